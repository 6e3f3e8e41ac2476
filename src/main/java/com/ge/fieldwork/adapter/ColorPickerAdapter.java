/*
 * Builds each swatch in code as a bare View with a round GradientDrawable background, so no layout
 * file is involved. The COLORS array fixes both the item count and the colour at each position.
 * The click listener is optional and is set after construction.
 */
package com.ge.fieldwork.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal strip of round colour swatches; a tap reports the swatch's colour.
 */
public class ColorPickerAdapter extends RecyclerView.Adapter<ColorPickerAdapter.ColorViewHolder> {

    /** The colours the image editor accepts. */
    private static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, Color.GREEN, Color.BLUE,
            Color.YELLOW, Color.CYAN, Color.GRAY, Color.LTGRAY, Color.DKGRAY, Color.MAGENTA};

    private final Context context;
    /**
     * May stay null; clicks are then ignored.
     */
    private OnColorPickerClickListener onColorPickerClickListener;

    public ColorPickerAdapter(Context context) {
        this.context = context;
    }

    public void setOnColorPickerClickListener(OnColorPickerClickListener onColorPickerClickListener) {
        this.onColorPickerClickListener = onColorPickerClickListener;
    }

    @NonNull
    @Override
    public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Sizes are given in dp and converted to pixels; at density 2.0 a swatch is 72 px square
        // with 12 px margins on each side.
        float density = context.getResources().getDisplayMetrics().density;
        int size = (int) (36 * density);
        int margin = (int) (6 * density);
        View swatch = new View(context);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(margin, margin, margin, margin);
        swatch.setLayoutParams(params);
        return new ColorViewHolder(swatch);
    }

    @Override
    public void onBindViewHolder(@NonNull ColorViewHolder holder, int position) {
        // Always in range, because getItemCount returns COLORS.length.
        int color = COLORS[position];
        // A new drawable for each bind, so swatches never share one mutable background.
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        // The outline keeps white and light swatches visible on a light background.
        circle.setStroke(2, Color.DKGRAY);
        holder.itemView.setBackground(circle);
        // The listener captures the colour, not the position, so a tap reports what the swatch
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at tap time, so a listener set after binding still receives taps.
                if (onColorPickerClickListener != null) {
                    onColorPickerClickListener.onColorPickerClickListener(color);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return COLORS.length;
    }

    static class ColorViewHolder extends RecyclerView.ViewHolder {
        ColorViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnColorPickerClickListener {
        void onColorPickerClickListener(int colorCode);
    }
}
