/*
 * Declares the help screen's binding: the included toolbar binding and the WebView, both non-null
 * once bound. The static inflate and bind methods create or attach the binding for
 * R.layout.activity_help. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones.
 */
package com.ge.fieldwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ge.fieldwork.R;

/**
 * Binding for the help screen: the manual in a WebView under the toolbar.
 */
public abstract class ActivityHelpBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding helpToolbar;

    @NonNull
    public final WebView helpWebView;

    protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding helpToolbar, WebView helpWebView) {
        // _localFieldCount sizes the base class's table of observed fields; the concrete subclass
        // passes 1, for the toolbar.
        super(_bindingComponent, _root, _localFieldCount);
        this.helpToolbar = helpToolbar;
        // The toolbar binding is registered as contained, so its rebind requests route through
        // this binding.
        setContainedBinding(this.helpToolbar);
        this.helpWebView = helpWebView;
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters; with true, the inflated view
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the inflated root is neither attached nor given a container's layout
        // parameters.
        return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
    }

    public static ActivityHelpBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from activity_help instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view's layout tag is not activity_help.
        return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
    }
}
