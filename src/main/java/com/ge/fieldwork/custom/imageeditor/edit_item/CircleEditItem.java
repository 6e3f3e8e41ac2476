package com.ge.fieldwork.custom.imageeditor.edit_item;

/**
 * A circle given by its centre and radius; the centre moves when the circle is dragged.
 */
public class CircleEditItem extends BaseEditItem {

    private float pointX;
    private float pointY;
    /**
     * Fixed at creation: dragging moves the centre through the setters but never resizes the
     * circle.
     */
    private final float circleRadius;

    /**
     * The colour comes last here, while the other items take it first.
     */
    public CircleEditItem(float pointX, float pointY, float radius, int color) {
        super(color);
        this.pointX = pointX;
        this.pointY = pointY;
        this.circleRadius = radius;
    }

    public float getPointX() {
        return pointX;
    }

    public void setPointX(float pointX) {
        this.pointX = pointX;
    }

    public float getPointY() {
        return pointY;
    }

    public void setPointY(float pointY) {
        this.pointY = pointY;
    }

    public float getCircleRadius() {
        return circleRadius;
    }
}
