/*
 * Lists the payment choices for topping up the balance, with the same Alipay and WeChat codes,
 * icons and labels as PayTypeOrder but no balance option.
 */
package com.fenvobex.djmuser.util;

import com.fenvobex.djmuser.R;

public enum PayTypeRecharge {

    ZHIFUBAO("21",R.mipmap.pay_zhifubao,"支付宝"),
    WEIXIN("2",R.mipmap.pay_weixin,"微信");


    private final int iconResId;
    private final String name;
    private final String code;

    PayTypeRecharge(String code, int iconResId,String name) {
        this.name = name;
        this.iconResId = iconResId;
        this.code = code;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getCode(){
        return code;
    }

    public String getName(){
        return name;
    }

}
