/*
 * An abstract Android view component that inflates an image strip into a parent view and lets the
 * user add photos from a camera or gallery chooser. Thumbnails and file URIs are kept in two
 * parallel lists. The add button asks the subclass for permissions and, once they are granted and
 * the limit allows, launches the chooser. The host activity must pass its results back: add
 * results go to setImage and viewer results go to handleImageViewerResponse. Both of these update
 * the lists, refresh the adapter and fire the matching callback. outputFile is shared: the chooser
 * creates it so the camera can write into it, and setImage later reads it.
 */
package com.ge.fieldwork.view.components;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ge.fieldwork.R;
import com.ge.fieldwork.adapter.ImageListAdapter;
import com.ge.fieldwork.databinding.ComponentAddImageBinding;
import com.ge.fieldwork.utils.PermissionUtils;
import com.ge.fieldwork.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Results of the activities started here come back to the host activity, not to this class, so the
 * host has to forward them to the public handler methods.
 */
public abstract class AddImageComponent {
    private final Activity activity;

    /**
     * Index i here matches index i in imageUriList. A URI is only added when its thumbnail could
     * be made, so the two lists stay the same length for position lookups.
     */
    private final List<Bitmap> imageList = new ArrayList<>();
    private final List<Uri> imageUriList = new ArrayList<>();

    /**
     * Public so the host's onActivityResult can tell an add result from a viewer result.
     */
    public final int addImageRequestCode;
    public final int viewImageRequestCode;

    private ComponentAddImageBinding binding;
    private ImageListAdapter imageListAdapter;
    private final int maxImageCount;

    private final OnImageSelection onImageSelection;

    /**
     * Set by getPickImageChooserIntent before the chooser opens, then read and possibly replaced
     * by setImage. It is never reset, so it still holds the last image's file afterwards.
     */
    private File outputFile = null;
    private final OnImageDeletion deleteCallBack;
    private final OnImageEdition imageEditionCallBack;
    private final String recordStatus;

    /**
     * The layout is inflated and wired inside the constructor, so parent must already be usable
     * and binding is ready once construction returns.
     */
    public AddImageComponent(Activity activity, ViewGroup parent, int maxImageCount,
                             int addImageRequestCode, int viewImageRequestCode,
                             OnImageSelection onImageSelection,
                             OnImageDeletion deleteCallBack,
                             OnImageEdition imageEditionCallBack,
                             String recordStatus) {
        this.activity = activity;
        this.addImageRequestCode = addImageRequestCode;
        this.maxImageCount = maxImageCount;
        this.viewImageRequestCode = viewImageRequestCode;
        this.onImageSelection = onImageSelection;
        this.deleteCallBack = deleteCallBack;
        this.imageEditionCallBack = imageEditionCallBack;
        this.recordStatus = recordStatus;
        init(parent);
    }

    /**
     * bindView has to run first because every later step reads binding.
     */
    private void init(ViewGroup parent) {
        bindView(parent);
        setUpAdapter();
        setTitle();
        setAddImageButtonClickListener();
    }

    private void setTitle() {
        // For example, a maxImageCount of 5 shows "Add Image (Max 5)".
        binding.addImage.setText(String.format("Add Image (Max %d)", maxImageCount));
    }

