/*
 * Declares the binding for one filter value in the my-forms filter list: a single name TextView
 * plus a bindable name string. A subclass implements setName so the string reaches the view, and
 * getName reads the stored value back. The inflate and bind helpers load
 * R.layout.list_item_my_forms_filter, using the default component unless the caller supplies one.
 */
package com.ge.fieldwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ge.fieldwork.R;

/**
 * Binding for one filter value in the my-forms filter list; the name variable is its text.
 */
public abstract class ListItemMyFormsFilterBinding extends ViewDataBinding {

    @NonNull
    public final TextView myFormsFilterItemName;

    /**
     * Any String may be stored, including null; only setName implementations write it.
     */
    @Bindable
    protected String mName;

    /**
     * The one view is passed through and kept in a final field for callers and subclasses.
     */
    protected ListItemMyFormsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView myFormsFilterItemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myFormsFilterItemName = myFormsFilterItemName;
    }

    /**
     * Implementations store the name in mName so getName returns it.
     */
    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    @NonNull
    public static ListItemMyFormsFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemMyFormsFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates list_item_my_forms_filter; with attachToRoot false, root only provides layout
        // parameters for the row.
        return ViewDataBinding.<ListItemMyFormsFilterBinding>inflateInternal(inflater, R.layout.list_item_my_forms_filter, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemMyFormsFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemMyFormsFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached, with no parent layout parameters.
        return ViewDataBinding.<ListItemMyFormsFilterBinding>inflateInternal(inflater, R.layout.list_item_my_forms_filter, null, false, component);
    }

    public static ListItemMyFormsFilterBinding bind(@NonNull View view) {
        // Wraps an already inflated filter row, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemMyFormsFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view's layout tag is not list_item_my_forms_filter.
        return (ListItemMyFormsFilterBinding)bind(component, view, R.layout.list_item_my_forms_filter);
    }
}
