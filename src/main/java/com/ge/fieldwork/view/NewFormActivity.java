/*
 * Renders a stored form template as native views and records the answers of one inspection record.
 * Loading goes through the view model: the template and the saved record are observed,
 * isDataLoaded triggers processFormDetails, and each emission of the complete data map redraws the
 * whole form in renderForm. renderElement picks a widget for each element, and saveAnswer writes
 * each answer, with text fields delayed by a debounce. Elements with validation rules are checked
 * with ruleFires, which can hide or show other questions and so cause another redraw. Maps keyed
 * by "answerId,sequence" carry this visit's answers across redraws, and the options dialog saves a
 * draft, submits after the mandatory checks, or opens sync history.
 */
package com.ge.fieldwork.view;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ge.fieldwork.R;
import com.ge.fieldwork.adapter.ImageListAdapter;
import com.ge.fieldwork.databinding.ActivityNewFormBinding;
import com.ge.fieldwork.databinding.ComponentBarcodeBinding;
import com.ge.fieldwork.databinding.ComponentCheckboxBinding;
import com.ge.fieldwork.local.entities.ElementAttribute;
import com.ge.fieldwork.local.entities.OptionalEquipmentDetails;
import com.ge.fieldwork.local.entities.Validations;
import com.ge.fieldwork.local.entities.inspection_record.AnswerInputElementImagesInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.RulesImagesInspectionRecords;
import com.ge.fieldwork.local.entities.inspection_record.RulesValuesInspectionRecords;
import com.ge.fieldwork.local.relational.AnswerInputElementInspectionRelationalModel;
import com.ge.fieldwork.local.relational.AnswerInputElementRelationalModel;
import com.ge.fieldwork.local.relational.FormInspectionRelationalModel;
import com.ge.fieldwork.local.relational.FormRelationalModel;
import com.ge.fieldwork.local.relational.SectionInspectionRelationalModel;
import com.ge.fieldwork.local.relational.StepElementInspectionRelationalModel;
import com.ge.fieldwork.local.relational.StepInspectionRelationalModel;
import com.ge.fieldwork.utils.Constants;
import com.ge.fieldwork.utils.FGAUtils;
import com.ge.fieldwork.utils.FieldWorkApp;
import com.ge.fieldwork.utils.PermissionUtils;
import com.ge.fieldwork.utils.Utils;
import com.ge.fieldwork.utils.enums.ImageTypes;
import com.ge.fieldwork.view.components.AddImageComponent;
import com.ge.fieldwork.view.components.BarcodeScannerActivity;
import com.ge.fieldwork.view.components.DateTimePickerComponent;
import com.ge.fieldwork.view.components.GuideImageComponent;
import com.ge.fieldwork.view.components.ImageViewerActivity;
import com.ge.fieldwork.view.components.SelectionComponent;
import com.ge.fieldwork.view.components.SignatureComponent;
import com.ge.fieldwork.view.components.StepComponent;
import com.ge.fieldwork.viewmodel.NewFormViewModel;
import com.ge.fieldwork.viewmodel.factory.NewFormViewModelFactory;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.function.BooleanSupplier;

import javax.inject.Inject;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The screen where an inspection is filled in. Extras (all String): "formId", "formName" (toolbar
 * title), "localRecordId", "selectedItemId" (conditional forms; null or "" otherwise),
 * "activityCalledFrom" ("MyFormsActivity", "DraftActivity" or "SubmittedActivity") and, from the
 * draft and submitted lists, "syncStatus". Every answer is written to the local record as it
 * changes; the option button saves the record as draft, submits it or opens its sync history.
 */
public class NewFormActivity extends AppCompatActivity {
    private static final String TAG = "NewFormActivity";

    // First values of the mutable request-code counters; each render hands them out again from
    // here, so a component keeps its code across re-renders.
    private static final int ADD_IMAGE_CODE = Constants.addImageRequestCode;
    private static final int VIEW_IMAGE_CODE = Constants.viewImageRequestCode;
    private static final int SIGNATURE_CODE = Constants.signatureRequestCode;
    private static final int GUIDE_IMAGE_CODE = Constants.guideImageRequestCode;
    private static final int BARCODE_CODE = Constants.barcodeRequestCode;
    private static final int GALLERY_CODE = Constants.galleryRequestCode;
    private static final int BARCODE_VIEW_IMAGE_CODE = Constants.barcodeViewImageRequestCode;
    private static final int RULES_ADD_IMAGE_CODE = Constants.rulesAddImageRequestCode;
    private static final int RULES_VIEW_IMAGE_CODE = Constants.rulesViewImageRequestCode;
    private static final int VENDOR_CODE = Constants.vendorRequestCode;

    /**
     * Debounce delay for text saves: typing three letters within half a second cancels the first
     * two saves, and one save holding all three letters runs 500 ms after the last key.
     */
    private static final long SAVE_DELAY_MS = 500;

    /**
     * Set by doInjection in onCreate, before the view model is created.
     */
    @Inject
    NewFormViewModelFactory newFormViewModelFactory;

    private ActivityNewFormBinding binding;
    private NewFormViewModel viewModel;
    private ProgressDialog progressDialog;

    private String formId;
    private String formName;
    /**
     * Key of the inspection record that every write on this screen goes to.
     */
    private String localRecordId;
    /**
     * May be null; loadForm passes "" in its place.
     */
    private String selectedItemId;
    private String activityCalledFrom;

    /**
     * Latest emission of the saved record. It is null until the first emission arrives; until
     * then, image lookups find nothing and turbine pickers get no project id.
     */
    private FormInspectionRelationalModel formInspectionRelationalModel;
    /**
     * Read from the view model on each render and handed to the image components and the image
     * viewer.
     */
    private String recordStatus;
    /**
     * A completed record renders with every element disabled and without the draft and submit
     * options.
     */
    private boolean readOnly;

    /**
     * Rebuilt on every render; onActivityResult uses these lists to find, by request code, the
     * component a returning result belongs to.
     */
    private final List<SelectionComponent> selectionComponents = new ArrayList<>();
    private final List<AddImageComponent> addImageComponents = new ArrayList<>();
    private final List<SignatureComponent> signatureComponents = new ArrayList<>();
    private final List<GuideImageComponent> guideImageComponents = new ArrayList<>();
    private final List<BarcodeElement> barcodeElements = new ArrayList<>();
    /**
     * Holds one entry per mandatory, enabled element, in render order; submit names the first
     * unanswered one.
     */
    private final List<MandatoryCheck> mandatoryChecks = new ArrayList<>();
    /**
     * Maps step id to expanded state and is kept across renders; only a stored false collapses a
     * step, so a step that was never toggled starts expanded.
     */
    private final HashMap<String, Boolean> stepExpandedMap = new HashMap<>();
    /**
     * Holds the save scheduled for each text field, so a new keystroke can cancel it and
     * flushPendingSaves can run it early.
     */
    private final HashMap<View, Runnable> pendingSaves = new HashMap<>();
    // Latest answers, fired rules and rule values of this visit, keyed "answerId,sequence": a
    // re-render can come before the saved record shows the last writes.
    private final HashMap<String, String> answerValues = new HashMap<>();
    /**
     * A stored null means that no rule fires now; containsKey tells that case apart from an
     * element not touched during this visit.
     */
    private final HashMap<String, String> firedRuleNames = new HashMap<>();
    private final HashMap<String, String> ruleValues = new HashMap<>();
    /**
     * Listener of the last permission request. It runs once all permissions are granted and is
     * asked again after the user returns from the settings screen.
     */
    private PermissionUtils.PermissionListener pendingPermissionListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((FieldWorkApp) getApplication()).getAppComponent().doInjection(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_form);

        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        viewModel = new ViewModelProvider(this, newFormViewModelFactory).get(NewFormViewModel.class);

        formId = getIntent().getStringExtra("formId");
        formName = getIntent().getStringExtra("formName");
        localRecordId = getIntent().getStringExtra("localRecordId");
        // Absent for forms without a hierarchy item.
        selectedItemId = getIntent().getStringExtra("selectedItemId");
        activityCalledFrom = getIntent().getStringExtra("activityCalledFrom");

