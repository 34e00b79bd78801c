/*
 * Marked deprecated; it only inflates its navigation layout, with no view setup, data or
 * listeners.
 */
package com.fenvobex.djmuser.activity;

import com.fenvobex.commonmodule.activity.BaseTransparentAc;
import com.fenvobex.djmuser.R;
import com.fenvobex.djmuser.databinding.AcPathNaviBinding;

@Deprecated
public class PathNaviAc extends BaseTransparentAc<AcPathNaviBinding> {

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_path_navi;
    }

}
