/*
 * Shows a looping dot animation and a button that cancels the order through the API. The timer
 * starts in the constructor and stops only in the dismiss override. That override also runs when a
 * cancel succeeds, just before the host activity is finished.
 */
package com.fenvobex.djmuser.dialog;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.fenvobex.djmuser.R;
import com.fenvobex.djmuser.databinding.DialogOrderStatus0ReleaseBinding;
import com.fenvobex.djmuser.entity.OrderDetailEntity;
import com.fenvobex.djmuser.network.Api;

/**
 * 订单状态为0（已发布） 弹窗
 */
public class OrderStatus0ReleaseDialog extends OrderStatusDialog<DialogOrderStatus0ReleaseBinding> {

    private int dotIndex = 0;
    /**
     * Integer.MAX_VALUE milliseconds is about 24.8 days, so with a 300 ms interval the timer in
     * practice runs until dismiss cancels it.
     */
    private final CountDownTimer timer = new CountDownTimer(Integer.MAX_VALUE, 300) {
        @Override
        public void onTick(long millisUntilFinished) {
            for (int i = 0; i < binding.llWait.getChildCount(); i++) {
                binding.llWait.getChildAt(i).setBackgroundResource(R.drawable.circle_black1); //所有小圆点都没有点亮
            }
            // Wrapping before use lights children 0, 1, 2, 0 and so on; llWait needs at least
            // three children, or getChildAt returns null here.
            dotIndex = dotIndex % 3;
            binding.llWait.getChildAt(dotIndex).setBackgroundResource(R.drawable.circle_main_color); //第index个小圆点点亮
            dotIndex++;
        }

        @Override
        public void onFinish() {

        }
    };

    public OrderStatus0ReleaseDialog(Activity activity, OrderDetailEntity entity) {
        super(activity, entity);
        timer.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_order_status0_release;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData(OrderDetailEntity data) {
        // 取消订单
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Api.request().cancelOrder(data.getOrder_id(), new Api.CallbackImpl<Object>(getActivity()) {
                    @Override
                    public void onSuccess(Object t) {
                        ToastUtils.showShort("取消成功");
                        if (OrderStatus0ReleaseDialog.this.activity != null) {
                            OrderStatus0ReleaseDialog.this.dismiss();
                            OrderStatus0ReleaseDialog.this.activity.finish();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (timer != null) {
            timer.cancel();
        }
    }
}
