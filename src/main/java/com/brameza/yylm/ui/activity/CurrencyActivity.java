/*
 * Settings screen that shows the current cache size and offers a toggle button, a link to the
 * privacy page and a cache-clearing row. All three clicks go through one ThrottledClickListener
 * wired in initListeners. The clear action asks for confirmation before it wipes the caches and
 * refreshes the size label.
 */
package com.brameza.yylm.ui.activity;

import android.view.View;

import com.brameza.yylm.R;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.base.ThrottledClickListener;
import com.brameza.yylm.databinding.ActivityCurrencyBinding;
import com.brameza.yylm.util.ImageCacheManager;
import com.brameza.yylm.util.SpUtils;
import com.brameza.yylm.dialog.PublicDialog;
import com.tencent.smtt.sdk.QbSdk;

public class CurrencyActivity extends BaseActivity<ActivityCurrencyBinding> {

    ThrottledClickListener clickListener = new ThrottledClickListener() {
        @Override
        public void onThrottledClick(View v) {
            switch (v.getId()) {
                case R.id.iv_btn:
                    // Only flips the button's selected state; nothing in this class reads or
                    // stores it.
                    contentBinding.ivBtn.setSelected(!contentBinding.ivBtn.isSelected());
                    break;
                case R.id.tv_privacy:
                    startPage(PrivacyActivity.class);
                    break;
                case R.id.llyt_clear:
                    final PublicDialog dialog = PublicDialog.create(activity);
                    dialog.setMessage("确定要清除缓存吗？清除缓存后数据无法恢复！");
                    // The clearing steps run only inside this confirm callback, so showing the
                    // dialog alone changes nothing.
                    dialog.setHighlightSure("清除缓存", view -> {
                        ImageCacheManager.getInstance().clearAllCache(activity);
                        // Besides the image cache, this wipes whatever SpUtils stores and the
                        // QbSdk web-view cache, so the clear reaches further than the size shown.
                        SpUtils.clear();
                        QbSdk.clearAllWebViewCache(activity, true);
                        // The size is read again after clearing, so the label shows what remains
                        // rather than the old figure.
                        contentBinding.tvCache.setText(ImageCacheManager.getInstance().getCacheSize(activity));
                    });
                    dialog.show();
                    break;

            }
        }
    };

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("通用设置");
        setLineVisible(true);
        // The size is computed once when the screen opens; after that, only the clear callback
        // updates it.
        contentBinding.tvCache.setText(ImageCacheManager.getInstance().getCacheSize(activity));
    }

    @Override
    protected void initListeners() {
        contentBinding.ivBtn.setOnClickListener(clickListener);
        contentBinding.tvPrivacy.setOnClickListener(clickListener);
        contentBinding.llytClear.setOnClickListener(clickListener);
    }

    @Override
    protected void initData() {

    }
}
