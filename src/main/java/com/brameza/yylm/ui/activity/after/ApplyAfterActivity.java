/*
 * Lets the user file an after-sales request for the order passed in the intent under "order_bean".
 * initView reads the order and picks either a selectable item list (order status 9) or a read-only
 * one. initData fills the image grid and the two pickers, and initListeners wires the pickers,
 * item selection and the submit button. On submit the inputs are checked in order, any picked
 * images are uploaded first and their URLs joined, and submitApplication then sends request 72,
 * whose success shows an alert and closes with RESULT_OK. selectedMedia is shared by the image
 * adapter callbacks and submission, and keeps a trailing placeholder entry that stands for the add
 * tile.
 */
package com.brameza.yylm.ui.activity.after;

import android.text.TextUtils;

import com.brameza.yylm.R;
import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.model.CartItem;
import com.brameza.yylm.model.OrderInfo;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.base.oss.OssUploader;
import com.brameza.yylm.base2.RefundTypes;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;
import com.brameza.yylm.databinding.ActivityApplyAfterBinding;
import com.brameza.yylm.adapter.AfterSaleImageAdapter;
import com.brameza.yylm.adapter.CartChildAdapter;
import com.brameza.yylm.adapter.OrderDetailAdapter2;
import com.brameza.yylm.dialog.SingleChoiceDialog;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.ImageEngineProvider;
import com.brameza.yylm.util.RecyclerUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.PictureFileUtils;

