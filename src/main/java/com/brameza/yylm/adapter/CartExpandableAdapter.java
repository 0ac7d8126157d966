/*
 * Drives a cart screen as an expandable list: each group is a shop, and its children are that
 * shop's cart items, read from the adapter's own copy of the list passed to setGroups. Quantity
 * changes from the field, the minus button and the plus button are held between 1 and the item's
 * stock (no upper cap when stock is -2), then reported through OnCartChangeListener. Item and shop
 * checkboxes write select flags into the model objects, recompute the shop flag and call
 * notifyDataSetChanged so every row redraws from those flags. The static lastShopId keeps
 * selection within one shop by clearing all flags whenever a different shop is touched.
 */
package com.brameza.yylm.adapter;

import android.content.Context;
import android.os.Build;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brameza.yylm.R;
import com.brameza.yylm.base.ThrottledClickListener;
import com.brameza.yylm.databinding.ItemEcartChildBinding;
import com.brameza.yylm.databinding.ItemEcartGroupBinding;
import com.brameza.yylm.model.Cart.CartItem;
import com.brameza.yylm.model.Cart.CartShop;
import com.brameza.yylm.ui.activity.CommodityDetailsActivity;
import com.brameza.yylm.ui.activity.StoreDetailsActivity;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.ImageLoader;

