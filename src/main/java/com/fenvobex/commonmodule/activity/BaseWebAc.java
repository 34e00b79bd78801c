/*
 * Screen that shows a web page in a WebView, taking the title and URL from the intent extras set
 * by actionStart.
 */
package com.fenvobex.commonmodule.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebViewClient;

import com.fenvobex.commonmodule.R;
import com.fenvobex.commonmodule.databinding.AcWebBinding;

public class BaseWebAc extends BaseTransparentAc<AcWebBinding> {
    /**
     * The "title" and "url" keys here must match the keys read in getTopTitle and initView.
     */
    public static void actionStart(Context context, String title, String url) {
        Intent intent = new Intent(context, BaseWebAc.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_web;
    }

    @Override
    protected CharSequence getTopTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected void initView() {
        binding.wvWeb.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.wvWeb.setWebViewClient(new WebViewClient());
        binding.wvWeb.loadUrl(getIntent().getStringExtra("url"));
    }
}
