package com.ge.fieldwork.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ge.fieldwork.AppTestSupport;
import com.ge.fieldwork.R;
import com.ge.fieldwork.custom.multileveltreeview.MultiLevelListView;
import com.ge.fieldwork.local.FieldWorkDatabase;
import com.ge.fieldwork.local.entities.inspection_record.FormInspectionRecords;
import com.ge.fieldwork.receiver.ConnectivityReceiver;
import com.ge.fieldwork.service.GuideImageDownloadService;
import com.ge.fieldwork.utils.FieldWorkApp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/** A fresh device for each test, the user's sign-in, and taps on what the user sees. */
final class Screens {

    private Screens() {
    }

    /** Server stand-in up, no session left from an earlier test, empty tables. */
    static FieldWorkDatabase freshDevice() throws Exception {
        AppTestSupport.startDevice();
        // An empty token means no session; tests that need one sign in.
        FieldWorkApp.accessToken = "";
        FieldWorkApp.refreshToken = null;
        FieldWorkApp.ssoId = "";
        FieldWorkApp.userName = "";
        FieldWorkApp.userRole = "";
        // The app stays offline until the receiver reports a connection.
        FieldWorkApp.isConnectedToInternet = false;
        // Otherwise a screen from an earlier test would still receive this test's connectivity
        // broadcasts.
        ConnectivityReceiver.connectivityReceiverListener = null;
        // Clears the running flag left by an earlier test's service.
        ReflectionHelpers.setStaticField(GuideImageDownloadService.class, "isServiceRunning", false);
        // The database singleton outlives the test's app; the device keeps one file, in this app's folder.
        ReflectionHelpers.setStaticField(FieldWorkDatabase.class, "INSTANCE", null);
        // Builds a new instance bound to this test's application.
        FieldWorkDatabase db = FieldWorkDatabase.getDatabase(RuntimeEnvironment.getApplication());
        io(() -> {
            // Room refuses to clear tables on the main thread, hence the io call.
            db.clearAllTables();
            return null;
        });
        return db;
    }

