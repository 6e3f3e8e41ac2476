/*
 * Fetches wind park details for each start request and passes them to the repository.
 * onStartCommand launches a background task that needs network access and a non-empty shared
 * access token. The task makes a blocking API call and accepts the body only when the HTTP call
 * succeeds and the status code equals SUCCESS_RESPONSE_CODE. On the main thread the result, or
 * null, goes to the repository, and then the service stops itself. Because the task takes the
 * repository at creation, injection in onCreate must come first.
 */
package com.ge.fieldwork.service;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.LifecycleService;

import com.ge.fieldwork.remote.ApiCallInterface;
import com.ge.fieldwork.remote.ApiUtils;
import com.ge.fieldwork.remote.models.WindParkDetailResponse;
import com.ge.fieldwork.repository.Repository;
import com.ge.fieldwork.utils.Constants;
import com.ge.fieldwork.utils.FieldWorkApp;
import com.ge.fieldwork.utils.Utils;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

public class WindParkDownloadService extends LifecycleService {

    /**
     * Set during onCreate through the app component and passed into each task.
     */
    @Inject
    Repository repository;
    private static final String TAG = "WindParkDownloadService";

    @Override
    public void onCreate() {
        // super.onCreate() runs first, then injection; onStartCommand depends on the field being
        // filled by then.
        super.onCreate();
        ((FieldWorkApp) getApplication()).getAppComponent().doInjection(this);
        Log.e(TAG, "onCreate: WindParkDownloadService started.");

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // A new task per start request, given the already injected repository.
        new WindParkDownloadServiceAsyncTask(this, repository).execute();
        // Sticky, so the system may restart the service after killing it; normal termination comes
        // from the task.
        return Service.START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy: WindParkDownloadService Stopped.");
    }

    /**
     * Static to avoid an implicit outer reference; the service is held explicitly for the
     * connectivity check and for stopSelf().
     */
    static class WindParkDownloadServiceAsyncTask extends AsyncTask<Void, Void, WindParkDetailResponse> {

        private final WindParkDownloadService windParkDownloadService;
        private final Repository repository;

        public WindParkDownloadServiceAsyncTask(WindParkDownloadService windParkDownloadService, Repository repository) {
            this.windParkDownloadService = windParkDownloadService;
            this.repository = repository;
        }

        @Override
        protected WindParkDetailResponse doInBackground(Void... voids) {
            // Null is both the initial value and the failure result; only a fully validated reply
            // replaces it.
            WindParkDetailResponse windParkDetailResponse = null;
            if (Utils.isNetworkAvailable(this.windParkDownloadService)) {
                // Null and empty tokens both skip the call and log instead.
                if (FieldWorkApp.accessToken != null && !FieldWorkApp.accessToken.isEmpty()) {
                    ApiCallInterface baseApiInterface = ApiUtils.getBaseApiInterface(FieldWorkApp.accessToken);
                    try {
                        // Synchronous call, allowed here because this method runs on a worker
                        // thread; I/O failures are caught below.
                        Response<WindParkDetailResponse> response = baseApiInterface.getWindParkDetails()
                                .execute();
                        // Each condition guards the getter in the next one, so a successful HTTP
                        // reply with a missing status or a different code still yields null.
                        if (response.isSuccessful() &&
                                response.body() != null &&
                                response.body().getRequestStatus() != null &&
                                response.body().getRequestStatus().getResponseCode() != null &&
                                response.body().getRequestStatus().getResponseCode()
                                        .equalsIgnoreCase(Constants.SUCCESS_RESPONSE_CODE)) {
                            windParkDetailResponse = response.body();
                        } else {
                            Log.e(TAG, " callWindFarmAPI :: onChanged: windFarmDetailsResponse is null.");
                        }
                    } catch (IOException e) {
                        Log.e(TAG, "WindParkDownloadServiceAsyncTask :: doInBackground: ", e);
                    }
                } else {
                    Log.e(TAG, "WindParkDownloadServiceAsyncTask  :: doInBackground : No accessToken available.");
                }
            } else {
                Log.e(TAG, "WindParkDownloadServiceAsyncTask :: doInBackground : NO INTERNET CONNECTION.");
            }
            return windParkDetailResponse;
        }

        @Override
        protected void onPostExecute(WindParkDetailResponse windParkDetailResponse) {
            super.onPostExecute(windParkDetailResponse);
            // Called on the main thread with the result even when it is null.
            this.repository.parseWindParkResponse(windParkDetailResponse);
            // Stops the service after this one attempt, on success or failure.
            this.windParkDownloadService.stopSelf();
        }
    }

}
