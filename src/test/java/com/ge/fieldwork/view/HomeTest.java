/*
 * Checks the home screen of a signed-in user against a freshly wiped device's database. Each test
 * seeds rows through Screens.io, builds HomeActivity with the intent that Screens.signIn returns,
 * and polls with waitFor until the counts, banner or dialog appear. Screens and services started
 * by the home screen are checked by draining Robolectric's queues of started activities and
 * services and reading their extras. Connectivity is switched with Screens.setNetwork, and the
 * optional-equipment sync is followed through equipmentRows() and the last-sync-time preference.
 */
package com.ge.fieldwork.view;

import static com.ge.fieldwork.AppTestSupport.waitFor;
import static com.ge.fieldwork.view.Screens.io;
import static com.ge.fieldwork.view.Screens.nextScreen;
import static com.ge.fieldwork.view.Screens.shows;
import static com.ge.fieldwork.view.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ge.fieldwork.AppTestSupport;
import com.ge.fieldwork.R;
import com.ge.fieldwork.local.FieldWorkDatabase;
import com.ge.fieldwork.local.entities.DownloadChecklist;
import com.ge.fieldwork.local.entities.FormDetailsToDownload;
import com.ge.fieldwork.local.entities.OptionalEquipmentDetails;
import com.ge.fieldwork.local.entities.WindParkProjectDetails;
import com.ge.fieldwork.service.FormDownloadService;
import com.ge.fieldwork.service.GuideImageDownloadService;
import com.ge.fieldwork.utils.FieldWorkApp;
import com.ge.fieldwork.utils.PreferenceUtil;
import com.ge.fieldwork.view.components.SelectionActivity;
import com.ge.fieldwork.view.components.SelectionComponent;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.wajahatkarim3.roomexplorer.RoomExplorerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Collections;

