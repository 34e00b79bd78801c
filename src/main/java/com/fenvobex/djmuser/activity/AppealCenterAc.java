/*
 * Shows the appeal screen from the ac_appeal_center layout and adds no setup or listeners of its
 * own.
 */
package com.fenvobex.djmuser.activity;

import com.fenvobex.commonmodule.activity.BaseTransparentAc;
import com.fenvobex.djmuser.R;
import com.fenvobex.djmuser.databinding.AcAppealCenterBinding;

/**
 * 申诉
 */
public class AppealCenterAc extends BaseTransparentAc<AcAppealCenterBinding> {

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_appeal_center;
    }
}
