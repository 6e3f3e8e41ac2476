/*
 * Robolectric tests cover the draft and submitted lists, the record info screen and the sync
 * history screen, on a screen 1200dp tall. Before each test the device is reset, keeping its
 * database, and a user signs in. Local records go into that database through Screens.record;
 * server records are made by saveOnServer, which posts the same JSON the form screen sends through
 * the app's API client, and status reads a record's status back from the database. Swipes and taps
 * on list rows are built from raw touch events, with frames drawn between them.
 */
package com.ge.fieldwork.view;

import static com.ge.fieldwork.AppTestSupport.waitFor;
import static com.ge.fieldwork.view.Screens.shows;
import static com.ge.fieldwork.view.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ge.fieldwork.AppTestSupport;
import com.ge.fieldwork.R;
import com.ge.fieldwork.local.FieldWorkDatabase;
import com.ge.fieldwork.local.entities.inspection_record.FormInspectionRecords;
import com.ge.fieldwork.remote.ApiUtils;
import com.ge.fieldwork.remote.models.SaveInspectionResponse;
import com.ge.fieldwork.utils.FieldWorkApp;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** The draft and submitted lists, the record info screen and the sync history screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class RecordListsTest {

    /**
     * Database returned by freshDevice, shared by Screens.record and status within one test.
     */
    private FieldWorkDatabase db;

    @Before
    public void setUp() throws Exception {
        db = Screens.freshDevice();
        Screens.signIn();
    }

    @Test
    public void draftOpensInTheFormAndItsInfoAndIsDeletedBySwipeAfterConfirmation() throws Exception {
        Screens.record(db, "9001", "Draft", null);
        Activity drafts = Robolectric.buildActivity(DraftActivity.class).setup().get();
        // The header carries the record count in parentheses.
        assertTrue(waitFor(() -> shows(drafts, "Draft (1)") && shows(drafts, "Blade Inspection")));

        tap(drafts, "Blade Inspection");
        Intent form = shadowOf(drafts).getNextStartedActivity();
        assertEquals(NewFormActivity.class.getName(), form.getComponent().getClassName());
        // The form gets the caller's name and the local record id as string extras.
        assertEquals("DraftActivity", form.getStringExtra("activityCalledFrom"));
        assertEquals("9001", form.getStringExtra("localRecordId"));

        tap(drafts, "Info");
        Intent info = shadowOf(drafts).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), info.getComponent().getClassName());
        // The info screen gets the whole record as JSON, so it is parsed back to check the id.
        assertEquals("9001", new Gson().fromJson(info.getStringExtra(InfoActivity.FORM_INSPECTION_RECORD),
                FormInspectionRecords.class).getLocalRecordId());

        RecyclerView list = drafts.findViewById(R.id.draft_submitted_list);
        View row = list.getChildAt(0);
        // Vertical middle of the first row, e.g. top 0 and height 120 give y = 60.
        int y = row.getTop() + row.getHeight() / 2;
        swipeLeft(drafts, list, y);
        // The tap lands 10 px inside the right edge, in the area the swipe uncovered.
        touch(list, MotionEvent.ACTION_DOWN, list.getWidth() - 10, y);
        touch(list, MotionEvent.ACTION_UP, list.getWidth() - 10, y);
        // Advances the clock half a second so the tap's posted work and the dialog appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(drafts.getString(R.string.are_you_sure_you_want_to_delete_the_record), Screens.dialogMessage());
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // With no records left the header reads "Draft" with no count, so "Draft (" must be gone.
        assertTrue(waitFor(() -> shows(drafts, "Draft") && !shows(drafts, "Draft (") && !shows(drafts, "Blade Inspection")));
    }

    @Test
    public void submittedRecordOpensShowsInfoAndRefreshesItsStatusFromTheServer() throws Exception {
        // The first save has no server id, goes as newRecord and returns the new id; the second
        // save reuses that id as editRecord, so the server holds Approved while the local copy
        // stays Completed.
        String recordId = saveOnServer("9002", "", "Completed");
        saveOnServer("9002", recordId, "Approved");
        Screens.record(db, "9002", "Completed", recordId);
        Activity submitted = Robolectric.buildActivity(SubmittedActivity.class).setup().get();
        assertTrue(waitFor(() -> shows(submitted, "Submitted (1)") && shows(submitted, "Blade Inspection")));

        tap(submitted, "Blade Inspection");
        Intent form = shadowOf(submitted).getNextStartedActivity();
        assertEquals(NewFormActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("SubmittedActivity", form.getStringExtra("activityCalledFrom"));
        tap(submitted, "Info");
        assertEquals(InfoActivity.class.getName(), shadowOf(submitted).getNextStartedActivity().getComponent().getClassName());

        submitted.findViewById(R.id.list_item_draft_submitted_refresh).performClick();
        // The row's refresh button brings the server status into the local database.
        assertTrue(waitFor(() -> "Approved".equals(status("9002"))));
        // The progress bar is hidden again once the refresh ends.
        assertTrue(waitFor(() -> submitted.findViewById(R.id.draft_submitted_progress_bar).getVisibility() == View.GONE));
    }

    @Test
    public void listsShowTheConnectionBanner() {
        // The same banner check runs for both list screens.
        for (Class<? extends Activity> screen : java.util.Arrays.asList(DraftActivity.class, SubmittedActivity.class)) {
            Screens.setNetwork(true);
            Activity list = Robolectric.buildActivity(screen).setup().get();
            assertTrue(shows(list, list.getString(R.string.home_connected)));
            // The network changes after launch, so the banner must follow it while the screen is
            // open.
            Screens.setNetwork(false);
            assertTrue(waitFor(() -> shows(list, list.getString(R.string.home_disconnected))));
        }
    }

    @Test
    public void infoShowsTheRecordAndSyncHistoryListsTheServerHistory() throws Exception {
        // Two saves give the server two history entries, the count checked below.
        String recordId = saveOnServer("9003", "", "Draft");
        saveOnServer("9003", recordId, "Completed");
        FormInspectionRecords record = Screens.record(db, "9003", "Completed", recordId);
        // Set on the object before it is serialized into the intent extra.
        record.setProjectName("Horse Hollow");
        record.setSelectedTypeName("Blade~Root");
        Activity info = Robolectric.buildActivity(InfoActivity.class, new Intent()
                .putExtra(InfoActivity.FORM_INSPECTION_RECORD, new Gson().toJson(record))).setup().get();
        // The stored type "Blade~Root" is shown as "Blade->Root", and the creator line joins the
        // user id and name with " - ".
        for (String text : new String[]{"Blade Inspection", "1.0", "Completed", "Synced", "Horse Hollow", "N/A",
                "Blade->Root", AppTestSupport.USER + " - Alex Turner", recordId}) {
            assertTrue(text, shows(info, text));
        }

        Activity history = Robolectric.buildActivity(SyncHistoryActivity.class, new Intent()
                .putExtra(SyncHistoryActivity.RECORD_ID, recordId).putExtra(SyncHistoryActivity.VERSION_NO, "1.0")
                .putExtra(SyncHistoryActivity.CREATED_BY, "Alex Turner")).setup().get();
        RecyclerView list = history.findViewById(R.id.sync_history_list);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2));
        // newRecord and editRecord are the two actions saveOnServer sent.
        assertTrue(shows(history, "Alex Turner,") && shows(history, "newRecord") && shows(history, "editRecord"));
    }

    @Test
    public void offlineRefreshIsRefusedAndAnUnknownRecordHasNoHistory() throws Exception {
        // Server id 4999 is never saved on the server, so no history exists for it.
        Screens.record(db, "9004", "Completed", "4999");
        Activity submitted = Robolectric.buildActivity(SubmittedActivity.class).setup().get();
        assertTrue(waitFor(() -> shows(submitted, "Blade Inspection")));
        Screens.setNetwork(false);
        submitted.findViewById(R.id.list_item_draft_submitted_refresh).performClick();
        assertEquals(submitted.getString(R.string.please_check_internet_connection), ShadowToast.getTextOfLatestToast());
        // A refused refresh leaves the local status as it was.
        assertEquals("Completed", status("9004"));
        // The progress background never shows when the refresh is refused.
        assertEquals(View.GONE, submitted.findViewById(R.id.draft_submitted_progress_bar_bg).getVisibility());

        Screens.setNetwork(true);
        Activity history = Robolectric.buildActivity(SyncHistoryActivity.class,
                new Intent().putExtra(SyncHistoryActivity.RECORD_ID, "4999")).setup().get();
        // Waits for loading to end before checking the toast and the empty list.
        assertTrue(waitFor(() -> history.findViewById(R.id.sync_history_progress_bar).getVisibility() == View.GONE));
        assertEquals("Something went worng. Please try again!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) history.findViewById(R.id.sync_history_list)).getAdapter().getItemCount());
    }

    @Test
    public void infoHidesWhatTheRecordDoesNotHave() {
        // A record with only a form name, so every optional field is empty.
        FormInspectionRecords draft = new FormInspectionRecords();
        draft.setFormName("Tower Inspection");
        Activity info = Robolectric.buildActivity(InfoActivity.class, new Intent()
                .putExtra(InfoActivity.FORM_INSPECTION_RECORD, new Gson().toJson(draft))).setup().get();
        for (int hidden : new int[]{R.id.info_screen_created_by_title, R.id.info_screen_modified_by_title,
                R.id.info_screen_server_id_title, R.id.info_screen_inspection_hierarchy_title}) {
            assertEquals(View.GONE, info.findViewById(hidden).getVisibility());
        }
        // An empty wind farm is shown as N/A instead of being hidden.
        assertEquals("N/A", ((android.widget.TextView) info.findViewById(R.id.info_screen_wind_farm)).getText().toString());
    }

    /** Saves a record on the server as the form screen does, and returns its server id. */
    private static String saveOnServer(String localRecordId, String serverRecordId, String status) throws Exception {
        // The JSON is joined by string concatenation with no escaping, so the arguments must not
        // contain quotes or backslashes.
        String json = "{\"recordData\":{\"localRecordId\":\"" + localRecordId + "\",\"serverRecordId\":\"" + serverRecordId
                + "\",\"recordStatus\":\"" + status + "\",\"formId\":\"F100\",\"versionNo\":\"1.0\"}}";
        // execute() sends the request and waits; the action is newRecord when serverRecordId is
        // empty and editRecord otherwise.
        SaveInspectionResponse response = Screens.io(() -> ApiUtils.getBaseApiInterface(FieldWorkApp.accessToken)
                .saveInspection(RequestBody.create(MediaType.get("application/json"), json),
                        serverRecordId.isEmpty() ? "newRecord" : "editRecord", "").execute().body());
        // The id the server gave the record, needed to save it again or read its history.
        return response.getResultSet().getServerRecordId();
    }

    private String status(String localRecordId) {
        try {
            return Screens.io(() -> {
                // The id is bound as a parameter, and try-with-resources closes the cursor on
                // every path.
                try (android.database.Cursor c = db.query("SELECT recordStatus FROM FormInspectionRecords WHERE localRecordId = ?",
                        new Object[]{localRecordId})) {
                    // Null when no row has that local id.
                    return c.moveToFirst() ? c.getString(0) : null;
                }
            });
        } catch (Exception e) {
            // Checked exceptions become AssertionError so status can be called inside waitFor
            // lambdas, which declare none.
            throw new AssertionError(e);
        }
    }

    /** A finger dragged from the right edge of the row to the left, with the frames drawn meanwhile. */
    private static void swipeLeft(Activity activity, RecyclerView list, int y) {
        // Starts 10 px inside the right edge, e.g. 1190 for a list 1200 px wide.
        int x = list.getWidth() - 10;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        for (int step = 1; step <= 10; step++) {
            // Each step moves another twelfth of the width left, computed as step * width / 12 in
            // integers; with width 1200 the x values run 1090, 990 and so on to 190.
            touch(list, MotionEvent.ACTION_MOVE, x - step * list.getWidth() / 12, y);
            // Frames drawn between moves let the list follow the finger as it would on a device.
            Screens.frames(activity, 16);
        }
        // The finger lifts where the last move ended, ten twelfths of the width left of the start.
        touch(list, MotionEvent.ACTION_UP, x - list.getWidth() * 10 / 12, y);
        // 800 ms of frames let the swipe settle before the next touch.
        Screens.frames(activity, 800);
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are both the current uptime, with no meta keys pressed.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }
}
