/*
 * Feeds a youth banner with ContentItem entries. It creates one holder per page from
 * BannerLayoutBinding and loads each item's f_c_i_content value into that page's image view
 * through ImageLoader.
 */
package com.brameza.yylm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brameza.yylm.databinding.BannerLayoutBinding;
import com.brameza.yylm.model.ContentItem;
import com.brameza.yylm.util.ImageLoader;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<ContentItem, BannerImageAdapter.BannerViewHolder> {

    /**
     * Captured from the parent in onCreateHolder, so onBindView depends on a holder having been
     * created first; all holders share this one context.
     */
    private Context context;
    public BannerImageAdapter(List<ContentItem> dataList) {
        super(dataList);
    }

    @Override
    public void onBindView(BannerViewHolder holder, ContentItem data, int position, int size) {
        ImageLoader.load(context, holder.binding.ivImg, data.getF_c_i_content());
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        BannerLayoutBinding binding = BannerLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BannerViewHolder(binding);
    }

    class  BannerViewHolder extends RecyclerView.ViewHolder{

        public BannerLayoutBinding binding;

        public BannerViewHolder(BannerLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
