package com.fenvobex.djmuser.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.fenvobex.commonmodule.activity.BaseListAc;
import com.fenvobex.commonmodule.util.DateUtils;
import com.fenvobex.djmuser.R;
import com.fenvobex.djmuser.entity.BillEntity;
import com.fenvobex.djmuser.entity.BillInfoEntity;
import com.fenvobex.djmuser.network.Api;

public class BillAc extends BaseListAc<BillEntity> {
    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, BillAc.class));
    }


    @Override
    protected void initListData() {
        binding.includeTopBar.tvMenu.setText("账单");
        requestData();
    }

    /**
     * Paging cursor: "0" means the first page, a server value means the next page, and empty means
     * the end has been reached.
     */
    private String last_id="0";

    private void requestData() {
        // With no cursor left, the load is ended with complete() and no request is sent.
        if (TextUtils.isEmpty(last_id)){
            complete();
            return;
        }
        Api.request().getUserBillList("",last_id, new Api.CallbackImpl<BillInfoEntity>(this) {
            @Override
            public void onSuccess(BillInfoEntity dataEntity) {
                // This check reads the cursor before it is overwritten, so only a first-page
                // response clears the list.
                if (!TextUtils.isEmpty(last_id)&&last_id.equals("0")){
                    clear();
                }
                // For example, a refresh sends "0" and gets "57", so the next onLoadMore sends
                // "57"; if a later response returns an empty cursor, the next load stops at the
                // check above.
                last_id=dataEntity.getLast_id();
                addData(dataEntity.getList());
            }
        });
    }


    @Override
    protected void convertItem(BaseViewHolder holder, BillEntity billEntity) {
        TextView tv_description = holder.getView(R.id.tv_description);
        TextView tv_time = holder.getView(R.id.tv_time);
        TextView tv_money = holder.getView(R.id.tv_money);
        TextView tv_order_id = holder.getView(R.id.tv_order_id);
        tv_description.setText(billEntity.getDescription());
        tv_time.setText(DateUtils.TimeToData(billEntity.getAdd_time()));
        // Any value other than "expenses" gets a plus sign, so money "12.5" shows as "-12.5" for
        // expenses and as "+12.5" otherwise.
        if (billEntity.getIncome_and_expenses().equals("expenses")){
            tv_money.setText("-"+billEntity.getMoney());
        }else {
            tv_money.setText("+"+billEntity.getMoney());
        }
        // The text is cleared first because a recycled holder may still show the previous row's
        // order ID.
        tv_order_id.setText("");
        if (!TextUtils.isEmpty(billEntity.getOrder_id())){
            tv_order_id.setText("订单ID:"+billEntity.getOrder_id());
        }
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        requestData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        last_id="0";
        requestData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.rv_bill_item;
    }

    @Override
    protected CharSequence getTopTitle() {
        return "我的账单";
    }
}
