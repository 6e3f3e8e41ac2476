/*
 * Declares the binding for a group header in the my-forms filter list. It exposes no view fields,
 * only a bindable name string that a subclass displays when setName is called. getName returns the
 * stored value, and the inflate and bind helpers load R.layout.list_item_my_forms_filter_header.
 * They use the default component unless one is passed.
 */
package com.ge.fieldwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ge.fieldwork.R;

/**
 * Binding for a group header in the my-forms filter list; the name variable is its text.
 */
public abstract class ListItemMyFormsFilterHeaderBinding extends ViewDataBinding {

    /**
     * Written only by setName implementations; null is allowed.
     */
    @Bindable
    protected String mName;

    /**
     * Takes no view arguments, because the header's text view stays private to the subclass.
     */
    protected ListItemMyFormsFilterHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations keep the name in mName for getName and show it in the header.
     */
    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    @NonNull
    public static ListItemMyFormsFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemMyFormsFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates list_item_my_forms_filter_header; root and attachToRoot carry their
        // LayoutInflater meaning.
        return ViewDataBinding.<ListItemMyFormsFilterHeaderBinding>inflateInternal(inflater, R.layout.list_item_my_forms_filter_header, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemMyFormsFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemMyFormsFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the header view.
        return ViewDataBinding.<ListItemMyFormsFilterHeaderBinding>inflateInternal(inflater, R.layout.list_item_my_forms_filter_header, null, false, component);
    }

    public static ListItemMyFormsFilterHeaderBinding bind(@NonNull View view) {
        // Wraps a header view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemMyFormsFilterHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view's layout tag is not list_item_my_forms_filter_header.
        return (ListItemMyFormsFilterHeaderBinding)bind(component, view, R.layout.list_item_my_forms_filter_header);
    }
}
