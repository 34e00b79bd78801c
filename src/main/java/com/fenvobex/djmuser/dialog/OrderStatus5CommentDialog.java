/*
 * Lets the user rate the driver of a finished order and submit that rating. setData, run from the
 * base constructor, fills the driver card the way the other order dialogs do. It then tags each
 * big star with its zero-based index and gives it a click handler that stores the index in the
 * score field, repaints the row and updates the label. Clicking the last star in code preselects
 * the top rating. Submitting sends the order id and score to appraiseOrder, and only on success is
 * this dialog cancelled and replaced by OrderStatus6CommentSuccessDialog.
 */
package com.fenvobex.djmuser.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.PhoneUtils;
import com.bumptech.glide.Glide;
import com.fenvobex.djmuser.R;
import com.fenvobex.djmuser.databinding.DialogOrderStatus5CommentBinding;
import com.fenvobex.djmuser.entity.OrderDetailEntity;
import com.fenvobex.djmuser.network.Api;

/**
 * 待评价
 */
public class OrderStatus5CommentDialog extends OrderStatusDialog<DialogOrderStatus5CommentBinding> {


    public OrderStatus5CommentDialog(Activity activity, OrderDetailEntity orderDetailEntity) {
        super(activity, orderDetailEntity);

    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_order_status5_comment;
    }

    /**
     * Zero-based star index that the submit button sends. Every big-star click rewrites it.
     */
    private int score = 4;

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
            // This local shadows the field and holds the driver's overall rating, not the user's
            // pick.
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
        for (int i = 0; i < binding.llStarBigGroup.getChildCount(); i++) {
            ImageView imageView = (ImageView) binding.llStarBigGroup.getChildAt(i);
            // The tag is the star's zero-based position, and the click handler below reads it back
            // as the score.
            imageView.setTag(i);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cast unboxes the Integer tag set above. The local again shadows the
                    // field until it is copied into it on the next line.
                    int score = (int) view.getTag();
                    OrderStatus5CommentDialog.this.score = score;
                    for (int i = 0; i < binding.llStarBigGroup.getChildCount(); i++) {
                        ImageView imageView = (ImageView) binding.llStarBigGroup.getChildAt(i);
                        // Every star up to and including the tapped one turns orange. Tapping tag
                        // 2 lights stars 0, 1 and 2, and the label reads 3分, overwriting the
                        // driver rating that tvScore showed before.
                        if (score >= i) {
                            imageView.setImageResource(R.mipmap.star_orange);
                        } else {
                            imageView.setImageResource(R.mipmap.star_gray);
                        }
                    }
                    binding.tvScore.setText((score + 1) + "分");
                }
            });
        }
        // The cast needs the last child to be an ImageView, and an empty row gives null here. The
        // click runs the handler above, so the dialog opens with every big star lit.
        ImageView imageView = (ImageView) binding.llStarBigGroup.getChildAt(binding.llStarBigGroup.getChildCount() - 1);
        imageView.performClick();
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The score is read when the button is tapped, so it is the last star chosen. If
                // the request fails, nothing here closes the dialog.
                Api.request().appraiseOrder(getOrderDetailEntity().getOrder_id(), score, new Api.CallbackImpl<Object>(getActivity()) {
                    @Override
                    public void onSuccess(Object object) {
                        OrderStatus5CommentDialog.this.cancel();
                        orderStatus6CommentSuccessDialog = new OrderStatus6CommentSuccessDialog(OrderStatus5CommentDialog.this.getActivity(), OrderStatus5CommentDialog.this.getOrderDetailEntity());
                        orderStatus6CommentSuccessDialog.show();
                    }
                });
            }
        });
    }

    private OrderStatus6CommentSuccessDialog orderStatus6CommentSuccessDialog;

    /**
     * Null until appraiseOrder has succeeded.
     */
    public OrderStatus6CommentSuccessDialog getOrderStatus6CommentSuccessDialog() {
        return orderStatus6CommentSuccessDialog;
    }
}
