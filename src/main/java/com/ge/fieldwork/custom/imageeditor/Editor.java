/*
 * Stacks a TouchImageView, the text views, a DrawingView and a CropView, bottom to top. Loading
 * decodes a downsampled, upright bitmap. setTool picks what touches do, and saveBitmap or
 * setTool(NONE) ends the tool. Every committed change builds a new bitmap and shows it through
 * showBitmap, while the old one stays on undoStack inside a Snapshot. toImage inverts the image
 * view's current matrix; cropping, committing strokes and painting texts all use it to turn
 * on-screen positions into bitmap pixels, so they follow the zoom and pan at that moment.
 */
package com.ge.fieldwork.custom.imageeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ge.fieldwork.custom.TouchImageView;
import com.ge.fieldwork.utils.enums.EditingTool;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Image editor: the image (zoomable while no tool is active), movable text views over it, a
 * DrawingView for brush strokes and shapes, and a crop frame. A committed edit (saveBitmap,
 * rotate) is flattened into the image; every change can be undone.
 */
public class Editor extends FrameLayout {

    /**
     * Limit for the longer side of a decoded image; setImageUri keeps doubling the sample size
     * until the sampled size fits.
     */
    private static final int MAX_IMAGE_SIZE = 2048;

    private final TouchImageView imageView;
    private final DrawingView drawingView;
    private final CropView cropView;
    /**
     * Text views now in the layout, kept in step with the children added between the image and the
     * drawing layer.
     */
    private final List<TextView> texts = new ArrayList<>();
    /** Added text views, and Snapshots of the image before each committed change. */
    private final Stack<Object> undoStack = new Stack<>();
    /**
     * Each commit shows a bitmap built from a copy, so an older one held in a Snapshot is left as
     * it was.
     */
    private Bitmap bitmap;
    /**
     * Anything but NONE marks a tool that saveBitmap can commit.
     */
    private EditingTool tool = EditingTool.NONE;
    /**
     * Set by dispatchTouchEvent when a finger lifts under a drawing tool, and cleared when a
     * drawing tool is chosen. saveBitmap paints strokes in only when it is true, so picking a tool
     * and saving without touching adds no undo step.
     */
    private boolean drawn;
    private EditorCallBack editorCallBack;

    public Editor(Context context) {
        this(context, null);
    }

