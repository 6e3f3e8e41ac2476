/*
 * Concrete binding for the image editing layout: it locates the views, keeps dirty flags, and
 * forwards lifecycle and rebind work to the included toolbar binding. Construction maps the view
 * tree into an array whose slots 0 to 5 hold the root, the toolbar binding and four views with
 * ids. It hands these to the parent constructor and then calls invalidateAll. Dirty bits are set
 * by invalidateAll or by a toolbar change, read by hasPendingBindings and cleared in
 * executeBindings, and all of these touch mDirtyFlags under the instance lock.
 */
package com.ge.fieldwork.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ge.fieldwork.R;
import com.ge.fieldwork.custom.imageeditor.Editor;

public class ActivityImageEditingBindingImpl extends ActivityImageEditingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Allocates six binding slots. The root in slot 0 includes the toolbar layout, whose binding
    // goes in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar"},
        new int[] {1},
        new int[] {R.layout.toolbar});
    // Maps each view id to its slot in the bindings array, filling slots 2 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_editing_editor, 2);
    sViewsWithIds.put(R.id.image_editing_tools_list, 3);
    sViewsWithIds.put(R.id.image_editing_color_list, 4);
    sViewsWithIds.put(R.id.image_editing_guideline_92p, 5);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityImageEditingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityImageEditingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 gives one observable slot, which onFieldChange handles as id 0.
    // Each cast relies on the slot numbers set in sIncludes and sViewsWithIds, so changing one
    // without the other breaks the casts.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[4]
        , (Editor) bindings[2]
        , (Guideline) bindings[5]
        , (ToolbarBinding) bindings[1]
        , (RecyclerView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root view. setRootTag then stores this
    // binding on the root view so that later bind calls can return it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets flag 1, the whole-layout bit, by assignment rather than OR, since a full
        // invalidation covers any other pending bit.
        mDirtyFlags = 0x2L;
    }
    imageEditingToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true if this binding or the toolbar still has work. For example, if mDirtyFlags is 0
    // but the toolbar is pending, the result is true.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (imageEditingToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is reported as handled and the value is
    // ignored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the toolbar so both bindings observe under one lifecycle.
    imageEditingToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeImageEditingToolbar((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeImageEditingToolbar(ToolbarBinding ImageEditingToolbar, int fieldId) {
    // 0 is BR._all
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
      // Flags are cleared before the toolbar's bindings run, so a change that arrives during that
      // run sets a fresh bit and is not lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(imageEditingToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): imageEditingToolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
