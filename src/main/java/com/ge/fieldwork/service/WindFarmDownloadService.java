/*
 * Downloads wind farm details once for each start request and hands them to the repository. On
 * start, the service creates a background task. The task checks connectivity and the shared access
 * token, then calls the API synchronously on a worker thread. It keeps the body only when the HTTP
 * call succeeds and the status code matches SUCCESS_RESPONSE_CODE. Back on the main thread, the
 * task passes that body to the repository, or null on any failure, and then stops the service. The
 * repository must be injected in onCreate before onStartCommand creates the task.
 */
package com.ge.fieldwork.service;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.LifecycleService;

import com.ge.fieldwork.remote.ApiCallInterface;
import com.ge.fieldwork.remote.ApiUtils;
import com.ge.fieldwork.remote.models.WindFarmDetailResponse;
import com.ge.fieldwork.repository.Repository;
import com.ge.fieldwork.utils.Constants;
import com.ge.fieldwork.utils.FieldWorkApp;
import com.ge.fieldwork.utils.Utils;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

public class WindFarmDownloadService extends LifecycleService {

    /**
     * Filled in by the app component during onCreate and read each time a start request builds the
     * task.
     */
    @Inject
    Repository repository;

    private static final String TAG = "WindFarmDownloadService";

    @Override
    public void onCreate() {
        // Injection comes after super.onCreate() and must complete here, because onStartCommand
        // passes this field into the task and would otherwise pass null.
        super.onCreate();
        ((FieldWorkApp) getApplication()).getAppComponent().doInjection(this);
        Log.e(TAG, "onCreate: WindFarmDownloadService started.");

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // Each start request builds its own task with the repository injected earlier.
        new WindFarmDownloadServiceAsyncTask(this, repository).execute();
        // START_STICKY lets the system recreate the service after it is killed; the task's
        // stopSelf() call is what normally ends it.
        return Service.START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy: WindFarmDownloadService Stopped.");
    }

    /**
     * Static nested class, so it holds no implicit reference to the service; it keeps one
     * explicitly to check connectivity and to stop the service.
     */
    static class WindFarmDownloadServiceAsyncTask extends AsyncTask<Void, Void, WindFarmDetailResponse> {

        private final WindFarmDownloadService windFarmDownloadService;
        private final Repository repository;

        public WindFarmDownloadServiceAsyncTask(WindFarmDownloadService windFarmDownloadService,
                                                Repository repository) {

            this.windFarmDownloadService = windFarmDownloadService;
            this.repository = repository;
        }

        @Override
        protected WindFarmDetailResponse doInBackground(Void... voids) {
            // Stays null unless every check below passes, so null is the only failure signal
            // onPostExecute receives.
            WindFarmDetailResponse windFarmDetailsResponse = null;

            if (Utils.isNetworkAvailable(this.windFarmDownloadService)) {
                // An empty token is treated the same as a missing one; the token is read from the
                // shared static field at this moment.
                if (FieldWorkApp.accessToken != null && !FieldWorkApp.accessToken.isEmpty()) {
                    ApiCallInterface baseApiInterface = ApiUtils.getBaseApiInterface(FieldWorkApp.accessToken);
                    try {
                        // execute() blocks, which is acceptable only because doInBackground runs
                        // off the main thread; network failures arrive as IOException.
                        Response<WindFarmDetailResponse> response = baseApiInterface.getWindFarmDetails()
                                .execute();
                        // The checks are ordered so each getter runs only after the previous one
                        // proved non-null; for example, a 200 reply whose status code differs from
                        // SUCCESS_RESPONSE_CODE is still rejected.
                        if (response.isSuccessful() &&
                                response.body() != null &&
                                response.body().getRequestStatus() != null &&
                                response.body().getRequestStatus().getResponseCode() != null &&
                                response.body().getRequestStatus().getResponseCode()
                                        .equalsIgnoreCase(Constants.SUCCESS_RESPONSE_CODE)) {
                            windFarmDetailsResponse = response.body();
                        } else {
                            Log.e(TAG, " callWindFarmAPI :: onChanged: windFarmDetailsResponse is null.");
                        }
                    } catch (IOException e) {
                        Log.e(TAG,
                                "WindFarDownloadServiceAsyncTask :: doInBackground: ",
                                e
                        );
                    }
                } else {
                    Log.e(TAG,
                            "WindFarDownloadServiceAsyncTask :: doInBackground : No accessToken available.");

                }
            } else {
                Log.e(TAG, "WindFarDownloadServiceAsyncTask :: doInBackground : NO INTERNET CONNECTION.");
            }
            return windFarmDetailsResponse;
        }

        @Override
        protected void onPostExecute(WindFarmDetailResponse windFarmDetailResponse) {
            super.onPostExecute(windFarmDetailResponse);
            // Runs on the main thread and is reached even when the result is null, so the
            // repository sees every outcome.
            this.repository.parseWindFarmDetailResponse(windFarmDetailResponse);
            // Ends the service after a single attempt, whether or not the download succeeded.
            this.windFarmDownloadService.stopSelf();
        }
    }
}
