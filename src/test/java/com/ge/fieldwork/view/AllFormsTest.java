/*
 * Robolectric screen tests of the forms catalogue, run on a 1200dp-tall screen so every row and
 * the buttons are laid out and their texts can be read. Each test starts from a fresh database and
 * signs in, keeping the Home intent so Home can be opened later. Tests tap rows by their text and
 * read the download button's label. They then check the download_checklist, form_details,
 * question_details and form_details_to_download tables. Opened without a project id, the catalogue
 * downloads in place. With one, it queues the forms and hands them to FormDownloadService. Setting
 * the shared token to "expired" or "" drives the failure and offline paths.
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
import android.content.Intent;
import android.content.IntentFilter;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ge.fieldwork.AppTestSupport;
import com.ge.fieldwork.R;
import com.ge.fieldwork.custom.multileveltreeview.MultiLevelListView;
import com.ge.fieldwork.local.FieldWorkDatabase;
import com.ge.fieldwork.service.FormDownloadService;
import com.ge.fieldwork.utils.FieldWorkApp;
import com.ge.fieldwork.utils.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The forms catalogue: listing, selection, sorting, search and both ways of downloading. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class AllFormsTest {

    private FieldWorkDatabase db;
    private Intent home;

    @Before
    public void setUp() throws Exception {
        db = Screens.freshDevice();
        home = Screens.signIn();
    }

    /**
     * Waits for the last form of the catalogue to show, so the list is fully loaded before the
     * test taps anything.
     */
    private static Activity open(String projectId) {
        Activity screen = Robolectric.buildActivity(AllFormActivity.class,
                new Intent().putExtra(AllFormActivity.PROJECT_ID, projectId)).setup().get();
        assertTrue(waitFor(() -> shows(screen, "Nacelle Component Inspection")));
        return screen;
    }

    /**
     * Relies on the download button being the last visible text. Settle first so its count
     * reflects the latest tap.
     */
    private static String downloadButton(Activity screen) {
        AppTestSupport.settle();
        return AppTestSupport.visibleTexts(screen).get(AppTestSupport.visibleTexts(screen).size() - 1);
    }

    private List<String> column(String sql) {
        return Screens.column(db, sql);
    }

    @Test
    public void downloadedFormsLeaveTheCatalogueAndHomeShowsItsCount() throws Exception {
        Activity screen = open(null);
        // The header shows the form count, and each form is followed by its version.
        assertEquals("[All Forms (3), All Forms, Select All, Blade Inspection, 2.0, Tower Safety Check, 1.0, "
                + "Nacelle Component Inspection, 1.0, Reset, Download]", AppTestSupport.visibleTexts(screen).toString());

        tap(screen, "Tower Safety Check");
        assertEquals("Download (1)", downloadButton(screen));
        tap(screen, "Download (1)");
        // A finished download removes the form from the shown list and clears the selection.
        assertTrue(waitFor(() -> !shows(screen, "Tower Safety Check")));
        assertEquals("Download", downloadButton(screen));
        assertEquals("[F200]", column("SELECT checkListId FROM download_checklist").toString());
        // Question rows are written after the checklist row, so this polls until the six rows of
        // F200 exist.
        assertTrue(waitFor(() -> column("SELECT id FROM question_details WHERE id LIKE 'F200%'").size() == 6));
        assertEquals("[F200]", column("SELECT id FROM form_details").toString());

        Activity again = open(null);
        assertFalse(shows(again, "Tower Safety Check"));
        // The stored count stays 3, the size of the catalogue, and Home shows that count.
        assertEquals("3", PreferenceUtil.getAllFormCount(again));
        Activity homeScreen = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        assertTrue(waitFor(() -> shows(homeScreen, "All Forms (3)")));
    }

    @Test
    public void sortingSearchSelectAllAndResetWorkOnTheShownFormsAfterARotation() {
        // A rotation fetches the catalogue again into the same view model.
        Activity screen = Robolectric.buildActivity(AllFormActivity.class, new Intent()).setup().recreate().get();
        // The list is fetched again after the rotation, so this waits for it again.
        assertTrue(waitFor(() -> shows(screen, "Nacelle Component Inspection")));
        DrawerLayout drawer = screen.findViewById(R.id.all_forms_drawer);
        // Sort opens the filter drawer on the end side. Frames lets its animation finish before
        // the check.
        screen.findViewById(R.id.all_forms_sort).performClick();
        Screens.frames(screen, 500);
        assertTrue(drawer.isDrawerOpen(GravityCompat.END));
        MultiLevelListView tree = screen.findViewById(R.id.nav_filter_tree_list);
        // Walking down Service, Rotor and then Blade inspections filters the list to that category
        // and closes the drawer.
        Screens.tapTreeRow(tree, "Service");
        Screens.tapTreeRow(tree, "Rotor");
        Screens.tapTreeRow(tree, "Blade inspections");
        Screens.frames(screen, 500);
        assertFalse(drawer.isDrawerOpen(GravityCompat.END));
        assertTrue(shows(screen, "Blade inspections"));
        assertTrue(shows(screen, "Blade Inspection"));
        assertFalse(shows(screen, "Tower Safety Check"));
        // The All Forms row removes the category filter again.
        Screens.tapTreeRow(tree, "All Forms");
        AppTestSupport.settle();
        assertTrue(shows(screen, "Tower Safety Check"));

        ((SearchView) screen.findViewById(R.id.all_forms_search)).setQuery("nacelle", false);
        AppTestSupport.settle();
        assertFalse(shows(screen, "Blade Inspection"));
        // With the search "nacelle", Select All picks only the one matching form.
        tap(screen, "Select All");
        assertEquals("Download (1)", downloadButton(screen));
        ((SearchView) screen.findViewById(R.id.all_forms_search)).setQuery("", false);
        // Once the query is cleared, Select All covers all three forms.
        tap(screen, "Select All");
        assertEquals("Download (3)", downloadButton(screen));
        tap(screen, "Reset");
        assertEquals("Download", downloadButton(screen));
        tap(screen, "Blade Inspection");
        assertEquals("Download (1)", downloadButton(screen));
        // A second tap on a selected row deselects it.
        tap(screen, "Blade Inspection");
        assertEquals("Download", downloadButton(screen));
    }

    @Test
    public void siteFormsAreQueuedAndDownloadedByTheService() throws Exception {
        // Project WP-02 shows only its two forms, under a "Site Forms" header.
        Activity screen = open("WP-02");
        assertEquals("[Site Forms (2), All Forms, Select All, Tower Safety Check, 1.0, "
                + "Nacelle Component Inspection, 1.0, Reset, Download]", AppTestSupport.visibleTexts(screen).toString());
        tap(screen, "Select All");
        tap(screen, "Download (2)");

        // A site download closes the screen instead of downloading in place, and leaves no stored
        // form count.
        assertTrue(screen.isFinishing());
        assertNull(PreferenceUtil.getAllFormCount(screen));
        Intent service = shadowOf(screen).getNextStartedService();
        // Skips any other started services until it reaches the one whose intent carries the
        // forms.
        while (!service.hasExtra(FormDownloadService.FORMS_TO_DOWNLOAD)) {
            service = shadowOf(screen).getNextStartedService();
        }
        assertEquals(FormDownloadService.class.getName(), service.getComponent().getClassName());
        // Both forms are queued as pending before the service runs.
        assertTrue(waitFor(() -> column("SELECT form_id FROM form_details_to_download ORDER BY form_id").toString().equals("[F200, F300]")));

        List<Intent> broadcasts = new ArrayList<>();
        // Registered before the service starts, so its broadcast is not missed.
        LocalBroadcastManager.getInstance(screen).registerReceiver(new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(android.content.Context context, Intent intent) {
                broadcasts.add(intent);
            }
        }, new IntentFilter("action_show_dialog"));
        Robolectric.buildService(FormDownloadService.class, service).create().startCommand(0, 1);
        assertTrue(waitFor(() -> column("SELECT checkListId FROM download_checklist ORDER BY checkListId").toString().equals("[F200, F300]")
                && column("SELECT id FROM form_details ORDER BY id").toString().equals("[F200, F300]")
                && column("SELECT form_id FROM form_details_to_download").isEmpty()));
        // One dialog broadcast for the two forms together.
        assertEquals(1, broadcasts.size());
        assertTrue(FieldWorkApp.getInstance().getDownloadFailedList().isEmpty());
    }

    @Test
    public void failedSiteDownloadsAreKeptAndRetriedWithTheNextOne() {
        String token = FieldWorkApp.accessToken;
        // An expired token makes both downloads fail, and both land in the failed list.
        FieldWorkApp.accessToken = "expired";
        Robolectric.buildService(FormDownloadService.class, new Intent().putExtra(FormDownloadService.FORMS_TO_DOWNLOAD,
                "[" + MyFormsTest.F200 + "," + MyFormsTest.F300 + "]")).create().startCommand(0, 1);
        assertTrue(waitFor(() -> FieldWorkApp.getInstance().getDownloadFailedList().size() == 2));

        FieldWorkApp.accessToken = token;
        Robolectric.buildService(FormDownloadService.class, new Intent().putExtra(FormDownloadService.FORMS_TO_DOWNLOAD,
                "[" + MyFormsTest.F100 + "]")).create().startCommand(0, 2);
        assertTrue(waitFor(() -> column("SELECT id FROM form_details ORDER BY id").toString().equals("[F100, F200, F300]")
                && column("SELECT checkListId FROM download_checklist ORDER BY checkListId").toString().equals("[F100, F200, F300]")));
        assertTrue(FieldWorkApp.getInstance().getDownloadFailedList().isEmpty());
    }

    @Test
    public void failuresAreToldAndTheFormStaysToRetry() throws Exception {
        Activity screen = open(null);
        String token = FieldWorkApp.accessToken;
        FieldWorkApp.accessToken = "expired";
        tap(screen, "Tower Safety Check");
        tap(screen, "Download (1)");
        // The toast names the failed form, the selection is reset, and nothing is recorded as
        // downloaded.
        assertTrue(waitFor(() -> "Failed to download Tower Safety Check".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(waitFor(() -> "Download".equals(downloadButton(screen))));
        assertTrue(column("SELECT checkListId FROM download_checklist").isEmpty());
        FieldWorkApp.accessToken = token;
        tap(screen, "Tower Safety Check");
        tap(screen, "Download (1)");
        assertTrue(waitFor(() -> !shows(screen, "Tower Safety Check")));
        assertEquals("[F200]", column("SELECT checkListId FROM download_checklist").toString());

        FieldWorkApp.accessToken = "expired";
        // With an expired token, fetching the catalogue fails and shows a toast.
        Robolectric.buildActivity(AllFormActivity.class, new Intent()).setup();
        assertTrue(waitFor(() -> "Could not fetch the forms. Please try again.".equals(ShadowToast.getTextOfLatestToast())));

        // With no token at all, the screen shows the offline dialog asking the user to log in
        // again.
        FieldWorkApp.accessToken = "";
        Activity offline = Robolectric.buildActivity(AllFormActivity.class, new Intent()).setup().get();
        assertEquals(offline.getString(R.string.offline_mode_login_again), Screens.dialogMessage());
    }
}
