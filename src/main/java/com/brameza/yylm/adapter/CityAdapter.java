/*
 * Shows a city list grouped under letter headers and reports taps to one CityClickListener.
 * setCities hands the list to the base setData, then replaces data with the result of
 * assignLetters, which writes each city's sortLetters from the first pinyin letter or "#", and
 * sorts that list with pinyinComparator. bindItem shows a row's header only when
 * findLetterPosition, a linear scan, finds no earlier row with the same first character.
 * insertCity and replaceCity change data in place and neither assign letters nor re-sort.
 */
package com.brameza.yylm.adapter;

import android.text.TextUtils;
import android.view.View;

import com.brameza.yylm.R;
import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.databinding.ItemCityLayoutBinding;
import com.brameza.yylm.model.City;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.PinyinComparator;
import com.brameza.yylm.util.PinyinHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CityAdapter extends BaseDelegateAdapter<ItemCityLayoutBinding, City> {

    private PinyinHelper pinyinHelper = PinyinHelper.getInstance();
    private PinyinComparator pinyinComparator = new PinyinComparator();
    private CityClickListener cityClickListener;

    public interface CityClickListener {
        void onCityClick(City item);
    }

    /**
     * The new city is placed at the given index as it is, so its sortLetters must already be set
     * for header grouping to include it.
     */
    public void insertCity(int position, City city) {
        data.add(position, city);
        notifyDataSetChanged();
    }

    /**
     * Returns the first character of sortLetters as its char code, or -1 when sortLetters is null;
     * for example "B" gives 66, which findLetterPosition then matches against each row.
     */
    private int getLetterCode(City model) {
        return model.sortLetters != null ? model.sortLetters.charAt(0) : -1;
    }

    /**
     * Every bind first sets the default header colours and the visibility of the letter bar and
     * lines, and the special cases below override only what differs.
     */
    @Override
    protected void bindItem(ItemCityLayoutBinding binding, int position, City item) {
        binding.tvCity.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        binding.tvLetter.setText(TextUtils.isEmpty(item.sortLetters) ? "" : item.sortLetters);
        binding.llytLetter.setVisibility(TextUtils.isEmpty(item.sortLetters) ? View.GONE : View.VISIBLE);
        binding.line.setVisibility(TextUtils.isEmpty(item.sortLetters) ? View.VISIBLE : View.GONE);
        binding.line2.setVisibility(View.GONE);
        binding.llytLetter.setBackgroundColor(AppUtils.getColor2(R.color.color10));
        binding.tvLetter.setTextColor(AppUtils.getColor2(R.color.text_color3));
        if (!TextUtils.isEmpty(item.sortLetters)) {
            // The 定位 and 热门 rows get their own label and colours but still pass through the
            // first-of-group check below, so only the first row carrying that tag shows the bar.
            if (item.sortLetters.equals("定位")) {
                binding.tvLetter.setText("定位/最近访问");
                binding.llytLetter.setBackgroundColor(AppUtils.getColor2(R.color.color2));
                binding.tvLetter.setTextColor(AppUtils.getColor2(R.color.text_color9));
            }
            if (item.sortLetters.equals("热门")) {
                binding.tvLetter.setText("热门城市");
                binding.llytLetter.setBackgroundColor(AppUtils.getColor2(R.color.color2));
                binding.tvLetter.setTextColor(AppUtils.getColor2(R.color.text_color9));
                binding.line2.setVisibility(View.VISIBLE);
            }
            // only the first item of each letter group shows the letter header
            int code = getLetterCode(item);
            // Only the first row of a group shows the header and hides the divider; for rows 3, 4
            // and 5 all tagged "B", findLetterPosition returns 3, so only row 3 shows the bar.
            // findLetterPosition is called twice here, each call a full scan from the top.
            if (code != -1) {
                binding.llytLetter.setVisibility(position == findLetterPosition(code) ? View.VISIBLE : View.GONE);
                binding.line.setVisibility(position == findLetterPosition(code) ? View.GONE : View.VISIBLE);
            }
        }

        binding.tvCity.setOnClickListener(v -> {
            if (cityClickListener != null) {
                cityClickListener.onCityClick(item);
            }
        });

        // A positive type turns the row into a tag flow of its child cities in place of the plain
        // name, with a new CityTagAdapter made on each bind.
        binding.flytTag.setVisibility(item.type > 0 ? View.VISIBLE : View.GONE);
        binding.tvCity.setVisibility(item.type <= 0 ? View.VISIBLE : View.GONE);

        if (item.type > 0) {
            CityTagAdapter tagAdapter = new CityTagAdapter();
            binding.flytTag.setAdapter(tagAdapter);

            tagAdapter.setItems(item.getChilds());

            tagAdapter.setClickListener(city -> {
                if (cityClickListener != null) {
                    cityClickListener.onCityClick(city);
                }
            });
        }
    }

    /**
     * Writes sortLetters onto the passed City objects themselves and returns a new list holding
     * those same objects in the same order. Names containing 重庆 are given a fixed pinyin so they
     * sort under C. An empty pinyin, or one whose first character is not A to Z once uppercased,
     * gives "#". Each city needs a non-null name, since getName() is read without a check.
     */
    public List<City> assignLetters(List<City> cities) {
        List<City> sortCities = new ArrayList<>();
        for (int i = 0; i < cities.size(); i++) {
            City city = cities.get(i);
            String pinyinStr = cities.get(i).getName().contains("重庆") ? "chongqingshi" : pinyinHelper.getPinyin(cities.get(i).getName());
            String firstLetter = TextUtils.isEmpty(pinyinStr) ? "" : pinyinStr.substring(0, 1).toUpperCase();
            if (firstLetter.matches("[A-Z]")) {
                city.sortLetters = firstLetter.toUpperCase();
            } else {
                city.sortLetters = "#";
            }
            sortCities.add(city);
        }
        return sortCities;
    }

    /**
     * Returns the index of the first row whose sortLetters, uppercased, begins with the given char
     * code, or -1 if none does. Every row it passes before a match must have a non-empty
     * sortLetters, because charAt(0) is read on each.
     */
    public int findLetterPosition(int letter) {
        for (int i = 0; i < getItemCount(); i++) {
            City city = data.get(i);
            if (city.sortLetters.toUpperCase().charAt(0) == letter) {
                return i;
            }
        }
        return -1;
    }

    public void replaceCity(int position, City city) {
        data.remove(position);
        data.add(position, city);
        notifyDataSetChanged();
    }

    /**
     * Only the new list built by assignLetters is sorted, so the caller's list keeps its order,
     * though its City objects now carry sortLetters.
     */
    public void setCities(List list) {
        super.setData(list);
        data = assignLetters(list);
        Collections.sort(data, pinyinComparator);
        notifyDataSetChanged();
    }

    public void setCityClickListener(CityClickListener listener) {
        this.cityClickListener = listener;
    }

}
