/*
 * Declares the typed handle for the new-form activity layout. It holds final references to the
 * scroll view, the option button, an inner LinearLayout and the outer CoordinatorLayout, plus the
 * included toolbar as a nested ToolbarBinding, and it declares no bindable variables. The static
 * inflate and bind factories resolve R.layout.activity_new_form through ViewDataBinding, and
 * overloads without a component pass DataBindingUtil's default one.
 */
package com.ge.fieldwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ge.fieldwork.R;

public abstract class ActivityNewFormBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView newFormScrollView;

  /**
   * This is a nested binding rather than a View; the constructor marks it as contained.
   */
  @NonNull
  public final ToolbarBinding newFormToolbar;

  @NonNull
  public final AppCompatButton optionButton;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final CoordinatorLayout parentLayout;

  protected ActivityNewFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView newFormScrollView, ToolbarBinding newFormToolbar, AppCompatButton optionButton,
      LinearLayout parent, CoordinatorLayout parentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newFormScrollView = newFormScrollView;
    this.newFormToolbar = newFormToolbar;
    // Contained registration makes the toolbar's updates run inside this binding's rebinds.
    setContainedBinding(this.newFormToolbar);
    this.optionButton = optionButton;
    this.parent = parent;
    this.parentLayout = parentLayout;
  }

  @NonNull
  public static ActivityNewFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the tree to root, false only borrows root's
    // layout parameters.
    return ViewDataBinding.<ActivityNewFormBinding>inflateInternal(inflater, R.layout.activity_new_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the root view to a hierarchy itself.
    return ViewDataBinding.<ActivityNewFormBinding>inflateInternal(inflater, R.layout.activity_new_form, null, false, component);
  }

  @NonNull
  public static ActivityNewFormBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_new_form view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewFormBinding)bind(component, view, R.layout.activity_new_form);
  }
}
