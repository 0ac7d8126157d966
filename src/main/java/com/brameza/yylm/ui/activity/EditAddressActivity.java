/*
 * Keeps one address form whose mode is fixed when the page opens: with an Address passed in,
 * initView copies its fields into the views and into province, city, district and tag, and the
 * save sends the edited values; without one, the same fields start empty. The region fields change
 * only through the picker and the tag only through onTagClick, and both feed saveAddress, which
 * validates the form and builds the request map. Server answers come back through the
 * ResultCallback methods, where success finishes the page.
 */
package com.brameza.yylm.ui.activity;

import android.text.TextUtils;

import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.databinding.ActivityEditAddressBinding;
import com.brameza.yylm.dialog.MessageDialog;
import com.brameza.yylm.dialog.RegionPicker;
import com.brameza.yylm.model.Address;
import com.brameza.yylm.model.Area;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.JsonUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 新增/编辑收货地址. Without the "address_bean" extra it adds an address (31); with it, it edits
 * (32) or deletes (33) that address. Success closes the page, and AddressActivity reloads its list
 * on resume.
 */
public class EditAddressActivity extends BaseActivity<ActivityEditAddressBinding> implements ResultCallback {
    /**
     * Null means add mode; it is also the source of _id and c_version for the update and delete
     * requests.
     */
    private Address address;
    /**
     * Set together, either from the edited address or from one picker choice; saveAddress checks
     * only province and relies on the picker having filled all three.
     */
    private String province, city, district;
    // 标签: 家/公司/学校, empty when none is chosen
    private String tag = "";
    private RegionPicker regionPicker;

    @Override
    protected BaseRequest createPresenter() {
        return ApiRequest.create(activity, this);
    }

    @Override
    protected void initView() {
        address = (Address) getIntent().getSerializableExtra("address_bean");
        setTopBarVisible(true);
        setLineVisible(true);
        setTitleText(address == null ? "新增收货地址" : "编辑收货地址");
        if (address != null) {
            contentBinding.editName.setText(address.getU_addr_name());
            contentBinding.editTel.setText(address.getU_addr_phone());
            province = address.getU_addr_province();
            city = address.getU_addr_city();
            district = address.getU_addr_district();
            contentBinding.tvCity.setText(address.getDetail());
            contentBinding.editAddress.setText(address.getU_addr_detail());
            contentBinding.editAddCode.setText(address.getU_addr_street());
            contentBinding.ivBtn.setSelected(address.isU_addr_main());
            // A null description becomes an empty string so the equals calls in showTag and
            // onTagClick cannot fail.
            tag = TextUtils.isEmpty(address.getC_desc()) ? "" : address.getC_desc();
            // The delete action appears only in edit mode, which is what lets confirmDelete read
            // address without a null check.
            setRightText("删除", v -> confirmDelete());
        }
        // Runs in both modes so the three tag views reflect the starting tag, with none selected
        // when it is empty.
        showTag();
    }

    @Override
    protected void initListeners() {
        contentBinding.llytCity.setOnClickListener(v -> {
            AppUtils.hideKeyboard(activity);
            showRegionPicker();
        });
        contentBinding.tvHome.setOnClickListener(v -> onTagClick("家"));
        contentBinding.tvCompany.setOnClickListener(v -> onTagClick("公司"));
        contentBinding.tvSchool.setOnClickListener(v -> onTagClick("学校"));
        contentBinding.ivBtn.setOnClickListener(v -> v.setSelected(!v.isSelected()));
        contentBinding.tvSave.setOnClickListener(v -> saveAddress());
    }

    @Override
    protected void initData() {
    }

    /**
     * Tapping the chosen tag again clears it.
     */
    private void onTagClick(String text) {
        // Example: with tag 家, tapping 家 clears it to empty, while tapping 公司 switches to 公司; at
        // most one tag is held.
        tag = text.equals(tag) ? "" : text;
        showTag();
    }

    private void showTag() {
        contentBinding.tvHome.setSelected(tag.equals("家"));
        contentBinding.tvCompany.setSelected(tag.equals("公司"));
        contentBinding.tvSchool.setSelected(tag.equals("学校"));
    }

    /**
     * The province/city/district tree is read from the asset area.json on first use.
     */
    private void showRegionPicker() {
        // The picker and its parsed tree are built once and kept, so the asset is read and parsed
        // only on the first tap.
        if (regionPicker == null) {
            List<Area> areas = JsonUtils.parseList(AppUtils.readAssetFile(activity, "area.json"), Area.class);
            regionPicker = new RegionPicker(activity, areas, region -> {
                province = region.getProvice();
                city = region.getCity();
                district = region.getDistrict();
                // The label shows the three names joined with no separator between them.
                contentBinding.tvCity.setText(province + city + district);
            }, true);
        }
        regionPicker.show();
    }

    private void saveAddress() {
        String name = contentBinding.editName.getText().toString().trim();
        String tel = contentBinding.editTel.getText().toString().trim();
        String detail = contentBinding.editAddress.getText().toString().trim();
        // Checks run in field order and stop at the first missing value, so the user sees one
        // message at a time; the street field is optional and is sent as typed.
        if (TextUtils.isEmpty(name)) {
            logMessage("请输入收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(tel)) {
            logMessage("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(province)) {
            logMessage("请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(detail)) {
            logMessage("请输入详细地址");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("session_id", UserSession.getSessionId());
        params.put("c_belong_to", UserSession.getUserId());
        params.put("u_addr_name", name);
        params.put("u_addr_phone", tel);
        params.put("u_addr_province", province);
        params.put("u_addr_city", city);
        params.put("u_addr_district", district);
        params.put("u_addr_street", contentBinding.editAddCode.getText().toString().trim());
        params.put("u_addr_detail", detail);
        params.put("c_desc", tag);
        // The default-address flag is the toggle's selected state, which starts from u_addr_main
        // when editing.
        params.put("u_addr_main", contentBinding.ivBtn.isSelected());
        showLoading();
        if (address == null) {
            presenter.requestWithParams(31, params);
        } else {
            // An update needs the record's id and the c_version it was loaded with, both taken
            // from the passed-in address.
            params.put("_id", address.get_id());
            params.put("c_version", address.getC_version());
            presenter.requestWithParams(32, params);
        }
    }

    private void confirmDelete() {
        MessageDialog.create(activity).setMessageText("确定要删除该收货地址吗？").setCancelText("取消")
                .setConfirmButton("删除", v -> {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("session_id", UserSession.getSessionId());
                    params.put("_id", address.get_id());
                    showLoading();
                    presenter.requestWithParams(33, params);
                }).show();
    }

    @Override
    public <T> void onSuccess(int requestType, T data) {
        if (requestType == 31 || requestType == 32) {
            logMessage("保存成功");
            finishSelf();
        } else if (requestType == 33) {
            logMessage("删除成功");
            finishSelf();
        }
    }

    @Override
    public void onFinish() {
        // Hides the loading view shown by saveAddress or by the delete confirmation.
        dismissLoading();
    }

    @Override
    public void onError(int requestType, Throwable throwable) {
    }
}
