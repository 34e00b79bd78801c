/*
 * Declares the Retrofit endpoints the app calls on its backend. Every method except download is a
 * form-encoded POST to index.php, where the m, c and a query values pick the server action. The
 * caller's map is sent as the form body, and the reply arrives as an rx Observable of BaseResponse
 * wrapping the payload type. That payload may be an entity class, a BaseListEntity page, an
 * ArrayList or a fastjson JSONObject. Paths with a leading slash resolve from the host root of the
 * base URL, and those without resolve from the base URL's own path, so the two forms reach the
 * same script only when that path is empty.
 */
package com.fenvobex.djmuser.network;

import com.alibaba.fastjson.JSONObject;
import com.fenvobex.commonmodule.entity.BaseListEntity;
import com.fenvobex.commonmodule.entity.DownloadInfoEntity;
import com.fenvobex.commonmodule.entity.UpdateEntity;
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

import java.util.ArrayList;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiService {

    /**
     * 检查app更新
     */
    @FormUrlEncoded
    @POST("/index.php?m=Drive&c=Common&a=checkUpdate")
    Observable<BaseResponse<UpdateEntity>> checkUpdate(@FieldMap Map<String, Object> params);

    /**
     * 注册推送账号
     * devicetoken 友盟的设备标识(110)个字符串
     */
    @FormUrlEncoded
    @POST("/index.php?m=Drive&c=Push&a=registerPush")
    Observable<BaseResponse<JSONObject>> registerPush(@FieldMap Map<String, Object> params);

    /**
     * 验证码输入正确后的登录
     *
     * 参数
     *
     * phone 手机号
     * code 验证码
     * account_id push_register注册返回的接口
     */
    @FormUrlEncoded
    @POST("/index.php?m=Drive&c=Login&a=fastLoginWithPhone")
    Observable<BaseResponse<JSONObject>> fastLoginWithPhone(@FieldMap Map<String, Object> params);

    /**
     * 验证码是否正确登录
     */
    @FormUrlEncoded
    @POST("/index.php?m=Drive&c=Login&a=loginWithPhone")
    Observable<BaseResponse<JSONObject>> loginWithPhone(@FieldMap Map<String, Object> params);

    /**
     * 获取用户余额和优惠券
     *
     */
    @FormUrlEncoded
    @POST("/index.php?m=Drive&c=Finance&a=getUserBalance")
    Observable<BaseResponse<BalanceEntity>> getUserBalance(@FieldMap Map<String, Object> params);

    /**
     * 获取优惠券列表
     *
     * uid/token/page
     */
    @FormUrlEncoded
    @POST("/index.php?m=Drive&c=Coupon&a=getCouponList")
    Observable<BaseResponse<CouponInfoEntity>> getCouponList(@FieldMap Map<String, Object> params);

    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("/index.php?m=Drive&c=User&a=getUserInfo")
    Observable<BaseResponse<JSONObject>> getUserInfo(@FieldMap Map<String, Object> params);

    /**
     * 获取收货地址列表:
     *
     */
    @FormUrlEncoded
    @POST("index.php?m=Drive&c=Address&a=getUserAddrs")
    Observable<BaseResponse<ArrayList<UserAddressEntity>>> getUserAddrs(@FieldMap Map<String, Object> params);

    /**
     * 添加收货地址
     * uid,token,receiver,phone,province,city,district,town,detail
     * receiver:收件人
     * phone：手机号码
     * province:省级
     * city:市级
     * district:区级
     * town:街道(三级没有默认为"0",两级三级都没有默认为"0")
     * detail：街道门牌号
     * token:最新传入的token
     */
    @FormUrlEncoded
    @POST("index.php?m=Drive&c=Address&a=addUserAddr")
    Observable<BaseResponse<Object>> addUserAddr(@FieldMap Map<String, Object> params);

    /**
     * 绑定 忘记密码
     */
    @FormUrlEncoded
    @POST("/index.php?m=Drive&c=Login&a=forgetPassword")
    Observable<BaseResponse<Object>> forgetPassword(@FieldMap Map<String, Object> params);

    /**
     * 删除地址
     */
    @FormUrlEncoded
    @POST("/index.php?m=Drive&c=Address&a=deleteUserAddr")
    Observable<BaseResponse<Object>> deleteUserAddr(@FieldMap Map<String, Object> params);

    /**
     * 绑定 注册
     */
    @FormUrlEncoded
    @POST("index.php?m=Drive&c=Register&a=regWithPhone")
    Observable<BaseResponse<Object>> regWithPhone(@FieldMap Map<String, Object> params);

    /**
     * 提交订单
     */
    @FormUrlEncoded
    @POST("index.php?m=Drive&c=My&a=addOrder")
    Observable<BaseResponse<OrderInfoEntity>> addOrder(@FieldMap Map<String, Object> params);

    /**
     * 根据用户位置城市获取该城市跑腿电话
     */
    @FormUrlEncoded
    @POST("/index.php?m=Drive&c=Common&a=getLocalphone")
    Observable<BaseResponse<JSONObject>> getLocalphone(@FieldMap Map<String, Object> params);

    /**
     * 获取已发布的订单
     * uid token
     */
    @FormUrlEncoded
    @POST("/index.php?m=Drive&c=Order&a=getReleaseList")
    Observable<BaseResponse<BaseListEntity<OrderDetailEntity>>> getReleaseList(@FieldMap Map<String, Object> params);


    /**
     * 消息列表
     */
    @FormUrlEncoded
    @POST("/index.php?m=Drive&c=Message&a=getMessage")
    Observable<BaseResponse<MessageInfoEntity>> getMessage(@FieldMap Map<String, Object> params);

    /**
     * 消息一键已读
     *
     */
    @FormUrlEncoded
    @POST("/index.php?m=Drive&c=Message&a=readMessageAll")
    Observable<BaseResponse<Object>> readMessageAll(@FieldMap Map<String, Object> params);

    /**
     * 获取订单的详细信息
     */
    @FormUrlEncoded
    @POST("/index.php?m=Drive&c=Order&a=getOrderInfo")
    Observable<BaseResponse<OrderDetailEntity>> getOrderInfo(@FieldMap Map<String, Object> params);

    /**
     * 获取订单支付信息
     * 参数
     * oid 订单
     */
    @FormUrlEncoded
    @POST("index.php?m=Drive&c=My&a=getOrderPrepayInfo")
    Observable<BaseResponse<OrderPrepayInfoEntity>> getOrderPrepayInfo(@FieldMap Map<String, Object> params);

    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST("index.php?m=Drive&c=My&a=cancelOrder")
    Observable<BaseResponse<Object>> cancelOrder(@FieldMap Map<String, Object> params);

    /**
     * 订单付款
     */
    @FormUrlEncoded
    @POST("index.php?m=Drive&c=My&a=payOrder")
    Observable<BaseResponse<Object>> payOrder(@FieldMap Map<String, Object> params);

    /**
     * 已付款 点击取消
     */
    @FormUrlEncoded
    @POST("/index.php?m=Drive&c=My&a=getCancelPrice")
    Observable<BaseResponse<JSONObject>> getCancelPrice(@FieldMap Map<String, Object> params);

    /**
     * 已付款 确定充值
     */
    @FormUrlEncoded
    @POST("index.php?m=Drive&c=My&a=getOrderPrepayInfoForCancel")
    Observable<BaseResponse<OrderPrepayInfoEntity>> getOrderPrepayInfoForCancel(@FieldMap Map<String, Object> params);

    /**
     * 已付款取消 支付
     */
    @FormUrlEncoded
    @POST("index.php?m=Drive&c=My&a=payOrderForCancel")
    Observable<BaseResponse<Object>> payOrderForCancel(@FieldMap Map<String, Object> params);

    /**
     * 获取用户的账户流水列表
     */
    @FormUrlEncoded
    @POST("/index.php?m=Drive&c=Finance&a=getUserBillList")
    Observable<BaseResponse<BillInfoEntity>> getUserBillList(@FieldMap Map<String, Object> params);

    /**
     * 获取预定义的充值金额
     */
    @FormUrlEncoded
    @POST("/index.php?m=Drive&c=Finance&a=getRechargePredefine")
    Observable<BaseResponse<RechargePrepayInfoEntity>> getRechargePredefine(@FieldMap Map<String, Object> params);

    /**
     * 评价订单
     */
    @FormUrlEncoded
    @POST("/index.php?m=Drive&c=My&a=appraiseOrder")
    Observable<BaseResponse<Object>> appraiseOrder(@FieldMap Map<String, Object> params);

    /**
     * 获取app下载地址
     */
    @FormUrlEncoded
    @POST("/index.php?m=Drive&c=Common&a=getAppDownloadUrl")
    Observable<BaseResponse<DownloadInfoEntity>> getAppDownloadUrl(@FieldMap Map<String, Object> params);

    /**
     * 根据省份名称获取市
     */
    @FormUrlEncoded
    @POST("/index.php?m=Drive&c=Common&a=getCityByProvince")
    Observable<BaseResponse<JSONObject>> getCityByProvince(@FieldMap Map<String, Object> params);

    /**
     * 获取省
     */
    @FormUrlEncoded
    @POST("/index.php?m=Drive&c=Common&a=getProvince")
    Observable<BaseResponse<JSONObject>> getProvince(@FieldMap Map<String, Object> params);

    /**
     * 根据市名称获取区
     */
    @FormUrlEncoded
    @POST("/index.php?m=Drive&c=Common&a=getDistrictByCity")
    Observable<BaseResponse<JSONObject>> getDistrictByCity(@FieldMap Map<String, Object> params);

    /**
     * 获取订单价格信息
     */
    @FormUrlEncoded
    @POST("index.php?m=Drive&c=OrderPrice&a=getPriceCalc")
    Observable<BaseResponse<CalcPriceEntity>> getPriceCalc(@FieldMap Map<String, Object> params);

    /**
     * 获取短信
     */
    @FormUrlEncoded
    @POST("/index.php?m=Drive&c=Common&a=checkServerMSG")
    Observable<BaseResponse<Object>> checkServerMSG(@FieldMap Map<String, Object> params);

    @GET
    @Streaming
    Observable<ResponseBody> download(@Url String url);

}