import lib.toast.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CartExpandableAdapter extends BaseExpandableListAdapter {


    private Context context;
    private List<CartShop> groups = new ArrayList<>();
    /**
     * Static, so the last touched shop id is shared by every instance of this adapter and survives
     * setGroups.
     */
    private static String lastShopId = "";
    /**
     * May be null; every callback is guarded, so with no listener the view still changes but
     * nothing is reported.
     */
    private OnCartChangeListener listener;

    // 购物车数量与选中状态变化的回调
    public interface OnCartChangeListener {
        /**
         * Called after an item or shop checkbox has updated the select flags and redrawn the list.
         */
        void onSelectionChanged();
        /**
         * Receives the clamped quantity and the row's EditText; the click and editor handlers
         * leave CartItem's count and the field text untouched, so applying the number is up to the
         * listener.
         */
        void onQuantityChanged(CartItem item, int newQuantity,EditText editText);
    }

    // 商家组的ViewHolder
    public class CartGroupViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept in the group view's tag, so a recycled convertView reuses its binding instead of
         * inflating again.
         */
        public ItemEcartGroupBinding binding;

        public CartGroupViewHolder(ItemEcartGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    // 商品项的ViewHolder
    public class CartChildViewHolder extends RecyclerView.ViewHolder {
        public ItemEcartChildBinding binding;

        public CartChildViewHolder(ItemEcartChildBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }




    public void setListener(OnCartChangeListener listener) {
        this.listener = listener;
    }

    public CartExpandableAdapter(Context context) {
        this.context = context;
    }

    /**
     * 根据商品的库存设置更新数量是否已经到顶
    * */
    private boolean isStockReached(int numbers, CartItem item){
        // A stock of -2 never counts as reached. Otherwise only exact equality counts: with stock
        // 5, a field value of 5 stops plus, while 7 passes here and is clamped afterwards by
        // exceedsStock.
        if(item.getW_stock() == -2) return false;
        return  numbers == item.getW_stock();
    }


    /**
     * 使商品数量点击还能增加
     * */
    private boolean canAddMore(CartItem item){
        // Compares the item's stored w_num, not the field text, so the plus color follows the
        // count held in the model; a stock of -2 never disables it.
        if(item.getW_stock() == -2) return true;
        return item.getW_num() < item.getW_stock();
    }

    /**
     * 判断商品数量是否超出库存
    * */
    private  boolean exceedsStock(int numbers, CartItem item){
        // A stock of -2 never exceeds; otherwise any number above the stock does, e.g. 6 with
        // stock 5.
        if(item.getW_stock() == -2) return false;
        return numbers > item.getW_stock();
    }
    /**
     * 屏蔽输入框的插入操作菜单
    * */
    private class EmptyActionModeCallback implements ActionMode.Callback {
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




    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getShop().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        CartChildViewHolder childHolder = null;
        // A recycled view brings its holder through the tag. All bindings and listeners below are
        // set again on every call so that they refer to the current cartItem.
        if (convertView == null) {
            ItemEcartChildBinding binding = ItemEcartChildBinding.inflate(LayoutInflater.from(context));
            convertView = binding.getRoot();
            childHolder = new CartChildViewHolder(binding);
            convertView.setTag(childHolder);
        } else {
            childHolder = (CartChildViewHolder) convertView.getTag();
        }

        CartShop shop = groups.get(groupPosition);
        CartItem cartItem = shop.getShop().get(childPosition);
        // 设置圆角
        childHolder.binding.radioCardview.setBottomLeftRadius(isLastChild?AppUtils.dp2px(5):0);
        childHolder.binding.radioCardview.setBottomRightRadius(isLastChild? AppUtils.dp2px(5):0);
        // The last child of a shop gets 5dp bottom corners and a 5dp bottom margin so the group
        // ends as one rounded card; other children get none. The params are reset on every bind
        // because views move between positions.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(AppUtils.dp2px(10),0,AppUtils.dp2px(10),isLastChild? AppUtils.dp2px(5):0);
        childHolder.binding.radioCardview.setLayoutParams(layoutParams);

        // 商品状态
        childHolder.binding.tvStock.setVisibility(cartItem.getW_stock() <=0 && cartItem.getW_stock() != -2? View.VISIBLE : View.GONE);
        // 商品选择状态
        childHolder.binding.ivSelect.setSelected(cartItem.isSelect());
        // Selected rows get bg_selected_row and others white; this is set on every bind because a
        // recycled view may still carry the previous row's color.
        childHolder.binding.llytView.setBackgroundColor(AppUtils.getColor(cartItem.isSelect() ? R.color.bg_selected_row : R.color.white));
        // 商品信息
        ImageLoader.load(context, childHolder.binding.ivImg, cartItem.getW_pic());
        childHolder.binding.tvName.setText(cartItem.getW_name());
        childHolder.binding.tvDesc.setText(cartItem.getW_desc());
        childHolder.binding.tvPrice.setText("¥"+cartItem.getW_discount_price());
        childHolder.binding.editNum.setText(String.valueOf(cartItem.getW_num()));
        // Minus is greyed at a count of 1 or less, and plus is greyed when canAddMore is false.
        childHolder.binding.tvReduce.setTextColor(AppUtils.getColor(cartItem.getW_num()>1?R.color.text_dark:R.color.text_disabled));
        childHolder.binding.tvAdd.setTextColor(AppUtils.getColor(canAddMore(cartItem)?R.color.text_dark:R.color.text_disabled));
        // 每次在getView里重新设置长按是否可用
        childHolder.binding.editNum.setLongClickable(false);
        // setCustomInsertionActionModeCallback exists only from API 23 (M); below that, only
        // long-click is switched off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            childHolder.binding.editNum.setCustomInsertionActionModeCallback(new EmptyActionModeCallback());
        }
        // 监听商品数量输入框变化
        CartChildViewHolder finalChildHolder = childHolder;
        // Only the IME Next action commits a typed quantity. The value is read with
        // AppUtils.parseNum and forced into range: typing 0 gives 1, typing 9 with stock 5 gives
        // 5, and with stock 0 Math.max yields 1. Returning true consumes the action, while other
        // actions return false and fall through.
        childHolder.binding.editNum.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                int edit_num = AppUtils.parseNum(finalChildHolder.binding.editNum);
                //当<1的时候就不让它改变了
                 if(edit_num < 1 ){
                    edit_num = 1;
                    ToastUtils.show("商品数量不能再少啦");
                } else if(exceedsStock(edit_num, cartItem)){
                    edit_num = Math.max(cartItem.getW_stock(), 1);
                    ToastUtils.show("商品数量不能再多啦");
                 }
                finalChildHolder.binding.tvReduce.setTextColor(AppUtils.getColor(edit_num>1?R.color.text_dark:R.color.text_disabled));
                finalChildHolder.binding.tvAdd.setTextColor(AppUtils.getColor(canAddMore(cartItem)?R.color.text_dark:R.color.text_disabled));
                // 回调接口
                if (listener != null) {
                    listener.onQuantityChanged(cartItem, edit_num,finalChildHolder.binding.editNum);
                }
                return true;
            }
            return false;
        });
        // 商品-
        childHolder.binding.tvReduce.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                //修改输入的商品数量
                int edit_num = AppUtils.parseNum(finalChildHolder.binding.editNum);

                // At 1, the click only shows a toast and reports nothing. Otherwise the count
                // drops by one and is raised back to 1 if the field held 0 or less: 0 becomes -1,
                // then 1, and that 1 is still reported.
                if( edit_num == 1 ) {
                    ToastUtils.show("商品数量不能再少啦");
                    return;
                } else {
                    edit_num--;
                    if(edit_num < 1 ){
                        edit_num = 1;
                        ToastUtils.show("商品数量不能再少啦");
                    }
                }

                finalChildHolder.binding.tvReduce.setTextColor(AppUtils.getColor(edit_num > 1 ? R.color.text_dark : R.color.text_disabled));
                finalChildHolder.binding.tvAdd.setTextColor(AppUtils.getColor(canAddMore(cartItem)?R.color.text_dark:R.color.text_disabled));
                // 回调
                if (listener != null) {
                    listener.onQuantityChanged(cartItem, edit_num, finalChildHolder.binding.editNum);
                }
            }
        });

        // 商品+
        childHolder.binding.tvAdd.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                //修改输入的商品数量
                int edit_num = AppUtils.parseNum(finalChildHolder.binding.editNum);
                // Plus stops only when the field equals the stock exactly. A value already above
                // it, e.g. 7 with stock 5, increments to 8 and exceedsStock pulls it back to 5,
                // which is then reported. With stock -2 it always increments.
                if(isStockReached(edit_num, cartItem)){
                    ToastUtils.show("商品数量不能再多啦");
                    return;
                } else {
                    edit_num ++;
                    if(exceedsStock(edit_num, cartItem)){
                        edit_num = Math.max(cartItem.getW_stock(), 1);
                        ToastUtils.show("商品数量不能再多啦");
                    }
                }
                finalChildHolder.binding.tvReduce.setTextColor(AppUtils.getColor(edit_num > 1 ? R.color.text_dark : R.color.text_disabled));
                finalChildHolder.binding.tvAdd.setTextColor(AppUtils.getColor(canAddMore(cartItem)?R.color.text_dark:R.color.text_disabled));
                // 回调接口
                if (listener != null) {
                    listener.onQuantityChanged(cartItem, edit_num, finalChildHolder.binding.editNum);
                }
            }
        });

        // 选择框
        childHolder.binding.ivSelect.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {

                // 无库存的商品不能进行选择操作
                if(cartItem.getW_stock() <= 0 && cartItem.getW_stock() != -2){
                    return;
                }

                //初次点击的是任何一个商家的item，其他商家的item就全部取消选中
                if(!lastShopId.equals(shop.getS_id())){
                    // selectAll(false) clears every item and shop flag in all groups before this
                    // click toggles, so selected items can only belong to one shop at a time.
                    lastShopId = shop.getS_id();
                    selectAll(false);
                }
                //执行操作
                finalChildHolder.binding.ivSelect.setSelected(!finalChildHolder.binding.ivSelect.isSelected());
                cartItem.setSelect(finalChildHolder.binding.ivSelect.isSelected());
                finalChildHolder.binding.llytView.setBackgroundColor(AppUtils.getColor(cartItem.isSelect()?R.color.bg_selected_row:R.color.white));
                // 回调
                refreshGroupSelect(shop);
                if (listener != null) {
                    listener.onSelectionChanged();
                }
            }
        });
        // 商品详情
        childHolder.binding.llytView.setOnClickListener(v-> CommodityDetailsActivity.start(context, cartItem.getW_id(), cartItem.getW_group()));
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getShop().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        CartGroupViewHolder groupHolder = null;
        if (convertView == null) {
            ItemEcartGroupBinding binding = ItemEcartGroupBinding.inflate(LayoutInflater.from(context));
            convertView = binding.getRoot();
            groupHolder = new CartGroupViewHolder(binding);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (CartGroupViewHolder) convertView.getTag();
        }
        // 商家信息显示
        final CartShop cartShop = groups.get(groupPosition);
        ImageLoader.loadWithPlaceholder(context, groupHolder.binding.ivShop, cartShop.getS_pic(), R.mipmap.icon_shop);
        groupHolder.binding.tvShop.setText(cartShop.getS_name());
        // 跳转到商家主页
        groupHolder.binding.llytShop.setOnClickListener(v -> StoreDetailsActivity.launch(context, cartShop.getS_id()));
        // 商家选择状态
        CartGroupViewHolder finalHolder = groupHolder;

        // Shows the shop's own flag, which refreshGroupSelect and the group click keep in step
        // with its items.
        groupHolder.binding.ivSelect.setSelected(cartShop.isSelect());
        // The shop checkbox sets all of its items to the same state, but items without stock stay
        // unselected. Their rows are redrawn through notifyDataSetChanged.
        groupHolder.binding.ivSelect.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                //初次点击的是任何一个商家的item，其他商家的item就全部取消选中
                if(!lastShopId.equals(cartShop.getS_id())){
                    // Same one-shop rule as the item checkbox: touching another shop first clears
                    // all selections.
                    lastShopId = cartShop.getS_id();
                    selectAll(false);
                }
                //执行操作
                finalHolder.binding.ivSelect.setSelected(!finalHolder.binding.ivSelect.isSelected());
                cartShop.setSelect(finalHolder.binding.ivSelect.isSelected());
                for (CartItem item : cartShop.getShop()) {
                    // For example, items with stock 3, 0 and -2 become selected, unselected and
                    // selected, while the shop flag itself is set to true.
                    item.setSelect(finalHolder.binding.ivSelect.isSelected() && (item.getW_stock() > 0 || item.getW_stock() == -2));
                }
                notifyDataSetChanged();
                // 回调
                if (listener != null) {
                    listener.onSelectionChanged();
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * 点击商品的选择按钮，商家的选择按钮就跟着选中或者取消
     * @param shop 当前的商家
    * */
    private void refreshGroupSelect(CartShop shop) {
        // A shop counts as selected only if every item is, so one unselected item keeps it off.
        // For example, an in-stock item that is selected next to an out-of-stock one that is not
        // leaves the shop off. A shop with no items comes out selected.
        boolean isAllChild = true;
        for(CartItem item : shop.getShop()){
           if(!item.isSelect()){
               isAllChild = false;
               break;
           }
        }
        shop.setSelect(isAllChild);
        // Redrawing is needed because the group row is a separate view that picks up the new flag
        // only when it is bound again.
        notifyDataSetChanged();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 选择全部
    * */
    public void selectAll(boolean isSelect){
        // Unlike the shop checkbox, this sets every item to isSelect whatever its stock; it leaves
        // lastShopId as it is.
        for(int i = 0; i< groups.size(); i++){
            CartShop groupsBean = groups.get(i);
            for(CartItem shopBean: groupsBean.getShop()){
                shopBean.setSelect(isSelect);
            }
            groupsBean.setSelect(isSelect);
        }
        notifyDataSetChanged();
    }

    /**
     * 更新列表
    * */
    public void setGroups(List<CartShop> groups){
        // Copies the references into the adapter's own list, so later changes to the caller's list
        // don't reach the adapter. The CartShop and CartItem objects, and their select flags,
        // remain shared with the caller.
        this.groups.clear();
        this.groups.addAll(groups);
        notifyDataSetChanged();
    }
}
