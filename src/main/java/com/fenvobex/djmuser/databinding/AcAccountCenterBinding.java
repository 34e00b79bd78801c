/*
 * Exposes the views of the ac_account_center layout as typed final fields, with static factories
 * that either inflate that layout or wrap a view that was already inflated. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.ac_account_center, and bind ends in the
 * base class bind with the same layout id. The concrete object returned is therefore chosen by the
 * data binding library for that layout. Overloads without a component argument pass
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

public abstract class AcAccountCenterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMoney;

  /**
   * Holds the binding of the included top bar layout, not a View; the top bar's own views are
   * reached through this object.
   */
  @NonNull
  public final IncludeTopBarBinding includeTopBar;

  @NonNull
  public final LinearLayout llTixian;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTixian;

  /**
   * Takes views a subclass has already located, in the same alphabetical order as the fields.
   * _localFieldCount tells the base class how many observed fields it must track.
   */
  protected AcAccountCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMoney, IncludeTopBarBinding includeTopBar, LinearLayout llTixian,
      TextView tvBalance, TextView tvSubmit, TextView tvTixian) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMoney = etMoney;
    this.includeTopBar = includeTopBar;
    this.llTixian = llTixian;
    this.tvBalance = tvBalance;
    this.tvSubmit = tvSubmit;
    this.tvTixian = tvTixian;
  }

  @NonNull
  public static AcAccountCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAccountCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcAccountCenterBinding>inflateInternal(inflater, R.layout.ac_account_center, root, attachToRoot, component);
  }

  /**
   * Passes a null parent with attachToRoot false. No parent layout parameters are applied, and the
   * caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static AcAccountCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAccountCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcAccountCenterBinding>inflateInternal(inflater, R.layout.ac_account_center, null, false, component);
  }

  public static AcAccountCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAccountCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcAccountCenterBinding)bind(component, view, R.layout.ac_account_center);
  }
}
