package com.ge.fieldwork.view;

import static com.ge.fieldwork.AppTestSupport.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.provider.MediaStore;

import com.ge.fieldwork.R;
import com.ge.fieldwork.local.FieldWorkDatabase;
import com.ge.fieldwork.service.GuideImageDownloadService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** The forms downloaded and a new inspection opened as the user does it; the device's camera and gallery. */
final class FormScreens {

    /**
     * This class only holds static helpers.
     */
    private FormScreens() {
    }

    /** Signs in, downloads every form from All Forms (and the guide images) and starts a New Form of formName. */
    static NewFormActivity openNewForm(FieldWorkDatabase db, String formName) throws Exception {
        Screens.signIn();
        Activity all = Robolectric.buildActivity(AllFormActivity.class).setup().get();
        assertTrue(waitFor(() -> Screens.shows(all, formName)));
        // Selecting all and downloading stores all three catalogue forms.
        all.findViewById(R.id.all_forms_select_all_button).performClick();
        all.findViewById(R.id.all_forms_download_button).performClick();
        assertTrue(waitFor(() -> rows(db, "SELECT checkListId FROM download_checklist").size() == 3));
        // The service is started directly and destroyed once an image is written, so it does not
        // keep running into the test's own steps.
        ServiceController<GuideImageDownloadService> guideImages =
                Robolectric.buildService(GuideImageDownloadService.class).create().startCommand(0, 0);
        assertTrue(waitFor(() -> !rows(db, "SELECT local_path FROM answer_input_element WHERE local_path IS NOT NULL").isEmpty()));
        guideImages.destroy();
        Activity myForms = Robolectric.buildActivity(MyFormsActivity.class).setup().get();
        assertTrue(waitFor(() -> Screens.shows(myForms, formName)));
        Screens.tap(myForms, formName);
        Screens.tap(myForms, "New Form");
        assertTrue(waitFor(() -> Screens.nextScreen(myForms) != null));
        NewFormActivity form = Robolectric.buildActivity(NewFormActivity.class, shadowOf(myForms).getNextStartedActivity()).setup().get();
        // "1. " starts the first numbered question. Waiting for it and "Options" means the form
        // has been laid out.
        assertTrue(waitFor(() -> Screens.shows(form, "Options") && Screens.shows(form, "1. ")));
        // Empties the queue, so the caller's first getNextStartedActivityForResult is a request
        // the form made.
        while (shadowOf(form).getNextStartedActivityForResult() != null) {
            // the screens started on the way (Home, the form) are not the form's own requests
        }
        return form;
    }

    /** The first column of each row the query gives (read off the main thread, as the app does). */
    static List<String> rows(FieldWorkDatabase db, String sql) {
        try {
            return Screens.io(() -> {
                List<String> rows = new ArrayList<>();
                try (Cursor cursor = db.query(sql, null)) {
                    while (cursor.moveToNext()) {
                        rows.add(cursor.getString(0));
                    }
                }
                return rows;
            });
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A real small JPEG, as a camera writes it. */
    static File photo(File file) throws Exception {
        // A 64×48 RGB image with a filled square decodes as a real, non-blank picture.
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        image.getGraphics().fillRect(8, 8, 20, 20);
        ImageIO.write(image, "jpeg", file);
        return file;
    }

    /** The camera and gallery apps of a device, answering the chooser's intents. */
    static void installCameraAndGallery() {
        // Without these entries the package manager finds no app for the chooser's intents.
        install(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), "com.android.camera", "Camera");
        install(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), "com.android.gallery", "Gallery");
    }

    private static void install(Intent intent, String packageName, String name) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        // The activity name is the package name plus the app name.
        info.activityInfo.name = packageName + "." + name;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }
}
