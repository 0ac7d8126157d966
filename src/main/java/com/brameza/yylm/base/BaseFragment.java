/*
 * Base fragment that, in onCreateView, inflates the subclass's binding by reflection and places it
 * inside a shared frame holding empty-state views. Setup comes in two steps. onCreateView builds
 * the view, and onActivityCreated later creates the presenter and loading dialog and calls
 * initListeners, initData and initView in that order. Any exception from those hooks is printed
 * and swallowed. onDestroy dismisses the loading dialog and cancels the presenter; the other
 * helpers cover loading, navigation and empty states, as in BaseActivity.
 */
package com.brameza.yylm.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brameza.yylm.databinding.FragmentBaseBinding;
import com.brameza.yylm.network.request.BaseRequest;
import com.brameza.yylm.ui.activity.SearchActivity;
import com.brameza.yylm.ui.activity.X5WebActivity;
import com.brameza.yylm.util.BindingFactory;
import com.brameza.yylm.util.ThreadUtils;
import com.brameza.yylm.dialog.LoadingDialog;

import androidx.viewbinding.ViewBinding;

import lib.toast.util.ToastUtils;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseFragment<B extends ViewBinding> extends Fragment {

    protected LoadingDialog loadingDialog;
    protected Intent intent;
    protected BaseRequest presenter;
    protected B binding;
    private FragmentBaseBinding fragmentBinding;
    /**
     * Set in onCreateView, so helpers that use it, such as startSearchWithType, need the view to
     * have been created.
     */
    protected Activity activity;

    protected abstract void initListeners();
    protected abstract void initData();
    protected abstract void initView();

    protected BaseRequest createPresenter() {
        return null;
    }

    /**
     * The direct superclass must be BaseFragment<SomeBinding>; otherwise null is returned and the
     * getRoot call in onCreateView throws.
     */
    private B createBinding() {
        try {
            Type superclass = getClass().getGenericSuperclass();
            Class<?> aClass = BindingFactory.getRawClass(((ParameterizedType) superclass).getActualTypeArguments()[0]);
            Method method = aClass.getMethod("inflate", LayoutInflater.class);
            return (B) method.invoke(null, getLayoutInflater());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 自定页面
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentBinding = FragmentBaseBinding.inflate(inflater);
        activity = getActivity();
        binding = createBinding();
        // -1 is MATCH_PARENT in both directions.
        fragmentBinding.contentLayout.addView(binding.getRoot(), new RelativeLayout.LayoutParams(-1, -1));
        return fragmentBinding.getRoot();
    }


    /**
     * 生命周期调用
     */
    @Override
    public void onActivityCreated(Bundle paramBundle) {
        super.onActivityCreated(paramBundle);
        try {
            // An empty Intent, not the host activity's intent.
            intent = new Intent();
            presenter = createPresenter();
            loadingDialog = LoadingDialog.create(getActivity());

            // Here listeners and data come before initView, unlike BaseActivity; an exception in
            // an earlier hook skips the later ones.
            initListeners();
            initData();
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 销毁，释放内存
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, whereas BaseActivity dismisses first.
        dismissLoading();
        if (presenter != null) {
            presenter.cancel();
            presenter = null;
        }
    }

    /**
     * 设置empty提示标志
     */
    public void setEmptyIconVisible(boolean visible) {
        fragmentBinding.ivEmpty.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置top empty提示标志
     */
    public void setTopEmptyIconVisible(boolean visible) {
        fragmentBinding.ivTopEmpty.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 打开loading
     */
    public void showLoading() {
        // loadingDialog is null until onActivityCreated, so earlier calls do nothing.
        if (loadingDialog != null) {
            loadingDialog.setMessage("加载中，请稍后...");
            loadingDialog.show();
        }
    }

    /**
     * 带提示内容的loading
     */
    public void showLoadingWithText(String message) {
        if (loadingDialog != null) {
            loadingDialog.setMessage(message);
            loadingDialog.show();
        }
    }


    /**
     * 加载结果提示
     */
    public void showLoadResult(boolean success) {
        showLoadingWithText(success ? "加载成功!" : "加载失败!");
        // The result text shows for 300 ms on success and 600 ms on failure before it is
        // dismissed.
        ThreadUtils.runOnMainThreadDelayed(() -> dismissLoading(), success ? 300L : 600L);
    }

    /**
     * 关闭loading
     */
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 打印消息
     */
    public void logMessage(String message) {
        ToastUtils.show(message);
    }

    public <T> void startPage(Class<T> cls) {
        // Uses getActivity(), so the fragment must be attached when this is called.
        startActivity(new Intent(getActivity(), cls));
    }

    public <T> void startPageForResult(Class<T> cls, int requestCode) {
        startActivityForResult(new Intent(getActivity(), cls), requestCode);
    }

    public void startSearch(String key) {
        startSearchWithType(key, 0);
    }

    public void startSearchWithType(String key, int type) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("search_key", key);
        intent.putExtra("search_type", type);
        startActivity(intent);
    }

    /**
     * 无数据页面
     */
    public void showDataEmpty(View.OnClickListener listener) {
        // fragmentBinding exists only after onCreateView, so empty-state calls need the view to
        // exist.
        fragmentBinding.llytDataEmpty.setVisibility(View.VISIBLE);
        fragmentBinding.tvDataEmpty.setOnClickListener(listener);
    }
    public void hideDataEmpty() {fragmentBinding.llytDataEmpty.setVisibility(View.GONE);}

    public void openWebPage(String title,String url) {
        // Title and URL go to X5WebActivity under "webview_title" and "webview_url".
        Intent intent = new Intent(activity, X5WebActivity.class);
        intent.putExtra("webview_title", title);
        intent.putExtra("webview_url", url);
        startActivity(intent);
    }

}
