/*
 * Robolectric tests drive the language preference screen, built with one boolean extra that names
 * the screen it was opened from. Each test resets through Screens.freshDevice, sets up a sign-in
 * state, then pulls to refresh or taps a row and checks the shown names, the stored languages and
 * preference, the toast or dialog, and the next started activity. A full sign-in gets the server
 * list, an access token alone with the network off gets a connection toast, and no sign-in at all
 * gets a dialog that leads to the login screen.
 */
package com.ge.fieldwork.view;

import static com.ge.fieldwork.AppTestSupport.waitFor;
import static com.ge.fieldwork.view.Screens.shows;
import static com.ge.fieldwork.view.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ge.fieldwork.R;
import com.ge.fieldwork.remote.models.LanguagesResponseModel;
import com.ge.fieldwork.utils.FieldWorkApp;
import com.ge.fieldwork.utils.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The language preference screen: the server's languages on pull to refresh, choosing one, offline. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    @Before
    public void setUp() throws Exception {
        Screens.freshDevice();
    }

    private static Activity preferences(String from) {
        // setup() takes the activity through create, start and resume, so its views exist before a
        // test looks them up; the extra's key is the origin flag and its value is always true.
        return Robolectric.buildActivity(UserPreferenceActivity.class, new Intent().putExtra(from, true)).setup().get();
    }

    @Test
    public void pullToRefreshListsTheServerLanguagesWithAnyAndAChoiceFromHomeReturns() throws Exception {
        Screens.signIn();
        Activity screen = preferences(UserPreferenceActivity.IS_FROM_HOME_ACTIVITY);

        pullToRefresh(screen);
        // waitFor polls because the language list arrives after the refresh returns rather than
        // during it.
        assertTrue(waitFor(() -> shows(screen, "English") && shows(screen, "Deutsch") && shows(screen, "Español")
                && shows(screen, "Any")));
        // The stored list has four entries, as many as the names checked above.
        assertEquals(4, PreferenceUtil.getLanguages(screen).size());
        // The refresh spinner must have stopped once the list arrived.
        assertFalse(((SwipeRefreshLayout) screen.findViewById(R.id.pull_to_refresh)).isRefreshing());

        tap(screen, "Deutsch");
        assertEquals("Deutsch", PreferenceUtil.getPreferredLanguage(screen));
        // Opened from home, a choice stores the language and finishes this screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aChoiceAfterSignInGoesHomeAndBackIsIgnored() throws Exception {
        // Seeds one stored language so the list can show without a refresh; Language is an inner
        // class, so it is built through an outer instance.
        List<LanguagesResponseModel.Language> stored = new ArrayList<>();
        LanguagesResponseModel.Language english = new LanguagesResponseModel().new Language();
        english.setLanguageName("English");
        stored.add(english);
        PreferenceUtil.setLanguages(RuntimeEnvironment.getApplication(), stored);
        Activity screen = preferences(UserPreferenceActivity.IS_FROM_LOGIN_ACTIVITY);

        // Opened from login, back is ignored and the screen stays open until a language is chosen.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        tap(screen, "English");
        // Robolectric records the started intent instead of launching it, so the target and extras
        // can be read here.
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra(HomeActivity.IS_FROM_LOGIN_ACTIVITY, false));
        assertEquals("English", PreferenceUtil.getPreferredLanguage(screen));
    }

    @Test
    public void withoutNetworkTheRefreshStopsWithAMessage() throws Exception {
        // Only the access token is set here, where the last test sets none; the two tests tell the
        // missing-network case apart from the missing-session case.
        FieldWorkApp.accessToken = "token";
        Activity screen = preferences(UserPreferenceActivity.IS_FROM_HOME_ACTIVITY);
        // The network goes off after the screen is built, so the refresh is what meets it.
        Screens.setNetwork(false);

        pullToRefresh(screen);
        assertEquals(screen.getString(R.string.please_check_internet_connection), ShadowToast.getTextOfLatestToast());
        assertFalse(((SwipeRefreshLayout) screen.findViewById(R.id.pull_to_refresh)).isRefreshing());
        // A missing network gives only a toast, with no dialog.
        assertNull(Screens.dialogMessage());
    }

    @Test
    public void anOfflineSessionIsSentBackToSignIn() throws Exception {
        Activity screen = preferences(UserPreferenceActivity.IS_FROM_HOME_ACTIVITY);

        pullToRefresh(screen);
        // With no sign-in and no token, the refresh asks the user to sign in again through a
        // dialog.
        assertEquals(screen.getString(R.string.offline_mode_login_again), Screens.dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs whatever the button click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The flags must be exactly these two, so login opens in a new task with the old stack
        // cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertTrue(screen.isFinishing());
    }

    private static void pullToRefresh(Activity screen) throws Exception {
        Screens.pullToRefresh(screen.findViewById(R.id.pull_to_refresh));
        // Idling the main looper runs the work the refresh listener posted, so callers can check
        // its result straight away.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
