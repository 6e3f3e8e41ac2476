/*
 * Declares the icon and name views of an image-editor tool row as public fields and gives static
 * ways to obtain the binding. The inflate overloads build the tree from list_item_tools, and bind
 * wraps a view already inflated from it. Each short overload forwards DataBindingUtil's default
 * component to a deprecated overload that calls into ViewDataBinding. A subclass locates the views
 * and passes them to the constructor.
 */
package com.ge.fieldwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ge.fieldwork.R;

/**
 * Binding for one tool of the image editor: its icon and name.
 */
public abstract class ListItemToolsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView listItemToolsIcon;

    @NonNull
    public final TextView listItemToolsName;

    /**
     * The icon comes first and the name second; a subclass must pass them in that order.
     */
    protected ListItemToolsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView listItemToolsIcon, TextView listItemToolsName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listItemToolsIcon = listItemToolsIcon;
        this.listItemToolsName = listItemToolsName;
    }

    @NonNull
    public static ListItemToolsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemToolsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true and root is non-null, the row is added to root as part of
        // inflation.
        return ViewDataBinding.<ListItemToolsBinding>inflateInternal(inflater, R.layout.list_item_tools, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemToolsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the caller adds the root view to a container itself.
        return ViewDataBinding.<ListItemToolsBinding>inflateInternal(inflater, R.layout.list_item_tools, null, false, component);
    }

    public static ListItemToolsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemToolsBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view's layout tag is not list_item_tools.
        return (ListItemToolsBinding)bind(component, view, R.layout.list_item_tools);
    }
}
