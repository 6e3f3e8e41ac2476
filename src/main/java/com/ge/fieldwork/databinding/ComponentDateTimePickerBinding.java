/*
 * Creates a typed binding for the component_date_time_picker layout and exposes its one text view
 * as a field, so callers can reach it without findViewById. Inflate overloads that lack a
 * component argument look up DataBindingUtil's default component and delegate to the deprecated
 * versions, which hand R.layout.component_date_time_picker to ViewDataBinding. The bind overloads
 * do the same for a view that was inflated elsewhere.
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
 * Binding for the date/time question: the text that shows the chosen value and opens the picker.
 */
public abstract class ComponentDateTimePickerBinding extends ViewDataBinding {

    /**
     * Filled by the subclass from binding slot 1, the view with id date_time_picker_tv.
     */
    @NonNull
    public final TextView dateTimePickerTv;

    protected ComponentDateTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dateTimePickerTv) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once here and final, so the field keeps the same view for the binding's
        // lifetime.
        this.dateTimePickerTv = dateTimePickerTv;
    }

    @NonNull
    public static ComponentDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComponentDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root and root's layout params
        // apply; when root is null, attachToRoot has no effect.
        return ViewDataBinding.<ComponentDateTimePickerBinding>inflateInternal(inflater, R.layout.component_date_time_picker, root, attachToRoot, component);
    }

    @NonNull
    public static ComponentDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComponentDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ComponentDateTimePickerBinding>inflateInternal(inflater, R.layout.component_date_time_picker, null, false, component);
    }

    public static ComponentDateTimePickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentDateTimePickerBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view's layout tag is not component_date_time_picker.
        return (ComponentDateTimePickerBinding)bind(component, view, R.layout.component_date_time_picker);
    }
}
