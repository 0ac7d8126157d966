/*
 * Lets the user pick a city from lists loaded from asset files and returns it to the caller as the
 * "city" result. The adapter holds a location section at index 0 and a hot-city section at index 1
 * ahead of the cities. showCityList builds this and starts a location request, and
 * onLocationChanged later replaces index 0 with the found city or a retry entry. Typing in the
 * search box filters the full list by name, and clearing it rebuilds the sectioned list. A stored
 * flag holding the last permission result decides whether tapping the location entry retries
 * location or asks for permission again.
 */
package com.brameza.yylm.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.amap.api.location.AMapLocation;
import com.brameza.yylm.R;
import com.brameza.yylm.adapter.CityAdapter;
import com.brameza.yylm.adapter.CityAreaAdapter;
import com.brameza.yylm.app.App;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.databinding.ActivityCityBinding;
import com.brameza.yylm.databinding.ItemCityAreaBinding;
import com.brameza.yylm.model.City;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.JsonUtils;
import com.brameza.yylm.util.LocationManager;
import com.brameza.yylm.util.RecyclerUtils;
import com.brameza.yylm.util.SpUtils;
import com.brameza.yylm.util.ThreadUtils;
import com.brameza.yylm.widget.SideBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

// -------------城市列表------------------
public class CityActivity extends BaseActivity<ActivityCityBinding>
                implements SideBar.OnTouchingLetterChangedListener, LocationManager.LocationListener {

    private CityAdapter cityAdapter;
    /**
     * Holds the full list parsed from city.json; filtering always searches this list, never a
     * previously filtered one.
     */
    private List<City> cityList;
    /**
     * Holds the section currently at adapter index 0, which is replaced rather than edited
     * whenever the location state changes.
     */
    private City locatedCity;

    /**
     * 显示城市列表
     */
    private void showCityList(List<City> cityList) {
        // The cities are set first because the two inserts below go at index 0 and then at index
        // 1, leaving the location section first and the hot section second.
        cityAdapter.setCities(cityList);
        List<City> locateList = new ArrayList<>();
        // Type -3 marks the in-progress entry, which the click listener treats as still locating.
        locateList.add(new City("定位中...", -3));

        locatedCity = new City(locateList, "定位", 1);
        cityAdapter.insertCity(0, locatedCity);

        // Each call starts a new location request, including when the search box is cleared.
        LocationManager.getInstance().startLocation();
        // 热门
        List<City> hotList = JsonUtils.parseList(AppUtils.readAssetFile(this, "hotcity.json"), City.class);
        cityAdapter.insertCity(1, new City(hotList, "热门", 2));
    }

    @Override
    protected void initData() {
        // Relies on initView having already created cityAdapter, since showCityList uses it
        // straight away.
        cityList = JsonUtils.parseList(AppUtils.readAssetFile(this, "city.json"), City.class);
        showCityList(cityList);
    }

    @Override
    protected void initView() {
        RecyclerUtils.setLinearLayout(this, contentBinding.recyList, 0, R.color.divider);
        cityAdapter = new CityAdapter();
        contentBinding.recyList.setAdapter(cityAdapter);
        // The permission request is posted to run 500 ms later on the main thread instead of
        // during setup.
        ThreadUtils.runOnMainThreadDelayed(this::requestLocationPermission, 500L);

        List<City> areaList = new ArrayList<>();
        // Builds ten entries named 郫县0 to 郫县9 with types 0 to 9 for the three-column area grid.
        for (int i = 0; i < 10; i++) {
            areaList.add(new City("郫县"+i, i));
        }
        RecyclerUtils.setGridLayout(contentBinding.recyAreaList, 3);
        BaseDelegateAdapter<ItemCityAreaBinding, City> areaAdapter = new CityAreaAdapter();
        contentBinding.recyAreaList.setAdapter(areaAdapter);
        areaAdapter.setData(areaList);
    }

    @Override
    protected void initListeners() {
        // Tapping the top bar toggles the area panel, and tapping the panel itself hides it.
        contentBinding.llytTop.setOnClickListener(v ->
                contentBinding.llytArea.setVisibility(
                        contentBinding.llytArea.getVisibility() == View.GONE ? View.VISIBLE : View.GONE));
        contentBinding.llytArea.setOnClickListener(v -> contentBinding.llytArea.setVisibility(View.GONE));
        contentBinding.sidebar.setTextView(contentBinding.tvHint);
        contentBinding.sidebar.setOnTouchingLetterChangedListener(this);
        LocationManager.getInstance().setLocationListener(this);
        contentBinding.ivBack.setOnClickListener(v -> finishSelf());
        //  选择城市
        cityAdapter.setCityClickListener(city -> {
            // Holds the last permission result saved in requestLocationPermission, and is false
            // before any request.
            boolean isFirstStartLocation = (boolean) SpUtils.get("scz_user_first_start_location", false);
            // Type -2 is the failed-location entry written by onLocationChanged.
            if (city.type == -2) {
                // 定位失败，重新定位
                if (isFirstStartLocation) {
                    List<City> list = new ArrayList<>();
                    list.add(new City("定位中...", -3));

                    locatedCity = new City(list, "定位", 1);
                    // The locating placeholder goes back in before restarting, so a second tap is
                    // handled as -3 until a result arrives.
                    cityAdapter.replaceCity(0, locatedCity);
                    LocationManager.getInstance().startLocation();
                } else {
                    requestLocationPermission();
                }
            } else if (city.type == -3) {
                // 正在定位
                if (isFirstStartLocation) {
                    logMessage("正在定位,请稍后...");
                } else {
                    requestLocationPermission();
                }
            } else {
                // 选择列表中的城市
                setResult(RESULT_OK, new Intent().putExtra("city", city));
                finishSelf();
            }
        });
        //  搜索城市
        contentBinding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A blank query shakes the field instead of searching.
                if (TextUtils.isEmpty(contentBinding.editSearch.getText().toString().trim())) {
                    contentBinding.editSearch.shake();
                } else {
                    AppUtils.hideKeyboardFromActivity(this);
                    filterCities(contentBinding.editSearch.getText().toString().trim());
                }
                return true;
            }
            // Returning false for other actions leaves them to the default handling.
            return false;
        });
        //  城市过滤查询
        contentBinding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = contentBinding.editSearch.getText().toString().trim();
                // Clearing the text shows the sidebar again and rebuilds the sectioned list, which
                // also starts a new location request.
                if (TextUtils.isEmpty(text)) {
                    contentBinding.sidebar.setVisibility(View.VISIBLE);
                    showCityList(cityList);
                } else {
                    filterCities(text);
                }
            }
        });
    }

    /**
     * 过滤查询
     */
    private void filterCities(String searchText) {
        contentBinding.sidebar.setVisibility(View.GONE);
        List<City> filterList = new ArrayList<>();
        for (City city : cityList) {
            String name = city.getName();
            // This is a plain substring match on the name, and the location and hot sections are
            // not part of the result.
            if (name.contains(searchText)) {
                filterList.add(city);
            }
        }
        // Replaces the adapter content with the matches only, while the sidebar stays hidden.
        cityAdapter.setData(filterList);
    }

    /**
     * 申请定位权限
     */
    private void requestLocationPermission() {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions
                .request(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    // RxPermissions emits true only when both permissions are granted, and that
                    // value becomes the flag the click listener reads.
                    SpUtils.put("scz_user_first_start_location", granted);
                    App.checkLocationPermission(activity);
                });
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        // Only the first character of the touched letter is used, and -1 means no position was
        // found, so the list does not move.
        char key = s.charAt(0);
        int position = cityAdapter.findLetterPosition(key);
        if (position != -1) {
            contentBinding.recyList.scrollToPosition(position);
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 means success: the city name and coordinates go into a type -4 entry, and
        // location is stopped.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            List<City> cities = new ArrayList<>();
            City city = new City(aMapLocation.getCity(), -4);
            city.setLat(aMapLocation.getLatitude());
            city.setLog(aMapLocation.getLongitude());
            cities.add(city);
            locatedCity = new City(cities, "定位", 1);
            cityAdapter.replaceCity(0, locatedCity);
            LocationManager.getInstance().stopLocation();
        } else {
            // On a null or failed result, location is not stopped here and the -2 retry entry
            // replaces index 0.
            List<City> cities = new ArrayList<>();
            cities.add(new City("定位失败，点击重试", -2));
            locatedCity = new City(cities, "定位", 1);
            cityAdapter.replaceCity(0, locatedCity);
        }
    }
}
