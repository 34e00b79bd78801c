/*
 * Shows one order on a map with a status dialog over it. The order id comes from the launch
 * intent. Every resume refetches the order, stores it in mOrderDetailEntity, starts an
 * asynchronous driving-route search between its start and end points, and replaces any open dialog
 * with the one matching the order's current state. When the route result arrives, start and end
 * markers are drawn from the stored order. A coupon picked on another screen comes back through
 * onActivityResult and is passed to the to-pay dialog on the next rebuild. All dialogs are closed
 * on destroy, and the nested comment dialogs on pause.
 */
package com.fenvobex.djmuser.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.MapView;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.blankj.utilcode.util.BusUtils;
import com.fenvobex.commonmodule.util.OrderStatus;
import com.fenvobex.djmuser.R;
import com.fenvobex.djmuser.databinding.AcOrderDetailBinding;
import com.fenvobex.djmuser.dialog.OrderStatus0ReleaseDialog;
import com.fenvobex.djmuser.dialog.OrderStatus1ReceivingDialog;
import com.fenvobex.djmuser.dialog.OrderStatus2RunningDialog;
import com.fenvobex.djmuser.dialog.OrderStatus3ToPayDialog;
import com.fenvobex.djmuser.dialog.OrderStatus4PaySuccessDialog;
import com.fenvobex.djmuser.dialog.OrderStatus6CommentSuccessDialog;
import com.fenvobex.djmuser.dialog.OrderStatus7CancelDialog;
import com.fenvobex.djmuser.entity.CouponEntity;
import com.fenvobex.djmuser.entity.OrderDetailEntity;
import com.fenvobex.djmuser.network.Api;
import com.fenvobex.gaodemodule.activity.BaseMapDarkStatusBarAc;

public class OrderDetailAc extends BaseMapDarkStatusBarAc<AcOrderDetailBinding> {

    private OrderStatus0ReleaseDialog orderStatus0ReleaseDialog;
    private OrderStatus1ReceivingDialog orderStatus1ReceivingDialog;
    /**
     * Same dialog class as orderStatus1ReceivingDialog but used for the in-progress state; it is
     * kept in its own field so closeAllDialog cancels both.
     */
    private OrderStatus1ReceivingDialog orderStatus1UnreceivedDialog;
    private OrderStatus2RunningDialog orderStatus2RunningDialog;
    private OrderStatus3ToPayDialog orderStatus3ToPayDialog;
    private OrderStatus4PaySuccessDialog orderStatus4PaySuccessDialog;
    private OrderStatus6CommentSuccessDialog orderStatus6CommentSuccessDialog;
    private OrderStatus7CancelDialog orderStatus7CancelDialog;
    private String orderId;
    /**
     * Last fetched order. onDriveRouteSearched reads its locations, so it must be set before a
     * route search starts.
     */
    private OrderDetailEntity mOrderDetailEntity;
    /**
     * Coupon chosen for payment, or null when none. It is passed to the to-pay dialog each time
     * that dialog is rebuilt.
     */
    private CouponEntity mCouponEntity;
    /**
     * Request code that onActivityResult matches to recognise a coupon-selection result.
     */
    private static final int REQUEST_CODE_SELECT_COUPON = 6;

