/*
 * Runs the main ride-booking screen on a map. The start point comes from the first location fix or
 * from an address picker, and the end point comes from a picker. Once both address labels have
 * text, showDetail runs a drive-route search and a price request; the submit button needs the
 * price_id that request returns. Picker results reach setStartInfo or setEndInfo through
 * onActivityResult, and these store the request fields and place markers. Coordinates use -1 to
 * mean not set, which gates camera moves, location requests and marker placement, while resetData
 * clears everything after an order or a back press.
 */
package com.fenvobex.djmuser.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fenvobex.commonmodule.common.SelectCityAc;
import com.fenvobex.commonmodule.entity.CityEntity;
import com.fenvobex.commonmodule.entity.UpdateEntity;
import com.fenvobex.commonmodule.util.PermissionSetting;
import com.fenvobex.djmuser.R;
import com.fenvobex.djmuser.databinding.AcMainBinding;
import com.fenvobex.djmuser.entity.CalcPriceEntity;
import com.fenvobex.djmuser.entity.OrderInfoEntity;
import com.fenvobex.djmuser.entity.UserAddressEntity;
import com.fenvobex.djmuser.network.Api;
import com.fenvobex.gaodemodule.GaoDeLocationUtil;
import com.fenvobex.gaodemodule.activity.BaseMapAc;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 主界面
 */

public class MainAc extends BaseMapAc<AcMainBinding> implements RouteSearch.OnRouteSearchListener {

    /**
     * Request codes for the search-based address pickers; onActivityResult handles both in one
     * branch and tells start from end only by the code.
     */
    private static final int REQUEST_CODE_QUERY_START_ADDRESS = 1;
    private static final int REQUEST_CODE_QUERY_END_ADDRESS = 2;

    /**
     * Request codes for the saved-address picker; unlike the search branch, their results are
     * null-checked before use.
     */
    private static final int REQUEST_CODE_SELECT_START_ADDRESS = 4;
    private static final int REQUEST_CODE_SELECT_END_ADDRESS = 5;

    /**
     * One marker per end; setStartLocation and setEndLocation destroy the old marker before
     * creating a new one, and navStartToEnd needs both to be non-null.
     */
    private Marker mStartMarker;
    private Marker mEndMarker;

    private String start_city;// 起点城市
    private String end_city;// 终点城市
    private String start_location_gd;// 起点gps poi经纬度，格式：经度，纬度
    private String end_location_gd;// 终点gps poi经纬度，格式：经度，维度
    private String district_name;// 区域名称
    private String township;// 街道/乡镇名称
    private String start_detail;// 起点详细地址
    private String end_detail;// 终点详细地址
    private String startAddressName;// 起点地址名称
    private String endAddressName;// 终点地址名称

    /**
     * -1 means no point chosen yet. Whether endLat and endLong are both -1 decides if onResume
     * calls startLocation and if setStartInfo moves the camera.
     */
    private double startLat = -1;
    private double startLong = -1;
    private double endLat = -1;
    private double endLong = -1;

    /**
     * Id of the latest price quote. The showDetail callback sets it, resetEndInfo clears it, and
     * submit refuses to order while it is empty.
     */
    private String price_id;

    /**
     * Shows prices with two decimals, e.g. "12.5" becomes "12.50".
     */
    private final DecimalFormat format = new DecimalFormat("0.00");

    /**
     * Finishes the calling activity so it does not stay under this screen.
     */
    public static void actionStart(Activity activity) {
        Intent intent = new Intent(activity, MainAc.class);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Clears the "LoginInfo" preferences before relaunching with the logout flag; the flag is read
     * only in onNewIntent, which then opens LoginAc and closes this screen.
     */
    public static void actionLogout(Context context) {
        SPUtils.getInstance("LoginInfo").clear();
        Intent intent = new Intent(context, MainAc.class);
        intent.putExtra("logout", true);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getBooleanExtra("logout", false)) {
            LoginAc.actionStart(this);
            finish();
        }
    }

    @Override
    protected PermissionSetting initPermission() {
        PermissionSetting permissionSetting = new PermissionSetting();
        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET};
        permissionSetting.setPermissions(permissions);

