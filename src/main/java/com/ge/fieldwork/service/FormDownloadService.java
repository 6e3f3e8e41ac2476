/*
 * Downloads form definitions on a background AsyncTask, then syncs optional equipment on the main
 * thread, once per start command. Each intent chooses one source of forms: a JSON list of selected
 * group elements, a JSON list of pending form details, or, when an internet-on flag is true,
 * pending site-based forms read from the repository. Each form is fetched with a blocking download
 * call and passed to repository.insertFormMetadata, and after the last element of a non-empty list
 * every entry of the application-wide download-failed list is retried. When the background work
 * finishes, callOptionalEquipments sends a request and observes the LiveData result with the
 * service as lifecycle owner. After an accepted final response it stores a new last-synced time,
 * starts the guide image service if it isn't running and stops this service.
 */
package com.ge.fieldwork.service;

import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.icu.util.TimeZone;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import androidx.lifecycle.LifecycleService;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ge.fieldwork.local.entities.FormDetailsToDownload;
import com.ge.fieldwork.remote.ApiCallInterface;
import com.ge.fieldwork.remote.ApiUtils;
import com.ge.fieldwork.remote.models.AllFormsResponse;
import com.ge.fieldwork.remote.models.OptionalEquipmentBody;
import com.ge.fieldwork.remote.models.OptionalEquipmentResponse;
import com.ge.fieldwork.repository.Repository;
import com.ge.fieldwork.utils.FGAUtils;
import com.ge.fieldwork.utils.FieldWorkApp;
import com.ge.fieldwork.utils.PreferenceUtil;
import com.ge.fieldwork.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Extends LifecycleService so the service itself can be the LifecycleOwner of the LiveData
 * observed in callOptionalEquipments; those observers stay registered until the service is
 * destroyed.
 */
public class FormDownloadService extends LifecycleService {

    private static final String TAG = "FormDownloadService";
    /**
     * Extra holding a JSON array of FormDetailsToDownload; it is read only when FORMS_TO_DOWNLOAD
     * is absent.
     */
    public static final String FORMS_PENDING_TO_DOWNLOAD = "formsPendingToDownload";
    /**
     * Extra holding a JSON array of AllFormsResponse.GroupElement; it is checked first, so it wins
     * over the other two extras.
     */
    public static final String FORMS_TO_DOWNLOAD = "formsToDownload";
    /**
     * Boolean extra; only the value true starts the repository-backed pending download, and only
     * when neither list extra is present.
     */
    public static final String INTERNET_ON = "internet_on";

    /**
     * Set in onCreate through the app component, before any start command, so every branch of the
     * background task and the equipment sync can use it.
     */
    @Inject
    Repository repository;

    /**
     * Filled by the pending-forms subscription in the INTERNET_ON branch. The query runs when it is
     * subscribed, so the list is set before the loop that reads it.
     */
    private List<FormDetailsToDownload> formDetailsToDownloadList = new ArrayList<>();

    /**
     * The asset-id source and observer of the current full load, kept so a later start replaces
     * them instead of adding another.
     */
    private LiveData<Integer> lastAssetIdLiveData;
    private Observer<Integer> lastAssetIdObserver;

