/*
 * Fetches guide images for answer input elements that have a server path but no local path, saves
 * each one as a JPEG and writes the local path back through the repository. onStartCommand reads
 * the form list once from the repository's LiveData. generateGuideImageBodyList turns that list
 * into one request per element and records each request's answer id and element sequence in
 * guideImageDBDataHashMap. The requests are spread over Completables on the RxJava io scheduler,
 * where each one calls the download API synchronously and hands a successful response to
 * parseGuidImageResponse. Completion callbacks add to a shared counter, and when it reaches the
 * request total the service either queries the forms again or stops itself.
 */
package com.ge.fieldwork.service;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Base64;
import android.util.Log;

import androidx.lifecycle.LifecycleService;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.ge.fieldwork.local.entities.AnswerInputElement;
import com.ge.fieldwork.local.relational.AnswerInputElementRelationalModel;
import com.ge.fieldwork.local.relational.AnswerRelationalModel;
import com.ge.fieldwork.local.relational.FormRelationalModel;
import com.ge.fieldwork.local.relational.SectionRelationalModel;
import com.ge.fieldwork.local.relational.StepRelationalModel;
import com.ge.fieldwork.remote.ApiCallInterface;
import com.ge.fieldwork.remote.ApiUtils;
import com.ge.fieldwork.remote.models.GuideImageBody;
import com.ge.fieldwork.remote.models.GuideImageResponse;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A LifecycleService, so it can own the LiveData observer, and LiveData detaches that observer
 * when the service is destroyed.
 */
public class GuideImageDownloadService extends LifecycleService {

    /**
     * Keys of the per-request map that generateGuideImageBodyList fills and parseGuidImageResponse
     * reads back.
     */
    private static final String ANSWER_ID = "answerId";
    private static final String ELEMENT_SEQUENCE = "elementSequence";

    /**
     * Filled by Dagger through GuideImageDownloadService_MembersInjector when onCreate calls
     * doInjection, which happens before any repository call in this class.
     */
    @Inject
    Repository repository;

    /**
     * Upper bound on the number of Completables per pass. A list longer than this is split into
     * exactly this many chunks, and a shorter list gets one Completable per request.
     */
    private static final int MAX_NO_OF_THREADS = Runtime.getRuntime().availableProcessors();
    private static final String TAG = "GuideImageDownloadServ";
    /**
     * Static, so they are shared by every pass. Both are reset at the start of a pass, and the
     * count is raised only in the completion callbacks. A pass is finished when the count equals
     * the total.
     */
    private static int totalNoOfGuideImage, insertedNoOfGuideImage;

    // Service Status.
    private static boolean isServiceRunning = false;

    /**
     * Static flag that other code can read to see whether an instance is running; onStartCommand
     * sets it and onDestroy clears it.
     */
    public static boolean isServiceRunning() {
        return isServiceRunning;
    }

    /**
     * Keyed by the request sent for each element and holding the answer id and element sequence
     * used to write the local path back, so each element of a question gets its own image.
     */
    private HashMap<GuideImageBody, HashMap<String, String>> guideImageDBDataHashMap = new HashMap<>();

    public GuideImageDownloadService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e(TAG, "onCreate: GuideImageDownloadService started.");
        ((FieldWorkApp) getApplication()).getAppComponent().doInjection(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // The intent is not read, so the null intent of a sticky restart is handled the same way,
        // and every start command begins a new pass over the forms.
        isServiceRunning = true;

        getFormRelationalModelList();
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onStartCommand again and so starts a fresh pass.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isServiceRunning = false;
    }

