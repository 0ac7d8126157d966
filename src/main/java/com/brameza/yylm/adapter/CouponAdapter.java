/*
 * Binds each ticket to a coupon card: optional ware picture, title, validity period, discounted
 * price, struck-through original price and a status stamp. Status 0 shows a type label and a
 * type-specific right background. Status 1 shows the used stamp, and status 2 or 3 shows the
 * expired stamp. Tapping a card opens its order detail.
 */
package com.brameza.yylm.adapter;

import android.text.TextUtils;
import android.view.View;

import com.brameza.yylm.R;
import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.databinding.ItemCouponBinding;
import com.brameza.yylm.model.Ticket;
import com.brameza.yylm.ui.activity.CouponOrderDetailActivity;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.ImageLoader;

public class CouponAdapter extends BaseDelegateAdapter<ItemCouponBinding, Ticket> {

    @Override
    protected void bindItem(ItemCouponBinding binding, int position, Ticket ticket) {

        // The picture frame is hidden when the ware picture URL is empty.
        binding.cardviewImg.setVisibility(TextUtils.isEmpty(ticket.getWarePic()) ? View.GONE : View.VISIBLE);
        ImageLoader.loadImage(context, binding.ivImg, ticket.getWarePic());
        binding.tvTitle.setText(ticket.getWareName());
        // An empty end time means no time limit; otherwise the start and end are joined by " - ".
        binding.tvTime.setText(TextUtils.isEmpty(ticket.getEndTime()) ? "不限制使用时间" : ticket.getStartTime() + " - " + ticket.getEndTime());

        // The size shrinks by 3 per character of the pay price, capped at 30. A 4-character price
        // gives 45 - 12 = 33, so 30; a 6-character price gives 27. The pay price must be non-null.
        int paySize = 45 - ticket.getPayPrice().length() * 3;
        binding.tvCoupon.setTextSize(paySize > 30 ? 30 : paySize);

        binding.tvCoupon.setText(ticket.getDiscountPrice());
        // The original price is hidden when empty, but its text is still set.
        binding.tvOldCoupon.setVisibility(TextUtils.isEmpty(ticket.getYprice()) ? View.GONE : View.VISIBLE);
        binding.tvOldCoupon.setText(AppUtils.strikeThrough("¥" + ticket.getYprice()));

        // The stamp is hidden only for status 0. Statuses other than 1, 2 or 3 show it with no
        // image set here.
        binding.ivStatus.setVisibility(ticket.getTitcketStatus() == 0 ? View.GONE : View.VISIBLE);
        // The generic background is set first and is replaced only for status 0 with type 1 to 4,
        // so all other cases keep it.
        binding.llytRight.setBackgroundResource(R.mipmap.bg_coupon_right);

        if(ticket.getTitcketStatus() == 0) {
            switch (ticket.getType()) {
                case 1:
                    binding.tvType.setText("抵扣劵");
                    binding.llytRight.setBackgroundResource(R.mipmap.bg_coupon1_right);
                    break;

                case 2:
                    binding.tvType.setText("免费券");
                    binding.llytRight.setBackgroundResource(R.mipmap.bg_coupon2_right);
                    break;

                case 3:
                    binding.tvType.setText("体验券");
                    binding.llytRight.setBackgroundResource(R.mipmap.bg_coupon3_right);
                    break;

                case 4:
                    binding.tvType.setText("套餐券");
                    binding.llytRight.setBackgroundResource(R.mipmap.bg_coupon4_right);
                    break;
            }
        } else if(ticket.getTitcketStatus() == 1) {
            binding.ivStatus.setImageResource(R.mipmap.ic_coupon_used);
        } else if(ticket.getTitcketStatus() == 2 || ticket.getTitcketStatus() == 3){
            binding.ivStatus.setImageResource(R.mipmap.ic_coupon_expired);
        }

        // The whole ticket is passed to the detail screen.
        binding.getRoot().setOnClickListener(v -> CouponOrderDetailActivity.start(context, ticket));
    }
}
