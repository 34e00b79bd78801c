/*
 * Lists the user's saved addresses page by page and returns the tapped one to the caller as
 * RESULT_OK with a "user_address_entity" extra. Launching requires login; otherwise LoginAc opens
 * instead. The list restarts from page 1 on every resume, on pull-to-refresh and after a delete.
 * requestData clears the list only when page is 1, so load-more appends. A bottom button opens
 * AddressAddAc, and the resume after it closes reloads the list, which then includes the new
 * entry.
 */
package com.fenvobex.djmuser.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.fenvobex.commonmodule.activity.BaseListAc;
import com.fenvobex.djmuser.R;
import com.fenvobex.djmuser.entity.UserAddressEntity;
import com.fenvobex.djmuser.network.Api;

import java.util.ArrayList;

/**
 * 我的收藏地址
 */
public class AddressMyAc extends BaseListAc<UserAddressEntity> {

    public static void actionStart(Activity activity, int requestCode) {
        // When the user is not logged in, LoginAc opens instead and the caller gets no result from
        // this launch.
        if(Api.isLogin()) {
            activity.startActivityForResult(new Intent(activity, AddressMyAc.class), requestCode);
        } else {
            LoginAc.actionStart(activity);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting page means the first page is fetched again and replaces the list each time the
        // screen comes back to the front.
        page = 1;
        requestData();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Request code used to launch AddressAddAc. Its reply is not read here; the reload on resume
     * shows the added address.
     */
    private static final int REQUEST_CODE_QUERY_NEW_ADDRESS = 102;

    @Override
    protected View getBottomView(RelativeLayout parent) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        TextView bottomTextView = new TextView(this);
        bottomTextView.setText("添加地址");
        bottomTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressAddAc.actionStart(AddressMyAc.this, REQUEST_CODE_QUERY_NEW_ADDRESS);
            }
        });
        // The button gets 13dp padding top and bottom, and the parent container gets 10dp padding
        // on every side around it.
        bottomTextView.setPadding(ConvertUtils.dp2px(0), ConvertUtils.dp2px(13), ConvertUtils.dp2px(0), ConvertUtils.dp2px(13));
        bottomTextView.setGravity(Gravity.CENTER);
        bottomTextView.setBackgroundResource(R.drawable.bg_btn_main);
        bottomTextView.setTextColor(getResources().getColor(R.color.white));
        bottomTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        bottomTextView.setLayoutParams(layoutParams);
        parent.setPadding(ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10));
        return bottomTextView;
    }

    @Override
    protected CharSequence getTopTitle() {
        return "收藏地址";
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initListData() {
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.rv_address_item;
    }


    private void requestData() {
        Api.request().getUserAddrs(page, new Api.CallbackImpl<ArrayList<UserAddressEntity>>(this) {
            @Override
            public void onSuccess(ArrayList<UserAddressEntity> data) {
                // Only the first page replaces the list; later pages are appended to it.
                if (page == 1) {
                    clear();
                }
                addData(data);
            }
        });
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if(view.getId() == R.id.tv_delete) {
            // After the server deletes the entry, the list reloads from page 1 instead of removing
            // the row locally, so rows stay in step with the server.
            Api.request().deleteUserAddr(getItem(position).getAddr_id(), new Api.CallbackImpl<Object>(this) {
                @Override
                public void onSuccess(Object o) {
                    page = 1;
                    requestData();
                }
            });
        }
    }

    @Override
    protected int[] getChildClickIds() {
        // Only the delete view in each row gets child-click dispatch, and onItemChildClick checks
        // for it by id.
        return new int[]{R.id.tv_delete};
    }

    @Override
    protected void convertItem(BaseViewHolder helper, UserAddressEntity item) {
        helper.setText(R.id.tv_address_name, item.getAddr());
        helper.setText(R.id.tv_address_detail, item.getAddr_detail());
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intent intent = new Intent();
        // The whole entity is returned as a Serializable extra under the same key that
        // AddressAddAc reads.
        intent.putExtra("user_address_entity", getItem(position));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before the request, so the callback appends because page is above 1.
        page++;
        requestData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        requestData();
    }
}
