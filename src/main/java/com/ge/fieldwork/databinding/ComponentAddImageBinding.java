/*
 * Holds the two views of the add-image component layout, an add-image text view and an image list,
 * with no bindable variables and no nested binding. Static inflate overloads inflate
 * R.layout.component_add_image and bind wraps an inflated view; overloads without a component use
 * DataBindingUtil's default one, and a subclass supplies the view references.
 */
package com.ge.fieldwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ge.fieldwork.R;

public abstract class ComponentAddImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addImage;

  @NonNull
  public final RecyclerView addImageList;

  /**
   * Unlike the screen bindings, there is no included layout, so no contained binding is
   * registered.
   */
  protected ComponentAddImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addImage, RecyclerView addImageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
    this.addImageList = addImageList;
  }

  @NonNull
  public static ComponentAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with a null root it stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the given component and returns its binding.
    return ViewDataBinding.<ComponentAddImageBinding>inflateInternal(inflater, R.layout.component_add_image, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller places getRoot() itself.
    return ViewDataBinding.<ComponentAddImageBinding>inflateInternal(inflater, R.layout.component_add_image, null, false, component);
  }

  @NonNull
  public static ComponentAddImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentAddImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast holds only when the view was inflated from component_add_image.
    return (ComponentAddImageBinding)bind(component, view, R.layout.component_add_image);
  }
}
