/*
 * Drives the selection screen under Robolectric for sites, turbines and vendors, checking what the
 * list shows, how search filters it, which row is marked as chosen, and what Done or Back hands
 * back. Each test starts from Screens.freshDevice and a sign-in. Site and vendor lists fill only
 * after a pull-to-refresh, and turbines only after the download service has stored them. open
 * builds the screen from intent extras and settles it. Assertions then compare the visible texts
 * in on-screen order, so each expected string runs title, then rows, then Done.
 */
package com.ge.fieldwork.view;

import static com.ge.fieldwork.AppTestSupport.waitFor;
import static com.ge.fieldwork.view.Screens.shows;
import static com.ge.fieldwork.view.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.ge.fieldwork.AppTestSupport;
import com.ge.fieldwork.R;
import com.ge.fieldwork.local.FieldWorkDatabase;
import com.ge.fieldwork.service.WindFarmDownloadService;
import com.ge.fieldwork.utils.FieldWorkApp;
import com.ge.fieldwork.view.components.SelectionActivity;
import com.ge.fieldwork.view.components.SelectionComponent.SelectionType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Picking a site, turbine or vendor: lists from the server, search, choice, Done, Back. */
@RunWith(RobolectricTestRunner.class)
public class SelectionTest {

    /**
     * Database from freshDevice; count reads it to check what the screens stored.
     */
    private FieldWorkDatabase db;

    @Before
    public void setUp() throws Exception {
        // freshDevice must run first because it blanks the static session fields and empties the
        // tables; signing in afterwards gives each test a session, which the last test then
        // overwrites.
        db = Screens.freshDevice();
        Screens.signIn();
    }

    /**
     * SELECTION_TYPE picks the kind of list, and PROJECT_ID limits turbines to one farm, with null
     * for sites and vendors; settle lets start-up work finish before texts are read.
     */
    private static Activity open(SelectionType type, String projectId) {
        Intent intent = new Intent().putExtra(SelectionActivity.SELECTION_TYPE, type)
                .putExtra(SelectionActivity.PROJECT_ID, projectId);
        Activity screen = Robolectric.buildActivity(SelectionActivity.class, intent).setup().get();
        AppTestSupport.settle();
        return screen;
    }

    private static void pull(Activity screen) throws ReflectiveOperationException {
        // Goes through the layout's own drag gesture, since Robolectric runs no view animations;
        // see Screens.pullToRefresh.
        Screens.pullToRefresh(screen.findViewById(R.id.selection_pull_to_refresh));
    }

    private static void search(Activity screen, String text) {
        ((SearchView) screen.findViewById(R.id.selection_search)).setQuery(text, false);
        AppTestSupport.settle();
    }

