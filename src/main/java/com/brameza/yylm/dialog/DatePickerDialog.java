/*
 * Birthday picker with year, month and day wheels whose lists never go past today. initView starts
 * from today's date, fills the lists with updateYears, updateMonths and updateDays, and sets up
 * the three wheels. Each wheel's listener rebuilds the lists below it, clamps the held month and
 * day to the new last entry and re-points the lower wheels. Confirming dismisses first, then sends
 * year-month-day without zero padding to the DateSelectListener.
 */
package com.brameza.yylm.dialog;

import android.app.Activity;
import android.content.Context;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.brameza.yylm.R;
import com.brameza.yylm.base.BaseDialog;
import com.brameza.yylm.databinding.DialogSpaceBinding;
import com.brameza.yylm.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 日期选择
 */
public class DatePickerDialog extends BaseDialog<DialogSpaceBinding> {

    /**
     * Filled once from the current year: 100 entries from the current year down to 99 years
     * earlier.
     */
    private List<Integer> years;
    private List<Integer> months;
    private List<Integer> days;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private DateSelectListener dateSelectListener;

    public DatePickerDialog(Context context) {
        super(context, R.style.dialog);
    }

    public static DatePickerDialog newInstance(Activity context) {
        return new DatePickerDialog(context);
    }

    /**
     * In the current month only days 1 to today are listed, e.g. 1 to 15 on the 15th; otherwise 1
     * to getDaysInMonth, e.g. 1 to 28 for a 28-day month.
     */
    private void updateDays() {
        days = new ArrayList<>();
        for (int i = 1; i <= 31; i++) {
            if (AppUtils.getCurrentYear() == selectedYear && AppUtils.getCurrentMonth() == selectedMonth) {
                if (AppUtils.getToday() >= i) days.add(i);
            } else {
                if (AppUtils.getDaysInMonth(selectedYear, selectedMonth) >= i) days.add(i);
            }
        }
    }

    /**
     * For the current year only months up to the current one are listed; any other year gets all
     * 12.
     */
    private void updateMonths() {
        months = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            if (AppUtils.getCurrentYear() == selectedYear) {
                if (AppUtils.getCurrentMonth() >= i) months.add(i);
            } else {
                months.add(i);
            }
        }
    }

    /**
     * Counts down from selectedYear, so it has to run while selectedYear still holds the current
     * year.
     */
    private void updateYears() {
        years = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            years.add(selectedYear - i);
        }
    }

    @Override
    protected void initView() {
        binding.tvTitle.setText("选择生日");

        // The selection fields must be set before the update methods, which read them.
        selectedYear = AppUtils.getCurrentYear();
        selectedMonth = AppUtils.getCurrentMonth();
        selectedDay = AppUtils.getToday();

        updateYears();
        updateMonths();
        updateDays();

        binding.wheel1.setCyclic(false);
        binding.wheel1.setTextSize(18);
        binding.wheel1.setTextColorCenter(AppUtils.getColor2(R.color.color_272829));
        binding.wheel1.setTextColorOut(AppUtils.getColor2(R.color.color_A9ABBD));
        binding.wheel1.setLineSpacingMultiplier(2f);
        binding.wheel1.setAdapter(new ArrayWheelAdapter<>(years));
        binding.wheel1.setOnItemSelectedListener(index -> {
            selectedYear = years.get(index);
            updateMonths();
            // Both lists start at 1 with no gaps, so the clamped value is always found by indexOf;
            // e.g. month 11 moved to the current year with months 1..6 becomes 6, and day 31 moved
            // to a 28-day month becomes 28.
            selectedMonth = Math.min(selectedMonth, months.get(months.size() - 1));
            updateDays();
            selectedDay = Math.min(selectedDay, days.get(days.size() - 1));
            binding.wheel2.setAdapter(new ArrayWheelAdapter<>(months));
            binding.wheel2.setCurrentItem(months.indexOf(selectedMonth));
            binding.wheel3.setAdapter(new ArrayWheelAdapter<>(days));
            binding.wheel3.setCurrentItem(days.indexOf(selectedDay));
        });

        binding.wheel2.setCyclic(false);
        binding.wheel2.setTextSize(18);
        binding.wheel2.setTextColorCenter(AppUtils.getColor2(R.color.color_272829));
        binding.wheel2.setTextColorOut(AppUtils.getColor2(R.color.color_A9ABBD));
        binding.wheel2.setLineSpacingMultiplier(2f);
        // The last entry is today's month, since the current-year list ends there.
        binding.wheel2.setCurrentItem(months.size() - 1);
        binding.wheel2.setAdapter(new ArrayWheelAdapter<>(months));
        binding.wheel2.setOnItemSelectedListener(index -> {
            selectedMonth = months.get(index);
            updateDays();
            selectedDay = Math.min(selectedDay, days.get(days.size() - 1));
            binding.wheel3.setAdapter(new ArrayWheelAdapter<>(days));
            binding.wheel3.setCurrentItem(days.indexOf(selectedDay));
        });

        binding.wheel3.setCyclic(false);
        binding.wheel3.setTextSize(18);
        binding.wheel3.setTextColorCenter(AppUtils.getColor2(R.color.color_272829));
        binding.wheel3.setTextColorOut(AppUtils.getColor2(R.color.color_A9ABBD));
        binding.wheel3.setLineSpacingMultiplier(2f);
        // Likewise the last day entry is today.
        binding.wheel3.setCurrentItem(days.size() - 1);
        binding.wheel3.setAdapter(new ArrayWheelAdapter<>(days));
        // The day wheel only records the choice; no other list depends on it.
        binding.wheel3.setOnItemSelectedListener(index -> selectedDay = days.get(index));

        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvSure.setOnClickListener(v -> {
            // The dialog closes before the callback runs.
            dismiss();
            if (dateSelectListener != null) {
                // %s prints the ints unpadded, so month 3 and day 7 come out as "-3-7", not
                // "-03-07".
                dateSelectListener.onDateSelected(String.format("%s-%s-%s", selectedYear, selectedMonth, selectedDay));
            }
        });
    }

    /**
     * Returns this for chaining.
     */
    public DatePickerDialog setOnDateSelectListener(DateSelectListener dateSelectListener) {
        this.dateSelectListener = dateSelectListener;
        return this;
    }

    public interface DateSelectListener {
        void onDateSelected(String date);
    }
}
