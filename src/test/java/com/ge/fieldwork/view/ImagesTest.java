package com.ge.fieldwork.view;

import static com.ge.fieldwork.AppTestSupport.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;

import com.ge.fieldwork.AppTestSupport;
import com.ge.fieldwork.local.FieldWorkDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ImagesTest {
    private FieldWorkDatabase db;

    @Before
    public void setUp() throws Exception {
        db = Screens.freshDevice();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FormScreens.installCameraAndGallery();
    }

    @Test
    public void explore() throws Exception {
        NewFormActivity form = FormScreens.openNewForm(db, "Blade Inspection");
        ShadowActivity screen = shadowOf(form);
        Screens.tap(form, "Add Image");
        ShadowActivity.IntentForResult chooser = screen.getNextStartedActivityForResult();
        System.out.println("@@CH " + chooser.intent + " " + chooser.intent.getExtras());
        Intent main = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        Parcelable[] others = chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
        System.out.println("@@MAIN " + main + " others " + others.length + " " + others[0]);
        Intent camera = (Intent) others[0];
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File tmp = FormScreens.photo(File.createTempFile("cam", ".jpg"));
        try (OutputStream o = form.getContentResolver().openOutputStream(out)) { o.write(Files.readAllBytes(tmp.toPath())); }
        screen.receiveResult(chooser.intent, Activity.RESULT_OK, null);
        waitFor(() -> !FormScreens.rows(db, "SELECT imageLocationLocal FROM AnswerInputElementImagesInspectionRecords").isEmpty());
        System.out.println("@@IMG " + FormScreens.rows(db, "SELECT imageLocationLocal||' '||imageType FROM AnswerInputElementImagesInspectionRecords"));
        System.out.println("@@NF " + AppTestSupport.visibleTexts(form));
    }
}
