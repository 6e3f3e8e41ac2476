/*
 * Places a signature thumbnail and a compose button inside a parent view, and runs the round trip
 * to SignatureActivity. A subclass must implement checkPermission. The launch happens only when
 * that listener's onPermissionGranted is called, and it carries the current file and pen colour.
 * The host forwards the returned Intent to setSignatureImage, which either deletes the file and
 * reports through OnImageDeletion, or loads the new file, shows it and reports its path through
 * OnImageSelection.
 */
package com.ge.fieldwork.view.components;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ge.fieldwork.R;
import com.ge.fieldwork.databinding.ComponentSignatureBinding;
import com.ge.fieldwork.utils.PermissionUtils;
import com.google.gson.Gson;

import java.io.File;

public abstract class SignatureComponent {


    private ComponentSignatureBinding binding;
    public int requestCode;
    private Activity activity;
    /**
     * Current signature file. setSignatureImage and setSavedData set it, and a successful deletion
     * clears it. Passing it to the next launch makes SignatureActivity reuse and overwrite the
     * same file.
     */
    private File signatureFile;
    private OnImageSelection onImageSelection;
    private OnImageDeletion onImageDeletion;
    /**
     * Defaults to blue. It is sent as an extra only when it is not black, which matches the
     * receiver treating black as "no change".
     */
    private int penColor = Color.BLUE;

    public SignatureComponent(Activity activity, ViewGroup parent, int requestCode, OnImageSelection onImageSelection, OnImageDeletion onImageDeletion) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.onImageSelection = onImageSelection;
        this.onImageDeletion = onImageDeletion;
        init(parent);
    }

    private void init(ViewGroup parent) {
        bindView(parent);
        setOnClickListener();
    }

    private void setOnClickListener() {
        binding.signatureCompose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both storage permissions are requested together, and the activity starts only
                // from the granted callback.
                String[] permissions = new String[2];
                permissions[0] = Manifest.permission.READ_EXTERNAL_STORAGE;
                permissions[1] = Manifest.permission.WRITE_EXTERNAL_STORAGE;

                checkPermission(permissions, new PermissionUtils.PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        Intent intent = new Intent(activity, SignatureActivity.class);
                        if (signatureFile != null) {
                            intent.putExtra("signatureFile", new Gson().toJson(signatureFile));
                        }
                        if (penColor != Color.BLACK) {
                            intent.putExtra("penColor", penColor);
                        }
                        activity.startActivityForResult(intent, requestCode);
                    }
                });
            }
        });
    }

    private void bindView(ViewGroup parent) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.component_signature, parent, true);
    }

    public void setPenColor(int penColor) {
        this.penColor = penColor;
    }

    /**
     * Null data does nothing. In the delete case, state is cleared and onDelete fires only if the
     * file exists and delete() succeeds. Otherwise the thumbnail and signatureFile are kept.
     */
    public void setSignatureImage(Intent data) {
        if (data != null) {
            if (data.getBooleanExtra("isDeleted", false)) {
                if (data.getData() != null) {
                    Uri uri = data.getData();
                    // getPath() recovers the absolute path, because SignatureActivity built this
                    // Uri by parsing a plain file path.
                    File file = new File(uri.getPath());
                    if (file.exists()) {
                        if (file.delete()) {
                            System.out.println("File Deleted:" + file.getAbsolutePath());
                            signatureFile = null;
                            binding.signatureImage.setVisibility(View.GONE);
                            binding.signatureImage.setImageBitmap(null);
                            onImageDeletion.onDelete(uri);
                        } else {
                            System.out.println("File not Deleted:" + file.getAbsolutePath());
                        }
                    }
                }
            } else {
                String result = data.getStringExtra("result");
                // Reads the File serialised by SignatureActivity under "result", then decodes it
                // from disk to show the thumbnail.
                signatureFile = new Gson().fromJson(result, File.class);
                Bitmap bitmap = BitmapFactory.decodeFile(signatureFile.getAbsolutePath());
                binding.signatureImage.setVisibility(View.VISIBLE);
                binding.signatureImage.setImageBitmap(bitmap);
                onImageSelection.onImageSelected(signatureFile.getAbsolutePath());
            }
        }
    }

    /**
     * The implementation decides how permissions are obtained. It must call onPermissionGranted
     * for the signature screen to open.
     */
    public abstract void checkPermission(String[] permissions, PermissionUtils.PermissionListener permissionListener);

    /**
     * Disables both the compose button and the thumbnail together.
     */
    public void setEnable(boolean b) {
        binding.signatureCompose.setEnabled(b);
        binding.signatureImage.setEnabled(b);
    }

    /**
     * Restores a previously saved path without firing any callback. Setting signatureFile means
     * the next edit reopens and overwrites that file.
     */
    public void setSavedData(String data) {
        signatureFile = new File(data);
        binding.signatureImage.setVisibility(View.VISIBLE);
        binding.signatureImage.setImageURI(Uri.parse(data));
    }

    public File getSignatureFile() {
        return signatureFile;
    }
}
