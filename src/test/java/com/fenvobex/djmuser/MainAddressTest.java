/*
 * Exercises the main ride screen under Robolectric: the located start address and the city picker,
 * the address search screen with its debounce, paging and history tags, saved addresses, and route
 * pricing through to order placement and the back-key handling. Child screens are started from the
 * intents that the main screen fires, and their results are passed back by hand with receiveResult
 * so that the caller's onActivityResult runs. Map state is read from the AMap instance behind the
 * map view (markers, camera target, polylines), and coordinates are compared with a small
 * tolerance. Timed behaviour is driven by advancing the main looper clock with idleFor.
 */
package com.fenvobex.djmuser;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.SPUtils;
import com.fenvobex.commonmodule.common.SelectCityAc;
import com.fenvobex.djmuser.activity.AddressAddAc;
import com.fenvobex.djmuser.activity.AddressMyAc;
import com.fenvobex.djmuser.activity.AddressQueryAc;
import com.fenvobex.djmuser.activity.LoginAc;
import com.fenvobex.djmuser.activity.MainAc;
import com.fenvobex.djmuser.activity.OrderDetailAc;
import com.fenvobex.djmuser.entity.OrderDetailEntity;
import com.fenvobex.djmuser.entity.UserAddressEntity;
import com.fenvobex.djmuser.network.Api;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainAddressTest extends AppTestBase {
    /**
     * Set by located() so the tests can reach the screen they started through it.
     */
    private MainAc main;

    /**
     * Starts MainAc and waits until the start-address view has text, which happens only after the
     * location result has been shown.
     */
    private MainAc located() {
        main = start(MainAc.class);
        waitFor("the located start", () -> main.binding.tvStartAddress.length() > 0);
        return main;
    }

    /**
     * Moves the paused main looper's clock forward by ms and runs every task that falls due, which
     * is how the search debounce is stepped through.
     */
    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * A RecyclerView under Robolectric has no layout pass of its own, so
     * findViewHolderForAdapterPosition would find nothing. Measuring 1080 wide with up to 20000
     * tall, then laying it out, binds holders for the rows that are needed.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static Intent opened(Class<?> type) {
        Intent intent = nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void type(Activity query, String text) {
        ((EditText) query.findViewById(R.id.et_address)).setText(text);
    }

    /** Opens AddressQueryAc from a field of the caller, searches the keyword, picks the first POI and hands the result back. */
    private static UserAddressEntity pick(Activity caller, View field, String keyword) {
        field.performClick();
        // Each field opens the search screen with its own intent, and that same intent is the
        // request the result is matched against below.
        Intent request = opened(AddressQueryAc.class);
        AddressQueryAc query = start(AddressQueryAc.class, request);
        type(query, keyword);
        // 200 ms is the search debounce, as searchIsDebouncedCityLimitedPagedAndKeptAsTags shows,
        // so the results are listed after this step.
        idleFor(200);
        row(query.binding.includeFreshGroup.rvList, 0).performClick();
        waitFor("the picked place", query::isFinishing);
        // Passes the picked result to the caller as onActivityResult would, because a test-started
        // activity's result goes nowhere on its own.
        shadowOf(caller).receiveResult(request, shadowOf(query).getResultCode(), shadowOf(query).getResultIntent());
        return (UserAddressEntity) shadowOf(query).getResultIntent().getSerializableExtra("user_address_entity");
    }

    /**
     * Coordinates from the map are doubles, so they are compared within 1e-6 degrees rather than
     * exactly.
     */
    private static boolean at(LatLng point, double lat, double lng) {
        return Math.abs(point.latitude - lat) < 1e-6 && Math.abs(point.longitude - lng) < 1e-6;
    }

    @Test
    public void mainShowsLocatedStartAndPickedCity() {
        login();
        located();
        assertEquals("杭州大厦购物城", main.binding.tvStartAddress.getText().toString());
        assertEquals("杭州市-拱墅区", main.binding.tvCity.getText().toString());
        AMap map = main.binding.mvMap.getMap();
        // Right after locating, the map shows a single marker, and both that marker and the camera
        // target sit on the located point.
        assertEquals(1, map.getMapScreenMarkers().size());
        assertTrue(at(map.getMapScreenMarkers().get(0).getPosition(), 30.2730, 120.1638));
        assertTrue(at(map.getCameraPosition().target, 30.2730, 120.1638));

        main.binding.tvCity.performClick();
        Intent request = opened(SelectCityAc.class);
        SelectCityAc city = start(SelectCityAc.class, request);
        // Province row 2 followed by city row 1 is the pair that the asserted text "广东省-深圳市"
        // expects. Picking a city finishes the picker without any further step.
        row(city.binding.rvProvince, 2).performClick();
        row(city.binding.rvCity, 1).performClick();
        assertTrue(city.isFinishing());
        shadowOf(main).receiveResult(request, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        assertEquals("广东省-深圳市", main.binding.tvCity.getText().toString());
        // The stored "city_name" holds only the city, while the label shows province and city.
        assertEquals("深圳市", SPUtils.getInstance().getString("city_name"));
    }

    @Test
    public void searchedPoiBecomesTheStart() {
        login();
        located();
        UserAddressEntity picked = pick(main, main.binding.tvStartAddress, "医院");
        assertEquals("杭州市中医院", picked.getAddr());
        assertEquals("杭州市", picked.getCity_name());
        assertEquals("拱墅区", picked.getDistrict_name());
        assertEquals("武林街道", picked.getTownship_name());
        assertEquals("杭州市中医院", main.binding.tvStartAddress.getText().toString());
        // The picked POI replaces the start, and the single marker moves to the POI's coordinates.
        assertTrue(at(main.binding.mvMap.getMap().getMapScreenMarkers().get(0).getPosition(), 30.2739, 120.169));
    }

    @Test
    public void searchIsDebouncedCityLimitedPagedAndKeptAsTags() {
        login();
        located();
        main.binding.tvEndAddress.performClick();
        AddressQueryAc query = start(AddressQueryAc.class, opened(AddressQueryAc.class));
        View tags = query.findViewById(R.id.tcl_tag);
        View list = query.binding.includeFreshGroup.srlGroup;
        // Debounce trace: "路边" is typed, 150 ms pass, then "路" restarts the timer. 199 ms later
        // there are still no results, and 1 ms after that, exactly 200 ms after the last change,
        // the first page of 20 arrives.
        type(query, "路边");
        idleFor(150);
        type(query, "路");
        idleFor(199);
        assertEquals(0, query.getData().size());
        idleFor(1);
        assertEquals(20, query.getData().size());
        assertEquals("武林广场", query.getItem(0).getTitle());
        // Loading more adds a second page of 6 results (20 to 26). The refresh layout must then be
        // back at RefreshState.None, meaning the load-more state was closed.
        query.binding.includeFreshGroup.srlGroup.autoLoadMore();
        idleFor(3000);
        assertEquals(26, query.getData().size());
        assertEquals(RefreshState.None, query.binding.includeFreshGroup.srlGroup.getState());
        // The keyword that produced results is stored in the search history, a JSON array under
        // "address_query".
        assertEquals("[\"路\"]", SPUtils.getInstance().getString("address_query"));
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, tags.getVisibility());

        // A keyword with no results hides the list and shows the history tags. The new keyword is
        // appended after "路", so there are two tags.
        type(query, "不存在的地点");
        idleFor(200);
        assertEquals(0, query.getData().size());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, tags.getVisibility());
        assertEquals(2, ((ViewGroup) tags).getChildCount());
        assertEquals("不存在的地点", ((TextView) ((ViewGroup) tags).getChildAt(1)).getText().toString());

        ((ViewGroup) tags).getChildAt(0).performClick();
        idleFor(0);
        assertEquals("路", ((EditText) query.findViewById(R.id.et_address)).getText().toString());
        assertEquals("武林广场", query.getItem(0).getTitle());
        assertEquals(View.GONE, tags.getVisibility());
        idleFor(200);
        assertEquals(20, query.getData().size());
        // An error callback from the POI search, with a null result, must leave the current 20
        // results untouched.
        query.onPoiSearched(null, 1804);
        assertEquals(20, query.getData().size());

        // Emptying the field shows the tags again. tv_clear then wipes the stored history to an
        // empty string and removes every tag.
        type(query, "");
        idleFor(200);
        assertEquals(View.VISIBLE, tags.getVisibility());
        query.findViewById(R.id.tv_clear).performClick();
        assertEquals("", SPUtils.getInstance().getString("address_query"));
        assertEquals(0, ((ViewGroup) tags).getChildCount());
        assertEquals(View.GONE, tags.getVisibility());
    }

    @Test
    public void addressScreensNeedLogin() {
        // No login() here, so each of the four address fields must redirect to LoginAc instead of
        // its address screen.
        located();
        for (View field : new View[]{main.binding.tvStartAddress, main.binding.tvEndAddress, main.binding.tvCommonStart, main.binding.tvCommonEnd}) {
            field.performClick();
            opened(LoginAc.class);
        }
    }

    @Test
    public void savedAddressesAreAddedListedPickedAndDeleted() {
        login();
        located();
        main.binding.tvCommonEnd.performClick();
        Intent myRequest = opened(AddressMyAc.class);
        // Built through a controller so the test can pause and resume it around the add screen,
        // and the resume triggers the reload of the list.
        ActivityController<AddressMyAc> myController = Robolectric.buildActivity(AddressMyAc.class, myRequest).setup();
        AddressMyAc my = myController.get();
        assertEquals(0, my.getData().size());

        my.binding.rlBottom.getChildAt(0).performClick();
        myController.pause();
        Intent addRequest = opened(AddressAddAc.class);
        AddressAddAc add = start(AddressAddAc.class, addRequest);
        // Clears recorded toasts so latestToast can only return what the empty submit shows.
        ShadowToast.reset();
        add.binding.tvSubmit.performClick();
        assertEquals("请选择地址", latestToast());

        // The address is picked through the same search flow, with llLocation as the field that
        // opens the search.
        UserAddressEntity place = pick(add, add.binding.llLocation, "机场");
        assertEquals("杭州萧山国际机场", add.binding.tvAddress.getText().toString());
        add.binding.etName.setText("张三");
        add.binding.etPhone.setText("13800000000");
        add.binding.tvSubmit.performClick();
        waitFor("the saved address", add::isFinishing);
        assertEquals("添加成功", latestToast());

        myController.resume();
        waitFor("the listed address", () -> my.getData().size() == 1);
        View row = row(my.binding.includeFreshGroup.rvList, 0);
        assertEquals(place.getAddr(), text(row, R.id.tv_address_name));
        assertEquals("张三", my.getItem(0).getReceiver());
        assertEquals("13800000000", my.getItem(0).getPhone());

        // Tapping a saved row returns it as the result and finishes the list screen, and
        // delivering that result fills the main screen's end address.
        row.performClick();
        assertTrue(my.isFinishing());
        shadowOf(main).receiveResult(myRequest, shadowOf(my).getResultCode(), shadowOf(my).getResultIntent());
        assertEquals("杭州萧山国际机场", main.binding.tvEndAddress.getText().toString());

        // The delete button sits on the same row view. The server's first page must then be empty
        // too, so the deletion reached the backend.
        row.findViewById(R.id.tv_delete).performClick();
        waitFor("the emptied list", () -> my.getData().isEmpty());
        assertTrue(answer((Api.CallbackImpl<ArrayList<UserAddressEntity>> cb) -> Api.request().getUserAddrs(1, cb)).isEmpty());
    }

    @Test
    public void savedAddressesLoadTheNextPageAndRefreshFromTheFirst() {
        login();
        // Twelve addresses are created through the API, 地址0 first and 地址11 last.
        for (int i = 0; i < 12; i++) {
            String name = "地址" + i;
            answer(cb -> Api.request().addUserAddr("120.43,30.23", "", name, "", "张三", "13800000000", cb));
        }
        AddressMyAc my = start(AddressMyAc.class);
        // The first page holds 10. The next page brings the remaining 2, and 地址0 lands last
        // because the list is newest first.
        waitFor("the first page", () -> my.getData().size() == 10);
        my.onLoadMore(my.binding.includeFreshGroup.srlGroup);
        waitFor("the second page", () -> my.getData().size() == 12);
        assertEquals("地址0", my.getItem(11).getAddr());
        // A refresh reloads from page 1, so the list drops back to 10 with the newest, 地址11, on
        // top.
        my.onRefresh(my.binding.includeFreshGroup.srlGroup);
        waitFor("the first page again", () -> my.getData().size() == 10);
        assertEquals("地址11", my.getItem(0).getAddr());
    }

    @Test
    public void routeAndPricePlaceAnOrderThenTheFormResets() {
        login();
        located();
        pick(main, main.binding.tvEndAddress, "机场");
        // The price label reads "0.00" until the price comes back, so a change of text signals
        // that the price arrived.
        waitFor("the price", () -> !"0.00".equals(main.binding.tvPrice.getText().toString()));
        assertEquals("124.00", main.binding.tvPrice.getText().toString());
        AMap map = main.binding.mvMap.getMap();
        assertEquals(1, map.getPolylines().size());
        List<LatLng> line = map.getPolylines().get(0).getPoints();
        // The route is one polyline that runs from the located start to the airport's coordinates,
        // with markers at both ends.
        assertTrue(at(line.get(0), 30.2730, 120.1638) && at(line.get(line.size() - 1), 30.2364, 120.433));
        assertEquals(2, map.getMapScreenMarkers().size());

        main.binding.tvSubmit.performClick();
        // After a successful order the form clears its end address, which is the signal that the
        // order call has finished.
        waitFor("the order", () -> main.binding.tvEndAddress.length() == 0);
        Intent detail = opened(OrderDetailAc.class);
        // The order is read back through the API with the id carried in the detail intent, to
        // check state "0", both addresses and the price as stored.
        OrderDetailEntity order = answer(cb -> Api.request().getOrderInfo(detail.getStringExtra("order_id"), cb));
        assertEquals("0", order.getState());
        assertEquals("杭州大厦购物城", order.getStart_address());
        assertEquals("杭州萧山国际机场", order.getEnd_address());
        assertEquals("124.00", order.getPrice());
        // The form resets to the located start: one marker, no route, and price "0.00".
        waitFor("the reset start", () -> main.binding.mvMap.getMap().getMapScreenMarkers().size() == 1);
        assertEquals("0.00", main.binding.tvPrice.getText().toString());
        assertEquals("杭州大厦购物城", main.binding.tvStartAddress.getText().toString());
        assertEquals(0, map.getPolylines().size());
    }

    @Test
    public void submitNeedsPriceAndBackResetsThenExits() {
        login();
        located();
        ShadowToast.reset();
        main.binding.tvSubmit.performClick();
        // With no price yet, submitting only shows the missing-price toast.
        assertEquals("未获取价格", latestToast());

        pick(main, main.binding.tvEndAddress, "机场");
        waitFor("the price", () -> !"0.00".equals(main.binding.tvPrice.getText().toString()));
        idleFor(2000);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // With a route chosen, the first back press clears the end address and the price and keeps
        // the screen open. Submitting again then shows the missing-price toast.
        main.dispatchKeyEvent(back);
        assertFalse(main.isFinishing());
        assertEquals("", main.binding.tvEndAddress.getText().toString());
        assertEquals("0.00", main.binding.tvPrice.getText().toString());
        ShadowToast.reset();
        main.binding.tvSubmit.performClick();
        assertEquals("未获取价格", latestToast());

        idleFor(1000);
        // On an empty form, back finishes the screen and shows the exit toast.
        main.dispatchKeyEvent(back);
        assertTrue(main.isFinishing());
        assertEquals("退出应用", latestToast());
    }
}
