/*
 * Renders a tappable selection row inside a parent view and fills it from the result of a picker
 * screen. Tapping the answer starts SelectionActivity for a result, passing this component's
 * SelectionType. The two turbine types first require a non-empty projectId. The host must pass the
 * returned Intent to setAnswer, which parses the JSON "result" extra into the entity for the type,
 * shows its label and reports "label|id" through OnItemSelected. The projectId field is shared
 * state: site types set it from their own selection, while turbine types get it only through
 * setProjectId.
 */
package com.ge.fieldwork.view.components;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ge.fieldwork.R;
import com.ge.fieldwork.databinding.ComponentSelectionBinding;
import com.ge.fieldwork.local.entities.VendorDetails;
import com.ge.fieldwork.local.entities.WindFarmProjectDetails;
import com.ge.fieldwork.local.entities.WindFarmTurbineDetails;
import com.ge.fieldwork.local.entities.WindParkProjectDetails;
import com.ge.fieldwork.local.entities.WindParkTurbineDetails;
import com.ge.fieldwork.utils.Utils;
import com.google.gson.Gson;

public class SelectionComponent {

    private static final String TAG = "SelectionComponent";
    /**
     * Created by init during construction, so every public method can assume it is non-null.
     */
    private ComponentSelectionBinding binding;
    /**
     * These five fields hold the last parsed entity. Only the one matching selectedType is ever
     * assigned, because setAnswer switches on that type.
     */
    private WindFarmProjectDetails windFarmProjectDetails;
    private WindParkProjectDetails windParkProjectDetails;
    private WindFarmTurbineDetails windFarmTurbineDetails;
    private WindParkTurbineDetails windParkTurbineDetails;
    private SelectionType selectedType;
    /**
     * Site identifier that gates turbine lookups. setAnswer assigns it for the two site types;
     * otherwise only setProjectId changes it.
     */
    private String projectId;
    /**
     * Passed to startActivityForResult on each tap, so the host can recognise which component a
     * returned result belongs to.
     */
    public int requestCode;
    private Activity activity;
    private OnItemSelected onItemSelected;
    private VendorDetails vendorDetails;

    /**
     * Inflates and attaches the layout immediately, so the row appears in parent as soon as the
     * object exists. The type cannot be changed afterwards.
     */
    public SelectionComponent(Activity activity, ViewGroup parent, SelectionType type, int requestCode, OnItemSelected onItemSelected) {
        this.activity = activity;
        this.selectedType = type;
        this.requestCode = requestCode;
        this.onItemSelected = onItemSelected;
        init(parent);
    }

    private void inflateSelectionComponent(ViewGroup parent) {
        // With attachToRoot set to true, the inflated row is added to parent as a child, and the
        // caller does not add it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.component_selection, parent, true);
    }

