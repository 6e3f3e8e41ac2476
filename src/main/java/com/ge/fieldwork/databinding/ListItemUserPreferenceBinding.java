/*
 * Holds the languageModel variable for a language row of the preference list and offers static
 * ways to obtain the binding. The inflate overloads build the tree from list_item_user_preference,
 * and bind wraps a view already inflated from it. Each short overload forwards DataBindingUtil's
 * default component to a deprecated overload. The setter is left to the subclass, which pushes the
 * model's name into the row's text; the getter returns whatever was last set, or null before any
 * set.
 */
package com.ge.fieldwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ge.fieldwork.R;
import com.ge.fieldwork.remote.models.LanguagesResponseModel;

/**
 * Binding for one language of the preference list; the languageModel variable supplies its name.
 */
public abstract class ListItemUserPreferenceBinding extends ViewDataBinding {

    @Bindable
    protected LanguagesResponseModel.Language mLanguageModel;

    protected ListItemUserPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * A null model is allowed and leaves the row's text empty once bound.
     */
    public abstract void setLanguageModel(@Nullable LanguagesResponseModel.Language languageModel);

    @Nullable
    public LanguagesResponseModel.Language getLanguageModel() {
        return mLanguageModel;
    }

    @NonNull
    public static ListItemUserPreferenceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemUserPreferenceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The row is added to root only when root is non-null and attachToRoot is true.
        return ViewDataBinding.<ListItemUserPreferenceBinding>inflateInternal(inflater, R.layout.list_item_user_preference, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemUserPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemUserPreferenceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ListItemUserPreferenceBinding>inflateInternal(inflater, R.layout.list_item_user_preference, null, false, component);
    }

    public static ListItemUserPreferenceBinding bind(@NonNull View view) {
        // The view must be the root of a list_item_user_preference layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemUserPreferenceBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view's layout tag is not list_item_user_preference.
        return (ListItemUserPreferenceBinding)bind(component, view, R.layout.list_item_user_preference);
    }
}
