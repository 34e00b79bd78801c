/*
 * Settings screen built on a shared base settings activity, which this class supplies with a
 * change-password handler, a logout handler and a storage permission request. It adds an update
 * check on the version row. The server is asked whether a newer build exists, and the user
 * confirms in a dialog. The package is then downloaded behind a horizontal progress dialog, and
 * the downloaded file is handed to the installer. Logout is delegated to the main activity, and
 * then this screen finishes.
 */
package com.fenvobex.djmuser.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fenvobex.commonmodule.activity.BaseSettingAc;
import com.fenvobex.commonmodule.entity.UpdateEntity;
import com.fenvobex.commonmodule.util.PermissionSetting;
import com.fenvobex.djmuser.R;
import com.fenvobex.djmuser.network.Api;

import java.io.File;

/**
 * 设置
 */
public class SettingAc extends BaseSettingAc {
    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, SettingAc.class));
    }

    @Override
    protected View.OnClickListener getOnChangePwdClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ForgetPwdAc.actionStart(SettingAc.this);
            }
        };
    }

    @Override
    protected View.OnClickListener getOnLogoutClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout is handed to the main screen first; this screen then closes itself.
                MainAc.actionLogout(SettingAc.this);
                finish();
            }
        };
    }

    @Override
    protected PermissionSetting initPermission() {
        PermissionSetting permissionSetting = new PermissionSetting();
        // Storage permissions cover saving the downloaded package, and request code 2001 marks
        // this request in permission results.
        permissionSetting.setPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET});
        permissionSetting.setMessage("即将申请保存文件权限");
        permissionSetting.setTitle("申请权限");
        permissionSetting.setRequestCode(2001);
        return permissionSetting;
    }

    @Override
    protected void initListener() {
        // Keeps the base class's listener setup, then adds the version row's handler.
        super.initListener();
        binding.llVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Api.request().checkUpdate(new Api.CallbackImpl<UpdateEntity>(SettingAc.this) {
                    @Override
                    public void onSuccess(UpdateEntity data) {
                        // Only an update flagged by the server opens the dialog; otherwise a short
                        // toast says the installed version is the latest.
                        if (data.isNeed_update()) {
                            new AlertDialog.Builder(SettingAc.this)
                                    .setTitle("版本更新")
                                    .setMessage(data.getData().getDescription())
                                    .setIcon(R.mipmap.ic_launcher)
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                        }
                                    })
                                    .setPositiveButton("开始下载", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Runs the confirm dialog's dismissal, the progress
                                            // dialog's creation and the download start together on
                                            // the main thread.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    dialog.cancel();
                                                    ProgressDialog progressDialog = new ProgressDialog(SettingAc.this);
                                                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL); // 设置水平进度条
                                                    // Progress runs on a 0–100 scale, so onProgress
                                                    // values are treated as percentages; a report of 42
                                                    // fills 42 of 100.
                                                    progressDialog.setMax(100);
                                                    ToastUtils.showShort("开始下载新版本");
                                                    // The progress dialog is closed on success and on
                                                    // exception. Only a successful download goes on to
                                                    // install the file.
                                                    Api.request().download(SettingAc.this, data.getData().getDownload_url(), new Api.CallbackImpl<File>(SettingAc.this) {
                                                        @Override
                                                        public void onSuccess(File file) {
                                                            progressDialog.cancel();
                                                            AppUtils.installApp(file);
                                                        }

                                                        @Override
                                                        public void onException(Throwable throwable) {
                                                            progressDialog.cancel();
                                                        }

                                                        @Override
                                                        public void onProgress(final int progress) {
                                                            // Progress is applied through runOnUiThread, so the
                                                            // view update happens on the main thread whichever
                                                            // thread reports it.
                                                            runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    progressDialog.setProgress(progress);
                                                                }
                                                            });
                                                        }
                                                    });
                                                    // Shown after the download request is issued. The
                                                    // callbacks above hold this same reference and close
                                                    // it when the download ends.
                                                    progressDialog.show();
                                                }
                                            });
                                        }
                                    }).create().show();
                        } else {
                            ToastUtils.showShort("已经是最新版");
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }
}
