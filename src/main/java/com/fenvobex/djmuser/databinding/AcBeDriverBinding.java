/*
 * Exposes the views of the ac_be_driver layout, the included top bar, an image and a download
 * label, as final fields. Static factories inflate that layout through
 * ViewDataBinding.inflateInternal, or wrap an existing view through the base bind with the same
 * layout id. Calls that omit a component use DataBindingUtil.getDefaultComponent().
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

import com.fenvobex.commonmodule.databinding.IncludeTopBarBinding;
import com.fenvobex.djmuser.R;

public abstract class AcBeDriverBinding extends ViewDataBinding {
  /**
   * Holds the nested binding of the included top bar, not a View.
   */
  @NonNull
  public final IncludeTopBarBinding includeTopBar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvDownload;

  /**
   * Arguments must come in field order (includeTopBar, ivBg, tvDownload), since each is assigned
   * by position.
   */
  protected AcBeDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTopBarBinding includeTopBar, ImageView ivBg, TextView tvDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTopBar = includeTopBar;
    this.ivBg = ivBg;
    this.tvDownload = tvDownload;
  }

  @NonNull
  public static AcBeDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcBeDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcBeDriverBinding>inflateInternal(inflater, R.layout.ac_be_driver, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false; the caller adds the root to a hierarchy.
   */
  @NonNull
  public static AcBeDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcBeDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcBeDriverBinding>inflateInternal(inflater, R.layout.ac_be_driver, null, false, component);
  }

  /**
   * Looks up or creates the binding for a view inflated from ac_be_driver.
   */
  public static AcBeDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcBeDriverBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcBeDriverBinding)bind(component, view, R.layout.ac_be_driver);
  }
}
