/*
 * Gives typed access to the activity_barcode_scanner layout, which holds a frame container and an
 * included toolbar kept as its own nested binding. The static inflate overloads create the view
 * tree and the bind overloads wrap an existing one. Versions without a component fill in
 * DataBindingUtil's default component before delegating to ViewDataBinding. The protected
 * constructor, called by the concrete subclass, stores both members and registers the toolbar as a
 * contained binding.
 */
package com.ge.fieldwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ge.fieldwork.R;

public abstract class ActivityBarcodeScannerBinding extends ViewDataBinding {
  public static ActivityBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int,
   *    ViewGroup, boolean, Object)
   *   DataBindingUtil.inflate(inflater, R.layout.activity_barcode_scanner, root, attachToRoot, component)}
   */
  @Deprecated
  public static ActivityBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_barcode_scanner into root, attaching it only when attachToRoot is true,
    // and returns the binding built for that tree.
    return ViewDataBinding.<ActivityBarcodeScannerBinding>inflateInternal(inflater, R.layout.activity_barcode_scanner, root, attachToRoot, component);
  }

  public static ActivityBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as a plain Object.
   */
  @Deprecated
  public static ActivityBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached, so the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ActivityBarcodeScannerBinding>inflateInternal(inflater, R.layout.activity_barcode_scanner, null, false, component);
  }

  public static ActivityBarcodeScannerBinding bind(@NonNull View root) {
    // Forwards with the default component.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as a plain Object.
   */
  @Deprecated
  public static ActivityBarcodeScannerBinding bind(@NonNull View root, @Nullable Object component) {
    // The layout id selects which binding the base class builds. The cast assumes root was
    // inflated from activity_barcode_scanner.
    return (ActivityBarcodeScannerBinding)bind(component, root, R.layout.activity_barcode_scanner);
  }

  /**
   * A frame that the layout exposes as a plain view, with no bound values.
   */
  @NonNull
  public final FrameLayout barcodeScannerContainer;

  /**
   * Binding for the included toolbar layout. It has its own dirty state, which this binding checks
   * and runs.
   */
  @NonNull
  public final ToolbarBinding barcodeScannerToolbar;

  protected ActivityBarcodeScannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout barcodeScannerContainer,
      ToolbarBinding barcodeScannerToolbar) {
    // The subclass passes a local field count of 1, for the toolbar binding observed as local
    // field 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeScannerContainer = barcodeScannerContainer;
    this.barcodeScannerToolbar = barcodeScannerToolbar;
    // Marks the toolbar binding as contained by this one, so its rebind requests are routed
    // through this binding.
    setContainedBinding(this.barcodeScannerToolbar);
  }
}
