/*
 * Base for a settings screen that uses the ac_setting layout and the title 设置, and hands its
 * change-password row and OK button to listeners the subclass supplies.
 */
package com.fenvobex.commonmodule.activity;

import android.view.View;

import com.fenvobex.commonmodule.R;
import com.fenvobex.commonmodule.databinding.AcSettingBinding;

public abstract class BaseSettingAc extends BaseTransparentAc<AcSettingBinding> {
    @Override
    protected CharSequence getTopTitle() {
        return "设置";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_setting;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        // Whatever each abstract getter returns, including null, is set as that view's click
        // listener.
        binding.llChangepwd.setOnClickListener(getOnChangePwdClickListener());
        binding.btnOk.setOnClickListener(getOnLogoutClickListener());
    }

    protected abstract View.OnClickListener getOnLogoutClickListener();

    protected abstract View.OnClickListener getOnChangePwdClickListener();
}
