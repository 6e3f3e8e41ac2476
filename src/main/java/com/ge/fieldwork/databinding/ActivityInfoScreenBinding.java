/*
 * Holds typed references to the activity_info_screen layout's views plus one bindable property, a
 * FormInspectionRecords value that the layout's expressions can read. The screen is made of ten
 * labelled items, each with a title TextView, a value TextView and a separator View, under an
 * included toolbar kept as a contained ToolbarBinding. Callers create it with inflate or wrap an
 * existing view tree with bind, then supply the record through setFormInspectionRecords.
 * getFormInspectionRecords returns whatever the field currently holds.
 */
package com.ge.fieldwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ge.fieldwork.R;
import com.ge.fieldwork.local.entities.inspection_record.FormInspectionRecords;

public abstract class ActivityInfoScreenBinding extends ViewDataBinding {
  /**
   * Each item contributes three final fields sharing one stem: the value TextView, a plain View
   * ending in Seperator, and a TextView ending in Title. For example, infoScreenCreatedBy,
   * infoScreenCreatedBySeperator and infoScreenCreatedByTitle form one item, and the same pattern
   * repeats for the other nine.
   */
  @NonNull
  public final TextView infoScreenCreatedBy;

  @NonNull
  public final View infoScreenCreatedBySeperator;

  @NonNull
  public final TextView infoScreenCreatedByTitle;

  @NonNull
  public final TextView infoScreenFormName;

  @NonNull
  public final View infoScreenFormNameSeperator;

  @NonNull
  public final TextView infoScreenFormNameTitle;

  @NonNull
  public final TextView infoScreenInspectionHierarchy;

  @NonNull
  public final View infoScreenInspectionHierarchySeperator;

  @NonNull
  public final TextView infoScreenInspectionHierarchyTitle;

  @NonNull
  public final TextView infoScreenModifiedBy;

  @NonNull
  public final View infoScreenModifiedBySeperator;

  @NonNull
  public final TextView infoScreenModifiedByTitle;

  @NonNull
  public final TextView infoScreenRecordStatus;

  @NonNull
  public final View infoScreenRecordStatusSeperator;

  @NonNull
  public final TextView infoScreenRecordStatusTitle;

  @NonNull
  public final TextView infoScreenServerId;

  @NonNull
  public final View infoScreenServerIdSeperator;

  @NonNull
  public final TextView infoScreenServerIdTitle;

  @NonNull
  public final TextView infoScreenSyncStatus;

  @NonNull
  public final View infoScreenSyncStatusSeperator;

  @NonNull
  public final TextView infoScreenSyncStatusTitle;

  /**
   * The included toolbar is held as its own binding rather than as a view, so its views are
   * reached through this object.
   */
  @NonNull
  public final ToolbarBinding infoScreenToolbar;

  @NonNull
  public final TextView infoScreenTurbine;

  @NonNull
  public final View infoScreenTurbineSeperator;

  @NonNull
  public final TextView infoScreenTurbineTitle;

  @NonNull
  public final TextView infoScreenVersionNo;

  @NonNull
  public final View infoScreenVersionNoSeperator;

  @NonNull
  public final TextView infoScreenVersionNoTitle;

  @NonNull
  public final TextView infoScreenWindFarm;

  @NonNull
  public final View infoScreenWindFarmSeperator;

  @NonNull
  public final TextView infoScreenWindFarmTitle;

  @Bindable
  protected FormInspectionRecords mFormInspectionRecords;

