/*
 * Wires the narrow-screen date/time picker layout to typed view fields. The public constructor
 * asks mapBindings to sort the root and its nine id-tagged views into a ten-slot array. The
 * private constructor casts those slots into the superclass's fields. The layout has no
 * expressions, so the dirty flag only records whether a rebind request is pending, and
 * executeBindings just clears it.
 */
package com.ge.fieldwork.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ge.fieldwork.R;

/**
 * Binding for the date/time picker dialog on narrow screens: date wheels above time wheels, cancel
 * and done.
 */
public class DateTimePickerBelow1080BindingImpl extends DateTimePickerBelow1080Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets the slot it will occupy in the bindings array. These numbers must agree
        // with the casts in the private constructor; for example am_pm is put in slot 7, and slot
        // 7 becomes the first view argument to super.
        sViewsWithIds.put(R.id.year, 1);
        sViewsWithIds.put(R.id.month, 2);
        sViewsWithIds.put(R.id.day, 3);
        sViewsWithIds.put(R.id.hour, 4);
        sViewsWithIds.put(R.id.minute, 5);
        sViewsWithIds.put(R.id.second, 6);
        sViewsWithIds.put(R.id.am_pm, 7);
        sViewsWithIds.put(R.id.cancel_btn, 8);
        sViewsWithIds.put(R.id.done_btn, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DateTimePickerBelow1080BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: 0 is the root, then bound views, includes and views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DateTimePickerBelow1080BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, since nothing in the layout is observed. The arguments
        // follow the superclass order (amPm, cancelBtn, day, doneBtn, hour, minute, month, second,
        // year), not slot order.
        super(bindingComponent, root, 0
            , (NumberPicker) bindings[7]
            , (Button) bindings[8]
            , (NumberPicker) bindings[3]
            , (Button) bindings[9]
            , (NumberPicker) bindings[4]
            , (NumberPicker) bindings[5]
            , (NumberPicker) bindings[2]
            , (NumberPicker) bindings[6]
            , (NumberPicker) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag now that mapping is done; setRootTag then stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag bit used here, and any nonzero value makes hasPendingBindings
            // report true.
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
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a binding pass consists only of clearing the
            // pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
