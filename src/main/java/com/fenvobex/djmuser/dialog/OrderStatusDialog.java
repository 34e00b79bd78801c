/*
 * Base class for the order-status bottom dialogs. It keeps the order and the host activity, and
 * calls the subclass's setData from inside its own constructor once super(activity) has returned.
 * Because of that order, subclass field initializers and constructor bodies run only after setData
 * has finished. The dialog cannot be closed by touch or by the back key; back instead finishes the
 * host activity.
 */
package com.fenvobex.djmuser.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.databinding.ViewDataBinding;

import com.fenvobex.commonmodule.dialog.BaseBottomDialog;
import com.fenvobex.djmuser.entity.OrderDetailEntity;

public abstract class OrderStatusDialog<T extends ViewDataBinding> extends BaseBottomDialog<T> {

    private OrderDetailEntity mOrderDetailEntity;
    protected final Activity activity;

    public OrderStatusDialog(Activity activity, OrderDetailEntity orderDetailEntity) {
        super(activity);
        this.mOrderDetailEntity = orderDetailEntity;
        this.activity = activity;
        // At this point the subclass has not yet been initialised, so setData has to work from its
        // argument and the fields set just above.
        setData(orderDetailEntity);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Back closes the whole screen instead of only the dialog, and returning true
                // consumes the key. Any other key returns false and gets the default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    //finish当前页面
                    if (activity != null)
                        activity.finish();
                    return true;//不继续响应了
                }
                return false;
            }
        });
    }

    @Override
    protected boolean isBackgroundClickable() {
        return true;
    }

    protected abstract void setData(OrderDetailEntity orderDetailEntity);

    public OrderDetailEntity getOrderDetailEntity() {
        return mOrderDetailEntity;
    }

    public Activity getActivity() {
        return activity;
    }
}
