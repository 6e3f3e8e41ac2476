/*
 * Builds the concrete binding for component_selection. mapBindings fills a three-slot array from
 * the inflated tree. The private constructor casts the slots into the parent's fields, keeps the
 * root LinearLayout, tags the root and requests a first rebind. No variables or observed fields
 * exist, so executeBindings only resets the dirty flag.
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

import com.ge.fieldwork.R;

/**
 * Binding for the selection question: the question text and the answer that opens the selection
 * screen.
 */
public class ComponentSelectionBindingImpl extends ComponentSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selection_question, 1);
        // Slot numbers must match the indices read in the private constructor; the array has 3
        // slots, root included.
        sViewsWithIds.put(R.id.selection_answer, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ComponentSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 is the root, then bound views, includes and views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is answer then question, so slot 2 goes first. Both are TextView, so
        // a swap here would not throw but would silently exchange the two views.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the scheduled executeBindings has cleared mDirtyFlags.
     */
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
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
