/*
 * Exposes the shared toolbar's title and action views as public fields so that each screen can set
 * text, show or hide icons and attach click listeners. The inflate overloads build the tree from
 * the toolbar layout, and bind wraps a toolbar that is already in a screen's view tree. Each short
 * overload forwards DataBindingUtil's default component to a deprecated overload. A subclass finds
 * the seven views and passes them in the order the constructor takes.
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
 * Binding for the toolbar included by the screens: a title and the action icons each screen shows
 * as it needs them.
 */
public abstract class ToolbarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView toolbarAccountDetail;

    @NonNull
    public final ImageView toolbarBackButton;

    @NonNull
    public final ImageView toolbarDeleteButton;

    /**
     * The done action is a TextView, unlike the other actions, so it is given text rather than an
     * icon.
     */
    @NonNull
    public final TextView toolbarDoneButton;

    @NonNull
    public final ImageView toolbarEditButton;

    @NonNull
    public final ImageView toolbarHelp;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * The views come in the order account detail, back, delete, done, edit, help, title; a
     * subclass that passes them in another order leaves the fields holding the wrong views.
     */
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView toolbarAccountDetail, ImageView toolbarBackButton,
        ImageView toolbarDeleteButton, TextView toolbarDoneButton, ImageView toolbarEditButton,
        ImageView toolbarHelp, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarAccountDetail = toolbarAccountDetail;
        this.toolbarBackButton = toolbarBackButton;
        this.toolbarDeleteButton = toolbarDeleteButton;
        this.toolbarDoneButton = toolbarDoneButton;
        this.toolbarEditButton = toolbarEditButton;
        this.toolbarHelp = toolbarHelp;
        this.toolbarTitle = toolbarTitle;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true and root is non-null, the toolbar is added to root during
        // inflation.
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the returned root has no container layout parameters.
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
    }

    public static ToolbarBinding bind(@NonNull View view) {
        // The view must be the root of a toolbar layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view's layout tag is not toolbar.
        return (ToolbarBinding)bind(component, view, R.layout.toolbar);
    }
}
