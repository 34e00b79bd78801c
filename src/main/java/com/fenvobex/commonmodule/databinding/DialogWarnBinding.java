/*
 * Holds the dialog_warn layout, which exposes no named views, and provides static factories to
 * inflate it or attach to an existing view. The inflate overloads route to
 * ViewDataBinding.inflateInternal with R.layout.dialog_warn, and the bind overloads route to the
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

public abstract class DialogWarnBinding extends ViewDataBinding {
  /**
   * Only the root and the observed-field count go to the base class, since no views are exposed.
   */
  protected DialogWarnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWarnBinding>inflateInternal(inflater, R.layout.dialog_warn, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached and without parent
    // LayoutParams.
    return ViewDataBinding.<DialogWarnBinding>inflateInternal(inflater, R.layout.dialog_warn, null, false, component);
  }

  public static DialogWarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWarnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from dialog_warn, whose id drives the lookup.
    return (DialogWarnBinding)bind(component, view, R.layout.dialog_warn);
  }
}
