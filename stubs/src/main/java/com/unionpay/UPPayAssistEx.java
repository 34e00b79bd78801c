/* Billing stand-in for UnionPay's payment control (com.unionpay.UPPayAssistEx): no UnionPay plugin or server exists here,
   so nothing is ever paid. Like the real control it answers through the activity's onActivityResult (request code 10)
   with the extra "pay_result": "fail" for a missing order number (tn), otherwise "cancel". */
package com.unionpay;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class UPPayAssistEx {
    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        if (!(context instanceof Activity)) {
            return -1;
        }
        Intent data = new Intent().putExtra("pay_result", TextUtils.isEmpty(orderInfo) ? "fail" : "cancel");
        try {
            ((Activity) context).createPendingResult(10, data, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE)
                    .send(Activity.RESULT_OK);
        } catch (PendingIntent.CanceledException e) {
            return -1;
        }
        return 0;
    }
}
