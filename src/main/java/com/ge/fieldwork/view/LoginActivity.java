/*
 * Runs the sign-in screen. When online, a typed SSO ID and password go to an auth call and then to
 * a user role and permission call. If both accept the user, the tokens and user details are stored
 * in FieldWorkApp statics and preferences, and HomeActivity starts. When offline, the typed
 * password is checked against the stored encrypted one for a user already saved in the local
 * table. On resume, a biometric or device-credential prompt can unlock the app for the saved user,
 * refreshing tokens when online. The isBiometricTaken flag, the progress dialog and the last error
 * dialog together decide whether onResume may prompt again.
 */
package com.ge.fieldwork.view;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ge.fieldwork.R;
import com.ge.fieldwork.databinding.ActivityLoginBinding;
import com.ge.fieldwork.local.entities.LoginTable;
import com.ge.fieldwork.remote.models.AuthResponseModel;
import com.ge.fieldwork.remote.models.LanguagesResponseModel;
import com.ge.fieldwork.remote.models.LoginResponseModel;
import com.ge.fieldwork.repository.HandleResponse;
import com.ge.fieldwork.service.RefreshTokenService;
import com.ge.fieldwork.service.WindFarmDownloadService;
import com.ge.fieldwork.service.WindParkDownloadService;
import com.ge.fieldwork.utils.Constants;
import com.ge.fieldwork.utils.FGAUtils;
import com.ge.fieldwork.utils.FieldWorkApp;
import com.ge.fieldwork.utils.PreferenceUtil;
import com.ge.fieldwork.utils.Utils;
import com.ge.fieldwork.viewmodel.LoginViewModel;
import com.ge.fieldwork.viewmodel.factory.LoginViewModelFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Every LiveData observer registered below is bound to this activity's lifecycle, and each login
 * path ends by starting HomeActivity and finishing this one.
 */
public class LoginActivity extends AppCompatActivity {

    private static final String TAG = "LoginActivity";

    /**
     * Boolean extra key. onCreate shows the session-expired dialog only when the extra is present
     * and true; a missing extra or a false value shows nothing.
     */
    public static final String EXTRA_SESSION_EXPIRED = "session_expired";

    private ActivityLoginBinding binding;

    /**
     * Set by doInjection in onCreate, so it is null until that call. The ViewModelProvider call
     * must come after injection.
     */
    @Inject
    LoginViewModelFactory loginViewModelFactory;

    LoginViewModel viewModel;

    /**
     * Created once in initProgressDialog and shared by every login path. Each path shows it before
     * its async work and dismisses it on each outcome, and onResume skips the biometric check
     * while it is showing.
     */
    private ProgressDialog progressDialog;

    /**
     * Holds the last dialog returned by Utils.showDialog in handleError, and is null until the
     * first error. onResume starts no biometric check while this dialog is showing.
     */
    private Dialog errorDialog;

    /**
     * Set to true when a prompt is shown and cleared on an authentication error or a failed
     * attempt. While it is true, onResume does not start another check, so returning from the
     * system prompt does not open a second one.
     */
    private boolean isBiometricTaken = false;

