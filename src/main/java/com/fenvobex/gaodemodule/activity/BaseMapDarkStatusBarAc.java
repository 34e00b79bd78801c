/*
 * Makes the map base activity use a black status bar with light status text, by overriding the two
 * hooks that set them.
 */
package com.fenvobex.gaodemodule.activity;

import androidx.databinding.ViewDataBinding;

import com.fenvobex.gaodemodule.R;

/**
 * 深色状态栏（浅色字体）的地图Activity基类
 */
public abstract class BaseMapDarkStatusBarAc<V extends ViewDataBinding> extends BaseMapAc<V> {

    @Override
    protected boolean isStatusFontDark() {
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.black;
    }
}
