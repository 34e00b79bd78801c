/*
 * Drives the launch screen, the SMS-code and password login screens, password reset and the API
 * client's failure and logout paths under Robolectric. Each test checks its results through
 * started intents, shown dialogs, toasts, the SPUtils stores and the stub ApiServer reached
 * through server(). The helpers chain into one launch flow: agree() accepts the protocol dialog,
 * and answerPermissions() then answers the permission notice and the runtime request that StartAc
 * raises after it. Steps that wait on the server or on location go through waitFor, while work
 * that is already queued on the paused main looper is flushed with idle().
 */
package com.fenvobex.djmuser;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.fenvobex.commonmodule.dialog.ProtocolDialog;
import com.fenvobex.djmuser.activity.ForgetPwdAc;
import com.fenvobex.djmuser.activity.LoginAc;
import com.fenvobex.djmuser.activity.MainAc;
import com.fenvobex.djmuser.activity.MyAc;
import com.fenvobex.djmuser.activity.SettingAc;
import com.fenvobex.djmuser.activity.StartAc;
import com.fenvobex.djmuser.entity.BalanceEntity;
import com.fenvobex.djmuser.network.Api;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import stubs.server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LaunchLoginTest extends AppTestBase {

    /**
     * Runs every task already queued on the main looper without moving its clock forward, so click
     * handlers that post work have finished before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the intent that nextStarted() returns, fails with the expected class name in the
     * message when it is null, and otherwise compares component class names.
     */
    private static void assertStarted(Class<?> activity) {
        Intent next = nextStarted();
        assertNotNull("nothing started, expected " + activity.getSimpleName(), next);
        assertEquals(activity.getName(), next.getComponent().getClassName());
    }

    /**
     * Starts StartAc, expects its first dialog to be a showing ProtocolDialog and taps agree.
     * "isFirst" is read with a default of true, so a missing key counts as a first run, and only a
     * stored false passes the check. The activity is returned so callers can check that it
     * finishes after the permission step.
     */
    private static StartAc agree() {
        StartAc start = start(StartAc.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProtocolDialog && dialog.isShowing());
        dialog.findViewById(R.id.tv_agree).performClick();
        idle();
        assertFalse(SPUtils.getInstance().getBoolean("isFirst", true));
        return start;
    }

    /** The notice dialog's 确定, then the system request through utilcodex's activity, answered. */
    private static void answerPermissions(String... denied) {
        // The notice's confirm action is its neutral button, and its label is checked so a change
        // of dialog fails here rather than at the click.
        Button ok = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL);
        assertEquals("确定", ok.getText().toString());
        // While checking is on, starting an activity that the manifest does not declare fails, so
        // the click below also tests the manifest; checking is switched off again right after the
        // click.
        shadowOf(app()).checkActivities(true); // UtilsTransActivity must be declared in the manifest
        ok.performClick();
        idle();
        shadowOf(app()).checkActivities(false);
        // utilcodex asks for the permissions by starting its transparent activity, so the request
        // shows up as a started intent and is built from that intent to run the real request code.
        Intent request = nextStarted();
        assertEquals(UtilsTransActivity.class.getName(), request.getComponent().getClassName());
        UtilsTransActivity trans = Robolectric.buildActivity(UtilsTransActivity.class, request).setup().get();
        // The shadow records which permissions the activity asked for and under which request
        // code, and the answer has to echo both.
        ShadowActivity.PermissionsRequest asked = shadowOf(trans).getLastRequestedPermission();
        List<String> no = Arrays.asList(denied);
        // New int arrays hold 0, which equals PERMISSION_GRANTED, so only denied entries need
        // writing. The shadow application is updated as well, so later permission checks in the
        // app agree with this answer.
        int[] results = new int[asked.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            String p = asked.requestedPermissions[i];
            if (no.contains(p)) {
                shadowOf(app()).denyPermissions(p);
                results[i] = PackageManager.PERMISSION_DENIED;
            } else {
                shadowOf(app()).grantPermissions(p);
            }
        }
        // Delivers the answers the way the system would, which resumes StartAc's launch flow.
        trans.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        idle();
    }

    @Test
    public void firstRunAgreeAndGrantStoresImeiLocatesAndOpensLoginLaterRunsSkipTheDialog() {
        StartAc start = agree();
        answerPermissions();
        // With READ_PHONE_STATE granted, the stored "imei" must be exactly what PhoneUtils
        // reports.
        assertEquals(PhoneUtils.getImeiOrMeid(true), SPUtils.getInstance().getString("imei", null));
        // The location arrives asynchronously, so the test waits for "gps_gd" to become non-empty
        // before expecting LoginAc.
        waitFor("the location", () -> !SPUtils.getInstance().getString("gps_gd", "").isEmpty());
        assertStarted(LoginAc.class);
        assertTrue(start.isFinishing());

        // After agree() has stored isFirst=false, a second launch must show no new dialog, so the
        // count of shown dialogs stays the same and LoginAc opens directly.
        int dialogs = ShadowDialog.getShownDialogs().size();
        start(StartAc.class);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertStarted(LoginAc.class);
    }

    @Test
    public void deniedPermissionsStoreARandomUuidToastAndStillOpenLogin() {
        agree();
        answerPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // With the phone-state permission denied, the stored id must have the canonical 8-4-4-4-12
        // lowercase-hex UUID text form.
        assertTrue(SPUtils.getInstance().getString("imei").matches("[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}"));
        assertEquals("申请权限被拒绝，无法获取当前位置", latestToast());
        assertStarted(LoginAc.class);
    }

    @Test
    public void decliningClosesTheAppAndTheDialogComesBack() {
        // Declining finishes StartAc, starts nothing and leaves "isFirst" at its default. The next
        // launch must therefore build a new ProtocolDialog instance rather than reuse the first
        // one.
        StartAc start = start(StartAc.class);
        Dialog first = ShadowDialog.getLatestDialog();
        first.findViewById(R.id.tv_cancel).performClick();
        idle();
        assertTrue(start.isFinishing());
        assertNull(nextStarted());
        assertTrue(SPUtils.getInstance().getBoolean("isFirst", true));
        start(StartAc.class);
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again instanceof ProtocolDialog && again != first && again.isShowing());
    }

    @Test
    public void smsCodeButtonNeedsAPhoneThenCountsDown() {
        LoginAc login = start(LoginAc.class);
        TextView button = login.binding.tvCode;
        // The first tap is made with an empty phone field and must show the empty-phone toast,
        // with nothing sent.
        button.performClick();
        idle();
        assertEquals("手机号不能为空", latestToast());
        String phone = newPhone();
        login.binding.etUsername.setText(phone);
        button.performClick();
        // The button is disabled only once the send has gone through, so its disabled state marks
        // the start of the countdown.
        waitFor("the countdown", () -> !button.isEnabled());
        assertEquals("重新发送（120）", button.getText().toString());
        assertNotNull(server().lastSmsCode(phone));
        // Advancing the clock by one second moves the label from 120 to 119. The unchanged toast
        // afterwards shows that a successful send adds no toast of its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("重新发送（119）", button.getText().toString());
        assertEquals("手机号不能为空", latestToast());
    }

    @Test
    public void codeLoginNeedsTheProtocolAndTheSentCodeThenOpensMainAndRegistersPush() {
        LoginAc login = start(LoginAc.class);
        String phone = newPhone();
        login.binding.etUsername.setText(phone);
        login.binding.tvCode.performClick();
        waitFor("the SMS code", () -> server().lastSmsCode(phone) != null);
        String code = server().lastSmsCode(phone);
        // Picks a code that surely differs from the sent one: if the server sent 000000 the test
        // enters 111111, otherwise 000000.
        login.binding.etCode.setText(code.equals("000000") ? "111111" : "000000");
        login.binding.tvSubmit.performClick();
        idle();
        // With the protocol box unchecked, submitting only shows the protocol toast and sends no
        // login.
        assertEquals("勾选协议代表您已经同意协议内容", latestToast());

        // Tapping the protocol row toggles the checkbox, so a single tap checks it.
        login.binding.llProtocol.performClick();
        assertTrue(login.binding.cbProtocol.isChecked());
        login.binding.tvSubmit.performClick();
        // A wrong code makes the server answer with an error message that becomes the toast, and
        // the screen stays open with nothing started.
        waitFor("the server's message", () -> "验证码错误".equals(latestToast()));
        assertFalse(login.isFinishing());
        assertNull(nextStarted());

        login.binding.etCode.setText(code);
        login.binding.tvSubmit.performClick();
        // Api.isLogin turns true once the login answer has been stored, so it is what the test
        // waits on before checking where the app went.
        waitFor("the login", Api::isLogin);
        assertEquals(phone, SPUtils.getInstance().getString("current_account"));
        assertStarted(MainAc.class);
        assertTrue(login.isFinishing());
        String userId = SPUtils.getInstance("LoginInfo").getString("user_id");
        // Push registration finishes after MainAc opens. Its visible result is "account_id" in the
        // default store, set to "djm_" followed by the user_id that the login stored in
        // "LoginInfo".
        waitFor("the push registration", () -> ("djm_" + userId).equals(SPUtils.getInstance().getString("account_id")));
    }

    /**
     * Sets the password through the API directly, using the SMS code held by the stub server. The
     * one-element array lets the anonymous callback report back, because a lambda or inner class
     * can only capture effectively final locals.
     */
    private static void setPassword(String phone, String password) {
        boolean[] done = {false};
        Api.request().forgetPassword(phone, smsCode(phone), password, new Api.CallbackImpl<Object>(app()) {
            @Override
            public void onSuccess(Object response) {
                done[0] = true;
            }
        });
        waitFor("the new password", () -> done[0]);
    }

    @Test
    public void passwordLoginOnTheSecondTab() {
        String phone = login();
        setPassword(phone, "secret1");
        // Clearing "LoginInfo" drops the saved login, so LoginAc stays open instead of forwarding
        // to MainAc. The phone number, kept as "current_account" in the default store, is still
        // prefilled.
        SPUtils.getInstance("LoginInfo").clear();
        LoginAc login = start(LoginAc.class);
        assertEquals(phone, login.binding.etUsername.getText().toString());
        // Tab 1 shows the password field, which must be on screen before a password is typed.
        login.binding.stlTab.getTabAt(1).select();
        assertTrue(login.binding.llPassword.isShown());
        login.binding.llProtocol.performClick();
        login.binding.etPwd.setText("secret2");
        login.binding.tvSubmit.performClick();
        waitFor("the server's message", () -> "密码错误".equals(latestToast()));
        assertNull(nextStarted());

        login.binding.etPwd.setText("secret1");
        login.binding.tvSubmit.performClick();
        waitFor("the login", Api::isLogin);
        assertStarted(MainAc.class);
    }

    /**
     * Drives ForgetPwdAc from the intent the caller produced. It waits for the code button to
     * disable, which happens only after the SMS was sent, so lastSmsCode is read only once it
     * exists. The screen finishing is taken as the sign that the reset succeeded.
     */
    private static void reset(Intent intent, String phone, String password) {
        assertEquals(ForgetPwdAc.class.getName(), intent.getComponent().getClassName());
        ForgetPwdAc reset = start(ForgetPwdAc.class, intent);
        reset.binding.etUsername.setText(phone);
        reset.binding.tvCode.performClick();
        waitFor("the countdown", () -> !reset.binding.tvCode.isEnabled());
        reset.binding.etCode.setText(server().lastSmsCode(phone));
        reset.binding.etPwd.setText(password);
        reset.binding.btnSubmit.performClick();
        waitFor("the screen to close", reset::isFinishing);
    }

    /**
     * Logs in with a password through the API and returns the answer. On an error it returns an
     * empty JSONObject, so the wait still ends and fastjson's getString("user_token") gives null
     * for the failed case.
     */
    private static JSONObject passwordLogin(String phone, String password) {
        JSONObject[] answer = {null};
        Api.request().loginWithPhone(phone, password, new Api.CallbackImpl<JSONObject>(app()) {
            @Override
            public void onSuccess(JSONObject response) {
                answer[0] = response;
            }

            @Override
            public void onError(String code, String info) {
                answer[0] = new JSONObject();
            }
        });
        waitFor("the password login", () -> answer[0] != null);
        return answer[0];
    }

    @Test
    public void resetPasswordFromLoginAndFromSettings() {
        String phone = login();
        SPUtils.getInstance("LoginInfo").clear();
        LoginAc login = start(LoginAc.class);
        login.binding.stlTab.getTabAt(1).select();
        login.binding.tvForget.performClick();
        reset(nextStarted(), phone, "first1");
        // A token from the new password proves the reset opened from the login screen took effect.
        assertNotNull(passwordLogin(phone, "first1").getString("user_token"));

        SettingAc setting = start(SettingAc.class);
        setting.binding.llChangepwd.performClick();
        reset(nextStarted(), phone, "second2");
        // After the second reset, opened from settings, the old password must no longer yield a
        // token while the new one must.
        assertNull(passwordLogin(phone, "first1").getString("user_token"));
        assertNotNull(passwordLogin(phone, "second2").getString("user_token"));
    }

    @Test
    public void savedLoginOpensMainDirectly() {
        // login() leaves a saved login behind, so LoginAc forwards to MainAc at once and finishes
        // itself.
        login();
        LoginAc login = start(LoginAc.class);
        assertStarted(MainAc.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void aRequestThatCannotReachTheServerStillCompletes() throws Exception {
        int port = server().port();
        // The server is stopped so that the balance request fails at the connection level and
        // reaches onException rather than onError.
        server.stop();
        boolean[] failed = {false}, completed = {false};
        try {
            Api.request().getUserBalance(new Api.CallbackImpl<BalanceEntity>(app()) {
                @Override
                public void onException(Throwable throwable) {
                    failed[0] = true;
                }

                @Override
                public void onComplete() {
                    completed[0] = true;
                }
            });
            waitFor("the failure", () -> failed[0]);
            // onComplete must also have run by the time onException has, so a failed request still
            // reaches the completion callback.
            assertTrue(completed[0]);
        } finally {
            // Restarts the stub on the same port, and the reassigned field makes server() return a
            // listening instance again.
            server = ApiServer.start(port);
        }
    }

    @Test
    public void answerWithCode1004LogsOut() {
        login();
        // A live MainAc is built first so there is an activity to receive the logout intent later.
        ActivityController<MainAc> main = Robolectric.buildActivity(MainAc.class).setup();
        // The token is replaced with "stale", so MyAc's first request gets the server's code 1004
        // answer.
        SPUtils.getInstance("LoginInfo").put("user_token", "stale");
        MyAc my = start(MyAc.class);
        // The 1004 answer clears every "LoginInfo" entry, finishes MyAc and starts MainAc with a
        // logout intent.
        waitFor("the logout", () -> !Api.isLogin());
        assertTrue(SPUtils.getInstance("LoginInfo").getAll().isEmpty());
        assertTrue(my.isFinishing());
        Intent logout = nextStarted();
        assertEquals(MainAc.class.getName(), logout.getComponent().getClassName());
        // Delivering that intent to the existing MainAc through onNewIntent makes it open LoginAc
        // and finish.
        main.newIntent(logout);
        assertStarted(LoginAc.class);
        assertTrue(main.get().isFinishing());
    }
}
