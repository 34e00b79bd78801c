/*
 * Declares the typed handle for the rv_coupon_item layout: one RelativeLayout and seven TextView
 * fields set once by the subclass constructor, plus static factories. The overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Those give the layout id to ViewDataBinding, either to inflate or to wrap an existing view.
 */
package com.fenvobex.djmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvobex.djmuser.R;

public abstract class RvCouponItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llClick;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCut;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFull;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvState0;

  /**
   * Parameters follow alphabetical field order, so the implementing subclass must pass its mapped
   * views in that order; each is stored in a final field.
   */
  protected RvCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llClick, TextView tvCouponCount, TextView tvCouponName, TextView tvCut,
      TextView tvEndTime, TextView tvFull, TextView tvState, TextView tvState0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llClick = llClick;
    this.tvCouponCount = tvCouponCount;
    this.tvCouponName = tvCouponName;
    this.tvCut = tvCut;
    this.tvEndTime = tvEndTime;
    this.tvFull = tvFull;
    this.tvState = tvState;
    this.tvState0 = tvState0;
  }

  @NonNull
  public static RvCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root view joins root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvCouponItemBinding>inflateInternal(inflater, R.layout.rv_coupon_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached root with no parent layout parameters.
    return ViewDataBinding.<RvCouponItemBinding>inflateInternal(inflater, R.layout.rv_coupon_item, null, false, component);
  }

  public static RvCouponItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvCouponItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout, without inflating again.
    return (RvCouponItemBinding)bind(component, view, R.layout.rv_coupon_item);
  }
}
