/*
 * Holds the order for the cancellation payment screens and routes the chosen pay type. YU_E pays
 * directly through payOrder. WEIXIN and ZHIFUBAO fetch prepay info through
 * getOrderPrepayInfoForCancel, then pass pay_info to PrepayAc's payByWeiXin or payByAli. A
 * subclass must call setOrderInfo before a payment is attempted, because toPay reads the stored
 * order's id.
 */
package com.fenvobex.djmuser.activity;

import com.fenvobex.djmuser.entity.OrderDetailEntity;
import com.fenvobex.djmuser.entity.OrderPrepayInfoEntity;
import com.fenvobex.djmuser.network.Api;
import com.fenvobex.djmuser.util.PayTypeOrder;
import com.fenvobex.paymodule.activity.PayEntity;
import com.fenvobex.paymodule.activity.PrepayAc;

import java.util.ArrayList;
import java.util.List;

public abstract class UserOrderCancelPrepayAc extends PrepayAc {

    /**
     * Stays null until setOrderInfo runs, which happens after the subclass's network requests
     * return.
     */
    private OrderDetailEntity mOrderDetailEntity;

    @Override
    protected void toPay(PayEntity payEntity) {
        // If the entity or its type code is null, nothing happens. A code that matches none of the
        // three branches also does nothing.
        if (payEntity != null&&payEntity.getTypeCode()!=null) {
            if(payEntity.getTypeCode().equals(PayTypeOrder.YU_E.getCode())){
                // Passes empty strings for the two extra arguments. On success it calls paySuccess
                // and then payComplete. Errors fall to CallbackImpl's own handling, because no
                // onError is overridden here.
                Api.request().payOrder(mOrderDetailEntity.getOrder_id(), "", "", new Api.CallbackImpl<Object>(this) {
                    @Override
                    public void onSuccess(Object data) {
                        paySuccess();
                        payComplete();
                    }
                });

            }else if(payEntity.getTypeCode().equals(PayTypeOrder.WEIXIN.getCode())){
                Api.request().getOrderPrepayInfoForCancel(mOrderDetailEntity.getOrder_id(), payEntity.getTypeCode(), "",new Api.CallbackImpl<OrderPrepayInfoEntity>(this) {
                    @Override
                    public void onSuccess(OrderPrepayInfoEntity data) {
                        // The wallet is launched only when the pay_type echoed back equals the
                        // requested code. Otherwise the callback ends silently.
                        if (data.getPay_type().equals(PayTypeOrder.WEIXIN.getCode())) {
                            payByWeiXin(data.getPay_info());
                        }
                    }
                });
            }else if(payEntity.getTypeCode().equals(PayTypeOrder.ZHIFUBAO.getCode())){
                Api.request().getOrderPrepayInfoForCancel(mOrderDetailEntity.getOrder_id(), payEntity.getTypeCode(), "", new Api.CallbackImpl<OrderPrepayInfoEntity>(this) {
                    @Override
                    public void onSuccess(OrderPrepayInfoEntity data) {
                        if (data.getPay_type().equals(PayTypeOrder.ZHIFUBAO.getCode())) {
                            payByAli(data.getPay_info());
                        }
                    }
                });

            }
        }
    }

    /**
     * Builds one PayEntity per PayTypeOrder constant, in declaration order, from its code, icon
     * and name.
     */
    @Override
    protected List<PayEntity> setInitItems() {
        List<PayEntity> items=new ArrayList<>();
        for (PayTypeOrder value : PayTypeOrder.values()) {
            items.add(new PayEntity(value.getCode(),value.getIconResId(),value.getName()));
        }
        return items;
    }

    /**
     * Stores the order and tells PrepayAc which pay type to preselect.
     */
    protected void setOrderInfo(OrderDetailEntity orderDetailEntity,String typecode){
        mOrderDetailEntity = orderDetailEntity;
        setDefaultTypeCode(typecode);
    }

}
