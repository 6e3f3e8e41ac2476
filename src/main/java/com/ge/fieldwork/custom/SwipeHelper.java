/*
 * Adds swipe-to-reveal buttons to a RecyclerView. During a left swipe, onChildDraw asks the
 * subclass for a row's buttons on first draw, caches them by position in buttonsBuffer, limits the
 * slide to the buttons' total width and paints them behind the row. When a swipe completes,
 * onSwiped records the row in swipedPos and keeps its buttons as the live set. The touch listener
 * added in the constructor then sends taps on that row to the gesture detector, which checks each
 * button against the rectangle it was last drawn in. attachSwipe must run before any swipe is
 * recognised.
 */
package com.ge.fieldwork.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Swiping a row to the left opens it and shows the buttons given by instantiateUnderlayButton
 * in the space it leaves. A tap on a button calls its listener with the row's adapter position
 * and closes the row; a touch on any other row closes it too.
 */
public abstract class SwipeHelper extends ItemTouchHelper.SimpleCallback {

    /**
     * Converted to pixels in the constructor; at density 3.0 each button is 240 px wide.
     */
    private static final int BUTTON_WIDTH_DP = 80;

    private final Context context;
    private final RecyclerView recyclerView;
    private final int buttonWidth;
    private final GestureDetector gestureDetector;
    /**
     * Buttons of the open row only; these are the only buttons the gesture detector checks.
     */
    private List<UnderlayButton> buttons = new ArrayList<>();
    /**
     * Buttons built while rows are drawn, keyed by adapter position; onSwiped clears it, so other
     * rows rebuild theirs on the next swipe.
     */
    private final Map<Integer, List<UnderlayButton>> buttonsBuffer = new HashMap<>();
    /**
     * -1 means no row is open; any other value is the adapter position of the open row.
     */
    private int swipedPos = -1;

