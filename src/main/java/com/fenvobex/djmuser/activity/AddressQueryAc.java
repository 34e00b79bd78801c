/*
 * Searches points of interest with the AMap PoiSearch service as the user types, and turns a
 * tapped result into a UserAddressEntity returned to the caller. Typing is debounced through
 * mHandler: each text change resets page to 1, stores the trimmed keyword and schedules search 200
 * ms later. search queries the city cached in SPUtils, sorted by distance from the cached lat/lng,
 * 20 items per page. onPoiSearched then fills the list, advances page and adds the keyword to a
 * history kept as a JSON array under "address_query". While there are no results, that history
 * shows as tappable tags in place of the list.
 */
package com.fenvobex.djmuser.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import co.lujun.androidtagview.TagView;

import com.alibaba.fastjson.JSON;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.fenvobex.commonmodule.activity.BaseListAc;
import com.fenvobex.commonmodule.common.SelectCityAc;
import com.fenvobex.djmuser.R;
import com.fenvobex.djmuser.databinding.TopSelectAddressBinding;
import com.fenvobex.djmuser.entity.UserAddressEntity;
import com.fenvobex.djmuser.network.Api;
import com.fenvobex.gaodemodule.GaoDeLocationUtil;

import java.util.ArrayList;
import java.util.List;

public class AddressQueryAc extends BaseListAc<PoiItem> implements PoiSearch.OnPoiSearchListener {

    /**
     * Requires login; otherwise LoginAc opens and the caller gets no result from this launch. The
     * hint text labels the search field.
     */
    public static void actionStart(Activity activity,String editViewHintText, int requestCode) {
        if(Api.isLogin()) {
            Intent intent = new Intent(activity, AddressQueryAc.class);
            intent.putExtra("editViewHintText", editViewHintText);
            activity.startActivityForResult(intent, requestCode);
        } else {
            LoginAc.actionStart(activity);
        }
    }

    /**
     * Message id of the debounced search; the handler runs search only for this id.
     */
    private static final int RC_SEARCH = 102;

    private String keyword;
    private PoiSearch mPoiSearch;
    private String cityName;

