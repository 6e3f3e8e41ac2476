/*
 * Plain mutable holder for one Home tile; each field stays null until its setter runs, and the
 * setters store values as given without checks.
 */
package com.ge.fieldwork.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * One tile of the Home list: title, subtitle, icon and what a click does.
 */
public class HomeListItemModel {

    private String title;
    private String subTitle;
    private Drawable image;
    /**
     * Kept here so whatever displays the tile can attach it; nothing in this class calls it.
     */
    private View.OnClickListener onClickListener;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public Drawable getImage() {
        return image;
    }

    public void setImage(Drawable image) {
        this.image = image;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
