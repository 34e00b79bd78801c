/*
 * Wraps the app's HTTP API behind one lazily built Retrofit service. Each request method packs its
 * arguments into a map, merges it over the shared login and device fields from getPublicParams,
 * and hands the call to execute. execute runs the call on an IO thread and delivers results on the
 * main thread. It routes the response State to the caller's CallbackImpl, whose hooks drive a
 * loading indicator, list refresh completion and logout on code 1004. A custom converter adjusts
 * JSON responses before they are mapped to the requested type. Downloads take a separate path that
 * streams the body into the app cache directory and reports percent progress.
 */
package com.fenvobex.djmuser.network;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.wang.avi.AVLoadingIndicatorView;
import com.fenvobex.commonmodule.activity.BaseListAc;
import com.fenvobex.commonmodule.entity.BaseListEntity;
import com.fenvobex.commonmodule.entity.DownloadInfoEntity;
import com.fenvobex.commonmodule.entity.UpdateEntity;
import com.fenvobex.commonmodule.fragment.BaseListFm;
import com.fenvobex.djmuser.activity.MainAc;
import com.fenvobex.djmuser.entity.BalanceEntity;
import com.fenvobex.djmuser.entity.BillInfoEntity;
import com.fenvobex.djmuser.entity.CalcPriceEntity;
import com.fenvobex.djmuser.entity.CouponInfoEntity;
import com.fenvobex.djmuser.entity.MessageInfoEntity;
import com.fenvobex.djmuser.entity.OrderDetailEntity;
import com.fenvobex.djmuser.entity.OrderInfoEntity;
import com.fenvobex.djmuser.entity.OrderPrepayInfoEntity;
import com.fenvobex.djmuser.entity.RechargePrepayInfoEntity;
import com.fenvobex.djmuser.entity.UserAddressEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 网络请求api
 */
public class Api {
    /**
     * In seconds; the same value is applied to the connect, write and read timeouts, so each phase
     * of a stalled call can wait up to a minute.
     */
    private static final int DEFAULT_TIME_OUT = 60;  //超时时间
    /**
     * Default host; the constructor uses it only when the system property djm.api.url is not set.
     */
    public static final String BASE_URL = "https://api.service.example/";        // 用户端的host
    /**
     * Holds the single instance created by request(); apiService is assigned by the constructor
     * and shared by every request method.
     */
    private static Api api;
    private static ApiService apiService;

