/*
 * Typed holder for the list_item_image layout, exposing its single ImageView and no bindable
 * variables. Every factory ends in inflateInternal or bind with R.layout.list_item_image, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.ge.fieldwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ge.fieldwork.R;

public abstract class ListItemImageBinding extends ViewDataBinding {

    /**
     * This is the only child view made public; the root frame stays private in the subclass.
     */
    @NonNull
    public final ImageView listItemBarcodeImage;

    protected ListItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView listItemBarcodeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listItemBarcodeImage = listItemBarcodeImage;
    }

    @NonNull
    public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false leaves root as a source of layout parameters only.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemImageBinding>inflateInternal(inflater, R.layout.list_item_image, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root view has no parent layout parameters yet.
        return ViewDataBinding.<ListItemImageBinding>inflateInternal(inflater, R.layout.list_item_image, null, false, component);
    }

    public static ListItemImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from list_item_image.
        return (ListItemImageBinding)bind(component, view, R.layout.list_item_image);
    }
}
