package com.ge.fieldwork.view.components;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ge.fieldwork.R;
import com.ge.fieldwork.databinding.ActivityBarcodeScannerBinding;
import com.ge.fieldwork.utils.FGAUtils;
import com.ge.fieldwork.utils.Utils;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

/**
 * Scans one barcode with the camera. RESULT_OK carries the decoded text in EXTRA_RESULT and, when
 * the camera frame could be saved, the path of a JPEG of that frame in EXTRA_IMAGE_PATH. Back
 * press returns RESULT_CANCELED with no data. The caller must hold the camera permission.
 */
public class BarcodeScannerActivity extends AppCompatActivity implements BarcodeCallback {
    public static final String EXTRA_RESULT = "result";
    public static final String EXTRA_IMAGE_PATH = "imagePath";
    /**
     * Optional: a zxing BarcodeFormat name (e.g. "QR_CODE") to read only that format.
     */
    public static final String EXTRA_BARCODE_TYPE = "barcodeType";

    private ActivityBarcodeScannerBinding binding;
    private DecoratedBarcodeView barcodeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_barcode_scanner);

        // The portrait lock comes from a resource flag, so each device configuration decides
        // whether it applies.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setupToolbar();
        barcodeView = new DecoratedBarcodeView(this);
        binding.barcodeScannerContainer.addView(barcodeView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        barcodeView.setStatusText("Place the barcode inside the frame");
        // A missing or unknown format name gives null, and the view then keeps its default decoder
        // set and reads any format it supports.
        BarcodeFormat format = formatNamed(getIntent().getStringExtra(EXTRA_BARCODE_TYPE));
        if (format != null) {
            barcodeView.getBarcodeView().setDecoderFactory(new DefaultDecoderFactory(Collections.singletonList(format)));
        }
        // One result is enough: the camera frame that decoded is handed to barcodeResult.
        barcodeView.decodeSingle(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        barcodeView.resume();
        FGAUtils.registerScreenNameToFGA(this, FGAUtils.ScreenName.BARCODE_SCANNER_SCREEN);
    }

    @Override
    protected void onPause() {
        // The camera is released before the activity pauses; resume() in onResume opens it again
        // when the screen returns.
        barcodeView.pause();
        super.onPause();
    }

    private void setupToolbar() {
        binding.barcodeScannerToolbar.toolbarTitle.setText("Scan Barcode");
        binding.barcodeScannerToolbar.toolbarBackButton.setVisibility(View.VISIBLE);
        binding.barcodeScannerToolbar.toolbarBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        Intent data = new Intent();
        data.putExtra(EXTRA_RESULT, result.getText());
        File frameFile = saveFrame(result.getBitmap());
        // The path is added only when the frame was written, so callers must treat
        // EXTRA_IMAGE_PATH as optional.
        if (frameFile != null) {
            data.putExtra(EXTRA_IMAGE_PATH, frameFile.getAbsolutePath());
        }
        setResult(RESULT_OK, data);
        finish();
    }

    static BarcodeFormat formatNamed(String name) {
        try {
            // Trimming and upper-casing let " qr_code" match QR_CODE. valueOf throws
            // IllegalArgumentException for unknown names, which is caught below and read as no
            // filter.
            return name == null ? null : BarcodeFormat.valueOf(name.trim().toUpperCase());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Writes the scanned frame as JPEG into the "Barcode" album; null when there is no frame or
     * the file cannot be written.
     */
    private File saveFrame(Bitmap frame) {
        if (frame == null) {
            return null;
        }
        try {
            // createTempFile adds a unique part between prefix and suffix, so every scan writes a
            // new file such as Barcode_1234567.jpeg. This class never deletes these files.
            File file = File.createTempFile("Barcode_", ".jpeg", Utils.getAlbumStorageDir(this, "Barcode"));
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                // The JPEG quality is on a 0 to 100 scale, and 90 keeps most detail.
                frame.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            }
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
