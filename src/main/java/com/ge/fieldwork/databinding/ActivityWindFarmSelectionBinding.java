/*
 * Holds the views of the wind farm selection layout, the nested toolbar binding and one bindable
 * variable, the selection adapter. The abstract setter lets the concrete class flag the change and
 * schedule a rebind that passes the adapter to selectionList. Static inflate overloads inflate
 * R.layout.activity_wind_farm_selection, bind wraps an inflated view, and overloads without a
 * component use DataBindingUtil's default one.
 */
package com.ge.fieldwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ge.fieldwork.R;
import com.ge.fieldwork.adapter.SelectionAdapter;

public abstract class ActivityWindFarmSelectionBinding extends ViewDataBinding {
  @NonNull
  public final Button selectionDoneButton;

  @NonNull
  public final RecyclerView selectionList;

  @NonNull
  public final SwipeRefreshLayout selectionPullToRefresh;

  @NonNull
  public final ToolbarBinding selectionToolbar;

  /**
   * Set only through setAdapter; null until then.
   */
  @Bindable
  protected SelectionAdapter mAdapter;

  protected ActivityWindFarmSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button selectionDoneButton, RecyclerView selectionList,
      SwipeRefreshLayout selectionPullToRefresh, ToolbarBinding selectionToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectionDoneButton = selectionDoneButton;
    this.selectionList = selectionList;
    this.selectionPullToRefresh = selectionPullToRefresh;
    this.selectionToolbar = selectionToolbar;
    // Makes this binding the toolbar binding's container, so the toolbar's rebinds go through this
    // binding.
    setContainedBinding(this.selectionToolbar);
  }

  /**
   * The adapter reaches selectionList on the next binding pass, not during this call.
   */
  public abstract void setAdapter(@Nullable SelectionAdapter adapter);

  @Nullable
  public SelectionAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityWindFarmSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWindFarmSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the given component and returns its binding.
    return ViewDataBinding.<ActivityWindFarmSelectionBinding>inflateInternal(inflater, R.layout.activity_wind_farm_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWindFarmSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWindFarmSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller adds getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityWindFarmSelectionBinding>inflateInternal(inflater, R.layout.activity_wind_farm_selection, null, false, component);
  }

  @NonNull
  public static ActivityWindFarmSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWindFarmSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast holds only when the view was inflated from activity_wind_farm_selection.
    return (ActivityWindFarmSelectionBinding)bind(component, view, R.layout.activity_wind_farm_selection);
  }
}
