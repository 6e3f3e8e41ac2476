/*
 * Holds the views of the sync history screen layout as final fields, plus the nested toolbar
 * binding, for code that fills in version, author, date and the history list. An instance comes
 * from one of the static inflate overloads, which inflate R.layout.activity_sync_history, or from
 * bind, which wraps a view that is already inflated. Each overload without a component argument
 * passes DataBindingUtil's default component to the deprecated overload that takes one. The
 * concrete subclass supplies the view references through the protected constructor.
 */
package com.ge.fieldwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ge.fieldwork.R;

public abstract class ActivitySyncHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView syncHistoryCreatedBy;

  @NonNull
  public final View syncHistoryCreatedBySeparator;

  @NonNull
  public final TextView syncHistoryCreatedByTitle;

  @NonNull
  public final TextView syncHistoryCreatedDate;

  @NonNull
  public final View syncHistoryCreatedDateSeparator;

  @NonNull
  public final TextView syncHistoryCreatedDateTitle;

  @NonNull
  public final RecyclerView syncHistoryList;

  @NonNull
  public final ProgressBar syncHistoryProgressBar;

  /**
   * Nested binding for the included toolbar layout; it is rebound and given a lifecycle owner
   * together with this binding.
   */
  @NonNull
  public final ToolbarBinding syncHistoryToolbar;

  @NonNull
  public final TextView syncHistoryVersionNo;

  @NonNull
  public final View syncHistoryVersionNoSeparator;

  @NonNull
  public final TextView syncHistoryVersionNoTitle;

  protected ActivitySyncHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView syncHistoryCreatedBy, View syncHistoryCreatedBySeparator,
      TextView syncHistoryCreatedByTitle, TextView syncHistoryCreatedDate,
      View syncHistoryCreatedDateSeparator, TextView syncHistoryCreatedDateTitle,
      RecyclerView syncHistoryList, ProgressBar syncHistoryProgressBar,
      ToolbarBinding syncHistoryToolbar, TextView syncHistoryVersionNo,
      View syncHistoryVersionNoSeparator, TextView syncHistoryVersionNoTitle) {
    // _localFieldCount sizes the base class's table of observed local fields; the concrete
    // subclass passes 1, for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.syncHistoryCreatedBy = syncHistoryCreatedBy;
    this.syncHistoryCreatedBySeparator = syncHistoryCreatedBySeparator;
    this.syncHistoryCreatedByTitle = syncHistoryCreatedByTitle;
    this.syncHistoryCreatedDate = syncHistoryCreatedDate;
    this.syncHistoryCreatedDateSeparator = syncHistoryCreatedDateSeparator;
    this.syncHistoryCreatedDateTitle = syncHistoryCreatedDateTitle;
    this.syncHistoryList = syncHistoryList;
    this.syncHistoryProgressBar = syncHistoryProgressBar;
    this.syncHistoryToolbar = syncHistoryToolbar;
    // Makes this binding the toolbar binding's container, so a rebind the toolbar requests is
    // routed through this binding rather than run alone.
    setContainedBinding(this.syncHistoryToolbar);
    this.syncHistoryVersionNo = syncHistoryVersionNo;
    this.syncHistoryVersionNoSeparator = syncHistoryVersionNoSeparator;
    this.syncHistoryVersionNoTitle = syncHistoryVersionNoTitle;
  }

  @NonNull
  public static ActivitySyncHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used for layout parameters and, when attachToRoot is true, as the parent the
    // inflated view is added to; a null root gives an unattached view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySyncHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the given component and returns the binding
    // created for it.
    return ViewDataBinding.<ActivitySyncHistoryBinding>inflateInternal(inflater, R.layout.activity_sync_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySyncHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySyncHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
    // view hierarchy itself.
    return ViewDataBinding.<ActivitySyncHistoryBinding>inflateInternal(inflater, R.layout.activity_sync_history, null, false, component);
  }

  @NonNull
  public static ActivitySyncHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySyncHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for an existing view of this layout; the cast holds only
    // if the view was inflated from activity_sync_history.
    return (ActivitySyncHistoryBinding)bind(component, view, R.layout.activity_sync_history);
  }
}
