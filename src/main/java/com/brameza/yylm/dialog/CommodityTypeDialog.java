/*
 * Lets the user pick a product's attributes and a quantity, then reports the choice to a
 * SpecSelectListener as buy now, add to cart or confirm. setGoods must be called before initView,
 * which reads goods throughout; setType may come before or after. The adapter's select callback
 * replaces the selected spec map and name set and refreshes price, stock, image and description.
 * The sure button checks that every attribute name is in the name set before passing type, specs,
 * description and quantity on. A stock value of -2 means unlimited in every stock comparison.
 */
package com.brameza.yylm.dialog;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;

import com.brameza.yylm.R;
import com.brameza.yylm.base.BaseDialog;
import com.brameza.yylm.databinding.DialogCommodityTypeBinding;
import com.brameza.yylm.model.ProductInfo;
import com.brameza.yylm.adapter.CommodityTypeAdapter;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.ImageLoader;
import com.brameza.yylm.util.RecyclerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * 选择商品属性
 */
public class CommodityTypeDialog extends BaseDialog<DialogCommodityTypeBinding> {


    /**
     * Built by the spec callback, e.g. "颜色:红;"; sent to the listener and shown after "已选".
     */
    private String selectedSpecDesc;
    private ProductInfo goods;
    private CommodityTypeAdapter specAdapter;
    private SpecSelectListener specSelectListener;
    /**
     * 1 shows 立即购买, 3 shows 确认, any other value shows 加入购物车; passed back unchanged to the
     * listener.
     */
    private int type;
    /**
     * Replaced wholesale by the adapter's map on each selection, not merged.
     */
    private Map<String, ProductInfo.SkuSpec> selectedSpecs = new HashMap<>();
    /**
     * Names of attributes already chosen; compared against goods.getBiz_ext_items() to decide
     * whether the order can proceed.
     */
    private Set<String> selectedSpecSet = new HashSet<>();

    public CommodityTypeDialog(Context context) {
        super(context, R.style.dialog);
    }

    public static CommodityTypeDialog newInstance(Context context) {
        return new CommodityTypeDialog(context);
    }

    /**
     * 判断是否相等
     * <p>
     * 当前购物数量是否已经和库存相等，库存为 -2 表示充足
     *
     * @param num   当前数量
     * @param goods 货物
     * @return 是否等于库存
     */
    private boolean isStockEqual(int num, ProductInfo goods) {
        // Used to block the add button at the limit, e.g. stock 5 and num 5 gives true; -2 never
        // reaches a limit.
        if (goods.getW_stock() == -2) {
            return false;
        }
        return num == goods.getW_stock();
    }

    /**
     * 判断是否可以添加
     *
     * @param num   当前数量
     * @param goods 货物
     * @return 是否还能再加
     */
    private boolean canIncrease(int num, ProductInfo goods) {
        // Drives the add button's color: with stock 5, num 4 gives true and num 5 gives false.
        if (goods.getW_stock() == -2) {
            return true;
        }
        return num < goods.getW_stock();
    }

    /**
     * 当前购物数量是否已经超过库存，库存为 -2 表示充足
     *
     * @param num   当前添加的数量
     * @param goods 要添加的商品
     * @return 是否超过库存
     */
    private boolean exceedsStock(int num, ProductInfo goods) {
        // Used to clamp typed or incremented values, e.g. stock 5 and num 6 gives true.
        if (goods.getW_stock() == -2) {
            return false;
        }
        return num > goods.getW_stock();
    }

    /**
     * 设置规格信息
     *
     * @param price    价格
     * @param stock    库存
     * @param skuImage 规格图片
     */
    private void updateSkuInfo(double price, int stock, String skuImage) {
        binding.tvPrice.setText(String.format("¥%.2f", price));
        // -2 shows 充足, a positive stock shows the number, and 0 or any other negative value shows
        // 不足.
        binding.tvStock.setText("库存：" + (stock == -2 ? "充足" : (stock > 0 ? stock : "不足")));
        ImageLoader.load(context, binding.ivImg, skuImage);
    }

