/*
 * Gives typed access to the activity_all_forms layout: a drawer, a forms RecyclerView, sort and
 * select-all controls, download and reset buttons, a guideline, and two included layouts held as
 * nested bindings (the sort drawer and the toolbar). The static inflate overloads inflate the
 * layout and the bind overloads wrap an existing view. Overloads without a component supply
 * DataBindingUtil's default before delegating to ViewDataBinding. The layout has one bindable
 * variable, the list adapter, which is kept in mAdapter. setAdapter is left to the subclass, and
 * the subclass pushes the adapter onto the RecyclerView when bindings run.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ge.fieldwork.R;
import com.ge.fieldwork.adapter.AllFormsListAdapter;

public abstract class ActivityAllFormsBinding extends ViewDataBinding {
  public static ActivityAllFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int,
   *    ViewGroup, boolean, Object)
   *   DataBindingUtil.inflate(inflater, R.layout.activity_all_forms, root, attachToRoot, component)}
   */
  @Deprecated
  public static ActivityAllFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_all_forms into root, attaching it only when attachToRoot is true, and
    // returns the binding created for that tree.
    return ViewDataBinding.<ActivityAllFormsBinding>inflateInternal(inflater, R.layout.activity_all_forms, root, attachToRoot, component);
  }

  public static ActivityAllFormsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as a plain Object.
   */
  @Deprecated
  public static ActivityAllFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached, so the caller must
    // place it in a hierarchy.
    return ViewDataBinding.<ActivityAllFormsBinding>inflateInternal(inflater, R.layout.activity_all_forms, null, false, component);
  }

  public static ActivityAllFormsBinding bind(@NonNull View root) {
    // Forwards with the default component.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as a plain Object.
   */
  @Deprecated
  public static ActivityAllFormsBinding bind(@NonNull View root, @Nullable Object component) {
    // The layout id selects the binding class. The cast assumes root was inflated from
    // activity_all_forms.
    return (ActivityAllFormsBinding)bind(component, root, R.layout.activity_all_forms);
  }

  @NonNull
  public final Button allFormsDownloadButton;

  @NonNull
  public final DrawerLayout allFormsDrawer;

  @NonNull
  public final RecyclerView allFormsList;

  @NonNull
  public final Button allFormsResetButton;

  @NonNull
  public final TextView allFormsSelectAllButton;

  @NonNull
  public final TextView allFormsSort;

  @Bindable
  protected AllFormsListAdapter mAdapter;

  /**
   * Binding for the included nav_filter_tree layout. It is a child binding rather than a plain
   * view, so it has its own dirty state.
   */
  @NonNull
  public final NavFilterTreeBinding allFormsSortDrawer;

  @NonNull
  public final ImageView allFormsSortImage;

  /**
   * Binding for the included toolbar layout, managed as a child of this binding like the sort
   * drawer.
   */
  @NonNull
  public final ToolbarBinding allFormsToolbar;

  @NonNull
  public final Guideline guidelineTop90p;

  @NonNull
  public final View myFormsView;

  protected ActivityAllFormsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button allFormsDownloadButton, DrawerLayout allFormsDrawer, RecyclerView allFormsList,
      Button allFormsResetButton, TextView allFormsSelectAllButton, TextView allFormsSort,
      NavFilterTreeBinding allFormsSortDrawer, ImageView allFormsSortImage,
      ToolbarBinding allFormsToolbar, Guideline guidelineTop90p, View myFormsView) {
    // The local field count tells the base class how many observed members to track. The subclass
    // passes 2, one for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.allFormsDownloadButton = allFormsDownloadButton;
    this.allFormsDrawer = allFormsDrawer;
    this.allFormsList = allFormsList;
    this.allFormsResetButton = allFormsResetButton;
    this.allFormsSelectAllButton = allFormsSelectAllButton;
    this.allFormsSort = allFormsSort;
    this.allFormsSortDrawer = allFormsSortDrawer;
    // Marks the included binding as contained by this one, so its rebind requests are routed
    // through this binding.
    setContainedBinding(this.allFormsSortDrawer);
    this.allFormsSortImage = allFormsSortImage;
    this.allFormsToolbar = allFormsToolbar;
    // The toolbar is linked the same way as the sort drawer.
    setContainedBinding(this.allFormsToolbar);
    this.guidelineTop90p = guidelineTop90p;
    this.myFormsView = myFormsView;
  }

  /**
   * The subclass stores the adapter, sets its dirty bit and requests a rebind. The RecyclerView
   * receives the adapter only when bindings next execute.
   */
  public abstract void setAdapter(@Nullable AllFormsListAdapter adapter);

  @Nullable
  public AllFormsListAdapter getAdapter() {
    // Returns the adapter last set, or null before any setAdapter call. It does not read the
    // RecyclerView's current adapter.
    return mAdapter;
  }
}
