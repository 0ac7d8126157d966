/*
 * Searches shops or products by a keyword, with pages of 20 and the user's current location, and
 * shows the results in one list. initView reads the search type and initial key from the intent
 * and builds the list layout for that type. A TextWatcher keeps searchKey equal to the field text.
 * The keyboard search action, pull-to-refresh and load-more all set pageIndex and then call
 * initData, which sends request 50 (products) or 13 (shops). onSuccess and onError update the
 * adapter and roll pageIndex back when a page brings nothing or fails.
 */
package com.brameza.yylm.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;

import com.brameza.yylm.R;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.databinding.ActivitySearchBinding;
import com.brameza.yylm.model.ProductPage;
import com.brameza.yylm.model.Shop;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.LocationManager;
import com.brameza.yylm.util.RecyclerUtils;
import com.brameza.yylm.adapter.ExcellentChildAdapter;
import com.brameza.yylm.adapter.SearchTagAdapter;
import com.brameza.yylm.adapter.ShopAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchActivity extends BaseActivity<ActivitySearchBinding>
    implements ResultCallback, OnRefreshLoadMoreListener {

  /**
   * Fixed tags shown in the tag flow layout.
   */
  private List<String> hotTags = new ArrayList<>();
  private SearchTagAdapter tagAdapter;
  private ShopAdapter shopAdapter;
  private ExcellentChildAdapter goodsAdapter;
  /**
   * initView builds the shop list only for 0 and the goods grid for any other value. initData
   * sends the product request only for 1 and the shop request otherwise.
   */
  private int searchType; // 0 商家， 1 商品
  /**
   * The 1-based page currently requested. It is incremented before loading more and rolled back
   * when that page is empty or fails.
   */
  private int pageIndex = 1;
  /**
   * Holds the field text through the TextWatcher in initListeners, so it is read here instead of
   * from the view.
   */
  private String searchKey;


  @Override
  protected void initData() {
    // Every search, refresh and load-more starts by hiding the keyboard.
    AppUtils.hideKeyboardFromActivity(this);
    if (searchType == 1) {
      // 搜索商品
      Map<String, Object> paramMap = new HashMap<>();
      paramMap.put("pageIndex", pageIndex);
      // Both branches share the page size of 20. Only the parameter names and the request tag
      // differ.
      paramMap.put("pageSize", 20);
      paramMap.put("w_name", searchKey);
      paramMap.put("u_latitude", LocationManager.getInstance().getLatitude());
      paramMap.put("u_longitude", LocationManager.getInstance().getLongitude());
      presenter.requestWithParams(50, paramMap);
    } else {
      // 搜索商店
      Map<String, Object> paramMap = new HashMap<>();
      paramMap.put("pageIndex", pageIndex);
      paramMap.put("pageSize", 20);
      paramMap.put("searchContent", searchKey);
      paramMap.put("userLatitude", LocationManager.getInstance().getLatitude());
      paramMap.put("userLongitude", LocationManager.getInstance().getLongitude());
      presenter.requestWithParams(13, paramMap);
    }
  }

  @Override
  protected BaseRequest createPresenter() {
    return new ApiRequest(activity, this);
  }

  @Override
  protected void initListeners() {
    // 设置 RefreshLayout 监听器
    contentBinding.smartLayout.setOnRefreshLoadMoreListener(this);
    contentBinding.tvCancel.setOnClickListener(v -> finishSelf());
    contentBinding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        // An empty key shakes the field and sends no request. Returning true consumes the search
        // action in both cases.
        if (TextUtils.isEmpty(searchKey)) {
          contentBinding.editSearch.shake();
        } else {
          // A new search always restarts from the first page, so onSuccess replaces the list
          // instead of appending to it.
          pageIndex = 1;
          initData();
        }
        return true;
      }
      return false;
    });
    contentBinding.editSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        searchKey = editable.toString();
      }
    });
  }

  @Override
  public void onFinish() {
    // Runs after success and after error, so both refresh and load-more indicators stop either
    // way.
    dismissLoading();
    contentBinding.smartLayout.finishRefresh();
    contentBinding.smartLayout.finishLoadMore();
  }

  @Override
  public <T> void onSuccess(int tag, T t) {
    if (tag == 13) {
      Shop shop = (Shop) t;
      // Marks the end of the paging when the reported total page count equals the current page or
      // the page is empty. For example, with 3 pages, loading page 3 disables further load-more.
      if (shop.getTotalPage() == pageIndex || shop.getList().size() == 0) {
        contentBinding.smartLayout.finishLoadMoreWithNoMoreData();
      }
      // Page 1 replaces the list and toggles the empty icon. Later pages append their items.
      if (pageIndex == 1) {
        setEmptyIconVisible(shop.getList().size() == 0);
        shopAdapter.setData(shop.getList());
      } else {
        if (shop.getList().size() > 0) {
          shopAdapter.addData(shop.getList());
        } else {
          // An empty later page moves pageIndex back, so the next load-more asks for the same page
          // again.
          pageIndex--;
        }
      }
    } else if (tag == 50) {
      ProductPage productPage = (ProductPage) t;
      // Same paging rule as the shop branch, but the current page is compared with getTotal().
      if (productPage.getTotal() == pageIndex || productPage.getList().size() == 0) {
        contentBinding.smartLayout.finishLoadMoreWithNoMoreData();
      }
      if (pageIndex == 1) {
        setEmptyIconVisible(productPage.getList().size() == 0);
        goodsAdapter.setData(productPage.getList());
      } else {
        if (productPage.getList().size() > 0) {
          goodsAdapter.addData(productPage.getList());
        } else {
          pageIndex--;
        }
      }
    }
  }

  @Override
  public void onError(int tag, Throwable e) {
    showLoadResult(false);
    // Undoes the increment from onLoadMore, so after a failed page 3 the index is 2 and the next
    // load-more retries page 3. Page 1 is never taken below 1.
    if (pageIndex > 1) {
      pageIndex--;
    }
    contentBinding.smartLayout.finishRefresh(false);
    contentBinding.smartLayout.finishLoadMore(false);
  }


  @Override
  protected void initView() {
    searchKey = getIntent().getStringExtra("search_key");
    searchType = getIntent().getIntExtra("search_type", 0);
    // Shows the key passed in, for example from a previous screen, in the search field.
    contentBinding.editSearch.setText(searchKey);

    hotTags.add("丽人美发");
    hotTags.add("丽人美发");
    hotTags.add("男士牛仔短裤");
    hotTags.add("音乐在线主题氧吧KTV");
    hotTags.add("欢乐谷");
    tagAdapter = new SearchTagAdapter();
    contentBinding.flytTag.setAdapter(tagAdapter);
    tagAdapter.setItems(hotTags);
    if (searchType == 0) {
      // Shops use a vertical list with dividers. Products use a grid with a separate adapter, and
      // onSuccess writes to whichever adapter was created here.
      RecyclerUtils.setLinearLayout(activity, contentBinding.recyList, 0, R.color.divider);
      shopAdapter = new ShopAdapter();
      contentBinding.recyList.setAdapter(shopAdapter);
      contentBinding.editSearch.setHint("输入你要查找的商家/商家服务名");
    } else {
      RecyclerUtils.setGridLayout(contentBinding.recyList);
      goodsAdapter = new ExcellentChildAdapter();
      contentBinding.recyList.setAdapter(goodsAdapter);
      contentBinding.editSearch.setHint("输入你要查找的商品名称");
    }

    // The loading indicator stays up until onFinish runs for the first request.
    showLoading();
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    pageIndex++;
    initData();
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    pageIndex = 1;
    initData();
  }
}
