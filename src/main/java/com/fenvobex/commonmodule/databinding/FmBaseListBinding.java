/*
 * Gives typed access to the fm_base_list layout's included refresh binding, plus static ways to
 * inflate fm_base_list or bind an already inflated view. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.fm_base_list, and every bind overload reaches the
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

public abstract class FmBaseListBinding extends ViewDataBinding {
  @NonNull
  public final IncludeRefreshBinding includeFreshGroup;

  /**
   * The included binding arrives already created. The base class receives the observed-field
   * count, which covers that include.
   */
  protected FmBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeRefreshBinding includeFreshGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeFreshGroup = includeFreshGroup;
  }

  @NonNull
  public static FmBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmBaseListBinding>inflateInternal(inflater, R.layout.fm_base_list, root, attachToRoot, component);
  }

  @NonNull
  public static FmBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means the root is returned unattached, without parent LayoutParams.
    return ViewDataBinding.<FmBaseListBinding>inflateInternal(inflater, R.layout.fm_base_list, null, false, component);
  }

  public static FmBaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmBaseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses fm_base_list's id, so the cast fits only views inflated from that layout.
    return (FmBaseListBinding)bind(component, view, R.layout.fm_base_list);
  }
}
