/*
 * Binds the activity_order_detail layout, whose children are two card views, three image views,
 * six linear layouts, two RecyclerViews, a refresh container and twenty-eight text views, all
 * required, under a LinearLayout root. The inflate overloads parse the layout and pass the tree to
 * bind. bind performs forty-two lookups in a fixed order and builds the binding only when every
 * one succeeds; the first absent ID ends the sequence and is reported by resource name. Unlike the
 * message-list binding, the refresh container here is a child found by ID rather than the root.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.yylm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public children below are final, so their references cannot change
   * after bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two card views are the first IDs checked, so a layout missing one of them reports it
   * before any other absence.
   */
  @NonNull
  public final CardView cardAddr;

  @NonNull
  public final CardView cardGive;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivShopImg;

  @NonNull
  public final ImageView ivTag;

  /**
   * These six children share the root's LinearLayout class, but each is found by its own ID.
   */
  @NonNull
  public final LinearLayout llytGoods;

  @NonNull
  public final LinearLayout llytGoodsDetail;

  @NonNull
  public final LinearLayout llytLogistics;

  @NonNull
  public final LinearLayout llytLogisticsSureTime;

  @NonNull
  public final LinearLayout llytShopDetail;

  @NonNull
  public final LinearLayout llytTimeDown;

  /**
   * Uses the same R.id constant as the message-list binding; resource IDs are shared app-wide by
   * name, and lookups stay within rootView, so the two layouts do not interfere.
   */
  @NonNull
  public final RecyclerView recyList;

  /**
   * A second RecyclerView with its own ID; the binding stores both references and attaches no
   * adapter or layout manager to either.
   */
  @NonNull
  public final RecyclerView recyPriceList;

  /**
   * Found by ID under rootView, whereas the message-list binding takes this field from its root.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * The TextView fields are declared in the same order in which bind checks their IDs, which helps
   * when matching fields to lookups.
   */
  @NonNull
  public final TextView tvAddrName;

  @NonNull
  public final TextView tvAddrTel;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAfter;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCopyLogistics;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvLogisticsTime;

  @NonNull
  public final TextView tvOrderLogistics;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayTwo;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopPrice;

  @NonNull
  public final TextView tvShopTel;

  @NonNull
  public final TextView tvShopType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvSureLogisticsTime;

  @NonNull
  public final TextView tvTimeDown;

  /**
   * Takes forty-three arguments in field order, and bind passes them positionally, so adding a
   * view means changing the field, this list, the lookup and the call in bind together. Many
   * arguments share the TextView type, so a swapped pair would still compile.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull CardView cardAddr,
      @NonNull CardView cardGive, @NonNull ImageView ivShop, @NonNull ImageView ivShopImg,
      @NonNull ImageView ivTag, @NonNull LinearLayout llytGoods,
      @NonNull LinearLayout llytGoodsDetail, @NonNull LinearLayout llytLogistics,
      @NonNull LinearLayout llytLogisticsSureTime, @NonNull LinearLayout llytShopDetail,
      @NonNull LinearLayout llytTimeDown, @NonNull RecyclerView recyList,
      @NonNull RecyclerView recyPriceList, @NonNull SmartRefreshLayout smartLayout,
      @NonNull TextView tvAddrName, @NonNull TextView tvAddrTel, @NonNull TextView tvAddress,
      @NonNull TextView tvAfter, @NonNull TextView tvCancel, @NonNull TextView tvCopy,
      @NonNull TextView tvCopyLogistics, @NonNull TextView tvEvaluate, @NonNull TextView tvGive,
      @NonNull TextView tvLogisticsTime, @NonNull TextView tvOrderLogistics,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderTime,
      @NonNull TextView tvPayTime, @NonNull TextView tvPayTwo, @NonNull TextView tvPayType,
      @NonNull TextView tvPrice, @NonNull TextView tvRealPrice, @NonNull TextView tvShop,
      @NonNull TextView tvShopName, @NonNull TextView tvShopPrice, @NonNull TextView tvShopTel,
      @NonNull TextView tvShopType, @NonNull TextView tvStatus, @NonNull TextView tvSure,
      @NonNull TextView tvSureLogisticsTime, @NonNull TextView tvTimeDown) {
    this.rootView = rootView;
    this.cardAddr = cardAddr;
    this.cardGive = cardGive;
    this.ivShop = ivShop;
    this.ivShopImg = ivShopImg;
    this.ivTag = ivTag;
    this.llytGoods = llytGoods;
    this.llytGoodsDetail = llytGoodsDetail;
    this.llytLogistics = llytLogistics;
    this.llytLogisticsSureTime = llytLogisticsSureTime;
    this.llytShopDetail = llytShopDetail;
    this.llytTimeDown = llytTimeDown;
    this.recyList = recyList;
    this.recyPriceList = recyPriceList;
    this.smartLayout = smartLayout;
    this.tvAddrName = tvAddrName;
    this.tvAddrTel = tvAddrTel;
    this.tvAddress = tvAddress;
    this.tvAfter = tvAfter;
    this.tvCancel = tvCancel;
    this.tvCopy = tvCopy;
    this.tvCopyLogistics = tvCopyLogistics;
    this.tvEvaluate = tvEvaluate;
    this.tvGive = tvGive;
    this.tvLogisticsTime = tvLogisticsTime;
    this.tvOrderLogistics = tvOrderLogistics;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderTime = tvOrderTime;
    this.tvPayTime = tvPayTime;
    this.tvPayTwo = tvPayTwo;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvRealPrice = tvRealPrice;
    this.tvShop = tvShop;
    this.tvShopName = tvShopName;
    this.tvShopPrice = tvShopPrice;
    this.tvShopTel = tvShopTel;
    this.tvShopType = tvShopType;
    this.tvStatus = tvStatus;
    this.tvSure = tvSure;
    this.tvSureLogisticsTime = tvSureLogisticsTime;
    this.tvTimeDown = tvTimeDown;
  }

  /**
   * Returns the LinearLayout root; the refresh container is a descendant of it and is reached
   * through smartLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds with no parent, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; a non-null parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which then requires parent to be non-null.
      parent.addView(root);
    }
    // bind runs after attachment, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups proceed top to bottom and each assigns id first, so when one returns null, id
      // still names it at the break.
      id = R.id.cardAddr;
      // findViewById is generic, so a view found under this ID but of another class throws
      // ClassCastException here rather than NullPointerException.
      CardView cardAddr = rootView.findViewById(id);
      if (cardAddr == null) {
        break missingId;
      }

      id = R.id.cardGive;
      CardView cardGive = rootView.findViewById(id);
      if (cardGive == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.iv_shop_img;
      ImageView ivShopImg = rootView.findViewById(id);
      if (ivShopImg == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.llyt_goods;
      LinearLayout llytGoods = rootView.findViewById(id);
      if (llytGoods == null) {
        break missingId;
      }

      id = R.id.llyt_goods_detail;
      LinearLayout llytGoodsDetail = rootView.findViewById(id);
      if (llytGoodsDetail == null) {
        break missingId;
      }

      id = R.id.llyt_logistics;
      LinearLayout llytLogistics = rootView.findViewById(id);
      if (llytLogistics == null) {
        break missingId;
      }

      id = R.id.llyt_logistics_sure_time;
      LinearLayout llytLogisticsSureTime = rootView.findViewById(id);
      if (llytLogisticsSureTime == null) {
        break missingId;
      }

      id = R.id.llyt_shop_detail;
      LinearLayout llytShopDetail = rootView.findViewById(id);
      if (llytShopDetail == null) {
        break missingId;
      }

      id = R.id.llyt_time_down;
      LinearLayout llytTimeDown = rootView.findViewById(id);
      if (llytTimeDown == null) {
        break missingId;
      }

      // Same ID constant as the list in the message-list layout; only views under this rootView
      // are searched.
      id = R.id.recyList;
      RecyclerView recyList = rootView.findViewById(id);
      if (recyList == null) {
        break missingId;
      }

      id = R.id.recy_price_list;
      RecyclerView recyPriceList = rootView.findViewById(id);
      if (recyPriceList == null) {
        break missingId;
      }

      // Unlike the message-list binding, the refresh container is looked up here instead of being
      // taken from the root.
      id = R.id.smartLayout;
      SmartRefreshLayout smartLayout = rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.tv_addr_name;
      TextView tvAddrName = rootView.findViewById(id);
      if (tvAddrName == null) {
        break missingId;
      }

      id = R.id.tv_addr_tel;
      TextView tvAddrTel = rootView.findViewById(id);
      if (tvAddrTel == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_after;
      TextView tvAfter = rootView.findViewById(id);
      if (tvAfter == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_copy_logistics;
      TextView tvCopyLogistics = rootView.findViewById(id);
      if (tvCopyLogistics == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = rootView.findViewById(id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_give;
      TextView tvGive = rootView.findViewById(id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tv_logistics_time;
      TextView tvLogisticsTime = rootView.findViewById(id);
      if (tvLogisticsTime == null) {
        break missingId;
      }

      id = R.id.tv_order_logistics;
      TextView tvOrderLogistics = rootView.findViewById(id);
      if (tvOrderLogistics == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      // Worked case: if tv_pay_time and tv_status were both absent, the message would name
      // tv_pay_time, because it is checked first and the block is left at once.
      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_two;
      TextView tvPayTwo = rootView.findViewById(id);
      if (tvPayTwo == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_price;
      TextView tvRealPrice = rootView.findViewById(id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_price;
      TextView tvShopPrice = rootView.findViewById(id);
      if (tvShopPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_tel;
      TextView tvShopTel = rootView.findViewById(id);
      if (tvShopTel == null) {
        break missingId;
      }

      id = R.id.tv_shop_type;
      TextView tvShopType = rootView.findViewById(id);
      if (tvShopType == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_sure_logistics_time;
      TextView tvSureLogisticsTime = rootView.findViewById(id);
      if (tvSureLogisticsTime == null) {
        break missingId;
      }

      // Last lookup; getting past it means all forty-two children exist.
      id = R.id.tv_time_down;
      TextView tvTimeDown = rootView.findViewById(id);
      if (tvTimeDown == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after every lookup, so a wrong root class shows up as
      // ClassCastException only in a layout where all IDs are present.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, cardAddr, cardGive, ivShop,
          ivShopImg, ivTag, llytGoods, llytGoodsDetail, llytLogistics, llytLogisticsSureTime,
          llytShopDetail, llytTimeDown, recyList, recyPriceList, smartLayout, tvAddrName, tvAddrTel,
          tvAddress, tvAfter, tvCancel, tvCopy, tvCopyLogistics, tvEvaluate, tvGive,
          tvLogisticsTime, tvOrderLogistics, tvOrderNumber, tvOrderPrice, tvOrderTime, tvPayTime,
          tvPayTwo, tvPayType, tvPrice, tvRealPrice, tvShop, tvShopName, tvShopPrice, tvShopTel,
          tvShopType, tvStatus, tvSure, tvSureLogisticsTime, tvTimeDown);
    }
    // Reached only by a break; turns the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
