/*
 * Creates a typed binding for the component_signature layout and exposes the compose text view and
 * the signature image view as final fields. Overloads that omit a component take DataBindingUtil's
 * default one and delegate to the deprecated versions, which call ViewDataBinding with
 * R.layout.component_signature. The subclass fills the fields through the protected constructor.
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
 * Binding for the signature question: the compose button and the captured signature.
 */
public abstract class ComponentSignatureBinding extends ViewDataBinding {

    /**
     * Declared as TextView, so the layout view with id signature_compose must be a TextView or a
     * subclass such as Button.
     */
    @NonNull
    public final TextView signatureCompose;

    @NonNull
    public final ImageView signatureImage;

    /**
     * Alphabetical field order matches slot order here: compose is slot 1 and image is slot 2.
     */
    protected ComponentSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView signatureCompose, ImageView signatureImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.signatureCompose = signatureCompose;
        this.signatureImage = signatureImage;
    }

    @NonNull
    public static ComponentSignatureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComponentSignatureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ComponentSignatureBinding>inflateInternal(inflater, R.layout.component_signature, root, attachToRoot, component);
    }

    @NonNull
    public static ComponentSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComponentSignatureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root is returned detached and without parent layout params.
        return ViewDataBinding.<ComponentSignatureBinding>inflateInternal(inflater, R.layout.component_signature, null, false, component);
    }

    /**
     * Same as the two-argument bind with the default component, which may be null.
     */
    public static ComponentSignatureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentSignatureBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view's layout tag is not component_signature.
        return (ComponentSignatureBinding)bind(component, view, R.layout.component_signature);
    }
}
