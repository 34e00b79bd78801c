package com.fenvobex.djmuser;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.SPUtils;
import com.fenvobex.djmuser.network.Api;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import stubs.server.ApiServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: one API server replacement per class loader with Api pointed at it, logging in a new user
 * through the app's Api, waiting for answers while the main looper runs, and reading toasts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static ApiServer server;
    private static final AtomicInteger phones = new AtomicInteger();

    protected static ApiServer server() {
        if (server == null) {
            try {
                server = ApiServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("djm.api.url", server.baseUrl());
        }
        return server;
    }

    protected AppTestBase() {
        server();
    }

    /** utilcodex's SPUtils keeps its preferences from one test to the next: each test starts with none. */
    @Before
    public void clearSettings() {
        SPUtils.getInstance().clear();
        SPUtils.getInstance("LoginInfo").clear();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A phone number no other test uses. */
    protected static String newPhone() {
        return "139" + String.format("%08d", (System.nanoTime() / 1000 + phones.incrementAndGet()) % 100000000);
    }

    /** Runs the main looper until the condition holds (answers arrive on io threads and are posted to it). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Runs the main looper for that much real time, for answers that leave nothing to wait for. */
    protected static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor("time", () -> System.currentTimeMillis() >= end);
    }

    /** Sends a request through the app's Api, waits until it completes and returns its data (null when it has none). */
    @SuppressWarnings("unchecked")
    protected static <T> T answer(Consumer<Api.CallbackImpl<T>> request) {
        Object[] answer = {null, false};
        request.accept(new Api.CallbackImpl<T>(app()) {
            @Override
            public void onSuccess(T response) {
                answer[0] = response;
            }

            @Override
            public void onComplete() {
                answer[1] = true;
            }
        });
        waitFor("an answer", () -> (boolean) answer[1]);
        return (T) answer[0];
    }

    /** Sends the signed SMS request for the phone through the app's Api and returns the code the server sent. */
    protected static String smsCode(String phone) {
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        boolean[] done = {false};
        Api.request().checkServerMSG(phone, "", time, EncryptUtils.encryptMD5ToString(phone + time + "mt").toLowerCase(),
                new Api.CallbackImpl<Object>(app()) {
                    @Override
                    public void onSuccess(Object response) {
                        done[0] = true;
                    }
                });
        waitFor("the SMS code", () -> done[0]);
        return server().lastSmsCode(phone);
    }

    /** Logs a new user in with an SMS code, as LoginAc saves it, and returns the phone. */
    protected static String login() {
        String phone = newPhone();
        String code = smsCode(phone);
        JSONObject[] data = {null};
        Api.request().fastLoginWithPhone(phone, code, new Api.CallbackImpl<JSONObject>(app()) {
            @Override
            public void onSuccess(JSONObject response) {
                data[0] = response;
            }
        });
        waitFor("the login", () -> data[0] != null);
        SPUtils.getInstance().put("current_account", phone);
        for (String key : data[0].keySet()) {
            SPUtils.getInstance("LoginInfo").put(key, String.valueOf(data[0].get(key)));
        }
        return phone;
    }

    protected static <T extends Activity> T start(Class<T> activity) {
        return start(activity, new Intent(app(), activity));
    }

    protected static <T extends Activity> T start(Class<T> activity, Intent intent) {
        T started = Robolectric.buildActivity(activity, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return started;
    }

    /** The activity the app started last, or null. */
    protected static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** The text of the latest toast (utilcodex toasts carry it in their own view). */
    protected static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : findText(toast.getView());
    }

    private static String findText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = findText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
