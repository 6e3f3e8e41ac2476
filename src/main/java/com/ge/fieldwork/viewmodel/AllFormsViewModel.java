/*
 * Lists the checklist forms a user can download, tracks which ones are picked, and saves the
 * picked forms into the local database. getAllFormsData flattens a fetched tree of functions,
 * sub-functions and groups into completeGroupElementList, the master list. The shown list is that
 * list, one group's list or a filtered list, and the selection flags live on the shared element
 * objects. downloadForms walks the master list on an IO thread, fetches each selected form in turn
 * and passes its JSON to parseDownloadFormAPI. The parsed tree is written by chained RxJava
 * inserts, each child level starting from its parent's onComplete, while LiveData reports progress
 * and failures.
 */
package com.ge.fieldwork.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ge.fieldwork.local.dao.AllFormsDao;
import com.ge.fieldwork.local.entities.AnswerDetail;
import com.ge.fieldwork.local.entities.AnswerInputElement;
import com.ge.fieldwork.local.entities.DownloadChecklist;
import com.ge.fieldwork.local.entities.ElementAttribute;
import com.ge.fieldwork.local.entities.FormDetails;
import com.ge.fieldwork.local.entities.FormDetailsToDownload;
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
import com.ge.fieldwork.remote.ApiCallInterface;
import com.ge.fieldwork.remote.ApiUtils;
import com.ge.fieldwork.remote.models.AllFormsResponse;
import com.ge.fieldwork.remote.models.FormDownloadResponse;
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
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uses allFormsDao for the rows of a downloaded form. It uses repository for downloaded-checklist
 * lookups and deletes, universal types, the to-download queue and optional equipment. Neither is
 * created here, so whatever builds this ViewModel must supply both.
 */
public class AllFormsViewModel extends ViewModel {

    private static final String TAG = "AllFormsViewModel";
    private AllFormsDao allFormsDao;
    /**
     * Starts at 0 because each fetch adds group sizes to getValue(); a null start would fail when
     * the Integer is unboxed.
     */
    private MutableLiveData<Integer> allFormCountLiveData = new MutableLiveData<>(0);
    /**
     * Starts at 0 for the same reason: selectAllItems adds 1 to getValue() for each form it picks.
     */
    private MutableLiveData<Integer> selectedFormCountLiveData = new MutableLiveData<>(0);
    /**
     * Has no initial value. downloadForms sets it to 0 on the calling thread before the background
     * work starts, so the posts that read getValue() and add 1 never find it null.
     */
    private MutableLiveData<Integer> downloadingFormProgressCountLiveData = new MutableLiveData<>();
    /**
     * Follows the same rule as the progress count and is reset to 0 with it. Each failure posts
     * getValue() + 1.
     */
    private MutableLiveData<Integer> failedDownloadingFormCountLiveData = new MutableLiveData<>();
    private Repository repository;
    /**
     * Master list of every form from the last successful fetch, in tree order.
     * groupElementListLiveData may hold this same instance, and then the removals made by
     * compareDownloadedCheckList shrink it too. downloadForms, selectForm and
     * resetAllGroupElementSelection read this list rather than the shown one.
     */
    private List<AllFormsResponse.GroupElement> completeGroupElementList = new ArrayList<>();
    /**
     * Null means no group is chosen, and filter then searches the master list. getAllFormsData
     * sets it back to null after each successful fetch.
     */
    private MutableLiveData<AllFormsResponse.Group> selectedGroupLiveData = new MutableLiveData<>();
    private MutableLiveData<List<AllFormsResponse.GroupElement>> groupElementListLiveData =
            new MutableLiveData<>();
    private MutableLiveData<List<AllFormsResponse.FunctionElement>> functionElementListLiveData =
            new MutableLiveData<>();
    /**
     * Written on the download thread. It is reset to an empty value when a form's parse starts and
     * set to the form's id once resultSet.formId is read, so the cleanup calls in
     * parseDownloadFormAPI's failure branches use the id of the form being parsed. It is shared by
     * all forms of a batch, so only the current form's value counts.
     */
    private String formIdToDownload;
    private boolean isSiteSpecific = false;
    /**
     * Downloaded-checklist records handed in by setDownloadedCheckLists, which
     * compareDownloadedCheckList and isFormAlreadyDownloaded match against. Until it is set the
     * list is empty, so both treat every form as not downloaded.
     */
    private List<DownloadChecklist> downloadChecklistList = new ArrayList<>();
    /**
     * Receives "Failed to download <name>" messages from the download thread through postValue.
     * LiveData keeps only the latest pending post, so observers may miss some messages when
     * several forms fail close together.
     */
    private MutableLiveData<String> downloadFailedLiveData = new MutableLiveData<>();
    private JSONArray universalTypes;
    private String localJson;
    private MutableLiveData<OptionalEquipmentResponse> optionalEquipmentsMutableLiveData = new MutableLiveData<>();

    /**
     * Both collaborators are stored as given, and every later call assumes neither is null.
     */
    public AllFormsViewModel(Repository repository, AllFormsDao allFormsDao) {
        this.formIdToDownload = "";
        this.repository = repository;
        this.allFormsDao = allFormsDao;
    }

    public LiveData<Integer> getDownloadingFormProgressCountLiveData() {
        return downloadingFormProgressCountLiveData;
    }

    /**
     * Emits the shown list, which is null after a failed fetch. Several methods below read it back
     * with getValue(), change it in place and set it again.
     */
    public LiveData<List<AllFormsResponse.GroupElement>> getGroupElementList() {
        return groupElementListLiveData;
    }

    /**
     * Returns the master list itself. A caller's changes to it or to its elements therefore change
     * the count in selectForm and what downloadForms fetches.
     */
    public List<AllFormsResponse.GroupElement> getCompleteGroupElementList() {
        return completeGroupElementList;
    }

    public LiveData<List<AllFormsResponse.FunctionElement>> getFunctionElementList() {
        return functionElementListLiveData;
    }

    public LiveData<Integer> getAllFormCountLiveData() {
        return allFormCountLiveData;
    }

    public LiveData<Integer> getSelectedFormCountLiveData() {
        return selectedFormCountLiveData;
    }

    public LiveData<AllFormsResponse.Group> getSelectedGroupLiveData() {
        return selectedGroupLiveData;
    }

    public LiveData<String> getDownloadFailedLiveData() {
        return downloadFailedLiveData;
    }

    /**
     * Exposed as MutableLiveData, so callers can set values on it directly.
     */
    public MutableLiveData<OptionalEquipmentResponse> getOptionalEquipmentsMutableLiveData() {
        return optionalEquipmentsMutableLiveData;
    }

    public void setSiteSpecific(boolean siteSpecific) {
        isSiteSpecific = siteSpecific;
    }

