/*
 * Maps the home layout into a seven-slot array, keeps its two includes in step and pushes the
 * myAdapter variable into the home RecyclerView. setMyAdapter stores the adapter and marks flag 2,
 * and a change to either include marks flag 0 or 1. executeBindings takes and clears the flags
 * under the lock and sets the adapter only when flag 2 or the all-bound flag 3 is set. It then
 * runs the toolbar and account details bindings. Invalidation, pending checks and the lifecycle
 * owner are passed on to both includes.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ge.fieldwork.R;
import com.ge.fieldwork.adapter.HomeListAdapter;

/**
 * Binding for the home screen: the drawer with the account details, the toolbar, the connection
 * status and the home list, whose adapter comes from the myAdapter variable.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Account details is included inside the drawer, slot 0, and fills slot 3; the toolbar is
        // included inside the inner ConstraintLayout, slot 1, and fills slot 4.
        sIncludes.setIncludes(0,
            new String[] {"account_details"},
            new int[] {3},
            new int[] {R.layout.account_details});
        sIncludes.setIncludes(1,
            new String[] {"toolbar"},
            new int[] {4},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Only the status image and text are looked up by id; slot 2, the list, is a bound view,
        // since the layout sets its adapter.
        sViewsWithIds.put(R.id.home_connection_status_image, 5);
        sViewsWithIds.put(R.id.home_connection_status, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView1;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 is the root, then bound views, includes and views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed local fields: 0 for account details and 1 for the toolbar,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            , (DrawerLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (AccountDetailsBinding) bindings[3]
            , (ToolbarBinding) bindings[4]
            );
        // The binding tag of each bound view is cleared once found: the drawer, which is the root,
        // the inner layout and the list.
        this.homeDrawer.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.homeList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 3 alone stands for everything, and its bit is in the 0xc mask, so the first
            // pass sets the list's adapter even before setMyAdapter, passing null.
            mDirtyFlags = 0x8L;
        }
        homeNav.invalidateAll();
        homeToolbar.invalidateAll();
        // Both includes are invalidated first, so the scheduled pass rebinds them as well.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, so this stays true until all three bindings are
        // done.
        if (homeNav.hasPendingBindings()) {
            return true;
        }
        if (homeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the "myAdapter" variable
        if (8 == variableId) {
            setMyAdapter((HomeListAdapter) variable);
        }
        else {
            // Any other id gives false, telling the caller this binding has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMyAdapter(@Nullable HomeListAdapter MyAdapter) {
        this.mMyAdapter = MyAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding learn that myAdapter changed; the RecyclerView itself only
        // changes in executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same lifecycle owner so their bindings follow this screen.
        homeNav.setLifecycleOwner(lifecycleOwner);
        homeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each include has its own flag, so either one changing triggers a rebind pass.
                return onChangeHomeNav((AccountDetailsBinding) object, fieldId);
            case 1 :
                return onChangeHomeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeNav(AccountDetailsBinding HomeNav, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                // A change to the whole account details binding sets flag 0 and returns true, so a
                // rebind is scheduled.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeToolbar(ToolbarBinding HomeToolbar, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                // A change to the whole toolbar binding sets flag 1 and returns true; other field
                // ids are ignored.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setMyAdapter that lands during the pass
            // marks flag 2 again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeListAdapter myAdapter = mMyAdapter;
        // 0xc is flags 2 and 3. After setMyAdapter the flags are 0x4, and 0x4 & 0xc = 0x4, so the
        // adapter is set. After only a toolbar change they are 0x2, and 0x2 & 0xc = 0, so the list
        // keeps its adapter.
        if ((dirtyFlags & 0xcL) != 0) {
            this.homeList.setAdapter(myAdapter);
        }
        // The includes run after the list, the toolbar before the account details.
        executeBindingsOn(homeToolbar);
        executeBindingsOn(homeNav);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeNav
        flag 1 (0x2L): homeToolbar
        flag 2 (0x4L): myAdapter
        flag 3 (0x8L): null
    flag mapping end*/
}
