/*
 * Collects a name, a phone number and an optional referral code, and submits them as request 69
 * through the ApiRequest presenter. A QR scan started from the code icon fills the referral field
 * through onActivityResult with request code 10005. When the page is reopened from the result
 * screen, the statusBean extra adds its version and subject id to the request. On success the
 * result screen opens with isSuccess set; on error only the load-failed state is shown.
 */
package com.brameza.yylm.ui.activity;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.model.SubjectStatus;
import com.brameza.yylm.databinding.ActivityAddExpandBinding;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;

import java.util.HashMap;

/**
 * 加盟拓展商
 */

public class AddExpandActivity extends BaseActivity<ActivityAddExpandBinding>
        implements ResultCallback {

    /**
     * Null when AddMeActivity opens this page, since it passes no extras. It is set when the
     * result screen's re-enter button reopens the page.
     */
    private SubjectStatus statusBean;

    @Override
    protected BaseRequest createPresenter() {
        return ApiRequest.create(activity, this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        statusBean = (SubjectStatus) getIntent().getSerializableExtra("statusBean");

        setTopBarVisible(true);
        setTitleText("加盟拓展商");
        setLineVisible(true);
    }

    @Override
    protected void initListeners() {
        contentBinding.ivQrcode.setOnClickListener(v -> ScanCodeActivity.startForResult(activity, 1, 10005));

        contentBinding.tvNext.setOnClickListener(v -> {
            String userName = contentBinding.editName.getText().toString();
            // Only the phone and the code are trimmed; the name is checked exactly as typed.
            String phone = contentBinding.editTel.getText().toString().trim();
            String code = contentBinding.editReferences.getText().toString().trim();

            if (TextUtils.isEmpty(userName)) {
                contentBinding.editName.shake();
                return;
            }

            // The phone check is on length only: it must be exactly 11 characters after trimming.
            // A 10-digit entry, for example, shakes the field and stops the submission.
            if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                contentBinding.editTel.shake();
                return;
            }

            showLoadingWithText("正在提交...");
            HashMap<String, Object> param = new HashMap<>();
            param.put("sessionId", UserSession.getSessionId());
            param.put("userName", userName);
            param.put("sPhone", phone);
            // sIntroCode is added only when non-empty, so a blank code sends no key at all rather
            // than an empty value.
            if (!TextUtils.isEmpty(code)) {
                param.put("sIntroCode", code);
            }
            if (statusBean != null) {
                param.put("cVersion", statusBean.getCVersion());
                param.put("subjectId", statusBean.getSubjectId());
            }
            presenter.requestWithParams(69, param);

        });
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
        // Only request 69 is handled. The result page opens on top, and this page stays in the
        // back stack beneath it.
        if (requestId == 69) {
            logMessage("提交成功");
            intent = new Intent(activity, AddExpandResultActivity.class);
            intent.putExtra("isSuccess", true);
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled scan returns no RESULT_OK, so the referral field keeps its text.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10005:
                    String result = data.getStringExtra("scan_code_str");
                    contentBinding.editReferences.setText(result);
                    break;
            }
        }
    }

}
