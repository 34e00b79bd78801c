/*
 * Holds typed references to the two views of the include_refresh layout: a RecyclerView and the
 * SmartRefreshLayout that wraps it. Callers use these fields instead of looking views up by id.
 * Each static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with the
 * include_refresh layout id. A concrete subclass finds the views and passes them to the protected
 * constructor.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class IncludeRefreshBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlGroup;

  /**
   * Only subclasses call this, with both views already located. _localFieldCount tells
   * ViewDataBinding how many observed fields the subclass tracks.
   */
  protected IncludeRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, SmartRefreshLayout srlGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.srlGroup = srlGroup;
  }

  /**
   * Delegates to the four-argument form with the default binding component. attachToRoot only has
   * an effect when root is non-null.
   */
  @NonNull
  public static IncludeRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeRefreshBinding>inflateInternal(inflater, R.layout.include_refresh, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and the caller adds it to a container.
   */
  @NonNull
  public static IncludeRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeRefreshBinding>inflateInternal(inflater, R.layout.include_refresh, null, false, component);
  }

  /**
   * Wraps a view that already exists. The cast in the two-argument form expects the view to come
   * from include_refresh.
   */
  public static IncludeRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeRefreshBinding)bind(component, view, R.layout.include_refresh);
  }
}
