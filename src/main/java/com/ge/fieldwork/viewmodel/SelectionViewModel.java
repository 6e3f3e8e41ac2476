/*
 * Backs a single-choice selection list of wind-farm or wind-park sites, their turbines, or
 * vendors. setOriginalDataList stores the full list and publishes it. search publishes a filtered
 * sublist holding the same element objects. selectItem toggles the tapped element, clears the flag
 * on every element of the full list whose id differs, and republishes. setSelectedType must be
 * called with the type that matches the list's element class before search or selectItem run,
 * because both cast the untyped lists to that class. The remaining methods forward API calls,
 * storage and queries to the repository.
 */
package com.ge.fieldwork.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ge.fieldwork.local.entities.VendorDetails;
import com.ge.fieldwork.local.entities.WindFarmProjectDetails;
import com.ge.fieldwork.local.entities.WindFarmTurbineDetails;
import com.ge.fieldwork.local.entities.WindParkProjectDetails;
import com.ge.fieldwork.local.entities.WindParkTurbineDetails;
import com.ge.fieldwork.remote.models.VendorResponse;
import com.ge.fieldwork.remote.models.WindFarmDetailResponse;
import com.ge.fieldwork.remote.models.WindParkDetailResponse;
import com.ge.fieldwork.repository.Repository;
import com.ge.fieldwork.view.components.SelectionComponent;

import java.util.ArrayList;
import java.util.List;

public class SelectionViewModel extends ViewModel {

    /**
     * Holds the full, unfiltered list. Filtered lists share its element objects, so a selected
     * flag set through either list shows in both.
     */
    private List<?> originalDataList;
    /**
     * Holds what the screen shows, either the full list or the latest search result. Positions
     * given to selectItem index into this list.
     */
    private MutableLiveData<List<?>> dataListLiveData = new MutableLiveData<>();
    /**
     * Starts false. Each selectItem that finds the tapped id in the full list sets it to the
     * tapped element's new flag.
     */
    private MutableLiveData<Boolean> isSelectedLiveData = new MutableLiveData<>(false);
    private SelectionComponent.SelectionType selectedType;
    private Repository repository;
    /**
     * Set to the tapped element on every selectItem, even when the tap deselects it, so a caller
     * should also check isSelectedLiveData.
     */
    private Object selectedItem;

    public SelectionViewModel(Repository repository) {
        this.repository = repository;
    }

    /**
     * Publishes the same list instance rather than a copy. setValue must run on the main thread.
     */
    public void setOriginalDataList(List<?> dataList) {
        this.originalDataList = dataList;
        dataListLiveData.setValue(dataList);
    }

    public LiveData<List<WindFarmProjectDetails>> getWindFarmListLiveData() {
        return repository.getAllWindFarms();
    }

    public LiveData<List<WindParkProjectDetails>> getWindParkListLiveData() {
        return repository.getAllWindParks();
    }

    public LiveData<List<?>> getDataListLiveData() {
        return dataListLiveData;
    }

    public LiveData<Boolean> getIsSelectedLiveData() {
        return isSelectedLiveData;
    }

    public void setSelectedType(SelectionComponent.SelectionType selectedType) {
        this.selectedType = selectedType;
    }

