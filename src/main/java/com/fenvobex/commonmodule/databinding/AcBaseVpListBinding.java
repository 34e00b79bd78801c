/*
 * Binding type for ac_base_vp_list with two included bindings, the tab-and-pager group and the top
 * bar. Each inflate and bind overload routes to ViewDataBinding with R.layout.ac_base_vp_list,
 * filling in DataBindingUtil's default component when none is given.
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

public abstract class AcBaseVpListBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTabViewpagerBinding includeTabViewpager;

  @NonNull
  public final IncludeTopBarBinding includeTopBar;

  /**
   * Included bindings are passed in alphabetical field order; BaseVpListAc reaches the pager and
   * tab layout through includeTabViewpager.
   */
  protected AcBaseVpListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTabViewpagerBinding includeTabViewpager, IncludeTopBarBinding includeTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTabViewpager = includeTabViewpager;
    this.includeTopBar = includeTopBar;
  }

  @NonNull
  public static AcBaseVpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcBaseVpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses root for layout parameters and attaches the view to it only when attachToRoot is true.
    return ViewDataBinding.<AcBaseVpListBinding>inflateInternal(inflater, R.layout.ac_base_vp_list, root, attachToRoot, component);
  }

  @NonNull
  public static AcBaseVpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcBaseVpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is detached.
    return ViewDataBinding.<AcBaseVpListBinding>inflateInternal(inflater, R.layout.ac_base_vp_list, null, false, component);
  }

  public static AcBaseVpListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcBaseVpListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an ac_base_vp_list layout.
    return (AcBaseVpListBinding)bind(component, view, R.layout.ac_base_vp_list);
  }
}
