/*
 * Entry page for the two partner programs. The cooperation row opens AddCooperationActivity
 * directly. The expand row first shows ApplyResidenceDialog; its next button sends request 70 with
 * the session id to fetch the user's application status. onSuccess routes on that status to either
 * the result page or the empty form. initData builds a tappable hotline number inside the
 * agreement text.
 */
package com.brameza.yylm.ui.activity;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.brameza.yylm.R;
import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.model.SubjectStatus;
import com.brameza.yylm.databinding.ActivityAddMeBinding;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.dialog.ApplyResidenceDialog;

import java.util.HashMap;

/**
 * 合作加盟
 */

public class AddMeActivity extends BaseActivity<ActivityAddMeBinding> implements ResultCallback {

    @Override
    protected void initData() {
        setupAgreement();
    }

    @Override
    protected BaseRequest createPresenter() {
        return ApiRequest.create(activity, this);
    }

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("合作加盟");
        setLineVisible(true);
    }

    @Override
    protected void initListeners() {
        contentBinding.llytCooperation.setOnClickListener(v -> {
            startPage(AddCooperationActivity.class);
        });
        contentBinding.llytExpand.setOnClickListener(v -> {
            ApplyResidenceDialog.newInstance(activity).setOnNextListener(view -> {
                showLoading();
                HashMap<String, Object> param = new HashMap<>();
                param.put("sessionId", UserSession.getSessionId());
                presenter.requestWithParams(70, param);
            }).show();
        });
    }

    /**
     * Only the phone number part of the text is clickable, and tapping it opens the call dialog.
     */
    private void setupAgreement() {
        SpannableString spannableString = new SpannableString("全国招商加盟热线：028-55501234");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AppUtils.showCallDialog(activity, "028-55501234");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Only the color is set and the default drawing is not called, so the span is
                // drawn without the usual link underline.
                ds.setColor(AppUtils.getColor(R.color.colorVoilet));
            }
        };
        // Start 9 and end 21 cover exactly the number. The label before it is 9 characters,
        // full-width colon included, and the 12-character number takes offsets 9 to 20, with the
        // end offset exclusive.
        spannableString.setSpan(clickableSpan, 9, 21, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // Without LinkMovementMethod the ClickableSpan gets no taps. The highlight is set to white
        // for the pressed state.
        contentBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        contentBinding.tvAgreement.setHighlightColor(AppUtils.getColor(R.color.white));
        contentBinding.tvAgreement.setText(spannableString);
    }

    @Override
    public void onFinish() {
        dismissLoading();
    }

    @Override
    public void onError(int requestId, Throwable error) {
        showLoadResult(false);
    }

    @Override
    public <T> void onSuccess(int requestId, T obj) {
        if (requestId == 70) {
            // When isIsAgentSubject is true, the result page opens with this status object.
            // Otherwise the blank AddExpandActivity form opens.
            SubjectStatus statusBean = (SubjectStatus) obj;
            if (statusBean.isIsAgentSubject()) {
                intent = new Intent(activity, AddExpandResultActivity.class);
                intent.putExtra("statusBean", statusBean);
                startActivity(intent);
            } else {
                startPage(AddExpandActivity.class);
            }

        }
    }
}
