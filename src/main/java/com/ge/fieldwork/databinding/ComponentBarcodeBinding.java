/*
 * Declares the abstract binding type for the barcode component layout along with its static entry
 * points, with no view fields beyond the root. The overloads without a component argument forward
 * to the deprecated ones using DataBindingUtil's default component, and the library uses the
 * layout's tag to choose which concrete subclass to return.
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
 * Binding for the barcode component layout; no code reads a view of it yet, so it holds only the
 * root.
 */
public abstract class ComponentBarcodeBinding extends ViewDataBinding {

    /**
     * The local field count is passed straight through to ViewDataBinding.
     */
    protected ComponentBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ComponentBarcodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComponentBarcodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; root, if given, also
        // supplies layout params.
        return ViewDataBinding.<ComponentBarcodeBinding>inflateInternal(inflater, R.layout.component_barcode, root, attachToRoot, component);
    }

    @NonNull
    public static ComponentBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComponentBarcodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the view is inflated without parent layout params and is not attached.
        return ViewDataBinding.<ComponentBarcodeBinding>inflateInternal(inflater, R.layout.component_barcode, null, false, component);
    }

    public static ComponentBarcodeBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from component_barcode instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view's layout tag is not component_barcode.
        return (ComponentBarcodeBinding)bind(component, view, R.layout.component_barcode);
    }
}
