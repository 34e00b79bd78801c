/*
 * Two-column picker that loads provinces and their cities from the city.json asset. Tapping a
 * province fills the city list. Tapping a city stores its name in preferences under "city_name"
 * and finishes with RESULT_OK, returning a CityEntity of the chosen province and city under the
 * "CityEntity" extra. Callers start the screen through actionStart and read that result in
 * onActivityResult.
 */
package com.fenvobex.commonmodule.common;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvobex.commonmodule.R;
import com.fenvobex.commonmodule.activity.BaseTransparentAc;
import com.fenvobex.commonmodule.adapter.BaseRecyclerViewAdapter;
import com.fenvobex.commonmodule.databinding.AcSelectCityBinding;
import com.fenvobex.commonmodule.entity.CityEntity;

import java.util.ArrayList;
import java.util.List;

public class SelectCityAc extends BaseTransparentAc<AcSelectCityBinding> {
    public static void actionStart(Activity activity) {
        // Callers must compare the result against this same request code when handling it.
        activity.startActivityForResult(new Intent(activity, SelectCityAc.class), 898989);
    }

    private JSONArray provinces;
    /**
     * Written by the province click and read by the city click; because the city list stays empty
     * until a province is tapped, this field is set whenever a city can be chosen.
     */
    private String provinceName;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_select_city;
    }

    @Override
    protected CharSequence getTopTitle() {
        return "选择城市";
    }

    @Override
    protected void initView() {
        provinces = JSON.parseArray(ResourceUtils.readAssets2String("city.json"));
        List<String> provinceNames = new ArrayList<>();
        // Names are added in array order, so a position in the province list is also the index
        // into provinces; tapping row 2 reads provinces.getJSONObject(2).
        for (int i = 0; i < provinces.size(); i++) {
            provinceNames.add(provinces.getJSONObject(i).getString("province_name"));
        }
        BaseRecyclerViewAdapter<String> provinceAdapter = newAdapter(binding.rvProvince);
        BaseRecyclerViewAdapter<String> cityAdapter = newAdapter(binding.rvCity);
        provinceAdapter.setList(provinceNames);
        provinceAdapter.setOnItemClickListener((adapter, view, position) -> {
            JSONObject province = provinces.getJSONObject(position);
            provinceName = province.getString("province_name");
            // Each province object's "city" entry is read as a list of plain strings and replaces
            // the previous province's cities.
            cityAdapter.setList(province.getJSONArray("city").toJavaList(String.class));
        });
        cityAdapter.setOnItemClickListener((adapter, view, position) -> {
            String cityName = cityAdapter.getItem(position);
            SPUtils.getInstance().put("city_name", cityName);
            Intent intent = new Intent();
            intent.putExtra("CityEntity", new CityEntity(provinceName, cityName));
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    private BaseRecyclerViewAdapter<String> newAdapter(RecyclerView recyclerView) {
        // Uses the platform's one-line list row and writes each string into its text1 view.
        BaseRecyclerViewAdapter<String> adapter = new BaseRecyclerViewAdapter<String>(android.R.layout.simple_list_item_1) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
                holder.setText(android.R.id.text1, item);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        return adapter;
    }
}
