/*
 * Runs the app's launcher, manual, sign-in, offline and biometric paths under Robolectric. Each
 * test builds activities from real intents, types into the login fields and clicks, then reads the
 * started intents, dialogs, preferences and the stored Room user row. Before each test,
 * startDevice empties the database and resets the static session fields of FieldWorkApp. Every
 * activity built through show is recorded in screens so closeScreens can tear it down afterwards.
 * Results that arrive asynchronously (the home intent, dialogs, the stored user, the biometric
 * prompt) are polled through AppTestSupport.waitFor rather than read at once.
 */
package com.ge.fieldwork.view;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.ge.fieldwork.AppTestSupport;
import com.ge.fieldwork.R;
import com.ge.fieldwork.local.FieldWorkDatabase;
import com.ge.fieldwork.local.entities.LoginTable;
import com.ge.fieldwork.utils.FieldWorkApp;
import com.ge.fieldwork.utils.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's start and sign-in jobs, driven as a user would from the launcher or from the screen as
 * the app opens it, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAndSignInTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Every controller built by show, kept so closeScreens can walk each one down its lifecycle
     * after the test.
     */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    @Before
    public void startDevice() throws Exception {
        AppTestSupport.startDevice();
        FieldWorkDatabase db = FieldWorkDatabase.getDatabase(app);
        ExecutorService worker = Executors.newSingleThreadExecutor();
        // clearAllTables runs on a separate thread and is awaited with get(), because Room refuses
        // to run it on the main thread; get() also rethrows any failure, so a test never starts on
        // a half-cleared database.
        worker.submit(db::clearAllTables).get();
        worker.shutdown();
        // The session lives in static fields, so they are reset here to keep one test's sign-in
        // from carrying into the next; refreshToken goes to null while the others become empty
        // strings.
        FieldWorkApp.accessToken = "";
        FieldWorkApp.refreshToken = null;
        FieldWorkApp.userName = "";
        FieldWorkApp.ssoId = "";
    }

    /** Finished screens are destroyed, as on a device, so their observers of the shared database end. */
    @After
    public void closeScreens() {
        for (ActivityController<? extends Activity> screen : screens) {
            // setup() left each screen resumed, so it is paused, stopped and destroyed in that
            // order, as the lifecycle requires.
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void splashOpensTheManualOnFirstStartAndSignInOnceTheManualIsDone() {
        Activity splash = launch();
        // The splash waits between 2 and 3 seconds of main-looper time: after 2 s nothing has been
        // started, and after one more second the manual has.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent manual = shadowOf(splash).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), manual.getComponent().getClassName());
        // The splash finishes itself, so Back from the manual cannot return to it.
        assertTrue(splash.isFinishing());

        // Hands the splash's intent to a new HelpActivity, as the system would.
        Activity help = show(HelpActivity.class, manual);
        help.findViewById(R.id.toolbar_done_button).performClick();
        assertStarted(help, LoginActivity.class);
        assertTrue(help.isFinishing());

        // Second launch: the manual has now been seen, so after the same 3 seconds the splash goes
        // to sign-in instead.
        splash = launch();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertStarted(splash, LoginActivity.class);
    }

    @Test
    public void onlineSignInReachesHomeStoresTheUserAndRemembersOnlyWhenAsked() {
        LoginActivity login = signIn(open(), AppTestSupport.USER, AppTestSupport.PASSWORD, true);
        assertReachesHome(login);
        LoginTable user = storedUser(AppTestSupport.USER);
        assertEquals("Alex", user.getFirstName());
        assertEquals("Inspector", user.getRoleName());
        assertEquals("Alex Turner", FieldWorkApp.userName);
        assertEquals(AppTestSupport.USER, FieldWorkApp.ssoId);
        assertFalse(FieldWorkApp.accessToken.isEmpty());
        assertTrue(PreferenceUtil.getRememberMe(app));
        assertNotNull(PreferenceUtil.getPassword(app));
        // A password is remembered, but not in the form it was typed.
        assertNotEquals(AppTestSupport.PASSWORD, PreferenceUtil.getPassword(app));

        // The next start fills in the remembered user; signing in without remember me forgets it.
        login = open();
        assertEquals(AppTestSupport.USER, text(login, R.id.et_username));
        assertTrue(((CompoundButton) login.findViewById(R.id.switch_button)).isChecked());
        assertReachesHome(signIn(login, AppTestSupport.USER, AppTestSupport.PASSWORD, false));
        assertFalse(PreferenceUtil.getRememberMe(app));
        assertNull(PreferenceUtil.getPassword(app));
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreRefused() {
        LoginActivity login = open();
        // Blank fields are refused on the screen itself with field errors and no dialog; a
        // password of a single space counts as blank too.
        signIn(login, "", "", false);
        assertEquals("Please enter SSO ID", String.valueOf(((EditText) login.findViewById(R.id.et_username)).getError()));
        signIn(login, AppTestSupport.USER, " ", false);
        assertEquals("Please enter password", String.valueOf(((EditText) login.findViewById(R.id.et_password)).getError()));
        assertNull(message(ShadowDialog.getLatestDialog()));

        signIn(login, AppTestSupport.USER, "Wrong#2024", false);
        assertDialog(app.getString(R.string.invalid_login_credentials));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void usersWithoutAccessToTheAppAreRefused() {
        String refused = app.getString(R.string.not_authorized_submit_ticket);
        // Not a checklist app user.
        LoginActivity login = signIn(open(), "212000003", "Viewer#2024", false);
        assertDialog(refused);
        // Drops the first refusal's dialog so the next assertion cannot pass on it.
        ShadowDialog.reset();
        // No app mapping (3011).
        signIn(login, "212000004", "Guest#2024", false);
        assertDialog(refused);
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void offlineSignInChecksTheRememberedPassword() {
        assertReachesHome(signIn(open(), AppTestSupport.USER, AppTestSupport.PASSWORD, true));
        // Waits for Room's background insert, so the offline check has a stored user to compare
        // against.
        storedUser(AppTestSupport.USER);
        // Cleared so the later assertion proves that offline sign-in sets the name again from the
        // stored user.
        FieldWorkApp.userName = "";
        goOffline();

        // A user who has never signed in online on this device cannot sign in offline.
        LoginActivity login = signIn(open(), "212000002", "Tower#2024", true);
        assertDialog(app.getString(R.string.first_login_online));
        signIn(login, AppTestSupport.USER, "Wrong#2024", true);
        assertDialog(app.getString(R.string.invalid_login_credentials));
        assertReachesHome(signIn(login, AppTestSupport.USER, AppTestSupport.PASSWORD, true));
        assertEquals("Alex Turner", FieldWorkApp.userName);
        assertTrue(PreferenceUtil.getRememberMe(app));
    }

    @Test
    public void biometricSignInRefreshesTheSessionAndReachesHome() {
        assertReachesHome(signIn(open(), AppTestSupport.USER, AppTestSupport.PASSWORD, false));
        storedUser(AppTestSupport.USER);
        // The session is dropped but the stored user stays, so the next opening of the screen
        // offers biometric sign-in for that user.
        FieldWorkApp.accessToken = "";
        FieldWorkApp.userName = "";
        // The device has biometrics; androidx.biometric hands the prompt to the framework's
        // BiometricPrompt, whose shadow holds the session until a finger is "accepted".
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(true);

        LoginActivity login = open();
        // The prompt is shown asynchronously after the screen opens, so it is waited for.
        assertTrue(AppTestSupport.waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null));
        assertEquals("Login with SSO ID as 212000001.", ShadowBiometricPrompt.getCurrentPrompt().getDescription());
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        assertReachesHome(login);
        // Accepting the finger must refresh the session, so both the token and the name come back
        // non-empty.
        assertFalse(FieldWorkApp.accessToken.isEmpty());
        assertEquals("Alex Turner", FieldWorkApp.userName);
    }

    @Test
    public void anExpiredSessionIsToldOnTheSignInScreen() {
        show(LoginActivity.class, new Intent(app, LoginActivity.class).putExtra(LoginActivity.EXTRA_SESSION_EXPIRED, true));
        assertEquals("Your session has expired. Please login again", message(ShadowDialog.getLatestDialog()));
    }

    private Activity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Takes the first launcher activity the manifest declares for this package and checks it
        // is the splash, so the test starts where a device would.
        String name = app.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        assertEquals(SplashActivity.class.getName(), name);
        return show(SplashActivity.class, launcher);
    }

    private LoginActivity open() {
        return show(LoginActivity.class, new Intent(app, LoginActivity.class));
    }

    private <T extends Activity> T show(Class<T> type, Intent intent) {
        // setup() drives the activity through create, start, post-create, resume and visible.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /**
     * Returns the same screen so calls can be chained; remember sets the switch before the click,
     * so it applies to this attempt.
     */
    private static LoginActivity signIn(LoginActivity login, String user, String password, boolean remember) {
        ((EditText) login.findViewById(R.id.et_username)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        ((CompoundButton) login.findViewById(R.id.switch_button)).setChecked(remember);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    private static void assertStarted(Activity from, Class<? extends Activity> next) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(next.getName(), intent.getComponent().getClassName());
    }

    private static void assertReachesHome(LoginActivity login) {
        // peek waits without consuming; get then takes the intent, so later asserts see only newer
        // starts.
        assertTrue(AppTestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null));
        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("isFromLoginActivity", false));
        assertTrue(login.isFinishing());
    }

    private static void assertDialog(String expected) {
        // The expected text doubles as the failure message when the wait times out.
        assertTrue(expected, AppTestSupport.waitFor(() -> expected.equals(message(ShadowDialog.getLatestDialog()))));
    }

    private static String message(Dialog dialog) {
        // A dismissed dialog counts as none, so a closed dialog from an earlier step cannot match.
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The user row the sign-in stored, once Room's background insert has landed. */
    private LoginTable storedUser(String ssoId) {
        // Room's LiveData only queries while observed; the no-op observer keeps it active until
        // the row arrives and is then removed.
        LiveData<LoginTable> user = FieldWorkDatabase.getDatabase(app).loginDao().getUser(ssoId);
        Observer<LoginTable> observer = value -> { };
        user.observeForever(observer);
        assertTrue(AppTestSupport.waitFor(() -> user.getValue() != null));
        user.removeObserver(observer);
        return user.getValue();
    }

    /** The device loses its network, as the connectivity service reports it. */
    private void goOffline() {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // Replaces only the active network info, reporting a Wi-Fi network whose state is
        // disconnected.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
    }
}
