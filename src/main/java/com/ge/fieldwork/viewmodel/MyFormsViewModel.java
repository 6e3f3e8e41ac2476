/*
 * Keeps the downloaded-forms screen and two chains of async writes. setMyFormsList turns stored
 * DownloadChecklist rows into list rows and filter choices. The selection, delete, filter and
 * search methods then rebuild myFormsListLiveData from myFormList and the module and language
 * filter strings. getFormsUpdate asks the server which shown forms have newer versions and keeps
 * the answer in formsUpdateList, which updateForm needs before it can download one. updateForm
 * parses the downloaded JSON into a FormDownloadResponse tree, and insertFormDetails stores it
 * level by level, each child insert started from its parent's onComplete.
 * insertFormInspectionRecord seeds an empty draft inspection record from a stored form tree the
 * same way, and sets isDataInserted once every answer input element row is written.
 */
package com.ge.fieldwork.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ge.fieldwork.local.dao.DownloadedChecklistDao;
import com.ge.fieldwork.local.entities.AnswerDetail;
import com.ge.fieldwork.local.entities.AnswerInputElement;
import com.ge.fieldwork.local.entities.DownloadChecklist;
import com.ge.fieldwork.local.entities.ElementAttribute;
import com.ge.fieldwork.local.entities.FormDetails;
import com.ge.fieldwork.local.entities.FormHelp;
import com.ge.fieldwork.local.entities.ItemIdsAnswerQuestions;
import com.ge.fieldwork.local.entities.QuestionDetails;
import com.ge.fieldwork.local.entities.QuestionInputElement;
import com.ge.fieldwork.local.entities.SectionDetails;
import com.ge.fieldwork.local.entities.SectionHelp;
import com.ge.fieldwork.local.entities.StepDetails;
import com.ge.fieldwork.local.entities.StepElements;
import com.ge.fieldwork.local.entities.StepHelp;
import com.ge.fieldwork.local.entities.UniversalTypes;
import com.ge.fieldwork.local.entities.Validations;
import com.ge.fieldwork.local.entities.inspection_record.AnswerInputElementInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.FormInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.SectionInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.StepElementsInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.StepInspectionRecords;
import com.ge.fieldwork.local.relational.AnswerInputElementRelationalModel;
import com.ge.fieldwork.local.relational.AnswerRelationalModel;
import com.ge.fieldwork.local.relational.FormRelationalModel;
import com.ge.fieldwork.local.relational.QuestionRelationalModel;
import com.ge.fieldwork.local.relational.SectionRelationalModel;
import com.ge.fieldwork.local.relational.StepRelationalModel;
import com.ge.fieldwork.remote.ApiCallInterface;
import com.ge.fieldwork.remote.ApiUtils;
import com.ge.fieldwork.remote.models.AllFormsResponse;
import com.ge.fieldwork.remote.models.FormDownloadResponse;
import com.ge.fieldwork.remote.models.FormsUpdateBody;
import com.ge.fieldwork.remote.models.FormsUpdateResponse;
import com.ge.fieldwork.remote.models.OptionalEquipmentResponse;
import com.ge.fieldwork.repository.Repository;
import com.ge.fieldwork.utils.FGAUtils;
import com.ge.fieldwork.utils.FieldWorkApp;
import com.ge.fieldwork.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen state lives in LiveData fields. MutableLiveData.setValue must run on the main thread.
 * Retrofit delivers its callbacks there on Android, and every RxJava insert chain here uses
 * observeOn(AndroidSchedulers.mainThread()), so each onComplete and onError also runs there. That
 * is also why the plain int counters and the universalTypes field are only touched from
 * main-thread callbacks.
 */
public class MyFormsViewModel extends ViewModel {

    private static final String TAG = MyFormsViewModel.class.getSimpleName();
    /**
     * Filter types passed to filterMyFormsList. FILTER_TYPE_NONE clears both filters. MODULE and
     * LANGUAGE say which filter a picked entry may set. When neither filter is active the type is
     * not checked, and the entry is tried against both the module and the language list.
     */
    public static final int FILTER_TYPE_MODULE = 1;
    public static final int FILTER_TYPE_LANGUAGE = 2;
    public static final int FILTER_TYPE_NONE = 0;
    /**
     * DAO used for every row of a downloaded form's tree, from FormDetails down to element
     * attributes. updateForm takes its own DAO argument and hands that one only to
     * insertDownloadCheckListManual for the summary row.
     */
    private final DownloadedChecklistDao downloadedChecklistDao;
    /**
     * Repository for the stored checklist list, deletions, inspection record inserts, universal
     * types and the optional equipment calls.
     */
    private final Repository repository;
    /**
     * The list the screen shows. It is either myFormList itself or a new list holding some of its
     * elements after filtering or search. The elements are the same objects in both, so a selected
     * or updateAvailable flag set through one list shows in the other. Positions passed to
     * updateSelection, deleteRow and updateForm index this list.
     */
    private final MutableLiveData<List<AllFormsResponse.GroupElement>> myFormsListLiveData = new MutableLiveData<>();
    /**
     * True while one row is picked outside delete mode, mirroring that row's selected flag.
     * deleteRow, filterMyFormsList and search reset it to false.
     */
    private final MutableLiveData<Boolean> isSelectedLiveData = new MutableLiveData<>(false);
    /**
     * Starts false, and selectAllItems turns it on. updateSelection turns it off once no row stays
     * selected; setMyFormsList, deleteForms and deselectAllItems turn it off too. updateSelection
     * reads it to choose between multi-select toggling and single selection.
     */
    private final MutableLiveData<Boolean> inDeleteModeLiveData = new MutableLiveData<>(false);
    /**
     * setMyFormsList posts the size of the full unfiltered list here. deleteRow posts the size of
     * the shown list, which is smaller when a filter or search is active.
     */
    private final MutableLiveData<Integer> myFormsCountLiveData = new MutableLiveData<>();
    /**
     * Posted true when an update check comes back with response code 3000 and a forms list. Posted
     * false for any other answer, an HTTP error or a network failure.
     */
    private final MutableLiveData<Boolean> isUpdateSuccessfulLiveData = new MutableLiveData<>();
    /**
     * Posted true once a downloaded form has been parsed and its inserts started, not when they
     * finish. Posted false for a failed request, an unreadable body or a refused summary row.
     */
    private final MutableLiveData<Boolean> isDownloadSuccessfulLiveData = new MutableLiveData<>();
    /**
     * Rebuilt on each setMyFormsList call. filterMyFormsList reads a value from it by position, so
     * it must be set before any filter is picked.
     */
    private final MutableLiveData<List<String>> filterListLiveData = new MutableLiveData<>();
    /**
     * Per-type value lists, each with its label first. filterMyFormsList checks a picked entry
     * against them to learn which filter it belongs to.
     */
    private final MutableLiveData<List<String>> moduleFilterListLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<String>> languageFilterListLiveData = new MutableLiveData<>();
    /**
     * Text of the last download failure: Failed to download followed by the checklist name. It is
     * set only when the row had a name.
     */
    private final MutableLiveData<String> downloadFailedLiveData = new MutableLiveData<>();
    /**
     * Forms list from the last accepted update check. It is null until one arrives, and while it
     * is null updateForm makes no request.
     */
    private List<FormsUpdateResponse.FormsList> formsUpdateList;
    /**
     * Every downloaded form as built by the last setMyFormsList call, untouched by filters or
     * search. filterMyFormsList and search start from this list, so picking a filter rebuilds the
     * shown list from all forms and drops any narrowing a search had made.
     */
    private List<AllFormsResponse.GroupElement> myFormList = new ArrayList<>();
    /**
     * Starts false. The completion check at the end of the record chain only sets it while it is
     * false.
     */
    private final MutableLiveData<Boolean> isDataInserted = new MutableLiveData<>(false);
    private final String currentFilter = "All";
    /**
     * Active module and language filters; an empty string means that filter is off.
     * setMyFormsList, filterMyFormsList, search and getFilterApplied all read them, so they carry
     * over when the stored list is refreshed.
     */
    private String moduleFilter = "";
    private String languageFilter = "";
    /**
     * Row last tapped through updateSelection, in either mode. It is not cleared when that row is
     * deselected or deleted, and getFormDetails and insertFormInspectionRecord read it.
     */
    private AllFormsResponse.GroupElement selectedForm;
    /**
     * Stored form trees handed in through setFormRelationModelList, which getSelectedFormType
     * searches. It starts empty, so the type is null until the list is set.
     */
    private List<FormRelationalModel> formRelationalModelList = new ArrayList<>();
    /**
     * Expected and written counts of answer input element records. One pair serves the whole view
     * model, holding the figures of the latest record whose form row was written. Each successful
     * element insert raises completedListCount.
     */
    private int allAnswerInputElementsCount = 0;
    private int completedListCount = 0;
    /**
     * universalTypes array of the form being parsed in updateForm, or null when that form is not
     * conditional.
     */
    private JSONArray universalTypes;
    /**
     * Set true when the form record insert fails on a UNIQUE constraint. The local record id given
     * to insertFormInspectionRecord is then reported as taken.
     */
    private final MutableLiveData<Boolean> generateLocalRecordId = new MutableLiveData<>();
    /**
     * Name stored as the submitter on new inspection records; null until setUsername is called.
     */
    private String username;

    public MyFormsViewModel(Repository repository, DownloadedChecklistDao downloadedChecklistDao) {
        this.repository = repository;
        this.downloadedChecklistDao = downloadedChecklistDao;
    }

    /**
     * Exposed as mutable. The completion check only flips it from false to true, so it must read
     * false again before another record can report completion.
     */
    public MutableLiveData<Boolean> getIsDataInserted() {
        return isDataInserted;
    }

    /**
     * Returns the repository's LiveData of stored checklists for the given SSO id.
     */
    public LiveData<List<DownloadChecklist>> getDownloadedChecklistList(String ssoId) {
        return repository.getDownloadedChecklistList(ssoId);
    }

    public LiveData<List<AllFormsResponse.GroupElement>> getMyFormsListLiveData() {
        return myFormsListLiveData;
    }

    public LiveData<Boolean> getIsSelectedLiveData() {
        return isSelectedLiveData;
    }

    public MutableLiveData<Boolean> getGenerateLocalRecordId() {
        return generateLocalRecordId;
    }

    public LiveData<Boolean> getInDeleteModeLiveData() {
        return inDeleteModeLiveData;
    }

    public LiveData<Integer> getMyFormsCountLiveData() {
        return myFormsCountLiveData;
    }

    public LiveData<Boolean> getIsUpdateSuccessfulLiveData() {
        return isUpdateSuccessfulLiveData;
    }

    public LiveData<Boolean> getIsDownloadSuccessfulLiveData() {
        return isDownloadSuccessfulLiveData;
    }

    public LiveData<List<String>> getFilterListLiveData() {
        return filterListLiveData;
    }

    public MutableLiveData<List<String>> getModuleFilterListLiveData() {
        return moduleFilterListLiveData;
    }

    public MutableLiveData<List<String>> getLanguageFilterListLiveData() {
        return languageFilterListLiveData;
    }

    public LiveData<String> getDownloadFailedLiveData() {
        return downloadFailedLiveData;
    }

    /**
     * Turns stored DownloadChecklist rows into GroupElement rows, rebuilds the filter lists and
     * reposts the shown list. The active filters are kept, so a refresh while filtered shows only
     * the matching rows. For rows with modules A, B, A and language EN: the module list is Module,
     * A, B; the language list is Language, EN; the combined list is Module, A, B, Language, EN. A
     * null argument gives empty lists and a count of zero.
     */
    public void setMyFormsList(List<DownloadChecklist> formsList) {

        List<AllFormsResponse.GroupElement> groupElementList = new ArrayList<>();
        List<String> moduleFilterList = new ArrayList<>();
        List<String> languageFilterList = new ArrayList<>();
        List<AllFormsResponse.GroupElement> filteredFormsList = new ArrayList<>();
        //loop through downloaded forms list and add it to the group element list
        if (formsList != null) {
            // Each stored row becomes one element, in the order the stored list gives.
            // GroupElement is an inner class, so it is created through a new AllFormsResponse
            // instance.
            for (DownloadChecklist downloadChecklist : formsList) {
                //set content from downloaded forms list to group element
                AllFormsResponse.GroupElement allFormsElement = new AllFormsResponse().new GroupElement();
                // Null fields of the stored row are skipped and keep the element's defaults.
                if (downloadChecklist.getCheckListId() != null) {
                    allFormsElement.setChecklistId(downloadChecklist.getCheckListId());
                }
                if (downloadChecklist.getBaseFormId() != null) {
                    allFormsElement.setBaseFormId(downloadChecklist.getBaseFormId());
                }
                if (downloadChecklist.getVersionNo() != null) {
                    allFormsElement.setVersionNo(downloadChecklist.getVersionNo());
                }
                if (downloadChecklist.getCheckListName() != null) {
                    allFormsElement.setChecklistName(downloadChecklist.getCheckListName());
                }
                if (downloadChecklist.getModuleName() != null) {
                    allFormsElement.setModuleName(downloadChecklist.getModuleName());
                    // Each module is added once, in the order it is first seen; languages are
                    // handled the same way below.
                    if (!moduleFilterList.contains(downloadChecklist.getModuleName())) {
                        moduleFilterList.add(downloadChecklist.getModuleName());
                    }
                }
                if (downloadChecklist.getStatus() != null) {
                    allFormsElement.setStatus(downloadChecklist.getStatus());
                }
                if (downloadChecklist.getLanguage() != null) {
                    allFormsElement.setLanguage(downloadChecklist.getLanguage());
                    if (!languageFilterList.contains(downloadChecklist.getLanguage())) {
                        languageFilterList.add(downloadChecklist.getLanguage());
                    }
                }
                if (downloadChecklist.getTagToForm() != null) {
                    allFormsElement.setTagToForm(downloadChecklist.getTagToForm());
                }
                if (downloadChecklist.getCreatedDate() != null) {
                    allFormsElement.setCreatedDate(downloadChecklist.getCreatedDate());
                }
                // Every element joins the full list whether or not it passes the active filters.
                groupElementList.add(allFormsElement);
                // The filtered list holds the forms that pass the active module and language
                // filters, as filterMyFormsList narrows them. It is shown whenever any filter is
                // active.
                if ((moduleFilter.isEmpty() || moduleFilter.equals(allFormsElement.getModuleName()))
                        && (languageFilter.isEmpty() || languageFilter.equals(allFormsElement.getLanguage()))) {
                    filteredFormsList.add(allFormsElement);
                }
            }
        }
        // The label is inserted only when the list has values. An empty list stays empty, and the
        // combined list gets no lone label.
        if (moduleFilterList.size() > 0) {
            moduleFilterList.add(0, "Module");
        }
        if (languageFilterList.size() > 0) {
            languageFilterList.add(0, "Language");
        }

        // New element objects are built on every call. Selection and updateAvailable flags set on
        // earlier rows are lost after a refresh.
        this.myFormList = groupElementList;

        // filterListLiveData holds the module entries followed by the language entries, the list
        // the filter adapter shows, so its positions are the ones filterMyFormsList looks up.
        List<String> filterList = new ArrayList<>(moduleFilterList);
        filterList.addAll(languageFilterList);
        filterListLiveData.setValue(filterList);
        moduleFilterListLiveData.setValue(moduleFilterList);
        languageFilterListLiveData.setValue(languageFilterList);

        // With no filter, the shown list is the same object as myFormList, so a later deleteRow
        // removal changes both.
        if (moduleFilter.isEmpty() && languageFilter.isEmpty()) {
            myFormsListLiveData.setValue(groupElementList);
        } else {
            myFormsListLiveData.setValue(filteredFormsList);
        }

        inDeleteModeLiveData.setValue(false);
        // The count is the full list size, even when a filter shows fewer rows.
        myFormsCountLiveData.setValue(groupElementList.size());
    }

