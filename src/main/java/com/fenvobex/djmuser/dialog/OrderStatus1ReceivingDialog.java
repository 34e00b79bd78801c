/*
 * Shows the driver's avatar, nickname, order count and rating, lets the user dial the driver, and
 * offers order cancellation. setData fills the views from the OrderDetailEntity and wires both
 * click handlers. A successful cancel closes the dialog and finishes the host activity, while one
 * specific error code leads to another dialog instead.
 */
package com.fenvobex.djmuser.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.fenvobex.djmuser.R;
import com.fenvobex.djmuser.databinding.DialogOrderStatus1ReceivingBinding;
import com.fenvobex.djmuser.entity.OrderDetailEntity;
import com.fenvobex.djmuser.network.Api;

/**
 * 订单状态为1（已接单） 弹窗
 */
public class OrderStatus1ReceivingDialog extends OrderStatusDialog<DialogOrderStatus1ReceivingBinding> {

    /**
     * A separate reference to the constructor's activity, used to build the follow-up dialog from
     * inside the API callback.
     */
    private final Activity mActivity;


    public OrderStatus1ReceivingDialog(Activity activity, OrderDetailEntity entity) {
        super(activity, entity);
        mActivity = activity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_order_status1_receiving;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData(OrderDetailEntity data) {
        // 头像
        Glide.with(getContext())
                .load(data.getReceive_head_pic())
                .placeholder(R.mipmap.driver_default_avatar)
                .into(binding.ivDriverAvatar);
        // 昵称
        binding.tvDriverName.setText(data.getReceive_nick());
        // 接单数
        binding.tvHistoryNum.setText("历史接单" + data.getReceive_cache_order_get() + "单");

        // 拨打电话
        binding.ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the dialer with the driver's number rather than placing the call.
                PhoneUtils.dial(data.getReceive_phone());
            }
        });

        // 评价等级
        if (!TextUtils.isEmpty(data.getReceive_cache_appraise_general())) {
            // parseInt throws NumberFormatException for a non-integer value such as a decimal, so
            // this field must hold a whole number when present.
            int grade = Integer.parseInt(data.getReceive_cache_appraise_general());
            for (int i = 0; i < binding.llStar.getChildCount(); i++) {
                ImageView iv = (ImageView) binding.llStar.getChildAt(i);
                // Child i turns orange when grade > i. With grade 3 and five stars, children 0 to
                // 2 are orange and children 3 and 4 are gray.
                if (grade > i) {
                    iv.setImageResource(R.mipmap.star_orange_small);
                } else {
                    iv.setImageResource(R.mipmap.star_gray_small);
                }
            }
            // Grade 3 shows as 3分.
            binding.tvScore.setText(grade + "分");
        }

        // 取消订单
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Api.request().cancelOrder(data.getOrder_id(), new Api.CallbackImpl<Object>(getActivity()) {
                    @Override
                    public void onSuccess(Object t) {
                        ToastUtils.showShort("取消成功");
                        // With a null activity, the toast still shows but the dialog stays open.
                        if (OrderStatus1ReceivingDialog.this.activity != null) {
                            // Dialog.cancel also dismisses the dialog before the activity is
                            // finished.
                            OrderStatus1ReceivingDialog.this.cancel();
                            OrderStatus1ReceivingDialog.this.activity.finish();
                        }
                    }

                    @Override
                    public void onError(String errno, String err) {
                        // Error code "4510" opens OrderStatus8CancelPayDialog with this dialog's
                        // order details. Other codes go to the default handling.
                        if (errno.equals("4510")) {
                            new OrderStatus8CancelPayDialog(OrderStatus1ReceivingDialog.this.mActivity,
                                    OrderStatus1ReceivingDialog.this.getOrderDetailEntity()).show();
                        } else {
                            super.onError(errno, err);
                        }
                    }
                });
            }
        });
    }
}