        permissionSetting.setMessage("即将申请保存文件权限");
        permissionSetting.setTitle("申请权限");
        permissionSetting.setRequestCode(2001);
        return permissionSetting;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_main;
    }

    @Override
    protected void initView() {
        // Pan mode makes the window shift rather than resize when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected void initData() {
        checkUpdate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // startLocation runs only while both end coordinates are still -1, so resuming with an end
        // point chosen does not call it.
        if (endLat == -1 && endLong == -1) {
            startLocation();
        }
    }

    private void checkUpdate() {
        // Shows a dialog only when the server reports need_update. The positive button opens a
        // 0–100 progress dialog, downloads from the given URL and hands the finished file to the
        // installer.
        Api.request().checkUpdate(new Api.CallbackImpl<UpdateEntity>(MainAc.this) {
            @Override
            public void onSuccess(UpdateEntity data) {
                if (data.isNeed_update()) {
                    new AlertDialog.Builder(MainAc.this)
                            .setTitle("版本更新")//设置对话框标题
                            .setMessage(data.getData().getDescription())//设置显示的内容
                            .setIcon(R.mipmap.ic_launcher)
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {//添加返回按钮
                                @Override
                                public void onClick(DialogInterface dialog, int which) {//响应事件
                                    dialog.cancel();
                                }
                            }).setPositiveButton("开始下载", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {//响应事件
                            MainAc.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dialog.cancel();
                                    final ProgressDialog progressDialog = new ProgressDialog(MainAc.this);
                                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                    progressDialog.setMax(100);
                                    ToastUtils.showShort("开始下载新版本");
                                    Api.request().download(MainAc.this, data.getData().getDownload_url(), new Api.CallbackImpl<File>(MainAc.this) {
                                        @Override
                                        public void onSuccess(File file) {
                                            progressDialog.cancel();
                                            AppUtils.installApp(file);
                                        }

                                        @Override
                                        public void onProgress(final int progress) {
                                            // Each progress value is posted to the UI thread
                                            // before it touches the dialog.
                                            MainAc.this.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    progressDialog.setProgress(progress);
                                                }
                                            });
                                        }
                                    });
                                    progressDialog.show();
                                }
                            });

                        }
                    }).create().show();
                }
            }
        });
    }

    @Override
    protected void initListener() {
        binding.tvStartAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both search pickers use AddressQueryAc and differ only in prompt text and
                // request code.
                AddressQueryAc.actionStart(MainAc.this, "您在哪儿上车", REQUEST_CODE_QUERY_START_ADDRESS);
            }
        });
        binding.tvEndAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressQueryAc.actionStart(MainAc.this, "您在哪儿下车", REQUEST_CODE_QUERY_END_ADDRESS);
            }
        });
        binding.tvCommonStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddressMyAc.actionStart(MainAc.this, REQUEST_CODE_SELECT_START_ADDRESS);
            }
        });
        binding.tvCommonEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddressMyAc.actionStart(MainAc.this, REQUEST_CODE_SELECT_END_ADDRESS);
            }
        });
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The account comes from the default preferences, and null is sent as an empty
                // string. No order is placed until a quote has supplied price_id.
                String account = SPUtils.getInstance().getString("current_account");
                if (TextUtils.isEmpty(price_id)) {
                    ToastUtils.showShort("未获取价格");
                    return;
                }
                Api.request().addOrder(price_id, "", account == null ? "" : account, "", new Api.CallbackImpl<OrderInfoEntity>(MainAc.this) {
                    @Override
                    public void onSuccess(OrderInfoEntity data) {
                        // Once the order screen opens, resetData clears both ends so the next
                        // booking starts from the current location.
                        OrderDetailAc.actionStart(MainAc.this, data.getOrder_id());
                        resetData();
                    }
                });
            }
        });
        binding.ivMy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyAc.actionStart(MainAc.this);
            }
        });
        binding.tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectCityAc.actionStart(MainAc.this);
            }
        });
    }

    /**
     * Stores the start fields that the price request sends and places the start marker. The
     * location string puts longitude first, e.g. lat 30.5, lon 114.3 gives "114.3,30.5". The
     * camera centres on the start only while no end point exists.
     */
    private void setStartInfo(String startCityName, double startLatitude, double startLongitude, String districtName, String townshipName, String startAddrName, String startAddrDetail) {
        start_city = startCityName; // 起点城市
        start_location_gd = startLongitude + "," + startLatitude;// 起点gps poi经纬度，格式：经度，纬度
        district_name = districtName;// 区域名称
        township = townshipName;// 街道/乡镇名称
        start_detail = startAddrDetail;// 起点详细地址
        startAddressName = startAddrName;
        binding.tvStartAddress.setText(startAddressName);
        setStartLocation(startLatitude, startLongitude);
        if (endLat == -1 && endLong == -1) {
            moveFocusCenter(startLat, startLong);
        }
    }

    private void resetStartInfo() {
        // Restores every start field from the latest location stored by GaoDeLocationUtil rather
        // than from a picker.
        start_city = GaoDeLocationUtil.getInstance(this).getCurrentCityName(); // 起点城市
        start_location_gd = GaoDeLocationUtil.getInstance(this).getCurrentGps();// 起点gps poi经纬度，格式：经度，纬度
        district_name = GaoDeLocationUtil.getInstance(this).getCurrentDistrictName();// 区域名称
        township = GaoDeLocationUtil.getInstance(this).getCurrentTownship();// 街道/乡镇名称
        start_detail = GaoDeLocationUtil.getInstance(this).getCurrentAddressDetail();// 起点详细地址
        startLat = GaoDeLocationUtil.getInstance(this).getCurrentLatitude();
        startLong = GaoDeLocationUtil.getInstance(this).getCurrentLongitude();
        startAddressName = GaoDeLocationUtil.getInstance(this).getCurrentAddressName();
        binding.tvStartAddress.setText(startAddressName);
        setStartLocation(startLat, startLong);
    }

    private void setEndInfo(String endCityName, double endLatitude, double endLongitude, String endAddrName,
                            String endAddrDetail) {
        end_city = endCityName;// 终点城市
        end_location_gd = endLongitude + "," + endLatitude;// 终点gps poi经纬度，格式：经度，维度
        end_detail = endAddrDetail;// 终点详细地址
        endAddressName = endAddrName;
        binding.tvEndAddress.setText(endAddressName);
        setEndLocation(endLatitude, endLongitude);
    }

    private void resetEndInfo() {
        // Clears the end side and the quote. With the end label empty, showDetail returns early,
        // and with price_id null, submit is refused until a new quote arrives.
        end_city = "";// 终点城市
        end_location_gd = "";// 终点gps poi经纬度，格式：经度，维度
        end_detail = "";// 终点详细地址
        endAddressName = "";
        endLat = -1;
        endLong = -1;
        binding.tvEndAddress.setText("");
        binding.tvPrice.setText("0.00");
        price_id = null;
    }

    private void resetData() {
        // Order matters: the end is cleared before showDetail runs, so the empty end label makes
        // showDetail return without a route search or price request.
        clearMarker();
        resetStartInfo();
        resetEndInfo();
        showDetail();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // showDetail runs even when the picker returned nothing, and it quotes again if both
        // labels are still filled.
        if (requestCode == REQUEST_CODE_QUERY_START_ADDRESS || requestCode == REQUEST_CODE_QUERY_END_ADDRESS) {
            if (data != null && data.hasExtra("user_address_entity")) {
                UserAddressEntity userAddressEntity = (UserAddressEntity) data.getSerializableExtra("user_address_entity");
                if (requestCode == REQUEST_CODE_QUERY_START_ADDRESS) {
                    // Latitude and longitude arrive as strings and are parsed here.
                    setStartInfo(userAddressEntity.getCity_name(), Double.parseDouble(userAddressEntity.getLatitude_gd()), Double.parseDouble(userAddressEntity.getLongitude_gd()), userAddressEntity.getDistrict_name(), userAddressEntity.getTownship_name(), userAddressEntity.getAddr(), userAddressEntity.getAddr_detail());
                } else {
                    setEndInfo(userAddressEntity.getCity_name(), Double.parseDouble(userAddressEntity.getLatitude_gd()), Double.parseDouble(userAddressEntity.getLongitude_gd()), userAddressEntity.getAddr(), userAddressEntity.getAddr_detail());
                }
            }
            showDetail();
        } else if (requestCode == REQUEST_CODE_SELECT_START_ADDRESS) {
            if (data != null && data.hasExtra("user_address_entity")) {
                UserAddressEntity userAddressEntity = (UserAddressEntity) data.getSerializableExtra("user_address_entity");
                if (userAddressEntity != null) {
                    setStartInfo(userAddressEntity.getCity_name(), Double.parseDouble(userAddressEntity.getLatitude_gd()), Double.parseDouble(userAddressEntity.getLongitude_gd()), userAddressEntity.getDistrict_name(), userAddressEntity.getTownship_name(), userAddressEntity.getAddr(), userAddressEntity.getAddr_detail());
                }
            }
            showDetail();
        } else if (requestCode == REQUEST_CODE_SELECT_END_ADDRESS) {
            if (data != null && data.hasExtra("user_address_entity")) {
                UserAddressEntity userAddressEntity = (UserAddressEntity) data.getSerializableExtra("user_address_entity");
                if (userAddressEntity != null) {
                    setEndInfo(userAddressEntity.getCity_name(),
                            Double.parseDouble(userAddressEntity.getLatitude_gd()),
                            Double.parseDouble(userAddressEntity.getLongitude_gd()),
                            userAddressEntity.getAddr(),
                            userAddressEntity.getAddr_detail());
                }
            }
            showDetail();
        } else {
            // A result with code 898989 carrying a CityEntity sets the city label to
            // "province-city"; it changes no start or end field.
            if (requestCode == 898989) {
                if (data != null && data.hasExtra("CityEntity")) {
                    CityEntity cityEntity = (CityEntity) data.getSerializableExtra("CityEntity");
                    binding.tvCity.setText(cityEntity.getProvince_name() + "-" + cityEntity.getCity_name());
                }
            }
        }
    }

    /**
     * 驾车路线规划
     */
    private void navStartToEnd() {
        // Does nothing until both markers exist; the route result arrives asynchronously in
        // onDriveRouteSearched.
        if (mStartMarker == null || mEndMarker == null) {
            return;
        }
        RouteSearch routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
        LatLonPoint startPoint = new LatLonPoint(mStartMarker.getPosition().latitude, mStartMarker.getPosition().longitude);
        LatLonPoint endPoint = new LatLonPoint(mEndMarker.getPosition().latitude, mEndMarker.getPosition().longitude);
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        RouteSearch.DriveRouteQuery driveRouteQuery = new RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DRIVING_SINGLE_DEFAULT, null, null, "");//第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        routeSearch.calculateDriveRouteAsyn(driveRouteQuery);//异步路径规划驾车模式查询
    }

    /**
     * Stores the coordinates even when they are -1 but creates a marker only for a real point. The
     * old marker is destroyed first, so the map holds at most one start marker.
     */
    private void setStartLocation(Double lat, Double lon) {
        startLat = lat;
        startLong = lon;
        if (startLat == -1 || startLong == -1) {
            return;
        }
        if (mStartMarker != null) {
            mStartMarker.destroy();
            mStartMarker = null;
        }
        mStartMarker = createMarker(lat, lon, R.mipmap.start);
    }

    /**
     * Works like setStartLocation, for the end point and its marker.
     */
    private void setEndLocation(Double lat, Double lon) {
        endLat = lat;
        endLong = lon;
        if (endLat == -1 || endLong == -1) {
            return;
        }
        if (mEndMarker != null) {
            mEndMarker.destroy();
            mEndMarker = null;
        }
        mEndMarker = createMarker(lat, lon, R.mipmap.end);
    }

    /**
     * Runs only when both address labels have text, then starts the route search and the price
     * request side by side. The reply's price_id is always stored, but the price label changes
     * only when a non-empty price string comes back.
     */
    private void showDetail() {
        // 设置价格详情
        if (TextUtils.isEmpty(binding.tvStartAddress.getText().toString()) || TextUtils.isEmpty(binding.tvEndAddress.getText().toString())) {
            return;
        }
        navStartToEnd();
        Api.request().getPriceCalc(start_city, end_city, start_location_gd, end_location_gd, startAddressName, endAddressName, district_name, township, start_detail, end_detail, "0", new Api.CallbackImpl<CalcPriceEntity>(this) {
            @Override
            public void onSuccess(CalcPriceEntity data) {
                price_id = data.getPrice_id();
                if (!TextUtils.isEmpty(data.getPrice())) {
                    binding.tvPrice.setText(format.format(Double.parseDouble(data.getPrice())));
                }
            }
        });
    }

    @Override
    protected MapView getMapView() {
        return binding.mvMap;
    }

    @Override
    protected void onFirstLocation(AMapLocation aMapLocation, RegeocodeAddress locationAddress) {
        // Nothing happens when the fix has no POI name, and an empty name falls back to the
        // reverse-geocoded formatted address. The city label then shows start city and district
        // joined by "-".
        if (aMapLocation.getPoiName() != null) {
            String poiName = aMapLocation.getPoiName();
            if (TextUtils.isEmpty(poiName)) {
                poiName = locationAddress.getFormatAddress();
            }
            setStartInfo(locationAddress.getCity(), aMapLocation.getLatitude(), aMapLocation.getLongitude(), locationAddress.getDistrict(), locationAddress.getTownship(), poiName, aMapLocation.getAddress());
            binding.tvCity.setText(start_city + "-" + district_name);
        }
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
        // After the base handler runs, both markers are rebuilt from the stored coordinates. Each
        // setter destroys its old marker and skips a side still at -1.
        super.onDriveRouteSearched(driveRouteResult, errorCode);
        setStartLocation(startLat, startLong);
        setEndLocation(endLat, endLong);
    }

    /**
     * Time of the last back press that reset the screen; starting at 0 makes the first press
     * always a reset.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Back presses more than 1500 ms apart reset the booking, and a second press within
            // 1500 ms exits. E.g. a press at 10000 ms resets and records 10000; a press at 11000
            // ms sees 1000 ≤ 1500 and finishes. Returning true stops the default back handling.
            if (System.currentTimeMillis() - exitTime > 1500) {
                resetData();
                exitTime = System.currentTimeMillis();
            } else {
                ToastUtils.showShort("退出应用");
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
