/*
 * Shows one order per row. bindItem hides every optional card and button, fills shop name, time
 * and prices, then branches on isO_online: online orders show their goods items with thumbnails
 * and a summed quantity, others show the shop picture and 到店消费. A switch on o_status then sets the
 * state label, its colour and the buttons. When orderType, set through setOrderType, is 10 and
 * o_promotes is 4 or more, the after-sale status a_status replaces that label.
 */
package com.brameza.yylm.adapter;

import android.view.View;

import com.brameza.yylm.R;
import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.databinding.ItemOrderBinding;
import com.brameza.yylm.model.OrderInfo;
import com.brameza.yylm.model.CartItem;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.ImageLoader;

public class OrderAdapter extends BaseDelegateAdapter<ItemOrderBinding, OrderInfo> {

    /**
     * Stays 0 until setOrderType is called and is only compared with 10; changing it does not
     * refresh rows already bound.
     */
    private int orderType;

    @Override
    protected void bindItem(ItemOrderBinding binding, int position, OrderInfo item) {
        // Everything optional starts hidden so that each status case below only has to turn on the
        // views it needs.
        binding.cardOne.setVisibility(View.GONE);
        binding.cardTwo.setVisibility(View.GONE);
        binding.tvCancel.setVisibility(View.GONE);
        binding.tvPay.setVisibility(View.GONE);
        binding.tvEvaluate.setVisibility(View.GONE);
        binding.tvGoods.setVisibility(View.GONE);
        binding.tvDelect.setVisibility(View.GONE);
        binding.tvNum.setVisibility(View.GONE);

        binding.tvShop.setText(item.getS_name());
        binding.tvTime.setText("下单时间 " + item.getC_create_time());
        // Prices are formatted with two decimals, for example 12.5 shows as ¥12.50; tvPrice and
        // tvRealPrice both show the real price.
        binding.tvPrice.setText(String.format("¥%.2f", item.getO_real_price()));

        binding.tvRealPrice.setText(String.format("¥%.2f", item.getO_real_price()));
        binding.tvTotalPrice.setText(String.format("¥%.2f", item.getO_total_price()));
        binding.tvDiscountPrice.setText(String.format("¥%.2f", item.getO_discounts_price()));

        // The online branch reads item 0 and its picture 0 without checks, so an online order
        // needs at least one goods item with at least one picture.
        if (item.isO_online()) {
            ImageLoader.load(context, binding.ivImg, item.getBiz_order_items().get(0).getO_i_ware_max_pics().get(0));
            binding.tvTitle.setText(item.getBiz_order_items().get(0).getO_i_ware_name());
            binding.tvDesc.setText(item.getBiz_order_items().get(0).getC_desc());
            // The quantity badge sums the numbers of all goods items, for example items with 2 and
            // 3 show x5.
            int total = 0;
            for (CartItem orderItem : item.getBiz_order_items()) {
                total += orderItem.getO_i_ware_num();
            }
            binding.tvNum.setVisibility(View.VISIBLE);
            binding.tvNum.setText(String.format("x%s", total));
            // With two or more goods items the title, description and time are cleared and extra
            // thumbnails appear, the second item in cardOne and the third in cardTwo; items past
            // the third count only toward the quantity.
            if (item.getBiz_order_items().size() > 1) {
                binding.tvTitle.setText("");
                binding.tvDesc.setText("");
                binding.tvTime.setText("");
                binding.cardOne.setVisibility(View.VISIBLE);
                ImageLoader.load(context, binding.ivImgTwo, item.getBiz_order_items().get(1).getO_i_ware_max_pics().get(0));
            }
            if (item.getBiz_order_items().size() > 2) {
                binding.tvTitle.setText("");
                binding.tvDesc.setText("");
                binding.tvTime.setText("");
                binding.cardTwo.setVisibility(View.VISIBLE);
                ImageLoader.load(context, binding.ivImgThree, item.getBiz_order_items().get(2).getO_i_ware_max_pics().get(0));
            }
            binding.ivTag.setImageResource(item.getC_struct_version() == 5 ? R.mipmap.scan_order_info_img : R.mipmap.order_logo3);
        } else {
            binding.ivTag.setImageResource(R.mipmap.order_logo2);
            ImageLoader.load(context, binding.ivImg, item.getS_pics());
            binding.tvTitle.setText(item.getS_name());
            binding.tvDesc.setText("到店消费");
        }

        // The label is reset to empty with the default colour, so an o_status not listed below,
        // such as 4, shows no label and no buttons.
        binding.tvOrderState.setTextColor(AppUtils.getColor2(R.color.text_color6));
        binding.tvOrderState.setText("");
        // tvGoods is shown in every listed status; cancel appears for statuses 1 and 2, pay only
        // for 1, evaluate only for 9 and delete only for 11.
        switch (item.getO_status()) {
            case 1:
                binding.tvOrderState.setText("待支付");
                binding.tvOrderState.setTextColor(AppUtils.getColor2(R.color.textcolor14));
                binding.tvCancel.setVisibility(View.VISIBLE);
                binding.tvPay.setVisibility(View.VISIBLE);
                binding.tvGoods.setVisibility(View.VISIBLE);
                break;
            case 6:
                binding.tvOrderState.setTextColor(AppUtils.getColor2(R.color.text_color18));
                binding.tvOrderState.setText("待发货");
                binding.tvGoods.setVisibility(View.VISIBLE);
                break;
            case 7:
            case 8:
                binding.tvOrderState.setTextColor(AppUtils.getColor2(R.color.text_color18));
                binding.tvOrderState.setText("待收货");
                binding.tvGoods.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.tvOrderState.setText("待审核");
                binding.tvGoods.setVisibility(View.VISIBLE);
                binding.tvCancel.setVisibility(View.VISIBLE);
                break;
            case 3:
            case 5:
                binding.tvOrderState.setText("预付款");
                binding.tvGoods.setVisibility(View.VISIBLE);
                break;
            case 9:
                binding.tvOrderState.setText("已完成");
                binding.tvEvaluate.setVisibility(View.VISIBLE);
                binding.tvGoods.setVisibility(View.VISIBLE);
                break;
            case 10:
                binding.tvOrderState.setText("退款中");
                binding.tvOrderState.setTextColor(AppUtils.getColor2(R.color.text_color17));
                binding.tvGoods.setVisibility(View.VISIBLE);
                break;
            case 11:
                binding.tvOrderState.setText("已取消");
                binding.tvOrderState.setTextColor(AppUtils.getColor2(R.color.text_color9));
                binding.tvDelect.setVisibility(View.VISIBLE);
                binding.tvGoods.setVisibility(View.VISIBLE);
                break;
        }

        // txt starts empty, so an a_status outside 0 to 10 blanks the label. Case 9 sets no colour
        // and keeps the one chosen by the o_status switch, and picks its text from as_type: 0, 1
        // and 3 have their own text, any other value such as 2 gives 已完成.
        if (item.getO_promotes() >= 4 && orderType == 10) {
            String txt = "";
            switch (item.getA_status()) {
                case 0:
                    binding.tvOrderState.setTextColor(AppUtils.getColor2(R.color.text_color18));
                    txt = "申请中";
                    break;
                case 1:
                    binding.tvOrderState.setTextColor(AppUtils.getColor2(R.color.text_color17));
                    txt = "待退货";
                    break;
                case 2:
                    binding.tvOrderState.setTextColor(AppUtils.getColor2(R.color.text_color18));
                    txt = "待商家收货";
                    break;
                case 3:
                    binding.tvOrderState.setTextColor(AppUtils.getColor2(R.color.text_color18));
                    txt = "待退款";
                    break;
                case 4:
                    binding.tvOrderState.setTextColor(AppUtils.getColor2(R.color.text_color18));
                    txt = "待换货";
                    break;
                case 5:
                    binding.tvOrderState.setTextColor(AppUtils.getColor2(R.color.text_color18));
                    txt = "待收货";
                    break;
                case 6:
                    binding.tvOrderState.setTextColor(AppUtils.getColor2(R.color.text_color18));
                    txt = "退款中";
                    break;
                case 7:
                    binding.tvOrderState.setTextColor(AppUtils.getColor2(R.color.text_color17));
                    txt = "商家驳回";
                    break;
                case 8:
                    binding.tvOrderState.setTextColor(AppUtils.getColor2(R.color.text_color9));
                    txt = "已撤销";
                    break;
                case 9:
                    if (item.getAs_type() == 0) {
                        txt = "已退款";
                    } else if (item.getAs_type() == 1) {
                        txt = "已退货退款";
                    } else if (item.getAs_type() == 3) {
                        txt = "已换货";
                    } else {
                        txt = "已完成";
                    }
                    break;
                case 10:
                    binding.tvOrderState.setTextColor(AppUtils.getColor2(R.color.text_color17));
                    txt = "退款失败";
                    break;
            }
            binding.tvOrderState.setText(txt);
        }
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
}
