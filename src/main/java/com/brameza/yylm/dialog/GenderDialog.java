/*
 * Shows a bottom-styled wheel picker with two gender options and reports the chosen index and text
 * to a listener when the confirm button is tapped. The shared layout has three wheels, and only
 * the first is used. The selection fields start at the first option and change only in the wheel's
 * selection callback, so confirming without scrolling reports index 0 and "男".
 */
package com.brameza.yylm.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.brameza.yylm.R;
import com.brameza.yylm.base.BaseDialog;
import com.brameza.yylm.databinding.DialogSpaceBinding;
import com.brameza.yylm.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class GenderDialog extends BaseDialog<DialogSpaceBinding> {
    private List<String> genders = new ArrayList<>();
    private String selectedGender;
    private int selectedIndex;
    private OnGenderSelectedListener listener;

    public GenderDialog(@NonNull Context context) {
        super(context, R.style.BottomDialogStyle);
    }

    public static GenderDialog create(Activity context) {
        return new GenderDialog(context);
    }

    @Override
    protected void initView() {
        // The layout is shared with multi-column pickers, so the two extra wheels are hidden to
        // leave a single column.
        binding.wheel2.setVisibility(View.GONE);
        binding.wheel3.setVisibility(View.GONE);

        genders.add("男");
        genders.add("女");
        // Matches the default 0 of selectedIndex, so the index and the text agree before the wheel
        // is ever moved.
        selectedGender = genders.get(0);

        binding.wheel1.setCyclic(false);
        binding.wheel1.setTextSize(16);
        binding.wheel1.setTextColorCenter(AppUtils.getColor2(R.color.orange));
        binding.wheel1.setTextColorOut(AppUtils.getColor2(R.color.black));
        binding.wheel1.setLineSpacingMultiplier(2f);
        binding.wheel1.setAdapter(new com.bigkoo.pickerview.adapter.ArrayWheelAdapter<>(genders));
        // The wheel reports a position in genders, so both fields are updated together and always
        // describe the same entry.
        binding.wheel1.setOnItemSelectedListener(index -> {
            selectedIndex = index;
            selectedGender = genders.get(index);
        });
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvSure.setOnClickListener(v -> {
            // The dialog closes before the listener runs, and a null listener makes confirm act
            // like cancel.
            dismiss();
            if (listener != null) listener.onSelected(selectedIndex, selectedGender);
        });
    }

    public GenderDialog setOnGenderSelectedListener(OnGenderSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnGenderSelectedListener {
        void onSelected(int index, String item);
    }
}
