/*
 * Shows message rows of String items; bindItem sets nothing, so each row keeps its layout as
 * inflated.
 */
package com.brameza.yylm.adapter;

import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.databinding.ItemMessageBinding;

public class MessageAdapter extends BaseDelegateAdapter<ItemMessageBinding, String> {
    @Override
    protected void bindItem(ItemMessageBinding binding, int position, String item) {

    }
}
