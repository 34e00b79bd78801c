/*
 * Pays a cancelled order's bill, using the routing in UserOrderCancelPrepayAc. After the base
 * initView it fetches the order and then the user balance, chained one after the other. It
 * preselects balance payment (YU_E) when the balance covers the price and ZHIFUBAO otherwise.
 * payComplete closes the screen, while paySuccess and payError do nothing.
 */
package com.fenvobex.djmuser.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.fenvobex.djmuser.entity.BalanceEntity;
import com.fenvobex.djmuser.entity.OrderDetailEntity;
import com.fenvobex.djmuser.network.Api;
import com.fenvobex.djmuser.util.PayTypeOrder;

import java.text.DecimalFormat;

public class UserOrderCancelPayAc extends UserOrderCancelPrepayAc {

    /**
     * The order id travels as the "order_id" extra, which initView reads back.
     */
    public static void actionStart(Activity activity, String order_id) {
        Intent intent = new Intent(activity, UserOrderCancelPayAc.class);
        intent.putExtra("order_id", order_id);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();

        // The "0.00" pattern parses "12.50" to 12.5, and a bare "10" also parses, to 10.
        DecimalFormat decimalFormat=new DecimalFormat("0.00");
        String order_id = getIntent().getStringExtra("order_id");
        // The balance request starts only after the order arrives. setOrderInfo runs only inside
        // that second callback, so until both requests succeed, toPay would find no order stored.
        Api.request().getOrderInfo(order_id, new Api.CallbackImpl<OrderDetailEntity>(UserOrderCancelPayAc.this) {
            @Override
            public void onSuccess(OrderDetailEntity order) {
                Api.request().getUserBalance(new Api.CallbackImpl<BalanceEntity>(UserOrderCancelPayAc.this) {

                    @Override
                    public void onSuccess(BalanceEntity balanceEntity) {
                        try {
													String price = order.getPrice();
													String free = balanceEntity.getFree();
													// A null or non-numeric free or price makes parse
													// throw. The catch then stores the order with ZHIFUBAO
													// preselected.
													Number numberfree = decimalFormat.parse(free);
													Number numberprice = decimalFormat.parse(price);
													if(!TextUtils.isEmpty(free)&&!TextUtils.isEmpty(price)&&numberfree!=null&&numberprice!=null){
														// For example, free "12.50" and price "10.00" give
														// 12.5 >= 10.0, so YU_E is chosen. Free "5.00" gives
														// ZHIFUBAO. Equal amounts count as covered.
														if(numberfree.doubleValue()>=numberprice.doubleValue()){
															setOrderInfo(order, PayTypeOrder.YU_E.getCode());
														}else{
															setOrderInfo(order, PayTypeOrder.ZHIFUBAO.getCode());
														}
													}
												} catch (Exception e) {
													e.printStackTrace();
													setOrderInfo(order, PayTypeOrder.ZHIFUBAO.getCode());
												}
                    }
                });
            }
        });
    }

    @Override
    protected void payError() {

    }

    @Override
    protected CharSequence getTopTitle() {
        return "订单支付";
    }

    /**
     * After a balance payment the base calls paySuccess and then payComplete, and this finish()
     * closes the screen.
     */
    @Override
    protected void payComplete() {
        finish();
    }

    @Override
    protected void paySuccess() {

    }
}
