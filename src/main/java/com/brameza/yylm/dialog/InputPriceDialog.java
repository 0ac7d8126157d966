/*
 * Centred dialog on the input-price layout; the only behaviour set up in this class is closing it
 * from ivClose.
 */
package com.brameza.yylm.dialog;

import android.content.Context;
import android.view.Gravity;

import com.brameza.yylm.base.BaseDialog;
import com.brameza.yylm.databinding.DialogInputPriceBinding;

/**
 * 输入价格弹框
 */
public class InputPriceDialog extends BaseDialog<DialogInputPriceBinding> {

    public InputPriceDialog(Context context) {
        super(context);
    }

    public static InputPriceDialog create(Context context) {
        return new InputPriceDialog(context);
    }

    @Override
    protected void initView() {
        binding.ivClose.setOnClickListener(v -> dismiss());
    }

    @Override
    protected int getGravity(){
        return Gravity.CENTER;
    }
}