    /** Runs database work off the main thread, as the app does. */
    static <T> T io(Callable<T> work) throws Exception {
        // Blocks until the work is done; a failure in it comes back wrapped in an
        // ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /** The first column of a query's rows, read off the main thread. */
    static List<String> column(FieldWorkDatabase db, String sql) {
        try {
            return io(() -> {
                List<String> values = new ArrayList<>();
                // The cursor is closed even when a read fails.
                try (Cursor cursor = db.getOpenHelper().getReadableDatabase().query(sql)) {
                    while (cursor.moveToNext()) {
                        // Each value is read as a string, whatever the column type.
                        values.add(cursor.getString(0));
                    }
                }
                return values;
            });
        } catch (Exception e) {
            // Unchecked, so callers in lambdas need no throws clause.
            throw new AssertionError(e);
        }
    }

    /** Stores an inspection record as My Forms' New Form does, then with the given status. */
    static FormInspectionRecords record(FieldWorkDatabase db, String localRecordId, String status, String recordId)
            throws Exception {
        FormInspectionRecords record = new FormInspectionRecords();
        record.setFormId("F100");
        record.setFormName("Blade Inspection");
        record.setBaseFormId("B100");
        record.setVersionNo("1.0");
        record.setLocalRecordId(localRecordId);
        record.setSsoId(AppTestSupport.USER);
        record.setRecordStatus(status);
        record.setRecordId(recordId);
        record.setSubmittedBy(AppTestSupport.USER);
        record.setSubmittedByName("Alex Turner");
        record.setSubmittedDate("2024-03-05 14:07:09");
        record.setCreatedDate("2024-03-05 14:07:09");
        record.setModifiedDate("2024-03-05 14:07:09");
        record.setTurbineName("T-07");
        // A record with a server id counts as synced; one without counts as not synced.
        record.setSyncStatus(recordId == null ? "notSynced" : "Synced");
        io(() -> {
            db.inspectionDao().insertFormInspectionRecords(record);
            return null;
        });
        return record;
    }

    /** Signs in on the sign-in screen and returns the intent it opens Home with. */
    static Intent signIn() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(AppTestSupport.USER);
        ((EditText) login.findViewById(R.id.et_password)).setText(AppTestSupport.PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        // The sign-in screen finishes only after its sign-in call has succeeded.
        assertTrue(AppTestSupport.waitFor(login::isFinishing));
        Intent next;
        // Sign-in may start other screens too; drains the started intents until Home is found.
        while ((next = shadowOf(login).getNextStartedActivity()) != null) {
            if (next.getComponent().getClassName().equals(HomeActivity.class.getName())) {
                return next;
            }
        }
        throw new AssertionError("sign-in did not open Home");
    }

    /** Taps the visible text starting with prefix (or the nearest clickable view around it). */
    static void tap(Activity activity, String prefix) {
        View view = find(activity.getWindow().getDecorView(), prefix);
        if (view == null) {
            throw new AssertionError("'" + prefix + "' not shown in " + AppTestSupport.visibleTexts(activity));
        }
        // Climbs to the nearest ancestor with a click listener. A view inside an AdapterView is
        // clicked as that list's item instead, the way a finger on the row would be handled.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static boolean shows(Activity activity, String prefix) {
        return find(activity.getWindow().getDecorView(), prefix) != null;
    }

    private static View find(View view, String prefix) {
        // Whole hidden subtrees are skipped, so text under a GONE or INVISIBLE parent never
        // matches.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Blanks are trimmed before matching; the first match in depth-first order wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().startsWith(prefix)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Draws the screen frame by frame for a while, as the device does, so view animations run. */
    static void frames(Activity activity, long millis) {
        // A 400 × 1400 px bitmap only gives draw() somewhere to render.
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 1400, Bitmap.Config.ARGB_8888));
        // One draw and 16 ms of looper time per frame, about 60 frames per second; 800 ms makes 50
        // frames.
        for (long t = 0; t < millis; t += 16) {
            activity.getWindow().getDecorView().draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /**
     * Drags the list down past the refresh distance and lets the spinner's move end, which is when
     * the layout calls the screen's refresh listener (Robolectric does not run view animations).
     */
    static void pullToRefresh(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        long t = SystemClock.uptimeMillis();
        // Down at y = 10; the moves then run from 20 to 970 in 50 px steps (20 events), and up
        // comes at 1000, with rising event times.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 20; y <= 1000; y += 50) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 100, 1000, 0));
        // onAnimationEnd is protected on View, hence reflection; calling it on the spinner's
        // ImageView ends the move the layout is waiting for.
        Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof ImageView) {
                animationEnd.invoke(layout.getChildAt(i));
            }
        }
    }

    /** Connects or cuts the device's network; the system then broadcasts the change. */
    static void setNetwork(boolean connected) {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Arguments: detailed state, Wi-Fi type, subtype 0, available, and state.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        // Receivers registered for CONNECTIVITY_ACTION then read the new active network.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Taps the row of a tree list whose text starts with prefix, as a finger on that row does. */
    static void tapTreeRow(MultiLevelListView tree, String prefix) {
        ListView rows = (ListView) tree.getChildAt(0);
        for (int i = 0; i < rows.getCount(); i++) {
            // Builds each row from the adapter, so rows outside the visible part can be tapped as
            // well; the position also serves as the id.
            View row = rows.getAdapter().getView(i, null, rows);
            if (((TextView) row).getText().toString().startsWith(prefix)) {
                rows.performItemClick(row, i, i);
                return;
            }
        }
        throw new AssertionError("'" + prefix + "' not in the tree");
    }

    /** The message of the dialog shown last, or null when none is showing. */
    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that has been dismissed counts as none.
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        // Only dialogs that use the standard message view give a text; custom layouts give null.
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** The class name of the next screen the activity started, or null. */
    static String nextScreen(Activity activity) {
        // Peeking leaves the intent queued, unlike getNextStartedActivity.
        Intent next = shadowOf(activity).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
