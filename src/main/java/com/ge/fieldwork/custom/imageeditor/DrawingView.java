/*
 * Implements a touch canvas on which the user draws freehand strokes, circles, rectangles and
 * block arrows, then drags the most recent shape. Each finished mark is pushed onto a stack of
 * edit items, and onDraw replays that stack in order, followed by the stroke still in progress.
 * onTouchEvent routes each gesture by the selected tool and by three mode flags. In drawing mode,
 * a press and release creates a shape and switches the view to interaction mode. In interaction
 * mode, later gestures move the top item of the stack if its type matches the tool. Creating a
 * circle, rectangle or arrow clears drawing mode, so setTool or setInDrawingMode(true) must be
 * called again before drawing another.
 */
package com.ge.fieldwork.custom.imageeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.ge.fieldwork.custom.imageeditor.edit_item.ArrowEditItem;
import com.ge.fieldwork.custom.imageeditor.edit_item.BaseEditItem;
import com.ge.fieldwork.custom.imageeditor.edit_item.BrushEditItem;
import com.ge.fieldwork.custom.imageeditor.edit_item.CircleEditItem;
import com.ge.fieldwork.custom.imageeditor.edit_item.Point;
import com.ge.fieldwork.custom.imageeditor.edit_item.RectangleEditItem;
import com.ge.fieldwork.utils.enums.EditingTool;

import java.util.Stack;

/**
 * Custom View that owns the edit item stack, one shared Paint and the live brush Path; the public
 * setters change tool, color and mode, and the touch callbacks act on them.
 */
public class DrawingView extends View {


    /**
     * Log tag used for every touch trace below; all traces are written at error level.
     */
    private static final String TAG = "EditorView";

    /**
     * Holds only the brush stroke in progress. It is empty outside a brush gesture, so onDraw's
     * final drawPath then adds nothing.
     */
    private Path mPath;            // Defines what to draw
    /**
     * One Paint is shared by every item. onDraw recolors it before each draw, so an item's color
     * must come from the item itself, not from this object.
     */
    private final Paint mDrawPaint = new Paint(); // How to draw it

    /**
     * Null until setTool is called; while it is null, onTouchEvent ignores every touch and returns
     * false.
     */
    private EditingTool tool;             //  Selected tool

    /**
     * Scratch value for the circle being created on ACTION_UP; the stored item keeps its own
     * radius.
     */
    private float radius;            // Circle radius
    /**
     * pointX and pointY serve two roles. They hold the press position while a shape is being
     * created, and the last finger position while a rectangle or arrow is dragged, from which each
     * move delta is measured.
     */
    private float pointX;            // Last touch X point
    private float pointY;            // Last touch Y point

    /**
     * Color given to new items and to the brush stroke in progress.
     */
    private int selectedColor = Color.BLACK;  // Current color

    /**
     * Iteration follows push order, so later items paint over earlier ones. The top is the newest
     * item and the only one that dragging, setColor and clearToolsUse act on.
     */
    private Stack<BaseEditItem> editItemStack = new Stack<>();  // Stack with currently edited items

    /**
     * When true, the next press and release with a shape tool creates a new item. setTool sets it,
     * and creating a shape clears it. The brush case ignores all three flags.
     */
    private boolean inDrawingMode = false;      // Mode - when user is drawing element
    /**
     * Checked only while drawing mode is off; lets a gesture move the top item when its type
     * matches the tool.
     */
    private boolean inInteractionMode = false;  // Mode - when user can drag elements (already drawn)
    /**
     * True from a press that lands on the top item until the release; gates the move handling.
     */
    private boolean inMovementMode = false;      // Mode - when user is moving element (already drawn)

    /**
     * Every constructor ends here, so init runs once per instance whichever constructor is used.
     */
    public DrawingView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Creation from code: no attributes, and default style 0 through the two-argument constructor.
     */
    public DrawingView(final Context context) {
        this(context, null);
    }

