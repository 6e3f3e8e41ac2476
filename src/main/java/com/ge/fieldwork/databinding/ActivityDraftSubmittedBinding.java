/*
 * Declares the draft and submitted screen's binding: typed references to the connection status
 * text and image, the record RecyclerView, the progress bar with its backing view, and the
 * included toolbar binding. The static inflate and bind methods create or attach a binding for
 * R.layout.activity_draft_submitted. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones that take it explicitly. The constructor only stores
 * the views the concrete subclass found in the tree.
 */
package com.ge.fieldwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ge.fieldwork.R;

/**
 * Binding for the draft and submitted lists: connection status, the record list and the progress
 * overlay.
 */
public abstract class ActivityDraftSubmittedBinding extends ViewDataBinding {

    @NonNull
    public final TextView draftSubmittedConnectionStatus;

    @NonNull
    public final ImageView draftSubmittedConnectionStatusImage;

    @NonNull
    public final RecyclerView draftSubmittedList;

    @NonNull
    public final ProgressBar draftSubmittedProgressBar;

    @NonNull
    public final View draftSubmittedProgressBarBg;

    @NonNull
    public final ToolbarBinding draftSubmittedToolbar;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the concrete subclass
     * passes 1, for the toolbar.
     */
    protected ActivityDraftSubmittedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView draftSubmittedConnectionStatus, ImageView draftSubmittedConnectionStatusImage,
        RecyclerView draftSubmittedList, ProgressBar draftSubmittedProgressBar,
        View draftSubmittedProgressBarBg, ToolbarBinding draftSubmittedToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.draftSubmittedConnectionStatus = draftSubmittedConnectionStatus;
        this.draftSubmittedConnectionStatusImage = draftSubmittedConnectionStatusImage;
        this.draftSubmittedList = draftSubmittedList;
        this.draftSubmittedProgressBar = draftSubmittedProgressBar;
        this.draftSubmittedProgressBarBg = draftSubmittedProgressBarBg;
        this.draftSubmittedToolbar = draftSubmittedToolbar;
        // Marking the toolbar as a contained binding makes its rebind requests go through this
        // binding.
        setContainedBinding(this.draftSubmittedToolbar);
    }

    @NonNull
    public static ActivityDraftSubmittedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given and attachToRoot is false, root only supplies layout parameters and
        // the new view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDraftSubmittedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which concrete binding is built for the inflated tree.
        return ViewDataBinding.<ActivityDraftSubmittedBinding>inflateInternal(inflater, R.layout.activity_draft_submitted, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDraftSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDraftSubmittedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is passed, so the inflated root gets no layout parameters from a container and
        // is not attached.
        return ViewDataBinding.<ActivityDraftSubmittedBinding>inflateInternal(inflater, R.layout.activity_draft_submitted, null, false, component);
    }

    public static ActivityDraftSubmittedBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from activity_draft_submitted instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDraftSubmittedBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view's layout tag is not activity_draft_submitted.
        return (ActivityDraftSubmittedBinding)bind(component, view, R.layout.activity_draft_submitted);
    }
}
