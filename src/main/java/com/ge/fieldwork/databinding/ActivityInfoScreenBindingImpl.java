/*
 * Binds the info screen layout by mapping the inflated view tree to typed fields, tracking pending
 * changes in a bit set, and copying four strings from a FormInspectionRecords object into text
 * views on each rebind. setFormInspectionRecords stores the object and sets bit 0x2, invalidateAll
 * sets bit 0x4, and a change reported by the included toolbar sets bit 0x1. Each of these leads to
 * requestRebind, which schedules executeBindings. executeBindings takes and clears the flags under
 * the lock, then writes only the parts whose bits were set. The toolbar binding is always run at
 * the end of every pass through executeBindingsOn.
 */
package com.ge.fieldwork.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ge.fieldwork.R;
import com.ge.fieldwork.local.entities.inspection_record.FormInspectionRecords;

/**
 * Concrete binding for the info screen; form name, version, record status and sync status come
 * from the formInspectionRecords variable, the other values are written by InfoActivity.
 */
public class ActivityInfoScreenBindingImpl extends ActivityInfoScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count of 32 is the highest slot used (31) plus one, so every index cast in the
        // constructor exists in the mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The include belongs to the root (layout index 0) and puts the toolbar layout's binding
        // into slot 5, which the constructor casts to ToolbarBinding.
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {5},
            new int[] {R.layout.toolbar});
        // Slots 6 to 31 are views looked up by id alone. Slots 1 to 4 are not listed; they are the
        // four text views whose tags the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_screen_form_name_title, 6);
        sViewsWithIds.put(R.id.info_screen_form_name_seperator, 7);
        sViewsWithIds.put(R.id.info_screen_version_no_title, 8);
        sViewsWithIds.put(R.id.info_screen_version_no_seperator, 9);
        sViewsWithIds.put(R.id.info_screen_record_status_title, 10);
        sViewsWithIds.put(R.id.info_screen_record_status_seperator, 11);
        sViewsWithIds.put(R.id.info_screen_sync_status_title, 12);
        sViewsWithIds.put(R.id.info_screen_sync_status_seperator, 13);
        sViewsWithIds.put(R.id.info_screen_wind_farm_title, 14);
        sViewsWithIds.put(R.id.info_screen_wind_farm, 15);
        sViewsWithIds.put(R.id.info_screen_wind_farm_seperator, 16);
        sViewsWithIds.put(R.id.info_screen_turbine_title, 17);
        sViewsWithIds.put(R.id.info_screen_turbine, 18);
        sViewsWithIds.put(R.id.info_screen_turbine_seperator, 19);
        sViewsWithIds.put(R.id.info_screen_inspection_hierarchy_title, 20);
        sViewsWithIds.put(R.id.info_screen_inspection_hierarchy, 21);
        sViewsWithIds.put(R.id.info_screen_inspection_hierarchy_seperator, 22);
        sViewsWithIds.put(R.id.info_screen_created_by_title, 23);
        sViewsWithIds.put(R.id.info_screen_created_by, 24);
        sViewsWithIds.put(R.id.info_screen_created_by_seperator, 25);
        sViewsWithIds.put(R.id.info_screen_modified_by_title, 26);
        sViewsWithIds.put(R.id.info_screen_modified_by, 27);
        sViewsWithIds.put(R.id.info_screen_modified_by_seperator, 28);
        sViewsWithIds.put(R.id.info_screen_server_id_title, 29);
        sViewsWithIds.put(R.id.info_screen_server_id, 30);
        sViewsWithIds.put(R.id.info_screen_server_id_seperator, 31);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityInfoScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots: 0 is the root, then bound views, includes and views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityInfoScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the toolbar binding, which
        // onFieldChange handles. The casts follow the superclass parameter order, not slot order,
        // so a reordered layout must keep both in step.
        super(bindingComponent, root, 1
            , (TextView) bindings[24]
            , (View) bindings[25]
            , (TextView) bindings[23]
            , (TextView) bindings[1]
            , (View) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[21]
            , (View) bindings[22]
            , (TextView) bindings[20]
            , (TextView) bindings[27]
            , (View) bindings[28]
            , (TextView) bindings[26]
            , (TextView) bindings[3]
            , (View) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[30]
            , (View) bindings[31]
            , (TextView) bindings[29]
            , (TextView) bindings[4]
            , (View) bindings[13]
            , (TextView) bindings[12]
            , (ToolbarBinding) bindings[5]
            , (TextView) bindings[18]
            , (View) bindings[19]
            , (TextView) bindings[17]
            , (TextView) bindings[2]
            , (View) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[15]
            , (View) bindings[16]
            , (TextView) bindings[14]
            );
        // Clearing the tags of the root and the four bound text views removes the markers used
        // while mapping; setRootTag then ties the root view to this binding.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.infoScreenFormName.setTag(null);
        this.infoScreenVersionNo.setTag(null);
        this.infoScreenRecordStatus.setTag(null);
        this.infoScreenSyncStatus.setTag(null);
        setRootTag(root);
        // Sets the first dirty bit so the first pass fills the text views even if no record is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so any pending bits are replaced by 0x4. Because
            // executeBindings tests 0x6, bit 0x4 alone is enough to refresh the four text views.
            mDirtyFlags = 0x4L;
        }
        // The toolbar's own flags are invalidated as well, so its views are redrawn in the same
        // pass.
        infoScreenToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings still count as pending while the included toolbar has work of its own, even
        // when this object's flags are zero.
        if (infoScreenToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 3 returns false, so the caller can tell the value was not accepted.
        boolean variableSet = true;
        // 3 is the id of the "formInspectionRecords" variable
        if (3 == variableId) {
            setFormInspectionRecords((FormInspectionRecords) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFormInspectionRecords(@Nullable FormInspectionRecords FormInspectionRecords) {
        // A null record is accepted; the next pass then passes null to setText for each of the
        // four views.
        this.mFormInspectionRecords = FormInspectionRecords;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding are told that variable id 3 changed before the rebind is
        // queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        infoScreenToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoScreenToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, which asks the base class for a rebind; other
     * field ids are ignored.
     */
    private boolean onChangeInfoScreenToolbar(ToolbarBinding InfoScreenToolbar, int fieldId) {
        // 0 is BR._all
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
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change made while binding runs
        // sets new bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FormInspectionRecords formInspectionRecords = mFormInspectionRecords;
        String formNameModel = null;
        String versionNoModel = null;
        String recordStatusModel = null;
        String syncStatusModel = null;

        // 0x6 is 0x2 | 0x4, meaning a new record or a full invalidate. After a toolbar change
        // alone, dirtyFlags is 0x1 and 0x1 & 0x6 is 0, so the text views are left untouched.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null record the four strings stay null, and they are still written below.
                if (formInspectionRecords != null) {
                    // read formInspectionRecords.formName
                    formNameModel = formInspectionRecords.getFormName();
                    // read formInspectionRecords.versionNo
                    versionNoModel = formInspectionRecords.getVersionNo();
                    // read formInspectionRecords.recordStatus
                    recordStatusModel = formInspectionRecords.getRecordStatus();
                    // read formInspectionRecords.syncStatus
                    syncStatusModel = formInspectionRecords.getSyncStatus();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // TextViewBindingAdapter.setText returns without touching the view when the new text
            // matches what is already shown.
            TextViewBindingAdapter.setText(this.infoScreenFormName, formNameModel);
            TextViewBindingAdapter.setText(this.infoScreenVersionNo, versionNoModel);
            TextViewBindingAdapter.setText(this.infoScreenRecordStatus, recordStatusModel);
            TextViewBindingAdapter.setText(this.infoScreenSyncStatus, syncStatusModel);
        }
        // This runs on every pass regardless of this object's flags; the toolbar binding decides
        // for itself whether it has anything to write.
        executeBindingsOn(infoScreenToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoScreenToolbar
        flag 1 (0x2L): formInspectionRecords
        flag 2 (0x4L): null
    flag mapping end*/
}
