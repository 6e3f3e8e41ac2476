/*
 * Gives access to the binding for the all-forms sort drawer without exposing any views. The
 * inflate overloads build the tree from nav_filter_tree, and bind wraps a view already inflated
 * from it. Each short overload forwards DataBindingUtil's default component to a deprecated
 * overload that calls into ViewDataBinding. Callers use the binding's root, so a subclass passes
 * only the component, root and field count.
 */
package com.ge.fieldwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ge.fieldwork.R;

/**
 * Binding for the sort drawer of the all-forms screen; its tree view is looked up by id, so it has
 * no fields.
 */
public abstract class NavFilterTreeBinding extends ViewDataBinding {

    /**
     * The count is the number of observable fields the subclass watches.
     */
    protected NavFilterTreeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static NavFilterTreeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NavFilterTreeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With root non-null and attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<NavFilterTreeBinding>inflateInternal(inflater, R.layout.nav_filter_tree, root, attachToRoot, component);
    }

    @NonNull
    public static NavFilterTreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NavFilterTreeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the caller must add the root to a container.
        return ViewDataBinding.<NavFilterTreeBinding>inflateInternal(inflater, R.layout.nav_filter_tree, null, false, component);
    }

    public static NavFilterTreeBinding bind(@NonNull View view) {
        // The view must be the root of a nav_filter_tree layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NavFilterTreeBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view's layout tag is not nav_filter_tree.
        return (NavFilterTreeBinding)bind(component, view, R.layout.nav_filter_tree);
    }
}
