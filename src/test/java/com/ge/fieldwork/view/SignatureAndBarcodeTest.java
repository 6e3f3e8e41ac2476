/*
 * Checks a new form's signature and barcode elements by opening their child screens, driving them,
 * and feeding their results back to the form through Robolectric's record of activities started
 * for result. Each test starts on a fresh device with camera and storage permissions granted and a
 * form opened by FormScreens. It then checks both the form's views and the image rows stored
 * against the answers, picked out by imageDescription. handBack is the bridge between the two
 * screens: after a child finishes, it takes the form's next pending request and delivers that
 * child's result code and intent.
 */
package com.ge.fieldwork.view;

import static com.ge.fieldwork.AppTestSupport.waitFor;
import static com.ge.fieldwork.view.FormScreens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ge.fieldwork.R;
import com.ge.fieldwork.local.FieldWorkDatabase;
import com.ge.fieldwork.view.components.BarcodeScannerActivity;
import com.ge.fieldwork.view.components.ImageViewerActivity;
import com.ge.fieldwork.view.components.SignatureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;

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
import java.time.Duration;

/** The signature pad and the barcode scanner of a form, with what they store on the answer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class SignatureAndBarcodeTest {

    /**
     * The query ends at "imageDescription = ", so callers append a quoted literal such as
     * 'SIGNATURE' or 'BARCODE'; the rows it returns are local file paths.
     */
    private static final String IMAGES = "SELECT imageLocationLocal FROM AnswerInputElementImagesInspectionRecords WHERE imageDescription = ";

    private FieldWorkDatabase db;
    private NewFormActivity form;
    /**
     * Shadow of the form, holding the queue of activities it started for result.
     */
    private ShadowActivity screen;

    @Before
    public void setUp() throws Exception {
        db = Screens.freshDevice();
        // Permissions are granted before the form opens, so its permission checks pass when scan,
        // gallery or signature start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        form = FormScreens.openNewForm(db, "Tower Safety Check");
        screen = shadowOf(form);
    }

    private void handBack(Activity from) {
        // Takes the request off the queue, so each child screen is handed back once, after it has
        // finished.
        ShadowActivity.IntentForResult request = screen.getNextStartedActivityForResult();
        screen.receiveResult(request.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    private SignatureActivity openSignaturePad() {
        form.findViewById(R.id.signature_compose).performClick();
        // Peeking leaves the request queued for handBack, and the pad is built from the intent the
        // form sent, so the form's extras reach it.
        Intent intent = screen.peekNextStartedActivityForResult().intent;
        assertEquals(SignatureActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SignatureActivity.class, intent).setup().get();
    }

    private static void sign(SignatureActivity pad) {
        // One down, five moves and one up make a single stroke from (40,40) to (190,90): at i = 5
        // the point is 40+150, 40+50, and each step adds 20 ms.
        View signaturePad = pad.findViewById(R.id.signature_pad);
        long now = SystemClock.uptimeMillis();
        signaturePad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 40, 40, 0));
        for (int i = 1; i <= 5; i++) {
            signaturePad.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 20, MotionEvent.ACTION_MOVE, 40 + i * 30, 40 + i * 10, 0));
        }
        signaturePad.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, 190, 90, 0));
    }

    @Test
    public void signatureIsDrawnClearedAndStoredOnTheAnswer() {
        SignatureActivity pad = openSignaturePad();
        // The request is still queued, so it can be peeked again to read the pen colour the form
        // passed.
        assertEquals(Color.parseColor("#1A237E"), screen.peekNextStartedActivityForResult().intent.getIntExtra("penColor", 0));
        View clear = pad.findViewById(R.id.selection_pad_clear_btn);
        View done = pad.findViewById(R.id.selection_pad_done_btn);
        sign(pad);
        assertEquals(View.VISIBLE, done.getVisibility());
        // Clear hides both Done and Clear until the pad is signed again.
        clear.performClick();
        assertEquals(View.GONE, done.getVisibility());
        assertEquals(View.GONE, clear.getVisibility());

        sign(pad);
        done.performClick();
        assertTrue(pad.isFinishing());
        handBack(pad);

        // The row appears only after the form handles the result, so the test waits; the stored
        // path names a non-empty file.
        assertTrue(waitFor(() -> rows(db, IMAGES + "'SIGNATURE'").size() == 1));
        String stored = rows(db, IMAGES + "'SIGNATURE'").get(0);
        assertTrue(stored.contains("Signature") && new File(stored).length() > 0);
        assertTrue(waitFor(() -> form.findViewById(R.id.signature_image).getVisibility() == View.VISIBLE));
    }

    @Test
    public void anExistingSignatureIsDeletedAndBackOrAFailedSaveLeavesItAlone() {
        SignatureActivity pad = openSignaturePad();
        sign(pad);
        pad.findViewById(R.id.selection_pad_done_btn).performClick();
        handBack(pad);
        assertTrue(waitFor(() -> rows(db, IMAGES + "'SIGNATURE'").size() == 1));
        File signature = new File(rows(db, IMAGES + "'SIGNATURE'").get(0));

        // Leaving the pad by its back button must keep the stored file.
        SignatureActivity back = openSignaturePad();
        back.findViewById(R.id.toolbar_back_button).performClick();
        handBack(back);
        assertTrue(signature.exists());
        // Here no pad is built; the form's request is answered directly with RESULT_CANCELED and
        // an empty intent, which must also keep the file.
        form.findViewById(R.id.signature_compose).performClick();
        screen.receiveResult(screen.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, new Intent());
        assertTrue(signature.exists());

        SignatureActivity existing = openSignaturePad();
        // The delete button on the pad removes both the SIGNATURE row and the file once the result
        // is handed back.
        existing.findViewById(R.id.toolbar_delete_button).performClick();
        handBack(existing);
        assertTrue(waitFor(() -> rows(db, IMAGES + "'SIGNATURE'").isEmpty()));
        assertFalse(signature.exists());
    }

    @Test
    public void scanningFillsTheAnswerAndKeepsTheScannedImageWhichTheImageListOpens() throws Exception {
        Screens.tap(form, "Scan");
        Intent intent = screen.peekNextStartedActivityForResult().intent;
        assertEquals(BarcodeScannerActivity.class.getName(), intent.getComponent().getClassName());
        BarcodeScannerActivity scanner = Robolectric.buildActivity(BarcodeScannerActivity.class, intent).setup().get();
        Bitmap frame = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        // barcodeResult is called directly, as the decoder would call it; the result has no source
        // data, so getBitmap is overridden to return the blank 64 by 64 bitmap that is saved as
        // the scanned image.
        scanner.barcodeResult(new BarcodeResult(new Result("TWR-0042", null, null, BarcodeFormat.QR_CODE), null) {
            @Override
            public Bitmap getBitmap() {
                return frame;
            }
        });
        assertTrue(scanner.isFinishing());
        handBack(scanner);

        EditText code = codeView(form.getWindow().getDecorView());
        // The field is filled as soon as the result is handed back, before anything is stored.
        assertEquals("TWR-0042", code.getText().toString());
        // Advancing the main looper two seconds lets delayed work run before the stored answer and
        // image are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(waitFor(() -> rows(db, "SELECT answerValue FROM AnswerInputElementInspectionRecords").contains("TWR-0042")));
        assertTrue(waitFor(() -> rows(db, IMAGES + "'BARCODE'").size() == 1));
        String scanned = rows(db, IMAGES + "'BARCODE'").get(0);
        assertTrue(scanned.contains("Barcode") && new File(scanned).length() > 0);

        ViewGroup element = (ViewGroup) code.getParent();
        // The element's image list is taken to be the last child of the code field's parent; its
        // single item opens the image viewer with the stored path as the intent's data.
        RecyclerView images = (RecyclerView) element.getChildAt(element.getChildCount() - 1);
        assertTrue(waitFor(() -> images.getChildCount() == 1));
        images.getChildAt(0).findViewById(R.id.list_item_barcode_image).performClick();
        Intent viewer = screen.getNextStartedActivityForResult().intent;
        assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(scanned, viewer.getData().getPath());
    }

    @Test
    public void aGalleryPictureWithoutABarcodeAndACancelledScanLeaveTheAnswerEmpty() throws Exception {
        Screens.tap(form, "Gallery");
        ShadowActivity.IntentForResult pick = screen.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File photo = FormScreens.photo(File.createTempFile("picture", ".jpg"));
        // A generated picture with no barcode in it comes back from the gallery, and the form only
        // shows a toast.
        screen.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals("No barcode found in the picture", ShadowToast.getTextOfLatestToast());

        Screens.tap(form, "Scan");
        ShadowActivity.IntentForResult scan = screen.getNextStartedActivityForResult();
        // A cancelled scan with null data leaves the field empty and stores no BARCODE image.
        screen.receiveResult(scan.intent, Activity.RESULT_CANCELED, null);
        assertEquals("", codeView(form.getWindow().getDecorView()).getText().toString());
        assertTrue(rows(db, IMAGES + "'BARCODE'").isEmpty());
    }

    private static EditText codeView(View view) {
        // Searches depth-first, so the first field in view order whose hint is "Barcode" wins;
        // returns null when there is none.
        if (view instanceof EditText && "Barcode".contentEquals(((EditText) view).getHint())) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = codeView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
