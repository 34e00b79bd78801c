/*
 * Holds typed references to the ten id-bearing children of the dialog_order_status3_to_pay layout
 * and offers static ways to create them. Besides the driver details shared with the other order
 * dialogs, the children include a price text, a coupon row with its own text and a submit text.
 * The inflate overloads inflate the layout via ViewDataBinding.inflateInternal. The bind overloads
 * wrap a tree of the same layout that is already inflated. The library returns the concrete
 * subclass, which sets the fields once through the protected constructor.
 */
package com.fenvobex.djmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvobex.djmuser.R;

public abstract class DialogOrderStatus3ToPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDriverAvatar;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvHistoryNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameters follow the alphabetical order of the fields, so llCoupon precedes llStar and
   * tvCoupon precedes tvDriverName. A subclass must keep exactly this order.
   */
  protected DialogOrderStatus3ToPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDriverAvatar, ImageView ivPhone, LinearLayout llCoupon, LinearLayout llStar,
      TextView tvCoupon, TextView tvDriverName, TextView tvHistoryNum, TextView tvPrice,
      TextView tvScore, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDriverAvatar = ivDriverAvatar;
    this.ivPhone = ivPhone;
    this.llCoupon = llCoupon;
    this.llStar = llStar;
    this.tvCoupon = tvCoupon;
    this.tvDriverName = tvDriverName;
    this.tvHistoryNum = tvHistoryNum;
    this.tvPrice = tvPrice;
    this.tvScore = tvScore;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static DialogOrderStatus3ToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component from DataBindingUtil, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderStatus3ToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when attachToRoot is true; otherwise root is used for
    // layout parameters alone.
    return ViewDataBinding.<DialogOrderStatus3ToPayBinding>inflateInternal(inflater, R.layout.dialog_order_status3_to_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderStatus3ToPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached and its root layout_ attributes
    // unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderStatus3ToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOrderStatus3ToPayBinding>inflateInternal(inflater, R.layout.dialog_order_status3_to_pay, null, false, component);
  }

  public static DialogOrderStatus3ToPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderStatus3ToPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_order_status3_to_pay tree. The cast assumes the
    // library found this layout's binding.
    return (DialogOrderStatus3ToPayBinding)bind(component, view, R.layout.dialog_order_status3_to_pay);
  }
}
