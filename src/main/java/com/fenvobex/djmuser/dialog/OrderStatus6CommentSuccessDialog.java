/*
 * Shows an order whose rating has been submitted. The card gives the driver's overall rating, and
 * the big star row shows the user's own rating. setData, run from the base constructor, holds all
 * the logic: it reads the order and wires only the phone icon's dial handler.
 */
package com.fenvobex.djmuser.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.PhoneUtils;
import com.bumptech.glide.Glide;
import com.fenvobex.djmuser.R;
import com.fenvobex.djmuser.databinding.DialogOrderStatus6CommentSuccessBinding;
import com.fenvobex.djmuser.entity.OrderDetailEntity;

/**
 * 评价成功
 */
public class OrderStatus6CommentSuccessDialog extends OrderStatusDialog<DialogOrderStatus6CommentSuccessBinding> {


    public OrderStatus6CommentSuccessDialog(Activity activity, OrderDetailEntity orderDetailEntity) {
        super(activity, orderDetailEntity);

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_order_status6_comment_success;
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
            // parseInt throws on non-numeric text, and an empty rating skips this block.
            int score = Integer.parseInt(data.getReceive_cache_appraise_general());
            for (int i = 0; i < binding.llStar.getChildCount(); i++) {
                ImageView imageView = (ImageView) binding.llStar.getChildAt(i);
                if (score > i) {
                    imageView.setImageResource(R.mipmap.star_orange_small);
                } else {
                    imageView.setImageResource(R.mipmap.star_gray_small);
                }
            }
            binding.tvScore.setText(score + "分");
        }
        if (!TextUtils.isEmpty(data.getOrder_appraise())) {
            // order_appraise is read as a zero-based index, like the comment dialog's star tags.
            // Through the >= test below, a stored 2 lights stars 0 to 2.
            int score = Integer.parseInt(data.getOrder_appraise());
            for (int i = 0; i < binding.llStarBigGroup.getChildCount(); i++) {
                ImageView imageView = (ImageView) binding.llStarBigGroup.getChildAt(i);
                if (score >= i) {
                    imageView.setImageResource(R.mipmap.star_orange);
                } else {
                    imageView.setImageResource(R.mipmap.star_gray);
                }
            }
            // Both blocks write tvScore, so when the order has an appraisal this label is the one
            // shown. Evaluation runs left to right, so score + 1 is summed before the text is
            // joined, and 2 shows 3分.
            binding.tvScore.setText(score + 1 + "分");
        }
    }
}
