/*
 * Creates a typed binding for the component_step layout and exposes four views: the root
 * container, the step name, the collapse image and the container for child views. Overloads that
 * lack a component use DataBindingUtil's default and delegate to the deprecated ones, which
 * inflate or bind R.layout.component_step through ViewDataBinding. Because stepContainer is the
 * root, it is the same view as getRoot().
 */
package com.ge.fieldwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ge.fieldwork.R;

/**
 * Binding for a form step: its header (name and collapse arrow) and the container of its
 * questions.
 */
public abstract class ComponentStepBinding extends ViewDataBinding {

    /**
     * Views added here are the step's children; the binding itself never adds or removes any.
     */
    @NonNull
    public final LinearLayout stepChildContainer;

    @NonNull
    public final ImageView stepCollapase;

    @NonNull
    public final LinearLayout stepContainer;

    @NonNull
    public final TextView stepName;

    /**
     * Parameter order is alphabetical by field name, not by slot: child container 3, collapse
     * image 2, container 0, name 1.
     */
    protected ComponentStepBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout stepChildContainer, ImageView stepCollapase, LinearLayout stepContainer,
        TextView stepName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stepChildContainer = stepChildContainer;
        this.stepCollapase = stepCollapase;
        this.stepContainer = stepContainer;
        this.stepName = stepName;
    }

    @NonNull
    public static ComponentStepBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComponentStepBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the step tree is added to root at once; with false, root only
        // supplies its layout params.
        return ViewDataBinding.<ComponentStepBinding>inflateInternal(inflater, R.layout.component_step, root, attachToRoot, component);
    }

    @NonNull
    public static ComponentStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComponentStepBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ComponentStepBinding>inflateInternal(inflater, R.layout.component_step, null, false, component);
    }

    public static ComponentStepBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentStepBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view's layout tag is not component_step.
        return (ComponentStepBinding)bind(component, view, R.layout.component_step);
    }
}
