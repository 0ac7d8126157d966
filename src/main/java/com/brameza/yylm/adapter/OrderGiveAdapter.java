/*
 * Shows selectable order bonuses with their available amount and lets a tap toggle each one.
 */
package com.brameza.yylm.adapter;

import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.databinding.ItemOrderGiveBinding;
import com.brameza.yylm.model.CartSummary;

/**
 * 订单赠送适配器
 */
public class OrderGiveAdapter extends BaseDelegateAdapter<ItemOrderGiveBinding, CartSummary.PriceTip> {
    private OnSelectChangedListener selectListener;

    public interface OnSelectChangedListener {
        void onSelectChanged();
    }

    @Override
    protected void bindItem(ItemOrderGiveBinding binding, int position, CartSummary.PriceTip model) {
        binding.tvTitle.setText(model.getName());
        // The amount is formatted to two decimals; for example, a price of 5 shows "可用5.00".
        binding.tvGive.setText(String.format("可用%s", String.format("%.2f", model.getPrice())));
        binding.ivSelect.setSelected(model.isSelect());
        // A tap flips the flag on the model itself and updates only the icon, without rebinding,
        // then calls the listener so the host can recount from the models. The selection therefore
        // lives in the data list, not in the adapter.
        binding.getRoot().setOnClickListener(v -> {
            model.setSelect(!model.isSelect());
            binding.ivSelect.setSelected(model.isSelect());
            if (selectListener != null) {
                selectListener.onSelectChanged();
            }
        });
    }

    public void setSelectListener(OnSelectChangedListener listener) {
        this.selectListener = listener;
    }
}
