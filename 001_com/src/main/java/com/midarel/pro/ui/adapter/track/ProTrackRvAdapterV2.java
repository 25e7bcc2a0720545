/*
 * Binds a product browsing-track list laid out as a grid, mixing date rows that show a String
 * payload with product rows that show a ProductListInfo. The constructor maps each ProTrackItem
 * type to a layout, and convert fills each row according to its view type.
 * onAttachedToRecyclerView sets span sizes so that product cells share a row while other rows take
 * three spans. Tapping a product opens ProductDetailActivity with its id.
 */
package com.midarel.pro.ui.adapter.track;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.module.base.util.PriceUtil;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.product.list.ProductListInfo;
import com.midarel.pro.R;
import com.midarel.pro.ui.ProductDetailActivity;
import com.midarel.util.common.StringUtil;

import java.util.List;

public class ProTrackRvAdapterV2 extends BaseMultiItemQuickAdapter<ProTrackItem, BaseViewHolder> {


    public ProTrackRvAdapterV2(List<ProTrackItem> data) {
        super(data);
        addItemType(ProTrackItem.TRACK_TIME, R.layout.track_item_rv_date);
        addItemType(ProTrackItem.TRACK_PRO, R.layout.pro_item_rv_track_pro);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProTrackItem item) {

        switch (helper.getItemViewType()) {
            case ProTrackItem.TRACK_TIME:
                // A null payload returns early and leaves the recycled row as it was.
                if (item.getInfo() == null) {
                    return;
                }

                if (item.getInfo() instanceof String) {
                    helper.setText(R.id.tv_date, (String) item.getInfo());
                }
                break;
            case ProTrackItem.TRACK_PRO:
                if (item.getInfo() == null) {
                    return;
                }

                if (item.getInfo() instanceof ProductListInfo) {
                    final ProductListInfo info = (ProductListInfo) item.getInfo();

                    // Starts as an empty string, so a product without an image still sends a URL
                    // to the loader and the recycled view is cleared.
                    String proImg = "";

                    if (info.getProductImage() != null) {
                        proImg = info.getProductImage().getOriginalImageUrl();
                    }

                    ImageLoaderHelper.displayImage(mContext, proImg, (ImageView) helper.getView(R.id.img));

                    // PriceUtil builds the price text from both the price and the product unit.
                    CharSequence price = PriceUtil.getProductPrice(info.getPrice(), info.getProductUnit());
                    helper.setText(R.id.tv_price, price);

                    helper.setOnClickListener(R.id.rl_pro, v -> {
                        // A blank product id makes the tap do nothing. Otherwise the id is passed
                        // under the "id" key.
                        if (StringUtil.isBlank(info.getProductId())) {
                            return;
                        }

                        Bundle bundle = new Bundle();
                        bundle.putString("id", info.getProductId());

                        CommonUtils.jumpTo(mContext, ProductDetailActivity.class, bundle);
                    });
                }

                break;
            default:
                break;
        }

    }

    /**
     * The RecyclerView must already have a GridLayoutManager when this adapter is attached, or the
     * cast fails.
     */
    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        // Date headers take the full row, products one cell
        ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // With no data every position gets a single span.
                if (getData() == null) {
                    return 1;
                }

                if (getData().get(i).getItemType() == ProTrackItem.TRACK_PRO) {
                    return 1;
                } else {
                    // A non-product row takes 3 spans, so it fills the row only when the grid is
                    // three spans wide. In that case up to three product cells sit side by side
                    // under each date header.
                    return 3;
                }
            }
        });
    }
}
