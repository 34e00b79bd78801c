/*
 * Binding type for ac_base_list that exposes two included bindings, the refresh group and the top
 * bar, plus the two RelativeLayout containers above and below the list. Its static inflate and
 * bind methods all end in ViewDataBinding calls keyed by R.layout.ac_base_list. Overloads without
 * a component argument pass DataBindingUtil's default component.
 */
package com.fenvobex.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvobex.commonmodule.R;

public abstract class AcBaseListBinding extends ViewDataBinding {
  @NonNull
  public final IncludeRefreshBinding includeFreshGroup;

  @NonNull
  public final IncludeTopBarBinding includeTopBar;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Arguments arrive in alphabetical field order rather than layout order; _localFieldCount tells
   * the base class how many observed fields the subclass tracks.
   */
  protected AcBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeRefreshBinding includeFreshGroup, IncludeTopBarBinding includeTopBar, RelativeLayout rlBottom, RelativeLayout rlTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeFreshGroup = includeFreshGroup;
    this.includeTopBar = includeTopBar;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
  }

  @NonNull
  public static AcBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, attaching the view to root only when
    // attachToRoot is true.
    return ViewDataBinding.<AcBaseListBinding>inflateInternal(inflater, R.layout.ac_base_list, root, attachToRoot, component);
  }

  @NonNull
  public static AcBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root stays detached and its layout
    // attributes have no parent to apply to.
    return ViewDataBinding.<AcBaseListBinding>inflateInternal(inflater, R.layout.ac_base_list, null, false, component);
  }

  public static AcBaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcBaseListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view, and the cast assumes the view is the root of an ac_base_list
    // layout.
    return (AcBaseListBinding)bind(component, view, R.layout.ac_base_list);
  }
}
