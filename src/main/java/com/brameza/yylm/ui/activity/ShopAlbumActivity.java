/*
 * Shows one AlbumFragment for the album id from the "album_list" extra inside a ViewPager with its
 * tab strip hidden. initData reads albumId, which initView sets from the intent, so initView has
 * to have run first.
 */
package com.brameza.yylm.ui.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.databinding.ActivityShopAlbumBinding;
import com.brameza.yylm.adapter.FragmentTabAdapter;
import com.brameza.yylm.fragment.AlbumFragment;

import java.util.ArrayList;
import java.util.List;

public class ShopAlbumActivity extends BaseActivity<ActivityShopAlbumBinding> {
    private String albumId;
    private FragmentTabAdapter albumAdapter;

    /**
     * Parallel lists: the title at each index labels the fragment at the same index for
     * FragmentTabAdapter.
     */
    private List<String> albumTitles = new ArrayList<>();
    private List<Fragment> albumFragments = new ArrayList<>();

    private void setupViewPager() {
        albumAdapter = new FragmentTabAdapter(getSupportFragmentManager(), albumFragments, albumTitles);
        contentBinding.viewPager.setAdapter(albumAdapter);
        contentBinding.tablayout.setupWithViewPager(contentBinding.viewPager);
    }

    // 重写模板方法
    @Override
    protected void initData() {
        AlbumFragment albumFragment = AlbumFragment.newInstance(albumId);
        albumFragments.add(albumFragment);
        // An empty title is enough because the tab layout is hidden just below.
        albumTitles.add("");

        contentBinding.tablayout.setVisibility(View.GONE);

        setupViewPager();
    }

    // 重写模板方法
    @Override
    protected void initListeners() {

    }

    // 重写模板方法
    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("店铺相册");

        albumId = getIntent().getStringExtra("album_list");
    }
}