        setupToolbar();
        initProgressDialog();
        binding.optionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOptions();
            }
        });

        // The save observers are in place before loading starts.
        observeSaveResults();
        loadForm();
    }

    @Override
    protected void onResume() {
        super.onResume();
        FGAUtils.registerScreenNameToFGA(this, FGAUtils.ScreenName.QUESTION_ANSWER_SCREEN);
    }

    @Override
    protected void onPause() {
        // Answers typed just before leaving are written now rather than lost with the screen.
        flushPendingSaves();
        super.onPause();
    }

    private void setupToolbar() {
        binding.newFormToolbar.toolbarTitle.setText(formName);
        binding.newFormToolbar.toolbarBackButton.setVisibility(View.VISIBLE);
        binding.newFormToolbar.toolbarBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewFormActivity.this.onBackPressed();
            }
        });
    }

    private void initProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("FieldWork");
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
    }

    /**
     * Changes the message of a dialog that is already showing rather than showing it a second
     * time.
     */
    private void showProgressDialog(String message) {
        progressDialog.setMessage(message);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void dismissProgressDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Template, saved record and, for turbine-linked records, the turbine's optional equipment
     * feed the view model; it answers through isDataLoaded and the complete data map.
     */
    private void loadForm() {
        // Tells the view model whether the screen was opened from the draft list or the submitted
        // list.
        viewModel.setActivityDraftOrSubmitted("DraftActivity".equals(activityCalledFrom) || "SubmittedActivity".equals(activityCalledFrom));

        // A null selected item is passed as "".
        LiveData<FormRelationalModel> formDetailsLiveData = viewModel.getFormDetails(formId, selectedItemId == null ? "" : selectedItemId);
        formDetailsLiveData.observe(this, new Observer<FormRelationalModel>() {
            @Override
            public void onChanged(FormRelationalModel formRelationalModel) {
                if (formRelationalModel != null) {
                    // Removed only after a non-null template arrives, so null emissions while data
                    // loads keep the observer waiting.
                    formDetailsLiveData.removeObserver(this);
                    viewModel.setFormRelationalModel(formRelationalModel);
                }
            }
        });

        // Kept observed: every write emits the record again, which lets the view model finish a
        // visibility change.
        viewModel.getFormInspectionDetails(localRecordId).observe(this, new Observer<FormInspectionRelationalModel>() {
            @Override
            public void onChanged(FormInspectionRelationalModel model) {
                if (model != null) {
                    // Also stored here, for image lookups and for the turbine project id.
                    formInspectionRelationalModel = model;
                    viewModel.setFormInspectionRelationalModel(model);
                }
            }
        });

        viewModel.getLoadOptionalEquipment().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String turbineId) {
                // The turbine id emitted by the view model is turned into that turbine's equipment
                // ids, which are handed back to the view model.
                observeOptionalEquipments(turbineId, new OnOptionalEquipments() {
                    @Override
                    public void onLoaded(HashSet<Integer> optionalEquipmentIds) {
                        viewModel.setHiddenQuestionOptionalEquipments(optionalEquipmentIds);
                    }
                });
            }
        });

        viewModel.getIsDataLoaded().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isDataLoaded) {
                if (isDataLoaded) {
                    // True starts the processing whose result arrives through the complete data
                    // map below; false shows the loading dialog.
                    viewModel.processFormDetails();
                } else {
                    showProgressDialog("Loading form...");
                }
            }
        });

        viewModel.getCompleteDataMapLiveData().observe(this, new Observer<HashMap<Integer, NewFormViewModel.CompleteData>>() {
            @Override
            public void onChanged(HashMap<Integer, NewFormViewModel.CompleteData> completeDataMap) {
                dismissProgressDialog();
                // Every emission redraws the whole form and replaces the loading dialog.
                renderForm(completeDataMap);
            }
        });
    }

    private interface OnOptionalEquipments {
        void onLoaded(HashSet<Integer> optionalEquipmentIds);
    }

    private void observeOptionalEquipments(String turbineId, OnOptionalEquipments callback) {
        // Read once: the observer removes itself on the first emission. A null list gives an empty
        // set, and the set drops duplicate ids.
        LiveData<List<OptionalEquipmentDetails>> liveData = viewModel.getOptionalEquipmentsForTurbine(turbineId);
        liveData.observe(this, new Observer<List<OptionalEquipmentDetails>>() {
            @Override
            public void onChanged(List<OptionalEquipmentDetails> optionalEquipmentDetails) {
                liveData.removeObserver(this);
                HashSet<Integer> ids = new HashSet<>();
                if (optionalEquipmentDetails != null) {
                    for (OptionalEquipmentDetails details : optionalEquipmentDetails) {
                        ids.add(details.getOptionalEquipmentId());
                    }
                }
                callback.onLoaded(ids);
            }
        });
    }

    private void observeSaveResults() {
        viewModel.getSaveInspectionLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSaved) {
                // Both outcomes close the dialog; success also closes the screen, while failure
                // leaves it open with the record still on the device.
                dismissProgressDialog();
                if (isSaved) {
                    Toast.makeText(NewFormActivity.this, "Inspection saved as draft", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Utils.showDialog(NewFormActivity.this, "The draft is saved on this device but could not be synced. Please try again later.");
                }
            }
        });
        viewModel.getCompletedInspectionLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isCompleted) {
                dismissProgressDialog();
                // Only a successful submit closes the screen.
                if (isCompleted) {
                    Toast.makeText(NewFormActivity.this, "Inspection submitted", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Utils.showDialog(NewFormActivity.this, "The inspection could not be submitted. Please try again.");
                }
            }
        });
    }

    // ---------------------------------------------------------------- rendering

    private void resetRequestCodes() {
        // With two image elements, the first gets ADD_IMAGE_CODE and the second ADD_IMAGE_CODE + 1
        // on every render, provided the same elements are drawn in the same order; hiding an
        // earlier element shifts the codes of the later ones.
        Constants.addImageRequestCode = ADD_IMAGE_CODE;
        Constants.viewImageRequestCode = VIEW_IMAGE_CODE;
        Constants.signatureRequestCode = SIGNATURE_CODE;
        Constants.guideImageRequestCode = GUIDE_IMAGE_CODE;
        Constants.barcodeRequestCode = BARCODE_CODE;
        Constants.galleryRequestCode = GALLERY_CODE;
        Constants.barcodeViewImageRequestCode = BARCODE_VIEW_IMAGE_CODE;
        Constants.rulesAddImageRequestCode = RULES_ADD_IMAGE_CODE;
        Constants.rulesViewImageRequestCode = RULES_VIEW_IMAGE_CODE;
        Constants.vendorRequestCode = VENDOR_CODE;
    }

    /**
     * Draws the form again from scratch; the scroll position and each step's collapsed state
     * survive, since a re-render follows every change of question visibility.
     */
    private void renderForm(HashMap<Integer, NewFormViewModel.CompleteData> completeDataMap) {
        // Read before the views are removed, because emptying the container resets the scroll.
        final int scrollY = binding.newFormScrollView.getScrollY();
        // Pending text saves of the old fields run first and land in answerValues, which the new
        // fields read back.
        flushPendingSaves();
        binding.parent.removeAllViews();
        selectionComponents.clear();
        addImageComponents.clear();
        signatureComponents.clear();
        guideImageComponents.clear();
        barcodeElements.clear();
        mandatoryChecks.clear();
        // Must come before any component takes a code.
        resetRequestCodes();

        recordStatus = viewModel.getFormRecordStatus();
        // Recomputed on every render from the status the view model holds.
        readOnly = Constants.RECORD_STATUS_COMPLETED.equals(recordStatus);

        StepComponent step = null;
        String currentSectionId = null;
        String currentStepId = null;
        // Entries are read by key from 0 to size - 1, so the map must use consecutive positions in
        // display order as its keys.
        for (int i = 0; i < completeDataMap.size(); i++) {
            NewFormViewModel.CompleteData completeData = completeDataMap.get(i);
            // A section header is drawn each time the section id changes between consecutive
            // entries; Objects.equals also compares null ids.
            if (!Objects.equals(completeData.getSectionId(), currentSectionId)) {
                currentSectionId = completeData.getSectionId();
                TextView sectionHeader = newTextView(completeData.getSectionName(), 18, true);
                binding.parent.addView(sectionHeader, matchWidth());
            }
            // A new step component starts when the step id changes, and always for the first
            // entry.
            if (step == null || !Objects.equals(completeData.getStepId(), currentStepId)) {
                currentStepId = completeData.getStepId();
                step = newStep(currentStepId, completeData.getStepName());
            }
            // Headers and steps are created before this check, so a step whose questions are all
            // hidden still appears, empty.
            if (completeData.isHideQuestion()) {
                continue;
            }
            renderQuestion(step, completeData);
        }
        // Posted so that the scroll runs after the new views have been laid out.
        binding.newFormScrollView.post(new Runnable() {
            @Override
            public void run() {
                binding.newFormScrollView.scrollTo(0, scrollY);
            }
        });
    }

    private StepComponent newStep(String stepId, String stepName) {
        // The callback needs the step created in the same statement, so it reaches that step
        // through this one-slot array.
        final StepComponent[] stepHolder = new StepComponent[1];
        StepComponent step = new StepComponent(binding.parent, new StepComponent.StepOnClickCallBack() {
            @Override
            public void onClick() {
                // Each tap records the new state, so the next render keeps it.
                stepExpandedMap.put(stepId, stepHolder[0].isStepExpanded());
            }
        });
        stepHolder[0] = step;
        step.setStepName(stepName);
        if (Boolean.FALSE.equals(stepExpandedMap.get(stepId))) {
            step.contractStepComponent();
        }
        return step;
    }

    private void renderQuestion(StepComponent step, NewFormViewModel.CompleteData completeData) {
        // The number comes from the step's counter, which rises by one for each drawn question, so
        // hidden questions leave no gaps in the numbering.
        String questionTitle = step.getQuestionNo() + ". " + completeData.getQuestionName();
        step.getLinearLayout().addView(newTextView(questionTitle, 16, true), matchWidth());
        step.setQuestionNo(step.getQuestionNo() + 1);
        step.setQuestionId(completeData.getQuestionId());

        // A question without elements shows only its title.
        if (completeData.getAnswerInputElementList() == null) {
            return;
        }
        // In element sequence order: the downloaded elements are stored by parallel tasks.
        List<AnswerInputElementRelationalModel> elements = new ArrayList<>(completeData.getAnswerInputElementList());
        // Sequences are compared by length first and then as text, which puts plain digit strings
        // in numeric order: "10", "2", "1" become "1", "2", "10".
        elements.sort(Comparator.comparing((AnswerInputElementRelationalModel element) -> element.getAnswerInputElement().getElementSequence(),
                Comparator.comparingInt(String::length).thenComparing(Comparator.naturalOrder())));
        for (AnswerInputElementRelationalModel element : elements) {
            ElementContext context = new ElementContext(completeData, element);
            renderElement(step.getLinearLayout(), context);
        }
    }

    /**
     * Element ids "4" (record images), "12" (signature), "20" (guide image) and "21" (barcode) are
     * fixed; any other element is told apart by its attributes: a "component" makes it a site,
     * turbine or vendor picker, a date format or the "systemDate" default a date, several
     * attributes (one per option) or a choice-like element name a list of choices, and anything
     * else free text.
     */
    private void renderElement(ViewGroup parent, ElementContext context) {
        // The rule container is created before the widget, so the rule inputs can be drawn into
        // it, and it is added after the widget, so they appear below it.
        boolean hasRules = context.element.getValidationsList() != null && !context.element.getValidationsList().isEmpty();
        if (hasRules) {
            context.ruleContainer = new LinearLayout(this);
            context.ruleContainer.setOrientation(LinearLayout.VERTICAL);
        }
        // A missing element id becomes "" and falls through to the attribute-based choice.
        switch (context.elementId) {
            case "4":
                renderAddImage(parent, context);
                break;
            case "12":
                renderSignature(parent, context);
                break;
            case "20":
                renderGuideImage(parent, context);
                break;
            case "21":
                renderBarcode(parent, context);
                break;
            default:
                // The tests run in this order, so a component attribute wins over a date format,
                // and a date wins over choices.
                if (!isEmpty(context.attribute("component"))) {
                    renderSelection(parent, context);
                } else if (!isEmpty(context.attribute("dateFormat")) || "systemDate".equalsIgnoreCase(context.attribute("defaultValue"))) {
                    // Either a date format or the systemDate default makes the element a date
                    // picker.
                    renderDateTime(parent, context);
                } else if (context.isChoice()) {
                    renderChoices(parent, context);
                } else {
                    renderText(parent, context);
                }
        }
        if (hasRules) {
            parent.addView(context.ruleContainer, matchWidth());
            // Runs only once the container is attached; it brings back the rule this element had
            // before.
            restoreRule(context);
        }
    }

    private void renderText(ViewGroup parent, ElementContext context) {
        parent.addView(newTextView(context.label(), 14, false), matchWidth());
        EditText editText = new EditText(this);
        // The data type is matched ignoring case; any unknown type gets plain text input.
        String dataType = context.attribute("dataType");
        List<InputFilter> filters = new ArrayList<>();
        if (Constants.NUMERIC.equalsIgnoreCase(dataType)) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        } else if (Constants.DECIMAL.equalsIgnoreCase(dataType)) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        } else if (Constants.EMAIL.equalsIgnoreCase(dataType)) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        } else if (Constants.PASSWORD.equalsIgnoreCase(dataType)) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else if (Constants.ALPHABETIC.equalsIgnoreCase(dataType)) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            // Rejects a whole inserted chunk when any of its characters is neither a letter nor a
            // space: "ab c" is kept, while pasting "ab1" inserts nothing. Returning null keeps the
            // input unchanged.
            filters.add(new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, android.text.Spanned dest, int dstart, int dend) {
                    for (int i = start; i < end; i++) {
                        if (!Character.isLetter(source.charAt(i)) && !Character.isSpaceChar(source.charAt(i))) {
                            return "";
                        }
                    }
                    return null;
                }
            });
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        // A missing, non-numeric or non-positive maxLength sets no limit.
        Integer maxLength = parseInt(context.attribute("maxLength"));
        if (maxLength != null && maxLength > 0) {
            filters.add(new InputFilter.LengthFilter(maxLength));
        }
        // setFilters replaces all filters; an empty array leaves the field unfiltered.
        editText.setFilters(filters.toArray(new InputFilter[0]));

        String text = context.savedValue;
        String defaultValue = context.attribute("defaultValue");
        // The default fills the field only when nothing is saved; a blank saved value counts as
        // nothing.
        if (isEmpty(text) && !isEmpty(defaultValue)) {
            text = defaultValue;
        }
        editText.setText(text);
        editText.setEnabled(context.enabled);
        parent.addView(editText, matchWidth());
        // A default that differs from the stored value is written at once, so it is stored without
        // the user typing: a saved null with default "0" stores "0".
        if (!Objects.equals(text, context.savedValue)) {
            saveAnswer(context, text);
        }
        // Attached after setText, so filling the field does not schedule a save.
        watchText(editText, new OnTextSaved() {
            @Override
            public void onSaved(String value) {
                saveAnswer(context, value);
            }
        });
        addMandatoryCheck(context, new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // Spaces alone do not count as an answer.
                return editText.getText().toString().trim().length() > 0;
            }
        });
    }

    private void renderChoices(ViewGroup parent, ElementContext context) {
        // Inflated straight into parent; the choices go into a container added to its root.
        ComponentCheckboxBinding checkboxBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.component_checkbox, parent, true);
        LinearLayout container = new LinearLayout(this);
        container.setOrientation(LinearLayout.VERTICAL);
        ((ViewGroup) checkboxBinding.getRoot()).addView(container, matchWidth());
        container.addView(newTextView(context.label(), 14, false), matchWidth());

        List<String> options = context.options();
        // Saved choices are split at commas and matched exactly against the button texts; when no
        // value is saved, the options flagged isSelected start checked.
        HashSet<String> selected = new HashSet<>();
        if (!isEmpty(context.savedValue)) {
            selected.addAll(Arrays.asList(context.savedValue.split(",")));
        } else {
            for (ElementAttribute attribute : context.attributeList) {
                if (isTrue(attribute.getIsSelected())) {
                    selected.add(optionText(attribute));
                }
            }
        }

        final List<CompoundButton> buttons = new ArrayList<>();
        // A tap has already toggled the button when the click listener runs; restoring the saved
        // choices with setChecked writes nothing.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> values = new ArrayList<>();
                for (CompoundButton button : buttons) {
                    if (button.isChecked()) {
                        values.add(button.getText().toString());
                    }
                }
                // Checked "A" and "C" are stored as "A,C", in button order.
                saveAnswer(context, String.join(",", values));
            }
        };
        ViewGroup group;
        // Multiple selection puts check boxes straight into the container; single selection wraps
        // radio buttons in a RadioGroup, so checking one unchecks the others.
        if (context.isMultipleSelect()) {
            group = container;
        } else {
            RadioGroup radioGroup = new RadioGroup(this);
            radioGroup.setOrientation(RadioGroup.VERTICAL);
            container.addView(radioGroup, matchWidth());
            group = radioGroup;
        }
        for (String option : options) {
            CompoundButton button = context.isMultipleSelect() ? new CheckBox(this) : new RadioButton(this);
            // RadioGroup tracks its checked button by view id, so each button gets a unique one.
            button.setId(View.generateViewId());
            button.setText(option);
            group.addView(button, matchWidth());
            button.setChecked(selected.contains(option));
            button.setEnabled(context.enabled);
            buttons.add(button);
        }
        // Listeners are attached only after every button has been checked from the saved state.
        for (CompoundButton button : buttons) {
            button.setOnClickListener(listener);
        }
        if (isEmpty(context.savedValue) && !selected.isEmpty()) {
            // Defaults checked from isSelected are stored once when nothing was saved; the
            // listener ignores its view, so null is passed.
            listener.onClick(null);
        }
        addMandatoryCheck(context, new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                for (CompoundButton button : buttons) {
                    if (button.isChecked()) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private void renderDateTime(ViewGroup parent, ElementContext context) {
        parent.addView(newTextView(context.label(), 14, false), matchWidth());
        DateTimePickerComponent dateTimePickerComponent = new DateTimePickerComponent(this, parent, context.attribute("defaultValue"), context.attribute("dateFormat"), context.savedValue, new DateTimePickerComponent.OnDateTimeSelectedListener() {
            @Override
            public void onDateTimeSelected(String date) {
                // Also called when the field is first filled; saveAnswer skips an unchanged value.
                saveAnswer(context, date);
            }
        });
        dateTimePickerComponent.setEnable(context.enabled);
        addMandatoryCheck(context, new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return dateTimePickerComponent.isDateTimeSet();
            }
        });
    }

    private void renderSelection(ViewGroup parent, ElementContext context) {
        SelectionComponent.SelectionType selectionType = selectionType(context.attribute("component"));
        int requestCode;
        // Site pickers and turbine pickers of one kind share a fixed request code; each vendor
        // picker takes the next value of the vendor counter, so vendor pickers stay apart.
        switch (selectionType) {
            case WIND_FARM_SITE:
                requestCode = Constants.windFarmRequestCode;
                break;
            case WIND_PARK_SITE:
                requestCode = Constants.windParkRequestCode;
                break;
            case WIND_FARM_TURBINE:
                requestCode = Constants.windFarmTurbineRequestCode;
                break;
            case WIND_PARK_TURBINE:
                requestCode = Constants.windParkTurbineRequestCode;
                break;
            default:
                requestCode = Constants.vendorRequestCode++;
        }
        SelectionComponent selectionComponent = new SelectionComponent(this, parent, selectionType, requestCode, new SelectionComponent.OnItemSelected() {
            @Override
            public void onItemSelected(String data) {
                // Both selections and resets arrive here.
                onSelectionItemSelected(context, selectionType, data);
            }
        });
        selectionComponent.setQuestion(context.label());
        if (!isEmpty(context.savedValue)) {
            // Only the name part of a saved "name|id" is shown: "North|42" shows "North".
            selectionComponent.setProjectName(context.savedValue.split("\\|")[0]);
        }
        if ((selectionType == SelectionComponent.SelectionType.WIND_FARM_TURBINE || selectionType == SelectionComponent.SelectionType.WIND_PARK_TURBINE)
                && formInspectionRelationalModel != null) {
            // A turbine picker is limited to the record's project.
            selectionComponent.setProjectId(formInspectionRelationalModel.getFormInspectionRecords().getProjectId());
        }
        selectionComponent.setEnable(context.enabled);
        selectionComponents.add(selectionComponent);
        addMandatoryCheck(context, new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return selectionComponent.isAnswerSelected();
            }
        });
    }

    /**
     * data is "name|id" ("" after a reset). A site goes into the record and re-scopes the turbine
     * pickers of its kind; a turbine goes into the record and, on optional-equipment and
     * conditional forms, re-hides the questions of equipment the turbine lacks.
     */
    private void onSelectionItemSelected(ElementContext context, SelectionComponent.SelectionType selectionType, String data) {
        // Stored first, even when empty, so a reset also clears the answer.
        saveAnswer(context, data);
        if (data.isEmpty()) {
            if (selectionType == SelectionComponent.SelectionType.WIND_FARM_TURBINE || selectionType == SelectionComponent.SelectionType.WIND_PARK_TURBINE) {
                if (viewModel.isFormOptionalEquipment() || viewModel.isFormConditional()) {
                    // Clearing a turbine on an optional-equipment or conditional form recomputes
                    // the hidden questions with an empty equipment set.
                    viewModel.computeQuestionsToHideForOptionalEquipment(new HashSet<>(), false);
                }
            }
            return;
        }
        // "North|42" gives the name "North" and the id "42"; data without "|" gives an empty id.
        String[] parts = data.split("\\|");
        String name = parts[0];
        String id = parts.length > 1 ? parts[1] : "";
        switch (selectionType) {
            case WIND_FARM_SITE:
            case WIND_PARK_SITE:
                // The site goes into the record; then each turbine picker of the matching kind is
                // scoped to the new site and cleared.
                viewModel.updateProjectDetailsInFormInspectionRecord(localRecordId, id, name);
                SelectionComponent.SelectionType turbineType = selectionType == SelectionComponent.SelectionType.WIND_FARM_SITE
                        ? SelectionComponent.SelectionType.WIND_FARM_TURBINE : SelectionComponent.SelectionType.WIND_PARK_TURBINE;
                for (SelectionComponent component : new ArrayList<>(selectionComponents)) {
                    if (component.getSelectedType() == turbineType) {
                        component.setProjectId(id);
                        component.resetText();
                    }
                }
                break;
            case WIND_FARM_TURBINE:
            case WIND_PARK_TURBINE:
                // Only optional-equipment forms and conditional forms hide questions according to
                // the chosen turbine's equipment.
                viewModel.updateTurbineDetailsInFormInspectionRecord(localRecordId, id, name);
                if (viewModel.isFormOptionalEquipment() || viewModel.isFormConditional()) {
                    observeOptionalEquipments(id, new OnOptionalEquipments() {
                        @Override
                        public void onLoaded(HashSet<Integer> optionalEquipmentIds) {
                            viewModel.computeQuestionsToHideForOptionalEquipment(optionalEquipmentIds, true);
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    private void renderAddImage(ViewGroup parent, ElementContext context) {
        parent.addView(newTextView(context.label(), 14, false), matchWidth());
        // A missing or non-numeric limit allows one image.
        Integer maxImages = parseInt(context.attribute("maxNumberOfImages"));
        // Each image element takes the next add code and view code from the counters reset at the
        // start of the render.
        AddImageComponent addImageComponent = newAddImageComponent(parent, maxImages == null ? 1 : maxImages,
                Constants.addImageRequestCode++, Constants.viewImageRequestCode++, new ImageStore() {
                    @Override
                    public void insert(String path) {
                        // New images are stored as record images under this element's answer id
                        // and sequence.
                        viewModel.insertImageDetails(localRecordId, context.answerId, context.sequence, ImageTypes.RecordImages.name(), path);
                    }

                    @Override
                    public void delete(String path) {
                        // The row is found by path in the latest record emission; if nothing
                        // matches, nothing is deleted.
                        deleteImageRecord(findImage(context.answerId, context.sequence, path));
                    }

                    @Override
                    public void replace(String oldPath, String newPath) {
                        // The replacement is keyed by the old local path.
                        viewModel.updateImageRecord(oldPath, newPath);
                    }
                });
        // Images flagged as deleted are left out.
        addImageComponent.setImageUriList(context.savedImagePaths());
        addImageComponent.setEnable(context.enabled);
        addMandatoryCheck(context, new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return addImageComponent.getImageListSize() > 0;
            }
        });
    }

    /**
     * Where the images of one element are stored; paths are local file paths.
     */
    private interface ImageStore {
        void insert(String path);

        void delete(String path);

        void replace(String oldPath, String newPath);
    }

    private AddImageComponent newAddImageComponent(ViewGroup parent, int maxImages, int addRequestCode, int viewRequestCode, ImageStore imageStore) {
        // Adapts the component's callbacks to the ImageStore: deletions and replacements hand over
        // the path of the old Uri. Permission requests go through askPermission, so their result
        // returns to the listener kept by this activity.
        AddImageComponent addImageComponent = new AddImageComponent(this, parent, maxImages, addRequestCode, viewRequestCode,
                imageStore::insert,
                imageUri -> imageStore.delete(imageUri.getPath()),
                (oldImageUri, newImageUri) -> imageStore.replace(oldImageUri.getPath(), newImageUri),
                recordStatus) {
            @Override
            public void checkPermission(String[] perms, PermissionUtils.PermissionListener listener) {
                askPermission(perms, listener);
            }
        };
        // Registered so that onActivityResult can route camera and viewer results to it.
        addImageComponents.add(addImageComponent);
        return addImageComponent;
    }

    private void renderSignature(ViewGroup parent, ElementContext context) {
        parent.addView(newTextView(context.label(), 14, false), matchWidth());
        // One signature per element: the first live image row is updated in place, and a new row
        // is inserted only when there is none.
        SignatureComponent signatureComponent = new SignatureComponent(this, parent, Constants.signatureRequestCode++,
                path -> {
                    AnswerInputElementImagesInspectionRecords existing = findFirstImage(context.answerId, context.sequence);
                    if (existing == null) {
                        viewModel.insertImageDetails(localRecordId, context.answerId, context.sequence, ImageTypes.SIGNATURE.name(), path);
                    } else {
                        viewModel.updateImageRecord(existing.getImageLocationLocal(), path);
                    }
                },
                imageUri -> deleteImageRecord(findImage(context.answerId, context.sequence, imageUri.getPath()))) {
            // Goes through askPermission, so the permission result finds its listener.
            @Override
            public void checkPermission(String[] permissions, PermissionUtils.PermissionListener permissionListener) {
                askPermission(permissions, permissionListener);
            }
        };
        String color = context.attribute("color");
        if (!isEmpty(color)) {
            // An unknown colour string makes parseColor throw; the error is logged and the default
            // pen colour stays.
            try {
                signatureComponent.setPenColor(Color.parseColor(color));
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "Unknown pen colour " + color);
            }
        }
        List<String> savedPaths = context.savedImagePaths();
        if (!savedPaths.isEmpty()) {
            // Only the first live saved image is shown.
            signatureComponent.setSavedData(savedPaths.get(0));
        }
        signatureComponent.setEnable(context.enabled);
        signatureComponents.add(signatureComponent);
        addMandatoryCheck(context, new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // Counts as answered once the component holds a signature file.
                return signatureComponent.getSignatureFile() != null;
            }
        });
    }

    private void renderGuideImage(ViewGroup parent, ElementContext context) {
        // Follows the same insert-or-update rule as the signature: an edit replaces the first live
        // image row or creates one.
        GuideImageComponent guideImageComponent = new GuideImageComponent(this, parent, Constants.guideImageRequestCode++,
                (oldImageUri, newImageUri) -> {
                    AnswerInputElementImagesInspectionRecords existing = findFirstImage(context.answerId, context.sequence);
                    if (existing == null) {
                        viewModel.insertImageDetails(localRecordId, context.answerId, context.sequence, ImageTypes.GUIDE_IMAGE.name(), newImageUri);
                    } else {
                        viewModel.updateImageRecord(existing.getImageLocationLocal(), newImageUri);
                    }
                }, recordStatus);
        guideImageComponent.setQuestion(context.label());
        // An edited guide image saved with the record wins over the downloaded one.
        List<String> savedPaths = context.savedImagePaths();
        String imagePath = savedPaths.isEmpty() ? context.element.getAnswerInputElement().getGuideImageLocalPath() : savedPaths.get(0);
        if (imagePath != null) {
            guideImageComponent.setImagePath(imagePath);
        }
        guideImageComponents.add(guideImageComponent);
    }

    private void renderBarcode(ViewGroup parent, ElementContext context) {
        // Inflated straight into parent; BarcodeElement builds its views into the inflated root.
        ComponentBarcodeBinding barcodeBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.component_barcode, parent, true);
        BarcodeElement barcodeElement = new BarcodeElement(context, (ViewGroup) barcodeBinding.getRoot());
        // Registered so that onActivityResult can route its scan, gallery and viewer results.
        barcodeElements.add(barcodeElement);
        addMandatoryCheck(context, new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return barcodeElement.codeView.getText().toString().trim().length() > 0;
            }
        });
    }

    // ---------------------------------------------------------------- answers and rules

    /**
     * Writes one answer. An unchanged answer is not written again while the view model compares
     * with the saved answer (date pickers report their first value on display). Elements with
     * rules go through the rule path and have their rules evaluated.
     */
    private void saveAnswer(ElementContext context, String value) {
        // Disabled elements never write, which also keeps defaults out of read-only records.
        if (!context.enabled) {
            return;
        }
        // Compares with the value last written during this visit, or with the saved value when
        // nothing has been written yet.
        if (viewModel.isCheckAnswerWithSavedAnswer() && Objects.equals(value, context.savedValue)) {
            return;
        }
        // Updated before the write, so the next call compares with this value and a redraw shows
        // it through answerValues.
        context.savedValue = value;
        answerValues.put(context.key, value);
        if (context.ruleContainer != null) {
            viewModel.updateAnswerValueForRuleComponents(localRecordId, context.answerId, context.sequence, value);
            applyRules(context, value);
        } else {
            viewModel.updateAnswerValue(localRecordId, context.answerId, context.sequence, value);
        }
    }

    /**
     * The first rule (in insertion order) whose formula the answer meets fires: its rule value is
     * stored, its questions are hidden and it may ask for a value or images. The questions of the
     * rules that do not fire are shown again.
     */
    private void applyRules(ElementContext context, String value) {
        Validations fired = null;
        // Only the first rule in list order fires; later rules that also match are ignored.
        for (Validations validation : context.element.getValidationsList()) {
            if (ruleFires(validation, value)) {
                fired = validation;
                break;
            }
        }
        HashSet<String> questionsToShow = new HashSet<>();
        List<String> questionsToHide = new ArrayList<>();
        for (Validations validation : context.element.getValidationsList()) {
            if (isEmpty(validation.getQuestionsList())) {
                continue;
            }
            List<String> questionIds = Arrays.asList(validation.getQuestionsList().split(","));
            // With rule R1 for questions "5,6" and rule R2 for "7", an answer that fires R2 hides
            // 7 and shows 5 and 6; when no rule fires, all three are shown.
            if (validation == fired) {
                questionsToHide.addAll(questionIds);
            } else {
                questionsToShow.addAll(questionIds);
            }
        }
        // Compared by identity, since firedRule holds an object from this same validations list.
        // The stored state and the rule inputs change only when the fired rule changes, while
        // visibility is sent on every call.
        if (fired != context.firedRule) {
            context.firedRule = fired;
            firedRuleNames.put(context.key, fired == null ? null : fired.getRuleName());
            // A different rule drops the rule value typed during this visit, so restoreRule cannot
            // bring back a value that belonged to the old rule.
            ruleValues.remove(context.key);
            if (fired != null) {
                // The fired rule's name, output value, questions and action replace any rule row
                // the element had.
                viewModel.deleteAndInsertUpdateRulesValue(localRecordId, context.answerId, context.sequence, fired.getRuleName(), fired.getRuleActionOutputValue(), fired.getQuestionsList(), fired.getRuleAction());
            } else {
                // The rule rows of an element are matched by answer id and element sequence.
                viewModel.deleteRulesValuesInspectionRecords(localRecordId, context.answerId, context.sequence);
            }
            // The inputs of the new rule start empty.
            showRuleInputs(context, fired, null, new ArrayList<>());
        }
        viewModel.updateQuestionVisibility(questionsToShow, questionsToHide);
    }

    /**
     * Redraws the rule inputs from the rule values and images saved with the record.
     */
    private void restoreRule(ElementContext context) {
        RulesValuesInspectionRecords savedRule = null;
        List<String> savedImagePaths = new ArrayList<>();
        // Without a saved element, the rule state can still come from this visit's maps.
        if (context.saved != null) {
            if (context.saved.getRulesValuesInspectionRecords() != null && !context.saved.getRulesValuesInspectionRecords().isEmpty()) {
                savedRule = context.saved.getRulesValuesInspectionRecords().get(0);
            }
            if (context.saved.getRulesImagesInspectionRecords() != null) {
                for (RulesImagesInspectionRecords image : context.saved.getRulesImagesInspectionRecords()) {
                    // Rule images flagged as deleted are not shown.
                    if (!"Yes".equals(image.getIsDelete())) {
                        savedImagePaths.add(image.getImageLocationLocal());
                    }
                }
            }
        }
        // The rule fired during this visit wins over the saved one, even when it is null: a rule
        // that stopped firing stays cleared although the saved row still names it.
        String ruleName = firedRuleNames.containsKey(context.key) ? firedRuleNames.get(context.key) : (savedRule == null ? null : savedRule.getRuleName());
        if (ruleName == null) {
            return;
        }
        // A value typed during this visit comes first; a saved value is used only when it belongs
        // to the same rule.
        String ruleValue = ruleValues.containsKey(context.key) ? ruleValues.get(context.key)
                : (savedRule != null && ruleName.equals(savedRule.getRuleName()) ? savedRule.getRuleValue() : null);
        // A rule name that is no longer in the validations list draws nothing.
        for (Validations validation : context.element.getValidationsList()) {
            if (ruleName.equals(validation.getRuleName())) {
                context.firedRule = validation;
                showRuleInputs(context, validation, ruleValue, savedImagePaths);
                return;
            }
        }
    }

    /**
     * A rule whose action output names a message shows its description; one that names images asks
     * for rule images (at most noOfElement); one that names a text, value or comment asks for the
     * rule value.
     */
    private void showRuleInputs(ElementContext context, Validations rule, String savedRuleValue, List<String> savedImagePaths) {
        // The old rule image component is also dropped from result routing, so a late result
        // cannot reach it.
        context.ruleContainer.removeAllViews();
        if (context.ruleImageComponent != null) {
            addImageComponents.remove(context.ruleImageComponent);
            context.ruleImageComponent = null;
        }
        if (rule == null) {
            return;
        }
        // Substring tests that ignore case, with message checked first: an output "ImageMessage"
        // shows a message, while "Comment Text" asks for a value.
        String output = rule.getRuleActionOutput() == null ? "" : rule.getRuleActionOutput().toLowerCase();
        // Without a description, the rule name becomes the prompt.
        String prompt = isEmpty(rule.getRuleActionDesc()) ? rule.getRuleName() : rule.getRuleActionDesc();
        if (output.contains("message")) {
            TextView message = newTextView(prompt, 14, false);
            message.setTextColor(Color.RED);
            context.ruleContainer.addView(message, matchWidth());
        } else if (output.contains("image")) {
            context.ruleContainer.addView(newTextView(prompt, 14, false), matchWidth());
            // A missing or non-numeric noOfElement allows one image.
            Integer maxImages = parseInt(rule.getNoOfElement());
            context.ruleImageComponent = newAddImageComponent(context.ruleContainer, maxImages == null ? 1 : maxImages,
                    Constants.rulesAddImageRequestCode++, Constants.rulesViewImageRequestCode++, new ImageStore() {
                        @Override
                        public void insert(String path) {
                            // Rule images are stored apart from record images, under the type
                            // "RuleImages".
                            viewModel.insertRuleImages(localRecordId, context.answerId, context.sequence, "RuleImages", path);
                        }

                        @Override
                        public void delete(String path) {
                            RulesImagesInspectionRecords image = findRuleImage(context.answerId, context.sequence, path);
                            if (image != null) {
                                // Same rule as in deleteImageRecord: rows without a server id are
                                // removed, and the others are flagged.
                                if (isEmpty(image.getServerImageId())) {
                                    viewModel.deleteRulesImageRecord(image.getImage_id());
                                } else {
                                    viewModel.updateIsDeletedInRulesImageRecord(image.getImage_id());
                                }
                            }
                        }

                        @Override
                        public void replace(String oldPath, String newPath) {
                            viewModel.updateRuleImageRecord(oldPath, newPath);
                        }
                    });
            context.ruleImageComponent.setImageUriList(savedImagePaths);
            context.ruleImageComponent.setEnable(context.enabled);
        } else if (output.contains("text") || output.contains("value") || output.contains("comment")) {
            context.ruleContainer.addView(newTextView(prompt, 14, false), matchWidth());
            EditText ruleValue = new EditText(this);
            ruleValue.setText(savedRuleValue);
            ruleValue.setEnabled(context.enabled);
            context.ruleContainer.addView(ruleValue, matchWidth());
            watchText(ruleValue, new OnTextSaved() {
                @Override
                public void onSaved(String value) {
                    // Kept so that a redraw shows the typed value even before the record emits it.
                    ruleValues.put(context.key, value);
                    viewModel.deleteAndInsertUpdateRulesValue(localRecordId, context.answerId, context.sequence, rule.getRuleName(), value, rule.getQuestionsList(), rule.getRuleAction());
                }
            });
        }
    }

    /**
     * A formula is either a pattern ("^...$") the answer must match, the rule firing on an answer
     * that does not, or a comparison: an operator (==, =, !=, >, >=, <, <=) or its name (equals,
     * notEquals, greaterThan, greaterThanOrEqual, lessThan, lessThanOrEqual), followed by the value
     * to compare with, which defaults to ruleActionOutputValue; a bare value means equals. Numbers
     * compare as numbers, anything else as text ignoring case. A multi-choice answer meets a
     * comparison when one of its choices does.
     */
    static boolean ruleFires(Validations rule, String answer) {
        String formula = rule.getRuleFormula() == null ? "" : rule.getRuleFormula().trim();
        // An empty or blank answer never fires, whatever the formula.
        if (isEmpty(answer)) {
            return false;
        }
        // Either anchor marks the formula as a pattern, which the trimmed answer must match in
        // full. With "^[0-9]+$", the answer "12a" fires and "12" does not.
        if (formula.startsWith("^") || formula.endsWith("$")) {
            return !answer.trim().matches(formula);
        }
        String operator = "=";
        // Two-character operators are tried first, so ">=10" reads as >= with 10 rather than >
        // with "=10".
        for (String candidate : new String[]{"==", "!=", ">=", "<=", "=", ">", "<"}) {
            if (formula.startsWith(candidate)) {
                operator = candidate;
                formula = formula.substring(candidate.length()).trim();
                break;
            }
        }
        // The leading letters are taken as a possible operator name, and (?s) lets the pattern
        // span line breaks. "greaterThan 5" gives > with "5", while "Yes" is not an operator name
        // and stays the operand; a leading word that is an operator name is always read as an
        // operator.
        String word = formula.replaceAll("(?s)^([A-Za-z]*).*$", "$1");
        String named = operatorNamed(word);
        if (named != null) {
            operator = named;
            formula = formula.substring(word.length()).trim();
        }
        String operand = formula;
        if (formula.isEmpty()) {
            // A formula that is only an operator, or is empty, compares with
            // ruleActionOutputValue.
            operand = rule.getRuleActionOutputValue() == null ? "" : rule.getRuleActionOutputValue().trim();
        }
        // One quote is stripped from each end: 'Yes' becomes Yes.
        operand = operand.replaceAll("^[\"']|[\"']$", "");
        // Each comma-separated part is tested, and any match fires: the answer "A,B" with the
        // formula "=B" fires.
        for (String value : answer.split(",")) {
            value = value.trim();
            Double number = parseDouble(value);
            Double expected = parseDouble(operand);
            // A numeric comparison needs both sides to parse, so "5" equals "5.0". Otherwise the
            // texts are compared ignoring case, and the ordering operators never fire on text.
            boolean numeric = number != null && expected != null;
            int comparison = numeric ? Double.compare(number, expected) : value.compareToIgnoreCase(operand);
            switch (operator) {
                case "!=":
                    if (comparison != 0) return true;
                    break;
                case ">":
                    if (numeric && comparison > 0) return true;
                    break;
                case ">=":
                    if (numeric && comparison >= 0) return true;
                    break;
                case "<":
                    if (numeric && comparison < 0) return true;
                    break;
                case "<=":
                    if (numeric && comparison <= 0) return true;
                    break;
                // Covers "==" and "=", which is also the default operator.
                default:
                    if (comparison == 0) return true;
            }
        }
        return false;
    }

    private static String operatorNamed(String name) {
        // Non-letters are removed before matching, so "greater_than" and "Greater Than" both give
        // >.
        switch (name.replaceAll("[^A-Za-z]", "").toLowerCase()) {
            case "equals":
            case "equal":
            case "eq":
                return "=";
            case "notequals":
            case "notequal":
            case "ne":
                return "!=";
            case "greaterthan":
            case "gt":
                return ">";
            case "greaterthanorequal":
            case "greaterthanorequals":
            case "ge":
                return ">=";
            case "lessthan":
            case "lt":
                return "<";
            case "lessthanorequal":
            case "lessthanorequals":
            case "le":
                return "<=";
            default:
                return null;
        }
    }

    private interface OnTextSaved {
        void onSaved(String value);
    }

    /**
     * Saves a text field half a second after the last keystroke, so that writes of the same answer
     * never overtake one another.
     */
    private void watchText(EditText editText, OnTextSaved onTextSaved) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A save still waiting for this field is cancelled, so only the save of the last
                // keystroke runs.
                Runnable previous = pendingSaves.remove(editText);
                if (previous != null) {
                    editText.removeCallbacks(previous);
                }
                Runnable save = new Runnable() {
                    @Override
                    public void run() {
                        // Removed before saving, so flushPendingSaves does not run it a second
                        // time.
                        pendingSaves.remove(editText);
                        // Reads the text when the save runs, not when the key was pressed.
                        onTextSaved.onSaved(editText.getText().toString());
                    }
                };
                pendingSaves.put(editText, save);
                editText.postDelayed(save, SAVE_DELAY_MS);
            }
        });
    }

    private void flushPendingSaves() {
        // Iterates over a copy, because each save removes its own entry; the saves run at once on
        // the calling thread.
        for (View view : new ArrayList<>(pendingSaves.keySet())) {
            Runnable save = pendingSaves.get(view);
            view.removeCallbacks(save);
            save.run();
        }
    }

    // ---------------------------------------------------------------- saved images

    /**
     * Looks an element up in the latest emission of the saved record, which holds images added
     * during this visit.
     */
    private AnswerInputElementInspectionRelationalModel findSavedElement(String answerId, String sequence) {
        // Nothing is found before the first record emission.
        if (formInspectionRelationalModel == null) {
            return null;
        }
        // Walks the whole record, section by section, and returns the first match.
        for (SectionInspectionRelationalModel section : formInspectionRelationalModel.getSectionInspectionRelationalModels()) {
            for (StepInspectionRelationalModel step : section.getStepInspectionRelationalModels()) {
                for (StepElementInspectionRelationalModel stepElement : step.getStepElementsInspectionRecords()) {
                    AnswerInputElementInspectionRelationalModel found = findSaved(stepElement.getAnswerInputElementInspectionRelationalModels(), answerId, sequence);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    private static AnswerInputElementInspectionRelationalModel findSaved(List<AnswerInputElementInspectionRelationalModel> savedElements, String answerId, String sequence) {
        if (savedElements != null) {
            for (AnswerInputElementInspectionRelationalModel saved : savedElements) {
                // An element is matched by both sequence and answer id.
                if (Objects.equals(saved.getAnswerInputElementInspectionRecords().getSequence_id(), sequence)
                        && Objects.equals(saved.getAnswerInputElementInspectionRecords().getAnswerId(), answerId)) {
                    return saved;
                }
            }
        }
        return null;
    }

    /**
     * Matches the exact local path and also finds rows already flagged as deleted.
     */
    private AnswerInputElementImagesInspectionRecords findImage(String answerId, String sequence, String path) {
        AnswerInputElementInspectionRelationalModel saved = findSavedElement(answerId, sequence);
        if (saved != null && saved.getAnswerInputElementImagesInspectionRecords() != null) {
            for (AnswerInputElementImagesInspectionRecords image : saved.getAnswerInputElementImagesInspectionRecords()) {
                if (Objects.equals(image.getImageLocationLocal(), path)) {
                    return image;
                }
            }
        }
        return null;
    }

    /**
     * Skips rows flagged as deleted.
     */
    private AnswerInputElementImagesInspectionRecords findFirstImage(String answerId, String sequence) {
        AnswerInputElementInspectionRelationalModel saved = findSavedElement(answerId, sequence);
        if (saved != null && saved.getAnswerInputElementImagesInspectionRecords() != null) {
            for (AnswerInputElementImagesInspectionRecords image : saved.getAnswerInputElementImagesInspectionRecords()) {
                if (!"Yes".equals(image.getIsDelete())) {
                    return image;
                }
            }
        }
        return null;
    }

    private RulesImagesInspectionRecords findRuleImage(String answerId, String sequence, String path) {
        AnswerInputElementInspectionRelationalModel saved = findSavedElement(answerId, sequence);
        if (saved != null && saved.getRulesImagesInspectionRecords() != null) {
            for (RulesImagesInspectionRecords image : saved.getRulesImagesInspectionRecords()) {
                if (Objects.equals(image.getImageLocationLocal(), path)) {
                    return image;
                }
            }
        }
        return null;
    }

    /**
     * An image never sent to the server is removed; a sent one is flagged so the next sync
     * deletes it there.
     */
    private void deleteImageRecord(AnswerInputElementImagesInspectionRecords image) {
        if (image == null) {
            return;
        }
        if (isEmpty(image.getServerImageId())) {
            viewModel.deleteImageRecord(image.getImage_id());
        } else {
            viewModel.updateIsDeletedInImageRecord(image.getImage_id());
        }
    }

    // ---------------------------------------------------------------- options: draft, submit, history

    private void showOptions() {
        List<String> options = new ArrayList<>();
        // Completed records offer neither draft nor submit.
        if (!readOnly) {
            options.add("Save as Draft");
            options.add("Submit");
        }
        // Sync history is offered only when the view model holds a record id.
        if (viewModel.getRecordId() != null) {
            options.add("Sync History");
        }
        if (options.isEmpty()) {
            Toast.makeText(this, "No options for this record", Toast.LENGTH_SHORT).show();
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("Options")
                .setItems(options.toArray(new String[0]), (dialog, which) -> {
                    // Dispatched by label; anything other than the first two options is sync
                    // history.
                    String option = options.get(which);
                    if (option.equals("Save as Draft")) {
                        saveAsDraft();
                    } else if (option.equals("Submit")) {
                        submitInspection();
                    } else {
                        openSyncHistory();
                    }
                })
                .show();
    }

    private boolean canSync() {
        // Needs both a network and a non-empty access token.
        return Utils.isNetworkAvailable(this) && FieldWorkApp.accessToken != null && !FieldWorkApp.accessToken.isEmpty();
    }

    /**
     * Stamps the modified date; online the record is then sent as a draft, offline it stays on the
     * device as a draft not yet synced.
     */
    private void saveAsDraft() {
        // Pending text saves run first, so the stamp and the sent record include the last typing.
        flushPendingSaves();
        showProgressDialog("Saving draft...");
        // Formatted on the main thread, before the background write.
        String now = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss");
        // The write runs on an io thread and its outcome is handled on the main thread.
        Completable.fromRunnable(() -> viewModel.saveInspectionAsDraft(localRecordId, FieldWorkApp.ssoId, now))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    if (canSync()) {
                        // Online, the record is read back and sent as a draft; the dialog stays
                        // until getSaveInspectionLiveData reports.
                        sendRecord(Constants.RECORD_STATUS_DRAFT);
                    } else {
                        dismissProgressDialog();
                        Toast.makeText(NewFormActivity.this, "Inspection saved as draft on this device", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }, throwable -> {
                    Log.e(TAG, "saveAsDraft: " + throwable.getMessage());
                    dismissProgressDialog();
                    Utils.showDialog(NewFormActivity.this, "The draft could not be saved.");
                });
    }

    private void submitInspection() {
        // Mandatory answers are checked before connectivity, in render order; hidden questions are
        // not drawn and so are not checked.
        for (MandatoryCheck mandatoryCheck : mandatoryChecks) {
            if (!mandatoryCheck.answered.getAsBoolean()) {
                Utils.showDialog(this, "Please answer the mandatory question: " + mandatoryCheck.question);
                return;
            }
        }
        // Network and login are checked separately, so each gets its own message.
        if (!Utils.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.please_check_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!canSync()) {
            Utils.showDialog(this, "You are in offline mode. Please log in again to submit the inspection.");
            return;
        }
        // Pending text saves run first, so the sent record holds the last typing.
        flushPendingSaves();
        showProgressDialog("Submitting inspection...");
        sendRecord(Constants.RECORD_STATUS_COMPLETED);
    }

    /**
     * Reads the saved record once and sends it; the result arrives through observeSaveResults.
     */
    private void sendRecord(String checkListStatus) {
        LiveData<FormInspectionRelationalModel> liveData = viewModel.getFormInspectionDetails(localRecordId);
        // Read once from a new query: the observer removes itself on the first emission, so the
        // record is sent as it stands at that moment.
        liveData.observe(this, new Observer<FormInspectionRelationalModel>() {
            @Override
            public void onChanged(FormInspectionRelationalModel model) {
                liveData.removeObserver(this);
                viewModel.prepareJson(model, checkListStatus);
            }
        });
    }

    private void openSyncHistory() {
        Intent intent = new Intent(this, SyncHistoryActivity.class);
        intent.putExtra(SyncHistoryActivity.RECORD_ID, viewModel.getRecordId());
        intent.putExtra(SyncHistoryActivity.VERSION_NO, viewModel.getVersionNo());
        intent.putExtra(SyncHistoryActivity.CREATED_BY, viewModel.getModifiedByName());
        intent.putExtra(SyncHistoryActivity.CREATED_DATE, viewModel.getCreatedDate());
        startActivity(intent);
    }

    private static class MandatoryCheck {
        final String question;
        final BooleanSupplier answered;

        MandatoryCheck(String question, BooleanSupplier answered) {
            this.question = question;
            this.answered = answered;
        }
    }

    private void addMandatoryCheck(ElementContext context, BooleanSupplier answered) {
        // Read-only records and disabled elements add no check.
        if (context.mandatory && context.enabled) {
            mandatoryChecks.add(new MandatoryCheck(context.data.getQuestionName(), answered));
        }
    }

    // ---------------------------------------------------------------- results and permissions

    private void askPermission(String[] permissions, PermissionUtils.PermissionListener listener) {
        // Kept for both the permission result and a return from the settings screen.
        pendingPermissionListener = listener;
        PermissionUtils.askPermission(this, permissions, listener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the two request codes of PermissionUtils are handled; any denied permission drops
        // the request silently, while the listener is kept.
        if (requestCode == PermissionUtils.PermissionListener.PERMISSION_CALLBACK_CONSTANT
                || requestCode == PermissionUtils.PermissionListener.PERMISSION_PERVIOUSLY_ASKED_REQUEST_CODE) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            if (pendingPermissionListener != null) {
                pendingPermissionListener.onPermissionGranted();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the settings screen, the permission is asked for again with the kept listener.
        if (requestCode == PermissionUtils.PermissionListener.PERMISSION_DISABLED_REQUEST_CODE) {
            if (pendingPermissionListener != null) {
                PermissionUtils.askPermission(this, pendingPermissionListener);
            }
            return;
        }
        // Results are routed by request code in this order: pickers, image elements, signatures,
        // guide images, barcode elements. The first match consumes the result even when it was
        // cancelled; sites of one kind share a code, so the first picker of that kind receives it.
        for (SelectionComponent selectionComponent : selectionComponents) {
            if (selectionComponent.requestCode == requestCode) {
                if (resultCode == RESULT_OK && data != null) {
                    selectionComponent.setAnswer(data);
                }
                return;
            }
        }
        for (AddImageComponent addImageComponent : new ArrayList<>(addImageComponents)) {
            if (addImageComponent.addImageRequestCode == requestCode) {
                if (resultCode == RESULT_OK) {
                    // Add-image results are passed on without checking data.
                    addImageComponent.setImage(data);
                }
                return;
            }
            if (addImageComponent.viewImageRequestCode == requestCode) {
                if (resultCode == RESULT_OK && data != null) {
                    addImageComponent.handleImageViewerResponse(data);
                }
                return;
            }
        }
        for (SignatureComponent signatureComponent : signatureComponents) {
            if (signatureComponent.requestCode == requestCode) {
                if (resultCode == RESULT_OK && data != null) {
                    signatureComponent.setSignatureImage(data);
                }
                return;
            }
        }
        for (GuideImageComponent guideImageComponent : guideImageComponents) {
            if (guideImageComponent.guideImageRequestCode == requestCode) {
                if (resultCode == RESULT_OK && data != null) {
                    guideImageComponent.handleImageViewerResponse(data);
                }
                return;
            }
        }
        for (BarcodeElement barcodeElement : barcodeElements) {
            if (barcodeElement.handleResult(requestCode, resultCode, data)) {
                return;
            }
        }
    }

    // ---------------------------------------------------------------- barcode element

    /**
     * Element "21": the code (typed, scanned with BarcodeScannerActivity or read from a gallery
     * picture) is the answer; the scanned frames and pictures are kept as barcode images.
     */
    private class BarcodeElement {
        final ElementContext context;
        final EditText codeView;
        /**
         * Codes are taken when the element is built, after resetRequestCodes, so they follow
         * render order.
         */
        final int scanRequestCode = Constants.barcodeRequestCode++;
        final int galleryRequestCode = Constants.galleryRequestCode++;
        final int viewImageRequestCode = Constants.barcodeViewImageRequestCode++;
        /**
         * Thumbnails and paths are parallel lists: index i in one belongs to index i in the other.
         */
        final List<Bitmap> thumbnails = new ArrayList<>();
        final List<String> imagePaths = new ArrayList<>();
        final ImageListAdapter imageListAdapter = new ImageListAdapter();

        BarcodeElement(ElementContext context, ViewGroup root) {
            this.context = context;
            LinearLayout container = new LinearLayout(NewFormActivity.this);
            container.setOrientation(LinearLayout.VERTICAL);
            root.addView(container, matchWidth());
            container.addView(newTextView(context.label(), 14, false), matchWidth());

            codeView = new EditText(NewFormActivity.this);
            codeView.setSingleLine(true);
            codeView.setHint("Barcode");
            // The saved value is shown before the watcher is attached, so it is not saved again.
            codeView.setText(context.savedValue);
            codeView.setEnabled(context.enabled);
            container.addView(codeView, matchWidth());
            watchText(codeView, new OnTextSaved() {
                @Override
                public void onSaved(String value) {
                    saveAnswer(context, value);
                }
            });

            // Only an explicit "not a scanner" attribute leaves the code to be typed.
            if (!isFalse(context.attribute("isBarCodeScanner"))) {
                LinearLayout buttons = new LinearLayout(NewFormActivity.this);
                buttons.setOrientation(LinearLayout.HORIZONTAL);
                container.addView(buttons, matchWidth());
                Button scanButton = new Button(NewFormActivity.this);
                scanButton.setText("Scan");
                scanButton.setEnabled(context.enabled);
                // Scan asks for the camera first, then opens the scanner with the element's
                // barcodeType.
                scanButton.setOnClickListener(v -> askPermission(new String[]{Manifest.permission.CAMERA},
                        () -> startActivityForResult(new Intent(NewFormActivity.this, BarcodeScannerActivity.class)
                                .putExtra(BarcodeScannerActivity.EXTRA_BARCODE_TYPE, context.attribute("barcodeType")), scanRequestCode)));
                buttons.addView(scanButton);
                Button galleryButton = new Button(NewFormActivity.this);
                galleryButton.setText("Gallery");
                galleryButton.setEnabled(context.enabled);
                // Gallery asks for storage access first, then lets the user pick a picture to
                // read.
                galleryButton.setOnClickListener(v -> askPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        () -> startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), galleryRequestCode)));
                buttons.addView(galleryButton);
            }

            RecyclerView imageList = new RecyclerView(NewFormActivity.this);
            imageList.setLayoutManager(new LinearLayoutManager(NewFormActivity.this, RecyclerView.HORIZONTAL, false));
            imageListAdapter.setImageList(thumbnails);
            imageListAdapter.setItemClickListener(position -> {
                // The viewer gets the path and the position; the position comes back in
                // handleImageViewerResponse.
                Intent intent = new Intent(NewFormActivity.this, ImageViewerActivity.class);
                intent.setData(Uri.parse(imagePaths.get(position)));
                intent.putExtra(ImageViewerActivity.EXTRA_POSITION, position);
                intent.putExtra(ImageViewerActivity.EXTRA_RECORD_STATUS, recordStatus);
                startActivityForResult(intent, viewImageRequestCode);
            });
            imageList.setAdapter(imageListAdapter);
            container.addView(imageList, matchWidth());
            for (String path : context.savedImagePaths()) {
                addThumbnail(path);
            }
        }

        private void addThumbnail(String path) {
            // A file that cannot be decoded adds nothing, so both lists keep the same length.
            Bitmap thumbnail = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(path), 256, 256);
            if (thumbnail != null) {
                thumbnails.add(thumbnail);
                imagePaths.add(path);
                imageListAdapter.notifyDataSetChanged();
            }
        }

        /**
         * Keeps the picture of a read code, up to maxNumberOfImages when the element sets it.
         */
        private void addScannedImage(String path) {
            Integer maxImages = parseInt(context.attribute("maxNumberOfImages"));
            // At the limit, the new picture's file is deleted and nothing is stored: with a limit
            // of 2 and two images already kept, a third is dropped.
            if (maxImages != null && imagePaths.size() >= maxImages) {
                new File(path).delete();
                return;
            }
            addThumbnail(path);
            // Stored as a barcode image of this element.
            viewModel.insertImageDetails(localRecordId, context.answerId, context.sequence, ImageTypes.BARCODE.name(), path);
        }

        boolean handleResult(int requestCode, int resultCode, Intent data) {
            // Returns true whenever the code belongs to this element, even for a cancelled result,
            // so routing stops here.
            if (requestCode == scanRequestCode) {
                if (resultCode == RESULT_OK && data != null) {
                    // Setting the text schedules the answer save through the watcher.
                    codeView.setText(data.getStringExtra(BarcodeScannerActivity.EXTRA_RESULT));
                    String imagePath = data.getStringExtra(BarcodeScannerActivity.EXTRA_IMAGE_PATH);
                    if (imagePath != null) {
                        addScannedImage(imagePath);
                    }
                }
                return true;
            }
            if (requestCode == galleryRequestCode) {
                // Gallery results without a picture Uri are ignored.
                if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                    readBarcodeFromPicture(data.getData());
                }
                return true;
            }
            if (requestCode == viewImageRequestCode) {
                if (resultCode == RESULT_OK && data != null) {
                    handleImageViewerResponse(data);
                }
                return true;
            }
            return false;
        }

        private void readBarcodeFromPicture(Uri pictureUri) {
            File copy;
            try {
                // The picked picture is copied into a temporary file in the "Barcode" album
                // folder; if the copy fails, the attempt ends with only a stack trace.
                copy = Utils.createCopyOfSelectedImage(NewFormActivity.this, File.createTempFile("Barcode_", ".jpeg", Utils.getAlbumStorageDir(NewFormActivity.this, "Barcode")), pictureUri);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(copy.getAbsolutePath());
            String code = bitmap == null ? null : decodeBarcode(bitmap);
            // A picture without a readable code leaves no file behind.
            if (code == null) {
                copy.delete();
                Toast.makeText(NewFormActivity.this, "No barcode found in the picture", Toast.LENGTH_SHORT).show();
                return;
            }
            codeView.setText(code);
            addScannedImage(copy.getAbsolutePath());
        }

        private void handleImageViewerResponse(Intent data) {
            // A missing or out-of-range position is ignored.
            int position = data.getIntExtra(ImageViewerActivity.EXTRA_POSITION, -1);
            if (position < 0 || position >= imagePaths.size()) {
                return;
            }
            String oldPath = imagePaths.get(position);
            // Deletion removes the thumbnail, the file and the row, or flags the row when it
            // carries a server id.
            if (data.getBooleanExtra("delete", false)) {
                thumbnails.remove(position);
                imagePaths.remove(position);
                imageListAdapter.notifyDataSetChanged();
                new File(oldPath).delete();
                deleteImageRecord(findImage(context.answerId, context.sequence, oldPath));
            } else if (data.getBooleanExtra("edit", false) && data.getData() != null) {
                String newPath = data.getData().getPath();
                Bitmap thumbnail = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(newPath), 256, 256);
                // An edited picture that cannot be decoded keeps the old thumbnail, though its
                // path is still replaced.
                if (thumbnail != null) {
                    thumbnails.set(position, thumbnail);
                }
                imagePaths.set(position, newPath);
                imageListAdapter.notifyDataSetChanged();
                new File(oldPath).delete();
                viewModel.updateImageRecord(oldPath, newPath);
            }
        }
    }

    /**
     * Reads a barcode of any format from a picture with the zxing core reader; null when there is
     * none.
     */
    static String decodeBarcode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // ARGB pixels, one int per pixel, row by row.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            // The reader tries every format it knows; a ReaderException, such as no code found or
            // a checksum or format error, gives null.
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- element context and helpers

    /**
     * One rendered element: its template, its first attribute object (which holds all the
     * attribute keys of a non-choice element; a choice element is mandatory when any option says
     * so) and its saved state.
     */
    private class ElementContext {
        final NewFormViewModel.CompleteData data;
        final AnswerInputElementRelationalModel element;
        final String answerId;
        final String sequence;
        final String elementId;
        /**
         * Answer id 17 and sequence 2 give the key "17,2".
         */
        final String key;
        final List<ElementAttribute> attributeList;
        /**
         * The first attribute after sorting, read through attribute(); null when the element has
         * no attributes.
         */
        final ElementAttribute attributes;
        final AnswerInputElementInspectionRelationalModel saved;
        final boolean mandatory;
        final boolean enabled;
        String savedValue;
        LinearLayout ruleContainer;
        Validations firedRule;
        AddImageComponent ruleImageComponent;

        ElementContext(NewFormViewModel.CompleteData data, AnswerInputElementRelationalModel element) {
            this.data = data;
            this.element = element;
            answerId = data.getAnswerId();
            sequence = element.getAnswerInputElement().getElementSequence();
            elementId = element.getAnswerInputElement().getElementId() == null ? "" : element.getAnswerInputElement().getElementId();
            key = answerId + "," + sequence;
            attributeList = element.getElementAttributeList() == null ? new ArrayList<>() : new ArrayList<>(element.getElementAttributeList());
            // In the order the form lists them, so options keep their places.
            attributeList.sort((first, second) -> Integer.compare(first.getAutoIncrementId(), second.getAutoIncrementId()));
            attributes = attributeList.isEmpty() ? null : attributeList.get(0);
            saved = findSaved(data.getAnswerInputElementInspectionRelationalModelList(), answerId, sequence);
            // A value written during this visit wins over the saved record, which may not show it
            // yet.
            savedValue = answerValues.containsKey(key) ? answerValues.get(key)
                    : (saved == null ? null : saved.getAnswerInputElementInspectionRecords().getAnswerValue());
            boolean anyMandatory = false;
            for (ElementAttribute attribute : attributeList) {
                anyMandatory |= isTrue(attribute.getIsMandatory());
            }
            // The element is mandatory when any attribute says so or when the saved record flags
            // it as mandatory.
            mandatory = anyMandatory || (saved != null && isTrue(saved.getAnswerInputElementInspectionRecords().getIsMandatory()));
            // A missing isEditable keeps the element editable; only an explicit false, or disabled
            // set to true, turns it off.
            enabled = !readOnly && !isTrue(attribute("disabled")) && !isFalse(attribute("isEditable"));
        }

        String attribute(String name) {
            // Without attributes, every name reads null.
            if (attributes == null) {
                return null;
            }
            switch (name) {
                case "component":
                    return attributes.getComponent();
                case "dateFormat":
                    return attributes.getDateFormat();
                case "defaultValue":
                    return attributes.getDefaultValue();
                case "dataType":
                    return attributes.getDataType();
                case "maxLength":
                    return attributes.getMaxLength();
                case "maxNumberOfImages":
                    return attributes.getMaxNumberOfImages();
                case "color":
                    return attributes.getColor();
                case "isBarCodeScanner":
                    return attributes.getIsBarCodeScanner();
                case "barcodeType":
                    return attributes.getBarcodeType();
                case "isMandatory":
                    return attributes.getIsMandatory();
                case "disabled":
                    return attributes.getDisabled();
                case "isEditable":
                    return attributes.getIsEditable();
                default:
                    return null;
            }
        }

        String label() {
            String answerLabel = attributes == null ? null : attributes.getAnswerLabel();
            // A blank label falls back to the element name.
            return isEmpty(answerLabel) ? element.getAnswerInputElement().getElementName() : answerLabel;
        }

        boolean isChoice() {
            String name = element.getAnswerInputElement().getElementName();
            // Several attributes, the multi-select flag, or a name containing one of the listed
            // words make a choice; a single-attribute element named "Dropdown" is one.
            return attributeList.size() > 1 || isTrue(attributes == null ? null : attributes.getIsMultipleSelect())
                    || (name != null && name.toLowerCase().matches(".*(radio|check|drop|select|option|choice).*"));
        }

        boolean isMultipleSelect() {
            String name = element.getAnswerInputElement().getElementName();
            // Any name containing "check" allows multiple selection; other choices take a single
            // answer.
            return isTrue(attributes == null ? null : attributes.getIsMultipleSelect()) || (name != null && name.toLowerCase().contains("check"));
        }

        /**
         * One option per attribute object, or, for a single attribute, its comma-separated values.
         */
        List<String> options() {
            List<String> options = new ArrayList<>();
            if (attributeList.size() > 1) {
                for (ElementAttribute attribute : attributeList) {
                    options.add(optionText(attribute));
                }
            } else if (attributes != null && !isEmpty(attributes.getElementValues())) {
                for (String value : attributes.getElementValues().split(",")) {
                    options.add(value.trim());
                }
            }
            return options;
        }

        List<String> savedImagePaths() {
            List<String> paths = new ArrayList<>();
            if (saved != null && saved.getAnswerInputElementImagesInspectionRecords() != null) {
                for (AnswerInputElementImagesInspectionRecords image : saved.getAnswerInputElementImagesInspectionRecords()) {
                    // Rows flagged as deleted are left out.
                    if (!"Yes".equals(image.getIsDelete())) {
                        paths.add(image.getImageLocationLocal());
                    }
                }
            }
            return paths;
        }
    }

    private static String optionText(ElementAttribute attribute) {
        // The option text is elementValues, or the attribute name when elementValues is blank.
        return isEmpty(attribute.getElementValues()) ? attribute.getName() : attribute.getElementValues();
    }

    /**
     * The picker kind named by the "component" attribute: a SelectionType name with or without
     * underscores, or words naming vendor, park, turbine and site.
     */
    static SelectionComponent.SelectionType selectionType(String component) {
        // Non-letters are removed and the text is upper-cased, so "wind-park turbine" becomes
        // "WINDPARKTURBINE" and matches WIND_PARK_TURBINE exactly. renderSelection calls this only
        // with a non-empty component.
        String normalized = component.replaceAll("[^A-Za-z]", "").toUpperCase();
        for (SelectionComponent.SelectionType type : SelectionComponent.SelectionType.values()) {
            if (type.name().replace("_", "").equals(normalized)) {
                return type;
            }
        }
        // Without an exact match, vendor wins, then turbine, split by whether park is named;
        // anything else is a site, a farm site unless park is named.
        if (normalized.contains("VENDOR")) {
            return SelectionComponent.SelectionType.VENDOR;
        }
        boolean park = normalized.contains("PARK");
        if (normalized.contains("TURBINE")) {
            return park ? SelectionComponent.SelectionType.WIND_PARK_TURBINE : SelectionComponent.SelectionType.WIND_FARM_TURBINE;
        }
        return park ? SelectionComponent.SelectionType.WIND_PARK_SITE : SelectionComponent.SelectionType.WIND_FARM_SITE;
    }

    private TextView newTextView(String text, int sizeSp, boolean bold) {
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setTextSize(sizeSp);
        textView.setTextColor(Color.BLACK);
        // Padding is given in pixels, while setTextSize takes sp.
        textView.setPadding(16, 12, 16, 4);
        if (bold) {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        }
        return textView;
    }

    private static ViewGroup.LayoutParams matchWidth() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static boolean isEmpty(String value) {
        // A whitespace-only value counts as empty.
        return value == null || value.trim().isEmpty();
    }

    private static boolean isTrue(String value) {
        // "True", "YES" and "1" are true; anything else, null included, is not.
        return value != null && (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("yes") || value.equals("1"));
    }

    private static boolean isFalse(String value) {
        // "False", "NO" and "0" are false; null and any other value are not.
        return value != null && (value.equalsIgnoreCase("false") || value.equalsIgnoreCase("no") || value.equals("0"));
    }

    private static Integer parseInt(String value) {
        try {
            // Surrounding spaces are allowed: " 5 " gives 5, while "5.0" or "abc" give null.
            return value == null ? null : Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Double parseDouble(String value) {
        try {
            // " 2.5 " gives 2.5; text that cannot be parsed gives null.
            return value == null ? null : Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
