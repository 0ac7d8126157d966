/*
 * Displays and edits the signed-in user's signature, gender and birthday. Tapping a row opens a
 * dialog whose confirm callback keeps the chosen value in a field, shows a loading message and
 * sends it as c_ext_name/c_ext_value with request code 27, 28 or 29. On success, onSuccess puts
 * the kept value into the matching TextView, and saveUserExt writes it into the cached user's
 * first account entry and saves that user. initView fills the three rows from the same ext items,
 * and onFinish hides the loading message.
 */
package com.brameza.yylm.ui.activity;

import android.view.View;

import com.brameza.yylm.R;
import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.model.LoginResult;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.base.ThrottledClickListener;
import com.brameza.yylm.databinding.ActivityPersonalBinding;
import com.brameza.yylm.dialog.EditDialog;
import com.brameza.yylm.dialog.GenderDialog;
import com.brameza.yylm.dialog.DatePickerDialog;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 个人信息界面
 */
public class PersonalActivity extends BaseActivity<ActivityPersonalBinding> implements ResultCallback {
    /**
     * These three fields hold the value sent by the latest request of each kind, so onSuccess can
     * show and save it once the server confirms. Only the dialog callbacks write them.
     */
    private String signature;
    private String gender;
    private String birthday;
    /**
     * One listener serves all three rows and tells them apart by view id; initListeners attaches
     * it.
     */
    ThrottledClickListener clickListener = new ThrottledClickListener() {
        @Override
        public void onThrottledClick(View v) {
            switch (v.getId()) {
                case R.id.llyt_signature:
                    EditDialog dialog = EditDialog.create(activity);
                    dialog.setHint("修改个性签名");
                    dialog.setConfirmListener(content -> {
                        signature = content;
                        showLoadingWithText("正在修改个性签名...");
                        HashMap<String, Object> params = new HashMap<>();
                        // Every edit request carries the session's version, user id and session id
                        // along with the ext name and value.
                        params.put("c_version", UserSession.getVersion());
                        params.put("req_u_id", UserSession.getUserId());
                        params.put("session_id", UserSession.getSessionId());
                        params.put("c_ext_name", "u_signature");
                        params.put("c_ext_value", content);
                        // Code 27 ties this reply to the signature branch of onSuccess; gender
                        // uses 28 and birthday 29.
                        presenter.requestWithParams(27, params);
                    });
                    dialog.show();
                    break;

                case R.id.llyt_gender:
                    GenderDialog genderDialog = GenderDialog.create(activity);
                    genderDialog.setOnGenderSelectedListener((item, content) -> {
                        gender = content;
                        showLoadingWithText("正在修改性别...");
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("c_version", UserSession.getVersion());
                        params.put("req_u_id", UserSession.getUserId());
                        params.put("session_id", UserSession.getSessionId());
                        params.put("c_ext_name", "u_gender");
                        params.put("c_ext_value", content);
                        presenter.requestWithParams(28, params);
                    });
                    genderDialog.show();
                    break;

                case R.id.llyt_birthday:
                    DatePickerDialog datePicker = DatePickerDialog.newInstance(activity);
                    datePicker.setOnDateSelectListener(content -> {
                        birthday = content;
                        showLoadingWithText("正在修改生日...");
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("c_version", UserSession.getVersion());
                        params.put("req_u_id", UserSession.getUserId());
                        params.put("session_id", UserSession.getSessionId());
                        params.put("c_ext_name", "u_birthday");
                        params.put("c_ext_value", content);
                        presenter.requestWithParams(29, params);
                    });
                    datePicker.show();
                    break;
            }
        }
    };

    /**
     * Updates or adds one named ext item on the cached user and persists the user. If the account
     * list is null or empty, nothing is changed or saved. A null ext list is replaced by a new
     * list holding just this item. Otherwise the first item with the same name gets the new value,
     * and a new item is appended only when none matches.
     */
    private void saveUserExt(String name, String value) {
        boolean isHave = false;
        if (UserSession.getCurrentUser().getInfo().getList() != null &&
                UserSession.getCurrentUser().getInfo().getList().size() > 0) {

            if (UserSession.getCurrentUser().getInfo().getList().get(0).getBiz_ext_items() != null) {
                for (LoginResult.UserAccountItem item : UserSession.getCurrentUser().getInfo().getList().get(0).getBiz_ext_items()) {
                    if (item.getC_ext_name().equals(name)) {
                        isHave = true;
                        item.setC_ext_value(value);
                        break;
                    }
                }
                if (!isHave) {
                    UserSession.getCurrentUser().getInfo().getList().get(0).getBiz_ext_items().add(new LoginResult.UserAccountItem(name, value));
                }
            } else {
                List<LoginResult.UserAccountItem> children = new ArrayList<>();
                children.add(new LoginResult.UserAccountItem(name, value));
                UserSession.getCurrentUser().getInfo().getList().get(0).setBiz_ext_items(children);
            }
            // Runs after either inner branch, so the version is bumped and the user saved for
            // updates and additions alike.
            UserSession.bumpVersion();
            UserSession.saveUser(UserSession.getCurrentUser());
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseRequest createPresenter() {
        return ApiRequest.create(activity, this);
    }

    @Override
    protected void initListeners() {
        contentBinding.llytBirthday.setOnClickListener(clickListener);
        contentBinding.llytGender.setOnClickListener(clickListener);
        contentBinding.llytSignature.setOnClickListener(clickListener);
    }

    @Override
    public <T> void onSuccess(int requestCode, T response) {
        // Codes other than 27, 28 and 29 fall through with no effect.
        switch (requestCode) {
            case 27:
                logMessage("签名已修改");
                contentBinding.tvSignature.setText(signature);
                saveUserExt("u_signature", signature);
                break;
            case 28:
                logMessage("性别已修改");
                contentBinding.tvGender.setText(gender);
                saveUserExt("u_gender", gender);
                break;
            case 29:
                logMessage("生日已修改");
                contentBinding.tvBirthday.setText(birthday);
                saveUserExt("u_birthday", birthday);
                break;
        }
    }

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("个人信息");
        setLineVisible(true);
        // The intro code is shown before the null-user check, so it is set even when the screen
        // then closes.
        contentBinding.tvVip.setText(UserSession.getIntroCode());
        // With no cached user the screen closes right away and the rows are left unfilled.
        if (UserSession.getCurrentUser() == null) {
            logMessage("信息异常");
            finishSelf();
            return;
        }
        // This assumes the first account entry exists; null ext items are treated as empty. Names other
        // than these three are ignored.
        List<LoginResult.UserAccountItem> extItems = UserSession.getCurrentUser().getInfo().getList().get(0).getBiz_ext_items();
        for (LoginResult.UserAccountItem item : extItems != null ? extItems : new ArrayList<LoginResult.UserAccountItem>()) {
            // Rows are filled in list order, so if a name appears twice the later value is the one
            // shown.
            switch (item.getC_ext_name()) {
                case "u_birthday":
                    contentBinding.tvBirthday.setText(item.getC_ext_value());
                    break;
                case "u_signature":
                    contentBinding.tvSignature.setText(item.getC_ext_value());
                    break;
                case "u_gender":
                    contentBinding.tvGender.setText(item.getC_ext_value());
                    break;
            }
        }
    }

    @Override
    public void onFinish() {
        dismissLoading();
    }

    @Override
    public void onError(int requestCode, Throwable t) {
        // A failed edit only shows a failed result. The field keeps the attempted value, but the
        // TextView and the cached user are left unchanged.
        showLoadResult(false);
    }
}
