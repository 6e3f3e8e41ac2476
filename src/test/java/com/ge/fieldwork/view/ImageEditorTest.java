/*
 * Checks the image editor on a 64x48 JPEG written to the app's files directory and opened by its
 * path, the way the viewer opens a stored photo. Tools are chosen by scrolling the tool strip and
 * tapping, shapes are drawn by synthetic touch drags, and the toolbar Done both confirms the open
 * tool and, with none open, saves and closes. Results are read from the pixels of the bitmap shown
 * in the Editor view or from the JPEG decoded from the result intent, using a red-pixel test. Text
 * is added and edited through TextEditorDialogFragment, whose fields are reached by child index.
 */
package com.ge.fieldwork.view;

import static com.ge.fieldwork.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ge.fieldwork.R;
import com.ge.fieldwork.custom.imageeditor.Editor;
import com.ge.fieldwork.custom.imageeditor.TextEditorDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The image editor as the viewer opens it on a stored photo: tools, colours, text, undo, Back and Done. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageEditorTest {

    /**
     * The tool strip's order; tool() scrolls to a name's index in this array, so it must match the
     * strip or the tapped tool may be off screen.
     */
    private static final String[] TOOLS = {"Brush", "Circle", "Rectangle", "Arrow", "Text", "Crop", "Undo", "Rotate"};

    /**
     * Built fresh for each test in setUp.
     */
    private ImageEditingActivity editor;
    /**
     * The drawing view: its first child shows the image, and any added text appears as TextView
     * children.
     */
    private Editor canvas;

    @Before
    public void setUp() throws Exception {
        // Storage permission is granted before the activity starts, so no permission request comes
        // before the save.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File photo = FormScreens.photo(new File(RuntimeEnvironment.getApplication().getFilesDir(), "Image_1.jpeg"));
        // Uri.parse on a plain absolute path gives a scheme-less URI whose path is the file's
        // path.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageEditingActivity.class)
                .setData(Uri.parse(photo.getAbsolutePath()));
        editor = Robolectric.buildActivity(ImageEditingActivity.class, intent).setup().get();
        canvas = editor.findViewById(R.id.image_editing_editor);
    }

    /**
     * One stroke: down at the start, a move to the midpoint, a move to the end and up, 10 ms
     * apart, in canvas coordinates.
     */
    private void drag(float fromX, float fromY, float toX, float toY) {
        long now = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, toX, toY, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /**
     * Idles the main looper first so the colour list has laid out its children; before layout,
     * getChildAt returns null.
     */
    private void pickColour(int index) {
        RecyclerView colours = editor.findViewById(R.id.image_editing_color_list);
        shadowOf(Looper.getMainLooper()).idle();
        colours.getChildAt(index).performClick();
    }

    /**
     * The same toolbar button confirms the open tool, returning the tool strip, and when no tool
     * is open it saves and closes.
     */
    private void done() {
        editor.findViewById(R.id.toolbar_done_button).performClick();
    }

    /** Done on an edited image: the JPEG saved to "Edited Images" and handed back. */
    private Bitmap saved() {
        // Presses Done with no tool open, waits for the activity to finish, and decodes the JPEG
        // whose path comes back in the result intent.
        done();
        assertTrue(waitFor(editor::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        String path = shadowOf(editor).getResultIntent().getData().getPath();
        assertTrue(path.contains("Edited Images"));
        return BitmapFactory.decodeFile(path);
    }

    /**
     * A pixel counts as red when red is above 150 and green and blue are below 100, which leaves
     * room for JPEG colour drift.
     */
    private static boolean reddish(int pixel) {
        return Color.red(pixel) > 150 && Color.green(pixel) < 100 && Color.blue(pixel) < 100;
    }

    @Test
    public void brushDrawsInTheChosenColourAndDoneSavesTheEditedImage() {
        tool("Brush");
        assertEquals(View.VISIBLE, editor.findViewById(R.id.image_editing_color_list).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.image_editing_tools_list).getVisibility());
        // Colour index 2 is the one these tests treat as red.
        pickColour(2);
        // A horizontal stroke through the canvas's middle; at five times scale, view x 20 to 300
        // covers image x 4 to 60 on image row 24.
        float middle = canvas.getHeight() / 2f;
        drag(20, middle, 300, middle);
        done();
        // Done with the brush open only confirms the stroke and brings back the tool strip;
        // saved() presses it again to close.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.image_editing_tools_list).getVisibility());

        Bitmap image = saved();
        assertEquals(64, image.getWidth());
        // Pixel (40, 24) lies on the stroke, while row 5 lies well above it.
        assertTrue(reddish(image.getPixel(40, 24)));
        assertFalse(reddish(image.getPixel(40, 5)));
    }

    /** Scrolls the tool strip to the tool, as the user does, and taps it. */
    private void tool(String name) {
        RecyclerView tools = editor.findViewById(R.id.image_editing_tools_list);
        // The index comes from the TOOLS array; a name missing from it gives -1.
        tools.scrollToPosition(Arrays.asList(TOOLS).indexOf(name));
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(editor, name);
    }

    /** A pixel of the image shown in the editor, in image coordinates. */
    private int shown(int x, int y) {
        // Reads the bitmap of the editor's first child ImageView, so x and y are in image pixels,
        // not view pixels.
        return ((BitmapDrawable) ((ImageView) canvas.getChildAt(0)).getDrawable()).getBitmap().getPixel(x, y);
    }

    @Test
    public void shapesAreDrawnOnceThenMovedAndUndoTakesEachBack() {
        // The 64x48 photo is shown five times as large, centred; image x = view x / 5.
        float middle = canvas.getHeight() / 2f;
        String[] shapes = {"Circle", "Rectangle", "Arrow"};
        // Left edges before and after the move (a dragged circle is centred on the finger).
        int[] probeX = {7, 8, 8};
        // For the rectangle and arrow, the second drag moves the shape 160 view px, which is 32
        // image px, so a left edge at 8 moves to 40.
        int[] movedX = {35, 40, 40};
        for (int i = 0; i < shapes.length; i++) {
            tool(shapes[i]);
            assertEquals(View.VISIBLE, editor.findViewById(R.id.image_editing_color_list).getVisibility());
            pickColour(2);
            // The first drag draws the shape from view (40, middle-30) to (160, middle+30), image
            // x 8 to 32.
            drag(40, middle - 30, 160, middle + 30);
            // The second drag, starting inside the shape, moves it instead of drawing a second
            // one.
            drag(80, middle, 240, middle);
            done();
            // The old left edge is no longer red, and the new one is.
            assertFalse(shapes[i], reddish(shown(probeX[i], 24)));
            assertTrue(shapes[i], reddish(shown(movedX[i], 24)));
            tool("Undo");
            // One Undo removes the shape from its moved place.
            assertFalse(reddish(shown(movedX[i], 24)));
        }
        // After each shape is undone, the editor reports no edit.
        assertFalse(canvas.isImageEdited());
    }

    @Test
    public void aShapeDrawnAndTouchedAtFractionalPointsIsMoved() {
        float middle = canvas.getHeight() / 2f;
        tool("Rectangle");
        pickColour(2);
        // The same rectangle and move as the integer case, with fractional coordinates; the same
        // edges, 8 before and 40 after, are expected.
        drag(40.3f, middle - 30.7f, 160.9f, middle + 30.1f);
        drag(80.45f, middle + 0.35f, 240.45f, middle + 0.35f);
        done();
        assertFalse(reddish(shown(8, 24)));
        assertTrue(reddish(shown(40, 24)));
    }

    @Test
    public void doneWithoutChangesClosesWithoutSaving() {
        // Rotate alone marks the image edited, and Undo clears that mark, so Done closes without
        // RESULT_OK.
        tool("Rotate");
        assertTrue(canvas.isImageEdited());
        tool("Undo");
        done();
        assertTrue(editor.isFinishing());
        assertNotEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
    }

    @Test
    public void backCancelsTheToolAndCropAndRotateChangeTheSavedImage() {
        tool("Crop");
        assertEquals(View.GONE, editor.findViewById(R.id.image_editing_tools_list).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.image_editing_color_list).getVisibility());
        // Back cancels the open crop tool, restores the tool strip and leaves the editor open with
        // the image unchanged.
        editor.findViewById(R.id.toolbar_back_button).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.image_editing_tools_list).getVisibility());
        assertFalse(editor.isFinishing());
        assertFalse(canvas.isImageEdited());

        tool("Crop");
        // Done confirms the crop, and then Rotate turns the cropped image.
        done();
        tool("Rotate");
        Bitmap image = saved();
        // The 64x48 photo, cropped and then turned a quarter turn, is taller than wide, and both
        // sides are below the rotated 48x64.
        assertTrue(image.getWidth() < 48 && image.getHeight() < 64 && image.getHeight() > image.getWidth());
    }

    private TextEditorDialogFragment textDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        // Idles the main looper so a show or dismiss has taken effect, then looks the dialog up by
        // tag; the lookup gives null once the dialog is gone.
        return (TextEditorDialogFragment) editor.getSupportFragmentManager().findFragmentByTag(TextEditorDialogFragment.TAG);
    }

    /** The dialog's fields: the text, the colour strip, the size label and bar, Done. */
    private ViewGroup fields(TextEditorDialogFragment dialog) {
        // The first child of the dialog's content view holds, by index, 0 the text, 1 the colour
        // list, 2 the size label, 3 the size bar and 4 Done.
        return (ViewGroup) ((ViewGroup) dialog.getDialog().findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Collects the text views added to the canvas; every other child is skipped.
     */
    private List<TextView> texts() {
        List<TextView> texts = new ArrayList<>();
        for (int i = 0; i < canvas.getChildCount(); i++) {
            if (canvas.getChildAt(i) instanceof TextView) {
                texts.add((TextView) canvas.getChildAt(i));
            }
        }
        return texts;
    }

    @Test
    public void textIsAddedInTheChosenColourAndSizeAndTappingItEditsIt() {
        tool("Text");
        ViewGroup fields = fields(textDialog());
        EditText input = (EditText) fields.getChildAt(0);
        input.setText("Crack 12 cm");
        ((RecyclerView) fields.getChildAt(1)).getChildAt(2).performClick();
        ((SeekBar) fields.getChildAt(3)).setProgress(30);
        assertEquals(Color.RED, input.getCurrentTextColor());
        // A size bar at 30 gives 40 sp, found by dividing the pixel text size by scaledDensity.
        assertEquals(40f, input.getTextSize() / input.getResources().getDisplayMetrics().scaledDensity, 0.01);
        // Done adds the text to the canvas and dismisses the dialog.
        fields.getChildAt(4).performClick();
        assertNull(textDialog());

        TextView added = texts().get(0);
        assertEquals("Crack 12 cm", added.getText().toString());
        assertEquals(Color.RED, added.getCurrentTextColor());
        assertTrue(canvas.isImageEdited());

        long now = SystemClock.uptimeMillis();
        // A down and an up at (5, 5), 50 ms apart, inside the added text open the dialog again,
        // filled with its text and colour.
        added.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        added.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        fields = fields(textDialog());
        input = (EditText) fields.getChildAt(0);
        assertEquals("Crack 12 cm", input.getText().toString());
        assertEquals(Color.RED, input.getCurrentTextColor());
        input.setText("Crack 14 cm");
        fields.getChildAt(4).performClick();
        // Editing changes the same text view instead of adding a second one.
        assertEquals("Crack 14 cm", added.getText().toString());
        assertEquals(1, texts().size());
    }

    @Test
    public void anEmptyTextOrAClosedDialogAddsNothing() {
        tool("Text");
        // Done with empty text dismisses the dialog and adds nothing.
        fields(textDialog()).getChildAt(4).performClick();
        assertNull(textDialog());
        tool("Text");
        TextEditorDialogFragment dialog = textDialog();
        ((EditText) fields(dialog).getChildAt(0)).setText("Bolt");
        // Cancelling discards the typed "Bolt".
        dialog.getDialog().cancel();
        assertNull(textDialog());
        assertTrue(texts().isEmpty());
        // Neither case counts as an edit.
        assertFalse(canvas.isImageEdited());
    }
}
