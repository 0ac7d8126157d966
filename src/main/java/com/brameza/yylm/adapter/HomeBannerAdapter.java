/*
 * Drives the home banner carousel from model2 ContentItem entries, inflating a BannerLayoutBinding
 * per page and loading each entry's relation URL into the page image. The parent's context,
 * captured in onCreateHolder, is reused when binding.
 */
package com.brameza.yylm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brameza.yylm.databinding.BannerLayoutBinding;
import com.brameza.yylm.model2.ContentItem;
import com.brameza.yylm.util.ImageLoader;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<ContentItem, HomeBannerAdapter.HomeBannerViewHolder> {
    /**
     * Set in onCreateHolder before any onBindView call for that holder, and reused for every image
     * load.
     */
    private Context context;

    public HomeBannerAdapter(List<ContentItem> data) {
        super(data);
    }

    class HomeBannerViewHolder extends RecyclerView.ViewHolder {
        public BannerLayoutBinding binding;

        public HomeBannerViewHolder(BannerLayoutBinding binder) {
            super(binder.getRoot());
            this.binding = binder;
        }
    }

    @Override
    public HomeBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        BannerLayoutBinding binding = BannerLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HomeBannerViewHolder(binding);
    }

    @Override
    public void onBindView(HomeBannerViewHolder holder, ContentItem data, int position, int size) {
        // Only the image is bound; no other ContentItem field appears on the page.
        ImageLoader.loadImage(context, holder.binding.ivImg, data.getRelation_url());
    }
}
