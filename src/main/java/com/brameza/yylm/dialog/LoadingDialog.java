/*
 * Loading indicator dialog that shows a message, built with the loading dialog style.
 */
package com.brameza.yylm.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.brameza.yylm.R;
import com.brameza.yylm.base.BaseDialog;
import com.brameza.yylm.databinding.DialogLoadingBinding;

/**
 * 自定义加载弹窗
 */
public class LoadingDialog extends BaseDialog<DialogLoadingBinding> {
    private String message;

    public LoadingDialog(Context context) {
        super(context, R.style.loading_dialog);
    }

    public static LoadingDialog create(Context context) {
        return new LoadingDialog(context);
    }

    @Override
    protected void initView() {
        // 设置对话框属性
        setCanceledOnTouchOutside(false);
        // Touches outside do not close it; the window stays centred, is sized to its content, and
        // does not dim the screen behind.
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // 设置窗口大小
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The zero dim amount and the cleared FLAG_DIM_BEHIND together keep the screen behind
        // undimmed.
        window.setDimAmount(0f);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setWindowAnimations(R.style.loading_dialog_anim);
        binding.tvText.setText(message);
    }

    public LoadingDialog setMessage(String message) {
        this.message = message;
        // Before the view exists the message is only stored, and initView applies it later;
        // afterwards the text updates at once, so the message can change while the dialog is
        // showing.
        if (binding != null) {
            binding.tvText.setText(message);
        }
        return this;
    }
}
