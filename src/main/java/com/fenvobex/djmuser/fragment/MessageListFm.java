/*
 * Shows a paged list of messages of one type, read from the Bundle given to initListData, and
 * sends a mark-all-read request for that type when the list starts. A string cursor, last_id,
 * drives paging. "0" asks for the first page and makes the reply replace the rows. Any other value
 * continues from where the previous reply ended, and each reply stores the server's next cursor.
 */
package com.fenvobex.djmuser.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.fenvobex.commonmodule.fragment.BaseListFm;
import com.fenvobex.commonmodule.util.DateUtils;
import com.fenvobex.djmuser.R;
import com.fenvobex.djmuser.entity.MessageEntity;
import com.fenvobex.djmuser.entity.MessageInfoEntity;
import com.fenvobex.djmuser.network.Api;

public class MessageListFm extends BaseListFm<MessageEntity> {

    /**
     * Message category; both the page request and the mark-all-read request send it.
     */
    private int type;

    /**
     * Paging cursor; after each successful page it is replaced by the value the server returns.
     */
    private String last_id = "0";

    /**
     * Stores the type under "type" in the fragment arguments; callers reach this through
     * getInstance.
     */
    private MessageListFm(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    /**
     * Android recreates fragments through a public no-argument constructor and restores their
     * arguments, so this must stay.
     */
    public MessageListFm() {
    }

    public static MessageListFm getInstance(int type) {
        return new MessageListFm(type);
    }


    @Override
    protected void initListData(Bundle savedInstanceState) {
        // Set before the two requests below, because both send it.
        this.type = savedInstanceState.getInt("type");
        requestData();
        readAll();
    }

    private void readAll() {
        // The reply body is ignored, so rows already shown keep their read_state until they are
        // fetched again.
        Api.request().readMessageAll(type, new Api.CallbackImpl<Object>(this) {
            @Override
            public void onSuccess(Object o) {

            }
        });
    }

    /**
     * Same reset as onRefresh, for callers outside the refresh layout.
     */
    public void refresh() {
        this.last_id = "0";
        requestData();
    }

    private void requestData() {
        // Captured at send time, so the callback checks the page it asked for even if last_id
        // changes before the reply.
        String requested = last_id;
        Api.request().getMessage(last_id, type, new Api.CallbackImpl<MessageInfoEntity>(this) {
            @Override
            public void onSuccess(MessageInfoEntity messageInfo) {
                // The cursor this request sent is "0" only for a first-page request, so the old
                // rows are dropped before the fresh page is added.
                if (!TextUtils.isEmpty(requested) && requested.equals("0"))
                    clear();
                // Stored before adding rows, so the next load-more continues after this page.
                MessageListFm.this.last_id = messageInfo.getLast_id();
                addData(messageInfo.getList());
            }
        });
    }

    @Override
    protected void convertItem(BaseViewHolder helper, MessageEntity item) {
        // A read_state of "0" shows the unread marker, and any other value removes it with
        // setGone.
        if (item.getRead_state().equals("0"))
            helper.setVisible(R.id.tv_isread, true);
        else helper.setGone(R.id.tv_isread, true);
        // Wraps the title in brackets, for example "Notice" becomes "[Notice]".
        helper.setText(R.id.tv_title, "[" + item.getTitle() + "]");
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_time, DateUtils.TimeToData(item.getAdd_time()));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Continues from the stored cursor without clearing.
        requestData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to "0" makes the reply clear the old rows.
        this.last_id = "0";
        requestData();
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.rv_message_item;
    }
}
