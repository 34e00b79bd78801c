/*
 * Declares the message list item binding: it keeps final references to the title, time, content
 * and read-state views of the rv_message_item layout and offers static ways to obtain one. The
 * inflate overloads build a new view tree, with or without a parent, while bind wraps a view that
 * is already inflated. Each short form supplies DataBindingUtil's default component and passes to
 * the deprecated form that takes it explicitly.
 */
package com.fenvobex.djmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvobex.djmuser.R;

public abstract class RvMessageItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final ImageView tvIsread;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    protected RvMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvContent
        , ImageView tvIsread
        , TextView tvTime
        , TextView tvTitle
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks;
        // RvMessageItemBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvIsread = tvIsread;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static RvMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RvMessageItemBinding>inflateInternal(inflater, R.layout.rv_message_item, root, attachToRoot, component);
    }
    @NonNull
    public static RvMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the new root is not added to any view group,
        // so the caller must place it.
        return ViewDataBinding.<RvMessageItemBinding>inflateInternal(inflater, R.layout.rv_message_item, null, false, component);
    }
    public static RvMessageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RvMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the library builds around the view, and the cast
        // relies on the view coming from rv_message_item.
        return (RvMessageItemBinding)bind(component, view, R.layout.rv_message_item);
    }

}
