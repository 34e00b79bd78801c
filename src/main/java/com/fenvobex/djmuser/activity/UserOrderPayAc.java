/*
 * Pays an ordinary order, optionally with a coupon, using UserOrderPrepayAc's routing. After the
 * base initView it fetches the order and then the balance. It preselects YU_E when the balance
 * covers the price and ZHIFUBAO otherwise. A successful payment closes the screen through
 * paySuccess, while payComplete and payError do nothing.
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

public class UserOrderPayAc extends UserOrderPrepayAc {

    /**
     * Without a coupon, the "user_coupon_id" extra is absent, and toPay reads it as null.
     */
    public static void actionStart(Activity activity, String order_id) {
        Intent intent = new Intent(activity, UserOrderPayAc.class);
        intent.putExtra("order_id", order_id);
        activity.startActivity(intent);
    }

    /**
     * The coupon id is not used here. UserOrderPrepayAc.toPay reads it back from the intent when
     * payment starts.
     */
    public static void actionStart(Activity activity, String order_id,String user_coupon_id) {
        Intent intent = new Intent(activity, UserOrderPayAc.class);
        intent.putExtra("order_id", order_id);
        intent.putExtra("user_coupon_id", user_coupon_id);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        DecimalFormat decimalFormat=new DecimalFormat("0.00");
        String order_id = getIntent().getStringExtra("order_id");
        // The two requests are chained, so setOrderInfo, and with it the stored order and
        // preselected type, is set only after both succeed.
        Api.request().getOrderInfo(order_id, new Api.CallbackImpl<OrderDetailEntity>(UserOrderPayAc.this) {
            @Override
            public void onSuccess(OrderDetailEntity order) {
                Api.request().getUserBalance(new Api.CallbackImpl<BalanceEntity>(UserOrderPayAc.this) {
                    @Override
                    public void onSuccess(BalanceEntity balanceEntity) {
                        try {
							String free = balanceEntity.getFree();
							String price = order.getPrice();
							// A null or non-numeric free or price makes parse throw. The catch
							// then stores the order with ZHIFUBAO preselected.
							Number numberfree = decimalFormat.parse(free);
							Number numberprice = decimalFormat.parse(price);
							if(!TextUtils.isEmpty(free)&&!TextUtils.isEmpty(price)&&numberfree!=null&&numberprice!=null){
								// For example, free "30.00" and price "25.50" give 30.0 >= 25.5,
								// so YU_E is chosen. Free "20.00" gives ZHIFUBAO.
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

    @Override
    protected void payComplete() {

    }

    /**
     * For a balance payment, onSuccess reaches here and closes the screen. The later onComplete
     * calls the empty payComplete.
     */
    @Override
    protected void paySuccess() {
        finish();
    }
}
