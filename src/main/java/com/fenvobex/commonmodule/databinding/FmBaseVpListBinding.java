/*
 * Holds the fm_base_vp_list layout, which exposes no named views, and offers static factories to
 * inflate it or attach to an existing view. Inflate overloads route to
 * ViewDataBinding.inflateInternal with R.layout.fm_base_vp_list, and bind overloads route to the
 * static ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenvobex.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvobex.commonmodule.R;

public abstract class FmBaseVpListBinding extends ViewDataBinding {
  /**
   * With no exposed views, only the root and the observed-field count reach the base class.
   */
  protected FmBaseVpListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FmBaseVpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmBaseVpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmBaseVpListBinding>inflateInternal(inflater, R.layout.fm_base_vp_list, root, attachToRoot, component);
  }

  @NonNull
  public static FmBaseVpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmBaseVpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back unattached and without parent LayoutParams, since no parent is given.
    return ViewDataBinding.<FmBaseVpListBinding>inflateInternal(inflater, R.layout.fm_base_vp_list, null, false, component);
  }

  public static FmBaseVpListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmBaseVpListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fits only views inflated from fm_base_vp_list, whose id drives the lookup.
    return (FmBaseVpListBinding)bind(component, view, R.layout.fm_base_vp_list);
  }
}
