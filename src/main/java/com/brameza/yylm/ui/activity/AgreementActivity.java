/*
 * Shows a consent screen with three permission groups (location, storage, phone state) that the
 * user can toggle, plus links that open the agreement and policy pages. Confirming stores a
 * first-start flag, then uses RxPermissions to request runtime permissions for the selected groups
 * only, saving each group's outcome in preferences. After a result arrives for every requested
 * permission, it runs the app's startup tasks and opens MainActivity. With no group selected it
 * opens MainActivity directly, and cancel simply closes the screen.
 */
package com.brameza.yylm.ui.activity;

import android.Manifest;

import com.brameza.yylm.app.App;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.databinding.ActivityAgreementBinding;
import com.brameza.yylm.util.SpUtils;
import com.brameza.yylm.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class AgreementActivity extends BaseActivity<ActivityAgreementBinding> {

    /**
     * Counts permission results received for the current request. The subscriber compares it with
     * the list size to spot the last result, then resets it to 0.
     */
    private int grantedCount = 0;

    @Override
    protected void initListeners() {

        // All three groups start selected, so confirming without touching anything requests all
        // five permissions.
        contentBinding.ivLocationSelcet.setSelected(true);
        contentBinding.ivSaveSelcet.setSelected(true);
        contentBinding.ivStateSelcet.setSelected(true);

        // Each row toggles its own icon, and the confirm handler reads that selected state
        // directly, so no separate flag is kept.
        contentBinding.rlytLocation.setOnClickListener(view -> contentBinding.ivLocationSelcet.setSelected(!contentBinding.ivLocationSelcet.isSelected()));

        contentBinding.rlytSave.setOnClickListener(view -> contentBinding.ivSaveSelcet.setSelected(!contentBinding.ivSaveSelcet.isSelected()));

        contentBinding.rlytState.setOnClickListener(view -> contentBinding.ivStateSelcet.setSelected(!contentBinding.ivStateSelcet.isSelected()));

        contentBinding.tvAgreement.setOnClickListener(view -> openWebWithTitle("示例用户协议", "https://www.app.example/#/helpxy"));

        contentBinding.tvPolicy.setOnClickListener(view -> openWebWithTitle("示例隐私政策", "https://www.app.example/#/privacyxy"));

        contentBinding.tvCancel.setOnClickListener(view -> finishSelf());

        contentBinding.tvSure.setOnClickListener(view -> {

            // Written before any permission dialog appears, so the flag is stored whatever the
            // user answers.
            SpUtils.put("scz_user_first_start", true);

            List<String> permissionsList = new ArrayList<>();
            if (contentBinding.ivLocationSelcet.isSelected()) {
                permissionsList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                permissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (contentBinding.ivSaveSelcet.isSelected()) {
                permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (contentBinding.ivStateSelcet.isSelected()) {
                permissionsList.add(Manifest.permission.READ_PHONE_STATE);
            }

            if (permissionsList.size() > 0) {
                String[] permissions = permissionsList.toArray(new String[permissionsList.size()]);
                // requestEach emits one Permission per requested name, so the subscriber runs once
                // for each entry in permissionsList.
                new com.tbruyelle.rxpermissions2.RxPermissions(activity).requestEach(permissions)
                        .subscribe(permission -> {

                            grantedCount++;

                            // Both location permissions write the same key, so whichever result is
                            // emitted later decides the stored value; the storage pair works the
                            // same way.
                            if (permission.name.equals(Manifest.permission.ACCESS_COARSE_LOCATION)
                                    || permission.name.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                SpUtils.put("scz_user_first_start_location", permission.granted);
                            }

                            if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                                    permission.name.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                SpUtils.put("scz_user_first_start_storage", permission.granted);
                            }

                            if (permission.name.equals(Manifest.permission.READ_PHONE_STATE)) {
                                SpUtils.put("scz_user_first_start_state", permission.granted);
                            }

                            // Continue once every requested permission has reported back
                            if (permissionsList.size() == grantedCount) {
                                // Example: with location and storage selected, four results
                                // arrive, and the fourth raises grantedCount to 4, which matches
                                // the list size and continues.
                                grantedCount = 0;
                                App.initStartupTasks();
                                startPageAndFinish(MainActivity.class, true);
                            }
                        });
            } else
                startPageAndFinish(MainActivity.class, true);
        });

    }

    @Override
    protected void initView() {
        StatusBarUtils.setLightStatusBar(activity, true);

    }

    @Override
    protected void initData() {

    }
}
