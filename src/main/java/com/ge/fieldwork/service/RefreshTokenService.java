/*
 * Keeps the access token held in FieldWorkApp current, using a Timer thread that ticks every 10
 * seconds. Each tick adds 10 to timePassed. Once that reaches FieldWorkApp.expiresIn, and both
 * network and an access token are present, the tick calls the refresh endpoint synchronously with
 * the stored refresh token. It then copies any non-empty new tokens and any non-zero expiry into
 * FieldWorkApp and resets the counter. An unsuccessful response cancels the timer and stops the
 * service, and onDestroy cancels whichever timer is current.
 */
package com.ge.fieldwork.service;

import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.LifecycleService;

import com.ge.fieldwork.remote.ApiCallInterface;
import com.ge.fieldwork.remote.ApiUtils;
import com.ge.fieldwork.remote.models.AuthResponseModel;
import com.ge.fieldwork.utils.FieldWorkApp;
import com.ge.fieldwork.utils.Utils;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

/*
    This service counts elapsed seconds and calls the refresh token api once the access token's expiry time has passed.
 */
public class RefreshTokenService extends LifecycleService {

    private static final String TAG = "RefreshTokenService";
    /**
     * An instance field, so a later start command on the same instance carries on from the current
     * count.
     */
    private int timePassed = 0;

    private Timer refreshTimer;

    public RefreshTokenService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e(TAG, "onCreate: RefreshTokenService Started.");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // A new Timer is created on every start command; the previous one is cancelled here
        // and the current one in onDestroy, so only one timer adds to timePassed.
        TimerTask timerTask;
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        Timer timer = new Timer();
        refreshTimer = timer;
        //This task runs every 10 seconds
        timerTask = new TimerTask() {
            @Override
            public void run() {

                Log.e(TAG, "Timer running");
                // With a delay of 0 the first tick fires at once, so the count runs 10 ahead of
                // real time. For an expiresIn of 3600, the refresh is attempted on the 360th tick,
                // about 3590 seconds after start.
                timePassed = timePassed + 10;
                Log.e(TAG, "Time Passed = " + timePassed);

                if (timePassed >= FieldWorkApp.expiresIn) {
                    //Task to refresh access token
                    if (Utils.isNetworkAvailable(RefreshTokenService.this)) {

                        // Without network or an access token nothing is sent and the count keeps
                        // rising, so the refresh is tried again on every later tick.
                        if ((FieldWorkApp.accessToken != null && !FieldWorkApp.accessToken.isEmpty())) {

                            ApiCallInterface apiCallInterface = ApiUtils.getAuthInterface();
                            try {
                                Call<AuthResponseModel> call = apiCallInterface.refreshToken("refresh_token",
                                    FieldWorkApp.refreshToken, "YOUR_CLIENT_ID",
                                    "YOUR_CLIENT_SECRET");

                                // Blocks the timer thread, so later ticks wait until this call
                                // returns.
                                Response<AuthResponseModel> authResponseModelResponse = call.execute();

                                if (authResponseModelResponse.isSuccessful() && authResponseModelResponse.body() != null) {
                                    if (authResponseModelResponse.body().getAccessToken() != null &&
                                        !authResponseModelResponse.body().getAccessToken().isEmpty()) {
                                        FieldWorkApp.accessToken = authResponseModelResponse.body().getAccessToken();
                                    }

                                    if (authResponseModelResponse.body().getRefreshToken() != null &&
                                        !authResponseModelResponse.body().getRefreshToken().isEmpty()) {
                                        FieldWorkApp.refreshToken = authResponseModelResponse.body().getRefreshToken();
                                    }

                                    // A null or zero expiry leaves the previous expiresIn in
                                    // place.
                                    if (authResponseModelResponse.body().getExpiresIn() != null &&
                                        authResponseModelResponse.body().getExpiresIn() != 0) {
                                        FieldWorkApp.expiresIn = authResponseModelResponse.body().getExpiresIn();
                                    }

                                    //reset the counter
                                    timePassed = 0;

                                } else {
                                    // Cancels the timer this task was created with, which ends
                                    // further ticks and refresh attempts before the service stops.
                                    timer.cancel();
                                    stopSelf();
                                }
                            } catch (IOException e) {
                                // On a network error the count is not reset, so the next tick
                                // tries the refresh again.
                                Log.e(TAG, "refreshToken :: run: ", e);
                            }
                        }
                    }
                }

            }
        };
        // Fixed-rate schedule with no initial delay, then one tick every 10,000 ms.
        timer.scheduleAtFixedRate(timerTask, 0, 10000L); //this line starts the timer

        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        Log.e(TAG, "onDestroy: RefreshTokenService Destroyed.");
    }
}
