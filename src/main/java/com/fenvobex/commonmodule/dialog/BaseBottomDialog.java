/*
 * Base dialog that inflates a subclass's data binding layout and pins it to the bottom of the
 * screen at full width, over a transparent window background. The constructor does all setup and
 * then calls initView, initListener and initData in that order. Those hooks run before the
 * subclass constructor body, so subclass fields set there are still unassigned when the hooks read
 * them.
 */
package com.fenvobex.commonmodule.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBottomDialog<T extends ViewDataBinding> extends Dialog {
    public T binding;

    public BaseBottomDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // getLayoutId is called from the super constructor, so it must return a value that does
        // not depend on subclass fields.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // When the hook returns true, touches outside the dialog reach the window behind it and
        // the dimmed backdrop is removed.
        if (isBackgroundClickable()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        initView();
        initListener();
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void initData();

    protected boolean isBackgroundClickable() {
        return false;
    }
}
