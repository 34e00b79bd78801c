/*
 * Declares the typed handle for the dialog_order_status7_cancel layout: three final TextView
 * fields filled by the subclass constructor, plus static inflate and bind factories. The overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which pass the layout id to ViewDataBinding.
 */
package com.fenvobex.djmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvobex.djmuser.R;

public abstract class DialogOrderStatus7CancelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvTime;

  /**
   * Fields are assigned once here and never change, so a caller may hold them for the binding's
   * lifetime.
   */
  protected DialogOrderStatus7CancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEndAddress, TextView tvStartAddress, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEndAddress = tvEndAddress;
    this.tvStartAddress = tvStartAddress;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DialogOrderStatus7CancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderStatus7CancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root joins root, whereas with false root only lends
    // layout parameters.
    return ViewDataBinding.<DialogOrderStatus7CancelBinding>inflateInternal(inflater, R.layout.dialog_order_status7_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderStatus7CancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderStatus7CancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false give a detached root with no parent layout parameters.
    return ViewDataBinding.<DialogOrderStatus7CancelBinding>inflateInternal(inflater, R.layout.dialog_order_status7_cancel, null, false, component);
  }

  public static DialogOrderStatus7CancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderStatus7CancelBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating it again.
    return (DialogOrderStatus7CancelBinding)bind(component, view, R.layout.dialog_order_status7_cancel);
  }
}
