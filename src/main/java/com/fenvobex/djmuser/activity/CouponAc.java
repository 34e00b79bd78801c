/*
 * Lists the user's coupons from a single request, with no paging, so load-more only calls
 * complete(). When the screen is opened with a request code it works as a picker: tapping an item
 * returns that CouponEntity under "CouponEntity" and closes the screen. Without a request code,
 * taps do nothing. convertItem shows each coupon's amount or discount, its minimum spend, the
 * count of same-type coupons, whether it is valid now and its date range, with the current year
 * dropped from dates in that year.
 */
package com.fenvobex.djmuser.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.fenvobex.commonmodule.activity.BaseListAc;
import com.fenvobex.commonmodule.util.DateUtils;
import com.fenvobex.djmuser.R;
import com.fenvobex.djmuser.entity.CouponEntity;
import com.fenvobex.djmuser.entity.CouponInfoEntity;
import com.fenvobex.djmuser.network.Api;

public class CouponAc extends BaseListAc<CouponEntity> {

    public static void actionStart(Activity activity) {
        activity.startActivity(new Intent(activity, CouponAc.class));
    }
    /**
     * The request code is also stored as an extra so onItemClick can tell picker mode apart; a
     * code of 0 is treated as browse mode.
     */
    public static void actionStart(Activity activity,int requestCode) {
        Intent intent=new Intent(activity, CouponAc.class);
        intent.putExtra("requestCode",requestCode);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    protected void setRecyclerView(RecyclerView rv_list) {
        super.setRecyclerView(rv_list);
        rv_list.setBackgroundColor(getResources().getColor(R.color.bg_f35));
    }

    @Override
    protected void initListData() {
        requestData();
    }

    private void requestData() {
        Api.request().getCouponList(new Api.CallbackImpl<CouponInfoEntity>(this) {
            @Override
            public void onSuccess(CouponInfoEntity dataEntity) {
                // setList replaces the whole list, so a refresh never appends duplicates.
                setList(dataEntity.getList());
            }

        });
    }


    @Override
    protected void convertItem(BaseViewHolder holder, CouponEntity couponEntity) {
        TextView tv_coupon_name = holder.getView(R.id.tv_coupon_name);
        TextView tv_state = holder.getView(R.id.tv_state);
        TextView tv_state0 = holder.getView(R.id.tv_state0);
        TextView tv_cut = holder.getView(R.id.tv_cut);
        TextView tv_end_time = holder.getView(R.id.tv_end_time);
        TextView tv_full = holder.getView(R.id.tv_full);
        TextView tv_coupon_count = holder.getView(R.id.tv_coupon_count);
        // The flat amount is the default; it is overwritten below when a discount is present.
        tv_cut.setText("¥"+couponEntity.getCut());

        String max_cut="";

        if (!TextUtils.isEmpty(couponEntity.getDiscount())){
            // A discount given as a fraction is multiplied by 10 for display, so "0.5" shows as
            // "5.0折". The cut amount then becomes the cap shown in tv_end_time.
            tv_cut.setText(Float.valueOf(couponEntity.getDiscount())*10+"折");
            max_cut="(最高"+couponEntity.getCut()+"元)";
        }


        tv_end_time.setText(TextUtils.isEmpty(max_cut)?"通用券":max_cut);
        tv_full.setText("");
        // The minimum-spend text appears only for a non-empty value above zero. A non-numeric
        // value makes Float.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(couponEntity.getCan_cut_money())&&Float.valueOf(couponEntity.getCan_cut_money())>0){
            tv_full.setText("满"+couponEntity.getCan_cut_money()+"元可用");
        }
        if (couponEntity.getCoupon_count()>1){
            tv_coupon_count.setText("同类型共有"+couponEntity.getCoupon_count()+"张");
        }else {
            tv_coupon_count.setText("");
        }
        tv_coupon_name.setText(couponEntity.getCoupon_name());

        // Start and end times are compared in seconds, so the current time in milliseconds is
        // divided by 1000.
        long cur_time=System.currentTimeMillis()/1000;
        long start_time=Long.valueOf(couponEntity.getStart_time());
        long end_time=Long.valueOf(couponEntity.getEnd_time());

        String start_day=DateUtils.TimeToData(couponEntity.getStart_time());
        String end_day=DateUtils.TimeToData(couponEntity.getEnd_time());

        Log.e("start_day",""+start_day.substring(0,4));
        if (start_day.substring(0,4).equals(DateUtils.getNowTime().substring(0,4))){
            start_day=start_day.substring(5);
        }
        if (end_day.substring(0,4).equals(DateUtils.getNowTime().substring(0,4))){
            end_day=end_day.substring(5);
        }
        // Both bounds are strict, so a coupon exactly at its start or end second shows as
        // unavailable.
        if (cur_time>start_time&&cur_time<end_time){
            tv_state0.setText("可用");
            tv_state0.setBackgroundResource(R.drawable.bg_red_corner15);
            tv_state0.setTextColor(getResources().getColor(R.color.white));
        }else {
            tv_state0.setText("不可用");
            tv_state0.setBackgroundResource(R.drawable.bg_gray_corner15);
            tv_state0.setTextColor(getResources().getColor(R.color.main_color));
        }
        tv_state.setText("有效期"+start_day.substring(0,11)+"-"+end_day.substring(0,11));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // A missing extra gives 0, which means the screen is not in picker mode.
        int requestCode=getIntent().getIntExtra("requestCode",0);
        if (requestCode!=0){
            Intent intent=new Intent();
            intent.putExtra("CouponEntity",getItem(position));
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        complete();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData();
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.rv_coupon_item;
    }

    @Override
    protected CharSequence getTopTitle() {
        return "代金券";
    }
}
