/*
 * Feeds a banner carousel from a list of ContentItem, inflating one BannerLayoutBinding per page
 * and loading each item's relation URL into its image view. The context used for loading comes
 * from the parent in onCreateHolder and is kept in a field for onBindView.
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

/**
 * Banner adapter that shows each ContentItem as one image loaded from its relation URL.
 */
public class BannerImageAdapter2 extends BannerAdapter<ContentItem, BannerImageAdapter2.BannerViewHolder> {
    /**
     * Set in onCreateHolder; a holder is always created before it is bound, so onBindView reads a
     * value that has already been set.
     */
    private Context context;

    public BannerImageAdapter2(List<ContentItem> data) {
        super(data);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        public BannerLayoutBinding binding;

        public BannerViewHolder(BannerLayoutBinding binder) {
            super(binder.getRoot());
            this.binding = binder;
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        BannerLayoutBinding binding = BannerLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BannerViewHolder(binding);
    }

    @Override
    public void onBindView(BannerViewHolder holder, ContentItem data, int position, int size) {
        ImageLoader.loadImage(context, holder.binding.ivImg, data.getRelation_url());
    }
}
