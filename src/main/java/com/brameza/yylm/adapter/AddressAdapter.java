/*
 * Binds each Address into a saved-address row: name, phone formatted by AppUtils.formatPhone, the
 * full address text, an optional tag and a badge for the default address. The edit icon opens
 * EditAddressActivity with the Address under the extra address_bean, which requires Address to be
 * Serializable or Parcelable.
 */
package com.brameza.yylm.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.base.ThrottledClickListener;
import com.brameza.yylm.databinding.ItemAddressBinding;
import com.brameza.yylm.model.Address;
import com.brameza.yylm.ui.activity.EditAddressActivity;
import com.brameza.yylm.util.AppUtils;

/**
* 收货地址列表适配器
*/
public class AddressAdapter extends BaseDelegateAdapter<ItemAddressBinding, Address> {

    @Override
    protected void bindItem(ItemAddressBinding binding, int position, Address bean) {
        binding.tvName.setText(bean.getU_addr_name());
        binding.tvTel.setText(AppUtils.formatPhone(bean.getU_addr_phone()));
        binding.tvAddress.setText(bean.getDetailAll());
        binding.tvTag.setText(bean.getC_desc());
        // The tag is hidden when c_desc is null or empty and shown with that text otherwise; the
        // default badge shows only when u_addr_main is true.
        binding.tvTag.setVisibility(TextUtils.isEmpty(bean.getC_desc()) ? View.GONE : View.VISIBLE);
        binding.tvDefault.setVisibility(bean.isU_addr_main() ? View.VISIBLE : View.GONE);
        binding.ivEdit.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                Intent intent = new Intent(context, EditAddressActivity.class);
                intent.putExtra("address_bean", bean);
                context.startActivity(intent);
            }
        });
    }
}
