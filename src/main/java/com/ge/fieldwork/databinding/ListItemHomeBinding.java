/*
 * Typed holder for the list_item_home layout: an image, a right arrow, a separator view and title
 * and subtitle texts, plus one bindable HomeListItemModel. Subclasses implement
 * setHomeListItemModel to store the model and schedule a rebind, and getHomeListItemModel returns
 * the last value stored. Static factories inflate R.layout.list_item_home or bind an existing
 * view, defaulting the component to DataBindingUtil.getDefaultComponent().
 */
package com.ge.fieldwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ge.fieldwork.R;
import com.ge.fieldwork.adapter.HomeListItemModel;

public abstract class ListItemHomeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView homeItemImage;

    @NonNull
    public final ImageView homeItemRightArrow;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View homeItemSeperator;

    @NonNull
    public final TextView homeItemSubtitle;

    @NonNull
    public final TextView homeItemTitle;
    @Bindable
    protected HomeListItemModel mHomeListItemModel;

    protected ListItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView homeItemImage, ImageView homeItemRightArrow, View homeItemSeperator,
        TextView homeItemSubtitle, TextView homeItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeItemImage = homeItemImage;
        this.homeItemRightArrow = homeItemRightArrow;
        this.homeItemSeperator = homeItemSeperator;
        this.homeItemSubtitle = homeItemSubtitle;
        this.homeItemTitle = homeItemTitle;
    }

    /**
     * Implementations must assign mHomeListItemModel as well as flag a rebind, or the getter
     * returns a stale model.
     */
    public abstract void setHomeListItemModel(@Nullable HomeListItemModel HomeListItemModel);

    @Nullable
    public HomeListItemModel getHomeListItemModel() {
        // Returns null before any model is set or after null is set.
        return mHomeListItemModel;
    }

    @NonNull
    public static ListItemHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the row to root immediately. The component is passed through
        // unchanged.
        return ViewDataBinding.<ListItemHomeBinding>inflateInternal(inflater, R.layout.list_item_home, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // This is equivalent to a null root with attachToRoot false.
        return ViewDataBinding.<ListItemHomeBinding>inflateInternal(inflater, R.layout.list_item_home, null, false, component);
    }

    public static ListItemHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from list_item_home.
        return (ListItemHomeBinding)bind(component, view, R.layout.list_item_home);
    }
}
