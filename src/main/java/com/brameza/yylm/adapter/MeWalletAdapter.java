/*
 * Shows wallet balances, one row per account, with the amount formatted to two decimals and a name
 * chosen by account type.
 */
package com.brameza.yylm.adapter;

import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.databinding.ItemMeWalletBinding;
import com.brameza.yylm.model.AccountBalanceList;

public class MeWalletAdapter extends BaseDelegateAdapter<ItemMeWalletBinding, AccountBalanceList.AccountBalance> {

    @Override
    protected void bindItem(ItemMeWalletBinding binder, int position, AccountBalanceList.AccountBalance item) {
        // For example a balance of 12.5 is shown as "¥12.50".
        binder.tvMoney.setText(String.format("¥%.2f", item.getA_balance()));
        // Only types 2, 3 and 4 set a name. Other types clear the text the reused view already
        // holds.
        switch (item.getA_type()) {
            case 2:
                binder.tvName.setText("消费金");
                break;
            case 3:
                binder.tvName.setText("福利金");
                break;
            case 4:
                binder.tvName.setText("红包");
                break;
            default:
                binder.tvName.setText("");
                break;
        }
    }
}
