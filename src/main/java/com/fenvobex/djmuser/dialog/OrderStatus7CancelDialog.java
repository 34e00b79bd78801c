/*
 * Shows a cancelled order's creation time and its start and end addresses. setData, called from
 * the base constructor, fills the views.
 */
package com.fenvobex.djmuser.dialog;

import android.app.Activity;
import android.text.format.DateFormat;

import com.fenvobex.djmuser.R;
import com.fenvobex.djmuser.databinding.DialogOrderStatus7CancelBindingImpl;
import com.fenvobex.djmuser.entity.OrderDetailEntity;

/**
 * 已取消
 */
public class OrderStatus7CancelDialog extends OrderStatusDialog<DialogOrderStatus7CancelBindingImpl> {


    public OrderStatus7CancelDialog(Activity activity, OrderDetailEntity orderDetailEntity) {
        super(activity, orderDetailEntity);

    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_order_status7_cancel;
    }

    @Override
    protected void setData(OrderDetailEntity data) {
        // add_time is parsed as seconds and scaled to milliseconds for DateFormat. A value of 60
        // becomes 60000 and prints as one minute past the epoch in the device's time zone. A null
        // or non-numeric value makes parseLong throw.
        binding.tvTime.setText(DateFormat.format("yyyy-MM-dd HH:mm", Long.parseLong(data.getAdd_time()) * 1000L));
        binding.tvStartAddress.setText(data.getStart_address());
        binding.tvEndAddress.setText(data.getEnd_address());
    }
}
