/*
 * Screen fragment that overrides its base fragment's three setup hooks with empty bodies, so it
 * adds no behaviour of its own to the bound layout.
 */
package com.brameza.yylm.fragment;

import com.brameza.yylm.base.BaseFragment;
import com.brameza.yylm.databinding.FragmentFindBinding;

/**
 *Description:发现界面
 */
public class FindFragment extends BaseFragment<FragmentFindBinding> {


    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }
}
