/*
 * Lets the user mark up one image passed as the intent's data Uri and returns the saved copy to
 * the caller. Tool taps arrive in onToolSelected, which hands the tool to the Editor view and, for
 * drawing and crop tools, enters an editing mode tracked by inEditingMode. In that mode the
 * toolbar's back and done buttons cancel or keep the change instead of leaving. Outside it, done
 * either finishes unchanged or, once the Editor reports edits, writes a JPEG through saveImage and
 * finishes with RESULT_OK and the file's Uri.
 */
package com.ge.fieldwork.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ge.fieldwork.R;
import com.ge.fieldwork.adapter.ColorPickerAdapter;
import com.ge.fieldwork.adapter.EditingToolsAdapter;
import com.ge.fieldwork.custom.imageeditor.Editor;
import com.ge.fieldwork.custom.imageeditor.TextEditorDialogFragment;
import com.ge.fieldwork.databinding.ActivityImageEditingBinding;
import com.ge.fieldwork.utils.FGAUtils;
import com.ge.fieldwork.utils.PermissionUtils;
import com.ge.fieldwork.utils.Utils;
import com.ge.fieldwork.utils.enums.EditingTool;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.IOException;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Image Editing Activity
 */
public class ImageEditingActivity extends AppCompatActivity implements EditingToolsAdapter.OnItemSelected, ColorPickerAdapter.OnColorPickerClickListener, Editor.EditorCallBack {

