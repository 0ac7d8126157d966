/*
 * Centred single-field input dialog. The hint string becomes both the title and the placeholder,
 * and saving hands the entered text to OnEditConfirmListener.
 */
package com.brameza.yylm.dialog;

import android.content.Context;
import android.view.Gravity;

import com.brameza.yylm.base.BaseDialog;
import com.brameza.yylm.databinding.DialogEditBinding;

/**
 * 编辑器弹窗
 */
public class EditDialog extends BaseDialog<DialogEditBinding> {
    private OnEditConfirmListener confirmListener;
    private String hint;

    public interface OnEditConfirmListener {
        void onConfirm(String inputText);
    }

    public EditDialog(Context context) {
        super(context);
    }

    public static EditDialog create(Context context) {
        return new EditDialog(context);
    }

    @Override
    protected void initView() {
        binding.tvTitle.setText(hint);
        // setHint must be called before initView runs; without it, string concatenation makes the
        // placeholder read "请输入null".
        binding.editText.setHint("请输入" + hint);
        binding.tvSave.setOnClickListener(v -> {
            String inputText = binding.editText.getText().toString();
            // Any non-empty text is accepted, including text of spaces only. Empty input shakes
            // the field and keeps the dialog open; valid input dismisses the dialog before the
            // listener runs.
            if (inputText.length() > 0) {
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirm(inputText);
                }
            }else {
                binding.editText.shake();
            }
        });
        binding.ivClose.setOnClickListener(v -> dismiss());
    }

    public EditDialog setConfirmListener(OnEditConfirmListener listener) {
        this.confirmListener = listener;
        return this;
    }
    public EditDialog setHint(String hint) {
        this.hint = hint;
        return this;
    }
    @Override
    protected int getGravity(){
        return Gravity.CENTER;
    }
}
