/*
 * Lists WelfareGoods titles by clf_name, painting the selected entry white and the rest light
 * grey; selectItem moves the selection.
 */
package com.brameza.yylm.adapter;

import com.brameza.yylm.R;
import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.databinding.ItemTypeTitleBinding;
import com.brameza.yylm.model.WelfareGoods;
import com.brameza.yylm.util.AppUtils;

public class TypeTitleAdapter extends BaseDelegateAdapter<ItemTypeTitleBinding, WelfareGoods> {


    @Override
    protected void bindItem(ItemTypeTitleBinding binding, int position, WelfareGoods  bean) {
        binding.tvTitle.setText(bean.getClf_name());
        binding.tvTitle.setBackgroundColor(AppUtils.getColor(bean.isSelect()?R.color.white: R.color.bg_light_grey));
    }

    /**
     * 选中指定位置，其余位置取消选中
    * */
    public void selectItem(int position) {
        // Only the matching index ends up selected, a position outside the list clears every
        // entry, and the whole list then redraws.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelect(i == position);
        }
        notifyDataSetChanged();
    }
}