    public Editor(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Later, addText inserts texts at the drawing layer's index, so they sit above the image and
     * below strokes and the crop frame; the crop frame stays hidden until setTool(CROP).
     */
    public Editor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageView = new TouchImageView(context);
        drawingView = new DrawingView(context);
        cropView = new CropView(context);
        cropView.setVisibility(GONE);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(drawingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(cropView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setEditorCallBack(EditorCallBack editorCallBack) {
        this.editorCallBack = editorCallBack;
    }

    /**
     * Loads the image (upright as its EXIF orientation says) and starts a new edit.
     */
    public void setImageUri(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the size, so no pixels are allocated before the sample
            // size is known.
            options.inJustDecodeBounds = true;
            // Each pass opens a fresh stream, because a decode or an EXIF read consumes the one it
            // is given.
            try (InputStream in = open(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = 1;
            // Uses integer division. For a 5000 by 3000 image, 5000 and 2500 are both over the
            // limit, so the loop stops at 4 and decodes about 1250 by 750.
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_IMAGE_SIZE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap decoded;
            try (InputStream in = open(uri)) {
                decoded = BitmapFactory.decodeStream(in, null, options);
            }
            int orientation;
            try (InputStream in = open(uri)) {
                orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            }
            // Only the three pure rotations are honoured; mirrored or transposed orientations, and
            // a missing tag, leave the image as decoded.
            int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
            // Clearing comes after every read, so a failing read leaves the current image, texts
            // and history in place; a loaded image starts with an empty undo history.
            clean();
            showBitmap(degrees == 0 ? decoded : rotated(decoded, degrees));
        } catch (IOException | RuntimeException e) {
            // Failures are only printed; the caller gets no signal.
            e.printStackTrace();
        }
    }

    /** The viewer hands a plain path (a Uri without scheme) for a stored image, a Uri otherwise. */
    private InputStream open(Uri uri) throws IOException {
        return uri.getScheme() == null ? new FileInputStream(uri.getPath()) : getContext().getContentResolver().openInputStream(uri);
    }

    /**
     * Drops the image, the texts and the undo history.
     */
    public void clean() {
        // Text views are taken out of the layout before the list that tracks them is emptied.
        for (TextView text : texts) {
            removeView(text);
        }
        texts.clear();
        undoStack.clear();
        drawingView.clear();
        bitmap = null;
        // With bitmap null, saveBitmap and rotate do nothing until another image is shown.
        imageView.setImageDrawable(null);
    }

    /**
     * BRUSH, CIRCLE, RECTANGLE and ARROW draw on the image, CROP shows the crop frame, NONE
     * throws away what the current tool has not committed.
     */
    public void setTool(EditingTool tool) {
        switch (tool) {
            // Choosing a drawing tool resets drawn, so only strokes made after this call count for
            // saveBitmap.
            case BRUSH:
            case CIRCLE:
            case RECTANGLE:
            case ARROW:
                drawn = false;
                drawingView.setTool(tool);
                break;
            case CROP:
                // The frame starts inside the image as it is displayed now, zoom and pan included.
                cropView.show(displayedImageRect());
                break;
            // Any other tool, NONE included, drops the uncommitted drawing and returns early,
            // because endTool already sets tool to NONE.
            default:
                drawingView.clearToolsUse();
                endTool();
                return;
        }
        this.tool = tool;
    }

    public void setInInteractionMode(boolean inInteractionMode) {
        drawingView.setInInteractionMode(inInteractionMode);
    }

    public void setColor(int color) {
        drawingView.setColor(color);
    }

    public void resetZoom() {
        imageView.resetZoom();
    }

    /**
     * Commits the current tool: crops the image to the frame, or paints what was drawn into it.
     */
    public void saveBitmap() {
        if (bitmap != null) {
            if (tool == EditingTool.CROP) {
                // The frame is copied before mapping, so the crop view's own rectangle is not
                // changed.
                RectF crop = new RectF(cropView.frame);
                // Maps view coordinates to bitmap pixels. With the image shown at half size and
                // shifted 40 px right, a frame from (90, 50) to (340, 250) becomes (100, 100) to
                // (600, 500), a 500 by 400 crop.
                toImage().mapRect(crop);
                // Rounding and clipping to the bitmap keep the rectangle inside the source, which
                // createBitmap requires.
                int left = Math.max(0, Math.round(crop.left));
                int top = Math.max(0, Math.round(crop.top));
                int width = Math.min(bitmap.getWidth(), Math.round(crop.right)) - left;
                int height = Math.min(bitmap.getHeight(), Math.round(crop.bottom)) - top;
                // A crop with no area changes nothing and pushes no undo entry.
                if (width > 0 && height > 0) {
                    // Texts are painted in first, with their own Snapshot pushed, so the crop
                    // keeps them and undo brings the views back.
                    Bitmap withTexts = flattenTexts();
                    showBitmap(Bitmap.createBitmap(withTexts, left, top, width, height));
                }
            } else if (tool != EditingTool.NONE && drawn) {
                // This Snapshot lists no texts, because the text views stay in the layout for a
                // stroke commit.
                undoStack.push(new Snapshot(bitmap, new ArrayList<>()));
                // A mutable ARGB_8888 copy is needed to draw on; the old bitmap stays untouched
                // for undo.
                Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(result);
                // The inverse image matrix puts the strokes, drawn in view coordinates, onto the
                // pixels they cover on screen.
                canvas.concat(toImage());
                drawingView.draw(canvas);
                showBitmap(result);
            }
        }
        // The drawing layer is cleared and the tool ended whether or not anything was committed.
        drawingView.clear();
        endTool();
    }

    /**
     * Added texts count as edits, since they go on the same stack as committed changes.
     */
    public boolean isImageEdited() {
        return !undoStack.isEmpty();
    }

    /**
     * Writes the edited image, texts included, as a JPEG; the listener is called on the main
     * thread.
     */
    public void saveAsFile(String imagePath, OnSaveListener onSaveListener) {
        // Texts are rendered on the calling thread, because this reads view positions and draws
        // views; only the JPEG encode and the file write run on the new thread.
        Bitmap result = renderTexts();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (OutputStream out = new FileOutputStream(imagePath)) {
                    // Quality 90. A false return from compress becomes an IOException, so it
                    // reaches onFailure like any other error.
                    if (!result.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                        throw new IOException("Could not write " + imagePath);
                    }
                    mainHandler.post(() -> onSaveListener.onSuccess(imagePath));
                } catch (Exception e) {
                    mainHandler.post(() -> onSaveListener.onFailure(e));
                }
            }
        }).start();
    }

    /**
     * Adds a text in the middle of the image; it can be dragged, and tapping it reports it to
     * the EditorCallBack for editing.
     */
    public void addText(String text, int colorCode, int fontSize) {
        TextView textView = new TextView(getContext());
        // setText stores the font size as the view's tag, which the click listener reads back for
        // the callback.
        setText(textView, text, colorCode, fontSize);
        // The drag listener consumes every touch and calls performClick when the touch did not
        // move, which runs the click listener below.
        textView.setOnTouchListener(new TextDragListener());
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editorCallBack != null) {
                    editorCallBack.onEditTextChangeListener(v, textView.getText().toString(), textView.getCurrentTextColor(), (Integer) textView.getTag());
                }
            }
        });
        // Inserting at the drawing layer's index places the text directly below that layer;
        // Gravity.CENTER centres it in the editor.
        addView(textView, indexOfChild(drawingView), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        texts.add(textView);
        // The view itself goes on the undo stack, so undo removes the newest text first.
        undoStack.push(textView);
    }

    /**
     * rootView is expected to be the text view handed to onEditTextChangeListener; anything else
     * fails the cast.
     */
    public void editText(View rootView, String text, int colorCode, int fontSize) {
        setText((TextView) rootView, text, colorCode, fontSize);
    }

    private void setText(TextView textView, String text, int colorCode, int fontSize) {
        textView.setText(text);
        textView.setTextColor(colorCode);
        // The size is in sp, the unit the text dialog previews with.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        textView.setTag(fontSize);
    }

    /**
     * Takes back the last added text or the last committed change.
     */
    public void undo() {
        // An empty stack makes undo do nothing.
        if (undoStack.isEmpty()) {
            return;
        }
        Object last = undoStack.pop();
        // A TextView entry stands for an added text, which is simply removed.
        if (last instanceof TextView) {
            removeView((TextView) last);
            texts.remove(last);
        } else {
            // A Snapshot shows the image from before the change and re-adds the text views that
            // flattenTexts took off. Their translation is kept, so they return where they were
            // dragged.
            Snapshot snapshot = (Snapshot) last;
            showBitmap(snapshot.bitmap);
            for (TextView text : snapshot.texts) {
                addView(text, indexOfChild(drawingView));
                texts.add(text);
            }
        }
    }

    /**
     * Turns the image, texts included, a quarter turn clockwise.
     */
    public void rotate() {
        // Texts are flattened first so they turn with the image, and the pushed Snapshot lets undo
        // restore both; a 1000 by 800 image becomes 800 by 1000.
        if (bitmap != null) {
            showBitmap(rotated(flattenTexts(), 90));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked before dispatch, so the lift counts whichever child handles it. getAction equals
        // ACTION_UP only when the last finger lifts, and a plain tap counts too.
        if (ev.getAction() == MotionEvent.ACTION_UP && tool != EditingTool.NONE && tool != EditingTool.CROP) {
            drawn = true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The shared ending of saveBitmap and setTool(NONE): hides the crop frame and sets tool back
     * to NONE.
     */
    private void endTool() {
        drawingView.setTool(null);
        cropView.setVisibility(GONE);
        tool = EditingTool.NONE;
    }

    private void showBitmap(Bitmap newBitmap) {
        // Loading, undo and every commit come through here, so bitmap and the shown image change
        // together.
        bitmap = newBitmap;
        // Without a density the drawable's size is the bitmap's pixel size, so the image matrix
        // maps image pixels to the screen.
        bitmap.setDensity(Bitmap.DENSITY_NONE);
        imageView.setImageBitmap(bitmap);
    }

    /**
     * Pushes the current image and texts on the undo stack and returns the image with the texts
     * painted in; the text views are taken off.
     */
    private Bitmap flattenTexts() {
        // The text list is copied because texts is cleared below, and the Snapshot must still hold
        // the views for undo.
        undoStack.push(new Snapshot(bitmap, new ArrayList<>(texts)));
        // Rendering comes before the views are removed, since it reads their positions.
        Bitmap result = renderTexts();
        for (TextView text : texts) {
            removeView(text);
        }
        texts.clear();
        return result;
    }

    private Bitmap renderTexts() {
        // Works on a copy, so the bitmap kept by Snapshots is not drawn on.
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        // With the inverse image matrix, texts land in the image at the place and size they appear
        // on screen; on a zoomed-in image the same text covers fewer pixels.
        canvas.concat(toImage());
        for (TextView text : texts) {
            canvas.save();
            // A view draws from its own origin, so the canvas is moved to the view's layout
            // position plus its drag offset.
            canvas.translate(text.getLeft() + text.getTranslationX(), text.getTop() + text.getTranslationY());
            text.draw(canvas);
            canvas.restore();
        }
        return result;
    }

    /** Maps view coordinates to image pixels. */
    private Matrix toImage() {
        // If the matrix cannot be inverted, invert returns false and the identity from the
        // constructor is returned.
        Matrix inverse = new Matrix();
        imageView.getImageMatrix().invert(inverse);
        return inverse;
    }

    private RectF displayedImageRect() {
        // Without a bitmap, the editor's own size stands in for the image.
        RectF rect = new RectF(0, 0, bitmap == null ? getWidth() : bitmap.getWidth(), bitmap == null ? getHeight() : bitmap.getHeight());
        imageView.getImageMatrix().mapRect(rect);
        return rect;
    }

    /**
     * createBitmap moves the rotated result back to non-negative coordinates, and filtering
     * smooths the resampling; 90 and 270 degrees swap width and height.
     */
    private static Bitmap rotated(Bitmap source, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * One undo step for a committed change: the image before it and the text views on screen then.
     * The text list is empty for a stroke commit.
     */
    private static class Snapshot {
        final Bitmap bitmap;
        final List<TextView> texts;

        Snapshot(Bitmap bitmap, List<TextView> texts) {
            this.bitmap = bitmap;
            this.texts = texts;
        }
    }

    /**
     * Drags a text view; a touch that does not move counts as a click.
     */
    private static class TextDragListener implements OnTouchListener {
        /**
         * Raw screen coordinates, because the view moves under the finger and its own coordinates
         * would shift with it.
         */
        private float lastX;
        private float lastY;
        private boolean moved;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    moved = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - lastX;
                    float dy = event.getRawY() - lastY;
                    // Slop is compared with the sum of both distances. Only then do lastX and
                    // lastY start following the finger, so the first move includes all the
                    // distance covered since touch-down.
                    if (moved || Math.abs(dx) + Math.abs(dy) > ViewConfiguration.get(v.getContext()).getScaledTouchSlop()) {
                        moved = true;
                        v.setTranslationX(v.getTranslationX() + dx);
                        v.setTranslationY(v.getTranslationY() + dy);
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // performClick runs the OnClickListener set in addText.
                    if (!moved) {
                        v.performClick();
                    }
                    break;
            }
            // Consuming every event keeps the touch off the image below.
            return true;
        }
    }

    /**
     * Crop frame over the image: the outside is dimmed; dragging near an edge or corner moves
     * that edge, dragging inside moves the frame. The frame stays on the image.
     */
    private static class CropView extends View {
        /**
         * frame and bounds are in this view's coordinates, which match the editor's since the view
         * fills it; bounds is the displayed image.
         */
        private final RectF frame = new RectF();
        private final RectF bounds = new RectF();
        private final Paint dimPaint = new Paint();
        private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * touchArea is the 24dp grab distance around an edge; minSize is the smallest frame side,
         * 48dp.
         */
        private final float touchArea;
        private final float minSize;
        /**
         * Edges grabbed at ACTION_DOWN; a touch near a corner sets two.
         */
        private boolean left, top, right, bottom;
        private float lastX, lastY;

        CropView(Context context) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            touchArea = 24 * density;
            minSize = 48 * density;
            dimPaint.setColor(0x99000000);
            linePaint.setColor(Color.WHITE);
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(2 * density);
        }

        void show(RectF imageRect) {
            bounds.set(imageRect);
            frame.set(imageRect);
            // The frame starts 10% inside on each side; a 1000 by 600 image rectangle gives an 800
            // by 480 frame.
            frame.inset(imageRect.width() / 10, imageRect.height() / 10);
            setVisibility(VISIBLE);
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Four bands dim the outside without overlapping: full-width bands above and below,
            // then left and right pieces between the frame's top and bottom.
            canvas.drawRect(0, 0, getWidth(), frame.top, dimPaint);
            canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), dimPaint);
            canvas.drawRect(0, frame.top, frame.left, frame.bottom, dimPaint);
            canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, dimPaint);
            canvas.drawRect(frame, linePaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Each test looks at one coordinate only, so a touch near the frame's left
                    // line grabs it at any height.
                    left = Math.abs(x - frame.left) < touchArea;
                    right = Math.abs(x - frame.right) < touchArea;
                    top = Math.abs(y - frame.top) < touchArea;
                    bottom = Math.abs(y - frame.bottom) < touchArea;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // lastX and lastY are set at the end of every event, ACTION_DOWN included, so
                    // the first move is measured from the touch-down point.
                    float dx = x - lastX;
                    float dy = y - lastY;
                    if (left || right || top || bottom) {
                        // Each grabbed edge stays inside bounds and at least minSize from the
                        // opposite edge; with right at 500 and minSize 100, left stops at 400.
                        if (left) frame.left = clamp(frame.left + dx, bounds.left, frame.right - minSize);
                        if (right) frame.right = clamp(frame.right + dx, frame.left + minSize, bounds.right);
                        if (top) frame.top = clamp(frame.top + dy, bounds.top, frame.bottom - minSize);
                        if (bottom) frame.bottom = clamp(frame.bottom + dy, frame.top + minSize, bounds.bottom);
                    } else if (frame.contains(lastX, lastY)) {
                        frame.offset(clamp(dx, bounds.left - frame.left, bounds.right - frame.right),
                                clamp(dy, bounds.top - frame.top, bounds.bottom - frame.bottom));
                    }
                    invalidate();
                    break;
            }
            lastX = x;
            lastY = y;
            return true;
        }

        private static float clamp(float value, float min, float max) {
            // When min exceeds max, min wins.
            return Math.max(min, Math.min(max, value));
        }
    }

    /**
     * Receives a tapped text's view, text, colour and the font size read from its tag; the view is
     * meant to be passed back to editText.
     */
    public interface EditorCallBack {
        void onEditTextChangeListener(View rootView, String text, int colorCode, int fontSize);
    }

    /**
     * saveAsFile calls exactly one of these, on the main thread.
     */
    public interface OnSaveListener {
        void onSuccess(@NonNull String imagePath);

        void onFailure(@NonNull Exception e);
    }
}
