/*
 * Routes a balance top-up to WEIXIN or ZHIFUBAO. It reads the amount and activity id from the
 * intent, asks getRechargePredefine for payment info, and hands pay_info to PrepayAc's payByWeiXin
 * or payByAli. WEIXIN is preselected in initView, and the choice list comes from PayTypeRecharge.
 */
package com.fenvobex.djmuser.activity;

import com.fenvobex.djmuser.entity.RechargePrepayInfoEntity;
import com.fenvobex.djmuser.network.Api;
import com.fenvobex.djmuser.util.PayTypeRecharge;
import com.fenvobex.paymodule.activity.PayEntity;
import com.fenvobex.paymodule.activity.PrepayAc;

import java.util.ArrayList;
import java.util.List;

public abstract class UserRechargePrepayAc extends PrepayAc {

    @Override
    protected void toPay(PayEntity payEntity) {
        // Both values are read at pay time. id is null when the launcher had no activity id.
        String money = getIntent().getStringExtra("money");
        String id = getIntent().getStringExtra("activity_id");
        // A null entity or type code does nothing, and so does a code matching neither branch.
        if (payEntity != null&&payEntity.getTypeCode()!=null) {
            if(payEntity.getTypeCode().equals(PayTypeRecharge.WEIXIN.getCode())){
                Api.request().getRechargePredefine(PayTypeRecharge.WEIXIN.getCode(), money, id, new Api.CallbackImpl<RechargePrepayInfoEntity>(this) {
                    @Override
                    public void onSuccess(RechargePrepayInfoEntity data) {
                        // Unlike the order screens, pay_info goes straight to the wallet without
                        // checking the returned pay type.
                        payByWeiXin(data.getPay_info());
                    }
                });
            }else if(payEntity.getTypeCode().equals(PayTypeRecharge.ZHIFUBAO.getCode())){
                Api.request().getRechargePredefine(PayTypeRecharge.ZHIFUBAO.getCode(), money, id, new Api.CallbackImpl<RechargePrepayInfoEntity>(this) {
                    @Override
                    public void onSuccess(RechargePrepayInfoEntity data) {
                        payByAli(data.getPay_info());
                    }
                });

            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // The default is set after the base initView.
        setDefaultTypeCode(PayTypeRecharge.WEIXIN.getCode());
    }

    @Override
    protected List<PayEntity> setInitItems() {
        List<PayEntity> items=new ArrayList<>();
        for (PayTypeRecharge value : PayTypeRecharge.values()) {
            items.add(new PayEntity(value.getCode(),value.getIconResId(),value.getName()));
        }
        return items;
    }

    @Override
    protected void initViewData(String id) {

    }
}
