/*
 * Declares the four text views of a sync-history row as public fields and offers static ways to
 * get a binding for that row. The inflate overloads build the view tree from
 * list_item_sync_history, and bind attaches to a view that was already inflated from it. Each
 * short overload passes DataBindingUtil's default component to its longer, deprecated twin, which
 * does the work through ViewDataBinding. The constructor only stores the views it is handed; a
 * subclass finds them in the view tree and passes them in this order.
 */
package com.ge.fieldwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ge.fieldwork.R;

/**
 * Binding for one entry of a record's sync history.
 */
public abstract class ListItemSyncHistoryBinding extends ViewDataBinding {

    @NonNull
    public final TextView listItemSyncHistoryAction;

    @NonNull
    public final TextView listItemSyncHistoryDetails;

    @NonNull
    public final TextView listItemSyncHistoryModified;

    @NonNull
    public final TextView listItemSyncHistoryStatus;

    /**
     * The views arrive in the order action, details, modified, status; a subclass that passes them
     * in another order leaves each field holding the wrong view.
     */
    protected ListItemSyncHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView listItemSyncHistoryAction, TextView listItemSyncHistoryDetails,
        TextView listItemSyncHistoryModified, TextView listItemSyncHistoryStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listItemSyncHistoryAction = listItemSyncHistoryAction;
        this.listItemSyncHistoryDetails = listItemSyncHistoryDetails;
        this.listItemSyncHistoryModified = listItemSyncHistoryModified;
        this.listItemSyncHistoryStatus = listItemSyncHistoryStatus;
    }

    @NonNull
    public static ListItemSyncHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemSyncHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the root only supplies layout parameters
        // and the row is not added to it.
        return ViewDataBinding.<ListItemSyncHistoryBinding>inflateInternal(inflater, R.layout.list_item_sync_history, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemSyncHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemSyncHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the returned root view carries no layout parameters from a
        // container.
        return ViewDataBinding.<ListItemSyncHistoryBinding>inflateInternal(inflater, R.layout.list_item_sync_history, null, false, component);
    }

    public static ListItemSyncHistoryBinding bind(@NonNull View view) {
        // The view must be the root of a list_item_sync_history layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemSyncHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view's layout tag is not list_item_sync_history.
        return (ListItemSyncHistoryBinding)bind(component, view, R.layout.list_item_sync_history);
    }
}
