/*
 * Exposes one user's draft inspection count and draft records from the repository as LiveData, and
 * deletes a draft by its position in a list that the screen hands in. Call
 * setInspectionRecordsList with the same list the screen shows, so that a position maps to the
 * record the user tapped.
 */
package com.ge.fieldwork.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.ge.fieldwork.local.entities.inspection_record.FormInspectionRecords;
import com.ge.fieldwork.repository.Repository;
import com.ge.fieldwork.utils.FieldWorkApp;

import java.util.List;

public class DraftViewModel extends ViewModel {

    private Repository repository;
    /**
     * Used only to turn a list position into a local record id in deleteDraftInspection, and null
     * until setInspectionRecordsList is called.
     */
    private List<FormInspectionRecords> inspectionRecordsList;

    public DraftViewModel(Repository repository) {
        this.repository = repository;
    }

    public LiveData<Integer> getMyDraftCount(String ssoId) {
        return repository.getDraftInspectionCount(ssoId);
    }

    public LiveData<List<FormInspectionRecords>> getDraftFormInspectionRecords(String ssoId) {
        return repository.getDraftFormInspectionRecords(ssoId);
    }

    public void setInspectionRecordsList(List<FormInspectionRecords> inspectionRecordsList) {
        this.inspectionRecordsList = inspectionRecordsList;
    }

    public void deleteDraftInspection(int pos) {
        // If no list has been set, nothing is deleted, but a position outside the list still
        // throws from get. The delete uses the app-wide FieldWorkApp.ssoId rather than an id
        // passed in.
        if (inspectionRecordsList != null && inspectionRecordsList.get(pos) != null) {
            repository.deleteInspectionRecord(FieldWorkApp.ssoId, inspectionRecordsList.get(pos).getLocalRecordId());
        }
    }
}
