/*
 * Holds the title and subtitle TextViews of one selection-list row, with no bindable variables.
 * Callers set the texts directly through the two fields. The static inflate and bind helpers
 * create the binding from R.layout.list_item_selection, passing DataBindingUtil's default
 * component unless one is supplied.
 */
package com.ge.fieldwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ge.fieldwork.R;

/**
 * Binding for a row of the selection list: a site, turbine or vendor name and its details.
 */
public abstract class ListItemSelectionBinding extends ViewDataBinding {

    @NonNull
    public final TextView listItemSelectionSubTitle;

    @NonNull
    public final TextView listItemSelectionTitle;

    /**
     * The subtitle is passed before the title, so swapping the arguments compiles but crosses the
     * two texts.
     */
    protected ListItemSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView listItemSelectionSubTitle, TextView listItemSelectionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listItemSelectionSubTitle = listItemSelectionSubTitle;
        this.listItemSelectionTitle = listItemSelectionTitle;
    }

    @NonNull
    public static ListItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates list_item_selection; with attachToRoot false, root only provides layout
        // parameters for the row.
        return ViewDataBinding.<ListItemSelectionBinding>inflateInternal(inflater, R.layout.list_item_selection, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached, so the caller adds the view to a container.
        return ViewDataBinding.<ListItemSelectionBinding>inflateInternal(inflater, R.layout.list_item_selection, null, false, component);
    }

    public static ListItemSelectionBinding bind(@NonNull View view) {
        // Wraps a row view already inflated from list_item_selection, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view's layout tag is not list_item_selection.
        return (ListItemSelectionBinding)bind(component, view, R.layout.list_item_selection);
    }
}
