/*
 * Typed holder for the views of the list_item_draft_submitted layout: twelve final view references
 * set once by the constructor, plus static factories that inflate the layout or wrap an existing
 * view. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.list_item_draft_submitted. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). No bindable variable is declared, so an instance only
 * exposes views and carries no data of its own.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ge.fieldwork.R;

/**
 * The class is abstract, so instances come from inflate or bind, which construct the concrete
 * subclass that fills these fields from the inflated layout.
 */
public abstract class ListItemDraftSubmittedBinding extends ViewDataBinding {

    @NonNull
    public final ImageView listItemDraftSubmittedArrow;

    @NonNull
    public final TextView listItemDraftSubmittedAuthor;

    @NonNull
    public final ConstraintLayout listItemDraftSubmittedContainer;

    @NonNull
    public final TextView listItemDraftSubmittedDate;

    @NonNull
    public final TextView listItemDraftSubmittedFormName;

    /**
     * A Guideline only positions sibling views inside a ConstraintLayout and draws nothing, but it
     * is held here like any other child view.
     */
    @NonNull
    public final Guideline listItemDraftSubmittedGuidelineEnd20Percent;

    @NonNull
    public final TextView listItemDraftSubmittedInfo;

    @NonNull
    public final TextView listItemDraftSubmittedPad;

    @NonNull
    public final ImageView listItemDraftSubmittedRefresh;

    @NonNull
    public final ImageView listItemDraftSubmittedStatusIndicator;

    @NonNull
    public final ImageView listItemDraftSubmittedSync;

    @NonNull
    public final ConstraintLayout listItemDraftSubmittedSyncContainer;

    protected ListItemDraftSubmittedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView listItemDraftSubmittedArrow, TextView listItemDraftSubmittedAuthor,
        ConstraintLayout listItemDraftSubmittedContainer, TextView listItemDraftSubmittedDate,
        TextView listItemDraftSubmittedFormName, Guideline listItemDraftSubmittedGuidelineEnd20Percent,
        TextView listItemDraftSubmittedInfo, TextView listItemDraftSubmittedPad,
        ImageView listItemDraftSubmittedRefresh, ImageView listItemDraftSubmittedStatusIndicator,
        ImageView listItemDraftSubmittedSync, ConstraintLayout listItemDraftSubmittedSyncContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listItemDraftSubmittedArrow = listItemDraftSubmittedArrow;
        this.listItemDraftSubmittedAuthor = listItemDraftSubmittedAuthor;
        this.listItemDraftSubmittedContainer = listItemDraftSubmittedContainer;
        this.listItemDraftSubmittedDate = listItemDraftSubmittedDate;
        this.listItemDraftSubmittedFormName = listItemDraftSubmittedFormName;
        this.listItemDraftSubmittedGuidelineEnd20Percent = listItemDraftSubmittedGuidelineEnd20Percent;
        this.listItemDraftSubmittedInfo = listItemDraftSubmittedInfo;
        this.listItemDraftSubmittedPad = listItemDraftSubmittedPad;
        this.listItemDraftSubmittedRefresh = listItemDraftSubmittedRefresh;
        this.listItemDraftSubmittedStatusIndicator = listItemDraftSubmittedStatusIndicator;
        this.listItemDraftSubmittedSync = listItemDraftSubmittedSync;
        this.listItemDraftSubmittedSyncContainer = listItemDraftSubmittedSyncContainer;
    }

    @NonNull
    public static ListItemDraftSubmittedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated row is added to root. With false, root only
        // supplies layout parameters and the caller adds the view later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemDraftSubmittedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is passed through unchanged to inflateInternal. This overload is
        // deprecated, as is the other component overload below.
        return ViewDataBinding.<ListItemDraftSubmittedBinding>inflateInternal(inflater, R.layout.list_item_draft_submitted, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemDraftSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no parent layout parameters until it is
        // attached somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemDraftSubmittedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // This is equivalent to inflating with a null root and attachToRoot false.
        return ViewDataBinding.<ListItemDraftSubmittedBinding>inflateInternal(inflater, R.layout.list_item_draft_submitted, null, false, component);
    }

    public static ListItemDraftSubmittedBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated from this layout; no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemDraftSubmittedBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class to build for the view. The cast assumes the
        // view came from list_item_draft_submitted.
        return (ListItemDraftSubmittedBinding)bind(component, view, R.layout.list_item_draft_submitted);
    }
}
