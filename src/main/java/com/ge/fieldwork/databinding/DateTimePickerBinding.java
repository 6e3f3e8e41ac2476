/*
 * Declares the typed view fields shared by the date/time picker bindings and the static factories
 * that create them. Each inflate overload ends in inflateInternal with R.layout.date_time_picker,
 * passing DataBindingUtil's default component when the caller gives none. The bind overloads wrap
 * a view that has already been inflated instead. A subclass fills the final fields once, through
 * the protected constructor, so callers can read year, amPm, doneBtn and the rest right after
 * inflation.
 */
package com.ge.fieldwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ge.fieldwork.R;

/**
 * Binding for the date/time picker dialog on wide screens: one wheel per date and time part,
 * cancel and done.
 */
public abstract class DateTimePickerBinding extends ViewDataBinding {

    @NonNull
    public final NumberPicker amPm;

    @NonNull
    public final Button cancelBtn;

    @NonNull
    public final NumberPicker day;

    @NonNull
    public final Button doneBtn;

    @NonNull
    public final NumberPicker hour;

    @NonNull
    public final NumberPicker minute;

    @NonNull
    public final NumberPicker month;

    @NonNull
    public final NumberPicker second;

    @NonNull
    public final NumberPicker year;

    /**
     * Views arrive in alphabetical field order. Seven of them share the NumberPicker type, so a
     * subclass that passes them out of order compiles but puts a wheel in the wrong field.
     */
    protected DateTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NumberPicker amPm, Button cancelBtn, NumberPicker day, Button doneBtn, NumberPicker hour,
        NumberPicker minute, NumberPicker month, NumberPicker second, NumberPicker year) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amPm = amPm;
        this.cancelBtn = cancelBtn;
        this.day = day;
        this.doneBtn = doneBtn;
        this.hour = hour;
        this.minute = minute;
        this.month = month;
        this.second = second;
        this.year = year;
    }

    @NonNull
    public static DateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot carry their LayoutInflater meaning: with attachToRoot false, root
        // only supplies layout parameters.
        return ViewDataBinding.<DateTimePickerBinding>inflateInternal(inflater, R.layout.date_time_picker, root, attachToRoot, component);
    }

    @NonNull
    public static DateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root view to a container
        // itself.
        return ViewDataBinding.<DateTimePickerBinding>inflateInternal(inflater, R.layout.date_time_picker, null, false, component);
    }

    public static DateTimePickerBinding bind(@NonNull View view) {
        // For a view already inflated from date_time_picker, such as a dialog's content view,
        // using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DateTimePickerBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view's layout tag is not date_time_picker.
        return (DateTimePickerBinding)bind(component, view, R.layout.date_time_picker);
    }
}
