/* Billing stand-in for UnionPay's payment control (com.unionpay.UPPayAssistEx), which no registry serves: no UnionPay
   plugin exists here, so it never pays and answers that the payment could not be started. */
package com.unionpay;

import android.content.Context;

public class UPPayAssistEx {
    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        return -1;
    }
}
