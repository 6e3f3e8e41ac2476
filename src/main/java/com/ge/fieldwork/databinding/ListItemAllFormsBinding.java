/*
 * Holds the typed views of one all-forms list row and the GroupElement model it displays. A
 * subclass implements setModel to store the model in mModel, and getModel returns it. The static
 * inflate and bind helpers build the binding from R.layout.list_item_all_forms. Each overload
 * without a component falls back to DataBindingUtil's default component, and the deprecated
 * overloads accept an explicit one.
 */
package com.ge.fieldwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ge.fieldwork.R;
import com.ge.fieldwork.remote.models.AllFormsResponse;

/**
 * Binding for list_item_all_forms. The row shows one downloadable form, driven by the model
 * variable.
 */
public abstract class ListItemAllFormsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView allFormsItemCheckBox;

    @NonNull
    public final ConstraintLayout allFormsItemContainer;

    @NonNull
    public final TextView allFormsItemTitle;

    @NonNull
    public final TextView allFormsItemVersion;

    @Bindable
    protected AllFormsResponse.GroupElement mModel;

    /**
     * The four views must be passed in field order (check box, container, title, version); the two
     * TextViews could be swapped without a compile error.
     */
    protected ListItemAllFormsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView allFormsItemCheckBox, ConstraintLayout allFormsItemContainer,
        TextView allFormsItemTitle, TextView allFormsItemVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allFormsItemCheckBox = allFormsItemCheckBox;
        this.allFormsItemContainer = allFormsItemContainer;
        this.allFormsItemTitle = allFormsItemTitle;
        this.allFormsItemVersion = allFormsItemVersion;
    }

    /**
     * Implementations keep the model in mModel so getModel sees it; null is accepted.
     */
    public abstract void setModel(@Nullable AllFormsResponse.GroupElement model);

    @Nullable
    public AllFormsResponse.GroupElement getModel() {
        return mModel;
    }

    @NonNull
    public static ListItemAllFormsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component for the three-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemAllFormsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates list_item_all_forms; with attachToRoot false, as RecyclerView rows normally
        // need, root only supplies layout parameters.
        return ViewDataBinding.<ListItemAllFormsBinding>inflateInternal(inflater, R.layout.list_item_all_forms, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemAllFormsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemAllFormsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, leaving the caller to attach the row.
        return ViewDataBinding.<ListItemAllFormsBinding>inflateInternal(inflater, R.layout.list_item_all_forms, null, false, component);
    }

    public static ListItemAllFormsBinding bind(@NonNull View view) {
        // Wraps a row view already inflated from list_item_all_forms, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemAllFormsBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view's layout tag is not list_item_all_forms.
        return (ListItemAllFormsBinding)bind(component, view, R.layout.list_item_all_forms);
    }
}
