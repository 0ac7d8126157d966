/*
 * Dialog that lists string options in a RecyclerView. Tapping a row marks it selected, reports it
 * to the listener and closes the dialog. setOptions must be called before the view is built,
 * because initView hands the current list to the adapter only once.
 */
package com.brameza.yylm.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brameza.yylm.R;
import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.base.BaseDialog;
import com.brameza.yylm.databinding.DialogSelectBinding;
import com.brameza.yylm.databinding.ItemDialogSelectBinding;
import com.brameza.yylm.util.RecyclerUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SingleChoiceDialog extends BaseDialog<DialogSelectBinding> {
    private OnChoiceListener listener;
    private List<String> options = new ArrayList<>();

    public static SingleChoiceDialog create(Context context) {
        return new SingleChoiceDialog(context);
    }

    public SingleChoiceDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        binding.ivClose.setOnClickListener(v -> this.dismiss());
        RecyclerUtils.setupRecyclerView(context, binding.recyList);
        OptionAdapter adapter = new OptionAdapter();
        binding.recyList.setAdapter(adapter);
        adapter.setData(options);
        // Reads the tapped row's string from the adapter, so the reported option is always one of
        // the displayed items.
        adapter.setItemClickListener((itemAdapter, position) -> {
            String option = itemAdapter.getItem(position);
            // Moves the check mark before the listener runs and the dialog closes.
            adapter.setSelected(option);
            if (listener != null) listener.onChoice(option);
            this.dismiss();
        });
    }

    public SingleChoiceDialog setOptions(String[] options) {
        // Arrays.asList returns a fixed-size list backed by the given array, so later writes to
        // that array show through.
        this.options = Arrays.asList(options);
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it cannot sit in the middle of a chain.
     */
    public void setOnChoiceListener(OnChoiceListener listener) {
        this.listener = listener;
    }

    private class OptionAdapter extends BaseDelegateAdapter<ItemDialogSelectBinding, String> {
        /**
         * Matched with equals, so duplicate strings in the list all show as checked at once.
         */
        private String selected;

        @Override
        protected void bindItem(ItemDialogSelectBinding binding, int position, String item) {
            binding.tvText.setText(item);
            binding.ivSelect.setImageResource(selected != null && selected.equals(item) ? R.drawable.select_box_selected : R.drawable.select_box_normal);
        }

        public void setSelected(String selected) {
            this.selected = selected;
            // Rebinds every row so the old mark clears and the new one appears.
            notifyDataSetChanged();
        }
    }

    public interface OnChoiceListener {
        void onChoice(String option);
    }
}
