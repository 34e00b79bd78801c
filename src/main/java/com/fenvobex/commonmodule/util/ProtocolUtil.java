/*
 * Fills a TextView with a prefix followed by a tappable link. Tapping the link opens BaseWebAc
 * with a fixed title and address, and the link is drawn in main_color.
 */
package com.fenvobex.commonmodule.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.fenvobex.commonmodule.R;
import com.fenvobex.commonmodule.activity.BaseWebAc;

public class ProtocolUtil {
    public static void getProtocol(Context context, TextView textView, String prefix) {
        SpannableString link = new SpannableString("《用户协议与隐私政策》");
        link.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                BaseWebAc.actionStart(context, "协议政策", "http://www.agreement.example/index.php?m=Wap&c=IndexDjm&a=list");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(context, R.color.main_color));
            }
        }, 0, link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // setText replaces earlier content, so repeated calls do not stack links.
        textView.setText(prefix);
        textView.append(link);
        // Without LinkMovementMethod the ClickableSpan would not respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
