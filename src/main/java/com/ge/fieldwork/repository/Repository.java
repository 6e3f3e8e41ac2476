/*
 * Wraps the local database's DAOs and several remote endpoints behind methods that callers use for
 * data. Network methods enqueue a Retrofit call and return a fresh MutableLiveData, which later
 * receives the body, the raw response or null. Most database writes run as RxJava Completables on
 * the io scheduler, with callbacks on the main thread. Reference data is refreshed by deleting
 * every row before the parsed response is inserted. A form download turns the metadata JSON into a
 * FormDownloadResponse tree and stores it top-down, starting each child insert from its parent's
 * onComplete. Instance fields carry the current form's id, name, universal types and element
 * counters between those steps.
 */
package com.ge.fieldwork.repository;

import android.annotation.SuppressLint;
import android.database.sqlite.SQLiteConstraintException;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ge.fieldwork.local.FieldWorkDatabase;
import com.ge.fieldwork.local.dao.AllFormsDao;
import com.ge.fieldwork.local.dao.DownloadedChecklistDao;
import com.ge.fieldwork.local.dao.InspectionDao;
import com.ge.fieldwork.local.dao.LoginDao;
import com.ge.fieldwork.local.dao.OptionalEquipmentDao;
import com.ge.fieldwork.local.dao.VendorDao;
import com.ge.fieldwork.local.dao.WindFarmDao;
import com.ge.fieldwork.local.dao.WindParkDao;
import com.ge.fieldwork.local.entities.AnswerDetail;
import com.ge.fieldwork.local.entities.AnswerInputElement;
import com.ge.fieldwork.local.entities.DownloadChecklist;
import com.ge.fieldwork.local.entities.ElementAttribute;
import com.ge.fieldwork.local.entities.FormDetails;
import com.ge.fieldwork.local.entities.FormDetailsToDownload;
import com.ge.fieldwork.local.entities.FormHelp;
import com.ge.fieldwork.local.entities.ItemIdsAnswerQuestions;
import com.ge.fieldwork.local.entities.LoginTable;
import com.ge.fieldwork.local.entities.OptionalEquipmentDetails;
import com.ge.fieldwork.local.entities.QuestionDetails;
import com.ge.fieldwork.local.entities.QuestionHelp;
import com.ge.fieldwork.local.entities.QuestionInputElement;
import com.ge.fieldwork.local.entities.SectionDetails;
import com.ge.fieldwork.local.entities.SectionHelp;
import com.ge.fieldwork.local.entities.StepDetails;
import com.ge.fieldwork.local.entities.StepElements;
import com.ge.fieldwork.local.entities.StepHelp;
import com.ge.fieldwork.local.entities.UniversalTypes;
import com.ge.fieldwork.local.entities.Validations;
import com.ge.fieldwork.local.entities.VendorDetails;
import com.ge.fieldwork.local.entities.WindFarmProjectDetails;
import com.ge.fieldwork.local.entities.WindFarmTurbineDetails;
import com.ge.fieldwork.local.entities.WindParkProjectDetails;
import com.ge.fieldwork.local.entities.WindParkTurbineDetails;
import com.ge.fieldwork.local.entities.inspection_record.AnswerInputElementImagesInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.AnswerInputElementInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.FormInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.RulesImagesInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.RulesValuesInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.SectionInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.StepElementsInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.StepInspectionRecords;
import com.ge.fieldwork.local.relational.FormInspectionRelationalModel;
import com.ge.fieldwork.local.relational.FormRelationalModel;
import com.ge.fieldwork.remote.ApiCallInterface;
import com.ge.fieldwork.remote.ApiUtils;
import com.ge.fieldwork.remote.models.AllFormsResponse;
import com.ge.fieldwork.remote.models.AuthResponseModel;
import com.ge.fieldwork.remote.models.FormDownloadResponse;
import com.ge.fieldwork.remote.models.FormsUpdateResponse;
import com.ge.fieldwork.remote.models.GuideImageResponse;
import com.ge.fieldwork.remote.models.LanguagesResponseModel;
import com.ge.fieldwork.remote.models.LoginResponseModel;
import com.ge.fieldwork.remote.models.OptionalEquipmentResponse;
import com.ge.fieldwork.remote.models.RecordSyncHistoryResponse;
import com.ge.fieldwork.remote.models.VendorResponse;
import com.ge.fieldwork.remote.models.WindFarmDetailResponse;
import com.ge.fieldwork.remote.models.WindParkDetailResponse;
import com.ge.fieldwork.utils.FGAUtils;
import com.ge.fieldwork.utils.FieldWorkApp;
import com.ge.fieldwork.utils.Utils;
import com.ge.fieldwork.utils.enums.ImageTypes;
import com.ge.fieldwork.utils.enums.RecordStatus;
import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Instances keep download state in fields, so every form downloaded through the same instance
 * reads and writes the same name, id, universal types and counters. Methods that call a DAO
 * without wrapping it in a Completable run the query on the caller's thread. The Completable-based
 * methods return before their write runs and report errors only to the log.
 */
public class Repository {

    private static final String TAG = "Repository";
    /**
     * Used only in the constructor to obtain the DAOs; no other method reads the database object
     * itself.
     */
    private final FieldWorkDatabase fieldWorkDatabase;
    private final LoginDao loginDao;
    private final WindFarmDao windFarmDao;
    private final WindParkDao windParkDao;
    private final VendorDao vendorDao;
    private final AllFormsDao allFormsDao;
    private final InspectionDao inspectionDao;
    private final DownloadedChecklistDao downloadedChecklistDao;
    private final OptionalEquipmentDao optionalEquipmentDao;
    /**
     * Each network method that uses this field reassigns it, to the auth interface or to an
     * interface for the given base URL, and reads it right away in the same method. The value left
     * here is therefore the interface of the last such call. callOptionalEquipmentsAPI,
     * getLanguages and callRefreshTokenAPI use local interfaces and never touch it.
     */
    private ApiCallInterface apiCallInterface;
    /**
     * Running total of answer input elements expected across every download run by this instance.
     * insertAnswerDetail raises it by each answer's element count, and insertAnswerInputElement
     * lowers it for elements it skips after an empty id. No method in this class resets it to
     * zero.
     */
    private int allAnswerInputElementCount = 0;
    /**
     * Count of answer input element rows whose insert has completed. After every increment it is
     * compared with allAnswerInputElementCount, and equality triggers the success notice and the
     * deletion of pending download entries. Like the total, it is never reset here.
     */
    private int insertedAnswerInputElementCount = 0;
    /**
     * Id and name of the form handled most recently. insertFormMetadata sets them from the
     * metadata, and insertFormDetails sets them again from the parsed tree. Every later
     * notification and pending-entry delete reads them when its callback runs, so it sees the
     * value current at that moment rather than the value when its insert was scheduled.
     */
    private String formIdToDownload, formNameToDownload;
    /**
     * Every form whose download started since the totals last matched, so that each one's
     * pending entry is deleted when they match.
     */
    private final List<String> downloadingFormIds = new ArrayList<>();
    /**
     * Group elements whose download failed, appended by every failure branch of insertFormMetadata
     * alongside FieldWorkApp's own failed list. No method in this class removes entries from it.
     */
    private final List<AllFormsResponse.GroupElement> downloadFailedList = new ArrayList<>();
    /**
     * Universal types from the latest downloaded form's metadata, null for a non-conditional form.
     * insertFormDetails takes them when it is called and inserts them after the form row.
     */
    private JSONArray universalTypes;

    /**
     * Opens the database through FieldWorkDatabase.getDatabase and caches one DAO per table group.
     * Every DAO used below therefore comes from this single database object.
     */
    public Repository(FieldWorkApp fieldWorkApp) {
        fieldWorkDatabase = FieldWorkDatabase.getDatabase(fieldWorkApp);
        loginDao = fieldWorkDatabase.loginDao();
        windFarmDao = fieldWorkDatabase.windFarmDao();
        windParkDao = fieldWorkDatabase.windParkDao();
        vendorDao = fieldWorkDatabase.vendorDao();
        allFormsDao = fieldWorkDatabase.allFormsDao();
        inspectionDao = fieldWorkDatabase.inspectionDao();
        downloadedChecklistDao = fieldWorkDatabase.downloadedChecklistDao();
        optionalEquipmentDao = fieldWorkDatabase.optionalEquipmentDao();
    }

