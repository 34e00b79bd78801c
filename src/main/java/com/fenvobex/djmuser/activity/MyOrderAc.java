/*
 * Order list screen with three pager tabs, each an order list fragment given a filter argument for
 * all, unfinished or finished orders. The fragment list and the title list are built in the same
 * order, fragment i matching title i, so a new tab must be added to both at the same position. The
 * root view gets a gray background and the tab bar a transparent one.
 */
package com.fenvobex.djmuser.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.RelativeLayout;

import com.google.android.material.tabs.TabLayout;
import com.fenvobex.commonmodule.activity.BaseVpListAc;
import com.fenvobex.djmuser.R;
import com.fenvobex.djmuser.fragment.OrderListFm;

import java.util.ArrayList;
import java.util.List;

public class MyOrderAc extends BaseVpListAc<OrderListFm> {

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, MyOrderAc.class));
    }

    @Override
    protected List<OrderListFm> getFragments() {
        List<OrderListFm> fragments = new ArrayList<>();
        // The filter string is the only difference between the three fragments. setArguments
        // returns the fragment, so it can be added inline.
        fragments.add(new OrderListFm().setArguments("all"));
        fragments.add(new OrderListFm().setArguments("unfinished"));
        fragments.add(new OrderListFm().setArguments("finished"));
        return fragments;
    }

    @Override
    protected List<String> getTitles() {
        List<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("未完成");
        titles.add("已完成");
        return titles;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setRootViewParam(RelativeLayout rootView) {
        rootView.setBackgroundColor(getResources().getColor(R.color.bg_gray));
    }

    @Override
    protected void setTabLayoutParam(TabLayout tabLayout) {
        tabLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected CharSequence getTopTitle() {
        return "我的订单";
    }
}
