/*
 * Dialog that lists an order's items through OrderDetailAdapter and has a close button.
 */
package com.brameza.yylm.dialog;

import android.content.Context;

import com.brameza.yylm.R;
import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.base.BaseDialog;
import com.brameza.yylm.databinding.DialogPlaceOrderBinding;
import com.brameza.yylm.databinding.ItemOrderDetailBinding;
import com.brameza.yylm.model.OrderDetail;
import com.brameza.yylm.util.RecyclerUtils;
import com.brameza.yylm.adapter.OrderDetailAdapter;

import java.util.List;

public class PlaceOrderDialog extends BaseDialog<DialogPlaceOrderBinding> {

    private List<OrderDetail.OrderItem> orderDetails;

    public PlaceOrderDialog(Context context) {
        super(context, R.style.PublicDialogStyle);
    }

    public static PlaceOrderDialog create(Context context) {
        return new PlaceOrderDialog(context);
    }

    @Override
    protected void initView() {
        binding.ivClose.setOnClickListener(v -> dismiss());
        RecyclerUtils.initList(context, binding.recyList);
        BaseDelegateAdapter<ItemOrderDetailBinding, OrderDetail.OrderItem> adapter = new OrderDetailAdapter();
        binding.recyList.setAdapter(adapter);
        // The items are read only here, so setOrderDetails must be called before initView runs; a
        // later call does not refresh the list.
        adapter.setData(orderDetails);
    }

    /**
     * Stores the list reference that initView hands to the adapter; the list is not copied here.
     */
    public PlaceOrderDialog setOrderDetails(List<OrderDetail.OrderItem> orderDetails) {
        this.orderDetails = orderDetails;
        return this;
    }
}