    /**
     * Sends the credentials to the auth endpoint and returns at once with an empty holder. The
     * holder later receives the parsed body, or null when the HTTP call is unsuccessful, returns
     * no body or fails in transport, so observers must treat null as a failed login.
     */
    public LiveData<AuthResponseModel> callAuthAPI(String clientId, String clientSecret, String authUrl, String scope, String username, String password) {
        final MutableLiveData<AuthResponseModel> authResponseModelMutableLiveData = new MutableLiveData<>();

        // Switches the shared field to the auth interface rather than a base-URL interface; any
        // later call that relies on the field reassigns it first.
        apiCallInterface = ApiUtils.getAuthInterface();
        Call<AuthResponseModel> call = apiCallInterface.authLogin(clientId, clientSecret, authUrl, scope, username, password);

        // On Android, Retrofit delivers enqueue callbacks on the main thread, which setValue
        // requires; no thread switch is needed before posting.
        call.enqueue(new Callback<AuthResponseModel>() {
            @Override
            public void onResponse(Call<AuthResponseModel> call, Response<AuthResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    authResponseModelMutableLiveData.setValue(response.body());
                } else {
                    // Collects details for the analytics event. errorBody().string() consumes the
                    // error stream, so it is read here once. An IOException while reading leaves
                    // the message empty.
                    if (response != null) {
                        String errStatusCode = String.valueOf(response.code());
                        String errMsg = "";
                        try {
                            ResponseBody errorBody = response.errorBody();
                            if (errorBody != null)
                                errMsg = errorBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Falls back to the HTTP status message when the error body was empty,
                        // missing or unreadable, so the event always carries some text.
                        if (errMsg.isEmpty())
                            errMsg = response.message();
                        // The event records the HTTP code and error text, an empty response code
                        // and a fixed description, for any failed response, not only for rejected
                        // credentials.
                        FGAUtils.logErrorEvent("AuthenticationError", errStatusCode, errMsg, "", "Invalid Credentials.");
                    }
                    // Null is posted after logging, so observers see every unsuccessful outcome as
                    // the same null value.
                    authResponseModelMutableLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<AuthResponseModel> call, Throwable t) {
                // A transport failure, where no HTTP response arrived, is logged with its stack
                // trace and posted as null, exactly like an HTTP error, but no analytics event is
                // sent.
                Log.e(TAG, "onFailure: ", t);
                authResponseModelMutableLiveData.setValue(null);
            }
        });
        return authResponseModelMutableLiveData;
    }

    public LiveData<Integer> getWindFarmsCount() {
        return windFarmDao.getWindFarmsCount();
    }

    public LiveData<Integer> getWindParkCount() {
        return windParkDao.getWindParksCount();
    }

    /**
     * Unlike most wrappers here, posts the whole Retrofit Response whether or not it succeeded.
     * Observers must check isSuccessful and the body themselves; null means only that the call
     * failed in transport.
     */
    public LiveData<Response<LoginResponseModel>> callUserRoleAndPermissionAPI(String baseUrl, String ssoId) {
        final MutableLiveData<Response<LoginResponseModel>> loginResponseModelMutableLiveData = new MutableLiveData<>();
        apiCallInterface = ApiUtils.getBaseApiInterface(baseUrl);
        // The SSO id is not sent as given; the request carries the string returned by
        // Utils.encryptSSOID for it.
        Call<LoginResponseModel> call = apiCallInterface.getUserRoleAndPermission(Utils.encryptSSOID(ssoId));

        call.enqueue(new Callback<LoginResponseModel>() {

            @Override
            public void onResponse(Call<LoginResponseModel> call, Response<LoginResponseModel> response) {
                // Posted without any status or body check, so an error response reaches observers
                // unchanged.
                loginResponseModelMutableLiveData.setValue(response);
            }

            @Override
            public void onFailure(Call<LoginResponseModel> call, Throwable t) {
                Log.e(TAG, "callUserRoleAndPermissionAPI :: onFailure: ", t);
                loginResponseModelMutableLiveData.setValue(null);
            }
        });
        return loginResponseModelMutableLiveData;
    }

    /**
     * Copies each non-null, non-empty field of the result set into a new LoginTable and leaves the
     * others at the entity's defaults. Returns null when the response or its result set is null,
     * so callers must check before inserting.
     */
    public LoginTable parseLoginResponse(LoginResponseModel loginResponseModel) {
        LoginTable loginTable = null;
        if (loginResponseModel != null && loginResponseModel.getResultSet() != null) {
            loginTable = new LoginTable();
            // Each field is set only when present and non-empty, so an empty string from the
            // server never overwrites the entity's default.
            if (loginResponseModel.getResultSet().getSsoid() != null && !loginResponseModel.getResultSet().getSsoid().isEmpty())
                loginTable.setSsoId(loginResponseModel.getResultSet().getSsoid());

            if (loginResponseModel.getResultSet().getFirstName() != null && !loginResponseModel.getResultSet().getFirstName().isEmpty())
                loginTable.setFirstName(loginResponseModel.getResultSet().getFirstName());

            if (loginResponseModel.getResultSet().getLastName() != null && !loginResponseModel.getResultSet().getLastName().isEmpty())
                loginTable.setLastName(loginResponseModel.getResultSet().getLastName());

            // Integer.parseInt turns "7" into 7, but a non-numeric group id throws
            // NumberFormatException, which this method does not catch, so the exception reaches
            // the caller.
            if (loginResponseModel.getResultSet().getGroupId() != null && !loginResponseModel.getResultSet().getGroupId().isEmpty())
                loginTable.setGroupId(Integer.parseInt(loginResponseModel.getResultSet().getGroupId()));

            if (loginResponseModel.getResultSet().getRoleName() != null && !loginResponseModel.getResultSet().getRoleName().isEmpty())
                loginTable.setRoleName(loginResponseModel.getResultSet().getRoleName());

            // Both user-type flags are stored as the strings the server sent; no conversion to
            // boolean takes place here.
            if (loginResponseModel.getResultSet().getIsChecklistAppUser() != null && !loginResponseModel.getResultSet().getIsChecklistAppUser().isEmpty())
                loginTable.setIsChecklistAppUser(loginResponseModel.getResultSet().getIsChecklistAppUser());
            if (loginResponseModel.getResultSet().getIsDpodUser() != null && !loginResponseModel.getResultSet().getIsDpodUser().isEmpty())
                loginTable.setIsDpodUser(loginResponseModel.getResultSet().getIsDpodUser());
        }
        return loginTable;
    }

    /**
     * Writes the user row on the io scheduler and returns before the insert runs. Success and
     * failure are only logged, so callers get no result from this method.
     */
    public void insertUserDetails(LoginTable loginTable) {
        // subscribeOn moves the DAO call off the calling thread; observeOn brings the callbacks
        // back to the main thread.
        Completable.fromRunnable(() -> loginDao.insertUser(loginTable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d(TAG, "insertUserDetails -> onSubscribe");
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "insertUserDetails -> Completable");
                    }

                    // Errors end up only in the log; the caller is not told that the user row was
                    // not stored.
                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "insertUserDetails -> onError" + e.getMessage());
                    }
                });
    }

    public LiveData<LoginTable> getUserDetails(String ssoId) {
        return loginDao.getUser(ssoId);
    }

    /**
     * Posts the body only when the HTTP call succeeds and the request status response code equals
     * "3000", compared ignoring case. Every other outcome, including a missing body or status,
     * posts null, and no analytics event is sent on this path.
     */
    public LiveData<LanguagesResponseModel> callLanguagesAPI(String baseUrl) {
        final MutableLiveData<LanguagesResponseModel> languagesResponseModelMutableLiveData = new MutableLiveData<>();
        apiCallInterface = ApiUtils.getBaseApiInterface(baseUrl);
        Call<LanguagesResponseModel> call = apiCallInterface.getLanguages();

        call.enqueue(new Callback<LanguagesResponseModel>() {

            @Override
            public void onResponse(Call<LanguagesResponseModel> call, Response<LanguagesResponseModel> response) {
                // The null checks run left to right, so getResponseCode is read only after the
                // body and its status are known to exist.
                if (response.isSuccessful() && response.body() != null && response.body().getRequestStatus() != null && response.body().getRequestStatus().getResponseCode() != null) {
                    // A well-formed response with any other response code is still treated as a
                    // failure and posted as null.
                    if (response.body().getRequestStatus().getResponseCode().equalsIgnoreCase("3000")) {
                        languagesResponseModelMutableLiveData.setValue(response.body());
                    } else {
                        languagesResponseModelMutableLiveData.setValue(null);
                    }
                } else {
                    languagesResponseModelMutableLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<LanguagesResponseModel> call, Throwable t) {
                Log.e(TAG, "callLanguagesAPI :: onFailure: ", t);
                languagesResponseModelMutableLiveData.setValue(null);
            }
        });
        return languagesResponseModelMutableLiveData;
    }

    public LiveData<List<WindFarmProjectDetails>> getAllWindFarms() {
        return windFarmDao.getAllWindFarms();
    }

    public LiveData<List<WindParkProjectDetails>> getAllWindParks() {
        return windParkDao.getAllWindParks();
    }

    /**
     * Returns the internal list itself, not a copy, so the caller sees later additions and any
     * change the caller makes affects this instance.
     */
    public List<AllFormsResponse.GroupElement> getDownloadFailedList() {
        return downloadFailedList;
    }

    public LiveData<List<DownloadChecklist>> getDownloadedChecklistList(String ssoId) {
        return downloadedChecklistDao.getAllDownloadedChecklist(ssoId);
    }

    /**
     * Deletes the downloaded checklist entry for one user and form on the io scheduler and returns
     * before the delete runs. insertFormMetadata and insertFormDetails use it to drop the entry of
     * a download that failed.
     */
    public void deleteDownloadedChecklistList(String ssoId, String formId) {
        Completable.fromRunnable(() -> downloadedChecklistDao.delete(ssoId,formId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d(TAG, "delete -> onSubscribe");
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "delete -> Completable");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "delete -> onError");
                    }
                });
    }

    /**
     * Posts the body only for a successful HTTP call whose request status code equals "3000".
     * Every other response logs a FormUpdateCheckError event and posts null, while a transport
     * failure posts null without logging.
     */
    public MutableLiveData<FormsUpdateResponse> getFormsUpdate(String baseUrl, RequestBody createSpec) {
        MutableLiveData<FormsUpdateResponse> formsUpdateResponseMutableLiveData = new MutableLiveData<>();

        apiCallInterface = ApiUtils.getBaseApiInterface(baseUrl);

        Call<FormsUpdateResponse> call = apiCallInterface.getFormsUpdate(createSpec);

        call.enqueue(new Callback<FormsUpdateResponse>() {
            @Override
            public void onResponse(Call<FormsUpdateResponse> call, Response<FormsUpdateResponse> response) {
                // Two failure shapes are handled separately: a successful HTTP call with an
                // unexpected status, and an unsuccessful HTTP call.
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getRequestStatus() != null && response.body().getRequestStatus().getResponseCode().equalsIgnoreCase("3000")) {
                        formsUpdateResponseMutableLiveData.setValue(response.body());
                    } else {
                        if (response != null) {
                            String errStatusCode = String.valueOf(response.code());
                            String errMsg = "";
                            try {
                                ResponseBody errorBody = response.errorBody();
                                if (errorBody != null)
                                    errMsg = errorBody.string();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            if (errMsg.isEmpty())
                                errMsg = response.message();

                            String errCode = "";
                            String errDesc = "";
                            // For an HTTP success with another status, the body's own code and
                            // message go into the event, so the server's reason is recorded next
                            // to the HTTP code.
                            if (response.body() != null && response.body().getRequestStatus() != null) {
                                errCode = response.body().getRequestStatus().getResponseCode();
                                errDesc = response.body().getRequestStatus().getResponseMessage();
                            }
                            FGAUtils.logErrorEvent("FormUpdateCheckError", errStatusCode, errMsg, errCode, errDesc);
                        }
                        formsUpdateResponseMutableLiveData.setValue(null);
                    }
                } else {
                    // Retrofit leaves body() null for unsuccessful HTTP responses, so on this
                    // branch the response code normally stays empty and only the HTTP code and
                    // error text describe the failure.
                    if (response != null) {
                        String errStatusCode = String.valueOf(response.code());
                        String errMsg = "";
                        try {
                            ResponseBody errorBody = response.errorBody();
                            if (errorBody != null)
                                errMsg = errorBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (errMsg.isEmpty())
                            errMsg = response.message();

                        String errCode = "";
                        // The event on this branch always has an empty description.
                        if (response.body() != null && response.body().getRequestStatus() != null && response.body().getRequestStatus().getResponseCode() != null) {
                            errCode = response.body().getRequestStatus().getResponseCode();
                        }
                        FGAUtils.logErrorEvent("FormUpdateCheckError", errStatusCode, errMsg, errCode, "");
                    }
                    formsUpdateResponseMutableLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<FormsUpdateResponse> call, Throwable t) {
                // Transport failures are neither logged nor reported to analytics here; observers
                // only see null.
                formsUpdateResponseMutableLiveData.setValue(null);
            }
        });
        return formsUpdateResponseMutableLiveData;
    }

    /**
     * Fetches every wind farm project. The body is posted only when the call succeeds and the
     * status code equals "3000". Otherwise a DFProjectFetchError event is logged with the HTTP and
     * status details and null is posted. A transport failure is logged locally and posts null.
     */
    public LiveData<WindFarmDetailResponse> callWindFarmApi(String baseUrl) {
        apiCallInterface = ApiUtils.getBaseApiInterface(baseUrl);
        MutableLiveData<WindFarmDetailResponse> windFarmResponseMutableLiveData = new MutableLiveData<>();
        Call<WindFarmDetailResponse> windFarmDetailResponseCall = apiCallInterface.getWindFarmDetails();
        windFarmDetailResponseCall.enqueue(new Callback<WindFarmDetailResponse>() {
            @Override
            public void onResponse(Call<WindFarmDetailResponse> call, Response<WindFarmDetailResponse> response) {
                // Every link of the chain is checked before equalsIgnoreCase, so a body without a
                // status or response code takes the error branch instead of throwing.
                if (response.isSuccessful() && response.body() != null && response.body().getRequestStatus() != null && response.body().getRequestStatus().getResponseCode() != null
                        && response.body().getRequestStatus().getResponseCode().equalsIgnoreCase("3000")) {
                    windFarmResponseMutableLiveData.setValue(response.body());
                } else {
                    if (response != null) {
                        String errStatusCode = String.valueOf(response.code());
                        String errMsg = "";
                        try {
                            ResponseBody errorBody = response.errorBody();
                            if (errorBody != null)
                                errMsg = errorBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (errMsg.isEmpty())
                            errMsg = response.message();

                        // When a body with a status exists, its code and message are added to the
                        // event; otherwise both stay empty.
                        String errCode = "";
                        String errDesc = "";
                        if (response.body() != null && response.body().getRequestStatus() != null) {
                            errCode = response.body().getRequestStatus().getResponseCode();
                            errDesc = response.body().getRequestStatus().getResponseMessage();
                        }

                        FGAUtils.logErrorEvent("DFProjectFetchError", errStatusCode, errMsg, errCode, errDesc);
                    }

                    // Null is posted for every unsuccessful outcome, after the event has been
                    // logged.
                    windFarmResponseMutableLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<WindFarmDetailResponse> call, Throwable t) {
                // Only the message is logged here, without the stack trace.
                Log.e(TAG, "onFailure: callWindFarmApi: " + t.getMessage());
                windFarmResponseMutableLiveData.setValue(null);
            }
        });
        return windFarmResponseMutableLiveData;
    }

    /**
     * Maps each non-null farm detail into a project row stamped with the response time and the
     * current local time. It then hands both the rows and the raw details to the
     * delete-then-insert chain. Nothing is written when the response, its result set or its farm
     * list is null, or when the code is not "3000".
     */
    public void parseWindFarmDetailResponse(WindFarmDetailResponse windFarmDetailResponse) {
        if (windFarmDetailResponse != null) {
            // getRequestStatus is read without a null check; bodies posted by callWindFarmApi have
            // already passed that check.
            if (windFarmDetailResponse.getRequestStatus().getResponseCode().equals("3000")) {
                if (windFarmDetailResponse.getResultSet() != null && windFarmDetailResponse.getResultSet().getWindfarmDetail() != null) {
                    List<WindFarmProjectDetails> windFarmProjectDetailsList = new ArrayList<>();
                    for (WindFarmDetailResponse.WindFarmDetail windFarmDetail : windFarmDetailResponse.getResultSet().getWindfarmDetail()) {
                        if (windFarmDetail != null) {
                            WindFarmProjectDetails windFarmProjectDetails = new WindFarmProjectDetails();
                            if (windFarmDetail.getWindfarmId() != null && !windFarmDetail.getWindfarmId().isEmpty()) {
                                windFarmProjectDetails.setProjectId(windFarmDetail.getWindfarmId());
                            }
                            if (windFarmDetail.getWindfarmName() != null && !windFarmDetail.getWindfarmName().isEmpty()) {
                                windFarmProjectDetails.setProjectName(windFarmDetail.getWindfarmName());
                            }
                            if (windFarmDetail.getWindfarmCity() != null && !windFarmDetail.getWindfarmCity().isEmpty()) {
                                windFarmProjectDetails.setProjectCity(windFarmDetail.getWindfarmCity());
                            }
                            if (windFarmDetail.getWindfarmCountry() != null && !windFarmDetail.getWindfarmCountry().isEmpty()) {
                                windFarmProjectDetails.setProjectCountry(windFarmDetail.getWindfarmCountry());
                            }
                            if (windFarmDetail.getActionToken() != null && !windFarmDetail.getActionToken().isEmpty()) {
                                windFarmProjectDetails.setProjectActionToken(windFarmDetail.getActionToken());
                            }

                            if (windFarmDetail.getWindfarmPadNumber() != null && !windFarmDetail.getWindfarmPadNumber().isEmpty()) {
                                windFarmProjectDetails.setProjectPadNumber(windFarmDetail.getWindfarmPadNumber());
                            }
                            if (windFarmDetail.getWindfarmTurbineSerial() != null && !windFarmDetail.getWindfarmTurbineSerial().isEmpty()) {
                                windFarmProjectDetails.setProjectTurbineSerial(windFarmDetail.getWindfarmTurbineSerial());
                            }
                            // Every row of one response gets the same sync time, taken from the
                            // result set. A missing or empty time leaves the field unset.
                            if (windFarmDetailResponse.getResultSet().getResponseTime() != null && !windFarmDetailResponse.getResultSet().getResponseTime().isEmpty()) {
                                windFarmProjectDetails.setSyncDateTime(windFarmDetailResponse.getResultSet().getResponseTime());
                            }
                            // The last-selected time starts at the moment of download, formatted
                            // as yyyy-MM-dd HH:mm:ss; updateLastSelectedDateTimeWindFarm changes
                            // it later.
                            windFarmProjectDetails.setLastSelectedDateTime(Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
                            windFarmProjectDetailsList.add(windFarmProjectDetails);
                        }
                    }
                    // The raw details travel along because the turbine rows are built from their
                    // pad lists only after the project rows are stored.
                    checkWindFarmProjectDetailsAvailability(windFarmProjectDetailsList, windFarmDetailResponse.getResultSet().getWindfarmDetail());
                }
            }
        }
    }

    /**
     * Deletes every stored wind farm and only on completion starts the project insert. The delete
     * therefore cannot remove the new rows. If the delete fails the chain stops, the old rows
     * remain and nothing new is written.
     */
    private void checkWindFarmProjectDetailsAvailability(List<WindFarmProjectDetails> windFarmProjectDetailsList, List<WindFarmDetailResponse.WindFarmDetail> windFarmDetailList) {
        Completable.fromRunnable(windFarmDao::deleteAllWindFarms)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d(TAG, "deleteWindFarms -> onSubscribe");
                    }

                    // Runs on the main thread after the delete has finished on the io thread; the
                    // next insert is scheduled back onto io.
                    @Override
                    public void onComplete() {
                        Log.d(TAG, "deleteWindFarms -> Completable");
                        insertWindFarmProjectDetails(windFarmProjectDetailsList, windFarmDetailList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "deleteWindFarms -> onError" + e.getMessage());
                    }
                });
    }

    /**
     * Inserts all project rows in one DAO call and, once they are stored, derives and inserts the
     * turbine rows. An insert error ends the chain, so no turbines are written for this response.
     */
    private void insertWindFarmProjectDetails(List<WindFarmProjectDetails> windFarmProjectDetailsList, List<WindFarmDetailResponse.WindFarmDetail> windFarmDetailList) {
        Completable.fromRunnable(() -> windFarmDao.insertWindFarms(windFarmProjectDetailsList))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d(TAG, "insertWindFarms -> onSubscribe");
                    }

                    // Turbines follow their projects, so each stored turbine's project id refers
                    // to a project row that was already inserted.
                    @Override
                    public void onComplete() {
                        Log.d(TAG, "insertWindFarms -> Completable");
                        insertWindFarmTurbineDetails(windFarmDetailList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "insertWindFarms -> onError" + e.getMessage());
                    }
                });
    }

    /**
     * Flattens every farm's pad list into turbine rows carrying that farm's id. Null farms, farms
     * without a pad list and null pads are skipped. For example, a farm with two pads yields two
     * rows with the same project id and each pad's serial and number.
     */
    private void insertWindFarmTurbineDetails(List<WindFarmDetailResponse.WindFarmDetail> windFarmDetail) {
        if (windFarmDetail != null) {
            List<WindFarmTurbineDetails> windFarmTurbineDetailsList = new ArrayList<>();
            for (WindFarmDetailResponse.WindFarmDetail windFarmDetailItem : windFarmDetail) {
                // A farm without pads adds nothing but does not stop the loop over the remaining
                // farms.
                if (windFarmDetailItem == null || windFarmDetailItem.getWindfarmPadDetail() == null) continue;
                for (WindFarmDetailResponse.WindfarmPadDetail windFarmPadDetailItem : windFarmDetailItem.getWindfarmPadDetail()) {
                    if (windFarmPadDetailItem != null) {
                        WindFarmTurbineDetails windFarmTurbineDetails = new WindFarmTurbineDetails();
                        windFarmTurbineDetails.setProjectId(windFarmDetailItem.getWindfarmId());
                        if (windFarmPadDetailItem.getWindfarmTurbineSerial() != null && !windFarmPadDetailItem.getWindfarmTurbineSerial().isEmpty()) {
                            windFarmTurbineDetails.setTurbineId(windFarmPadDetailItem.getWindfarmTurbineSerial());
                        }
                        if (windFarmPadDetailItem.getWindfarmPadNumber() != null && !windFarmPadDetailItem.getWindfarmPadNumber().isEmpty()) {
                            windFarmTurbineDetails.setTurbinePadNumber(windFarmPadDetailItem.getWindfarmPadNumber());
                        }
                        windFarmTurbineDetailsList.add(windFarmTurbineDetails);
                    }
                }
            }

            // The HashSet only feeds the logged count; it is not used for the insert.
            Set<WindFarmTurbineDetails> windFarmTurbineDetailsSet = new HashSet<>(windFarmTurbineDetailsList);
            Log.e("list", "count -> " + windFarmDetail.size());
            Log.e("set", "count -> " + windFarmTurbineDetailsSet.size());

            // The rows reach the DAO through this TreeSet ordered by MyComparator, not through the
            // plain list built above.
            SortedSet<WindFarmTurbineDetails> windFarmTurbineDetailsSorted = new TreeSet<>(new MyComparator());
            windFarmTurbineDetailsSorted.addAll(windFarmTurbineDetailsList);
            // The whole set is inserted in one DAO call on io; success and failure are only
            // logged.
            Completable.fromRunnable(() -> windFarmDao.insertWindFarmTurbines(windFarmTurbineDetailsSorted))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            Log.d(TAG, "insertWindFarmTurbines -> onSubscribe");

                        }

                        @Override
                        public void onComplete() {
                            Log.d(TAG, "insertWindFarmTurbines -> Completable");
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e(TAG, "insertWindFarmTurbines -> onError -> " + e.getMessage());
                        }
                    });
        }
    }

    /**
     * Fetches every wind park project. The body is posted only for a successful call with status
     * code "3000". Otherwise a FWProjectFetchError event is logged and null is posted, and a
     * transport failure logs the throwable and posts null.
     */
    public LiveData<WindParkDetailResponse> callWindParkApi(String baseUrl) {
        apiCallInterface = ApiUtils.getBaseApiInterface(baseUrl);
        MutableLiveData<WindParkDetailResponse> windParkResponseLiveData = new MutableLiveData<>();
        Call<WindParkDetailResponse> windParkDetailResponseCall = apiCallInterface.getWindParkDetails();
        windParkDetailResponseCall.enqueue(new Callback<WindParkDetailResponse>() {
            @Override
            public void onResponse(Call<WindParkDetailResponse> call, Response<WindParkDetailResponse> response) {
                // The same chained null checks as the wind farm call guard against a body without
                // status or code.
                if (response.isSuccessful() && response.body() != null && response.body().getRequestStatus() != null && response.body().getRequestStatus().getResponseCode() != null
                        && response.body().getRequestStatus().getResponseCode().equalsIgnoreCase("3000")) {
                    windParkResponseLiveData.setValue(response.body());
                } else {
                    if (response != null) {
                        String errStatusCode = String.valueOf(response.code());
                        String errMsg = "";
                        try {
                            ResponseBody errorBody = response.errorBody();
                            if (errorBody != null)
                                errMsg = errorBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (errMsg.isEmpty())
                            errMsg = response.message();
                        String errCode = "";
                        String errDesc = "";
                        // The body's code and message are read only when a body and status exist;
                        // otherwise the event carries empty values for both.
                        if (response.body() != null && response.body().getRequestStatus() != null) {
                            errCode = response.body().getRequestStatus().getResponseCode();
                            errDesc = response.body().getRequestStatus().getResponseMessage();
                        }
                        FGAUtils.logErrorEvent("FWProjectFetchError", errStatusCode, errMsg, errCode, errDesc);
                    }
                    windParkResponseLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<WindParkDetailResponse> call, Throwable t) {
                Log.e(TAG, t.toString());
                // Transport failures never reach analytics; observers just see null.
                windParkResponseLiveData.setValue(null);
            }
        });
        return windParkResponseLiveData;
    }

    /**
     * Builds one park project row per non-null park detail, with its id, name, response time and
     * current local time. It then runs the delete-then-insert chain, passing the raw details on
     * for the turbine step. Nothing is written for a null response, another code or a missing park
     * list.
     */
    public void parseWindParkResponse(WindParkDetailResponse windParkDetailResponse) {
        if (windParkDetailResponse != null) {
            // getRequestStatus is read without a null check; values posted by callWindParkApi have
            // already passed it.
            if (windParkDetailResponse.getRequestStatus().getResponseCode().equals("3000")) {
                if (windParkDetailResponse.getResultSet() != null && windParkDetailResponse.getResultSet().getWindParkDetail() != null) {
                    List<WindParkProjectDetails> windParkProjectDetailsList = new ArrayList<>();
                    List<WindParkTurbineDetails> windParkTurbineList = new ArrayList<>();
                    int count = 0;
                    for (WindParkDetailResponse.WindParkDetail windParkDetail : windParkDetailResponse.getResultSet().getWindParkDetail()) {
                        if (windParkDetail != null) {
                            WindParkProjectDetails windParkProjectDetails = new WindParkProjectDetails();

                            if (windParkDetail.getProjectId() != null && !windParkDetail.getProjectId().isEmpty()) {
                                // count only tallies parks that carry a non-empty project id; it
                                // is written to the log and used nowhere else.
                                count++;
                                windParkProjectDetails.setProjectId(windParkDetail.getProjectId());
                            }
                            if (windParkDetail.getProjectName() != null && !windParkDetail.getProjectName().isEmpty()) {
                                windParkProjectDetails.setProjectName(windParkDetail.getProjectName());
                            }

                            if (windParkDetailResponse.getResultSet().getResponseTime() != null && !windParkDetailResponse.getResultSet().getResponseTime().isEmpty()) {
                                windParkProjectDetails.setSyncDateTime(windParkDetailResponse.getResultSet().getResponseTime());
                            }
                            // Same yyyy-MM-dd HH:mm:ss local timestamp as the farm rows;
                            // updateLastSelectedDateTimeWindPark changes it later.
                            windParkProjectDetails.setLastSelectedDateTime(Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
                            windParkProjectDetailsList.add(windParkProjectDetails);
                        }
                    }
                    Log.e("Wind park responsecount", count + "");
                    // The raw park list is passed on because turbine rows are built from the pad
                    // details only after the project rows exist.
                    deleteAllAndInsertWindParkData(windParkProjectDetailsList, windParkDetailResponse.getResultSet().getWindParkDetail());
                }
            }
        }
    }

    /**
     * Clears every stored park and starts the project insert only after the delete completes, so
     * the delete cannot remove the new rows. A failed delete leaves the old data and writes
     * nothing new.
     */
    private void deleteAllAndInsertWindParkData(List<WindParkProjectDetails> windParkProjectDetailsList, ArrayList<WindParkDetailResponse.WindParkDetail> windParkDetailList) {
        Completable.fromRunnable(windParkDao::deleteAllWindParks)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d(TAG, "deleteWindFarms -> onSubscribe");
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "deleteWindFarms -> Completable");
                        insertWindParkProjectDetails(windParkProjectDetailsList, windParkDetailList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "deleteWindFarms -> onError" + e.getMessage());
                    }
                });
    }

    /**
     * Inserts the park rows in one DAO call, then on completion builds and inserts the turbine
     * rows; an insert error stops the chain before the turbines.
     */
    private void insertWindParkProjectDetails(List<WindParkProjectDetails> windParkProjectDetailsList, ArrayList<WindParkDetailResponse.WindParkDetail> windParkDetailList) {
        Completable.fromRunnable(() -> windParkDao.insertWindParks(windParkProjectDetailsList))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d(TAG, "insertWindParks -> onSubscribe");
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "insertWindParks -> Completable");
                        // Turbine rows are built here, on the main thread, after the parks are
                        // stored.
                        insertWindParkTurbineDetails(windParkDetailList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "insertWindParks -> onError -> " + e.getMessage());
                    }
                });
    }

    /**
     * Builds one turbine row per non-null pad, tagging each with its park's project id. Null
     * parks, parks without a pad list and null pads are skipped. Unlike the farm path, the list is
     * inserted as built, without a sorted set.
     */
    private void insertWindParkTurbineDetails(ArrayList<WindParkDetailResponse.WindParkDetail> windParkDetailList) {
        List<WindParkTurbineDetails> windParkTurbineList = new ArrayList<>();
        for (WindParkDetailResponse.WindParkDetail windParkDetailItem : windParkDetailList) {
            if (windParkDetailItem == null || windParkDetailItem.getWindParkPadDetail() == null) continue;
            for (WindParkDetailResponse.PadDetail padDetailItem : windParkDetailItem.getWindParkPadDetail()) {
                if (padDetailItem != null) {
                    WindParkTurbineDetails windParkTurbineDetails = new WindParkTurbineDetails();
                    // The project id is copied as it stands, even when empty, so the turbine
                    // inherits whatever id its park had.
                    windParkTurbineDetails.setProjectId(windParkDetailItem.getProjectId());
                    if (padDetailItem.getTurbineSerial() != null && !padDetailItem.getTurbineSerial().isEmpty()) {
                        windParkTurbineDetails.setTurbineId(padDetailItem.getTurbineSerial());
                    }
                    if (padDetailItem.getPadNumber() != null && !padDetailItem.getPadNumber().isEmpty()) {
                        windParkTurbineDetails.setTurbinePadNumber(padDetailItem.getPadNumber());
                    }
                    if (padDetailItem.getPadNumber() != null && !padDetailItem.getPadNumber().isEmpty()) {
                        windParkTurbineDetails.setTurbinePadNumber(padDetailItem.getPadNumber());
                    }
                    windParkTurbineList.add(windParkTurbineDetails);
                }
            }
        }
        // All turbines go to the DAO in one call on io; errors are only logged.
        Completable.fromRunnable(() -> windParkDao.insertWindParkTurbines(windParkTurbineList))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d(TAG, "insertWindParkTurbines -> onSubscribe");
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "insertWindParkTurbines -> Completable");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "insertWindParkTurbines -> onError -> " + e.getMessage());
                    }
                });
    }

    /**
     * Fetches the vendor list. Success requires status code "3000"; anything else logs a
     * VendorListFetchError event and posts null. A transport failure posts null without any log.
     */
    public LiveData<VendorResponse> callVendorApi(String baseUrl) {
        apiCallInterface = ApiUtils.getBaseApiInterface(baseUrl);
        MutableLiveData<VendorResponse> vendorResponseMutableLiveData = new MutableLiveData<>();
        Call<VendorResponse> vendorResponseCall = apiCallInterface.getVendorDetails();
        vendorResponseCall.enqueue(new Callback<VendorResponse>() {
            @Override
            public void onResponse(Call<VendorResponse> call, Response<VendorResponse> response) {
                // The chained checks keep a body without status or code on the error branch
                // instead of throwing.
                if (response.isSuccessful() && response.body() != null && response.body().getRequestStatus() != null && response.body().getRequestStatus().getResponseCode() != null
                        && response.body().getRequestStatus().getResponseCode().equalsIgnoreCase("3000")) {
                    vendorResponseMutableLiveData.setValue(response.body());
                } else {
                    if (response != null) {
                        String errStatusCode = String.valueOf(response.code());
                        String errMsg = "";
                        try {
                            ResponseBody errorBody = response.errorBody();
                            if (errorBody != null)
                                errMsg = errorBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (errMsg.isEmpty())
                            errMsg = response.message();
                        String errCode = "";
                        String errDesc = "";
                        if (response.body() != null && response.body().getRequestStatus() != null) {
                            errCode = response.body().getRequestStatus().getResponseCode();
                            errDesc = response.body().getRequestStatus().getResponseMessage();
                        }
                        FGAUtils.logErrorEvent("VendorListFetchError", errStatusCode, errMsg, errCode, errDesc);
                    }
                    vendorResponseMutableLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<VendorResponse> call, Throwable t) {
                // Transport failures are silent apart from the null value.
                vendorResponseMutableLiveData.setValue(null);
            }
        });
        return vendorResponseMutableLiveData;
    }

    /**
     * Parses the response on the caller's thread, then deletes every stored vendor and inserts the
     * parsed list only after the delete completes. An invalid response parses to an empty list, so
     * the stored vendors are still deleted and nothing replaces them.
     */
    public void deleteAllAndInsertVendors(VendorResponse vendorResponse) {
        List<VendorDetails> vendorDetailsList = parseVendorResponse(vendorResponse);
        // The delete runs before the insert is even scheduled, so the new vendors cannot be
        // removed by it.
        Completable.fromRunnable(vendorDao::deleteAllVendors)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d(TAG, "deleteVendors -> onSubscribe");
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "deleteVendors -> Completable");
                        // If the delete fails, this insert is never started and the old vendors
                        // stay.
                        insertVendors(vendorDetailsList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "deleteVendors -> onError" + e.getMessage());
                    }
                });

    }

    /**
     * Inserts the whole list in one DAO call on io; an empty list is passed through as is.
     */
    private void insertVendors(List<VendorDetails> vendorDetailsList) {
        Completable.fromRunnable(() -> vendorDao.insertVendors((vendorDetailsList)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d(TAG, "insertVendors -> onSubscribe");
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "insertVendors -> Completable");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "insertVendors -> onError" + e.getMessage());
                    }
                });
    }

    /**
     * Never returns null: callers get an empty list when the response is null, carries another
     * code or has no result set. Each non-null entry becomes one VendorDetails with only its
     * non-null, non-empty fields set.
     */
    private List<VendorDetails> parseVendorResponse(VendorResponse vendorResponse) {
        List<VendorDetails> vendorDetailsList = new ArrayList<>();
        if (vendorResponse != null) {
            // getRequestStatus is read without a null check; callVendorApi posts only bodies whose
            // status passed it.
            if (vendorResponse.getRequestStatus().getResponseCode().equals("3000")) {
                if (vendorResponse.getResultSet() != null) {
                int count = 0;
                // Null entries in the result set are skipped and produce no row.
                for (VendorResponse.ResultSet vendorResponseResultSet : vendorResponse.getResultSet()) {
                    if (vendorResponseResultSet != null) {
                        VendorDetails vendorDetails = new VendorDetails();
                        if (vendorResponseResultSet.getVendorId() != null && !vendorResponseResultSet.getVendorId().isEmpty()) {
                            // count tallies entries with a vendor id and is used only in the log
                            // line below.
                            count++;
                            vendorDetails.setVendorId(vendorResponseResultSet.getVendorId());
                        }
                        if (vendorResponseResultSet.getVendorName() != null && !vendorResponseResultSet.getVendorName().isEmpty()) {
                            vendorDetails.setVendorName(vendorResponseResultSet.getVendorName());
                        }
                        if (vendorResponseResultSet.getVendorCode() != null && !vendorResponseResultSet.getVendorCode().isEmpty()) {
                            vendorDetails.setVendorCode(vendorResponseResultSet.getVendorCode());
                        }
                        if (vendorResponseResultSet.getAddress() != null && !vendorResponseResultSet.getAddress().isEmpty()) {
                            vendorDetails.setAddress(vendorResponseResultSet.getAddress());
                        }
                        if (vendorResponseResultSet.getCreatedBy() != null && !vendorResponseResultSet.getCreatedBy().isEmpty()) {
                            vendorDetails.setCreatedBy(vendorResponseResultSet.getCreatedBy());
                        }
                        if (vendorResponseResultSet.getCreatedDate() != null && !vendorResponseResultSet.getCreatedDate().isEmpty()) {
                            vendorDetails.setCreatedDate(vendorResponseResultSet.getCreatedDate());
                        }
                        if (vendorResponseResultSet.getEmail() != null && !vendorResponseResultSet.getEmail().isEmpty()) {
                            vendorDetails.setEmail(vendorResponseResultSet.getEmail());
                        }
                        if (vendorResponseResultSet.getUpdatedBy() != null && !vendorResponseResultSet.getUpdatedBy().isEmpty()) {
                            vendorDetails.setUpdatedBy(vendorResponseResultSet.getUpdatedBy());
                        }
                        if (vendorResponseResultSet.getUpdatedDate() != null && !vendorResponseResultSet.getUpdatedDate().isEmpty()) {
                            vendorDetails.setUpdatedDate(vendorResponseResultSet.getUpdatedDate());
                        }
                        vendorDetailsList.add(vendorDetails);
                    }
                }
                Log.e("Vendor responsecount", count + "");
                }
            }
        }
        // The list is always returned, empty or not, so the caller's delete-then-insert always
        // runs.
        return vendorDetailsList;
    }

    public LiveData<List<VendorDetails>> getVendorDetails() {
        return vendorDao.getVendorDetails();
    }

    public LiveData<List<WindFarmTurbineDetails>> getWindFarmTurbines(String projectId) {
        return windFarmDao.getWindFarmTurbines(projectId);
    }

    public LiveData<List<WindParkTurbineDetails>> getWindParkTurbines(String projectId) {
        return windParkDao.getWindParkTurbines(projectId);
    }

    /**
     * The DAO assembles the form relation for one local form and one local record and keeps it
     * updated through LiveData.
     */
    public LiveData<FormRelationalModel> getFormDetails(
            String localFormId,
            String localRecordId) {
        return allFormsDao.getFormDetailsRelation(localFormId,localRecordId);
    }

    /**
     * This and the following plain inserts call the DAO directly, with no scheduler, so the caller
     * decides which thread runs them.
     */
    public void insertFormInspectionRecords(FormInspectionRecords formInspectionRecords){
        inspectionDao.insertFormInspectionRecords(formInspectionRecords);
    }

    public void insertSectionInspectionRecords(SectionInspectionRecords sectionInspectionRecords){
        inspectionDao.insertSectionInspectionRecords(sectionInspectionRecords);
    }

    public void insertStepInspectionRecords(StepInspectionRecords stepInspectionRecords){
        inspectionDao.insertStepInspectionRecords(stepInspectionRecords);
    }

    /**
     * The DAO's LiveData reports a number for this local record id; callers observe it rather than
     * getting a value right away.
     */
    public LiveData<Integer> doesLocalRecordIdExist(String localRecordId){
        return inspectionDao.doesLocalRecordIdExist(localRecordId);
    }

    public void insertStepElementsInspectionRecords(StepElementsInspectionRecords stepElementsInspectionRecords){
        inspectionDao.insertStepElementsInspectionRecords(stepElementsInspectionRecords);
    }

    public void insertAnswerInputElementsInspectionRecords(AnswerInputElementInspectionRecords answerInputElementInspectionRecords){
        inspectionDao.insertAnswerInputElementsInspectionRecords(answerInputElementInspectionRecords);
    }

    public LiveData<List<FormRelationalModel>> getFormRelationModelList(){
        return allFormsDao.getFormDetailsRelations();
    }

    /**
     * Requests guide image data. Only a successful response with status code "3000" is posted. The
     * other response branch logs a GuideImageFetchError event, and a transport failure is logged
     * locally.
     */
    public LiveData<GuideImageResponse> callDownloadGuideImage(String baseUrl, RequestBody requestBody) {
        apiCallInterface = ApiUtils.getBaseApiInterface(baseUrl);
        MutableLiveData<GuideImageResponse> guideImageResponseMutableLiveData = new MutableLiveData<>();
        Call<GuideImageResponse> call = apiCallInterface.downloadGuideImage(requestBody);
        call.enqueue(new Callback<GuideImageResponse>() {
            @Override
            public void onResponse(Call<GuideImageResponse> call, Response<GuideImageResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getRequestStatus() != null && response.body().getRequestStatus().getResponseCode() != null
                        && response.body().getRequestStatus().getResponseCode().equalsIgnoreCase("3000")) {
                    // The chained null checks guard equalsIgnoreCase against a missing status or
                    // code.
                    guideImageResponseMutableLiveData.setValue(response.body());
                } else {
                    if (response != null) {
                        String errStatusCode = String.valueOf(response.code());
                        String errMsg = "";
                        try {
                            ResponseBody errorBody = response.errorBody();
                            if (errorBody != null)
                                errMsg = errorBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (errMsg.isEmpty())
                            errMsg = response.message();

                        String errCode = "";
                        String errDesc = "";
                        if (response.body() != null && response.body().getRequestStatus() != null) {
                            errCode = response.body().getRequestStatus().getResponseCode();
                            errDesc = response.body().getRequestStatus().getResponseMessage();
                        }

                        // After logging, this branch posts nothing to the holder.
                        FGAUtils.logErrorEvent("GuideImageFetchError", errStatusCode, errMsg, errCode, errDesc);
                    }
                }
            }

            @Override
            public void onFailure(Call<GuideImageResponse> call, Throwable t) {
                // Only the log records a transport failure here; the holder is left without a
                // value.
                Log.e(TAG, "onFailure: callDownloadGuideImage : " + t.getMessage());

            }
        });
        return guideImageResponseMutableLiveData;
    }

    /**
     * Direct DAO update on the caller's thread, recording where a guide image of one form was
     * stored on the device.
     */
    public void updateGuideImageLocalPath(String guideImageId, String formId, String path) {
        downloadedChecklistDao.updateGuideImageLocalPath(guideImageId, formId, path);
    }

    /**
     * Single-row overload on the caller's thread; the private JSON overload further down calls it
     * inside a Completable for each parsed item.
     */
    public void insertUniversalTypes(UniversalTypes universalTypes) {
        allFormsDao.insertUniversalTypes(universalTypes);
    }

    public LiveData<Integer> getMyFormsCount(String SsoId) {
        return allFormsDao.getMyFormsCount(SsoId);
    }

    public LiveData<Integer> getNoOfLevels(String formId) {
        return allFormsDao.getNoOfLevels(formId);
    }

    /**
     * The universal types are read for a form id and a selected item id, matching the composite
     * key used when they were stored.
     */
    public LiveData<List<UniversalTypes>> getUniversalTypes(String formId, String formIdSelectedItemId) {
        return allFormsDao.getUniversalTypes(formId,formIdSelectedItemId);
    }

    public LiveData<List<StepDetails>> getStepDetails() {
        return allFormsDao.getStepDetails();
    }

    public LiveData<List<QuestionDetails>> getQuestionsFromStepId(String stepId) {
        return allFormsDao.getQuestionsFromStepId(stepId);
    }

    public LiveData<List<AnswerDetail>> getAnswersFromStepId(String stepId) {
        return allFormsDao.getAnswersFromStepId(stepId);
    }

    /**
     * Single-row insert on the caller's thread; the download path uses the private overload that
     * takes a FormDownloadResponse.
     */
    public void insertFormDetails(FormDetails formDetails) {
        allFormsDao.insertFormDetails(formDetails);
    }

    public void insertFormHelp(FormHelp[] formHelps) {
        allFormsDao.insertFormHelp(formHelps);
    }

    public void insertSectionDetails(SectionDetails sectionDetails) {
        allFormsDao.insertSectionDetails(sectionDetails);
    }

    public LiveData<SectionDetails> getSectionFromSectionId(String sectionId) {
        return allFormsDao.getSectionFromSectionId(sectionId);
    }

    public void insertStepDetails(StepDetails stepDetails) {
        allFormsDao.insertStepDetails(stepDetails);
    }

    public void insertQuestion(QuestionDetails questionDetails) {
        allFormsDao.insertQuestionDetail(questionDetails);
    }

    public void insertAnswer(AnswerDetail answerDetail) {
        allFormsDao.insertAnswerDetail(answerDetail);
    }

    public LiveData<Integer> getQuestionsCountFromStepId(String stepId) {
        return allFormsDao.getQuestionsCountFromStepId(stepId);
    }

    /**
     * These count queries take the local form id plus a second key and return observable counts
     * from the DAO.
     */
    public LiveData<Integer> getFormDetailsCount(String localFormId, String stepLocalId) {
        return allFormsDao.getFormDetailsCount(localFormId,stepLocalId);
    }

    public LiveData<Integer> getSectionDetailsCount(String localFormId, String formId) {
        return allFormsDao.getSectionDetailsCount(localFormId,formId);
    }

    public LiveData<Integer> getStepDetailsCount(String localFormId, String sectionId) {
        return allFormsDao.getStepDetailsCount(localFormId,sectionId);
    }

    public void insertSectionHelp(SectionHelp[] sectionHelps) {
        allFormsDao.insertSectionTextHelp(sectionHelps);
    }

    public void insertStepHelp(StepHelp[] stepHelps) {
        allFormsDao.insertStepTextHelp(stepHelps);
    }

    public void insertQuestionHelp(QuestionHelp[] questionHelps) {
        allFormsDao.insertQuestionHelp(questionHelps);
    }

    public void insertQuestionInputElement(QuestionInputElement questionInputElement) {
        allFormsDao.insertQuestionInputElement(questionInputElement);
    }

    /**
     * The DAO reports through LiveData whether a hierarchy record exists for this local form and
     * record.
     */
    public LiveData<Integer> conditionalHierarchyRecordAlreadyExists(String localFormId, String localRecordId) {
        return allFormsDao.conditionalHierarchyRecordAlreadyExists(localFormId,localRecordId);
    }

    public void insertAnswerInputElement(AnswerInputElement answerInputElement) {
        allFormsDao.insertAnswerInputElement(answerInputElement);
    }

    public void insertElementAttribute(ElementAttribute elementAttribute) {
        allFormsDao.insertElementAttribute(elementAttribute);
    }

    public void insertValidation(Validations validations) {
        allFormsDao.insertValidation(validations);
    }

    /**
     * Updates the value of one answer, addressed by record id, local answer id and sequence id, on
     * io. The onSubscribe log shows the new value when the update is scheduled, before it runs.
     */
    public void updateAnswerValue(String recordId, String localAnswerId, String sequenceId, String answerValue) {
        Completable.fromRunnable(() -> inspectionDao.updateAnswerValue(recordId,localAnswerId,sequenceId,answerValue))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs on the thread that calls subscribe, before the io work
                        // begins.
                        Log.d(TAG, "updateAnswerValue -> onSubscribe [answerValue = " + answerValue + " ]");
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "updateAnswerValue -> Completable");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "updateAnswerValue -> onError" + e.getMessage());
                    }
                });
    }

    /**
     * Inserts one image row on io and returns at once; a failure is only logged.
     */
    public void insertAnswerInputElementImagesInspectionRecords(AnswerInputElementImagesInspectionRecords answerInputElementImagesInspectionRecords){
        Completable.fromRunnable(() -> inspectionDao.insertAnswerInputElementImagesInspectionRecords(answerInputElementImagesInspectionRecords))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d(TAG, "insertImageDetails -> onSubscribe");
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "insertImageDetails -> Completable");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "insertImageDetails -> onError" + e.getMessage());
                    }
                });
    }

    /**
     * Passes the Draft status name and the literal "Synced" to the DAO; the DAO's query decides
     * how the two values select the counted records.
     */
    public LiveData<Integer> getDraftInspectionCount(String ssoId) {
        return inspectionDao.getDraftInspectionCount(ssoId, RecordStatus.Draft.name(), "Synced");
    }

    /**
     * Receives the same Draft and "Synced" arguments as the draft count; the split between drafts
     * and submitted records is made inside the DAO query.
     */
    public LiveData<Integer> getSubmittedInspectionCount(String ssoId){
        return inspectionDao.getSubmittedInspectionCount(ssoId,RecordStatus.Draft.name(), "Synced");

    }

    /**
     * Same two filter values as the counts, so the draft list and the draft count are filtered by
     * the same inputs.
     */
    public LiveData<List<FormInspectionRecords>> getDraftFormInspectionRecords(String ssoId) {
        return inspectionDao.getDraftFormInspectionRecords(ssoId, RecordStatus.Draft.name(), "Synced");
    }

    /**
     * The DAO joins one inspection record with its related rows for the given local record id and
     * project pad key.
     */
    public LiveData<FormInspectionRelationalModel> getFormInspectionRelationalModel(String localRecordId, String project_projectPad_fk) {
        return inspectionDao.getFormInspectionRelationalModel(localRecordId, project_projectPad_fk);
    }

    public LiveData<List<FormInspectionRecords>> getSubmittedFormInspectionRecords(String ssoId) {
        return inspectionDao.getSubmittedFormInspectionRecords(ssoId, RecordStatus.Draft.name(), "Synced");
    }

    /**
     * Direct DAO update on the caller's thread, recording who changed the record and when.
     */
    public void updateModifiedDate(String local_recordId, String modifiedUserId, String modifiedDateTime, String modifiedUserName) {
        inspectionDao.updateModifiedDate(local_recordId, modifiedUserId, modifiedDateTime, modifiedUserName);
    }

    /**
     * Posts the body for a successful call with status code "3000". Any other response logs a
     * SyncHistoryFetchError event and posts null, and a transport failure is logged and posts
     * null.
     */
    public LiveData<RecordSyncHistoryResponse> callRecordSyncHistory(String baseUrl, RequestBody requestBody) {
        MutableLiveData<RecordSyncHistoryResponse> recordSyncHistoryResponseMutableLiveData = new MutableLiveData<>();
        apiCallInterface = ApiUtils.getBaseApiInterface(baseUrl);
        Call<RecordSyncHistoryResponse> call = apiCallInterface.getRecordSyncHistory(requestBody);
        call.enqueue(new Callback<RecordSyncHistoryResponse>() {
            @Override
            public void onResponse(Call<RecordSyncHistoryResponse> call, Response<RecordSyncHistoryResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getRequestStatus()!=null && response.body().getRequestStatus().getResponseCode() != null
                        && response.body().getRequestStatus().getResponseCode().equalsIgnoreCase("3000")) {
                    recordSyncHistoryResponseMutableLiveData.setValue(response.body());
                } else {
                    if (response != null) {
                        String errStatusCode = String.valueOf(response.code());
                        String errMsg = "";
                        try {
                            ResponseBody errorBody = response.errorBody();
                            if (errorBody != null)
                                errMsg = errorBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (errMsg.isEmpty())
                            errMsg = response.message();

                        String errCode = "";
                        String errDesc = "";
                        // The body's code and message are used only when a body with a status
                        // exists; otherwise the event carries empty values for both.
                        if (response.body() != null && response.body().getRequestStatus() != null) {
                            errCode = response.body().getRequestStatus().getResponseCode();
                            errDesc = response.body().getRequestStatus().getResponseMessage();
                        }

                        FGAUtils.logErrorEvent("SyncHistoryFetchError", errStatusCode, errMsg, errCode, errDesc);
                    }
                    recordSyncHistoryResponseMutableLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<RecordSyncHistoryResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: callRecordSyncHistory : " + t.getMessage());
                recordSyncHistoryResponseMutableLiveData.setValue(null);
            }
        });
        return recordSyncHistoryResponseMutableLiveData;
    }

    /**
     * Returns the raw response body without parsing it, posted for any successful HTTP status.
     * ResponseBody is a one-shot stream, so the observer can read its content once.
     */
    public LiveData<ResponseBody> callRecordLatestDetails(String baseUrl, String dpodRecordId) {
        MutableLiveData<ResponseBody> recordLatestDetailsMutableLiveData = new MutableLiveData<>();
        apiCallInterface = ApiUtils.getBaseApiInterface(baseUrl);
        Call<ResponseBody> call = apiCallInterface.getRecordLatestDetail(dpodRecordId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Success here is only the HTTP status; the JSON status inside the body is not
                // checked before posting.
                if (response != null && response.isSuccessful()) {
                    recordLatestDetailsMutableLiveData.setValue(response.body());
                } else {
                    if (response != null) {
                        String errStatusCode = String.valueOf(response.code());
                        String errMsg = "";
                        try {
                            ResponseBody errorBody = response.errorBody();
                            if (errorBody != null)
                                errMsg = errorBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (errMsg.isEmpty())
                            errMsg = response.message();

                        String errCode = "";
                        String errDesc = "";
                        // On an error status the JSON requestStatus block is read from the body,
                        // when one exists, to fill the event's code and description. A parse or
                        // read failure leaves both empty and is only printed.
                        if (response.body() != null) {
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(response.body().string());
                                JSONObject requestStatus = jsonObject.getJSONObject("requestStatus");
                                errCode = requestStatus.getString("responseCode");
                                errDesc = requestStatus.getString("responseMessage");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // The RecordUpdateError event is logged, and nothing is posted to the
                        // holder on this branch.
                        FGAUtils.logErrorEvent("RecordUpdateError", errStatusCode, errMsg, errCode, errDesc);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e(TAG, "onFailure: callRecordLatestDetails = " + t.getMessage());

            }
        });
        return recordLatestDetailsMutableLiveData;
    }

    /**
     * Posts the whole Response, successful or not, so observers inspect the status and body
     * themselves; null means only a transport failure. The interface is built locally and the
     * shared field is left untouched.
     */
    public MutableLiveData<Response<OptionalEquipmentResponse>> callOptionalEquipmentsAPI(String baseUrl, RequestBody createSpec) {
        MutableLiveData<Response<OptionalEquipmentResponse>> optionalEquipmentsResponseMutableLiveData = new MutableLiveData<>();
        Call<OptionalEquipmentResponse> call = ApiUtils.getBaseApiInterface(baseUrl).getOptionalEquipments(createSpec);
        call.enqueue(new Callback<OptionalEquipmentResponse>() {
            @Override
            public void onResponse(Call<OptionalEquipmentResponse> call, Response<OptionalEquipmentResponse> response) {
                // No status or body check is made here; every HTTP outcome reaches observers.
                optionalEquipmentsResponseMutableLiveData.setValue(response);
            }

            @Override
            public void onFailure(Call<OptionalEquipmentResponse> call, Throwable t) {
                Log.e("getOptionalEquipments", "onFailure -> " + t.getMessage());
                optionalEquipmentsResponseMutableLiveData.setValue(null);
            }
        });
        return optionalEquipmentsResponseMutableLiveData;
    }

    /**
     * Direct DAO update on the caller's thread, storing the server record id, sync status and the
     * provided and valid answer ids for one local record.
     */
    public void updateServerRecordIdAndSyncStatus(String localRecordId, String serverRecordId, String syncStatus, String providedAnswerId, String validAnswerId) {
        inspectionDao.updateServerRecordIdAndSyncStatus(localRecordId, serverRecordId, syncStatus,providedAnswerId,validAnswerId);
    }

    /**
     * Direct DAO update on the caller's thread, storing the server record id, record status and
     * sync status together for one local record.
     */
    public void updateServerRecordIdRecordStatusAndSyncStatus(String localRecordId, String dpodRecordId, String recordStatusDraft, String elementsSyncCompleted) {
        inspectionDao.updateServerRecordIdRecordStatusAndSyncStatus(localRecordId, dpodRecordId, recordStatusDraft, elementsSyncCompleted);
    }

    /**
     * Sets the record status on io and returns before the update runs; a failure is only logged.
     */
    public void updateRecordStatus(String localRecordId, String recordStatusDraft) {
        Completable.fromRunnable(() -> inspectionDao.updateRecordStatus(localRecordId,recordStatusDraft))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d(TAG, "updateRecordStatus -> onSubscribe");
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "updateRecordStatus -> Completable");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "updateRecordStatus -> onError" + e.getMessage());
                    }
                });
    }

    /**
     * Observable list of every image row of one local record, as the DAO returns them.
     */
    public LiveData<List<AnswerInputElementImagesInspectionRecords>> getAnswerInputElementImages(String localRecordId) {
        return inspectionDao.getAnswerInputElementImages(localRecordId);
    }

    /**
     * Writes the chosen project id and name onto one inspection record on io; the method returns
     * before the update runs.
     */
    public void updateProjectDetailsInFormInspectionRecord(String localRecordId, String projectId, String projectName) {
        Completable.fromRunnable(() -> inspectionDao.updateProjectDetailsInFormInspectionRecord(localRecordId, projectId, projectName))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d(TAG, "updateProjectDetailsInFormInspectionRecord -> onSubscribe");
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "updateProjectDetailsInFormInspectionRecord -> Completable");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "updateProjectDetailsInFormInspectionRecord -> onError" + e.getMessage());
                    }
                });
    }

    /**
     * Writes the chosen turbine id and pad onto one inspection record on io; failures are only
     * logged.
     */
    public void updateTurbineDetailsInFormInspectionRecord(String localRecordId, String turbineId, String turbinePadId) {
        Completable.fromRunnable(() -> inspectionDao.updateTurbineDetailsInFormInspectionRecord(localRecordId, turbineId, turbinePadId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d(TAG, "updateTurbineDetailsInFormInspectionRecord -> onSubscribe");
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "updateTurbineDetailsInFormInspectionRecord -> Completable");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "updateTurbineDetailsInFormInspectionRecord -> onError" + e.getMessage());
                    }
                });
    }

    /**
     * Marks an answer image as synced by passing the literal "Synced" together with its server id;
     * runs on the caller's thread.
     */
    public void updateServerImageIdAndSyncStatus(String imageId, String serverImageId, String localAnswerId) {
        inspectionDao.updateServerImageIdAndSyncStatus(imageId, serverImageId, localAnswerId, "Synced");
    }

    /**
     * Rule-image counterpart of updateServerImageIdAndSyncStatus, also passing "Synced" and
     * running on the caller's thread.
     */
    public void updateRuleServerImageIdAndSyncStatus(String imageId, String serverImageId, String localAnswerId) {
        inspectionDao.updateRuleServerImageIdAndSyncStatus(imageId,serverImageId,localAnswerId,"Synced");
    }

    /**
     * Removes the image row outright, unlike updateIsDeletedInImageRecord, which keeps the row and
     * only sets its deleted flag.
     */
    public void deleteImageRecord(int deletedImagesRecord_PK) {
        Completable.fromRunnable(() -> inspectionDao.deleteImageRecord(deletedImagesRecord_PK))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d(TAG, "deleteImageRecord -> onSubscribe");
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "deleteImageRecord -> Completable");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "deleteImageRecord -> onError" + e.getMessage());
                    }
                });
    }

    /**
     * Rule-image delete through the DAO's deleteRuleImageRecord; deleteRulesImageRecord further
     * down calls a different DAO method, deleteRulesImageRecord.
     */
    public void deleteRuleImageRecord(int deletedImagesRecord_PK){
        Completable.fromRunnable(() -> inspectionDao.deleteRuleImageRecord(deletedImagesRecord_PK))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d(TAG, "deleteImageRecord -> onSubscribe");
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "deleteImageRecord -> Completable");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "deleteImageRecord -> onError" + e.getMessage());
                    }
                });
    }

    /**
     * Keeps the image row and sets its deleted flag to the string "Yes" on io.
     */
    public void updateIsDeletedInImageRecord(int deletedImagesRecord_PK) {
        Completable.fromRunnable(() -> inspectionDao.updateIsDeletedInImageRecord(deletedImagesRecord_PK,"Yes"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d(TAG, "updateIsDeletedInImageRecord -> onSubscribe");
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "updateIsDeletedInImageRecord -> Completable");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "updateIsDeletedInImageRecord -> onError" + e.getMessage());
                    }
                });
    }

    /**
     * Replaces the rule values stored for one record, answer and sequence. The delete runs first,
     * and the new row is built and inserted only from its onComplete, so the delete cannot remove
     * the new row. If the delete fails, nothing is inserted.
     */
    public void deleteAndInsertUpdateRulesValue(String localRecordId, String localAnswerId, String sequenceId, String rule_Name, String ruleAction, String ruleValue, String questionLists) {
        Completable.fromRunnable(() -> inspectionDao.deleteRuleValuesInspectionRecords(localRecordId,localAnswerId,sequenceId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d(TAG, "deleteRuleValuesInspectionRecords(deleteAndInsertUpdateRulesValue)  -> onSubscribe"+" RuleVale = "+ruleValue);
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "deleteRuleValuesInspectionRecords(deleteAndInsertUpdateRulesValue) -> Completable"+" RuleVale = "+ruleValue);
                        // The replacement row is built on the main thread after the old rows are
                        // gone, then inserted on io.
                        RulesValuesInspectionRecords rulesValuesInspectionRecords = new RulesValuesInspectionRecords();
                        rulesValuesInspectionRecords.setAnswerId(localAnswerId);
                        rulesValuesInspectionRecords.setSequence_id(sequenceId);
                        rulesValuesInspectionRecords.setRuleName(rule_Name);
                        rulesValuesInspectionRecords.setRuleAction(ruleAction);
                        rulesValuesInspectionRecords.setRuleValue(ruleValue);
                        rulesValuesInspectionRecords.setLocalRecordId(localRecordId);
                        // The composite foreign key is built from the same three ids that are also
                        // stored in their own columns above.
                        rulesValuesInspectionRecords.setAnswerId_sequenceId_localRecordId_fk(localAnswerId,sequenceId,localRecordId);
                        rulesValuesInspectionRecords.setQuestionsList(questionLists);
                        // A failed insert is only logged; the old values are already deleted at
                        // this point.
                        Completable.fromRunnable(() -> inspectionDao.insertRuleValues(rulesValuesInspectionRecords))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new CompletableObserver() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        Log.d(TAG, "insertRuleValues -> onSubscribe"+" RuleVale = "+ruleValue);
                                    }

                                    @Override
                                    public void onComplete() {
                                        Log.d(TAG, "insertRuleValues -> Completable"+" RuleVale = "+ruleValue);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Log.d(TAG, "insertRuleValues -> onError" + e.getMessage());
                                    }
                                });

                    }

                    // When the delete fails, the insert never starts and the existing rule values
                    // stay as they were.
                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "deleteRuleValuesInspectionRecords(deleteAndInsertUpdateRulesValue) -> onError" + e.getMessage());
                    }
                });
    }

    /**
     * Inserts one rule image row on io and returns at once; failures are only logged.
     */
    public void insertRuleImagesInspectionRecords(RulesImagesInspectionRecords rulesImagesInspectionRecords) {
        Completable.fromRunnable(() -> inspectionDao.insertRuleImagesInspectionRecords(rulesImagesInspectionRecords))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d(TAG, "insertRuleImagesInspectionRecords -> onSubscribe");
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "insertRuleImagesInspectionRecords -> Completable");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "insertRuleImagesInspectionRecords -> onError" + e.getMessage());
                    }
                });
    }

    /**
     * Deletes the rule values of one record, answer and sequence without inserting a replacement,
     * unlike deleteAndInsertUpdateRulesValue.
     */
    public void deleteRuleValuesInspectionRecords(String localRecordId, String localAnswerId, String sequenceId) {
        Completable.fromRunnable(() -> inspectionDao.deleteRuleValuesInspectionRecords(localRecordId,localAnswerId,sequenceId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d(TAG, "deleteRuleValuesInspectionRecords -> onSubscribe");
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "deleteRuleValuesInspectionRecords -> Completable");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "deleteRuleValuesInspectionRecords -> onError" + e.getMessage());
                    }
                });
    }

    /**
     * Hard delete of a rule image row through the DAO's deleteRulesImageRecord, addressed by
     * primary key.
     */
    public void deleteRulesImageRecord(int deletedInspectionImagesRecordPrimaryKey) {
        Completable.fromRunnable(() -> inspectionDao.deleteRulesImageRecord(deletedInspectionImagesRecordPrimaryKey))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d(TAG, "deleteImageRecord -> onSubscribe");
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "deleteImageRecord -> Completable");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "deleteImageRecord -> onError" + e.getMessage());
                    }
                });
    }

    /**
     * Soft delete for rule images: the row stays with its deleted flag set to "Yes".
     */
    public void updateIsDeletedInRulesImageRecord(int deletedImagesRecord_PK) {
        Completable.fromRunnable(() -> inspectionDao.updateIsDeletedInRulesImageRecord(deletedImagesRecord_PK,"Yes"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d(TAG, "updateIsDeletedInImageRecord -> onSubscribe");
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "updateIsDeletedInImageRecord -> Completable");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "updateIsDeletedInImageRecord -> onError" + e.getMessage());
                    }
                });

    }

    /**
     * Maps each response item to a row, copying the turbine id only when present, and inserts the
     * whole list in one DAO call on io. A null list throws NullPointerException in the loop before
     * anything is scheduled.
     */
    public void insertOptionalEquipments(List<OptionalEquipmentResponse.OptionalEquipment> optionalEquipmentList) {
        List<OptionalEquipmentDetails> optionalEquipmentDetailsList = new ArrayList<>();
        for (OptionalEquipmentResponse.OptionalEquipment optionalEquipmentItem : optionalEquipmentList) {
            OptionalEquipmentDetails optionalEquipmentDetailsItem = new OptionalEquipmentDetails();
            // The asset and optional equipment ids are copied even when null; only the turbine id
            // is guarded.
            if (optionalEquipmentItem.getTurbineId() != null) {
                optionalEquipmentDetailsItem.setTurbineId(optionalEquipmentItem.getTurbineId());
            }
            optionalEquipmentDetailsItem.setAssetId(optionalEquipmentItem.getAssetId());
            optionalEquipmentDetailsItem.setOptionalEquipmentId(optionalEquipmentItem.getOptionalEquipmentId());
            optionalEquipmentDetailsList.add(optionalEquipmentDetailsItem);
        }
        // One DAO call for the whole list; an error is only logged.
        Completable.fromRunnable(() -> optionalEquipmentDao.insertOptionalEquipments(optionalEquipmentDetailsList))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d(TAG, "insertOptionalEquipments -> onSubscribe");
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "insertOptionalEquipments -> Completable");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "insertOptionalEquipments -> onError" + e.getMessage());
                    }
                });
    }

    public LiveData<List<OptionalEquipmentDetails>> getOptionalEquipmentsForTurbine(String assetId) {
        return optionalEquipmentDao.getOptionalEquipmentsForTurbine(assetId);
    }

    /**
     * Handles a form's metadata response. It reads the JSON from the body and stores a downloaded
     * checklist row, then on that row's completion parses the form tree and calls
     * insertFormDetails. isRetryForm makes it delete the pending entry first. Every failure branch
     * adds the element to downloadFailedList and to the app's failed list and shows a
     * notification.
     */
    public void insertFormMetadata(Response<ResponseBody> response, AllFormsResponse.GroupElement element, boolean isRetryForm) {
        try {
            // string() drains the body stream, so the body is read exactly once here and never
            // again in this method.
            if (response.body() != null) {
                JSONObject jsonObject = new JSONObject(response.body().string());
                JSONObject requestStatusObject = jsonObject.getJSONObject("requestStatus");
                String responseCode = requestStatusObject.getString("responseCode");
                // Only code "3000" continues. Any other code drops the checklist entry, reports
                // the failure and logs a metadata fetch event with an empty message.
                if (responseCode.equals("3000")) {
                    JSONObject resultSet = jsonObject.getJSONObject("resultSet");
                    String checkListId = resultSet.getString("formId");
                    String checkListName = resultSet.getString("formName");
                    // Stored in the fields before any write, so the retry delete and the
                    // notifications of this download use this form's id and name.
                    formIdToDownload = checkListId;
                    formNameToDownload = checkListName;
                    // getString and getJSONArray throw JSONException when a key is missing; the
                    // outer catch then handles the download as failed.
                    String versionNo = resultSet.getString("versionNo");
                    String checkListType = resultSet.getString("checklistType");
                    String sectionCount = resultSet.getString("sectionCount");
                    JSONArray versionList = resultSet.getJSONArray("versionList");
                    // All values needed later are read before the insert starts, because
                    // onComplete reuses them from these locals.
                    String projectApplicability = resultSet.getString("projectApplicability");

                    // The inner catch only prints the stack trace, so an exception while building
                    // the checklist row is not reported to the user.
                    try {

                        DownloadChecklist downloadChecklist = new DownloadChecklist();
                        // A missing base form id, or an empty form id or name, marks the download
                        // as failed and returns before anything is written.
                        if (element.getBaseFormId() == null || checkListId.isEmpty() || checkListName.isEmpty() || element.getBaseFormId().isEmpty()) {
                            Utils.showNotification(FieldWorkApp.getInstance(), "Failed to download " + element.getChecklistName());
                            downloadFailedList.add(element);
                            FieldWorkApp.getInstance().addFormToDownloadFailedList(element);
                            return;
                        }
                        // The checklist row takes its id and name from the metadata and its
                        // remaining fields from the group element.
                        downloadChecklist.setCheckListId(checkListId);
                            downloadChecklist.setCheckListName(checkListName);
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

                            // An empty version number falls back to "1.0", so the row always
                            // carries a version.
                            if (!versionNo.isEmpty())
                                downloadChecklist.setVersionNo(versionNo);
                            else
                                downloadChecklist.setVersionNo("1.0");
                        // The added date uses the device's local time in yyyy-MM-dd HH:mm:ss form.
                        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat =
                                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            downloadChecklist.setDateAdded(simpleDateFormat.format(new Date()));
                            // Without a signed-in SSO id, the row's ssoId stays unset.
                            if (FieldWorkApp.ssoId != null && !FieldWorkApp.ssoId.isEmpty())
                                downloadChecklist.setSsoId(FieldWorkApp.ssoId);

                            // On a retry, the pending download entry for this form and user is
                            // deleted before the checklist row is inserted again.
                            if (isRetryForm) {
                                Log.e("isRetryFailed", " true for form ID " + formIdToDownload);
                                deleteDownloadedForm(formIdToDownload, FieldWorkApp.ssoId);
                            }

                        // The checklist row is stored before any form content. The tree is parsed
                        // only after this insert succeeds, so a failed insert stops the download
                        // before any form detail is written.
                        Completable.fromRunnable(() -> allFormsDao.insertDownloadChecklist(downloadChecklist))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new CompletableObserver() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        Log.d(TAG, "insertDownloadChecklist -> onSubscribe");
                                    }

                                    @Override
                                    public void onComplete() {
                                        // This callback runs on the main thread, so all of the
                                        // JSON parsing below also runs on the main thread.
                                        Log.d(TAG, "insertDownloadChecklist -> Completable");
                                        try {

                                            // Only conditional checklists carry universal types.
                                            // The array is stored in a field so insertFormDetails
                                            // can insert it after the form row exists. For
                                            // non-conditional forms the field is cleared.
                                            if (!checkListType.isEmpty() && checkListType.equalsIgnoreCase("conditional")) {
                                                universalTypes = resultSet.getJSONArray("universalTypes");
                                            } else {
                                                universalTypes = null;
                                            }

                                            // The FormDownloadResponse is built in memory from the
                                            // metadata JSON and mirrors its nesting: sections hold
                                            // steps, and each step element pairs one question with
                                            // one answer.
                                            FormDownloadResponse formDownloadResponse = new FormDownloadResponse();
                                            FormDownloadResponse.ResultSet resultSet1 = formDownloadResponse.new ResultSet();

                                            resultSet1.setFormId(checkListId);
                                            resultSet1.setFormName(checkListName);
                                            resultSet1.setChecklistType(checkListType);
                                            resultSet1.setSectionCount(sectionCount);
                                            resultSet1.setVersionNo(versionNo);
                                            // JSONArray.join quotes string entries, so
                                            // ["1.0","2.0"] is stored as "1.0","2.0" with the
                                            // quote marks kept.
                                            resultSet1.setVersionList(versionList.join(","));
                                            resultSet1.setProjectApplicability(projectApplicability);

                                            // formHelpText is required; a missing array throws
                                            // JSONException and no form details are written.
                                            JSONArray formHelpText = resultSet.getJSONArray("formHelpText");
                                            List<FormDownloadResponse.FormHelpText> formHelpTextList = new ArrayList<>();

                                            // Entries without helpTextId are skipped. An entry
                                            // that has it must also carry imageUrl and
                                            // helpTextDesc, or getString throws.
                                            for (int i = 0; i < formHelpText.length(); i++) {
                                                JSONObject jsonFormHelpText = (JSONObject) formHelpText.get(i);
                                                if (jsonFormHelpText != null) {
                                                    if (jsonFormHelpText.has("helpTextId")) {
                                                        String helpTextId = jsonFormHelpText.getString("helpTextId");
                                                        String imageUrl = jsonFormHelpText.getString("imageUrl");
                                                        String helpTextDesc = jsonFormHelpText.getString("helpTextDesc");
                                                        FormDownloadResponse.FormHelpText formHelpText1 = formDownloadResponse.new FormHelpText();
                                                        formHelpText1.setHelpTextId(helpTextId);
                                                        formHelpText1.setHelpTextDesc(helpTextDesc);
                                                        formHelpText1.setImageUrl(imageUrl);
                                                        formHelpTextList.add(formHelpText1);
                                                    }
                                                }
                                            }
                                            resultSet1.setFormHelpTextList(formHelpTextList);


                                            // formElements is required and holds the sections in
                                            // the order they are numbered later.
                                            JSONArray formElements = resultSet.getJSONArray("formElements");
                                            List<FormDownloadResponse.Section> sectionList = new ArrayList<>();

                                            // Every section must carry its five fields plus
                                            // sectionHelpText and sectionElements; a section
                                            // missing one of them makes a getter throw, which ends
                                            // the whole parse.
                                            for (int j = 0; j < formElements.length(); j++) {
                                                JSONObject jsonSection = (JSONObject) formElements.get(j);
                                                FormDownloadResponse.Section section = formDownloadResponse.new Section();
                                                section.setSectionId(jsonSection.getString("sectionId"));
                                                section.setSectionName(jsonSection.getString("sectionName"));
                                                section.setSectionlabel(jsonSection.getString("sectionlabel"));
                                                section.setIsPunchlistSection(jsonSection.getString("isPunchlistSection"));
                                                section.setStepCount(jsonSection.getString("stepCount"));
                                                // Section help uses the same rule as form help:
                                                // entries without helpTextId are skipped.
                                                JSONArray sectionHelpText = jsonSection.getJSONArray("sectionHelpText");
                                                List<FormDownloadResponse.FormHelpText> sectionHelpTextList = new ArrayList<>();
                                                for (int k = 0; k < sectionHelpText.length(); k++) {
                                                    JSONObject jsonSectionHelpText = (JSONObject) sectionHelpText.get(k);
                                                    if (jsonSectionHelpText != null) {
                                                        if (jsonSectionHelpText.has("helpTextId")) {
                                                            String helpTextId = jsonSectionHelpText.getString("helpTextId");
                                                            String imageUrl = jsonSectionHelpText.getString("imageUrl");
                                                            String helpTextDesc = jsonSectionHelpText.getString("helpTextDesc");
                                                            FormDownloadResponse.FormHelpText formHelpText1 = formDownloadResponse.new FormHelpText();
                                                            formHelpText1.setHelpTextId(helpTextId);
                                                            formHelpText1.setHelpTextDesc(helpTextDesc);
                                                            formHelpText1.setImageUrl(imageUrl);
                                                            sectionHelpTextList.add(formHelpText1);
                                                        }
                                                    }
                                                }

                                                // Each entry of sectionElements is one step of this
                                                // section, in display order.
                                                JSONArray sectionElementsArray = jsonSection.getJSONArray("sectionElements");
                                                List<FormDownloadResponse.Step> stepElementList = new ArrayList<>();
                                                for (int l = 0; l < sectionElementsArray.length(); l++) {
                                                    JSONObject jsonStep = (JSONObject) sectionElementsArray.get(l);
                                                    FormDownloadResponse.Step step = formDownloadResponse.new Step();

                                                    // stepId, stepName and stepLabel are required for
                                                    // every step.
                                                    String stepId = jsonStep.getString("stepId");
                                                    String stepName = jsonStep.getString("stepName");
                                                    String stepLabel = jsonStep.getString("stepLabel");
                                                    step.setStepId(stepId);
                                                    step.setStepName(stepName);
                                                    step.setStepLabel(stepLabel);

                                                    // stepHelpText is required even when empty; entries
                                                    // without helpTextId are skipped.
                                                    JSONArray stepHelpTextArray = jsonStep.getJSONArray("stepHelpText");
                                                    List<FormDownloadResponse.FormHelpText> stepHelpTextList = new ArrayList<>();
                                                    for (int m = 0; m < stepHelpTextArray.length(); m++) {
                                                        JSONObject jsonStepHelpText = (JSONObject) stepHelpTextArray.get(m);
                                                        if (jsonStepHelpText != null) {
                                                            if (jsonStepHelpText.has("helpTextId")) {
                                                                String helpTextId = jsonStepHelpText.getString("helpTextId");
                                                                String imageUrl = jsonStepHelpText.getString("imageUrl");
                                                                String helpTextDesc = jsonStepHelpText.getString("helpTextDesc");
                                                                FormDownloadResponse.FormHelpText formHelpText1 = formDownloadResponse.new FormHelpText();
                                                                formHelpText1.setHelpTextId(helpTextId);
                                                                formHelpText1.setHelpTextDesc(helpTextDesc);
                                                                formHelpText1.setImageUrl(imageUrl);
                                                                stepHelpTextList.add(formHelpText1);
                                                            }
                                                        }
                                                    }

                                                    step.setStepHelpTextList(stepHelpTextList);
                                                    // Each entry of stepElements pairs one question with
                                                    // one answer of this step.
                                                    JSONArray stepElements = jsonStep.getJSONArray("stepElements");
                                                    List<FormDownloadResponse.StepElement> stepElementsList = new ArrayList<>();
                                                    for (int n = 0; n < stepElements.length(); n++) {
                                                        JSONObject jsonStepElement = (JSONObject) stepElements.get(n);
                                                        FormDownloadResponse.StepElement stepElement = formDownloadResponse.new StepElement();
                                                        // For conditional checklists the step is marked with
                                                        // the type, which insertSteps checks later before
                                                        // writing item ids.
                                                        if (checkListType != null && !checkListType.isEmpty() && checkListType.equalsIgnoreCase("conditional")) {
                                                            step.setCheckListType(checkListType);
                                                            if (jsonStepElement.has("itemIds")) {
                                                                JSONArray itemIds = jsonStepElement.getJSONArray("itemIds");
                                                                // Item ids are joined with commas and no trailing
                                                                // comma: [{"itemId":"a"},{"itemId":"b"}] gives
                                                                // "a,b". An empty or absent array leaves the
                                                                // element's item ids unset.
                                                                if (itemIds.length() > 0) {
                                                                    String itemId = "";
                                                                    for (int i1 = 0; i1 < itemIds.length(); i1++) {
                                                                        JSONObject item = (JSONObject) itemIds.get(i1);
                                                                        if (i1 == itemIds.length()-1){
                                                                            itemId = itemId.concat(item.getString("itemId"));
                                                                        }else {
                                                                            itemId = itemId.concat(item.getString("itemId")).concat(",");
                                                                        }

                                                                    }
                                                                    stepElement.setItemIds(itemId);
                                                                }
                                                            }
                                                        }

                                                        // questionDetail and its four fields are required; a
                                                        // missing one throws and stops the parse.
                                                        JSONObject questionDetailObject = jsonStepElement.getJSONObject("questionDetail");
                                                        FormDownloadResponse.QuestionDetail questionDetail = formDownloadResponse.new QuestionDetail();
                                                        String questionId = questionDetailObject.getString("questionId");
                                                        questionDetail.setQuestionId(questionId);
                                                        questionDetail.setQuestionTitle(questionDetailObject.getString("questionTitle"));
                                                        questionDetail.setOptionalEquipment(questionDetailObject.getString("optionalEquipment"));
                                                        questionDetail.setCqId(questionDetailObject.getString("cqId"));
                                                        // Each question input element keeps its name and
                                                        // sequence and is tied to this question's id.
                                                        JSONArray questionInputElement = questionDetailObject.getJSONArray("questionInputElement");
                                                        List<FormDownloadResponse.QuestionInputElement> questionInputElementList = new ArrayList<>();
                                                        for (int o = 0; o < questionInputElement.length(); o++) {
                                                            JSONObject jsonQuestionInputElement = (JSONObject) questionInputElement.get(o);
                                                            FormDownloadResponse.QuestionInputElement questionInputElement1 = formDownloadResponse.new QuestionInputElement();
                                                            String elementName = jsonQuestionInputElement.getString("elementName");
                                                            String elementSequence = jsonQuestionInputElement.getString("elementSequence");
                                                            questionInputElement1.setQuestionId(questionId);
                                                            questionInputElement1.setElementName(elementName);
                                                            questionInputElement1.setElementSequence(elementSequence);
                                                            questionInputElementList.add(questionInputElement1);
                                                        }

                                                        //list of question Input element
                                                        questionDetail.setQuestionInputElementList(questionInputElementList);

                                                        // answerDetail and its answerId are required; every
                                                        // input element of the answer is tagged with this
                                                        // id.
                                                        JSONObject answerDetailObject = jsonStepElement.getJSONObject("answerDetail");

                                                        String answerId = answerDetailObject.getString("answerId");

                                                        FormDownloadResponse.AnswerDetail answerDetail = formDownloadResponse.new AnswerDetail();
                                                        answerDetail.setAnswerId(answerId);

                                                        // answerInputElement is required even when empty.
                                                        JSONArray answerInputElement = answerDetailObject.getJSONArray("answerInputElement");

                                                        List<FormDownloadResponse.AnswerInputElement> answerInputElementList = new ArrayList<>();


                                                        // Each input element requires elementId,
                                                        // elementName, elementSequence, elementAttribute and
                                                        // validations; elementImagePath is optional.
                                                        for (int p = 0; p < answerInputElement.length(); p++) {
                                                            JSONObject jsonAnswerInputElement = (JSONObject) answerInputElement.get(p);
                                                            FormDownloadResponse.AnswerInputElement answerInputElement1 = formDownloadResponse.new AnswerInputElement();
                                                            String elementId = jsonAnswerInputElement.getString("elementId");
                                                            String elementName = jsonAnswerInputElement.getString("elementName");
                                                            String elementSequence = jsonAnswerInputElement.getString("elementSequence");


                                                            answerInputElement1.setAnswerId(answerId);
                                                            answerInputElement1.setElementId(elementId);
                                                            answerInputElement1.setElementName(elementName);
                                                            answerInputElement1.setElementSequence(elementSequence);
                                                            // The image path is copied only when the key exists;
                                                            // insertAnswerInputElement stores it as the guide
                                                            // image's server path.
                                                            if (jsonAnswerInputElement.has("elementImagePath")) {
                                                                String imagePath = jsonAnswerInputElement.getString("elementImagePath");
                                                                answerInputElement1.setElementImagePath(imagePath);
                                                            }


                                                            List<FormDownloadResponse.ElementAttributeSingle> elementAttributeSingleList = new ArrayList<>();

                                                            // Every attribute entry yields one
                                                            // ElementAttributeSingle, even when it has none of
                                                            // the known keys; absent keys leave fields null, and
                                                            // insertElementAttributes skips nulls.
                                                            JSONArray answerInputElementAttribute = jsonAnswerInputElement.getJSONArray("elementAttribute");


                                                            // Attribute keys are matched by exact case, so
                                                            // "name" would not fill the Name field.
                                                            for (int q = 0; q < answerInputElementAttribute.length(); q++) {
                                                                JSONObject jsonElementAttribute = (JSONObject) answerInputElementAttribute.get(q);
                                                                FormDownloadResponse.ElementAttributeSingle elementAttributeSingle = formDownloadResponse.new ElementAttributeSingle();
                                                                if (jsonElementAttribute.has("Name")) {
                                                                    String Name = jsonElementAttribute.getString("Name");
                                                                    elementAttributeSingle.setName(Name);
                                                                }
                                                                if (jsonElementAttribute.has("Value")) {
                                                                    String Value = jsonElementAttribute.getString("Value");
                                                                    // The Value text is stored as returned by
                                                                    // Utils.escapeForwardSlash, not exactly as received.
                                                                    String ValueReplaced = Utils.escapeForwardSlash(Value);
                                                                    elementAttributeSingle.setValue(ValueReplaced);
                                                                }
                                                                if (jsonElementAttribute.has("Mandatory")) {
                                                                    String Mandatory = jsonElementAttribute.getString("Mandatory");
                                                                    elementAttributeSingle.setMandatory(Mandatory);
                                                                }

                                                                if (jsonElementAttribute.has("Disabled")) {
                                                                    String Disabled = jsonElementAttribute.getString("Disabled");
                                                                    elementAttributeSingle.setDisabled(Disabled);
                                                                }

                                                                if (jsonElementAttribute.has("DataType")) {
                                                                    String DataType = jsonElementAttribute.getString("DataType");
                                                                    elementAttributeSingle.setDataType(DataType);
                                                                }

                                                                if (jsonElementAttribute.has("DefaultValue")) {
                                                                    String DefaultValue = jsonElementAttribute.getString("DefaultValue");
                                                                    elementAttributeSingle.setDefaultValue(DefaultValue);
                                                                }

                                                                if (jsonElementAttribute.has("AnswerLabel")) {
                                                                    String AnswerLabel = jsonElementAttribute.getString("AnswerLabel");
                                                                    elementAttributeSingle.setAnswerLabel(AnswerLabel);
                                                                }

                                                                if (jsonElementAttribute.has("DateFormat")) {
                                                                    String DateFormat = jsonElementAttribute.getString("DateFormat");
                                                                    elementAttributeSingle.setDateFormat(DateFormat);
                                                                }

                                                                if (jsonElementAttribute.has("MaxLength")) {
                                                                    String MaxLength = jsonElementAttribute.getString("MaxLength");
                                                                    elementAttributeSingle.setMaxLength(MaxLength);
                                                                }

                                                                if (jsonElementAttribute.has("MaxnoofImages")) {
                                                                    String MaxnoofImages = jsonElementAttribute.getString("MaxnoofImages");
                                                                    elementAttributeSingle.setMaxNoOfImages(MaxnoofImages);
                                                                }

                                                                if (jsonElementAttribute.has("Color")) {
                                                                    String Color = jsonElementAttribute.getString("Color");
                                                                    elementAttributeSingle.setColor(Color);
                                                                }
                                                                if (jsonElementAttribute.has("barcodeType")) {
                                                                    String barcodeType = jsonElementAttribute.getString("barcodeType");
                                                                    elementAttributeSingle.setBarcodeType(barcodeType);
                                                                }
                                                                if (jsonElementAttribute.has("component")) {
                                                                    String component = jsonElementAttribute.getString("component");
                                                                    elementAttributeSingle.setComponent(component);
                                                                }
                                                                if (jsonElementAttribute.has("GEIdTagRule")) {
                                                                    String GEIdTagRule = jsonElementAttribute.getString("GEIdTagRule");
                                                                    elementAttributeSingle.setGeIdTagRule(GEIdTagRule);
                                                                }


                                                                elementAttributeSingleList.add(elementAttributeSingle);
                                                            }

                                                            // validations is required for every input element,
                                                            // even when the array is empty.
                                                            JSONArray validations = jsonAnswerInputElement.getJSONArray("validations");

                                                            List<FormDownloadResponse.Validation> validationList = new ArrayList<>();

                                                            // Every validation requires all nine rule fields;
                                                            // questionsList is optional.
                                                            for (int r = 0; r < validations.length(); r++) {
                                                                JSONObject jsonValidation = (JSONObject) validations.get(r);
                                                                FormDownloadResponse.Validation validation = formDownloadResponse.new Validation();
                                                                validation.setRuleId(jsonValidation.getString("ruleId"));
                                                                validation.setRuleName(jsonValidation.getString("ruleName"));
                                                                validation.setRuleAction(jsonValidation.getString("ruleAction"));
                                                                validation.setRuleActionId(jsonValidation.getString("ruleActionId"));
                                                                validation.setNoOfElement(jsonValidation.getString("noOfElement"));
                                                                validation.setRuleActionDesc(jsonValidation.getString("ruleActionDesc"));
                                                                validation.setRuleActionOutputValue(jsonValidation.getString("ruleActionOutputValue"));
                                                                validation.setRuleFormula(jsonValidation.getString("ruleFormula"));
                                                                validation.setRuleActionOutput(jsonValidation.getString("ruleActionOutput"));
                                                                // Through getString a JSON null reads as the text
                                                                // "null", so that case is skipped before
                                                                // getJSONArray is tried. Entries are joined with
                                                                // commas and the last comma is cut: [4,7] builds
                                                                // "4,7," and then "4,7".
                                                                if (jsonValidation.has("questionsList") && !jsonValidation.getString("questionsList").equalsIgnoreCase("null")){
                                                                    JSONArray questionsList = jsonValidation.getJSONArray("questionsList");
                                                                    String questions = "";
                                                                    for (int s = 0; s < questionsList.length(); s++){
                                                                        questions += questionsList.get(s) + ",";
                                                                    }
                                                                    // An empty array leaves questionsList unset.
                                                                    if (!questions.isEmpty())
                                                                        validation.setQuestionsList(questions.substring(0,questions.length()-1));
                                                                }
                                                                validationList.add(validation);
                                                            }
                                                            // Validations and attributes are attached to the
                                                            // element in the same order as in the JSON.
                                                            answerInputElement1.setValidations(validationList);

                                                            answerInputElement1.setElementAttributeSingleList(elementAttributeSingleList);

                                                            answerInputElementList.add(answerInputElement1);

                                                        }

                                                        answerDetail.setAnswerInputElement(answerInputElementList);

                                                        stepElement.setAnswerDetail(answerDetail);

                                                        stepElement.setQuestionDetail(questionDetail);
                                                        stepElementsList.add(stepElement);
                                                    }
                                                    step.setStepElementList(stepElementsList);
                                                    stepElementList.add(step);
                                                }

                                                section.setSectionHelpTextList(sectionHelpTextList);
                                                section.setSectionElementList(stepElementList);
                                                sectionList.add(section);
                                            }

                                            resultSet1.setFormElementList(sectionList);
                                            resultSet1.setFormHelpTextList(formHelpTextList);
                                            formDownloadResponse.setResultSet(resultSet1);
                                        Log.e("downloadForm BG","success");
                                            // Starts the database write of the parsed tree; the
                                            // universalTypes field assigned above is captured by
                                            // insertFormDetails during this call.
                                            insertFormDetails(formDownloadResponse);
                                        } catch (JSONException e) {
                                            // A missing key anywhere in the tree ends here with
                                            // only a stack trace: the checklist row stays, and no
                                            // form details are written or reported.
                                            e.printStackTrace();
                                        }
                                    }

                                    // When the checklist insert fails, the failure notice uses the
                                    // name in formNameToDownload and the element is added to both
                                    // failed lists.
                                    @Override
                                    public void onError(Throwable e) {
                                        Log.e(TAG, "insertDownloadChecklist -> onError" + e.getMessage());
                                        Utils.showNotification(FieldWorkApp.getInstance(), "Failed to download " + formNameToDownload);
                                        downloadFailedList.add(element);
                                        FieldWorkApp.getInstance().addFormToDownloadFailedList(element);
                                    }
                                });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    // Wrong-code branch: the checklist entry is deleted for the current user, then
                    // the failure is shown and recorded in both failed lists and in the analytics
                    // event.
                    Log.e("downloadForm BG", "failed");
                    // The form id for the delete comes from the group element, since the
                    // metadata's own id may not be usable here.
                    deleteDownloadedChecklistList(FieldWorkApp.ssoId, element.getChecklistId());
                    Utils.showNotification(FieldWorkApp.getInstance(), "Failed to download " + element.getChecklistName());
                    downloadFailedList.add(element);
                    FieldWorkApp.getInstance().addFormToDownloadFailedList(element);
                    // The event gets the response itself plus an empty message.
                    FGAUtils.createFormMetaDataFetchErrorEvent(response, "");
                }
            } else {
                // A response without a body is handled like a wrong code, with a fixed message in
                // the analytics event.
                Log.e("downloadForm BG", "failed");
                deleteDownloadedChecklistList(FieldWorkApp.ssoId, element.getChecklistId());
                Utils.showNotification(FieldWorkApp.getInstance(), "Failed to download " + element.getChecklistName());
                downloadFailedList.add(element);
                FieldWorkApp.getInstance().addFormToDownloadFailedList(element);
                FGAUtils.createFormMetaDataFetchErrorEvent(response, "Response body is not available.");
            }
        } catch (JSONException | IOException e) {
            // A read or JSON parse error in the metadata takes the same failure path, and the
            // exception's message goes into the event.
            Log.e("downloadForm BG", "onResponse -> " + e.getMessage());
            deleteDownloadedChecklistList(FieldWorkApp.ssoId, element.getChecklistId());
            Utils.showNotification(FieldWorkApp.getInstance(), "Failed to download " + element.getChecklistName());
            downloadFailedList.add(element);
            FieldWorkApp.getInstance().addFormToDownloadFailedList(element);
            FGAUtils.createFormMetaDataFetchErrorEvent(response, e.getMessage());

        }
    }

    /**
     * Builds the same checklist row as insertFormMetadata from separate arguments and schedules
     * its insert on io. It returns false at once when the id, name or base form id is null or
     * empty.
     */
    private boolean insertDownloadCheckListManual(String checkListId, String checkListName, String versionNo, AllFormsResponse.GroupElement element) {
        boolean[] isSuccessful = {false};
        try {

            DownloadChecklist downloadChecklist = new DownloadChecklist();

            if (checkListId == null || checkListName == null || element.getBaseFormId() == null || checkListId.isEmpty() || checkListName.isEmpty() || element.getBaseFormId().isEmpty())
                return false;

            downloadChecklist.setCheckListId(checkListId);
            downloadChecklist.setCheckListName(checkListName);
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

            // Like the metadata path, an absent or empty version number falls back to "1.0".
            if (versionNo != null && !versionNo.isEmpty())
                downloadChecklist.setVersionNo(versionNo);
            else
                downloadChecklist.setVersionNo("1.0");
            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat =
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            downloadChecklist.setDateAdded(simpleDateFormat.format(new Date()));
            if (FieldWorkApp.ssoId != null && !FieldWorkApp.ssoId.isEmpty())
                downloadChecklist.setSsoId(FieldWorkApp.ssoId);


            // The row is inserted on io; onComplete and onError run on the main thread after the
            // insert finishes.
            Completable.fromRunnable(() -> allFormsDao.insertDownloadChecklist(downloadChecklist))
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
                            isSuccessful[0] = true;
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e(TAG, "insertDownloadChecklist -> onError" + e.getMessage());
                            Utils.showNotification(FieldWorkApp.getInstance(), "Failed to download " + formNameToDownload);
                            isSuccessful[0] = false;

                        }
                    });
        } catch (Exception e) {
            isSuccessful[0] = false;
        }

        return isSuccessful[0];
    }

    /**
     * Writes the form row and from its onComplete starts the universal types, form help and
     * section inserts, each of which chains its own children. Returns without writing when the
     * form id is null or empty.
     */
    private void insertFormDetails(FormDownloadResponse formDownloadResponse) {
        FormDetails formDetails = new FormDetails();

        // Without a form id none of the form's content can be keyed, so the whole tree is dropped
        // here.
        if (formDownloadResponse.getResultSet().getFormId() == null || formDownloadResponse.getResultSet().getFormId().isEmpty())
            return;
        if (formDownloadResponse.getResultSet().getFormId() != null) {
            formIdToDownload = formDownloadResponse.getResultSet().getFormId();
            // The id is queued for pending-entry deletion, which insertAnswerInputElement carries
            // out once the inserted count matches the total.
            downloadingFormIds.add(formIdToDownload);
            formDetails.setFormIdSelectedItemId(formDownloadResponse.getResultSet().getFormId(),"");

        }
        if (formDownloadResponse.getResultSet().getFormName() != null) {
            formDetails.setFormName(formDownloadResponse.getResultSet().getFormName());
            formNameToDownload = formDownloadResponse.getResultSet().getFormName();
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


        // Captured now because another download can reassign the field before this insert's
        // onComplete runs.
        final JSONArray formUniversalTypes = universalTypes;
        // The form row goes in first, so every child row written from onComplete refers to a
        // stored form.
        Completable.fromRunnable(() -> allFormsDao.insertFormDetails(formDetails))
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
                        Log.e("inserted form id -> ",formDownloadResponse.getResultSet().getFormId()+"");
                        // Universal types, form help and sections all start once the form row
                        // exists; they run independently, so their order relative to each other is
                        // not fixed.
                        if (formUniversalTypes != null) {
                            insertUniversalTypes(formUniversalTypes, formDownloadResponse.getResultSet().getFormId());
                        }
                        // Empty help or section lists are skipped, so a form without sections
                        // stores only its row and help.
                        if (formDownloadResponse.getResultSet().getFormHelpTextList() != null && formDownloadResponse.getResultSet().getFormHelpTextList().size() > 0) {
                            insertFormHelp(formDownloadResponse.getResultSet().getFormId(), formDownloadResponse.getResultSet().getFormHelpTextList());
                        }
                        if (formDownloadResponse.getResultSet().getFormElementList() != null && formDownloadResponse.getResultSet().getFormElementList().size() > 0) {
                            insertSectionList(formDownloadResponse.getResultSet().getFormId(), formDownloadResponse.getResultSet().getFormElementList());
                        }
                    }

                    // No child inserts start after an error, so a failed form row leaves the form
                    // empty.
                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "insertFormDetails -> onError" + e.toString());
                        // A constraint violation on the form row is reported as a successful
                        // download and no children are inserted. Any other error reports failure
                        // and deletes the pending checklist entry.
                        if(e instanceof SQLiteConstraintException){
                            Utils.showNotification(FieldWorkApp.getInstance(), "Successfully downloaded " + formNameToDownload);
                        }else {
                            Utils.showNotification(FieldWorkApp.getInstance(), "Failed to download " + formNameToDownload);
                            deleteDownloadedChecklistList(FieldWorkApp.ssoId, formIdToDownload);
                        }
                    }
                });

    }

    /**
     * Writes one section row per list entry, numbered from 1 in list order, and from each row's
     * onComplete starts that section's help and step inserts. An empty form id writes nothing.
     */
    private void insertSectionList(String formId, List<FormDownloadResponse.Section> sectionList) {


        // Every section row needs the form id for its foreign key.
        if (formId.isEmpty()) return;
        // Sections are scheduled one after another, but each insert completes on its own, so their
        // onComplete callbacks may run in any order.
        for (int l = 0; l < sectionList.size(); l++) {

            final FormDownloadResponse.Section section = sectionList.get(l);
            SectionDetails sectionDetails = new SectionDetails();

            // The sequence number and key are set only for sections with an id.
            if (section.getSectionId() != null){
                sectionDetails.setSectionIdSelectedItemId(section.getSectionId(),"");
                // insertSequenceId keeps the server order: the third section gets 3.
                sectionDetails.setInsertSequenceId(l+1);}
            if (section.getSectionName() != null)
                sectionDetails.setSectionName(section.getSectionName());
            if (section.getSectionlabel() != null)
                sectionDetails.setSectionLabel(section.getSectionlabel());
            if (section.getIsPunchlistSection() != null)
                sectionDetails.setIsPunchlistSection(section.getIsPunchlistSection());
            if (section.getStepCount() != null)
                sectionDetails.setStepCount(section.getStepCount());

            // The form id links the section to its form; the combined string below holds the same
            // id plus the selected item id.
            sectionDetails.setFormId(formId);
            // The foreign-key string joins the form id and the selected item id with a comma.
            sectionDetails.setFormIdSelectedItemId(formId.concat(",").concat(""));
            // Each section is inserted on its own io task.
            Completable.fromRunnable(() -> allFormsDao.insertSectionDetails(sectionDetails))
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
                            // Help and steps wait for the section row, so they always refer to a
                            // stored section.
                            if (section.getSectionHelpTextList() != null && section.getSectionHelpTextList().size() > 0) {
                                insertSectionHelp(section.getSectionId(), section.getSectionHelpTextList());

                            }
                            // A section without steps stores only its row and help.
                            if (section.getSectionElementList() != null && section.getSectionElementList().size() > 0) {
                                insertSteps(section.getSectionId(), section.getSectionElementList());
                            }
                        }

                        // A failed section insert shows a failure notice with the current form
                        // name; its help and steps are never written.
                        @Override
                        public void onError(Throwable e) {
                            Log.d(TAG, "insertSectionList -> onError");
                            Utils.showNotification(FieldWorkApp.getInstance(), "Failed to download " + formNameToDownload);
                        }
                    });
        }
    }

    /**
     * Builds an array with one help row per entry for a single section and inserts it in one DAO
     * call; null fields stay unset. An empty section id writes nothing.
     */
    private void insertSectionHelp(String sectionId, List<FormDownloadResponse.FormHelpText> sectionHelpTextList) {
        if (sectionId.isEmpty()) return;
        // The array has exactly the list's size, so every slot is filled by the loop below.
        final SectionHelp[] sectionHelps = new SectionHelp[sectionHelpTextList.size()];
        int p = 0;
        for (FormDownloadResponse.FormHelpText sectionElementHelp : sectionHelpTextList) {
            SectionHelp sectionHelp = new SectionHelp();
            if (sectionElementHelp.getHelpTextId() != null)
                sectionHelp.setHelpTextId(sectionElementHelp.getHelpTextId());

            // Downloaded help rows always carry the same selected item id, matching the key built
            // just below.
            sectionHelp.setSelectedItemId("");

            if (sectionElementHelp.getHelpTextDesc() != null)
                sectionHelp.setHelpTextDesc(sectionElementHelp.getHelpTextDesc());

            if (sectionElementHelp.getImageUrl() != null)
                sectionHelp.setImageUrl(sectionElementHelp.getImageUrl());
            sectionHelp.setSectionId(sectionId);
            sectionHelp.setSectionIdSelectedItemId(sectionId.concat(",").concat(""));


            sectionHelps[p] = sectionHelp;
            p++;
        }
        // One DAO call for all of this section's help rows; a failure shows a notice and stores
        // none of them.
        Completable.fromRunnable(() -> allFormsDao.insertSectionTextHelp(sectionHelps))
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
                        Utils.showNotification(FieldWorkApp.getInstance(), "Failed to download " + formNameToDownload);
                    }
                });
    }

    /**
     * Writes each step with sequence m+1 and, once the step row exists, starts its help, answers,
     * questions, conditional item ids and finally its StepElements row. An empty section id writes
     * nothing.
     */
    private void insertSteps(String sectionId, List<FormDownloadResponse.Step> stepList) {
        if (sectionId.isEmpty()) return;
        // Steps are scheduled in list order; each completes on its own, so their callbacks may
        // interleave.
        for (int m = 0; m < stepList.size(); m++) {
            FormDownloadResponse.Step step = stepList.get(m);
            StepDetails stepDetails = new StepDetails();
            StepElements stepElements = new StepElements();
            // A step without an id gets no sequence and no step id on either row, yet both rows
            // are still inserted.
            if (step.getStepId() != null && !step.getStepId().isEmpty()) {
                stepDetails.setStepIdSelectedItemId(step.getStepId(),"");
                stepDetails.setSequenceId(m+1);
                stepElements.setStepId(step.getStepId());
                stepElements.setStepIdSelectedItemId(step.getStepId().concat(",").concat(""));
            }
            // The StepElements row always gets this selected item id, whether or not the step had
            // an id.
            stepElements.setSelectedItemId("");

            if (step.getStepName() != null ) {
                String stepName = step.getStepName();
                // Strips one quote mark at each end only: a name sent with surrounding quotes
                // loses them, while quotes inside the name stay.
                if (stepName.contains("\"")){
                    // The pattern anchors to the start and the end, so at most two characters are
                    // removed.
                    stepName = stepName.replaceAll("^\"|\"$", "");
                }
                stepDetails.setStepName(stepName);
            }

            if (step.getStepLabel() != null)
                stepDetails.setStepLabel(step.getStepLabel());

            // The section id and the comma-joined key tie the step to its section row.
            stepDetails.setSectionId(sectionId);
            stepDetails.setSectionIdSelectedItemId(sectionId.concat(",").concat(""));

            // The step row goes in first; everything under it starts from onComplete.
            Completable.fromRunnable(() -> allFormsDao.insertStepDetails(stepDetails))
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
                            // Help is written only when the step has at least one help text.
                            if (step.getStepHelpTextList() != null && step.getStepHelpTextList().size() > 0) {
                                insertStepHelp(stepDetails.getStepId(), step);

                            }

                            // Answers are scheduled before questions, but both run asynchronously,
                            // so neither waits for the other.
                            if (step.getStepElementList() != null && step.getStepElementList().size() > 0) {
                                insertAnswerDetail(stepDetails.getStepId(), step.getStepElementList());

                                insertQuestionDetail(stepDetails.getStepId(), step.getStepElementList());

                                // Item ids are written only for steps that insertFormMetadata
                                // marked as conditional.
                                if (step.getCheckListType() != null && step.getCheckListType().equalsIgnoreCase("conditional")) {
                                    insertItemIds(stepDetails.getStepId(), step.getStepElementList());
                                }
                            }

                            // The StepElements row is inserted from the step's onComplete,
                            // independently of the answer and question inserts started just before
                            // it.
                            Completable.fromRunnable(() -> allFormsDao.insertStepElement(stepElements))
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

                                        // A failed StepElements insert shows a failure notice but
                                        // leaves the step and its children in place.
                                        @Override
                                        public void onError(Throwable e) {
                                            Log.e("insertStepElement", "Step id -> " + stepElements.getStepId() + e.getMessage());
                                            Utils.showNotification(FieldWorkApp.getInstance(), "Failed to download " + formNameToDownload);

                                        }
                                    });
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.d(TAG, "insertSteps -> onError");
                            Utils.showNotification(FieldWorkApp.getInstance(), "Failed to download " + formNameToDownload);
                        }
                    });
        }
    }

    /**
     * Writes one row per non-null step element, pairing its question id, answer id and
     * comma-joined item ids under the step key. Elements whose itemIds were absent carry a null
     * item ids value.
     */
    private void insertItemIds(String stepId, List<FormDownloadResponse.StepElement> stepElementList) {
        for (int r = 0; r < stepElementList.size(); r++) {
            FormDownloadResponse.StepElement stepElement = stepElementList.get(r);
            if (stepElement != null) {
                final ItemIdsAnswerQuestions itemIdsAnswerQuestions = new ItemIdsAnswerQuestions();
                // The step key uses the same comma-joined format as the other step children.
                itemIdsAnswerQuestions.setStepId_selectedItemId(stepId.concat(",").concat(""));
                // The parser always sets the question and answer detail, so these reads do not
                // meet null.
                itemIdsAnswerQuestions.setQuestionId(stepElement.getQuestionDetail().getQuestionId());
                itemIdsAnswerQuestions.setAnswerId(stepElement.getAnswerDetail().getAnswerId());
                // The value is the comma-joined string built in insertFormMetadata, for example
                // "a,b".
                itemIdsAnswerQuestions.setItemIds(stepElement.getItemIds());
                // Each row is its own io task; a failure shows a notice but does not stop the
                // others.
                Completable.fromRunnable(() -> allFormsDao.insertItemIdsAnswerQuestion(itemIdsAnswerQuestions))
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
                                Log.e("insertItemIdsAnswerQues", "onError -> " + e.getMessage());
                                Utils.showNotification(FieldWorkApp.getInstance(), "Failed to download " + formNameToDownload);
                            }
                        });

            }
        }
    }

    /**
     * Writes one answer row per non-null step element. From each row's onComplete it inserts the
     * answer's input elements and adds their count to the running total.
     */
    private void insertAnswerDetail(String stepId, List<FormDownloadResponse.StepElement> stepElementList) {
        for (int r = 0; r < stepElementList.size(); r++) {
            FormDownloadResponse.StepElement stepElement = stepElementList.get(r);
            if (stepElement != null) {
                AnswerDetail answerDetail = new AnswerDetail();
                // The answer key combines the answer id with the selected item id.
                answerDetail.setAnswerIdSelectedItemId(stepElement.getAnswerDetail().getAnswerId(),"");
                // The sequence follows list position, so a null entry leaves a gap: the third
                // element gets 3 even if the second is null.
                answerDetail.setInsertSequenceId(r+1);
                answerDetail.setStepId(stepId);
                answerDetail.setStepIdSelectedItemId(stepId.concat(",").concat(""));

                // Each answer is its own io task; its input elements start only after it is
                // stored.
                Completable.fromRunnable(() -> allFormsDao.insertAnswerDetail(answerDetail))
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
                                // An answer with no input elements adds nothing to the total.
                                if (stepElement.getAnswerDetail().getAnswerInputElement() != null && stepElement.getAnswerDetail().getAnswerInputElement().size() > 0) {
                                    insertAnswerInputElement(stepElement.getAnswerDetail().getAnswerInputElement());

                                    // The total is raised after insertAnswerInputElement returns,
                                    // which is still in time: the element inserts deliver
                                    // onComplete on the main thread, after this callback ends.
                                    // Elements that method skipped are already subtracted, so with
                                    // 4 elements and an empty id at index 2 the total changes by
                                    // +2.
                                    allAnswerInputElementCount = allAnswerInputElementCount + stepElement.getAnswerDetail().getAnswerInputElement().size();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("insertAnswerDetail", "onError -> " + e.getMessage());
                                Utils.showNotification(FieldWorkApp.getInstance(), "Failed to download " + formNameToDownload);
                            }
                        });

            }
        }
    }

    /**
     * Writes one question row per non-null step element with its title, optional equipment value
     * and sequence r+1, then its input elements once the row exists.
     */
    private void insertQuestionDetail(String stepId, List<FormDownloadResponse.StepElement> stepElementList) {
        for (int r = 0; r < stepElementList.size(); r++) {
            FormDownloadResponse.StepElement stepElement = stepElementList.get(r);
            if (stepElement != null) {
                QuestionDetails questionDetails = new QuestionDetails();
                // The question key combines the question id with the selected item id, like the
                // answer key.
                questionDetails.setQuestionIdSelectedItemId(stepElement.getQuestionDetail().getQuestionId(),"");
                questionDetails.setQuestionTitle(stepElement.getQuestionDetail().getQuestionTitle());
                questionDetails.setOptionalEquipment(stepElement.getQuestionDetail().getOptionalEquipment());
                // The sequence follows list position, just as the answers' insertSequenceId does,
                // so a question and its answer share a number.
                questionDetails.setSequenceId(r+1);
                questionDetails.setStepId(stepId);
                questionDetails.setStepIdSelectedItemId(stepId.concat(",").concat(""));

                Completable.fromRunnable(() -> allFormsDao.insertQuestionDetail(questionDetails))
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
                                // getQuestionInputElementList is not null-checked; the parser
                                // always sets it, possibly empty.
                                if (stepElement.getQuestionDetail().getQuestionId() != null && stepElement.getQuestionDetail().getQuestionInputElementList().size() > 0) {
                                    insertQuestionInputElement(stepElement.getQuestionDetail().getQuestionId(),
                                            stepElement.getQuestionDetail().getQuestionInputElementList());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("insertQuestionDetail", "onError -> " + e.getMessage());
                                Utils.showNotification(FieldWorkApp.getInstance(), "Failed to download " + formNameToDownload);
                            }
                        });

            }
        }
    }

    /**
     * Schedules one insert per input element of an answer. After each insert completes, it bumps
     * the inserted count, checks it against the total, then starts that element's attribute and
     * validation inserts.
     */
    private void insertAnswerInputElement(List<FormDownloadResponse.AnswerInputElement> answerInputElementList) {
        for (int k = 0; k < answerInputElementList.size(); k++) {
            final FormDownloadResponse.AnswerInputElement answerInputElement = answerInputElementList.get(k);
            AnswerInputElement answerInputElement1 = new AnswerInputElement();

            // Only elements with a non-empty id are stored; the else branch ends the loop at the
            // first one without an id.
            if (answerInputElement.getElementId() != null && !answerInputElement.getElementId().isEmpty()) {

                answerInputElement1.setElementId(answerInputElement.getElementId());
                if (answerInputElement.getElementName() != null && !answerInputElement.getElementName().isEmpty())
                    answerInputElement1.setElementName(answerInputElement.getElementName());

                if (answerInputElement.getElementImagePath() != null && !answerInputElement.getElementImagePath().isEmpty())
                    answerInputElement1.setGuideImageServerPath(answerInputElement.getElementImagePath());

                // Downloaded elements always get this selected item id, matching the keys of their
                // attributes and validations.
                answerInputElement1.setSelectedItemId("");

                // The key combines answer id, element sequence and selected item id;
                // insertElementAttributes and insertElementValidations build matching keys from
                // the same answer id and sequence.
                answerInputElement1.setAnswerIdElementSequenceSelectedItemId(answerInputElement.getAnswerId(), answerInputElement.getElementSequence(), "");

                Gson gson = new Gson();
                String json = gson.toJson(answerInputElement, FormDownloadResponse.AnswerInputElement.class);

                // Each element is its own io task; completions arrive on the main thread, where
                // the counter is updated.
                Completable.fromRunnable(() -> allFormsDao.insertAnswerInputElement(answerInputElement1))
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
                                // Counted only on success, so a failed element never reaches the
                                // comparison below.
                                insertedAnswerInputElementCount++;
                                // Shows the success notice and deletes the pending download entries
                                // only once the number of inserted answer input elements equals
                                // the running total. For example, with two answers holding 3 and 2
                                // elements, the total is 5 and the notice comes after the fifth
                                // insert completes. Both counters are instance fields shared by
                                // every download this repository runs, so the entry of each form
                                // started since they last matched is deleted.
                                if (allAnswerInputElementCount == insertedAnswerInputElementCount) {
                                    // Every queued form's pending entry is deleted, then the queue
                                    // is emptied so a later match does not delete the same entries
                                    // again.
                                    for (String formId : downloadingFormIds) {
                                        deleteDownloadedForm(formId, FieldWorkApp.ssoId);
                                    }
                                    downloadingFormIds.clear();
                                    Utils.showNotification(FieldWorkApp.getInstance(), "Successfully downloaded " + formNameToDownload);
                                }
                                // Attributes and validations wait for the element row, so they are
                                // written only for elements that were stored.
                                insertElementAttributes(answerInputElement.getElementSequence(),answerInputElement.getAnswerId(), answerInputElement.getElementId(), answerInputElement.getElementAttributeSingleList());

                                // Validations get the same answer id and sequence as the
                                // attributes, so both sets point at the same element row.
                                insertElementValidations(answerInputElement.getElementSequence(),answerInputElement.getAnswerId(), answerInputElement.getValidations());
                            }

                            // A failed element never raises the inserted count, so the totals
                            // cannot match for this batch and neither the success notice nor the
                            // cleanup runs.
                            @Override
                            public void onError(Throwable e) {
                                Log.e("insertAnswerInputEl", "onError -> " + e.getMessage());
                                Log.e(TAG, "element id -> " + answerInputElement.getElementId());
                                Utils.showNotification(FieldWorkApp.getInstance(), "Failed to download " + formNameToDownload);
                            }
                        });

            } else {
                // The loop stops at the first element with a missing or empty id. Every element
                // after it in this answer is skipped, and the skipped ones are taken off the
                // running total that insertAnswerDetail adds this answer's size to.
                allAnswerInputElementCount -= answerInputElementList.size() - k;
                break;
            }

        }
    }

    /**
     * Deletes the pending download entry for one form and user on io. It is called on retry before
     * the checklist is inserted again and after every expected answer input element is stored.
     */
    public void deleteDownloadedForm(String formId, String ssoId) {
        Completable.fromRunnable(() -> allFormsDao.deleteDownloadedForm(formId, ssoId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        Log.e(TAG, "deleteDownloadedForm -> Completable");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "deleteDownloadedForm -> onError");
                    }
                });
    }

    /**
     * Writes one row per input element of a question, copying only non-empty names and sequences.
     * A null or empty question id writes nothing.
     */
    private void insertQuestionInputElement(String questionId, List<FormDownloadResponse.QuestionInputElement> questionInputElementList) {
        // Without a question id the rows could not be keyed, so the whole list is skipped.
        if (questionId == null || questionId.isEmpty()) return;
        // Each element is inserted on its own io task; failures are only logged.
        for (FormDownloadResponse.QuestionInputElement questionInputElement : questionInputElementList) {
            QuestionInputElement questionInputElement1 = new QuestionInputElement();
            questionInputElement1.setQuestionId(questionId);
            questionInputElement1.setQuestionIdSelectedItemId(questionId.concat(",").concat(""));
            questionInputElement1.setSelectedItemId("");
            if (questionInputElement.getElementName() != null && !questionInputElement.getElementName().isEmpty())
                questionInputElement1.setElementName(questionInputElement.getElementName());
            if (questionInputElement.getElementSequence() != null && !questionInputElement.getElementSequence().isEmpty())
                questionInputElement1.setElementSequence(questionInputElement.getElementSequence());

            // No failure notice is shown here, unlike the answer element path.
            Completable.fromRunnable(() -> allFormsDao.insertQuestionInputElement(questionInputElement1))
                    .subscribeOn(Schedulers.io())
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

    /**
     * Writes one attribute row per non-null entry for an answer input element, keyed by answer id
     * and element sequence. Nothing is written when any of the three ids is empty or the list is
     * null or empty; a null id throws on isEmpty.
     */
    private void insertElementAttributes(String elementSequence,String answerId, String elementId, List<FormDownloadResponse.ElementAttributeSingle> elementAttributeSingle) {

        // The caller passes only elements with a non-empty id, and the parser always supplies
        // answer id and sequence.
        if (!elementId.isEmpty() && !answerId.isEmpty() && !elementSequence.isEmpty() && elementAttributeSingle != null && elementAttributeSingle.size() > 0) {
            for (FormDownloadResponse.ElementAttributeSingle elem : elementAttributeSingle) {
                if (elem != null) {
                    ElementAttribute elementAttribute = new ElementAttribute();
                    // Every attribute row carries the element id as well as the answer and
                    // sequence key.
                    elementAttribute.setElementId(elementId);
                    // The row key and the foreign key below are built from the same answer id and
                    // sequence.
                    elementAttribute.setAnswerIdElementSequenceSelectedItemId(answerId,elementSequence,"");
                    // Foreign key format: answer id, sequence and selected item id joined by
                    // commas, so answer 5 with sequence 2 gives a key that starts with "5,2,".
                    elementAttribute.setAnswerIdElementSequenceSelectedItemIdForeignKey(answerId.concat(",").concat(elementSequence).concat(",").concat(""));
                    if (elem.getValue() != null)
                        elementAttribute.setElementValues(elem.getValue());
                    if (elem.getName() != null)
                        elementAttribute.setName(elem.getName());
                    if (elem.getDisabled() != null)
                        elementAttribute.setDisabled(elem.getDisabled());
                    if (elem.getDefaultValue() != null)
                        elementAttribute.setDefaultValue(elem.getDefaultValue());
                    if (elem.getAnswerLabel() != null)
                        elementAttribute.setAnswerLabel(elem.getAnswerLabel());
                    if (elem.getDateFormat() != null)
                        elementAttribute.setDateFormat(elem.getDateFormat());
                    if (elem.getMandatory() != null)
                        elementAttribute.setIsMandatory(elem.getMandatory());
                    if (elem.getMaxLength() != null)
                        elementAttribute.setMaxLength(elem.getMaxLength());
                    if (elem.getMaxNoOfImages() != null)
                        elementAttribute.setMaxNumberOfImages(elem.getMaxNoOfImages());
                    if (elem.getColor()!=null)
                        elementAttribute.setColor(elem.getColor());
                    // getUniqueCode is read here, but the parser never fills a unique code for
                    // attributes, so the field stays unset for downloaded forms.
                    if (elem.getUniqueCode() != null)
                        elementAttribute.setUniqueCode(elem.getUniqueCode());
                    if (elem.getDataType() != null)
                        elementAttribute.setDataType(elem.getDataType());
                    if (elem.getDataType() != null)
                        elementAttribute.setDataType(elem.getDataType());
                    if (elem.getDataType() != null)
                        elementAttribute.setBarcodeType(elem.getBarcodeType());
                    if (elem.getComponent() != null)
                        elementAttribute.setComponent(elem.getComponent());
                    if (elem.getGeIdTagRule() != null)
                        elementAttribute.setGeIdTagRule(elem.getGeIdTagRule());


                    // One thread for attributes, so an element's options get their ids in list order.
                    Completable.fromRunnable(() -> allFormsDao.insertElementAttribute(elementAttribute))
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

                                // A failed attribute insert is logged with the row's text but
                                // shows no notice.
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

    /**
     * Writes one validation row per non-null rule, numbered from 1 in kept order. A null entry is
     * skipped without using a number, so [v1, null, v3] gets 1 and 2.
     */
    private void insertElementValidations(String elementSequence,String answerId, List<FormDownloadResponse.Validation> validationList) {
        // An empty answer id or sequence, or a null or empty list, writes nothing.
        if (answerId.isEmpty() || elementSequence.isEmpty() || validationList == null || validationList.size() <=0 ) return;
            // The counter advances only for rules that are stored, so numbers run without gaps.
            int i = 1;
            for (FormDownloadResponse.Validation validation : validationList) {
                // Null rules are skipped without stopping the loop.
                if (validation == null) continue;
                final Validations validation1 =  new Validations();
                validation1.setSelectedItemId("");
                // answerIdElementSequence holds only the answer id and sequence joined by a comma.
                validation1.setAnswerIdElementSequence(answerId.concat(",").concat(elementSequence));
                String ans_SequenceSelectedItem = answerId.concat(",").concat(elementSequence)
                        .concat(",").concat("");
                validation1.setAnswerIdElementSequenceSelectedItemId(ans_SequenceSelectedItem);
                // One string serves as both the row key and the foreign key, so both always match.
                validation1.setAnswerIdElementSequenceSelectedItemIdForeignKey(ans_SequenceSelectedItem);
                validation1.setAnswerId(answerId);
                validation1.setElementSequence(elementSequence);
                // insertionSequence keeps the rules' server order within one element.
                validation1.setInsertionSequence(i++);

                if (validation.getRuleId()!= null)
                    validation1.setRuleId(validation.getRuleId());
                if (validation.getRuleName()!= null)
                    validation1.setRuleName(validation.getRuleName());
                if (validation.getRuleAction()!= null)
                    validation1.setRuleAction(validation.getRuleAction());
                if (validation.getRuleActionDesc()!= null)
                    validation1.setRuleActionDesc(validation.getRuleActionDesc());
                if (validation.getRuleActionId()!= null)
                    validation1.setRuleActionId(validation.getRuleActionId());
                if (validation.getRuleActionOutput() != null)
                    validation1.setRuleActionOutput(validation.getRuleActionOutput());
                if (validation.getRuleActionOutputValue()!= null)
                    validation1.setRuleActionOutputValue(validation.getRuleActionOutputValue());
                if (validation.getRuleFormula()!= null)
                    validation1.setRuleFormula(validation.getRuleFormula());
                if (validation.getQuestionsList()!=null)
                    validation1.setQuestionsList(validation.getQuestionsList());

                // Each rule is its own io task; failures are logged without a notice.
                Completable.fromRunnable(() -> allFormsDao.insertValidation(validation1))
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

    /**
     * Collects the step's help texts into an array and inserts them in one DAO call. An empty step
     * id, or an empty list, writes nothing.
     */
    private void insertStepHelp(String stepId, FormDownloadResponse.Step step) {
        List<StepElements> stepElementList = new ArrayList<>();
        if (step.getStepHelpTextList() != null && step.getStepHelpTextList().size() > 0) {

            List<FormDownloadResponse.FormHelpText> stepHelpTextList = step.getStepHelpTextList();
            // The empty-id check comes after the list check, so an empty step id returns before
            // any row is built.
            if (stepId.isEmpty()) return;
            // The array is sized to the list, so each help text fills exactly one slot.
            final StepHelp[] stepHelps = new StepHelp[stepHelpTextList.size()];
            int p = 0;
            for (FormDownloadResponse.FormHelpText stepElementHelp : stepHelpTextList) {
                StepHelp stepHelp = new StepHelp();
                if (stepElementHelp.getHelpTextId() != null)
                    stepHelp.setHelpTextId(stepElementHelp.getHelpTextId());

                stepHelp.setSelectedItemId("");

                if (stepElementHelp.getHelpTextDesc() != null)
                    stepHelp.setHelpTextDesc(stepElementHelp.getHelpTextDesc());

                if (stepElementHelp.getImageUrl() != null)
                    stepHelp.setImageUrl(stepElementHelp.getImageUrl());
                stepHelp.setStepId(stepId);
                stepHelp.setStepIdSelectedItemId(stepId.concat(",").concat(""));


                stepHelps[p] = stepHelp;
                StepElements stepElements = new StepElements();
                stepElements.setStepId(stepId);
                stepElementList.add(stepElements);
                p++;
            }
            // One DAO call for all help rows of the step; a failure is only logged.
            Completable.fromRunnable(() -> allFormsDao.insertStepTextHelp(stepHelps))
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

    /**
     * Builds one FormHelp row per help text, each tied to the form id, and inserts them together
     * in one DAO call. An empty form id writes nothing.
     */
    private void insertFormHelp(String formId, List<FormDownloadResponse.FormHelpText> formHelpTextList) {
        if (formId.isEmpty()) return;
        // The array has exactly the list's size, so every slot is filled.
        final FormHelp[] formHelps = new FormHelp[formHelpTextList.size()];
        int p = 0;
        for (FormDownloadResponse.FormHelpText formElementHelp : formHelpTextList) {
            FormHelp formHelp = new FormHelp();

            // The help row key combines the help text id with the selected item id; a null id
            // leaves it unset.
            if (formElementHelp.getHelpTextId() != null)
                formHelp.setHelpTextIdSelectedItemId(formElementHelp.getHelpTextId(),"");

            if (formElementHelp.getHelpTextDesc() != null)
                formHelp.setHelpTextDesc(formElementHelp.getHelpTextDesc());

            if (formElementHelp.getImageUrl() != null)
                formHelp.setImageUrl(formElementHelp.getImageUrl());

            // The form id and comma-joined key tie each help row to its form.
            formHelp.setFormId(formId);
            formHelp.setFormIdSelectedItemId(formId.concat(",").concat(""));

            formHelps[p] = formHelp;
            p++;

        }

        // One DAO call for all of the form's help rows; a failure is only logged.
        Completable.fromRunnable(() -> allFormsDao.insertFormHelp(formHelps))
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

    /**
     * Walks a universal types array, inserting one row per object and, once that row exists,
     * recursing into its itemList with the same form id, so parents are stored before their
     * children. Sequence numbers restart at 1 in each nested list: two top items get 1 and 2, and
     * each one's children start again at 1.
     */
    private void insertUniversalTypes(JSONArray universalTypes, String formId) {
        if (universalTypes != null) {
            try {
                // The try encloses the loop, so a missing key in one object stops its remaining
                // siblings at this level; rows already scheduled still complete.
                for (int i = 0; i < universalTypes.length(); i++) {
                    JSONObject universalTypesObject = universalTypes.getJSONObject(i);
                    final UniversalTypes universalTypesTable = new UniversalTypes();
                    // Every row, nested or not, carries the same form id and comma-joined key.
                    universalTypesTable.setFormId(formId);
                    universalTypesTable.setFormIdSelectedItemId(formId.concat(",").concat(""));
                    // The sequence is position within the current array only, not across the whole
                    // tree.
                    universalTypesTable.setInsertSequenceId(i+1);
                    universalTypesTable.setItemId(universalTypesObject.getString("itemId"));
                    universalTypesTable.setItemName(universalTypesObject.getString("itemName"));
                    universalTypesTable.setUniqueCode(universalTypesObject.getString("uniqueCode"));
                    universalTypesTable.setParentId(universalTypesObject.getString("parentId"));
                    universalTypesTable.setRespId(universalTypesObject.getString("respId"));
                    universalTypesTable.setComponentId(universalTypesObject.getString("componentId"));
                    universalTypesTable.setInspectionType(universalTypesObject.getString("inspectionType"));
                    universalTypesTable.setLevel(universalTypesObject.getString("level"));
                    universalTypesTable.setOrigId(universalTypesObject.getString("origId"));
                    universalTypesTable.setRandom(universalTypesObject.getString("random"));
                    universalTypesTable.setComponentType(universalTypesObject.getString("componentType"));



                    // The source object is kept so onComplete can read its itemList after the row
                    // is stored.
                    final JSONObject item = universalTypesObject;
                    // This calls the public single-row overload, which runs the DAO insert on this
                    // Completable's io thread.
                    Completable.fromRunnable(() -> insertUniversalTypes(universalTypesTable))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CompletableObserver() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                }

                                @Override
                                public void onComplete() {
                                    try {
                                        // An item without itemList, or with an empty one, ends the
                                        // recursion for that branch.
                                        if (item.has("itemList")) {
                                            JSONArray itemList = item.getJSONArray("itemList");
                                            // Children are parsed on the main thread in onComplete
                                            // and scheduled as new io tasks.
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

                                // A failed row is logged, and its children are never inserted.
                                @Override
                                public void onError(Throwable e) {
                                    Log.e("insertUniversalTypes", "onError -> " + e.getMessage());
                                    Log.e(TAG, "onError: universalType = " + universalTypesTable.toString());
                                }
                            });
                }
            } catch (JSONException e) {
                // JSON errors at this level are only printed; no failure notice is shown.
                e.printStackTrace();
            }
        }
    }

    /**
     * Direct DAO insert on the caller's thread for the list of forms queued for download.
     */
    public void insertFormToDownload(List<FormDetailsToDownload> formDetailsToDownloadList) {
        allFormsDao.insertFormToDownload(formDetailsToDownloadList);
    }

    /**
     * Observable list of pending site-based downloads for one user.
     */
    public LiveData<List<FormDetailsToDownload>> getPendingSiteBasedFormDownloads(String ssoId) {
        return allFormsDao.getPendingSiteBasedFormDownloads(ssoId);
    }
    /**
     * The Single variant gives callers a one-time read of the same pending forms instead of an
     * observable stream.
     */
    public Single<List<FormDetailsToDownload>> getPendingSiteBasedForms(String ssoId) {
        return allFormsDao.getPendingSiteBasedForms(ssoId);
    }

    public LiveData<List<DownloadChecklist>> getDownloadedCheckList(String ssoId) {
        return allFormsDao.getDownloadedCheckList();
    }

    /**
     * Deletes one inspection record, selected by draft id and selected item id, on io and returns
     * before the delete runs.
     */
    public void deleteInspectionRecord(String draftId, String selectedItemId) {
        Completable.fromRunnable(() -> inspectionDao.deleteInspectionRecord(draftId, selectedItemId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e(TAG, "deleteInspectionRecord -> Subscribed");
                    }

                    @Override
                    public void onComplete() {
                        Log.e(TAG, "deleteInspectionRecord -> Completable");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "deleteInspectionRecord -> onError");
                    }
                });
    }

    /**
     * Stamps the time a wind farm project was last chosen; the column starts at the download time
     * set while parsing.
     */
    public void updateLastSelectedDateTimeWindFarm(String projectId, String timeStamp) {
        Completable.fromRunnable(() -> windFarmDao.updateLastSelectedDateTime(projectId,timeStamp))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d(TAG, "updateLastSelectedDateTimeWindFarm -> onSubscribe");
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "updateLastSelectedDateTimeWindFarm -> Completable");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "updateLastSelectedDateTimeWindFarm -> onError" + e.getMessage());
                    }
                });
    }

    /**
     * Wind park counterpart of updateLastSelectedDateTimeWindFarm, run on io with errors only
     * logged.
     */
    public void updateLastSelectedDateTimeWindPark(String projectId, String timeStamp) {
        Completable.fromRunnable(() -> windParkDao.updateLastSelectedDateTime(projectId,timeStamp))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d(TAG, "updateLastSelectedDateTimeWindPark -> onSubscribe");
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "updateLastSelectedDateTimeWindPark -> Completable");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "updateLastSelectedDateTimeWindPark -> onError" + e.getMessage());
                    }
                });
    }

    /**
     * Direct DAO delete on the caller's thread.
     */
    public void deleteFormDetails(String formId) {
        allFormsDao.deleteFormDetails(formId);
    }

    /**
     * Stores a new image URL for a local image and sets its sync status to "notSynced", so the row
     * is no longer marked "Synced".
     */
    public void updateImageRecord(String localImageId, String imageUrl) {
        Completable.fromRunnable(() -> inspectionDao.updateImageRecord(localImageId,imageUrl,"notSynced"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d(TAG, "updateImageRecord -> onSubscribe");
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "updateImageRecord -> Completable");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "updateImageRecord -> onError" + e.getMessage());
                    }
                });
    }

    /**
     * Rule-image counterpart of updateImageRecord, also resetting the status to "notSynced".
     */
    public void updateRuleImageRecord(String localImageId, String imageUrl) {
        Completable.fromRunnable(() -> inspectionDao.updateRuleImageRecord(localImageId,imageUrl, "notSynced"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d(TAG, "updateRuleImageRecord -> onSubscribe");
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "updateRuleImageRecord -> Completable");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "updateRuleImageRecord -> onError" + e.getMessage());
                    }
                });
    }

    public void deleteGuideImageRecord(String imageLocationLocal) {
        // Only the guide image row stored at this local path is deleted.
        Completable.fromRunnable(() -> inspectionDao.deleteGuideImageRecord(imageLocationLocal, ImageTypes.GUIDE_IMAGE.name()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d(TAG, "deleteGuideImageRecord -> onSubscribe");
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "deleteGuideImageRecord -> Completable");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "deleteGuideImageRecord -> onError" + e.getMessage());
                    }
                });
    }

    /**
     * Same outcome rules as callLanguagesAPI, but it builds its interface locally and leaves the
     * shared field untouched.
     */
    public MutableLiveData<LanguagesResponseModel> getLanguages(String baseUrl) {
        MutableLiveData<LanguagesResponseModel> languagesResponseModelMutableLiveData = new MutableLiveData<>();
        // The call is enqueued directly on the freshly built interface, so no state is kept
        // between calls.
        ApiUtils.getBaseApiInterface(baseUrl).getLanguages().enqueue(new Callback<LanguagesResponseModel>() {
            @Override
            public void onResponse(Call<LanguagesResponseModel> call, Response<LanguagesResponseModel> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getRequestStatus() != null && response.body().getRequestStatus().getResponseCode() != null){
                    if (response.body().getRequestStatus().getResponseCode().equalsIgnoreCase("3000"))
                        languagesResponseModelMutableLiveData.setValue(response.body());
                    else
                        languagesResponseModelMutableLiveData.setValue(null);
                }else languagesResponseModelMutableLiveData.setValue(null);
            }

            @Override
            public void onFailure(Call<LanguagesResponseModel> call, Throwable t) {
                Log.e("getOptionalEquipments", "onFailure -> " + t.getMessage());
                languagesResponseModelMutableLiveData.setValue(null);
            }
        });

        return languagesResponseModelMutableLiveData;
    }

    /**
     * Observable value from the DAO for the last optional equipment asset id.
     */
    public LiveData<Integer> getLastOptionalEquipmentAssetId() {
        return optionalEquipmentDao.getLastOptionalEquipmentAssetId();
    }

    /**
     * Schedules one delete per asset id, each as its own Completable on io, so the deletes run in
     * no fixed order relative to each other.
     */
    public void deleteOptionalEquipments(List<OptionalEquipmentResponse.OptionalEquipment> optionalEquipmentList) {
        for (OptionalEquipmentResponse.OptionalEquipment optionalEquipment : optionalEquipmentList) {
            // The asset id is read from the item inside the lambda when the delete runs on io.
            Completable.fromRunnable(() -> optionalEquipmentDao.delete(optionalEquipment.getAssetId()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            Log.d(TAG, "deleteOptionalEquipments -> onSubscribe");
                        }

                        @Override
                        public void onComplete() {
                            Log.d(TAG, "deleteOptionalEquipments -> Completable");
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e(TAG, "deleteOptionalEquipments -> onError");
                        }
                    });
        }
    }

    /**
     * Exchanges a refresh token for new auth data. It posts the body on success; otherwise it logs
     * a RefreshTokenError event with the HTTP code and error text and posts null.
     */
    public LiveData<AuthResponseModel> callRefreshTokenAPI(String clientId, String clientSecret, String authUrl, String refreshToken) {
        // The auth interface is kept local, so the shared field is not changed.
        ApiCallInterface authInterface = ApiUtils.getAuthInterface();
        final MutableLiveData<AuthResponseModel> refreshTokenResponseMutableLiveData = new MutableLiveData<>();
        authInterface.refreshToken(clientId, clientSecret, authUrl, refreshToken).enqueue(new Callback<AuthResponseModel>() {
            @Override
            public void onResponse(Call<AuthResponseModel> call, Response<AuthResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    refreshTokenResponseMutableLiveData.setValue(response.body());
                } else {
                    if (response != null) {
                        String errStatusCode = String.valueOf(response.code());
                        String errMsg = "";
                        try {
                            ResponseBody errorBody = response.errorBody();
                            if (errorBody != null)
                                errMsg = errorBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (errMsg.isEmpty())
                            errMsg = response.message();

                        // The event has empty response code and description fields, since the auth
                        // body carries no request status.
                        FGAUtils.logErrorEvent("RefreshTokenError", errStatusCode, errMsg, "", "");
                    }
                    refreshTokenResponseMutableLiveData.setValue(null);
                }

            }

            @Override
            public void onFailure(Call<AuthResponseModel> call, Throwable t) {
                refreshTokenResponseMutableLiveData.setValue(null);
                Log.e(TAG, "callRefreshTokenAPI :: onFailure: ", t);
            }
        });
        return refreshTokenResponseMutableLiveData;
    }

    /**
     * Removes every optional equipment row on io; the method returns before the delete runs.
     */
    public void deleteAllOptionalEquipments() {
        Completable.fromRunnable(() -> optionalEquipmentDao.deleteAllOptionalEquipments())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d(TAG, "deleteAllOptionalEquipments -> onSubscribe");
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "deleteAllOptionalEquipments -> Completable");

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "deleteAllOptionalEquipments -> onError");
                    }
                });
    }

    /**
     * Comparator used only by insertWindFarmTurbineDetails to order the turbine set. Both
     * arguments are cast to WindFarmTurbineDetails, so any other type throws ClassCastException.
     */
    static class MyComparator implements Comparator {

        /**
         * The result depends only on whether the two hash codes are equal: 1 when they are, -1
         * otherwise.
         */
        @Override
        public int compare(Object o1, Object o2) {
            WindFarmTurbineDetails windFarmTurbineDetails1 = (WindFarmTurbineDetails) o1;
            WindFarmTurbineDetails windFarmTurbineDetails2 = (WindFarmTurbineDetails) o2;
            if (windFarmTurbineDetails1.hashCode() == windFarmTurbineDetails2.hashCode()) {
                return 1;
            } else {
                return -1;
            }
        }
    }
}
