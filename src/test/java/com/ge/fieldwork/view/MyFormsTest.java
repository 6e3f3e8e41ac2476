/*
 * Exercises MyFormsActivity on forms put on the device through FormDownloadService. download sends
 * the chosen form descriptions as one JSON array and waits until form_details holds a row for
 * each. open builds the screen with the count its title shows. The tests read the screen through
 * visibleTexts and shows, and the database through column. They tap, swipe and pull to refresh
 * much as a user would. FieldWorkApp.accessToken is static state that the session test changes
 * between pulls.
 */
package com.ge.fieldwork.view;

import static com.ge.fieldwork.AppTestSupport.waitFor;
import static com.ge.fieldwork.view.Screens.column;
import static com.ge.fieldwork.view.Screens.shows;
import static com.ge.fieldwork.view.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.ge.fieldwork.AppTestSupport;
import com.ge.fieldwork.R;
import com.ge.fieldwork.local.FieldWorkDatabase;
import com.ge.fieldwork.service.FormDownloadService;
import com.ge.fieldwork.utils.FieldWorkApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The downloaded forms: list, filters, search, updates, deleting and starting a new inspection. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MyFormsTest {

    /**
     * Each description uses unquoted JSON-style keys. checklistId is the id the tests later find
     * in form_details and download_checklist, and moduleName is the value the Module filter
     * offers.
     */
    static final String F100 = "{checklistId:F100,checklistName:'Blade Inspection',baseFormId:B100,versionNo:'1.0',"
            + "language:English,moduleName:Blade,status:Published,tagToForm:Turbine,selected:true}";
    static final String F200 = "{checklistId:F200,checklistName:'Tower Safety Check',baseFormId:B200,versionNo:'1.0',"
            + "language:English,moduleName:Tower,status:Published,tagToForm:Turbine,selected:true}";
    static final String F300 = "{checklistId:F300,checklistName:'Nacelle Component Inspection',baseFormId:B300,"
            + "versionNo:'1.0',language:English,moduleName:Nacelle,status:Published,tagToForm:Component,selected:true}";

    private FieldWorkDatabase db;

    @Before
    public void setUp() throws Exception {
        db = Screens.freshDevice();
        Screens.signIn();
    }

    /** Downloads the forms as a site download does, through FormDownloadService, and waits for them. */
    static void download(FieldWorkDatabase db, String... forms) {
        // The descriptions are joined into one array: download(db, F100, F200) sends
        // "[{…F100…},{…F200…}]".
        Intent intent = new Intent().putExtra(FormDownloadService.FORMS_TO_DOWNLOAD, "[" + String.join(",", forms) + "]");
        // The service is created and started by hand with flags 0 and start id 1, because nothing
        // starts it in this environment.
        Robolectric.buildService(FormDownloadService.class, intent).create().startCommand(0, 1);
        // Waits for one form_details row per form sent; settle then lets the remaining writes for
        // those forms finish before a screen reads them.
        assertTrue(waitFor(() -> column(db, "SELECT id FROM form_details").size() == forms.length));
        AppTestSupport.settle();
    }

    private static Activity open(int count) {
        // The count extra is what the title shows: open(3) gives "My Forms (3)".
        Activity screen = Robolectric.buildActivity(MyFormsActivity.class,
                new Intent().putExtra(MyFormsActivity.MY_FORMS_COUNT, count)).setup().get();
        AppTestSupport.settle();
        return screen;
    }

    private static List<String> texts(Activity screen) {
        return AppTestSupport.visibleTexts(screen);
    }

    /**
     * Confirms the most recent AlertDialog, so it must be called right after the action that
     * opened that dialog.
     */
    private static void yes() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void downloadedFormsAreCountedFilteredAndSearched() {
        download(db, F100, F200, F300);
        Activity screen = open(3);
        // The list shows the forms in reverse of their download order (F300, F200, F100), each
        // with its version and language.
        assertEquals("[My Forms (3), Connected, Filter, Select All, Nacelle Component Inspection, 1.0, English, "
                + "Tower Safety Check, 1.0, English, Blade Inspection, 1.0, English, New Form]", texts(screen).toString());
        // New Form stays disabled until a form is selected.
        assertFalse(screen.findViewById(R.id.my_forms_new_form_button).isEnabled());
        tap(screen, "Tower Safety Check");
        AppTestSupport.settle();
        assertTrue(screen.findViewById(R.id.my_forms_new_form_button).isEnabled());

        tap(screen, "Filter");
        AppTestSupport.settle();
        assertTrue(texts(screen).containsAll(List.of("Clear Filters", "Module", "Blade", "Tower", "Nacelle", "Language")));
        tap(screen, "Tower");
        AppTestSupport.settle();
        assertFalse(shows(screen, "Blade Inspection"));
        assertTrue(shows(screen, "Tower Safety Check"));
        // Applying the filter drops the selection, so New Form is disabled again.
        assertFalse(screen.findViewById(R.id.my_forms_new_form_button).isEnabled());
        TextView filter = screen.findViewById(R.id.my_forms_filter);
        // The filter label shows the chosen module. Tapping the label reopens the filter, which
        // offers Clear Filters.
        assertEquals("Tower", filter.getText().toString());
        filter.performClick();
        tap(screen, "Clear Filters");
        AppTestSupport.settle();
        assertTrue(shows(screen, "Blade Inspection"));
        assertEquals("Filter", filter.getText().toString());

        ((SearchView) screen.findViewById(R.id.my_forms_search)).setQuery("nacelle", false);
        AppTestSupport.settle();
        assertFalse(shows(screen, "Tower Safety Check"));
        assertTrue(shows(screen, "Nacelle Component Inspection"));
    }

    @Test
    public void pullMarksNewerVersionsAndUpdateDownloadsThem() throws Exception {
        download(db, F100, F200);
        Activity screen = open(2);
        assertFalse(shows(screen, "Update"));
        // The pull checks the server for newer versions. Exactly one Update appears for the two
        // forms, so only one of them has a newer version.
        Screens.pullToRefresh(screen.findViewById(R.id.my_forms_pull_to_refresh));
        assertTrue(waitFor(() -> shows(screen, "Update")));
        assertEquals(1, texts(screen).stream().filter("Update"::equals).count());

        tap(screen, "Update");
        assertTrue(waitFor(() -> "Form updated".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(waitFor(() -> shows(screen, "2.0")));
        assertFalse(shows(screen, "Update"));
        // The update downloads F101 as a new checklist and form, and the row then shows version
        // 2.0 with no Update left.
        assertTrue(column(db, "SELECT checkListId FROM download_checklist").contains("F101"));
        assertTrue(waitFor(() -> column(db, "SELECT id FROM form_details WHERE id = 'F101'").size() == 1));
    }

    @Test
    public void formsAreDeletedBySelectAllAndBySwipeAndTheFilterStays() {
        download(db, F100, F200, F300);
        Activity screen = open(3);
        tap(screen, "Filter");
        AppTestSupport.settle();
        tap(screen, "Tower");
        AppTestSupport.settle();
        RecyclerView list = screen.findViewById(R.id.my_forms_list);
        View row = list.getChildAt(0);
        // The middle of the first row, which under the Tower filter is Tower Safety Check.
        int y = row.getTop() + row.getHeight() / 2;
        swipeLeft(screen, list, y);
        // A tap near the right edge after the swipe hits the delete action the swipe revealed, and
        // that tap asks for confirmation.
        touch(list, MotionEvent.ACTION_DOWN, list.getWidth() - 10, y);
        touch(list, MotionEvent.ACTION_UP, list.getWidth() - 10, y);
        Screens.frames(screen, 500);
        assertEquals(screen.getString(R.string.are_you_sure_you_want_to_delete_the_record), Screens.dialogMessage());
        yes();
        // The count falls to 2 while the Tower filter stays applied, so the other two forms remain
        // hidden.
        assertTrue(waitFor(() -> shows(screen, "My Forms (2)") && !shows(screen, "Tower Safety Check")));
        assertTrue(waitFor(() -> column(db, "SELECT checkListId FROM download_checklist").size() == 2));
        AppTestSupport.settle();
        assertFalse(shows(screen, "Blade Inspection") || shows(screen, "Nacelle Component Inspection"));
        screen.findViewById(R.id.my_forms_filter).performClick();
        tap(screen, "Clear Filters");
        AppTestSupport.settle();

        // Select All changes its label to Deselect All. The toolbar delete then removes every
        // remaining form, and the title loses its count.
        tap(screen, "Select All");
        AppTestSupport.settle();
        assertTrue(shows(screen, "Deselect All"));
        screen.findViewById(R.id.toolbar_delete_button).performClick();
        yes();
        assertTrue(waitFor(() -> shows(screen, "My Forms") && !shows(screen, "Blade Inspection")
                && !shows(screen, "Nacelle Component Inspection")));
        assertTrue(column(db, "SELECT checkListId FROM download_checklist").isEmpty());
    }

    @Test
    public void newFormStartsADraftOfAPlainFormAndTheHierarchyOfAConditionalOne() {
        download(db, F200, F300);
        Activity screen = open(2);
        tap(screen, "Tower Safety Check");
        AppTestSupport.settle();
        tap(screen, "New Form");
        // New Form starts the next screen asynchronously, so the test waits for the intent before
        // taking it.
        assertTrue(waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent form = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewFormActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("F200", form.getStringExtra("formId"));
        assertEquals("MyFormsActivity", form.getStringExtra("activityCalledFrom"));
        String record = form.getStringExtra("localRecordId");
        // A Draft record is created for F200 and the signed-in user before the form opens.
        assertEquals("[F200|Draft|" + AppTestSupport.USER + "]", column(db, "SELECT id || '|' || recordStatus || '|' || "
                + "ssoId FROM FormInspectionRecords WHERE localRecordId = '" + record + "'").toString());
        // Six step rows are created for the new record of F200.
        assertEquals(6, column(db, "SELECT localRecordId FROM StepElementsInspectionRecords WHERE localRecordId = '"
                + record + "'").size());

        tap(screen, "Nacelle Component Inspection");
        AppTestSupport.settle();
        tap(screen, "New Form");
        // A conditional form such as F300 opens its hierarchy first, receiving the form's details
        // as JSON that includes baseFormId.
        Intent hierarchy = shadowOf(screen).getNextStartedActivity();
        assertEquals(ConditionalHierarchyActivity.class.getName(), hierarchy.getComponent().getClassName());
        assertEquals("F300", hierarchy.getStringExtra(ConditionalHierarchyActivity.FORM_ID));
        assertTrue(hierarchy.getStringExtra(ConditionalHierarchyActivity.FORM_DETAILS).contains("\"baseFormId\":\"B300\""));
    }

    @Test
    public void updateCheckNeedsASessionAndTheNetwork() throws Exception {
        download(db, F100);
        Activity screen = open(1);
        String token = FieldWorkApp.accessToken;
        // With an expired token the update check fails with a toast and marks nothing.
        FieldWorkApp.accessToken = "expired";
        Screens.pullToRefresh(screen.findViewById(R.id.my_forms_pull_to_refresh));
        assertTrue(waitFor(() -> "Could not check for updates. Please try again.".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(shows(screen, "Update"));

        FieldWorkApp.accessToken = token;
        Screens.pullToRefresh(screen.findViewById(R.id.my_forms_pull_to_refresh));
        assertTrue(waitFor(() -> shows(screen, "Update")));
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the update is refused before any download, so download_checklist
        // still holds only F100.
        shadowOf(network).setActiveNetworkInfo(null);
        tap(screen, "Update");
        assertEquals(screen.getString(R.string.please_check_internet_connection), ShadowToast.getTextOfLatestToast());
        assertEquals("[F100]", column(db, "SELECT checkListId FROM download_checklist").toString());

        // An empty token makes the pull ask the user to sign in again instead of checking.
        FieldWorkApp.accessToken = "";
        Screens.pullToRefresh(screen.findViewById(R.id.my_forms_pull_to_refresh));
        assertEquals(screen.getString(R.string.offline_mode_login_again), Screens.dialogMessage());
    }

    /** A finger dragged from the right edge of the row to the left, with the frames drawn meanwhile. */
    private static void swipeLeft(Activity activity, RecyclerView list, int y) {
        // The swipe starts 10 px inside the right edge. Each of ten moves goes width/12 further
        // left; for a 1200 px list that is 100 px per step, ending 1000 px left of the start.
        int x = list.getWidth() - 10;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        for (int step = 1; step <= 10; step++) {
            touch(list, MotionEvent.ACTION_MOVE, x - step * list.getWidth() / 12, y);
            // A 16 ms frame after each move lets the swipe handler animate step by step; the 800
            // ms after release lets the row settle open.
            Screens.frames(activity, 16);
        }
        touch(list, MotionEvent.ACTION_UP, x - list.getWidth() * 10 / 12, y);
        Screens.frames(activity, 800);
    }

    private static void touch(View view, int action, float x, float y) {
        // Every event uses the current uptime as both its down time and its event time.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }
}
