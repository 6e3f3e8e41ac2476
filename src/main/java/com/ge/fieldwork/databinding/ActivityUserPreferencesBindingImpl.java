/*
 * Concrete binding for the user preferences layout, mapping the view tree into an 8-slot array.
 * Slot 0 is the root, slot 1 languagesList (found by its binding tag rather than by id), slot 2
 * the toolbar and slots 3 to 7 the views in sViewsWithIds. Setting the list adapter, directly or
 * through setVariable with id 6, stores it and sets a dirty bit. executeBindings then gives the
 * adapter to languagesList and runs the toolbar's pass. Dirty bits are 0x1 for a toolbar change,
 * 0x2 for an adapter set and 0x4 for a full invalidate.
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

public class ActivityUserPreferencesBindingImpl extends ActivityUserPreferencesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {2}, new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.language_title, 3);
    sViewsWithIds.put(R.id.language_sub_title, 4);
    sViewsWithIds.put(R.id.separator, 5);
    sViewsWithIds.put(R.id.pull_to_refresh, 6);
    sViewsWithIds.put(R.id.separator_end, 7);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starting at -1 makes the first executeBindings see every bit, so the adapter (null if unset)
   * is applied once.
   */
  private long mDirtyFlags = -1L;

  public ActivityUserPreferencesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityUserPreferencesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, e.g. languageSubTitle comes from slot 4 and
    // languageTitle from slot 3.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[7]
        , (com.ge.fieldwork.databinding.ToolbarBinding) bindings[2]
        );
    // Clears the tag mapBindings used to locate the list, leaving the view's tag free.
    this.languagesList.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside the 0x6 mask in executeBindings, so a full invalidate re-applies the
        // adapter.
        mDirtyFlags = 0x4L;
    }
    userPreferenceToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (userPreferenceToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 6 is the same id this class passes to notifyPropertyChanged for the adapter; any other id
    // returns false and leaves the binding unchanged.
    if (6 == variableId) {
      setListAdapter((com.ge.fieldwork.adapter.UserPreferenceListAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListAdapter(@Nullable com.ge.fieldwork.adapter.UserPreferenceListAdapter ListAdapter) {
    this.mListAdapter = ListAdapter;
    synchronized(this) {
        // ORed so an earlier, still pending toolbar or invalidate bit survives.
        mDirtyFlags |= 0x2L;
    }
    // Notifies listeners on property 6 before the rebind is scheduled.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    userPreferenceToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeUserPreferenceToolbar((com.ge.fieldwork.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUserPreferenceToolbar(
      com.ge.fieldwork.databinding.ToolbarBinding UserPreferenceToolbar, int fieldId) {
    // Only a whole-object change of the toolbar marks this binding dirty; other field ids return
    // false.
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
      // Flags are read and cleared under the lock, so an adapter set while this pass runs raises
      // them again for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ge.fieldwork.adapter.UserPreferenceListAdapter listAdapter = mListAdapter;
    // Mask 0x6 matches an adapter set (0x2) or full invalidate (0x4); a toolbar-only change, 0x1 &
    // 0x6 = 0, leaves the list's adapter as it is.
    if ((dirtyFlags & 0x6L) != 0) {
      this.languagesList.setAdapter(listAdapter);
    }
    // The toolbar binds after this binding's own views, in the same pass.
    executeBindingsOn(userPreferenceToolbar);
  }
}
