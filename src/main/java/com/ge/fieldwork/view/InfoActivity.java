/*
 * Shows details of one inspection record that the caller passes as a JSON string under
 * FORM_INSPECTION_RECORD. onCreate turns that string into a FormInspectionRecords with Gson and
 * binds it to the layout. It then applies the orientation lock and toolbar, after which setData
 * fills or hides the detail rows. setData reads the record's getters directly, so callers must
 * pass a non-empty JSON extra.
 */
package com.ge.fieldwork.view;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ge.fieldwork.R;
import com.ge.fieldwork.databinding.ActivityInfoScreenBinding;
import com.ge.fieldwork.local.entities.inspection_record.FormInspectionRecords;
import com.ge.fieldwork.utils.FGAUtils;
import com.google.gson.Gson;

/**
 * Info Activity, this screen will display information against the selected Inspection Record
 */
public class InfoActivity extends AppCompatActivity {

    /**
     * Intent extra key; the value is the record serialised as a JSON string that Gson can read as
     * FormInspectionRecords.
     */
    public static String FORM_INSPECTION_RECORD = "formInspectionRecord";
    private ActivityInfoScreenBinding binding;
    private FormInspectionRecords formInspectionRecord;

    /**
     * Sets up and initialize Views
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing or empty extra skips parsing and leaves formInspectionRecord null.
        if (getIntent().getStringExtra(FORM_INSPECTION_RECORD) != null && !getIntent().getStringExtra(FORM_INSPECTION_RECORD).isEmpty()) {
            formInspectionRecord = new Gson().fromJson(getIntent().getStringExtra(FORM_INSPECTION_RECORD), FormInspectionRecords.class);
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_info_screen);
        // Hands the record to the layout's data binding; setData then sets texts and visibility
        // directly on the bound views.
        binding.setFormInspectionRecords(formInspectionRecord);

        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setUpToolbar();
        setData();
    }

    /**
     * Overridden for tracking purposes
     */
    @Override
    protected void onResume() {
        super.onResume();
        FGAUtils.registerScreenNameToFGA(this, "Record Info Screen");
    }

    private void setData() {
        // Created-by is shown as id, " - ", name only when both are non-empty, e.g. ID7 and NameA
        // give "ID7 - NameA"; otherwise both the value and its title are hidden.
        if (formInspectionRecord.getSubmittedBy() != null && !formInspectionRecord.getSubmittedBy().isEmpty() && formInspectionRecord.getSubmittedByName() != null && !formInspectionRecord.getSubmittedByName().isEmpty()) {
            binding.infoScreenCreatedBy.setText(formInspectionRecord.getSubmittedBy().concat(" - ").concat(formInspectionRecord.getSubmittedByName()));
        } else {
            binding.infoScreenCreatedBy.setVisibility(View.GONE);
            binding.infoScreenCreatedByTitle.setVisibility(View.GONE);
        }
        // Modified-by follows the same both-present rule as created-by.
        if (formInspectionRecord.getModifiedBy() != null && !formInspectionRecord.getModifiedBy().isEmpty() && formInspectionRecord.getModifiedByName() != null && !formInspectionRecord.getModifiedByName().isEmpty()) {
            binding.infoScreenModifiedBy.setText(formInspectionRecord.getModifiedBy().concat(" - ").concat(formInspectionRecord.getModifiedByName()));
        } else {
            binding.infoScreenModifiedBy.setVisibility(View.GONE);
            binding.infoScreenModifiedByTitle.setVisibility(View.GONE);
        }
        // Turbine and wind farm are never hidden; a null or empty value shows "N/A" instead.
        if (formInspectionRecord.getTurbineId() != null && !formInspectionRecord.getTurbineId().isEmpty()) {
            binding.infoScreenTurbine.setText(formInspectionRecord.getTurbineId());
        } else {
            binding.infoScreenTurbine.setText("N/A");
        }
        if (formInspectionRecord.getProjectName() != null && !formInspectionRecord.getProjectName().isEmpty()) {
            binding.infoScreenWindFarm.setText(formInspectionRecord.getProjectName());
        } else {
            binding.infoScreenWindFarm.setText("N/A");
        }
        // The type path separates levels with "~" and is shown with "->", e.g. "A~B~C" becomes
        // "A->B->C". Only VISIBLE is set here, so when the name is empty these views keep whatever
        // visibility the layout gives them.
        if (formInspectionRecord.getSelectedTypeName() != null && !formInspectionRecord.getSelectedTypeName().isEmpty()) {
            binding.infoScreenInspectionHierarchyTitle.setVisibility(View.VISIBLE);
            binding.infoScreenInspectionHierarchy.setVisibility(View.VISIBLE);
            binding.infoScreenInspectionHierarchySeperator.setVisibility(View.VISIBLE);
            binding.infoScreenInspectionHierarchy.setText(formInspectionRecord.getSelectedTypeName().replaceAll("~", "->"));
        }
        // The server id row is likewise only ever made visible, and only for a non-empty record
        // id.
        if (formInspectionRecord.getRecordId() != null && !formInspectionRecord.getRecordId().isEmpty()) {
            binding.infoScreenServerId.setVisibility(View.VISIBLE);
            binding.infoScreenServerIdTitle.setVisibility(View.VISIBLE);
            binding.infoScreenServerIdSeperator.setVisibility(View.VISIBLE);
            binding.infoScreenServerId.setText(formInspectionRecord.getRecordId());
        }
    }

    /**
     * Prepare the Toolbar
     */
    private void setUpToolbar() {
        binding.infoScreenToolbar.toolbarTitle.setText("Information");
        // The back button uses the system back, which finishes this screen.
        binding.infoScreenToolbar.toolbarBackButton.setVisibility(View.VISIBLE);
        binding.infoScreenToolbar.toolbarBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }


}
