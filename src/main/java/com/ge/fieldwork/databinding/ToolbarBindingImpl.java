/*
 * Finds the toolbar's seven views by id and passes them to the base class, then tracks one dirty
 * flag for the binding runtime. The public constructor has mapBindings fill an eight-slot array:
 * the root plus the seven ids. The private one casts the slots, clears the root's tag, stores the
 * binding on the root and requests a first pass. The layout binds no expressions, so a pass only
 * resets the flag.
 */
package com.ge.fieldwork.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ge.fieldwork.R;

/**
 * Binding for the toolbar included by the screens: a title and the action icons each screen shows
 * as it needs them.
 */
public class ToolbarBindingImpl extends ToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the ConstraintLayout root, so the seven ids take slots 1 to 7 in the order
        // listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_back_button, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.toolbar_help, 3);
        sViewsWithIds.put(R.id.toolbar_account_detail, 4);
        sViewsWithIds.put(R.id.toolbar_edit_button, 5);
        sViewsWithIds.put(R.id.toolbar_delete_button, 6);
        sViewsWithIds.put(R.id.toolbar_done_button, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 is the root, then bound views, includes and views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is reordered to match the base constructor. Account detail is slot 4, back 1,
        // delete 6, done 7, edit 5, help 3 and title 2, which gives the argument list 4, 1, 6, 7,
        // 5, 3, 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        // The cast throws ClassCastException if the toolbar layout's root is not a
        // ConstraintLayout.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones starting value with the single "everything" flag, so
            // hasPendingBindings stays true until the pass runs.
            mDirtyFlags = 0x1L;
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
            // Nothing in the toolbar is driven by an expression, so resetting the flag is all the
            // pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
