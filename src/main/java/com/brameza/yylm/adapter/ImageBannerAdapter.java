/*
 * Supplies image pages to a banner from a list of URLs. Each holder inflates the shared banner
 * page layout, and binding loads the page's URL into its image view.
 */
package com.brameza.yylm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brameza.yylm.databinding.BannerLayoutBinding;
import com.brameza.yylm.util.ImageLoader;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageBannerAdapter extends BannerAdapter<String, ImageBannerAdapter.BannerPageViewHolder> {

    /**
     * Taken from the parent when a holder is created. onBindView uses it, which works because
     * holder creation always precedes binding.
     */
    private Context context;

    class BannerPageViewHolder extends RecyclerView.ViewHolder {
        public BannerLayoutBinding binding;

        public BannerPageViewHolder(BannerLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public ImageBannerAdapter(List<String> mList) {
        super(mList);
    }

    @Override
    public void onBindView(BannerPageViewHolder holder, String data, int position, int size) {
        ImageLoader.loadImage(context, holder.binding.ivImg, data);
    }

    @Override
    public BannerPageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // attachToRoot is false because the banner's recycler adds the page view itself.
        BannerLayoutBinding binding = BannerLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BannerPageViewHolder(binding);
    }
}