    private void init(ViewGroup parent) {
        inflateSelectionComponent(parent);
        binding.selectionAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Turbine choices need a site first. A null or empty projectId shows a dialog
                // instead of opening the picker.
                if (selectedType == SelectionType.WIND_FARM_TURBINE || selectedType == SelectionType.WIND_PARK_TURBINE) {
                    Log.e(TAG, "onClick: " + projectId);
                    if (projectId != null && !projectId.isEmpty()) {
                        Intent intent = new Intent(activity, SelectionActivity.class);
                        intent.putExtra("ACTIVITY_CALLED_FROM", "NewFormActivity");
                        intent.putExtra("SelectionType", selectedType);
                        // Only turbine lookups receive the site identifier, under the "ProjectId"
                        // extra.
                        intent.putExtra("ProjectId", projectId);
                        activity.startActivityForResult(intent, requestCode);
                    } else {
                        Utils.showDialog(activity, "Please select Site");
                    }
                } else {
                    // Site and vendor types have no prerequisite and open the picker with only the
                    // caller tag and type.
                    Intent intent = new Intent(activity, SelectionActivity.class);
                    intent.putExtra("ACTIVITY_CALLED_FROM", "NewFormActivity");
                    intent.putExtra("SelectionType", selectedType);
                    activity.startActivityForResult(intent, requestCode);
                }
            }
        });
    }

    public void setQuestion(String question) {
        binding.selectionQuestion.setVisibility(View.VISIBLE);
        binding.selectionQuestion.setText(question);
    }


    /**
     * Expects a "result" extra holding the JSON of the entity for this component's type. For
     * example, a wind farm site named "North Ridge" with id "P12" sets the text to "North Ridge",
     * sets projectId to "P12" and calls back with "North Ridge|P12".
     */
    public void setAnswer(Intent data) {
        String result = data.getStringExtra("result");
        Gson gson = new Gson();
        switch (selectedType) {
            case WIND_FARM_SITE:
                windFarmProjectDetails = gson.fromJson(result, WindFarmProjectDetails.class);

                binding.selectionAnswer.setText(windFarmProjectDetails.getProjectName());
                projectId = windFarmProjectDetails.getProjectId();
                String data1 = windFarmProjectDetails.getProjectName().concat("|").concat(windFarmProjectDetails.getProjectId());
                onItemSelected.onItemSelected(data1);
                break;
            case WIND_PARK_SITE:
                windParkProjectDetails = gson.fromJson(result, WindParkProjectDetails.class);

                binding.selectionAnswer.setText(windParkProjectDetails.getProjectName());
                projectId = windParkProjectDetails.getProjectId();
                String data2 = windParkProjectDetails.getProjectName().concat("|").concat(windParkProjectDetails.getProjectId());
                onItemSelected.onItemSelected(data2);
                break;
            // Turbine results display the pad number and report "padNumber|turbineId". They leave
            // projectId unchanged.
            case WIND_FARM_TURBINE:
                windFarmTurbineDetails = gson.fromJson(result, WindFarmTurbineDetails.class);
                binding.selectionAnswer.setText(windFarmTurbineDetails.getTurbinePadNumber());
                String data3 = windFarmTurbineDetails.getTurbinePadNumber().concat("|").concat(windFarmTurbineDetails.getTurbineId());
                onItemSelected.onItemSelected(data3);
                break;
            case WIND_PARK_TURBINE:
                windParkTurbineDetails = gson.fromJson(result, WindParkTurbineDetails.class);
                binding.selectionAnswer.setText(windParkTurbineDetails.getTurbinePadNumber());
                String data4 = windParkTurbineDetails.getTurbinePadNumber().concat("|").concat(windParkTurbineDetails.getTurbineId());
                onItemSelected.onItemSelected(data4);
                break;
            // Vendor results report "vendorName|vendorCode" and do not touch projectId.
            case VENDOR:
                vendorDetails = gson.fromJson(result, VendorDetails.class);
                binding.selectionAnswer.setText(vendorDetails.getVendorName());
                String data5 = vendorDetails.getVendorName().concat("|").concat(vendorDetails.getVendorCode());
                onItemSelected.onItemSelected(data5);
                break;
        }
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public enum SelectionType {
        WIND_FARM_SITE,
        WIND_PARK_SITE,
        WIND_FARM_TURBINE,
        WIND_PARK_TURBINE,
        VENDOR
    }

    public SelectionType getSelectedType() {
        return selectedType;
    }

    public void setEnable(boolean b) {
        binding.selectionAnswer.setEnabled(b);
    }

    /**
     * Changes only the displayed text. It neither updates projectId nor fires the callback, yet
     * isAnswerSelected will then report true.
     */
    public void setProjectName(String projectName) {
        binding.selectionAnswer.setText(projectName);
    }

    /**
     * Judged from the visible text, so any non-empty text counts, whether it came from setAnswer
     * or setProjectName.
     */
    public boolean isAnswerSelected() {
        return binding.selectionAnswer.getText().length() != 0;
    }

    /**
     * Clears the display and sends an empty string to the listener. projectId and the parsed
     * entity fields keep their previous values.
     */
    public void resetText() {
        binding.selectionAnswer.setText("");
        onItemSelected.onItemSelected("");
    }

    /**
     * Receives "label|id" after a selection, or "" after resetText.
     */
    public interface OnItemSelected {
        void onItemSelected(String data);
    }
}
