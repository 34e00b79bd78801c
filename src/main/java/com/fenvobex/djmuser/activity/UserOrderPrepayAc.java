/*
 * Routes an ordinary order's payment by the type chosen in PrepayAc, carrying the optional coupon
 * id from the intent. YU_E calls payOrder and reports through paySuccess, payError and
 * payComplete. WEIXIN and ZHIFUBAO fetch prepay info with getOrderPrepayInfo and start the
 * matching wallet only when the returned pay_type agrees. The order comes from setOrderInfo, which
 * the subclass calls after loading it, so toPay depends on that call having happened.
 */
package com.fenvobex.djmuser.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.fenvobex.djmuser.entity.OrderDetailEntity;
import com.fenvobex.djmuser.entity.OrderPrepayInfoEntity;
import com.fenvobex.djmuser.network.Api;
import com.fenvobex.djmuser.util.PayTypeOrder;
import com.fenvobex.paymodule.activity.PayEntity;
import com.fenvobex.paymodule.activity.PrepayAc;

import java.util.ArrayList;
import java.util.List;

public abstract class UserOrderPrepayAc extends PrepayAc {

    /**
     * Null until setOrderInfo runs. toPay reads its order id.
     */
    private OrderDetailEntity mOrderDetailEntity;
    /**
     * Refreshed from the intent on every toPay call. It stays null when the screen was started
     * without a coupon.
     */
    private String userCouponId;

    @Override
    protected void initViewData(String id) {

    }

    @Override
    protected void toPay(PayEntity payEntity) {
        // The coupon id is read at pay time, not at startup, and is passed to whichever request
        // follows.
        userCouponId = getIntent().getStringExtra("user_coupon_id");
        if (payEntity != null&&payEntity.getTypeCode()!=null) {
            if(payEntity.getTypeCode().equals(PayTypeOrder.YU_E.getCode())){
                // The third argument is an empty string. Failure runs the base handling, then
                // payError, then shows the server message. Completion runs the base handling, then
                // payComplete.
                Api.request().payOrder(mOrderDetailEntity.getOrder_id(), userCouponId, "", new Api.CallbackImpl<Object>(this) {
                    @Override
                    public void onSuccess(Object data) {
                        paySuccess();
                    }

                    @Override
                    public void onError(String code, String msg) {
                        super.onError(code, msg);
                        payError();
                        ToastUtils.showLong(msg);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        payComplete();
                    }
                });

            }else if(payEntity.getTypeCode().equals(PayTypeOrder.WEIXIN.getCode())){
                // The coupon id is passed to the prepay request as well, so the server can apply
                // it before the wallet opens.
                Api.request().getOrderPrepayInfo(mOrderDetailEntity.getOrder_id(), payEntity.getTypeCode(), userCouponId, new Api.CallbackImpl<OrderPrepayInfoEntity>(this) {
                    @Override
                    public void onSuccess(OrderPrepayInfoEntity data) {
                        // A pay_type that differs from the requested one launches nothing.
                        if (data.getPay_type().equals(PayTypeOrder.WEIXIN.getCode())) {
                            payByWeiXin(data.getPay_info());
                        }
                    }
                });
            }else if(payEntity.getTypeCode().equals(PayTypeOrder.ZHIFUBAO.getCode())){
                Api.request().getOrderPrepayInfo(mOrderDetailEntity.getOrder_id(), payEntity.getTypeCode(), userCouponId, new Api.CallbackImpl<OrderPrepayInfoEntity>(this) {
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
     * Stores the order and sets the preselected pay type in PrepayAc.
     */
    protected void setOrderInfo(OrderDetailEntity orderDetailEntity,String typecode){
        mOrderDetailEntity = orderDetailEntity;
        setDefaultTypeCode(typecode);
    }

    /**
     * Builds one PayEntity for each PayTypeOrder value, in declaration order.
     */
    @Override
    protected List<PayEntity> setInitItems() {
        List<PayEntity> items=new ArrayList<>();
        for (PayTypeOrder value : PayTypeOrder.values()) {
            items.add(new PayEntity(value.getCode(),value.getIconResId(),value.getName()));
        }
        return items;
    }

}