    /** The background colour of the list row that shows the text. */
    private static int rowColour(Activity screen, String text) {
        // Only attached children are scanned, so the text must be on a row that is laid out; the
        // cast assumes a ColorDrawable background, and no matching row throws an AssertionError
        // naming the text.
        RecyclerView list = screen.findViewById(R.id.selection_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            ArrayList<View> found = new ArrayList<>();
            row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return ((ColorDrawable) row.getBackground()).getColor();
            }
        }
        throw new AssertionError("'" + text + "' not listed");
    }

    private static List<String> texts(Activity screen) {
        return AppTestSupport.visibleTexts(screen);
    }

    @Test
    public void pulledSitesAreSearchedChosenAndThenListedFirst() throws Exception {
        Activity screen = open(SelectionType.WIND_PARK_SITE, null);
        // With nothing stored yet, only the title and Done are visible.
        assertEquals("[Select Site, Done]", texts(screen).toString());

        pull(screen);
        assertTrue(waitFor(() -> shows(screen, "Mesa Flats")));
        // Each site shows its name and then its code.
        assertEquals("[Select Site, Prairie Wind, WP-01, Mesa Flats, WP-02, Done]", texts(screen).toString());
        tap(screen, "Prairie Wind");
        AppTestSupport.settle();
        // The upper-case query still matches Mesa Flats, so the search ignores case, and it hides
        // Prairie Wind.
        search(screen, "MESA");
        assertFalse(shows(screen, "Prairie Wind"));
        tap(screen, "Mesa Flats");
        AppTestSupport.settle();
        assertTrue(screen.findViewById(R.id.selection_done_button).isEnabled());
        // The site chosen before the search is no longer chosen.
        search(screen, "");
        assertEquals(screen.getColor(R.color.white), rowColour(screen, "Prairie Wind"));
        assertEquals(screen.getColor(R.color.all_forms_selected_item_bg), rowColour(screen, "Mesa Flats"));
        tap(screen, "Done");

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The "result" extra holds the chosen site's code in quotes.
        assertTrue(shadowOf(screen).getResultIntent().getStringExtra("result").contains("\"WP-02\""));
        assertTrue(screen.isFinishing());
        Activity again = open(SelectionType.WIND_PARK_SITE, null);
        // On reopening, the last chosen site comes first: [Select Site, Mesa Flats, WP-02, Prairie
        // Wind, ...] puts Mesa Flats at 1 and Prairie Wind at 3.
        assertTrue(waitFor(() -> texts(again).indexOf("Mesa Flats") == 1));
        assertEquals(3, texts(again).indexOf("Prairie Wind"));
    }

    @Test
    public void turbinesOfTheSiteAndVendorsAreListedAndBackReturnsNothing() throws Exception {
        // The turbine list is read from stored rows rather than pulled, so the screen is opened
        // only after the service has written all five turbines.
        Robolectric.buildService(WindFarmDownloadService.class, new Intent()).create().startCommand(0, 0);
        assertTrue(waitFor(() -> count("SELECT count(*) FROM windfarmturbinedetails") == 5));

        Activity turbines = open(SelectionType.WIND_FARM_TURBINE, "WF-01");
        // Eight texts are the title, Done and three name-and-turbine pairs, so only three of the
        // five stored turbines belong to WF-01.
        assertEquals(8, texts(turbines).size());
        assertTrue(texts(turbines).containsAll(Arrays.asList("P1", "T-0101", "P2", "T-0102", "P3", "T-0103")));
        search(turbines, "t-0102");
        // A lower-case query still matches T-0102, and the query text itself is listed right after
        // the title.
        assertEquals("[Select Turbine, t-0102, P2, T-0102, Done]", texts(turbines).toString());
        tap(turbines, "P2");
        AppTestSupport.settle();
        assertTrue(turbines.findViewById(R.id.selection_done_button).isEnabled());
        // A second tap on the same row clears the choice, which disables Done again.
        tap(turbines, "P2");
        AppTestSupport.settle();
        assertFalse(turbines.findViewById(R.id.selection_done_button).isEnabled());
        turbines.findViewById(R.id.toolbar_back_button).performClick();
        // Back finishes the screen with RESULT_CANCELED and no result.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(turbines).getResultCode());
        assertTrue(turbines.isFinishing());

        Activity vendors = open(SelectionType.VENDOR, null);
        pull(vendors);
        assertTrue(waitFor(() -> shows(vendors, "Tower Safety Co")));
        assertEquals("[Select Vendor, Rotor Care Ltd, RCL, Nacelle Works GmbH, NWG, Tower Safety Co, TSC, Done]",
                texts(vendors).toString());
        tap(vendors, "Nacelle Works");
        AppTestSupport.settle();
        tap(vendors, "Done");
        // The result for Nacelle Works carries "V2", an id that the list never shows.
        assertTrue(shadowOf(vendors).getResultIntent().getStringExtra("result").contains("\"V2\""));
    }

    @Test
    public void pullWithoutSessionAsksToSignInAgainAndFailuresSaySo() throws Exception {
        // Three failure paths on one screen: a bad token brings an error toast and stops the
        // spinner; no active network brings the connection toast; an empty token brings the
        // sign-in-again dialog.
        Activity screen = open(SelectionType.WIND_FARM_SITE, null);
        FieldWorkApp.accessToken = "not-a-token";
        pull(screen);
        assertTrue(waitFor(() -> "Could not refresh the list. Please try again.".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(((androidx.swiperefreshlayout.widget.SwipeRefreshLayout)
                screen.findViewById(R.id.selection_pull_to_refresh)).isRefreshing());

        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
        pull(screen);
        assertEquals(screen.getString(R.string.please_check_internet_connection), ShadowToast.getTextOfLatestToast());

        FieldWorkApp.accessToken = "";
        pull(screen);
        // The network is still absent here, yet an empty token brings the dialog rather than the
        // connection toast.
        assertEquals(screen.getString(R.string.offline_mode_login_again), Screens.dialogMessage());
        assertEquals(0, count("SELECT count(*) FROM wind_farm_project_details"));
    }

    private int count(String sql) {
        // Parses the first column of the first row, so sql must be a one-value count query.
        return Integer.parseInt(Screens.column(db, sql).get(0));
    }
}
