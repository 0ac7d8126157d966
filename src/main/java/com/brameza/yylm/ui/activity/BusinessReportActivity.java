/*
 * Shows four fixed report reasons in a linear list, with no listeners and no network request.
 */
package com.brameza.yylm.ui.activity;

import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.databinding.ActivityBusinessReportBinding;
import com.brameza.yylm.util.RecyclerUtils;
import com.brameza.yylm.adapter.BusinessReportAdapter;

import java.util.ArrayList;
import java.util.List;

public class BusinessReportActivity extends BaseActivity<ActivityBusinessReportBinding> {

    private BusinessReportAdapter reasonAdapter;

    @Override
    protected void initData() {
        // The reasons are hard-coded, and setData relies on reasonAdapter having been created in
        // initView.
        List<String> reasons = new ArrayList<>();
        reasons.add("信息错误/缺失");
        reasons.add("营业状态错误");
        reasons.add("商户不存在");
        reasons.add("与其他商户重复");
        reasonAdapter.setData(reasons);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("商户报错");
        setLineVisible(true);

        reasonAdapter = new BusinessReportAdapter();
        RecyclerUtils.setLinearLayout(contentBinding.recyList);
        contentBinding.recyList.setAdapter(reasonAdapter);
    }

}
