/*
 * Declares the binding type for the ac_path_navi layout, which exposes no view fields, and static
 * factories that inflate the layout or attach to a view already inflated from it. Overloads
 * without a component pass DataBindingUtil's default to the deprecated variants, which call the
 * library's inflate and bind routines; the library then creates the concrete subclass.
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

public abstract class AcPathNaviBinding extends ViewDataBinding {
  /**
   * No view fields exist, so only the component, root and observed-field count go up to
   * ViewDataBinding.
   */
  protected AcPathNaviBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AcPathNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcPathNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<AcPathNaviBinding>inflateInternal(inflater, R.layout.ac_path_navi, root, attachToRoot, component);
  }

  @NonNull
  public static AcPathNaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcPathNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates a detached tree.
    return ViewDataBinding.<AcPathNaviBinding>inflateInternal(inflater, R.layout.ac_path_navi, null, false, component);
  }

  public static AcPathNaviBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcPathNaviBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from ac_path_navi.
    return (AcPathNaviBinding)bind(component, view, R.layout.ac_path_navi);
  }
}
