/*
 * Concrete binding for the signature-pad layout. A 5-slot bindings array holds the root
 * ConstraintLayout at slot 0, the toolbar included under it at slot 1, and the pad, done and clear
 * views at slots 2 to 4. The dirty flags carry only a toolbar bit and a full-invalidate bit, and
 * executeBindings clears them and forwards to the toolbar, since no view here takes bound values.
 */
package com.ge.fieldwork.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ge.fieldwork.R;

public class ActivitySignaturePadBindingImpl extends ActivitySignaturePadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include is under slot 0, the root ConstraintLayout, and its binding is stored in slot 1.
    sIncludes.setIncludes(0, 
    new String[] {"toolbar"},
    new int[] {1},
    new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.signature_pad, 2);
    sViewsWithIds.put(R.id.selection_pad_done_btn, 3);
    sViewsWithIds.put(R.id.selection_pad_clear_btn, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public ActivitySignaturePadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivitySignaturePadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the toolbar's observed-field slot. Each cast index must match the static tables, or
    // construction throws ClassCastException.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (com.github.gcacace.signaturepad.views.SignaturePad) bindings[2]
        , (ToolbarBinding) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full invalidate; it is tested nowhere, but it makes hasPendingBindings
        // report true until executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    signaturePadToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (signaturePadToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    signaturePadToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeSignaturePadToolbar((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSignaturePadToolbar(ToolbarBinding SignaturePadToolbar, int fieldId) {
    // Field id 0 sets the toolbar bit 0x1, and the true result makes the framework request a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared unread because no view depends on them; the toolbar's own pending
      // work runs next.
      mDirtyFlags = 0;
    }
    executeBindingsOn(signaturePadToolbar);
  }
  /* flag mapping
      flag 0 (0x1L): signaturePadToolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
