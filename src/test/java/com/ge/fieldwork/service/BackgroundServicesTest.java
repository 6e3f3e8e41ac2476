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
import com.ge.fieldwork.remote.models.AuthResponseModel;
import com.ge.fieldwork.utils.FieldWorkApp;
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

/** The services sign-in and Home start: token refresh, site downloads, guide images. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundServicesTest {

    private FieldWorkDatabase db;

    @Before
    public void signedIn() throws Exception {
        AppTestSupport.startDevice();
        db = FieldWorkDatabase.getDatabase(RuntimeEnvironment.getApplication());
        // Clearing runs on a worker thread, and get() blocks until it is done, so every test
        // starts from empty tables before the sign-in state below is written.
        Executors.newSingleThreadExecutor().submit(() -> db.clearAllTables()).get();
        // What sign-in leaves: tokens from the token endpoint and the user's SSO id.
        AuthResponseModel auth = Executors.newSingleThreadExecutor().submit(() -> ApiUtils.getAuthInterface()
                .authLogin("password", AppTestSupport.USER, AppTestSupport.PASSWORD, "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET",
                        "GECorp_wind_bladeinspection_API")
                .execute().body()).get();
        // The services read the session from these static fields, so the test fills them the way
        // sign-in does.
        FieldWorkApp.accessToken = auth.getAccessToken();
        FieldWorkApp.refreshToken = auth.getRefreshToken();
        FieldWorkApp.expiresIn = auth.getExpiresIn();
        FieldWorkApp.ssoId = AppTestSupport.USER;
    }

    @Test
    public void refreshesTheTokenOnceExpiresInHasPassed() {
        String signedIn = FieldWorkApp.accessToken;
        // A 10-second lifetime makes the service refresh. The new token is expected to carry a
        // full 3600 again.
        FieldWorkApp.expiresIn = 10;
        Robolectric.buildService(RefreshTokenService.class).create().startCommand(0, 1);
        assertTrue(waitFor(() -> !signedIn.equals(FieldWorkApp.accessToken)));
        assertEquals(3600, FieldWorkApp.expiresIn);
    }

    @Test
    public void tokenIsKeptUntilExpiresInHasPassed() {
        String signedIn = FieldWorkApp.accessToken;
        Robolectric.buildService(RefreshTokenService.class).create().startCommand(0, 1);
        // settle gives the service time to act. The full lifetime has not passed, so the signed-in
        // token must still be in place.
        AppTestSupport.settle();
        assertEquals(signedIn, FieldWorkApp.accessToken);
    }

    @Test
    public void windFarmAndWindParkDownloadsFillTheirTables() {
        Robolectric.buildService(WindFarmDownloadService.class).create().startCommand(0, 1);
        Robolectric.buildService(WindParkDownloadService.class).create().startCommand(0, 1);
        // The two services run independently, and each must fill both its project table and its
        // turbine table.
        assertTrue(waitFor(() -> count("wind_farm_project_details") > 0 && count("WindFarmTurbineDetails") > 0
                && count("wind_park_project_details") > 0 && count("WindParkTurbineDetails") > 0));
    }

    @Test
    public void withoutATokenNoSitesAreDownloaded() {
        // An empty token means signed out. The service must then fetch nothing, so the table stays
        // at zero rows.
        FieldWorkApp.accessToken = "";
        Robolectric.buildService(WindFarmDownloadService.class).create().startCommand(0, 1);
        AppTestSupport.settle();
        assertEquals(0, count("wind_farm_project_details"));
    }

    @Test
    public void guideImagesOfDownloadedFormsAreWritten() throws Exception {
        FormDetailsToDownload form = new FormDetailsToDownload();
        form.setFormId("F101");
        form.setFormName("Blade Inspection");
        form.setBaseFormId("B100");
        form.setVersionNo("2.0");
        form.setLanguage("English");
        form.setSsoId(AppTestSupport.USER);
        Executors.newSingleThreadExecutor().submit(() -> db.allFormsDao().insertFormToDownload(Collections.singletonList(form))).get();
        Robolectric.buildService(FormDownloadService.class, new Intent().putExtra(FormDownloadService.FORMS_PENDING_TO_DOWNLOAD,
                new Gson().toJson(Collections.singletonList(form)))).create().startCommand(0, 1);
        // The image service needs server paths on answer elements, and only the form download
        // writes them, so wait for those paths first.
        assertTrue(waitFor(() -> count("answer_input_element WHERE server_path IS NOT NULL AND server_path != ''") > 0));

        Robolectric.buildService(GuideImageDownloadService.class).create().startCommand(0, 1);
        assertTrue(waitFor(() -> localGuideImage() != null));
        File image = new File(localGuideImage());
        assertTrue(image.isFile());
        // decodeFile gives null for bytes that are not an image, so this checks that a real
        // picture was written and not just some file.
        assertNotNull(BitmapFactory.decodeFile(image.getPath()));
        assertNotEquals(0, image.length());
        // The finished download stays among the user's forms and leaves the pending list.
        assertEquals(1, count("download_checklist"));
        assertEquals(0, count("form_details_to_download"));
    }

    private String localGuideImage() {
        return query("SELECT local_path FROM answer_input_element WHERE local_path IS NOT NULL AND local_path != ''");
    }

    /**
     * The argument is put after FROM, so it can be a table name or a table with a WHERE clause. A
     * query that returns no row counts as 0.
     */
    private int count(String table) {
        String n = query("SELECT count(*) FROM " + table);
        return n == null ? 0 : Integer.parseInt(n);
    }

    private String query(String sql) {
        try {
            return Executors.newSingleThreadExecutor().submit(() -> {
                // The cursor is closed by try-with-resources. The result is the first column of
                // the first row, or null when there are no rows.
                try (Cursor c = db.query(sql, null)) {
                    return c.moveToFirst() ? c.getString(0) : null;
                }
            }).get();
        } catch (Exception e) {
            // Checked failures are rethrown unchecked so the waitFor lambdas can call this.
            throw new AssertionError(e);
        }
    }
}
