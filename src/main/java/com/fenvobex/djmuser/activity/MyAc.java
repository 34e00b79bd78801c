/*
 * Shows the user's profile screen: a three-column grid of shortcut entries built from two parallel
 * arrays, and a header filled from the server's user record. Each time the screen resumes, it
 * fetches the user info, copies every top-level field into shared preferences as a string, then
 * binds the nickname, balance, message and coupon counts, bound phone and avatar. A grid tap is
 * dispatched on its label text to the order list, a web policy page, a dial of a server-supplied
 * number, settings or driver sign-up. The balance, coupon and message rows open their own screens.
 * Bus registration in initView is paired with unregistration in onDestroy.
 */
package com.fenvobex.djmuser.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvobex.commonmodule.activity.BaseTransparentAc;
import com.fenvobex.commonmodule.activity.BaseWebAc;
import com.fenvobex.commonmodule.adapter.BaseRecyclerViewAdapter;
import com.fenvobex.djmuser.R;
import com.fenvobex.djmuser.databinding.AcMyBinding;
import com.fenvobex.djmuser.entity.UserInfoEntity;
import com.fenvobex.djmuser.network.Api;

import java.util.Arrays;

/**
 * 我的
 */
public class MyAc extends BaseTransparentAc<AcMyBinding> {

    /**
     * Grid labels. Each item's click action is chosen by matching this text in the switch below,
     * so a renamed label needs its case renamed too.
     */
    private final String[] name = {"我的订单", "协议政策", "联系客服", "设置", "成为司机"};

    /**
     * Icons for the grid, index-aligned with name: entry i shows icons[i], so both arrays must
     * keep the same length and order.
     */
    private final int[] icons = {R.mipmap.my_grid0, R.mipmap.my_grid2, R.mipmap.my_grid3, R.mipmap.my_grid4, R.mipmap.my_grid5};

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, MyAc.class));
    }

    @Override
    protected void initView() {
        BusUtils.register(this);
        // Three columns, so the five entries fill one row of three and one of two.
        binding.rvGrid.setLayoutManager(new GridLayoutManager(this, 3));
        BaseRecyclerViewAdapter<String> mainGridAdapter = new BaseRecyclerViewAdapter<String>(R.layout.rv_my_grid_item) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
                super.convert(holder, item);
                // getItemPosition gives the item's index in the adapter list, which is set from
                // name in order, so the icon at that index matches the label.
                holder.setImageResource(R.id.iv_icon, icons[getItemPosition(item)]);
                holder.setText(R.id.tv_title, item);
            }
        };

        mainGridAdapter.setList(Arrays.asList(name));
        binding.rvGrid.setAdapter(mainGridAdapter);
        mainGridAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A label with no matching case falls through, and the tap does nothing.
            switch (name[position]) {
                case "我的订单":
                    MyOrderAc.actionStart(this);
                    break;
                case "协议政策":
                    BaseWebAc.actionStart(this, "协议政策", "http://www.agreement.example/index.php?m=Wap&c=IndexDjm&a=list");
                    break;
                case "联系客服":
                    // The support number is fetched when the entry is tapped, and the dialer opens
                    // only on success, using the response's phone field.
                    Api.request().getLocalphone(new Api.CallbackImpl<JSONObject>(this) {
                        @Override
                        public void onSuccess(JSONObject jsonObject) {
                            PhoneUtils.dial(jsonObject.getString("phone"));
                        }
                    });

                    break;
                case "设置":
                    SettingAc.actionStart(this);
                    break;
                case "成为司机":
                    BeDriverAc.actionStart(this);
                    break;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume refreshes the header after returning from any screen opened
        // here.
        getUserInfo();
    }

    private void getUserInfo() {
        Api.request().getUserInfo(new Api.CallbackImpl<JSONObject>(this) {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // Every top-level field is cached as a string, and null is stored as empty; for
                // example {nick: "A", coupon_num: 3} stores "A" and "3" under those keys.
                for (String key : jsonObject.keySet()) {
                    SPUtils.getInstance().put(key, jsonObject.get(key) != null ? "" + jsonObject.get(key) : "");
                }
                // The same response is then mapped to the entity used to fill the header.
                setUserInfo(jsonObject.toJavaObject(UserInfoEntity.class));
            }
        });
    }

    @Override
    protected void initListener() {
        binding.llMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountCenterAc.actionStart(MyAc.this);
            }
        });

        binding.llCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CouponAc.actionStart(MyAc.this);
            }
        });

        binding.llMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageAc.actionStart(MyAc.this);
            }
        });
    }

    public void setUserInfo(UserInfoEntity userInfo) {
        binding.tvName.setText(userInfo.getNick());
        binding.tvMoney.setText(userInfo.getFinance().getFree());
        binding.tvMessage.setText(userInfo.getMessage_num());
        binding.tvCoupon.setText(userInfo.getCoupon_num());
        binding.tvDescription.setText(userInfo.getBound_phone());
        Glide.with(this).load(userInfo.getHead_pic()).circleCrop().into(binding.ivAvatar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_my;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }
}