    /**
     * Logged in means both user_id and user_token are non-empty in the LoginInfo preferences, the
     * same values getPublicParams attaches to every request.
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(SPUtils.getInstance("LoginInfo").getString("user_id")) && !TextUtils.isEmpty(SPUtils.getInstance("LoginInfo").getString("user_token"));
    }

    /**
     * Private, so the only instance comes from request(); building it is also what assigns the
     * static apiService.
     */
    private Api() {
        //手动创建一个OkHttpClient并设置超时时间
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);
        builder.writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);
        builder.readTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);

        // 添加拦截器，打印接口数据
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d("api:", message);
            }
        });
        // BODY level sends full request and response bodies, headers included, to Log.d under the
        // tag "api:".
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(httpLoggingInterceptor);
        // Retrofit asks converter factories in the order they were added; the anonymous factory
        // returns a converter for any type, so it handles response bodies ahead of the Gson
        // factory.
        apiService = new Retrofit.Builder()
                .baseUrl(System.getProperty("djm.api.url", BASE_URL))
                .client(builder.build())
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                        return new Converter<ResponseBody, Object>() {
                            @Override
                            public Object convert(ResponseBody body) throws IOException {
                                // The body is parsed once into a fastjson object so it can be
                                // adjusted before being mapped to the target type.
                                JSONObject jsonObject = JSON.parseObject(body.string());
                                String state = (String) jsonObject.get("State");
                                Object data = jsonObject.get("data");
                                // 失败时返回的空数组 data 置为 null
                                if (data instanceof JSONArray && !TextUtils.isEmpty(state) && state.equals("Fail") && ((JSONArray) data).size() == 0) {
                                    jsonObject.put("data", null);
                                }
                                // Round-trips through a JSON string so fastjson can map the
                                // adjusted object onto the full generic type Retrofit requested,
                                // such as BaseResponse of a list.
                                return JSON.parseObject(jsonObject.toJSONString(), type);
                            }
                        };
                    }
                })
                .addConverterFactory(GsonConverterFactory.create()) //设置 Json 转换器
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()) //RxJava 适配器
                .build()
                .create(ApiService.class);
    }

    /**
     * Builds the instance on the first call and returns the same one on every later call.
     */
    public static Api request() {
        if (api == null) {
            api = new Api();
        }
        return api;
    }

    private static Map<String, Object> generateRequestBody() {
        return generateRequestBody(null);
    }

    /**
     * Public params are put first and the caller's entries copied over them, so a key present in
     * both keeps the caller's value. With null data the body is just the public params.
     */
    private static Map<String, Object> generateRequestBody(Map<String, Object> data) {
        Map<String, Object> requestBody = getPublicParams();
        if (data != null) {
            for (String key : data.keySet()) {
                requestBody.put(key, data.get(key));
            }
        }
        return requestBody;
    }

    /*
    添加我的地址
     */
    public void addUserAddr(String gpsGd, String township, String address,
                            String addressDetail, String receiver, String receiverPhone, CallbackImpl<Object> callback) {
        Map<String, Object> data = new HashMap<>();
        data.put("township", township);
        // This gps_gd replaces the stored location that getPublicParams put under the same key.
        data.put("gps_gd", gpsGd);
        data.put("addr", address);
        data.put("addr_detail", addressDetail);
        data.put("receiver", receiver);
        data.put("phone", receiverPhone);
        execute(apiService.addUserAddr(generateRequestBody(data)), callback);
    }

    /*
    获取用户我的地址列表
     */
    public void getUserAddrs(int page, CallbackImpl<ArrayList<UserAddressEntity>> callback) {
        Map<String, Object> data = new HashMap<>();
        data.put("page", page);
        execute(apiService.getUserAddrs(generateRequestBody(data)), callback);
    }

    /*
    忘记密码
     */
    public void forgetPassword(String accountPhone, String phoneVerifyCode, String newPassword, CallbackImpl<Object> callback) {
        Map<String, Object> data = new HashMap<>();
        // district_name is read from the default preferences, not taken from an argument.
        data.put("district_name", SPUtils.getInstance().getString("district_name"));
        data.put("phone", accountPhone);
        data.put("code", phoneVerifyCode);
        // The server receives the lowercase hex MD5 of the new password, the same form
        // loginWithPhone sends.
        data.put("new_password", EncryptUtils.encryptMD5ToString(newPassword).toLowerCase());
        execute(apiService.forgetPassword(generateRequestBody(data)), callback);
    }

    /*
    下单
     */
    public void addOrder(String priceId, String name, String phone, String demands, CallbackImpl<OrderInfoEntity> callback) {
        Map<String, Object> data = new HashMap<>();
        data.put("price_id", priceId);
        data.put("sender_name", name);
        // The contact phone goes under the key send_start_phones.
        data.put("send_start_phones", phone);
        data.put("content", demands);
        execute(apiService.addOrder(generateRequestBody(data)), callback);
    }


    /*
    取消订单
     */
    public void cancelOrder(String orderID, CallbackImpl<Object> callback) {
        Map<String, Object> data = new HashMap<>();
        data.put("order_id", orderID);
        execute(apiService.cancelOrder(generateRequestBody(data)), callback);
    }

    /*
    获取订单的支付信息
     */
    public void getOrderPrepayInfo(String orderID, String payType, String id, CallbackImpl<OrderPrepayInfoEntity> callback) {
        Map<String, Object> data = new HashMap<>();
        data.put("order_id", orderID);
        data.put("pay_type", payType);
        // With an empty coupon id the user_coupon_id key is left out of the body entirely.
        if (!TextUtils.isEmpty(id)) {
            data.put("user_coupon_id", id);
        }
        execute(apiService.getOrderPrepayInfo(generateRequestBody(data)), callback);
    }

    /*
    取消的支付信息
     */
    public void getOrderPrepayInfoForCancel(String orderId, String payType, String couponId, CallbackImpl<OrderPrepayInfoEntity> callback) {
        Map<String, Object> data = new HashMap<>();
        data.put("order_id", orderId);
        data.put("pay_type", payType);
        // Here user_coupon_id is always put, even when couponId is empty or null.
        data.put("user_coupon_id", couponId);
        execute(apiService.getOrderPrepayInfoForCancel(generateRequestBody(data)), callback);
    }

    /*
    支付订单
     */
    public void payOrder(String orderId, String userCouponId, String checkPay, CallbackImpl<Object> callback) {
        Map<String, Object> data = new HashMap<>();
        data.put("order_id", orderId);
        if (!TextUtils.isEmpty(userCouponId)) {
            data.put("user_coupon_id", userCouponId);
        }
        data.put("check_pay", checkPay);
        execute(apiService.payOrder(generateRequestBody(data)), callback);
    }

    /*
    取消订单时支付的接口
     */
    public void payOrderForCancel(String orderID, String payType, CallbackImpl<Object> callback) {
        Map<String, Object> data = new HashMap<>();
        data.put("order_id", orderID);
        // The payType argument is sent under check_pay, the same key payOrder uses.
        data.put("check_pay", payType);
        execute(apiService.payOrderForCancel(generateRequestBody(data)), callback);
    }

    /*
    获取价格信息
     */
    public void getPriceCalc(String startCity, String endCity, String startLocationGD, String endLocationGD, String startAddress, String endAddress, String districtName, String township, String startDetail, String endDetail, String orderType, CallbackImpl<CalcPriceEntity> callback) {
        Map<String, Object> data = new HashMap<>();
        data.put("start_city", startCity);
        data.put("end_city", endCity);
        data.put("start_location_gd", startLocationGD);
        data.put("end_location_gd", endLocationGD);
        data.put("start_address", startAddress);
        data.put("end_address", endAddress);
        data.put("district_name", districtName);
        data.put("township", township);
        data.put("order_type", orderType);
        // The passed details go under start_addr_detail and end_addr_detail, while start_detail
        // and end_detail are always sent empty.
        data.put("start_addr_detail", startDetail);
        data.put("end_addr_detail", endDetail);
        data.put("start_detail", "");
        data.put("end_detail", "");
        execute(apiService.getPriceCalc(generateRequestBody(data)), callback);
    }

    /*
    用用户的手机号进行注册
     */
    public void regWithPhone(String registerPhone, String registerPhoneVerifyCode, final String registerPass, CallbackImpl<Object> callback) {
        Map<String, Object> data = new HashMap<>();
        data.put("phone", registerPhone);
        data.put("code", registerPhoneVerifyCode);
        // The password is sent in the form it was passed in; nothing here hashes it.
        data.put("password", registerPass);
        execute(apiService.regWithPhone(generateRequestBody(data)), callback);
    }

    public void checkServerMSG(String accountPhone, String key, String time, String signature, CallbackImpl<Object> callback) {
        // An empty phone shows a toast and returns before execute, so the callback gets no calls
        // at all, not even onBefore or onComplete. getOrderInfo, fastLoginWithPhone,
        // loginWithPhone, getCancelPrice, appraiseOrder and getRechargePredefine return early the
        // same way.
        if (TextUtils.isEmpty(accountPhone)) {
            ToastUtils.showLong("手机号不能为空");
            return;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("phone", accountPhone);
        data.put("key", key);
        data.put("time", time);
        data.put("signture", signature);
        Map<String, Object> requestBody = generateRequestBody(data);
        execute(apiService.checkServerMSG(requestBody), callback);
    }

    /*
    获取用户信息
     */
    public void getUserInfo(CallbackImpl<JSONObject> callback) {
        // No extra fields: the body holds only the public params.
        execute(apiService.getUserInfo(generateRequestBody()), callback);
    }

    /*
    获取订单详情
     */
    public void getOrderInfo(String orderId, CallbackImpl<OrderDetailEntity> callback) {
        if (TextUtils.isEmpty(orderId)) {
            ToastUtils.showLong("订单id不能为空");
            return;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("order_id", orderId);
        execute(apiService.getOrderInfo(generateRequestBody(data)), callback);
    }

    /*
    手机验证码登录
     */
    public void fastLoginWithPhone(String bound_phone, String code, CallbackImpl<JSONObject> callback) {
        Map<String, Object> data = new HashMap<>();
        // The phone is checked before the code, so only the first failing check shows a toast.
        if (TextUtils.isEmpty(bound_phone)) {
            ToastUtils.showLong("手机号码不能为空");
            return;
        }
        data.put("bound_phone", bound_phone);
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showLong("手机验证码不能为空");
            return;
        }
        data.put("code", code);
        // Builds package name, Android release, SDK level and app version name into one
        // "pkg:Android x-SDK:n - 版本:v" string.
        data.put("login_system", AppUtils.getAppPackageName() + ":" + "Android " + Build.VERSION.RELEASE + "-" + "SDK:" + Build.VERSION.SDK_INT + " - 版本:" + AppUtils.getAppVersionName());
        execute(apiService.fastLoginWithPhone(generateRequestBody(data)), callback);
    }

    /*
    获取发布列表
     */
    public void getReleaseList(String last_id, String tab, CallbackImpl<BaseListEntity<OrderDetailEntity>> callback) {
        Map<String, Object> data = new HashMap<>();
        data.put("tab", tab);
        data.put("last_id", last_id);
        execute(apiService.getReleaseList(generateRequestBody(data)), callback);
    }

    /*
    注册设备推送
     */
    public void registerPush(String device_token, CallbackImpl<JSONObject> callback) {
        Map<String, Object> data = new HashMap<>();
        data.put("device_token", device_token);
        execute(apiService.registerPush(generateRequestBody(data)), callback);
    }

    /*
    登录
     */
    public void loginWithPhone(String bound_phone, String password, CallbackImpl<JSONObject> callback) {
        Map<String, Object> data = new HashMap<>();
        if (TextUtils.isEmpty(bound_phone)) {
            ToastUtils.showLong("手机号码不能为空");
            return;
        }
        data.put("bound_phone", bound_phone);
        // An empty password leaves the key out rather than hashing an empty string; otherwise the
        // lowercase hex MD5 is sent.
        if(!TextUtils.isEmpty(password)){
            data.put("password", EncryptUtils.encryptMD5ToString(password).toLowerCase());
        }
        data.put("login_system", AppUtils.getAppPackageName() + ":" + "Android " + Build.VERSION.RELEASE + "-" + "SDK:" + Build.VERSION.SDK_INT + " - 版本:" + AppUtils.getAppVersionName());
        execute(apiService.loginWithPhone(generateRequestBody(data)), callback);
    }

    /*
    获取用户余额信息
     */
    public void getUserBalance(CallbackImpl<BalanceEntity> callback) {
        execute(apiService.getUserBalance(generateRequestBody()), callback);
    }

    /*
    获取取消该订单的费用
     */
    public void getCancelPrice(String orderId, CallbackImpl<JSONObject> callback) {
        if (TextUtils.isEmpty(orderId)) {
            ToastUtils.showLong("订单id不能为空");
            return;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("order_id", orderId);
        execute(apiService.getCancelPrice(generateRequestBody(data)), callback);
    }

    /*
     获取客服电话
      */
    public void getLocalphone(CallbackImpl<JSONObject> callback) {
        execute(apiService.getLocalphone(generateRequestBody()), callback);
    }

    /*
    订单评价
     */
    public void appraiseOrder(String orderId, int fraction, CallbackImpl<Object> callback) {
        if (TextUtils.isEmpty(orderId)) {
            ToastUtils.showLong("订单id不能为空");
            return;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("order_id", orderId);
        // The score is sent as an int under the key service.
        data.put("service", fraction);
        execute(apiService.appraiseOrder(generateRequestBody(data)), callback);
    }

    /*
     删除地址
      */
    public void deleteUserAddr(String addr_id, final CallbackImpl<Object> callback) {
        Map<String, Object> data = new HashMap<>();
        data.put("addr_id", addr_id);
        execute(apiService.deleteUserAddr(generateRequestBody(data)), callback);
    }

    /*
    获取用户账户明细
     */
    public void getUserBillList(String time, String last_id, final CallbackImpl<BillInfoEntity> callback) {
        Map<String, Object> data = new HashMap<>();
        data.put("time", time);
        data.put("last_id", last_id);
        execute(apiService.getUserBillList(generateRequestBody(data)), callback);
    }

    /**
     * 下载
     */
    public void download(Context context, String url, final CallbackImpl<File> callback) {
        // Always saves to app.apk in the cache directory, replacing any earlier file of that name.
        download(context, "app.apk", apiService.download(url), callback);
    }

    /**
     * 获取优惠券列表
     */
    public void getCouponList(final CallbackImpl<CouponInfoEntity> callback) {
        execute(apiService.getCouponList(generateRequestBody()), callback);
    }

    /*
    获取消息
     */
    public void getMessage(String last_id, int type, final CallbackImpl<MessageInfoEntity> callback) {
        Map<String, Object> data = new HashMap<>();
        data.put("type", type);
        data.put("last_id", last_id);
        execute(apiService.getMessage(generateRequestBody(data)), callback);
    }

    /*
    将消息列表标记的已读
     */
    public void readMessageAll(int type, final CallbackImpl<Object> callback) {
        Map<String, Object> data = new HashMap<>();
        data.put("type", type);
        execute(apiService.readMessageAll(generateRequestBody(data)), callback);
    }

    /*
    获取充值预支付信息
     */
    public void getRechargePredefine(String type, String money, String activity_id, CallbackImpl<RechargePrepayInfoEntity> callback) {
        Map<String, Object> data = new HashMap<>();
        // Accepts plain digits or comma-grouped thousands, with one or two optional decimals:
        // "100" and "1,000.50" pass, while "12.345", "1,00" and an empty string fail. Money is
        // then sent as typed, commas included.
        if (TextUtils.isEmpty(money) || !RegexUtils.isMatch("^([0-9]+|[0-9]{1,3}(,[0-9]{3})*)(\\.[0-9]{1,2})?$", money)) {
            ToastUtils.showShort("请输入金额");
            return;
        }
        data.put("type", type);
        data.put("money", money);
        if (!TextUtils.isEmpty(activity_id)) {
            data.put("activity_id", activity_id);
        }
        execute(apiService.getRechargePredefine(generateRequestBody(data)), callback);
    }

    /*
    检查app更新
     */
    public void checkUpdate(CallbackImpl<UpdateEntity> callback) {
        Map<String, Object> data = new HashMap<>();
        data.put("version", AppUtils.getAppVersionName());
        // The update check identifies the app as djm, while getAppDownloadUrl asks for djm_server.
        data.put("app", "djm");
        execute(apiService.checkUpdate(generateRequestBody(data)), callback);
    }

    /*
    获取app下载链接
     */
    public void getAppDownloadUrl(CallbackImpl<DownloadInfoEntity> callback) {
        Map<String, Object> data = new HashMap<>();
        data.put("app", "djm_server");
        execute(apiService.getAppDownloadUrl(generateRequestBody(data)), callback);
    }


    /**
     * 发送Api请求并拦截处理结果返回
     */
    private <T> T execute(Observable<BaseResponse<T>> observable, final CallbackImpl<T> callback) {
        // onBefore runs synchronously on the calling thread before subscribing and may add a view,
        // so execute is expected to be called from the main thread.
        callback.onBefore();
        // The network call runs on an IO thread, and every callback below is delivered on the main
        // thread.
        observable
                .subscribeOn(Schedulers.io()) //指定 subscribe() 发生在 IO 线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //指定 Subscriber 的回调发生在主线程
                .subscribe(new Subscriber<BaseResponse<T>>() {
                    @Override
                    public void onCompleted() {
                        callback.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onException is followed by onComplete, so the indicator is hidden and
                        // list refresh ended even on network or parse failure.
                        callback.onException(e);
                        callback.onComplete();
                        LogUtils.e(e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseResponse<T> result) {
                        // "Fail" shows the server info as a toast and calls onError with its code.
                        // "Success" calls onSuccess with the data. A missing or other state calls
                        // neither. onComplete follows from onCompleted after onNext.
                        if (!TextUtils.isEmpty(result.getState())) {
                            if (result.getState().equals("Fail")) {
                                ToastUtils.showLong(result.getInfo());
                                callback.onError(result.getCode(), result.getInfo());
                            } else if (result.getState().equals("Success")) {
                                callback.onSuccess(result.getData());
                            }
                        }
                        // Every parsed response is logged as JSON at error level, whatever its
                        // state.
                        LogUtils.e(JSON.toJSONString(result));
                    }
                });
        // Always returns null; results reach the caller only through the callback.
        return null;
    }

    private <T> T download(final Context context, final String fileName, Observable<ResponseBody> observable, final CallbackImpl<File> callback) {
        // Without observeOn, onNext, saveFile and all download callbacks run on an IO thread.
        // onBefore is not called on this path, so no loading view is shown.
        observable.subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        callback.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only onException is called; onComplete is not called on this
                        // path.
                        callback.onException(e);
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        saveFile(context, body, fileName, callback);
                    }
                });
        return null;
    }

    /**
     * Deletes any existing file, then copies the stream in 1 KB chunks; an IOException is passed
     * to onException.
     */
    private void writeFile(InputStream is, File file, CallbackImpl callback) {
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(file);
            byte[] cache = new byte[1024]; //缓冲对象
            int len = -1;
            while ((len = is.read(cache)) != -1) {
                fos.write(cache, 0, len);
            }
            is.close();
            fos.close();
        } catch (IOException e) {
            callback.onException(e);
        }
    }

    /**
     * Streams the body into the cache directory under fileName, reporting percent progress as it
     * goes. Returns the file after onSuccess, or null after onException.
     */
    public File saveFile(Context context, ResponseBody body, String fileName, CallbackImpl<File> callback) {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        try {
            File cache_folder = context.getCacheDir();
            if (!cache_folder.exists()) {
                cache_folder.mkdirs();
            }
            File file = new File(cache_folder, fileName);
            // An existing file is deleted first, so each download starts from an empty file.
            if (file.exists()) {
                file.delete();
            }
            // The total length from the response is the denominator for the progress percentage.
            long total = body.contentLength();
            long current = 0;
            file.createNewFile();

            is = body.byteStream();
            fos = new FileOutputStream(file);
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                current += len;
                // The percentage comes from bytes so far over total, truncated by the int cast:
                // with a total of 10000, the first 2048-byte read gives 20.48, reported as 20.
                callback.onProgress((int) ((current * 1.0f / total) * 100));
            }
            fos.flush();
            // onSuccess runs inside the try, before the finally block closes the streams.
            callback.onSuccess(file);
            return file;

        } catch (Exception e) {
            e.printStackTrace();
            callback.onException(e);
        } finally {
            try {
                if (is != null) is.close();
                if (fos != null) fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 公共参数
     */
    public static Map<String, Object> getPublicParams() {
        Map<String, Object> map = new HashMap<>();
        // Concatenating with "" keeps user_id a String in the body.
        map.put("user_id", "" + SPUtils.getInstance("LoginInfo").getString("user_id", ""));
        map.put("user_token", SPUtils.getInstance("LoginInfo").getString("user_token", ""));
        map.put("gps_gd", SPUtils.getInstance().getString("gps_gd", ""));
        String app_v = AppUtils.getAppName() + ":" + "Android " + Build.VERSION.RELEASE + "-" + "SDK:" + Build.VERSION.SDK_INT + " - 版本:" + AppUtils.getAppVersionName();
        // app_v chains manufacturer, CPU ABI, app name, Android release, SDK level and app version
        // name into one string.
        map.put("app_v", Build.MANUFACTURER + ":" + Build.CPU_ABI + " - " + app_v);
        String imei = SPUtils.getInstance().getString("imei", "");
        if (TextUtils.isEmpty(imei)) {
            SPUtils.getInstance().put("imei", imei);
        }
        // The key miei carries the stored imei value, empty when none is stored.
        map.put("miei", imei);
        map.put("device_model", Build.MODEL);
        return map;
    }

    /**
     * execute calls the hooks in the order onBefore, then onSuccess, onError or onException, then
     * onComplete. Subclasses that override onBefore, onError or onComplete should call super to
     * keep the indicator, logout and list completion behaviour.
     */
    public static abstract class CallbackImpl<T> {
        /**
         * Set only by the Fragment constructors; onComplete uses it to end a BaseListFm refresh.
         */
        private Fragment fragment;
        private final Context context;
        private boolean isShowLoading;
        /**
         * Created only when isShowLoading is true and a context is available; otherwise it stays
         * null and onBefore and onComplete skip it.
         */
        private AVLoadingIndicatorView loading;

        public CallbackImpl(Context context) {
            this.context = context;
        }

        public CallbackImpl(Fragment fragment) {
            this.fragment = fragment;
            // getActivity() can return null when the fragment is not attached, which is why
            // onError and onComplete check context before use.
            this.context = fragment.getActivity();
        }

        public CallbackImpl(Activity context, boolean isShowLoading) {
            this.context = context;
            this.isShowLoading = isShowLoading;
            // The Activity constructor creates the indicator whenever isShowLoading is true.
            if (isShowLoading) {
                this.loading = new AVLoadingIndicatorView(context);
                this.loading.setIndicator("BallPulseIndicator");
            }
        }

        public CallbackImpl(Fragment fragment, boolean isShowLoading) {
            this.fragment = fragment;
            this.context = fragment.getActivity();
            this.isShowLoading = isShowLoading;
            // If the fragment has no activity, no indicator is created, so loading stays null and
            // the show and hide steps are skipped.
            if (isShowLoading && context != null) {
                this.loading = new AVLoadingIndicatorView(context);
                this.loading.setIndicator("BallPulseIndicator");
            }
        }

        public void onSuccess(T response) {
        }

        public void onBefore() {
            // The indicator is only ever built from an Activity, so the cast to Activity holds. It
            // is centred in the content root of that activity.
            if (isShowLoading && loading != null) {
                ((ViewGroup) ((Activity) context).findViewById(android.R.id.content)).addView(loading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                loading.show();
            }
        }

        /**
         * 有错误，错误码 1004 时退出登录
         */
        public void onError(String code, String info) {
            // Only code "1004" with an Activity context logs out through MainAc.actionLogout and
            // finishes that activity; by default every other code does nothing.
            if (code.equals("1004") && context != null && context instanceof Activity) {
                MainAc.actionLogout(context);
                ((Activity) context).finish();
            }
        }

        public void onException(Throwable throwable) {
        }

        /**
         * Ends the list refresh when the context is a BaseListAc or the fragment a BaseListFm;
         * both can apply. The indicator is then hidden.
         */
        public void onComplete() {
            if (context != null && context instanceof BaseListAc) {
                BaseListAc baseListAc = (BaseListAc) context;
                baseListAc.complete();
            }
            if (fragment != null && fragment instanceof BaseListFm) {
                BaseListFm baseListFm = (BaseListFm) fragment;
                baseListFm.complete();
            }
            if (isShowLoading && loading != null) {
                loading.hide();
            }
        }

        /**
         * Receives a 0 to 100 percentage from saveFile, called on the IO thread.
         */
        public void onProgress(int current) {
        }
    }
}
