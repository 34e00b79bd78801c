/*
 * Shows a "become a driver" screen whose single button either opens the driver app, when it is
 * already installed, or downloads its installer and hands the file to the system installer.
 * initListener sets the button label and, in the installed case, the launch action. initData
 * handles the other case: it fetches the download URL, and only after that response does it attach
 * a click listener that downloads the file and logs progress. Until that response arrives, the
 * download button has no click action. Storage and internet permissions are described for the base
 * class in initPermission.
 */
package com.fenvobex.djmuser.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.fenvobex.commonmodule.activity.BaseTransparentAc;
import com.fenvobex.commonmodule.entity.DownloadInfoEntity;
import com.fenvobex.commonmodule.util.PermissionSetting;
import com.fenvobex.djmuser.R;
import com.fenvobex.djmuser.databinding.AcBeDriverBinding;
import com.fenvobex.djmuser.network.Api;

import java.io.File;

public class BeDriverAc extends BaseTransparentAc<AcBeDriverBinding> {
    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, BeDriverAc.class));
    }

    /**
     * Returns the permission request the base class works with: both storage permissions plus
     * internet, a dialog title and message about saving files, and request code 2001 for matching
     * the result.
     */
    @Override
    protected PermissionSetting initPermission() {
        PermissionSetting permissionSetting=new PermissionSetting();
        permissionSetting.setPermissions(new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET});
        permissionSetting.setMessage("即将申请保存文件权限");
        permissionSetting.setTitle("申请权限");
        permissionSetting.setRequestCode(2001);
        return permissionSetting;
    }

    @Override
    protected CharSequence getTopTitle() {
        return "成为司机";
    }

    @Override
    protected void initView() {
        Glide.with(this).load(R.mipmap.be_driver).into(binding.ivBg);
    }

    @Override
    protected void initListener() {
        // The same installed check runs in initData; both must agree so that the installed branch
        // keeps its launch listener and the other branch gets the download listener.
        if (AppUtils.isAppInstalled("com.fenvobex.djmdriver")){
            binding.tvDownload.setText("打开司机版");
            binding.tvDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.launchApp("com.fenvobex.djmdriver");
                }
            });
        }else {
            binding.tvDownload.setText("下载司机版");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Returning here leaves the launch listener from initListener in place; without it the
        // download listener would replace it.
        if (AppUtils.isAppInstalled("com.fenvobex.djmdriver")) {
            return;
        }
        Api.request().getAppDownloadUrl(new Api.CallbackImpl<DownloadInfoEntity>(this) {
            @Override
            public void onSuccess(DownloadInfoEntity dataEntity) {
                // View changes are posted to the UI thread so they work whichever thread delivers
                // the callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvDownload.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Each click starts a new download of the URL captured from this
                                // one response; the activity is passed as context and as the
                                // callback owner.
                                Api.request().download(BeDriverAc.this, dataEntity.getDownload_url(), new Api.CallbackImpl<File>(BeDriverAc.this) {
                                    @Override
                                    public void onSuccess(File file) {
                                        AppUtils.installApp(file);
                                    }

                                    @Override
                                    public void onProgress(int progress) {
                                        LogUtils.e("下载进度："+progress);
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_be_driver;
    }
}
