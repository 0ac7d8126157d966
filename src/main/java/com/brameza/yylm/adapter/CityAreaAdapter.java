/*
 * Shows each City as one row in a delegate-based list, writing only its name into tvName; the base
 * adapter supplies the binding and position for each item.
 */
package com.brameza.yylm.adapter;

import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.databinding.ItemCityAreaBinding;
import com.brameza.yylm.model.City;

/**
 * 城区适配器
 */
public class CityAreaAdapter extends BaseDelegateAdapter<ItemCityAreaBinding, City> {

    @Override
    protected void bindItem(ItemCityAreaBinding binding, int position, City model) {
        binding.tvName.setText(model.getName());
    }
}