  /**
   * Parameters arrive in alphabetical name order, the same order as the fields. Many adjacent
   * parameters share a type, so a swapped pair would still compile and wire the wrong view to a
   * field; callers must keep this order.
   */
  protected ActivityInfoScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView infoScreenCreatedBy, View infoScreenCreatedBySeperator,
      TextView infoScreenCreatedByTitle, TextView infoScreenFormName,
      View infoScreenFormNameSeperator, TextView infoScreenFormNameTitle,
      TextView infoScreenInspectionHierarchy, View infoScreenInspectionHierarchySeperator,
      TextView infoScreenInspectionHierarchyTitle, TextView infoScreenModifiedBy,
      View infoScreenModifiedBySeperator, TextView infoScreenModifiedByTitle,
      TextView infoScreenRecordStatus, View infoScreenRecordStatusSeperator,
      TextView infoScreenRecordStatusTitle, TextView infoScreenServerId,
      View infoScreenServerIdSeperator, TextView infoScreenServerIdTitle,
      TextView infoScreenSyncStatus, View infoScreenSyncStatusSeperator,
      TextView infoScreenSyncStatusTitle, ToolbarBinding infoScreenToolbar,
      TextView infoScreenTurbine, View infoScreenTurbineSeperator, TextView infoScreenTurbineTitle,
      TextView infoScreenVersionNo, View infoScreenVersionNoSeperator,
      TextView infoScreenVersionNoTitle, TextView infoScreenWindFarm,
      View infoScreenWindFarmSeperator, TextView infoScreenWindFarmTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoScreenCreatedBy = infoScreenCreatedBy;
    this.infoScreenCreatedBySeperator = infoScreenCreatedBySeperator;
    this.infoScreenCreatedByTitle = infoScreenCreatedByTitle;
    this.infoScreenFormName = infoScreenFormName;
    this.infoScreenFormNameSeperator = infoScreenFormNameSeperator;
    this.infoScreenFormNameTitle = infoScreenFormNameTitle;
    this.infoScreenInspectionHierarchy = infoScreenInspectionHierarchy;
    this.infoScreenInspectionHierarchySeperator = infoScreenInspectionHierarchySeperator;
    this.infoScreenInspectionHierarchyTitle = infoScreenInspectionHierarchyTitle;
    this.infoScreenModifiedBy = infoScreenModifiedBy;
    this.infoScreenModifiedBySeperator = infoScreenModifiedBySeperator;
    this.infoScreenModifiedByTitle = infoScreenModifiedByTitle;
    this.infoScreenRecordStatus = infoScreenRecordStatus;
    this.infoScreenRecordStatusSeperator = infoScreenRecordStatusSeperator;
    this.infoScreenRecordStatusTitle = infoScreenRecordStatusTitle;
    this.infoScreenServerId = infoScreenServerId;
    this.infoScreenServerIdSeperator = infoScreenServerIdSeperator;
    this.infoScreenServerIdTitle = infoScreenServerIdTitle;
    this.infoScreenSyncStatus = infoScreenSyncStatus;
    this.infoScreenSyncStatusSeperator = infoScreenSyncStatusSeperator;
    this.infoScreenSyncStatusTitle = infoScreenSyncStatusTitle;
    this.infoScreenToolbar = infoScreenToolbar;
    // Linked right after assignment so the toolbar's rebind requests go through this binding.
    setContainedBinding(this.infoScreenToolbar);
    this.infoScreenTurbine = infoScreenTurbine;
    this.infoScreenTurbineSeperator = infoScreenTurbineSeperator;
    this.infoScreenTurbineTitle = infoScreenTurbineTitle;
    this.infoScreenVersionNo = infoScreenVersionNo;
    this.infoScreenVersionNoSeperator = infoScreenVersionNoSeperator;
    this.infoScreenVersionNoTitle = infoScreenVersionNoTitle;
    this.infoScreenWindFarm = infoScreenWindFarm;
    this.infoScreenWindFarmSeperator = infoScreenWindFarmSeperator;
    this.infoScreenWindFarmTitle = infoScreenWindFarmTitle;
  }

  /**
   * The body comes from a concrete subclass. The argument may be null, as the annotation allows.
   */
  public abstract void setFormInspectionRecords(@Nullable FormInspectionRecords formInspectionRecords);

  @Nullable
  public FormInspectionRecords getFormInspectionRecords() {
    // Returns the stored field directly. The result is null when nothing has been set or when null
    // was passed to the setter.
    return mFormInspectionRecords;
  }

  @NonNull
  public static ActivityInfoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_info_screen, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityInfoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated tree stays
    // detached.
    return ViewDataBinding.<ActivityInfoScreenBinding>inflateInternal(inflater, R.layout.activity_info_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_info_screen, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityInfoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout parameters.
    return ViewDataBinding.<ActivityInfoScreenBinding>inflateInternal(inflater, R.layout.activity_info_screen, null, false, component);
  }

  public static ActivityInfoScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityInfoScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_info_screen view tree, and the library's result is
    // cast to this type.
    return (ActivityInfoScreenBinding)bind(component, view, R.layout.activity_info_screen);
  }
}
