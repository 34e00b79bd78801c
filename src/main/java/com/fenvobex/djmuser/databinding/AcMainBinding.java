/*
 * Declares typed handles for the ac_main layout's map view, image button and text views, plus
 * static entry points that inflate that layout or attach to a view already inflated from it. Each
 * inflate and bind overload ends in a deprecated variant that takes a binding component; the
 * overloads without one supply DataBindingUtil's default. The library then builds the concrete
 * subclass, which locates the views and fills these final fields through the protected
 * constructor.
 */
package com.fenvobex.djmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

import com.fenvobex.djmuser.R;

public abstract class AcMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final MapView mvMap;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCommonEnd;

  @NonNull
  public final TextView tvCommonStart;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Receives views the subclass has already located and cast; each is stored once in a final
   * field.
   */
  protected AcMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMy, MapView mvMap, TextView tvCity, TextView tvCommonEnd, TextView tvCommonStart,
      TextView tvEndAddress, TextView tvPrice, TextView tvStartAddress, TextView tvSubmit) {
    // _localFieldCount is how many observable fields the library should watch for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMy = ivMy;
    this.mvMap = mvMap;
    this.tvCity = tvCity;
    this.tvCommonEnd = tvCommonEnd;
    this.tvCommonStart = tvCommonStart;
    this.tvEndAddress = tvEndAddress;
    this.tvPrice = tvPrice;
    this.tvStartAddress = tvStartAddress;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static AcMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<AcMainBinding>inflateInternal(inflater, R.layout.ac_main, root, attachToRoot, component);
  }

  @NonNull
  public static AcMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates a detached tree that has no parent layout parameters.
    return ViewDataBinding.<AcMainBinding>inflateInternal(inflater, R.layout.ac_main, null, false, component);
  }

  public static AcMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from ac_main; the cast relies on the view having come from
    // that layout.
    return (AcMainBinding)bind(component, view, R.layout.ac_main);
  }
}
