/*
 * Hosts a signature pad and saves what is drawn as a JPEG file, returning that file to the caller.
 * An optional "signatureFile" extra (Gson JSON of a File) preloads that image and makes the file
 * the save target. An optional "penColor" extra changes the stroke colour. Done flattens the
 * drawing onto white, writes it and requests a media scan, then returns the File as JSON under
 * "result" with RESULT_OK, or RESULT_CANCELED if writing fails. When an existing file is present,
 * a delete button returns "isDeleted" with the file path and leaves the actual deletion to the
 * caller.
 */
package com.ge.fieldwork.view.components;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ge.fieldwork.R;
import com.ge.fieldwork.databinding.ActivitySignaturePadBinding;
import com.ge.fieldwork.utils.FGAUtils;
import com.ge.fieldwork.utils.Utils;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class SignatureActivity extends AppCompatActivity {

    private ActivitySignaturePadBinding binding;
    /**
     * Save target and returned file. It is set from the incoming extra, or on first save to a new
     * timestamped file, so later saves in the same screen overwrite it.
     */
    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signature_pad);
        if (getIntent().getStringExtra("signatureFile") != null) {
            photo = new Gson().fromJson(getIntent().getStringExtra("signatureFile"), File.class);
            Bitmap bitmap = BitmapFactory.decodeFile(photo.getAbsolutePath());
            binding.signaturePad.setSignatureBitmap(bitmap);
        }
        // Black acts as the "no override" value, so an extra equal to black, or no extra at all,
        // leaves the pad's own colour in place.
        if (getIntent().getIntExtra("penColor", Color.BLACK) != Color.BLACK) {
            binding.signaturePad.setPenColor(getIntent().getIntExtra("penColor", Color.BLACK));
        }
        // Must run after photo is restored above, because the delete button is offered only when
        // photo already exists.
        setUpToolbar();
        setUpSignaturePad();
        setUpOnClickListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        FGAUtils.registerScreenNameToFGA(this, "Signature Screen");
    }

    private void setUpOnClickListener() {
        binding.selectionPadDoneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap signatureBitmap = binding.signaturePad.getSignatureBitmap();
                // Success returns the saved file as JSON. Failure returns RESULT_CANCELED with an
                // empty Intent, so the caller gets no file.
                if (addJpgSignatureToGallery(signatureBitmap)) {
                    Intent intent = new Intent();
                    intent.putExtra("result", new Gson().toJson(photo));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    setResult(RESULT_CANCELED, intent);
                    finish();
                }
            }
        });

        binding.selectionPadClearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.signaturePad.clear();
            }
        });
    }

    public void saveBitmapToJPG(Bitmap bitmap, File photo) throws IOException {
        // JPEG has no alpha channel, so the strokes are drawn onto an opaque white bitmap of the
        // same size before compression.
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        OutputStream stream = new FileOutputStream(photo);
        // A quality of 20 out of 100 keeps files small at the cost of some image detail.
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 20, stream);
        stream.close();
    }

    /**
     * Returns true only when the file is written and the scan request is sent. An IOException is
     * logged and the method reports false.
     */
    public boolean addJpgSignatureToGallery(Bitmap signature) {
        boolean result = false;
        try {
            if (photo == null) {
                // The name comes from System.currentTimeMillis, giving "Signature_<millis>.jpeg"
                // inside the "Signature" album directory from Utils.
                photo = new File(Utils.getAlbumStorageDir(this, "Signature"), String.format("Signature_%d.jpeg", System.currentTimeMillis()));
            }
            saveBitmapToJPG(signature, photo);
            scanMediaFile(photo);
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    private void scanMediaFile(File photo) {
        // Broadcasts a scan request for the file so that media apps can index the newly written
        // image.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(photo);
        mediaScanIntent.setData(contentUri);
        this.sendBroadcast(mediaScanIntent);
    }

    private void setUpSignaturePad() {
        // Clear and Done stay hidden until the user draws, and they hide again when the pad is
        // cleared. This prevents saving an empty signature from a fresh pad.
        binding.signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
            }

            @Override
            public void onSigned() {
                binding.selectionPadClearBtn.setVisibility(View.VISIBLE);
                binding.selectionPadDoneBtn.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClear() {
                binding.selectionPadClearBtn.setVisibility(View.GONE);
                binding.selectionPadDoneBtn.setVisibility(View.GONE);
            }
        });
    }

    private void setUpToolbar() {
        binding.signaturePadToolbar.toolbarTitle.setText("Signature Pad");
        binding.signaturePadToolbar.toolbarBackButton.setVisibility(View.VISIBLE);
        binding.signaturePadToolbar.toolbarBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        if (photo != null && photo.exists()) {
            binding.signaturePadToolbar.toolbarDeleteButton.setVisibility(View.VISIBLE);
            binding.signaturePadToolbar.toolbarDeleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Signals deletion with "isDeleted" and the file path as data. This activity
                    // does not remove the file; SignatureComponent.setSignatureImage does.
                    Intent intent = new Intent();
                    intent.putExtra("isDeleted", true);
                    // Parsing a plain absolute path yields a Uri whose getPath() is that same
                    // path, which is how the receiver rebuilds the File.
                    Uri uri = Uri.parse(photo.getAbsolutePath());
                    intent.setData(uri);
                    setResult(RESULT_OK, intent);
                    finish();

                }
            });
        }
    }
}
