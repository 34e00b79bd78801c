/*
 * Holds typed references to the TabLayout and ViewPager of the include_tab_viewpager layout so
 * callers can reach them directly. Each static factory ends in ViewDataBinding.inflateInternal or
 * bind with the include_tab_viewpager layout id. A concrete subclass finds the two views and hands
 * them to the protected constructor.
 */
package com.fenvobex.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenvobex.commonmodule.R;
import com.google.android.material.tabs.TabLayout;

public abstract class IncludeTabViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only subclasses call this. The views arrive already located, and _localFieldCount sets how
   * many observed fields ViewDataBinding reserves.
   */
  protected IncludeTabViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default binding component. attachToRoot has an effect only when root is non-null.
   */
  @NonNull
  public static IncludeTabViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTabViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeTabViewpagerBinding>inflateInternal(inflater, R.layout.include_tab_viewpager, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached until the caller adds it to a
   * container.
   */
  @NonNull
  public static IncludeTabViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTabViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeTabViewpagerBinding>inflateInternal(inflater, R.layout.include_tab_viewpager, null, false, component);
  }

  /**
   * Binds to a view that already exists. The cast in the two-argument form expects that view to
   * come from include_tab_viewpager.
   */
  public static IncludeTabViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTabViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeTabViewpagerBinding)bind(component, view, R.layout.include_tab_viewpager);
  }
}
