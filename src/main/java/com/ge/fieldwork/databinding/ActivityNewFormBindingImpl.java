/*
 * Concrete binding for the new-form layout. Its static tables describe a 6-slot bindings array:
 * the root CoordinatorLayout at slot 0, the toolbar included under slot 1 and stored in slot 2,
 * and the views with ids in slots 3 to 5. Because it has no variables of its own, the dirty flags
 * track only the toolbar bit and the full-invalidate bit, and executeBindings just clears them and
 * forwards to the toolbar.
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

public class ActivityNewFormBindingImpl extends ActivityNewFormBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The include belongs to slot 1, the inner ConstraintLayout, not to the root, so its binding
    // is placed in slot 2.
    sIncludes.setIncludes(1, 
    new String[] {"toolbar"},
    new int[] {2},
    new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.new_form_scroll_view, 3);
    sViewsWithIds.put(R.id.parent, 4);
    sViewsWithIds.put(R.id.option_button, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public ActivityNewFormBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityNewFormBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 counts the toolbar as the one observed local field; slot 0, the root
    // CoordinatorLayout, becomes parentLayout.
    super(bindingComponent, root, 1
        , (android.widget.ScrollView) bindings[3]
        , (ToolbarBinding) bindings[2]
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        );
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.parentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate bit; executeBindings never tests it, but it keeps
        // hasPendingBindings true until the next pass.
        mDirtyFlags = 0x2L;
    }
    newFormToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (newFormToolbar.hasPendingBindings()) {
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
    newFormToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeNewFormToolbar((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNewFormToolbar(ToolbarBinding NewFormToolbar, int fieldId) {
    // Field id 0 on the toolbar sets bit 0x1 and returns true, which makes the framework request a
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
      // The flags are cleared without being read because no view here depends on them; the toolbar
      // then runs its own pending work.
      mDirtyFlags = 0;
    }
    executeBindingsOn(newFormToolbar);
  }
  /* flag mapping
      flag 0 (0x1L): newFormToolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
