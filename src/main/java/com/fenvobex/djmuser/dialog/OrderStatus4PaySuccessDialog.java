/*
 * Shows a paid order that is waiting for a review. The card holds the driver's avatar, name, order
 * count, star rating and price, plus a comment button. setData, called from the base constructor,
 * fills the views. Tapping the comment button cancels this dialog and shows a new
 * OrderStatus5CommentDialog for the same order, kept in a field that getOrderStatus5CommentDialog
 * returns.
 */
package com.fenvobex.djmuser.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.PhoneUtils;
import com.bumptech.glide.Glide;
import com.fenvobex.djmuser.R;
import com.fenvobex.djmuser.databinding.DialogOrderStatus4PaySuccessBinding;
import com.fenvobex.djmuser.entity.OrderDetailEntity;

/**
 * 已支付成功，待评价
 */
public class OrderStatus4PaySuccessDialog extends OrderStatusDialog<DialogOrderStatus4PaySuccessBinding> {


    public OrderStatus4PaySuccessDialog(Activity activity, OrderDetailEntity orderDetailEntity) {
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
        return R.layout.dialog_order_status4_pay_success;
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
            // parseInt throws on non-numeric text, and an empty rating skips the stars and the
            // score label.
            int score = Integer.parseInt(data.getReceive_cache_appraise_general());
            for (int i = 0; i < binding.llStar.getChildCount(); i++) {
                ImageView imageView = (ImageView) binding.llStar.getChildAt(i);
                // Stars below score turn orange, so a score of 3 lights three stars and the label
                // reads "3分".
                if (score > i) {
                    imageView.setImageResource(R.mipmap.star_orange_small);
                } else {
                    imageView.setImageResource(R.mipmap.star_gray_small);
                }
            }
            binding.tvScore.setText(score + "分");
        }
        binding.tvPrice.setText(data.getPrice());

        binding.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This dialog closes before the comment dialog appears. getOrderDetailEntity hands
                // on the same order object, so both dialogs show one order.
                cancel();
                orderStatus5CommentDialog = new OrderStatus5CommentDialog(getActivity(), getOrderDetailEntity());
                orderStatus5CommentDialog.show();
            }
        });
    }

    private OrderStatus5CommentDialog orderStatus5CommentDialog;

    /**
     * Returns null until the comment button has been tapped, and each tap replaces it with a new
     * dialog.
     */
    public OrderStatus5CommentDialog getOrderStatus5CommentDialog() {
        return orderStatus5CommentDialog;
    }
}