    /**
     * position indexes the shown list, which must already be set. In delete mode the tap toggles
     * that row, and delete mode ends once nothing stays selected. Otherwise the tap is a single
     * selection that clears other rows and reports the tapped row's state through
     * isSelectedLiveData. Both paths record the row as selectedForm and post the list again.
     */
    public void updateSelection(int position) {
        List<AllFormsResponse.GroupElement> groupElementList = myFormsListLiveData.getValue();
        selectedForm = groupElementList.get(position);

        if (inDeleteModeLiveData.getValue()) {
            //Mark the child item as selected/deselected
            if (groupElementList.get(position) != null)
                groupElementList.get(position).setSelected(!groupElementList.get(position).isSelected());

            //Check if there is at least one item selected
            int selectedItemsCount = 0;
            // Counts the selected rows of the shown list only; rows hidden by a filter are not
            // counted.
            for (AllFormsResponse.GroupElement groupElement : groupElementList) {
                if (groupElement.isSelected())
                    selectedItemsCount += 1;
            }

            //If not, set the in delete mode to false
            if (selectedItemsCount == 0) inDeleteModeLiveData.setValue(false);

            //Update the forms list in the view
        } else {
            //Reset selection to all items
            if (groupElementList.get(position) != null)
                for (AllFormsResponse.GroupElement groupElement : groupElementList) {
                    // Rows with a different checklist id are cleared. On meeting a row with the
                    // tapped row's id, the tapped row's flag is flipped, so tapping a selected row
                    // deselects it.
                    if (groupElement.getChecklistId().equalsIgnoreCase(groupElementList.get(position).getChecklistId())) {
                        groupElementList.get(position).setSelected(!groupElementList.get(position).isSelected());
                    } else {
                        groupElement.setSelected(false);
                    }
                }
            isSelectedLiveData.setValue(groupElementList.get(position).isSelected());
        }
        // The same list instance is posted again so observers redraw the changed flags.
        myFormsListLiveData.setValue(groupElementList);
    }

    /**
     * Marks every row of the shown list, but not rows hidden by a filter or search, and enters
     * delete mode. deleteForms then removes the stored rows of all marked rows.
     */
    public void selectAllItems() {
        List<AllFormsResponse.GroupElement> groupElementList = myFormsListLiveData.getValue();
        //select all the items in the forms list
        for (AllFormsResponse.GroupElement groupElement : groupElementList) {
            groupElement.setSelected(true);
        }
        //set live data to update the UI
        myFormsListLiveData.setValue(groupElementList);
        inDeleteModeLiveData.setValue(true);
    }

    /**
     * Deletes the stored checklists of the row at position for the current SSO id, then drops the
     * row from the shown list. With no filter, the shown list is myFormList itself, so the row
     * leaves both. Under a filter or search only the shown list loses it, and it comes back from
     * myFormList on the next filter or search until setMyFormsList rebuilds the lists.
     */
    public void deleteRow(int position) {
        if (myFormsListLiveData.getValue() != null) {
            AllFormsResponse.GroupElement groupElement = myFormsListLiveData.getValue().get(position);

            if (groupElement != null) {
                // A row with no base form id is only removed from the screen; nothing is deleted
                // from storage.
                if (groupElement.getBaseFormId() != null && !groupElement.getBaseFormId().isEmpty()) {
                    repository.deleteDownloadedChecklistList(FieldWorkApp.ssoId, groupElement.getBaseFormId());
                }
            }

            List<AllFormsResponse.GroupElement> groupElementList = myFormsListLiveData.getValue();
            // If the removed row was the single selection, the selection state is cleared before
            // the row goes.
            if (groupElementList.get(position).isSelected())
                isSelectedLiveData.setValue(false);
            groupElementList.remove(position);
            myFormsListLiveData.setValue(groupElementList);
            // Here the count is the shown list size, which differs from setMyFormsList's full
            // count under a filter.
            myFormsCountLiveData.setValue(groupElementList.size());
        }
    }

    /**
     * Deletes the stored checklist rows of every selected row in the shown list and leaves delete
     * mode. The shown list itself is not changed here; the rows leave it when setMyFormsList next
     * runs with the updated stored list.
     */
    public void deleteForms() {
        //delete the selected forms
        if (myFormsListLiveData.getValue() != null) {
            for (AllFormsResponse.GroupElement groupElement : myFormsListLiveData.getValue()) {
                if (groupElement.isSelected())
                    repository.deleteDownloadedChecklistList(FieldWorkApp.ssoId, groupElement.getBaseFormId());
            }
        }
        //set live data to update the UI
        inDeleteModeLiveData.setValue(false);
    }

