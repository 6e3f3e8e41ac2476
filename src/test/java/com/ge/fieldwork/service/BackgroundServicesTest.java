/*
 * Robolectric tests that start each background service against a signed-in session and check its
 * effects in the Room database and in the static token fields of FieldWorkApp. Setup empties every
 * table and signs in through the auth API, leaving the access token, refresh token, expiry and SSO
 * id where the services read them. Each test builds a service, starts it, and then polls with
 * waitFor, or waits with settle, before reading results. Every database read goes through query,
 * which runs on a worker thread. The form download service fills answer_input_element with server
 * paths, and the guide image service then turns those into local files.
 */
package com.ge.fieldwork.service;

import static com.ge.fieldwork.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;

import com.ge.fieldwork.AppTestSupport;
import com.ge.fieldwork.local.FieldWorkDatabase;
import com.ge.fieldwork.local.entities.FormDetailsToDownload;
import com.ge.fieldwork.remote.ApiUtils;
import com.ge.fieldwork.remote.models.AllFormsResponse;
import com.ge.fieldwork.remote.models.AuthResponseModel;
import com.ge.fieldwork.utils.FieldWorkApp;
import com.ge.fieldwork.utils.Utils;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

/** The services sign-in and Home start: token refresh, site downloads, guide images. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundServicesTest {

    /**
     * Opened again in every setup; its tables are cleared before each test.
     */
    private FieldWorkDatabase db;

    /**
     * Runs before every test, so each test starts with empty tables and fresh tokens.
     */
    @Before
    public void signedIn() throws Exception {
        AppTestSupport.startDevice();
        db = FieldWorkDatabase.getDatabase(RuntimeEnvironment.getApplication());
        // Room is run off the main thread here, and get() blocks until every table is cleared.
        Executors.newSingleThreadExecutor().submit(() -> db.clearAllTables()).get();
        // What sign-in leaves: tokens from the token endpoint and the user's SSO id.
        AuthResponseModel auth = Executors.newSingleThreadExecutor().submit(() -> ApiUtils.getAuthInterface()
                .authLogin("password", AppTestSupport.USER, AppTestSupport.PASSWORD, "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET",
                        "GECorp_wind_bladeinspection_API")
                .execute().body()).get();
        // These are static fields shared with the services, so a test that changes them changes
        // what the service under test sees.
        FieldWorkApp.accessToken = auth.getAccessToken();
        FieldWorkApp.refreshToken = auth.getRefreshToken();
        FieldWorkApp.expiresIn = auth.getExpiresIn();
        FieldWorkApp.ssoId = AppTestSupport.USER;
    }

    @Test
    public void refreshesTheTokenOnceExpiresInHasPassed() {
        String signedIn = FieldWorkApp.accessToken;
        // Lowering expiresIn to 10 is what makes the service refresh. The refreshed response sets
        // it back to 3600, which the last assertion checks.
        FieldWorkApp.expiresIn = 10;
        Robolectric.buildService(RefreshTokenService.class).create().startCommand(0, 1);
        assertTrue(waitFor(() -> !signedIn.equals(FieldWorkApp.accessToken)));
        assertEquals(3600, FieldWorkApp.expiresIn);
    }

    @Test
    public void tokenIsKeptUntilExpiresInHasPassed() {
        String signedIn = FieldWorkApp.accessToken;
        // With the expiry left as sign-in returned it, the service keeps the token, which settle
        // gives time to show.
        Robolectric.buildService(RefreshTokenService.class).create().startCommand(0, 1);
        AppTestSupport.settle();
        assertEquals(signedIn, FieldWorkApp.accessToken);
    }

    @Test
    public void windFarmAndWindParkDownloadsFillTheirTables() {
        Robolectric.buildService(WindFarmDownloadService.class).create().startCommand(0, 1);
        Robolectric.buildService(WindParkDownloadService.class).create().startCommand(0, 1);
        // Polls until both services have written both the project table and the turbine table of
        // their site type.
        assertTrue(waitFor(() -> count("wind_farm_project_details") > 0 && count("WindFarmTurbineDetails") > 0
                && count("wind_park_project_details") > 0 && count("WindParkTurbineDetails") > 0));
    }

    @Test
    public void withoutATokenNoSitesAreDownloaded() {
        // An empty token is enough for the service to skip the download, so the project table
        // stays empty.
        FieldWorkApp.accessToken = "";
        Robolectric.buildService(WindFarmDownloadService.class).create().startCommand(0, 1);
        AppTestSupport.settle();
        assertEquals(0, count("wind_farm_project_details"));
    }

    @Test
    public void guideImagesOfDownloadedFormsAreWritten() throws Exception {
        FormDetailsToDownload form = pendingBladeInspection();
        // The pending forms reach the service as a JSON array in the intent extra.
        Robolectric.buildService(FormDownloadService.class, new Intent().putExtra(FormDownloadService.FORMS_PENDING_TO_DOWNLOAD,
                new Gson().toJson(Collections.singletonList(form)))).create().startCommand(0, 1);
        // Waits until the form download has written at least one element that carries a server
        // path.
        assertTrue(waitFor(() -> count("answer_input_element WHERE server_path IS NOT NULL AND server_path != ''") > 0));
        // A second guide image element on the same question gets its own local path too.
        Executors.newSingleThreadExecutor().submit(() -> db.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO answer_input_element (element_id, elementName, element_sequence, answer_id, answer_id_element_sequence, "
                        + "selected_item_id, server_path, answerId_elementSequence_selectedItemId, answerId_selectedItemId) "
                        + "SELECT element_id, elementName, '9', answer_id, answer_id || ',9', selected_item_id, server_path, "
                        + "answer_id || ',9,', answerId_selectedItemId FROM answer_input_element WHERE server_path != ''")).get();

        // Runs over every element with a server path, the copied row included.
        Robolectric.buildService(GuideImageDownloadService.class).create().startCommand(0, 1);
        // No element may keep a server path without a local path.
        assertTrue(waitFor(() -> count("answer_input_element WHERE server_path != '' AND IFNULL(local_path, '') = ''") == 0));
        // Counting distinct paths through a subquery shows that the copied row got its own file
        // rather than sharing the first row's path: 2, not 1.
        assertEquals(2, count("(SELECT DISTINCT local_path FROM answer_input_element WHERE local_path != '')"));
        File image = new File(localGuideImage());
        assertTrue(image.isFile());
        assertNotNull(BitmapFactory.decodeFile(image.getPath()));
        // The file must decode as a bitmap and have a nonzero length.
        assertNotEquals(0, image.length());
        // The finished download stays among the user's forms and leaves the pending list.
        assertEquals(1, count("download_checklist"));
        assertEquals(0, count("form_details_to_download"));
    }

    @Test
    public void aDownloadWithAnElementWithoutIdStillLeavesThePendingList() throws Exception {
        FormDetailsToDownload form = pendingBladeInspection();
        // Fetches the form JSON as the server serves it, so the test can alter it before
        // inserting.
        String served = Executors.newSingleThreadExecutor().submit(() -> ApiUtils.getBaseApiInterface(FieldWorkApp.accessToken)
                .downloadForm(Utils.encryptSSOID(FieldWorkApp.ssoId), "F101", "English", "B100", "2.0").execute().body().string()).get();
        AllFormsResponse.GroupElement element = new AllFormsResponse().new GroupElement();
        element.setChecklistId(form.getFormId());
        element.setChecklistName(form.getFormName());
        element.setBaseFormId(form.getBaseFormId());
        // The served body with elementId "4" blanked out is passed straight to insertFormMetadata,
        // bypassing the service's own fetch.
        Robolectric.buildService(FormDownloadService.class).create().get().repository.insertFormMetadata(Response.success(
                ResponseBody.create(MediaType.get("application/json"), served.replace("\"elementId\":\"4\"", "\"elementId\":\"\""))), element, false);
        assertTrue(waitFor(() -> count("form_details_to_download") == 0));
        // Five element rows are expected even though one element's id was blanked.
        assertEquals(5, count("answer_input_element"));
    }

    /**
     * Stores one pending form for the signed-in user and blocks until the insert is done.
     */
    private FormDetailsToDownload pendingBladeInspection() throws Exception {
        FormDetailsToDownload form = new FormDetailsToDownload();
        form.setFormId("F101");
        form.setFormName("Blade Inspection");
        form.setBaseFormId("B100");
        form.setVersionNo("2.0");
        form.setLanguage("English");
        form.setSsoId(AppTestSupport.USER);
        Executors.newSingleThreadExecutor().submit(() -> db.allFormsDao().insertFormToDownload(Collections.singletonList(form))).get();
        return form;
    }

    private String localGuideImage() {
        return query("SELECT local_path FROM answer_input_element WHERE local_path IS NOT NULL AND local_path != ''");
    }

    /**
     * The argument is placed after FROM, so callers may pass a table, a table with a WHERE clause,
     * or a parenthesised subquery. A null result counts as 0.
     */
    private int count(String table) {
        String n = query("SELECT count(*) FROM " + table);
        return n == null ? 0 : Integer.parseInt(n);
    }

    /**
     * Returns the first column of the first row as a string, or null when there are no rows.
     */
    private String query(String sql) {
        try {
            return Executors.newSingleThreadExecutor().submit(() -> {
                try (Cursor c = db.query(sql, null)) {
                    return c.moveToFirst() ? c.getString(0) : null;
                }
            }).get();
        } catch (Exception e) {
            // Any failure, the SQL included, fails the test with the cause attached.
            throw new AssertionError(e);
        }
    }
}