    /**
     * Fetches the form catalogue asynchronously and rebuilds the master list and the total count.
     * The callbacks use setValue, so they must run on the main thread. A success replaces the
     * function tree, the master list and the shown list, while any failure sets only the shown
     * list to null and leaves the previous master list and count as they were.
     */
    public void getAllFormsData(String baseUrl, String ssoId, String siteName, String languageCode) {
        ApiCallInterface apiCallInterface = ApiUtils.getBaseApiInterface(baseUrl);

        // A null or empty siteName selects the all-forms endpoint; any other value asks for one
        // site's forms. Both branches handle the response the same way and differ only in the
        // error event name.
        if (siteName == null || siteName.isEmpty()) {
            // The SSO id is passed through Utils.encryptSSOID before it is sent, as it is in
            // downloadForms.
            apiCallInterface.getAllForms(Utils.encryptSSOID(ssoId)).enqueue(new Callback<AllFormsResponse>() {
                @Override
                public void onResponse(Call<AllFormsResponse> call, Response<AllFormsResponse> response) {

                    if (response.isSuccessful() && response.body() != null) {
                        // The count and the master list are cleared before the walk, so a second
                        // fetch replaces the first result instead of adding to it.
                        allFormCountLiveData.setValue(0);
                        completeGroupElementList.clear();
                        // The tree is published before it is flattened. Each function element must
                        // carry a non-null sub-function list, since that list is iterated without
                        // a check, while null sub-functions, null group lists and null groups are
                        // skipped.
                        functionElementListLiveData.setValue(response.body().getFunctionElementList());
                        for (AllFormsResponse.FunctionElement functionElement : response
                                .body().getFunctionElementList()) {
                            for (AllFormsResponse.SubFunctionElement subFunctionElement :
                                    functionElement.getSubFunctionElementList()) {

                                if (subFunctionElement != null && subFunctionElement.getGroupList() != null) {
                                    for (AllFormsResponse.Group group : subFunctionElement.getGroupList()) {

                                        if (group != null && group.getGroupElementList() != null) {
                                            // Items are appended to completeGroupElementList,
                                            // which each fetch clears first.
                                            completeGroupElementList.addAll(group.getGroupElementList());
                                            // Each setValue notifies observers, so a UI watching
                                            // the count sees it climb group by group: groups of 3
                                            // and 2 elements move it 0, then 3, then 5.
                                            allFormCountLiveData.setValue(
                                                    allFormCountLiveData.getValue() +
                                                            group.getGroupElementList().size()
                                            );
                                        }
                                    }
                                }
                            }
                        }
                        // Clearing the group puts filter and updateAllFormListAfterSorting back
                        // into all-forms mode, which matches the full list set next.
                        selectedGroupLiveData.setValue(null);
                        // The shown list is the master list instance itself, not a copy.
                        groupElementListLiveData.setValue(completeGroupElementList);
                    } else {
                        if (response != null) {
                            // The error event carries the HTTP status and the error body text, or
                            // the HTTP status message if the body text is empty. It also carries
                            // the request-status fields when a parsed body supplies them.
                            String errorCode = String.valueOf(response.code());
                            String errorBody = "";
                            try {
                                ResponseBody bodyError = response.errorBody();
                                // string() consumes the OkHttp body, so it can be read only this
                                // once. A read failure leaves errorBody empty, and the status
                                // message is used instead.
                                if (bodyError != null) errorBody = bodyError.string();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            if (errorBody.isEmpty()) errorBody = response.message();
                            String responseCode = "", responseMessage =
                                    "";
                            if (response.body() != null &&
                                    response.body().getRequestStatus() != null) {
                                responseCode = response.body().getRequestStatus()
                                        .getResponseCode();
                                responseMessage = response.body().getRequestStatus()
                                        .getResponseMessage();
                            }
                            FGAUtils.logErrorEvent("AllFormsFetchError",
                                    errorCode, errorBody, responseCode, responseMessage);
                        }
                        // Null tells observers the fetch failed; resetSelection, deselectAllItems
                        // and selectAllItems check for it before walking the list.
                        groupElementListLiveData.setValue(null);
                    }
                }

                @Override
                public void onFailure(Call<AllFormsResponse> call, Throwable t) {
                    // A transport failure is only logged. No analytics event is sent, and the
                    // master list keeps the previous fetch.
                    groupElementListLiveData.setValue(null);
                    Log.e("AllFormsViewModel", "onFailure: " + t.toString());
                }
            });
        } else {
            // Site-scoped request: it parses the response the same way as the branch above and
            // sends siteName as an extra argument.
            apiCallInterface.getFormsForSite(Utils.encryptSSOID(ssoId), siteName).enqueue(new Callback<AllFormsResponse>() {
                @Override
                public void onResponse(Call<AllFormsResponse> call, Response<AllFormsResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        allFormCountLiveData.setValue(0);
                        completeGroupElementList.clear();
                        functionElementListLiveData.setValue(response.body().getFunctionElementList());
                        for (AllFormsResponse.FunctionElement functionElement : response.body().getFunctionElementList()) {
                            for (AllFormsResponse.SubFunctionElement subFunctionElement : functionElement.getSubFunctionElementList()) {
                                if (subFunctionElement != null && subFunctionElement.getGroupList() != null) {
                                    for (AllFormsResponse.Group group : subFunctionElement.getGroupList()) {
                                        if (group != null && group.getGroupElementList() != null) {
                                            completeGroupElementList.addAll(group.getGroupElementList());
                                            allFormCountLiveData.setValue(allFormCountLiveData.getValue() + group.getGroupElementList().size());
                                        }
                                    }
                                }
                            }
                        }
                        selectedGroupLiveData.setValue(null);
                        groupElementListLiveData.setValue(completeGroupElementList);
                    } else {
                        if (response != null) {
                            String errorCode = String.valueOf(response.code());
                            String errorBody = "";
                            try {
                                ResponseBody bodyError = response.errorBody();
                                if (bodyError != null) errorBody = bodyError.string();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            if (errorBody.isEmpty()) errorBody = response.message();
                            String responseCode = "", responseMessage = "";
                            if (response.body() != null && response.body().getRequestStatus() != null) {
                                responseCode = response.body().getRequestStatus().getResponseCode();
                                responseMessage = response.body().getRequestStatus().getResponseMessage();
                            }
                            // Sends the same payload as the all-forms error event under a separate
                            // event name, so site fetch failures can be told apart.
                            FGAUtils.logErrorEvent("SiteSpecificFetchError", errorCode, errorBody, responseCode, responseMessage);
                        }

                        groupElementListLiveData.setValue(null);
                    }
                }

                @Override
                public void onFailure(Call<AllFormsResponse> call, Throwable t) {
                    groupElementListLiveData.setValue(null);
                    Log.e("AllFormsViewModel", "onFailure: " + t.toString());
                }
            });
        }
    }


    /**
     * This method downloads the checklist
     * While download is in progress the "downloadingFormProgressCountLiveData" and "failedDownloadingFormCountLiveData"
     * objects contents are updated to notify the receiving UI thread
     *
     * @param baseUrl base url of the FieldWorks Application on the server
     * @param ssoId   user id
     */
    public void downloadForms(String baseUrl, final String ssoId) {
        // Built once and captured by the background action for every request in the batch.
        ApiCallInterface apiCallInterface = ApiUtils.getBaseApiInterface(baseUrl);
        // Both counters are reset with setValue, so downloadForms must be called on the main
        // thread. The reset lands before subscribe() starts the background work, so every
        // getValue() + 1 there starts from 0.
        this.downloadingFormProgressCountLiveData.setValue(0);
        this.failedDownloadingFormCountLiveData.setValue(0);

        // The whole batch runs inside one Action on an io thread. subscribe() is called without an
        // observer, so the UI learns that the batch ended only through the final progress post.
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {

                int processedCount = 0;
                // Walks the master list, not the shown list, so selected forms hidden by a filter
                // or a group are fetched too. processedCount counts every selected form, whether
                // it succeeds or fails.
                for (final AllFormsResponse.GroupElement groupElement : completeGroupElementList) {
                    if (groupElement.isSelected()) {
                        processedCount++;
                        try {
                            // execute() blocks this thread, so forms are fetched one at a time in
                            // master-list order and each is parsed before the next request starts.
                            // The database writes each parse schedules still run later on other
                            // threads.
                            Response<ResponseBody> allFormsResponseResponse =

                                    apiCallInterface.downloadForm(
                                            Utils.encryptSSOID(ssoId),
                                            groupElement.getChecklistId(),
                                            groupElement.getLanguage(),
                                            groupElement.getBaseFormId(),
                                            groupElement.getVersionNo()
                                    ).execute();
                            // parseDownloadFormAPI reports success or failure through the LiveData
                            // counters and the failure message itself; nothing is returned here.
                            parseDownloadFormAPI(allFormsResponseResponse, groupElement, ssoId);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A transport error counts as a failure but adds nothing to progress
                            // here; the final post of processedCount still includes it.
                            failedDownloadingFormCountLiveData.postValue(failedDownloadingFormCountLiveData.getValue() + 1);
                            if (groupElement.getChecklistName() != null && !groupElement.getChecklistName().isEmpty()) {
                                downloadFailedLiveData.postValue("Failed to download " + groupElement.getChecklistName());
                            }
                        }
                    }
                }
                // The per-form increments read getValue(), which lags while a post is pending, and
                // some failures post none, so the final count is posted once the batch is over.
                downloadingFormProgressCountLiveData.postValue(processedCount);
            }
        })
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * This is the parser method to parse the downloadForm API JSON response
     * in this method the response is stored in their corresponding tables
     *
     * @param allFormsResponseResponse API response body
     * @param groupElement             the selected form being downloaded
     * @param ssoId                    user id
     */
    private void parseDownloadFormAPI(Response<ResponseBody> allFormsResponseResponse, final AllFormsResponse.GroupElement groupElement, final String ssoId) {
        try {
            // Cleared first, so a failure before formId is read does not reuse the previous form's
            // id in the cleanup calls.
            this.formIdToDownload = "";
            if (allFormsResponseResponse.body() != null) {
                // Reading string() consumes the response body. From here on, any JSON syntax
                // error, missing key or wrong type throws and ends in the catch block below.
                JSONObject jsonObject = new JSONObject(allFormsResponseResponse.body().string());
                JSONObject requestStatus = jsonObject.getJSONObject("requestStatus");
                final String responseCode = requestStatus.getString("responseCode");
                // Only the responseCode "3000" is parsed as a form payload. Any other code takes
                // the failure branch, and a missing requestStatus takes the catch block.
                if (responseCode.equals("3000")) {
                    JSONObject resultSet = jsonObject.getJSONObject("resultSet");
                    // formId is stored before any other read, so that if a later key is missing
                    // the catch block can delete the rows already queued for this form.
                    final String formId = resultSet.getString("formId");
                    this.formIdToDownload = formId;
                    final String formName = resultSet.getString("formName");
                    final String versionNo = resultSet.getString("versionNo");
                    // checklistType, sectionCount, versionList and projectApplicability are all
                    // required. getString and getJSONArray throw when a key is absent, which fails
                    // the whole form.
                    final String checklistType = resultSet.getString("checklistType");
                    final String sectionCount = resultSet.getString("sectionCount");
                    JSONArray versionList = resultSet.getJSONArray("versionList");
                    final String projectApplicability = resultSet.getString("projectApplicability");
                    // The checklist row is written before the form tree is parsed. If that write
                    // is rejected up front, the method returns without bumping the progress count
                    // (downloadForms posts the batch total at the end); the failed count and the
                    // failure message change.
                    final boolean success = insertDownloadCheckListManual(formId, formName, versionNo, groupElement);
                    if (!success) {
                        this.failedDownloadingFormCountLiveData.postValue(this.failedDownloadingFormCountLiveData.getValue() + 1);
                        if (groupElement.getChecklistName() != null && !groupElement.getChecklistName().isEmpty()) {
                            downloadFailedLiveData.postValue("Failed to download " + groupElement.getChecklistName());
                        }
                        return;
                    }
                    boolean isConditional = false;
                    // The match ignores case here and in insertSteps.
                    if (!checklistType.isEmpty() && checklistType.equalsIgnoreCase("conditional")) {
                        isConditional = true;
                    }
                    if (isConditional) {
                        // universalTypes is a field, not a local. insertFormDetails copies it when
                        // it is called, so it must hold this form's array at that point.
                        universalTypes = resultSet.getJSONArray("universalTypes");
                    } else {
                        // Non-conditional forms clear the field, so insertFormDetails writes no
                        // universal types for them.
                        universalTypes = null;
                    }
                    // Every nested type is created with downloadResponse.new because they are
                    // inner classes of FormDownloadResponse bound to this instance.
                    FormDownloadResponse downloadResponse = new FormDownloadResponse();
                    FormDownloadResponse.ResultSet resultSetObject = downloadResponse.new ResultSet();
                    resultSetObject.setFormId(formId);
                    resultSetObject.setFormName(formName);
                    resultSetObject.setChecklistType(checklistType);
                    resultSetObject.setSectionCount(sectionCount);
                    resultSetObject.setVersionNo(versionNo);
                    // JSONArray.join keeps JSON formatting: [1,2] becomes 1,2, but string entries
                    // keep their quotes, so ["a","b"] becomes "a","b" with the quote marks
                    // included.
                    resultSetObject.setVersionList(versionList.join(","));
                    resultSetObject.setProjectApplicability(projectApplicability);
                    // formHelpText must be present but may be empty. Entries without helpTextId
                    // are skipped, while an entry that has one must also carry imageUrl and
                    // helpTextDesc.
                    JSONArray jsonArrayFormHelpText = resultSet.getJSONArray("formHelpText");
                    List<FormDownloadResponse.FormHelpText> formHelpTextList = new ArrayList<>();
                    if (jsonArrayFormHelpText != null && jsonArrayFormHelpText.length() > 0) {
                        for (int formHelpIndex = 0; formHelpIndex < jsonArrayFormHelpText.length(); formHelpIndex++) {
                            // Each entry must be a JSON object; any other value fails the cast,
                            // and the form fails through the catch block.
                            JSONObject jsonFormHelpText = (JSONObject) jsonArrayFormHelpText.get(formHelpIndex);
                            if (jsonFormHelpText != null && jsonFormHelpText.has("helpTextId")) {
                                String helpTextId = jsonFormHelpText.getString("helpTextId");
                                final String imageUrl = jsonFormHelpText.getString("imageUrl");
                                final String helpDesc = jsonFormHelpText.getString("helpTextDesc");
                                FormDownloadResponse.FormHelpText formHelpText = downloadResponse.new FormHelpText();
                                formHelpText.setHelpTextId(helpTextId);
                                formHelpText.setHelpTextDesc(helpDesc);
                                formHelpText.setImageUrl(imageUrl);
                                formHelpTextList.add(formHelpText);
                            }
                        }
                    }
                    resultSetObject.setFormHelpTextList(formHelpTextList);
                    JSONArray jsonArrayFormElements = resultSet.getJSONArray("formElements");
                    List<FormDownloadResponse.Section> sectionList = new ArrayList<>();
                    // Sections, steps and step elements are read in array order. That order later
                    // becomes each row's 1-based sequence id when the tree is inserted.
                    for (int formElementIndex = 0; formElementIndex < jsonArrayFormElements.length(); formElementIndex++) {
                        JSONObject jsonFormElement = (JSONObject) jsonArrayFormElements.get(formElementIndex);
                        FormDownloadResponse.Section section = downloadResponse.new Section();
                        String sectionId = jsonFormElement.getString("sectionId");
                        final String sectionName = jsonFormElement.getString("sectionName");
                        // The payload key is "sectionlabel" in lower case, and JSONObject lookups
                        // are case-sensitive.
                        String sectionLabel = jsonFormElement.getString("sectionlabel");
                        String isPunchlistSection = jsonFormElement.getString("isPunchlistSection");
                        String stepCount = jsonFormElement.getString("stepCount");
                        section.setSectionId(sectionId);
                        section.setSectionName(sectionName);
                        section.setSectionlabel(sectionLabel);
                        section.setIsPunchlistSection(isPunchlistSection);
                        section.setStepCount(stepCount);
                        // sectionHelpText follows the same rules as formHelpText: the array is
                        // required, and entries without helpTextId are skipped.
                        JSONArray jsonArraySectionHelpText =
                                jsonFormElement.getJSONArray("sectionHelpText");
                        List<FormDownloadResponse.FormHelpText> sectionHelpTextList = new ArrayList<>();
                        if (jsonArraySectionHelpText != null && jsonArraySectionHelpText.length() > 0) {
                            for (int sectionHelpIndex = 0; sectionHelpIndex < jsonArraySectionHelpText.length(); sectionHelpIndex++) {
                                JSONObject jsonSectionHelpText = (JSONObject) jsonArraySectionHelpText.get(sectionHelpIndex);
                                if (jsonSectionHelpText != null && jsonSectionHelpText.has("helpTextId")) {
                                    String helpTextId = jsonSectionHelpText.getString("helpTextId");
                                    final String imageUrl =
                                            jsonSectionHelpText.getString("imageUrl");
                                    final String helpDesc =
                                            jsonSectionHelpText.getString("helpTextDesc");
                                    FormDownloadResponse.FormHelpText sectionHelpText =
                                            downloadResponse.new FormHelpText();
                                    sectionHelpText.setHelpTextId(helpTextId);
                                    sectionHelpText.setHelpTextDesc(helpDesc);
                                    sectionHelpText.setImageUrl(imageUrl);
                                    sectionHelpTextList.add(sectionHelpText);
                                }
                            }
                        }
                        // sectionElements holds the steps of this section, and each step needs
                        // stepId, stepName and stepLabel.
                        JSONArray jsonArraySectionElementList =
                                jsonFormElement.getJSONArray("sectionElements");
                        List<FormDownloadResponse.Step> stepList = new ArrayList<>();
                        for (int sectionElementIndex = 0; sectionElementIndex < jsonArraySectionElementList.length(); sectionElementIndex++) {
                            JSONObject jsonSectionElement = (JSONObject) jsonArraySectionElementList.get(sectionElementIndex);
                            FormDownloadResponse.Step step = downloadResponse.new Step();
                            String stepId = jsonSectionElement.getString("stepId");

                            String stepName = jsonSectionElement.getString("stepName");
                            String stepLabel = jsonSectionElement.getString("stepLabel");
                            step.setStepId(stepId);
                            step.setStepName(stepName);
                            step.setStepLabel(stepLabel);
                            // stepHelpText uses the same skip rule as the form and section help
                            // arrays.
                            JSONArray jsonArrayStepHelpTextList = jsonSectionElement.getJSONArray("stepHelpText");
                            List<FormDownloadResponse.FormHelpText> stepHelpTextList = new ArrayList<>();
                            if (jsonArrayStepHelpTextList != null && jsonArrayStepHelpTextList.length() > 0) {
                                for (int stepHelpIndex = 0; stepHelpIndex < jsonArrayStepHelpTextList.length(); stepHelpIndex++) {
                                    JSONObject jsonStepHelp =
                                            (JSONObject) jsonArrayStepHelpTextList.get(stepHelpIndex);
                                    if (jsonStepHelp != null && jsonStepHelp.has("helpTextId")) {
                                        String helpTextId = jsonStepHelp.getString("helpTextId");
                                        final String imageUrl = jsonStepHelp.getString("imageUrl");
                                        final String helpDesc = jsonStepHelp.getString("helpTextDesc");
                                        FormDownloadResponse.FormHelpText stepHelp = downloadResponse.new FormHelpText();
                                        stepHelp.setHelpTextId(helpTextId);
                                        stepHelp.setHelpTextDesc(helpDesc);
                                        stepHelp.setImageUrl(imageUrl);
                                        stepHelpTextList.add(stepHelp);
                                    }
                                }
                            }
                            step.setStepHelpTextList(stepHelpTextList);
                            JSONArray jsonArrayStepElementList = jsonSectionElement.getJSONArray("stepElements");
                            List<FormDownloadResponse.StepElement> stepElementList = new ArrayList<>();
                            for (int stepElementIndex = 0; stepElementIndex < jsonArrayStepElementList.length(); stepElementIndex++) {
                                JSONObject jsonStepElement = (JSONObject) jsonArrayStepElementList.get(stepElementIndex);
                                final FormDownloadResponse.StepElement stepElement = downloadResponse.new StepElement();
                                // Only conditional forms mark the step with checklistType and read
                                // itemIds, and insertSteps uses that mark to decide whether to
                                // write item-id rows. A step with no elements never gets the mark,
                                // because it is set inside this loop.
                                if (isConditional) {
                                    step.setCheckListType(checklistType);
                                    if (jsonStepElement.has("itemIds")) {
                                        JSONArray itemIds = jsonStepElement.getJSONArray("itemIds");
                                        String itemIdsString = "";
                                        // itemIds become one comma-separated string without a
                                        // trailing comma: [{"itemId":"7"},{"itemId":"9"}] gives
                                        // 7,9. An empty array leaves the step element's itemIds
                                        // unset.
                                        if (itemIds.length() > 0) {
                                            for (int itemIndex = 0; itemIndex < itemIds.length(); itemIndex++) {
                                                JSONObject jsonItem = (JSONObject) itemIds.get(itemIndex);
                                                if (itemIndex == itemIds.length() - 1) {
                                                    itemIdsString = itemIdsString.concat(jsonItem.getString("itemId"));
                                                } else {
                                                    itemIdsString = itemIdsString.concat(jsonItem.getString("itemId").concat(","));
                                                }
                                            }
                                            stepElement.setItemIds(itemIdsString);
                                        }
                                    }
                                }
                                // questionDetail and answerDetail are required objects on every
                                // step element. Inside questionDetail, questionId, questionTitle,
                                // optionalEquipment, cqId and questionInputElement are all
                                // required.
                                JSONObject jsonQuestionDetail = jsonStepElement.getJSONObject("questionDetail");
                                final FormDownloadResponse.QuestionDetail questionDetail = downloadResponse.new QuestionDetail();
                                String questionId = jsonQuestionDetail.getString("questionId");
                                String questionTitle = jsonQuestionDetail.getString("questionTitle");
                                String optionalEquipment = jsonQuestionDetail.getString("optionalEquipment");
                                final String cqId = jsonQuestionDetail.getString("cqId");
                                questionDetail.setQuestionId(questionId);
                                questionDetail.setQuestionTitle(questionTitle);
                                questionDetail.setOptionalEquipment(optionalEquipment);
                                questionDetail.setCqId(cqId);
                                JSONArray jsonArrayQuestionInputElementList = jsonQuestionDetail.getJSONArray("questionInputElement");
                                List<FormDownloadResponse.QuestionInputElement> questionInputElementList = new ArrayList<>();
                                for (int questionElementIndex = 0; questionElementIndex < jsonArrayQuestionInputElementList.length(); questionElementIndex++) {
                                    JSONObject jsonQuesInputElement = (JSONObject) jsonArrayQuestionInputElementList.get(questionElementIndex);
                                    FormDownloadResponse.QuestionInputElement questionInputElement = downloadResponse.new QuestionInputElement();
                                    String elementName = jsonQuesInputElement.getString("elementName");
                                    String elementSequence = jsonQuesInputElement.getString("elementSequence");
                                    // Each question input element is tagged with its question's
                                    // id, so it can be keyed to that question when written.
                                    questionInputElement.setQuestionId(questionId);
                                    questionInputElement.setElementName(elementName);
                                    questionInputElement.setElementSequence(elementSequence);
                                    questionInputElementList.add(questionInputElement);
                                }
                                questionDetail.setQuestionInputElementList(questionInputElementList);
                                JSONObject jsonAnswerDetail = jsonStepElement.getJSONObject("answerDetail");
                                final String answerId = jsonAnswerDetail.getString("answerId");
                                final FormDownloadResponse.AnswerDetail answerDetail = downloadResponse.new AnswerDetail();
                                answerDetail.setAnswerId(answerId);
                                // answerInputElement is required. Each element needs elementId,
                                // elementName and elementSequence, while elementImagePath is
                                // optional.
                                JSONArray jsonArrayAnswerInputElementList = jsonAnswerDetail.getJSONArray("answerInputElement");
                                List<FormDownloadResponse.AnswerInputElement> answerInputElements = new ArrayList<>();
                                for (int answerElementIndex = 0; answerElementIndex < jsonArrayAnswerInputElementList.length(); answerElementIndex++) {
                                    JSONObject jsonAnsInputElement = (JSONObject) jsonArrayAnswerInputElementList.get(answerElementIndex);
                                    FormDownloadResponse.AnswerInputElement answerInputElement = downloadResponse.new AnswerInputElement();
                                    String ansInputElementId = jsonAnsInputElement.getString("elementId");
                                    String ansInputElementName = jsonAnsInputElement.getString("elementName");
                                    String ansStringElementSequence = jsonAnsInputElement.getString("elementSequence");
                                    answerInputElement.setAnswerId(answerId);
                                    answerInputElement.setElementId(ansInputElementId);
                                    answerInputElement.setElementName(ansInputElementName);
                                    answerInputElement.setElementSequence(ansStringElementSequence);
                                    if (jsonAnsInputElement.has("elementImagePath")) {
                                        answerInputElement.setElementImagePath(jsonAnsInputElement.getString("elementImagePath"));
                                    }
                                    List<FormDownloadResponse.ElementAttributeSingle> elementAttributeSingleList = new ArrayList<>();
                                    // elementAttribute and validations are required arrays on each
                                    // answer input element. Every key inside an attribute is
                                    // optional, and only the keys present are copied.
                                    JSONArray jsonArrayElementAttributes = jsonAnsInputElement.getJSONArray("elementAttribute");
                                    for (int attributeIndex = 0; attributeIndex < jsonArrayElementAttributes.length(); attributeIndex++) {
                                        JSONObject jsonElementAttribute = (JSONObject) jsonArrayElementAttributes.get(attributeIndex);
                                        FormDownloadResponse.ElementAttributeSingle elementAttribute = downloadResponse.new ElementAttributeSingle();
                                        String ansInputName;
                                        String ansInputElementValue;
                                        String ansInputElementMandatory;
                                        String ansInputElementDisabled;
                                        String ansInputElementDataType;
                                        String answerLabel;
                                        String dateFormat;
                                        String maxNoOfCharacters;
                                        String maxNoOfImages;
                                        if (jsonElementAttribute.has("Name")) {
                                            ansInputName = jsonElementAttribute.getString("Name");
                                            elementAttribute.setName(ansInputName);
                                        }
                                        if (jsonElementAttribute.has("Value")) {
                                            ansInputElementValue = jsonElementAttribute.getString("Value");
                                            // Only Value goes through Utils.escapeForwardSlash;
                                            // every other attribute is stored as received.
                                            ansInputElementValue = Utils.escapeForwardSlash(ansInputElementValue);
                                            elementAttribute.setValue(ansInputElementValue);
                                        }
                                        if (jsonElementAttribute.has("Mandatory")) {
                                            ansInputElementMandatory = jsonElementAttribute.getString(
                                                    "Mandatory");
                                            elementAttribute.setMandatory(ansInputElementMandatory);
                                        }
                                        if (jsonElementAttribute.has("Disabled")) {
                                            ansInputElementDisabled = jsonElementAttribute.getString("Disabled");
                                            elementAttribute.setDisabled(ansInputElementDisabled);
                                        }
                                        if (jsonElementAttribute.has("DataType")) {
                                            ansInputElementDataType = jsonElementAttribute.getString("DataType");
                                            elementAttribute.setDataType(ansInputElementDataType);
                                        }
                                        if (jsonElementAttribute.has("DefaultValue")) {
                                            String defaultValue = jsonElementAttribute.getString(
                                                    "DefaultValue");
                                            elementAttribute.setDefaultValue(defaultValue);
                                        }
                                        if (jsonElementAttribute.has("AnswerLabel")) {
                                            answerLabel = jsonElementAttribute.getString("AnswerLabel");
                                            elementAttribute.setAnswerLabel(answerLabel);
                                        }
                                        if (jsonElementAttribute.has("DateFormat")) {
                                            dateFormat = jsonElementAttribute.getString("DateFormat");
                                            elementAttribute.setDateFormat(dateFormat);
                                        }
                                        if (jsonElementAttribute.has("MaxLength")) {
                                            maxNoOfCharacters = jsonElementAttribute.getString("MaxLength");
                                            elementAttribute.setMaxLength(maxNoOfCharacters);
                                        }
                                        // Keys are matched exactly as the payload spells them,
                                        // including "MaxnoofImages", "barcodeType", "component"
                                        // and "GEIdTagRule".
                                        if (jsonElementAttribute.has("MaxnoofImages")) {
                                            maxNoOfImages = jsonElementAttribute.getString("MaxnoofImages");
                                            elementAttribute.setMaxNoOfImages(maxNoOfImages);
                                        }
                                        String color;
                                        if (jsonElementAttribute.has("Color")) {
                                            color = jsonElementAttribute.getString("Color");
                                            elementAttribute.setColor(color);
                                        }
                                        String barCodeType;
                                        if (jsonElementAttribute.has("barcodeType")) {
                                            barCodeType = jsonElementAttribute.getString("barcodeType");
                                            elementAttribute.setBarcodeType(barCodeType);
                                        }
                                        if (jsonElementAttribute.has("component")) {
                                            String component = jsonElementAttribute.getString("component");
                                            elementAttribute.setComponent(component);
                                        }
                                        if (jsonElementAttribute.has("GEIdTagRule")) {
                                            String geIdTagRule =
                                                    jsonElementAttribute.getString("GEIdTagRule");
                                            elementAttribute.setGeIdTagRule(geIdTagRule);
                                        }
                                        elementAttributeSingleList.add(elementAttribute);
                                    }
                                    JSONArray jsonArrayValidations =
                                            jsonAnsInputElement.getJSONArray("validations");
                                    List<FormDownloadResponse.Validation> validationList = new ArrayList<>();
                                    for (int validationIndex = 0; validationIndex < jsonArrayValidations.length(); validationIndex++) {
                                        JSONObject jsonValidation = (JSONObject) jsonArrayValidations.get(validationIndex);
                                        FormDownloadResponse.Validation validation = downloadResponse.new Validation();
                                        // All nine rule fields are required on each validation,
                                        // and a missing one fails the whole form.
                                        String ruleId = jsonValidation.getString("ruleId");
                                        String ruleName = jsonValidation.getString("ruleName");
                                        String ruleAction = jsonValidation.getString("ruleAction");
                                        String ruleActionId = jsonValidation.getString("ruleActionId");
                                        String noOfElement = jsonValidation.getString("noOfElement");
                                        String ruleActionDesc = jsonValidation.getString("ruleActionDesc");
                                        String ruleActionOutputValue = jsonValidation.getString("ruleActionOutputValue");
                                        String ruleFormula = jsonValidation.getString("ruleFormula");
                                        String ruleActionOutput = jsonValidation.getString("ruleActionOutput");
                                        validation.setRuleId(ruleId);
                                        validation.setRuleName(ruleName);
                                        validation.setRuleAction(ruleAction);
                                        validation.setRuleActionId(ruleActionId);
                                        validation.setNoOfElement(noOfElement);
                                        validation.setRuleActionDesc(ruleActionDesc);
                                        validation.setRuleActionOutputValue(ruleActionOutputValue);
                                        validation.setRuleFormula(ruleFormula);
                                        validation.setRuleActionOutput(ruleActionOutput);
                                        // org.json's getString turns a JSON null into the text
                                        // "null", so this check skips an explicit null as well as
                                        // an absent key.
                                        if (jsonValidation.has("questionsList") &&
                                                !jsonValidation.getString("questionsList").equalsIgnoreCase("null")) {
                                            JSONArray questionsListJSONArray = jsonValidation.getJSONArray("questionsList");
                                            String questionIdsList = "";
                                            for (int questionIndex = 0; questionIndex < questionsListJSONArray.length(); questionIndex++) {
                                                // Each entry is turned into its string form plus a
                                                // comma, and the last comma is trimmed below: [12,
                                                // 15] gives 12,15, and then 12,15 without the
                                                // trailing comma.
                                                questionIdsList = questionIdsList.concat(questionsListJSONArray.get(questionIndex) + ",");
                                            }
                                            // With an empty questionsList array the string is ""
                                            // here and is kept as it is.
                                            if (!questionIdsList.isEmpty()) {
                                                questionIdsList = questionIdsList.substring(0, questionIdsList.length() - 1);
                                            }
                                            validation.setQuestionsList(questionIdsList);
                                        }
                                        validationList.add(validation);
                                    }
                                    answerInputElement.setValidations(validationList);
                                    answerInputElement.setElementAttributeSingleList(elementAttributeSingleList);
                                    answerInputElements.add(answerInputElement);
                                }
                                answerDetail.setAnswerInputElement(answerInputElements);
                                stepElement.setAnswerDetail(answerDetail);
                                stepElement.setQuestionDetail(questionDetail);
                                stepElementList.add(stepElement);
                            }
                            step.setStepElementList(stepElementList);
                            stepList.add(step);
                        }
                        section.setSectionHelpTextList(sectionHelpTextList);
                        section.setSectionElementList(stepList);
                        sectionList.add(section);
                    }
                    resultSetObject.setFormElementList(sectionList);
                    resultSetObject.setFormHelpTextList(formHelpTextList);
                    downloadResponse.setResultSet(resultSetObject);
                    // insertFormDetails only schedules the writes and returns. Progress therefore
                    // counts the form before its rows are stored, and a later write error does not
                    // mark the form as failed.
                    insertFormDetails(downloadResponse);
                    this.downloadingFormProgressCountLiveData.postValue(this.downloadingFormProgressCountLiveData.getValue() + 1);
                } else {
                    // A payload with another responseCode counts toward both progress and failures
                    // and is reported with an empty error message. It also triggers a delete of
                    // any downloaded-checklist record under formIdToDownload.
                    Log.e("downloadForms", "onResponse -> " + allFormsResponseResponse.body());
                    repository.deleteDownloadedChecklistList(ssoId, formIdToDownload);
                    this.downloadingFormProgressCountLiveData.postValue(this.downloadingFormProgressCountLiveData.getValue() + 1);
                    this.failedDownloadingFormCountLiveData.postValue(this.failedDownloadingFormCountLiveData.getValue() + 1);
                    if (groupElement.getChecklistName() != null && !groupElement.getChecklistName().isEmpty()) {
                        downloadFailedLiveData.postValue("Failed to download " + groupElement.getChecklistName());
                    }
                    FGAUtils.createFormMetaDataFetchErrorEvent(allFormsResponseResponse, "");
                }
            } else {
                // A missing body, as with an unsuccessful HTTP status, is handled like a rejected
                // payload, with a fixed message in the error event.
                Log.e("downloadForms", "onResponse -> " + allFormsResponseResponse.errorBody().toString());
                repository.deleteDownloadedChecklistList(ssoId, formIdToDownload);
                this.downloadingFormProgressCountLiveData.postValue(this.downloadingFormProgressCountLiveData.getValue() + 1);
                this.failedDownloadingFormCountLiveData.postValue(this.failedDownloadingFormCountLiveData.getValue() + 1);
                if (groupElement.getChecklistName() != null && !groupElement.getChecklistName().isEmpty()) {
                    downloadFailedLiveData.postValue("Failed to download " + groupElement.getChecklistName());
                }
                FGAUtils.createFormMetaDataFetchErrorEvent(allFormsResponseResponse, "Response body is not available.");
            }
        } catch (Exception e) {
            // Any exception, such as a missing key, a wrong cast or a body read error, removes the
            // downloaded-checklist record and the form details stored under formIdToDownload. That
            // field holds this form's id once formId has been read. The form is then counted as
            // processed and failed.
            repository.deleteDownloadedChecklistList(ssoId, formIdToDownload);
            repository.deleteFormDetails(formIdToDownload);
            Log.e("downloadForms", "onResponse -> " + e.getMessage());
            this.downloadingFormProgressCountLiveData.postValue(this.downloadingFormProgressCountLiveData.getValue() + 1);
            this.failedDownloadingFormCountLiveData.postValue(this.failedDownloadingFormCountLiveData.getValue() + 1);
            if (groupElement.getChecklistName() != null && !groupElement.getChecklistName().isEmpty()) {
                downloadFailedLiveData.postValue("Failed to download " + groupElement.getChecklistName());
            }
            // The exception message goes into the error event together with the response.
            FGAUtils.createFormMetaDataFetchErrorEvent(allFormsResponseResponse, e.getMessage());
        }
    }


