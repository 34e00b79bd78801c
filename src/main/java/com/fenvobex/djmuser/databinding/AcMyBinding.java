/*
 * Declares typed handles for the ac_my layout's avatar image, name and description texts, three
 * LinearLayout rows each with a TextView, and a RecyclerView, plus static factories that inflate
 * that layout or bind to a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default to the deprecated variants, which call the library; the library builds
 * the concrete subclass that fills these final fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenvobex.djmuser.R;

public abstract class AcMyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llMoney;

  /**
   * An androidx RecyclerView; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rvGrid;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the views the subclass has located; the parameter order here decides which slot each
   * field receives.
   */
  protected AcMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, LinearLayout llCoupon, LinearLayout llMessage, LinearLayout llMoney,
      RecyclerView rvGrid, TextView tvCoupon, TextView tvDescription, TextView tvMessage,
      TextView tvMoney, TextView tvName) {
    // _localFieldCount tells the library how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llCoupon = llCoupon;
    this.llMessage = llMessage;
    this.llMoney = llMoney;
    this.rvGrid = rvGrid;
    this.tvCoupon = tvCoupon;
    this.tvDescription = tvDescription;
    this.tvMessage = tvMessage;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @NonNull
  public static AcMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<AcMyBinding>inflateInternal(inflater, R.layout.ac_my, root, attachToRoot, component);
  }

  @NonNull
  public static AcMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the tree is inflated detached.
    return ViewDataBinding.<AcMyBinding>inflateInternal(inflater, R.layout.ac_my, null, false, component);
  }

  public static AcMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcMyBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from ac_my; the cast relies on it.
    return (AcMyBinding)bind(component, view, R.layout.ac_my);
  }
}
