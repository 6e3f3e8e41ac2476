/*
 * Holds typed references to the activity_image_viewer layout: a TouchImageView and the included
 * toolbar, the latter kept as its own ToolbarBinding linked as a child. Callers use inflate to
 * build a new view tree or bind to wrap an existing one. Both routes reach the constructor through
 * ViewDataBinding.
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
import com.ge.fieldwork.custom.TouchImageView;

public abstract class ActivityImageViewerBinding extends ViewDataBinding {
  @NonNull
  public final TouchImageView image;

  @NonNull
  public final ToolbarBinding toolbar;

  protected ActivityImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchImageView image, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.toolbar = toolbar;
    // Registers the toolbar as a contained binding so its rebind requests pass through this one.
    // It needs the field to be assigned first.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_image_viewer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the new views are not added
    // to it.
    return ViewDataBinding.<ActivityImageViewerBinding>inflateInternal(inflater, R.layout.activity_image_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_image_viewer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no container layout parameters.
    return ViewDataBinding.<ActivityImageViewerBinding>inflateInternal(inflater, R.layout.activity_image_viewer, null, false, component);
  }

  public static ActivityImageViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityImageViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_image_viewer view tree, and the result is cast to
    // this type.
    return (ActivityImageViewerBinding)bind(component, view, R.layout.activity_image_viewer);
  }
}
