/*
 * Finds the draft and submitted screen's views in an inflated tree and keeps the included toolbar
 * in step. The static tables tell mapBindings where each view goes in a seven-slot array: the
 * root, the toolbar include and five views found by id. The private constructor casts these slots
 * into the base class's fields. The layout has no variables, so invalidation, pending checks, the
 * lifecycle owner and rebinds only pass through to the toolbar, with mDirtyFlags marking what is
 * due.
 */
package com.ge.fieldwork.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ge.fieldwork.R;

/**
 * Binding for the draft and submitted lists: connection status, the record list and the progress
 * overlay.
 */
public class ActivityDraftSubmittedBindingImpl extends ActivityDraftSubmittedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar is included inside the root view, slot 0, and its binding lands in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 hold plain views looked up by id, and each must match its cast in the
        // private constructor; for example, slot 4 becomes the RecyclerView.
        sViewsWithIds.put(R.id.draft_submitted_connection_status_image, 2);
        sViewsWithIds.put(R.id.draft_submitted_connection_status, 3);
        sViewsWithIds.put(R.id.draft_submitted_list, 4);
        sViewsWithIds.put(R.id.draft_submitted_progress_bar_bg, 5);
        sViewsWithIds.put(R.id.draft_submitted_progress_bar, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityDraftSubmittedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 is the root, then bound views, includes and views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDraftSubmittedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order rather than slot order, which is why slot
        // 3 comes before slot 2.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[4]
            , (ProgressBar) bindings[6]
            , (View) bindings[5]
            , (ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's binding tag is cleared, setRootTag links the root to this binding, and
        // invalidateAll then schedules the first binding pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        draftSubmittedToolbar.invalidateAll();
        // requestRebind only schedules executeBindings, so several invalidations before the next
        // frame end in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar binding also counts, so callers waiting on this see the whole tree.
        if (draftSubmittedToolbar.hasPendingBindings()) {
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
        // The included toolbar is given the same lifecycle owner so its bindings follow this
        // screen.
        draftSubmittedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDraftSubmittedToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDraftSubmittedToolbar(ToolbarBinding DraftSubmittedToolbar, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                // Only field id 0, a change to the whole toolbar binding, sets flag 0 and returns
                // true, so a rebind is scheduled.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, under the lock, so a change that comes in while the toolbar
            // runs stays set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(draftSubmittedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): draftSubmittedToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
