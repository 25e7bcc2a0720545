/*
 * Lists hot products with a greyscale image. Every case-insensitive occurrence of the current
 * search keyword in a title is drawn in a highlight colour. A tap routes to the product detail
 * page with the product's id.
 */
package com.cn.elvilix.fastfashion.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.fastfashion.R;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.highfabric.HighFabricProductInfo;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;

public class FFHotProductAdapter extends BaseQuickAdapter<HighFabricProductInfo, BaseViewHolder> {

    private Context mContext;
    /**
     * The same list instance is handed to the base adapter in the constructor.
     */
    private ArrayList<HighFabricProductInfo> list;
    /**
     * The search words of the result page; where they occur in a title they are coloured.
     */
    private String keyword;

    public FFHotProductAdapter(ArrayList<HighFabricProductInfo> list, Context mContext) {
        // Binds the layout and gives the list to the base adapter, which drives item count and
        // binding.
        super(R.layout.ff_item_hot_product, list);
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, HighFabricProductInfo item) {
        TextView title = helper.getView(R.id.tv_title);
        // The title is passed through highlight, so the current keyword decides the colouring on
        // each bind.
        title.setText(highlight(item.getTitle()));
        ImageView iv = helper.getView(R.id.iv);
        if (item.getImageView() != null) {
            // Shows the original image variant through the greyscale loader; with no image, an
            // empty string is passed instead.
            ImageLoaderHelper.displayImageGray(mContext, item.getImageView().getOrigin(), iv);
        } else {
            ImageLoaderHelper.displayImageGray(mContext, "", iv);
        }

        helper.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getId());
            ARouterHelper.build("/fast_fashion/pro_detail").with(bundle).navigation();
        });
    }

    /**
     * Only rows bound after this call use the new keyword; this method does not rebind rows
     * already shown.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * The title with every occurrence of the keyword coloured, ignoring case.
     */
    private CharSequence highlight(String text) {
        // With no title or no keyword, the plain string is returned without spans.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            return text;
        }
        SpannableString spannable = new SpannableString(text);
        // Both strings are lowercased so matching ignores case, while the spans are placed on the
        // original text.
        String lowerText = text.toLowerCase();
        String lowerKey = keyword.toLowerCase();
        // For title "Silk silk" and keyword "SILK", matches are found at 0 and 5, giving coloured
        // ranges 0–4 and 5–9.
        int start = lowerText.indexOf(lowerKey);
        while (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6600")), start, start + lowerKey.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after the end of each match, so matches never overlap. Keyword
            // "aa" in "aaa" colours only 0–2.
            start = lowerText.indexOf(lowerKey, start + lowerKey.length());
        }
        return spannable;
    }
}