    /**
     * Two-argument form used when the view is inflated from layout XML; passes defStyleAttr 0.
     */
    public DrawingView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Main initialization
     */
    private void init() {
        // Use a hardware layer for drawing
        setLayerType(LAYER_TYPE_HARDWARE, null);
        // onDraw sets the color again for each item, so this initial black just matches
        // selectedColor's default.
        mDrawPaint.setColor(Color.BLACK);
        setupPathAndPaint();
    }

    /**
     * Prepare Path and Paint for drawing
     */
    private void setupPathAndPaint() {
        // A fresh, empty Path for the brush stroke.
        mPath = new Path();
        mDrawPaint.setAntiAlias(true);
        mDrawPaint.setDither(true);
        // With STROKE style, circles, rectangles and arrow outlines are drawn as 15-pixel lines
        // and never filled.
        mDrawPaint.setStyle(Paint.Style.STROKE);
        mDrawPaint.setStrokeJoin(Paint.Join.ROUND);
        mDrawPaint.setStrokeCap(Paint.Cap.ROUND);
        mDrawPaint.setStrokeWidth(15);
        mDrawPaint.setAlpha(0xff);
        // SRC_OVER blends each new stroke over what is already on the layer using normal alpha.
        mDrawPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Redraw all Edit Items
        for (BaseEditItem item : editItemStack) {
            mDrawPaint.setColor(item.getPaintColor());
            if (item instanceof BrushEditItem) {
                canvas.drawPath(((BrushEditItem) item).getPath(), mDrawPaint);
            } else if (item instanceof CircleEditItem) {
                CircleEditItem circleItem = (CircleEditItem) item;
                canvas.drawCircle(circleItem.getPointX(), circleItem.getPointY(), circleItem.getCircleRadius(), mDrawPaint);
            } else if (item instanceof RectangleEditItem) {
                RectangleEditItem rectangleItem = (RectangleEditItem) item;
                canvas.drawRect(rectangleItem.getPointX1(), rectangleItem.getPointY1(), rectangleItem.getPointX2(), rectangleItem.getPointY2(), mDrawPaint);
            } else if (item instanceof ArrowEditItem) {
                canvas.drawPath(((ArrowEditItem) item).getPath(), mDrawPaint);
            }
        }

        // Redraw what user currently draws
        mDrawPaint.setColor(selectedColor);
        canvas.drawPath(mPath, mDrawPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While a tool is set, every event returns true, which keeps the MOVE and UP events of the
        // gesture coming to this view. With no tool, the view returns false and receives nothing
        // more for that gesture.
        if (tool != null) {

            switch (tool) {
                case BRUSH:
                    // getAction() is compared unmasked, so only the plain DOWN, MOVE and UP values
                    // match; any other action value has no effect.
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            Log.e(TAG, "onTouchEvent: BRUSH-ACTION_DOWN x:" + event.getX() + " y:" + event.getY());
                            // Each press starts a new contour in the same Path, and each MOVE adds
                            // a straight segment between successive touch samples.
                            mPath.moveTo(event.getX(), event.getY());
                            invalidate();
                            break;

                        case MotionEvent.ACTION_MOVE:
                            Log.e(TAG, "onTouchEvent: BRUSH-ACTION_MOVE x:" + event.getX() + " y:" + event.getY());
                            mPath.lineTo(event.getX(), event.getY());
                            invalidate();
                            break;

                        case MotionEvent.ACTION_UP:
                            Log.e(TAG, "onTouchEvent: BRUSH-ACTION_UP x:" + event.getX() + " y:" + event.getY());
                            // The Path is copied because mPath is reset right after; storing mPath
                            // itself would leave the item empty. Each stroke becomes one item,
                            // pushed on release.
                            BrushEditItem pathItem = new BrushEditItem(selectedColor, new Path(mPath));
                            editItemStack.push(pathItem);
                            mPath.reset(); //resets the figure drawn by the user
                            invalidate();
                            break;
                    }
                    break;
                case CIRCLE:
                    // Drawing mode handles no MOVE for circles, so the circle is not previewed
                    // during the drag; it appears only on release.
                    if (inDrawingMode) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                Log.e(TAG, "onTouchEvent: CIRCLE-ACTION_DOWN  x:" + event.getX() + " y:" + event.getY());
                                pointX = event.getX();
                                pointY = event.getY();
                                break;
                            case MotionEvent.ACTION_UP:
                                Log.e(TAG, "onTouchEvent: CIRCLE-ACTION_UP  x:" + event.getX() + " y:" + event.getY());
                                // on ACTION_UP we calculate final position for circle - radius and center
                                radius = (float) (Math.sqrt((event.getX() - pointX) * (event.getX() - pointX)
                                        + (event.getY() - pointY) * (event.getY() - pointY)) / 2);
                                // The drag is taken as a diameter: the radius is half its length
                                // and the center is its midpoint. Example: press (100,100) and
                                // release (160,180) give length 100, radius 50 and center
                                // (130,140). After this, pointX and pointY hold the center, not
                                // the press point.
                                pointX = (event.getX() + pointX) / 2;
                                pointY = (event.getY() + pointY) / 2;
                                CircleEditItem item = new CircleEditItem(pointX, pointY, radius, selectedColor);
                                editItemStack.push(item);

                                // Creating a shape ends drawing mode, so the next gesture drags
                                // this circle instead of drawing a new one.
                                inDrawingMode = false;
                                inInteractionMode = true;
                                invalidate();
                                break;
                        }
                    } else {
                        // Moving circle - interaction mode
                        if (inInteractionMode) {
                            // Only the top item can be moved, and only if it matches the tool;
                            // otherwise the gesture is consumed with no effect.
                            if (!editItemStack.isEmpty() && editItemStack.peek() instanceof CircleEditItem) {
                                CircleEditItem circleEditItem = (CircleEditItem) editItemStack.peek();
                                switch (event.getAction()) {
                                    case MotionEvent.ACTION_DOWN:
                                        Log.e(TAG, "onTouchEvent: CIRCLE-ACTION_DOWN  x:" + event.getX() + " y:" + event.getY());
                                        // The hit test is strict: the distance from the press to
                                        // the center must be less than the radius, so a press
                                        // exactly on the outline does not start a drag.
                                        float distance = (float) Math.sqrt((event.getX() - circleEditItem.getPointX()) * (event.getX() - circleEditItem.getPointX())
                                                + (event.getY() - circleEditItem.getPointY()) * (event.getY() - circleEditItem.getPointY()));
                                        if (distance < circleEditItem.getCircleRadius()) {            //If user's finger falls inside the circle, the circle can be dragged
                                            inMovementMode = true;
                                        }
                                        break;
                                    case MotionEvent.ACTION_UP:
                                        Log.e(TAG, "onTouchEvent: CIRCLE-ACTION_UP  x:" + event.getX() + " y:" + event.getY());
                                        inMovementMode = false;
                                        break;

                                    case MotionEvent.ACTION_MOVE:
                                        if (inMovementMode) {                                 //movement begins when inMovementMode is true
                                            Log.e(TAG, "onTouchEvent: CIRCLE-ACTION_MOVE  x:" + event.getX() + " y:" + event.getY());
                                            // The center jumps to the finger rather than moving by
                                            // a delta, so a press away from the center snaps the
                                            // circle onto the finger at the first MOVE.
                                            circleEditItem.setPointX(event.getX());                                                    //Move circle center to current coordinates
                                            circleEditItem.setPointY(event.getY());
                                            invalidate();
                                        }
                                        break;
                                }
                            }
                        }
                    }
                    break;
                case RECTANGLE:
                    if (inDrawingMode) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                Log.e(TAG, "onTouchEvent: RECTANGLE-ACTION_DOWN  x:" + event.getX() + " y:" + event.getY());
                                pointX = event.getX();
                                pointY = event.getY();
                                break;
                            case MotionEvent.ACTION_UP:
                                Log.e(TAG, "onTouchEvent: RECTANGLE-ACTION_UP  x:" + event.getX() + " y:" + event.getY());
                                // Press and release become opposite corners in either order;
                                // isPointInsideRectangle uses min and max, so corner order does
                                // not matter later.
                                RectangleEditItem item = new RectangleEditItem(selectedColor, pointX, pointY, event.getX(), event.getY());
                                editItemStack.push(item);
                                inDrawingMode = false;
                                inInteractionMode = true;
                                invalidate();
                                break;
                        }
                    } else {
                        // Moving rectangle - interaction mode
                        if (inInteractionMode) {
                            if (!editItemStack.isEmpty() && editItemStack.peek() instanceof RectangleEditItem) {
                                RectangleEditItem rectangleEditItem = (RectangleEditItem) editItemStack.peek();
                                switch (event.getAction()) {
                                    case MotionEvent.ACTION_DOWN:
                                        Log.e(TAG, "onTouchEvent: RECTANGLE-ACTION_DOWN  x:" + event.getX() + " y:" + event.getY());
                                        // The press position becomes the reference for the move
                                        // deltas below.
                                        pointX = event.getX();
                                        pointY = event.getY();
                                        // The press must fall anywhere within the rectangle's
                                        // area, not only on its outline, to start a drag.
                                        inMovementMode = isPointInsideRectangle(rectangleEditItem.getPointX1(), rectangleEditItem.getPointY1(),
                                                rectangleEditItem.getPointX2(), rectangleEditItem.getPointY2(), event.getX(), event.getY());
                                        Log.e(TAG, "onTouchEvent: RECTANGLE-ACTION_DOWN isMovementMode=" + inMovementMode);
                                        break;
                                    case MotionEvent.ACTION_MOVE:
                                        if (inMovementMode) {
                                            Log.e(TAG, "onTouchEvent: RECTANGLE-ACTION_MOVE  x:" + event.getX() + " y:" + event.getY());
                                            // Both corners shift by the finger's motion since the
                                            // last sample, and the current position becomes the
                                            // new reference. Example: corners (10,10) and (50,40),
                                            // press at (20,20), move to (25,30): the delta (5,10)
                                            // gives corners (15,20) and (55,50).
                                            float deltaX = event.getX() - pointX;
                                            float deltaY = event.getY() - pointY;
                                            rectangleEditItem.setPointX1(rectangleEditItem.getPointX1() + deltaX);
                                            rectangleEditItem.setPointX2(rectangleEditItem.getPointX2() + deltaX);
                                            rectangleEditItem.setPointY1(rectangleEditItem.getPointY1() + deltaY);
                                            rectangleEditItem.setPointY2(rectangleEditItem.getPointY2() + deltaY);
                                            pointX = event.getX();
                                            pointY = event.getY();
                                            invalidate();
                                        }
                                        break;
                                    case MotionEvent.ACTION_UP:
                                        if (inMovementMode) {
                                            Log.e(TAG, "onTouchEvent: RECTANGLE-ACTION_UP  x:" + event.getX() + " y:" + event.getY());
                                            // Applies any motion between the last MOVE and the
                                            // release; if the finger has not moved since then, the
                                            // delta is zero.
                                            float deltaX = event.getX() - pointX;
                                            float deltaY = event.getY() - pointY;
                                            // on ACTION_UP update edit item with new rectangle position
                                            rectangleEditItem.setPointX1(rectangleEditItem.getPointX1() + deltaX);
                                            rectangleEditItem.setPointX2(rectangleEditItem.getPointX2() + deltaX);
                                            rectangleEditItem.setPointY1(rectangleEditItem.getPointY1() + deltaY);
                                            rectangleEditItem.setPointY2(rectangleEditItem.getPointY2() + deltaY);
                                            invalidate();
                                            inMovementMode = false;
                                        }
                                        break;
                                }
                            }
                        }
                    }
                    break;
                case ARROW:
                    if (inDrawingMode) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                Log.e(TAG, "onTouchEvent: ARROW-ACTION_DOWN  x:" + event.getX() + " y:" + event.getY());
                                pointX = event.getX();
                                pointY = event.getY();
                                break;
                            case MotionEvent.ACTION_UP:
                                Log.e(TAG, "onTouchEvent: ARROW-ACTION_UP  x:" + event.getX() + " y:" + event.getY());
                                // build arrow
                                ArrowEditItem item = new ArrowEditItem(selectedColor, calculatePathForArrow(pointX, pointY, event.getX(), event.getY()), pointX, pointY, event.getX(), event.getY());
                                editItemStack.push(item);
                                inDrawingMode = false;
                                inInteractionMode = true;
                                invalidate();
                                break;
                        }
                    } else {
                        // Moving arrow - interaction mode
                        if (inInteractionMode) {
                            if (!editItemStack.isEmpty() && editItemStack.peek() instanceof ArrowEditItem) {
                                ArrowEditItem arrowEditItem = (ArrowEditItem) editItemStack.peek();
                                switch (event.getAction()) {
                                    case MotionEvent.ACTION_DOWN:
                                        Log.e(TAG, "onTouchEvent: ARROW-ACTION_DOWN  x:" + event.getX() + " y:" + event.getY());
                                        pointX = event.getX();
                                        pointY = event.getY();
                                        // The hit test uses the axis-aligned box spanned by tail
                                        // and tip, which contains the whole outline, so a press in
                                        // an empty corner of that box also grabs the arrow.
                                        inMovementMode = isPointInsideRectangle(arrowEditItem.getX1(), arrowEditItem.getY1(),
                                                arrowEditItem.getX2(), arrowEditItem.getY2(), event.getX(), event.getY());
                                        Log.e(TAG, "onTouchEvent: ARROW-ACTION_DOWN isMovementMode=" + inMovementMode);
                                        break;
                                    case MotionEvent.ACTION_MOVE:
                                        if (inMovementMode) {
                                            Log.e(TAG, "onTouchEvent: ARROW-ACTION_MOVE  x:" + event.getX() + " y:" + event.getY());
                                            float deltaX = event.getX() - pointX;
                                            float deltaY = event.getY() - pointY;

                                            arrowEditItem.setX1(arrowEditItem.getX1() + deltaX);
                                            arrowEditItem.setY1(arrowEditItem.getY1() + deltaY);
                                            arrowEditItem.setX2(arrowEditItem.getX2() + deltaX);
                                            arrowEditItem.setY2(arrowEditItem.getY2() + deltaY);
                                            // The outline is rebuilt from the shifted endpoints,
                                            // because the stored Path does not move with them.
                                            arrowEditItem.setPath(
                                                    calculatePathForArrow(arrowEditItem.getX1(), arrowEditItem.getY1(), arrowEditItem.getX2(), arrowEditItem.getY2()));

                                            pointX = event.getX();
                                            pointY = event.getY();
                                            invalidate();
                                        }
                                        break;
                                    case MotionEvent.ACTION_UP:
                                        if (inMovementMode) {
                                            Log.e(TAG, "onTouchEvent: ARROW-ACTION_UP  x:" + event.getX() + " y:" + event.getY());
                                            float deltaX = event.getX() - pointX;
                                            float deltaY = event.getY() - pointY;
                                            arrowEditItem.setX1(arrowEditItem.getX1() + deltaX);
                                            arrowEditItem.setY1(arrowEditItem.getY1() + deltaY);
                                            arrowEditItem.setX2(arrowEditItem.getX2() + deltaX);
                                            arrowEditItem.setY2(arrowEditItem.getY2() + deltaY);
                                            arrowEditItem.setPath(
                                                    calculatePathForArrow(arrowEditItem.getX1(), arrowEditItem.getY1(), arrowEditItem.getX2(), arrowEditItem.getY2()));
                                            invalidate();
                                            inMovementMode = false;
                                        }
                                        break;
                                }
                            }
                        }
                    }
                    break;
            }
            return true;
        }

        return false;
    }

    /**
     * Returns whether (x3, y3) lies within the axis-aligned rectangle with corners (x1, y1) and
     * (x2, y2), whichever order the corners come in. Points on an edge count as inside.
     */
    private boolean isPointInsideRectangle(float x1, float y1, float x2, float y2, float x3, float y3) {
        return x3 >= Math.min(x1, x2) && x3 <= Math.max(x1, x2)
                && y3 >= Math.min(y1, y2) && y3 <= Math.max(y1, y2);
    }

    /**
     * Builds a closed seven-point block-arrow outline inside the box spanned by tail and tip. The
     * axis with the larger extent sets the direction, and a tie gives a vertical arrow. The head
     * starts at 4/5 of the length and spans the full width, while the shaft fills the middle
     * third. Example: tail (0,0) and tip (100,30) make a horizontal arrow with neck 80 and third
     * 10, giving (0,10), (80,10), (80,0), (100,15), (80,30), (80,20), (0,20) and back to (0,10).
     */
    private Path calculatePathForArrow(float xTail, float yTail, float xTip, float yTip) {
        // A zero-length drag makes every point coincide, which yields a degenerate path.
        float deltaX = xTip - xTail;
        float arrowLength = Math.abs(deltaX);
        float deltaY = yTip - yTail;
        float arrowWidth = Math.abs(deltaY);
        Point topLeftPoint = new Point();
        Point topRightPoint = new Point();
        Point neckRightPoint = new Point();
        Point tipPoint = new Point();
        Point neckLeftPoint = new Point();
        Point bottomLeftPoint = new Point();
        Point bottomRightPoint = new Point();

        // Only this comparison uses absolute values. The offsets below stay signed, so a leftward
        // or upward drag mirrors the same shape.
        if (arrowLength > arrowWidth) {    //HORIZONTAL ARROW
            float disNeck = 4 * (deltaX / 5);     //neck of the arrow is at 4/5 of its length
            float disTail = deltaY / 3;      //tail (rectangular part of the arrow) is 1/3 of the arrow width

            topLeftPoint.x = xTail;                              //start from the tail's first corner
            topLeftPoint.y = yTail + disTail;

            topRightPoint.x = xTail + disNeck;
            topRightPoint.y = yTail + disTail;
            neckRightPoint.x = xTail + disNeck;
            neckRightPoint.y = yTail;
            tipPoint.x = xTip;                              //arrow tip point
            tipPoint.y = yTail + (deltaY / 2);
            neckLeftPoint.x = xTail + disNeck;
            neckLeftPoint.y = yTip;

            bottomLeftPoint.x = xTail + disNeck;
            bottomLeftPoint.y = yTail + (2 * disTail);
            bottomRightPoint.x = xTail;
            bottomRightPoint.y = yTail + (2 * disTail);
        } else {    //VERTICAL ARROW
            // The same outline turned: the shaft runs along y between xTail+dx/3 and xTail+2dx/3
            // up to the neck, and the head spans from xTail to xTip.
            float disNeck = 4 * (deltaY / 5);     //neck of the arrow is at 4/5 of its length
            float disTail = deltaX / 3;       //tail (rectangular part of the arrow) is 1/3 of the arrow width

            topLeftPoint.x = xTail + disTail;                               //start from the tail's first corner
            topLeftPoint.y = yTail;
            topRightPoint.x = xTail + disTail;
            topRightPoint.y = yTail + disNeck;

            neckRightPoint.x = xTail;
            neckRightPoint.y = yTail + disNeck;

            tipPoint.x = xTail + (deltaX / 2);                  //arrow tip point
            tipPoint.y = yTip;

            neckLeftPoint.x = xTip;
            neckLeftPoint.y = yTail + disNeck;
            bottomLeftPoint.x = xTail + (2 * disTail);
            bottomLeftPoint.y = yTail + disNeck;

            bottomRightPoint.x = xTail + (2 * disTail);
            bottomRightPoint.y = yTail;
        }

        // The final lineTo back to the first point closes the outline; close() is not used.
        Path path = new Path(); //create the paths
        path.moveTo(topLeftPoint.x, topLeftPoint.y);
        path.lineTo(topRightPoint.x, topRightPoint.y);
        path.lineTo(neckRightPoint.x, neckRightPoint.y);
        path.lineTo(tipPoint.x, tipPoint.y);
        path.lineTo(neckLeftPoint.x, neckLeftPoint.y);
        path.lineTo(bottomLeftPoint.x, bottomLeftPoint.y);
        path.lineTo(bottomRightPoint.x, bottomRightPoint.y);
        path.lineTo(topLeftPoint.x, topLeftPoint.y);
        return path;
    }

    // Selects specific tool
    public void setTool(EditingTool tool) {
        // Switching tools always re-enters drawing mode but leaves interaction mode unchanged;
        // because drawing mode is checked first, the next shape gesture creates rather than drags.
        this.tool = tool;
        inDrawingMode = true;
    }

    // Set color for drawing
    public void setColor(int mDrawColor) {
        // New items and the live brush stroke use this color.
        this.selectedColor = mDrawColor;
        // Set color for drawing
        mDrawPaint.setColor(mDrawColor);
        // Set color for current editing item
        if (inInteractionMode && !editItemStack.isEmpty()) {
            // While interacting, the top item is recolored whatever its type, including a brush
            // stroke that happens to be on top.
            BaseEditItem item = editItemStack.peek();
            item.setPaintColor(selectedColor);
            invalidate();
        }
    }

    public void setInInteractionMode(boolean inInteractionMode) {
        // Lets the host turn dragging of the top item on or off; it has an effect only while
        // drawing mode is off.
        this.inInteractionMode = inInteractionMode;
    }

    public void clear() {
        // Only the stored items are removed. The view is not invalidated here, and the brush path
        // and mode flags keep their values.
        editItemStack.clear();
    }

    public void setInDrawingMode(boolean inDrawingMode) {
        // Setting this true makes the next gesture create a shape with the current tool without
        // calling setTool.
        this.inDrawingMode = inDrawingMode;
    }

    /**
     * Removes the top items made with the current tool: for brush, the whole run of consecutive
     * strokes on top; for a shape, just the top one if its type matches. Example: a stack of
     * rectangle, brush, brush with tool BRUSH leaves only the rectangle. If the top item doesn't
     * match, the stack is left unchanged, but the view is still redrawn.
     */
    public void clearToolsUse() {
        if (tool != null && !editItemStack.isEmpty()) {
            switch (tool) {
                case BRUSH:
                    if (editItemStack.peek() instanceof BrushEditItem) {
                        // The first pop needs no emptiness check, because the outer condition and
                        // the peek above ensure a brush item is on top; the loop condition
                        // rechecks emptiness before each further peek.
                        do {  // pop all brush edit items
                            editItemStack.pop();
                        } while (!editItemStack.isEmpty() && (editItemStack.peek() instanceof BrushEditItem));
                    }
                    break;
                case CIRCLE:
                    if(editItemStack.peek() instanceof CircleEditItem) {
                        editItemStack.pop();
                    }
                    break;
                case RECTANGLE:
                    if (editItemStack.peek() instanceof RectangleEditItem) {
                        editItemStack.pop();
                    }
                    break;
                case ARROW:
                    if (editItemStack.peek() instanceof ArrowEditItem) {
                        editItemStack.pop();
                    }
                    break;
            }
            invalidate();
        }
    }
}
