/*
 * Holds typed references to the two id-bearing children of the dialog_order_status0_release layout
 * and offers static ways to create them. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view tree already inflated from it.
 * Both return the concrete subclass the data binding library registers for the layout, and that
 * subclass fills the final fields through the protected constructor.
 */
package com.fenvobex.djmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvobex.djmuser.R;

public abstract class DialogOrderStatus0ReleaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llWait;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Receives views the subclass has already located. _localFieldCount goes to the superclass,
   * which sizes its array of observed-field listeners by it.
   */
  protected DialogOrderStatus0ReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llWait, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWait = llWait;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static DialogOrderStatus0ReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds globally, null unless one was set
    // with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderStatus0ReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOrderStatus0ReleaseBinding>inflateInternal(inflater, R.layout.dialog_order_status0_release, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderStatus0ReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached and its root layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderStatus0ReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOrderStatus0ReleaseBinding>inflateInternal(inflater, R.layout.dialog_order_status0_release, null, false, component);
  }

  public static DialogOrderStatus0ReleaseBinding bind(@NonNull View view) {
    // Expects the root view of a tree inflated from dialog_order_status0_release.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderStatus0ReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOrderStatus0ReleaseBinding)bind(component, view, R.layout.dialog_order_status0_release);
  }
}
