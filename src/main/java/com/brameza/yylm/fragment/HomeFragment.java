/*
 * Home screen that loads a first page of home content for the user's current coordinates and binds
 * it to hot-word tags, a recommend list, a banner and category tabs. initListeners creates the tag
 * and recommend adapters and immediately binds any JSON snapshot cached in SpUtils, so content
 * appears before the network answers. initView then sends request code 1; onSuccess overwrites the
 * cache and binds the fresh data again. initData registers click handlers and calls methods on
 * recommendAdapter, so it only works if initListeners has already run. Pull-to-refresh and a city
 * chosen in CityActivity both send the same request again, using the coordinates held by the
 * LocationManager singleton.
 */
package com.brameza.yylm.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.yylm.R;
import com.brameza.yylm.app.App;
import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.base.BaseFragment;
import com.brameza.yylm.databinding.FragmentHomeBinding;
import com.brameza.yylm.model.City;
import com.brameza.yylm.model.ContentItem;
import com.brameza.yylm.model2.HomeData;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;
import com.brameza.yylm.ui.activity.CityActivity;
import com.brameza.yylm.ui.activity.InvitationActivity;
import com.brameza.yylm.ui.activity.OrderActivity;
import com.brameza.yylm.ui.activity.PageListActivity;
import com.brameza.yylm.ui.activity.ScanCodeActivity;
import com.brameza.yylm.ui.activity.WalletActivity;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.ImageLoader;
import com.brameza.yylm.util.JsonUtils;
import com.brameza.yylm.util.LocationManager;
import com.brameza.yylm.util.RecyclerUtils;
import com.brameza.yylm.util.SpUtils;
import com.brameza.yylm.adapter.FragmentTabAdapter;
import com.brameza.yylm.adapter.HomeBannerAdapter;
import com.brameza.yylm.adapter.HomeClickAdapter;
import com.brameza.yylm.adapter.HomeTagAdapter;
import com.brameza.yylm.dialog.HomeRightPopup;
import com.brameza.yylm.dialog.MessageDialog;
import com.brameza.yylm.widget.BannerIndicator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能:主页
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements
        ResultCallback, OnRefreshListener {

    /**
     * Rebuilt by initTabs on every bind, so each refresh replaces the pager's child fragments.
     */
    private FragmentTabAdapter pagerAdapter;

    private HomeTagAdapter mTagAdapter;
    private HomeClickAdapter recommendAdapter;
    private List<Fragment> mfragments;
    /**
     * Kept as a field because the tag click handler looks up the tapped word by its position in
     * this list.
     */
    private List<com.brameza.yylm.model2.ContentItem> hotwords;
    /**
     * Holds the city shown in tvLocation; it is replaced when a city comes back from the picker
     * with request code 10001.
     */
    private City city;
    private HomeData homeData;
    private HomeRightPopup mRightMenuPopup;

    /**
     * 请求首页数据
     */
    public void onDomeDataRequest() {
        // Returns quietly when the view binding or presenter does not exist yet, so this public
        // method can be called at any time without failing.
        if (binding == null || presenter == null) return;
        HashMap<String, Object> params = new HashMap<>();
        // Always asks for the first page of 20 items; pull-to-refresh reloads this same page and
        // the screen never loads more.
        params.put("pageIndex", 1);
        params.put("pageSize", 20);
        // Coordinates come from LocationManager, which onActivityResult overwrites when the user
        // picks a city, so a refresh after picking uses the new place.
        params.put("userLatitude", LocationManager.getInstance().getLatitude());
        params.put("userLongitude", LocationManager.getInstance().getLongitude());
        presenter.requestWithParams(1, params);
    }

    /**
     * 绑定数据
     */
    private void onBindDomeData(HomeData homeData) {
        // Both the adapter and the hotwords field get the same list, so tag positions map directly
        // to entries here.
        hotwords = homeData.getFront_hotword();
        mTagAdapter.setItems(hotwords);
        // The scroll indicator is shown only for more than 10 recommended items: 11 items show it,
        // 10 hide it.
        binding.llytScroll.setVisibility(homeData.getFront_recommend().size() > 10 ? View.VISIBLE :
                View.GONE);
        recommendAdapter.setData(homeData.getFront_recommend());
        initBanner(homeData.getFront_banner());
        initTabs(homeData.getFront_classify());

        // These three entries are fixed and are used whatever the server returns; a tap on one is
        // handled by startSearch in initData.
        List<ContentItem> items = new ArrayList<>();
        items.add(new ContentItem("火锅店"));
        items.add(new ContentItem("套餐劵"));
        items.add(new ContentItem("住宿"));
        binding.tvVertical.setTextList(items);
        binding.tvVertical.startScroll();
    }

    private List<String> mTabTitles;

    /**
     * Builds one ClassifyChildFragment per category, keyed by its relation id, and adds the
     * category text as the tab title. Fragments and titles are added in the same loop, so both
     * lists stay index-aligned, which the pager adapter relies on.
     */
    private void initTabs(List<com.brameza.yylm.model2.ContentItem> sortList) {
        mfragments = new ArrayList<>();
        mTabTitles = new ArrayList<>();
        for (com.brameza.yylm.model2.ContentItem sort : sortList) {
            ClassifyChildFragment fragment = ClassifyChildFragment.newInstance(sort.getRelation_id());
            mfragments.add(fragment);
            mTabTitles.add(sort.getF_c_i_content());
        }
        // The child fragment manager ties the tab fragments to this fragment's lifecycle, not to
        // the activity's.
        pagerAdapter = new FragmentTabAdapter(getChildFragmentManager(), mfragments, mTabTitles);
        binding.viewPager.setAdapter(pagerAdapter);
        // Links the tab strip to the pager, so its tabs take their titles from the adapter and
        // follow page changes.
        binding.tablayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * 初始化广告栏
     */
    private void initBanner(List<com.brameza.yylm.model2.ContentItem> banner) {
        // Banner height is one third of the screen width minus 20dp. For example, at 1080px wide
        // and 3x density: (1080 - 60) / 3 = 340px. The cast assumes the banner's parent is a
        // FrameLayout.
        int screenWidth = AppUtils.getScreenWidth(activity);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.banner.getLayoutParams();
        layoutParams.height = (screenWidth - AppUtils.dp2px(20)) / 3;
        HomeBannerAdapter adapter = new HomeBannerAdapter(banner);
        binding.banner.setAdapter(adapter);
        // The banner moves to its next page every 5000 ms.
        binding.banner.setLoopTime(5000);
        binding.banner.setIndicator(new BannerIndicator(getActivity()));
        binding.banner.start();
    }

    @Override
    protected BaseRequest createPresenter() {
        // The presenter reports back to this fragment through the ResultCallback methods below.
        return new ApiRequest(activity, this);
    }

    @Override
    protected void initData() {
        binding.llytSearch.setOnClickListener(this::onClick);
        binding.tvHomeOrder.setOnClickListener(this::onClick);
        // The vertical text's item listener passes its first argument straight to startSearch; the
        // position is not used.
        binding.tvVertical.setOnItemClickListener((v, position) -> {
            startSearch(v);
        });
        binding.tvScan.setOnClickListener(this::onClick);
        binding.tvWallet.setOnClickListener(this::onClick);
        binding.tvLocation.setOnClickListener(this::onClick);
        binding.ivMore.setOnClickListener(this::onClick);
        // Load-more is turned off, so the refresh layout offers pull-to-refresh only.
        binding.smartlayout.setEnableLoadMore(false);
        binding.smartlayout.setOnRefreshListener(this);
        // On every scroll of the recommend list, AppUtils.translateByScrollRatio gets the list,
        // the indicator container and the indicator image so it can reposition the indicator.
        binding.recyTypeList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                AppUtils.translateByScrollRatio(binding.recyTypeList, binding.llytScroll, binding.ivScroll);
            }
        });

        // recommendAdapter must already exist, because it is created in initListeners. The tapped
        // item travels to PageListActivity under the key "chlid_bean", so the receiving side must
        // read that exact spelling.
        recommendAdapter.setItemClickListener((adapter, position) -> {
            com.brameza.yylm.model2.ContentItem item = (com.brameza.yylm.model2.ContentItem) adapter.getItem(position);
            Intent intent = new Intent(activity, PageListActivity.class);
            intent.putExtra("chlid_bean", item);
            startActivity(intent);
        });

        binding.flytTag.setOnTagClickListener((parent, view, position) -> {
            // The position indexes hotwords, which is the same list last handed to mTagAdapter, so
            // the tapped tag's content becomes the search text.
            startSearch(hotwords.get(position).getF_c_i_content());
        });

        binding.dkDragView.setClickListener(() -> {
            // The invitation page opens only when UserSession.checkLogin reports a logged-in user.
            boolean isLogin = UserSession.checkLogin(activity);
            if (isLogin)
                startPage(InvitationActivity.class);
        });
    }

    @Override
    protected void initView() {
        // View setup starts the home data request; results arrive in onSuccess or onError.
        onDomeDataRequest();
    }

    @Override
    protected void initListeners() {
        ImageLoader.loadResource(activity, binding.ivInvitation, R.mipmap.invitation_gif);
        // The starting city uses whatever name and coordinates LocationManager holds at this
        // moment.
        city = new City(LocationManager.getInstance().getCityName(), LocationManager.getInstance().getLatitude(),
                LocationManager.getInstance().getLongitude());
        binding.tvLocation.setText(city.getName());
        // The popup is anchored to the more button and is shown from onClick.
        mRightMenuPopup = new HomeRightPopup(getActivity(), binding.ivMore);

        // The flag is written as true before the dialog is shown, so the location prompt appears
        // only on the first visit, even if it is cancelled.
        boolean startFlag = (Boolean) SpUtils.get("scz_user_first_start_home", Boolean.FALSE);
        if (!startFlag) {
            SpUtils.put("scz_user_first_start_home", Boolean.TRUE);
            MessageDialog dialog = MessageDialog.create(activity);
            dialog.setMessageText("为了给您提供优质、精准的服务，本应用需要向您申请定位权限。");
            dialog.setCancelText("取消");
            dialog.setDefaultConfirmButton(v -> {
                RxPermissions rxPermissions = new RxPermissions((FragmentActivity) activity);
                // RxPermissions emits a single boolean here, true only if both coarse and fine
                // location are granted. That result is stored before App.checkLocationPermission
                // runs.
                rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(aBoolean -> {
                    SpUtils.put("scz_user_first_start_location", aBoolean);
                    App.checkLocationPermission(activity);
                });
            });
            dialog.show();
        }

        //初始化标签列表
        mTagAdapter = new HomeTagAdapter();
        binding.flytTag.setAdapter(mTagAdapter);

        //初始化推荐列表
        recommendAdapter = new HomeClickAdapter();
        RecyclerUtils.init(getActivity(), binding.recyTypeList);
        binding.recyTypeList.setAdapter(recommendAdapter);

        // The adapters must exist before this bind. An empty string means no cached data yet, so
        // nothing is shown until the network result arrives.
        String json = (String) SpUtils.get("home_scz_user_1.2.4", "");
        if (!TextUtils.isEmpty(json)) {
            onBindDomeData(JsonUtils.fromJson(json, HomeData.class));
        }
    }

    @Override
    public <T> void onSuccess(int code, T data) {
        // Only request code 1 is handled; any other code is ignored.
        if (code == 1) {
            homeData = (HomeData) data;
            hideDataEmpty();
            // The cache is written before binding, so the next start can show this data straight
            // away from initListeners.
            SpUtils.put("home_scz_user_1.2.4", JsonUtils.toJson(homeData));
            onBindDomeData(this.homeData);
        }
    }

    @Override
    public void onError(int code, Throwable throwable) {
        // Marks the refresh as failed; onFinish also calls finishRefresh.
        binding.smartlayout.finishRefresh(false);
    }

    @Override
    public void onFinish() {
        binding.smartlayout.finishRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 10001 matches the request code used when tv_location opens CityActivity.
            if (requestCode == 10001) {
                // The chosen city is read as a Serializable under "city". The picked city carries
                // only a name and coordinates, so address and district are cleared to keep
                // LocationManager consistent.
                city = (City) data.getExtras().getSerializable("city");
                LocationManager.getInstance().setAddress("");
                LocationManager.getInstance().setCityName(city.getName());
                LocationManager.getInstance().setDistrict("");
                LocationManager.getInstance().setLatitude(city.getLat());
                LocationManager.getInstance().setLongitude(city.getLog());
                binding.tvLocation.setText(city.getName());
                // autoRefresh triggers onRefresh, which sends the home request with the new
                // coordinates.
                binding.smartlayout.autoRefresh();
            }
        }
    }

    /**
     * Order, scan and wallet go through UserSession.checkLogin first. Search, the more menu and
     * the city picker do not.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_home_order:
                if (UserSession.checkLogin(activity)) {
                    startPage(OrderActivity.class);
                }
                break;
            case R.id.tv_scan:
                if (UserSession.checkLogin(activity)) {
                    ScanCodeActivity.start((FragmentActivity) activity);
                }
                break;
            case R.id.tv_wallet:
                if (UserSession.checkLogin(activity)) {
                    startPage(WalletActivity.class);
                }
                break;
            case R.id.iv_more:
                mRightMenuPopup.show();
                break;
            case R.id.llyt_search:
                // Opens search with an empty keyword, unlike tag taps, which pass the tag text.
                startSearch("");
                break;
            case R.id.tv_location:
                startPageForResult(CityActivity.class, 10001);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Scrolling text and banner rotation stop while paused and restart in onResume.
        binding.tvVertical.stopScroll();
        binding.banner.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.tvVertical.startScroll();
        binding.banner.start();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // A pull gesture resends the same first-page request; onFinish or onError ends the refresh
        // animation.
        onDomeDataRequest();
    }
}
