/*
 * Maps Android layout resource ids and root-view tag strings to the data binding classes that wrap
 * inflated layouts, as an androidx DataBinderMapper. A static SparseIntArray turns each R.layout
 * id into a local index from 1 to 40. getDataBinder switches on that index, then compares the root
 * view's tag string to choose the binding class; activity_login has three variants chosen by
 * resource qualifier. getLayoutId maps a tag string back to an R.layout id, convertBrIdToString
 * turns a binding-variable index into its name, and collectDependencies adds the base adapters
 * mapper. All lookup tables are filled in static initializers and are only read afterwards.
 */
package com.ge.fieldwork;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ge.fieldwork.databinding.AccountDetailsBindingImpl;
import com.ge.fieldwork.databinding.ActivityAllFormsBindingImpl;
import com.ge.fieldwork.databinding.ActivityBarcodeScannerBindingImpl;
import com.ge.fieldwork.databinding.ActivityConditionalHierarchyBindingImpl;
import com.ge.fieldwork.databinding.ActivityDraftSubmittedBindingImpl;
import com.ge.fieldwork.databinding.ActivityHelpBindingImpl;
import com.ge.fieldwork.databinding.ActivityHomeBindingImpl;
import com.ge.fieldwork.databinding.ActivityImageEditingBindingImpl;
import com.ge.fieldwork.databinding.ActivityImageViewerBindingImpl;
import com.ge.fieldwork.databinding.ActivityInfoScreenBindingImpl;
import com.ge.fieldwork.databinding.ActivityLoginBindingImpl;
import com.ge.fieldwork.databinding.ActivityLoginBindingSw720dpImpl;
import com.ge.fieldwork.databinding.ActivityLoginBindingSw720dpLandImpl;
import com.ge.fieldwork.databinding.ActivityMyFormsBindingImpl;
import com.ge.fieldwork.databinding.ActivityNewFormBindingImpl;
import com.ge.fieldwork.databinding.ActivitySignaturePadBindingImpl;
import com.ge.fieldwork.databinding.ActivitySyncHistoryBindingImpl;
import com.ge.fieldwork.databinding.ActivityUserPreferencesBindingImpl;
import com.ge.fieldwork.databinding.ActivityWindFarmSelectionBindingImpl;
import com.ge.fieldwork.databinding.ComponentAddImageBindingImpl;
import com.ge.fieldwork.databinding.ComponentBarcodeBindingImpl;
import com.ge.fieldwork.databinding.ComponentCheckboxBindingImpl;
import com.ge.fieldwork.databinding.ComponentDateTimePickerBindingImpl;
import com.ge.fieldwork.databinding.ComponentGuideImageBindingImpl;
import com.ge.fieldwork.databinding.ComponentSelectionBindingImpl;
import com.ge.fieldwork.databinding.ComponentSignatureBindingImpl;
import com.ge.fieldwork.databinding.ComponentStepBindingImpl;
import com.ge.fieldwork.databinding.DateTimePickerBelow1080BindingImpl;
import com.ge.fieldwork.databinding.DateTimePickerBindingImpl;
import com.ge.fieldwork.databinding.ListItemAllFormsBindingImpl;
import com.ge.fieldwork.databinding.ListItemDraftSubmittedBindingImpl;
import com.ge.fieldwork.databinding.ListItemHomeBindingImpl;
import com.ge.fieldwork.databinding.ListItemImageBindingImpl;
import com.ge.fieldwork.databinding.ListItemMyFormsBindingImpl;
import com.ge.fieldwork.databinding.ListItemMyFormsFilterBindingImpl;
import com.ge.fieldwork.databinding.ListItemMyFormsFilterHeaderBindingImpl;
import com.ge.fieldwork.databinding.ListItemSelectionBindingImpl;
import com.ge.fieldwork.databinding.ListItemSyncHistoryBindingImpl;
import com.ge.fieldwork.databinding.ListItemToolsBindingImpl;
import com.ge.fieldwork.databinding.ListItemUserPreferenceBindingImpl;
import com.ge.fieldwork.databinding.NavFilterTreeBindingImpl;
import com.ge.fieldwork.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance answers the same way. To add a layout, four places
 * must change together: a new LAYOUT_ constant, its INTERNAL_LAYOUT_ID_LOOKUP entry, a case in
 * getDataBinder that checks its tag, and a tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats 0 as "layout not handled here", so 0 must never be used as an index. Each
   * index only needs to be unique and to match one case label.
   */
  private static final int LAYOUT_ACCOUNTDETAILS = 1;

  private static final int LAYOUT_ACTIVITYALLFORMS = 2;

  private static final int LAYOUT_ACTIVITYBARCODESCANNER = 3;

  private static final int LAYOUT_ACTIVITYCONDITIONALHIERARCHY = 4;

  private static final int LAYOUT_ACTIVITYDRAFTSUBMITTED = 5;

  private static final int LAYOUT_ACTIVITYHELP = 6;

  private static final int LAYOUT_ACTIVITYHOME = 7;

  private static final int LAYOUT_ACTIVITYIMAGEEDITING = 8;

  private static final int LAYOUT_ACTIVITYIMAGEVIEWER = 9;

  private static final int LAYOUT_ACTIVITYINFOSCREEN = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYMYFORMS = 12;

  private static final int LAYOUT_ACTIVITYNEWFORM = 13;

  private static final int LAYOUT_ACTIVITYSIGNATUREPAD = 14;

  private static final int LAYOUT_ACTIVITYSYNCHISTORY = 15;

  private static final int LAYOUT_ACTIVITYUSERPREFERENCES = 16;

  private static final int LAYOUT_ACTIVITYWINDFARMSELECTION = 17;

  private static final int LAYOUT_COMPONENTADDIMAGE = 18;

  private static final int LAYOUT_COMPONENTBARCODE = 19;

  private static final int LAYOUT_COMPONENTCHECKBOX = 20;

  private static final int LAYOUT_COMPONENTDATETIMEPICKER = 21;

  private static final int LAYOUT_COMPONENTGUIDEIMAGE = 22;

  private static final int LAYOUT_COMPONENTSELECTION = 23;

  private static final int LAYOUT_COMPONENTSIGNATURE = 24;

  private static final int LAYOUT_COMPONENTSTEP = 25;

  /**
   * date_time_picker and date_time_picker_below_1080 are separate layouts with separate ids,
   * indexes and binding classes. Neither is a qualifier variant of the other, so each gets its own
   * case rather than a second tag check.
   */
  private static final int LAYOUT_DATETIMEPICKER = 26;

  private static final int LAYOUT_DATETIMEPICKERBELOW1080 = 27;

  private static final int LAYOUT_LISTITEMALLFORMS = 28;

  private static final int LAYOUT_LISTITEMDRAFTSUBMITTED = 29;

  private static final int LAYOUT_LISTITEMHOME = 30;

  private static final int LAYOUT_LISTITEMIMAGE = 31;

  private static final int LAYOUT_LISTITEMMYFORMS = 32;

  private static final int LAYOUT_LISTITEMMYFORMSFILTER = 33;

  private static final int LAYOUT_LISTITEMMYFORMSFILTERHEADER = 34;

  private static final int LAYOUT_LISTITEMSELECTION = 35;

  private static final int LAYOUT_LISTITEMSYNCHISTORY = 36;

  private static final int LAYOUT_LISTITEMTOOLS = 37;

  private static final int LAYOUT_LISTITEMUSERPREFERENCE = 38;

  private static final int LAYOUT_NAVFILTERTREE = 39;

  private static final int LAYOUT_TOOLBAR = 40;

  /**
   * The capacity of 40 equals the number of put calls below. SparseIntArray grows if more layouts
   * are added, so the number is only a sizing hint.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Keys are the app's R.layout ids and values are the LAYOUT_ indexes above. The table exists
    // so the switch in getDataBinder can use small constant labels instead of resource ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_details, LAYOUT_ACCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_forms, LAYOUT_ACTIVITYALLFORMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_barcode_scanner, LAYOUT_ACTIVITYBARCODESCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conditional_hierarchy, LAYOUT_ACTIVITYCONDITIONALHIERARCHY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draft_submitted, LAYOUT_ACTIVITYDRAFTSUBMITTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_editing, LAYOUT_ACTIVITYIMAGEEDITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_viewer, LAYOUT_ACTIVITYIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_screen, LAYOUT_ACTIVITYINFOSCREEN);
    // activity_login needs only one entry even though it has three qualifier variants. All
    // variants share the single R.layout.activity_login id, and they are told apart later by their
    // tag strings.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_forms, LAYOUT_ACTIVITYMYFORMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_form, LAYOUT_ACTIVITYNEWFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signature_pad, LAYOUT_ACTIVITYSIGNATUREPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sync_history, LAYOUT_ACTIVITYSYNCHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_preferences, LAYOUT_ACTIVITYUSERPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wind_farm_selection, LAYOUT_ACTIVITYWINDFARMSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_add_image, LAYOUT_COMPONENTADDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_barcode, LAYOUT_COMPONENTBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_checkbox, LAYOUT_COMPONENTCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_date_time_picker, LAYOUT_COMPONENTDATETIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_guide_image, LAYOUT_COMPONENTGUIDEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_selection, LAYOUT_COMPONENTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_signature, LAYOUT_COMPONENTSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_step, LAYOUT_COMPONENTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_time_picker, LAYOUT_DATETIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_time_picker_below_1080, LAYOUT_DATETIMEPICKERBELOW1080);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_all_forms, LAYOUT_LISTITEMALLFORMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_draft_submitted, LAYOUT_LISTITEMDRAFTSUBMITTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_home, LAYOUT_LISTITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_image, LAYOUT_LISTITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_my_forms, LAYOUT_LISTITEMMYFORMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_my_forms_filter, LAYOUT_LISTITEMMYFORMSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_my_forms_filter_header, LAYOUT_LISTITEMMYFORMSFILTERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_selection, LAYOUT_LISTITEMSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_sync_history, LAYOUT_LISTITEMSYNCHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_tools, LAYOUT_LISTITEMTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_user_preference, LAYOUT_LISTITEMUSERPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_filter_tree, LAYOUT_NAVFILTERTREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returns 0 for any layout id not put in the static table, such as a layout without data
    // binding or one belonging to a dependency's mapper. That case skips the tag checks and falls
    // through to return null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id is known to be handled here. A null tag throws
      // before any binding is built, so an untagged view of a known layout fails loudly instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTDETAILS: {
          // The tag must equal "layout/<layout name>_0" exactly. equals is called on the literal,
          // so a tag that is not a String, or is a String with different text, fails the match
          // without a ClassCastException and reaches the throw below.
          if ("layout/account_details_0".equals(tag)) {
            return new AccountDetailsBindingImpl(component, view);
          }
          // The tag is non-null here but belongs to a different layout or qualifier. For example,
          // a view tagged "layout/toolbar_0" passed with the account_details layout id ends here,
          // and the received tag is included in the message.
          throw new IllegalArgumentException("The tag for account_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLFORMS: {
          if ("layout/activity_all_forms_0".equals(tag)) {
            return new ActivityAllFormsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_forms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBARCODESCANNER: {
          if ("layout/activity_barcode_scanner_0".equals(tag)) {
            return new ActivityBarcodeScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_barcode_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONDITIONALHIERARCHY: {
          if ("layout/activity_conditional_hierarchy_0".equals(tag)) {
            return new ActivityConditionalHierarchyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conditional_hierarchy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAFTSUBMITTED: {
          if ("layout/activity_draft_submitted_0".equals(tag)) {
            return new ActivityDraftSubmittedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draft_submitted is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEEDITING: {
          if ("layout/activity_image_editing_0".equals(tag)) {
            return new ActivityImageEditingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_editing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEVIEWER: {
          if ("layout/activity_image_viewer_0".equals(tag)) {
            return new ActivityImageViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFOSCREEN: {
          if ("layout/activity_info_screen_0".equals(tag)) {
            return new ActivityInfoScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          // The three tag strings are distinct, so at most one equals check can pass and the order
          // does not change the result. For example, a view tagged
          // "layout-sw720dp/activity_login_0" fails the first check and matches the second, which
          // builds ActivityLoginBindingSw720dpImpl. A tag matching none of the three throws below.
          if ("layout-sw720dp-land/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingSw720dpLandImpl(component, view);
          }
          if ("layout-sw720dp/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingSw720dpImpl(component, view);
          }
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYFORMS: {
          if ("layout/activity_my_forms_0".equals(tag)) {
            return new ActivityMyFormsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_forms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWFORM: {
          if ("layout/activity_new_form_0".equals(tag)) {
            return new ActivityNewFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNATUREPAD: {
          if ("layout/activity_signature_pad_0".equals(tag)) {
            return new ActivitySignaturePadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signature_pad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYNCHISTORY: {
          if ("layout/activity_sync_history_0".equals(tag)) {
            return new ActivitySyncHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sync_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPREFERENCES: {
          if ("layout/activity_user_preferences_0".equals(tag)) {
            return new ActivityUserPreferencesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_preferences is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWINDFARMSELECTION: {
          if ("layout/activity_wind_farm_selection_0".equals(tag)) {
            return new ActivityWindFarmSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wind_farm_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTADDIMAGE: {
          if ("layout/component_add_image_0".equals(tag)) {
            return new ComponentAddImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_add_image is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTBARCODE: {
          if ("layout/component_barcode_0".equals(tag)) {
            return new ComponentBarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTCHECKBOX: {
          if ("layout/component_checkbox_0".equals(tag)) {
            return new ComponentCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTDATETIMEPICKER: {
          if ("layout/component_date_time_picker_0".equals(tag)) {
            return new ComponentDateTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_date_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTGUIDEIMAGE: {
          if ("layout/component_guide_image_0".equals(tag)) {
            return new ComponentGuideImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_guide_image is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTSELECTION: {
          if ("layout/component_selection_0".equals(tag)) {
            return new ComponentSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTSIGNATURE: {
          if ("layout/component_signature_0".equals(tag)) {
            return new ComponentSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTSTEP: {
          if ("layout/component_step_0".equals(tag)) {
            return new ComponentStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_step is invalid. Received: " + tag);
        }
        case  LAYOUT_DATETIMEPICKER: {
          if ("layout/date_time_picker_0".equals(tag)) {
            return new DateTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for date_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DATETIMEPICKERBELOW1080: {
          if ("layout/date_time_picker_below_1080_0".equals(tag)) {
            return new DateTimePickerBelow1080BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for date_time_picker_below_1080 is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMALLFORMS: {
          if ("layout/list_item_all_forms_0".equals(tag)) {
            return new ListItemAllFormsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_all_forms is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDRAFTSUBMITTED: {
          if ("layout/list_item_draft_submitted_0".equals(tag)) {
            return new ListItemDraftSubmittedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_draft_submitted is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHOME: {
          if ("layout/list_item_home_0".equals(tag)) {
            return new ListItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMIMAGE: {
          if ("layout/list_item_image_0".equals(tag)) {
            return new ListItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMYFORMS: {
          if ("layout/list_item_my_forms_0".equals(tag)) {
            return new ListItemMyFormsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_my_forms is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMYFORMSFILTER: {
          if ("layout/list_item_my_forms_filter_0".equals(tag)) {
            return new ListItemMyFormsFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_my_forms_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMYFORMSFILTERHEADER: {
          if ("layout/list_item_my_forms_filter_header_0".equals(tag)) {
            return new ListItemMyFormsFilterHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_my_forms_filter_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSELECTION: {
          if ("layout/list_item_selection_0".equals(tag)) {
            return new ListItemSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSYNCHISTORY: {
          if ("layout/list_item_sync_history_0".equals(tag)) {
            return new ListItemSyncHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_sync_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTOOLS: {
          if ("layout/list_item_tools_0".equals(tag)) {
            return new ListItemToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMUSERPREFERENCE: {
          if ("layout/list_item_user_preference_0".equals(tag)) {
            return new ListItemUserPreferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_user_preference is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVFILTERTREE: {
          if ("layout/nav_filter_tree_0".equals(tag)) {
            return new NavFilterTreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_filter_tree is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Every index stored in INTERNAL_LAYOUT_ID_LOOKUP has a case that either returns or throws.
    // Null is therefore reached only when the layout id is absent from the table.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. Only the first view's tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the layout lookup, so a known layout id with no
    // views is not an error here.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] is safe to read because the length check above guarantees at least one element.
      // Only this first view's tag is examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case in this switch, so for a layout id in the table the method either
      // throws on a null tag or falls through to return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag checks in getDataBinder: it maps a tag string to the shared R.layout id.
   * For example, "layout-sw720dp-land/activity_login_0" and "layout/activity_login_0" both return
   * R.layout.activity_login.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. A null key is never stored, and 0 is the
    // same answer given for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag, which becomes 0. Only a non-null Integer is
    // unboxed, so this line cannot throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a binding-variable index. SparseArray.get returns null for any index
   * outside 0 to 9, and that null is passed on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a list of exactly one mapper, the base adapters mapper, so layouts and variables it
   * knows are also resolved alongside this one. The list is created fresh on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so that, under Java class initialization rules, its table is filled
   * only on first access to sKeys, which happens in convertBrIdToString. The outer class's static
   * block does not build it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 10 equals the number of entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Index 0 maps to "_all"; indexes 1 to 9 follow alphabetical order of the variable names. An
      // index added here must keep its number and name paired, because callers get back exactly
      // the string stored for that number.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "filterAdapter");
      sKeys.put(3, "formInspectionRecords");
      sKeys.put(4, "homeListItemModel");
      sKeys.put(5, "languageModel");
      sKeys.put(6, "listAdapter");
      sKeys.put(7, "model");
      sKeys.put(8, "myAdapter");
      sKeys.put(9, "name");
    }
  }

  /**
   * A lazily built holder like InnerBrLookup, filled on the first getLayoutId call. It has 42
   * entries rather than 40 because activity_login contributes three tags.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor, an initial capacity of 42 gives a 64-slot table with a resize
     * threshold of 48. All 42 keys fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Each tag string here must match, character for character, the literal checked in the
      // corresponding case of getDataBinder. If a tag appears here but not there, getLayoutId
      // returns an id whose view getDataBinder then rejects with IllegalArgumentException.
      sKeys.put("layout/account_details_0", R.layout.account_details);
      sKeys.put("layout/activity_all_forms_0", R.layout.activity_all_forms);
      sKeys.put("layout/activity_barcode_scanner_0", R.layout.activity_barcode_scanner);
      sKeys.put("layout/activity_conditional_hierarchy_0", R.layout.activity_conditional_hierarchy);
      sKeys.put("layout/activity_draft_submitted_0", R.layout.activity_draft_submitted);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_image_editing_0", R.layout.activity_image_editing);
      sKeys.put("layout/activity_image_viewer_0", R.layout.activity_image_viewer);
      sKeys.put("layout/activity_info_screen_0", R.layout.activity_info_screen);
      // Three keys share one value, so this map is not one-to-one. The layout id alone cannot tell
      // which qualifier variant was inflated; only the tag can, which is why getDataBinder checks
      // the tag again.
      sKeys.put("layout-sw720dp-land/activity_login_0", R.layout.activity_login);
      sKeys.put("layout-sw720dp/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_my_forms_0", R.layout.activity_my_forms);
      sKeys.put("layout/activity_new_form_0", R.layout.activity_new_form);
      sKeys.put("layout/activity_signature_pad_0", R.layout.activity_signature_pad);
      sKeys.put("layout/activity_sync_history_0", R.layout.activity_sync_history);
      sKeys.put("layout/activity_user_preferences_0", R.layout.activity_user_preferences);
      sKeys.put("layout/activity_wind_farm_selection_0", R.layout.activity_wind_farm_selection);
      sKeys.put("layout/component_add_image_0", R.layout.component_add_image);
      sKeys.put("layout/component_barcode_0", R.layout.component_barcode);
      sKeys.put("layout/component_checkbox_0", R.layout.component_checkbox);
      sKeys.put("layout/component_date_time_picker_0", R.layout.component_date_time_picker);
      sKeys.put("layout/component_guide_image_0", R.layout.component_guide_image);
      sKeys.put("layout/component_selection_0", R.layout.component_selection);
      sKeys.put("layout/component_signature_0", R.layout.component_signature);
      sKeys.put("layout/component_step_0", R.layout.component_step);
      sKeys.put("layout/date_time_picker_0", R.layout.date_time_picker);
      sKeys.put("layout/date_time_picker_below_1080_0", R.layout.date_time_picker_below_1080);
      sKeys.put("layout/list_item_all_forms_0", R.layout.list_item_all_forms);
      sKeys.put("layout/list_item_draft_submitted_0", R.layout.list_item_draft_submitted);
      sKeys.put("layout/list_item_home_0", R.layout.list_item_home);
      sKeys.put("layout/list_item_image_0", R.layout.list_item_image);
      sKeys.put("layout/list_item_my_forms_0", R.layout.list_item_my_forms);
      sKeys.put("layout/list_item_my_forms_filter_0", R.layout.list_item_my_forms_filter);
      sKeys.put("layout/list_item_my_forms_filter_header_0", R.layout.list_item_my_forms_filter_header);
      sKeys.put("layout/list_item_selection_0", R.layout.list_item_selection);
      sKeys.put("layout/list_item_sync_history_0", R.layout.list_item_sync_history);
      sKeys.put("layout/list_item_tools_0", R.layout.list_item_tools);
      sKeys.put("layout/list_item_user_preference_0", R.layout.list_item_user_preference);
      sKeys.put("layout/nav_filter_tree_0", R.layout.nav_filter_tree);
      // The last entry; after this block the map is only read, and getLayoutId never modifies it.
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
    }
  }
}
