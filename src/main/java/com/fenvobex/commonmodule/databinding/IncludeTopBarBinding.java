/*
 * Holds typed references to the six views of the include_top_bar layout: two ImageViews, two
 * TextViews, a plain View and the RelativeLayout around them. Screens that include this layout
 * reach the bar through these fields. Each static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with the include_top_bar layout id. A concrete subclass
 * locates the views and passes them to the protected constructor in the order of its parameters.
 */
package com.fenvobex.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvobex.commonmodule.R;

public abstract class IncludeTopBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vwLine;

  /**
   * The parameter order is alphabetical by field name, not by position in the layout. A subclass
   * must pass each view in the matching position, since all six share few types and a swap would
   * still compile.
   */
  protected IncludeTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivMenu, RelativeLayout rlTopBar, TextView tvMenu, TextView tvTitle, View vwLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.rlTopBar = rlTopBar;
    this.tvMenu = tvMenu;
    this.tvTitle = tvTitle;
    this.vwLine = vwLine;
  }

  /**
   * Uses the default binding component. attachToRoot has an effect only when root is non-null.
   */
  @NonNull
  public static IncludeTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeTopBarBinding>inflateInternal(inflater, R.layout.include_top_bar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the bar detached until the caller adds it.
   */
  @NonNull
  public static IncludeTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeTopBarBinding>inflateInternal(inflater, R.layout.include_top_bar, null, false, component);
  }

  /**
   * Wraps an existing view. The cast in the two-argument form expects the view to come from
   * include_top_bar.
   */
  public static IncludeTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeTopBarBinding)bind(component, view, R.layout.include_top_bar);
  }
}