    /**
     * Asks the server at url which downloaded forms have newer versions. The body has one entry
     * per row of the shown list, with its version and base form id, so rows hidden by a filter or
     * search are not checked. consumeFormsUpdateResponse handles the answer. An HTTP error is
     * logged as a FormUpdateCheckError event and, like a network failure, posts false.
     */
    public void getFormsUpdate(String url) {
        FormsUpdateBody body = new FormsUpdateBody();
        FormsUpdateBody.Form form;
        List<FormsUpdateBody.Form> listForm = new ArrayList<>();

        // Requires the shown list to be set. An empty shown list sends an empty forms list.
        for (AllFormsResponse.GroupElement groupElement : myFormsListLiveData.getValue()) {
            // Form is an inner class too, so each entry is created through a FormsUpdateBody
            // instance; null version or base id fields are left unset.
            form = new FormsUpdateBody().new Form();

            if (groupElement.getVersionNo() != null) {
                form.setVersionNo(groupElement.getVersionNo());
            }
            if (groupElement.getBaseFormId() != null) {
                form.setBaseFormId(groupElement.getBaseFormId());
            }

            listForm.add(form);

        }

        body.setFormsList(listForm);

        // Gson serialises the body to text. With no charset in the media type, OkHttp encodes that
        // string as UTF-8.
        Gson g = new Gson();
        String body1 = g.toJson(body);
        RequestBody requestBody = RequestBody.create(MediaType.get("application/json"), body1);

        ApiCallInterface apiService = ApiUtils.getBaseApiInterface(url);
        Call<FormsUpdateResponse> call = apiService.getFormsUpdate(requestBody);

        // Retrofit delivers these callbacks on the Android main thread, so the LiveData setValue
        // calls inside them are allowed.
        call.enqueue(new Callback<FormsUpdateResponse>() {
            @Override
            public void onResponse(Call<FormsUpdateResponse> call, Response<FormsUpdateResponse> response) {
                // Any 2xx code counts as an HTTP success here; the app-level response code is
                // checked in consumeFormsUpdateResponse.
                if (response.isSuccessful()) {
                    consumeFormsUpdateResponse(response.body());
                } else {

                    if (response != null) {
                        String respCode = String.valueOf(response.code());
                        String errorMessage = "";
                        String responseMsgCode = "";
                        String serverMsg = "";
                        // The error body can be read only once. A read failure leaves the message
                        // empty, so the HTTP reason phrase is used instead.
                        try {
                            ResponseBody responseBody = response.errorBody();
                            if (responseBody != null)
                                errorMessage = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (errorMessage.isEmpty()) {
                            errorMessage = response.message();
                        }
                        // The app-level code and message are also logged when a parsed body with a
                        // request status is present; otherwise they stay empty strings.
                        if (response.body() != null && response.body().getRequestStatus() != null) {
                            responseMsgCode = response.body().getRequestStatus().getResponseCode();
                            serverMsg = response.body().getRequestStatus().getResponseMessage();
                        }

                        FGAUtils.logErrorEvent("FormUpdateCheckError", respCode, errorMessage,
                                responseMsgCode, serverMsg);
                    }

                    isUpdateSuccessfulLiveData.setValue(false);
                }
            }

            @Override
            public void onFailure(Call<FormsUpdateResponse> call, Throwable t) {
                // Network or conversion failure: false is posted and no error event is logged.
                isUpdateSuccessfulLiveData.setValue(false);
            }
        });
    }

    /**
     * Flags rows of the shown list that have a newer version. Entries are read only when the
     * request status code is 3000 and the result set has a forms list. Each entry whose
     * isUpdateAvailable is Yes, in any case, marks the first shown row with the same base form id,
     * compared without case. For entries B1 Yes and B2 No with rows B1 and B2, only B1 is flagged.
     * The list is posted again in both outcomes.
     */
    public void consumeFormsUpdateResponse(FormsUpdateResponse formsUpdateResponse) {

        List<AllFormsResponse.GroupElement> formsList = myFormsListLiveData.getValue();

        if (formsUpdateResponse != null && formsUpdateResponse.getRequestStatus() != null &&
                formsUpdateResponse.getRequestStatus().getResponseCode().equalsIgnoreCase("3000") &&
                formsUpdateResponse.getResultSet().getFormsList() != null) {
            // Kept for updateForm, which takes the form id and version of a download from this
            // list. Each accepted check replaces it.
            formsUpdateList = formsUpdateResponse.getResultSet().getFormsList();

            for (FormsUpdateResponse.FormsList form: formsUpdateResponse.getResultSet().getFormsList()) {

                if (form.getIsUpdateAvailable().equalsIgnoreCase("Yes")) {
                    // Only rows currently shown are searched, and the loop stops at the first row
                    // with that base form id.
                    for (AllFormsResponse.GroupElement downloadChecklist: formsList) {

                        if (downloadChecklist.getBaseFormId().equalsIgnoreCase(form.getBaseFormId())) {
                            downloadChecklist.setUpdateAvailable(true);
                            break;
                        }
                    }
                }
            }

            // True means the check was accepted, even when no form has an update.
            isUpdateSuccessfulLiveData.setValue(true);
        } else {
            isUpdateSuccessfulLiveData.setValue(false);
        }
        // Posted in both outcomes so the screen redraws the updateAvailable flags.
        myFormsListLiveData.setValue(formsList);
    }

    /**
     * Downloads the newer version of the shown row at position and stores it. The row's base form
     * id picks its entry in formsUpdateList. The request sends that entry's form id, base form id
     * and version, the row's language, and the SSO id after Utils.encryptSSOID. On code 3000 the
     * JSON becomes a FormDownloadResponse tree, a summary DownloadChecklist row is written, and
     * insertFormDetails stores the tree. Other outcomes post false and, when the row has a name, a
     * failure message.
     */
    public void updateForm(String url, String ssoId, int position, DownloadedChecklistDao downloadedChecklistDao) {

        ApiCallInterface apiService = ApiUtils.getBaseApiInterface(url);

        if (formsUpdateList != null) {
            // The update entry is the one with the base form id of the displayed row, so a list
            // filtered since getFormsUpdate still downloads the right form.
            FormsUpdateResponse.FormsList update = null;
            // The loop keeps the last matching entry. The row must have an entry here, because the
            // request reads its form id and version from it.
            for (FormsUpdateResponse.FormsList form : formsUpdateList) {
                if (form.getBaseFormId().equalsIgnoreCase(myFormsListLiveData.getValue().get(position).getBaseFormId())) update = form;
            }
            // The element is captured before the request, so the callback stores this row's
            // metadata even if the shown list changes meanwhile.
            AllFormsResponse.GroupElement element = myFormsListLiveData.getValue().get(position);
            Call<ResponseBody> call = apiService.downloadForm(Utils.encryptSSOID(ssoId), update.getFormId(), myFormsListLiveData.getValue().get(position).getLanguage(), update.getBaseFormId(), update.getVersionNo());
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // Retrofit leaves body() null for non-2xx responses. Those take the else
                        // branch below, which reports a missing body.
                        if (response.body() != null) {
                            // string() reads the whole body once. The text is parsed with
                            // org.json, whose getters throw JSONException for a missing key; the
                            // catch at the end handles that.
                            String newBodyResponse = response.body().string();
                            JSONObject jsonObject = new JSONObject(newBodyResponse);
                            // A missing requestStatus or responseCode throws JSONException and
                            // ends in the catch below, posting false.
                            String responseCode = jsonObject.getJSONObject("requestStatus").getString("responseCode");
                            JSONArray questionInput, answerInputElement;
                            JSONObject statusObject, sectionObject, tempObject, stepHelpDetails,
                                    stepObject, nameObject, questionDetail,
                                    answerDetail, answerElementAttribute,
                                    elementAttributeSingle, validations, questionLists;
                            // Only a response code of 3000 goes on to parse the form; any other
                            // code is reported as a failed download.
                            if (responseCode.equals("3000")) {
                                // All seven resultSet fields read here are required, including
                                // versionList and projectApplicability. Only form id, name and
                                // version feed the summary row.
                                statusObject = jsonObject.getJSONObject("resultSet");
                                String formId = statusObject.getString("formId");
                                String formName = statusObject.getString("formName");
                                String versionNo = statusObject.getString("versionNo");
                                String checkListType = statusObject.getString("checklistType");
                                String sectionCount = statusObject.getString("sectionCount");
                                // versionList is read as an array and stored later as one
                                // comma-joined string.
                                JSONArray version_list = statusObject.getJSONArray("versionList");
                                String project_applicability = statusObject.getString("projectApplicability");
                                // The summary row is written first. The call returns true once the
                                // insert is scheduled, not when it is done. It returns false when
                                // form id, form name or the row's base form id is missing or
                                // empty.
                                boolean insertStatus = insertDownloadCheckListManual(formId, formName, versionNo, element, downloadedChecklistDao);

                                if (insertStatus) {
                                    // Reset for each download, so a form that is not conditional
                                    // stores no universal types left from an earlier conditional
                                    // download.
                                    universalTypes = null;
                                    // Only checklists of type conditional, in any case, must carry
                                    // a universalTypes array; a missing one throws JSONException.
                                    if (!checkListType.isEmpty()) {
                                        if (checkListType.equalsIgnoreCase("conditional")) {
                                            universalTypes = statusObject.getJSONArray("universalTypes");
                                        }
                                    }

                                    FormDownloadResponse formDownloadResponse = new FormDownloadResponse();
                                    FormDownloadResponse.ResultSet resultSet = formDownloadResponse.new ResultSet();

                                    resultSet.setFormId(formId);
                                    resultSet.setFormName(formName);
                                    resultSet.setChecklistType(checkListType);
                                    resultSet.setSectionCount(sectionCount);
                                    resultSet.setVersionNo(versionNo);
                                    // JSONArray.join writes each value in JSON form, so strings
                                    // keep their quotes: an array of the strings 1.0 and 2.0
                                    // becomes "1.0","2.0".
                                    resultSet.setVersionList(version_list.join(","));
                                    resultSet.setProjectApplicability(project_applicability);

                                    // Form help entries without a helpTextId are skipped. Those
                                    // with one must also have imageUrl and helpTextDesc.
                                    JSONArray formHelpText = statusObject.getJSONArray("formHelpText");
                                    List<FormDownloadResponse.FormHelpText> formHelpTextList = new ArrayList<>();

                                    for (int j = 0; j < formHelpText.length(); j++) {
                                        FormDownloadResponse.FormHelpText formHelpTextObject;

                                        tempObject = (JSONObject) formHelpText.get(j);
                                        if (tempObject != null && tempObject.has("helpTextId")) {
                                            String helpTextId = tempObject.getString("helpTextId");
                                            String urlImage = tempObject.getString("imageUrl");
                                            String helpTextDesc = tempObject.getString("helpTextDesc");

                                            formHelpTextObject = formDownloadResponse.new FormHelpText();

                                            formHelpTextObject.setHelpTextId(helpTextId);
                                            formHelpTextObject.setHelpTextDesc(helpTextDesc);
                                            formHelpTextObject.setImageUrl(urlImage);

                                            formHelpTextList.add(formHelpTextObject);
                                        }
                                    }
                                    resultSet.setFormHelpTextList(formHelpTextList);

                                    JSONArray formElements = statusObject.getJSONArray("formElements");
                                    List<FormDownloadResponse.Section> formElementList = new ArrayList<>();
                                    FormDownloadResponse.Section sectionElementObject;
                                    FormDownloadResponse.Step stepElementObject;
                                    FormDownloadResponse.FormHelpText sectionHelpTextObject;
                                    FormDownloadResponse.QuestionInputElement questionInputElementObject;
                                    FormDownloadResponse.QuestionDetail questionDetailsObject;
                                    FormDownloadResponse.Validation validationObject;
                                    FormDownloadResponse.ElementAttributeSingle attributeSingleObject;
                                    FormDownloadResponse.AnswerInputElement answerInputElementObject;
                                    FormDownloadResponse.AnswerDetail answerDetailsObject;
                                    FormDownloadResponse.StepElement stepElementsObject;
                                    FormDownloadResponse.FormHelpText stepHelpTextObject;

                                    // Each formElements entry is a section, holding its help texts
                                    // and, under sectionElements, its steps.
                                    for (int j = 0; j < formElements.length(); j++) {
                                        sectionObject = (JSONObject) formElements.get(j);
                                        // Section is an inner class of FormDownloadResponse, so
                                        // every nested object is created through that one
                                        // instance. All five section keys read below are required.
                                        sectionElementObject = formDownloadResponse.new Section();

                                        sectionElementObject.setSectionId(sectionObject.getString("sectionId"));
                                        sectionElementObject.setSectionName(sectionObject.getString("sectionName"));
                                        sectionElementObject.setSectionlabel(sectionObject.getString("sectionlabel"));
                                        sectionElementObject.setIsPunchlistSection(sectionObject.getString("isPunchlistSection"));
                                        sectionElementObject.setStepCount(sectionObject.getString("stepCount"));

                                        JSONArray sectionHelpElementArray = sectionObject.getJSONArray("sectionHelpText");
                                        List<FormDownloadResponse.FormHelpText> sectionHelpElementObjectList = new ArrayList<>();

                                        // Section help entries are filtered the same way as form
                                        // help entries: only those with a helpTextId are kept.
                                        for (int k = 0; k < sectionHelpElementArray.length(); k++) {
                                            tempObject = (JSONObject) sectionHelpElementArray.get(k);
                                            if (tempObject != null && tempObject.has("helpTextId")) {
                                                String helpTextId = tempObject.getString("helpTextId");
                                                String urlImage = tempObject.getString("imageUrl");
                                                String helpTextDesc = tempObject.getString("helpTextDesc");

                                                sectionHelpTextObject = formDownloadResponse.new FormHelpText();

                                                sectionHelpTextObject.setHelpTextId(helpTextId);
                                                sectionHelpTextObject.setHelpTextDesc(helpTextDesc);
                                                sectionHelpTextObject.setImageUrl(urlImage);

                                                sectionHelpElementObjectList.add(sectionHelpTextObject);
                                            }
                                        }

                                        JSONArray sectionElementArray = sectionObject.getJSONArray("sectionElements");
                                        List<FormDownloadResponse.Step> sectionElementObjectList = new ArrayList<>();

                                        // Each sectionElements entry is a step, holding its help
                                        // texts and, under stepElements, its question and answer
                                        // pairs; stepId, stepName and stepLabel are required.
                                        for (int k = 0; k < sectionElementArray.length(); k++) {
                                            stepObject = (JSONObject) sectionElementArray.get(k);
                                            stepElementObject = formDownloadResponse.new Step();

                                            String stepId = stepObject.getString("stepId");
                                            String stepName = stepObject.getString("stepName");
                                            String stepLabel = stepObject.getString("stepLabel");

                                            stepElementObject.setStepId(stepId);
                                            stepElementObject.setStepName(stepName);
                                            stepElementObject.setStepLabel(stepLabel);

                                            JSONArray stepHelpText = stepObject.getJSONArray("stepHelpText");
                                            List<FormDownloadResponse.FormHelpText> stepHelpTextList = new ArrayList<>();

                                            // Step help texts use the same helpTextId filter as
                                            // form and section help.
                                            for (int l = 0; l < stepHelpText.length(); l++) {
                                                stepHelpDetails = (JSONObject) stepHelpText.get(l);

                                                if (stepHelpDetails != null && stepHelpDetails.has("helpTextId")) {
                                                    String helpTextId = stepHelpDetails.getString("helpTextId");
                                                    String helpTextUrl = stepHelpDetails.getString("imageUrl");
                                                    String helpTextDesc = stepHelpDetails.getString("helpTextDesc");

                                                    stepHelpTextObject = formDownloadResponse.new FormHelpText();

                                                    stepHelpTextObject.setHelpTextId(helpTextId);
                                                    stepHelpTextObject.setHelpTextDesc(helpTextDesc);
                                                    stepHelpTextObject.setImageUrl(helpTextUrl);

                                                    stepHelpTextList.add(stepHelpTextObject);
                                                }
                                            }

                                            stepElementObject.setStepHelpTextList(stepHelpTextList);

                                            JSONArray stepElements = stepObject.getJSONArray("stepElements");
                                            List<FormDownloadResponse.StepElement> stepElementList = new ArrayList<>();

                                            // Each stepElements entry pairs one questionDetail
                                            // with one answerDetail. Both objects and the keys
                                            // read from them are required.
                                            for (int l = 0; l < stepElements.length(); l++) {
                                                nameObject = (JSONObject) stepElements.get(l);
                                                stepElementsObject = formDownloadResponse.new StepElement();

                                                // For conditional checklists the step is tagged with
                                                // the type, which insertSteps checks before storing
                                                // item ids. Each element's itemIds objects are
                                                // flattened into one string: item ids 7 and 9 give
                                                // 7,9, with no trailing comma because the last id is
                                                // appended alone. An empty or absent itemIds leaves
                                                // the element's item ids unset. A step with no
                                                // elements gets no type.
                                                if (!checkListType.isEmpty()) {
                                                    if (checkListType.equalsIgnoreCase("conditional")) {

                                                        stepElementObject.setCheckListType(checkListType);

                                                        if (nameObject.has("itemIds")) {

                                                            JSONArray itemIdArray = nameObject.getJSONArray("itemIds");
                                                            if(itemIdArray.length() > 0) {

                                                                String itemIds = "";
                                                                for (int m = 0; m < itemIdArray.length(); m++) {

                                                                    JSONObject itemIdObject = (JSONObject) itemIdArray.get(m);
                                                                    if (m == itemIdArray.length() - 1) {
                                                                        itemIds = itemIds.concat(itemIdObject.getString("itemId"));
                                                                    } else {
                                                                        itemIds = itemIds.concat(itemIdObject.getString("itemId").concat(","));
                                                                    }
                                                                }
                                                                stepElementsObject.setItemIds(itemIds);
                                                            }
                                                        }
                                                    }
                                                }

                                                // questionDetail needs questionId, questionTitle,
                                                // optionalEquipment and cqId, plus a
                                                // questionInputElement array.
                                                questionDetail = nameObject.getJSONObject("questionDetail");
                                                questionDetailsObject = formDownloadResponse.new QuestionDetail();
                                                String questionId = questionDetail.getString("questionId");
                                                questionDetailsObject.setQuestionId(questionId);
                                                questionDetailsObject.setQuestionTitle(questionDetail.getString("questionTitle"));
                                                questionDetailsObject.setOptionalEquipment(questionDetail.getString("optionalEquipment"));
                                                questionDetailsObject.setCqId(questionDetail.getString("cqId"));

                                                // Each question input element carries its question's
                                                // id, so it can later be stored under that question.
                                                questionInput = questionDetail.getJSONArray("questionInputElement");
                                                List<FormDownloadResponse.QuestionInputElement> questionInputElementList = new ArrayList<>();

                                                for (int n = 0; n < questionInput.length(); n++) {
                                                    questionLists = (JSONObject) questionInput.get(n);
                                                    questionInputElementObject = formDownloadResponse.new QuestionInputElement();

                                                    String questionListLabel = questionLists.getString("elementName");
                                                    String questionListIndex = questionLists.getString("elementSequence");

                                                    questionInputElementObject.setQuestionId(questionId);
                                                    questionInputElementObject.setElementName(questionListLabel);
                                                    questionInputElementObject.setElementSequence(questionListIndex);

                                                    questionInputElementList.add(questionInputElementObject);
                                                }
                                                questionDetailsObject.setQuestionInputElementList(questionInputElementList);

                                                answerDetail = nameObject.getJSONObject("answerDetail");
                                                String answerId = answerDetail.getString("answerId");
                                                answerDetailsObject = formDownloadResponse.new AnswerDetail();
                                                answerDetailsObject.setAnswerId(answerId);

                                                answerInputElement = answerDetail.getJSONArray("answerInputElement");
                                                List<FormDownloadResponse.AnswerInputElement> answerInputElementList = new ArrayList<>();

                                                // Each answer input element gets its parent answer's
                                                // id. elementId, elementName and elementSequence are
                                                // required; elementImagePath is optional. The answer
                                                // id and element sequence later form the composite
                                                // keys of the element's attributes and validations.
                                                for (int o = 0; o < answerInputElement.length(); o++) {
                                                    answerElementAttribute = (JSONObject) answerInputElement.get(o);
                                                    answerInputElementObject = formDownloadResponse.new AnswerInputElement();

                                                    String elementId = answerElementAttribute.getString("elementId");
                                                    String elementName = answerElementAttribute.getString("elementName");
                                                    String elementSequence = answerElementAttribute.getString("elementSequence");
                                                    if (answerElementAttribute.has("elementImagePath")) {
                                                        String elementImagePath = answerElementAttribute.getString("elementImagePath");
                                                        answerInputElementObject.setElementImagePath(elementImagePath);
                                                    }
                                                    answerInputElementObject.setAnswerId(answerId);
                                                    answerInputElementObject.setElementId(elementId);
                                                    answerInputElementObject.setElementName(elementName);
                                                    answerInputElementObject.setElementSequence(elementSequence);

                                                    List<FormDownloadResponse.ElementAttributeSingle> elementAttributeSingleList = new ArrayList<>();
                                                    // Every attribute key is optional, and an absent key
                                                    // leaves that field null. Value is passed through
                                                    // Utils.escapeForwardSlash before it is kept.
                                                    JSONArray allElementAttributes = answerElementAttribute.getJSONArray("elementAttribute");
                                                    for (int p = 0; p < allElementAttributes.length(); p++) {
                                                        elementAttributeSingle = (JSONObject) allElementAttributes.get(p);
                                                        attributeSingleObject = formDownloadResponse.new ElementAttributeSingle();
                                                        if (elementAttributeSingle.has("Name")) {
                                                            String name = elementAttributeSingle.getString("Name");
                                                            attributeSingleObject.setName(name);
                                                        }
                                                        if (elementAttributeSingle.has("Value")) {
                                                            String val = Utils.escapeForwardSlash(elementAttributeSingle.getString("Value"));
                                                            attributeSingleObject.setValue(val);
                                                        }

                                                        if (elementAttributeSingle.has("Mandatory")) {
                                                            String mandatory = elementAttributeSingle.getString("Mandatory");
                                                            attributeSingleObject.setMandatory(mandatory);
                                                        }
                                                        if (elementAttributeSingle.has("Disabled")) {
                                                            String disabled = elementAttributeSingle.getString("Disabled");
                                                            attributeSingleObject.setDisabled(disabled);
                                                        }
                                                        if (elementAttributeSingle.has("DataType")) {
                                                            String dataType = elementAttributeSingle.getString("DataType");
                                                            attributeSingleObject.setDataType(dataType);
                                                        }
                                                        if (elementAttributeSingle.has("DefaultValue")) {
                                                            String defaultVal = elementAttributeSingle.getString("DefaultValue");
                                                            attributeSingleObject.setDefaultValue(defaultVal);
                                                        }
                                                        if (elementAttributeSingle.has("AnswerLabel")) {
                                                            String answerLabel = elementAttributeSingle.getString("AnswerLabel");
                                                            attributeSingleObject.setAnswerLabel(answerLabel);
                                                        }
                                                        if (elementAttributeSingle.has("DateFormat")) {
                                                            String dateFormat = elementAttributeSingle.getString("DateFormat");
                                                            attributeSingleObject.setDateFormat(dateFormat);
                                                        }
                                                        if (elementAttributeSingle.has("MaxLength")) {
                                                            String maxLength = elementAttributeSingle.getString("MaxLength");
                                                            attributeSingleObject.setMaxLength(maxLength);
                                                        }
                                                        if (elementAttributeSingle.has("MaxnoofImages")) {
                                                            String maxnoofImages = elementAttributeSingle.getString("MaxnoofImages");
                                                            attributeSingleObject.setMaxNoOfImages(maxnoofImages);
                                                        }
                                                        if (elementAttributeSingle.has("Color")) {
                                                            String color = elementAttributeSingle.getString("Color");
                                                            attributeSingleObject.setColor(color);
                                                        }
                                                        if (elementAttributeSingle.has("barcodeType")) {
                                                            String barcodeType = elementAttributeSingle.getString("barcodeType");
                                                            attributeSingleObject.setBarcodeType(barcodeType);
                                                        }
                                                        if (elementAttributeSingle.has("component")) {
                                                            String component = elementAttributeSingle.getString("component");
                                                            attributeSingleObject.setComponent(component);
                                                        }
                                                        if (elementAttributeSingle.has("GEIdTagRule")) {
                                                            String GEIdTagRule = elementAttributeSingle.getString("GEIdTagRule");
                                                            attributeSingleObject.setGeIdTagRule(GEIdTagRule);
                                                        }
                                                        elementAttributeSingleList.add(attributeSingleObject);
                                                    }

                                                    // validations is required. Each entry must have all
                                                    // nine rule keys read below; a missing one throws
                                                    // JSONException and ends the download in the catch.
                                                    JSONArray validationArray = answerElementAttribute.getJSONArray("validations");
                                                    List<FormDownloadResponse.Validation> validationList = new ArrayList<>();

                                                    for (int p = 0; p < validationArray.length(); p++) {
                                                        validations = (JSONObject) validationArray.get(p);
                                                        validationObject = formDownloadResponse.new Validation();

                                                        String ruleId = validations.getString("ruleId");
                                                        String ruleName = validations.getString("ruleName");
                                                        String ruleAction = validations.getString("ruleAction");
                                                        String ruleActionId = validations.getString("ruleActionId");
                                                        String noOfElement = validations.getString("noOfElement");
                                                        String ruleActionDesc = validations.getString("ruleActionDesc");
                                                        // The locals ruleActionOutput and
                                                        // ruleActionOutputValue read each other's keys and
                                                        // go to each other's setters. So
                                                        // setRuleActionOutputValue gets key
                                                        // ruleActionOutputValue, and setRuleActionOutput
                                                        // gets key ruleActionOutput.
                                                        String ruleActionOutput = validations.getString("ruleActionOutputValue");
                                                        String ruleFormula = validations.getString("ruleFormula");
                                                        String ruleActionOutputValue = validations.getString("ruleActionOutput");

                                                        validationObject.setRuleId(ruleId);
                                                        validationObject.setRuleName(ruleName);
                                                        validationObject.setRuleAction(ruleAction);
                                                        validationObject.setRuleActionId(ruleActionId);
                                                        validationObject.setNoOfElement(noOfElement);
                                                        validationObject.setRuleActionDesc(ruleActionDesc);
                                                        validationObject.setRuleActionOutputValue(ruleActionOutput);
                                                        validationObject.setRuleFormula(ruleFormula);
                                                        validationObject.setRuleActionOutput(ruleActionOutputValue);

                                                        // questionsList is optional. Under getString, an
                                                        // explicit JSON null reads back as the text null,
                                                        // and it is skipped.
                                                        if (validations.has("questionsList")) {

                                                            if (!validations.getString("questionsList").equalsIgnoreCase("null")) {

                                                                JSONArray questionsList = validations.getJSONArray("questionsList");
                                                                String listString = "";

                                                                // Values are appended as plain text, each followed
                                                                // by a comma: an array of 12 and 15 gives 12,15 once
                                                                // the last comma is cut. Unlike join above, string
                                                                // values are not quoted here.
                                                                for (int m = 0; m < questionsList.length(); m++) {
                                                                    listString += questionsList.get(m) + ",";
                                                                }
                                                                // drop the trailing comma
                                                                if (!listString.isEmpty()) {
                                                                    validationObject.setQuestionsList(listString.substring(0, listString.length() - 1));
                                                                }
                                                            }
                                                        }

                                                        validationList.add(validationObject);
                                                    }

                                                    answerInputElementObject.setValidations(validationList);
                                                    answerInputElementObject.setElementAttributeSingleList(elementAttributeSingleList);

                                                    answerInputElementList.add(answerInputElementObject);
                                                }

                                                answerDetailsObject.setAnswerInputElement(answerInputElementList);
                                                stepElementsObject.setAnswerDetail(answerDetailsObject);
                                                stepElementsObject.setQuestionDetail(questionDetailsObject);

                                                stepElementList.add(stepElementsObject);
                                            }

                                            stepElementObject.setStepElementList(stepElementList);

                                            sectionElementObjectList.add(stepElementObject);
                                        }
                                        sectionElementObject.setSectionHelpTextList(sectionHelpElementObjectList);
                                        sectionElementObject.setSectionElementList(sectionElementObjectList);

                                        formElementList.add(sectionElementObject);
                                    }


                                    resultSet.setFormElementList(formElementList);
                                    resultSet.setFormHelpTextList(formHelpTextList);
                                    formDownloadResponse.setResultSet(resultSet);

                                    // insertFormDetails starts the storage chain and returns at
                                    // once, so true is posted while the rows are still being
                                    // written.
                                    insertFormDetails(formDownloadResponse);
                                    isDownloadSuccessfulLiveData.setValue(true);
                                } else {
                                    // A refused summary row posts false, with no message and no
                                    // error event.
                                    isDownloadSuccessfulLiveData.setValue(false);
                                }
                            } else {
                                // Any code other than 3000: the failure is shown by name when the
                                // row has one, and logged together with the response.
                                if (element != null && element.getChecklistName() != null)
                                    downloadFailedLiveData.setValue("Failed to download " + element.getChecklistName());
                                isDownloadSuccessfulLiveData.setValue(false);
                                FGAUtils.createFormMetaDataFetchErrorEvent(response, "");
                            }
                        } else {
                            if (element != null && element.getChecklistName() != null)
                                downloadFailedLiveData.setValue("Failed to download " + element.getChecklistName());
                            isDownloadSuccessfulLiveData.setValue(false);
                            FGAUtils.createFormMetaDataFetchErrorEvent(response, "Response body is not available.");
                        }
                    } catch (IOException | JSONException e) {
                        // A JSON or read error posts false and logs the response. A summary row
                        // already scheduled by insertDownloadCheckListManual is not withdrawn.
                        Log.e("downloadFormManual", "onResponse -> " + e.getMessage());
                        isDownloadSuccessfulLiveData.setValue(false);
                        FGAUtils.createFormMetaDataFetchErrorEvent(response, e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Network failure: false is posted, with no message or error event.
                    isDownloadSuccessfulLiveData.setValue(false);
                }
            });

        }
    }

    /**
     * Builds the DownloadChecklist summary row from the server's form id, name and version, plus
     * the shown row's base form id and metadata. The row is inserted on the io scheduler. Empty
     * metadata is left unset, a missing version becomes 1.0, and the added date is local time in
     * yyyy-MM-dd HH:mm:ss form. Returns true once the insert is scheduled. Insert errors are only
     * logged, and any exception while building, such as a null element, gives false.
     */
    private boolean insertDownloadCheckListManual(String formId, String formName, String versionNo, AllFormsResponse.GroupElement element, DownloadedChecklistDao downloadedChecklistDao) {
        try {
            DownloadChecklist downloadChecklist = new DownloadChecklist();

            // Form id, form name and the row's base form id must all be present and non-empty;
            // otherwise the method returns false without inserting.
            if (formId != null && formName != null && element.getBaseFormId() != null) {
                if (!formId.isEmpty() && !formName.isEmpty() && !element.getBaseFormId().isEmpty()) {
                    downloadChecklist.setCheckListId(formId);
                    downloadChecklist.setCheckListName(formName);
                    downloadChecklist.setBaseFormId(element.getBaseFormId());

                    if (element.getCreatedDate() != null && !element.getCreatedDate().isEmpty())
                        downloadChecklist.setCreatedDate(element.getCreatedDate());

                    if (element.getLanguage() != null && !element.getLanguage().isEmpty())
                        downloadChecklist.setLanguage(element.getLanguage());

                    if (element.getModuleName() != null && !element.getModuleName().isEmpty())
                        downloadChecklist.setModuleName(element.getModuleName());

                    if (element.getStatus() != null && !element.getStatus().isEmpty())
                        downloadChecklist.setStatus(element.getStatus());

                    if (element.getTagToForm() != null && !element.getTagToForm().isEmpty())
                        downloadChecklist.setTagToForm(element.getTagToForm());

                    if (versionNo != null && !versionNo.isEmpty())
                        downloadChecklist.setVersionNo(versionNo);
                    else
                        downloadChecklist.setVersionNo("1.0");

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String currentDateandTime = sdf.format(new Date());
                    downloadChecklist.setDateAdded(currentDateandTime);

                    // Left unset when FieldWorkApp.ssoId is null or empty.
                    if (FieldWorkApp.ssoId != null && !FieldWorkApp.ssoId.isEmpty()) {
                        downloadChecklist.setSsoId(FieldWorkApp.ssoId);
                    }

                    // fromRunnable defers the DAO call to the io scheduler. subscribe only
                    // schedules it, which is why true is returned before the row exists.
                    Completable.fromRunnable(() -> downloadedChecklistDao.insert(downloadChecklist))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CompletableObserver() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    Log.d(TAG, "insertDownloadChecklist -> onSubscribe");
                                }

                                @Override
                                public void onComplete() {
                                    Log.d(TAG, "insertDownloadChecklist -> Completable");
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.e(TAG, "insertDownloadChecklist -> onError" + e.getMessage());
                                }
                            });
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Works like insertDownloadCheckListManual, with three differences. The ids come from an
     * already parsed FormDownloadResponse. The version comes only from the given update entry,
     * with no 1.0 default when it is empty. The error log omits the exception message.
     */
    private boolean insertIntoDownloadedChecklist(FormDownloadResponse formDownloadResponse, AllFormsResponse.GroupElement element, FormsUpdateResponse.FormsList formsUpdateList, DownloadedChecklistDao downloadedChecklistDao) {
        try {

            DownloadChecklist downloadChecklist = new DownloadChecklist();

            if (formDownloadResponse.getResultSet().getFormId() != null && formDownloadResponse.getResultSet().getFormName() != null && element.getBaseFormId() != null) {
                if (!formDownloadResponse.getResultSet().getFormId().isEmpty() && !formDownloadResponse.getResultSet().getFormName().isEmpty() && !element.getBaseFormId().isEmpty()) {
                    downloadChecklist.setCheckListId(formDownloadResponse.getResultSet().getFormId());
                    downloadChecklist.setCheckListName(formDownloadResponse.getResultSet().getFormName());
                    downloadChecklist.setBaseFormId(element.getBaseFormId());

                    if (element.getCreatedDate() != null && !element.getCreatedDate().isEmpty())
                        downloadChecklist.setCreatedDate(element.getCreatedDate());

                    if (element.getLanguage() != null && !element.getLanguage().isEmpty())
                        downloadChecklist.setLanguage(element.getLanguage());

                    if (element.getModuleName() != null && !element.getModuleName().isEmpty())
                        downloadChecklist.setModuleName(element.getModuleName());

                    if (element.getStatus() != null && !element.getStatus().isEmpty())
                        downloadChecklist.setStatus(element.getStatus());

                    if (element.getTagToForm() != null && !element.getTagToForm().isEmpty())
                        downloadChecklist.setTagToForm(element.getTagToForm());

                    if (formsUpdateList.getVersionNo() != null && !formsUpdateList.getVersionNo().isEmpty())
                        downloadChecklist.setVersionNo(formsUpdateList.getVersionNo());

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String currentDateandTime = sdf.format(new Date());
                    downloadChecklist.setDateAdded(currentDateandTime);

                    if (FieldWorkApp.ssoId != null && !FieldWorkApp.ssoId.isEmpty()) {
                        downloadChecklist.setSsoId(FieldWorkApp.ssoId);
                    }

                    Completable.fromRunnable(() -> downloadedChecklistDao.insert(downloadChecklist))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CompletableObserver() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    Log.d(TAG, "insertDownloadChecklist -> onSubscribe");
                                }

                                @Override
                                public void onComplete() {
                                    Log.d(TAG, "insertDownloadChecklist -> Completable");
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.e(TAG, "insertDownloadChecklist -> onError");
                                }
                            });
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Applies a picked filter entry to myFormList and posts the matching rows; position indexes
     * filterListLiveData. With both filters active, both are cleared and only the picked type is
     * set again. With one active, the other type can be added or the same type replaced. For
     * example, module A then language EN shows A rows in EN, and picking module B next leaves only
     * module B. Every row's selection flag is cleared.
     */
    public void filterMyFormsList(int position, int type) {
        // NONE restores the full list and clears every row's selection flag.
        if (type == FILTER_TYPE_NONE) {
            moduleFilter = "";
            languageFilter = "";
            for (AllFormsResponse.GroupElement groupElement : myFormList) {
                groupElement.setSelected(false);
            }
            myFormsListLiveData.setValue(myFormList);
        } else {
            String mSelectedItem;
            mSelectedItem = filterListLiveData.getValue().get(position);

            // A pick equal to either active filter changes nothing, so choosing the current value
            // again leaves the list as it is.
            if (filterListLiveData.getValue() != null && filterListLiveData.getValue().get(position) != null && !mSelectedItem.equals(moduleFilter) && !mSelectedItem.equals(languageFilter)) {
                List<AllFormsResponse.GroupElement> checkList = new ArrayList<>();

                if (!moduleFilter.isEmpty() && !languageFilter.isEmpty()) {
                    moduleFilter = "";
                    languageFilter = "";
                    if (type == FILTER_TYPE_MODULE && moduleFilterListLiveData.getValue() != null && moduleFilterListLiveData.getValue().contains(mSelectedItem)) {
                        moduleFilter = mSelectedItem;
                    }
                    if (type == FILTER_TYPE_LANGUAGE && languageFilterListLiveData.getValue() != null && languageFilterListLiveData.getValue().contains(mSelectedItem)) {
                        languageFilter = mSelectedItem;
                    }
                } else if (moduleFilter.isEmpty() && !languageFilter.isEmpty()) {
                    if (type == FILTER_TYPE_MODULE && (moduleFilterListLiveData.getValue().contains(mSelectedItem))) {
                        moduleFilter = mSelectedItem;
                    }
                    if (type == FILTER_TYPE_LANGUAGE && languageFilterListLiveData.getValue().contains(mSelectedItem)) {
                        languageFilter = mSelectedItem;
                    }
                } else if (!moduleFilter.isEmpty() && languageFilter.isEmpty()) {
                    if (type == FILTER_TYPE_MODULE && moduleFilterListLiveData.getValue().contains(mSelectedItem)) {
                        moduleFilter = mSelectedItem;
                    }
                    if (type == FILTER_TYPE_LANGUAGE && languageFilterListLiveData.getValue().contains(mSelectedItem)) {
                        languageFilter = mSelectedItem;
                    }
                } else if (moduleFilter.isEmpty() && languageFilter.isEmpty()) {
                    if (moduleFilterListLiveData.getValue() != null && moduleFilterListLiveData.getValue().contains(mSelectedItem)) {
                        moduleFilter = mSelectedItem;
                    }
                    if (languageFilterListLiveData.getValue() != null && languageFilterListLiveData.getValue().contains(mSelectedItem)) {
                        languageFilter = mSelectedItem;
                    }
                }

                // The shown list is rebuilt from all forms, so a search's narrowing is dropped.
                // Rows with a null module or language never match that filter.
                for (AllFormsResponse.GroupElement groupElement : myFormList) {
                    groupElement.setSelected(false);
                    if (!moduleFilter.isEmpty() && !languageFilter.isEmpty()) {
                        if (groupElement.getModuleName() != null && groupElement.getModuleName().equals(moduleFilter) && groupElement.getLanguage() != null && groupElement.getLanguage().equals(languageFilter)) {
                            checkList.add(groupElement);
                        }
                    } else if (!moduleFilter.isEmpty()) {
                        if (groupElement.getModuleName() != null && groupElement.getModuleName().equals(moduleFilter)) {
                            checkList.add(groupElement);
                        }
                    } else if (!languageFilter.isEmpty()) {
                        if (groupElement.getLanguage() != null && groupElement.getLanguage().equals(languageFilter)) {
                            checkList.add(groupElement);
                        }
                    }
                }
                myFormsListLiveData.setValue(checkList);
                isSelectedLiveData.setValue(false);
            }
        }
    }

    /**
     * Shows the rows of myFormList, within the active filters, whose checklist name contains
     * newText, ignoring case. Searching pump keeps a row named Pump Check. Empty text keeps every
     * row that passes the filters, since every string contains the empty one. Matching rows lose
     * their selection flag, and the single selection state is reset. An empty myFormList gives an
     * empty list.
     */
    public void search(String newText) {
        List<AllFormsResponse.GroupElement> formsList = new ArrayList<>();
        if (myFormList.size() > 0) {
            for (AllFormsResponse.GroupElement groupElement : myFormList) {
                if (moduleFilter.isEmpty() && languageFilter.isEmpty()) {
                    if (groupElement.getChecklistName().toLowerCase().contains(newText.toLowerCase())) {
                        groupElement.setSelected(false);
                        formsList.add(groupElement);
                    }
                } else if (!moduleFilter.isEmpty() && !languageFilter.isEmpty()) {
                    if (groupElement.getModuleName() != null && groupElement.getModuleName().equals(moduleFilter) && groupElement.getLanguage() != null && groupElement.getLanguage().equals(languageFilter)) {
                        if (groupElement.getChecklistName().toLowerCase().contains(newText.toLowerCase())) {
                            groupElement.setSelected(false);
                            formsList.add(groupElement);
                        }
                    }
                } else if (!moduleFilter.isEmpty()) {
                    if (groupElement.getModuleName() != null && groupElement.getModuleName().equals(moduleFilter)) {
                        if (groupElement.getChecklistName().toLowerCase().contains(newText.toLowerCase())) {
                            groupElement.setSelected(false);
                            formsList.add(groupElement);
                        }
                    }
                } else if (!languageFilter.isEmpty()) {
                    if (groupElement.getLanguage() != null && groupElement.getLanguage().equals(languageFilter)) {
                        if (groupElement.getChecklistName().toLowerCase().contains(newText.toLowerCase())) {
                            groupElement.setSelected(false);
                            formsList.add(groupElement);
                        }
                    }
                }
            }
        }
        myFormsListLiveData.setValue(formsList);
        isSelectedLiveData.setValue(false);
    }

    /**
     * Clears the selected flag on every row of the shown list and leaves delete mode.
     */
    public void deselectAllItems() {
        List<AllFormsResponse.GroupElement> groupElementList = myFormsListLiveData.getValue();
        //deselect all the items in the forms list
        for (AllFormsResponse.GroupElement groupElement : groupElementList) {
            groupElement.setSelected(false);
        }
        //set live data to update the UI
        myFormsListLiveData.setValue(groupElementList);
        inDeleteModeLiveData.setValue(false);
    }

    /**
     * Writes the FormDetails row of a parsed form. Once that row is stored, it starts the
     * universal types, form help texts and sections. Each level of the tree is started from the
     * onComplete of its parent's insert, so no child row is written when a parent insert fails,
     * and onError only logs. Nothing is written when the form id is null or empty.
     */
    private void insertFormDetails(FormDownloadResponse formDownloadResponse) {
        FormDetails formDetails = new FormDetails();
        final JSONArray formUniversalTypes = universalTypes;

        if (formDownloadResponse.getResultSet().getFormId() != null && !formDownloadResponse.getResultSet().getFormId().isEmpty()) {
            if (formDownloadResponse.getResultSet().getFormId() != null) {
                // The form id is paired with an empty second part, the same empty value the child
                // rows put after the comma in their composite keys.
                formDetails.setFormIdSelectedItemId(formDownloadResponse.getResultSet().getFormId(), "");
            }
            if (formDownloadResponse.getResultSet().getFormName() != null) {
                formDetails.setFormName(formDownloadResponse.getResultSet().getFormName());
            }
            if (formDownloadResponse.getResultSet().getChecklistType() != null) {
                formDetails.setCheckListType(formDownloadResponse.getResultSet().getChecklistType());
            }
            if (formDownloadResponse.getResultSet().getSectionCount() != null) {
                formDetails.setSectionCount(formDownloadResponse.getResultSet().getSectionCount());
            }
            if (formDownloadResponse.getResultSet().getVersionNo() != null) {
                formDetails.setVersionNo(formDownloadResponse.getResultSet().getVersionNo());
            }
            if (formDownloadResponse.getResultSet().getVersionList() != null) {
                formDetails.setVersionList(formDownloadResponse.getResultSet().getVersionList());
            }
            if (formDownloadResponse.getResultSet().getProjectApplicability() != null) {
                formDetails.setProjectApplicability(formDownloadResponse.getResultSet().getProjectApplicability());
            }

            // The insert runs on the io scheduler and reports back on the main thread, where the
            // child inserts are started.
            Completable.fromRunnable(() -> downloadedChecklistDao.insertFormDetails(formDetails))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            Log.d(TAG, "insertFormDetails -> onSubscribe");
                        }

                        @Override
                        public void onComplete() {
                            Log.d(TAG, "insertFormDetails -> Completable");
                            Log.e("inserted form id -> ", "" + formDownloadResponse.getResultSet().getFormId());
                            // formUniversalTypes was copied, when this form was handed over, from
                            // the field that updateForm clears before each downloaded form is parsed.
                            if (formUniversalTypes != null) {
                                insertUniversalTypes(formUniversalTypes, formDownloadResponse.getResultSet().getFormId());
                            }
                            // Form help and sections start side by side after the form row;
                            // neither waits for the universal types.
                            if (formDownloadResponse.getResultSet().getFormHelpTextList() != null && formDownloadResponse.getResultSet().getFormHelpTextList().size() > 0) {
                                insertFormHelp(formDownloadResponse.getResultSet().getFormId(), formDownloadResponse.getResultSet().getFormHelpTextList());
                            }
                            if (formDownloadResponse.getResultSet().getFormElementList() != null && formDownloadResponse.getResultSet().getFormElementList().size() > 0) {
                                insertSectionList(formDownloadResponse.getResultSet().getFormId(), formDownloadResponse.getResultSet().getFormElementList());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e(TAG, "insertFormDetails -> onError" + e.toString());
                        }
                    });
        }
    }

    /**
     * Writes one SectionDetails row per section, each as its own async insert, so sections may be
     * stored in any order. insertSequenceId keeps the server order as 1, 2, 3, for the sort in
     * insertSectionInspectionRecords. After a section row is stored, its help texts and steps
     * follow.
     */
    private void insertSectionList(String formId, List<FormDownloadResponse.Section> formElementList) {
        if (!formId.isEmpty()) {
            int length = formElementList.size();
            FormDownloadResponse.Section mFormElements;
            for (int i = 0; i < length; i++) {
                mFormElements = formElementList.get(i);
                SectionDetails sectionDetails = new SectionDetails();
                if (mFormElements.getSectionId() != null) {
                    sectionDetails.setSectionIdSelectedItemId(mFormElements.getSectionId(), "");
                    // The sequence number is set only together with a section id; a section
                    // without one keeps the default.
                    sectionDetails.setInsertSequenceId(i + 1);
                }
                if (mFormElements.getSectionName() != null) {
                    sectionDetails.setSectionName(mFormElements.getSectionName());
                }
                if (mFormElements.getSectionlabel() != null) {
                    sectionDetails.setSectionLabel(mFormElements.getSectionlabel());
                }
                if (mFormElements.getIsPunchlistSection() != null) {
                    sectionDetails.setIsPunchlistSection(mFormElements.getIsPunchlistSection());
                }
                if (mFormElements.getStepCount() != null) {
                    sectionDetails.setStepCount(mFormElements.getStepCount());
                }
                sectionDetails.setFormId(formId);
                // The composite key is the form id, a comma and the empty part, so form F1 gives
                // F1 followed by a comma.
                sectionDetails.setFormIdSelectedItemId(formId.concat(",").concat(""));

                // A final copy lets the anonymous observer reach this loop's section.
                FormDownloadResponse.Section finalMFormElements = mFormElements;
                Completable.fromRunnable(() -> downloadedChecklistDao.insertSectionDetails(sectionDetails))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                Log.d(TAG, "insertSectionList -> onSubscribe");
                            }

                            @Override
                            public void onComplete() {
                                Log.d(TAG, "insertSectionList -> Completable");
                                // Help texts and steps of a section start only after the section
                                // row is stored.
                                if (finalMFormElements.getSectionHelpTextList() != null && finalMFormElements.getSectionHelpTextList().size() > 0)
                                    insertSectionHelp(finalMFormElements.getSectionId(), finalMFormElements.getSectionHelpTextList());
                                if (finalMFormElements.getSectionElementList() != null && finalMFormElements.getSectionElementList().size() > 0)
                                    insertSteps(finalMFormElements.getSectionId(), finalMFormElements.getSectionElementList());
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.d(TAG, "insertSectionList -> onError");
                            }
                        });
            }
        }
    }

    /**
     * Writes all help texts of a section in one batch insert, from an array sized to the list.
     * Each row's key is the section id, a comma and an empty part.
     */
    private void insertSectionHelp(String sectionId, List<FormDownloadResponse.FormHelpText> sectionHelpTextList) {
        if (!sectionId.isEmpty()) {
            SectionHelp[] sectionHelps = new SectionHelp[sectionHelpTextList.size()];
            int helpIndex = 0;
            for (FormDownloadResponse.FormHelpText helpText : sectionHelpTextList) {
                SectionHelp sectionHelp = new SectionHelp();
                if (helpText.getHelpTextId() != null) {
                    sectionHelp.setHelpTextId(helpText.getHelpTextId());
                }
                sectionHelp.setSelectedItemId("");
                if (helpText.getHelpTextDesc() != null) {
                    sectionHelp.setHelpTextDesc(helpText.getHelpTextDesc());
                }
                if (helpText.getImageUrl() != null) {
                    sectionHelp.setImageUrl(helpText.getImageUrl());
                }
                sectionHelp.setSectionId(sectionId);
                sectionHelp.setSectionIdSelectedItemId(sectionId.concat(",").concat(""));

                sectionHelps[helpIndex] = sectionHelp;
                helpIndex++;
            }

            Completable.fromRunnable(() -> downloadedChecklistDao.insertSectionTextHelp(sectionHelps))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            Log.d(TAG, "insertSectionHelp -> onSubscribe");
                        }

                        @Override
                        public void onComplete() {
                            Log.d(TAG, "insertSectionHelp -> Completable");
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.d(TAG, "insertSectionHelp -> onError");
                        }
                    });
        }
    }

    /**
     * Writes one StepDetails row per step, with sequenceId 1, 2, 3 in server order;
     * insertStepInspectionRecords later sorts steps by it. Once a step row is stored, its help
     * texts, answers, questions and, for conditional checklists, item ids are started. Then its
     * StepElements row is inserted.
     */
    private void insertSteps(String sectionId, List<FormDownloadResponse.Step> sectionElements) {

        if (!sectionId.isEmpty()) {
            int length = sectionElements.size();
            FormDownloadResponse.Step step;
            for (int i = 0; i < length; i++) {
                step = sectionElements.get(i);
                StepDetails stepDetails = new StepDetails();
                StepElements stepElements = new StepElements();
                // A step without an id gets no sequence number, and its StepElements row gets no
                // step id.
                if (step.getStepId() != null && !step.getStepId().isEmpty()) {
                    stepDetails.setStepIdSelectedItemId(step.getStepId(), "");
                    stepDetails.setSequenceId(i + 1);

                    stepElements.setStepId(step.getStepId());
                    stepElements.setStepIdSelectedItemId(step.getStepId().concat(",").concat(""));
                }

                // The StepElements row's selected item id is the same empty value used throughout
                // these keys.
                stepElements.setSelectedItemId("");

                if (step.getStepName() != null) {
                    String stepName = step.getStepName();
                    // One leading and one trailing double quote are removed, and inner quotes
                    // stay; a name wrapped in quotes such as "Valve" becomes Valve.
                    if (stepName.contains("\"")) {
                        stepName = stepName.replaceAll("^\"|\"$", "");
                    }
                    stepDetails.setStepName(stepName);
                }
                if (step.getStepLabel() != null) {
                    stepDetails.setStepLabel(step.getStepLabel());
                }
                stepDetails.setSectionId(sectionId);
                stepDetails.setSectionIdSelectedItemId(sectionId.concat(",").concat(""));

                FormDownloadResponse.Step finalStep = step;

                Completable.fromRunnable(() -> downloadedChecklistDao.insertStepDetails(stepDetails))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                Log.d(TAG, "insertSteps -> onSubscribe");
                            }

                            @Override
                            public void onComplete() {
                                Log.d(TAG, "insertSteps -> Completable");
                                if (finalStep.getStepHelpTextList() != null && finalStep.getStepHelpTextList().size() > 0) {
                                    insertStepHelp(stepDetails.getStepId(), finalStep);
                                }
                                if (finalStep.getStepElementList() != null && finalStep.getStepElementList().size() > 0) {

                                    // Answers and questions are both numbered 1, 2, 3 from the
                                    // same element list, so insertStepElementsInspectionRecords
                                    // can pair them by index after sorting.
                                    insertAnswerDetail(stepDetails.getStepId(), finalStep.getStepElementList());
                                    insertQuestionDetail(stepDetails.getStepId(), finalStep.getStepElementList());

                                    if(finalStep.getCheckListType() != null) {
                                        // Matched ignoring case, as in the parse step.
                                        if (finalStep.getCheckListType().equalsIgnoreCase("conditional")) {
                                            insertItemIds(stepDetails.getStepId(), finalStep.getStepElementList());
                                        }
                                    }
                                }

                                // The StepElements row is started after the child inserts above
                                // have been started, not after they finish.
                                Completable.fromRunnable(() -> downloadedChecklistDao.insertStepElement(stepElements))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new CompletableObserver() {
                                            @Override
                                            public void onSubscribe(Disposable d) {
                                                Log.d(TAG, "insertStepElement -> onSubscribe");
                                            }

                                            @Override
                                            public void onComplete() {
                                                Log.d("insertStepElement", "Step id -> " +stepElements.getStepId());
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                Log.e("insertStepElement", "Step id -> " +stepElements.getStepId() + e.getMessage());
                                            }
                                        });
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.d(TAG, "insertSteps -> onError");
                            }
                        });
            }
        }
    }

    /**
     * Stores one row per step element. Each row links the element's question id, answer id and
     * flattened item ids under the step's composite key; item ids stay null for elements that had
     * none.
     */
    private void insertItemIds(String stepId, List<FormDownloadResponse.StepElement> stepElementList) {
        for (int i = 0; i < stepElementList.size(); i++) {
            FormDownloadResponse.StepElement element = stepElementList.get(i);
            if (element != null) {
                ItemIdsAnswerQuestions answerQuestions = new ItemIdsAnswerQuestions();
                // The key is the step id, a comma and the empty part, so step S1 gives S1 followed
                // by a comma.
                answerQuestions.setStepId_selectedItemId(stepId.concat(",").concat(""));
                answerQuestions.setQuestionId(element.getQuestionDetail().getQuestionId());
                answerQuestions.setAnswerId(element.getAnswerDetail().getAnswerId());
                answerQuestions.setItemIds(element.getItemIds());

                Completable.fromRunnable(() -> downloadedChecklistDao.insertItemIdsAnswerQuestion(answerQuestions))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                Log.d(TAG, "insertItemIdsAnswerQuestion -> onSubscribe");
                            }

                            @Override
                            public void onComplete() {
                                Log.d(TAG, "insertItemIdsAnswerQuestion -> Completable");
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e(TAG, "insertItemIdsAnswerQuestion: onError -> " + e.getMessage());
                            }
                        });
            }
        }
    }

    /**
     * Writes one AnswerDetail row per step element, numbered 1, 2, 3 in list order. Once each row
     * is stored, that answer's input elements follow.
     */
    private void insertAnswerDetail(String stepId, List<FormDownloadResponse.StepElement> stepElementList) {
        int length = stepElementList.size();
        FormDownloadResponse.StepElement stepElement;
        for (int i = 0; i < length; i++) {
            stepElement = stepElementList.get(i);
            if (stepElement != null) {
                AnswerDetail mAnswerDetail = new AnswerDetail();
                mAnswerDetail.setAnswerIdSelectedItemId(stepElement.getAnswerDetail().getAnswerId(), "");
                mAnswerDetail.setInsertSequenceId(i + 1);
                mAnswerDetail.setStepId(stepId);
                mAnswerDetail.setStepIdSelectedItemId(stepId.concat(",").concat(""));
                FormDownloadResponse.StepElement finalStepElement = stepElement;
                Completable.fromRunnable(() -> downloadedChecklistDao.insertAnswerDetail(mAnswerDetail))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                Log.d(TAG, "insertAnswerDetail -> onSubscribe");
                            }

                            @Override
                            public void onComplete() {
                                Log.d(TAG, "insertAnswerDetail -> Completable");
                                if (finalStepElement.getAnswerDetail().getAnswerInputElement() != null && finalStepElement.getAnswerDetail().getAnswerInputElement().size() > 0)
                                    insertAnswerInputElement(finalStepElement.getAnswerDetail().getAnswerInputElement());
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("insertAnswerDetail", "onError -> " + e.getMessage());
                            }
                        });
            }
        }
    }

    /**
     * Writes one QuestionDetails row per step element, numbered like the answers. Once each row is
     * stored, that question's input elements follow. The question input list must be non-null; the
     * parse in updateForm sets it for every question.
     */
    private void insertQuestionDetail(String stepId, List<FormDownloadResponse.StepElement> stepElementList) {
        int length = stepElementList.size();
        FormDownloadResponse.StepElement stepElement;
        for (int i = 0; i < length; i++) {
            stepElement = stepElementList.get(i);
            if (stepElement != null) {
                QuestionDetails questionDetails = new QuestionDetails();
                questionDetails.setQuestionIdSelectedItemId(stepElement.getQuestionDetail().getQuestionId(), "");
                questionDetails.setQuestionTitle(stepElement.getQuestionDetail().getQuestionTitle());
                questionDetails.setOptionalEquipment(stepElement.getQuestionDetail().getOptionalEquipment());
                questionDetails.setSequenceId(i + 1);
                questionDetails.setStepId(stepId);
                questionDetails.setStepIdSelectedItemId(stepId.concat(",").concat(""));
                FormDownloadResponse.StepElement finalStepElement = stepElement;
                Completable.fromRunnable(() -> downloadedChecklistDao.insertQuestionDetail(questionDetails))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                Log.d(TAG, "insertQuestionDetail -> onSubscribe");
                            }

                            @Override
                            public void onComplete() {
                                Log.d(TAG, "insertQuestionDetail -> Completable");
                                // Input elements are written only for a question that has an id
                                // and at least one input element.
                                if (finalStepElement.getQuestionDetail().getQuestionId() != null && finalStepElement.getQuestionDetail().getQuestionInputElementList().size() > 0)
                                    insertQuestionInputElement(finalStepElement.getQuestionDetail().getQuestionId(), finalStepElement.getQuestionDetail().getQuestionInputElementList());
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("insertQuestionDetail", "onError -> " + e.getMessage());
                            }
                        });
            }
        }
    }

    /**
     * Writes one AnswerInputElement row per element, keyed by answer id, element sequence and an
     * empty part; once each is stored, its attributes and validations follow. The loop stops at
     * the first element without an id, so for ids E1, empty, E3 only E1 is written.
     */
    private void insertAnswerInputElement(List<FormDownloadResponse.AnswerInputElement> answerInputElementList) {
        int length = answerInputElementList.size();
        FormDownloadResponse.AnswerInputElement mAnswerInputElementObject;
        for (int i = 0; i < length; i++) {
            mAnswerInputElementObject = answerInputElementList.get(i);
            AnswerInputElement mAnswerInputElement = new AnswerInputElement();
            if (mAnswerInputElementObject.getElementId() != null && !mAnswerInputElementObject.getElementId().isEmpty() ) {
                mAnswerInputElement.setElementId(mAnswerInputElementObject.getElementId());
                if (mAnswerInputElementObject.getElementName() != null && !mAnswerInputElementObject.getElementName().isEmpty()) {
                    mAnswerInputElement.setElementName(mAnswerInputElementObject.getElementName());
                }
                // The element's image path is stored as the guide image's server path.
                if (mAnswerInputElementObject.getElementImagePath() != null && !mAnswerInputElementObject.getElementImagePath().isEmpty()) {
                    mAnswerInputElement.setGuideImageServerPath(mAnswerInputElementObject.getElementImagePath());
                }
                mAnswerInputElement.setSelectedItemId("");

                mAnswerInputElement.setAnswerIdElementSequenceSelectedItemId(mAnswerInputElementObject.getAnswerId(), mAnswerInputElementObject.getElementSequence(), "");
                new Gson().toJson(mAnswerInputElementObject, FormDownloadResponse.AnswerInputElement.class);

                FormDownloadResponse.AnswerInputElement finalMAnswerInputElementObject = mAnswerInputElementObject;
                Completable.fromRunnable(() -> downloadedChecklistDao.insertAnswerInputElement(mAnswerInputElement))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                Log.d(TAG, "insertAnswerInputElement -> onSubscribe");
                            }

                            @Override
                            public void onComplete() {
                                Log.d(TAG, "insertAnswerInputElement -> Completable");
                                insertElementAttributes(finalMAnswerInputElementObject.getElementSequence(), finalMAnswerInputElementObject.getAnswerId(),
                                        finalMAnswerInputElementObject.getElementId(), finalMAnswerInputElementObject.getElementAttributeSingleList());
                                // Attributes and validations start side by side once the element
                                // row exists.
                                insertElementValidations(finalMAnswerInputElementObject.getElementSequence(), finalMAnswerInputElementObject.getAnswerId(), finalMAnswerInputElementObject.getValidations());
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e(TAG, "insertAnswerInputElement: onError -> " + e.getMessage());
                                Log.e(TAG, "element id -> " + finalMAnswerInputElementObject.getElementId());
                            }
                        });
            } else {
                break;
            }
        }
    }

    /**
     * Writes one QuestionInputElement row per entry, keyed by the question id; nothing is written
     * for a null or empty id. Empty names or sequences are left unset.
     */
    private void insertQuestionInputElement(String id, List<FormDownloadResponse.QuestionInputElement> questionInput) {
        if (id != null && !id.isEmpty()) {
            for (FormDownloadResponse.QuestionInputElement mQuestionInput : questionInput) {
                QuestionInputElement questionInputElement = new QuestionInputElement();

                questionInputElement.setQuestionId(id);
                questionInputElement.setQuestionIdSelectedItemId(id.concat(",").concat(""));
                questionInputElement.setSelectedItemId("");
                if (mQuestionInput.getElementName() != null && !mQuestionInput.getElementName().isEmpty())
                    questionInputElement.setElementName(mQuestionInput.getElementName());
                if (mQuestionInput.getElementSequence() != null && !mQuestionInput.getElementSequence().isEmpty())
                    questionInputElement.setElementSequence(mQuestionInput.getElementSequence());

                Completable.fromRunnable(() -> downloadedChecklistDao.insertQuestionInputElement(questionInputElement))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                Log.d(TAG, "insertQuestionInputElement -> onSubscribe");
                            }

                            @Override
                            public void onComplete() {
                                Log.d(TAG, "insertQuestionInputElement -> Completable");
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e(TAG, "insertQuestionInputElement : onError -> " + e.getMessage());
                            }
                        });
            }
        }
    }

    /**
     * Writes one ElementAttribute row per attribute of an element. All three ids must be non-empty
     * and the list non-empty; null entries are skipped.
     */
    private void insertElementAttributes(String elementSequence, String answerId, String elementId, List<FormDownloadResponse.ElementAttributeSingle> elementAttributeSingles) {
        if (!elementId.isEmpty() && !answerId.isEmpty() && !elementSequence.isEmpty() && elementAttributeSingles != null && elementAttributeSingles.size() > 0) {
            ElementAttribute elementAttribute;
            for (FormDownloadResponse.ElementAttributeSingle mElementAttribute : elementAttributeSingles) {
                if (mElementAttribute != null) {
                    elementAttribute = new ElementAttribute();
                    elementAttribute.setElementId(elementId);
                    elementAttribute.setAnswerIdElementSequenceSelectedItemId(answerId, elementSequence, "");
                    // The foreign key joins answer id, sequence and an empty part with commas:
                    // answer A1 with sequence 2 gives A1,2 and a trailing comma.
                    elementAttribute.setAnswerIdElementSequenceSelectedItemIdForeignKey(answerId.concat(",").concat(elementSequence).concat(",").concat(""));
                    if (mElementAttribute.getValue() != null)
                        elementAttribute.setElementValues(mElementAttribute.getValue());
                    if (mElementAttribute.getName() != null)
                        elementAttribute.setName(mElementAttribute.getName());
                    if (mElementAttribute.getDisabled() != null)
                        elementAttribute.setDisabled(mElementAttribute.getDisabled());
                    if (mElementAttribute.getDefaultValue() != null)
                        elementAttribute.setDefaultValue(mElementAttribute.getDefaultValue());
                    if (mElementAttribute.getAnswerLabel() != null)
                        elementAttribute.setAnswerLabel(mElementAttribute.getAnswerLabel());
                    if (mElementAttribute.getDateFormat() != null)
                        elementAttribute.setDateFormat(mElementAttribute.getDateFormat());
                    if (mElementAttribute.getMandatory() != null)
                        elementAttribute.setIsMandatory(mElementAttribute.getMandatory());
                    if (mElementAttribute.getMaxLength() != null)
                        elementAttribute.setMaxLength(mElementAttribute.getMaxLength());
                    if (mElementAttribute.getMaxNoOfImages() != null)
                        elementAttribute.setMaxNumberOfImages(mElementAttribute.getMaxNoOfImages());
                    if (mElementAttribute.getColor() != null)
                        elementAttribute.setColor(mElementAttribute.getColor());
                    if (mElementAttribute.getUniqueCode() != null)
                        elementAttribute.setUniqueCode(mElementAttribute.getUniqueCode());
                    if (mElementAttribute.getDataType() != null)
                        elementAttribute.setDataType(mElementAttribute.getDataType());
                    if (mElementAttribute.getDataType() != null)
                        elementAttribute.setDataType(mElementAttribute.getDataType());
                    if (mElementAttribute.getBarcodeType() != null)
                        elementAttribute.setBarcodeType(mElementAttribute.getBarcodeType());
                    if (mElementAttribute.getComponent() != null)
                        elementAttribute.setComponent(mElementAttribute.getComponent());
                    if (mElementAttribute.getGeIdTagRule() != null)
                        elementAttribute.setGeIdTagRule(mElementAttribute.getGeIdTagRule());
                    ElementAttribute finalMElementAttribute = elementAttribute;
                    // One thread for attributes, so an element's options get their ids in list order.
                    Completable.fromRunnable(() -> downloadedChecklistDao.insertElementAttribute(finalMElementAttribute))
                            .subscribeOn(Schedulers.single())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CompletableObserver() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    Log.d(TAG, "insertElementAttribute -> onSubscribe");
                                }

                                @Override
                                public void onComplete() {
                                    Log.d(TAG, "insertElementAttribute -> Completable");
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.e("insertElementAttribute", "onError -> " + e.getMessage());
                                    Log.e("element attribute", finalMElementAttribute.toString());
                                }
                            });
                }
            }
        }
    }

    /**
     * Writes one Validations row per rule of an element, numbered 1, 2, 3 through
     * insertionSequence in list order; null entries are skipped without using a number. For answer
     * A1 and sequence 2, answerIdElementSequence is A1,2, and the key and foreign key add a
     * trailing comma. The inserts run on the io pool, so the number keeps the rule order, not the
     * write order.
     */
    private void insertElementValidations(String elementSequence, String answerId, List<FormDownloadResponse.Validation> validations) {
        if (!answerId.isEmpty() && !elementSequence.isEmpty() && validations != null && validations.size() > 0) {
            int seqId = 1;
            for (FormDownloadResponse.Validation mValidations : validations) {
                if (mValidations != null) {
                    Validations validation = new Validations();
                    validation.setSelectedItemId("");
                    validation.setAnswerIdElementSequence(answerId.concat(",").concat(elementSequence));
                    String answerIdElementSequenceKey = answerId.concat(",").concat(elementSequence).concat(",").concat("");
                    validation.setAnswerIdElementSequenceSelectedItemId(answerIdElementSequenceKey);
                    validation.setAnswerIdElementSequenceSelectedItemIdForeignKey(answerIdElementSequenceKey);
                    validation.setAnswerId(answerId);
                    validation.setElementSequence(elementSequence);
                    validation.setInsertionSequence(seqId++);
                    if (mValidations.getRuleId() != null)
                        validation.setRuleId(mValidations.getRuleId());
                    if (mValidations.getRuleName() != null)
                        validation.setRuleName(mValidations.getRuleName());
                    if (mValidations.getRuleAction() != null)
                        validation.setRuleAction(mValidations.getRuleAction());
                    if (mValidations.getRuleActionDesc() != null)
                        validation.setRuleActionDesc(mValidations.getRuleActionDesc());
                    if (mValidations.getRuleActionId() != null)
                        validation.setRuleActionId(mValidations.getRuleActionId());
                    if (mValidations.getRuleActionOutput() != null)
                        validation.setRuleActionOutput(mValidations.getRuleActionOutput());
                    if (mValidations.getRuleActionOutputValue() != null)
                        validation.setRuleActionOutputValue(mValidations.getRuleActionOutputValue());
                    if (mValidations.getRuleFormula() != null)
                        validation.setRuleFormula(mValidations.getRuleFormula());
                    if (mValidations.getQuestionsList() != null)
                        validation.setQuestionsList(mValidations.getQuestionsList());
                    Completable.fromRunnable(() -> downloadedChecklistDao.insertValidation(validation))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CompletableObserver() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    Log.d(TAG, "insertValidation -> onSubscribe");
                                }

                                @Override
                                public void onComplete() {
                                    Log.d(TAG, "insertValidation -> Completable");
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.e("insertValidation", "onError -> " + e.getMessage());
                                }
                            });
                }
            }
        }
    }

    /**
     * Writes a step's help texts in one batch insert keyed by the step id. The list and id are
     * checked again here, so an empty list or id writes nothing.
     */
    private void insertStepHelp(String stepId, FormDownloadResponse.Step step) {
        if (step.getStepHelpTextList() != null && step.getStepHelpTextList().size() > 0) {
            List<FormDownloadResponse.FormHelpText> mHelpTextList = step.getStepHelpTextList();
            if (!stepId.isEmpty()) {
                StepHelp[] stepHelps = new StepHelp[mHelpTextList.size()];
                int helpIndex = 0;
                for (FormDownloadResponse.FormHelpText helpText : mHelpTextList) {
                    StepHelp stepHelp = new StepHelp();
                    if (helpText.getHelpTextId() != null) {
                        stepHelp.setHelpTextId(helpText.getHelpTextId());
                    }
                    stepHelp.setSelectedItemId("");
                    if (helpText.getHelpTextDesc() != null) {
                        stepHelp.setHelpTextDesc(helpText.getHelpTextDesc());
                    }
                    if (helpText.getImageUrl() != null) {
                        stepHelp.setImageUrl(helpText.getImageUrl());
                    }
                    stepHelp.setStepId(stepId);
                    stepHelp.setStepIdSelectedItemId(stepId.concat(",").concat(""));
                    stepHelps[helpIndex] = stepHelp;
                    helpIndex++;
                }
                Completable.fromRunnable(() -> downloadedChecklistDao.insertStepTextHelp(stepHelps))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                Log.d(TAG, "insertStepHelp -> onSubscribe");
                            }

                            @Override
                            public void onComplete() {
                                Log.d(TAG, "insertStepHelp -> Completable");
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.d(TAG, "insertStepHelp -> onError");
                            }
                        });
            }
        }
    }

    /**
     * Writes a form's help texts in one batch insert. Each row carries its help id paired with an
     * empty part and the form id key, so form F1 gives F1 and a comma.
     */
    private void insertFormHelp(String formId, List<FormDownloadResponse.FormHelpText> formHelpTextList) {
        if (!formId.isEmpty()) {
            FormHelp[] formHelps = new FormHelp[formHelpTextList.size()];
            int helpIndex = 0;
            for (FormDownloadResponse.FormHelpText helpText : formHelpTextList) {
                FormHelp formHelp = new FormHelp();
                if (helpText.getHelpTextId() != null) {
                    formHelp.setHelpTextIdSelectedItemId(helpText.getHelpTextId(), "");
                }
                if (helpText.getHelpTextDesc() != null) {
                    formHelp.setHelpTextDesc(helpText.getHelpTextDesc());
                }
                if (helpText.getImageUrl() != null) {
                    formHelp.setImageUrl(helpText.getImageUrl());
                }
                formHelp.setFormId(formId);
                formHelp.setFormIdSelectedItemId(formId.concat(",").concat(""));

                formHelps[helpIndex] = formHelp;
                helpIndex++;
            }

            Completable.fromRunnable(() -> downloadedChecklistDao.insertFormHelp(formHelps))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            Log.d(TAG, "insertFormHelp -> onSubscribe");
                        }

                        @Override
                        public void onComplete() {
                            Log.d(TAG, "insertFormHelp -> Completable");
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.d(TAG, "insertFormHelp -> onError");
                        }
                    });
        }
    }

    public AllFormsResponse.GroupElement getSelectedForm() {
        return selectedForm;
    }

    /**
     * Null when no row has been tapped yet.
     */
    public String getSelectedFormId() {
        String formId = null;
        if (selectedForm != null) {
            formId = selectedForm.getChecklistId();
        }
        return formId;
    }

    public String getSelectedFormName() {
        String formName = null;
        if (selectedForm != null) {
            formName = selectedForm.getChecklistName();
        }
        return formName;
    }

    /**
     * Looks up the selected form's checklist type in the list given to setFormRelationModelList,
     * comparing form ids without case. Returns null when nothing is selected, the list has not
     * been set, or it holds no match.
     */
    public String getSelectedFormType() {
        String type = null;
        if (selectedForm != null) {
            for (FormRelationalModel relationalModel : formRelationalModelList) {
                if (relationalModel.getFormDetails().getFormId().equalsIgnoreCase(selectedForm.getChecklistId())) {
                    type = relationalModel.getFormDetails().getCheckListType();
                    break;
                }
            }
        }
        return type;
    }

    /**
     * These pass-throughs run inside the io-scheduled runnables of the record chain below, so the
     * repository call runs off the main thread.
     */
    public void insertFormInspectionRecords(FormInspectionRecords formInspectionRecords) {
        repository.insertFormInspectionRecords(formInspectionRecords);
    }

    public void insertSectionInspectionRecords(SectionInspectionRecords sectionInspectionRecords) {
        repository.insertSectionInspectionRecords(sectionInspectionRecords);
    }

    /**
     * Needs a selected form; its tree is queried with the empty second key part used throughout.
     */
    public LiveData<FormRelationalModel> getFormDetails() {
        return repository.getFormDetails(selectedForm.getChecklistId(), "");
    }

    public void insertStepInspectionRecords(StepInspectionRecords stepInspectionRecord) {
        repository.insertStepInspectionRecords(stepInspectionRecord);
    }

    public LiveData<Integer> doesLocalRecordIdExist(String recordId) {
        return repository.doesLocalRecordIdExist(recordId);
    }

    public void insertStepElementsInspectionRecords(StepElementsInspectionRecords stepElementsInspectionRecord) {
        repository.insertStepElementsInspectionRecords(stepElementsInspectionRecord);
    }

    public void insertAnswerInputElementsInspectionRecords(AnswerInputElementInspectionRecords answerInputElementInspectionRecord) {
        repository.insertAnswerInputElementsInspectionRecords(answerInputElementInspectionRecord);
    }

    public LiveData<List<FormRelationalModel>> getFormRelationModelList() {
        return repository.getFormRelationModelList();
    }

    /**
     * Keeps the given list as passed; getSelectedFormType reads it later.
     */
    public void setFormRelationModelList(List<FormRelationalModel> relationModelList) {
        this.formRelationalModelList = relationModelList;
    }

    /**
     * Stores the universal type items of a conditional form, numbering them 1, 2, 3 within each
     * array. After an item's row is stored, a non-empty itemList under it is stored by calling
     * this method again, so numbering restarts at each level. Items X and Y get 1 and 2, and X's
     * children X1 and X2 also get 1 and 2. All eleven keys are required; a missing one ends the
     * loop, leaving earlier items scheduled and later ones unwritten.
     */
    private void insertUniversalTypes(JSONArray universalTypes, final String formId) {
        if (universalTypes != null) {
            try {
                for (int i = 0; i < universalTypes.length(); i++) {
                    JSONObject item = universalTypes.getJSONObject(i);

                    // finalItem lets the observer read this item's itemList after its row is
                    // stored.
                    final JSONObject finalItem = item;

                    UniversalTypes universalType = new UniversalTypes();
                    universalType.setFormId(formId);
                    universalType.setFormIdSelectedItemId(formId.concat(",").concat(""));
                    universalType.setInsertSequenceId(i + 1);
                    universalType.setItemId(item.getString("itemId"));
                    universalType.setItemName(item.getString("itemName"));
                    universalType.setUniqueCode(item.getString("uniqueCode"));
                    universalType.setParentId(item.getString("parentId"));
                    universalType.setRespId(item.getString("respId"));
                    universalType.setComponentId(item.getString("componentId"));
                    universalType.setInspectionType(item.getString("inspectionType"));
                    universalType.setLevel(item.getString("level"));
                    universalType.setOrigId(item.getString("origId"));
                    universalType.setRandom(item.getString("random"));
                    universalType.setComponentType(item.getString("componentType"));

                    UniversalTypes finalUniversalType = universalType;
                    Completable.fromRunnable(() -> repository.insertUniversalTypes(finalUniversalType))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CompletableObserver() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onComplete() {
                                    // A JSONException here only stops this item's children; its
                                    // siblings are already scheduled.
                                    try {
                                        if (finalItem.has("itemList")) {
                                            JSONArray itemList = finalItem.getJSONArray("itemList");
                                            if(itemList.length() > 0) {
                                                Log.e(TAG, "item name -> " + finalItem.getString("itemName"));
                                                Log.e(TAG, "item list -> " + itemList.toString());
                                                insertUniversalTypes(itemList, formId);
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.e("insertUniversalTypes", "onError -> " + e.getMessage());
                                    Log.e(TAG, "onError: universalType = " + finalUniversalType.toString());
                                }
                            });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates the draft FormInspectionRecords row for a new local record id from the selected row
     * and the stored form tree. Once it is written, empty section, step, question and answer rows
     * follow beneath it. Text fields from the row are copied only when not empty. Nothing is
     * inserted when the tree has no FormDetails.
     */
    public void insertFormInspectionRecord(String localRecordId, FormRelationalModel relationalModel) {
        FormInspectionRecords formInspectionRecords = new FormInspectionRecords();

        // form details:
        if (getSelectedForm() != null) {
            AllFormsResponse.GroupElement selectedForm = getSelectedForm();
            // An empty checklist id skips every field taken from the row, leaving only the record
            // id, owner, status and dates.
            if (!selectedForm.getChecklistId().isEmpty()) {
                formInspectionRecords.setFormId(selectedForm.getChecklistId());
                if (!selectedForm.getChecklistName().isEmpty()) {
                    formInspectionRecords.setFormName(selectedForm.getChecklistName());
                }
                if (!selectedForm.getBaseFormId().isEmpty()) {
                    formInspectionRecords.setBaseFormId(selectedForm.getBaseFormId());
                }
                if (!selectedForm.getVersionNo().isEmpty()) {
                    formInspectionRecords.setVersionNo(selectedForm.getVersionNo());
                }
                if (!selectedForm.getTagToForm().isEmpty()) {
                    formInspectionRecords.setTagToForm(selectedForm.getTagToForm());
                }
                if (!selectedForm.getLanguage().isEmpty()) {
                    formInspectionRecords.setLanguage(selectedForm.getLanguage());
                }
            }
        }
        // The status is Draft and the sync status notSynced. The submitted, created and modified
        // dates share the yyyy-MM-dd HH:mm:ss pattern. The SSO id serves as both owner and
        // submitter.
        formInspectionRecords.setLocalRecordId(localRecordId);
        formInspectionRecords.setSsoId(FieldWorkApp.ssoId);
        formInspectionRecords.setRecordStatus("Draft");
        formInspectionRecords.setSubmittedByName(username);
        formInspectionRecords.setSubmittedBy(FieldWorkApp.ssoId);
        formInspectionRecords.setSubmittedDate(Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
        formInspectionRecords.setCreatedDate(Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
        formInspectionRecords.setModifiedDate(Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
        formInspectionRecords.setSyncStatus("notSynced");

        if (relationalModel.getFormDetails() != null) {
            if (!relationalModel.getFormDetails().getCheckListType().isEmpty()) {
                formInspectionRecords.setChecklistType(relationalModel.getFormDetails().getCheckListType());
            } else {
                formInspectionRecords.setChecklistType("");
            }

            // insertFormInspectionRecords runs inside this io-scheduled runnable; completion comes
            // back on the main thread.
            Completable.fromRunnable(() -> insertFormInspectionRecords(formInspectionRecords))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onComplete() {
                            Log.e(TAG, "insertFormInspectionRecords -> Completable");
                            // The expected total is counted from the same tree the chain then
                            // walks, before any child insert starts. The completion check
                            // therefore compares against this record's figures.
                            completedListCount = 0;
                            allAnswerInputElementsCount = countAnswerInputElements(relationalModel);
                            // Sections start only after the form record row is stored.
                            insertSectionInspectionRecords(relationalModel, formInspectionRecords.getLocalRecordId());
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e(TAG, "insertFormInspectionRecords -> onError" + e.getMessage());
                            Log.e("Local Record ID", localRecordId);
                            // A UNIQUE constraint failure is reported as a taken id by setting
                            // generateLocalRecordId to true. No child rows are written for this
                            // id.
                            if (e.getMessage() != null && !e.getMessage().isEmpty() && e.getMessage().contains("UNIQUE constraint failed"))
                                generateLocalRecordId.setValue(true);
                        }
                    });
        }
    }

    /**
     * Counts the answer input elements in the tree, skipping sections without details or steps,
     * and steps without details or answers. Two steps whose answers hold 3 and 2 input elements
     * give 5.
     */
    private int countAnswerInputElements(FormRelationalModel relationalModel) {
        int count = 0;
        if (relationalModel.getSectionDetailsList() == null) return count;
        for (SectionRelationalModel section : relationalModel.getSectionDetailsList()) {
            if (section.getSectionDetails() == null || section.getStepDetailsList() == null) continue;
            for (StepRelationalModel step : section.getStepDetailsList()) {
                if (step.getStepDetails() == null || step.getAnswerDetailList() == null) continue;
                for (AnswerRelationalModel answer : step.getAnswerDetailList()) {
                    count += answer.getAnswerInputElementList().size();
                }
            }
        }
        return count;
    }

    /**
     * Sorts the tree's sections in place by insertSequenceId, the 1, 2, 3 set in
     * insertSectionList. It then schedules one SectionInspectionRecords row per section, each
     * followed by its steps. The inserts run on the io pool, so the sort fixes the order they
     * start, not the order they finish. The comparator subtracts sequence ids, which are small
     * positive counts.
     */
    private void insertSectionInspectionRecords(FormRelationalModel relationalModel, String localRecordId) {
        if (!localRecordId.isEmpty()) {
            Collections.sort(relationalModel.getSectionDetailsList(), new Comparator<SectionRelationalModel>() {
                @Override
                public int compare(SectionRelationalModel o1, SectionRelationalModel o2) {
                    return o1.getSectionDetails().getInsertSequenceId() - o2.getSectionDetails().getInsertSequenceId();
                }
            });

            List<SectionRelationalModel> sectionDetailsList = relationalModel.getSectionDetailsList();

            if (sectionDetailsList != null && sectionDetailsList.size() > 0) {
                for (SectionRelationalModel sectionRelationalModel : sectionDetailsList) {
                    SectionInspectionRecords sectionInspectionRecords;
                    SectionDetails sectionDetails = sectionRelationalModel.getSectionDetails();
                    if (sectionDetails != null) {
                        sectionInspectionRecords = new SectionInspectionRecords();
                        sectionInspectionRecords.setSectionId(sectionDetails.getSectionId());
                        sectionInspectionRecords.setIsPunchListSection(sectionDetails.getIsPunchlistSection());
                        sectionInspectionRecords.setLocalRecordId(localRecordId);
                        sectionInspectionRecords.setIdLocalRecordId(sectionDetails.getSectionId(), localRecordId);

                        Completable.fromRunnable(() -> insertSectionInspectionRecords(sectionInspectionRecords))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new CompletableObserver() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onComplete() {
                                        Log.e(TAG, "insertSectionInspectionRecords -> Completable");
                                        // A section's steps start only after its own record row is
                                        // stored.
                                        insertStepInspectionRecords(sectionRelationalModel, localRecordId);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Log.e(TAG, "insertSectionInspectionRecords -> onError" + e.getMessage());
                                    }
                                });
                    }
                }
            }
        }
    }

    /**
     * Sorts a section's steps in place by the sequenceId set in insertSteps. It then schedules one
     * StepInspectionRecords row per step, linked to its section and the record; once each row is
     * stored, its question and answer rows follow.
     */
    private void insertStepInspectionRecords(SectionRelationalModel sectionRelationalModel, String localRecordId) {
        if (!localRecordId.isEmpty()) {
            Collections.sort(sectionRelationalModel.getStepDetailsList(), new Comparator<StepRelationalModel>() {
                @Override
                public int compare(StepRelationalModel o1, StepRelationalModel o2) {
                    return o1.getStepDetails().getSequenceId() - o2.getStepDetails().getSequenceId();
                }
            });
            List<StepRelationalModel> stepDetailsList = sectionRelationalModel.getStepDetailsList();
            if (stepDetailsList != null && stepDetailsList.size() > 0) {
                for (StepRelationalModel stepRelationalModel : stepDetailsList) {
                    StepInspectionRecords stepInspectionRecords;
                    StepDetails stepDetails = stepRelationalModel.getStepDetails();
                    if (stepDetails != null) {
                        stepInspectionRecords = new StepInspectionRecords();
                        stepInspectionRecords.setStepId(stepDetails.getStepId());
                        stepInspectionRecords.setSectionId(stepDetails.getSectionId());
                        stepInspectionRecords.setLocalRecordId(localRecordId);
                        stepInspectionRecords.setIdLocalRecordId(stepDetails.getStepId(), localRecordId);
                        stepInspectionRecords.setSectionId_localRecordId(sectionRelationalModel.getSectionDetails().getSectionId(), localRecordId);
                        Completable.fromRunnable(() -> insertStepInspectionRecords(stepInspectionRecords))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new CompletableObserver() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onComplete() {
                                        Log.e(TAG, "insertStepInspectionRecords -> Completable");
                                        Log.e("Inserted", stepInspectionRecords.toString());
                                        // Question and answer rows of a step start after the
                                        // step's record row is stored.
                                        insertStepElementsInspectionRecords(stepRelationalModel, localRecordId);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Log.e(TAG, "insertStepInspectionRecords -> onError" + e.getMessage());
                                    }
                                });
                    }
                }
            }
        }
    }

    /**
     * Pairs a step's questions and answers by index, after sorting both by the 1, 2, 3 numbers
     * from insertQuestionDetail and insertAnswerDetail. Both numberings came from the same element
     * list, so answer i meets question i. The question list must be at least as long as the answer
     * list. Each pair gets one StepElementsInspectionRecords row, then that answer's input element
     * rows.
     */
    private void insertStepElementsInspectionRecords(StepRelationalModel stepRelationalModel, String localRecordId) {
        if (!localRecordId.isEmpty()) {
            Collections.sort(stepRelationalModel.getQuestionDetailsList(), new Comparator<QuestionRelationalModel>() {
                @Override
                public int compare(QuestionRelationalModel o1, QuestionRelationalModel o2) {
                    return o1.getQuestionDetails().getSequenceId() - o2.getQuestionDetails().getSequenceId();
                }
            });
            Collections.sort(stepRelationalModel.getAnswerDetailList(), new Comparator<AnswerRelationalModel>() {
                @Override
                public int compare(AnswerRelationalModel o1, AnswerRelationalModel o2) {
                    return o1.getAnswerDetail().getInsertSequenceId() - o2.getAnswerDetail().getInsertSequenceId();
                }
            });
            List<AnswerRelationalModel> answerRelationalModelList = stepRelationalModel.getAnswerDetailList();
            List<QuestionRelationalModel> questionRelationalModel = stepRelationalModel.getQuestionDetailsList();

            if (answerRelationalModelList != null && answerRelationalModelList.size() > 0) {
                int answerListCount = answerRelationalModelList.size();
                for (int i = 0; i < answerListCount; i++) {
                    AnswerRelationalModel answerRelationalModel = answerRelationalModelList.get(i);
                    QuestionRelationalModel questionRelationalModels = questionRelationalModel.get(i);

                    AnswerDetail answerDetail = answerRelationalModel.getAnswerDetail();
                    QuestionDetails questionDetails = questionRelationalModels.getQuestionDetails();
                    final StepElementsInspectionRecords stepElementsInspectionRecords = new StepElementsInspectionRecords();

                    if (questionDetails != null) {
                        stepElementsInspectionRecords.setQuestionId(questionDetails.getQuestionId());
                        stepElementsInspectionRecords.setQuestionTitle(questionDetails.getQuestionTitle());
                    }

                    if (answerDetail != null) {
                        stepElementsInspectionRecords.setStepId(answerDetail.getStepId());
                        stepElementsInspectionRecords.setAnswerId(answerDetail.getAnswerId());
                        // The answer value starts empty in the draft.
                        stepElementsInspectionRecords.setAnswerValue("");
                        stepElementsInspectionRecords.setLocalRecordId(localRecordId);
                        stepElementsInspectionRecords.setIdLocalRecordId(answerDetail.getAnswerId(), localRecordId);
                        // The step key is taken from the step model rather than the answer row.
                        stepElementsInspectionRecords.setStepIdLocalRecordId(stepRelationalModel.getStepDetails().getStepId(), localRecordId);
                    }

                    Completable.fromRunnable(() -> insertStepElementsInspectionRecords(stepElementsInspectionRecords))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CompletableObserver() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                }

                                @Override
                                public void onComplete() {
                                    Log.e(TAG, "insertStepElementsInspectionRecords -> Completable");
                                    // This answer's input elements are written after its step
                                    // element row.
                                    insertAnswerInputElementInspectionRecords(answerRelationalModel, localRecordId);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.e(TAG, "insertStepElementsInspectionRecords -> onError" + e.getMessage());
                                    Log.e("onError", stepElementsInspectionRecords.toString());
                                }
                            });
                }
            }
        }
    }

    /**
     * Writes one AnswerInputElementInspectionRecords row with an empty value per input element of
     * the answer. The mandatory flag comes from the first attribute row only; an element with no
     * attributes leaves it unset.
     */
    private void insertAnswerInputElementInspectionRecords(AnswerRelationalModel answerRelationalModel, String localRecordId) {
        List<AnswerInputElementRelationalModel> answerInputElementRelationalModelList = answerRelationalModel.getAnswerInputElementList();
        for (AnswerInputElementRelationalModel answerInputElementRelational : answerInputElementRelationalModelList) {
            AnswerInputElement answerInputElement = answerInputElementRelational.getAnswerInputElement();
            AnswerInputElementInspectionRecords answerInputElementInspectionRecords = new AnswerInputElementInspectionRecords();
            answerInputElementInspectionRecords.setAnswerId(answerInputElement.getAnswerId());
            answerInputElementInspectionRecords.setAnswerValue("");
            answerInputElementInspectionRecords.setElementId(answerInputElement.getElementId());
            answerInputElementInspectionRecords.setElementAttributeName(answerInputElement.getElementName());
            answerInputElementInspectionRecords.setSequence_id(answerInputElement.getElementSequence());
            if (answerInputElementRelational.getElementAttributeList() != null && answerInputElementRelational.getElementAttributeList().size() > 0) {
                ElementAttribute attributeElements = answerInputElementRelational.getElementAttributeList().get(0);
                answerInputElementInspectionRecords.setIsMandatory(attributeElements.getIsMandatory());
            }
            answerInputElementInspectionRecords.setLocalRecordId(localRecordId);
            answerInputElementInspectionRecords.setAnswerIdLocalRecordId(answerInputElement.getAnswerId(), localRecordId);
            answerInputElementInspectionRecords.setAnswerIdSequenceIdLocalRecordId(answerInputElement.getAnswerId(), answerInputElement.getElementSequence(), localRecordId);

            Completable.fromRunnable(() -> insertAnswerInputElementsInspectionRecords(answerInputElementInspectionRecords))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onComplete() {
                            Log.e(TAG, "insertAnswerInputElementsInspectionRecords -> Completable");
                            // Only successful inserts are counted. If any element insert fails,
                            // the count stays below the total and isDataInserted is not set for
                            // this record.
                            completedListCount += 1;
                            // Fires the completion signal only once every answer input element
                            // of the record has been written. Both counters are set when the
                            // record's form row has been inserted.
                            if (completedListCount == allAnswerInputElementsCount) {
                                // Set once per record; a value already true is left as it is.
                                if (isDataInserted.getValue() != null && !isDataInserted.getValue()) {
                                    Log.e(TAG, "allAnswerInputElementsCount : " + allAnswerInputElementsCount);
                                    Log.e("completedListCount", String.valueOf(completedListCount));
                                    isDataInserted.setValue(true);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e(TAG, "insertAnswerInputElementsInspectionRecords -> onError" + e.getMessage());
                            Log.e("AnsInElmentInspecRecord", answerInputElementInspectionRecords.toString());
                        }
                    });
        }
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public LiveData<Integer> getLastOptionalEquipmentAssetId() {
        return repository.getLastOptionalEquipmentAssetId();
    }

    public MutableLiveData<Response<OptionalEquipmentResponse>> callOptionalEquipmentsAPI(String url, RequestBody body) {
        return repository.callOptionalEquipmentsAPI(url, body);
    }

    public void insertOptionalEquipments(List<OptionalEquipmentResponse.OptionalEquipment> optionalEquipmentList) {
        repository.insertOptionalEquipments(optionalEquipmentList);
    }

    public void deleteOptionalEquipments(List<OptionalEquipmentResponse.OptionalEquipment> optionalEquipmentList) {
        repository.deleteOptionalEquipments(optionalEquipmentList);
    }

    /**
     * Describes the active filters as text, language first when both are set. Language EN with
     * module A gives EN,A; with no filter active the result is empty.
     */
    public String getFilterApplied() {
        if (!moduleFilter.isEmpty() && !languageFilter.isEmpty()) {
            return languageFilter.concat(",").concat(moduleFilter);
        } else if (!moduleFilter.isEmpty()) {
            return moduleFilter;
        } else if (!languageFilter.isEmpty()) {
            return languageFilter;
        } else {
            return "";
        }
    }

}
