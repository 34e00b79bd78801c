/*
 * Shows an order that a driver has accepted and that still awaits payment. The card holds the
 * driver's avatar, name, accepted-order count, star rating and price, plus a coupon row and a pay
 * button. The base constructor calls setData, which fills the views and wires the click handlers.
 * The coupon row launches CouponAc, and setCouponEntity is how a chosen coupon, or null for none,
 * is fed back by storing its user coupon id. The pay button reads that id only when tapped, so a
 * coupon set after the dialog is built still reaches UserOrderPayAc.
 */
package com.fenvobex.djmuser.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.PhoneUtils;
import com.bumptech.glide.Glide;
import com.fenvobex.djmuser.R;
import com.fenvobex.djmuser.activity.CouponAc;
import com.fenvobex.djmuser.activity.UserOrderPayAc;
import com.fenvobex.djmuser.databinding.DialogOrderStatus3ToPayBinding;
import com.fenvobex.djmuser.entity.CouponEntity;
import com.fenvobex.djmuser.entity.OrderDetailEntity;

/**
 * 已接单，待支付
 */
public class OrderStatus3ToPayDialog extends OrderStatusDialog<DialogOrderStatus3ToPayBinding> {


    public OrderStatus3ToPayDialog(Activity activity, OrderDetailEntity orderDetailEntity) {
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
        return R.layout.dialog_order_status3_to_pay;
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
                // The number is read from data at tap time and dialed through PhoneUtils.
                PhoneUtils.dial(data.getReceive_phone());
            }
        });
        if (!TextUtils.isEmpty(data.getReceive_cache_appraise_general())) {
            // parseInt throws NumberFormatException on non-numeric text. An empty or null rating
            // skips the whole block, so the stars and score label keep the look the layout gives
            // them.
            int score = Integer.parseInt(data.getReceive_cache_appraise_general());
            for (int i = 0; i < binding.llStar.getChildCount(); i++) {
                ImageView imageView = (ImageView) binding.llStar.getChildAt(i);
                // Stars below score turn orange, so a score of 2 lights two stars and the label
                // reads "2分".
                if (score > i) {
                    imageView.setImageResource(R.mipmap.star_orange_small);
                } else {
                    imageView.setImageResource(R.mipmap.star_gray_small);
                }
            }
            binding.tvScore.setText(score + "分");
        }
        binding.tvPrice.setText(data.getPrice());

        binding.llCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CouponAc is launched with request code 6, but this dialog reads no result
                // itself, so the chosen coupon has to arrive through setCouponEntity.
                CouponAc.actionStart(getActivity(), REQUEST_CODE_SELECT_COUPON);

            }
        });
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty or null id picks the two-argument overload, so the pay screen opens
                // without a coupon. After setCouponEntity(null), for example, the id is null and
                // no coupon is passed.
                if (TextUtils.isEmpty(userCouponId)) {
                    UserOrderPayAc.actionStart(getActivity(), data.getOrder_id());
                } else {
                    UserOrderPayAc.actionStart(getActivity(), data.getOrder_id(), userCouponId);
                }
            }
        });
    }

    private static final int REQUEST_CODE_SELECT_COUPON = 6;
    private String userCouponId;

    /**
     * Null means the user chose no coupon: the label reads 不使用代金券 and the id is cleared, so the
     * next pay tap leaves the coupon out.
     */
    public void setCouponEntity(CouponEntity couponEntity) {
        if (couponEntity != null) {
            binding.tvCoupon.setText(couponEntity.getCoupon_name());
            userCouponId = couponEntity.getUser_coupon_id();
        } else {
            binding.tvCoupon.setText("不使用代金券");
            userCouponId = null;
        }
    }
}
