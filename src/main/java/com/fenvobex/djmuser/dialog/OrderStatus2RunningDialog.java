/*
 * Shows the assigned driver's avatar, nickname, order count and star rating and lets the user dial
 * the driver; unlike the accepted-order dialog, it offers no cancel action. All of the work
 * happens in setData, which only reads the OrderDetailEntity.
 */
package com.fenvobex.djmuser.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.PhoneUtils;
import com.bumptech.glide.Glide;
import com.fenvobex.djmuser.R;
import com.fenvobex.djmuser.databinding.DialogOrderStatus2RunningBinding;
import com.fenvobex.djmuser.entity.OrderDetailEntity;

/**
 * 订单状态为2（代驾中） 弹窗
 */
public class OrderStatus2RunningDialog extends OrderStatusDialog<DialogOrderStatus2RunningBinding> {


    public OrderStatus2RunningDialog(Activity activity, OrderDetailEntity entity) {
        super(activity, entity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_order_status2_running;
    }

    @Override
    protected void initView() {

    }

    /**
     * Overrides initData with an empty body, so nothing runs at that step for this dialog.
     */
    @Override
    protected void initData() {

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
                PhoneUtils.dial(data.getReceive_phone());
            }
        });

        // 评价等级
        if (!TextUtils.isEmpty(data.getReceive_cache_appraise_general())) {
            // A non-integer string such as a decimal makes parseInt throw NumberFormatException,
            // so a present value must be a whole number.
            int grade = Integer.parseInt(data.getReceive_cache_appraise_general());
            for (int i = 0; i < binding.llStar.getChildCount(); i++) {
                ImageView iv = (ImageView) binding.llStar.getChildAt(i);
                // Child i is orange when grade > i, so grade 0 lights none and grade 2 lights
                // two.
                if (grade > i) {
                    iv.setImageResource(R.mipmap.star_orange_small);
                } else {
                    iv.setImageResource(R.mipmap.star_gray_small);
                }
            }
            // The score text shows the raw grade, such as 4分, even when it exceeds the number of
            // stars.
            binding.tvScore.setText(grade + "分");
        }
    }



}
