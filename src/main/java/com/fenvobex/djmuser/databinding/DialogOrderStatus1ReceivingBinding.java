/*
 * Holds typed references to the seven id-bearing children of the dialog_order_status1_receiving
 * layout and offers static ways to create them. The children include the driver avatar, name,
 * score, history count, phone icon and a submit text. The inflate overloads inflate the layout via
 * ViewDataBinding.inflateInternal and return the concrete subclass registered for it. The bind
 * overloads wrap a tree of the same layout that is already inflated. The protected constructor is
 * the only place the final view fields are set.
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

public abstract class DialogOrderStatus1ReceivingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDriverAvatar;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvHistoryNum;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Arguments come in alphabetical field order, not layout order. A subclass must pass each view
   * in exactly this sequence; for example ivPhone is second here even though it comes later in the
   * layout.
   */
  protected DialogOrderStatus1ReceivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDriverAvatar, ImageView ivPhone, LinearLayout llStar, TextView tvDriverName,
      TextView tvHistoryNum, TextView tvScore, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDriverAvatar = ivDriverAvatar;
    this.ivPhone = ivPhone;
    this.llStar = llStar;
    this.tvDriverName = tvDriverName;
    this.tvHistoryNum = tvHistoryNum;
    this.tvScore = tvScore;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static DialogOrderStatus1ReceivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the global default component from DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderStatus1ReceivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. The returned binding still
    // refers to the layout's own root view.
    return ViewDataBinding.<DialogOrderStatus1ReceivingBinding>inflateInternal(inflater, R.layout.dialog_order_status1_receiving, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderStatus1ReceivingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and its root layout_ attributes are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderStatus1ReceivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOrderStatus1ReceivingBinding>inflateInternal(inflater, R.layout.dialog_order_status1_receiving, null, false, component);
  }

  public static DialogOrderStatus1ReceivingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderStatus1ReceivingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from dialog_order_status1_receiving. The cast relies on
    // the library returning that layout's binding.
    return (DialogOrderStatus1ReceivingBinding)bind(component, view, R.layout.dialog_order_status1_receiving);
  }
}
