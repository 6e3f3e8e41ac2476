/*
 * Concrete binding for the my-forms layout. Static tables map the included toolbar and the views
 * with ids to slots in a bindings array, and the constructor casts those slots into the parent's
 * fields. The adapter setters record changes as bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the flags under the lock, reapplies only the adapters
 * whose bit or the full-invalidate bit is set, and finally runs the toolbar's bindings.
 */
package com.ge.fieldwork.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ge.fieldwork.R;

public class ActivityMyFormsBindingImpl extends ActivityMyFormsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The bindings array has 14 slots; the include under slot 0, the root ConstraintLayout, puts
    // the toolbar binding in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
    new String[] {"toolbar"},
    new int[] {3},
    new int[] {R.layout.toolbar});
    // Views with ids take slots 4 to 13; slots 1 and 2, the two RecyclerViews, have no entry here
    // and are located by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.my_forms_view, 4);
    sViewsWithIds.put(R.id.my_forms_filter, 5);
    sViewsWithIds.put(R.id.my_forms_select_all_button, 6);
    sViewsWithIds.put(R.id.my_forms_filter_image, 7);
    sViewsWithIds.put(R.id.tv_clear_filters, 8);
    sViewsWithIds.put(R.id.my_forms_pull_to_refresh, 9);
    sViewsWithIds.put(R.id.my_forms_new_form_button, 10);
    sViewsWithIds.put(R.id.my_forms_connection_status_image, 11);
    sViewsWithIds.put(R.id.my_forms_connection_status, 12);
    sViewsWithIds.put(R.id.my_forms_guideline_top_95_percent, 13);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public ActivityMyFormsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityMyFormsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the single observed local field, the toolbar. Each cast index must match the slot
    // set by the static tables, or construction fails with ClassCastException.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.Button) bindings[10]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (ToolbarBinding) bindings[3]
        , (android.view.View) bindings[4]
        , (androidx.appcompat.widget.AppCompatButton) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.myFormsFilterList.setTag(null);
    this.myFormsList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-invalidate bit and falls inside both adapter masks, so the next pass
        // reapplies both adapters even if no setter ran.
        mDirtyFlags = 0x8L;
    }
    myFormsToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (myFormsToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 6 routes to the list adapter and id 2 to the filter adapter; any other id
    // changes nothing and returns false.
    if (6 == variableId) {
      setListAdapter((com.ge.fieldwork.adapter.MyFormsListAdapter) variable);
    }
    else if (2 == variableId) {
      setFilterAdapter((com.ge.fieldwork.adapter.MyFormsFilterAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setListAdapter(@Nullable com.ge.fieldwork.adapter.MyFormsListAdapter ListAdapter) {
    this.mListAdapter = ListAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  public void setFilterAdapter(@Nullable com.ge.fieldwork.adapter.MyFormsFilterAdapter FilterAdapter) {
    this.mFilterAdapter = FilterAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    myFormsToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeMyFormsToolbar((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMyFormsToolbar(ToolbarBinding MyFormsToolbar, int fieldId) {
    // Only field id 0 sets the toolbar bit 0x1; returning true makes the framework request a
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means that a setter called during this pass sets fresh
      // bits that survive for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ge.fieldwork.adapter.MyFormsListAdapter listAdapter = mListAdapter;
    com.ge.fieldwork.adapter.MyFormsFilterAdapter filterAdapter = mFilterAdapter;
    // 0xc tests the filter bit 0x4 and the invalidate bit 0x8. After only setListAdapter the flags
    // are 0x2: 0x2 & 0xc is 0, so the filter list is skipped, while 0x2 & 0xa is 2, so myFormsList
    // gets the new adapter, even if it is null.
    if ((dirtyFlags & 0xcL) != 0) {
      this.myFormsFilterList.setAdapter(filterAdapter);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.myFormsList.setAdapter(listAdapter);
    }
    // A toolbar bit 0x1 alone matches neither adapter mask, so this forwarding call is the only
    // work it causes.
    executeBindingsOn(myFormsToolbar);
  }
  /* flag mapping
      flag 0 (0x1L): myFormsToolbar
      flag 1 (0x2L): listAdapter
      flag 2 (0x4L): filterAdapter
      flag 3 (0x8L): null
    flag mapping end*/
}
