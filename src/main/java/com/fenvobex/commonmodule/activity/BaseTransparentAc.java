/*
 * Activity base that reports the transparent color resource id as its status bar color, overriding
 * BaseAc's choice.
 */
package com.fenvobex.commonmodule.activity;

import androidx.databinding.ViewDataBinding;

import com.fenvobex.commonmodule.R;

public abstract class BaseTransparentAc<V extends ViewDataBinding> extends BaseAc<V> {
    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }
}
