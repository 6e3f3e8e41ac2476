/*
 * Concrete binding for the wind farm selection layout, mapping the view tree into a 5-slot array.
 * Slot 0 is the root, slot 1 selectionList (found by its binding tag), slot 2 the toolbar, and
 * slots 3 and 4 the refresh layout and done button by id. setAdapter, or setVariable with id 1,
 * stores the adapter and sets dirty bit 0x2. executeBindings applies it to the list when bit 0x2
 * or the full-invalidate bit 0x4 is set, then runs the toolbar's pass; bit 0x1 marks a toolbar
 * change.
 */
package com.ge.fieldwork.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ge.fieldwork.BR;
import com.ge.fieldwork.R;

public class ActivityWindFarmSelectionBindingImpl extends ActivityWindFarmSelectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {2}, new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.selection_pull_to_refresh, 3);
    sViewsWithIds.put(R.id.selection_done_button, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * -1 makes the first pass see every bit, so the adapter, even if still null, is applied once.
   */
  private long mDirtyFlags = -1L;

  public ActivityWindFarmSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityWindFarmSelectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order: done button from slot 4, list from slot 1,
    // refresh layout from slot 3.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (com.ge.fieldwork.databinding.ToolbarBinding) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tag mapBindings used to find the list, leaving the view's tag free.
    this.selectionList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; the toolbar bit is covered by invalidating the toolbar next.
        mDirtyFlags = 0x4L;
    }
    selectionToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (selectionToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the same id this class passes to notifyPropertyChanged for the adapter; any other id
    // returns false.
    if (1 == variableId) {
      setAdapter((com.ge.fieldwork.adapter.SelectionAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable com.ge.fieldwork.adapter.SelectionAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
        // ORed so a pending invalidate or toolbar bit is kept.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    selectionToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeSelectionToolbar((com.ge.fieldwork.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSelectionToolbar(
      com.ge.fieldwork.databinding.ToolbarBinding SelectionToolbar, int fieldId) {
    // Only a whole-object toolbar change marks this binding dirty; other field ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and cleared under the lock, so an adapter set during the pass re-flags it for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ge.fieldwork.adapter.SelectionAdapter adapter = mAdapter;
    // e.g. a toolbar-only change gives 0x1 & 0x6 = 0 and skips setAdapter; an adapter set gives
    // 0x2 and applies it.
    if ((dirtyFlags & 0x6L) != 0) {
      this.selectionList.setAdapter(adapter);
    }
    executeBindingsOn(selectionToolbar);
  }
}