    /**
     * Filled from a successful password auth and used by the following role call. accessToken goes
     * into the request, and both tokens are copied into FieldWorkApp once the user is accepted.
     */
    private String accessToken;
    private String refreshToken;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((FieldWorkApp) getApplication()).getAppComponent().doInjection(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // The factory supplies the view model's dependencies. ViewModelProvider returns the same
        // instance across configuration changes of this activity.
        viewModel = new ViewModelProvider(this, loginViewModelFactory).get(LoginViewModel.class);
        // Read from a boolean resource, so configuration-specific resource folders decide which
        // devices are locked to portrait.
        if(getResources().getBoolean(R.bool.portrait_only)){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Remember-me refills only the SSO ID and the switch. The password field stays empty, and
        // the stored encrypted password is used only by the offline check in performLogin.
        if (PreferenceUtil.getRememberMe(LoginActivity.this)) {
            binding.etUsername.setText(PreferenceUtil.getSsoId(LoginActivity.this));
            binding.switchButton.setChecked(true);
        }
        // This session-expired dialog is not stored in errorDialog, so it does not block the
        // biometric check that onResume may start.
        if(getIntent() != null){
            Intent intent = getIntent();
            if(intent.hasExtra(EXTRA_SESSION_EXPIRED)){
                if(intent.getBooleanExtra(EXTRA_SESSION_EXPIRED, false))
                    Utils.showDialog(LoginActivity.this, "Your session has expired. Please login again");
            }
        }
        // initProgressDialog must run here, because onResume, which always follows onCreate, calls
        // progressDialog.isShowing().
        setAppVersion();
        initProgressDialog();
        initOnClickListeners();
    }

    /**
     * Logs a rejected role call through FGAUtils.logErrorEvent with the HTTP code, the error body
     * text, the body's request-status code and a message. When the caller's message is null or
     * empty, the body's response message replaces it. A null response logs nothing.
     */
    private static void logUserRoleErrorEventInFirebase(Response<LoginResponseModel> response, String responseMessage) {
        // Stays empty when the body or its request status is missing, e.g. for a non-2xx reply
        // whose body() is null.
        String responseCode = "";
        if( response != null) {
            String httpCode = String.valueOf(response.code());
            String errorMessage = "";
            try {
                // If the error body is absent, empty or unreadable (IOException), errorMessage
                // stays empty and the HTTP status message is used below instead.
                errorMessage = response.errorBody() != null ? response.errorBody().string() : "";
            } catch (IOException e) {
                e.printStackTrace();
            }
            if(errorMessage.isEmpty()){
                errorMessage = response.message();
            }
            if(response.body() != null && response.body().getRequestStatus() != null){
                responseCode = response.body().getRequestStatus().getResponseCode();
                if(responseMessage == null || responseMessage.isEmpty()){
                    responseMessage = response.body().getRequestStatus().getResponseMessage();
                }
            }
            FGAUtils.logErrorEvent("UserRoleError", httpCode, errorMessage, responseCode, responseMessage);
        }
    }

    /**
     * Runs only when the biometric preference is set, which the online login does after accepting
     * a user. It reads the local row for the saved SSO ID and builds a prompt only when that row
     * exists.
     */
    private void checkBiometric() {
        if (PreferenceUtil.getBiometric(this)) {
            LiveData<LoginTable> liveData = viewModel.getUserDetails(PreferenceUtil.getSsoId(this));
            liveData.observe(this, new Observer<LoginTable>() {
                @Override
                public void onChanged(LoginTable loginTable) {
                    // With no row there is nothing to open HomeActivity with, so the prompt is
                    // skipped and only a log line is written.
                    if (loginTable == null)
                        Log.e(TAG, "checkBiometric :: getUserDetails :: onChanged: User not present in DB.");
                    else {
                        // The main executor delivers the callbacks on the UI thread, so they can
                        // show dialogs and start activities directly.
                        Executor executor = ContextCompat.getMainExecutor(LoginActivity.this);
                        BiometricPrompt.AuthenticationCallback callback = new BiometricPrompt.AuthenticationCallback() {
                            @Override
                            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                                // Reached on cancel, lockout or dismissal. Clearing the flag lets
                                // the next onResume offer a prompt again.
                                super.onAuthenticationError(errorCode, errString);
                                Log.e(TAG, "onAuthenticationError: called");
                                isBiometricTaken = false;
                            }

                            @Override
                            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                                super.onAuthenticationSucceeded(result);
                                Log.e(TAG, "onAuthenticationSucceeded: called");
                                // On success with network, the stored refresh token is exchanged
                                // for new tokens. Without network, the app opens from the local
                                // row alone.
                                progressDialog.show();

                                if (Utils.isNetworkAvailable(LoginActivity.this)) {
                                    String refreshToken = PreferenceUtil.getRefreshToken(LoginActivity.this);
                                    // Uses the refresh token saved in preferences by the last
                                    // password login or refresh.
                                    viewModel.callRefreshTokenAPI("refresh_token",
                                            refreshToken,
                                            "YOUR_CLIENT_ID",
                                            "YOUR_CLIENT_SECRET").observe(LoginActivity.this, new Observer<AuthResponseModel>() {
                                        @Override
                                        public void onChanged(AuthResponseModel authResponseModel) {

                                            // Only a null model counts as failure. Each present
                                            // field overwrites its old value. For example, a
                                            // response with a new access token but an empty
                                            // refresh token keeps the previous refresh token in
                                            // FieldWorkApp and preferences.
                                            if (authResponseModel != null) {
                                                if(!(authResponseModel.getAccessToken() == null || authResponseModel.getAccessToken().isEmpty())){
                                                    FieldWorkApp.accessToken = authResponseModel.getAccessToken();
                                                }
                                                if(!(authResponseModel.getRefreshToken() == null || authResponseModel.getRefreshToken().isEmpty())) {
                                                    FieldWorkApp.refreshToken = authResponseModel.getRefreshToken();
                                                    PreferenceUtil.setRefreshToken(LoginActivity.this, authResponseModel.getRefreshToken());
                                                }
                                                // An expiresIn of null or 0 keeps the previous
                                                // FieldWorkApp value.
                                                if(!( authResponseModel.getExpiresIn() == null || authResponseModel.getExpiresIn() == 0)) {
                                                    FieldWorkApp.expiresIn = authResponseModel.getExpiresIn();
                                                }
                                                // Started only after the refreshed values have been
                                                // written to FieldWorkApp.
                                                Intent i = new Intent(LoginActivity.this, RefreshTokenService.class);
                                                startService(i);

                                                //WindFarm record present in db.
                                                viewModel.getWindFarmsCount().observe(LoginActivity.this, new Observer<Integer>() {
                                                    @Override
                                                    public void onChanged(Integer windFarmsCount) {
                                                        // Reference data is downloaded only when the local
                                                        // table is empty. For example, a count of 0 starts
                                                        // WindFarmDownloadService, while a count of 12 only
                                                        // logs. With no network, nothing starts.
                                                        if (windFarmsCount <= 0) {
                                                            if (Utils.isNetworkAvailable(LoginActivity.this)) {
                                                                Intent intent = new Intent(LoginActivity.this, WindFarmDownloadService.class);
                                                                startService(intent);
                                                            } else {
                                                                Log.e(TAG, "getWindFarmsCount :: onChanged: NO INTERNET CONNECTION.");
                                                            }
                                                        } else {
                                                            Log.e(TAG, "getWindFarmsCount :: onChanged: windFarmsCount is greater than zero. WindFarmsCount = " + windFarmsCount);
                                                        }
                                                    }
                                                });

                                                //WindPark mapping table
                                                viewModel.getWindParkCount().observe(LoginActivity.this, new Observer<Integer>() {
                                                    @Override
                                                    public void onChanged(Integer windParkCount) {
                                                        // Same rule for the wind park table:
                                                        // WindParkDownloadService starts only for a count of
                                                        // zero or less with network available.
                                                        if (windParkCount <= 0) {
                                                            if (Utils.isNetworkAvailable(LoginActivity.this)) {
                                                                Intent intent = new Intent(LoginActivity.this, WindParkDownloadService.class);
                                                                startService(intent);
                                                            } else {
                                                                Log.e(TAG, "getWindParkCount :: onChanged: NO INTERNET CONNECTION.");
                                                            }
                                                        } else {
                                                            Log.e(TAG, "getWindParkCount :: onChanged: windParkCount is greater than zero. windParkCount = " + windParkCount);
                                                        }
                                                    }
                                                });

                                                // Navigation does not wait for the two count
                                                // observers above; HomeActivity starts right after
                                                // they are registered.
                                                progressDialog.dismiss();

                                                // The user's name, role and SSO ID come from the
                                                // local row read in checkBiometric, not from the
                                                // refresh response.
                                                FieldWorkApp.userName = loginTable.getFirstName().concat(" ").concat(loginTable.getLastName());
                                                FieldWorkApp.userRole = loginTable.getRoleName();
                                                FieldWorkApp.ssoId = loginTable.getSsoId();
                                                Intent i1 = new Intent(LoginActivity.this, HomeActivity.class);
                                                i1.putExtra("isFromLoginActivity", true);
                                                startActivity(i1);
                                                finish();
                                            } else {
                                                // A null refresh response leaves the user on this
                                                // screen with the refresh-session error.
                                                // isBiometricTaken stays true, so onResume will not
                                                // prompt again.
                                                progressDialog.dismiss();
                                                handleError(HandleResponse.COULD_NOT_FETCH_REFRESH_SESSION);
                                            }
                                        }
                                    });
                                } else {
                                    // Offline unlock: no token call is made, and the FieldWorkApp
                                    // token fields are left as they were.
                                    progressDialog.dismiss();
                                    Intent i = new Intent(LoginActivity.this, HomeActivity.class);
                                    i.putExtra("isFromLoginActivity", true);

                                    FieldWorkApp.userName = loginTable.getFirstName().concat(" ").concat(loginTable.getLastName());
                                    FieldWorkApp.userRole = loginTable.getRoleName();
                                    FieldWorkApp.ssoId = loginTable.getSsoId();
                                    startActivity(i);
                                    finish();
                                }
                            }

                            @Override
                            public void onAuthenticationFailed() {
                                super.onAuthenticationFailed();
                                Log.e(TAG, "onAuthenticationFailed: called");
                                isBiometricTaken = false;
                            }
                        };


                        // Bound to this activity, with results delivered through the main-thread
                        // executor set above.
                        final BiometricPrompt biometricPrompt = new BiometricPrompt(LoginActivity.this, executor, callback);

                        // Asks whether weak-class biometrics can be used now. The switch has no
                        // default, so a status not listed below opens no prompt.
                        int res = BiometricManager.from(LoginActivity.this)
                                .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);
                        // Error cases fall through on purpose and end in the device credential prompt.
                        switch (res) {
                            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                                Log.e(TAG, "checkBiometric: No Biometric enrolled.");
                            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                                Log.e(TAG, "checkBiometric: No Biometric hardware available.");
                            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                                Log.e(TAG, "checkBiometric: No Biometric hardware.");
                            case BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED:
                                Log.e(TAG, "checkBiometric: Require security update to use biometric.");
                            case BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED:
                                Log.e(TAG, "checkBiometric: No Biometric supported.");
                            case BiometricManager.BIOMETRIC_STATUS_UNKNOWN:
                                Log.e(TAG, "checkBiometric: Unknown error.");
                                // The device-credential prompt lets the user sign in with the
                                // device PIN, pattern or password whenever biometrics are not
                                // usable.
                                showNonBiometricPrompt(biometricPrompt);
                                break;
                            // Only a usable biometric opens the biometric-only prompt, which has a
                            // Cancel button.
                            case BiometricManager.BIOMETRIC_SUCCESS:
                                Log.e(TAG, "checkBiometric: Success");
                                showBiometricPrompt(biometricPrompt);
                                break;
                        }


                    }
                    // Runs after either branch, so the user row is read once and a later change to
                    // the table does not open a second prompt.
                    liveData.removeObserver(this);
                }
            });
        }
    }

    /**
     * Sets the flag before authenticate, so onResume skips checkBiometric while this prompt is
     * pending.
     */
    private void showBiometricPrompt(BiometricPrompt biometricPrompt) {

        isBiometricTaken = true;

        // The description names the SSO ID saved in preferences, which is the account the local
        // row was looked up for.
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("Fieldwork")
                .setDescription(String.format("Login with SSO ID as %s.", PreferenceUtil.getSsoId(LoginActivity.this)))
                .setNegativeButtonText("Cancel")
                .build();

        biometricPrompt.authenticate(promptInfo);
    }

    /**
     * Marks the prompt as taken, the same way as showBiometricPrompt.
     */
    private void showNonBiometricPrompt(BiometricPrompt biometricPrompt) {

        isBiometricTaken = true;

        // No negative button is set, because BiometricPrompt rejects a negative button combined
        // with device-credential authentication.
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("Fieldwork")
                .setDescription(String.format("Login with SSO ID as %s.", PreferenceUtil.getSsoId(LoginActivity.this)))
                .setDeviceCredentialAllowed(true)
                .build();

        biometricPrompt.authenticate(promptInfo);
    }


    /**
     * The login button's only action; the biometric path is started from onResume instead.
     */
    private void initOnClickListeners() {
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performLogin();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        FGAUtils.registerScreenNameToFGA(this, "Login Screen");
        // A check starts only when no prompt is pending, no login is running and no error dialog
        // is visible. For example, resuming while the invalid-credentials dialog is still open
        // starts no prompt.
        if (!(isBiometricTaken || progressDialog.isShowing())) {
            if (errorDialog == null) {
                checkBiometric();
            } else {
                if (!errorDialog.isShowing())
                    checkBiometric();
            }
        }
    }

    /**
     * Nothing runs when areInputValid rejects the fields. Online, a password auth is followed by
     * the role and permission call. Offline, the credentials are checked against the local user
     * row and the stored password.
     */
    private void performLogin() {
        if (areInputValid()) {
            progressDialog.show();
            if (Utils.isNetworkAvailable(LoginActivity.this)) {
                // Password grant with the trimmed SSO ID and password; the trailing string is sent
                // as the requested scope argument.
                viewModel.callAuthAPI("password",
                        binding.etUsername.getText().toString().trim(),
                        binding.etPassword.getText().toString().trim(),
                        "YOUR_CLIENT_ID",
                        "YOUR_CLIENT_SECRET",
                        "GECorp_wind_bladeinspection_API").observe(this, new Observer<AuthResponseModel>() {
                    @Override
                    public void onChanged(AuthResponseModel authResponseModel) {
                        if(authResponseModel != null) {
                            // All three values must be present. An empty access or refresh token,
                            // or a missing expiresIn, is treated as bad credentials, the same as a
                            // null model.
                            if (authResponseModel.getAccessToken() == null || authResponseModel.getAccessToken().isEmpty()
                            || authResponseModel.getRefreshToken() == null || authResponseModel.getRefreshToken().isEmpty()
                            || authResponseModel.getExpiresIn() == null ) {
                                progressDialog.dismiss();
                                handleError(HandleResponse.SHOW_INVALID_PASSWORD_OR_LOGIN);
                                return;
                            } else {
                                accessToken = authResponseModel.getAccessToken();
                                refreshToken = authResponseModel.getRefreshToken();
                                // The untrimmed SSO ID is saved as soon as auth succeeds, before
                                // the role check decides whether the user may enter.
                                PreferenceUtil.setSsoId(LoginActivity.this, binding.etUsername.getText().toString());
                            }
                            // Checked again before the second call. Without a connection, the
                            // spinner closes and a toast is shown, and no error dialog appears.
                            if (Utils.isNetworkAvailable(LoginActivity.this)) {
                                viewModel.callUserRoleAndPermissionAPI(accessToken, binding.etUsername.getText().toString().trim()).observe(LoginActivity.this, new Observer<Response<LoginResponseModel>>() {
                                    @Override
                                    public void onChanged(Response<LoginResponseModel> response) {

                                        LoginResponseModel loginResponseModel = null;
                                        if (response != null) {
                                            if(response.isSuccessful()) {
                                                loginResponseModel = response.body();

                                                if (loginResponseModel != null) {

                                                    // Response code "3000" is the accepting case. The
                                                    // user then also needs isChecklistAppUser to be
                                                    // anything other than "FALSE".
                                                    if (loginResponseModel.getRequestStatus() != null && loginResponseModel.getRequestStatus().getResponseCode() != null
                                                            && loginResponseModel.getRequestStatus().getResponseCode().equals("3000")) {
                                                        if (loginResponseModel.getResultSet().getIsChecklistAppUser().equals("FALSE")) {
                                                            handleError(HandleResponse.NOT_AUTHORIZED_SUBMIT_TICKET);
                                                            logUserRoleErrorEventInFirebase(response, "isChecklistAppUser 'FALSE' in response.");
                                                        } else {
                                                            // With remember-me on, the view model's encrypted
                                                            // password is stored for the offline check. Turning
                                                            // it off clears the password, so a later offline
                                                            // login with this account is refused.
                                                            if (binding.switchButton.isChecked()) {
                                                                PreferenceUtil.setRememberMe(LoginActivity.this, true);
                                                                PreferenceUtil.setPassword(LoginActivity.this, viewModel.encryptPassword(binding.etPassword.getText().toString()));
                                                            } else {
                                                                PreferenceUtil.setRememberMe(LoginActivity.this, false);
                                                                PreferenceUtil.setPassword(LoginActivity.this, null);
                                                            }
                                                            // Saves the user row that checkBiometric and the
                                                            // offline path read later.
                                                            viewModel.insertUserDetails(loginResponseModel);
                                                            PreferenceUtil.setUsername(LoginActivity.this, loginResponseModel.getResultSet().getFirstName().concat(" ").concat(loginResponseModel.getResultSet().getLastName()));
                                                            FieldWorkApp.userName = loginResponseModel.getResultSet().getFirstName().concat(" ").concat(loginResponseModel.getResultSet().getLastName());
                                                            FieldWorkApp.userRole = loginResponseModel.getResultSet().getRoleName();
                                                            FieldWorkApp.isSessionExpired = false;
                                                            FieldWorkApp.accessToken = accessToken;
                                                            FieldWorkApp.refreshToken = refreshToken;
                                                            PreferenceUtil.setRefreshToken(LoginActivity.this, refreshToken);
                                                            // expiresIn comes from the auth response captured by
                                                            // the enclosing observer.
                                                            FieldWorkApp.expiresIn = authResponseModel.getExpiresIn();
                                                            FieldWorkApp.ssoId = binding.etUsername.getText().toString().trim();
                                                            // Started only after FieldWorkApp holds the new
                                                            // tokens and expiry.
                                                            Intent i = new Intent(LoginActivity.this, RefreshTokenService.class);
                                                            startService(i);

                                                            //WindFarm record present in db.
                                                            viewModel.getWindFarmsCount().observe(LoginActivity.this, new Observer<Integer>() {
                                                                @Override
                                                                public void onChanged(Integer windFarmsCount) {
                                                                    // Downloads start only for an empty table with
                                                                    // network available. A non-zero count is logged and
                                                                    // nothing starts.
                                                                    if (windFarmsCount <= 0) {
                                                                        if (Utils.isNetworkAvailable(LoginActivity.this)) {
                                                                            Intent intent = new Intent(LoginActivity.this, WindFarmDownloadService.class);
                                                                            startService(intent);
                                                                        } else {
                                                                            Log.e(TAG, "getWindFarmsCount :: onChanged: NO INTERNET CONNECTION.");
                                                                        }
                                                                    } else {
                                                                        Log.e(TAG, "getWindFarmsCount :: onChanged: windFarmsCount is greater than zero. WindFarmsCount = " + windFarmsCount);
                                                                    }
                                                                }
                                                            });

                                                            //WindPark mapping table
                                                            viewModel.getWindParkCount().observe(LoginActivity.this, new Observer<Integer>() {
                                                                @Override
                                                                public void onChanged(Integer windParkCount) {
                                                                    if (windParkCount <= 0) {
                                                                        if (Utils.isNetworkAvailable(LoginActivity.this)) {
                                                                            Intent intent = new Intent(LoginActivity.this, WindParkDownloadService.class);
                                                                            startService(intent);
                                                                        } else {
                                                                            Log.e(TAG, "getWindParkCount :: onChanged: NO INTERNET CONNECTION.");
                                                                        }
                                                                    } else {
                                                                        Log.e(TAG, "getWindParkCount :: onChanged: windParkCount is greater than zero. windParkCount = " + windParkCount);
                                                                    }
                                                                }
                                                            });

                                                            // Enables the biometric unlock that checkBiometric
                                                            // offers on later resumes.
                                                            PreferenceUtil.setBiometric(LoginActivity.this, true);
                                                            Intent i1 = new Intent(LoginActivity.this, HomeActivity.class);
                                                            i1.putExtra("isFromLoginActivity", true);
                                                            startActivity(i1);
                                                            finish();
                                                        }

                                                    } else if (!loginResponseModel.getRequestStatus().getResponseCode().equals(Constants.RESPONSE_CODE_3011)
                                                            && !loginResponseModel.getRequestStatus().getResponseMessage().equals("User app mapping not found")) {
                                                        if (!loginResponseModel.getRequestStatus().getResponseMessage().contains("SUCCESS")) {
                                                            handleError(HandleResponse.NOT_AUTHORIZED);
                                                            logUserRoleErrorEventInFirebase(response, "");
                                                        } else if(loginResponseModel.getResultSet().getSsoid() == null){
                                                            handleError(HandleResponse.NOT_AUTHORIZED);
                                                            logUserRoleErrorEventInFirebase(response, "SSO ID not available.");
                                                        }
                                                    } else {
                                                        handleError(HandleResponse.NOT_AUTHORIZED_SUBMIT_TICKET);
                                                        logUserRoleErrorEventInFirebase(response, "");
                                                    }
                                                } else {
                                                    //Response body is null.
                                                    handleError(HandleResponse.SERVER_NOT_RESPONDING);
                                                    logUserRoleErrorEventInFirebase(response, "Response body is null");
                                                }
                                            } else {
                                                // A non-2xx reply is reported as server not
                                                // responding and logged with its HTTP code and error
                                                // body.
                                                handleError(HandleResponse.SERVER_NOT_RESPONDING);
                                                logUserRoleErrorEventInFirebase(response, "");
                                            }
                                        } else {
                                            // Not logged, since the logging helper does nothing
                                            // without a response.
                                            handleError(HandleResponse.SERVER_NOT_RESPONDING);
                                        }

                                        // The single dismissal point for every branch of the role
                                        // response.
                                        progressDialog.dismiss();
                                    }
                                });
                            } else {
                                progressDialog.dismiss();
                                Log.e(TAG, "callUserRoleAndPermissionAPI :: onChanged: NO INTERNET CONNECTION.");
                                Toast.makeText(LoginActivity.this, R.string.please_check_internet_connection, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            progressDialog.dismiss();
                            handleError(HandleResponse.SHOW_INVALID_PASSWORD_OR_LOGIN);
                        }
                    }
                });
            } else {
                // The offline path reads the row for the typed SSO ID. With no row, the user is
                // told to sign in online first.
                viewModel.getUserDetails(binding.etUsername.getText().toString().trim()).observe(LoginActivity.this, new Observer<LoginTable>() {
                    @Override
                    public void onChanged(LoginTable loginTable) {
                        progressDialog.dismiss();
                        if(loginTable == null){
                            handleError(HandleResponse.FIRST_LOGIN_ONLINE);
                        } else {
                            // A match needs the row's SSO ID (ignoring case) plus a stored
                            // password, which exists only if remember-me was on at the last online
                            // login. The typed password is compared untrimmed to the decrypted
                            // stored one.
                            if(loginTable.getSsoId().equalsIgnoreCase(binding.etUsername.getText().toString().trim())
                            && PreferenceUtil.getPassword(LoginActivity.this) != null && !PreferenceUtil.getPassword(LoginActivity.this).isEmpty()) {
                                if (binding.etPassword.getText().toString().equals(viewModel.decryptPassword(PreferenceUtil.getPassword(LoginActivity.this)))) {
                                    // Turning the switch off here also clears the stored password,
                                    // so the next offline attempt is refused.
                                    if (!binding.switchButton.isChecked()) {
                                        PreferenceUtil.setRememberMe(LoginActivity.this, false);
                                        PreferenceUtil.setPassword(LoginActivity.this, null);
                                    }
                                    Intent i = new Intent(LoginActivity.this, HomeActivity.class);
                                    i.putExtra("isFromLoginActivity", true);
                                    FieldWorkApp.userName = loginTable.getFirstName().concat(" ").concat(loginTable.getLastName());
                                    FieldWorkApp.userRole = loginTable.getRoleName();
                                    FieldWorkApp.ssoId = loginTable.getSsoId();
                                    startActivity(i);
                                    finish();
                                } else {
                                    handleError(HandleResponse.SHOW_INVALID_PASSWORD_OR_LOGIN);
                                }
                            } else {
                                handleError(HandleResponse.SHOW_INVALID_PASSWORD_OR_LOGIN);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Stores an empty language list in PreferenceUtil when none is saved yet and logs the stored languages.
     */
    private void setUpLanguages() {
        // Writes only when the stored list has zero entries; a non-empty list is left as it is.
        if (PreferenceUtil.getLanguages(LoginActivity.this).size() == 0) {
            PreferenceUtil.setLanguages(LoginActivity.this, new ArrayList<>());
            for (LanguagesResponseModel.Language languageModel : PreferenceUtil.getLanguages(LoginActivity.this))
                Log.e(TAG, "setUpLanguages: " + languageModel.getLanguageName());
        }
    }

    private void setAppVersion() {
        // The label is "V. " joined with a fixed string in code, not read from the package info.
        binding.tvVersion.setText("V. ".concat("1.6.3"));
    }

    /**
     * This function ensures data has been filled by user.
     */
    public boolean areInputValid() {
        // The SSO ID is checked first, so when both fields are empty only its error is shown.
        // Input of only spaces counts as empty.
        if (binding.etUsername.getText().toString().trim().isEmpty()) {
            binding.etUsername.setError("Please enter SSO ID");
            return false;
        }

        if (binding.etPassword.getText().toString().trim().isEmpty()) {
            binding.etPassword.setError("Please enter password");
            return false;
        }

        return true;
    }

    /**
     * Maps a HandleResponse code to its message and keeps the shown dialog in errorDialog for
     * onResume. A code not listed shows nothing and leaves errorDialog unchanged.
     */
    private void handleError(int errorType){
        switch (errorType){
            case HandleResponse.SHOW_INVALID_PASSWORD_OR_LOGIN:
                errorDialog = Utils.showDialog(LoginActivity.this, getResources().getString(R.string.invalid_login_credentials));
                break;

            case HandleResponse.SERVER_NOT_RESPONDING:
                errorDialog = Utils.showDialog(LoginActivity.this, getResources().getString(R.string.server_not_responding));
                break;

            case HandleResponse.NOT_AUTHORIZED:
                errorDialog = Utils.showDialog(LoginActivity.this, getResources().getString(R.string.not_authorized));
                break;

            case HandleResponse.NOT_AUTHORIZED_SUBMIT_TICKET:
                errorDialog = Utils.showDialog(LoginActivity.this, getResources().getString(R.string.not_authorized_submit_ticket));
                break;

            case HandleResponse.COULD_NOT_FETCH_REFRESH_SESSION:
                errorDialog = Utils.showDialog(LoginActivity.this, getResources().getString(R.string.could_not_fetch_refresh_session));
                break;

            case HandleResponse.FIRST_LOGIN_ONLINE:
                errorDialog = Utils.showDialog(LoginActivity.this, getResources().getString(R.string.first_login_online));
                break;
        }
    }

    private void initProgressDialog() {
        progressDialog = new ProgressDialog(LoginActivity.this);
        progressDialog.setMessage("Signing in...");
        // Not cancelable, so the back key cannot hide it while a request runs; each login path
        // dismisses it itself.
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);

    }
}
