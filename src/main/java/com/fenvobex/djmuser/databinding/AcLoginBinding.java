/*
 * Holds typed references to the views of the ac_login layout: a CheckBox, three EditTexts, three
 * LinearLayouts, a TabLayout and four TextViews. Callers use these fields instead of finding views
 * by id. Each static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * the ac_login id. A concrete subclass locates the views and passes them to the protected
 * constructor.
 */
package com.fenvobex.djmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import com.fenvobex.djmuser.R;

public abstract class AcLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final TabLayout stlTab;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameters are in alphabetical field order, not layout order. Several share a type, for
   * example four TextViews and three EditTexts, so a swapped argument still compiles but points
   * fields at the wrong views.
   */
  protected AcLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbProtocol, EditText etCode, EditText etPwd, EditText etUsername,
      LinearLayout llCode, LinearLayout llPassword, LinearLayout llProtocol, TabLayout stlTab,
      TextView tvCode, TextView tvForget, TextView tvProtocol, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbProtocol = cbProtocol;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.etUsername = etUsername;
    this.llCode = llCode;
    this.llPassword = llPassword;
    this.llProtocol = llProtocol;
    this.stlTab = stlTab;
    this.tvCode = tvCode;
    this.tvForget = tvForget;
    this.tvProtocol = tvProtocol;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Uses the default binding component. attachToRoot has an effect only when root is non-null.
   */
  @NonNull
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcLoginBinding>inflateInternal(inflater, R.layout.ac_login, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root, for example through
   * setContentView.
   */
  @NonNull
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcLoginBinding>inflateInternal(inflater, R.layout.ac_login, null, false, component);
  }

  /**
   * Wraps an existing view. The cast in the two-argument form expects the view to come from
   * ac_login.
   */
  public static AcLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcLoginBinding)bind(component, view, R.layout.ac_login);
  }
}
