/*
 * Concrete binding for activity_all_forms, driven by a 4-bit dirty mask. The mask has a bit for
 * each of the toolbar and sort drawer includes, one for the adapter variable and one for a full
 * invalidate. setAdapter or setVariable stores the adapter and sets its bit, the change callbacks
 * from the includes set their own bits, and invalidateAll sets the full bit and cascades to both
 * includes; each of these paths ends in a rebind request. executeBindings takes a snapshot of the
 * mask and clears it under the lock. It sets the RecyclerView's adapter only when the adapter bit
 * or the full bit was set, then runs both included bindings.
 */
package com.ge.fieldwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ge.fieldwork.R;
import com.ge.fieldwork.adapter.AllFormsListAdapter;

public class ActivityAllFormsBindingImpl extends ActivityAllFormsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 12 slots. Slots 0 and 1 are the drawer and the ConstraintLayout, 2 is the
        // forms list, 3 and 4 are the included layouts, and 5 to 11 are the views with ids listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include inside the view at index 0 fills slot 3 as nav_filter_tree.
        sIncludes.setIncludes(0, 
            new String[] {"nav_filter_tree"},
            new int[] {3},
            new int[] {R.layout.nav_filter_tree});
        // The include inside the view at index 1 fills slot 4 as toolbar.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {4},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_forms_view, 5);
        sViewsWithIds.put(R.id.all_forms_sort, 6);
        sViewsWithIds.put(R.id.all_forms_select_all_button, 7);
        sViewsWithIds.put(R.id.all_forms_sort_image, 8);
        sViewsWithIds.put(R.id.all_forms_download_button, 9);
        sViewsWithIds.put(R.id.all_forms_reset_button, 10);
        sViewsWithIds.put(R.id.guideline_top_90p, 11);
    }
    /**
     * The ConstraintLayout from slot 1 has no public field and is used only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityAllFormsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 12-entry array, creating bindings for the two includes in slots 3
        // and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAllFormsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two includes, observed as local field 0 (toolbar)
        // and local field 1 (sort drawer) in onFieldChange. For example, the download button comes
        // from slot 9 and the drawer from slot 0.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[9]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (NavFilterTreeBinding) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (ToolbarBinding) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.view.View) bindings[5]
            );
        // Tags on the bound views are reset to null once their references are held.
        this.allFormsDrawer.setTag(null);
        this.allFormsList.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full bit and cascades to the includes, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. Assigning it drops any other bits, and that is
                // harmless because the adapter check in executeBindings also passes on 0x8.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated as well, so a single call re-runs the whole tree.
        allFormsSortDrawer.invalidateAll();
        allFormsToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include makes this binding pending too, so a caller that waits on
        // this binding also waits on the toolbar and the sort drawer.
        if (allFormsSortDrawer.hasPendingBindings()) {
            return true;
        }
        if (allFormsToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "adapter" variable
        if (1 == variableId) {
            setAdapter((AllFormsListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable AllFormsListAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            // Setting bit 0x4 rather than 0x8 limits the next pass to assigning the adapter. The
            // field is written before the flag so that executeBindings reads the new value.
            mDirtyFlags |= 0x4L;
        }
        // Property id 1 matches the id used in setVariable, so observers of this binding are told
        // the adapter changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner down lets the included bindings observe lifecycle-aware data
        // alongside this one.
        allFormsSortDrawer.setLifecycleOwner(lifecycleOwner);
        allFormsToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar and local field 1 is the sort drawer. Any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAllFormsToolbar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeAllFormsSortDrawer((NavFilterTreeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAllFormsToolbar(ToolbarBinding AllFormsToolbar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which tells the base class a rebind is
        // needed. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAllFormsSortDrawer(NavFilterTreeBinding AllFormsSortDrawer, int fieldId) {
        // Same as the toolbar case, but sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so flags that another thread sets during
        // binding go into the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AllFormsListAdapter adapter = mAdapter;

        // 0xC is the adapter bit (0x4) or the full bit (0x8). After setAdapter the mask is 0x4,
        // and 0x4 & 0xC = 0x4, so the list is updated; a toolbar-only change of 0x1 gives 0 and
        // skips it. A null adapter is passed through and removes the list's adapter.
        if ((dirtyFlags & 0xcL) != 0) {
            this.allFormsList.setAdapter(adapter);
        }
        // The includes run on every pass, whatever the local mask holds.
        executeBindingsOn(allFormsSortDrawer);
        executeBindingsOn(allFormsToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): allFormsToolbar
        flag 1 (0x2L): allFormsSortDrawer
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
