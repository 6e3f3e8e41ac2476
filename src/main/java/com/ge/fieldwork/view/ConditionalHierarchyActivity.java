/*
 * Lets the user pick a type from a form's multi-level hierarchy, then creates or reuses an
 * inspection record and opens NewFormActivity. The form's level count arrives through LiveData,
 * and each level's types are then loaded, sorted and passed to the view model, whose list feeds
 * the tree adapter. A confirmed leaf click stores the chosen path and starts a chain of one-shot
 * observers: form details, an existing-record count, metadata insertion, local id generation and
 * the inspection insert. The insert signal opens the next screen and finishes this one, while a
 * no-questions signal stops the chain and shows a message.
 */
package com.ge.fieldwork.view;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ge.fieldwork.R;
import com.ge.fieldwork.adapter.ConditionalHierarchyListAdapter;
import com.ge.fieldwork.custom.multileveltreeview.ItemInfo;
import com.ge.fieldwork.custom.multileveltreeview.MultiLevelListView;
import com.ge.fieldwork.custom.multileveltreeview.OnItemClickListener;
import com.ge.fieldwork.databinding.ActivityConditionalHierarchyBinding;
import com.ge.fieldwork.local.entities.UniversalTypes;
import com.ge.fieldwork.local.relational.FormRelationalModel;
import com.ge.fieldwork.remote.models.AllFormsResponse;
import com.ge.fieldwork.remote.models.UniversalTypesModel;
import com.ge.fieldwork.utils.FGAUtils;
import com.ge.fieldwork.utils.FieldWorkApp;
import com.ge.fieldwork.utils.PreferenceUtil;
import com.ge.fieldwork.utils.Utils;
import com.ge.fieldwork.viewmodel.ConditionalHierarchyViewModel;
import com.ge.fieldwork.viewmodel.factory.ConditionalHierarchyViewModelFactory;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class ConditionalHierarchyActivity extends AppCompatActivity {
    /**
     * Keys for the intent extras read in onCreate; FORM_DETAILS carries a JSON string that Gson
     * parses into an AllFormsResponse.GroupElement.
     */
    public static final String FORM_DETAILS = "form_details";
    public static final String FORM_ID = "form_id";
    public static final String FORM_NAME = "form_name";
    private static final String TAG = "CondiHierarchyActivity";
    private String formId;
    private ActivityConditionalHierarchyBinding binding;
    private ConditionalHierarchyViewModel viewModel;
    private ConditionalHierarchyListAdapter conditionalHierarchyListAdapter;
    /**
     * Set when the user confirms a leaf item and read when NewFormActivity is launched, so they
     * always hold the last confirmed choice.
     */
    private String selectedItemId;
    private String selectedItemName;
    private AllFormsResponse.GroupElement formDetails;
    private ProgressDialog progressDialog;
    @Inject
    ConditionalHierarchyViewModelFactory conditionalHierarchyViewModelFactory;

    /**
     * Stays empty until getLocalRecordId assigns a random id. The navigation observer reads it
     * when the insert signal arrives, and the insert is only started right after the assignment,
     * so the launched screen gets the id that was inserted.
     */
    private String localRecordId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((FieldWorkApp) getApplication()).getAppComponent().doInjection(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conditional_hierarchy);

        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        viewModel = new ViewModelProvider(this, conditionalHierarchyViewModelFactory).get(ConditionalHierarchyViewModel.class);
        // Each extra is read only when present: without FORM_ID, formId stays null for the level
        // and record queries, and without FORM_DETAILS the view model receives null.
        if (getIntent().getStringExtra(FORM_ID) != null)
            formId = getIntent().getStringExtra(FORM_ID);
        if (getIntent().getStringExtra(FORM_NAME) != null)
            getIntent().getStringExtra(FORM_NAME);
        if (getIntent().getStringExtra(FORM_DETAILS) != null)
            formDetails = new Gson().fromJson(getIntent().getStringExtra(FORM_DETAILS), AllFormsResponse.GroupElement.class);
        viewModel.setFormDetails(formDetails);
        viewModel.setUsername(PreferenceUtil.getUsername(this));

        conditionalHierarchyListAdapter = new ConditionalHierarchyListAdapter(this);
        binding.multiLevelMenu.setAdapter(conditionalHierarchyListAdapter);

        OnItemClickListener onItemClickListener = new OnItemClickListener() {
            // The item is added to the view model's selection before the dialog is built, so the
            // path in the message already ends with it, with its parts joined by " -> ".
            @Override
            public void onItemClicked(MultiLevelListView parent, View view, final Object item, ItemInfo itemInfo) {
                viewModel.addToSelectedUniversalHashMap((UniversalTypesModel) item);
                AlertDialog.Builder builder = new AlertDialog.Builder(ConditionalHierarchyActivity.this);
                builder.setMessage("Are you sure you want to continue? \n" + viewModel.createSelectedPath(" -> ", ConditionalHierarchyViewModel.ConditionalHierarchyType.TYPE_NAME));
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Log.d(TAG, "onClick: selectedObject" + item.toString());
                        selectedItemId = ((UniversalTypesModel) item).getItemId();
                        selectedItemName = ((UniversalTypesModel) item).getItemName();
                        // Both paths come from the same selection with "~" as the separator, one
                        // built from names and one from codes; an empty path leaves the view
                        // model's earlier value in place.
                        String selectedHierarchyName = viewModel.createSelectedPath("~", ConditionalHierarchyViewModel.ConditionalHierarchyType.TYPE_NAME);
                        String selectedHierarchyCode = viewModel.createSelectedPath("~", ConditionalHierarchyViewModel.ConditionalHierarchyType.TYPE_CODE);
                        if (!selectedHierarchyName.isEmpty()) {
                            Log.e("selectedHierarchyName",selectedHierarchyName);
                            viewModel.setSelectedHierarchyName(selectedHierarchyName);
                        }
                        if (!selectedHierarchyCode.isEmpty()) {
                            Log.e("selectedHierarchyCode",selectedHierarchyCode);
                            viewModel.setSelectedHierarchyCode(selectedHierarchyCode);
                        }
                        // Passes the item's id directly; it is the same value just stored in
                        // selectedItemId.
                        prepareNewRelationalModel(((UniversalTypesModel) item).getItemId());

                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }

            @Override
            public void onGroupItemClicked(MultiLevelListView parent, View view, Object item, ItemInfo itemInfo) {

            }
        };
        binding.multiLevelMenu.setOnItemClickListener(onItemClickListener);

        setupToolbar();
        initProgressDialog();

        observeNoOfLevel();
        observeNoOfLevelViewModel();
        observeUniversalList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen name on every resume, not only on creation.
        FGAUtils.registerScreenNameToFGA(this, "Conditional Hierarchy Screen");
    }

    /**
     * Non-cancelable and indeterminate, so the user cannot close it while an inspection is being
     * created; it closes only through dismissProgressDialog, on navigation or on the no-questions
     * message.
     */
    private void initProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("FieldWork");
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
    }

    /**
     * Reuses the single dialog built in initProgressDialog and only changes its message.
     */
    private void showCreatingInspectionProgressDialog() {
        progressDialog.setMessage("Creating New Inspection...");
        progressDialog.show();
    }

    private void dismissProgressDialog() {
        progressDialog.dismiss();
    }

    private void setupToolbar() {
        binding.conditionalHierarchyToolbar.toolbarTitle.setText("Select Type");
        binding.conditionalHierarchyToolbar.toolbarBackButton.setVisibility(View.VISIBLE);
        binding.conditionalHierarchyToolbar.toolbarBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar back arrow behaves exactly like the system back button.
                ConditionalHierarchyActivity.this.onBackPressed();
            }
        });
    }

    private void observeUniversalList() {
        viewModel.getUniversalListMutableLiveData().observe(this, new Observer<List<UniversalTypesModel>>() {
            @Override
            public void onChanged(List<UniversalTypesModel> universalTypesModels) {
                // Each emission replaces the adapter's data and redraws the whole tree.
                conditionalHierarchyListAdapter.setDataItems(universalTypesModels);
                conditionalHierarchyListAdapter.notifyDataSetChanged();
            }
        });
    }

    private void observeNoOfLevelViewModel() {
        viewModel.getNoOfLevelLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
            }
        });
    }

    private void observeNoOfLevel() {
        // The count drives one query per level, keyed by the form id and the level number as a
        // string; for a count of 3, the levels "1", "2" and "3" are each observed separately.
        LiveData noOfLevelsLiveData = viewModel.getNoOfLevels(formId);
        noOfLevelsLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer noOfLevels) {
                viewModel.setNoOfLevel(noOfLevels);
                for (int j = 1; j <= noOfLevels; j++) {
                    final int finalJ = j;//captured by the anonymous observer, so it has to be final
                    LiveData universalTypesLiveData = viewModel.getUniversalTypes(formId, String.valueOf(j));
                    universalTypesLiveData.observe(ConditionalHierarchyActivity.this, new Observer<List<UniversalTypes>>() {
                        @Override
                        public void onChanged(List<UniversalTypes> universalTypesList) {

                            // Sorts in place by ascending insertSequenceId: for ids 5 and 2 the
                            // comparator returns 3, so the item with 2 comes first. The level
                            // number and the sorted list then go to the view model together.
                            Collections.sort(universalTypesList, new Comparator<UniversalTypes>() {
                                @Override
                                public int compare(UniversalTypes universalTypes, UniversalTypes t1) {
                                    return universalTypes.getInsertSequenceId() - t1.getInsertSequenceId();
                                }
                            });
                            viewModel.parseUniversalTypesData(finalJ, universalTypesList);
                        }
                    });
                }
            }
        });
    }

    private void prepareNewRelationalModel(String selectedItemId) {
        Log.d(TAG, "prepareNewRelationalModel() called with: selectedItemId = [" + selectedItemId + "]");
        // An empty id stops here, before the progress dialog appears; a null id would throw on
        // isEmpty.
        if (selectedItemId.isEmpty()) {
            return;
        }
        showCreatingInspectionProgressDialog();

        // These observers are built first but attached only in the new-record branch below; the
        // existing-record branch goes straight to getLocalRecordId.
        LiveData<Boolean> noQuestionsMappedDataLiveData = viewModel.noQuestionsMapped();
        Observer<Boolean> mappingObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean mappingAvailable) {
                // A true value here means no questions are mapped; the observer then detaches so
                // the message is only shown once per emission, and this try's insert observers
                // go with it, so that a later try navigates once.
                if (mappingAvailable) {
                    Log.e(TAG,"showDialog");
                    dismissProgressDialog();
                    viewModel.getIsDataInserted().removeObservers(ConditionalHierarchyActivity.this);
                    viewModel.getIsFormInspectionDataInserted().removeObservers(ConditionalHierarchyActivity.this);
                    if(!Utils.showDialog(ConditionalHierarchyActivity.this, "No question is mapped to selected type").isShowing()){
                        Utils.showDialog(ConditionalHierarchyActivity.this, "No question is mapped to selected type");
                    }
                    noQuestionsMappedDataLiveData.removeObserver(this);
                }
            }
        };

        // Registered up front for both branches, so whichever one ends in
        // insertFormInspectionRecord leads to navigation.
        observeFormInspectionDataInserted();
        LiveData<Boolean> isDataInsertedLiveData = viewModel.getIsDataInserted();
        // once the metadata is inserted, generate a local record id for the new inspection
        Observer<Boolean> isDataInsertedObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isDataInserted) {
                Log.e(TAG, "isDataInserted -> " + isDataInserted);
                if (isDataInserted) {
                    getLocalRecordId();
                    isDataInsertedLiveData.removeObserver(this);
                }
            }
        };

        // Form details are requested with an empty second argument; the observer detaches after
        // its first emission, so the record-count check runs once per confirmation.
        LiveData<FormRelationalModel> formDetailsLiveDataNew = viewModel.getFormDetails(formId, "");
        formDetailsLiveDataNew.observe(this, new Observer<FormRelationalModel>() {
            @Override
            public void onChanged(FormRelationalModel formRelationalModel) {
                Log.e(TAG, "getFormDetails");
                LiveData<Integer> recordCountLiveData = viewModel.conditionalHierarchyRecordAlreadyExists(formId, selectedItemId);
                Observer<Integer> recordCountObserver = new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer recordCount) {
                        // A positive count skips metadata preparation and only makes a new local
                        // id and inspection record. Zero prepares metadata, then waits on both the
                        // insertion flag and the no-questions flag. The count observer removes
                        // itself in both branches, so later count changes do not run either branch
                        // again.
                        if (recordCount > 0) {
                            Log.e(TAG, "record already exists");
                            getLocalRecordId();
                            recordCountLiveData.removeObserver(this);
                        } else {
                            recordCountLiveData.removeObserver(this);
                            viewModel.prepareMetadata(formRelationalModel, selectedItemId, formId);
                            viewModel.getIsDataInserted().observe(ConditionalHierarchyActivity.this, isDataInsertedObserver);
                            noQuestionsMappedDataLiveData.observe(ConditionalHierarchyActivity.this, mappingObserver);
                        }
                    }
                };
                recordCountLiveData.observe(ConditionalHierarchyActivity.this, recordCountObserver);
                formDetailsLiveDataNew.removeObserver(this);
            }
        });
    }

    private void observeFormInspectionDataInserted() {
        MutableLiveData<Boolean> isDataInsertedLiveData = viewModel.getIsFormInspectionDataInserted();
        isDataInsertedLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isFormInspectionDataInserted) {
                // Detaches on the first true so the next screen starts only once; finish removes
                // this screen from the back stack, so back from the new screen does not return
                // here.
                if (isFormInspectionDataInserted) {
                    Log.e(TAG, "insert new record");
                    isDataInsertedLiveData.removeObserver(this);
                    Intent intent = new Intent(ConditionalHierarchyActivity.this, NewFormActivity.class);
                    // These extra keys are plain strings, separate from the FORM_* constants this
                    // screen uses for its own input.
                    intent.putExtra("selectedItemId", selectedItemId);
                    intent.putExtra("formId", formId);
                    intent.putExtra("localRecordId", localRecordId);
                    intent.putExtra("formName", selectedItemName);
                    intent.putExtra("activityCalledFrom", "MyFormsActivity");
                    startActivity(intent);
                    finish();
                    dismissProgressDialog();
                }
            }
        });
    }

    private void getLocalRecordId() {
        // The random number is stored as the local record id before the insert starts, so the
        // navigation extras later carry the same value.
        int id = Utils.generateRandomNumber();
        localRecordId = String.valueOf(id);
        insertFormInspectionRecord(localRecordId);
    }

    private void insertFormInspectionRecord(String id) {
        // Looks up form details by the selected item id alone; the observer stays attached, and
        // each emission passes the same captured id to the insert.
        LiveData<FormRelationalModel> formRelationalModelLiveData = viewModel.getFormDetails(selectedItemId);
        formRelationalModelLiveData.observe(this, new Observer<FormRelationalModel>() {
            @Override
            public void onChanged(FormRelationalModel formRelationalModel) {
                viewModel.insertFormInspectionRecord(id, formRelationalModel, formRelationalModel.getFormDetails().getSelectedItemId());
            }
        });
    }
}
