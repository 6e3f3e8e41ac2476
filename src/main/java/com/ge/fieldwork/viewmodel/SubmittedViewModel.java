/*
 * Lists a user's submitted inspections and refreshes one record's status from the server.
 * callRecordLatestDetails fetches the raw response body, and parseRecordLatestDetails reads
 * resultSet.recordStatus and resultSet.recordId from it. The status is then written to the local
 * record only when it names one of five RecordStatus values.
 */
package com.ge.fieldwork.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.ge.fieldwork.local.entities.inspection_record.FormInspectionRecords;
import com.ge.fieldwork.repository.Repository;
import com.ge.fieldwork.utils.enums.RecordStatus;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmittedViewModel extends ViewModel {

    private Repository repository;

    public SubmittedViewModel(Repository repository) {
        this.repository = repository;
    }

    public LiveData<Integer> getSubmittedCount(String ssoId) {
        return repository.getSubmittedInspectionCount(ssoId);
    }

    public LiveData<List<FormInspectionRecords>> getSubmittedFormInspectionRecords(String ssoId) {
        return repository.getSubmittedFormInspectionRecords(ssoId);
    }

    public LiveData<ResponseBody> callRecordLatestDetails(String recordId, String token) {
        return repository.callRecordLatestDetails(recordId, token);
    }

    /**
     * ResponseBody.string() consumes the body, so each body can be parsed only once. A missing
     * resultSet, or invalid JSON, is caught and printed and nothing is updated. Both values must
     * be JSON strings because they are cast to String.
     */
    public void parseRecordLatestDetails(ResponseBody responseBody) {
        try {
            JSONObject object = new JSONObject(responseBody.string());
            JSONObject resultSet = object.getJSONObject("resultSet");
            if (resultSet.has("recordStatus") && resultSet.has("recordId")) {
                String recordStatus = (String) resultSet.get("recordStatus");
                String recordId = (String) resultSet.get("recordId");
                // Matching ignores case, but the stored value is the enum's own spelling; for
                // example, "APPROVED" from the server is stored as "Approved". Any status outside
                // these five leaves the record unchanged.
                if (recordStatus.equalsIgnoreCase(RecordStatus.Completed.name())
                ) {
                    repository.updateRecordStatus(recordId, RecordStatus.Completed.name());
                } else if (recordStatus.equalsIgnoreCase(RecordStatus.Published.name())
                ) {
                    repository.updateRecordStatus(recordId, RecordStatus.Published.name());
                } else if (recordStatus.equalsIgnoreCase(RecordStatus.Approved.name())
                ) {
                    repository.updateRecordStatus(recordId, RecordStatus.Approved.name());
                } else if (recordStatus.equalsIgnoreCase(RecordStatus.Rejected.name())
                ) {
                    repository.updateRecordStatus(recordId, RecordStatus.Rejected.name());
                } else if (recordStatus.equalsIgnoreCase(RecordStatus.recompleted.name())
                ) {
                    // This constant is lower case, so the stored status is "recompleted".
                    repository.updateRecordStatus(recordId, RecordStatus.recompleted.name());
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