    /**
     * Returns true as soon as the checklist row is handed to an io thread, not when it is stored;
     * a database error there is only logged in onError. It returns false when the form id, the
     * form name or the element's baseFormId is null or empty, or when building the row throws, and
     * in those cases nothing is written.
     */
    private boolean insertDownloadCheckListManual(String checklistId, String checkListName, String checkListVersionNo, AllFormsResponse.GroupElement groupElement) {
        try {
            final DownloadChecklist downloadChecklist = new DownloadChecklist();
            if (checklistId != null && checkListName != null && groupElement.getBaseFormId() != null &&
                    !checklistId.isEmpty() && !checkListName.isEmpty() && !groupElement.getBaseFormId()
                    .isEmpty()) {

                downloadChecklist.setCheckListId(checklistId);
                downloadChecklist.setCheckListName(checkListName);
                downloadChecklist.setBaseFormId(groupElement.getBaseFormId());
                // Optional columns are copied only when non-empty; otherwise the entity keeps
                // whatever default it has.
                if (groupElement.getCreatedDate() != null && !groupElement.getCreatedDate().isEmpty()) {
                    downloadChecklist.setCreatedDate(groupElement.getCreatedDate());
                }
                if (groupElement.getLanguage() != null && !groupElement.getLanguage().isEmpty()) {
                    downloadChecklist.setLanguage(groupElement.getLanguage());
                }
                if (groupElement.getModuleName() != null && !groupElement.getModuleName().isEmpty()) {
                    downloadChecklist.setModuleName(groupElement.getModuleName());
                }
                if (groupElement.getStatus() != null && !groupElement.getStatus().isEmpty()) {
                    downloadChecklist.setStatus(groupElement.getStatus());
                }
                if (groupElement.getTagToForm() != null && !groupElement.getTagToForm().isEmpty()) {
                    downloadChecklist.setTagToForm(groupElement.getTagToForm());
                }
                // A missing or empty version from the payload is stored as "1.0".
                if (checkListVersionNo != null && !checkListVersionNo.isEmpty()) {
                    downloadChecklist.setVersionNo(checkListVersionNo);
                } else {
                    downloadChecklist.setVersionNo("1.0");
                }
                // dateAdded is local time in the pattern yyyy-MM-dd HH:mm:ss, taken when the row
                // is built.
                downloadChecklist.setDateAdded(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                // The owner comes from the app-wide FieldWorkApp.ssoId, not from the ssoId passed
                // to downloadForms. When that value is null or empty, the column is left unset.
                if (FieldWorkApp.ssoId != null && !FieldWorkApp.ssoId.isEmpty()) {
                    downloadChecklist.setSsoId(FieldWorkApp.ssoId);
                }
                // observeOn(mainThread) only moves the logging callbacks; the insert itself runs
                // on an io thread.
                Completable.fromRunnable(new Runnable() {
                    @Override
                    public void run() {
                        allFormsDao.insertDownloadChecklist(downloadChecklist);
                    }
                })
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
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Insert form details with sequence
     *
     * @param formDownloadResponse - parsed data from server
     */


    private void insertFormDetails(final FormDownloadResponse formDownloadResponse) {

        // Writes the form row and, once it is stored, its universal types, form help and sections,
        // each of which starts its own cascade. Sibling writes at every level run concurrently on
        // the io pool, so the stored order comes from sequence ids rather than insert order.
        // Nothing is written when formId is null or empty.
        final FormDetails formDetails = new FormDetails();
        final JSONArray formUniversalTypes = universalTypes;
        if (formDownloadResponse.getResultSet().getFormId() != null && !formDownloadResponse.getResultSet()
                .getFormId().isEmpty()) {
            if (formDownloadResponse.getResultSet().getFormId() != null) {
                // The form id becomes part of a composite key. Every download passes an empty
                // string as its selected-item part, and the same pairing appears in each
                // SelectedItemId value written below.
                formDetails.setFormIdSelectedItemId(formDownloadResponse.getResultSet().getFormId(),
                        "");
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
                formDetails.setProjectApplicability(formDownloadResponse.getResultSet()
                        .getProjectApplicability());
            }

            Completable.fromRunnable(new Runnable() {
                @Override
                public void run() {
                    allFormsDao.insertFormDetails(formDetails);
                }
            })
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
                            // formUniversalTypes was copied from the shared field when this form
                            // was handed over, so it holds this form's types only.
                            if (formUniversalTypes != null) {
                                insertUniversalTypes(formUniversalTypes, formDownloadResponse.getResultSet().getFormId());
                            }
                            // Form help is written as one batch. Sections are written
                            // independently of it, so either may finish first.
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
     * Schedules one insert per section, and once a section's row is stored, its help and steps are
     * written. formId must be non-null, since isEmpty() is called on it, and an empty formId
     * writes nothing.
     */
    private void insertSectionList(final String formId, List<FormDownloadResponse.Section> sectionList) {
        if (!formId.isEmpty()) {
            int length = sectionList.size();
            for (int sectionIndex = 0; sectionIndex < length; ++sectionIndex) {
                FormDownloadResponse.Section section = sectionList.get(sectionIndex);
                final SectionDetails sectionDetails = new SectionDetails();
                if (section.getSectionId() != null) {
                    sectionDetails.setSectionIdSelectedItemId(section.getSectionId(), "");
                    // Sequence ids are 1-based list positions, so the third section gets 3. They
                    // keep the payload order even though the concurrent inserts may finish in any
                    // order. A section without an id gets no sequence.
                    sectionDetails.setInsertSequenceId(sectionIndex + 1);
                }
                if (section.getSectionName() != null) {
                    sectionDetails.setSectionName(section.getSectionName());
                }
                if (section.getSectionlabel() != null) {
                    sectionDetails.setSectionLabel(section.getSectionlabel());
                }
                if (section.getIsPunchlistSection() != null) {
                    sectionDetails.setIsPunchlistSection(section.getIsPunchlistSection());
                }
                if (section.getStepCount() != null) {
                    sectionDetails.setStepCount(section.getStepCount());
                }
                sectionDetails.setFormId(formId);
                // The link text is the form id, a comma and the empty selected-item part: a form
                // id F12 gives F12 followed by a single comma.
                sectionDetails.setFormIdSelectedItemId(formId.concat(",").concat(""));
                Completable.fromRunnable(new Runnable() {
                    @Override
                    public void run() {
                        allFormsDao.insertSectionDetails(sectionDetails);
                    }
                })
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
                                // Help and steps are written only after the section row is stored,
                                // so each child write follows its section's write.
                                if (section.getSectionHelpTextList() != null && section.getSectionHelpTextList().size() > 0) {
                                    insertSectionHelp(section.getSectionId(), section.getSectionHelpTextList());
                                }

                                if (section.getSectionElementList() != null && section.getSectionElementList().size() > 0) {
                                    insertSteps(section.getSectionId(), section.getSectionElementList());
                                }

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
     * Builds all help rows for a section into one array and writes them with a single DAO call.
     * sectionId must be non-null, and an empty one writes nothing.
     */
    private void insertSectionHelp(String sectionId, final List<FormDownloadResponse.FormHelpText> sectionHelpTextList) {
        if (!sectionId.isEmpty()) {
            SectionHelp sectionHelpItems[] = new SectionHelp[sectionHelpTextList.size()];
            int index = 0;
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
                sectionHelpItems[index] = sectionHelp;
                index++;
            }
            Completable.fromRunnable(new Runnable() {
                @Override
                public void run() {
                    allFormsDao.insertSectionTextHelp(sectionHelpItems);
                }
            })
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
     * @param sectionId   -> sectionId of the sections that contains the steps
     * @param stepElement -> entitylist
     */

    private void insertSteps(String sectionId, List<FormDownloadResponse.Step> stepElement) {
        // Schedules one step-row insert per step. Once that row is stored, the step's help, answer
        // and question details, item ids for conditional forms, and its step-element row are
        // written, all concurrently. sectionId must be non-null and non-empty for anything to be
        // written.
        if (!sectionId.isEmpty()) {

            int stepCount = stepElement.size();
            for (int stepIndex = 0; stepIndex < stepCount; stepIndex++) {
                FormDownloadResponse.Step step = stepElement.get(stepIndex);
                final StepDetails stepDetails = new StepDetails();
                final StepElements stepElements = new StepElements();
                if (step.getStepId() != null && !step.getStepId().isEmpty()) {
                    stepDetails.setStepIdSelectedItemId(step.getStepId(), "");
                    // 1-based position within the section. It is set only when the step has a
                    // non-empty id, and the same check fills the step-element row's keys.
                    stepDetails.setSequenceId(stepIndex + 1);
                    stepElements.setStepId(step.getStepId());
                    stepElements.setStepIdSelectedItemId(step.getStepId().concat(",").concat(""));
                }
                stepElements.setSelectedItemId("");
                if (step.getStepName() != null) {
                    String stepName = step.getStepName();
                    // Removes at most one double quote at the start and one at the end, and inner
                    // quotes stay. A name wrapped in quotes such as "Inspect" loses both, while
                    // Torque "A" becomes Torque "A, since only its final quote sits at an edge.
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
                Completable.fromRunnable(new Runnable() {
                    @Override
                    public void run() {
                        allFormsDao.insertStepDetails(stepDetails);
                    }
                })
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
                                if (step.getStepHelpTextList() != null && step.getStepHelpTextList().size() > 0) {
                                    insertStepHelp(stepDetails.getStepId(), step);
                                }

                                if (step.getStepElementList() != null && step.getStepElementList().size() > 0) {
                                    // Answer and question details for the step are written side by
                                    // side, and neither waits for the other.
                                    insertAnswerDetail(stepDetails.getStepId(), step.getStepElementList());
                                    insertQuestionDetail(stepDetails.getStepId(), step.getStepElementList());
                                    // Matched ignoring case, as in parseDownloadFormAPI.
                                    if (step.getCheckListType() != null && step.getCheckListType().equalsIgnoreCase("conditional")) {
                                        insertItemIds(stepDetails.getStepId(), step.getStepElementList());
                                    }
                                }
                                // The step-element row is written only after the step row is
                                // stored, in parallel with the child writes above.
                                Completable.fromRunnable(new Runnable() {
                                    @Override
                                    public void run() {
                                        allFormsDao.insertStepElement(stepElements);

                                    }
                                })
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new CompletableObserver() {
                                            @Override
                                            public void onSubscribe(Disposable d) {
                                                Log.d(TAG, "insertStepElement -> onSubscribe");

                                            }

                                            @Override
                                            public void onComplete() {
                                                Log.d("insertStepElement", "Step id -> " + stepElements.getStepId());
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                Log.e("insertStepElement", "Step id -> " + stepElements.getStepId() + e.getMessage());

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
     * Writes one row per non-null step element. Each row links the step, the question id, the
     * answer id and the comma-separated itemIds built during parsing, which is null when the
     * element had no itemIds. Each element must carry question and answer details, which
     * parseDownloadFormAPI always sets.
     */
    private void insertItemIds(String stepId, final List<FormDownloadResponse.StepElement> stepElement) {
        for (int index = 0; index < stepElement.size(); index++) {
            final FormDownloadResponse.StepElement step = stepElement.get(index);
            if (step != null) {
                final ItemIdsAnswerQuestions itemIdsAnswerQuestions = new ItemIdsAnswerQuestions();
                itemIdsAnswerQuestions.setStepId_selectedItemId(stepId.concat(",").concat(""));
                itemIdsAnswerQuestions.setQuestionId(step.getQuestionDetail().getQuestionId());
                itemIdsAnswerQuestions.setAnswerId(step.getAnswerDetail().getAnswerId());
                itemIdsAnswerQuestions.setItemIds(step.getItemIds());
                Completable.fromRunnable(new Runnable() {
                    @Override
                    public void run() {
                        allFormsDao.insertItemIdsAnswerQuestion(itemIdsAnswerQuestions);

                    }
                }).subscribeOn(Schedulers.io())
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
                                Log.e("insertItemIdsAnswerQues", "onError -> " + e.getMessage());
                            }
                        });
            }
        }
    }

    /**
     * Writes one answer row per step element, with a 1-based sequence taken from the element's
     * position. A null element is skipped but still uses up its position, so [e1, null, e3] gives
     * 1 and 3. Each answer's input elements are written after its row is stored.
     */
    private void insertAnswerDetail(String stepId, final List<FormDownloadResponse.StepElement> stepElement) {
        for (int elementIndex = 0; elementIndex < stepElement.size(); elementIndex++) {
            final FormDownloadResponse.StepElement step = stepElement.get(elementIndex);
            if (step != null) {
                final AnswerDetail answerDetail = new AnswerDetail();
                answerDetail.setAnswerIdSelectedItemId(step.getAnswerDetail().getAnswerId(), "");
                answerDetail.setInsertSequenceId(elementIndex + 1);
                answerDetail.setStepId(stepId);
                answerDetail.setStepIdSelectedItemId(stepId.concat(",").concat(""));
                Completable.fromRunnable(new Runnable() {
                    @Override
                    public void run() {
                        allFormsDao.insertAnswerDetail(answerDetail);

                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                Log.d(TAG, "insertAnswerDetail -> onSubscribe");

                            }

                            @Override
                            public void onComplete() {
                                Log.d(TAG, "insertAnswerDetail -> Completable");
                                if (step.getAnswerDetail().getAnswerInputElement() != null &&
                                        step.getAnswerDetail().getAnswerInputElement().size() > 0) {
                                    insertAnswerInputElement(step.getAnswerDetail()
                                            .getAnswerInputElement());
                                }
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
     * Works like insertAnswerDetail, but for questions. It writes the title, the optionalEquipment
     * value and the 1-based position, then the question's input elements once the row is stored.
     */
    private void insertQuestionDetail(String stepId, final List<FormDownloadResponse.StepElement> stepElement) {
        for (int elementIndex = 0; elementIndex < stepElement.size(); elementIndex++) {
            final FormDownloadResponse.StepElement step = stepElement.get(elementIndex);
            if (step != null) {
                final QuestionDetails questionDetail = new QuestionDetails();
                questionDetail.setQuestionIdSelectedItemId(step.getQuestionDetail().getQuestionId(), "");
                questionDetail.setQuestionTitle(step.getQuestionDetail().getQuestionTitle());
                questionDetail.setOptionalEquipment(step.getQuestionDetail().getOptionalEquipment());
                questionDetail.setSequenceId(elementIndex + 1);
                questionDetail.setStepId(stepId);
                questionDetail.setStepIdSelectedItemId(stepId.concat(",").concat(""));
                Completable.fromRunnable(new Runnable() {
                    @Override
                    public void run() {
                        allFormsDao.insertQuestionDetail(questionDetail);

                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                Log.d(TAG, "insertQuestionDetail -> onSubscribe");

                            }

                            @Override
                            public void onComplete() {
                                Log.d(TAG, "insertQuestionDetail -> Completable");
                                // Needs a non-null input-element list, which parsing always
                                // supplies, even when empty.
                                if (step.getQuestionDetail().getQuestionId() != null &&
                                        step.getQuestionDetail().getQuestionInputElementList().size() > 0) {
                                    insertQuestionInputElement(step.getQuestionDetail()
                                            .getQuestionId(), step.getQuestionDetail()
                                            .getQuestionInputElementList());
                                }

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
     * Writes each answer input element and, once it is stored, its attributes and validations. The
     * first element with a null or empty elementId ends the loop, so that element and every
     * element after it are not written.
     */
    private void insertAnswerInputElement(final List<FormDownloadResponse.AnswerInputElement> answerInputElement) {
        int length = answerInputElement.size();
        for (int elementIndex = 0; elementIndex < length; elementIndex++) {
            final FormDownloadResponse.AnswerInputElement answerInputElement1 =
                    answerInputElement.get(elementIndex);
            final AnswerInputElement answerInputElementEntity = new AnswerInputElement();
            if (answerInputElement1.getElementId() == null || answerInputElement1.getElementId()
                    .isEmpty()) break;
            answerInputElementEntity.setElementId(answerInputElement1.getElementId());
            if (answerInputElement1.getElementName() != null && !answerInputElement1.getElementName()
                    .isEmpty()) {
                answerInputElementEntity.setElementName(answerInputElement1.getElementName());
            }
            if (answerInputElement1.getElementImagePath() != null && !answerInputElement1
                    .getElementImagePath().isEmpty()) {
                // The payload's elementImagePath is kept as the guide image's server path.
                answerInputElementEntity.setGuideImageServerPath(answerInputElement1
                        .getElementImagePath());
            }
            answerInputElementEntity.setSelectedItemId("");
            answerInputElementEntity.setAnswerIdElementSequenceSelectedItemId(answerInputElement1
                            .getAnswerId(),
                    answerInputElement1.getElementSequence(), "");
            Gson gson = new Gson();
            String answerInputElementString = gson.toJson(answerInputElement1, FormDownloadResponse.AnswerInputElement.class);
            Completable.fromRunnable(new Runnable() {
                @Override
                public void run() {
                    allFormsDao.insertAnswerInputElement(answerInputElementEntity);

                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            Log.d(TAG, "insertAnswerInputElement -> onSubscribe");

                        }

                        @Override
                        public void onComplete() {
                            Log.d(TAG, "insertAnswerInputElement -> Completable");
                            // Attributes and validations are started together once the element row
                            // exists, and both are keyed by the answer id and the element
                            // sequence.
                            insertElementAttributes(answerInputElement1.getElementSequence(),
                                    answerInputElement1.getAnswerId(),
                                    answerInputElement1.getElementId(),
                                    answerInputElement1.getElementAttributeSingleList());
                            insertElementValidations(answerInputElement1.getElementSequence(),
                                    answerInputElement1.getAnswerId(),
                                    answerInputElement1.getValidations());
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("insertAnswerInputEl", "onError -> " + e.getMessage());

                            Log.e(TAG, "element id -> " + answerInputElement1.getElementId());
                        }
                    });
        }
    }

    /**
     * Writes one row per input element of a question, each keyed by the question id plus a
     * trailing comma. A null or empty question id writes nothing, and an empty name or sequence is
     * left unset.
     */
    private void insertQuestionInputElement(final String questionId, List<FormDownloadResponse.QuestionInputElement> questionInputElementList) {
        if (questionId != null && !questionId.isEmpty()) {
            for (FormDownloadResponse.QuestionInputElement questionInputElement :
                    questionInputElementList) {
                final QuestionInputElement questionInputElementEntity =
                        new QuestionInputElement();
                questionInputElementEntity.setQuestionId(questionId);
                questionInputElementEntity.setQuestionIdSelectedItemId(questionId.concat(",")
                        .concat(""));
                questionInputElementEntity.setSelectedItemId("");
                if (questionInputElement.getElementName() != null && !questionInputElement
                        .getElementName().isEmpty()) {
                    questionInputElementEntity.setElementName(questionInputElement.getElementName());
                }
                if (questionInputElement.getElementSequence() != null && !questionInputElement
                        .getElementSequence().isEmpty()) {
                    questionInputElementEntity.setElementSequence(questionInputElement
                            .getElementSequence());
                }
                Completable.fromRunnable(new Runnable() {
                    @Override
                    public void run() {
                        allFormsDao.insertQuestionInputElement(questionInputElementEntity);

                    }
                }).subscribeOn(Schedulers.io())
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
                                Log.e("insertQuestionInputEl", "onError -> " + e.getMessage());
                            }
                        });
            }
        }
    }

    /**
     * All three ids must be non-null, since isEmpty() is called on each, and non-empty. A null or
     * empty attribute list writes nothing, and null entries are skipped.
     */
    private void insertElementAttributes(String elementSequence, String answerId, String elementId, List<FormDownloadResponse.ElementAttributeSingle> elementAttributeSingleList) {
        if (!elementId.isEmpty() && !answerId.isEmpty() && !elementSequence.isEmpty()) {
            if (elementAttributeSingleList != null && elementAttributeSingleList.size() > 0) {
                for (FormDownloadResponse.ElementAttributeSingle elementAttributeSingle :
                        elementAttributeSingleList) {
                    if (elementAttributeSingle != null) {
                        final ElementAttribute elementAttribute = new ElementAttribute();
                        elementAttribute.setElementId(elementId);
                        elementAttribute.setAnswerIdElementSequenceSelectedItemId(answerId, elementSequence, "");
                        // The link text joins the answer id, the sequence and the empty
                        // selected-item part: answer A5 with sequence 2 gives A5,2 followed by a
                        // trailing comma.
                        elementAttribute.setAnswerIdElementSequenceSelectedItemIdForeignKey(answerId.concat(",").concat(elementSequence).concat(",").concat(""));
                        if (elementAttributeSingle.getValue() != null) {
                            // The attribute's Value is stored in the elementValues column.
                            elementAttribute.setElementValues(elementAttributeSingle.getValue());
                        }
                        if (elementAttributeSingle.getName() != null) {
                            elementAttribute.setName(elementAttributeSingle.getName());
                        }
                        if (elementAttributeSingle.getDisabled() != null) {
                            elementAttribute.setDisabled(elementAttributeSingle.getDisabled());
                        }
                        if (elementAttributeSingle.getDefaultValue() != null) {
                            elementAttribute.setDefaultValue(elementAttributeSingle
                                    .getDefaultValue());
                        }
                        if (elementAttributeSingle.getAnswerLabel() != null) {
                            elementAttribute.setAnswerLabel(elementAttributeSingle.getAnswerLabel());
                        }
                        if (elementAttributeSingle.getDateFormat() != null) {
                            elementAttribute.setDateFormat(elementAttributeSingle.getDateFormat());
                        }
                        if (elementAttributeSingle.getMandatory() != null) {
                            elementAttribute.setIsMandatory(elementAttributeSingle.getMandatory());
                        }
                        if (elementAttributeSingle.getMaxLength() != null) {
                            elementAttribute.setMaxLength(elementAttributeSingle.getMaxLength());
                        }
                        if (elementAttributeSingle.getMaxNoOfImages() != null) {
                            elementAttribute.setMaxNumberOfImages(elementAttributeSingle
                                    .getMaxNoOfImages());
                        }
                        if (elementAttributeSingle.getColor() != null) {
                            elementAttribute.setColor(elementAttributeSingle.getColor());
                        }
                        if (elementAttributeSingle.getUniqueCode() != null) {
                            elementAttribute.setUniqueCode(elementAttributeSingle
                                    .getUniqueCode());
                        }
                        if (elementAttributeSingle.getDataType() != null) {
                            elementAttribute.setDataType(elementAttributeSingle.getDataType());
                        }
                        if (elementAttributeSingle.getDataType() != null) {
                            elementAttribute.setDataType(elementAttributeSingle.getDataType());
                        }
                        if (elementAttributeSingle.getDataType() != null) {
                            elementAttribute.setBarcodeType(elementAttributeSingle.getBarcodeType());
                        }
                        if (elementAttributeSingle.getComponent() != null) {
                            elementAttribute.setComponent(elementAttributeSingle.getComponent());
                        }
                        if (elementAttributeSingle.getGeIdTagRule() != null) {
                            elementAttribute.setGeIdTagRule(elementAttributeSingle.getGeIdTagRule());
                        }

                        // One thread for attributes, so an element's options get their ids in list order.
                        Completable.fromRunnable(new Runnable() {
                            @Override
                            public void run() {
                                allFormsDao.insertElementAttribute(elementAttribute);

                            }
                        }).subscribeOn(Schedulers.single())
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
                                        Log.e("element attribute", elementAttribute.toString());

                                    }
                                });
                    }

                }
            }
        }
    }

    /**
     * Writes the validations of one answer input element. insertionSequence counts from 1 over
     * non-null entries only, so [v1, null, v2] gives 1 and 2. The inserts run on the io pool, so
     * that number, not insert order, records the list order.
     */
    private void insertElementValidations(String elementSequence, final String answerId,
                                          List<FormDownloadResponse.Validation> validationList) {
        if (!answerId.isEmpty() && !elementSequence.isEmpty()) {
            if (validationList != null && validationList.size() > 0) {
                int sequence = 1;
                for (FormDownloadResponse.Validation validation :
                        validationList) {
                    if (validation != null) {
                        final Validations validations = new Validations();
                        validations.setSelectedItemId("");
                        // Answer A5 with sequence 2 gives A5,2 here, and A5,2 plus a trailing
                        // comma for the two keys that add the empty selected-item part.
                        validations.setAnswerIdElementSequence(answerId.concat(",").concat(elementSequence));
                        validations.setAnswerIdElementSequenceSelectedItemId(answerId.concat(",").concat(elementSequence).concat(",").concat(""));
                        validations.setAnswerIdElementSequenceSelectedItemIdForeignKey(answerId.concat(",")
                                .concat(elementSequence).concat(",")
                                .concat(""));
                        validations.setAnswerId(answerId);
                        validations.setElementSequence(elementSequence);
                        validations.setInsertionSequence(sequence++);

                        if (validation.getRuleId() != null) {
                            validations.setRuleId(validation.getRuleId());
                        }
                        if (validation.getRuleName() != null) {
                            validations.setRuleName(validation.getRuleName());
                        }
                        if (validation.getRuleAction() != null) {
                            validations.setRuleAction(validation.getRuleAction());
                        }
                        if (validation.getRuleActionDesc() != null) {
                            validations.setRuleActionDesc(validation.getRuleActionDesc());
                        }
                        if (validation.getRuleActionId() != null) {
                            validations.setRuleActionId(validation.getRuleActionId());
                        }
                        if (validation.getRuleActionOutput() != null) {
                            validations.setRuleActionOutput(validation.getRuleActionOutput());
                        }
                        if (validation.getRuleActionOutputValue() != null) {
                            validations.setRuleActionOutputValue(validation.getRuleActionOutputValue());
                        }
                        if (validation.getRuleFormula() != null) {
                            validations.setRuleFormula(validation.getRuleFormula());
                        }
                        if (validation.getQuestionsList() != null) {
                            validations.setQuestionsList(validation.getQuestionsList());
                        }
                        Completable.fromRunnable(new Runnable() {
                            @Override
                            public void run() {
                                allFormsDao.insertValidation(validations);

                            }
                        }).subscribeOn(Schedulers.io())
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
    }

    /**
     * Works like insertSectionHelp, but for one step: all help rows go in one array to a single
     * DAO call, and an empty stepId or help list writes nothing.
     */
    private void insertStepHelp(String stepId, final FormDownloadResponse.Step step) {
        List<StepHelp> stepHelpList = new ArrayList<>();
        if (step.getStepHelpTextList() != null && step.getStepHelpTextList().size() > 0) {
            List<FormDownloadResponse.FormHelpText> stepHelpTextList = step.getStepHelpTextList();
            if (!stepId.isEmpty()) {
                StepHelp stepHelpItems[] = new StepHelp[stepHelpTextList.size()];
                int index = 0;
                for (FormDownloadResponse.FormHelpText helpText : stepHelpTextList) {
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
                    StepElements stepElements = new StepElements();
                    stepElements.setStepId(stepId);
                    stepHelp.setStepIdSelectedItemId(stepId.concat(",").concat(""));
                    stepHelpItems[index] = stepHelp;
                    index++;
                }
                Completable.fromRunnable(new Runnable() {
                    @Override
                    public void run() {
                        allFormsDao.insertStepTextHelp(stepHelpItems);

                    }
                }).subscribeOn(Schedulers.io())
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
     * Batches the form's help rows into one DAO call. Each row's own key pairs its helpTextId with
     * the empty selected-item part, and its form link is the form id plus a comma.
     */
    private void insertFormHelp(final String formId, final List<FormDownloadResponse.FormHelpText> formHelpTextList) {
        if (!formId.isEmpty()) {
            FormHelp formHelpItems[] = new FormHelp[formHelpTextList.size()];
            int index = 0;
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
                formHelpItems[index] = formHelp;
                index++;
            }
            Completable.fromRunnable(new Runnable() {
                @Override
                public void run() {
                    allFormsDao.insertFormHelp(formHelpItems);

                }
            }).subscribeOn(Schedulers.io())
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


    /**
     * Switches the shown list to one group or back to all forms. A null group shows the master
     * list and clears the selected group. Choosing the group already selected returns early and
     * leaves the shown list, including any active filter, untouched. Any other group gets a fresh
     * copy of its element list, so later trimming of the shown list does not change the group.
     */
    public void updateAllFormListAfterSorting(AllFormsResponse.Group group) {
        if (group == null) {
            groupElementListLiveData.setValue(completeGroupElementList);
        } else {
            // group.getGroupName() must be non-null, since equals is called on it; a null stored
            // group counts as a different choice.
            if (selectedGroupLiveData == null || selectedGroupLiveData.getValue() == null ||
                    !group.getGroupName().equals(selectedGroupLiveData.getValue().getGroupName())) {
                List<AllFormsResponse.GroupElement> groupElementList = new ArrayList<>();
                if (group.getGroupElementList() != null) {
                    for (AllFormsResponse.GroupElement item : group.getGroupElementList()) {
                        groupElementList.add(item);
                    }
                }
                groupElementListLiveData.setValue(groupElementList);
            } else {
                return;
            }
        }
        // Reached for a null group or a newly chosen one, but not when the same group is chosen
        // again.
        selectedGroupLiveData.setValue(group);
    }

    /**
     * Clears the flags on the shown elements and sets the count to 0. Elements outside the shown
     * list keep their flags, unlike resetAllGroupElementSelection, which clears the master list.
     */
    public void resetSelection() {
        List<AllFormsResponse.GroupElement> groupElementList =
                groupElementListLiveData.getValue();
        // The shown list is null after a failed fetch.
        if (groupElementList != null) {
            for (AllFormsResponse.GroupElement groupElement : groupElementList) {
                groupElement.setSelected(false);
            }
        }
        selectedFormCountLiveData.setValue(0);
        // Setting the same list instance again still notifies observers, which then see the
        // cleared flags.
        groupElementListLiveData.setValue(groupElementList);
    }

    /**
     * Toggles the element at position in the shown list, so that list must be non-null and
     * position must index it. The count is then recomputed over the master list, so picks hidden
     * by a filter still count: two hidden picks plus this one give 3.
     */
    public void selectForm(int position) {
        List<AllFormsResponse.GroupElement> groupElementList =
                groupElementListLiveData.getValue();
        groupElementList.get(position).setSelected(!groupElementList
                .get(position).isSelected());
        int count = 0;
        for (AllFormsResponse.GroupElement group : completeGroupElementList) {
            if (group.isSelected()) count++;
        }
        selectedFormCountLiveData.setValue(count);
        // Republishing the same instance notifies observers of the flipped flag.
        groupElementListLiveData.setValue(groupElementList);
    }

    /**
     * Clears every flag in the master list but updates no LiveData, so the selected count and the
     * shown list stay as they were until the caller refreshes them.
     */
    public void resetAllGroupElementSelection() {
        for (AllFormsResponse.GroupElement group : completeGroupElementList) {
            group.setSelected(false);
        }
    }

    /**
     * Does a case-insensitive substring match on checklistName, within the master list or within
     * the selected group's list when one is chosen; "pump" matches "Main Pump Check". Every
     * scanned element needs a non-null name. Empty text restores the whole source list, and for a
     * group that is the group's own list instance, not a copy.
     */
    public void filter(String filterText) {
        List<AllFormsResponse.GroupElement> filteredList = new ArrayList<>();
        if (selectedGroupLiveData == null || selectedGroupLiveData.getValue() == null) {
            if (filterText.isEmpty()) {
                groupElementListLiveData.setValue(completeGroupElementList);
            } else {
                for (AllFormsResponse.GroupElement item : completeGroupElementList) {
                    // toLowerCase() uses the default locale on both sides of the match.
                    if (item.getChecklistName().toLowerCase().contains(filterText.toLowerCase()))
                        filteredList.add(item);
                }
                groupElementListLiveData.setValue(filteredList);
            }
        } else {
            if (selectedGroupLiveData.getValue() != null) {
                if (filterText.isEmpty()) {
                    groupElementListLiveData.setValue(selectedGroupLiveData.getValue()
                            .getGroupElementList());
                } else {
                    for (AllFormsResponse.GroupElement item : selectedGroupLiveData.getValue().getGroupElementList()) {
                        if (item.getChecklistName().toLowerCase().contains(filterText.toLowerCase()))
                            filteredList.add(item);
                    }
                    groupElementListLiveData.setValue(filteredList);
                }
            }
        }
    }

    /**
     * Delegates to the repository. The result is not stored here, so the caller passes it back
     * through setDownloadedCheckLists.
     */
    public LiveData<List<DownloadChecklist>> getDownloadedCheckList(String ssoId) {
        return this.repository.getDownloadedCheckList(ssoId);
    }

    public void setDownloadedCheckLists(List<DownloadChecklist> downloadedCheckLists) {
        // Replaces the reference rather than copying, so later changes to the caller's list are
        // seen here.
        downloadChecklistList = downloadedCheckLists;
    }

    /**
     * Removes from the shown list, in place, every element whose checklistId matches a downloaded
     * record, then republishes it; shown [A, B, C] with B downloaded leaves [A, C]. The shown list
     * must be non-null whenever records exist, because the copy below reads it directly, and every
     * element needs a non-null checklistId.
     */
    public void compareDownloadedCheckList() {
        List<AllFormsResponse.GroupElement> filteredList = groupElementListLiveData.getValue();
        for (DownloadChecklist downloadChecklist : downloadChecklistList) {
            // iterate over a copy so that removing from the shown list is safe
            for (AllFormsResponse.GroupElement groupElement : new ArrayList<>(groupElementListLiveData.getValue())) {
                if (groupElement.getChecklistId().equals(downloadChecklist.getCheckListId()) && filteredList != null) {
                    filteredList.remove(groupElement);
                }
            }
        }
        groupElementListLiveData.setValue(filteredList);
    }

    /**
     * Writes each universal type through the repository and, after an item is stored, recurses
     * into its itemList with the same formId. insertSequenceId restarts at 1 for every nested
     * list, so it gives the position among siblings: two top items get 1 and 2, and three children
     * of the first get 1, 2 and 3.
     */
    private void insertUniversalTypes(final JSONArray universalTypes, final String formId) {
        if (universalTypes != null)
            try {
                for (int index = 0; index < universalTypes.length(); index++) {
                    final JSONObject item = universalTypes.getJSONObject(index);
                    UniversalTypes universalTypesTable = new UniversalTypes();
                    universalTypesTable.setFormId(formId);
                    universalTypesTable.setFormIdSelectedItemId(formId.concat(",").concat(""));
                    universalTypesTable.setInsertSequenceId(index + 1);
                    // All eleven keys are required. A missing one throws, ends the loop and skips
                    // the remaining siblings, while items already handed over are still written.
                    universalTypesTable.setItemId(item.getString("itemId"));
                    universalTypesTable.setItemName(item.getString("itemName"));
                    universalTypesTable.setUniqueCode(item.getString("uniqueCode"));

                    universalTypesTable.setParentId(item.getString("parentId"));
                    universalTypesTable.setRespId(item.getString("respId"));
                    universalTypesTable.setComponentId(item.getString("componentId"));
                    universalTypesTable.setInspectionType(item.getString("inspectionType"));
                    universalTypesTable.setLevel(item.getString("level"));
                    universalTypesTable.setOrigId(item.getString("origId"));
                    universalTypesTable.setRandom(item.getString("random"));
                    universalTypesTable.setComponentType(item.getString("componentType"));

                    // Unlike the form's other tables, universal types are written through the
                    // repository rather than the DAO.
                    Completable.fromRunnable(() ->
                            repository.insertUniversalTypes(universalTypesTable))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CompletableObserver() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onComplete() {
                                    try {
                                        // Children are read only after the parent's insert
                                        // completes, so each parent row is written before its
                                        // children.
                                        if (item.has("itemList")) {
                                            JSONArray itemList = item.getJSONArray("itemList");
                                            if (itemList.length() > 0) {
                                                Log.e(TAG, "item name -> " + item.getString("itemName"));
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
                                    Log.e(TAG, "onError: universalType = " + universalTypesTable.toString());
                                }
                            });

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
    }

    public void setLocalJson(String json) {
        localJson = json;
    }

    /**
     * Passes straight to the repository and returns its LiveData of the raw Retrofit response, so
     * callers check success themselves.
     */
    public MutableLiveData<Response<OptionalEquipmentResponse>> callOptionalEquipmentsAPI(
            String ssoId, RequestBody optionalEquipmentRequest) {
        return repository.callOptionalEquipmentsAPI(ssoId, optionalEquipmentRequest);
    }

    public void insertOptionalEquipments(List<OptionalEquipmentResponse.OptionalEquipment> optionalEquipments) {
        repository.insertOptionalEquipments(optionalEquipments);
    }

    /**
     * Selects every shown form that has not already been downloaded by the app-wide
     * FieldWorkApp.ssoId, and sets the count to the number selected in this pass. Shown [A, B, C]
     * with B downloaded selects A and C and sets 2. Picks outside the shown list are not counted.
     */
    public void selectAllItems() {
        List<AllFormsResponse.GroupElement> mSourceData = groupElementListLiveData.getValue();
        if (mSourceData != null) {
            selectedFormCountLiveData.setValue(0);
            for (AllFormsResponse.GroupElement groupElement : mSourceData) {
                if (!isFormAlreadyDownloaded(FieldWorkApp.ssoId, groupElement.getChecklistId())) {
                    groupElement.setSelected(true);
                    if (selectedFormCountLiveData.getValue() != null) {
                        selectedFormCountLiveData.setValue(selectedFormCountLiveData.getValue() + 1);
                    }
                }
            }
        }
        // The shown list is republished even when it is null.
        groupElementListLiveData.setValue(mSourceData);
    }

    /**
     * Scans the records from setDownloadedCheckLists in order. A match needs both the owner and
     * the checklist id to be equal, and each record must have a non-null owner, since equals is
     * called on it.
     */
    public boolean isFormAlreadyDownloaded(String ssoId, String checklistId) {
        for (DownloadChecklist downloadChecklist : downloadChecklistList) {
            if (downloadChecklist.getSsoId().equals(ssoId) && downloadChecklist.getCheckListId().equals(checklistId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the shown elements' flags like resetSelection, but leaves the selected count
     * unchanged.
     */
    public void deselectAllItems() {
        List<AllFormsResponse.GroupElement> groupElementList =
                groupElementListLiveData.getValue();
        if (groupElementList != null) {
            for (AllFormsResponse.GroupElement groupElement : groupElementList) {
                groupElement.setSelected(false);
            }
        }
        groupElementListLiveData.setValue(groupElementList);
    }

    /**
     * Queues the selected elements of the given list, not the shown or master list, as to-download
     * rows for ssoId. Null fields become empty strings, so every column gets a value. All rows go
     * to the repository in one call on an io thread, and nothing is written when no element is
     * selected.
     */
    public void insertFormToDownload(final String ssoId, List<AllFormsResponse.GroupElement> mSourceData) {
        if (mSourceData != null && mSourceData.size() > 0) {
            final List<FormDetailsToDownload> formDetailsToDownloadList = new ArrayList<>();
            int loopLength;
            for (loopLength = 0; loopLength < mSourceData.size(); loopLength++) {
                AllFormsResponse.GroupElement groupElement = mSourceData.get(loopLength);
                if (groupElement.isSelected()) {
                    FormDetailsToDownload formDetailsToDownload = new FormDetailsToDownload();
                    formDetailsToDownload.setSsoId(ssoId);
                    if (groupElement.getChecklistId() != null) {
                        formDetailsToDownload.setFormId(groupElement.getChecklistId());
                    } else {
                        formDetailsToDownload.setFormId("");
                    }
                    if (groupElement.getChecklistName() != null) {
                        formDetailsToDownload.setFormName(groupElement.getChecklistName());
                    } else {
                        formDetailsToDownload.setFormName("");
                    }
                    if (groupElement.getLanguage() != null) {
                        formDetailsToDownload.setLanguage(groupElement.getLanguage());
                    } else {
                        formDetailsToDownload.setLanguage("");
                    }
                    if (groupElement.getBaseFormId() != null) {
                        formDetailsToDownload.setBaseFormId(groupElement.getBaseFormId());
                    } else {
                        formDetailsToDownload.setBaseFormId("");
                    }
                    if (groupElement.getVersionNo() != null) {
                        formDetailsToDownload.setVersionNo(groupElement.getVersionNo());
                    } else {
                        formDetailsToDownload.setVersionNo("");
                    }
                    if (groupElement.getTagToForm() != null) {
                        formDetailsToDownload.setTagToForm(groupElement.getTagToForm());
                    } else {
                        formDetailsToDownload.setTagToForm("");
                    }
                    if (groupElement.getCreatedDate() != null) {
                        formDetailsToDownload.setCreatedDate(groupElement.getCreatedDate());
                    } else {
                        formDetailsToDownload.setCreatedDate("");
                    }
                    if (groupElement.getModuleName() != null) {
                        formDetailsToDownload.setModuleName(groupElement.getModuleName());
                    } else {
                        formDetailsToDownload.setModuleName("");
                    }
                    if (groupElement.getStatus() != null) {
                        formDetailsToDownload.setStatus(groupElement.getStatus());
                    } else {
                        formDetailsToDownload.setStatus("");
                    }
                    formDetailsToDownloadList.add(formDetailsToDownload);
                }
            }

            if (formDetailsToDownloadList.size() > 0) {
                Completable.fromRunnable(new Runnable() {
                    @Override
                    public void run() {
                        repository.insertFormToDownload(formDetailsToDownloadList);
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onComplete() {
                                Log.e(TAG, "insertFormToDownload -> Completable");
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e(TAG, "insertFormToDownload -> onError" + e.getMessage());
                            }
                        });
            }

        }
    }

    public LiveData<Integer> getLastOptionalEquipmentAssetId() {
        return repository.getLastOptionalEquipmentAssetId();
    }

    public void deleteOptionalEquipments(List<OptionalEquipmentResponse.OptionalEquipment> optionalEquipments) {
        repository.deleteOptionalEquipments(optionalEquipments);
    }
}