import lib.toast.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ApplyAfterActivity extends BaseActivity<ActivityApplyAfterBinding> implements
        AfterSaleImageAdapter.ImageActionListener, ResultCallback {

    private OrderDetailAdapter2 readOnlyItemsAdapter;
    private CartChildAdapter itemsAdapter;
    private AfterSaleImageAdapter imageAdapter;
    /**
     * Picked images plus, while there are fewer than five entries, one placeholder LocalMedia
     * whose mime type is "after_add_img"; the image adapter is handed this same list.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    // 售后类型：仅退款
    private String[] refundOnlyTypes = new String[]{
            "仅退款",
    };

    // 售后类型：换货、退货退款
    private String[] exchangeAndRefundTypes = new String[]{
            "换货",
            "退货退款",
    };

    // 售后原因
    private String[] afterSalesReasons = new String[]{

            "7天无理由退货",
            "买多/买错/不满意",
            "商品损坏/包装脏污",
            "少/错商品",
            "发错货",
            "商品与页面描述不符",
            "质量问题",
            "其他",
    };

    /**
     * Set once in initView; submitApplication reads the order number and id from it.
     */
    private OrderInfo orderBean;
    private SingleChoiceDialog typePicker;
    private SingleChoiceDialog reasonPicker;

    // 订单状态为9时需选择售后商品
    private boolean hasItemList;

    /**
     * Caps the grid at five tiles. Below five entries it appends the placeholder unless one is
     * already there; above five it drops the last entry, which is the placeholder that onAddClick
     * keeps at the end. Example: four images plus the placeholder, then one more picked, gives six
     * entries; the last is removed, leaving five images and no add tile.
     */
    private void refreshImageList() {
        int size = selectedMedia.size();

        boolean addVisible = true;

        if (size < 5) {
            for (LocalMedia item : selectedMedia) {
                if (item.getMimeType().equals("after_add_img")) {
                    addVisible = false;
                    break;
                }
            }

            if (addVisible) {
                LocalMedia entity = new LocalMedia();
                entity.setMimeType("after_add_img");
                selectedMedia.add(entity);
            }

        } else {
            // Exactly five entries are left alone, so four images keep their add tile.
            if (selectedMedia.size() > 5) {
                selectedMedia.remove(selectedMedia.size() - 1);
            }
        }

        imageAdapter.setData(selectedMedia);
    }

    /**
     * Only changes the button background; the click handler repeats the same checks. Because &&
     * binds tighter than ||, the empty-selection test applies only when hasItemList is true, while
     * empty type or reason always greys the button.
     */
    private void refreshSubmitButton() {
        List<CartItem> selectedList = itemsAdapter.getSelectedItems();
        String type = binding.tvAfterType.getText().toString();
        String reason = binding.tvAfterReason.getText().toString();

        if (hasItemList && selectedList.size() == 0
                || TextUtils.isEmpty(type)
                || TextUtils.isEmpty(reason)) {
            binding.tvBtn.setBackgroundResource(R.drawable.shape_corners_bc10);

        } else {
            binding.tvBtn.setBackgroundResource(R.drawable.shape_corners_blue10);
        }
    }

    /**
     * params are positional: type label, reason, free-text description, then the comma-joined
     * image URLs (possibly empty). The type label is turned into its request value by
     * RefundTypes.indexOfType. The loading dialog shown here is closed in onFinish.
     */
    private void submitApplication(List<CartItem> cartItems, String... params) {
        showLoadingWithText("正在提交申请...");

        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("session_id", UserSession.getSessionId());
        paramMap.put("orderNo", orderBean.getO_no());
        paramMap.put("orderId", orderBean.get_id());
        paramMap.put("type", RefundTypes.indexOfType(params[0]));
        paramMap.put("reason", params[1]);
        paramMap.put("detailReason", params[2]);
        paramMap.put("vounchers", params[3]);

        // Chosen items are sent only in selectable mode; in read-only mode the request carries no
        // item list.
        if (hasItemList) {
            paramMap.put("itemsList", cartItems);
        }

        // 申请售后
        presenter.requestWithParams(72, paramMap);
    }

    @Override
    protected void initView() {
        // Without the extra the screen logs and closes before any view setup is done.
        orderBean = (OrderInfo) getIntent().getSerializableExtra("order_bean");
        if (orderBean == null) {
            logMessage("参数异常");
            finishSelf();
            return;
        }
        // Status 9 enables item selection and the two-option type picker; any other status shows
        // the items read-only and offers only a refund.
        hasItemList = orderBean.getO_status() == 9;

        setTopBarVisible(true);
        setTitleText("申请售后");
        setShadowVisible(true);

        // Five columns, matching the five-tile cap kept by refreshImageList.
        RecyclerUtils.setGridLayout(binding.recyImgList, 5);
        imageAdapter = new AfterSaleImageAdapter();
        binding.recyImgList.setAdapter(imageAdapter);
        binding.recyImgList.setNestedScrollingEnabled(false);

        RecyclerUtils.setLinearLayout(activity, binding.recyList);
        // Both adapters are built in every mode, because the listeners and the submit handler call
        // itemsAdapter even when the read-only adapter is the one displayed.
        itemsAdapter = new CartChildAdapter();
        readOnlyItemsAdapter = new OrderDetailAdapter2();
        if (hasItemList) {
            // 可选择售后商品
            binding.recyList.setAdapter(itemsAdapter);
            itemsAdapter.setData(orderBean.getBiz_order_items());

        } else {
            binding.recyList.setAdapter(readOnlyItemsAdapter);
            readOnlyItemsAdapter.setData(orderBean.getBiz_order_items());
        }
        binding.recyList.setNestedScrollingEnabled(false);

        // The dialogs are created here and only receive their options in initData, so initData
        // must run after initView.
        typePicker = SingleChoiceDialog.create(activity);
        reasonPicker = SingleChoiceDialog.create(activity);
    }

    @Override
    protected void initData() {
        refreshImageList();
        // The type options depend on hasItemList, so this call relies on initView having set it.
        typePicker.setOptions(hasItemList ? exchangeAndRefundTypes : refundOnlyTypes);
        reasonPicker.setOptions(afterSalesReasons);
    }

    @Override
    protected BaseRequest createPresenter() {
        return ApiRequest.create(activity, this);
    }

    @Override
    protected void initListeners() {
        imageAdapter.setListener(this);
        binding.tvAfterType.setOnClickListener(v -> typePicker.show());
        typePicker.setOnChoiceListener(item -> {
            binding.tvAfterType.setText(item);
            refreshSubmitButton();
        });

        binding.tvAfterReason.setOnClickListener(v -> reasonPicker.show());
        reasonPicker.setOnChoiceListener(item -> {
            binding.tvAfterReason.setText(item);
            refreshSubmitButton();
        });

        // Each item selection change re-evaluates the button state.
        itemsAdapter.setListener(this::refreshSubmitButton);

        // Checks run in a fixed order: items, then type, then reason. A missing type or reason
        // also reopens the matching picker. The description is optional and may be empty.
        binding.tvBtn.setOnClickListener(v -> {
            List<CartItem> selectedList = itemsAdapter.getSelectedItems();
            String type = binding.tvAfterType.getText().toString();
            String reason = binding.tvAfterReason.getText().toString();
            String description = binding.editDesc.getText().toString();

            if (hasItemList && selectedList.size() == 0) {
                ToastUtils.show("请选择售后商品");

            } else if (TextUtils.isEmpty(type)) {
                ToastUtils.show("请选择售后类型");
                typePicker.show();

            } else if (TextUtils.isEmpty(reason)) {
                ToastUtils.show("请选择售后原因");
                reasonPicker.show();

            } else {
                // Works on a copy so that removing the placeholder does not change the list shown
                // in the grid. More than one entry means at least one real image, because a single
                // entry below the cap is always the placeholder.
                List<LocalMedia> medias = new ArrayList<>(selectedMedia);
                if (medias.size() > 1) {
                    showLoadingWithText("正在上传图片...");
                    // 删除无用占位item
                    for (LocalMedia item : medias) {
                        if (item.getMimeType().equals("after_add_img")) {
                            // Removing inside the for-each only works because the loop breaks
                            // straight after.
                            medias.remove(item);
                            break;
                        }
                    }

                    OssUploader.getInstance().uploadFiles(medias, new com.brameza.yylm.base.oss.ListUploadCallback() {
                        @Override
                        public void onSuccess(List<String> fileUrls) {
                            // Clears the picker's cached files once they are uploaded.
                            PictureFileUtils.deleteAllCacheDirFile(activity);

                            // Each URL gets a leading comma and substring(1) drops the first one;
                            // for example, "a" and "b" become ",a,b" and then "a,b".
                            StringBuilder builder = new StringBuilder();
                            for (String url : fileUrls) {
                                builder.append(",").append(url);
                            }

                            submitApplication(
                                    selectedList, type, reason, description, builder.substring(1));
                        }

                        @Override
                        public void onFailure() {
                            // A failed upload only hides the loading dialog; nothing is sent and
                            // the form stays as it was.
                            dismissLoading();
                        }
                    });
                } else {
                    // No images picked, so the vouchers value is an empty string.
                    submitApplication(selectedList, type, reason, description, "");
                }
            }
        });
    }

    @Override
    public <T> void onSuccess(int model, T data) {
        // 72 matches the request code used in submitApplication. Confirming the alert hands
        // RESULT_OK back to the calling screen.
        if (model == 72) {
            showAlertWithAction("提交成功", view -> {
                setResult(RESULT_OK);
                finishSelf();
            });
        }
    }

    @Override
    public void onError(int model, Throwable error) {
        showLoadResult(false);
    }

    @Override
    public void onFinish() {
        // Closes whichever loading dialog the upload or the submission opened.
        dismissLoading();
    }

    @Override
    public void onAddClick() {
        // The size passed to maxSelectNum counts the placeholder, so 6 minus the size equals 5
        // minus the images already held; two images plus the placeholder allow three more.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineProvider.getEngine())
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(6 - selectedMedia.size())
                .minSelectNum(0)
                .setCropDimmedColor(AppUtils.getColor2(R.color.appColorPrimary))
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Inserts before the last entry, the placeholder, so that it stays at the
                        // end where refreshImageList can trim it.
                        selectedMedia.addAll(selectedMedia.size() - 1, result);
                        refreshImageList();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void onDeleteClick(int position) {
        // Once an entry is removed, refreshImageList brings back the add tile if the count drops
        // below five.
        selectedMedia.remove(position);
        refreshImageList();
    }
}
