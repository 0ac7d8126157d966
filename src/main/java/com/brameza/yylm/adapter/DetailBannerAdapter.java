/*
 * Feeds a list of image URLs to the banner widget, inflating one image page per holder and loading
 * the URL into it when the holder is bound. The detail and service top adapters use it for their
 * square carousels.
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

public class DetailBannerAdapter extends BannerAdapter<String, DetailBannerAdapter.BannerViewHolder> {

    /**
     * Captured from the parent in onCreateHolder. A holder is created before it is bound, so the
     * context is set by the time onBindView loads an image.
     */
    private Context context;

    class BannerViewHolder extends RecyclerView.ViewHolder {
        public BannerLayoutBinding binding;

        public BannerViewHolder(BannerLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public DetailBannerAdapter(List<String> mList) {
        super(mList);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        ImageLoader.loadImage(context, holder.binding.ivImg, data);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Inflated with attachToRoot false, so the banner's recycler attaches the page itself.
        BannerLayoutBinding binding = BannerLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BannerViewHolder(binding);
    }
}