    /**
     * Registers an observer on the repository's form list that handles only one emission: that
     * emission drives a whole download pass, and the observer removes itself at the end of
     * onChanged. The completion callbacks call this method again to start a follow-up pass.
     */
    private void getFormRelationalModelList() {
        LiveData<List<FormRelationalModel>> formRelationalModelListLiveData = repository.getFormRelationModelList();
        formRelationalModelListLiveData.observe(this, new Observer<List<FormRelationalModel>>() {
            @Override
            public void onChanged(List<FormRelationalModel> formRelationalModels) {
                // A null or empty form list, or forms with no element still needing an image, stop
                // the service straight away.
                if (formRelationalModels != null && !formRelationalModels.isEmpty()) {
                    List<GuideImageBody> guideImageBodyList = generateGuideImageBodyList(formRelationalModels);
                    if (guideImageBodyList != null && !guideImageBodyList.isEmpty()) {
                        // Reset for each pass. The count must start at zero so that the equality
                        // check in the callbacks matches once, when the last request of this pass
                        // is counted.
                        totalNoOfGuideImage = guideImageBodyList.size();
                        insertedNoOfGuideImage = 0;
                        // Chunk sizes differ by at most one. With 10 requests and 4 processors,
                        // eachThreadRange is 2 and remainder is 2, so the loop yields the ranges
                        // [0,3), [3,6), [6,8) and [8,10).
                        if (totalNoOfGuideImage > MAX_NO_OF_THREADS) {// Suppose size is for eg say 100 So using 5 threads, each thread will get (20 ranges)
                            int fromIndex = 0;
                            int toIndex;
                            int eachThreadRange = totalNoOfGuideImage / MAX_NO_OF_THREADS;
                            int remainder = totalNoOfGuideImage % MAX_NO_OF_THREADS;
                            for (int i = 1; i <= MAX_NO_OF_THREADS; i++) {
                                toIndex = fromIndex + eachThreadRange;
                                if (remainder > 0) {// spread the remainder over the first chunks, one item each
                                    toIndex += 1;
                                    remainder -= 1;
                                }
                                // subList is a view onto guideImageBodyList, and Math.min keeps
                                // the last end index within the list size.
                                final List<GuideImageBody> guideImageBodies =
                                    guideImageBodyList.subList(fromIndex, Math.min(toIndex, totalNoOfGuideImage));
                                // The next chunk starts where this one ended, so the chunks cover
                                // the list without gaps or overlap.
                                fromIndex = toIndex;

                                // Each chunk sends its requests one after another on an
                                // io-scheduler thread, while separate chunks run in parallel.
                                Completable.fromAction(new Action() {
                                    @Override
                                    public void run() throws Exception {

                                        // Network and token are checked once per chunk. If either
                                        // is missing, the whole chunk is skipped but still
                                        // completes normally, so it is counted and the pass can
                                        // still finish.
                                        if (Utils.isNetworkAvailable(GuideImageDownloadService.this)) {

                                            if ((FieldWorkApp.accessToken != null && !FieldWorkApp.accessToken.isEmpty())) {

                                                // The API client is built once per chunk with the
                                                // access token held at that moment, so a token
                                                // refreshed mid-chunk is used only by later chunks.
                                                ApiCallInterface apiCallInterface =
                                                        ApiUtils.getBaseApiInterface(FieldWorkApp.accessToken);
                                                for (GuideImageBody guideImageBody : guideImageBodies) {
                                                    String requestBody = new Gson().toJson(guideImageBody);

                                                    RequestBody requestBodyParam =
                                                            RequestBody.create(MediaType.get("application/json"), requestBody);

                                                    // An IOException from one request is logged, and the
                                                    // loop moves on to the next request in the same
                                                    // chunk.
                                                    try {
                                                        Log.e(TAG, "run: Thread :" + Thread.currentThread().getName());
                                                        Call<GuideImageResponse> call = apiCallInterface.downloadGuideImage(requestBodyParam);
                                                        // execute() blocks this io thread until the response
                                                        // arrives, which is why the requests inside a chunk
                                                        // run in sequence.
                                                        Response<GuideImageResponse> guideImageResponse = call.execute();
                                                        // Only an HTTP success whose body carries the
                                                        // request status code 3000, compared ignoring case,
                                                        // is handled as an image result; anything else is
                                                        // reported as an error event.
                                                        if (guideImageResponse.isSuccessful() && guideImageResponse.body() != null
                                                            && guideImageResponse.body().getRequestStatus() != null
                                                            && guideImageResponse.body().getRequestStatus().getResponseCode() != null
                                                            && guideImageResponse.body().getRequestStatus().getResponseCode()
                                                                .equalsIgnoreCase("3000")) {
                                                            // Images are written into the directory that
                                                            // Utils.getAlbumStorageDir returns for the name
                                                            // "Guide Image".
                                                            parseGuidImageResponse(Utils
                                                                .getAlbumStorageDir(GuideImageDownloadService.this, "Guide Image"), guideImageBody, guideImageResponse.body());
                                                        } else {
                                                            if (guideImageResponse != null) {
                                                                // The event carries the HTTP code and the error body
                                                                // text, or the HTTP status message when that text is
                                                                // empty or unreadable. It also carries the request
                                                                // status code and message when a body is present.
                                                                String errorCode = String.valueOf(guideImageResponse.code());
                                                                String errorBodyMsg = "";
                                                                try {
                                                                    ResponseBody errorBody = guideImageResponse.errorBody();
                                                                    if (errorBody != null)
                                                                        errorBodyMsg = errorBody.string();
                                                                } catch (IOException e) {
                                                                    e.printStackTrace();
                                                                }

                                                                if (errorBodyMsg.isEmpty())
                                                                    errorBodyMsg =
                                                                        guideImageResponse.message();

                                                                String responseCode = "";
                                                                String responseMessage = "";
                                                                // Also reached for an HTTP success whose status code
                                                                // is not 3000; in that case the body exists and its
                                                                // own status is reported.
                                                                if (guideImageResponse.body() != null
                                                                    && guideImageResponse.body().getRequestStatus() != null) {
                                                                    responseCode = guideImageResponse.body().getRequestStatus().getResponseCode();

                                                                    responseMessage =
                                                                        guideImageResponse.body().getRequestStatus().getResponseMessage();
                                                                }

                                                                // Logging to FGA
                                                                FGAUtils.logErrorEvent("GuideImageFetchError", errorCode,
                                                                    errorBodyMsg, responseCode, responseMessage);
                                                            }
                                                            Log.e(TAG, " downloadGuideImage :: onChanged: guideImageResponse is null.");
                                                        }
                                                    } catch (IOException e) {
                                                        Log.e(TAG, "GuideImageDownloadServiceAsyncTask :: doInBackground: ", e);
                                                    }
                                                }
                                            } else {
                                                Log.e(TAG, "GuideImageDownloadServiceAsyncTask" +
                                                    "  :: doInBackground : No accessToken available.");
                                            }
                                        } else {
                                            Log.e(TAG, "GuideImageDownloadServiceAsyncTask :: doInBackground : " +
                                                "NO INTERNET CONNECTION.");
                                        }
                                    }
                                }).subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new CompletableObserver() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onComplete() {
                                        // observeOn moves this callback and onError to the main
                                        // thread, so the shared counter is changed only there. The
                                        // whole chunk is counted whether or not its requests
                                        // succeeded.
                                        insertedNoOfGuideImage += guideImageBodies.size();
                                        if (totalNoOfGuideImage == insertedNoOfGuideImage) {
                                            // Once every chunk of the pass has been counted, the
                                            // app-wide flag decides the next step. Either a new
                                            // pass re-reads the forms, skipping elements whose
                                            // local path has now been written, or the service
                                            // stops.
                                            if (FieldWorkApp.getInstance().startGuideImageDownloadService) {
                                                getFormRelationalModelList();
                                            } else {
                                                stopSelf();// We need to check all records are fetched and then stop the service.
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Log.e(TAG, "onError: ", e);
                                        // A chunk that threw part way through still counts in
                                        // full, so one failure cannot keep the pass from reaching
                                        // the total.
                                        insertedNoOfGuideImage += guideImageBodies.size();
                                        if (totalNoOfGuideImage == insertedNoOfGuideImage) {
                                            if (FieldWorkApp.getInstance().startGuideImageDownloadService) {
                                                getFormRelationalModelList();
                                            } else {
                                                stopSelf();// We need to check all records are fetched and then stop the service.
                                            }
                                        }
                                    }
                                });
                            }
                        } else {
                            // With no more requests than processors, each request gets its own
                            // Completable and is counted as one when it finishes.
                            for (final GuideImageBody guideImageBody : guideImageBodyList) {
                                Completable.fromAction(new Action() {
                                    @Override
                                    public void run() throws Exception {
                                        // Same network, token and response handling as the chunked
                                        // branch, applied to one request.
                                        if (Utils.isNetworkAvailable(GuideImageDownloadService.this)) {

                                            if ((FieldWorkApp.accessToken != null && !FieldWorkApp.accessToken.isEmpty())) {

                                                ApiCallInterface apiCallInterface =
                                                        ApiUtils.getBaseApiInterface(FieldWorkApp.accessToken);
                                                String requestBody = new Gson().toJson(guideImageBody);

                                                RequestBody requestBodyParam =
                                                        RequestBody.create(MediaType.get("application/json"), requestBody);

                                                try {
                                                    Call<GuideImageResponse> call = apiCallInterface.downloadGuideImage(requestBodyParam);
                                                    Response<GuideImageResponse> guideImageResponse = call.execute();
                                                    if (guideImageResponse.isSuccessful() && guideImageResponse.body() != null
                                                        && guideImageResponse.body().getRequestStatus() != null
                                                        && guideImageResponse.body().getRequestStatus().getResponseCode() != null
                                                        && guideImageResponse.body().getRequestStatus().getResponseCode()
                                                            .equalsIgnoreCase("3000")) {
                                                        parseGuidImageResponse(Utils
                                                                .getAlbumStorageDir(GuideImageDownloadService.this,
                                                                        "Guide Image")
                                                            , guideImageBody, guideImageResponse.body());
                                                    } else {
                                                        if (guideImageResponse != null) {
                                                            String errorCode = String.valueOf(guideImageResponse.code());
                                                            String errorBodyMsg = "";
                                                            try {
                                                                ResponseBody errorBody = guideImageResponse.errorBody();
                                                                if (errorBody != null)
                                                                    errorBodyMsg = errorBody.string();
                                                            } catch (IOException e) {
                                                                e.printStackTrace();
                                                            }

                                                            if (errorBodyMsg.isEmpty())
                                                                errorBodyMsg =
                                                                    guideImageResponse.message();

                                                            String responseCode = "";
                                                            String responseMessage = "";
                                                            if (guideImageResponse.body() != null
                                                                && guideImageResponse.body().getRequestStatus() != null) {
                                                                responseCode = guideImageResponse.body().getRequestStatus().getResponseCode();

                                                                responseMessage =
                                                                    guideImageResponse.body().getRequestStatus().getResponseMessage();
                                                            }

                                                            // Logging to FGA
                                                            FGAUtils.logErrorEvent("GuideImageFetchError", errorCode,
                                                                errorBodyMsg, responseCode, responseMessage);
                                                        }
                                                        Log.e(TAG, " downloadGuideImage :: onChanged: guideImageResponse is null.");
                                                    }
                                                } catch (IOException e) {
                                                    Log.e(TAG, "GuideImageDownloadServiceAsyncTask :: doInBackground: ", e);
                                                }
                                            } else {
                                                Log.e(TAG, "GuideImageDownloadServiceAsyncTask" +
                                                    "  :: doInBackground : No accessToken available.");
                                            }
                                        } else {
                                            Log.e(TAG, "GuideImageDownloadServiceAsyncTask :: doInBackground : " +
                                                "NO INTERNET CONNECTION.");
                                        }
                                    }
                                }).subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new CompletableObserver() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onComplete() {
                                        // Adds one per request, so after the last one the count
                                        // matches totalNoOfGuideImage for this branch.
                                        insertedNoOfGuideImage += 1;
                                        if (totalNoOfGuideImage == insertedNoOfGuideImage) {
                                            if (FieldWorkApp.getInstance().startGuideImageDownloadService) {
                                                getFormRelationalModelList();
                                            } else {
                                                // We need to check all records are fetched and then stop the service.
                                                stopSelf();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Log.e(TAG, "onError: ", e);
                                        // A failed request is still counted, so the pass can reach
                                        // its total.
                                        insertedNoOfGuideImage += 1;
                                        if (totalNoOfGuideImage == insertedNoOfGuideImage) {
                                            if (FieldWorkApp.getInstance().startGuideImageDownloadService) {
                                                getFormRelationalModelList();
                                            } else {
                                                // We need to check all records are fetched and then stop the service.
                                                stopSelf();
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    } else {
                        Log.e(TAG, "onChanged: Self Stop due to guideImageBodyList is empty.");
                        stopSelf();
                    }
                } else {
                    Log.e(TAG, "onChanged: stopself due to formRelationalModelListLiveData is empty.");
                    stopSelf();
                }
                // Detaching after the first emission stops later database changes, such as the
                // local paths this pass writes, from starting overlapping passes; follow-up passes
                // come only from the completion callbacks.
                formRelationalModelListLiveData.removeObserver(this);
            }
        });
    }

    /**
     * Walks forms, sections, steps, answers and their input elements, and builds one request per
     * element that has a non-empty server path and a null or empty local path. Each request object
     * is also stored as a key in guideImageDBDataHashMap with that element's answer id and
     * sequence, so later lookups depend on GuideImageBody equality and hashing.
     */
    private List<GuideImageBody> generateGuideImageBodyList(List<FormRelationalModel> formRelationalModels) {
        List<GuideImageBody> guideImageBodyList = new ArrayList<>();

        for (FormRelationalModel formRelationalModel : formRelationalModels) {
            List<SectionRelationalModel> sectionRelationalModelList = formRelationalModel.getSectionDetailsList();
            for (SectionRelationalModel sectionRelationalModel : sectionRelationalModelList) {
                List<StepRelationalModel> stepRelationalModels = sectionRelationalModel.getStepDetailsList();
                for (StepRelationalModel stepRelationalModel : stepRelationalModels) {
                    List<AnswerRelationalModel> answerRelationalModels = stepRelationalModel.getAnswerDetailList();
                    // An index loop, because the answer at index i is paired with the question at
                    // the same index in the step's question list.
                    for (int i = 0; i < answerRelationalModels.size(); i++) {
                        List<AnswerInputElementRelationalModel> answerInputElementRelationalModels =
                            answerRelationalModels.get(i).getAnswerInputElementList();
                        for (AnswerInputElementRelationalModel answerInputElementRelationalModel : answerInputElementRelationalModels) {
                            AnswerInputElement answerInputElement = answerInputElementRelationalModel.getAnswerInputElement();
                            // An element that already has a local path was downloaded earlier and
                            // is skipped; one without a server path has nothing to fetch.
                            if (answerInputElement.getGuideImageLocalPath() == null
                                || answerInputElement.getGuideImageLocalPath().isEmpty()) {
                                if (answerInputElement.getGuideImageServerPath() != null
                                    && !answerInputElement.getGuideImageServerPath().isEmpty()) {
                                    // Reads the question at index i, so the step's question list
                                    // must be at least as long as its answer list.
                                    String questionId = stepRelationalModel.getQuestionDetailsList().get(i)
                                        .getQuestionDetails().getQuestionId();
                                    GuideImageBody guideImageBody = new GuideImageBody();
                                    guideImageBody.setQuestionId(questionId);
                                    guideImageBody.setFormId(formRelationalModel.getFormDetails().getFormId());
                                    // The element's server path is sent as the image name in the
                                    // request.
                                    guideImageBody.setImageName(answerInputElement.getGuideImageServerPath());
                                    guideImageBodyList.add(guideImageBody);

                                    HashMap<String, String> stringHashMap = new HashMap<>();
                                    stringHashMap.put(ANSWER_ID, answerInputElement.getAnswerId());
                                    stringHashMap.put(ELEMENT_SEQUENCE, answerInputElement.getElementSequence());
                                    guideImageDBDataHashMap.put(guideImageBody, stringHashMap);
                                }
                            }
                        }
                    }
                }
            }
        }
        return guideImageBodyList;
    }

    /**
     * Runs on an io thread. A response for another question than the queued request is ignored.
     */
    public void parseGuidImageResponse(File destinationDirectory, GuideImageBody guideImageBody, GuideImageResponse guideImageResponse) {
        // The check uses Objects.equals, so the response is handled when both ids are equal,
        // including when both are null.
        String qID = guideImageResponse.getResultSet().getQuestionId();
        if (Objects.equals(qID, guideImageBody.getQuestionId())) {
            String imageBase64Str = guideImageResponse.getResultSet().getImageData();
            byte[] bytesData = Base64.decode(imageBase64Str, Base64.DEFAULT);
            Bitmap returnBitmapFromServer = BitmapFactory.decodeByteArray(bytesData, 0, bytesData.length);

            // Retrieves the answer id and element sequence that generateGuideImageBodyList stored
            // for this request object.
            HashMap<String, String> hashMap = guideImageDBDataHashMap.get(guideImageBody);
            // The file is named after the question id, the element sequence and the current time in
            // milliseconds, so images downloaded in parallel do not overwrite each other.
            File resultImageFile = new File(destinationDirectory, String.format("GuideImage_%s_%s_%d.jpeg", qID,
                    hashMap.get(ELEMENT_SEQUENCE), System.currentTimeMillis()));
            try {
                //adding default white image to set transparent image to white.
                saveBitmapToJPG(returnBitmapFromServer, resultImageFile);
                // saveBitmapToJPG already recycles this bitmap when it returns normally, so in
                // that case the check skips a second recycle.
                if (!returnBitmapFromServer.isRecycled()) {
                    returnBitmapFromServer.recycle();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Once stored, this absolute path makes the element's local path non-empty, which
            // removes the element from the next generateGuideImageBodyList pass.
            String guideImageLocalPath = resultImageFile.getAbsolutePath();

            String answerId = hashMap.get(ANSWER_ID);
            String elementSequence = hashMap.get(ELEMENT_SEQUENCE);
            // Called from the io thread; the repository picks out the element by answer id
            // together with element sequence.
            repository.updateGuideImageLocalPath(answerId, elementSequence, guideImageLocalPath);
        }
    }

    /**
     * Draws the bitmap over a white canvas of the same size, so transparent pixels become white
     * because JPEG has no alpha channel, then writes the result at quality 100. Both the input and
     * the new bitmap are recycled, so callers must not draw the input afterwards.
     */
    public void saveBitmapToJPG(Bitmap bitmap, File photo) throws IOException {
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0f, 0f, null);
        OutputStream stream = new FileOutputStream(photo);
        // compress writes into a FileOutputStream opened on the given file, replacing any content
        // that file already had.
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        bitmap.recycle();
        newBitmap.recycle();
        stream.close();
    }
}