    /**
     * Set after the first download call of the FORMS_TO_DOWNLOAD branch returns and never reset,
     * so the dialog broadcast goes out at most once for this service instance, however many starts
     * follow.
     */
    private boolean downloadStarted;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection has to happen here rather than in onStartCommand because the background task
        // started there uses repository straight away.
        Log.e(TAG, "onCreate: FormDownloadService started.");
        ((FieldWorkApp) getApplication()).getAppComponent().doInjection(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The super call lets LifecycleService dispatch its start event, so the lifecycle is
        // started before onPostExecute registers LiveData observers.
        super.onStartCommand(intent, flags, startId);

        // Blocking network calls run in doInBackground off the main thread; each start creates a
        // new task, and with the default serial executor those tasks run one after another.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // A null intent, as on a sticky restart, skips all downloads but still reaches
                // onPostExecute and the equipment sync.
                if (intent != null) {
                    Gson gson = new Gson();
                    // The three branches are exclusive: an intent with several extras is handled
                    // only by the first matching key in the order FORMS_TO_DOWNLOAD,
                    // FORMS_PENDING_TO_DOWNLOAD, INTERNET_ON.
                    if (intent.hasExtra(FORMS_TO_DOWNLOAD)) {
                        String alFormDataJson = intent.getStringExtra(FORMS_TO_DOWNLOAD);
                        if (alFormDataJson != null) {
                            // Gson yields null for the JSON literal null, which the check below
                            // covers; an empty array gives a list of size zero.
                            List<AllFormsResponse.GroupElement> alFormDataList = gson.fromJson(alFormDataJson, new TypeToken<List<AllFormsResponse.GroupElement>>() {}.getType());
                            if (alFormDataList != null) {
                                if (alFormDataList.size() > 0) {
                                    // size is taken once so that i == size - 1 below marks the
                                    // last element; an empty list never enters the loop and so
                                    // also skips the failed-list retry.
                                    int size = alFormDataList.size();
                                    for (int i = 0; i < size; i++) {
                                        AllFormsResponse.GroupElement groupElement = alFormDataList.get(i);
                                        /* Fetching JSON from API */
                                        if (FieldWorkApp.accessToken != null) {
                                            ApiCallInterface apiCallInterface = ApiUtils.getBaseApiInterface(FieldWorkApp.accessToken);
                                            // Elements that are not selected, or that are reached
                                            // while the token is unset, offline or without an
                                            // ssoId, get no download attempt in this start.
                                            if (groupElement.isSelected()) {
                                                try {
                                                    if (Utils.isNetworkAvailable(FormDownloadService.this)) {
                                                        if (FieldWorkApp.ssoId != null && FieldWorkApp.accessToken != null) {
                                                            // execute() runs the call synchronously on this
                                                            // worker thread; an IOException skips only this
                                                            // element, while a non-2xx Response is still passed
                                                            // on to insertFormMetadata.
                                                            Response<ResponseBody> response = apiCallInterface.downloadForm(
                                                                    Utils.encryptSSOID(FieldWorkApp.ssoId),
                                                                    groupElement.getChecklistId(),
                                                                    groupElement.getLanguage(),
                                                                    groupElement.getBaseFormId(),
                                                                    groupElement.getVersionNo()).execute();
                                                            // The broadcast with isSiteFormDownloadStarted=true
                                                            // follows the first returned call whatever its HTTP
                                                            // status, and precedes storing that response.
                                                            if (!downloadStarted) {
                                                                Intent showDialogIntent = new Intent("action_show_dialog");
                                                                showDialogIntent.putExtra("isSiteFormDownloadStarted", true);
                                                                Log.e("onHandleIntent", "sendBroadcast");
                                                                LocalBroadcastManager.getInstance(FormDownloadService.this).sendBroadcast(showDialogIntent);
                                                                downloadStarted = true;
                                                            }
                                                            // The third argument is false here and true in the
                                                            // retry loops, which is the only difference between
                                                            // first and retried inserts.
                                                            repository.insertFormMetadata(response, groupElement, false);
                                                        }
                                                    }
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                        //Retry downloading forms that were failed.
                                        if (i == size - 1) {
                                            // Read from the application object, so the same list
                                            // serves all three branches and outlives this service.
                                            List<AllFormsResponse.GroupElement> failList = FieldWorkApp.getInstance().getDownloadFailedList();
                                            if (failList.size() > 0) {
                                                // Entries are removed from the list as they
                                                // succeed, so the loop runs over a copy of it.
                                                for (AllFormsResponse.GroupElement formMetadata : new ArrayList<>(failList)) {
                                                    if (FieldWorkApp.accessToken != null) {
                                                        ApiCallInterface apiCallInterface = ApiUtils.getBaseApiInterface(FieldWorkApp.accessToken);
                                                        // Only a completed download removes an entry, so
                                                        // unselected entries stay in the failed list across
                                                        // starts.
                                                        if (formMetadata.isSelected()) {
                                                            try {
                                                                if (Utils.isNetworkAvailable(FormDownloadService.this)) {
                                                                    if (FieldWorkApp.ssoId != null && FieldWorkApp.accessToken != null) {
                                                                        Response<ResponseBody> response = apiCallInterface.downloadForm(
                                                                                Utils.encryptSSOID(FieldWorkApp.ssoId),
                                                                                formMetadata.getChecklistId(),
                                                                                formMetadata.getLanguage(),
                                                                                formMetadata.getBaseFormId(),
                                                                                formMetadata.getVersionNo()).execute();
                                                                        // Order per entry: store the retried response, call
                                                                        // deleteDownloadedForm for this checklist and user,
                                                                        // then drop the entry from the failed list; if
                                                                        // execute throws, none of the three steps runs and
                                                                        // the entry stays for a later retry.
                                                                        repository.insertFormMetadata(response, formMetadata, true);
                                                                        repository.deleteDownloadedForm(formMetadata.getChecklistId(), FieldWorkApp.ssoId);
                                                                        //Clear form from FieldWorkApp failedList
                                                                        FieldWorkApp.getInstance().removeFormFromDownloadFailedList(formMetadata);
                                                                    }
                                                                }
                                                            } catch (IOException e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else if (intent.hasExtra(FORMS_PENDING_TO_DOWNLOAD)) {
                        Log.e(TAG, "iterate through pending downloads");
                        String formsTodownloadJson = intent.getStringExtra(FORMS_PENDING_TO_DOWNLOAD);
                        if (formsTodownloadJson != null) {
                            List<FormDetailsToDownload> listFormsToDownload = gson.fromJson(formsTodownloadJson, new TypeToken<List<FormDetailsToDownload>>() {}.getType());
                            if (listFormsToDownload != null) {
                                if (listFormsToDownload.size() > 0) {
                                    int size = listFormsToDownload.size();
                                    // Pending forms carry no selection flag, so every entry is
                                    // attempted, keyed by getFormId where the other branch uses a
                                    // checklist id.
                                    for (int i = 0; i < size; i++) {
                                        FormDetailsToDownload formMetadata = listFormsToDownload.get(i);
                                        /* Fetching JSON from API */
                                        if (FieldWorkApp.accessToken != null) {
                                            ApiCallInterface apiCallInterface = ApiUtils.getBaseApiInterface(FieldWorkApp.accessToken);
                                            try {
                                                if (Utils.isNetworkAvailable(FormDownloadService.this)) {
                                                    if (FieldWorkApp.ssoId != null && FieldWorkApp.accessToken != null) {
                                                        Response<ResponseBody> response = apiCallInterface.downloadForm(
                                                                Utils.encryptSSOID(FieldWorkApp.ssoId),
                                                                formMetadata.getFormId(),
                                                                formMetadata.getLanguage(),
                                                                formMetadata.getBaseFormId(),
                                                                formMetadata.getVersionNo()).execute();

                                                        // GroupElement is a non-static inner class, so an
                                                        // enclosing AllFormsResponse is created only to
                                                        // construct it.
                                                        AllFormsResponse alFormData = new AllFormsResponse();
                                                        AllFormsResponse.GroupElement groupElement = alFormData.new GroupElement();
                                                        // The form id becomes the checklist id; the version
                                                        // number sent in the request above is not among the
                                                        // fields copied onto the element.
                                                        groupElement.setChecklistId(formMetadata.getFormId());
                                                        groupElement.setChecklistName(formMetadata.getFormName());
                                                        groupElement.setBaseFormId(formMetadata.getBaseFormId());
                                                        groupElement.setCreatedDate(formMetadata.getCreatedDate());
                                                        groupElement.setLanguage(formMetadata.getLanguage());
                                                        groupElement.setModuleName(formMetadata.getModuleName());
                                                        groupElement.setStatus(formMetadata.getStatus());
                                                        groupElement.setTagToForm(formMetadata.getTagToForm());
                                                        // Same false flag as a first attempt in the other
                                                        // branch, so the insert is treated alike for both
                                                        // list sources.
                                                        repository.insertFormMetadata(response, groupElement, false);
                                                    }
                                                }
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        /* Fetching JSON from API end */

                                        /*Retry downloading forms that were failed.*/
                                        if (i == size - 1) {
                                            List<AllFormsResponse.GroupElement> failList = FieldWorkApp.getInstance().getDownloadFailedList();
                                            if (failList.size() > 0) {
                                                for (AllFormsResponse.GroupElement formMetadataToDownload : new ArrayList<>(failList)) {
                                                    if (FieldWorkApp.accessToken != null) {
                                                        ApiCallInterface apiCallInterface = ApiUtils.getBaseApiInterface(FieldWorkApp.accessToken);
                                                        try {
                                                            if (Utils.isNetworkAvailable(FormDownloadService.this)) {
                                                                if (FieldWorkApp.ssoId != null && FieldWorkApp.accessToken != null) {
                                                                    Response<ResponseBody> response = apiCallInterface.downloadForm(
                                                                            Utils.encryptSSOID(FieldWorkApp.ssoId),
                                                                            formMetadataToDownload.getChecklistId(),
                                                                            formMetadataToDownload.getLanguage(),
                                                                            formMetadataToDownload.getBaseFormId(),
                                                                            formMetadataToDownload.getVersionNo()).execute();
                                                                    repository.insertFormMetadata(response, formMetadataToDownload, true);
                                                                    repository.deleteDownloadedForm(formMetadataToDownload.getChecklistId(), FieldWorkApp.ssoId);
                                                                    //Clear form from FieldWorkApp failedList
                                                                    FieldWorkApp.getInstance().removeFormFromDownloadFailedList(formMetadataToDownload);
                                                                }
                                                            }
                                                        } catch (IOException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                }
                                            }

                                        }

                                    }
                                }
                            }
                        }

                    } else if (intent.hasExtra(INTERNET_ON)) {
                        // A false flag does nothing in the background but still leads to the
                        // equipment sync in onPostExecute.
                        boolean internetOn = intent.getBooleanExtra(INTERNET_ON, false);
                        if (internetOn) {
                            Log.e(TAG, "internet on");
                            // The query's Single runs on subscribe, on this thread, so
                            // formDetailsToDownloadList holds this start's pending forms when the
                            // loop below reads it.
                            repository.getPendingSiteBasedForms(FieldWorkApp.ssoId).toObservable().subscribe(forms -> {
                                Log.e(TAG, "iterate through pending downloads");
                                formDetailsToDownloadList = forms;
                            }, error -> Log.e(TAG, "error -> "+error.getMessage()));

                            // If the query errors, the field keeps the list assigned by a previous
                            // start, empty at first, and those forms are attempted again.
                            if (formDetailsToDownloadList != null) {
                                if (formDetailsToDownloadList.size() > 0) {
                                    int size = formDetailsToDownloadList.size();
                                    for (int i = 0; i < size; i++) {
                                        // Each pending form is downloaded and converted to a
                                        // GroupElement exactly as in the FORMS_PENDING_TO_DOWNLOAD
                                        // branch.
                                        FormDetailsToDownload formMetadata = formDetailsToDownloadList.get(i);
                                        /* Fetching JSON from API */
                                        if (FieldWorkApp.accessToken != null) {
                                            ApiCallInterface apiCallInterface = ApiUtils.getBaseApiInterface(FieldWorkApp.accessToken);
                                            try {
                                                if (Utils.isNetworkAvailable(FormDownloadService.this)) {
                                                    if (FieldWorkApp.ssoId != null && FieldWorkApp.accessToken != null) {
                                                        Response<ResponseBody> response = apiCallInterface.downloadForm(
                                                                Utils.encryptSSOID(FieldWorkApp.ssoId),
                                                                formMetadata.getFormId(),
                                                                formMetadata.getLanguage(),
                                                                formMetadata.getBaseFormId(),
                                                                formMetadata.getVersionNo()).execute();

                                                        AllFormsResponse alFormData = new AllFormsResponse();
                                                        AllFormsResponse.GroupElement groupElement = alFormData.new GroupElement();
                                                        groupElement.setChecklistId(formMetadata.getFormId());
                                                        groupElement.setChecklistName(formMetadata.getFormName());
                                                        groupElement.setBaseFormId(formMetadata.getBaseFormId());
                                                        groupElement.setCreatedDate(formMetadata.getCreatedDate());
                                                        groupElement.setLanguage(formMetadata.getLanguage());
                                                        groupElement.setModuleName(formMetadata.getModuleName());
                                                        groupElement.setStatus(formMetadata.getStatus());
                                                        groupElement.setTagToForm(formMetadata.getTagToForm());
                                                        repository.insertFormMetadata(response, groupElement, false);
                                                    }
                                                }
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        /* Fetching JSON from API end */

                                        /*Retry downloading forms that were failed.*/
                                        if (i == size - 1) {
                                            List<AllFormsResponse.GroupElement> failList = FieldWorkApp.getInstance().getDownloadFailedList();
                                            if (failList.size() > 0) {
                                                for (AllFormsResponse.GroupElement formMetadataToDownload : new ArrayList<>(failList)) {
                                                    if (FieldWorkApp.accessToken != null) {
                                                        ApiCallInterface apiCallInterface = ApiUtils.getBaseApiInterface(FieldWorkApp.accessToken);
                                                        try {
                                                            if (Utils.isNetworkAvailable(FormDownloadService.this)) {
                                                                if (FieldWorkApp.ssoId != null && FieldWorkApp.accessToken != null) {
                                                                    Response<ResponseBody> response = apiCallInterface.downloadForm(
                                                                            Utils.encryptSSOID(FieldWorkApp.ssoId),
                                                                            formMetadataToDownload.getChecklistId(),
                                                                            formMetadataToDownload.getLanguage(),
                                                                            formMetadataToDownload.getBaseFormId(),
                                                                            formMetadataToDownload.getVersionNo()).execute();
                                                                    repository.insertFormMetadata(response, formMetadataToDownload, true);
                                                                    repository.deleteDownloadedForm(formMetadataToDownload.getChecklistId(), FieldWorkApp.ssoId);
                                                                    //Clear form from FieldWorkApp failedList
                                                                    FieldWorkApp.getInstance().removeFormFromDownloadFailedList(formMetadataToDownload);
                                                                }
                                                            }
                                                        } catch (IOException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                }
                                            }

                                        }

                                    }
                                }
                            }
                        }
                    }
                }

                // Returning null completes the task; onPostExecute then runs on the main thread,
                // where LiveData.observe has to be called.
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                // Runs after each start's background work, whichever branch ran or none, so every
                // start command also triggers an equipment sync.
                callOptionalEquipments();
            }
        }.execute();

        // START_STICKY lets the system recreate the service after it is killed, delivering a null
        // intent that takes the null branch above.
        return START_STICKY;
    }

    /**
     * Chooses a paged full load when the stored last-synced time equals the literal "01-01-1900
     * 01:01", and a delta update otherwise; both post an OptionalEquipmentBody as JSON and accept
     * a response only with HTTP success and response code "3000".
     */
    private void callOptionalEquipments() {
        String lastSyncedTime;
        // The result is dereferenced right away, so getLastSyncedDateTime must not return null.
        lastSyncedTime = PreferenceUtil.getLastSyncedDateTime(FormDownloadService.this);
        if (lastSyncedTime.equalsIgnoreCase("01-01-1900 01:01")) {

            // Observed with this service as lifecycle owner. Each new asset id emitted starts
            // another API call for the next page; a later start replaces this observer.
            if (lastAssetIdLiveData != null) {
                lastAssetIdLiveData.removeObserver(lastAssetIdObserver);
            }
            // Each value this LiveData emits, including the first, sends one request with that
            // value as optAssetId; a request whose list comes back empty ends the load.
            lastAssetIdLiveData = repository.getLastOptionalEquipmentAssetId();
            lastAssetIdObserver = new Observer<Integer>() {
                @Override
                public void onChanged(Integer assetId) {

                    // A null id is sent as "0".
                    String assetID = assetId == null ? "0" : assetId.toString();
                    OptionalEquipmentBody equipmentBody = new OptionalEquipmentBody();
                    equipmentBody.setLastsyncedDateTime(lastSyncedTime);
                    // The record count goes out as the string "100000" with every page request of
                    // the full load.
                    equipmentBody.setNumberOfRecords("100000");
                    equipmentBody.setOptAssetId(assetID);

                    Gson gson = new Gson();
                    String strEntity = gson.toJson(equipmentBody);

                    RequestBody body = RequestBody.create(MediaType.get("application/json"), strEntity);
                    // Every emission registers one more observer on a new LiveData bound to the
                    // service's lifecycle, and each stays until onDestroy.
                    repository.callOptionalEquipmentsAPI(FieldWorkApp.accessToken, body)
                            .observe(FormDownloadService.this, response -> {
                                // The null checks stop at the first missing part, and the response
                                // code is compared as a string.
                                if (response != null && response.isSuccessful() && response.body() != null && response.body().getRequestStatus() != null && response.body().getRequestStatus().getResponseCode() != null && response.body().getRequestStatus().getResponseCode().equals("3000")) {

                                    // A non-empty page is stored and the service keeps running;
                                    // only an empty or null list records the sync time, so the
                                    // stored value leaves the full-load literal only after the
                                    // final page.
                                    if (response.body().getResultSet().getOptionalEquipmentList() != null && !response.body().getResultSet().getOptionalEquipmentList().isEmpty()) {
                                        List<OptionalEquipmentResponse.OptionalEquipment> optionalEquipmentList = response.body().getResultSet().getOptionalEquipmentList();
                                        repository.insertOptionalEquipments(optionalEquipmentList);
                                    } else {
                                        String syncTime = null;

                                        // android.icu classes need API 24 (N); older devices use
                                        // the java.text and java.util versions with the same
                                        // pattern and GMT zone. The written yyyy-MM-dd HH:mm:ss
                                        // form never equals the literal compared above, so later
                                        // starts take the delta path.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                                            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
                                            syncTime = sdf.format(Calendar.getInstance().getTime());
                                        } else {
                                            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                                            sdf.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
                                            syncTime = sdf.format(Calendar.getInstance().getTime());
                                        }
                                        PreferenceUtil.setLastSyncedDateTime(FormDownloadService.this, syncTime);
                                        Log.e(TAG, "onChanged: Completed Download of Optional Equipment.");
                                        // The guide image service is started only if it isn't
                                        // already running, and stopSelf then ends this service
                                        // after the final page.
                                        if (!Utils.checkGuideImageDownloadServiceRunning())
                                            startGuideImageDownloadService();
                                        stopSelf();
                                    }
                                } else {
                                    // On failure the sync time stays unchanged and the service
                                    // keeps running, so the next start repeats the full load; the
                                    // guide image service is still started.
                                    Log.e(TAG, "getOptionalEquipments response failure");
                                    FGAUtils.createOptionalEquipmentFetchErrorEvent(response);
                                    if (!Utils.checkGuideImageDownloadServiceRunning())
                                        startGuideImageDownloadService();
                                }

                            });
                }
            };
            // Because onStartCommand's super call has already started the lifecycle, this observer
            // receives the current value as soon as one is available.
            lastAssetIdLiveData.observe(FormDownloadService.this, lastAssetIdObserver);
        } else {
            // Only the last-synced time is sent here, with no asset id or record count.
            OptionalEquipmentBody equipmentBody = new OptionalEquipmentBody();
            equipmentBody.setLastsyncedDateTime(lastSyncedTime);

            Gson gson = new Gson();
            String strEntity = gson.toJson(equipmentBody);
            RequestBody body = RequestBody.create(MediaType.get("application/json"), strEntity);
            repository.callOptionalEquipmentsAPI(FieldWorkApp.accessToken, body)
                    .observe(FormDownloadService.this, response -> {
                        if (response != null && response.isSuccessful() && response.body() != null && response.body().getRequestStatus() != null && response.body().getRequestStatus().getResponseCode() != null && response.body().getRequestStatus().getResponseCode().equals("3000")) {

                            if (response.body().getResultSet().getOptionalEquipmentList() != null && !response.body().getResultSet().getOptionalEquipmentList().isEmpty()) {
                                List<OptionalEquipmentResponse.OptionalEquipment> optionalEquipmentList = response.body().getResultSet().getOptionalEquipmentList();
                                List<OptionalEquipmentResponse.OptionalEquipment> addList = new ArrayList<>();
                                List<OptionalEquipmentResponse.OptionalEquipment> deleteList = new ArrayList<>();
                                // Entries are split by actionToken, ignoring case; a null or other
                                // token is dropped. Tokens Add, delete and Update give one insert,
                                // one delete and one skip.
                                for (OptionalEquipmentResponse.OptionalEquipment assets : optionalEquipmentList) {
                                    if (assets.getActionToken() != null && assets.getActionToken().equalsIgnoreCase("Add")) {
                                        addList.add(assets);
                                    } else if (assets.getActionToken() != null && assets.getActionToken().equalsIgnoreCase("Delete")) {
                                        deleteList.add(assets);
                                    }
                                }
                                // Inserts run before deletes, and both calls are made even when a
                                // list is empty.
                                repository.insertOptionalEquipments(addList);
                                repository.deleteOptionalEquipments(deleteList);
                            }
                            // Unlike the full load, an accepted delta records the sync time and
                            // stops the service whether or not its list was empty.
                            String syncTime = null;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                                sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
                                syncTime = sdf.format(Calendar.getInstance().getTime());
                            } else {
                                java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                                sdf.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
                                syncTime = sdf.format(Calendar.getInstance().getTime());
                            }
                            // Inside the lambda, this is still the service, which serves as the
                            // Context here.
                            PreferenceUtil.setLastSyncedDateTime(this, syncTime);
                            Log.e(TAG, "onChanged: Completed Download of Optional Equipment.");
                            if (!Utils.checkGuideImageDownloadServiceRunning())
                                startGuideImageDownloadService();
                            stopSelf(); //Stopped the service

                        } else {
                            // Failure leaves the last-synced time unchanged, so the next start
                            // requests the same delta again; this service is not stopped.
                            Log.e(TAG, "getOptionalEquipments response failure");
                            FGAUtils.createOptionalEquipmentUpdateErrorEvent(response);
                            if (!Utils.checkGuideImageDownloadServiceRunning())
                                startGuideImageDownloadService();
                        }

                    });
        }
    }

    /**
     * Starts GuideImageDownloadService with an intent that carries no extras.
     */
    private void startGuideImageDownloadService() {
        Intent guideIntent = new Intent(FormDownloadService.this, GuideImageDownloadService.class);
        startService(guideIntent);
    }

    @Override
    public void onDestroy() {
        // LifecycleService moves the lifecycle to destroyed here, which removes every LiveData
        // observer this service registered.
        super.onDestroy();
        Log.e(TAG, "onDestroy: FormDownloadService Stopped.");
    }
}
