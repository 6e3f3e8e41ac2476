/*
 * Shows a filter group name in the header's TextView. setVariable with id 9, or setName directly,
 * stores the name, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings snapshots and clears the flags under the lock, then writes the name into
 * mboundView1 when either bit is set. The constructor's invalidateAll means the first pass always
 * runs.
 */
package com.ge.fieldwork.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for a group header in the my-forms filter list; the name variable is its text.
 */
public class ListItemMyFormsFilterHeaderBindingImpl extends ListItemMyFormsFilterHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Kept private because the superclass declares no field for the header's text; it is set only
     * from executeBindings.
     */
    @NonNull
    private final TextView mboundView1;

    public ListItemMyFormsFilterHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: 0 is the root, then bound views, includes and views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemMyFormsFilterHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are handed to the superclass, whose constructor takes none.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Clears the TextView's binding tag after mapping, as was done for the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 lies inside the 0x3 mask, so a refresh rewrites the text even when setName was
            // never called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the "name" variable
        if (9 == variableId) {
            // The cast fails with ClassCastException if id 9 comes with a non-String value.
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        // The value is assigned first, then bit 0x1 is set. notifyPropertyChanged(9) announces the
        // name property, and requestRebind schedules the pass.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapped out under the lock, so a setName that runs concurrently is picked up by the
            // next pass rather than dropped.
            mDirtyFlags = 0;
        }
        String name = mName;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null name clears the header text.
            TextViewBindingAdapter.setText(this.mboundView1, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): null
    flag mapping end*/
}
