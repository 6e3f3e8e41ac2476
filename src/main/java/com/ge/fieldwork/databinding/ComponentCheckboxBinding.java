/*
 * Creates a typed binding for the component_checkbox layout, either by inflating it or by
 * attaching to a view already inflated from it. The binding exposes no child views, only what
 * ViewDataBinding offers for the root. Each overload that takes no component fetches
 * DataBindingUtil's default component and delegates to its deprecated twin, which calls
 * ViewDataBinding with R.layout.component_checkbox.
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
 * Binding for the checkbox component layout; no code reads a view of it yet, so it holds only the
 * root.
 */
public abstract class ComponentCheckboxBinding extends ViewDataBinding {

    /**
     * The count is the number of observable fields the binding watches; the subclass passes 0.
     */
    protected ComponentCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ComponentCheckboxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last stored, and
        // it may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComponentCheckboxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ComponentCheckboxBinding>inflateInternal(inflater, R.layout.component_checkbox, root, attachToRoot, component);
    }

    @NonNull
    public static ComponentCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so LayoutInflater builds no layout params for the root; the caller
        // must set them when adding the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComponentCheckboxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ComponentCheckboxBinding>inflateInternal(inflater, R.layout.component_checkbox, null, false, component);
    }

    public static ComponentCheckboxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view's layout tag is not component_checkbox.
        return (ComponentCheckboxBinding)bind(component, view, R.layout.component_checkbox);
    }
}
