/*
 * Hosts an X5 WebView for the page named by the "webview_url" extra. A link that does not start
 * with http is prefixed with a fixed mall base. initView reads the extras and sets up the WebView,
 * and initData wires the clients and loads the page. Pages can call shopPay on the "yylm" bridge,
 * which sends request 60 (Alipay, payType 7) or 61 (WeChat, payType 6). onSuccess passes that
 * response to PayManager, and onPayResult opens CashierResultActivity. When a page asks for a
 * file, the WebView's callback is stored in one of two fields and a GET_CONTENT picker opens with
 * request code 0. onActivityResult then answers the stored callback and clears it.
 */
package com.brameza.yylm.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.brameza.yylm.app.PayManager;
import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.databinding.ActivityWebviewBinding;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;
import com.brameza.yylm.util.AccountManager;
import com.brameza.yylm.util.LogUtils;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.brameza.yylm.R;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * @describe: X5 内核网页页面，支持门店扫码支付
 */
public class X5WebActivity extends BaseActivity<ActivityWebviewBinding> implements AccountManager.AccountListener, ResultCallback {

    /**
     * Created in initView; onSuccess hands it each payment response together with payType.
     */
    private PayManager payManager;
    private String title;
    private String url;
    /**
     * Taken from the page's payWayChoose: 7 means Alipay and 6 means WeChat. It is kept so that
     * onSuccess and the result screen know which flow ran.
     */
    private int payType;
    /**
     * Taken from the same bridge call and forwarded only to the success result screen.
     */
    private String proGold;

    /**
     * Two slots because the older openFileChooser hook answers with one Uri while
     * onShowFileChooser answers with an array; each is set by its hook and cleared after
     * onActivityResult answers it.
     */
    private ValueCallback<Uri> filePathCallback;
    private ValueCallback<Uri[]> filePathCallbacks;


