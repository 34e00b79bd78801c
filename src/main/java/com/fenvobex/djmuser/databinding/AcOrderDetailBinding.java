/*
 * Declares typed handles for the ac_order_detail layout: a nested binding for an included top bar
 * and a map view, plus static factories that inflate the layout or bind an existing view.
 * Overloads without a component pass DataBindingUtil's default to the deprecated variants, which
 * reach the library's inflate and bind routines.
 */
package com.fenvobex.djmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

import com.fenvobex.commonmodule.databinding.IncludeTopBarBinding;
import com.fenvobex.djmuser.R;

public abstract class AcOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTopBarBinding includeTopBar;

  @NonNull
  public final MapView mvMap;

  protected AcOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTopBarBinding includeTopBar, MapView mvMap) {
    // _localFieldCount counts observed fields; the subclass passes 1 so the included binding can
    // be watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTopBar = includeTopBar;
    this.mvMap = mvMap;
  }

  @NonNull
  public static AcOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<AcOrderDetailBinding>inflateInternal(inflater, R.layout.ac_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AcOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false inflate a detached tree.
    return ViewDataBinding.<AcOrderDetailBinding>inflateInternal(inflater, R.layout.ac_order_detail, null, false, component);
  }

  public static AcOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from ac_order_detail.
    return (AcOrderDetailBinding)bind(component, view, R.layout.ac_order_detail);
  }
}
