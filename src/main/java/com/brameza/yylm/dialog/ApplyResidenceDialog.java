/*
 * Centered single-button dialog: tapping the next button runs the optional listener from
 * setOnNextListener and then dismisses the dialog.
 */
package com.brameza.yylm.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.brameza.yylm.base.BaseDialog;
import com.brameza.yylm.databinding.DialogApplyResidenceBinding;

public class ApplyResidenceDialog extends BaseDialog<DialogApplyResidenceBinding> {

    private View.OnClickListener onNextListener;

    public ApplyResidenceDialog(Context context) {
        super(context);
    }

    public static ApplyResidenceDialog newInstance(Context context) {
        return new ApplyResidenceDialog(context);
    }

    @Override
    protected void initView() {
        // The listener may be null; the dialog is dismissed either way, after the listener has
        // run.
        binding.tvNext.setOnClickListener(v -> {
            if (onNextListener!=null) {
                onNextListener.onClick(v);
            }
            dismiss();
        });
    }

    public ApplyResidenceDialog setOnNextListener(View.OnClickListener onNextListener) {
        this.onNextListener = onNextListener;
        return this;
    }

    /**
     * Overrides the base gravity so the window sits in the middle of the screen.
     */
    @Override
    protected int getGravity() {
        return  Gravity.CENTER;
    }

}
