/*
 * Shows a list of image URLs, passed in as a JSON string argument, and opens an image preview at
 * the tapped position. newInstance stores the string under "album_list". initListeners parses it,
 * fills an EvaluateImageAdapter and wires the click handler, so the argument must be set before
 * that method runs.
 */
package com.brameza.yylm.fragment;

import android.os.Bundle;

import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.base.BaseFragment;
import com.brameza.yylm.databinding.FragmentAlbumBinding;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.JsonUtils;
import com.brameza.yylm.util.RecyclerUtils;
import com.brameza.yylm.adapter.EvaluateImageAdapter;

import java.util.ArrayList;
import java.util.List;

public class AlbumFragment extends BaseFragment<FragmentAlbumBinding> {

    public static AlbumFragment newInstance(String albumList) {
        AlbumFragment fragment = new AlbumFragment();
        Bundle bundle = new Bundle();
        bundle.putString("album_list", albumList);
        fragment.setArguments(bundle);
        return fragment;
    }

    private List<String> albumUrls = new ArrayList<>();

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
        albumUrls = JsonUtils.parseList(getArguments().getString("album_list"), String.class);
        RecyclerUtils.setup(binding.recyList);
        BaseDelegateAdapter baseDelegateAdapter = new EvaluateImageAdapter();
        binding.recyList.setAdapter(baseDelegateAdapter);
        baseDelegateAdapter.setData(albumUrls);
        // The preview receives the whole albumUrls list plus the tapped index, so it can page
        // across all album images starting from the one clicked.
        baseDelegateAdapter.setItemClickListener((adapter, position) -> AppUtils.previewImages(activity, albumUrls, position));
    }
}
