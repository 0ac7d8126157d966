/*
 * Shows a dialog that the back key and outside taps cannot close, with two paragraphs, each with
 * one bracketed title turned into a tappable link that passes the title and a web address to
 * openWebPage. initView builds both linked texts on the bound views and wires the agree and
 * disagree buttons. Agreeing stores a flag through SpUtils before calling the caller's listener.
 * Both buttons dismiss the dialog only after their listener has run. Listeners come from chained
 * setters and are read at tap time, so they can be set any time before a button is pressed.
 */
package com.brameza.yylm.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.brameza.yylm.R;
import com.brameza.yylm.base.BaseDialog;
import com.brameza.yylm.databinding.DialogAgreementBinding;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.SpUtils;

/**
 * 用户协议
 */
public class AgreementDialog extends BaseDialog<DialogAgreementBinding> {

    /**
     * Each title must occur word for word inside its paragraph, because setLinkText finds the link
     * range with indexOf on the full text.
     */
    private String userAgreementText = "请您了解，您需要注册成为优选汇用户后方可使用本软件的扫码支付和网上购物功能，在您注册前您仍可以浏览本软件中的商品和服务内容（关于注册，您可参考《优选汇用户协议》）。";
    private String userAgreementTitle = "《优选汇用户协议》";
    private String privacyPolicyText = "我们依据最新的监管要求更新了《优选汇隐私政策》，主要集中在：优选汇需要收集的个人信息种类、第三方SDK信息、申请权限信息。";
    private String privacyPolicyTitle = "《优选汇隐私政策》";
    private View.OnClickListener onSureListener;
    private View.OnClickListener onCancelListener;

    public AgreementDialog(Context context) {
        super(context);
    }

    public static AgreementDialog newInstance(Context context) {
        return new AgreementDialog(context);
    }

    /**
     * 设置TextView中的文本内容，并为指定的子串设置点击事件
     *
     * @param text      完整的文本内容
     * @param linkText  要设置点击事件的子串
     * @param textView  要设置文本内容的TextView
     * @param url       点击链接后要打开的网页URL
     */
    private void setLinkText(String text, String linkText, TextView textView, String url) {
        // 查找子串在完整文本中的位置
        int start = text.indexOf(linkText);
        // Only the first occurrence is linked; the range is [start, start + title length), e.g.
        // 《优选汇用户协议》 has 9 characters, so the span covers 9 characters.
        int end = start + linkText.length();

        // 创建可点击的SpannableString对象：作用是让文本中的特定部分可点击
        SpannableString spannableString = new SpannableString(text);

        // 定义可点击的Span，设置点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // 打开网页
                openWebPage(linkText, url);
            }

            // Overriding without calling super keeps the default underline off; only the text
            // color is set.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(AppUtils.getColor2(R.color.colorPrimary));
            }
        };

        // 将可点击的Span应用到SpannableString对象上
        spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // Without LinkMovementMethod the TextView does not route taps to ClickableSpan.onClick, so
        // the titles would not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        // 设置点击时的高亮背景颜色为透明，防止点击时出现背景色
        textView.setHighlightColor(AppUtils.getColor2(R.color.transparent));

        // 将可点击的SpannableString对象设置到TextView中，使文本可点击
        textView.setText(spannableString);
    }

    @Override
    protected void initView() {

        // Only the two buttons below can close the dialog.
        setCancelable(false);

        // 设置点击事件
        setLinkText(userAgreementText, userAgreementTitle, binding.tvText1,
                "https://www.mall.example/#/helpxy");
        setLinkText(privacyPolicyText, privacyPolicyTitle, binding.tvText2,
                "https://www.mall.example/#/privacyxy");

        // 点击同意
        binding.tvSure.setOnClickListener(v -> {
            // The flag is written before the listener runs, so the listener already sees the
            // stored value.
            SpUtils.put("scz_user_first_start", true);
            if (onSureListener != null) {
                onSureListener.onClick(v);
            }
            dismiss();
        });

        // 点击不同意
        binding.tvCancel.setOnClickListener(v -> {
            if (onCancelListener != null) {
                onCancelListener.onClick(v);
            }
            dismiss();
        });

    }

    /**
     * Each setter returns this so creation and listeners can be chained.
     */
    public AgreementDialog setOnCancelListener(View.OnClickListener onCancelListener) {
        this.onCancelListener = onCancelListener;
        return this;
    }

    public AgreementDialog setOnSureListener(View.OnClickListener onSureListener) {
        this.onSureListener = onSureListener;
        return this;
    }
}
