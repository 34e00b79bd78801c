/*
 * Shows a dialog that cannot be cancelled. Its text is a fixed prefix, a clickable link built by
 * ProtocolUtil, then a fixed closing sentence. Callers attach the agree and cancel actions through
 * the two setters.
 */
package com.fenvobex.commonmodule.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.fenvobex.commonmodule.R;
import com.fenvobex.commonmodule.databinding.DialogProtocolBinding;
import com.fenvobex.commonmodule.util.ProtocolUtil;

public class ProtocolDialog extends Dialog {
    private final DialogProtocolBinding binding;

    public ProtocolDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_protocol, null, false);
        setContentView(binding.getRoot());
        // With this off, neither the back key nor a tap outside closes the dialog, so closing
        // depends on code such as the click listeners.
        setCancelable(false);
        ProtocolUtil.getProtocol(context, binding.tvContent, "欢迎使用代驾！我们非常重视您的个人信息和隐私保护，请您在使用前仔细阅读");
        // Must come after getProtocol, which resets the text with setText. Calling append first
        // would lose this sentence.
        binding.tvContent.append("。点击“同意”即表示您已阅读并同意全部条款。");
    }

    public void setOnAgreeClickListener(View.OnClickListener listener) {
        binding.tvAgree.setOnClickListener(listener);
    }

    public void setOnCancelClickListener(View.OnClickListener listener) {
        binding.tvCancel.setOnClickListener(listener);
    }
}
