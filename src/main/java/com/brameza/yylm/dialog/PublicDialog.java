/*
 * General confirm dialog with a sure button, an optional message, an optional extra button and a
 * cancel button. The setters only store text and listeners and initView applies them, so they must
 * be called before it runs. Each button closes the dialog.
 */
package com.brameza.yylm.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.brameza.yylm.R;
import com.brameza.yylm.base.BaseDialog;
import com.brameza.yylm.databinding.DialogPublicBinding;
import com.brameza.yylm.util.AppUtils;

/**
 * 标准的弹窗，默认两个按钮
 */
public class PublicDialog extends BaseDialog<DialogPublicBinding> {
    private String sureText, message, btnText,cancelText;
    private boolean highlightSure;
    private View.OnClickListener sureListener, btnListener;

    public PublicDialog(Context context) {
        super(context, R.style.PublicDialogStyle);
    }

    public static PublicDialog create(Context context) {
        return new PublicDialog(context);
    }

    @Override
    protected void initView() {
        binding.tvSure.setText(sureText);
        if (highlightSure)
            binding.tvSure.setTextColor(AppUtils.getColor2(R.color.dialog_confirm));
        // The sure listener runs before dismiss, whereas the extra button below dismisses first
        // and then calls its listener.
        binding.tvSure.setOnClickListener(v -> {
            if (sureListener != null)
                sureListener.onClick(v);
            dismiss();
        });
        // The message and the extra button stay hidden unless given non-empty text;
        // TextUtils.isEmpty treats null as empty too.
        if (!TextUtils.isEmpty(message)) {
            binding.tvHint.setText(message);
            binding.tvHint.setVisibility(View.VISIBLE);
            binding.line.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(btnText)) {
            binding.tvBtn.setVisibility(View.VISIBLE);
            binding.line1.setVisibility(View.VISIBLE);
            binding.tvBtn.setText(btnText);
            binding.tvBtn.setOnClickListener(v -> {
                dismiss();
                if (btnListener != null)
                    btnListener.onClick(v);
            });
        }
        // Without cancel text, the layout's own label is kept.
        if (!TextUtils.isEmpty(cancelText)){
            binding.tvCancel.setText(cancelText);
        }
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }

    public PublicDialog setSure(String sureText, View.OnClickListener listener) {
        this.sureText = sureText;
        this.sureListener = listener;
        return this;
    }

    public PublicDialog setButton(String btnText, View.OnClickListener listener) {
        this.btnText = btnText;
        this.btnListener = listener;
        return this;
    }

    public PublicDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * Works like setSure and also turns on highlighting; no method turns highlighting back off.
     */
    public PublicDialog setHighlightSure(String sureText, View.OnClickListener listener) {
        this.highlightSure = true;
        this.setSure(sureText,listener);
        return this;
    }
}
