/*
 * Creates a typed binding for the component_guide_image layout and exposes its question text and
 * image as final fields. Calls without a component argument use DataBindingUtil's default
 * component and pass through to the deprecated overloads, which inflate or bind
 * R.layout.component_guide_image through ViewDataBinding. The fields are set once in the
 * constructor, which the subclass calls with views it found by id.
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
 * Binding for the guide image question: the question text and the image.
 */
public abstract class ComponentGuideImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView guideImage;

    @NonNull
    public final TextView guideImageQuestion;

    /**
     * Parameters follow field names in alphabetical order, not layout order: guideImage comes
     * before guideImageQuestion even though the question holds the lower slot.
     */
    protected ComponentGuideImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView guideImage, TextView guideImageQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideImage = guideImage;
        this.guideImageQuestion = guideImageQuestion;
    }

    @NonNull
    public static ComponentGuideImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComponentGuideImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates through DataBindingUtil and casts the result; with attachToRoot
        // true, the new tree is added to root.
        return ViewDataBinding.<ComponentGuideImageBinding>inflateInternal(inflater, R.layout.component_guide_image, root, attachToRoot, component);
    }

    @NonNull
    public static ComponentGuideImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComponentGuideImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ComponentGuideImageBinding>inflateInternal(inflater, R.layout.component_guide_image, null, false, component);
    }

    /**
     * Needs the view to be the root of that layout, since the layout id selects which binding
     * class is built.
     */
    public static ComponentGuideImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentGuideImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view's layout tag is not component_guide_image.
        return (ComponentGuideImageBinding)bind(component, view, R.layout.component_guide_image);
    }
}
