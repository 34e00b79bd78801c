/*
 * Shows an order awaiting cancellation whose cancellation fee has to be paid. setData, run from
 * the base constructor, fills the driver card at once and calls getCancelPrice. The fee label and
 * the pay button's handler are set only inside that request's success callback. Tapping pay opens
 * UserOrderCancelPayAc for this order and cancels the dialog.
 */
package com.fenvobex.djmuser.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.PhoneUtils;
import com.bumptech.glide.Glide;
import com.fenvobex.djmuser.R;
import com.fenvobex.djmuser.activity.UserOrderCancelPayAc;
import com.fenvobex.djmuser.databinding.DialogOrderStatus8CancelPayBindingImpl;
import com.fenvobex.djmuser.entity.OrderDetailEntity;
import com.fenvobex.djmuser.network.Api;

/**
 * 订单待取消，支付取消费用
 */
public class OrderStatus8CancelPayDialog extends OrderStatusDialog<DialogOrderStatus8CancelPayBindingImpl> {

    public OrderStatus8CancelPayDialog(Activity activity, OrderDetailEntity orderDetailEntity) {
        super(activity, orderDetailEntity);

    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_order_status8_cancel_pay;
    }

    @Override
    protected void setData(final OrderDetailEntity data) {
        Glide.with(getContext())
                .load(data.getReceive_head_pic())
                .placeholder(R.mipmap.driver_default_avatar)
                .into(binding.ivDriverAvatar);
        binding.tvDriverName.setText(data.getReceive_nick());
        binding.tvHistoryNum.setText("历史接单" + data.getReceive_cache_order_get() + "单");
        binding.ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhoneUtils.dial(data.getReceive_phone());
            }
        });
        if (!TextUtils.isEmpty(data.getReceive_cache_appraise_general())) {
            int score = Integer.parseInt(data.getReceive_cache_appraise_general());
            for (int i = 0; i < binding.llStar.getChildCount(); i++) {
                ImageView imageView = (ImageView) binding.llStar.getChildAt(i);
                // The test here is >=, so a rating of 2 lights stars 0 through 2 while the label
                // reads 2分.
                if (score >= i) {
                    imageView.setImageResource(R.mipmap.star_orange_small);
                } else {
                    imageView.setImageResource(R.mipmap.star_gray_small);
                }
            }
            binding.tvScore.setText(score + "分");
        }

        Api.request().getCancelPrice(data.getOrder_id(), new Api.CallbackImpl<JSONObject>(getActivity()) {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // Without a price key, the fee label keeps its layout text and tvSubmit gets no
                // handler from this code, so tapping it does nothing here.
                if (jsonObject.containsKey("price")) {
                    binding.tvMoney.setText(jsonObject.getString("price"));
                    binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            UserOrderCancelPayAc.actionStart(OrderStatus8CancelPayDialog.this.getActivity(), data.getOrder_id());
                            // The pay screen is launched before the dialog is cancelled, and both
                            // calls use the activity held by the base class.
                            OrderStatus8CancelPayDialog.this.cancel();
                        }
                    });
                }
            }
        });
    }
}
