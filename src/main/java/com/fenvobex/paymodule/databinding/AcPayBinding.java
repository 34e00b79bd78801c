/*
 * Typed binding for the ac_pay layout, holding the included top bar binding, the row container and
 * the submit text view that PayAc uses. Each inflate overload ends in inflateInternal with
 * R.layout.ac_pay and passes the default binding component when none is given. bind does the same
 * for a view that already exists, casting the result to this type.
 */
package com.fenvobex.paymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvobex.commonmodule.databinding.IncludeTopBarBinding;
import com.fenvobex.paymodule.R;

public abstract class AcPayBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTopBarBinding includeTopBar;

  @NonNull
  public final LinearLayout llPayGroup;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The three fields are final and set only here, so a subclass must resolve all three views
   * before calling this constructor.
   */
  protected AcPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTopBarBinding includeTopBar, LinearLayout llPayGroup, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTopBar = includeTopBar;
    this.llPayGroup = llPayGroup;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static AcPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcPayBinding>inflateInternal(inflater, R.layout.ac_pay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AcPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view itself.
    return ViewDataBinding.<AcPayBinding>inflateInternal(inflater, R.layout.ac_pay, null, false, component);
  }

  public static AcPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for the ac_pay layout id.
    return (AcPayBinding)bind(component, view, R.layout.ac_pay);
  }
}