    @Override
    protected void initView() {

        // 不允许长按时弹出复制选项
        binding.editNum.setLongClickable(false);
        // setCustomInsertionActionModeCallback exists only from API 23, so older devices keep just
        // the long-click block above.
        if (Build.VERSION.SDK_INT >= 23) binding.editNum.setCustomInsertionActionModeCallback(new EmptyActionModeCallback());

        // 根据库存设置按钮背景
        binding.tvSure.setBackgroundResource((goods.getW_stock() <= 0 && goods.getW_stock() != -2) ? R.drawable.img_button_default : R.drawable.img_button_bg);
        binding.tvPrice.setText("¥" + goods.getW_discount_price());
        binding.ivClose.setOnClickListener(v -> {
            AppUtils.hideKeyboard(v);
            dismiss();
        });
        if (goods.getW_content_pics() != null) {
            ImageLoader.load(context, binding.ivImg, goods.getW_content_pics().get(0));
        }

        // Repeats setType's labeling because setType may have run before the binding existed.
        binding.tvSure.setText(type == 3 ? "确认" : (type == 1 ? "立即购买" : "加入购物车"));

        // 设置默认文案
        String title = "请选择";
        if (goods.getBiz_ext_items() != null) {
            for (ProductInfo.WareAttribute waAttr : goods.getBiz_ext_items()) {
                title = title + waAttr.getName() + "、";
            }
        }
        // With attributes 颜色 and 尺码 the loop builds "请选择颜色、尺码、" and the trailing 、 is cut to give
        // "请选择颜色、尺码"; with none the hint stays "请选择".
        binding.tvDesc.setHint(title.endsWith("、") ? title.substring(0, title.lastIndexOf("、")) : title);

        // 规格数据
        RecyclerUtils.init(context, binding.recyList);
        specAdapter = new CommodityTypeAdapter();
        binding.recyList.setAdapter(specAdapter);
        if (goods.getBiz_ext_items() != null) {
            specAdapter.setData(goods.getBiz_ext_items());
        }

        // 输入监听
        binding.editNum.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                AppUtils.hideKeyboard(v);
                String num = binding.editNum.getText().toString().trim();
                // 输入框为空时按 0 处理
                int number = TextUtils.isEmpty(num) ? 0 : Integer.parseInt(num);
                if (number < 1) {
                    logMessage("商品数量不能再少啦");
                    number = 1;
                } else if (exceedsStock(number, goods)) {
                    logMessage("商品数量不能再多啦");
                    number = goods.getW_stock();
                }
                binding.editNum.setText(String.valueOf(number));
                // Reduce turns grey at 1 and add turns grey once canIncrease fails, matching the
                // limits the click handlers enforce.
                binding.tvReduce.setTextColor(AppUtils.getColor2(number > 1 ? R.color.color_272829 : R.color.color_C9CDD6));
                binding.tvAdd.setTextColor(AppUtils.getColor2(canIncrease(number, goods) ? R.color.color_272829 : R.color.color_C9CDD6));
                return true;
            }
            return false;
        });

        // 减商品
        binding.tvReduce.setOnClickListener(view -> {
            AppUtils.hideKeyboard(view);
            String num = binding.editNum.getText().toString().trim();
            int number = TextUtils.isEmpty(num) ? 0 : Integer.parseInt(num);
            // At 1 nothing changes; an empty field reads as 0, decrements to -1 and is clamped to
            // 1.
            if (number == 1) {
                logMessage("商品数量不能再少啦");
            } else {
                number--;
                if (number < 1) {
                    logMessage("商品数量不能再少啦");
                    number = 1;
                }
                binding.editNum.setText(String.valueOf(number));
                binding.tvReduce.setTextColor(AppUtils.getColor2(number > 1 ? R.color.color_272829 : R.color.color_C9CDD6));
                binding.tvAdd.setTextColor(AppUtils.getColor2(canIncrease(number, goods) ? R.color.color_272829 : R.color.color_C9CDD6));
            }
        });

        // 加商品
        binding.tvAdd.setOnClickListener(view -> {
            AppUtils.hideKeyboard(view);
            String num = binding.editNum.getText().toString().trim();
            int number = TextUtils.isEmpty(num) ? 0 : Integer.parseInt(num);
            // At exactly the stock the tap is refused; a value above stock, e.g. 5 with stock 3,
            // becomes 6 and is clamped back to 3.
            if (isStockEqual(number, goods)) {
                logMessage("商品数量不能再多啦");
                return;
            }
            number++;
            if (exceedsStock(number, goods)) {
                logMessage("商品数量不能再多啦");
                number = goods.getW_stock();
            }
            binding.editNum.setText(String.valueOf(number));
            binding.tvReduce.setTextColor(AppUtils.getColor2(number > 1 ? R.color.color_272829 : R.color.color_C9CDD6));
            binding.tvAdd.setTextColor(AppUtils.getColor2(canIncrease(number, goods) ? R.color.color_272829 : R.color.color_C9CDD6));
        });

        // 规格选择
        specAdapter.setSelectListener((specMap, selectedSpecs, selectedSpecSet) -> {
            // Price and stock are reset first, so if specMap is empty the base price stays and the
            // stock line is blank.
            binding.tvPrice.setText("¥" + goods.getW_discount_price());
            binding.tvStock.setText("");
            AppUtils.hideKeyboard(binding.recyList);
            this.selectedSpecs = selectedSpecs;
            this.selectedSpecSet = selectedSpecSet;
            List<Map.Entry<String, ProductInfo.SkuSpec>> infoList = new ArrayList<>(specMap);
            // Walks specMap from last to first: every entry calls updateSkuInfo, so the first
            // entry's price, stock and image are what remain on screen, and the description is
            // built in reverse, e.g. entries (k1, s1), (k2, s2) give "k2:s2name;k1:s1name;".
            ListIterator<Map.Entry<String, ProductInfo.SkuSpec>> iterator = infoList.listIterator(infoList.size());
            selectedSpecDesc = "";
            while (iterator.hasPrevious()) {
                Map.Entry<String, ProductInfo.SkuSpec> e = iterator.previous();
                ProductInfo.SkuSpec skuSpec = e.getValue();
                updateSkuInfo(skuSpec.getPrice(), skuSpec.getValue(), skuSpec.getSpecificationPic());
                selectedSpecDesc = selectedSpecDesc + e.getKey() + ":" + skuSpec.getName() + ";";
            }
            // An empty description clears the text so the "请选择…" hint shows again.
            binding.tvDesc.setText(!TextUtils.isEmpty(selectedSpecDesc) ? String.format("已选 %s", selectedSpecDesc) : "");

        });

        // 确定加入
        binding.tvSure.setOnClickListener(view -> {

            // 库存不足时不做任何操作
            if (goods.getW_stock() <= 0 && goods.getW_stock() != -2) {
                return;
            }

            AppUtils.hideKeyboard(view);
            // set.add returns true only for a name not yet chosen; it is removed again at once so
            // the set is unchanged, and the first missing attribute is named in the message. If
            // the sizes differ but every name is present, the loop ends with no message and the
            // dialog stays open.
            if (selectedSpecSet.size() != goods.getBiz_ext_items().size()) {
                for (ProductInfo.WareAttribute waAttr : goods.getBiz_ext_items()) {
                    if (selectedSpecSet.add(waAttr.getName())) {
                        selectedSpecSet.remove(waAttr.getName());
                        logMessage("请选择商品" + waAttr.getName());
                        return;
                    }
                }
            } else {
                if (specSelectListener != null) {
                    String num = binding.editNum.getText().toString().trim();
                    // An empty quantity field is sent as 0.
                    int number = TextUtils.isEmpty(num) ? 0 : Integer.parseInt(num);
                    specSelectListener.onSpecSelected(type, selectedSpecs, selectedSpecDesc, number);
                }
                // Dismisses even when no listener is set.
                dismiss();
            }
        });
    }

    /**
     * 设置商品详情
     *
     * @param goods 商品
     * @return 当前弹窗
     */
    public CommodityTypeDialog setGoods(ProductInfo goods) {
        // Must run before initView, which dereferences goods without a null check.
        this.goods = goods;
        return this;
    }

    public void setOnSpecSelectListener(SpecSelectListener specSelectListener) {
        this.specSelectListener = specSelectListener;
    }

    /**
     * type 可以是加入购物车、立即购买(1)、确认(3)
     *
     * @param type 按钮类型
     * @return 当前弹窗
     */
    public CommodityTypeDialog setType(int type) {
        this.type = type;
        // When the binding already exists the label changes at once; otherwise initView applies
        // type when it builds the view.
        if (binding != null) {
            binding.tvSure.setText(type == 3 ? "确认" : (type == 1 ? "立即购买" : "加入购物车"));
        }
        return this;
    }

    /**
     * 规格选择监听
     */
    public interface SpecSelectListener {
        /**
         * type is the value given to setType, desc the "k:name;" string built on selection, and
         * num the parsed quantity field.
         */
        void onSpecSelected(int type, Map<String, ProductInfo.SkuSpec> selectedSpecs, String desc, int num);
    }

    /**
     * 不创建输入框的插入操作菜单
     */
    private class EmptyActionModeCallback implements android.view.ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(android.view.ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onPrepareActionMode(android.view.ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(android.view.ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(android.view.ActionMode mode) {
        }
    }

}
