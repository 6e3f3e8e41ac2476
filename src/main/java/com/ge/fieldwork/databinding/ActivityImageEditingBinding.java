/*
 * Holds typed references to the views of the activity_image_editing layout and offers static ways
 * to create or attach it. Callers use inflate to build a new view tree from the layout, or bind to
 * wrap a view tree that already exists. Both routes go through ViewDataBinding, which reaches the
 * constructor that fills the five public fields. The included toolbar is kept as its own
 * ToolbarBinding and linked as a child binding, so it is rebound along with this one.
 */
package com.ge.fieldwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ge.fieldwork.R;
import com.ge.fieldwork.custom.imageeditor.Editor;

public abstract class ActivityImageEditingBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so a binding instance refers to the
   * same views for its whole life.
   */
  @NonNull
  public final RecyclerView imageEditingColorList;

  @NonNull
  public final Editor imageEditingEditor;

  @NonNull
  public final Guideline imageEditingGuideline92p;

  @NonNull
  public final ToolbarBinding imageEditingToolbar;

  @NonNull
  public final RecyclerView imageEditingToolsList;

  protected ActivityImageEditingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView imageEditingColorList, Editor imageEditingEditor,
      Guideline imageEditingGuideline92p, ToolbarBinding imageEditingToolbar,
      RecyclerView imageEditingToolsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageEditingColorList = imageEditingColorList;
    this.imageEditingEditor = imageEditingEditor;
    this.imageEditingGuideline92p = imageEditingGuideline92p;
    this.imageEditingToolbar = imageEditingToolbar;
    // Registers the toolbar binding as contained in this one, so the data binding library routes
    // the toolbar's rebind requests through this binding. It must come after the field assignment
    // because it reads the field.
    setContainedBinding(this.imageEditingToolbar);
    this.imageEditingToolsList = imageEditingToolsList;
  }

  @NonNull
  public static ActivityImageEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_image_editing, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityImageEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view tree is not
    // added to it.
    return ViewDataBinding.<ActivityImageEditingBinding>inflateInternal(inflater, R.layout.activity_image_editing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageEditingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_image_editing, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityImageEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the inflated root gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityImageEditingBinding>inflateInternal(inflater, R.layout.activity_image_editing, null, false, component);
  }

  public static ActivityImageEditingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityImageEditingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_image_editing view tree, and the library's result
    // is cast to this type.
    return (ActivityImageEditingBinding)bind(component, view, R.layout.activity_image_editing);
  }
}
