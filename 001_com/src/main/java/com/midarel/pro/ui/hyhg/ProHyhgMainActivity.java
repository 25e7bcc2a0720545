/*
 * Shows a market landing screen with an advert carousel, a row of popular items, a grid of all
 * items and a total count. initUI wires the search and "more" buttons and then calls getMainPage.
 * getMainPage asks ProductManager for the page data, refills the three lists on success, and has
 * initViewData draw each section from them. The lists are created in initData, and the carousel,
 * grid and row handlers read them by position. Errors and failures are ignored, so the sections
 * simply stay empty.
 */
package com.midarel.pro.ui.hyhg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.elvilix.module.base.util.PriceUtil;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.ImageCycleView;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.adv.AdvertiseInfo;
import com.midarel.model.product.hyhg.ProHyhgInfo;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ProActivityBindHyhgMainBinding;
import com.midarel.pro.ui.ProductDetailActivity;
import com.midarel.pro.ui.adapter.hyhg.ProHyhgGridAdapter;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.subject.pro.hyhg.HyhgMainPageSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ProHyhgMainActivity extends SimpleTitleViewBindingActivity<ProActivityBindHyhgMainBinding> {
    /**
     * Backs the grid adapter and its click handler, which index into it by grid position.
     */
    private ArrayList<ProHyhgInfo> allProductList;
    /**
     * Source for the carousel images; a carousel position is an index into this list.
     */
    private ArrayList<AdvertiseInfo> carouselAdvertiseList;
    /**
     * Each entry becomes one hand-built view in the popular row.
     */
    private ArrayList<ProHyhgInfo> popularProductList;

    @Override
    public void initData() {
        allProductList = new ArrayList<>();
        carouselAdvertiseList = new ArrayList<>();
        popularProductList = new ArrayList<>();
    }

    @Override
    public void initTitle() {
        setMiddleView(true, "花样画稿市场");
        setLeftBackView(true);
    }

    /**
     * Network request for the page; the UI is filled only from the success callback.
     */
    private void getMainPage() {
        ProductManager.getInstance().getVirtualMainIndex(context, new ServerResponseListener<HyhgMainPageSubject>() {
            @Override
            public void onSuccess(HyhgMainPageSubject subject) {
                // A null subject skips everything. A null sub-list keeps that list's earlier
                // contents instead of clearing it.
                if (subject != null) {
                    if (subject.getCarouselAdvertiseList() != null) {
                        carouselAdvertiseList.clear();
                        carouselAdvertiseList.addAll(subject.getCarouselAdvertiseList());
                    }
                    if (subject.getAllProductList() != null) {
                        allProductList.clear();
                        allProductList.addAll(subject.getAllProductList());
                    }
                    if (subject.getPopularProductList() != null) {
                        popularProductList.clear();
                        popularProductList.addAll(subject.getPopularProductList());
                    }
                    // Runs even when some lists were null, so those sections render whatever the
                    // lists already held.
                    initViewData(subject);
                }
            }

            // Nothing is shown or retried on error or failure.
            @Override
            public void onError() {
            }

            @Override
            public void onFailed(String code, String message) {
            }
        });
    }

    private void initViewData(HyhgMainPageSubject subject) {
        binding.tvTotalNum.setText(subject.getTotalProductNumber());
        initAdv();
        initPopularHyhg();
        initAllHyhg();
    }

    /**
     * 初始化广告
     */
    private void initAdv() {
        // One ImageInfo per advert, in the same order, so the clicked carousel position matches
        // carouselAdvertiseList.
        ArrayList<ImageInfo> list = new ArrayList<>();
        for (AdvertiseInfo info : carouselAdvertiseList) {
            ImageInfo imageInfo = new ImageInfo(info.getImg(), "");
            list.add(imageInfo);
        }
        binding.imgCycle.setImageResources(list, new ImageCycleView.ImageCycleViewListener() {
            @Override
            public void onImageClick(int position, View imageView) {
                // The advert click is counted even when the advert has no URL and nothing opens.
                CountManager.getInstance().sendAdvCountEvent(context, carouselAdvertiseList.get(position).getId());
                // Only adverts with a non-blank URL open the web view. Title, URL and tracker data
                // go in the bundle.
                if (CommonUtils.isNotBlank(carouselAdvertiseList.get(position).getUrl())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", carouselAdvertiseList.get(position).getTitle());
                    bundle.putString("advType", "0");
                    bundle.putString("url", carouselAdvertiseList.get(position).getUrl());
                    bundle.putString("trackerName", "花型设计专题详情页");
                    bundle.putBoolean("isTracker", true);
                    ARouterHelper.build("/activity_main/adv_webView").with(bundle).navigation();
                }
            }
        });
    }

    /**
     * 初始化热门花型
     */
    private void initPopularHyhg() {
        // Appends one view per popular item to llHotRec in list order; an empty list adds nothing.
        if (!popularProductList.isEmpty()) {
            for (int i = 0; i < popularProductList.size(); i++) {
                binding.llHotRec.addView(getPopularView(popularProductList.get(i)));
            }
        }
    }

    /**
     * 初始化全部花型
     */
    private void initAllHyhg() {
        // The adapter receives allProductList itself, so grid position i is allProductList.get(i)
        // in the click handler below.
        ProHyhgGridAdapter adapter = new ProHyhgGridAdapter(context, allProductList);
        binding.gvAllHyhg.setAdapter(adapter);
        binding.gvAllHyhg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the product detail screen directly with the item's product id, after a
                // tracking event that marks the "all" grid as the source.
                UMTracker.sendEvent(context, "design_recommended_click", "recommend_position", "花样画稿市场页全部花型");
                Bundle bundle = new Bundle();
                bundle.putString("id", allProductList.get(position).getProductId());
                CommonUtils.jumpTo(context, ProductDetailActivity.class, bundle);
            }
        });
    }

    /**
     * 热门推荐list item
     */
    private LinearLayout getPopularView(final ProHyhgInfo info) {
        // Inflated against llHotRec for its layout params but not attached; initPopularHyhg adds
        // it.
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_grid_pro_hyhg_pop, binding.llHotRec, false);
        ImageView imgView = view.findViewById(R.id.img);
        TextView tvPriceDownload = view.findViewById(R.id.tv_price_download);
        TextView tvPriceBuy = view.findViewById(R.id.tv_price_buy);
        TextView tvDivider = view.findViewById(R.id.tv_divider);
        TextView tvNo = view.findViewById(R.id.tv_no);

        // 设置图片
        if (info.getProductImageView() != null) {
            ImageLoaderHelper.displayImage(context, info.getProductImageView().getOrigin(), imgView);
        } else {
            ImageLoaderHelper.displayImage(context, "", imgView);
        }
        tvNo.setText(info.getTitle());

        // 设置花型价格
        if (CommonUtils.isNotBlank(info.getDownloadPrice()) && CommonUtils.isNotBlank(info.getBuyoutPrice())) {
            tvDivider.setVisibility(View.VISIBLE);
            tvPriceDownload.setText(PriceUtil.getVirtualProPrice(info.getDownloadPrice()));
            tvPriceBuy.setText(PriceUtil.getVirtualProPrice(info.getBuyoutPrice()));
        } else if (CommonUtils.isNotBlank(info.getBuyoutPrice())) {
            tvDivider.setVisibility(View.GONE);
            tvPriceDownload.setText("");
            tvPriceBuy.setText(PriceUtil.getVirtualProPrice(info.getBuyoutPrice()));
        } else if (CommonUtils.isNotBlank(info.getDownloadPrice())) {
            tvDivider.setVisibility(View.GONE);
            tvPriceDownload.setText(PriceUtil.getVirtualProPrice(info.getDownloadPrice()));
            tvPriceBuy.setText("");
        }

        // Popular items open detail through the router path with the product id. The grid opens
        // ProductDetailActivity directly.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMTracker.sendEvent(context, "design_recommended_click", "recommend_position", "花样画稿市场页热门推荐");
                Bundle bundle = new Bundle();
                bundle.putString("id", info.getProductId());
                ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
            }
        });

        return view;
    }

    @Override
    public void initUI() {
        // The search box opens the history screen, not the search list. Both "more" controls below
        // open ProHyhgSearchActivity.
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                map.put("object", "花型设计");
                map.put("screen_name", "花型设计关键词搜索列表页");
                UMTracker.sendEvent(context, "search_box_click", map);
                CommonUtils.jumpTo(context, ProHyhgHistoryActivity.class);
            }
        });
        binding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.jumpTo(context, ProHyhgSearchActivity.class);
            }
        });
        binding.imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               CommonUtils.jumpTo(context, ProHyhgSearchActivity.class);
            }
        });
        // The page is fetched after all listeners are set.
        getMainPage();
    }

    @Override
    public String getTrackerName() {
        return "花样画稿市场页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
