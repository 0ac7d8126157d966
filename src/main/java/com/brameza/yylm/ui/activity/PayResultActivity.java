/*
 * Shows the payment result screen with the top bar and a banner that rotates every 5000 ms.
 * initData adds one text to bannerTexts and then configures and starts the banner through
 * initBanner.
 */
package com.brameza.yylm.ui.activity;

import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.databinding.ActivityPayResultBinding;
import com.brameza.yylm.widget.BannerIndicator;

import java.util.ArrayList;
import java.util.List;

public class PayResultActivity extends BaseActivity<ActivityPayResultBinding> {
    private List<String> bannerTexts = new ArrayList<>();

    private void initBanner() {
        contentBinding.banner.setLoopTime(5000L);
        contentBinding.banner.setIndicator(new BannerIndicator(activity));
        contentBinding.banner.setOnBannerListener((data, position) -> {

        });
        // start() comes last, after the loop time and indicator are set.
        contentBinding.banner.start();
    }

    @Override
    protected void initData() {
        bannerTexts.add("");
        initBanner();
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initView() {
        setTopBarVisible(true);
    }
}
