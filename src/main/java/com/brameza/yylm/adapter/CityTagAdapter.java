/*
 * Renders cities as tags: each tag shows the city name, shows the location icon only when the
 * city's type is -4, and passes taps on the whole tag to an optional listener.
 */
package com.brameza.yylm.adapter;

import android.view.View;

import com.brameza.yylm.base.BaseListAdapter;
import com.brameza.yylm.databinding.TagCityLayoutBinding;
import com.brameza.yylm.model.City;

/**
 * 城市标签适配器
 */
public class CityTagAdapter extends BaseListAdapter<TagCityLayoutBinding, City> {
    private OnCityClickListener clickListener;

    public interface OnCityClickListener {
        void onCityClick(City model);
    }

    @Override
    protected void bindItem(TagCityLayoutBinding binding, int position, City model) {
        binding.tvTag.setText(model.getName());
        binding.ivLocation.setVisibility(model.type == -4 ? View.VISIBLE : View.GONE);
        // The listener field is read when the tap happens, not at bind time, so setClickListener
        // can be called after items are bound; with no listener a tap does nothing.
        binding.llytCity.setOnClickListener(v -> {
            if (clickListener != null)
                clickListener.onCityClick(model);
        });
    }

    public void setClickListener(OnCityClickListener listener) {
        this.clickListener = listener;
    }
}
