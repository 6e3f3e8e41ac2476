/*
 * Drives the form's image answer through Robolectric, with no real camera or gallery. addImage
 * taps Add Image and answers the chooser in one of two ways: it writes a photo to the camera's
 * EXTRA_OUTPUT uri, or it returns a gallery file uri. It then polls the IMAGES query until exactly
 * one more row exists. view opens the viewer for one thumbnail. Any delete or edit made there
 * reaches the form only when handBack passes the viewer's result back, so handBack must follow
 * every viewer action. setUp gives each test a fresh database, grants the permissions and only
 * then opens Blade Inspection.
 */
package com.ge.fieldwork.view;

import static com.ge.fieldwork.AppTestSupport.waitFor;
import static com.ge.fieldwork.view.FormScreens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ge.fieldwork.R;
import com.ge.fieldwork.custom.TouchImageView;
import com.ge.fieldwork.local.FieldWorkDatabase;
import com.ge.fieldwork.view.components.ImageViewerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.List;

/** Record images on the form: camera and gallery up to the maximum, the viewer's zoom, delete and edit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ImagesTest {

    /**
     * Lists the local paths of the record images that are not flagged deleted. IFNULL keeps rows
     * whose isDelete is null, because null != 'Yes' yields null and would drop them. ORDER BY
     * image_id keeps insertion order, so stored.get(0) is the first image added.
     */
    private static final String IMAGES = "SELECT imageLocationLocal FROM AnswerInputElementImagesInspectionRecords"
            + " WHERE imageDescription = 'RecordImages' AND IFNULL(isDelete, '') != 'Yes' ORDER BY image_id";

    /**
     * Shared by the helpers: every query in this class runs against this database.
     */
    private FieldWorkDatabase db;
    private NewFormActivity form;
    /**
     * Shadow of the form; it hands out the for-result intents the form starts and injects the
     * results back into it.
     */
    private ShadowActivity screen;

    @Before
    public void setUp() throws Exception {
        db = Screens.freshDevice();
        // Granted before the form is opened, so the permissions are already in place by the time
        // Add Image is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FormScreens.installCameraAndGallery();
        form = FormScreens.openNewForm(db, "Blade Inspection");
        screen = shadowOf(form);
    }

    /** Taps Add Image and answers the chooser with the camera (photo written to EXTRA_OUTPUT) or the gallery. */
    private void addImage(boolean camera) throws Exception {
        // The count is taken before the tap, so the final wait checks for exactly one new row and
        // not just a non-empty table.
        int before = rows(db, IMAGES).size();
        Screens.tap(form, "Add Image");
        // Consumes the chooser request. The chooser carries the camera intent in
        // EXTRA_INITIAL_INTENTS and the gallery pick in EXTRA_INTENT, and each branch below reads
        // its own one.
        ShadowActivity.IntentForResult chooser = screen.getNextStartedActivityForResult();
        File picture = FormScreens.photo(File.createTempFile("picture", ".jpg"));
        if (camera) {
            Intent capture = (Intent) chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
            // Writes the photo bytes to the uri the form supplied, as a camera app would. The
            // result intent is then null, so the form can only find the picture at that uri.
            try (OutputStream out = form.getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
                out.write(Files.readAllBytes(picture.toPath()));
            }
            screen.receiveResult(chooser.intent, Activity.RESULT_OK, null);
        } else {
            assertEquals(Intent.ACTION_PICK, ((Intent) chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
            // The gallery result carries the picked file as its data uri, unlike the camera
            // result.
            screen.receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        }
        // The image is saved asynchronously, so the test polls for the new row; the assertion
        // fails the test if the row never appears.
        assertTrue(waitFor(() -> rows(db, IMAGES).size() == before + 1));
    }

    private RecyclerView thumbnails() {
        return form.findViewById(R.id.add_image_list);
    }

    /** Taps the thumbnail at position and opens the viewer the form asks for. */
    private ImageViewerActivity view(int position) {
        // Waits until the list has a child at this position. The result is not asserted, so a
        // missing child fails on the next line.
        waitFor(() -> thumbnails().getChildCount() > position);
        thumbnails().getChildAt(position).findViewById(R.id.list_item_barcode_image).performClick();
        // Peek rather than get: the request stays queued, so handBack can later consume it and
        // reply to exactly this request.
        Intent intent = screen.peekNextStartedActivityForResult().intent;
        assertEquals(ImageViewerActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric starts no activity on its own, so the viewer is built from the intent the
        // form asked to start.
        return Robolectric.buildActivity(ImageViewerActivity.class, intent).setup().get();
    }

    /**
     * Consumes the form's pending request and delivers the given activity's result code and data
     * to it, as the system would once that activity finished.
     */
    private void handBack(Activity from) {
        ShadowActivity.IntentForResult request = screen.getNextStartedActivityForResult();
        screen.receiveResult(request.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    @Test
    public void cameraAndGalleryAddImagesUpToTheElementsMaximum() throws Exception {
        addImage(true);
        addImage(false);
        List<String> stored = rows(db, IMAGES);
        // Both the camera image and the gallery image are copied to an AddImage path with
        // non-empty content.
        assertTrue(stored.get(0).contains("AddImage") && new File(stored.get(0)).length() > 0);
        assertTrue(stored.get(1).contains("AddImage") && new File(stored.get(1)).length() > 0);
        // i = 0, 1, 2 adds camera, gallery, camera, bringing the total to five, the element's
        // maximum.
        for (int i = 0; i < 3; i++) {
            addImage(i % 2 == 0);
        }
        assertTrue(waitFor(() -> thumbnails().getAdapter().getItemCount() == 5));

        // A sixth tap starts no chooser and shows the limit toast instead.
        Screens.tap(form, "Add Image");
        assertNull(screen.getNextStartedActivityForResult());
        assertEquals("Max Image count is 5", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void viewerZoomsAndDeletesAnUnsyncedImageAndFlagsASyncedOne() throws Exception {
        addImage(true);
        addImage(false);
        List<String> stored = rows(db, IMAGES);
        // Marks the second image as synced with a server id, so the test can cover both delete
        // paths: the unsynced row is removed, the synced one only flagged.
        Screens.io(() -> {
            db.getOpenHelper().getWritableDatabase().execSQL("UPDATE AnswerInputElementImagesInspectionRecords"
                    + " SET serverImageId = '55', syncStatus = 'Synced' WHERE imageLocationLocal = ?", new Object[]{stored.get(1)});
            return null;
        });

        ImageViewerActivity viewer = view(0);
        TouchImageView image = viewer.findViewById(R.id.image);
        assertNotNull(image.getDrawable());
        float[] fitted = new float[9];
        // Index 0 of an android.graphics.Matrix value array is the x scale, so fitted[0] is the
        // scale of the image as first shown.
        image.getImageMatrix().getValues(fitted);
        long now = SystemClock.uptimeMillis();
        // Two down/up pairs at the same point, 100 ms apart, make a double tap; the assertion
        // below requires that it enlarges the scale.
        for (long t : new long[]{now, now + 100}) {
            image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 200, 0));
            image.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 200, 200, 0));
        }
        float[] zoomed = new float[9];
        image.getImageMatrix().getValues(zoomed);
        assertTrue(zoomed[0] > fitted[0]);

        viewer.findViewById(R.id.toolbar_delete_button).performClick();
        handBack(viewer);
        // Deleting the unsynced first image leaves only the second: stored.subList(1, 2).
        assertTrue(waitFor(() -> rows(db, IMAGES).equals(stored.subList(1, 2))));
        assertFalse(new File(stored.get(0)).exists());
        // The unsynced image's row is removed outright, not just flagged.
        assertTrue(rows(db, "SELECT image_id FROM AnswerInputElementImagesInspectionRecords WHERE imageLocationLocal = '"
                + stored.get(0) + "'").isEmpty());

        // With the first image gone, position 0 now shows the synced image.
        ImageViewerActivity synced = view(0);
        synced.findViewById(R.id.toolbar_delete_button).performClick();
        handBack(synced);
        assertTrue(waitFor(() -> rows(db, IMAGES).isEmpty()));
        // The synced row stays in the table with isDelete = 'Yes'. IMAGES filters it out, yet the
        // table still holds exactly one row.
        assertEquals("[Yes]", rows(db, "SELECT isDelete FROM AnswerInputElementImagesInspectionRecords").toString());
    }

    /** In the editor the viewer opened: draws a stroke with the brush, Done commits it, Done saves; the viewer gets the result. */
    static Intent editWithBrush(Activity viewer) {
        // The viewer starts the editor for a result, so the editor's result must be fed back into
        // the viewer further down.
        viewer.findViewById(R.id.toolbar_edit_button).performClick();
        Intent intent = shadowOf(viewer).getNextStartedActivityForResult().intent;
        assertEquals(ImageEditingActivity.class.getName(), intent.getComponent().getClassName());
        ImageEditingActivity editor = Robolectric.buildActivity(ImageEditingActivity.class, intent).setup().get();
        Screens.tap(editor, "Brush");
        View canvas = editor.findViewById(R.id.image_editing_editor);
        long now = SystemClock.uptimeMillis();
        // A brush stroke from (50, 50) to (150, 120), with events 10 ms apart.
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 150, 120, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 150, 120, 0));
        editor.findViewById(R.id.toolbar_done_button).performClick();
        // Waiting for isFinishing below checks that this second Done is the one that closes the
        // editor.
        editor.findViewById(R.id.toolbar_done_button).performClick();
        assertTrue(waitFor(editor::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // Hands the editor's result to the viewer, which then finishes with its own result; the
        // callers pass that on with handBack.
        shadowOf(viewer).receiveResult(intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        // The returned intent's data is the edited file, which the callers compare with the stored
        // path.
        return shadowOf(editor).getResultIntent();
    }

    @Test
    public void viewerEditOpensTheEditorAndTheEditedImageReplacesTheStoredOne() throws Exception {
        addImage(true);
        String original = rows(db, IMAGES).get(0);

        ImageViewerActivity viewer = view(0);
        Intent edited = editWithBrush(viewer);
        String editedPath = edited.getData().getPath();
        // The edited copy is written under an Edited Images path and is not empty.
        assertTrue(editedPath.contains("Edited Images") && new File(editedPath).length() > 0);
        assertTrue(viewer.isFinishing());
        handBack(viewer);

        // The record's single image row now points at the edited file, and the file it replaced is
        // deleted from disk.
        assertTrue(waitFor(() -> rows(db, IMAGES).equals(List.of(editedPath))));
        assertFalse(new File(original).exists());
    }

    @Test
    public void viewerBackReturnsNothingAndACompletedRecordCannotBeChanged() throws Exception {
        addImage(false);
        ImageViewerActivity viewer = view(0);
        viewer.findViewById(R.id.toolbar_back_button).performClick();
        assertTrue(viewer.isFinishing());
        // Back sets no RESULT_OK, so the form has nothing to apply.
        assertNotEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());

        // The viewer is built directly with a Completed record status, without going through the
        // form, to check its read-only toolbar.
        Intent completed = new Intent(form, ImageViewerActivity.class).setData(Uri.parse(rows(db, IMAGES).get(0)))
                .putExtra(ImageViewerActivity.EXTRA_POSITION, 0).putExtra(ImageViewerActivity.EXTRA_RECORD_STATUS, "Completed");
        ImageViewerActivity readOnly = Robolectric.buildActivity(ImageViewerActivity.class, completed).setup().get();
        assertEquals(View.GONE, readOnly.findViewById(R.id.toolbar_delete_button).getVisibility());
        assertEquals(View.GONE, readOnly.findViewById(R.id.toolbar_edit_button).getVisibility());
    }

    @Test
    public void guideImageFromTheDownloadedFormIsEditedIntoTheAnswersImage() throws Exception {
        // The guide image is the file the form download stored in answer_input_element.local_path.
        String downloaded = rows(db, "SELECT local_path FROM answer_input_element WHERE local_path IS NOT NULL").get(0);
        ImageView guide = form.findViewById(R.id.guide_image);
        assertNotNull(guide.getDrawable());

        guide.performClick();
        Intent intent = screen.peekNextStartedActivityForResult().intent;
        // For a guide image the viewer receives a path extra rather than a data uri.
        assertEquals(downloaded, intent.getStringExtra(ImageViewerActivity.EXTRA_IMAGE_PATH));
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, intent).setup().get();
        // A guide image cannot be deleted, but it can still be edited.
        assertEquals(View.GONE, viewer.findViewById(R.id.toolbar_delete_button).getVisibility());
        Intent edited = editWithBrush(viewer);
        handBack(viewer);

        String editedPath = edited.getData().getPath();
        // The edited guide becomes an answer image stored with the GUIDE_IMAGE description.
        assertTrue(waitFor(() -> rows(db, "SELECT imageLocationLocal FROM AnswerInputElementImagesInspectionRecords"
                + " WHERE imageDescription = 'GUIDE_IMAGE'").equals(List.of(editedPath))));
        // Unlike an edited record image, the downloaded guide file is kept.
        assertTrue(new File(downloaded).exists());
    }
}
