package com.ge.fieldwork.custom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that shows its image fitted and centred, zooms with a pinch or a double tap and
 * pans a zoomed image with one finger. The image never leaves the view's edges; a new image
 * starts unzoomed.
 */
public class TouchImageView extends AppCompatImageView {

    /**
     * Zoom is relative to the fitted size, where 1 is the whole image fitted. MAX_ZOOM 4 allows up
     * to four times the fitted size.
     */
    private static final float MAX_ZOOM = 4f;
    private static final float DOUBLE_TAP_ZOOM = 2.5f;

    private Matrix imageMatrix;
    private float zoom = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageMatrix = new Matrix();
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // A pinch also produces scroll events, so panning is skipped while the scale
                // gesture runs; otherwise the image would both zoom and slide.
                if (!scaleDetector.isInProgress()) {
                    imageMatrix.postTranslate(-distanceX, -distanceY);
                    keepInBounds();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap toggles the zoom: a zoomed image goes back to fitted, and a fitted
                // one zooms 2.5 times around the tapped point.
                if (zoom > 1f) {
                    resetZoom();
                } else {
                    zoomBy(DOUBLE_TAP_ZOOM, e.getX(), e.getY());
                }
                return true;
            }
        });
        // At construction the view has no size yet, so this only clears the matrix; onSizeChanged
        // fits the image once the layout is known.
        resetZoom();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // ImageView.setImageBitmap goes through setImageDrawable, so a bitmap set from outside is
        // also shown unzoomed.
        resetZoom();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        resetZoom();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        resetZoom();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A size change refits the image, and any zoom and pan are lost.
        resetZoom();
    }

    /**
     * Shows the whole image again, fitted and centred.
     */
    public void resetZoom() {
        // Called by ImageView's constructor (through setImageDrawable) before this class is set up.
        if (imageMatrix == null) {
            return;
        }
        zoom = 1f;
        imageMatrix.reset();
        Drawable drawable = getDrawable();
        // ImageView offsets its drawing by the padding, so the matrix works in the content area's
        // coordinates.
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // A drawable without an intrinsic size, or a view not laid out yet, keeps the identity
        // matrix.
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0 && viewWidth > 0 && viewHeight > 0) {
            // A 1000x500 image in a 400x400 content area scales by 0.4 to 400x200 and moves down
            // by 100.
            imageMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
        }
        setImageMatrix(imageMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // A zoomed image keeps the gesture, so a scrolling parent does not take the pan.
        if (zoom > 1f && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Every event is claimed so both detectors see each gesture from down to up.
        return true;
    }

    /**
     * Zooms around (focusX, focusY), staying between the fitted size and MAX_ZOOM times it.
     */
    private void zoomBy(float factor, float focusX, float focusY) {
        float newZoom = Math.max(1f, Math.min(MAX_ZOOM, zoom * factor));
        // The factor is recomputed from the clamped zoom so the matrix and zoom stay in step. At
        // zoom 3 a factor of 2 gives zoom 4 and an applied factor of 4/3.
        factor = newZoom / zoom;
        zoom = newZoom;
        imageMatrix.postScale(factor, factor, focusX, focusY);
        keepInBounds();
    }

    /**
     * Centres the image along a side where it is smaller than the view, and otherwise leaves no
     * gap between the image and that side's edges.
     */
    private void keepInBounds() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            imageMatrix.mapRect(rect);
            float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            imageMatrix.postTranslate(offset(rect.left, rect.right, viewWidth), offset(rect.top, rect.bottom, viewHeight));
        }
        setImageMatrix(imageMatrix);
    }

    /**
     * Gives the shift along one axis that keepInBounds applies. A 200-wide image at 50 in a
     * 400-wide view shifts by 50, to 100..300. A 900-wide image starting at 20 shifts by -20.
     */
    private static float offset(float start, float end, float viewSize) {
        if (end - start <= viewSize) {
            return (viewSize - (end - start)) / 2 - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < viewSize) {
            return viewSize - end;
        }
        return 0;
    }
}