    /**
     * Bound to the main looper, so search and the list updates it causes run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == RC_SEARCH) {
                search();
            }
        }
    };


    private TopSelectAddressBinding mTopBinding;

    @Override
    protected View getTopView(RelativeLayout parent) {
        // The shared top bar is hidden because the inflated search bar takes its place.
        binding.includeTopBar.rlTopBar.setVisibility(View.GONE);
        mTopBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.top_select_address, parent, false);
        mTopBinding.etAddress.setHint(getIntent().getStringExtra("editViewHintText"));
        mTopBinding.etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: drop a pending search and schedule one for the latest text
                if (mHandler.hasMessages(RC_SEARCH)) {
                    mHandler.removeMessages(RC_SEARCH);
                }
                page = 1;
                keyword = s.toString().trim();
                // For example, typing "ab" within 200 ms removes the search queued for "a", so
                // only "ab" is searched.
                mHandler.sendEmptyMessageDelayed(RC_SEARCH, 200);
            }
        });
        mTopBinding.tvSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes with RESULT_OK but no data, so a caller looking for a
                // "user_address_entity" extra finds none.
                setResult(RESULT_OK);
                finish();
            }
        });
        // Limits the history tags to three lines.
        mTopBinding.tclTag.setMaxLines(3);
        mTopBinding.tclTag.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                keyword = text;
                mTopBinding.etAddress.requestFocus();
                // setText runs before search() so the watcher has already reset page to 1. The
                // delayed search the watcher queues is dropped, as search() runs now.
                mTopBinding.etAddress.setText(text);
                mTopBinding.etAddress.setSelection(text.length());
                mHandler.removeMessages(RC_SEARCH);
                search();
            }

            @Override
            public void onTagCrossClick(int position) {

            }

            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onSelectedTagDrag(int position, String text) {

            }
        });
        mTopBinding.tvClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty stored string is read back by setQueryList as an empty list, so the
                // tags and the clear button end up hidden.
                SPUtils.getInstance().put("address_query", "");
                mTopBinding.tclTag.setTags();
                setQueryList(null);
            }
        });
        return mTopBinding.getRoot();
    }

    /**
     * Reads the stored history and appends text only if it is non-empty and not already present,
     * so there are no duplicates and the oldest entry comes first; a changed list is saved back.
     * The method then picks what to show: the tags and the clear button appear only when there are
     * no results and the history is not empty.
     */
    private void setQueryList(String text) {
        String addressQuery = SPUtils.getInstance().getString("address_query");
        List<String> queries;
        if (TextUtils.isEmpty(addressQuery)) {
            queries = new ArrayList<>();
        } else {
            queries = JSON.parseArray(addressQuery, String.class);
        }
        if (!TextUtils.isEmpty(text) && !queries.contains(text)) {
            queries.add(text);
            SPUtils.getInstance().put("address_query", JSON.toJSONString(queries));
        }
        if (getData() == null || getData().size() == 0) {
            if (queries.size() > 0) {
                binding.includeFreshGroup.srlGroup.setVisibility(View.GONE);
                mTopBinding.tclTag.setVisibility(View.VISIBLE);
                mTopBinding.tclTag.setTags(queries);
                mTopBinding.tvClear.setVisibility(View.VISIBLE);
            } else {
                binding.includeFreshGroup.srlGroup.setVisibility(View.VISIBLE);
                mTopBinding.tclTag.setVisibility(View.GONE);
                mTopBinding.tclTag.setTags();
                mTopBinding.tvClear.setVisibility(View.GONE);
            }
        } else {
            mTopBinding.tclTag.setVisibility(View.GONE);
            binding.includeFreshGroup.srlGroup.setVisibility(View.VISIBLE);
            // The tags are refreshed even while hidden, so they are current when the results empty
            // out.
            mTopBinding.tclTag.setTags(queries);
            mTopBinding.tvClear.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.rv_address_item;
    }

    @Override
    protected void initListener() {
        mTopBinding.tvCity.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectCityAc.actionStart(AddressQueryAc.this);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        setData();
    }

    private void setData() {
        // Read again on each resume, so a city chosen in SelectCityAc shows on return.
        cityName = SPUtils.getInstance().getString("city_name");
        mTopBinding.tvCity.setText(cityName);
    }

    private void search() {
        // An empty keyword clears the results and falls back to the history view instead of
        // running a query.
        if (!TextUtils.isEmpty(keyword)) {
            cityName = SPUtils.getInstance().getString("city_name");
            PoiSearch.Query query = new PoiSearch.Query(keyword, "", cityName);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）

            query.setPageSize(20);// 设置每页最多返回多少条poiitem
            query.setPageNum(page);// 设置查询页码

            query.setDistanceSort(true);

            // Keeps results inside the given city instead of letting them come from other cities.
            query.setCityLimit(true);

            // Distance sorting is measured from the position cached in SPUtils as the floats "lat"
            // and "lng".
            LatLonPoint local = new LatLonPoint(SPUtils.getInstance().getFloat("lat"), SPUtils.getInstance().getFloat("lng"));
            query.setLocation(local);
            // A new PoiSearch is built for each call, and its reply arrives in onPoiSearched.
            mPoiSearch = new PoiSearch(this, query);
            mPoiSearch.setOnPoiSearchListener(this);
            mPoiSearch.setQuery(query);
            mPoiSearch.searchPOIAsyn();
        } else {
            clear();
            setQueryList(null);
        }
    }

    @Override
    protected void initListData() {
        setQueryList(null);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.tv_address_name, item.getTitle());
        helper.setText(R.id.tv_address_detail, item.getSnippet());
        helper.setVisible(R.id.tv_delete, false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The tapped result is reverse-geocoded to fill township, district and city; title,
        // snippet and coordinates come from the returned item, and the coordinates are stored as
        // strings.
        GaoDeLocationUtil.getInstance(AddressQueryAc.this).gpsToInfo(getItem(position),new GaoDeLocationUtil.RegeocodeSearchListener() {
            @Override
            public void onSuccess(RegeocodeAddress address,PoiItem item) {
                UserAddressEntity userAddressEntity = new UserAddressEntity();
                userAddressEntity.setTownship_name(address.getTownship());
                userAddressEntity.setDistrict_name(address.getDistrict());
                userAddressEntity.setAddr(item.getTitle());
                userAddressEntity.setAddr_detail(item.getSnippet());
                userAddressEntity.setLatitude_gd(item.getLatLonPoint().getLatitude()+"");
                userAddressEntity.setCity_name(address.getCity());
                userAddressEntity.setLongitude_gd(item.getLatLonPoint().getLongitude()+"");
                Intent intent = new Intent();
                intent.putExtra("user_address_entity", userAddressEntity);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is not changed here because onPoiSearched advances it after each successful page;
        // for example, after page 1 loads, page is 2 and this call fetches page 2.
        search();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        search();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int status) {
        // Stops the refresh or load-more indicator first, so it also ends when the search failed.
        complete();
        // 1000 is the search's success code; a failed search keeps the list as it is.
        if (status != 1000)
            return;
        // The visibility check below runs after clearing but before the new items are added, so on
        // page 1 it sees an empty list; setQueryList at the end sets the final visibility from the
        // filled list.
        if (page == 1)
            clear();
        if (getData().size() == 0) {
            binding.includeFreshGroup.srlGroup.setVisibility(View.GONE);
            mTopBinding.tclTag.setVisibility(View.VISIBLE);
        } else {
            binding.includeFreshGroup.srlGroup.setVisibility(View.VISIBLE);
            mTopBinding.tclTag.setVisibility(View.GONE);
        }

        ArrayList<PoiItem> pois = poiResult.getPois();
        addData(pois);
        page++;
        // Only a successful search adds its keyword to the history.
        setQueryList(keyword);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int status) {
    }

}
