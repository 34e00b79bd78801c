/*
 * Resolves data binding objects for the thirteen layouts of this module. A layout resource ID is
 * first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small local ID, which picks a switch case.
 * That case checks that the root view's tag names the same layout before it builds the matching
 * binding class. The reverse path, from a tag string back to a resource ID, goes through
 * InnerLayoutIdLookup, so the two tables must list the same layouts with the same tag strings.
 * collectDependencies returns the mappers of three other libraries so their layouts can be
 * resolved alongside these.
 */
package com.fenvobex.commonmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvobex.commonmodule.databinding.AcBaseListBindingImpl;
import com.fenvobex.commonmodule.databinding.AcBaseVpListBindingImpl;
import com.fenvobex.commonmodule.databinding.AcSelectCityBindingImpl;
import com.fenvobex.commonmodule.databinding.AcSettingBindingImpl;
import com.fenvobex.commonmodule.databinding.AcWebBindingImpl;
import com.fenvobex.commonmodule.databinding.DialogProtocolBindingImpl;
import com.fenvobex.commonmodule.databinding.DialogSelectListBindingImpl;
import com.fenvobex.commonmodule.databinding.DialogWarnBindingImpl;
import com.fenvobex.commonmodule.databinding.FmBaseListBindingImpl;
import com.fenvobex.commonmodule.databinding.FmBaseVpListBindingImpl;
import com.fenvobex.commonmodule.databinding.IncludeRefreshBindingImpl;
import com.fenvobex.commonmodule.databinding.IncludeTabViewpagerBindingImpl;
import com.fenvobex.commonmodule.databinding.IncludeTopBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local IDs run from 1 to 13 with no gaps and serve only as switch keys in getDataBinder. 0 is
   * left unused because SparseIntArray.get returns 0 for a missing key, and the callers treat 0 as
   * not found.
   */
  private static final int LAYOUT_ACBASELIST = 1;

  private static final int LAYOUT_ACBASEVPLIST = 2;

  private static final int LAYOUT_ACSELECTCITY = 3;

  private static final int LAYOUT_ACSETTING = 4;

  private static final int LAYOUT_ACWEB = 5;

  private static final int LAYOUT_DIALOGPROTOCOL = 6;

  private static final int LAYOUT_DIALOGSELECTLIST = 7;

  private static final int LAYOUT_DIALOGWARN = 8;

  private static final int LAYOUT_FMBASELIST = 9;

  private static final int LAYOUT_FMBASEVPLIST = 10;

  private static final int LAYOUT_INCLUDEREFRESH = 11;

  private static final int LAYOUT_INCLUDETABVIEWPAGER = 12;

  private static final int LAYOUT_INCLUDETOPBAR = 13;

  /**
   * Keyed by R.layout resource ID, with the local ID as the value. The initial capacity of 13
   * matches the entries put below. Adding a layout therefore takes a constant, a put here, a
   * switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvobex.commonmodule.R.layout.ac_base_list, LAYOUT_ACBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvobex.commonmodule.R.layout.ac_base_vp_list, LAYOUT_ACBASEVPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvobex.commonmodule.R.layout.ac_select_city, LAYOUT_ACSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvobex.commonmodule.R.layout.ac_setting, LAYOUT_ACSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvobex.commonmodule.R.layout.ac_web, LAYOUT_ACWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvobex.commonmodule.R.layout.dialog_protocol, LAYOUT_DIALOGPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvobex.commonmodule.R.layout.dialog_select_list, LAYOUT_DIALOGSELECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvobex.commonmodule.R.layout.dialog_warn, LAYOUT_DIALOGWARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvobex.commonmodule.R.layout.fm_base_list, LAYOUT_FMBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvobex.commonmodule.R.layout.fm_base_vp_list, LAYOUT_FMBASEVPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvobex.commonmodule.R.layout.include_refresh, LAYOUT_INCLUDEREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvobex.commonmodule.R.layout.include_tab_viewpager, LAYOUT_INCLUDETABVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvobex.commonmodule.R.layout.include_top_bar, LAYOUT_INCLUDETOPBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module is not in the table and yields 0. It skips the block and ends
    // in the null return, which tells the caller this mapper has no binding for it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A null tag throws before
      // any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACBASELIST: {
          // Each case builds its binding only when the tag is exactly this layout's string, here
          // layout/ac_base_list_0. Any other tag, for example one naming a different layout,
          // throws IllegalArgumentException instead of returning a binding for the wrong view
          // tree.
          if ("layout/ac_base_list_0".equals(tag)) {
            return new AcBaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_base_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACBASEVPLIST: {
          if ("layout/ac_base_vp_list_0".equals(tag)) {
            return new AcBaseVpListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_base_vp_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACSELECTCITY: {
          if ("layout/ac_select_city_0".equals(tag)) {
            return new AcSelectCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_select_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACSETTING: {
          if ("layout/ac_setting_0".equals(tag)) {
            return new AcSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACWEB: {
          if ("layout/ac_web_0".equals(tag)) {
            return new AcWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROTOCOL: {
          if ("layout/dialog_protocol_0".equals(tag)) {
            return new DialogProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTLIST: {
          if ("layout/dialog_select_list_0".equals(tag)) {
            return new DialogSelectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWARN: {
          if ("layout/dialog_warn_0".equals(tag)) {
            return new DialogWarnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_warn is invalid. Received: " + tag);
        }
        case  LAYOUT_FMBASELIST: {
          if ("layout/fm_base_list_0".equals(tag)) {
            return new FmBaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_base_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FMBASEVPLIST: {
          if ("layout/fm_base_vp_list_0".equals(tag)) {
            return new FmBaseVpListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_base_vp_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEREFRESH: {
          if ("layout/include_refresh_0".equals(tag)) {
            return new IncludeRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETABVIEWPAGER: {
          if ("layout/include_tab_viewpager_0".equals(tag)) {
            return new IncludeTabViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_tab_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOPBAR: {
          if ("layout/include_top_bar_0".equals(tag)) {
            return new IncludeTopBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_top_bar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. For a layout of this module the method checks the tag and then
      // returns null, and a null tag still throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Works the opposite way to the lookups above. A tag such as layout/ac_web_0 returns
    // R.layout.ac_web, while a null or unknown tag returns 0, the same not-found value the
    // SparseIntArray lookups use.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key, so the check on the next line guards the
    // unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ID 0 is registered, and it maps to _all. SparseArray.get returns null for every other
    // ID.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 equals the number of mappers added. Each call builds new instances, and
    // the list keeps them in insertion order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.fenvobex.umengmodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * The JVM initializes nested holder classes on first access, so each table is built only when
   * convertBrIdToString or getLayoutId first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps each root tag string to its layout resource ID. The strings must match those checked in
   * getDataBinder, or a tag resolved here would fail the tag check there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/ac_base_list_0", com.fenvobex.commonmodule.R.layout.ac_base_list);
      sKeys.put("layout/ac_base_vp_list_0", com.fenvobex.commonmodule.R.layout.ac_base_vp_list);
      sKeys.put("layout/ac_select_city_0", com.fenvobex.commonmodule.R.layout.ac_select_city);
      sKeys.put("layout/ac_setting_0", com.fenvobex.commonmodule.R.layout.ac_setting);
      sKeys.put("layout/ac_web_0", com.fenvobex.commonmodule.R.layout.ac_web);
      sKeys.put("layout/dialog_protocol_0", com.fenvobex.commonmodule.R.layout.dialog_protocol);
      sKeys.put("layout/dialog_select_list_0", com.fenvobex.commonmodule.R.layout.dialog_select_list);
      sKeys.put("layout/dialog_warn_0", com.fenvobex.commonmodule.R.layout.dialog_warn);
      sKeys.put("layout/fm_base_list_0", com.fenvobex.commonmodule.R.layout.fm_base_list);
      sKeys.put("layout/fm_base_vp_list_0", com.fenvobex.commonmodule.R.layout.fm_base_vp_list);
      sKeys.put("layout/include_refresh_0", com.fenvobex.commonmodule.R.layout.include_refresh);
      sKeys.put("layout/include_tab_viewpager_0", com.fenvobex.commonmodule.R.layout.include_tab_viewpager);
      sKeys.put("layout/include_top_bar_0", com.fenvobex.commonmodule.R.layout.include_top_bar);
    }
  }
}
