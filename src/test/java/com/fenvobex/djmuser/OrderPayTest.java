/*
 * Drives the order detail, payment and coupon screens under Robolectric against the test server
 * from AppTestBase. Each test checks the dialog shown for one order state. Helpers create an order
 * through Api and then advance it on the server (accept, arrive, set off, finish), so
 * OrderDetailAc opens on a known state. The tests rely on the screen fetching the order again when
 * its controller is paused and resumed. The dialog helper polls the rendered views until the
 * wanted dialog is showing. lit and checked report which children of a group show a given
 * drawable. The balance sums assert a free balance of 200.00 before anything is paid.
 */
package com.fenvobex.djmuser;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.fenvobex.djmuser.activity.CouponAc;
import com.fenvobex.djmuser.activity.OrderDetailAc;
import com.fenvobex.djmuser.activity.UserOrderCancelPayAc;
import com.fenvobex.djmuser.activity.UserOrderPayAc;
import com.fenvobex.djmuser.dialog.OrderStatus0ReleaseDialog;
import com.fenvobex.djmuser.dialog.OrderStatus1ReceivingDialog;
import com.fenvobex.djmuser.dialog.OrderStatus2RunningDialog;
import com.fenvobex.djmuser.dialog.OrderStatus3ToPayDialog;
import com.fenvobex.djmuser.dialog.OrderStatus4PaySuccessDialog;
import com.fenvobex.djmuser.dialog.OrderStatus5CommentDialog;
import com.fenvobex.djmuser.dialog.OrderStatus6CommentSuccessDialog;
import com.fenvobex.djmuser.dialog.OrderStatus7CancelDialog;
import com.fenvobex.djmuser.dialog.OrderStatus8CancelPayDialog;
import com.fenvobex.djmuser.entity.BalanceEntity;
import com.fenvobex.djmuser.entity.CalcPriceEntity;
import com.fenvobex.djmuser.entity.CouponEntity;
import com.fenvobex.djmuser.entity.OrderDetailEntity;
import com.fenvobex.djmuser.entity.OrderInfoEntity;
import com.fenvobex.djmuser.network.Api;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderPayTest extends AppTestBase {

    /**
     * Prices a fixed route first and places the order with the returned price_id, so every order
     * has the same start, end and district. The start text 东城区起点 and end text 朝阳区终点 are what the
     * cancelled dialog is later expected to show.
     */
    private static String order() {
        CalcPriceEntity calc = answer(cb -> Api.request().getPriceCalc("北京市", "北京市", "116.416,39.9288", "116.4435,39.9219",
                "东城区起点", "朝阳区终点", "东城区", "", "", "", "0", cb));
        OrderInfoEntity info = answer(cb -> Api.request().addOrder(calc.getPrice_id(), "张三", "13800000000", "", cb));
        return info.getOrder_id();
    }

    /**
     * Runs a new order through the server's accept, arrive, set-off and finish steps in that
     * order, finishing at the given price parsed as a double. The result is a finished, unpaid
     * order, which the tests read as state "4".
     */
    private static String finished(String price) {
        String id = order();
        server.acceptOrder(id, "王师傅", newPhone());
        server.arrive(id);
        server.setOff(id);
        server.finish(id, Double.parseDouble(price));
        return id;
    }

    private static OrderDetailEntity info(String id) {
        return answer(cb -> Api.request().getOrderInfo(id, cb));
    }

    /**
     * Returns the free part of the balance as the server formats it, e.g. "190.00", so tests
     * compare strings rather than numbers.
     */
    private static String free() {
        BalanceEntity balance = answer(cb -> Api.request().getUserBalance(cb));
        return balance.getFree();
    }

    /**
     * Creates, starts and resumes OrderDetailAc with the order id extra. Callers keep the
     * controller when they later need to pause, resume or deliver a result.
     */
    private static ActivityController<OrderDetailAc> detail(String id) {
        return Robolectric.buildActivity(OrderDetailAc.class, new Intent(app(), OrderDetailAc.class).putExtra("order_id", id)).setup();
    }

    /**
     * Polls until the newest dialog is of the wanted type, is showing and is not old. Passing the
     * previous dialog lets a test detect a fresh dialog of the same class, as when arrival
     * replaces one OrderStatus1ReceivingDialog with another. Pass null when any instance will do.
     */
    private static <T extends Dialog> T dialog(Class<T> type, Dialog old) {
        waitFor(type.getSimpleName(), () -> type.isInstance(ShadowDialog.getLatestDialog())
                && ShadowDialog.getLatestDialog() != old && ShadowDialog.getLatestDialog().isShowing());
        return type.cast(ShadowDialog.getLatestDialog());
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    /**
     * Looks inside the dialog's own window decor, because dialog views are not part of the
     * activity's view hierarchy.
     */
    private static String text(Dialog in, int id) {
        return text(in.getWindow().getDecorView(), id);
    }

    /**
     * Gives the resource id the view's image was loaded from: an ImageView's drawable, or any
     * other view's background. This lets star and dot views of either kind be compared with a
     * drawable or mipmap id.
     */
    private static int res(View v) {
        return shadowOf(v instanceof ImageView ? ((ImageView) v).getDrawable() : v.getBackground()).getCreatedFromResId();
    }

    /** Indexes of the group's children showing the resource, e.g. "012". */
    private static String lit(Dialog d, int group, int on) {
        // For example, with five stars where only the first three show the orange star, the result
        // is "012". An empty string means no child matches.
        ViewGroup g = d.findViewById(group);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < g.getChildCount(); i++) {
            if (res(g.getChildAt(i)) == on) s.append(i);
        }
        return s.toString();
    }

    /** Pay type item i: 0 balance, 1 Alipay, 2 WeChat. */
    private static View payItem(Activity ac, int i) {
        // Each entry in ll_pay_group wraps its row as the first child, and that row holds the
        // iv_selected tick.
        return ((ViewGroup) ((ViewGroup) ac.findViewById(R.id.ll_pay_group)).getChildAt(i)).getChildAt(0);
    }

    /**
     * Only the first three entries are read, one per pay type. A single selection yields one
     * digit, e.g. "1" for Alipay.
     */
    private static String checked(Activity ac) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            if (res(payItem(ac, i).findViewById(R.id.iv_selected)) == R.mipmap.check_on) s.append(i);
        }
        return s.toString();
    }

    /**
     * Starts a pay screen and waits until all three pay types are built and the expected one is
     * ticked, since both appear only after data arrives.
     */
    private static <T extends Activity> T payScreen(Class<T> type, Intent intent, String defaultItem) {
        T ac = start(type, intent);
        waitFor("the default pay type", () -> ((ViewGroup) ac.findViewById(R.id.ll_pay_group)).getChildCount() == 3 && checked(ac).equals(defaultItem));
        return ac;
    }

    /**
     * RecyclerView creates rows only during layout, so each poll measures and lays out the list at
     * a fixed 720 by 2000 px before scanning it. The one-element array lets the lambda hand the
     * row out. If names repeat, the last matching row wins.
     */
    private static View couponRow(CouponAc ac, String name) {
        RecyclerView rv = ac.findViewById(R.id.rv_list);
        View[] row = {null};
        waitFor("the coupon " + name, () -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 720, 2000);
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (name.equals(text(rv.getChildAt(i), R.id.tv_coupon_name))) row[0] = rv.getChildAt(i);
            }
            return row[0] != null;
        });
        return row[0];
    }

    @Test
    public void releasedOrderShowsBlinkingDotsAndMarkersAndCancels() {
        login();
        String id = order();
        OrderDetailAc ac = detail(id).get();
        // null is passed as old because no dialog has been shown yet.
        OrderStatus0ReleaseDialog d = dialog(OrderStatus0ReleaseDialog.class, null);
        MapView map = ac.findViewById(R.id.mv_map);
        // Expects two markers, start and end; the asserts check the start latitude 39.9288 and the
        // end longitude 116.4435 from the route in order().
        waitFor("the markers", () -> map.getMap().getMapScreenMarkers().size() == 2);
        List<Marker> markers = map.getMap().getMapScreenMarkers();
        assertEquals(39.9288, markers.get(0).getPosition().latitude, 1e-6);
        assertEquals(116.4435, markers.get(1).getPosition().longitude, 1e-6);
        String first = lit(d, R.id.ll_wait, R.drawable.circle_main_color);
        // Advancing the main looper by 300 ms must move the single lit dot one place round the
        // three dots, e.g. "2" then "0", which the modulo check allows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        String second = lit(d, R.id.ll_wait, R.drawable.circle_main_color);
        assertEquals(1, first.length());
        assertEquals(1, second.length());
        assertEquals((Integer.parseInt(first) + 1) % 3, Integer.parseInt(second));
        d.findViewById(R.id.tv_submit).performClick();
        waitFor("the screen to close", ac::isFinishing);
        assertEquals("取消成功", latestToast());
        // "7" is the cancelled state.
        assertEquals("7", info(id).getState());
    }

    @Test
    public void acceptedOrderShowsDriverAndItsCancelFeeIsPaidFromBalance() {
        login();
        String id = order();
        String driverPhone = newPhone();
        server.acceptOrder(id, "王师傅", driverPhone);
        detail(id);
        OrderStatus1ReceivingDialog d = dialog(OrderStatus1ReceivingDialog.class, null);
        assertEquals("王师傅", text(d, R.id.tv_driver_name));
        // One accepted order so far gives the history count, and the score of 4分 lights four small
        // stars, "0123".
        assertEquals("历史接单1单", text(d, R.id.tv_history_num));
        assertEquals("4分", text(d, R.id.tv_score));
        assertEquals("0123", lit(d, R.id.ll_star, R.mipmap.star_orange_small));
        // Drains any earlier started intent so the next one read is the dial intent.
        nextStarted();
        d.findViewById(R.id.iv_phone).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + driverPhone, dial.getDataString());

        d.findViewById(R.id.tv_submit).performClick();
        OrderStatus8CancelPayDialog fee = dialog(OrderStatus8CancelPayDialog.class, d);
        // Cancelling after acceptance charges a fee, and the dialog fills the amount in after it
        // shows, hence the wait for 10.00.
        waitFor("the cancel fee", () -> text(fee, R.id.tv_money).equals("10.00"));
        fee.findViewById(R.id.tv_submit).performClick();
        Intent pay = nextStarted();
        assertEquals(UserOrderCancelPayAc.class.getName(), pay.getComponent().getClassName());

        // Balance, item "0", is ticked by default. Paying takes 10.00 off the 200.00 free balance,
        // leaving 190.00, and the order moves to cancelled.
        UserOrderCancelPayAc ac = payScreen(UserOrderCancelPayAc.class, pay, "0");
        ac.findViewById(R.id.tv_submit).performClick();
        waitFor("the screen to close", ac::isFinishing);
        assertEquals("7", info(id).getState());
        assertEquals("190.00", free());
    }

    @Test
    public void toPayOrderTakesAPickedCouponIntoBalancePayment() {
        login();
        String id = finished("60.00");
        ActivityController<OrderDetailAc> c = detail(id);
        OrderStatus3ToPayDialog d = dialog(OrderStatus3ToPayDialog.class, null);
        assertEquals("60.00", text(d, R.id.tv_price));
        // No coupon is applied by default.
        assertEquals("不使用代金券", text(d, R.id.tv_coupon));
        assertEquals("0123", lit(d, R.id.ll_star, R.mipmap.star_orange_small));
        d.findViewById(R.id.ll_coupon).performClick();
        // The coupon picker is started for a result, so the request intent is captured to replay
        // the answer later.
        ShadowActivity.IntentForResult forResult = shadowOf(c.get()).getNextStartedActivityForResult();
        assertEquals(CouponAc.class.getName(), forResult.intent.getComponent().getClassName());

        // Tapping a row in a picker opened for a result finishes it, with the chosen CouponEntity
        // as the result extra.
        CouponAc coupons = start(CouponAc.class, forResult.intent);
        couponRow(coupons, "新人立减券").performClick();
        assertTrue(coupons.isFinishing());
        Intent result = shadowOf(coupons).getResultIntent();
        CouponEntity picked = (CouponEntity) result.getSerializableExtra("CouponEntity");
        // The result is delivered between pause and resume, as on a device. The resume then shows
        // a new to-pay dialog carrying the coupon.
        c.pause();
        shadowOf(c.get()).receiveResult(forResult.intent, shadowOf(coupons).getResultCode(), result);
        c.resume();
        OrderStatus3ToPayDialog withCoupon = dialog(OrderStatus3ToPayDialog.class, d);
        assertEquals("新人立减券", text(withCoupon, R.id.tv_coupon));
        withCoupon.findViewById(R.id.tv_submit).performClick();
        Intent pay = nextStarted();
        assertEquals(UserOrderPayAc.class.getName(), pay.getComponent().getClassName());
        // The chosen coupon's user_coupon_id travels to the pay screen as an extra.
        assertEquals(picked.getUser_coupon_id(), pay.getStringExtra("user_coupon_id"));

        UserOrderPayAc ac = payScreen(UserOrderPayAc.class, pay, "0");
        ac.findViewById(R.id.tv_submit).performClick();
        waitFor("the screen to close", ac::isFinishing);
        assertEquals("5", info(id).getState());
        // 60.00 less the 10.00 coupon is 50.00, and 200.00 less 50.00 leaves 150.00. Payment moves
        // the order to state "5".
        assertEquals("150.00", free());
        // Resuming fetches the now paid order, so the pay-success dialog replaces the to-pay one.
        c.pause().resume();
        dialog(OrderStatus4PaySuccessDialog.class, withCoupon);
    }

    @Test
    public void paidOrderIsRatedWithTappedStarsAndThenShowsItsRating() {
        login();
        String id = finished("60.00");
        // Pays on the server, with the two extra arguments empty, before the screen opens, so the
        // detail starts on the paid dialog.
        answer(cb -> Api.request().payOrder(id, "", "", cb));
        ActivityController<OrderDetailAc> c = detail(id);
        OrderStatus4PaySuccessDialog paid = dialog(OrderStatus4PaySuccessDialog.class, null);
        assertEquals("60.00", text(paid, R.id.tv_price));
        assertEquals("王师傅", text(paid, R.id.tv_driver_name));
        assertEquals("0123", lit(paid, R.id.ll_star, R.mipmap.star_orange_small));
        paid.findViewById(R.id.tv_comment).performClick();
        OrderStatus5CommentDialog rate = dialog(OrderStatus5CommentDialog.class, paid);
        // The rating dialog opens with all five big stars lit and 5分, while the small stars still
        // show the driver's four points.
        assertEquals("01234", lit(rate, R.id.ll_star_big_group, R.mipmap.star_orange));
        assertEquals("0123", lit(rate, R.id.ll_star, R.mipmap.star_orange_small));
        assertEquals("5分", text(rate, R.id.tv_score));
        ((ViewGroup) rate.findViewById(R.id.ll_star_big_group)).getChildAt(2).performClick();
        // Tapping the third big star (index 2) lights stars 0 to 2, greys stars 3 and 4, and sets
        // the score to 3分.
        assertEquals("012", lit(rate, R.id.ll_star_big_group, R.mipmap.star_orange));
        assertEquals("34", lit(rate, R.id.ll_star_big_group, R.mipmap.star_gray));
        assertEquals("3分", text(rate, R.id.tv_score));
        rate.findViewById(R.id.tv_submit).performClick();
        dialog(OrderStatus6CommentSuccessDialog.class, rate);
        OrderDetailEntity rated = info(id);
        assertEquals("6", rated.getState());
        // The server keeps the three-star choice as "2", and the order moves to state "6".
        assertEquals("2", rated.getOrder_appraise());

        c.pause().resume();
        // Passing the current newest dialog forces a wait for the one the resume creates.
        OrderStatus6CommentSuccessDialog done = dialog(OrderStatus6CommentSuccessDialog.class, ShadowDialog.getLatestDialog());
        // Reopened, the stored rating is shown again as three lit stars and 3分.
        assertEquals("012", lit(done, R.id.ll_star_big_group, R.mipmap.star_orange));
        assertEquals("012", lit(done, R.id.ll_star, R.mipmap.star_orange_small));
        assertEquals("3分", text(done, R.id.tv_score));
    }

    @Test
    public void eachStateOpensItsOwnDialogAndBackClosesTheScreen() {
        login();
        String id = order();
        ActivityController<OrderDetailAc> c = detail(id);
        Dialog d = dialog(OrderStatus0ReleaseDialog.class, null);
        server.acceptOrder(id, "李师傅", newPhone());
        // Each server step is seen only after a pause and resume, which makes the screen load the
        // order again.
        c.pause().resume();
        Dialog accepted = dialog(OrderStatus1ReceivingDialog.class, d);
        // The old dialog must be dismissed, not merely covered by the new one.
        assertFalse(d.isShowing());
        server.arrive(id);
        c.pause().resume();
        // Arrival keeps the receiving dialog class but builds a new instance, hence accepted is
        // passed as old.
        Dialog arrived = dialog(OrderStatus1ReceivingDialog.class, accepted);
        server.setOff(id);
        c.pause().resume();
        Dialog driving = dialog(OrderStatus2RunningDialog.class, arrived);
        assertEquals("0123", lit(driving, R.id.ll_star, R.mipmap.star_orange_small));
        server.finish(id, 45);
        c.pause().resume();
        dialog(OrderStatus3ToPayDialog.class, driving);
        assertFalse(arrived.isShowing() || driving.isShowing());

        String other = order();
        // add_time is in seconds, so the expected tv_time multiplies it by 1000 and formats it in
        // the default time zone.
        long added = Long.parseLong(info(other).getAdd_time());
        // This second order is never accepted and is cancelled directly through Api, so the detail
        // opens on the cancelled dialog.
        answer(cb -> Api.request().cancelOrder(other, cb));
        OrderDetailAc ac = detail(other).get();
        OrderStatus7CancelDialog cancelled = dialog(OrderStatus7CancelDialog.class, null);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(added * 1000)), text(cancelled, R.id.tv_time));
        assertEquals("东城区起点", text(cancelled, R.id.tv_start_address));
        assertEquals("朝阳区终点", text(cancelled, R.id.tv_end_address));
        // Back on the cancelled dialog must finish the whole screen, not only dismiss the dialog.
        cancelled.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(ac.isFinishing());
    }

    @Test
    public void payTypeDefaultsByBalanceAndAShortBalanceIsRefused() {
        login();
        // With 200.00 free, a 200.00 order defaults to balance ("0"), and a 200.01 order, one cent
        // over, defaults to Alipay ("1").
        String enough = finished("200.00");
        String tooMuch = finished("200.01");
        payScreen(UserOrderPayAc.class, new Intent(app(), UserOrderPayAc.class).putExtra("order_id", enough), "0");
        UserOrderPayAc ac = payScreen(UserOrderPayAc.class, new Intent(app(), UserOrderPayAc.class).putExtra("order_id", tooMuch), "1");
        // Balance can still be picked by hand; the server then refuses it, and the order stays
        // unpaid in state "4" with the screen still open.
        payItem(ac, 0).performClick();
        assertEquals("0", checked(ac));
        ac.findViewById(R.id.tv_submit).performClick();
        waitFor("the server's message", () -> "余额不足，请充值或选择其他支付方式".equals(latestToast()));
        assertFalse(ac.isFinishing());
        assertEquals("4", info(tooMuch).getState());
    }

    @Test
    public void sdkPaymentsAnswerNotPaidAndEndInTheFailurePath() {
        login();
        String id = finished("300.00");
        // 300.00 exceeds the balance, so Alipay is the default. Its SDK answers not paid here,
        // ending in the failure toast with the order unchanged.
        UserOrderPayAc ac = payScreen(UserOrderPayAc.class, new Intent(app(), UserOrderPayAc.class).putExtra("order_id", id), "1");
        ac.findViewById(R.id.tv_submit).performClick();
        waitFor("the Alipay failure", () -> "支付宝支付失败".equals(latestToast()));
        assertFalse(ac.isFinishing());
        assertEquals("4", info(id).getState());

        String owing = order();
        // Cancelling an accepted order leaves a fee owing, so the cancel-pay screen opens with
        // balance ticked.
        server.acceptOrder(owing, "赵师傅", newPhone());
        answer(cb -> Api.request().cancelOrder(owing, cb));
        UserOrderCancelPayAc cancelPay = payScreen(UserOrderCancelPayAc.class, new Intent(app(), UserOrderCancelPayAc.class).putExtra("order_id", owing), "0");
        // Item 2 is WeChat. Its not-paid answer still closes the screen, but the order stays at
        // state "1" and the balance at 200.00.
        payItem(cancelPay, 2).performClick();
        cancelPay.findViewById(R.id.tv_submit).performClick();
        waitFor("the screen to close", cancelPay::isFinishing);
        assertEquals("1", info(owing).getState());
        assertEquals("200.00", free());
    }

    @Test
    public void couponRowsShowTheirRulesAndATapFromMyPageDoesNothing() {
        login();
        CouponAc ac = start(CouponAc.class);
        View cash = couponRow(ac, "新人立减券");
        View rate = couponRow(ac, "满50元8折券");
        // A cash coupon shows its amount with ¥ and 通用券 in the end-time slot. It has no threshold
        // text and reports how many coupons of its type exist.
        assertEquals("¥10.00", text(cash, R.id.tv_cut));
        assertEquals("通用券", text(cash, R.id.tv_end_time));
        assertEquals("", text(cash, R.id.tv_full));
        assertEquals("同类型共有2张", text(cash, R.id.tv_coupon_count));
        assertEquals("可用", text(cash, R.id.tv_state0));
        // Only the prefix is checked, because the validity range must start with today's month and
        // day.
        assertTrue(text(cash, R.id.tv_state).startsWith("有效期" + new SimpleDateFormat("MM-dd").format(new Date())));
        // A rate coupon shows its discount as 8.0折, its cap in the end-time slot and its 满50元
        // threshold. It has no count line.
        assertEquals("8.0折", text(rate, R.id.tv_cut));
        assertEquals("(最高20.00元)", text(rate, R.id.tv_end_time));
        assertEquals("满50元可用", text(rate, R.id.tv_full));
        assertEquals("", text(rate, R.id.tv_coupon_count));

        // Start and end are epoch seconds in the past, so the added coupon must render as not
        // usable.
        CouponEntity expired = new CouponEntity();
        expired.setCoupon_name("过期券");
        expired.setCut("5.00");
        expired.setStart_time("1600000000");
        expired.setEnd_time("1600086400");
        // addData adds to the rows already loaded, and couponRow finds the new row after its next
        // layout pass.
        ac.addData(Collections.singletonList(expired));
        View old = couponRow(ac, "过期券");
        assertEquals("不可用", text(old, R.id.tv_state0));
        assertEquals("有效期2020-09-13 -2020-09-14 ", text(old, R.id.tv_state));

        // Because this screen was started directly rather than for a result, a tap must leave it
        // open.
        cash.performClick();
        assertFalse(ac.isFinishing());
    }
}
