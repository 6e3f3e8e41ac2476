/*
 * Concrete binding for the sync history layout, mapping the view tree into a 13-slot array and
 * copying each slot into the parent's fields. Slot 0 is the root ConstraintLayout, slot 1 the
 * included toolbar, and slots 2 to 12 the views found by id through sViewsWithIds. The layout
 * declares no variables, so mDirtyFlags only records a full invalidate or a change reported by the
 * toolbar. Every binding pass clears the flags and forwards to the toolbar's own pass.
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

public class ActivitySyncHistoryBindingImpl extends ActivitySyncHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // Registers the toolbar include inside the root (slot 0) so mapBindings stores its
    // ToolbarBinding in slot 1.
    sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sync_history_version_no_title, 2);
    sViewsWithIds.put(R.id.sync_history_version_no, 3);
    sViewsWithIds.put(R.id.sync_history_version_no_separator, 4);
    sViewsWithIds.put(R.id.sync_history_created_by_title, 5);
    sViewsWithIds.put(R.id.sync_history_created_by, 6);
    sViewsWithIds.put(R.id.sync_history_created_by_separator, 7);
    sViewsWithIds.put(R.id.sync_history_created_date_title, 8);
    sViewsWithIds.put(R.id.sync_history_created_date, 9);
    sViewsWithIds.put(R.id.sync_history_created_date_separator, 10);
    sViewsWithIds.put(R.id.sync_history_list, 11);
    sViewsWithIds.put(R.id.sync_history_progress_bar, 12);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a toolbar change and 0x2 a full invalidate; the initial -1 sets every bit until
   * the first pass runs.
   */
  private long mDirtyFlags = -1L;

  public ActivitySyncHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivitySyncHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The constructor arguments follow the parent's parameter order, not slot order, e.g. the
    // first, created-by text, is slot 6.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.ProgressBar) bindings[12]
        , (com.ge.fieldwork.databinding.ToolbarBinding) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag mapBindings used to find the root view, leaving the view's tag free.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a later bind on that view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing; dropping the toolbar bit is harmless because the toolbar is
        // invalidated on the next line.
        mDirtyFlags = 0x2L;
    }
    syncHistoryToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the toolbar counts as pending here, so callers checking before
    // executePendingBindings see nested changes.
    if (syncHistoryToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    syncHistoryToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field id 0 is the toolbar, matching the local field count of 1 passed to the
            // parent.
            return onChangeSyncHistoryToolbar((com.ge.fieldwork.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSyncHistoryToolbar(com.ge.fieldwork.databinding.ToolbarBinding SyncHistoryToolbar, int fieldId) {
    // Only a whole-object change (BR._all) marks this binding dirty; notices for specific field
    // ids return false and are ignored.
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
    synchronized(this) {
      // With no expressions to evaluate, clearing the flags is the whole of this binding's own
      // pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(syncHistoryToolbar);
  }
  /**
   * Returns true for every variable id and stores nothing.
   */
  public boolean setVariable(int variableId, Object variable) {
        return true;
  }
}