    /**
     * Any MIME type is accepted, and CATEGORY_OPENABLE limits results to URIs that can be opened
     * as a stream; request code 0 is what onActivityResult checks for.
     */
    private void chooseFile() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(Intent.createChooser(i, "test"), 0);

    }

    private void setupWebView(WebView view) {
        view.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                // Hidden only at exactly 100, so every earlier update shows the bar again.
                contentBinding.pbProgress.setVisibility(progress == 100 ? View.GONE : View.VISIBLE);
                contentBinding.pbProgress.setProgress(progress);
                super.onProgressChanged(view, progress);
            }

            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams fileChooserParams) {
                X5WebActivity.this.filePathCallbacks = callback;
                X5WebActivity.this.chooseFile();
                // Returning true means this activity now owns the callback and must answer it,
                // which onActivityResult does.
                return true;
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                X5WebActivity.this.filePathCallback = valueCallback;
                X5WebActivity.this.chooseFile();
            }
        });

        view.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // False lets the WebView load every link itself inside this view.
                return false;
            }

            // Also hides the bar here in case progress never reported 100.
            public void onPageFinished(WebView webView, final String s) {
                // 隐藏loading
                contentBinding.pbProgress.setVisibility(View.GONE);
                super.onPageFinished(webView, s);
            }
        });
    }

    /**
     * 清除 BrowserFrame 的静态配置回调
     */
    public void clearBrowserFrameConfig() {
        try {
            // Looked up by name with reflection; the field is static, so it is set with a null
            // target.
            Class<?> browserFrameClass = Class.forName("android.webkit.BrowserFrame");

            Field field = browserFrameClass.getDeclaredField("sConfigCallback");
            if (field != null) {
                field.setAccessible(true);
                field.set(null, null);
            }

        } catch (NoSuchFieldException e) {
            System.out.println("ActivityWebView.class::" + e.toString());
        } catch (ClassNotFoundException e) {
            System.out.println("ActivityWebView.class::" + e.toString());
        } catch (IllegalAccessException e) {
            System.out.println("ActivityWebView.class::" + e.toString());
        }

    }


    @Override
    protected void initData() {
        // Clients are attached before loadUrl so the first load's progress and finish events reach
        // them.
        setupWebView(contentBinding.webview);
        contentBinding.webview.loadUrl(url);
    }

    @Override
    protected BaseRequest createPresenter() {
        // Built with this activity as the ResultCallback, so request results come back to
        // onSuccess, onError and onFinish.
        return ApiRequest.create(activity, this);
    }

    @Override
    protected void initListeners() {
        // Paired with unregister in onDestroy.
        AccountManager.getInstance().register(this);

        // The back arrow steps back through web history first and closes the screen only when
        // there is none.
        baseBinding.ivBack.setOnClickListener(v -> {
            if (contentBinding.webview.canGoBack()) {
                //返回上一层
                contentBinding.webview.goBack();
                return;
            }
            finishSelf();
        });

        setRightText("关闭", v -> finishSelf());

        // Exposed to page scripts under the name "yylm"; only methods marked @JavascriptInterface
        // can be called from the page.
        contentBinding.webview.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void shopPay(String orderNumber, String payTitle, String shopUserId, String payWayChoose, String proGold) {
                // JS calls in on a background thread: the page now shown is read on the main thread, and
                // only the shop's own pages may start a payment.
                runOnUiThread(() -> {
                    String page = contentBinding.webview.getUrl();
                    if (page == null || !page.startsWith("https://www.shop.example/")) return;
                    // payWayChoose must be a decimal integer string, since parseInt throws on
                    // anything else.
                    payType = Integer.parseInt(payWayChoose);
                    X5WebActivity.this.proGold = proGold;
                    showLoading();
                    if (payType == 7) {  // 支付宝
                        // The Alipay and WeChat requests use different key names for the same
                        // data, so each branch builds its own map.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("session_id", UserSession.getSessionId());
                        map.put("userId", UserSession.getUserId());
                        map.put("shopId", shopUserId);
                        map.put("out_trade_no", orderNumber);
                        map.put("subject", payTitle + "门店扫码支付");
                        map.put("body", "线下消费");
                        presenter.requestWithParams(60, map);

                    } else if (payType == 6) {  // 微信
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("sessionId", UserSession.getSessionId());
                        map.put("userId", UserSession.getUserId());
                        map.put("shopId", shopUserId);
                        map.put("payOutTradeNo", orderNumber);
                        map.put("payBody", payTitle + "门店扫码支付");
                        map.put("payDetail", "线下消费");
                        map.put("wxPayType", 1);
                        presenter.requestWithParams(61, map);

                    }
                });
            }

        }, "yylm");

    }

    @Override
    public <T> void onSuccess(int tag, T data) {
        // Only the two payment tags reach PayManager; responses to other tags are ignored.
        if (tag == 60 || tag == 61) {
            payManager.dispatchPay(payType, data);
        }
    }

    @Override
    protected void initView() {
        payManager = new PayManager(activity);
        title = getIntent().getStringExtra("webview_title");
        url = getIntent().getStringExtra("webview_url");


        // A null or empty extra closes the page.
        if (TextUtils.isEmpty(url)) {
            logMessage("链接地址为空");
            finishSelf();
        } else {
            // Example: "goods/1" or "#top" lacks an http prefix and becomes the base plus that
            // text; anything starting with http, https included, is kept as is.
            if (url.startsWith("#") || !url.startsWith("http")) {
                url = "https://www.mall.example/" + url;

            }
        }
        LogUtils.log("webviewUrl-->" + url);

        setTopBarVisible(true);
        // Falls back to the app name when no title extra was given.
        setTitleText(TextUtils.isEmpty(title)
                ? activity.getString(R.string.app_name) : title);
        setShadowVisible(true);
        WebSettings webSettings = contentBinding.webview.getSettings();
        webSettings.setLoadWithOverviewMode(false);       //关闭概览模式
        webSettings.setSaveFormData(true);                 //保存表单数据
        webSettings.setSupportZoom(true);                   //支持缩放
        webSettings.setBuiltInZoomControls(true);             //启用内置的缩放控件
        webSettings.setDisplayZoomControls(false);             //隐藏原生的缩放控件
        webSettings.setAppCacheEnabled(true);                //使用应用缓存
        webSettings.setCacheMode(-1);      //默认缓存模式
        webSettings.setUseWideViewPort(true);
        contentBinding.webview.setInitialScale(100);    //初始缩放比例为100%
        webSettings.setJavaScriptEnabled(true);                   //启用JS脚本
        webSettings.setBlockNetworkImage(false);               //是否禁止从网络下载图片
        webSettings.setDomStorageEnabled(true);  // 启用DOM存储
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportMultipleWindows(true);
        // setMixedContentMode exists only from API 21, hence the guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 混合内容使用兼容模式
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 设置文本字体大小
        webSettings.setTextZoom(100);
    }

    @Override
    public void onFinish() {
        // 隐藏加载
        dismissLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A picker result is used only when the result is OK and the request code is 0. A cancel
        // answers both callbacks with null whatever the request code, so a pending chooser is
        // released instead of left waiting.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                if (this.filePathCallback != null) {
                    // A null intent yields a null Uri, which is passed on as no selection.
                    Uri result = intent == null || resultCode != -1 ? null : intent.getData();
                    //后去到选择文件的地址 再给 filePathCallback
                    this.filePathCallback.onReceiveValue(result);
                    // Cleared so a later result cannot answer a chooser that has already been
                    // answered.
                    this.filePathCallback = null;
                }

                if (this.filePathCallbacks != null) {
                    Uri result = intent == null || resultCode != -1 ? null : intent.getData();
                    //后去到选择文件的地址 再给 filePathCallback
                    this.filePathCallbacks.onReceiveValue(result == null ? null : new Uri[]{result});
                    this.filePathCallbacks = null;
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (this.filePathCallback != null) {
                this.filePathCallback.onReceiveValue(null);
                this.filePathCallback = null;
            }
            if (this.filePathCallbacks != null) {
                this.filePathCallbacks.onReceiveValue(null);
                this.filePathCallbacks = null;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is hidden and emptied, then destroyed, and only after that is the static
        // field cleared.
        if (null != contentBinding.webview) {
            contentBinding.webview.setVisibility(View.GONE);
            contentBinding.webview.removeAllViews();
            contentBinding.webview.destroy();
            clearBrowserFrameConfig();
        }
        super.onDestroy();
        AccountManager.getInstance().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key mirrors the back arrow: it steps back through web history, and
        // otherwise the default handling applies.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && contentBinding.webview.canGoBack()) {
            if (contentBinding.webview.canGoBack()) {
                contentBinding.webview.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onError(int tag, Throwable cause) {
        // Any failed request switches the screen to its failed-load state.
        showLoadResult(false);
    }

    @Override
    public <T> void onPayResult(int code, T data) {
        // Only codes 5 and 6 are handled; any other code leaves the page open.
        switch (code) {
            case 5:  // 支付成功
                logMessage("支付成功");
                // On success the result screen gets the pay type and proGold, and RESULT_OK is set
                // for the caller before closing.
                intent = new Intent(activity, CashierResultActivity.class);
                intent.putExtra("pay_type", payType);
                intent.putExtra("proGold", proGold);
                startActivity(intent);
                setResult(RESULT_OK);
                finishSelf();
                break;
            case 6:  // 支付失败
                logMessage("支付失败");
                // On failure the result screen gets pay_result false, and no result is set for the
                // caller.
                intent = new Intent(activity, CashierResultActivity.class);
                intent.putExtra("pay_type", payType);
                intent.putExtra("pay_result", false);
                startActivity(intent);
                finishSelf();
                break;
        }

    }

}
