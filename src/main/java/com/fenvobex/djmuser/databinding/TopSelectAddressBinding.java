/*
 * Declares the binding for the top_select_address layout, keeping final references to its address
 * input, tag container, city label, and clear and submit text views. The static inflate methods
 * create a fresh view tree from the layout, while bind wraps one already inflated. The overloads
 * without a component fetch DataBindingUtil's default and pass it to the deprecated overloads that
 * take it.
 */
package com.fenvobex.djmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.lujun.androidtagview.TagContainerLayout;

import com.fenvobex.djmuser.R;

public abstract class TopSelectAddressBinding extends ViewDataBinding {
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final TagContainerLayout tclTag;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvClear;
    @NonNull
    public final TextView tvSubmit;
    protected TopSelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etAddress
        , TagContainerLayout tclTag
        , TextView tvCity
        , TextView tvClear
        , TextView tvSubmit
    ) {
        // The views arrive already located and cast by the subclass; this constructor only stores
        // them.
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddress = etAddress;
        this.tclTag = tclTag;
        this.tvCity = tvCity;
        this.tvClear = tvClear;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static TopSelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TopSelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters, as with LayoutInflater.
        return ViewDataBinding.<TopSelectAddressBinding>inflateInternal(inflater, R.layout.top_select_address, root, attachToRoot, component);
    }
    @NonNull
    public static TopSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TopSelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TopSelectAddressBinding>inflateInternal(inflater, R.layout.top_select_address, null, false, component);
    }
    public static TopSelectAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TopSelectAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from top_select_address.
        return (TopSelectAddressBinding)bind(component, view, R.layout.top_select_address);
    }

}
