/*
 * Fills a list row from a HomeListItemModel. The title, subtitle and image go into their views,
 * and the model's click listener goes onto the inner ConstraintLayout. setHomeListItemModel stores
 * the model, sets dirty bit 0, notifies property 4 and requests a rebind, while invalidateAll sets
 * bit 1. executeBindings takes and clears the flags under the instance lock and, when either bit
 * is set, reads all four model values once and applies them together. The root CardView and the
 * inner layout are held privately because the parent class has no field for them.
 */
package com.ge.fieldwork.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ge.fieldwork.R;
import com.ge.fieldwork.adapter.HomeListItemModel;

@SuppressWarnings("unchecked")
public class ListItemHomeBindingImpl extends ListItemHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the arrow (slot 5) and the separator (slot 6) are found by id. Slots 0 to 4 are
        // tagged views that mapBindings fills without an id entry.
        sViewsWithIds.put(R.id.home_item_right_arrow, 5);
        sViewsWithIds.put(R.id.home_item_seperator, 6);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public ListItemHomeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots are needed, covering indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ListItemHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in its parameter order: image 2, arrow 5, separator 6,
        // subtitle 4, title 3. Slots 0 and 1 stay in this class.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[5], (View) bindings[6], (TextView) bindings[4], (TextView) bindings[3]);
        this.homeItemImage.setTag((Object) null);
        this.homeItemSubtitle.setTag((Object) null);
        this.homeItemTitle.setTag((Object) null);
        // The root CardView (slot 0) and the inner ConstraintLayout (slot 1) are kept here. The
        // click listener goes on slot 1, not on the card.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.setRootTag(root);
        // Called after every field is assigned so the first pass can reach mboundView1. If no
        // model has been set by then, that pass writes null into every view.
        this.invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces any pending bits; bit 1 alone already causes a full re-read.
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
        // 4 is the generated id of the "homeListItemModel" variable
        if (4 == variableId) {
            setHomeListItemModel((HomeListItemModel) variable);
        }
        else {
            // Ids other than 4 are reported as not handled.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHomeListItemModel(@Nullable HomeListItemModel HomeListItemModel) {
        // The model is stored before the flag is raised, so a pass started by this rebind sees the
        // new model.
        this.mHomeListItemModel = HomeListItemModel;
        synchronized(this) {
            // OR keeps a pending invalidate bit (0x2) set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read-and-clear happens under one lock, so a model set during this pass raises a new
            // flag and another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so all four values come from the same model even if the field is
        // replaced concurrently.
        HomeListItemModel homeListItemModel = mHomeListItemModel;
        String titleHomeListItemModel = null;
        Drawable imageHomeListItemModel = null;
        String subtitleHomeListItemModel = null;
        View.OnClickListener onClickListenerHomeListItemModel = null;

        // Mask 0x3 means either a model change or a full invalidate forces the re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value stays null: the texts and image are cleared and
                // the click listener is removed from the inner layout.
                if (homeListItemModel != null) {
                    // read homeListItemModel.title
                    titleHomeListItemModel = homeListItemModel.getTitle();
                    // read homeListItemModel.image
                    imageHomeListItemModel = homeListItemModel.getImage();
                    // read homeListItemModel.subTitle
                    subtitleHomeListItemModel = homeListItemModel.getSubTitle();
                    // read homeListItemModel.onClickListener
                    onClickListenerHomeListItemModel = homeListItemModel.getOnClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four writes happen together even if only one model value changed, because a
            // single flag covers the whole model.
            ImageViewBindingAdapter.setImageDrawable(this.homeItemImage, imageHomeListItemModel);
            TextViewBindingAdapter.setText(this.homeItemSubtitle, subtitleHomeListItemModel);
            TextViewBindingAdapter.setText(this.homeItemTitle, titleHomeListItemModel);
            this.mboundView1.setOnClickListener(onClickListenerHomeListItemModel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched. Changes made inside the model are not shown until
        // setHomeListItemModel or invalidateAll is called again.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeListItemModel
        flag 1 (0x2L): null
    flag mapping end*/
}
