/*
 * Tests the "my" page and the screens it opens under Robolectric: user info and its links, the
 * paged order lists in their tabs, balance and recharge, bills, and messages. order() and
 * payCancelFee() build server-side data through the API before a screen is opened, and the
 * screen's lists are then read through helpers. page() finds ViewPager fragments by their
 * FragmentPagerAdapter tag, list() takes their RecyclerView, and row() lays it out until the
 * wanted row is bound.
 */
package com.fenvobex.djmuser;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.fenvobex.commonmodule.activity.BaseWebAc;
import com.fenvobex.commonmodule.fragment.BaseListFm;
import com.fenvobex.djmuser.activity.AccountCenterAc;
import com.fenvobex.djmuser.activity.BeDriverAc;
import com.fenvobex.djmuser.activity.BillAc;
import com.fenvobex.djmuser.activity.CouponAc;
import com.fenvobex.djmuser.activity.MessageAc;
import com.fenvobex.djmuser.activity.MyAc;
import com.fenvobex.djmuser.activity.MyOrderAc;
import com.fenvobex.djmuser.activity.OrderDetailAc;
import com.fenvobex.djmuser.activity.SettingAc;
import com.fenvobex.djmuser.activity.UserRechargePayAc;
import com.fenvobex.djmuser.entity.CalcPriceEntity;
import com.fenvobex.djmuser.entity.OrderInfoEntity;
import com.fenvobex.djmuser.network.Api;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyPageTest extends AppTestBase {

    /**
     * Prices a fixed trip between two Beijing points, then places an order with the returned
     * price_id and gives back the new order id.
     */
    static String order() {
        CalcPriceEntity price = answer(cb -> Api.request().getPriceCalc("北京市", "北京市", "116.4160,39.9288", "116.4435,39.9219",
                "东直门", "三里屯", "东城区", "", "", "", "0", cb));
        OrderInfoEntity order = answer(cb -> Api.request().addOrder(price.getPrice_id(), "", "", "", cb));
        return order.getOrder_id();
    }

    /**
     * Has the stub server accept the order for a driver, then pays the order with no coupon. In
     * the later lists, such an order shows as cancelled and adds a -10.00 cancellation bill.
     */
    static void payCancelFee(String orderId) {
        server().acceptOrder(orderId, "王师傅", "13800000000");
        answer(cb -> Api.request().payOrder(orderId, null, "", cb));
    }

    /**
     * Rows can arrive later from the network, so the helper keeps measuring at 1080 by 4000 and
     * laying out the list until a holder for the position is bound.
     */
    static View row(RecyclerView list, int position) {
        waitFor("row " + position, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Returns the started class name, or otherwise the String.valueOf of the intent ("null" when
     * there is none), so an assertion failure shows what was started instead.
     */
    static String started() {
        Intent intent = nextStarted();
        return intent == null || intent.getComponent() == null ? String.valueOf(intent) : intent.getComponent().getClassName();
    }

    static BaseListFm<?> page(FragmentActivity activity, int position) {
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", so
        // this returns null for a page that was never created.
        return (BaseListFm<?>) activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position);
    }

    static RecyclerView list(BaseListFm<?> fm) {
        return fm.getView().findViewById(R.id.rv_list);
    }

    @Test
    public void myPageShowsTheUserAndOpensItsScreens() {
        String phone = login();
        MyAc my = start(MyAc.class);
        waitFor("the user info", () -> my.binding.tvName.getText().length() > 0);
        // The display name is the fixed prefix followed by the phone from index 7 onward, and the
        // description shows the full phone.
        assertEquals("用户" + phone.substring(7), my.binding.tvName.getText().toString());
        assertEquals(phone, my.binding.tvDescription.getText().toString());
        assertEquals("200.00", my.binding.tvMoney.getText().toString());
        assertEquals("3", my.binding.tvMessage.getText().toString());
        assertEquals("3", my.binding.tvCoupon.getText().toString());

        my.binding.llMoney.performClick();
        assertEquals(AccountCenterAc.class.getName(), started());
        my.binding.llCoupon.performClick();
        assertEquals(CouponAc.class.getName(), started());
        my.binding.llMessage.performClick();
        assertEquals(MessageAc.class.getName(), started());

        // Grid order: 0 orders, 1 the protocol web page, 2 the hotline dial, 3 settings, 4 become
        // a driver.
        row(my.binding.rvGrid, 0).performClick();
        assertEquals(MyOrderAc.class.getName(), started());
        row(my.binding.rvGrid, 1).performClick();
        Intent web = nextStarted();
        assertEquals(BaseWebAc.class.getName(), web.getComponent().getClassName());
        assertEquals("协议政策", web.getStringExtra("title"));
        row(my.binding.rvGrid, 3).performClick();
        assertEquals(SettingAc.class.getName(), started());
        row(my.binding.rvGrid, 4).performClick();
        assertEquals(BeDriverAc.class.getName(), started());
        row(my.binding.rvGrid, 2).performClick();
        Intent[] dial = {null};
        // The dial intent is started asynchronously after the tap, so the test polls for it and
        // then checks the action and the number.
        waitFor("the dial", () -> (dial[0] = nextStarted()) != null);
        assertEquals(Intent.ACTION_DIAL, dial[0].getAction());
        assertEquals("tel:4008001234", dial[0].getDataString());
    }

    @Test
    public void myOrdersListEachTabPagedAndOpenTheDetail() {
        login();
        // The cancelled order is made first and the ten newer orders after it, so it is the 11th,
        // oldest, entry in the "all" list.
        String cancelled = order();
        payCancelFee(cancelled);
        String newest = null;
        for (int i = 0; i < 10; i++) {
            newest = order();
        }
        MyOrderAc ac = start(MyOrderAc.class);
        RecyclerView all = list(page(ac, 0));
        waitFor("the first page", () -> all.getAdapter().getItemCount() == 10);
        View first = row(all, 0);
        assertEquals("东直门", text(first, R.id.tv_start_address));
        assertEquals("三里屯", text(first, R.id.tv_end_address));
        assertEquals("已发布", text(first, R.id.tv_status));
        assertTrue(text(first, R.id.tv_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        // Loading more on tab 0 adds only the cancelled order, which brings the list to 11.
        page(ac, 0).onLoadMore(null);
        waitFor("the second page", () -> all.getAdapter().getItemCount() == 11);
        assertEquals("已取消", text(row(all, 10), R.id.tv_status));

        ac.binding.includeTabViewpager.tabLayout.getTabAt(1).select();
        RecyclerView unfinished = list(page(ac, 1));
        // Tab 1 lists the ten open orders and tab 2 only the cancelled one.
        waitFor("the unfinished tab", () -> unfinished.getAdapter().getItemCount() == 10);
        ac.binding.includeTabViewpager.tabLayout.getTabAt(2).select();
        RecyclerView finished = list(page(ac, 2));
        waitFor("the finished tab", () -> finished.getAdapter().getItemCount() == 1);
        assertEquals("已取消", text(row(finished, 0), R.id.tv_status));
        // Two refreshes in a row, then a second of idling, must leave exactly one page of 10
        // rather than duplicated rows.
        page(ac, 0).onRefresh(null);
        page(ac, 0).onRefresh(null);
        idle(1000);
        assertEquals(10, all.getAdapter().getItemCount());

        row(all, 0).performClick();
        Intent detail = nextStarted();
        assertEquals(OrderDetailAc.class.getName(), detail.getComponent().getClassName());
        // The top row is the newest order, and its id is passed to the detail screen.
        assertEquals(newest, detail.getStringExtra("order_id"));
    }

    @Test
    public void balanceOpensBillsAndRecharge() {
        login();
        AccountCenterAc ac = start(AccountCenterAc.class);
        waitFor("the balance", () -> ac.binding.tvBalance.getText().toString().equals("200.00"));
        // The top bar's menu opens the bill list, and submitting an amount opens the pay screen
        // with the amount passed through as a string.
        ac.binding.includeTopBar.tvMenu.performClick();
        assertEquals(BillAc.class.getName(), started());
        ac.binding.etMoney.setText("50");
        ac.binding.tvSubmit.performClick();
        Intent pay = nextStarted();
        assertEquals(UserRechargePayAc.class.getName(), pay.getComponent().getClassName());
        assertEquals("50", pay.getStringExtra("money"));

        UserRechargePayAc payAc = start(UserRechargePayAc.class, pay);
        ViewGroup items = payAc.binding.llPayGroup;
        assertEquals(2, items.getChildCount());
        // Both pay methods are listed. Only the one titled 微信 starts checked, which is verified
        // through the drawable resource each item was created from.
        for (int i = 0; i < 2; i++) {
            View item = ((ViewGroup) items.getChildAt(i)).getChildAt(0);
            int icon = shadowOf(((ImageView) item.findViewById(R.id.iv_selected)).getDrawable()).getCreatedFromResId();
            assertEquals(text(item, R.id.tv_title), "微信".equals(text(item, R.id.tv_title)) ? R.mipmap.check_on : R.mipmap.check_off, icon);
        }
        payAc.binding.tvSubmit.performClick();
        // Without WeChat installed, the SDK logs that sendReq failed, and that log line is what
        // marks the WeChat attempt as done.
        waitFor("WeChat's answer", () -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq failed")));
        ((ViewGroup) items.getChildAt(0)).getChildAt(0).performClick();
        payAc.binding.tvSubmit.performClick();
        waitFor("Alipay's answer", () -> "支付宝支付失败".equals(latestToast()));
        assertFalse(payAc.isFinishing());
    }

    @Test
    public void rechargeAsksForAnAmount() {
        login();
        // An empty amount, one with three decimals and a non-number are each rejected with the
        // same toast. The amount is used as the assertion message to show which case failed.
        for (String money : new String[]{"", "12.345", "abc"}) {
            ShadowToast.reset();
            UserRechargePayAc payAc = start(UserRechargePayAc.class, new Intent(app(), UserRechargePayAc.class).putExtra("money", money));
            payAc.binding.tvSubmit.performClick();
            assertEquals(money, "请输入金额", latestToast());
        }
    }

    @Test
    public void billsShowSignsOrderIdsAndPage() {
        login();
        String last = null;
        // Ten cancelled, paid orders produce ten -10.00 bills, and last holds the newest order id,
        // which heads the list.
        for (int i = 0; i < 10; i++) {
            payCancelFee(last = order());
        }
        BillAc ac = start(BillAc.class);
        RecyclerView bills = ac.binding.includeFreshGroup.rvList;
        waitFor("the first page", () -> bills.getAdapter().getItemCount() == 10);
        View first = row(bills, 0);
        assertEquals("-10.00", text(first, R.id.tv_money));
        assertEquals("订单ID:" + last, text(first, R.id.tv_order_id));
        assertEquals("取消订单费用", text(first, R.id.tv_description));
        ac.onLoadMore(null);
        waitFor("the second page", () -> bills.getAdapter().getItemCount() == 11);
        // The 11th bill is a +200.00 income row without an order id.
        View income = row(bills, 10);
        assertEquals("+200.00", text(income, R.id.tv_money));
        assertEquals("", text(income, R.id.tv_order_id));
    }

    @Test
    public void messagesListBothTabsAndReadAllMarksTheCurrentTab() {
        login();
        order();
        MessageAc ac = start(MessageAc.class);
        RecyclerView notices = list(page(ac, 0)), personal = list(page(ac, 1));
        // One order yields three notices and one personal message, and opening the screen marks
        // them read, so unread drops to "0".
        waitFor("both tabs", () -> notices.getAdapter().getItemCount() == 3 && personal.getAdapter().getItemCount() == 1);
        assertEquals("[价格说明]", text(row(notices, 0), R.id.tv_title));
        assertEquals("[下单成功]", text(row(personal, 0), R.id.tv_title));
        waitFor("the lists read on opening", () -> unread().equals("0"));

        order();
        ac.binding.includeTabViewpager.tabLayout.getTabAt(1).select();
        // A new order adds a second personal message. After a refresh, only the new top row shows
        // the unread marker.
        page(ac, 1).onRefresh(null);
        waitFor("the new message", () -> personal.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, row(personal, 0).findViewById(R.id.tv_isread).getVisibility());
        assertEquals(View.GONE, row(personal, 1).findViewById(R.id.tv_isread).getVisibility());
        // The top-bar menu marks all messages as read, which hides the marker and brings the
        // server's unread count back to "0".
        ac.binding.includeTopBar.ivMenu.performClick();
        waitFor("read all", () -> row(personal, 0).findViewById(R.id.tv_isread).getVisibility() == View.GONE);
        assertEquals("0", unread());

        // Recreating the activity must still show the three notices in the restored first page.
        ActivityController<MessageAc> again = Robolectric.buildActivity(MessageAc.class).setup().recreate();
        waitFor("the restored notices", () -> list(page(again.get(), 0)).getAdapter().getItemCount() == 3);
    }

    /**
     * Fetches the user info and returns its "message_num" field, the server's unread message
     * count, as a string.
     */
    private static String unread() {
        JSONObject info = answer(cb -> Api.request().getUserInfo(cb));
        return info.getString("message_num");
    }
}
