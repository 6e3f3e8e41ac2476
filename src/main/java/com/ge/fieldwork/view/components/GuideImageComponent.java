/*
 * Embeds an image thumbnail with an optional question into a container and opens the full image in
 * ImageViewerActivity when it is tapped. The viewer is started from the host activity under
 * guideImageRequestCode, so the host must pass that result to handleImageViewerResponse. That
 * method reports the old and new paths to the OnImageEdition callback and reloads the thumbnail.
 * Tapping only opens the viewer after setImagePath has supplied a path.
 */
package com.ge.fieldwork.view.components;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.ge.fieldwork.R;
import com.ge.fieldwork.databinding.ComponentGuideImageBinding;
import com.ge.fieldwork.utils.Utils;

import java.io.File;
import java.io.IOException;

public class GuideImageComponent {
    private ComponentGuideImageBinding binding;
    private Activity activity;
    private String recordStatus;
    private String imagePath;

    public int guideImageRequestCode;

    private OnImageEdition imageEditionCallBack;

    /**
     * The layout is inflated and the click listener attached here, so the binding exists before
     * any setter is called.
     */
    public GuideImageComponent(Activity activity, ViewGroup container, int requestCode, OnImageEdition imageEditionCallBack, String mRecordStatus) {
        this.activity = activity;
        this.guideImageRequestCode = requestCode;
        this.imageEditionCallBack = imageEditionCallBack;
        this.recordStatus = mRecordStatus;

        init(container);
    }

    private void bindView(ViewGroup container) {
        // Passing true for attachToRoot adds the inflated view directly to the container.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.component_guide_image, container, true);
    }

    private void init(ViewGroup container) {
        bindView(container);
        setImageClickListener();
    }

    private void setImageClickListener() {
        binding.guideImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no path set, the viewer is not opened and a short toast is shown instead.
                if(imagePath != null && !imagePath.isEmpty()) {
                    Intent intent = new Intent(activity, ImageViewerActivity.class);
                    intent.putExtra(ImageViewerActivity.EXTRA_IMAGE_PATH, imagePath);
                    intent.putExtra(ImageViewerActivity.EXTRA_RECORD_STATUS, recordStatus);
                    // This call is made on the host activity, so the result arrives in the host's
                    // onActivityResult and not in this component.
                    activity.startActivityForResult(intent, guideImageRequestCode);
                }
                else Toast.makeText(activity, "Image not present.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
        setThumbnailImage();
    }

    private void setThumbnailImage() {
        File file = new File(imagePath);
        // The file is exposed as a content URI from the app's FileProvider so that the content
        // resolver can decode it.
        Uri image = FileProvider.getUriForFile(activity, "com.ge.gefieldwork.fileprovider", file);

        Bitmap bitmap = null;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), image);
        } catch (IOException e) {
            e.printStackTrace();
        }

        final int THUMBSIZE = 256;
        // The image is scaled and center-cropped to a 256 by 256 square. If decoding failed,
        // bitmap is null, the thumbnail is null too, and the view keeps its previous image.
        Bitmap bitmapThumb = ThumbnailUtils.extractThumbnail(bitmap, THUMBSIZE, THUMBSIZE);

        if (bitmapThumb != null) {
            try {
                bitmapThumb = Utils.modifyOrientation(bitmapThumb, imagePath);

                binding.guideImage.setImageBitmap(bitmapThumb);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (bitmap != null) {
            // The full-size bitmap is released once the thumbnail has been made from it.
            bitmap.recycle();
        }

    }

    public void setQuestion(String question) {
        binding.guideImageQuestion.setVisibility(View.VISIBLE);
        binding.guideImageQuestion.setText(question);
    }

    /**
     * This acts only when the viewer returned the edit flag. The old path is reported before
     * imagePath is replaced, and then the edited file's path becomes the new thumbnail.
     */
    public void handleImageViewerResponse(Intent data) {
        if (data.getBooleanExtra("edit", false)) {
            Uri newImageUri = data.getData();
            imageEditionCallBack.onImageEdited(Uri.parse(imagePath), newImageUri.getPath());
            setImagePath(newImageUri.getPath());
        }
    }
}
