/*
 * Gives typed access to the activity_conditional_hierarchy layout: an included toolbar held as a
 * nested binding, and a MultiLevelListView. The static inflate overloads inflate that layout and
 * the bind overloads wrap a view already inflated from it. Overloads without a component argument
 * pass DataBindingUtil's default component through to ViewDataBinding. Subclasses build the
 * instance through the protected constructor, which stores both members and registers the toolbar
 * as a contained binding.
 */
package com.ge.fieldwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ge.fieldwork.R;
import com.ge.fieldwork.custom.multileveltreeview.MultiLevelListView;

public abstract class ActivityConditionalHierarchyBinding extends ViewDataBinding {
  public static ActivityConditionalHierarchyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int,
   *    ViewGroup, boolean, Object)
   *   DataBindingUtil.inflate(inflater, R.layout.activity_conditional_hierarchy, root, attachToRoot, component)}
   */
  @Deprecated
  public static ActivityConditionalHierarchyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for the inflated activity_conditional_hierarchy view. Whether
    // the view is attached to root follows attachToRoot, as in LayoutInflater.
    return ViewDataBinding.<ActivityConditionalHierarchyBinding>inflateInternal(inflater, R.layout.activity_conditional_hierarchy, root, attachToRoot, component);
  }

  public static ActivityConditionalHierarchyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as a plain Object.
   */
  @Deprecated
  public static ActivityConditionalHierarchyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ActivityConditionalHierarchyBinding>inflateInternal(inflater, R.layout.activity_conditional_hierarchy, null, false, component);
  }

  public static ActivityConditionalHierarchyBinding bind(@NonNull View root) {
    // Forwards with the default component.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as a plain Object.
   */
  @Deprecated
  public static ActivityConditionalHierarchyBinding bind(@NonNull View root,
      @Nullable Object component) {
    // Looks up the binding for this layout id. The cast assumes root came from
    // activity_conditional_hierarchy.
    return (ActivityConditionalHierarchyBinding)bind(component, root, R.layout.activity_conditional_hierarchy);
  }

  /**
   * Binding for the included toolbar layout, which keeps its own dirty state.
   */
  @NonNull
  public final ToolbarBinding conditionalHierarchyToolbar;

  /**
   * The layout's MultiLevelListView. No bindable variable in this class feeds it, so callers set
   * it up through this field.
   */
  @NonNull
  public final MultiLevelListView multiLevelMenu;

  protected ActivityConditionalHierarchyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding conditionalHierarchyToolbar,
      MultiLevelListView multiLevelMenu) {
    // The local field count supplied by the subclass sets how many observed members, such as the
    // toolbar binding, the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionalHierarchyToolbar = conditionalHierarchyToolbar;
    // Marks the toolbar binding as contained by this one, so its rebind requests pass through this
    // binding.
    setContainedBinding(this.conditionalHierarchyToolbar);
    this.multiLevelMenu = multiLevelMenu;
  }
}
