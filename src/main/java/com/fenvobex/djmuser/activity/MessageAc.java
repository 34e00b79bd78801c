/*
 * Shows a two-tab message screen built by BaseVpListAc from getFragments and getTitles, with
 * public notices at index 0 and personal messages at index 1. The top-bar button sends the current
 * tab index to readMessageAll and, on success, refreshes that tab's fragment.
 */
package com.fenvobex.djmuser.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenvobex.commonmodule.activity.BaseVpListAc;
import com.fenvobex.djmuser.fragment.MessageListFm;
import com.fenvobex.djmuser.network.Api;

import java.util.ArrayList;
import java.util.List;

public class MessageAc extends BaseVpListAc<MessageListFm> {

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, MessageAc.class);
        context.startActivity(intent);
    }

    /**
     * Kept so the read-all callback can refresh the right tab; they are set in getFragments, so
     * they stay null until the base class calls it.
     */
    private MessageListFm publicFm;
    private MessageListFm privateFm;

    @Override
    protected void initView() {
        binding.includeTopBar.tvMenu.setText("全部已读");
    }

    @Override
    protected View.OnClickListener getOnTopBarRightClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tab index is sent as is, matching the 0 and 1 given to getInstance, so
                // titles, fragment order and those arguments must stay aligned.
                int position = getCurrentPosition();
                Api.request().readMessageAll(position, new Api.CallbackImpl<Object>(MessageAc.this) {
                    @Override
                    public void onSuccess(Object data) {
                        if (position == 0) {
                            publicFm.refresh();
                        } else {
                            privateFm.refresh();
                        }
                    }
                });
            }
        };
    }

    @Override
    protected List<MessageListFm> getFragments() {
        List<MessageListFm> list = new ArrayList<>();
        publicFm = MessageListFm.getInstance(0);
        privateFm = MessageListFm.getInstance(1);
        list.add(publicFm);
        list.add(privateFm);
        return list;
    }

    @Override
    protected List<String> getTitles() {
        List<String> list = new ArrayList<>();
        list.add("公告");
        list.add("个人");
        return list;
    }

    @Override
    protected CharSequence getTopTitle() {
        return "消息";
    }
}
