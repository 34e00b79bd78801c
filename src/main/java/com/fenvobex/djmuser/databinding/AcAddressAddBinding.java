/*
 * Exposes the views of the ac_address_add layout, two text inputs, a location row, two address
 * labels, a submit label and the top bar include, as final fields. Static factories build an
 * instance through the data binding library for that layout id. The inflate overloads go through
 * ViewDataBinding.inflateInternal, and bind goes through the base bind, which hands back the
 * instance already tied to the given view. Calls without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenvobex.djmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvobex.commonmodule.databinding.IncludeTopBarBinding;
import com.fenvobex.djmuser.R;

public abstract class AcAddressAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * Holds a nested binding, not a View; the top bar's widgets are reached through its own fields.
   */
  @NonNull
  public final IncludeTopBarBinding includeTopBar;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Views arrive in alphabetical field order, from etName to tvSubmit; a subclass that swaps two
   * arguments of the same type would bind the wrong widget without any error.
   */
  protected AcAddressAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etPhone, IncludeTopBarBinding includeTopBar,
      LinearLayout llLocation, TextView tvAddress, TextView tvAddressDetail, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPhone = etPhone;
    this.includeTopBar = includeTopBar;
    this.llLocation = llLocation;
    this.tvAddress = tvAddress;
    this.tvAddressDetail = tvAddressDetail;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static AcAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcAddressAddBinding>inflateInternal(inflater, R.layout.ac_address_add, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller attaches the root view later.
   */
  @NonNull
  public static AcAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcAddressAddBinding>inflateInternal(inflater, R.layout.ac_address_add, null, false, component);
  }

  public static AcAddressAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAddressAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcAddressAddBinding)bind(component, view, R.layout.ac_address_add);
  }
}
