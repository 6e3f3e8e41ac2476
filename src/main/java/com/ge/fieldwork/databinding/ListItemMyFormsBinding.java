/*
 * Typed holder for the list_item_my_forms layout: a container, language, title and version texts,
 * a right arrow and an update button, plus a bindable AllFormsResponse.GroupElement model.
 * Subclasses implement setModel to store the model and schedule a rebind, and getModel returns the
 * last stored value. Static factories inflate R.layout.list_item_my_forms or bind an existing
 * view, defaulting the component to DataBindingUtil.getDefaultComponent().
 */
package com.ge.fieldwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class ListItemMyFormsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout myFormsItemContainer;

    @NonNull
    public final TextView myFormsItemLanguage;

    @NonNull
    public final ImageView myFormsItemRightArrow;

    @NonNull
    public final TextView myFormsItemTitle;

    @NonNull
    public final Button myFormsItemUpdateButton;

    @NonNull
    public final TextView myFormsItemVersion;
    @Bindable
    protected AllFormsResponse.GroupElement mModel;

    /**
     * The view parameters are ordered alphabetically by field name, and a subclass must pass its
     * slots in exactly this order.
     */
    protected ListItemMyFormsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout myFormsItemContainer, TextView myFormsItemLanguage,
        ImageView myFormsItemRightArrow, TextView myFormsItemTitle, Button myFormsItemUpdateButton,
        TextView myFormsItemVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myFormsItemContainer = myFormsItemContainer;
        this.myFormsItemLanguage = myFormsItemLanguage;
        this.myFormsItemRightArrow = myFormsItemRightArrow;
        this.myFormsItemTitle = myFormsItemTitle;
        this.myFormsItemUpdateButton = myFormsItemUpdateButton;
        this.myFormsItemVersion = myFormsItemVersion;
    }

    /**
     * Implementations must assign mModel so that getModel reflects the value; a null model is
     * accepted.
     */
    public abstract void setModel(@Nullable AllFormsResponse.GroupElement model);

    @Nullable
    public AllFormsResponse.GroupElement getModel() {
        // Returns null until a model is set, or after null is set.
        return mModel;
    }

    @NonNull
    public static ListItemMyFormsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the row to root at once; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemMyFormsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemMyFormsBinding>inflateInternal(inflater, R.layout.list_item_my_forms, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemMyFormsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemMyFormsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // This is the same as inflating with a null root and attachToRoot false.
        return ViewDataBinding.<ListItemMyFormsBinding>inflateInternal(inflater, R.layout.list_item_my_forms, null, false, component);
    }

    public static ListItemMyFormsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemMyFormsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class to build. The cast assumes the view came from
        // list_item_my_forms.
        return (ListItemMyFormsBinding)bind(component, view, R.layout.list_item_my_forms);
    }
}
