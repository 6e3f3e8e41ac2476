/*
 * Concrete binding for account_details; the layout has no variables, so a binding pass only clears
 * its dirty flag. The public constructor collects the inflated views into an array by index, and
 * the private constructor casts those entries into the parent's fields, then tags the root and
 * invalidates. invalidateAll sets flag 0x1 and requests a rebind. executeBindings resets the flags
 * to zero, after which hasPendingBindings returns false.
 */
package com.ge.fieldwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ge.fieldwork.R;

public class AccountDetailsBindingImpl extends AccountDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps a view to its slot in the bindings array. Slot 0 is the root container and
        // has no entry here, which gives the 7 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.account_detail_image, 1);
        sViewsWithIds.put(R.id.account_detail_name, 2);
        sViewsWithIds.put(R.id.account_detail_sso_id, 3);
        sViewsWithIds.put(R.id.account_detail_user_role, 4);
        sViewsWithIds.put(R.id.select_language, 5);
        sViewsWithIds.put(R.id.account_detail_logout, 6);
    }

    public AccountDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 7 views indexed by the slots below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AccountDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed. The logout text comes from slot 6, and
        // the container from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // Resets the container's tag to null, then setRootTag records this binding on the root
        // view.
        this.homeAccountDetailsContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs once the base class schedules it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 rather than OR-ing is enough here, because this is the only flag
                // the layout has.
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
        // Accepts any variableId and ignores the value, returning true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the only work is clearing the flags under the same lock that
            // invalidateAll uses.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
