/*
 * Centered dialog that shows one NoticeItem as a red-envelope notice with its amount, name and
 * validity range. Its button closes the dialog and opens WalletActivity. setEnvelope must be
 * called before the view is built, because initView reads the envelope without a null check.
 */
package com.brameza.yylm.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.brameza.yylm.model.NoticeItem;
import com.brameza.yylm.base.BaseDialog;
import com.brameza.yylm.databinding.DialogRedEnvelopesBinding;
import com.brameza.yylm.ui.activity.WalletActivity;

public class RedEnvelopeDialog extends BaseDialog<DialogRedEnvelopesBinding> {
    private NoticeItem envelope;

    public static RedEnvelopeDialog create(Context context) {
        return new RedEnvelopeDialog(context);
    }

    public RedEnvelopeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        // "%.0f" needs a floating-point count and prints it with no decimals, rounding half up, so
        // 12.5 shows as "13" and 12.4 as "12".
        binding.tvMoney.setText(String.format("%.0f", envelope.getCount()));
        binding.tvRedPack.setText(envelope.getName());
        binding.tvTime.setText(String.format("有效期：%s 至 %s", envelope.getStartTime(), envelope.getEndTime()));
        binding.tvBtn.setOnClickListener(v -> {
            // The dialog closes first, then the wallet page is started.
            this.dismiss();
            startPage(WalletActivity.class);
        });
    }

    public RedEnvelopeDialog setEnvelope(NoticeItem envelope) {
        this.envelope = envelope;
        return this;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }
}
