/*
 * Binds each WelfareGoods item as a cell, showing clf_name as the title and loading clf_pic into
 * the image view through ImageLoader.loadIcon.
 */
package com.brameza.yylm.adapter;

import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.databinding.ItemTypeLayoutBinding;
import com.brameza.yylm.model.WelfareGoods;
import com.brameza.yylm.util.ImageLoader;

public class TypeLayoutAdapter extends BaseDelegateAdapter<ItemTypeLayoutBinding, WelfareGoods > {

    @Override
    protected void bindItem(ItemTypeLayoutBinding binding, int position, WelfareGoods  bean) {
        binding.tvTitle.setText(bean.getClf_name());
        ImageLoader.loadIcon(context, binding.ivImg, bean.getClf_pic());
    }
}
