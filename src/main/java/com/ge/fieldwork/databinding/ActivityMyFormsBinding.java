/*
 * Declares the typed handle for the my-forms activity layout. It holds one final reference per
 * identified view, the included toolbar as a nested ToolbarBinding, and two bindable adapter
 * slots, one for the form list and one for the filter list. The static inflate and bind factories
 * resolve R.layout.activity_my_forms through ViewDataBinding and return a concrete subclass
 * instance, which fills the fields and implements the adapter setters. Overloads without a
 * component argument pass DataBindingUtil's default component.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ge.fieldwork.R;
import com.ge.fieldwork.adapter.MyFormsFilterAdapter;
import com.ge.fieldwork.adapter.MyFormsListAdapter;

public abstract class ActivityMyFormsBinding extends ViewDataBinding {
  @NonNull
  public final TextView myFormsConnectionStatus;

  @NonNull
  public final ImageView myFormsConnectionStatusImage;

  @NonNull
  public final TextView myFormsFilter;

  @NonNull
  public final ImageView myFormsFilterImage;

  @NonNull
  public final RecyclerView myFormsFilterList;

  @NonNull
  public final Guideline myFormsGuidelineTop95Percent;

  @NonNull
  public final RecyclerView myFormsList;

  @NonNull
  public final Button myFormsNewFormButton;

  @NonNull
  public final SwipeRefreshLayout myFormsPullToRefresh;

  @NonNull
  public final TextView myFormsSelectAllButton;

  /**
   * This is a binding for an included layout, not a View, so callers reach the toolbar's own views
   * through its fields.
   */
  @NonNull
  public final ToolbarBinding myFormsToolbar;

  @NonNull
  public final View myFormsView;

  @NonNull
  public final AppCompatButton tvClearFilters;

  /**
   * Read through getListAdapter; setListAdapter in the subclass also marks it dirty so the next
   * rebind hands it to myFormsList.
   */
  @Bindable
  protected MyFormsListAdapter mListAdapter;

  /**
   * Counterpart for the filter adapter, applied to myFormsFilterList on rebind.
   */
  @Bindable
  protected MyFormsFilterAdapter mFilterAdapter;

  protected ActivityMyFormsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView myFormsConnectionStatus, ImageView myFormsConnectionStatusImage,
      TextView myFormsFilter, ImageView myFormsFilterImage, RecyclerView myFormsFilterList,
      Guideline myFormsGuidelineTop95Percent, RecyclerView myFormsList, Button myFormsNewFormButton,
      SwipeRefreshLayout myFormsPullToRefresh, TextView myFormsSelectAllButton,
      ToolbarBinding myFormsToolbar, View myFormsView, AppCompatButton tvClearFilters) {
    // The local field count sizes the parent's table of observed objects; the subclass passes 1,
    // the slot the toolbar occupies.
    super(_bindingComponent, _root, _localFieldCount);
    this.myFormsConnectionStatus = myFormsConnectionStatus;
    this.myFormsConnectionStatusImage = myFormsConnectionStatusImage;
    this.myFormsFilter = myFormsFilter;
    this.myFormsFilterImage = myFormsFilterImage;
    this.myFormsFilterList = myFormsFilterList;
    this.myFormsGuidelineTop95Percent = myFormsGuidelineTop95Percent;
    this.myFormsList = myFormsList;
    this.myFormsNewFormButton = myFormsNewFormButton;
    this.myFormsPullToRefresh = myFormsPullToRefresh;
    this.myFormsSelectAllButton = myFormsSelectAllButton;
    this.myFormsToolbar = myFormsToolbar;
    // Registers the toolbar binding as contained by this one, so its pending work runs under this
    // binding's rebind instead of being scheduled separately.
    setContainedBinding(this.myFormsToolbar);
    this.myFormsView = myFormsView;
    this.tvClearFilters = tvClearFilters;
  }

  /**
   * Abstract so the implementation can set a dirty bit and request a rebind along with storing the
   * value.
   */
  public abstract void setListAdapter(@Nullable MyFormsListAdapter listAdapter);

  @Nullable
  public MyFormsListAdapter getListAdapter() {
    return mListAdapter;
  }

  public abstract void setFilterAdapter(@Nullable MyFormsFilterAdapter filterAdapter);

  @Nullable
  public MyFormsFilterAdapter getFilterAdapter() {
    return mFilterAdapter;
  }

  @NonNull
  public static ActivityMyFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the inflated tree to root, false only uses
    // root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyFormsBinding>inflateInternal(inflater, R.layout.activity_my_forms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyFormsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // in a hierarchy itself.
    return ViewDataBinding.<ActivityMyFormsBinding>inflateInternal(inflater, R.layout.activity_my_forms, null, false, component);
  }

  @NonNull
  public static ActivityMyFormsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_my_forms instead of inflating a second copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyFormsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyFormsBinding)bind(component, view, R.layout.activity_my_forms);
  }
}
