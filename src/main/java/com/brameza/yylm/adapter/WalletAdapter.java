/*
 * Fills one wallet card per account balance with the current, accumulated and used amounts to two
 * decimals, and picks the title, description and labels by account type 2, 3 or 4.
 */
package com.brameza.yylm.adapter;

import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.databinding.ItemWalletBinding;
import com.brameza.yylm.model.AccountBalanceList;

public class WalletAdapter extends BaseDelegateAdapter<ItemWalletBinding, AccountBalanceList.AccountBalance> {
    @Override
    protected void bindItem(ItemWalletBinding binder, int position, AccountBalanceList.AccountBalance accountBalance) {
        binder.tvNowMoney.setText(String.format("%.2f", accountBalance.getA_balance()));
        binder.tvAllMoney.setText(String.format("%.2f", accountBalance.getGrandtotal()));
        binder.tvUsedMoney.setText(String.format("%.2f", accountBalance.getUsed()));
        // Reset on every bind so that a reused card which last showed type 3 does not keep that
        // type's different label.
        binder.tvTitleTwo.setText("累计获得");
        // Types outside 2 to 4 leave the title, description and current label as they were.
        switch (accountBalance.getA_type()) {
            case 2:
                binder.tvTitle.setText("消费金");
                binder.tvDesc.setText("消费金说明");
                binder.tvNowTitle.setText("当前消费金");
                break;
            case 3:
                binder.tvTitle.setText("福利金");
                binder.tvDesc.setText("福利金说明");
                binder.tvNowTitle.setText("当前福利金");
                binder.tvTitleTwo.setText("剩余福利金");
                break;
            case 4:
                binder.tvTitle.setText("红包");
                binder.tvDesc.setText("红包说明");
                binder.tvNowTitle.setText("当前红包");
                break;
        }
    }
}
