/*
 * Fetches the sync history of one record version and holds the latest non-empty list for the
 * screen. callRecordSyncHistory builds a JSON body with Gson from the record id, SSO id and
 * version number and sends it with the token through the repository. The caller then passes the
 * response to parseSyncHistoryReponse, which publishes its list through getSyncHistoryMutableList.
 */
package com.ge.fieldwork.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ge.fieldwork.remote.models.RecordSyncHistoryBody;
import com.ge.fieldwork.remote.models.RecordSyncHistoryResponse;
import com.ge.fieldwork.repository.Repository;
import com.google.gson.Gson;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SyncHistoryViewModel extends ViewModel {

    private Repository repository;

    /**
     * Only parseSyncHistoryReponse writes to this, so a null or empty history leaves the
     * previously shown list in place.
     */
    private MutableLiveData<List<RecordSyncHistoryResponse.SyncHistory>> syncHistoryMutableList = new MutableLiveData<>();

    public SyncHistoryViewModel(Repository repository) {
        this.repository = repository;
    }

    public LiveData<List<RecordSyncHistoryResponse.SyncHistory>> getSyncHistoryMutableList() {
        return syncHistoryMutableList;
    }

    public LiveData<RecordSyncHistoryResponse> callRecordSyncHistory(String recordId, String ssoId, String versionNo, String token) {
        RecordSyncHistoryBody requestBody = new RecordSyncHistoryBody();
        requestBody.setRecordId(recordId);
        requestBody.setSsoId(ssoId);
        requestBody.setVersionNo(versionNo);
        Gson gson = new Gson();
        // Gson leaves out null fields by default, so a null argument drops its key from the body
        // instead of sending null.
        String json = gson.toJson(requestBody);
        // Sent as application/json. The repository receives a finished body plus the token.
        RequestBody body = RequestBody.create(MediaType.get("application/json"), json);
        return repository.callRecordSyncHistory(token, body);
    }

    public void parseSyncHistoryReponse(RecordSyncHistoryResponse recordSyncHistoryResponse) {
        // getResultSet() must not be null. setValue must run on the main thread.
        if (recordSyncHistoryResponse.getResultSet().getSyncHistory() != null
                && !recordSyncHistoryResponse.getResultSet().getSyncHistory().isEmpty()) {
            syncHistoryMutableList.setValue(recordSyncHistoryResponse.getResultSet().getSyncHistory());
        }
    }
}