    private void setUpAdapter() {
        imageListAdapter = new ImageListAdapter();
        ImageListAdapter.ItemClickListener itemClickListener = new ImageListAdapter.ItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent imageViewIntent = new Intent(activity, ImageViewerActivity.class);
                // The clicked position indexes imageUriList directly, which relies on the two
                // lists staying the same length and order.
                imageViewIntent.setData(imageUriList.get(position));
                imageViewIntent.putExtra("position", position);
                imageViewIntent.putExtra("record_status", recordStatus);
                // The viewer returns the same "position" extra, which handleImageViewerResponse
                // uses to find the entry to delete or replace.
                activity.startActivityForResult(imageViewIntent, viewImageRequestCode);
            }
        };
        imageListAdapter.setItemClickListener(itemClickListener);
        imageListAdapter.setImageList(imageList);
        binding.addImageList.setAdapter(imageListAdapter);
        binding.addImageList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
    }

    private void bindView(ViewGroup parent) {
        // attachToRoot is true, so the inflated layout is added to parent straight away.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.component_add_image,
                parent,
                true);
    }

    private void setAddImageButtonClickListener() {
        binding.addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] perms = {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA};
                checkPermission(perms, new PermissionUtils.PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        // The limit is checked only after permission is granted. With a maximum of
                        // 3 and 3 thumbnails shown, a toast appears instead of the chooser.
                        if (imageListAdapter.getItemCount() < maxImageCount)
                            activity.startActivityForResult(getPickImageChooserIntent(), addImageRequestCode);
                        else
                            Toast.makeText(activity, String.format("Max Image count is %d", maxImageCount), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    public void setImage(Intent result) {
        // thumbnailCount holds the list size before this call, so the final check can tell whether
        // a thumbnail was actually added.
        Bitmap full_bitmap = null;
        int thumbnailCount = imageList.size();
        // Without result data the camera path is assumed: the photo was written into outputFile
        // through EXTRA_OUTPUT. Otherwise the data URI is a picked image.
        if (result == null || result.getData() == null) {
            if (outputFile == null)
                return;
            Uri uri = FileProvider.getUriForFile(activity, "com.ge.gefieldwork.fileprovider", outputFile);
            try {
                full_bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uri);
                // The photo is decoded, resized through Utils.resizingImage, re-encoded as JPEG at
                // quality 80 and written over outputFile, so the stored file is the resized copy.
                full_bitmap = Utils.resizingImage(full_bitmap);
                OutputStream outputStream = new FileOutputStream(outputFile);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                full_bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bytes);
                outputStream.write(bytes.toByteArray());
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // If decoding failed, full_bitmap is null. No thumbnail is added in that case, and the
            // path is not appended at the end of the method either.
            Bitmap bitmap = ThumbnailUtils.extractThumbnail(full_bitmap, 256, 256);
            if (bitmap != null)
                try {
                    // The thumbnail goes through Utils.modifyOrientation together with the file
                    // path. If that throws, nothing is added, and the size check below ends the
                    // method.
                    imageList.add(Utils.modifyOrientation(bitmap, outputFile.getAbsolutePath()));
                } catch (IOException e) {
                    e.printStackTrace();
                }

            // Only the 256x256 thumbnail is kept in imageList, so the full-size bitmap is recycled
            // here.
            if (full_bitmap != null && !full_bitmap.isRecycled())
                full_bitmap.recycle();
        } else {
            // For a picked image, a temp file is created only if none exists.
            // Utils.createCopyOfSelectedImage then copies the selection, and the File it returns
            // becomes outputFile and the stored path.
            if (outputFile == null) {
                try {
                    outputFile = createImageFile();
                    // Logs the length of the newly created temp file.
                    Log.e("original size", "" + outputFile.length());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            outputFile = Utils.createCopyOfSelectedImage(activity, outputFile, result.getData());
            Uri uri = FileProvider.getUriForFile(activity, "com.ge.gefieldwork.fileprovider", outputFile);
            try {
                full_bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uri);
            } catch (IOException e) {
                e.printStackTrace();
            }

            Bitmap bitmap = ThumbnailUtils.extractThumbnail(full_bitmap, 256, 256);
            if (bitmap != null)
                try {
                    imageList.add(Utils.modifyOrientation(bitmap, outputFile.getAbsolutePath()));
                } catch (IOException e) {
                    e.printStackTrace();
                }

            if (full_bitmap != null && !full_bitmap.isRecycled())
                full_bitmap.recycle();
        }
        // For example, with 2 thumbnails before the call and a failed decode, the size is still 2.
        // The method returns without adding a URI or firing onImageSelected, which keeps the lists
        // aligned.
        if (imageList.size() == thumbnailCount)
            return;
        // The URI is stored as a parsed absolute path with no scheme. handleImageViewerResponse
        // turns it back into a File through getPath.
        imageUriList.add(Uri.parse(outputFile.getAbsolutePath()));
        onImageSelection.onImageSelected(outputFile.getAbsolutePath());
        imageListAdapter.setImageList(imageList);
        imageListAdapter.notifyDataSetChanged();
    }

    /**
     * A fresh outputFile is created on each launch. If createImageFile throws, outputFile keeps
     * whatever it held before.
     */
    private Intent getPickImageChooserIntent() {
        try {
            outputFile = createImageFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        List<Intent> allIntents = new ArrayList<>();
        PackageManager packageManager = activity.getPackageManager();

        // collect all camera intents
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // One explicit intent is built for each camera app found. Each gets the FileProvider URI
        // of outputFile as EXTRA_OUTPUT, so the photo lands in that file.
        List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        for (ResolveInfo res : listCam) {
            Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(res.activityInfo.packageName);
            if (outputFile != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, "com.ge.gefieldwork.fileprovider", outputFile));
            }
            allIntents.add(intent);
        }

        // collect all gallery intents
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Gallery intents get no output extra. setImage copies their result URI into a file
        // instead.
        List<ResolveInfo> listGallery = packageManager.queryIntentActivities(galleryIntent, 0);
        for (ResolveInfo res : listGallery) {
            Intent intent = new Intent(galleryIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(res.activityInfo.packageName);
            allIntents.add(intent);
        }

        // Use the documents activity (or else the last intent) as the main intent and take it out of the list
        Intent mainIntent = allIntents.get(allIntents.size() - 1);
        for (Intent intent : allIntents) {
            if (intent.getComponent().getClassName().equals("com.android.documentsui.DocumentsActivity")) {
                mainIntent = intent;
                break;
            }
        }
        // The main intent is removed so the chooser does not list it twice. The rest are offered
        // through EXTRA_INITIAL_INTENTS.
        allIntents.remove(mainIntent);

        // Create a chooser from the main  intent
        Intent chooserIntent = Intent.createChooser(mainIntent, "Select source");

        // Add all other intents
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, allIntents.toArray(new Parcelable[allIntents.size()]));

        return chooserIntent;
    }

    /**
     * Implementations must call listener.onPermissionGranted once the given permissions are held.
     * Adding an image only continues through that call.
     */
    public abstract void checkPermission(String[] perms, PermissionUtils.PermissionListener listener);

    /**
     * File.createTempFile creates an empty file named Image_ plus a generated part and .jpeg in
     * the AddImage album directory. That file then exists on disk before any image is written.
     */
    private File createImageFile() throws IOException {
        String imageFileName = "Image_";
        File storageDir = Utils.getAlbumStorageDir(activity, "AddImage");
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpeg",         /* suffix */
                storageDir      /* directory */
        );
        return image;
    }

    /**
     * The button and the list are toggled together.
     */
    public void setEnable(boolean enable) {
        binding.addImage.setEnabled(enable);
        binding.addImageList.setEnabled(enable);
    }

    public void handleImageViewerResponse(Intent data) {
        // Delete takes priority over edit when both flags are set.
        if (data.getBooleanExtra("delete", false)) {
            int deleteIndex = data.getIntExtra("position", -1);
            if (deleteIndex > -1) {
                // The thumbnail at the returned position is recycled, then removed from both lists
                // at the same index so they stay in step.
                imageList.get(deleteIndex).recycle();
                imageList.remove(deleteIndex);
                imageUriList.remove(deleteIndex);
                imageListAdapter.setImageList(imageList);
                imageListAdapter.notifyDataSetChanged();
                // The file to remove comes from the viewer's data URI. The lists are already
                // updated at this point, but onDelete fires only if the file existed and was
                // actually deleted.
                if (data.getData() != null) {
                    Uri mediaPath = data.getData();
                    File deletedFile = new File(mediaPath.getPath());
                    if (deletedFile.exists()) {
                        if (deletedFile.delete()) {
                            System.out.println("File Deleted:" + deletedFile.getAbsolutePath());
                            deleteCallBack.onDelete(mediaPath);
                        } else {
                            System.out.println("File not Deleted:" + deletedFile.getAbsolutePath());
                        }
                    }
                }
            }
        } else if (data.getBooleanExtra("edit", false)) {
            int editIndex = data.getIntExtra("position", -1);
            Uri editImageUri = data.getData();
            if (editIndex > -1) {
                // The old file is looked up from this component's own list, while the replacement
                // comes from the intent data. Nothing changes unless the old file exists and is
                // deleted.
                Uri deletedFileUri = imageUriList.get(editIndex);
                File deletedFile = new File(deletedFileUri.getPath());
                if (deletedFile.exists()) {
                    if (deletedFile.delete()) {
                        System.out.println("File Deleted:" + deletedFile.getAbsolutePath());
                        Bitmap editBitmap = null;
                        File newFile = new File(editImageUri.getPath());
                        try {
                            editBitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(),
                                    editImageUri);
                            editBitmap = ThumbnailUtils.extractThumbnail(editBitmap, 256, 256);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (editBitmap != null)
                            try {
                                // If the new image fails to decode, the old thumbnail stays, but
                                // the URI below is still replaced.
                                imageList.set(editIndex, Utils.modifyOrientation(editBitmap, newFile.getAbsolutePath()));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        imageUriList.set(editIndex, editImageUri);
                        imageListAdapter.setImageList(imageList);
                        imageListAdapter.notifyDataSetChanged();
                        // The callback receives the old URI and the new image's absolute path.
                        imageEditionCallBack.onImageEdited(deletedFileUri, newFile.getAbsolutePath());
                    } else
                        System.out.println("File not Deleted:" + deletedFile.getAbsolutePath());
                }
            }
        }
    }

    /**
     * Non-null input appends to the existing lists and does not replace them. Null clears both
     * lists. A path that fails to decode adds neither a URI nor a thumbnail.
     */
    public void setImageUriList(List<String> imageUris) {
        if (imageUris != null) {
            for (String imageUri : imageUris) {
                File imaFile = new File(imageUri);
                Bitmap bitmap = null;
                try {
                    // Uri.fromFile is used only for decoding. The stored URI is the raw path
                    // parsed, which matches the format setImage uses.
                    bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), Uri.fromFile(imaFile));
                    bitmap = ThumbnailUtils.extractThumbnail(bitmap, 256, 256);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (bitmap != null) {
                    imageUriList.add(Uri.parse(imageUri));
                    imageList.add(bitmap);
                }
            }
        } else {
            imageList.clear();
            imageUriList.clear();
        }
        // This runs on both branches, so clearing with null also refreshes the strip.
        imageListAdapter.notifyDataSetChanged();
    }

    public int getImageListSize() {
        // Returns the thumbnail count, which equals the number of stored URIs.
        return imageList == null ? 0 : imageList.size();
    }

    /**
     * The button and the strip are always shown or hidden together.
     */
    public void setVisibility(int visibility) {
        binding.addImage.setVisibility(visibility);
        binding.addImageList.setVisibility(visibility);
    }
}
