/*
 * Binds cart rows with a selection toggle and a quantity editor whose value stays between 1 and a
 * cap. On each bind the row's current quantity is copied into num, which then caps the add button
 * and typed input, while o_i_ware_num holds the edited quantity. Selection changes update the item
 * and notify an optional SelectListener, and getSelectedItems collects the selected items from the
 * adapter's data. Pasting into the quantity field is blocked by disabling long clicks and, from
 * API 23, by an insertion action mode that never starts.
 */
package com.brameza.yylm.adapter;

import android.os.Build;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.brameza.yylm.R;
import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.databinding.ItemEcartChildBinding;
import com.brameza.yylm.model.CartItem;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.ImageLoader;

import lib.toast.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CartChildAdapter extends BaseDelegateAdapter<ItemEcartChildBinding, CartItem> {
    private SelectListener selectListener;

    @Override
    protected void bindItem(ItemEcartChildBinding binder, int position, CartItem item) {
        // Because num is refreshed from the current quantity here, the cap equals the quantity the
        // item had when this row was last bound; for example a quantity of 3 allows 1 to 3 until
        // the next bind.
        item.setNum(item.getO_i_ware_num());
        binder.tvStock.setVisibility(View.GONE);
        binder.ivSelect.setSelected(item.isSelect());
        // background colour: selected / unselected
        binder.llytView.setBackgroundColor(AppUtils.getColor2(item.isSelect() ? R.color.bg_selected_row : R.color.white));
        // Reads the first picture entry, so the list needs at least one element.
        ImageLoader.loadImage(context, binder.ivImg, item.getO_i_ware_max_pics().get(0));
        binder.tvName.setText(item.getO_i_ware_name());
        binder.tvDesc.setText(item.getC_desc());
        binder.tvPrice.setText(String.format("\u00a5%.2f", item.getO_i_ware_real_price()));
        binder.editNum.setText(String.valueOf(item.getNum()));
        // text colour: enabled / disabled
        binder.tvReduce.setTextColor(AppUtils.getColor2(item.getNum() > 1 ? R.color.text_dark : R.color.text_disabled));
        // The add button starts greyed because the shown quantity equals the cap at bind time.
        binder.tvAdd.setTextColor(AppUtils.getColor2(R.color.text_disabled));
        binder.editNum.setLongClickable(false);
        if (Build.VERSION.SDK_INT >= 23) {
            binder.editNum.setCustomInsertionActionModeCallback(new ActionModeCallback());
        }
        binder.editNum.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME next action is handled; returning true consumes it, while any other
            // action returns false and gets the default handling.
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // Empty or non-numeric text counts as 0 and is raised to 1 below.
                int num = AppUtils.parseNum(binder.editNum);
                if (num < 1) {
                    num = 1;
                    ToastUtils.show("商品数量不能再少啦");
                } else if (num > item.getNum()) {
                    num = item.getNum();
                    ToastUtils.show("商品数量不能再多啦");
                }
                item.setO_i_ware_num(num);
                binder.editNum.setText(String.valueOf(num));
                binder.tvReduce.setTextColor(AppUtils.getColor2(num > 1 ? R.color.text_dark : R.color.text_disabled));
                binder.tvAdd.setTextColor(AppUtils.getColor2(num >= item.getNum() ? R.color.text_disabled : R.color.text_dark));
                return true;
            }
            return false;
        });
        binder.tvReduce.setOnClickListener(v -> {
            int num = AppUtils.parseNum(binder.editNum);
            if (num == 1) {
                ToastUtils.show("商品数量不能再少啦");
                return;
            }
            // Decrementing and then clamping also covers text that parsed to 0 or less; for
            // example an empty field gives -1, which is raised back to 1.
            num--;
            if (num < 1) {
                num = 1;
                ToastUtils.show("商品数量不能再少啦");
            }
            item.setO_i_ware_num(num);
            binder.editNum.setText(String.valueOf(num));
            binder.tvReduce.setTextColor(AppUtils.getColor2(num > 1 ? R.color.text_dark : R.color.text_disabled));
            binder.tvAdd.setTextColor(AppUtils.getColor2(num >= item.getNum() ? R.color.text_disabled : R.color.text_dark));
        });
        binder.tvAdd.setOnClickListener(v -> {
            int num = AppUtils.parseNum(binder.editNum);
            if (num == item.getNum()) {
                ToastUtils.show("商品数量不能再多啦");
                return;
            }
            // Typed values above the cap are clamped after the increment; for example 7 typed with
            // a cap of 3 becomes 8 and then 3.
            num++;
            if (num > item.getNum()) {
                num = item.getNum();
                ToastUtils.show("商品数量不能再多啦");
            }
            item.setO_i_ware_num(num);
            binder.editNum.setText(String.valueOf(num));
            binder.tvReduce.setTextColor(AppUtils.getColor2(num > 1 ? R.color.text_dark : R.color.text_disabled));
            binder.tvAdd.setTextColor(AppUtils.getColor2(num >= item.getNum() ? R.color.text_disabled : R.color.text_dark));
        });
        binder.ivSelect.setOnClickListener(v -> {
            // The view's toggled state is taken as the new value and copied into the item, so
            // getSelectedItems sees it.
            binder.ivSelect.setSelected(!binder.ivSelect.isSelected());
            item.setSelect(binder.ivSelect.isSelected());
            binder.llytView.setBackgroundColor(AppUtils.getColor2(item.isSelect() ? R.color.bg_selected_row : R.color.white));
            if (selectListener != null) {
                selectListener.onSelectChanged();
            }
        });
    }

    /**
     * Returns a new list in data order; it is empty when nothing is selected.
     */
    public List<CartItem> getSelectedItems() {
        List<CartItem> selectedItems = new ArrayList<>();
        for (CartItem objectItem : data) {
            if (objectItem.isSelect()) {
                selectedItems.add(objectItem);
            }
        }
        return selectedItems;
    }

    public void setListener(SelectListener listener) {
        this.selectListener = listener;
    }

    private class ActionModeCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
            // Returning false here stops the insertion action mode from starting, so no paste menu
            // appears on the quantity field.
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode actionMode) {

        }
    }

    public interface SelectListener {
        void onSelectChanged();
    }
}
