/*
 * Binding type for ac_select_city that exposes the included top bar and the two RecyclerViews,
 * provinces and cities, that SelectCityAc fills. The inflate and bind overloads all delegate to
 * ViewDataBinding with R.layout.ac_select_city. They use DataBindingUtil's default component
 * wherever none is passed.
 */
package com.fenvobex.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvobex.commonmodule.R;

public abstract class AcSelectCityBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTopBarBinding includeTopBar;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvProvince;

  /**
   * rvCity comes before rvProvince because fields are passed alphabetically; the Impl fills them
   * from binding slots 3 and 2.
   */
  protected AcSelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTopBarBinding includeTopBar, RecyclerView rvCity, RecyclerView rvProvince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTopBar = includeTopBar;
    this.rvCity = rvCity;
    this.rvProvince = rvProvince;
  }

  @NonNull
  public static AcSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<AcSelectCityBinding>inflateInternal(inflater, R.layout.ac_select_city, root, attachToRoot, component);
  }

  @NonNull
  public static AcSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the result is detached, and the caller adds it to a container if needed.
    return ViewDataBinding.<AcSelectCityBinding>inflateInternal(inflater, R.layout.ac_select_city, null, false, component);
  }

  public static AcSelectCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcSelectCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an ac_select_city layout.
    return (AcSelectCityBinding)bind(component, view, R.layout.ac_select_city);
  }
}