    /**
     * Built at field initialisation with this activity as its OnItemSelected, so tool taps reach
     * onToolSelected.
     */
    private EditingToolsAdapter editingToolsAdapter = new EditingToolsAdapter(this);
    private ColorPickerAdapter colorPickerAdapter;
    private ActivityImageEditingBinding binding;
    private ProgressDialog mProgressDialog;
    /**
     * True from a brush, shape, arrow or crop selection until back or done is pressed on the
     * toolbar; while true, those buttons act on the current tool instead of the whole screen.
     */
    private boolean inEditingMode = false;
    /**
     * Set only after a successful save; it is loaded back into the Editor and returned as the
     * result data.
     */
    private Uri mSaveImageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_editing);

        // Sets up the Tools RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.imageEditingToolsList.setLayoutManager(layoutManager);
        binding.imageEditingToolsList.setAdapter(editingToolsAdapter);

        //Sets up the Color RecyclerView
        colorPickerAdapter = new ColorPickerAdapter(this);
        colorPickerAdapter.setOnColorPickerClickListener(this);
        LinearLayoutManager colorLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.imageEditingColorList.setLayoutManager(colorLayoutManager);
        binding.imageEditingColorList.setAdapter(colorPickerAdapter);

        // Get the Image Uri passed in the Intent
        if (getIntent().getData() != null) {
            binding.imageEditingEditor.setImageUri(getIntent().getData());
        }

        // Registers this activity as the Editor's callback, which routes onEditTextChangeListener
        // here.
        binding.imageEditingEditor.setEditorCallBack(this);
        setUpToolbar();
    }

    /**
     * Overridden for tracking purposes
     */
    @Override
    protected void onResume() {
        super.onResume();
        FGAUtils.registerScreenNameToFGA(this, "Image Editing Screen");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs the Editor's clean step on every destroy, including recreation after a
        // configuration change.
        binding.imageEditingEditor.clean();
    }

    private void setUpToolbar() {
        binding.imageEditingToolbar.toolbarBackButton.setVisibility(View.VISIBLE);
        binding.imageEditingToolbar.toolbarBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back while editing cancels: the tool is reset to NONE, the tool list returns and
                // the colour list hides, without calling saveBitmap; otherwise it is a normal
                // back.
                if (inEditingMode) {
                    // Cancel the current Editing mode
                    binding.imageEditingEditor.setTool(EditingTool.NONE);
                    binding.imageEditingToolsList.setVisibility(View.VISIBLE);
                    binding.imageEditingColorList.setVisibility(View.GONE);
                    inEditingMode = false;
                } else {
                    onBackPressed();
                }

            }
        });

        binding.imageEditingToolbar.toolbarDoneButton.setVisibility(View.VISIBLE);
        binding.imageEditingToolbar.toolbarDoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Done while editing keeps the change: interaction is switched off and saveBitmap
                // is called before the tool list returns.
                if (inEditingMode) {
                    // Accept the current Change
                    binding.imageEditingEditor.setInInteractionMode(false);
                    binding.imageEditingEditor.saveBitmap();
                    binding.imageEditingToolsList.setVisibility(View.VISIBLE);
                    binding.imageEditingColorList.setVisibility(View.GONE);
                    inEditingMode = false;
                } else if (binding.imageEditingEditor.isImageEdited()) {
                    saveImage();
                } else {
                    finish();
                }

            }
        });
    }

    /**
     * Saves the edited image from the Editor into a file in the album storage
     */
    private void saveImage() {

        // All saving happens inside this callback; the listener shown handles only the granted
        // case.
        PermissionUtils.askPermission(this, new String[]{WRITE_EXTERNAL_STORAGE}, new PermissionUtils.PermissionListener() {
            @Override
            public void onPermissionGranted() {
                showLoading("Saving...");
                // Files go in an "Edited Images" album folder and are named from the current time
                // in milliseconds, e.g. 12345 gives EditedImage_12345.jpeg, so each save gets a
                // new file.
                File imageFile = new File(Utils.getAlbumStorageDir(ImageEditingActivity.this, "Edited Images"), String.format("EditedImage_%d.jpeg", System.currentTimeMillis()));
                try {
                    // An IOException from creating the file skips the Editor write and is reported
                    // by the catch below.
                    imageFile.createNewFile();
                    binding.imageEditingEditor.saveAsFile(imageFile.getAbsolutePath(), new Editor.OnSaveListener() {
                        @Override
                        public void onSuccess(@NonNull String imagePath) {
                            hideLoading();
                            showSnackbar("Image Saved Successfully");
                            mSaveImageUri = Uri.fromFile(new File(imagePath));
                            binding.imageEditingEditor.setImageUri(mSaveImageUri);
                            Intent intent = new Intent();
                            intent.setData(mSaveImageUri);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }

                        @Override
                        public void onFailure(@NonNull Exception e) {
                            hideLoading();
                            showSnackbar("Failed to save Image");
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    hideLoading();
                    showSnackbar(e.getMessage());
                }
            }
        });
    }

    /**
     * It picks up the user selected tool from the tools list
     *
     * @param tool User selected tool to edit the image
     */
    @Override
    public void onToolSelected(EditingTool tool) {
        // Zoom is reset before every tool is handled, including text, undo and rotate.
        binding.imageEditingEditor.resetZoom();
        switch (tool) {
            // The four drawing tools share one path: the tool is set, the tool list is swapped for
            // the colour list, and editing mode starts.
            case BRUSH:
                binding.imageEditingEditor.setTool(EditingTool.BRUSH);
                binding.imageEditingToolsList.setVisibility(View.GONE);
                binding.imageEditingColorList.setVisibility(View.VISIBLE);
                inEditingMode = true;
                break;
            case CIRCLE:
                binding.imageEditingEditor.setTool(EditingTool.CIRCLE);
                binding.imageEditingToolsList.setVisibility(View.GONE);
                binding.imageEditingColorList.setVisibility(View.VISIBLE);
                inEditingMode = true;
                break;
            case RECTANGLE:
                binding.imageEditingEditor.setTool(EditingTool.RECTANGLE);
                binding.imageEditingToolsList.setVisibility(View.GONE);
                binding.imageEditingColorList.setVisibility(View.VISIBLE);
                inEditingMode = true;
                break;
            case ARROW:
                binding.imageEditingEditor.setTool(EditingTool.ARROW);
                binding.imageEditingToolsList.setVisibility(View.GONE);
                binding.imageEditingColorList.setVisibility(View.VISIBLE);
                inEditingMode = true;
                break;
            // Text does not enter editing mode; the dialog's onDone adds the entered text, colour
            // and font size to the Editor.
            case TEXT:
                TextEditorDialogFragment textEditorDialogFragment = TextEditorDialogFragment.show(this);
                textEditorDialogFragment.setOnTextEditorListener(new TextEditorDialogFragment.TextEditor() {
                    @Override
                    public void onDone(String inputText, int colorCode, int fontSize) {
                        binding.imageEditingEditor.addText(inputText, colorCode, fontSize);
                    }
                });
                break;
            // Crop enters editing mode and hides the tool list without showing the colour list;
            // back or done then brings the tool list back.
            case CROP:
                binding.imageEditingEditor.setTool(EditingTool.CROP);
                inEditingMode = true;
                binding.imageEditingToolsList.setVisibility(View.GONE);
                break;
            // Undo and rotate act at once and leave the mode and both lists as they are.
            case UNDO:
                binding.imageEditingEditor.undo();
                break;
            case ROTATE:
                binding.imageEditingEditor.rotate();
                break;
        }
    }

    /**
     * It picks up the Color user selected & set it into the Editor
     *
     * @param color Int representation of selected color
     */
    @Override
    public void onColorPickerClickListener(int color) {
        // Only the eleven listed Color constants reach the Editor and any other value is ignored,
        // so a colour added to the picker also needs a case here.
        switch (color) {
            case Color.WHITE:
                binding.imageEditingEditor.setColor(Color.WHITE);
                break;
            case Color.BLACK:
                binding.imageEditingEditor.setColor(Color.BLACK);
                break;
            case Color.RED:
                binding.imageEditingEditor.setColor(Color.RED);
                break;
            case Color.GREEN:
                binding.imageEditingEditor.setColor(Color.GREEN);
                break;
            case Color.BLUE:
                binding.imageEditingEditor.setColor(Color.BLUE);
                break;
            case Color.YELLOW:
                binding.imageEditingEditor.setColor(Color.YELLOW);
                break;
            case Color.CYAN:
                binding.imageEditingEditor.setColor(Color.CYAN);
                break;
            case Color.GRAY:
                binding.imageEditingEditor.setColor(Color.GRAY);
                break;
            case Color.LTGRAY:
                binding.imageEditingEditor.setColor(Color.LTGRAY);
                break;
            case Color.DKGRAY:
                binding.imageEditingEditor.setColor(Color.DKGRAY);
                break;
            case Color.MAGENTA:
                binding.imageEditingEditor.setColor(Color.MAGENTA);
                break;
        }
    }

    /**
     * Editor Callback, Whenever Text gets added on Editor
     *
     * @param rootView  Overlay view on the Editor which contains text, color & font size.
     * @param text      Custom Text
     * @param colorCode Custom Color
     * @param fontSize  Custom Size for font
     */
    @Override
    public void onEditTextChangeListener(View rootView, String text, final int colorCode, final int fontSize) {
        // Reopens the text dialog prefilled with the overlay's current text, colour and size;
        // onDone updates that same rootView rather than adding a new overlay.
        TextEditorDialogFragment textEditorDialogFragment = TextEditorDialogFragment.show(this, text, colorCode, fontSize);
        textEditorDialogFragment.setOnTextEditorListener(new TextEditorDialogFragment.TextEditor() {
            @Override
            public void onDone(String text, int colorCode, int fontSize) {
                binding.imageEditingEditor.editText(rootView, text, colorCode, fontSize);
            }
        });
    }

    protected void showLoading(@NonNull String message) {
        // A new dialog is made on each call, and the field keeps only the latest one, which is the
        // one hideLoading dismisses.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(message);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Not cancelable, so the spinner stays until the save callback or the catch calls
        // hideLoading.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    protected void hideLoading() {
        if (mProgressDialog != null) mProgressDialog.dismiss();
    }

    protected void showSnackbar(@NonNull String message) {
        // Falls back to a Toast when the content view cannot be found.
        View view = findViewById(android.R.id.content);
        if (view != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

}