    /**
     * Example: the full list is A, B, C with ids a, b, c, and a search shows [B, C]. selectItem(0)
     * takes B. The loop over the full list clears A, finds b and toggles B to selected, sets
     * isSelectedLiveData to true, then clears C. If two full-list entries share the tapped id, the
     * toggle runs twice and the flag ends where it began.
     */
    public void selectItem(int pos) {
        // Throws if nothing has been published yet or if pos is outside the shown list.
        selectedItem = dataListLiveData.getValue().get(pos);
        switch (selectedType) {
            case WIND_FARM_SITE:
                List<WindFarmProjectDetails> windFarmProjectDetails = (List<WindFarmProjectDetails>) dataListLiveData.getValue();
                // A null element skips the loop, so the list is republished unchanged while
                // selectedItem becomes null.
                if (windFarmProjectDetails.get(pos) != null) {
                    for (WindFarmProjectDetails details : (List<WindFarmProjectDetails>) originalDataList) {
                        // Ids are compared ignoring case. The toggle is applied to the tapped
                        // element, not to details, and both are the same object when the shown
                        // list came from this full list.
                        if (details.getProjectId().equalsIgnoreCase(windFarmProjectDetails.get(pos).getProjectId())) {
                            windFarmProjectDetails.get(pos).setSelected(!windFarmProjectDetails.get(pos).isSelected());
                            if (windFarmProjectDetails.get(pos).isSelected()) isSelectedLiveData.setValue(true);
                            else isSelectedLiveData.setValue(false);
                        } else details.setSelected(false);
                    }
                }
                // Republishing the same list instance still notifies observers, which is what lets
                // the list redraw the changed flags.
                dataListLiveData.setValue(windFarmProjectDetails);
                break;
            // Follows the same steps as the wind-farm site case, again matched on project id.
            case WIND_PARK_SITE:
                List<WindParkProjectDetails> windParkProjectDetails = (List<WindParkProjectDetails>) dataListLiveData.getValue();
                if (windParkProjectDetails.get(pos) != null) {
                    for (WindParkProjectDetails details : (List<WindParkProjectDetails>) originalDataList) {
                        if (details.getProjectId().equalsIgnoreCase(windParkProjectDetails.get(pos).getProjectId())) {
                            windParkProjectDetails.get(pos).setSelected(!windParkProjectDetails.get(pos).isSelected());
                            if (windParkProjectDetails.get(pos).isSelected()) isSelectedLiveData.setValue(true);
                            else isSelectedLiveData.setValue(false);
                        } else details.setSelected(false);
                    }
                }
                dataListLiveData.setValue(windParkProjectDetails);
                break;
            // Turbines are matched on turbine id instead of project id, with otherwise the same
            // steps.
            case WIND_FARM_TURBINE:
                List<WindFarmTurbineDetails> windFarmTurbineDetails = (List<WindFarmTurbineDetails>) dataListLiveData.getValue();
                if (windFarmTurbineDetails.get(pos) != null) {
                    for (WindFarmTurbineDetails details : (List<WindFarmTurbineDetails>) originalDataList) {
                        if (details.getTurbineId().equalsIgnoreCase(windFarmTurbineDetails.get(pos).getTurbineId())) {
                            windFarmTurbineDetails.get(pos).setSelected(!windFarmTurbineDetails.get(pos).isSelected());
                            if (windFarmTurbineDetails.get(pos).isSelected()) isSelectedLiveData.setValue(true);
                            else isSelectedLiveData.setValue(false);
                        } else details.setSelected(false);
                    }
                }
                dataListLiveData.setValue(windFarmTurbineDetails);
                break;
            case WIND_PARK_TURBINE:
                List<WindParkTurbineDetails> windParkTurbineDetails = (List<WindParkTurbineDetails>) dataListLiveData.getValue();
                if (windParkTurbineDetails.get(pos) != null) {
                    for (WindParkTurbineDetails details : (List<WindParkTurbineDetails>) originalDataList) {
                        if (details.getTurbineId().equalsIgnoreCase(windParkTurbineDetails.get(pos).getTurbineId())) {
                            windParkTurbineDetails.get(pos).setSelected(!windParkTurbineDetails.get(pos).isSelected());
                            if (windParkTurbineDetails.get(pos).isSelected()) isSelectedLiveData.setValue(true);
                            else isSelectedLiveData.setValue(false);
                        } else details.setSelected(false);
                    }
                }
                dataListLiveData.setValue(windParkTurbineDetails);
                break;
            // Vendors are matched on vendor id, with otherwise the same steps.
            case VENDOR:
                List<VendorDetails> vendorDetails = (List<VendorDetails>) dataListLiveData.getValue();
                if (vendorDetails.get(pos) != null) {
                    for (VendorDetails details : (List<VendorDetails>) originalDataList) {
                        if (details.getVendorId().equalsIgnoreCase(vendorDetails.get(pos).getVendorId())) {
                            vendorDetails.get(pos).setSelected(!vendorDetails.get(pos).isSelected());
                            if (vendorDetails.get(pos).isSelected()) isSelectedLiveData.setValue(true);
                            else isSelectedLiveData.setValue(false);
                        } else details.setSelected(false);
                    }
                }
                dataListLiveData.setValue(vendorDetails);
                break;
        }
    }

