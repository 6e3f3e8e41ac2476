/*
 * Concrete binding for the draft/submitted row that only resolves its views and writes nothing
 * into them. The constructor maps eleven id-tagged child views into slots 1 to 11, with the root
 * container in slot 0, and hands them to the superclass in its parameter order. The dirty flag
 * word only records whether a first pass is pending, and executeBindings clears it and does
 * nothing else.
 */
package com.ge.fieldwork.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ge.fieldwork.R;

@SuppressWarnings("unchecked")
public class ListItemDraftSubmittedBindingImpl extends ListItemDraftSubmittedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide which array entry each constructor argument reads. Renumbering
        // one means changing the matching cast in the private constructor.
        sViewsWithIds.put(R.id.list_item_draft_submitted_status_indicator, 1);
        sViewsWithIds.put(R.id.list_item_draft_submitted_author, 2);
        sViewsWithIds.put(R.id.list_item_draft_submitted_form_name, 3);
        sViewsWithIds.put(R.id.list_item_draft_submitted_pad, 4);
        sViewsWithIds.put(R.id.list_item_draft_submitted_date, 5);
        sViewsWithIds.put(R.id.list_item_draft_submitted_arrow, 6);
        sViewsWithIds.put(R.id.list_item_draft_submitted_sync_container, 7);
        sViewsWithIds.put(R.id.list_item_draft_submitted_sync, 8);
        sViewsWithIds.put(R.id.list_item_draft_submitted_refresh, 9);
        sViewsWithIds.put(R.id.list_item_draft_submitted_info, 10);
        sViewsWithIds.put(R.id.list_item_draft_submitted_guideline_end_20_percent, 11);
    }

    public ListItemDraftSubmittedBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots are needed: the root at index 0 plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ListItemDraftSubmittedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order (arrow, author, container and so on),
        // not slot order, so slot 6 comes first and slot 0 third.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (TextView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[3], (Guideline) bindings[11], (TextView) bindings[10], (TextView) bindings[4], (ImageView) bindings[9], (ImageView) bindings[1], (ImageView) bindings[8], (ConstraintLayout) bindings[7]);
        // Only the root container is found through its tag, so only its tag is cleared.
        this.listItemDraftSubmittedContainer.setTag((Object) null);
        this.setRootTag(root);
        // Leaves flag 1 set, so hasPendingBindings reports true until the first executeBindings
        // runs.
        this.invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag this binding has, and it stands for "rebind everything".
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
            // No view is updated; the pass exists only to reset the pending flag so that
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no field changes to handle.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
