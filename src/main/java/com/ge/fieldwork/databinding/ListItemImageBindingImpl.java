/*
 * Concrete binding for the image row that only resolves its views and binds no data. The
 * constructor puts the root FrameLayout in slot 0 and the id-tagged image in slot 1, then calls
 * invalidateAll so one pass is pending. executeBindings just clears that flag.
 */
package com.ge.fieldwork.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ge.fieldwork.R;

@SuppressWarnings("unchecked")
public class ListItemImageBindingImpl extends ListItemImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image view is found by id in slot 1. The root frame takes slot 0, so mapBindings
        // needs 2 slots.
        sViewsWithIds.put(R.id.list_item_barcode_image, 1);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ListItemImageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ListItemImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root frame was matched through its tag, which is cleared once the reference is
        // stored.
        this.mboundView0.setTag((Object) null);
        this.setRootTag(root);
        // Leaves flag 1 set, so hasPendingBindings reports true until the first pass.
        this.invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never need a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
