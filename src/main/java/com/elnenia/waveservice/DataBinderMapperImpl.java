/*
 * Maps each of the app's data-binding layouts to the binding class that wraps an inflated view,
 * and maps root-view tags and BR ids back to layout ids and names. A layout resource id is first
 * turned into a dense index through INTERNAL_LAYOUT_ID_LOOKUP, and then a switch on that index
 * checks the root view's tag against the expected "layout/<name>_0" string before building the
 * binding. Reverse lookups live in two nested holder classes whose static tables are filled once,
 * when each holder is first touched. All tables are static and are written only in static
 * initializers, so every instance shares the same read-only data.
 */
package com.elnenia.waveservice;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.elnenia.waveservice.databinding.ActivityDashboardBindingImpl;
import com.elnenia.waveservice.databinding.ActivityGeneralCheckRtiBindingImpl;
import com.elnenia.waveservice.databinding.ActivityGeneralCodeBindingImpl;
import com.elnenia.waveservice.databinding.ActivityGeneralMaterialBindingImpl;
import com.elnenia.waveservice.databinding.ActivityGeneralNotesBindingImpl;
import com.elnenia.waveservice.databinding.ActivityGeneralReasonBindingImpl;
import com.elnenia.waveservice.databinding.ActivityGeneralServiceBindingImpl;
import com.elnenia.waveservice.databinding.ActivityListBindingImpl;
import com.elnenia.waveservice.databinding.ActivityLoginBindingImpl;
import com.elnenia.waveservice.databinding.ActivityTicketCheckRtiBindingImpl;
import com.elnenia.waveservice.databinding.ActivityTicketCheckTicketBindingImpl;
import com.elnenia.waveservice.databinding.ActivityTicketServiceBindingImpl;
import com.elnenia.waveservice.databinding.ActivityWeldCodeBindingImpl;
import com.elnenia.waveservice.databinding.ActivityWeldMaterialBindingImpl;
import com.elnenia.waveservice.databinding.ActivityWeldServiceBindingImpl;
import com.elnenia.waveservice.databinding.CopyrightBindingImpl;
import com.elnenia.waveservice.databinding.DialogMaterialcodeBindingImpl;
import com.elnenia.waveservice.databinding.DialogNewBindingImpl;
import com.elnenia.waveservice.databinding.DialogScreenshotBindingImpl;
import com.elnenia.waveservice.databinding.DialogThreeOptionBindingImpl;
import com.elnenia.waveservice.databinding.FragmentDashboardBindingImpl;
import com.elnenia.waveservice.databinding.FragmentDashboardBindingLandImpl;
import com.elnenia.waveservice.databinding.InflateCodeBindingImpl;
import com.elnenia.waveservice.databinding.InflateCommonBindingImpl;
import com.elnenia.waveservice.databinding.InflateImageBindingImpl;
import com.elnenia.waveservice.databinding.LayoutItemNoteMaterialBindingImpl;
import com.elnenia.waveservice.databinding.LayoutItemTrackerMaterialBindingImpl;
import com.elnenia.waveservice.databinding.ToastMessageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Dense indexes 1 to 27, one per layout, used only as switch labels in getDataBinder. Numbering
   * starts at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to keep meaning
   * "not a layout this mapper knows".
   */
  private static final int LAYOUT_ACTIVITYDASHBOARD = 1;

  private static final int LAYOUT_ACTIVITYGENERALCHECKRTI = 2;

  private static final int LAYOUT_ACTIVITYGENERALCODE = 3;

  private static final int LAYOUT_ACTIVITYGENERALMATERIAL = 4;

  private static final int LAYOUT_ACTIVITYGENERALNOTES = 5;

  private static final int LAYOUT_ACTIVITYGENERALREASON = 6;

  private static final int LAYOUT_ACTIVITYGENERALSERVICE = 7;

  private static final int LAYOUT_ACTIVITYLIST = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYTICKETCHECKRTI = 10;

  private static final int LAYOUT_ACTIVITYTICKETCHECKTICKET = 11;

  private static final int LAYOUT_ACTIVITYTICKETSERVICE = 12;

  private static final int LAYOUT_ACTIVITYWELDCODE = 13;

  private static final int LAYOUT_ACTIVITYWELDMATERIAL = 14;

  private static final int LAYOUT_ACTIVITYWELDSERVICE = 15;

  private static final int LAYOUT_COPYRIGHT = 16;

  private static final int LAYOUT_DIALOGMATERIALCODE = 17;

  private static final int LAYOUT_DIALOGNEW = 18;

  private static final int LAYOUT_DIALOGSCREENSHOT = 19;

  private static final int LAYOUT_DIALOGTHREEOPTION = 20;

  /**
   * One index covers the fragment_dashboard layout in both its portrait and landscape folders.
   * getDataBinder tells the two apart by the root view's tag.
   */
  private static final int LAYOUT_FRAGMENTDASHBOARD = 21;

  private static final int LAYOUT_INFLATECODE = 22;

  private static final int LAYOUT_INFLATECOMMON = 23;

  private static final int LAYOUT_INFLATEIMAGE = 24;

  private static final int LAYOUT_LAYOUTITEMNOTEMATERIAL = 25;

  private static final int LAYOUT_LAYOUTITEMTRACKERMATERIAL = 26;

  private static final int LAYOUT_TOASTMESSAGE = 27;

  /**
   * Keyed by the R.layout resource id, valued by the dense index above. The initial capacity of 27
   * equals the number of entries put below, so the array never has to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table. A
    // layout missing from this block would get index 0 and be treated as unknown.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_general_check_rti, LAYOUT_ACTIVITYGENERALCHECKRTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_general_code, LAYOUT_ACTIVITYGENERALCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_general_material, LAYOUT_ACTIVITYGENERALMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_general_notes, LAYOUT_ACTIVITYGENERALNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_general_reason, LAYOUT_ACTIVITYGENERALREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_general_service, LAYOUT_ACTIVITYGENERALSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_check_rti, LAYOUT_ACTIVITYTICKETCHECKRTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_check_ticket, LAYOUT_ACTIVITYTICKETCHECKTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_service, LAYOUT_ACTIVITYTICKETSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weld_code, LAYOUT_ACTIVITYWELDCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weld_material, LAYOUT_ACTIVITYWELDMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weld_service, LAYOUT_ACTIVITYWELDSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.copyright, LAYOUT_COPYRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_materialcode, LAYOUT_DIALOGMATERIALCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new, LAYOUT_DIALOGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_screenshot, LAYOUT_DIALOGSCREENSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_three_option, LAYOUT_DIALOGTHREEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_code, LAYOUT_INFLATECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_common, LAYOUT_INFLATECOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_image, LAYOUT_INFLATEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_note_material, LAYOUT_LAYOUTITEMNOTEMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_tracker_material, LAYOUT_LAYOUTITEMTRACKERMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_message, LAYOUT_TOASTMESSAGE);
  }

  /**
   * Returns the binding for a single inflated root view. For example, layoutId R.layout.dialog_new
   * maps to 18 (LAYOUT_DIALOGNEW), the tag "layout/dialog_new_0" matches, and a new
   * DialogNewBindingImpl is returned. A layout id missing from the table returns null. A known
   * layout with a null tag throws RuntimeException, and one with any other tag throws
   * IllegalArgumentException that names the layout and the tag it got.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id not in the table yields the SparseIntArray default of 0, which the check below
    // treats as "not handled here".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these 27, so views from
      // unrelated layouts are never checked for a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDASHBOARD: {
          // equals is called on the string literal, so a tag of any type can be compared without a
          // cast; a tag that is not this exact String fails the match and falls through to the
          // throw.
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERALCHECKRTI: {
          if ("layout/activity_general_check_rti_0".equals(tag)) {
            return new ActivityGeneralCheckRtiBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_general_check_rti is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERALCODE: {
          if ("layout/activity_general_code_0".equals(tag)) {
            return new ActivityGeneralCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_general_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERALMATERIAL: {
          if ("layout/activity_general_material_0".equals(tag)) {
            return new ActivityGeneralMaterialBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_general_material is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERALNOTES: {
          if ("layout/activity_general_notes_0".equals(tag)) {
            return new ActivityGeneralNotesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_general_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERALREASON: {
          if ("layout/activity_general_reason_0".equals(tag)) {
            return new ActivityGeneralReasonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_general_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERALSERVICE: {
          if ("layout/activity_general_service_0".equals(tag)) {
            return new ActivityGeneralServiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_general_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIST: {
          if ("layout/activity_list_0".equals(tag)) {
            return new ActivityListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETCHECKRTI: {
          if ("layout/activity_ticket_check_rti_0".equals(tag)) {
            return new ActivityTicketCheckRtiBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_check_rti is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETCHECKTICKET: {
          if ("layout/activity_ticket_check_ticket_0".equals(tag)) {
            return new ActivityTicketCheckTicketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_check_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETSERVICE: {
          if ("layout/activity_ticket_service_0".equals(tag)) {
            return new ActivityTicketServiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELDCODE: {
          if ("layout/activity_weld_code_0".equals(tag)) {
            return new ActivityWeldCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_weld_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELDMATERIAL: {
          if ("layout/activity_weld_material_0".equals(tag)) {
            return new ActivityWeldMaterialBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_weld_material is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELDSERVICE: {
          if ("layout/activity_weld_service_0".equals(tag)) {
            return new ActivityWeldServiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_weld_service is invalid. Received: " + tag);
        }
        case  LAYOUT_COPYRIGHT: {
          if ("layout/copyright_0".equals(tag)) {
            return new CopyrightBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for copyright is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMATERIALCODE: {
          if ("layout/dialog_materialcode_0".equals(tag)) {
            return new DialogMaterialcodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_materialcode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEW: {
          if ("layout/dialog_new_0".equals(tag)) {
            return new DialogNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCREENSHOT: {
          if ("layout/dialog_screenshot_0".equals(tag)) {
            return new DialogScreenshotBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_screenshot is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTHREEOPTION: {
          if ("layout/dialog_three_option_0".equals(tag)) {
            return new DialogThreeOptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_three_option is invalid. Received: " + tag);
        }
        // Two tags are accepted here: the landscape tag builds FragmentDashboardBindingLandImpl,
        // and the default-folder tag builds FragmentDashboardBindingImpl. The strings differ, so
        // at most one branch can match, and any other tag throws.
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout-land/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingLandImpl(bindingComponent, view);
          }
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATECODE: {
          if ("layout/inflate_code_0".equals(tag)) {
            return new InflateCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inflate_code is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATECOMMON: {
          if ("layout/inflate_common_0".equals(tag)) {
            return new InflateCommonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inflate_common is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEIMAGE: {
          if ("layout/inflate_image_0".equals(tag)) {
            return new InflateImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inflate_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMNOTEMATERIAL: {
          if ("layout/layout_item_note_material_0".equals(tag)) {
            return new LayoutItemNoteMaterialBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_note_material is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMTRACKERMATERIAL: {
          if ("layout/layout_item_tracker_material_0".equals(tag)) {
            return new LayoutItemTrackerMaterialBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_tracker_material is invalid. Received: " + tag);
        }
        case  LAYOUT_TOASTMESSAGE: {
          if ("layout/toast_message_0".equals(tag)) {
            return new ToastMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toast_message is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every switch
    // case either returns or throws.
    return null;
  }

  /**
   * Handles a layout inflated into several root views. A null or empty array returns null before
   * any lookup, and only views[0] supplies the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same dense-index table as the single-view method, so an unknown layout id again
    // gives 0 and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag is rejected with RuntimeException, as in the
      // single-view method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of getDataBinder's tag check: turns a root-view tag into its R.layout id. A null tag
   * or an unregistered tag returns 0. The null check comes first so that no lookup is done with a
   * null key.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Looking up InnerLayoutIdLookup.sKeys triggers that holder's static initializer the first
    // time, so its map is filled before this get runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is needed because the map returns null for a missing key, and unboxing null
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a BR id: 0 gives "_all", 1 gives "context". SparseArray.get returns null
   * for any other id, and that null is passed to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one mapper for the base-adapters library, so bindings
   * that library supplies are resolved by that mapper rather than by this class. The initial
   * capacity of 1 matches the single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the BR-name table. Its static block runs when convertBrIdToString first reads
   * sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by BR id; only ids 0 and 1 are filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "context");
    }
  }

  /**
   * Holder class for the tag-to-layout table that getLayoutId reads. Like InnerBrLookup, it is
   * initialized on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 28 entries, one more than the 27 layouts, because fragment_dashboard has two tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      sKeys.put("layout/activity_dashboard_0", com.elnenia.waveservice.R.layout.activity_dashboard);
      sKeys.put("layout/activity_general_check_rti_0", com.elnenia.waveservice.R.layout.activity_general_check_rti);
      sKeys.put("layout/activity_general_code_0", com.elnenia.waveservice.R.layout.activity_general_code);
      sKeys.put("layout/activity_general_material_0", com.elnenia.waveservice.R.layout.activity_general_material);
      sKeys.put("layout/activity_general_notes_0", com.elnenia.waveservice.R.layout.activity_general_notes);
      sKeys.put("layout/activity_general_reason_0", com.elnenia.waveservice.R.layout.activity_general_reason);
      sKeys.put("layout/activity_general_service_0", com.elnenia.waveservice.R.layout.activity_general_service);
      sKeys.put("layout/activity_list_0", com.elnenia.waveservice.R.layout.activity_list);
      sKeys.put("layout/activity_login_0", com.elnenia.waveservice.R.layout.activity_login);
      sKeys.put("layout/activity_ticket_check_rti_0", com.elnenia.waveservice.R.layout.activity_ticket_check_rti);
      sKeys.put("layout/activity_ticket_check_ticket_0", com.elnenia.waveservice.R.layout.activity_ticket_check_ticket);
      sKeys.put("layout/activity_ticket_service_0", com.elnenia.waveservice.R.layout.activity_ticket_service);
      sKeys.put("layout/activity_weld_code_0", com.elnenia.waveservice.R.layout.activity_weld_code);
      sKeys.put("layout/activity_weld_material_0", com.elnenia.waveservice.R.layout.activity_weld_material);
      sKeys.put("layout/activity_weld_service_0", com.elnenia.waveservice.R.layout.activity_weld_service);
      sKeys.put("layout/copyright_0", com.elnenia.waveservice.R.layout.copyright);
      sKeys.put("layout/dialog_materialcode_0", com.elnenia.waveservice.R.layout.dialog_materialcode);
      sKeys.put("layout/dialog_new_0", com.elnenia.waveservice.R.layout.dialog_new);
      sKeys.put("layout/dialog_screenshot_0", com.elnenia.waveservice.R.layout.dialog_screenshot);
      sKeys.put("layout/dialog_three_option_0", com.elnenia.waveservice.R.layout.dialog_three_option);
      // The landscape and default tags both map to the same R.layout.fragment_dashboard id, so
      // getLayoutId gives one id for either view, and getDataBinder then picks the binding class
      // by tag.
      sKeys.put("layout-land/fragment_dashboard_0", com.elnenia.waveservice.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_dashboard_0", com.elnenia.waveservice.R.layout.fragment_dashboard);
      sKeys.put("layout/inflate_code_0", com.elnenia.waveservice.R.layout.inflate_code);
      sKeys.put("layout/inflate_common_0", com.elnenia.waveservice.R.layout.inflate_common);
      sKeys.put("layout/inflate_image_0", com.elnenia.waveservice.R.layout.inflate_image);
      sKeys.put("layout/layout_item_note_material_0", com.elnenia.waveservice.R.layout.layout_item_note_material);
      sKeys.put("layout/layout_item_tracker_material_0", com.elnenia.waveservice.R.layout.layout_item_tracker_material);
      sKeys.put("layout/toast_message_0", com.elnenia.waveservice.R.layout.toast_message);
    }
  }
}
