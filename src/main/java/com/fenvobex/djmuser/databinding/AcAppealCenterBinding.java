/*
 * Wraps the ac_appeal_center layout, which exposes no view fields, only the root held by the base
 * class. Static factories inflate that layout through ViewDataBinding.inflateInternal, or tie an
 * existing view through the base bind with the same layout id. Overloads without a component fall
 * back to DataBindingUtil.getDefaultComponent().
 */
package com.fenvobex.djmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvobex.djmuser.R;

public abstract class AcAppealCenterBinding extends ViewDataBinding {
  /**
   * Passes only the observed-field count up, since there are no views to store.
   */
  protected AcAppealCenterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AcAppealCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAppealCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcAppealCenterBinding>inflateInternal(inflater, R.layout.ac_appeal_center, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the root comes back unattached.
   */
  @NonNull
  public static AcAppealCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAppealCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcAppealCenterBinding>inflateInternal(inflater, R.layout.ac_appeal_center, null, false, component);
  }

  /**
   * Tied to R.layout.ac_appeal_center; the view given should come from inflating that layout.
   */
  public static AcAppealCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAppealCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcAppealCenterBinding)bind(component, view, R.layout.ac_appeal_center);
  }
}