/** Home after sign-in: counts, its items, the All Forms sheet, the account drawer, banner and broadcasts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class HomeTest {

    /**
     * Set anew for each test by setUp; seeded and counted through Screens.io so the queries run
     * off the main thread.
     */
    private FieldWorkDatabase db;
    /**
     * Application context, used to write preferences before the home screen is built.
     */
    private Context app;

    @Before
    public void setUp() throws Exception {
        // Each test starts from an empty database, so the counts depend only on what the test
        // inserts.
        db = Screens.freshDevice();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Signs in first and passes the intent signIn returns, which lets Home start as for a
     * signed-in user; without it Home finishes at once (see withoutAUserHomeCloses).
     */
    private HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class, Screens.signIn()).setup().get();
    }

    @Test
    public void showsTheCountsAndRestartsPendingDownloadsAfterSignIn() throws Exception {
        // One downloaded checklist for the signed-in user, which gives My Forms (1).
        DownloadChecklist form = new DownloadChecklist();
        form.setCheckListId("F100");
        form.setBaseFormId("B100");
        form.setCheckListName("Blade Inspection");
        form.setSsoId(AppTestSupport.USER);
        // A form still waiting to download; Home is expected to hand its id to the download
        // service when it starts.
        FormDetailsToDownload pending = new FormDetailsToDownload();
        pending.setFormId("F200");
        pending.setSsoId(AppTestSupport.USER);
        // Room does not allow queries on the main thread, so the inserts go through Screens.io,
        // which returns the lambda's result.
        io(() -> {
            db.allFormsDao().insertDownloadChecklist(form);
            db.allFormsDao().insertFormToDownload(Collections.singletonList(pending));
            return null;
        });
        // A draft and a completed record give Draft (1) and Submitted (1).
        Screens.record(db, "9001", "Draft", null);
        Screens.record(db, "9002", "Completed", "700");
        // The All Forms count is read from this preference, not from the database.
        PreferenceUtil.setAllFormCount(app, "4");

        HomeActivity home = home();

        assertTrue(waitFor(() -> shows(home, "My Forms (1)") && shows(home, "Draft (1)")
                && shows(home, "Submitted (1)") && shows(home, "All Forms (4)")));
        String pendingDownloads = null;
        boolean guideImages = false;
        Intent service;
        // Drains every started service: it keeps the pending-form list from any
        // FormDownloadService intent that carries it and notes whether the guide image service was
        // started.
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (service.hasExtra(FormDownloadService.FORMS_PENDING_TO_DOWNLOAD)) {
                pendingDownloads = service.getStringExtra(FormDownloadService.FORMS_PENDING_TO_DOWNLOAD);
            }
            guideImages |= service.getComponent().getClassName().equals(GuideImageDownloadService.class.getName());
        }
        assertTrue(pendingDownloads.contains("F200"));
        assertTrue(guideImages);
    }

    @Test
    public void eachItemOpensItsScreenAndTheSheetOffersSiteAndAllForms() {
        // This test seeds nothing, so the counts are all zero.
        HomeActivity home = home();
        ShadowActivity screen = shadowOf(home);
        waitFor(() -> shows(home, "My Forms ("));

        // Rows are matched by the text before the count, because the number differs between runs
        // of the screen.
        tap(home, "My Forms (");
        Intent myForms = screen.getNextStartedActivity();
        assertEquals(MyFormsActivity.class.getName(), myForms.getComponent().getClassName());
        // The default -1 tells a missing extra apart from the zero forms this empty device holds.
        assertEquals(0, myForms.getIntExtra("my_forms_count", -1));
        tap(home, "Draft (");
        assertEquals(DraftActivity.class.getName(), screen.getNextStartedActivity().getComponent().getClassName());
        tap(home, "Submitted (");
        assertEquals(SubmittedActivity.class.getName(), screen.getNextStartedActivity().getComponent().getClassName());
        tap(home, "My Tasks (");
        // My Tasks starts no screen.
        assertNull(screen.getNextStartedActivity());

        // All Forms opens a bottom sheet instead of a screen; its behaviour reports the expand and
        // collapse state.
        BottomSheetBehavior<?> sheet = BottomSheetBehavior.from(home.findViewById(R.id.site_based_bottom_sheet));
        tap(home, "All Forms (");
        assertTrue(waitFor(() -> sheet.getState() == BottomSheetBehavior.STATE_EXPANDED));
        home.findViewById(R.id.tv_all_forms).performClick();
        assertEquals(AllFormActivity.class.getName(), screen.getNextStartedActivity().getComponent().getClassName());
        // Choosing All Forms in the sheet also collapses it.
        assertTrue(waitFor(() -> sheet.getState() == BottomSheetBehavior.STATE_COLLAPSED));

        tap(home, "All Forms (");
        waitFor(() -> sheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        home.findViewById(R.id.tv_site_based_forms).performClick();
        // Site-based forms ask for a wind park site through SelectionActivity started for a
        // result.
        ShadowActivity.IntentForResult pick = screen.getNextStartedActivityForResult();
        assertEquals(SelectionActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(SelectionComponent.SelectionType.WIND_PARK_SITE, pick.intent.getSerializableExtra("SelectionType"));
        WindParkProjectDetails site = new WindParkProjectDetails();
        site.setProjectId("WP-100");
        // The picked site comes back as Gson JSON under "result"; Home reads its projectId and
        // opens All Forms filtered by it.
        screen.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("result", new Gson().toJson(site)));
        Intent siteForms = screen.getNextStartedActivity();
        assertEquals(AllFormActivity.class.getName(), siteForms.getComponent().getClassName());
        assertEquals("WP-100", siteForms.getStringExtra("projectId"));

        tap(home, "All Forms (");
        waitFor(() -> sheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        home.findViewById(R.id.tv_cancel).performClick();
        // Cancel collapses the sheet without starting anything.
        assertTrue(waitFor(() -> sheet.getState() == BottomSheetBehavior.STATE_COLLAPSED));

        tap(home, "All Forms (");
        waitFor(() -> sheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        long now = SystemClock.uptimeMillis();
        // A touch at (5, 5), the top-left corner of the window, also collapses the open sheet.
        home.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertTrue(waitFor(() -> sheet.getState() == BottomSheetBehavior.STATE_COLLAPSED));
    }

    @Test
    public void accountDrawerShowsTheUserAndLeadsToLanguageHelpAndLogout() {
        HomeActivity home = home();
        ShadowActivity screen = shadowOf(home);

        home.findViewById(R.id.toolbar_account_detail).performClick();
        Screens.frames(home, 1000);
        // The name and role come from the signed-in user's details, shown in the opened drawer.
        assertTrue(shows(home, "Alex Turner") && shows(home, AppTestSupport.USER) && shows(home, "Inspector"));

        home.findViewById(R.id.select_language).performClick();
        Intent language = screen.getNextStartedActivity();
        assertEquals(UserPreferenceActivity.class.getName(), language.getComponent().getClassName());
        // Both the language and the help screens are told that they were opened from Home.
        assertTrue(language.getBooleanExtra(UserPreferenceActivity.IS_FROM_HOME_ACTIVITY, false));

        home.findViewById(R.id.toolbar_help).performClick();
        Intent help = screen.getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
        assertTrue(help.getBooleanExtra("FROM_HOME_ACTIVITY", false));

        // Logout returns to sign-in, finishes Home, clears the access token, turns biometric
        // sign-in off and stops the form download service.
        home.findViewById(R.id.account_detail_logout).performClick();
        assertEquals(LoginActivity.class.getName(), nextScreen(home));
        assertTrue(home.isFinishing());
        assertNull(FieldWorkApp.accessToken);
        assertFalse(PreferenceUtil.getBiometric(home));
        assertEquals(FormDownloadService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void showsTheDownloadDialogOnlyForAStartedSiteDownload() {
        HomeActivity home = home();
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(home);

        // Without the site-download flag the broadcast shows no dialog; idling the main looper
        // delivers it before the check.
        broadcasts.sendBroadcast(new Intent(HomeActivity.BROADCAST_ACTION_SHOW_DIALOG));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(Screens.dialogMessage());

        // With the flag set to true, the same broadcast shows the download-started message.
        broadcasts.sendBroadcast(new Intent(HomeActivity.BROADCAST_ACTION_SHOW_DIALOG)
                .putExtra(HomeActivity.IS_SITE_FORM_DOWNLOAD_STARTED, true));
        assertTrue(waitFor(() -> "Downloading of forms has started".equals(Screens.dialogMessage())));
    }

    @Test
    public void bannerFollowsTheConnectionAndSyncsOptionalEquipmentWhenItComesBack() throws Exception {
        // The controller is kept so the activity can be driven further; only its activity is used
        // here.
        ActivityController<HomeActivity> controller =
                Robolectric.buildActivity(HomeActivity.class, Screens.signIn()).setup();
        HomeActivity home = controller.get();

        // Going offline switches the banner to the disconnected text.
        Screens.setNetwork(false);
        assertTrue(waitFor(() -> shows(home, home.getString(R.string.home_disconnected))));

        Screens.setNetwork(true);
        assertTrue(waitFor(() -> shows(home, home.getString(R.string.home_connected))));
        // Coming back online loads the optional equipment in full; the test data yields six rows.
        assertTrue(waitFor(() -> equipmentRows() == 6));
        // A full load that brought rows leaves the sync time at its sentinel.
        assertEquals("01-01-1900 01:01", PreferenceUtil.getLastSyncedDateTime(home));
        // Skips earlier started services until the one carrying INTERNET_ON, which tells the
        // download service to resume.
        Intent resume = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (resume != null && !resume.hasExtra(FormDownloadService.INTERNET_ON)) {
            resume = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        assertTrue(resume.getBooleanExtra(FormDownloadService.INTERNET_ON, false));
    }

    @Test
    public void aLaterSyncAddsAndDeletesTheChangedEquipmentAndMovesTheSyncTime() throws Exception {
        // Asset 104 is stored before the sync and is expected to be deleted by it.
        OptionalEquipmentDetails removedSince = new OptionalEquipmentDetails();
        removedSince.setAssetId(104);
        removedSince.setTurbineId("T-0103");
        removedSince.setOptionalEquipmentId(7);
        io(() -> {
            db.optionalEquipmentDao().insertOptionalEquipments(Collections.singletonList(removedSince));
            return null;
        });
        // A stored sync time makes the next sync fetch only changes since then, instead of a full
        // load.
        PreferenceUtil.setLastSyncedDateTime(app, "2024-05-01 00:00:00");
        HomeActivity home = home();

        Screens.setNetwork(true);
        // The sync time moves once the changes are applied.
        assertTrue(waitFor(() -> !"2024-05-01 00:00:00".equals(PreferenceUtil.getLastSyncedDateTime(home))));
        assertTrue(waitFor(() -> equipmentRows() == 3));  // 104 deleted; 105, 106, 107 added
    }

    @Test
    public void anOfflineSignInWarnsAndLeavesPendingDownloadsAlone() throws Exception {
        // A pending form is stored so the test can show that it is not handed on while offline.
        FormDetailsToDownload pending = new FormDetailsToDownload();
        pending.setFormId("F200");
        pending.setSsoId(AppTestSupport.USER);
        io(() -> {
            db.allFormsDao().insertFormToDownload(Collections.singletonList(pending));
            return null;
        });
        // Sets the user directly instead of signing in, and marks Home as opened from sign-in; no
        // network is switched on in this test.
        FieldWorkApp.ssoId = AppTestSupport.USER;
        Robolectric.buildActivity(HomeActivity.class,
                new Intent().putExtra(HomeActivity.IS_FROM_LOGIN_ACTIVITY, true)).setup();
        assertTrue(waitFor(() -> "You are currently offline.".equals(Screens.dialogMessage())));
        AppTestSupport.settle();
        Intent service;
        // Every started service is checked, and none may carry the pending-form list.
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            assertFalse(service.hasExtra(FormDownloadService.FORMS_PENDING_TO_DOWNLOAD));
        }
    }

    @Test
    public void withoutAUserHomeCloses() {
        // Built with no user and no sign-in intent, Home finishes during setup.
        assertTrue(Robolectric.buildActivity(HomeActivity.class).setup().get().isFinishing());
    }

    @Test
    public void databaseViewerListsTheTablesAndTheRowsOfOne() throws Exception {
        // One record makes the FormInspectionRecords table show "1 rows".
        Screens.record(db, "9001", "Draft", null);
        HomeActivity home = home();
        assertTrue(waitFor(() -> shows(home, "Show DB")));
        tap(home, "Show DB");
        // The database viewer is built from the intent Home started, so it opens on the app's
        // database.
        Activity viewer = Robolectric.buildActivity(RoomExplorerActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().get();
        assertTrue(waitFor(() -> shows(viewer, "fieldwork_db - ") && shows(viewer, "FormInspectionRecords")));

        tap(viewer, "FormInspectionRecords");
        assertTrue(waitFor(() -> shows(viewer, "FormInspectionRecords - 1 rows")));
        // The viewer shows each column as "name: value".
        assertTrue(AppTestSupport.visibleTexts(viewer).toString().contains("localRecordId: 9001"));
    }

    /**
     * Counts optional equipment rows off the main thread; a failing query is rethrown as an
     * AssertionError so the test fails at once.
     */
    private int equipmentRows() {
        try {
            return io(() -> {
                try (android.database.Cursor c = db.query("SELECT count(*) FROM optional_equipment_details", null)) {
                    c.moveToFirst();
                    return c.getInt(0);
                }
            });
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
