/*
 * Binds one bill row per order item: time, signed amount, picture, name, and the order and paid
 * prices.
 */
package com.brameza.yylm.adapter;

import android.view.View;

import com.brameza.yylm.R;
import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.databinding.ItemBillBinding;
import com.brameza.yylm.model.PageResult2;
import com.brameza.yylm.util.ImageLoader;

public class BillAdapter extends BaseDelegateAdapter<ItemBillBinding, PageResult2.OrderItem> {

    @Override
    protected void bindItem(ItemBillBinding binder, int position, PageResult2.OrderItem item) {
        binder.tvTime.setText(item.getCreateTime());
        // Type 1 is shown with a plus sign and every other type with a minus; for example type 1
        // and price 12.5 give "+¥12.50".
        binder.tvMoney.setText((item.getPriceType() == 1 ? "+" : "-") + String.format("¥%.2f", item.getPrice()));
        ImageLoader.loadImageWithPlaceholder(context, binder.ivImg, item.getPicUrl(), R.mipmap.ic_launcher_round);
        binder.tvTitle.setText(item.getName());
        binder.tvPrice.setText(String.format("¥%.2f", item.getOrderPrice()));
        binder.tvRealPrice.setText(String.format("¥%.2f", item.getRealPrice()));
        // A price row is hidden when its value is zero or negative.
        binder.llytPrice.setVisibility(item.getOrderPrice() > 0 ? View.VISIBLE : View.GONE);
        binder.llytRealPrice.setVisibility(item.getRealPrice() > 0 ? View.VISIBLE : View.GONE);
    }
}