    public static void actionStart(Context context, String orderId) {
        Intent intent = new Intent(context, OrderDetailAc.class);
        intent.putExtra("order_id", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        BusUtils.register(this);
        // Only stored here; onResume uses it to fetch the order.
        orderId = getIntent().getStringExtra("order_id");
    }

    private void getOrderInfo(String orderId) {
        Api.request().getOrderInfo(orderId, new Api.CallbackImpl<OrderDetailEntity>(this) {
            @Override
            public void onSuccess(OrderDetailEntity orderDetailEntity) {
                // Assigned before setData, so the route callback started from setData reads this
                // same order.
                mOrderDetailEntity = orderDetailEntity;
                setData(orderDetailEntity);
            }
        });
    }

    private void setData(OrderDetailEntity orderDetailEntity) {
        if (orderDetailEntity != null) {
            RouteSearch routeSearch = new RouteSearch(this);
            // The activity itself receives the result through onDriveRouteSearched.
            routeSearch.setRouteSearchListener(this);

            // The route, the markers and the status dialog all depend on both locations being
            // non-empty. If either is empty, nothing on screen changes, not even the dialog.
            if (!TextUtils.isEmpty(orderDetailEntity.getStart_location_gd()) && !TextUtils.isEmpty(orderDetailEntity.getEnd_location_gd())) {
                String[] start = orderDetailEntity.getStart_location_gd().split(",");
                String[] end = orderDetailEntity.getEnd_location_gd().split(",");
                // The first part of each location string is passed as longitude and the second as
                // latitude, since LatLonPoint takes latitude first; for example "116.40,39.90"
                // becomes LatLonPoint(39.90, 116.40).
                LatLonPoint startLatLonPoint = new LatLonPoint(Double.parseDouble(start[1]), Double.parseDouble(start[0]));
                LatLonPoint endLatLonPoint = new LatLonPoint(Double.parseDouble(end[1]), Double.parseDouble(end[0]));
                RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startLatLonPoint, endLatLonPoint);
                RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DRIVING_SINGLE_DEFAULT, null, null, "");
                routeSearch.calculateDriveRouteAsyn(query);

                // Clearing first means a refetch after a state change leaves only the new state's
                // dialog open, instead of stacking one dialog per fetch.
                closeAllDialog();
                // A null state, or a state matching none of the codes below, leaves no dialog
                // shown.
                if (orderDetailEntity.getState() != null) {
                    if (orderDetailEntity.getState().equals(OrderStatus.YIFABU.getCode())) {
                        orderStatus0ReleaseDialog = new OrderStatus0ReleaseDialog(this, orderDetailEntity);
                        orderStatus0ReleaseDialog.show();
                    }
                    // The in-progress and arrived-at-start states both use the receiving dialog
                    // class, each in its own field.
                    if (orderDetailEntity.getState().equals(OrderStatus.JINXINGZHONG.getCode())) {
                        orderStatus1UnreceivedDialog = new OrderStatus1ReceivingDialog(this, orderDetailEntity);
                        orderStatus1UnreceivedDialog.show();
                    }
                    if (orderDetailEntity.getState().equals(OrderStatus.DAODAQIDIAN.getCode())) {
                        orderStatus1ReceivingDialog = new OrderStatus1ReceivingDialog(this, orderDetailEntity);
                        orderStatus1ReceivingDialog.show();
                    }

                    if (orderDetailEntity.getState().equals(OrderStatus.YICHUFA.getCode())) {
                        orderStatus2RunningDialog = new OrderStatus2RunningDialog(this, orderDetailEntity);
                        orderStatus2RunningDialog.show();
                    }

                    if (orderDetailEntity.getState().equals(OrderStatus.DAIQUEREN.getCode())) {
                        orderStatus3ToPayDialog = new OrderStatus3ToPayDialog(this, orderDetailEntity);
                        // Whatever coupon was last selected, or null, goes into the payment
                        // dialog.
                        orderStatus3ToPayDialog.setCouponEntity(mCouponEntity);
                        orderStatus3ToPayDialog.show();
                    }

                    if (orderDetailEntity.getState().equals(OrderStatus.DAIPINGJIA.getCode())) {
                        orderStatus4PaySuccessDialog = new OrderStatus4PaySuccessDialog(this, orderDetailEntity);
                        orderStatus4PaySuccessDialog.show();
                    }

                    if (orderDetailEntity.getState().equals(OrderStatus.YIWANCHENG.getCode())) {
                        orderStatus6CommentSuccessDialog = new OrderStatus6CommentSuccessDialog(this, orderDetailEntity);
                        orderStatus6CommentSuccessDialog.show();
                    }

                    if (orderDetailEntity.getState().equals(OrderStatus.YIQUXIAO.getCode())) {
                        orderStatus7CancelDialog = new OrderStatus7CancelDialog(this, orderDetailEntity);
                        orderStatus7CancelDialog.show();
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than once at setup refreshes the status each time the screen
        // returns, including after coupon selection. A missing id skips the fetch.
        if (!TextUtils.isEmpty(orderId)) {
            getOrderInfo(orderId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for this request replaces the coupon: a returned extra sets it, and anything
        // else, such as a result without data, clears it to null. Android delivers this before
        // onResume, so the refetch there rebuilds the to-pay dialog with the new value.
        if (requestCode == REQUEST_CODE_SELECT_COUPON) {
            if (data != null && data.hasExtra("CouponEntity")) {
                mCouponEntity = (CouponEntity) data.getSerializableExtra("CouponEntity");
            } else {
                mCouponEntity = null;
            }
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        /**
         * 暂停时关闭正在显示的评价对话框
         */
        if (orderStatus4PaySuccessDialog != null &&
                orderStatus4PaySuccessDialog.getOrderStatus5CommentDialog() != null &&
                orderStatus4PaySuccessDialog.getOrderStatus5CommentDialog().isShowing()) {
            orderStatus4PaySuccessDialog.getOrderStatus5CommentDialog().cancel();
            // The comment-success dialog is reached only through the comment dialog, so it is
            // checked after that dialog and cancelled if still showing.
            if (orderStatus4PaySuccessDialog.getOrderStatus5CommentDialog().getOrderStatus6CommentSuccessDialog() != null &&
                    orderStatus4PaySuccessDialog.getOrderStatus5CommentDialog().getOrderStatus6CommentSuccessDialog().isShowing()) {
                orderStatus4PaySuccessDialog.getOrderStatus5CommentDialog().getOrderStatus6CommentSuccessDialog().cancel();
            }
        }
    }

    @Override
    protected boolean isStatusFontDark() {
        // The status bar uses light text over the map.
        return false;
    }

    /**
     * Public entry that reloads any given order id through the same path as onResume, without
     * changing the stored orderId.
     */
    public void getOrderInfoEvent(String orderId) {
        getOrderInfo(orderId);
    }

    @Override
    protected MapView getMapView() {
        return binding.mvMap;
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        super.onDriveRouteSearched(result, errorCode);
        // Reads the stored order rather than a parameter, which relies on getOrderInfo setting it
        // before the search was started. Coordinates are split the same way as in setData.
        String[] start = mOrderDetailEntity.getStart_location_gd().split(",");
        String[] end = mOrderDetailEntity.getEnd_location_gd().split(",");
        createMarker(Double.parseDouble(start[1]), Double.parseDouble(start[0]), R.mipmap.start);
        createMarker(Double.parseDouble(end[1]), Double.parseDouble(end[0]), R.mipmap.end);
    }

    @Override
    protected void onDestroy() {
        // Unregistering and closing dialogs before super.onDestroy stops bus events to this
        // activity and leaves no dialog showing while it is torn down.
        BusUtils.unregister(this);
        closeAllDialog();
        super.onDestroy();
    }

    private void closeAllDialog() {
        // Each dialog is cancelled and its field nulled, so later null checks see it as gone and a
        // second call does nothing.
        if (orderStatus0ReleaseDialog != null) {
            orderStatus0ReleaseDialog.cancel();
            orderStatus0ReleaseDialog = null;
        }
        if (orderStatus1ReceivingDialog != null) {
            orderStatus1ReceivingDialog.cancel();
            orderStatus1ReceivingDialog = null;
        }
        if (orderStatus2RunningDialog != null) {
            orderStatus2RunningDialog.cancel();
            orderStatus2RunningDialog = null;
        }
        if (orderStatus3ToPayDialog != null) {
            orderStatus3ToPayDialog.cancel();
            orderStatus3ToPayDialog = null;
        }
        if (orderStatus4PaySuccessDialog != null) {
            orderStatus4PaySuccessDialog.cancel();
            orderStatus4PaySuccessDialog = null;
        }
        if (orderStatus6CommentSuccessDialog != null) {
            orderStatus6CommentSuccessDialog.cancel();
            orderStatus6CommentSuccessDialog = null;
        }
        if (orderStatus1UnreceivedDialog != null) {
            orderStatus1UnreceivedDialog.cancel();
            orderStatus1UnreceivedDialog = null;
        }
        if (orderStatus7CancelDialog != null) {
            orderStatus7CancelDialog.cancel();
            orderStatus7CancelDialog = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_order_detail;
    }

    @Override
    protected CharSequence getTopTitle() {
        return "订单详情";
    }
}
