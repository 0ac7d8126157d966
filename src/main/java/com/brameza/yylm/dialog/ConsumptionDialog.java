/*
 * Centred dialog that shows a spent amount to two decimals and closes from its button.
 */
package com.brameza.yylm.dialog;

import android.content.Context;
import android.view.Gravity;

import com.brameza.yylm.base.BaseDialog;
import com.brameza.yylm.databinding.DialogConsumptionBinding;

/**
 * 消费金额弹框
 */
public class ConsumptionDialog extends BaseDialog<DialogConsumptionBinding> {
    private double price;

    public ConsumptionDialog(Context context) {
        super(context);
    }

    public static ConsumptionDialog create(Context context) {
        return new ConsumptionDialog(context);
    }

    @Override
    protected void initView() {
        // The price is read only here, so setPrice must come before initView runs. For example,
        // 8.5 shows "8.50", and an unset price shows "0.00".
        binding.tvPrice.setText(String.format("%.2f", price));
        binding.ivBtn.setOnClickListener(v -> {
            dismiss();
        });
    }

    public ConsumptionDialog setPrice(double price) {
        this.price = price;
        return this;
    }

    @Override
    protected int getGravity(){
        return Gravity.CENTER;
    }
}
