/*
 * Base activity that builds a screen from a data binding layout and runs a fixed start-up sequence
 * in onCreate. That sequence hides the action bars, starts push, styles the status bar, inflates
 * the layout into binding, and then sets up the optional top bar views found by ID. Subclasses
 * steer it through overridable hooks for layout, title, colors and top-bar listeners. When
 * isNeedInit is true, onCreate runs the permission flow and then initView, initListener and
 * initData. The permission flow prompts through a dialog whose dismissal starts the system
 * request, and it routes the result to grantedPermission or deniedPermission.
 */
package com.fenvobex.commonmodule.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.message.PushAgent;
import com.umeng.socialize.UMShareAPI;
import com.fenvobex.commonmodule.R;
import com.fenvobex.commonmodule.util.PermissionSetting;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Activity基类（所有业务都从继承这个类开始）
 **/
public abstract class BaseAc<V extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Assigned in onCreate by setContentView, so it is null until then. Subclasses may use it from
     * initView onward.
     */
    public V binding;
    /**
     * The same pattern both writes and parses last_request_time, so stored values round-trip.
     * Seconds are the finest unit kept.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd HH:mm:ss", Locale.CHINA);

    /**
     * 是否需要初始化VIEW
     */
    protected boolean isNeedInit() {
        return true;
    }

    /**
     * 状态栏字体是否为深色
     */
    protected boolean isStatusFontDark() {
        return true;
    }

    /**
     * 获取状态栏颜色
     */
    protected int getStatusBarColor() {
        // Returns a color resource ID, not a color value. onCreate resolves it with
        // getResources().getColor.
        return android.R.color.white;
    }

    /**
     * 获取布局资源
     *
     * @return 布局资源ID
     */
    protected abstract
    @LayoutRes
    int getLayoutId();

    /**
     * 获取标题
     */
    protected CharSequence getTopTitle() {
        return "";
    }

    /**
     * 获取顶部左边按钮监听
     */
    protected View.OnClickListener getOnTopBarLeftClickListener() {
        return null;
    }

    /**
     * 获取顶部右边按钮监听
     */
    protected View.OnClickListener getOnTopBarRightClickListener() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both the support and the framework action bars are hidden, so only the layout's own top
        // bar is shown.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        if (getActionBar() != null) {
            getActionBar().hide();
        }
        PushAgent.getInstance(this).onAppStart();

        // The status bar is set up before setContentView. fitsSystemWindows(true) keeps the
        // content below the status bar.
        ImmersionBar.with(this).supportActionBar(false).autoNavigationBarDarkModeEnable(true).statusBarColor(getStatusBarColor()).statusBarDarkFont(isStatusFontDark()).fitsSystemWindows(true).init();
        binding = DataBindingUtil.setContentView(this, getLayoutId());

        if(!isStatusFontDark()){
            // With light status bar text, vw_line takes the status bar color. A layout without
            // that ID returns null and is skipped.
            View lineView = findViewById(R.id.vw_line);
            if (lineView != null) {
                lineView.setBackgroundColor(getResources().getColor(getStatusBarColor()));
            }
        }
        ImageView backView = findViewById(R.id.iv_back);

        // Only a visible back button is styled and given a click handler. Without a left listener,
        // a click finishes the activity.
        if (backView != null && backView.getVisibility() == View.VISIBLE) {
            if (isStatusFontDark()) {
                backView.setImageResource(R.mipmap.back_black);
            } else {
                backView.setImageResource(R.mipmap.back_white);
            }

            if (getOnTopBarLeftClickListener() != null) {
                backView.setOnClickListener(getOnTopBarLeftClickListener());
            } else {
                backView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
        }
        TextView titleView = findViewById(R.id.tv_title);
        if (titleView != null && titleView.getVisibility() == View.VISIBLE) {
            if (isStatusFontDark()) {
                titleView.setTextColor(getResources().getColor(R.color.black));
            } else {
                titleView.setTextColor(getResources().getColor(R.color.white));
            }

            // A null or empty title hides the title view even when the layout shows it.
            if (TextUtils.isEmpty(getTopTitle())) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(getTopTitle());
            }
        }
        ImageView menuView = findViewById(R.id.iv_menu);
        // The menu button shows only when a right listener exists. A subclass that returns null
        // hides it.
        if (menuView != null) {
            if (getOnTopBarRightClickListener() != null) {
                menuView.setOnClickListener(getOnTopBarRightClickListener());
                menuView.setVisibility(View.VISIBLE);
            } else {
                menuView.setVisibility(View.GONE);
            }
        }

        // When isNeedInit returns false, none of these steps run. grantedPermission may run before
        // initView, when requestPermission calls onGranted at once. It may also run after
        // initData, when the dialog holds back the system request until the user taps its button.
        if (isNeedInit()) {
            permissions();
            initView();
            initListener();
            initData();
        }
    }

    /**
     * 申请权限
     */
    protected void permissions() {
        PermissionSetting setting = initPermission();
        // If initPermission returns null, no request is made. requestPermission makes the one check.
        if (setting != null) {
            requestPermission(setting, new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(List<String> permissionsGranted) {
                    grantedPermission(setting, permissionsGranted);
                }

                @Override
                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                    deniedPermission(setting, permissionsDeniedForever, permissionsDenied);
                }
            });
        }
    }

    /**
     * 是否要申请权限
     */
    public boolean isNeedRequestPermission(PermissionSetting setting) {
        // This check has a side effect: under the 48-hour rule, a true result stores the current
        // time in last_request_time, so it runs once per request.
        if (setting == null) {
            return false;
        }

        String[] permissions = setting.getPermissions();
        if (permissions == null || permissions.length <= 0) {
            return false;
        }

        List<String> needPermissions = new ArrayList<>();
        for (String permission : permissions) {
            // Only permissions not yet granted count. If all of them are granted, the method
            // returns false without touching last_request_time.
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                needPermissions.add(permission);
            }
        }
        if (needPermissions.size() == 0) {
            return false;
        }

        try {
            // With is48Hour set, a prompt is allowed on the first request or once at least 48
            // hours have passed since the stored time. A null or false is48Hour skips the window
            // and reaches return true.
            if (setting.getIs48Hour() != null && setting.getIs48Hour()) {
                String lastRequestTime = SPUtils.getInstance().getString("last_request_time", "");
                if (TextUtils.isEmpty(lastRequestTime)) {
                    SPUtils.getInstance().put("last_request_time", format.format(new Date()));
                    return true;
                } else {
                    Date lastRequestDate = format.parse(lastRequestTime);
                    if (lastRequestDate != null) {
                        long lastMillis = lastRequestDate.getTime();
                        long nowMillis = new Date().getTime();
                        // 距上次申请的小时数
                        float hours = (nowMillis - lastMillis) / 3600000f;
                        if (hours >= 48) {
                            SPUtils.getInstance().put("last_request_time", format.format(new Date()));
                            return true;
                        } else {
                            LogUtils.d("距离上一次申请权限未超过48小时");
                            return false;
                        }
                    }
                    // If parse returns null, the stored time is reset and the method falls through
                    // to return true.
                    SPUtils.getInstance().put("last_request_time", format.format(new Date()));
                }
            }
        } catch (ParseException e) {
            return false;
        }
        return true;
    }

    /**
     * 初始化权限
     */
    protected PermissionSetting initPermission() {
        return null;
    }

    /**
     * 申请权限之前
     */
    private void beforeRequestPermission() {

    }

    /**
     * 申请权限
     */
    public void requestPermission(PermissionSetting setting, PermissionUtils.FullCallback requestPermissionFullCallback) {
        beforeRequestPermission();
        if (isNeedRequestPermission(setting)) {
            // The dialog's only button calls cancel, which fires this cancel listener. That
            // listener starts the system permission request with the caller's callback.
            // setCancelable(false) and setCanceledOnTouchOutside(false) stop back presses and
            // outside touches from firing it.
            AlertDialog warnDialog = new AlertDialog.Builder(this).setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    PermissionUtils.permission(setting.getPermissions()).callback(requestPermissionFullCallback).request();
                }
            }).create();
            warnDialog.setTitle(setting.getTitle());
            warnDialog.setMessage(setting.getMessage());
            warnDialog.setCancelable(false);
            warnDialog.setCanceledOnTouchOutside(false);
            warnDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            warnDialog.show();
        } else {
            // When no prompt is needed, onGranted receives every permission listed in the setting,
            // on this same call.
            requestPermissionFullCallback.onGranted(Arrays.asList(setting.getPermissions()));
        }
    }

    /**
     * 权限授予
     */
    protected void grantedPermission(PermissionSetting setting, List<String> permissionsGranted) {
    }

    /**
     * 权限未授予
     */
    protected void deniedPermission(PermissionSetting setting, List<String> permissionsDeniedForever, List<String> permissionsDenied) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the UMeng share API so share flows started from this activity
        // receive them.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 初始化视图
     */
    protected void initView() {

    }

    /**
     * 初始化监听器
     */
    protected void initListener() {

    }

    /**
     * 初始数据
     */
    protected void initData() {

    }
}
