/*
 * Concrete binding for activity_barcode_scanner; it has no variables of its own and only
 * coordinates its included toolbar. A 2-bit dirty mask tracks a toolbar change (0x1) and a full
 * invalidate (0x2). invalidateAll sets the full bit, invalidates the toolbar and requests a
 * rebind, while the toolbar's change callback sets the toolbar bit. executeBindings clears the
 * mask and then runs the toolbar's bindings.
 */
package com.ge.fieldwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ge.fieldwork.R;

public class ActivityBarcodeScannerBindingImpl extends ActivityBarcodeScannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root LinearLayout, 1 the included toolbar and 2 the
        // container.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The toolbar include sits inside the view at index 0 and fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barcode_scanner_container, 2);
    }
    /**
     * The root LinearLayout has no public field and is held only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBarcodeScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-entry array, creating the toolbar binding for slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBarcodeScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the toolbar binding. The container comes from slot 2 and
        // the toolbar from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full bit and cascades to the toolbar, so the first pass runs both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. Assigning it replaces any toolbar bit, and that
                // loses nothing because neither bit triggers separate work here.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so one call refreshes the whole tree.
        barcodeScannerToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar makes this binding pending as well.
        if (barcodeScannerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding receives the same lifecycle owner as this binding.
        barcodeScannerToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables here. Any id is accepted, the value is ignored and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; any other id reports no change.
                return onChangeBarcodeScannerToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBarcodeScannerToolbar(ToolbarBinding BarcodeScannerToolbar, int fieldId) {
        // fieldId 0 sets 0x1 and returns true, so the base class schedules a rebind. Other ids
        // return false.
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
        // No views here are bound, so the flags are simply cleared before the toolbar runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The toolbar runs on every pass, whatever this binding's mask held.
        executeBindingsOn(barcodeScannerToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): barcodeScannerToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
