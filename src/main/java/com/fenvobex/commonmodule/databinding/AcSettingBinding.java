/*
 * Gives typed access to the ac_setting layout's OK button, its two LinearLayout rows and the
 * included top-bar binding, and provides static ways to inflate that layout or attach to one
 * already inflated. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.ac_setting, and every bind overload ends in the static ViewDataBinding.bind with the
 * same id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * and otherwise behave like the deprecated ones.
 */
package com.fenvobex.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvobex.commonmodule.R;

public abstract class AcSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final IncludeTopBarBinding includeTopBar;

  @NonNull
  public final LinearLayout llChangepwd;

  @NonNull
  public final LinearLayout llVersion;

  /**
   * The subclass passes views it has already located in the inflated tree. _localFieldCount goes
   * straight to the base class and sizes its table of observed fields.
   */
  protected AcSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, IncludeTopBarBinding includeTopBar, LinearLayout llChangepwd, LinearLayout llVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.includeTopBar = includeTopBar;
    this.llChangepwd = llChangepwd;
    this.llVersion = llVersion;
  }

  @NonNull
  public static AcSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcSettingBinding>inflateInternal(inflater, R.layout.ac_setting, root, attachToRoot, component);
  }

  @NonNull
  public static AcSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's layout_ attributes get no
    // LayoutParams from a parent, so whoever adds the view must supply them.
    return ViewDataBinding.<AcSettingBinding>inflateInternal(inflater, R.layout.ac_setting, null, false, component);
  }

  public static AcSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from ac_setting, because the base bind resolves the
    // binding by that layout id.
    return (AcSettingBinding)bind(component, view, R.layout.ac_setting);
  }
}
