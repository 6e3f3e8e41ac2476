package com.ge.fieldwork.view;

import static com.ge.fieldwork.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ge.fieldwork.R;
import com.ge.fieldwork.custom.imageeditor.Editor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** The image editor as the viewer opens it on a stored photo: tools, colours, text, undo, Back and Done. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageEditorTest {

    private ImageEditingActivity editor;
    private Editor canvas;

    @Before
    public void setUp() throws Exception {
        File photo = FormScreens.photo(new File(RuntimeEnvironment.getApplication().getFilesDir(), "Image_1.jpeg"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageEditingActivity.class)
                .setData(Uri.parse(photo.getAbsolutePath()));
        editor = Robolectric.buildActivity(ImageEditingActivity.class, intent).setup().get();
        canvas = editor.findViewById(R.id.image_editing_editor);
    }

    private void drag(float fromX, float fromY, float toX, float toY) {
        long now = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, toX, toY, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    private void pickColour(int index) {
        RecyclerView colours = editor.findViewById(R.id.image_editing_color_list);
        colours.getChildAt(index).performClick();
    }

    private void done() {
        editor.findViewById(R.id.toolbar_done_button).performClick();
    }

    /** Done on an edited image: the JPEG saved to "Edited Images" and handed back. */
    private Bitmap saved() {
        done();
        assertTrue(waitFor(editor::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        String path = shadowOf(editor).getResultIntent().getData().getPath();
        assertTrue(path.contains("Edited Images"));
        return BitmapFactory.decodeFile(path);
    }

    private static boolean reddish(int pixel) {
        return Color.red(pixel) > 150 && Color.green(pixel) < 100 && Color.blue(pixel) < 100;
    }

    @Test
    public void brushDrawsInTheChosenColourAndDoneSavesTheEditedImage() {
        Screens.tap(editor, "Brush");
        assertEquals(View.VISIBLE, editor.findViewById(R.id.image_editing_color_list).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.image_editing_tools_list).getVisibility());
        pickColour(2);
        float middle = canvas.getHeight() / 2f;
        drag(20, middle, 300, middle);
        done();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.image_editing_tools_list).getVisibility());

        Bitmap image = saved();
        assertEquals(64, image.getWidth());
        System.out.println("@@" + Integer.toHexString(image.getPixel(40, 24)) + " " + Integer.toHexString(image.getPixel(40, 5)));
        assertTrue(reddish(image.getPixel(40, 24)));
        assertFalse(reddish(image.getPixel(40, 5)));
    }
}
