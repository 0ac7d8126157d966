/*
 * Shows one service's detail page: it sends request 71 with the goods id, group, session and
 * location, and fills four stacked sections from the returned ProductInfo. The sections are a
 * title block, pictures, content pictures and a description. Their adapters are added to a single
 * DelegateAdapter on one RecyclerView, and their order of addition is the order on screen.
 * Scrolling fades in the top bar by the total scrolled distance. Pull-to-refresh repeats the
 * request, and load-more is disabled.
 */
package com.brameza.yylm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.databinding.ActivityServiceDetailBinding;
import com.brameza.yylm.model.ProductInfo;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;
import com.brameza.yylm.util.ImageLoader;
import com.brameza.yylm.util.LayoutFactory;
import com.brameza.yylm.util.LocationManager;
import com.brameza.yylm.adapter.CommodityImageAdapter;
import com.brameza.yylm.adapter.CommodityShopAdapter;
import com.brameza.yylm.adapter.ServiceTopAdapter;
import com.brameza.yylm.adapter.VlayoutDescAdapter;
import com.brameza.yylm.dialog.ShopMenuPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 服务详情
 */
public class ServiceDetailActivity extends BaseActivity<ActivityServiceDetailBinding>
  implements ResultCallback, OnRefreshListener {
  /**
   * Read from the "goods_id" extra that start() writes. It is sent as req_w_id.
   */
  private String goodsId;
  private ServiceTopAdapter titleAdapter;
  private CommodityShopAdapter picAdapter;
  private CommodityImageAdapter contentPicAdapter;
  private VlayoutDescAdapter descriptionAdapter;
  private DelegateAdapter delegateAdapter;
  private String wareGroup;

  private ShopMenuPopup moreMenu;

  /**
   * Maps scroll distance to an alpha value of 0–255 at a quarter of the pixels scrolled, so 400 px
   * gives 100 and anything from 1020 px up is fully opaque. mutate() makes the alpha change act on
   * this view's own drawable state rather than on state shared with other users of the same
   * resource.
   */
  private void updateTopBarAlpha(int scrollY) {
    int alpha = scrollY / 4;
    if (alpha > 255) {
      alpha = 255;
    } else if (alpha < 0) {
      alpha = 0;
    }
    contentBinding.llytTopBar.getBackground().mutate().setAlpha(alpha);
    contentBinding.shadow.getBackground().mutate().setAlpha(alpha);
    contentBinding.ivBack.setImageAlpha(alpha);
    contentBinding.ivCollection.setImageAlpha(alpha);
    contentBinding.ivShare.setImageAlpha(alpha);
    contentBinding.ivMore.setImageAlpha(alpha);
    // The title stays white, and only its opacity follows the scroll.
    contentBinding.tvTitle.setTextColor(Color.argb(alpha, 255, 255, 255));
  }

  /**
   * Passes the goods id and group as extras, which initView reads back.
   */
  public static void start(Context context, String goodsId, String wareGroup) {
    Intent intent = new Intent(context, ServiceDetailActivity.class);
    intent.putExtra("goods_id", goodsId);
    intent.putExtra("ware_group", wareGroup);
    context.startActivity(intent);
  }

  @Override
  protected void initData() {
    Map<String, Object> paramMap = new HashMap<>();
    paramMap.put("req_w_id", goodsId);
    paramMap.put("w_group", wareGroup);
    paramMap.put("session_id", UserSession.getSessionId());
    paramMap.put("u_id", UserSession.getUserId());
    paramMap.put("u_latitude", LocationManager.getInstance().getLatitude());
    paramMap.put("u_longitude", LocationManager.getInstance().getLongitude());
    presenter.requestWithParams(71, paramMap);
  }

  @Override
  protected BaseRequest createPresenter() {
    return ApiRequest.create(activity, this);
  }

  @Override
  protected void initListeners() {
    contentBinding.ivMore.setOnClickListener(v -> moreMenu.show());
    contentBinding.ivBack.setOnClickListener(v -> finishSelf());
    contentBinding.smartLayout.setOnRefreshListener(this);
    // The page is a single record, so only refresh is offered.
    contentBinding.smartLayout.setEnableLoadMore(false);
    contentBinding.recyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
      // RecyclerView reports scrolling only as deltas, so the listener keeps its own running
      // offset to compute the alpha.
      int totalDy = 0;

      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        totalDy += dy;
        updateTopBarAlpha(totalDy);
      }
    });
  }

  @Override
  public void onFinish() {
    dismissLoading();
    contentBinding.smartLayout.finishRefresh();
  }

  @Override
  public <T> void onSuccess(int tag, T t) {
    if (tag == 71) {
      // hideDataEmpty runs before the sections are filled, so the empty state is cleared on every
      // successful load.
      ProductInfo productInfo = (ProductInfo) t;
      hideDataEmpty();
      // The first large picture goes into ivShareImg only when the list has at least one entry.
      if (productInfo.getW_max_pics() != null && productInfo.getW_max_pics().size() > 0) {
        ImageLoader.load(activity, contentBinding.ivShareImg, productInfo.getW_max_pics().get(0));
      }
      titleAdapter.replaceWithItem(productInfo);
      picAdapter.replaceWithItem(productInfo);
      // A null content-picture list leaves the previous pictures in place on refresh.
      if (productInfo.getW_content_pics() != null) {
        contentPicAdapter.setData(productInfo.getW_content_pics());
      }
      descriptionAdapter.replaceWithItem(productInfo.getW_product_description());
    }
  }

  @Override
  public void onError(int tag, Throwable e) {
    // Stops the refresh indicator in its failed state. onFinish also stops it.
    showLoadResult(false);
    contentBinding.smartLayout.finishRefresh(false);
  }


  @Override
  protected void initView() {
    goodsId = getIntent().getStringExtra("goods_id");
    wareGroup = getIntent().getStringExtra("ware_group");
    moreMenu = new ShopMenuPopup(activity, contentBinding.ivMore);
    // Each addAdapter call below adds one section in order, so the title appears first and the
    // description last.
    delegateAdapter = LayoutFactory.createDelegateAdapter(activity, contentBinding.recyList);
    LayoutFactory.createRecycledViewPool(contentBinding.recyList);
    titleAdapter = new ServiceTopAdapter();
    delegateAdapter.addAdapter(titleAdapter);
    picAdapter = new CommodityShopAdapter();
    delegateAdapter.addAdapter(picAdapter);
    contentPicAdapter = new CommodityImageAdapter();
    delegateAdapter.addAdapter(contentPicAdapter);
    descriptionAdapter = new VlayoutDescAdapter();
    delegateAdapter.addAdapter(descriptionAdapter);
    // Makes the bar fully transparent before any scrolling happens.
    updateTopBarAlpha(0);
    // The loading indicator is dismissed in onFinish after the first request returns.
    showLoading();
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // Sends the same request as the first load, and onSuccess replaces every section's content.
    initData();
  }
}
