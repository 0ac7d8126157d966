// Stand-in for Android-PickerView's OptionsPickerView (com.contrarywind:Android-PickerView, not served): a dialog with up to three linked wheels and a confirm button.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> {
    private final Dialog dialog;
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int textSize, float lineSpacingMultiplier) {
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Only a confirm control is built; the library's title bar also has a cancel button and a
        // title.
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setGravity(Gravity.END);
        root.addView(confirm);
        LinearLayout wheels = new LinearLayout(context);
        root.addView(wheels);
        wheel1 = newWheel(context, wheels, textSize, lineSpacingMultiplier);
        wheel2 = newWheel(context, wheels, textSize, lineSpacingMultiplier);
        wheel3 = newWheel(context, wheels, textSize, lineSpacingMultiplier);
        wheel1.setOnItemSelectedListener(index -> {
            wheel2.setCurrentItem(0);
            wheel3.setCurrentItem(0);
            linkWheels();
        });
        wheel2.setOnItemSelectedListener(index -> {
            wheel3.setCurrentItem(0);
            linkWheels();
        });
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onOptionsSelect(wheel1.getCurrentItem(), wheel2.getCurrentItem(), wheel3.getCurrentItem(), v);
            }
        });
        dialog.setContentView(root);
    }

    private static WheelView newWheel(Context context, LinearLayout parent, int textSize, float lineSpacingMultiplier) {
        WheelView wheel = new WheelView(context);
        wheel.setCyclic(false);
        wheel.setTextSize(textSize);
        wheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheel1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        wheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        linkWheels();
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        wheel1.setCurrentItem(option1);
        wheel2.setCurrentItem(option2);
        wheel3.setCurrentItem(option3);
        linkWheels();
    }

    /** The second and third wheels list the children of the items chosen before them. */
    private void linkWheels() {
        if (options1Items == null) return;
        int index1 = wheel1.getCurrentItem();
        // A null second list throws here, where the library hides the second wheel instead.
        wheel2.setAdapter(new ArrayWheelAdapter<>(options2Items.get(index1)));
        if (options3Items != null) {
            wheel3.setAdapter(new ArrayWheelAdapter<>(options3Items.get(index1).get(wheel2.getCurrentItem())));
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public Dialog getDialog() {
        return dialog;
    }
}
