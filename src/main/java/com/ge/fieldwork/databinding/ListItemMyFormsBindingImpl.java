/*
 * Fills a my-forms row from an AllFormsResponse.GroupElement. setVariable with id 7, or setModel
 * directly, stores the model and sets dirty bit 0x1; invalidateAll sets bit 0x2; both request a
 * rebind. executeBindings snapshots and clears the flags under the lock, then reads the checklist
 * name, version number and language from the model. It writes them to the title, version and
 * language text views. The arrow and update button are only captured by id, for callers to attach
 * behaviour to.
 */
package com.ge.fieldwork.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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

/**
 * Binds the my-forms row: the model's checklist name, version number and language go to the texts.
 * The arrow and the update button are only looked up by id.
 */
public class ListItemMyFormsBindingImpl extends ListItemMyFormsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the three text views bound through their layout tags, so the two views
        // found only by id take slots 4 and 5.
        sViewsWithIds.put(R.id.my_forms_item_right_arrow, 4);
        sViewsWithIds.put(R.id.my_forms_item_update_button, 5);
    }

    public ListItemMyFormsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 is the root, then bound views, includes and views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemMyFormsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as: container 0, title 1, version 2, language 3, arrow 4, update button 5. The
        // casts follow the superclass's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (Button) bindings[5]
            , (TextView) bindings[2]
            );
        // Removes the binding tags from the four bound views now that they are mapped.
        this.myFormsItemContainer.setTag(null);
        this.myFormsItemTitle.setTag(null);
        this.myFormsItemVersion.setTag(null);
        this.myFormsItemLanguage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means a full refresh. It falls inside the 0x3 mask that executeBindings
            // tests, so the texts are rewritten even before any model is set.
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
        // 7 is the id of the "model" variable
        if (7 == variableId) {
            // The cast throws ClassCastException if id 7 arrives with an object that is not a
            // GroupElement.
            setModel((AllFormsResponse.GroupElement) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable AllFormsResponse.GroupElement Model) {
        // The field is written before the flag is set, so the pass that the flag triggers reads
        // the new model. Example: flags 0 become 0x1, notifyPropertyChanged(7) announces the model
        // property, and requestRebind schedules executeBindings.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // Takes a snapshot and resets under the lock. A setModel arriving during this pass
            // then sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AllFormsResponse.GroupElement model = mModel;
        String checklistNameModel = null;
        String versionNoModel = null;
        String languageModel = null;

        // Either a new model (0x1) or a full refresh (0x2) makes the getters run. Example: flags
        // 0x2 with model null leaves all three strings null.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the strings stay null, so the setText calls below empty all
                // three text views.
                if (model != null) {
                    // read model.checklistName
                    checklistNameModel = model.getChecklistName();
                    // read model.versionNo
                    versionNoModel = model.getVersionNo();
                    // read model.language
                    languageModel = model.getLanguage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This check uses the same mask as the one above, so the views are written exactly
            // when the values were read.
            TextViewBindingAdapter.setText(this.myFormsItemTitle, checklistNameModel);
            TextViewBindingAdapter.setText(this.myFormsItemVersion, versionNoModel);
            TextViewBindingAdapter.setText(this.myFormsItemLanguage, languageModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
