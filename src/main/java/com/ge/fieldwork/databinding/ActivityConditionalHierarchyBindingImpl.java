/*
 * Connects the conditional hierarchy layout to its binding: the root ConstraintLayout, the
 * included toolbar binding and the MultiLevelListView. The layout declares no variables, so all
 * the work is keeping the toolbar include in step. Invalidation, pending checks, the lifecycle
 * owner and rebinds are all passed down to it. mDirtyFlags records what is due; executeBindings
 * clears it and then runs the toolbar's bindings.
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
import com.ge.fieldwork.custom.multileveltreeview.MultiLevelListView;

/**
 * Concrete binding for the conditional hierarchy screen; it has no variables and only keeps the
 * toolbar include bound.
 */
public class ActivityConditionalHierarchyBindingImpl extends ActivityConditionalHierarchyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots are filled from the view tree; the toolbar included inside the root, slot 0,
        // lands in slot 1 as a ToolbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // The MultiLevelListView is found by its id and put in slot 2, which the private
        // constructor passes to the base class.
        sViewsWithIds.put(R.id.multi_level_menu, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityConditionalHierarchyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 is the root, then bound views, includes and views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityConditionalHierarchyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the toolbar include, as
        // onFieldChange shows.
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[1]
            , (MultiLevelListView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's binding tag is cleared once found, and setRootTag ties this binding to the
        // root so bind can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 1, the all-bound marker, replaces the all-ones start value; requestRebind only
            // schedules executeBindings rather than running it now.
            mDirtyFlags = 0x2L;
        }
        conditionalHierarchyToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts too, so this stays true until both bindings are done.
        if (conditionalHierarchyToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner so its bindings follow this screen's
        // lifecycle.
        conditionalHierarchyToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConditionalHierarchyToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConditionalHierarchyToolbar(ToolbarBinding ConditionalHierarchyToolbar, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                // Only a change to the whole toolbar binding sets flag 0; returning true lets the
                // base class schedule a rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so a change that arrives during that run
            // sets them again and the next pass picks it up.
            mDirtyFlags = 0;
        }
        executeBindingsOn(conditionalHierarchyToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): conditionalHierarchyToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
