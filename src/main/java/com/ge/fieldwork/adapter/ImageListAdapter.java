/*
 * Shows a list of bitmaps as image rows. A tap on an image reports that row's position to the
 * ItemClickListener, which maps it back to the caller's own list. The list is supplied through
 * setImageList, and the adapter does not notify the RecyclerView itself.
 */
package com.ge.fieldwork.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ge.fieldwork.R;
import com.ge.fieldwork.databinding.ListItemImageBinding;

import java.util.ArrayList;
import java.util.List;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ImageViewHolder> {

    /**
     * Starts empty so the adapter reports zero rows until setImageList supplies bitmaps. It has
     * package-private access.
     */
    List<Bitmap> imageList = new ArrayList<>();
    private ItemClickListener itemClickListener;

    public void setImageList(List<Bitmap> imageList) {
        // Stores the caller's list reference without copying it or notifying the RecyclerView.
        this.imageList = imageList;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemImageBinding listItemImageBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_image, parent, false);
        return new ImageViewHolder(listItemImageBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        holder.listItemImageBinding.listItemBarcodeImage.setImageBitmap(imageList.get(position));
        holder.listItemImageBinding.listItemBarcodeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured when this row was bound. The listener is called
                // without a null check, so set it before images can be tapped.
                itemClickListener.onClick(position);
            }
        });
        // Forces the binding to update now so the row is measured with the new bitmap in place.
        holder.listItemImageBinding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    /**
     * Holds the binding that gives access to the row's image view.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {

        private ListItemImageBinding listItemImageBinding;

        public ImageViewHolder(ListItemImageBinding listItemImageBinding) {
            super(listItemImageBinding.getRoot());
            this.listItemImageBinding = listItemImageBinding;
        }
    }

    /**
     * Reports which image position was tapped.
     */
    public interface ItemClickListener {
        void onClick(int position);
    }
}
