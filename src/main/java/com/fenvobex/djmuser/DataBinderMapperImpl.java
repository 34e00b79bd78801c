/*
 * Resolves layout resource ids and root-view tags into the matching ViewDataBinding implementation
 * for this module's 24 data-binding layouts. getDataBinder turns an R.layout id into a local index
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag equals the exact
 * "layout/<name>_0" string for that layout before constructing the binding class. getLayoutId runs
 * the other way, from a tag string back to an R.layout id, through the lazily built
 * InnerLayoutIdLookup map. convertBrIdToString and collectDependencies give data binding the only
 * BR name this module knows and the mappers of six other modules.
 */
package com.fenvobex.djmuser;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvobex.djmuser.databinding.AcAccountCenterBindingImpl;
import com.fenvobex.djmuser.databinding.AcAddressAddBindingImpl;
import com.fenvobex.djmuser.databinding.AcAppealCenterBindingImpl;
import com.fenvobex.djmuser.databinding.AcBeDriverBindingImpl;
import com.fenvobex.djmuser.databinding.AcForgetPwdBindingImpl;
import com.fenvobex.djmuser.databinding.AcLoginBindingImpl;
import com.fenvobex.djmuser.databinding.AcMainBindingImpl;
import com.fenvobex.djmuser.databinding.AcMyBindingImpl;
import com.fenvobex.djmuser.databinding.AcOrderDetailBindingImpl;
import com.fenvobex.djmuser.databinding.AcPathNaviBindingImpl;
import com.fenvobex.djmuser.databinding.AcStartBindingImpl;
import com.fenvobex.djmuser.databinding.DialogOrderStatus0ReleaseBindingImpl;
import com.fenvobex.djmuser.databinding.DialogOrderStatus1ReceivingBindingImpl;
import com.fenvobex.djmuser.databinding.DialogOrderStatus2RunningBindingImpl;
import com.fenvobex.djmuser.databinding.DialogOrderStatus3ToPayBindingImpl;
import com.fenvobex.djmuser.databinding.DialogOrderStatus4PaySuccessBindingImpl;
import com.fenvobex.djmuser.databinding.DialogOrderStatus5CommentBindingImpl;
import com.fenvobex.djmuser.databinding.DialogOrderStatus6CommentSuccessBindingImpl;
import com.fenvobex.djmuser.databinding.DialogOrderStatus7CancelBindingImpl;
import com.fenvobex.djmuser.databinding.DialogOrderStatus8CancelPayBindingImpl;
import com.fenvobex.djmuser.databinding.DialogToPayBindingImpl;
import com.fenvobex.djmuser.databinding.RvCouponItemBindingImpl;
import com.fenvobex.djmuser.databinding.RvMessageItemBindingImpl;
import com.fenvobex.djmuser.databinding.TopSelectAddressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 24 and must stay nonzero. SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder reads 0 as "not one of this module's layouts". An index of 0
   * would make its layout unreachable.
   */
  private static final int LAYOUT_ACACCOUNTCENTER = 1;

  private static final int LAYOUT_ACADDRESSADD = 2;

  private static final int LAYOUT_ACAPPEALCENTER = 3;

  private static final int LAYOUT_ACBEDRIVER = 4;

  private static final int LAYOUT_ACFORGETPWD = 5;

  private static final int LAYOUT_ACLOGIN = 6;

  private static final int LAYOUT_ACMAIN = 7;

  private static final int LAYOUT_ACMY = 8;

  private static final int LAYOUT_ACORDERDETAIL = 9;

  private static final int LAYOUT_ACPATHNAVI = 10;

  private static final int LAYOUT_ACSTART = 11;

  private static final int LAYOUT_DIALOGORDERSTATUS0RELEASE = 12;

  private static final int LAYOUT_DIALOGORDERSTATUS1RECEIVING = 13;

  private static final int LAYOUT_DIALOGORDERSTATUS2RUNNING = 14;

  private static final int LAYOUT_DIALOGORDERSTATUS3TOPAY = 15;

  private static final int LAYOUT_DIALOGORDERSTATUS4PAYSUCCESS = 16;

  private static final int LAYOUT_DIALOGORDERSTATUS5COMMENT = 17;

  private static final int LAYOUT_DIALOGORDERSTATUS6COMMENTSUCCESS = 18;

  private static final int LAYOUT_DIALOGORDERSTATUS7CANCEL = 19;

  private static final int LAYOUT_DIALOGORDERSTATUS8CANCELPAY = 20;

  private static final int LAYOUT_DIALOGTOPAY = 21;

  private static final int LAYOUT_RVCOUPONITEM = 22;

  private static final int LAYOUT_RVMESSAGEITEM = 23;

  private static final int LAYOUT_TOPSELECTADDRESS = 24;

  /**
   * The initial capacity of 24 matches the number of puts below. Keys are R.layout resource ids
   * and values are the local indices above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Adding a layout takes three matching edits: a put here, a case in the single-view switch,
    // and a tag entry in InnerLayoutIdLookup. If any one is missing, lookups return null or 0 for
    // that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_account_center, LAYOUT_ACACCOUNTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_address_add, LAYOUT_ACADDRESSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_appeal_center, LAYOUT_ACAPPEALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_be_driver, LAYOUT_ACBEDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_forget_pwd, LAYOUT_ACFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_login, LAYOUT_ACLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_main, LAYOUT_ACMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_my, LAYOUT_ACMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_order_detail, LAYOUT_ACORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_path_navi, LAYOUT_ACPATHNAVI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_start, LAYOUT_ACSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_status0_release, LAYOUT_DIALOGORDERSTATUS0RELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_status1_receiving, LAYOUT_DIALOGORDERSTATUS1RECEIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_status2_running, LAYOUT_DIALOGORDERSTATUS2RUNNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_status3_to_pay, LAYOUT_DIALOGORDERSTATUS3TOPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_status4_pay_success, LAYOUT_DIALOGORDERSTATUS4PAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_status5_comment, LAYOUT_DIALOGORDERSTATUS5COMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_status6_comment_success, LAYOUT_DIALOGORDERSTATUS6COMMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_status7_cancel, LAYOUT_DIALOGORDERSTATUS7CANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_status8_cancel_pay, LAYOUT_DIALOGORDERSTATUS8CANCELPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_to_pay, LAYOUT_DIALOGTOPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_coupon_item, LAYOUT_RVCOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_message_item, LAYOUT_RVMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_select_address, LAYOUT_TOPSELECTADDRESS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not registered here, for example a layout owned by another module, yields 0.
    // It skips the whole block and returns null, without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must be a non-null object set on the root view. A null tag is treated as a hard
      // error rather than a miss, so a view inflated without binding information fails loudly
      // here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The lookup only ever holds the values 1 through 24, and each has a case. So a positive
      // index always reaches one of the returns or throws below.
      switch(localizedLayoutId) {
        case  LAYOUT_ACACCOUNTCENTER: {
          // Calling equals on the constant string also copes with tags that are not Strings. Any
          // tag that is not exactly this string, such as another layout's tag, throws
          // IllegalArgumentException naming the received tag instead of building a mismatched
          // binding.
          if ("layout/ac_account_center_0".equals(tag)) {
            return new AcAccountCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_account_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACADDRESSADD: {
          if ("layout/ac_address_add_0".equals(tag)) {
            return new AcAddressAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_address_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACAPPEALCENTER: {
          if ("layout/ac_appeal_center_0".equals(tag)) {
            return new AcAppealCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_appeal_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACBEDRIVER: {
          if ("layout/ac_be_driver_0".equals(tag)) {
            return new AcBeDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_be_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_ACFORGETPWD: {
          if ("layout/ac_forget_pwd_0".equals(tag)) {
            return new AcForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACLOGIN: {
          if ("layout/ac_login_0".equals(tag)) {
            return new AcLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACMAIN: {
          if ("layout/ac_main_0".equals(tag)) {
            return new AcMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACMY: {
          if ("layout/ac_my_0".equals(tag)) {
            return new AcMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ACORDERDETAIL: {
          if ("layout/ac_order_detail_0".equals(tag)) {
            return new AcOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACPATHNAVI: {
          if ("layout/ac_path_navi_0".equals(tag)) {
            return new AcPathNaviBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_path_navi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACSTART: {
          if ("layout/ac_start_0".equals(tag)) {
            return new AcStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_start is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERSTATUS0RELEASE: {
          if ("layout/dialog_order_status0_release_0".equals(tag)) {
            return new DialogOrderStatus0ReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_status0_release is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERSTATUS1RECEIVING: {
          if ("layout/dialog_order_status1_receiving_0".equals(tag)) {
            return new DialogOrderStatus1ReceivingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_status1_receiving is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERSTATUS2RUNNING: {
          if ("layout/dialog_order_status2_running_0".equals(tag)) {
            return new DialogOrderStatus2RunningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_status2_running is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERSTATUS3TOPAY: {
          if ("layout/dialog_order_status3_to_pay_0".equals(tag)) {
            return new DialogOrderStatus3ToPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_status3_to_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERSTATUS4PAYSUCCESS: {
          if ("layout/dialog_order_status4_pay_success_0".equals(tag)) {
            return new DialogOrderStatus4PaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_status4_pay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERSTATUS5COMMENT: {
          if ("layout/dialog_order_status5_comment_0".equals(tag)) {
            return new DialogOrderStatus5CommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_status5_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERSTATUS6COMMENTSUCCESS: {
          if ("layout/dialog_order_status6_comment_success_0".equals(tag)) {
            return new DialogOrderStatus6CommentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_status6_comment_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERSTATUS7CANCEL: {
          if ("layout/dialog_order_status7_cancel_0".equals(tag)) {
            return new DialogOrderStatus7CancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_status7_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERSTATUS8CANCELPAY: {
          if ("layout/dialog_order_status8_cancel_pay_0".equals(tag)) {
            return new DialogOrderStatus8CancelPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_status8_cancel_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTOPAY: {
          if ("layout/dialog_to_pay_0".equals(tag)) {
            return new DialogToPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_to_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_RVCOUPONITEM: {
          if ("layout/rv_coupon_item_0".equals(tag)) {
            return new RvCouponItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_coupon_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVMESSAGEITEM: {
          if ("layout/rv_message_item_0".equals(tag)) {
            return new RvMessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPSELECTADDRESS: {
          if ("layout/top_select_address_0".equals(tag)) {
            return new TopSelectAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_select_address is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was absent from INTERNAL_LAYOUT_ID_LOOKUP. Callers get null,
    // not an exception, for layouts this mapper does not own.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The empty or null check comes first, so views[0] below is always safe to read. In these
    // cases null is returned even for a registered layout id.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload, so an unregistered layout id returns null
    // without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A registered layout whose first view has no tag
      // still throws, even though nothing is built afterwards.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a registered id with a tagged first view falls out of it and
      // ends at return null. None of this module's layouts produce a binding through this
      // overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. The HashMap would accept a null key, but 0
    // is the "unknown" value callers receive either way.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is initialized on first use of this line, so its 24-entry map is only
    // built once a tag is first resolved. For example, "layout/ac_login_0" yields
    // R.layout.ac_login.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing. Any tag not listed, including one without the "_0"
    // suffix, gives 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapping to "_all". Every other id returns null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 equals the number of mappers added below. A new instance of each is
    // created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.fenvobex.commonmodule.DataBinderMapperImpl());
    result.add(new com.fenvobex.gaodemodule.DataBinderMapperImpl());
    result.add(new com.fenvobex.paymodule.DataBinderMapperImpl());
    result.add(new com.fenvobex.umengmodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id-to-name table in its own class, so it is built only when convertBrIdToString
   * first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder. Each key must be character-for-character identical
   * to the string compared in the matching switch case, or getLayoutId and getDataBinder will
   * disagree about the same layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      sKeys.put("layout/ac_account_center_0", com.fenvobex.djmuser.R.layout.ac_account_center);
      sKeys.put("layout/ac_address_add_0", com.fenvobex.djmuser.R.layout.ac_address_add);
      sKeys.put("layout/ac_appeal_center_0", com.fenvobex.djmuser.R.layout.ac_appeal_center);
      sKeys.put("layout/ac_be_driver_0", com.fenvobex.djmuser.R.layout.ac_be_driver);
      sKeys.put("layout/ac_forget_pwd_0", com.fenvobex.djmuser.R.layout.ac_forget_pwd);
      sKeys.put("layout/ac_login_0", com.fenvobex.djmuser.R.layout.ac_login);
      sKeys.put("layout/ac_main_0", com.fenvobex.djmuser.R.layout.ac_main);
      sKeys.put("layout/ac_my_0", com.fenvobex.djmuser.R.layout.ac_my);
      sKeys.put("layout/ac_order_detail_0", com.fenvobex.djmuser.R.layout.ac_order_detail);
      sKeys.put("layout/ac_path_navi_0", com.fenvobex.djmuser.R.layout.ac_path_navi);
      sKeys.put("layout/ac_start_0", com.fenvobex.djmuser.R.layout.ac_start);
      sKeys.put("layout/dialog_order_status0_release_0", com.fenvobex.djmuser.R.layout.dialog_order_status0_release);
      sKeys.put("layout/dialog_order_status1_receiving_0", com.fenvobex.djmuser.R.layout.dialog_order_status1_receiving);
      sKeys.put("layout/dialog_order_status2_running_0", com.fenvobex.djmuser.R.layout.dialog_order_status2_running);
      sKeys.put("layout/dialog_order_status3_to_pay_0", com.fenvobex.djmuser.R.layout.dialog_order_status3_to_pay);
      sKeys.put("layout/dialog_order_status4_pay_success_0", com.fenvobex.djmuser.R.layout.dialog_order_status4_pay_success);
      sKeys.put("layout/dialog_order_status5_comment_0", com.fenvobex.djmuser.R.layout.dialog_order_status5_comment);
      sKeys.put("layout/dialog_order_status6_comment_success_0", com.fenvobex.djmuser.R.layout.dialog_order_status6_comment_success);
      sKeys.put("layout/dialog_order_status7_cancel_0", com.fenvobex.djmuser.R.layout.dialog_order_status7_cancel);
      sKeys.put("layout/dialog_order_status8_cancel_pay_0", com.fenvobex.djmuser.R.layout.dialog_order_status8_cancel_pay);
      sKeys.put("layout/dialog_to_pay_0", com.fenvobex.djmuser.R.layout.dialog_to_pay);
      sKeys.put("layout/rv_coupon_item_0", com.fenvobex.djmuser.R.layout.rv_coupon_item);
      sKeys.put("layout/rv_message_item_0", com.fenvobex.djmuser.R.layout.rv_message_item);
      sKeys.put("layout/top_select_address_0", com.fenvobex.djmuser.R.layout.top_select_address);
    }
  }
}
