/*
 * Forwards home-screen queries and optional-equipment work to the repository and keeps no state of
 * its own. The counts of forms, drafts and submitted inspections, the pending site-based form
 * downloads and the last optional-equipment asset id all come back as LiveData.
 * callOptionalEquipmentsAPI returns the whole retrofit Response, so the caller can check the HTTP
 * result before it passes the equipment list on to insertOptionalEquipments or
 * deleteOptionalEquipments.
 */
package com.ge.fieldwork.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ge.fieldwork.local.entities.FormDetailsToDownload;
import com.ge.fieldwork.remote.models.OptionalEquipmentResponse;
import com.ge.fieldwork.repository.Repository;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Response;

public class HomeViewModel extends ViewModel {


    private Repository repository;


    public HomeViewModel(Repository repository) {
        this.repository = repository;
    }



    public LiveData<Integer> getMyFormsCount(String ssoId) {
        return repository.getMyFormsCount(ssoId);
    }

    public LiveData<Integer> getDraftInspectionCount(String ssoId) {
        return repository.getDraftInspectionCount(ssoId);
    }

    public LiveData<Integer> getSubmittedInspectionCount(String ssoId) {
        return repository.getSubmittedInspectionCount(ssoId);
    }

    public LiveData<List<FormDetailsToDownload>> getPendingDownloads(String ssoId) {
        // Forwards to the repository's site-based pending-download query, even though this
        // method's name is more general.
        return repository.getPendingSiteBasedFormDownloads(ssoId);
    }

    public LiveData<Integer> getLastOptionalEquipmentAssetId(){
        return repository.getLastOptionalEquipmentAssetId();
    }

    /**
     * The token and request body reach the repository unchanged, and the MutableLiveData that
     * comes back is the repository's own instance.
     */
    public MutableLiveData<Response<OptionalEquipmentResponse>> callOptionalEquipmentsAPI(String token, RequestBody requestBody){
        return repository.callOptionalEquipmentsAPI(token, requestBody);
    }

    public void insertOptionalEquipments(List<OptionalEquipmentResponse.OptionalEquipment> optionalEquipment){
        repository.insertOptionalEquipments(optionalEquipment);
    }

    public void deleteOptionalEquipments(List<OptionalEquipmentResponse.OptionalEquipment> optionalEquipment){
        repository.deleteOptionalEquipments(optionalEquipment);
    }
}
