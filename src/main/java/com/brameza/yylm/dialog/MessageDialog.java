/*
 * Centered confirmation dialog whose title, message and up to two buttons are stored by chained
 * setters and applied when initView builds the view. A button whose text is null or empty is
 * hidden, so setting only confirm text gives a one-button dialog. Each visible button runs its
 * optional listener first and then dismisses the dialog.
 */
package com.brameza.yylm.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.brameza.yylm.base.BaseDialog;
import com.brameza.yylm.databinding.DialogSureLayoutBinding;

public class MessageDialog extends BaseDialog<DialogSureLayoutBinding> {
    private String messageText;
    private String cancelText;
    private String confirmText;
    private String titleText;

    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;

    public MessageDialog(@NonNull Context context) {
        super(context);
    }

    public static MessageDialog create(Context context) {
        return new MessageDialog(context);
    }

    @Override
    protected void initView() {
        // Falls back to a fixed title when none was set or the title is empty.
        binding.tvTitle.setText(TextUtils.isEmpty(titleText) ? "温馨提示" : titleText);
        binding.tvText.setText(messageText);

        binding.tvSure.setText(confirmText);
        // Visibility depends only on the text, so a listener given with empty text never gets a
        // button to fire from.
        binding.tvSure.setVisibility(TextUtils.isEmpty(confirmText) ? View.GONE : View.VISIBLE);
        // The listener runs before dismiss, so it can still read the dialog's state.
        binding.tvSure.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onClick(v);
            this.dismiss();
        });

        binding.tvCancel.setText(cancelText);
        binding.tvCancel.setVisibility(TextUtils.isEmpty(cancelText) ? View.GONE : View.VISIBLE);
        binding.tvCancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onClick(v);
            this.dismiss();
        });
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * Passing a null listener also clears any listener set earlier through setCancelButton.
     */
    public MessageDialog setCancelText(String text) {
        return setCancelButton(text, null);
    }

    public MessageDialog setCancelButton(String text, View.OnClickListener listener) {
        this.cancelText = text;
        this.cancelListener = listener;
        return this;
    }

    /**
     * Forwards to the dialog's setCancelable, which controls whether back and outside touches can
     * close it.
     */
    public MessageDialog setDismissible(boolean dismissible) {
        setCancelable(dismissible);
        return this;
    }

    /**
     * Supplies the fixed default label, so the confirm button is shown with this listener.
     */
    public MessageDialog setDefaultConfirmButton(View.OnClickListener listener) {
        return setConfirmButton("确定", listener);
    }

    /**
     * Like setCancelText, this clears any earlier confirm listener.
     */
    public MessageDialog setConfirmText(String text) {
        return setConfirmButton(text, null);
    }

    public MessageDialog setConfirmButton(String text, View.OnClickListener listener) {
        this.confirmText = text;
        this.confirmListener = listener;
        return this;
    }

    public MessageDialog setMessageText(String text) {
        this.messageText = text;
        return this;
    }

    public MessageDialog setTitleText(String text) {
        this.titleText = text;
        return this;
    }
}