    /**
     * Only the element fields are lowercased, not the query, so the caller must pass a lowercase
     * query. For example, "t1" matches turbine id "T12", but "T1" does not. An empty query matches
     * every element. An empty full list leaves the shown list as it was.
     */
    public void search(String query) {
        if (originalDataList.size() > 0) {
            switch (selectedType) {
                case WIND_FARM_SITE:
                    List<WindFarmProjectDetails> filterWindFarm = new ArrayList<>();
                    for (WindFarmProjectDetails site : (List<WindFarmProjectDetails>) originalDataList) {
                        // Sites are kept when either the project name or the project id contains
                        // the query.
                        if (site.getProjectName().toLowerCase().contains(query) || site.getProjectId().toLowerCase().contains(query)) {
                            filterWindFarm.add(site);
                        }
                    }
                    dataListLiveData.setValue(filterWindFarm);
                    break;
                case WIND_PARK_SITE:
                    List<WindParkProjectDetails> filterWindPark = new ArrayList<>();
                    for (WindParkProjectDetails site : (List<WindParkProjectDetails>) originalDataList) {
                        if (site.getProjectName().toLowerCase().contains(query) || site.getProjectId().toLowerCase().contains(query)) {
                            filterWindPark.add(site);
                        }
                    }
                    dataListLiveData.setValue(filterWindPark);
                    break;
                case WIND_FARM_TURBINE:
                    List<WindFarmTurbineDetails> filterWindFarmTurbine = new ArrayList<>();
                    for (WindFarmTurbineDetails site : (List<WindFarmTurbineDetails>) originalDataList) {
                        // Turbines are kept when either the turbine id or the pad number contains
                        // the query.
                        if (site.getTurbineId().toLowerCase().contains(query) || site.getTurbinePadNumber().toLowerCase().contains(query)) {
                            filterWindFarmTurbine.add(site);
                        }
                    }
                    dataListLiveData.setValue(filterWindFarmTurbine);
                    break;
                case WIND_PARK_TURBINE:
                    List<WindParkTurbineDetails> filterWindParkTurbine = new ArrayList<>();
                    for (WindParkTurbineDetails site : (List<WindParkTurbineDetails>) originalDataList) {
                        if (site.getTurbineId().toLowerCase().contains(query) || site.getTurbinePadNumber().toLowerCase().contains(query)) {
                            filterWindParkTurbine.add(site);
                        }
                    }
                    dataListLiveData.setValue(filterWindParkTurbine);
                    break;
                case VENDOR:
                    List<VendorDetails> filterVendors = new ArrayList<>();
                    for (VendorDetails site : (List<VendorDetails>) originalDataList) {
                        // Vendors are matched on name only.
                        if (site.getVendorName().toLowerCase().contains(query)) {
                            filterVendors.add(site);
                        }
                    }
                    dataListLiveData.setValue(filterVendors);
                    break;

            }
        }
    }


    public LiveData<WindFarmDetailResponse> callWindFarmApi(String ssoId) {
        return repository.callWindFarmApi(ssoId);
    }

    public void insertWindFarmResponse(WindFarmDetailResponse windFarmDetailResponse) {
        // The repository parses the response and stores the result. Observers of
        // getWindFarmListLiveData can then receive the stored sites.
        repository.parseWindFarmDetailResponse(windFarmDetailResponse);
    }

    public LiveData<WindParkDetailResponse> callWindParkApi(String ssoId) {
        return repository.callWindParkApi(ssoId);
    }

    public void insertWindParkResponse(WindParkDetailResponse windParkDetailResponse) {
        repository.parseWindParkResponse(windParkDetailResponse);
    }


    public LiveData<VendorResponse> callVendorDetails(String token) {
        return repository.callVendorApi(token);
    }

    public void insertVendorResponse(VendorResponse vendorResponse) {
        // Deletes all stored vendors before inserting the ones in this response, so the table ends
        // up holding only this response's vendors.
        repository.deleteAllAndInsertVendors(vendorResponse);
    }

    public LiveData<List<VendorDetails>> getVendorDetails() {
        return repository.getVendorDetails();
    }

    public Object getSelectedItem() {
        return selectedItem;
    }

    /**
     * Returns only the turbines stored under the given project id.
     */
    public LiveData<List<WindFarmTurbineDetails>> getWindFarmTurbineDetails(String projectId) {
        return repository.getWindFarmTurbines(projectId);
    }

    public LiveData<List<WindParkTurbineDetails>> getWindParkTurbineDetails(String projectId) {
        return repository.getWindParkTurbines(projectId);
    }



    /**
     * The date-time string is stored as given, so its format is set by the caller.
     */
    public void updateLastSelectedDateTimeWindFarm(String projectId, String lastSelectDateTime) {
        repository.updateLastSelectedDateTimeWindFarm(projectId, lastSelectDateTime);
    }

    public void updateLastSelectedDateTimeWindPark(String projectId, String lastSelectDateTime) {
        repository.updateLastSelectedDateTimeWindPark(projectId, lastSelectDateTime);
    }
}
