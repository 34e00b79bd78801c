/*
 * Runs the app's launch flow. On first launch it shows a protocol dialog, and only agreeing
 * continues. It then asks for phone-state and location permissions through the base activity's
 * requestPermission and stores a device identifier under the "imei" preference. It starts location
 * when a location permission is granted and then opens LoginAc. The "isFirst" preference is the
 * state shared across launches: it is read here and written only when the user agrees.
 */
package com.fenvobex.djmuser.activity;

import android.Manifest;
import android.os.Build;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fenvobex.commonmodule.activity.BaseTransparentAc;
import com.fenvobex.commonmodule.dialog.ProtocolDialog;
import com.fenvobex.commonmodule.util.PermissionSetting;
import com.fenvobex.djmuser.R;
import com.fenvobex.djmuser.databinding.AcStartBinding;
import com.fenvobex.gaodemodule.GaoDeLocationUtil;

import java.util.List;
import java.util.UUID;

public class StartAc extends BaseTransparentAc<AcStartBinding> {

    /**
     * "isFirst" defaults to true, so a fresh install takes the dialog branch. Agreeing stores
     * false and calls start(), so later launches skip straight to start(). Cancelling finishes the
     * activity without asking for any permission. Both branches return false.
     */
    @Override
    protected boolean isNeedInit() {
        boolean isFirst = SPUtils.getInstance().getBoolean("isFirst", true);
        if (isFirst) {
            ProtocolDialog protocolDialog = new ProtocolDialog(this);
            protocolDialog.setOnAgreeClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    protocolDialog.cancel();
                    // The flag is written only on agree, so a user who cancels sees the dialog
                    // again on the next launch.
                    SPUtils.getInstance().put("isFirst", false);
                    start();
                }
            });
            protocolDialog.setOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    protocolDialog.cancel();
                    finish();
                }
            });
            protocolDialog.show();
        }else {
            start();
        }
        return false;
    }

    /**
     * Packs the title, the explanatory message, the permission list and the 48-hour flag into one
     * PermissionSetting, then hands it to requestPermission together with the callback below.
     */
    private void start() {
        PermissionSetting permissionSetting = new PermissionSetting();
        permissionSetting.setIs48Hour(true);
        permissionSetting.setMessage("1、获取设备信息权限，为了统计app在各设备中遇到的问题\n"+
                "2、获取定位权限，为了精准获取到当前所在位置");
        permissionSetting.setTitle("即将申请以下权限");
        // Both SDK branches set the same three permissions, so the request is identical on every
        // Android version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissionSetting.setPermissions(new String[]{Manifest.permission.READ_PHONE_STATE
                    , Manifest.permission.ACCESS_COARSE_LOCATION
                    , Manifest.permission.ACCESS_FINE_LOCATION});
        } else {
            permissionSetting.setPermissions(new String[]{Manifest.permission.READ_PHONE_STATE
                    , Manifest.permission.ACCESS_COARSE_LOCATION
                    , Manifest.permission.ACCESS_FINE_LOCATION});
        }
        // Both onGranted and onDenied end in toLogin(), so whichever callback fires moves on to
        // LoginAc.
        requestPermission(permissionSetting, new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                // The loop checks each granted permission on its own. When both fine and coarse
                // location are granted, GaoDeLocationUtil start() is called twice.
                for (String permission : permissionsGranted) {
                    if (permission.equals(Manifest.permission.READ_PHONE_STATE)) {
                        String imeiOrMeid = PhoneUtils.getImeiOrMeid(true);
                        // 权限同意，获取IMEI码
                        SPUtils.getInstance().put("imei", imeiOrMeid);
                    }
                    if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION) || permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        // 权限同意，获取定位
                        GaoDeLocationUtil.getInstance(StartAc.this).start();
                    }
                }
                toLogin();
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                // Only the permissionsDenied list is walked. A denied phone-state permission
                // stores a random UUID under "imei", so that key still gets a value.
                for (String permission : permissionsDenied) {
                    if (permission.equals(Manifest.permission.READ_PHONE_STATE)) {
                        // 未同意权限，随机生成一个UUID码
                        SPUtils.getInstance().put("imei", UUID.randomUUID().toString());
                    }
                    // The toast is shown only for a denied fine-location permission. A denial of
                    // coarse location alone shows nothing.
                    if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        // 未同意权限，弹出提示
                        ToastUtils.showShort("申请权限被拒绝，无法获取当前位置");
                    }
                }
                toLogin();
            }
        });
    }

    private void toLogin() {
        LoginAc.actionStart(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_start;
    }
}
