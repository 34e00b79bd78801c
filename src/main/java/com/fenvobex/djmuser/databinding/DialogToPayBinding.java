/*
 * Declares the typed handle for the dialog_to_pay layout, which exposes no view fields, with
 * static factories to inflate the layout or bind an existing view. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass the
 * layout id to ViewDataBinding.
 */
package com.fenvobex.djmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvobex.djmuser.R;

public abstract class DialogToPayBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, so the binding holds only the root.
   */
  protected DialogToPayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root; false just uses root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogToPayBinding>inflateInternal(inflater, R.layout.dialog_to_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogToPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root.
    return ViewDataBinding.<DialogToPayBinding>inflateInternal(inflater, R.layout.dialog_to_pay, null, false, component);
  }

  public static DialogToPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogToPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogToPayBinding)bind(component, view, R.layout.dialog_to_pay);
  }
}
