/*
 * Shows each string of the list as one image by passing it to ImageLoader.load with the adapter's
 * context and the row's image view.
 */
package com.brameza.yylm.adapter;

import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.databinding.ItemEvaluateImgBinding;
import com.brameza.yylm.util.ImageLoader;

public class EvaluateImageAdapter extends BaseDelegateAdapter<ItemEvaluateImgBinding, String> {
    @Override
    protected void bindItem(ItemEvaluateImgBinding binding, int position, String bean) {
        ImageLoader.load(context, binding.ivImg, bean);
    }
}
