/*
 * Shows a shop's qualification details for the id passed as "shop_id". initView sets up a
 * three-column grid for license pictures, and initData sends request 20 with that id. onSuccess
 * reveals each section only when it has content: environment tags, special tags, and license
 * pictures, where pictures also require q_choice to be true. The top bar's right text opens the
 * report screen.
 */
package com.brameza.yylm.ui.activity;

import android.view.View;

import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.base.ThrottledClickListener;
import com.brameza.yylm.databinding.ActivityBusinessBinding;
import com.brameza.yylm.model.ShopCertificate;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;
import com.brameza.yylm.util.RecyclerUtils;
import com.brameza.yylm.adapter.EvaluateImageAdapter;
import com.brameza.yylm.adapter.OrderTagAdapter;

import java.util.HashMap;
import java.util.Map;

public class BusinessActivity extends BaseActivity<ActivityBusinessBinding> implements ResultCallback {

    private String shopId;
    private EvaluateImageAdapter licensePicAdapter;
    /**
     * Created in onSuccess only when their list is non-empty, unlike the picture adapter, which
     * exists from initView.
     */
    private OrderTagAdapter environmentTagAdapter, specialTagAdapter;

    @Override
    protected void initData() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("s_id", shopId);
        presenter.requestWithParams(20, params);
    }

    @Override
    protected BaseRequest createPresenter() {
        return new ApiRequest(activity, this);
    }

    @Override
    protected void initListeners() {
        // Opens the report screen without passing the shop id.
        setRightText("商户报错", new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View view) {
                startPage(BusinessReportActivity.class);
            }
        });
    }

    @Override
    public <T> void onSuccess(int api, T returnBean) {
        if (api == 20) {
            ShopCertificate qualificationBean = (ShopCertificate) returnBean;

            // A section's divider and container become visible only for a non-null, non-empty
            // list; otherwise they keep the visibility set in the layout.
            if (qualificationBean.getS_environment_tags() != null && qualificationBean.getS_environment_tags().size() > 0) {
                contentBinding.line1.setVisibility(View.VISIBLE);
                contentBinding.llyt1.setVisibility(View.VISIBLE);
                environmentTagAdapter = new OrderTagAdapter();
                contentBinding.flytTag.setAdapter(environmentTagAdapter);
                environmentTagAdapter.setItems(qualificationBean.getS_environment_tags());
            }

            if (qualificationBean.getS_special_tags() != null && qualificationBean.getS_special_tags().size() > 0) {
                contentBinding.line2.setVisibility(View.VISIBLE);
                contentBinding.llyt2.setVisibility(View.VISIBLE);
                specialTagAdapter = new OrderTagAdapter();
                contentBinding.flytTag1.setAdapter(specialTagAdapter);
                specialTagAdapter.setItems(qualificationBean.getS_special_tags());
            }

            // Pictures need q_choice to be true and a non-empty list; with q_choice false,
            // pictures are ignored even if present.
            if (qualificationBean.isQ_choice() && qualificationBean.getS_license_pics() != null && qualificationBean.getS_license_pics().size() > 0) {
                contentBinding.line3.setVisibility(View.VISIBLE);
                contentBinding.llyt3.setVisibility(View.VISIBLE);
                licensePicAdapter.setData(qualificationBean.getS_license_pics());
            }
        }
    }

    @Override
    protected void initView() {
        shopId = getIntent().getStringExtra("shop_id");
        setTopBarVisible(true);
        setTitleText("商户信息");
        setLineVisible(true);
        licensePicAdapter = new EvaluateImageAdapter();
        // Three pictures per row.
        RecyclerUtils.setGridLayout(contentBinding.recyImgList, 3);
        contentBinding.recyImgList.setAdapter(licensePicAdapter);
    }

    @Override
    public void onFinish() {
        dismissLoading();
    }

    @Override
    public void onError(int api, Throwable t) {
        showLoadResult(false);
    }
}
