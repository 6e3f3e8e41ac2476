/*
 * Binds one AllFormsResponse.GroupElement into a list row by writing its checklist name and
 * version number into two text views. setModel stores the model, sets dirty bit 0 and requests a
 * rebind, and invalidateAll sets bit 1 and does the same. executeBindings later takes and clears
 * the flags under the lock and, if either bit is set, copies both strings into the row. The flag
 * word is the only state shared between callers and the binding pass, so every access to it is
 * synchronized on the instance.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ge.fieldwork.R;
import com.ge.fieldwork.remote.models.AllFormsResponse;

@SuppressWarnings("unchecked")
public class ListItemAllFormsBindingImpl extends ListItemAllFormsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the checkbox is found by view id, and it goes into slot 3. Slots 0 to 2 (container,
        // title, version) are the tagged views that mapBindings fills without an id entry, so 4
        // slots are requested.
        sViewsWithIds.put(R.id.all_forms_item_checkBox, 3);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ListItemAllFormsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemAllFormsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is not slot order: the checkbox comes from slot 3 and the root container
        // from slot 0. Each cast must match the view type in the layout, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
        // These three views were located through their binding tags, and the tags are cleared once
        // the references are held.
        this.allFormsItemContainer.setTag((Object) null);
        this.allFormsItemTitle.setTag((Object) null);
        this.allFormsItemVersion.setTag((Object) null);
        this.setRootTag(root);
        // This runs last so that the first pass sees every field set. It leaves bit 1 pending, so
        // the first executeBindings fills the texts even if no model is ever set; in that case
        // both texts become null.
        this.invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending model bit is dropped. Bit 1 alone already
            // makes executeBindings re-read the model, so nothing is lost.
            mDirtyFlags = 2L;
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
        // 7 is the generated id of the "model" variable
        if (7 == variableId) {
            setModel((AllFormsResponse.GroupElement) variable);
        }
        else {
            // Any other id leaves the binding unchanged and reports false, so a generic caller can
            // tell the id was not handled.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable AllFormsResponse.GroupElement Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending full-invalidate bit (0x2) intact alongside the model bit.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 7, the same id setVariable accepts, are notified before the rebind
        // is scheduled.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step. A setModel that arrives during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so both getters are called on the same object even
        // if setModel swaps the field meanwhile.
        AllFormsResponse.GroupElement model = mModel;
        String checkListNameAllForms = null;
        String versionNoAllForms = null;

        // Mask 0x3 covers both bits, so either a model change (0x1) or a full invalidate (0x2)
        // forces a re-read. With flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, so the title and version views are
                // cleared rather than keeping the previous row's text.
                if (model != null) {
                    // read model.checklistName
                    checkListNameAllForms = model.getChecklistName();
                    // read model.versionNo
                    versionNoAllForms = model.getVersionNo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.allFormsItemTitle, checkListNameAllForms);
            TextViewBindingAdapter.setText(this.allFormsItemVersion, versionNoAllForms);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass got a local field count of 0), so
        // there is never a field change to react to.
        return false;
    }
}
