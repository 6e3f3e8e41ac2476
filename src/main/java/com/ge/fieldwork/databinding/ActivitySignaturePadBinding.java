/*
 * Declares the typed handle for the signature-pad activity layout. It holds final references to
 * the clear and done text buttons and the SignaturePad view, plus the included toolbar as a nested
 * ToolbarBinding, and it has no bindable variables. The static inflate and bind factories resolve
 * R.layout.activity_signature_pad through ViewDataBinding, and overloads without a component use
 * DataBindingUtil's default one.
 */
package com.ge.fieldwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ge.fieldwork.R;
import com.github.gcacace.signaturepad.views.SignaturePad;

public abstract class ActivitySignaturePadBinding extends ViewDataBinding {
  @NonNull
  public final TextView selectionPadClearBtn;

  @NonNull
  public final TextView selectionPadDoneBtn;

  @NonNull
  public final SignaturePad signaturePad;

  /**
   * This field is an included layout's binding, not a View.
   */
  @NonNull
  public final ToolbarBinding signaturePadToolbar;

  protected ActivitySignaturePadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView selectionPadClearBtn, TextView selectionPadDoneBtn, SignaturePad signaturePad,
      ToolbarBinding signaturePadToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectionPadClearBtn = selectionPadClearBtn;
    this.selectionPadDoneBtn = selectionPadDoneBtn;
    this.signaturePad = signaturePad;
    this.signaturePadToolbar = signaturePadToolbar;
    // Contained registration lets the toolbar's pending updates run under this binding's rebind.
    setContainedBinding(this.signaturePadToolbar);
  }

  @NonNull
  public static ActivitySignaturePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignaturePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the tree to root, false only uses root for
    // layout parameters.
    return ViewDataBinding.<ActivitySignaturePadBinding>inflateInternal(inflater, R.layout.activity_signature_pad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignaturePadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignaturePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the root view itself.
    return ViewDataBinding.<ActivitySignaturePadBinding>inflateInternal(inflater, R.layout.activity_signature_pad, null, false, component);
  }

  @NonNull
  public static ActivitySignaturePadBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_signature_pad instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignaturePadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySignaturePadBinding)bind(component, view, R.layout.activity_signature_pad);
  }
}
