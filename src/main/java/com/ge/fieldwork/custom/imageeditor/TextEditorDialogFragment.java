/*
 * Builds its whole layout in code: a text field that doubles as the preview, a horizontal colour
 * list, a size seek bar and a Done button. The starting text, colour and size come from the
 * arguments bundle. After that, colorCode and fontSize hold the current choice; the colour list
 * and the seek bar change them and then call updatePreview. Done reads the field, calls
 * TextEditor.onDone when there is text, and dismisses. The listener is kept only in a field set
 * through setOnTextEditorListener, not in the arguments.
 */
package com.ge.fieldwork.custom.imageeditor;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ge.fieldwork.adapter.ColorPickerAdapter;

/**
 * Dialog to type a text for the image and pick its colour and size; the text field previews
 * both. Done hands a non-empty text to the TextEditor; closing the dialog any other way hands
 * nothing.
 */
public class TextEditorDialogFragment extends DialogFragment {

    public static final String TAG = TextEditorDialogFragment.class.getSimpleName();
    private static final String EXTRA_INPUT_TEXT = "extra_input_text";
    private static final String EXTRA_COLOR_CODE = "extra_color_code";
    private static final String EXTRA_FONT_SIZE = "extra_font_size";
    private static final int DEFAULT_COLOR = Color.WHITE;
    /**
     * Sizes are in sp; the seek bar spans MIN_FONT_SIZE to MAX_FONT_SIZE.
     */
    private static final int DEFAULT_FONT_SIZE = 24;
    private static final int MIN_FONT_SIZE = 10;
    private static final int MAX_FONT_SIZE = 60;

    private TextEditor textEditor;
    private EditText inputText;
    private int colorCode;
    private int fontSize;

    /**
     * Opens the dialog for a new text.
     */
    public static TextEditorDialogFragment show(AppCompatActivity activity) {
        // A new text starts empty and white, at size 24.
        return show(activity, "", DEFAULT_COLOR, DEFAULT_FONT_SIZE);
    }

    /**
     * Opens the dialog filled with an existing text, its colour and size.
     */
    public static TextEditorDialogFragment show(AppCompatActivity activity, String text, int colorCode, int fontSize) {
        // The values travel as fragment arguments, which the fragment manager keeps when it
        // recreates the fragment.
        Bundle args = new Bundle();
        args.putString(EXTRA_INPUT_TEXT, text);
        args.putInt(EXTRA_COLOR_CODE, colorCode);
        args.putInt(EXTRA_FONT_SIZE, fontSize);
        TextEditorDialogFragment fragment = new TextEditorDialogFragment();
        fragment.setArguments(args);
        fragment.show(activity.getSupportFragmentManager(), TAG);
        return fragment;
    }

    public void setOnTextEditorListener(TextEditor textEditor) {
        this.textEditor = textEditor;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read on every view creation, so a recreated view starts from the values passed to show,
        // not from the last choice.
        colorCode = requireArguments().getInt(EXTRA_COLOR_CODE);
        fontSize = requireArguments().getInt(EXTRA_FONT_SIZE);
        // 16dp in pixels, used as padding for the root and the field.
        int padding = dp(16);

        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        inputText = new EditText(requireContext());
        inputText.setText(requireArguments().getString(EXTRA_INPUT_TEXT));
        // A dark field keeps light and dark text colours readable in the preview.
        inputText.setBackgroundColor(Color.parseColor("#616161"));
        inputText.setPadding(padding, padding, padding, padding);
        root.addView(inputText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        RecyclerView colorList = new RecyclerView(requireContext());
        colorList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        ColorPickerAdapter colorPickerAdapter = new ColorPickerAdapter(requireContext());
        colorPickerAdapter.setOnColorPickerClickListener(new ColorPickerAdapter.OnColorPickerClickListener() {
            @Override
            public void onColorPickerClickListener(int color) {
                colorCode = color;
                updatePreview();
            }
        });
        colorList.setAdapter(colorPickerAdapter);
        root.addView(colorList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView sizeLabel = new TextView(requireContext());
        sizeLabel.setText("Size");
        root.addView(sizeLabel);
        SeekBar sizeBar = new SeekBar(requireContext());
        // The bar runs from 0 to 50 and its progress is the size minus 10: size 24 shows as
        // progress 14, and progress 50 means 60.
        sizeBar.setMax(MAX_FONT_SIZE - MIN_FONT_SIZE);
        sizeBar.setProgress(fontSize - MIN_FONT_SIZE);
        // Set after the starting progress, so only later changes call it.
        sizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                fontSize = MIN_FONT_SIZE + progress;
                updatePreview();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        root.addView(sizeBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        Button doneButton = new Button(requireContext());
        doneButton.setText("Done");
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = inputText.getText().toString();
                // Only an empty string is skipped; spaces count as text. Without a listener the
                // text is dropped, but the dialog still closes.
                if (!text.isEmpty() && textEditor != null) {
                    textEditor.onDone(text, colorCode, fontSize);
                }
                dismiss();
            }
        });
        LinearLayout.LayoutParams doneParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        doneParams.gravity = Gravity.END;
        root.addView(doneButton, doneParams);

        // Applies the starting colour and size before the view is shown.
        updatePreview();
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only when shown as a dialog; it is made full width, and the keyboard
        // opens with it.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        inputText.requestFocus();
    }

    private void updatePreview() {
        inputText.setTextColor(colorCode);
        inputText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
    }

    private int dp(int value) {
        // Truncates: 16 at density 2.75 gives 44.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /**
     * Implemented by the caller to receive the finished text, its colour and its size in sp.
     */
    public interface TextEditor {
        void onDone(String inputText, int colorCode, int fontSize);
    }
}
