/*
 * Shows a shopping cart grouped by shop, each shop row building its own GoodsAdapter for that
 * shop's CartItem list. Selection lives in each CartItem's select flag; the shop icon is derived
 * from its items by updateSelectIcon. The static selectedShopId, shared by every instance and kept
 * across setData, limits selection to one shop: tapping in a different shop first clears
 * everything through setAllSelected. Quantity taps and edits are clamped against w_stock and
 * passed to CartListener.onNumberChanged, and deletes to onDelete; the adapter itself never writes
 * w_num.
 */
package com.brameza.yylm.adapter;

import android.os.Build;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import com.brameza.yylm.R;
import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.base.ThrottledClickListener;
import com.brameza.yylm.databinding.ItemCartBinding;
import com.brameza.yylm.databinding.ItemCartChildBinding;
import com.brameza.yylm.model.Cart.CartItem;
import com.brameza.yylm.model.Cart.CartShop;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.ImageLoader;
import com.brameza.yylm.util.RecyclerUtils;
import com.brameza.yylm.ui.activity.CommodityDetailsActivity;
import com.brameza.yylm.ui.activity.StoreDetailsActivity;
import com.brameza.yylm.widget.SwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

public class ShopCartAdapter extends BaseDelegateAdapter<ItemCartBinding, CartShop> {

    /**
     * Each bindItem appends one entry to both lists, so a row bound more than once leaves several
     * entries, all of which setAllSelected updates.
     */
    private List<GoodsAdapter> goodsAdapters;
    private List<ImageView> selectIcons;
    // only goods of one shop can be selected at a time
    private static String selectedShopId = "";
    private CartListener cartListener;

    /**
     * onNumberChanged gets the clamped quantity plus the EditText, while item and text stay
     * unchanged; applying the new number is left to the listener.
     */
    public interface CartListener {
        void onSelectionChanged();

        void onNumberChanged(CartItem item, int newNumber, EditText editNum);

        void onDelete(CartItem item);
    }

    @Override
    public void setData(List<CartShop> items) {
        // Both lists start fresh on every setData. They hold the adapters and icons of bound rows
        // only, so setAllSelected walks them separately from data.
        goodsAdapters = new ArrayList<>();
        selectIcons = new ArrayList<>();
        super.setData(items);
    }

    @Override
    protected void bindItem(ItemCartBinding binding, int position, CartShop item) {
        ImageLoader.loadWithPlaceholder(context, binding.ivShop, item.getS_pic(), R.mipmap.defult_shop_top_icon);
        binding.tvShop.setText(item.getS_name());

        RecyclerUtils.initRecycler(context, binding.recyList);
        GoodsAdapter adapter = new GoodsAdapter(binding.ivSelect, item.getS_id());
        binding.recyList.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(context));
        binding.recyList.setAdapter(adapter);
        goodsAdapters.add(adapter);
        selectIcons.add(binding.ivSelect);
        // The goods data is set before updateSelectIcon runs, because the icon is computed from
        // the adapter's data; a shop with no goods shows as selected, since none of its items is
        // unselected.
        adapter.setData(item.getShop());

        binding.llytShop.setOnClickListener(v -> StoreDetailsActivity.launch(context, item.getS_id()));

        adapter.updateSelectIcon(binding.ivSelect);
        // Example: shop A's items are selected and shop B's icon is tapped; selectedShopId becomes
        // B, setAllSelected(false) clears every item and icon, then B's icon toggles on and all of
        // B's items follow it. Tapping the same shop again only toggles that shop.
        binding.ivSelect.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                if (!selectedShopId.equals(item.getS_id())) {
                    selectedShopId = item.getS_id();
                    setAllSelected(false);
                }

