/*
 * Lists each spec attribute of a commodity with its options as single-choice tags, and reports the
 * current choice per attribute to a TypeSelectListener. tagMap and mSelectedSet are shared by all
 * rows and keyed by attribute name, so each attribute holds at most one chosen spec. When a
 * listener is set before binding, the first option of each non-empty attribute is auto-selected
 * and reported. Every later tag tap updates the shared state and reports again.
 */
package com.brameza.yylm.adapter;

import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.databinding.ItemCommodityTypeBinding;
import com.brameza.yylm.model.ProductInfo;
import com.brameza.yylm.widget.tag.FlowTagLayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 商品规格选项列表
 */
public class CommodityTypeAdapter extends BaseDelegateAdapter<ItemCommodityTypeBinding, ProductInfo.WareAttribute> {

    private TypeSelectListener selectListener;
    /**
     * Maps attribute name to its selected spec. updateSelection keeps these keys identical to
     * mSelectedSet.
     */
    private Map<String, ProductInfo.SkuSpec> tagMap = new HashMap<>();
    private Set<String> mSelectedSet = new HashSet<>();

    @Override
    protected void bindItem(ItemCommodityTypeBinding binding, int position, ProductInfo.WareAttribute wareAttribute) {

        binding.tvTypeName.setText(wareAttribute.getName());
        binding.flytTag.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        CommodityTypeTagAdapter mAdapter = new CommodityTypeTagAdapter();
        binding.flytTag.setAdapter(mAdapter);
        if(wareAttribute.getShuzu() != null && wareAttribute.getShuzu().size() > 0) {
            mAdapter.setItems(wareAttribute.getShuzu());
            // The default pick happens only if a listener is already set at bind time; otherwise
            // no option is marked selected.
            if(selectListener != null){
                /**
                 * 默认选择第一个
                 */
                final ProductInfo.SkuSpec mSkuSpec = mAdapter.getItem(0);
                mSkuSpec.setSelect(true);

                selectListener.onSelectionChanged(updateSelection(wareAttribute.getName(), mSkuSpec), tagMap, mSelectedSet);
            }
        }

        // position1 is the tapped tag's index. When selected is false, the attribute's key is
        // removed from the shared state, e.g. unchecking a size drops the size entry.
        binding.flytTag.setOnTagSelectListener((parent, position1, selected) -> {
            if(selectListener != null) {
                final ProductInfo.SkuSpec mSkuSpec = mAdapter.getItem(position1);
                mSkuSpec.setSelect(selected);
                selectListener.onSelectionChanged(updateSelection(wareAttribute.getName(), mSkuSpec), tagMap, mSelectedSet);
            }
        });
    }

    /**
     * 选择监听
     */
    public void setSelectListener(TypeSelectListener mSelectListener) {
        selectListener = mSelectListener;
    }

    /**
     * Adds or removes the attribute name according to the spec's select flag. It returns tagMap's
     * entry set, which is a live view, so the listener also sees later changes.
     */
    private Set<Map.Entry<String, ProductInfo.SkuSpec>> updateSelection(String name, ProductInfo.SkuSpec mSkuSpec) {

        if(mSkuSpec.isSelect()) {
            tagMap.put(name, mSkuSpec);
            mSelectedSet.add(name);
        } else {
            tagMap.remove(name);
            mSelectedSet.remove(name);
        }
        return tagMap.entrySet();
    }

    public interface TypeSelectListener {
        void onSelectionChanged(Set<Map.Entry<String, ProductInfo.SkuSpec>> mSet, Map<String, ProductInfo.SkuSpec> types, Set<String> keys);
    }
}
