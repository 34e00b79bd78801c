/* Stand-in for Umeng push's message handler (com.umeng.message.UmengMessageHandler); a custom message goes to dealWithCustomMessage. */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    public void dealWithCustomMessage(Context context, UMessage msg) {
    }
}
