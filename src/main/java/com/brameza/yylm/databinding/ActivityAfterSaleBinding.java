/*
 * Wraps the activity_after_sale layout as 36 typed child references plus its LinearLayout root.
 * Both inflate overloads build the tree from that layout and pass it to bind, which is also the
 * entry point for a tree inflated elsewhere. bind resolves the IDs one at a time in a fixed order,
 * keeping the current ID in a local so that the first absent view can be named in the exception.
 * Only when every lookup succeeds does it call the private constructor, so an instance never holds
 * a null field. The references are final and stay fixed for the life of the binding, which keeps
 * no other state.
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
import androidx.viewbinding.ViewBinding;

import com.brameza.yylm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAfterSaleBinding implements ViewBinding {
    /**
     * Top of the tree, returned by getRoot; bind casts whatever view it is given to LinearLayout,
     * so a different root type fails with a ClassCastException rather than the missing-view
     * exception.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is assigned once in the constructor from a successful findViewById, so a
     * caller can use it without a null check for as long as it holds the binding.
     */
    @NonNull
    public final CardView cardviewAddr;

    @NonNull
    public final ImageView ivShop;

    /**
     * The five llyt fields are typed as LinearLayout here and in bind's casts; if the layout
     * declares one of these IDs on another kind of view, bind fails on the cast, not on the null
     * check.
     */
    @NonNull
    public final LinearLayout llytAdoptTime;

    @NonNull
    public final LinearLayout llytAfterDesc;

    @NonNull
    public final LinearLayout llytLogistics;

    @NonNull
    public final LinearLayout llytReceivingTime;

    @NonNull
    public final LinearLayout llytRejectTime;

    /**
     * Two separate RecyclerView references looked up by distinct IDs; the class attaches no
     * adapter or layout manager to either, so that setup is left to the caller.
     */
    @NonNull
    public final RecyclerView recyImgList;

    @NonNull
    public final RecyclerView recyList;

    @NonNull
    public final SmartRefreshLayout smartLayout;

    /**
     * Twenty-six TextView references follow, in the same alphabetical order bind uses to look them
     * up; that order decides which ID is reported when several are missing.
     */
    @NonNull
    public final TextView tvAddrName;

    @NonNull
    public final TextView tvAddrTel;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAdoptTime;

    @NonNull
    public final TextView tvAfterDesc;

    @NonNull
    public final TextView tvAfterId;

    @NonNull
    public final TextView tvAfterReason;

    @NonNull
    public final TextView tvAfterType;

    @NonNull
    public final TextView tvCallPhone;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCopyAddress;

    @NonNull
    public final TextView tvCopyAfterId;

    @NonNull
    public final TextView tvCopyLogistics;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvLogistics;

    @NonNull
    public final TextView tvLogisticsBtn;

    @NonNull
    public final TextView tvLogisticsSure;

    @NonNull
    public final TextView tvReceivingTime;

    @NonNull
    public final TextView tvRedPrice;

    @NonNull
    public final TextView tvRejectTime;

    @NonNull
    public final TextView tvShop;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvWelfarePrice;

    /**
     * Private, so bind is the only way in; it stores the references without checking them, relying
     * on bind having already rejected nulls.
     */
    private ActivityAfterSaleBinding(@NonNull LinearLayout rootView, @NonNull CardView cardviewAddr,
            @NonNull ImageView ivShop, @NonNull LinearLayout llytAdoptTime,
            @NonNull LinearLayout llytAfterDesc, @NonNull LinearLayout llytLogistics,
            @NonNull LinearLayout llytReceivingTime, @NonNull LinearLayout llytRejectTime,
            @NonNull RecyclerView recyImgList, @NonNull RecyclerView recyList,
            @NonNull SmartRefreshLayout smartLayout, @NonNull TextView tvAddrName,
            @NonNull TextView tvAddrTel, @NonNull TextView tvAddress, @NonNull TextView tvAdoptTime,
            @NonNull TextView tvAfterDesc, @NonNull TextView tvAfterId,
            @NonNull TextView tvAfterReason, @NonNull TextView tvAfterType,
            @NonNull TextView tvCallPhone, @NonNull TextView tvCancel,
            @NonNull TextView tvCopyAddress, @NonNull TextView tvCopyAfterId,
            @NonNull TextView tvCopyLogistics, @NonNull TextView tvCreateTime,
            @NonNull TextView tvDesc, @NonNull TextView tvHint, @NonNull TextView tvLogistics,
            @NonNull TextView tvLogisticsBtn, @NonNull TextView tvLogisticsSure,
            @NonNull TextView tvReceivingTime, @NonNull TextView tvRedPrice,
            @NonNull TextView tvRejectTime, @NonNull TextView tvShop, @NonNull TextView tvStatus,
            @NonNull TextView tvTotalPrice, @NonNull TextView tvWelfarePrice) {
        // Plain field assignment in parameter order; because the constructor takes 37 views of
        // partly repeated types, swapping two arguments of the same type in the call from bind
        // would compile but bind the wrong views.
        this.rootView = rootView;
        this.cardviewAddr = cardviewAddr;
        this.ivShop = ivShop;
        this.llytAdoptTime = llytAdoptTime;
        this.llytAfterDesc = llytAfterDesc;
        this.llytLogistics = llytLogistics;
        this.llytReceivingTime = llytReceivingTime;
        this.llytRejectTime = llytRejectTime;
        this.recyImgList = recyImgList;
        this.recyList = recyList;
        this.smartLayout = smartLayout;
        this.tvAddrName = tvAddrName;
        this.tvAddrTel = tvAddrTel;
        this.tvAddress = tvAddress;
        this.tvAdoptTime = tvAdoptTime;
        this.tvAfterDesc = tvAfterDesc;
        this.tvAfterId = tvAfterId;
        this.tvAfterReason = tvAfterReason;
        this.tvAfterType = tvAfterType;
        this.tvCallPhone = tvCallPhone;
        this.tvCancel = tvCancel;
        this.tvCopyAddress = tvCopyAddress;
        this.tvCopyAfterId = tvCopyAfterId;
        this.tvCopyLogistics = tvCopyLogistics;
        this.tvCreateTime = tvCreateTime;
        this.tvDesc = tvDesc;
        this.tvHint = tvHint;
        this.tvLogistics = tvLogistics;
        this.tvLogisticsBtn = tvLogisticsBtn;
        this.tvLogisticsSure = tvLogisticsSure;
        this.tvReceivingTime = tvReceivingTime;
        this.tvRedPrice = tvRedPrice;
        this.tvRejectTime = tvRejectTime;
        this.tvShop = tvShop;
        this.tvStatus = tvStatus;
        this.tvTotalPrice = tvTotalPrice;
        this.tvWelfarePrice = tvWelfarePrice;
    }

    /**
     * Return type narrowed from View to LinearLayout, which is legal because the field is known to
     * hold the cast root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form that neither attaches the new tree nor consults a parent, so the root gets
     * no layout params from one.
     */
    @NonNull
    public static ActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching is done separately below so that the view
        // is added before bind runs, and bind sees the same tree either way.
        View root = inflater.inflate(R.layout.activity_after_sale, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which is the only case where parent must
            // be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails fast with a NullPointerException rather than returning a partly filled binding; on
     * success each of the 36 lookups has returned a non-null view.
     */
    @NonNull
    public static ActivityAfterSaleBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first one missing is reported by its ID.
        int id;
        // The labeled block lets every failed lookup jump straight to the error path after it with
        // a single break, while the success path returns from inside. The label and the String
        // declared after the block share a name, which Java allows because labels live in their
        // own namespace.
        missingId: {
            // id is reassigned before each lookup and read only after a break, so at that point it
            // always holds the ID whose lookup failed.
            id = R.id.cardview_addr;
            // findViewById searches rootView and its descendants; the cast adds a second
            // requirement, that a view found under this ID is of the expected type.
            CardView cardviewAddr = (CardView) rootView.findViewById(id);
            if (cardviewAddr == null) {
                break missingId;
            }

            id = R.id.iv_shop;
            ImageView ivShop = (ImageView) rootView.findViewById(id);
            if (ivShop == null) {
                break missingId;
            }

            id = R.id.llyt_adopt_time;
            LinearLayout llytAdoptTime = (LinearLayout) rootView.findViewById(id);
            if (llytAdoptTime == null) {
                break missingId;
            }

            id = R.id.llyt_after_desc;
            LinearLayout llytAfterDesc = (LinearLayout) rootView.findViewById(id);
            if (llytAfterDesc == null) {
                break missingId;
            }

            id = R.id.llyt_logistics;
            LinearLayout llytLogistics = (LinearLayout) rootView.findViewById(id);
            if (llytLogistics == null) {
                break missingId;
            }

            id = R.id.llyt_receiving_time;
            LinearLayout llytReceivingTime = (LinearLayout) rootView.findViewById(id);
            if (llytReceivingTime == null) {
                break missingId;
            }

            id = R.id.llyt_reject_time;
            LinearLayout llytRejectTime = (LinearLayout) rootView.findViewById(id);
            if (llytRejectTime == null) {
                break missingId;
            }

            // Both RecyclerViews are checked separately, so a layout that drops only recy_img_list
            // still fails here even if recy_list is present.
            id = R.id.recy_img_list;
            RecyclerView recyImgList = (RecyclerView) rootView.findViewById(id);
            if (recyImgList == null) {
                break missingId;
            }

            id = R.id.recy_list;
            RecyclerView recyList = (RecyclerView) rootView.findViewById(id);
            if (recyList == null) {
                break missingId;
            }

            id = R.id.smart_layout;
            SmartRefreshLayout smartLayout = (SmartRefreshLayout) rootView.findViewById(id);
            if (smartLayout == null) {
                break missingId;
            }

            id = R.id.tv_addr_name;
            TextView tvAddrName = (TextView) rootView.findViewById(id);
            if (tvAddrName == null) {
                break missingId;
            }

            id = R.id.tv_addr_tel;
            TextView tvAddrTel = (TextView) rootView.findViewById(id);
            if (tvAddrTel == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = (TextView) rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_adopt_time;
            TextView tvAdoptTime = (TextView) rootView.findViewById(id);
            if (tvAdoptTime == null) {
                break missingId;
            }

            id = R.id.tv_after_desc;
            TextView tvAfterDesc = (TextView) rootView.findViewById(id);
            if (tvAfterDesc == null) {
                break missingId;
            }

            id = R.id.tv_after_id;
            TextView tvAfterId = (TextView) rootView.findViewById(id);
            if (tvAfterId == null) {
                break missingId;
            }

            id = R.id.tv_after_reason;
            TextView tvAfterReason = (TextView) rootView.findViewById(id);
            if (tvAfterReason == null) {
                break missingId;
            }

            id = R.id.tv_after_type;
            TextView tvAfterType = (TextView) rootView.findViewById(id);
            if (tvAfterType == null) {
                break missingId;
            }

            id = R.id.tv_call_phone;
            TextView tvCallPhone = (TextView) rootView.findViewById(id);
            if (tvCallPhone == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_copy_address;
            TextView tvCopyAddress = (TextView) rootView.findViewById(id);
            if (tvCopyAddress == null) {
                break missingId;
            }

            id = R.id.tv_copy_after_id;
            TextView tvCopyAfterId = (TextView) rootView.findViewById(id);
            if (tvCopyAfterId == null) {
                break missingId;
            }

            id = R.id.tv_copy_logistics;
            TextView tvCopyLogistics = (TextView) rootView.findViewById(id);
            if (tvCopyLogistics == null) {
                break missingId;
            }

            id = R.id.tv_create_time;
            TextView tvCreateTime = (TextView) rootView.findViewById(id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = (TextView) rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = (TextView) rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_logistics;
            TextView tvLogistics = (TextView) rootView.findViewById(id);
            if (tvLogistics == null) {
                break missingId;
            }

            id = R.id.tv_logistics_btn;
            TextView tvLogisticsBtn = (TextView) rootView.findViewById(id);
            if (tvLogisticsBtn == null) {
                break missingId;
            }

            id = R.id.tv_logistics_sure;
            TextView tvLogisticsSure = (TextView) rootView.findViewById(id);
            if (tvLogisticsSure == null) {
                break missingId;
            }

            id = R.id.tv_receiving_time;
            TextView tvReceivingTime = (TextView) rootView.findViewById(id);
            if (tvReceivingTime == null) {
                break missingId;
            }

            id = R.id.tv_red_price;
            TextView tvRedPrice = (TextView) rootView.findViewById(id);
            if (tvRedPrice == null) {
                break missingId;
            }

            id = R.id.tv_reject_time;
            TextView tvRejectTime = (TextView) rootView.findViewById(id);
            if (tvRejectTime == null) {
                break missingId;
            }

            id = R.id.tv_shop;
            TextView tvShop = (TextView) rootView.findViewById(id);
            if (tvShop == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = (TextView) rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            TextView tvTotalPrice = (TextView) rootView.findViewById(id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            // Last lookup; passing it means all 36 IDs resolved, so control reaches the
            // constructor below.
            id = R.id.tv_welfare_price;
            TextView tvWelfarePrice = (TextView) rootView.findViewById(id);
            if (tvWelfarePrice == null) {
                break missingId;
            }

            // Arguments must match the constructor's parameter order exactly; the shared types
            // make a mis-ordering silent at compile time.
            return new ActivityAfterSaleBinding((LinearLayout) rootView, cardviewAddr, ivShop,
                    llytAdoptTime, llytAfterDesc, llytLogistics, llytReceivingTime, llytRejectTime,
                    recyImgList, recyList, smartLayout, tvAddrName, tvAddrTel, tvAddress,
                    tvAdoptTime, tvAfterDesc, tvAfterId, tvAfterReason, tvAfterType, tvCallPhone,
                    tvCancel, tvCopyAddress, tvCopyAfterId, tvCopyLogistics, tvCreateTime, tvDesc,
                    tvHint, tvLogistics, tvLogisticsBtn, tvLogisticsSure, tvReceivingTime,
                    tvRedPrice, tvRejectTime, tvShop, tvStatus, tvTotalPrice, tvWelfarePrice);
        }
        // Example: if every view through tv_copy_logistics is found but tv_create_time is not, the
        // break leaves id equal to R.id.tv_create_time, and the message ends with a name ending in
        // id/tv_create_time. Views later in the order are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
