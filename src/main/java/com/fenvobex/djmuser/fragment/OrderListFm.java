/*
 * Shows a paged list of orders for one index value. The list reloads from the first page on every
 * onResume, so it is fresh each time the fragment becomes visible. It pages with the last_id
 * cursor held by BaseListFm, and a null cursor means there is nothing more to load. Each row shows
 * addresses, a time and a status name. Tapping a row opens the order's detail screen.
 */
package com.fenvobex.djmuser.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.fenvobex.commonmodule.entity.BaseListEntity;
import com.fenvobex.commonmodule.fragment.BaseListFm;
import com.fenvobex.commonmodule.util.OrderStatus;
import com.fenvobex.djmuser.R;
import com.fenvobex.djmuser.activity.OrderDetailAc;
import com.fenvobex.djmuser.entity.OrderDetailEntity;
import com.fenvobex.djmuser.network.Api;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class OrderListFm extends BaseListFm<OrderDetailEntity> {
    /**
     * Shared by all rows, so convertItem does not build a formatter per item.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);


    /**
     * Filter sent with every list request, taken from the arguments.
     */
    private String index;

    /**
     * Returns this for chaining, as in new OrderListFm().setArguments("1").
     */
    public OrderListFm setArguments(String index) {
        Bundle bundle = new Bundle();
        bundle.putString("index", index);
        super.setArguments(bundle);
        return this;
    }

    @Override
    protected void initListData(Bundle savedInstanceState) {
        // Sends no request here, because onResume loads the first page.
        this.index = savedInstanceState.getString("index");
    }


    @Override
    public void onResume() {
        super.onResume();
        // Resets on every resume, so coming back from OrderDetailAc reloads page one.
        this.last_id = "0";
        requestData();
    }

    private void requestData() {
        // A null cursor ends paging: it calls complete() instead of sending a request.
        if (last_id != null) {
            String requested = last_id;
            Api.request().getReleaseList(last_id, this.index, new Api.CallbackImpl<BaseListEntity<OrderDetailEntity>>(this) {
                @Override
                public void onSuccess(BaseListEntity<OrderDetailEntity> orderList) {
                    // The cursor this request sent: a first-page reply replaces the list rather
                    // than appending to it, even when another reply has moved last_id since.
                    if (requested.equals("0"))
                        clear();
                    // An empty page adds nothing, but the cursor below is still updated.
                    if (!CollectionUtils.isEmpty(orderList.getList()))
                        addData(orderList.getList());
                    // A null value here stops the next load-more.
                    OrderListFm.this.last_id = orderList.getLast_id();
                }
            });
        } else {
            complete();
        }
    }

    /**
     * add_time may carry a fraction of a second; for example "1.5" becomes 1500 ms before
     * formatting as yyyy-MM-dd HH:mm.
     */
    @Override
    protected void convertItem(BaseViewHolder helper, OrderDetailEntity item) {
        helper.setText(R.id.tv_start_address, item.getStart_address());
        helper.setText(R.id.tv_end_address, item.getEnd_address());
        // add_time is given in seconds
        if (TextUtils.isEmpty(item.getAdd_time()))
            helper.setText(R.id.tv_time, "");
        else
            helper.setText(R.id.tv_time, format.format(Long.valueOf((long) (Double.parseDouble(item.getAdd_time()) * 1000))));

        // An empty state shows a blank, and otherwise OrderStatus maps the state code to its
        // display name.
        if (TextUtils.isEmpty(item.getState())) {
            helper.setText(R.id.tv_status, "");
        } else
            helper.setText(R.id.tv_status, OrderStatus.getValue(item.getState()).getName());
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Opens the detail screen for the tapped row's order_id.
        OrderDetailAc.actionStart(getContext(), getItem(position).getOrder_id());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Appends the page after the stored cursor.
        requestData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to "0" makes the reply replace the list.
        this.last_id = "0";
        requestData();
    }

    @Override
    protected int getItemLayoutId() {
        // Row layout used by convertItem.
        return R.layout.rv_my_order_item;
    }

}
