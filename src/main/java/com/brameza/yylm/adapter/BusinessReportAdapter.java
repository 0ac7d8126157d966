/*
 * Lists report strings as plain text rows, each filling one text view through
 * BaseDelegateAdapter's bindItem hook.
 */
package com.brameza.yylm.adapter;

import com.brameza.yylm.R;
import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.databinding.ItemBusinessReportBinding;

public class BusinessReportAdapter extends BaseDelegateAdapter<ItemBusinessReportBinding, String> {
    @Override
    protected void bindItem(ItemBusinessReportBinding binder, int position, String str) {
        binder.tvStr.setText(str);
        // first entry gets the highlighted background
        binder.tvStr.setBackgroundResource(position == 0 ? R.drawable.report_item_bg_first : R.drawable.report_item_bg);
    }
}