                binding.ivSelect.setSelected(!binding.ivSelect.isSelected());
                for (CartItem cartItem : item.getShop()) {
                    cartItem.setSelect(binding.ivSelect.isSelected());
                }
                adapter.notifyDataSetChanged();
                if (cartListener != null) {
                    cartListener.onSelectionChanged();
                }
            }
        });
    }

    /**
     * Writes the flag onto every item of every shop in data, then refreshes every recorded goods
     * adapter and shop icon so views already bound match; it does not change selectedShopId.
     */
    public void setAllSelected(boolean isSelect) {
        for (int i = 0; i < data.size(); i++) {
            for (CartItem cartItem : data.get(i).getShop()) {
                cartItem.setSelect(isSelect);
            }
        }
        for (GoodsAdapter goodsAdapter : goodsAdapters) {
            goodsAdapter.notifyDataSetChanged();
        }
        for (ImageView selectIcon : selectIcons) {
            selectIcon.setSelected(isSelect);
        }
    }

    /**
     * Returning false from onCreateActionMode cancels the insertion action mode, so together with
     * setLongClickable(false) the quantity field offers no text popup such as paste.
     */
    private class ActionModeCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }
    }

    public void setCartListener(CartListener listener) {
        this.cartListener = listener;
    }

    /**
     * Declared as an inner class so its click handlers can read cartListener and selectedShopId
     * and call setAllSelected of the enclosing adapter; shopIcon is the select icon of the shop
     * row that owns it.
     */
    public class GoodsAdapter extends BaseDelegateAdapter<ItemCartChildBinding, CartItem> {

        private ImageView shopIcon;
        private String shopId;

        public GoodsAdapter(ImageView ivSelect, String s_id) {
            this.shopIcon = ivSelect;
            this.shopId = s_id;
        }

        /**
         * The icon is on only when no item in this shop is unselected, so an empty list also turns
         * it on.
         */
        private void updateSelectIcon(ImageView shopIcon) {
            boolean isAllSelected = true;

            for (CartItem dataItem : data) {
                if (!dataItem.isSelect()) {
                    isAllSelected = false;
                    break;
                }
            }

            shopIcon.setSelected(isAllSelected);
        }

        // a stock of -2 means the stock is unlimited
        private boolean isAtStockLimit(int quantity, CartItem item) {

            // Only an exact match counts as the limit; with a stock of 5, 5 blocks the plus tap,
            // while a typed 7 passes here and is clamped after the increment by exceedsStock.
            if (item.getW_stock() == -2) {
                return false;
            }

            return quantity == item.getW_stock();
        }

        /**
         * Reads the stored w_num rather than the quantity being entered, so the plus colour
         * reflects the number as it was before the tap.
         */
        private boolean canIncrease(CartItem item) {
            if (item.getW_stock() == -2) {
                return true;
            }
            return item.getW_num() < item.getW_stock();
        }

        /**
         * Blank text falls back to the stored w_num; text that is not an integer makes
         * Integer.parseInt throw NumberFormatException.
         */
        private int readQuantity(EditText editNum, CartItem item) {
            String text = editNum.getText().toString().trim();
            return text.isEmpty() ? item.getW_num() : Integer.parseInt(text);
        }

        private boolean exceedsStock(int newQuantity, CartItem item) {
            if (item.getW_stock() == -2) {
                return false;
            }
            return newQuantity > item.getW_stock();
        }

        @Override
        protected void bindItem(ItemCartChildBinding binding, int position, CartItem item) {
            binding.ivSelect.setSelected(item.isSelect());

            binding.getRoot().setBackgroundColor(AppUtils.getColor2(item.isSelect() ? R.color.color13 : R.color.white));

            ImageLoader.load(context, binding.ivImg, item.getW_pic());
            binding.tvName.setText(item.getW_name());
            binding.tvDesc.setText(item.getW_desc());
            binding.tvPrice.setText("¥" + item.getW_discount_price());
            binding.editNum.setText(String.valueOf(item.getW_num()));

            binding.tvReduce.setTextColor(AppUtils.getColor2(item.getW_num() > 1 ? R.color.text_color6 : R.color.text_color12));
            binding.tvAdd.setTextColor(AppUtils.getColor2(canIncrease(item) ? R.color.text_color6 : R.color.text_color12));

            binding.editNum.setLongClickable(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.editNum.setCustomInsertionActionModeCallback(new ActionModeCallback());
            }

            // Only the Next action is handled and consumed. A typed 0 becomes 1; a typed 3 with
            // stock 0 becomes max(0, 1) = 1, so the quantity reported is never below 1.
            binding.editNum.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    int newQuantity = readQuantity(binding.editNum, item);
                    if (newQuantity < 1) {
                        logMessage("商品数量不能再少啦");
                        newQuantity = 1;
                    } else if (exceedsStock(newQuantity, item)) {
                        logMessage("商品数量不能再多啦");
                        newQuantity = Math.max(item.getW_stock(), 1);
                    }

                    binding.tvReduce.setTextColor(AppUtils.getColor2(newQuantity > 1 ? R.color.text_color6 : R.color.text_color12));
                    binding.tvAdd.setTextColor(AppUtils.getColor2(canIncrease(item) ? R.color.text_color6 : R.color.text_color12));

                    if (cartListener != null) {
                        cartListener.onNumberChanged(item, newQuantity, binding.editNum);
                    }
                    return true;
                }
                return false;
            });

            // At exactly 1 the tap stops without notifying. Text that reads 0 goes on to -1 and is
            // clamped back to 1, and 1 is then reported.
            binding.tvReduce.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onThrottledClick(View v) {
                    int localNum = readQuantity(binding.editNum, item);
                    if (localNum == 1) {
                        logMessage("商品数量不能再少啦");
                        return;
                    }

                    localNum--;
                    if (localNum < 1) {
                        logMessage("商品数量不能再少啦");
                        localNum = 1;
                    }

                    binding.tvReduce.setTextColor(AppUtils.getColor2(localNum > 1 ? R.color.text_color6 : R.color.text_color12));
                    binding.tvAdd.setTextColor(AppUtils.getColor2(canIncrease(item) ? R.color.text_color6 : R.color.text_color12));

                    if (cartListener != null) {
                        cartListener.onNumberChanged(item, localNum, binding.editNum);
                    }
                }
            });

            // Example with stock 5: at 4 the tap reports 5; at 5 it stops; a typed 7 goes to 8 and
            // is clamped to 5. With stock -2 nothing is clamped.
            binding.tvAdd.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onThrottledClick(View v) {
                    int localNum = readQuantity(binding.editNum, item);
                    if (isAtStockLimit(localNum, item)) {
                        logMessage("商品数量不能再多啦");
                        return;
                    }

                    localNum++;
                    if (exceedsStock(localNum, item)) {
                        logMessage("商品数量不能再多啦");
                        localNum = Math.max(item.getW_stock(), 1);
                    }

                    binding.tvReduce.setTextColor(AppUtils.getColor2(localNum > 1 ? R.color.text_color6 : R.color.text_color12));
                    binding.tvAdd.setTextColor(AppUtils.getColor2(canIncrease(item) ? R.color.text_color6 : R.color.text_color12));

                    if (cartListener != null) {
                        cartListener.onNumberChanged(item, localNum, binding.editNum);
                    }
                }
            });

            // The swipe menu is closed before the listener hears of the delete, so the row is not
            // left open.
            binding.tvDelect.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onThrottledClick(View v) {
                    binding.swipeLayout.close();
                    if (cartListener != null) {
                        cartListener.onDelete(item);
                    }
                }
            });

            // Follows the same one-shop rule as the shop icon, then recomputes the owning shop's
            // icon from all of its items.
            binding.ivSelect.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onThrottledClick(View v) {
                    if (!selectedShopId.equals(shopId)) {
                        selectedShopId = shopId;
                        setAllSelected(false);
                    }

                    binding.ivSelect.setSelected(!binding.ivSelect.isSelected());
                    item.setSelect(binding.ivSelect.isSelected());
                    binding.getRoot().setBackgroundColor(AppUtils.getColor2(item.isSelect() ? R.color.color13 : R.color.white));
                    updateSelectIcon(shopIcon);
                    if (cartListener != null) {
                        cartListener.onSelectionChanged();
                    }
                }
            });

            // Opens the goods detail with the item's w_id and w_group.
            binding.llytView.setOnClickListener(v -> CommodityDetailsActivity.start(context, item.getW_id(), item.getW_group()));
        }

    }

}