    public SwipeHelper(Context context, RecyclerView recyclerView) {
        // Drag directions are 0, so rows cannot be moved, only swiped to the left.
        super(0, ItemTouchHelper.LEFT);
        this.context = context;
        this.recyclerView = recyclerView;
        this.buttonWidth = (int) (BUTTON_WIDTH_DP * context.getResources().getDisplayMetrics().density);
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Stops at the first button whose region holds the tap, so overlapping regions
                // fire only one listener.
                for (UnderlayButton button : buttons) {
                    if (button.onClick(e.getX(), e.getY())) {
                        recoverSwipedItem();
                        break;
                    }
                }
                return true;
            }
        });
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // With no open row, touches pass through untouched.
                if (swipedPos < 0) {
                    return false;
                }
                RecyclerView.ViewHolder swiped = rv.findViewHolderForAdapterPosition(swipedPos);
                // Only touches strictly inside the open row's vertical bounds go to the detector;
                // a row scrolled off screen gives null and counts as outside.
                if (swiped != null && e.getY() > swiped.itemView.getTop() && e.getY() < swiped.itemView.getBottom()) {
                    gestureDetector.onTouchEvent(e);
                } else if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    // Only ACTION_DOWN closes the row, so the rest of a gesture begun elsewhere
                    // does not trigger it again.
                    recoverSwipedItem();
                }
                // Always false, so the RecyclerView and its rows keep receiving every event.
                return false;
            }
        });
    }

    /**
     * Adds the buttons shown under the given row, right-most last.
     */
    public abstract void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons);

    public void attachSwipe() {
        new ItemTouchHelper(this).attachToRecyclerView(recyclerView);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Returning false refuses every move, since drag is turned off.
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        int pos = viewHolder.getAdapterPosition();
        // A different row was swiped, so the one already open is closed first.
        if (swipedPos != pos) {
            recoverSwipedItem();
        }
        swipedPos = pos;
        // Takes the buttons drawn for this row during the swipe, or an empty list if none were
        // drawn, which leaves taps with nothing to hit.
        buttons = buttonsBuffer.containsKey(pos) ? buttonsBuffer.get(pos) : new ArrayList<>();
        buttonsBuffer.clear();
    }

    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        // One tenth of the default minimum fling speed, so a slow fling already completes the
        // swipe.
        return 0.1f * defaultValue;
    }

    @Override
    public float getSwipeVelocityThreshold(float defaultValue) {
        // Raises the cap on the velocity ItemTouchHelper calculates to five times the default.
        return 5.0f * defaultValue;
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        int pos = viewHolder.getAdapterPosition();
        float translationX = dX;
        View itemView = viewHolder.itemView;
        // A row with no adapter position is neither drawn with buttons nor translated, and
        // swipedPos takes that negative value, so it counts as no open row.
        if (pos < 0) {
            swipedPos = pos;
            return;
        }
        // Buttons are drawn only for a left swipe; other drawing passes go straight to the default
        // drawing.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            List<UnderlayButton> rowButtons = buttonsBuffer.get(pos);
            if (rowButtons == null) {
                rowButtons = new ArrayList<>();
                instantiateUnderlayButton(viewHolder, rowButtons);
                buttonsBuffer.put(pos, rowButtons);
            }
            // The row slides only as far as its buttons are wide, so the default threshold of
            // half the swipe means half the buttons shown.
            translationX = dX * rowButtons.size() * buttonWidth / itemView.getWidth();
            drawButtons(c, itemView, rowButtons, pos, translationX);
        }
        super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive);
    }

    private void drawButtons(Canvas c, View itemView, List<UnderlayButton> rowButtons, int pos, float dX) {
        float right = itemView.getRight();
        // The revealed width is shared equally, so buttons narrow together during a partial swipe;
        // at -480 with two buttons each is 240 px, drawn leftwards from the row's right edge.
        float width = -dX / rowButtons.size();
        for (UnderlayButton button : rowButtons) {
            float left = right - width;
            button.onDraw(context, c, new RectF(left, itemView.getTop(), right, itemView.getBottom()), pos);
            right = left;
        }
    }

    /**
     * Slides the open row back into place.
     */
    private void recoverSwipedItem() {
        // Rebinding the row through notifyItemChanged redraws it at rest; the check skips this
        // when no row is open or no adapter is set.
        if (swipedPos > -1 && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyItemChanged(swipedPos);
        }
        // Reset even when no rebind was done, so every later touch passes through until the next
        // swipe.
        swipedPos = -1;
    }

    /**
     * Button painted behind an open row; it becomes clickable only after it has been drawn,
     * because its region is set while drawing.
     */
    public static class UnderlayButton {
        private final String text;
        private final int imageResId;
        private final int color;
        private final UnderlayButtonClickListener clickListener;
        private int pos;
        /**
         * Null until the first draw, so taps before then never match.
         */
        private RectF clickRegion;

        /**
         * @param imageResId drawable shown above the text, 0 for text only
         */
        public UnderlayButton(String text, int imageResId, int color, UnderlayButtonClickListener clickListener) {
            this.text = text;
            this.imageResId = imageResId;
            this.color = color;
            this.clickListener = clickListener;
        }

        boolean onClick(float x, float y) {
            // Checks the rectangle from the most recent draw and reports the position the button
            // was last drawn for.
            if (clickRegion != null && clickRegion.contains(x, y)) {
                clickListener.onClick(pos);
                return true;
            }
            return false;
        }

        void onDraw(Context context, Canvas c, RectF rect, int pos) {
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setColor(color);
            c.drawRect(rect, p);

            p.setColor(Color.WHITE);
            // 14 sp converted with scaledDensity, so the label follows the user's font size
            // setting.
            p.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
            p.setTextAlign(Paint.Align.CENTER);
            // Ascent is negative, so subtracting half of descent plus ascent puts the text's
            // visual centre on the rectangle's centre.
            float textY = rect.centerY() - (p.descent() + p.ascent()) / 2;
            if (imageResId != 0) {
                Drawable image = context.getDrawable(imageResId);
                int half = image.getIntrinsicHeight() / 2;
                // With an image, the image sits just above the centre line and the text baseline
                // one text size below it; for centreY 100, a 48 px image and 42 px text, the image
                // spans 52 to 100 and the baseline is 142.
                int top = (int) rect.centerY() - image.getIntrinsicHeight();
                image.setBounds((int) rect.centerX() - half, top, (int) rect.centerX() + half, top + image.getIntrinsicHeight());
                image.draw(c);
                textY = rect.centerY() + p.getTextSize();
            }
            c.drawText(text, rect.centerX(), textY, p);

            // Saved on every draw, so the clickable area follows the button as the row slides.
            this.clickRegion = rect;
            this.pos = pos;
        }
    }

    public interface UnderlayButtonClickListener {
        void onClick(int pos);
    }
}
