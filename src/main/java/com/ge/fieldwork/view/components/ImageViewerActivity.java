/*
 * Shows one image full screen, taken either from the intent's data URI or from a path extra, with
 * toolbar actions that send a result back to the caller. Delete returns the position, a delete
 * flag and the shown URI. Edit opens ImageEditingActivity; when it returns an image, the viewer
 * relays the position, an edit flag and the edited URI, then closes. A record status of
 * "Completed" hides both the edit and delete buttons.
 */
package com.ge.fieldwork.view.components;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ge.fieldwork.R;
import com.ge.fieldwork.databinding.ActivityImageViewerBinding;
import com.ge.fieldwork.utils.FGAUtils;
import com.ge.fieldwork.view.ImageEditingActivity;

public class ImageViewerActivity extends AppCompatActivity {
    public static final String EXTRA_IMAGE_PATH = "imagePath";
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_RECORD_STATUS = "record_status";

    private ActivityImageViewerBinding binding;

    /**
     * This request code identifies the ImageEditingActivity result in onActivityResult.
     */
    private static int editImageRequestCode = 1;
    private Uri selectedImageUri, editedImageUri;
    private int position;
    private String recordStatus;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent().getData() != null) {
            selectedImageUri = getIntent().getData();
        }

        // A value of -1 means no position was passed, and in that case the delete button does
        // nothing.
        position = getIntent().getIntExtra(EXTRA_POSITION, -1);
        recordStatus = getIntent().getStringExtra(EXTRA_RECORD_STATUS);

        // A non-empty path extra takes precedence over the data URI when both are present.
        if(getIntent().getStringExtra(EXTRA_IMAGE_PATH) != null && !getIntent().getStringExtra(EXTRA_IMAGE_PATH).isEmpty()) {
            selectedImageUri  = Uri.parse(getIntent().getStringExtra(EXTRA_IMAGE_PATH));
        }

        // The content view is set before setupToolbar and setImage because both of them use the
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_viewer);

        setupToolbar();
        setImage(selectedImageUri);
    }

    @Override
    protected void onResume() {
        super.onResume();
        FGAUtils.registerScreenNameToFGA(this, "Image Viewing Screen");

    }

    private void setImage(Uri imageUri) {
        binding.image.setImageURI(selectedImageUri);
    }

    private void setupToolbar() {
        binding.toolbar.toolbarTitle.setText(R.string.image_viewer);
        binding.toolbar.toolbarBackButton.setVisibility(View.VISIBLE);
        // Delete is offered only when no path extra was given, so images opened through
        // GuideImageComponent cannot be deleted here.
        if(getIntent().getStringExtra(EXTRA_IMAGE_PATH) == null || getIntent().getStringExtra(EXTRA_IMAGE_PATH).isEmpty())
            binding.toolbar.toolbarDeleteButton.setVisibility(View.VISIBLE);

        // A null or empty status leaves the edit button at its layout default, and any status
        // other than "Completed" shows it.
        if(recordStatus != null && !recordStatus.isEmpty()){
            if (recordStatus.equals("Completed")) {
                binding.toolbar.toolbarEditButton.setVisibility(View.GONE);
                binding.toolbar.toolbarDeleteButton.setVisibility(View.GONE);
            } else {
                binding.toolbar.toolbarEditButton.setVisibility(View.VISIBLE);
            }
        }

        binding.toolbar.toolbarBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.toolbar.toolbarDeleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position > -1) {
                    Intent data = new Intent();
                    data.putExtra(EXTRA_POSITION, position);
                    data.putExtra("delete", true);
                    // The shown URI is returned so that the caller can tell which image to remove.
                    data.setData(selectedImageUri);
                    setResult(RESULT_OK, data);

                    finish();
                }
            }
        });

        binding.toolbar.toolbarEditButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ImageViewerActivity.this, ImageEditingActivity.class);
                intent.setData(selectedImageUri);
                startActivityForResult(intent, editImageRequestCode);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled edit, or a result without data, leaves the viewer open and sets no result.
        if (resultCode == RESULT_OK) {
            if (requestCode == editImageRequestCode) {
                if (data != null && data.getData() != null) {
                    editedImageUri = data.getData();
                    setImage(editedImageUri);

                    Intent resultData = new Intent();
                    resultData.putExtra(EXTRA_POSITION, position);
                    resultData.putExtra("edit", true);
                    resultData.setData(editedImageUri);
                    // GuideImageComponent takes this URI's path as the new image path.
                    setResult(RESULT_OK, resultData);

                    finish();
                }
            }
        }
    }
}
