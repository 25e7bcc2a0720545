/*
 * Splits a module's entries into pages of a fixed number of columns inside a ViewPager2 and moves
 * a slider bar as the pager scrolls. initViewData fills the title row, sizes and shows the
 * indicator, and attaches the page adapter once before refreshing it. getPageCount is the one page
 * count, used both for the indicator and as the adapter's item count. Each bound page rebuilds its
 * row from data, and a tap on an entry sends a tracking event and then opens that entry's link.
 */
package com.midarel.tnc.ui.mainpageview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cn.elvilix.databinding.ItemMainThreeAndFourAdapterBinding;
import com.cn.elvilix.databinding.ItemMainThreeAndFourBinding;
import com.cn.elvilix.databinding.MainItemThreeBinding;
import com.cn.elvilix.module.base.util.BaseActivityIntentUtil;
import com.cn.elvilix.module.base.util.TncUrlParseUtil;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.model.main.DiyTabModule;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.List;

/**
 * 三宫格/四宫格 (modules diy-threeTab and diy-fourTab): a title row and the module's entries, three
 * or four to a page, in pages that slide sideways under a slide indicator.
 */
public class MainThreeAndFourItemView extends BaseMainView<DiyTabModule, ItemMainThreeAndFourBinding> {

    /**
     * Entries on one page: 3 or 4.
     */
    private final int columns;
    /**
     * Created on the first initViewData call and reused after that.
     */
    private PageAdapter adapter;

    public MainThreeAndFourItemView(RxAppCompatActivity activity, int columns) {
        super(activity);
        this.columns = columns;
        binding = ItemMainThreeAndFourBinding.inflate(LayoutInflater.from(activity));
        // Registered once in the constructor, so binding data again does not add more scroll
        // callbacks.
        binding.vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position plus offset is the page position as a fraction, and the slider is one
                // page's share wide; halfway from page 0 to page 1 with a 100px slider, the
                // translation is 50px.
                binding.viewSlide.setTranslationX((position + positionOffset) * binding.viewSlide.getWidth());
            }
        });
    }

    @Override
    public int getViewDataType() {
        return TYPE_NORMAL;
    }

    @Override
    protected Class<DiyTabModule> getDataClazz() {
        return null;
    }

    @Override
    protected int getLayout() {
        return 0;
    }

    @Override
    protected int getNoDataLayout() {
        return 0;
    }

    @Override
    protected void initViewData() {
        // A null or empty left title shows as empty text.
        binding.iTitle.tv.setText(TextUtils.isEmpty(data.getLeftTitle()) ? "" : data.getLeftTitle());
        if (!TextUtils.isEmpty(data.getRightTitle())) {
            binding.iTitle.tvMore.setText(data.getRightTitle());
            binding.iTitle.llMore.setVisibility(View.VISIBLE);
            // A new listener replaces the old one on each bind, and it reads the links from data
            // at the moment of the click.
            binding.iTitle.llMore.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // The app link wins over the H5 link.
                    String url = !TextUtils.isEmpty(data.getAppUrl()) ? data.getAppUrl() : data.getH5Url();
                    // If neither link is set, the click does nothing.
                    if (!TextUtils.isEmpty(url)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                        TncUrlParseUtil.parseUrlAndJump(context, bundle);
                    }
                }
            });
        } else {
            binding.iTitle.llMore.setVisibility(View.GONE);
        }

        int pages = getPageCount();
        // The indicator shows only when there is more than one page; its slider is one page wide.
        binding.v.setVisibility(pages > 1 ? View.VISIBLE : View.GONE);
        binding.viewSlide.setVisibility(pages > 1 ? View.VISIBLE : View.GONE);
        if (pages > 1) {
            // post waits until v has been laid out, so getWidth returns its real width; a width of
            // 600 with 3 pages gives a 200px slider, and integer division drops any remainder.
            binding.v.post(() -> {
                ViewGroup.LayoutParams params = binding.viewSlide.getLayoutParams();
                params.width = binding.v.getWidth() / pages;
                binding.viewSlide.setLayoutParams(params);
            });
        }
        if (adapter == null) {
            adapter = new PageAdapter();
            binding.vp.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    private int getPageCount() {
        List<DiyTabModule.ListDTO> list = data == null ? null : data.getList();
        // A null module or list counts as zero pages, which hides the indicator and leaves the
        // pager empty.
        if (list == null || list.isEmpty()) {
            return 0;
        }
        // Rounds up: 7 entries in 3 columns make (7 + 2) / 3 = 3 pages, and 6 entries make exactly
        // 2.
        return (list.size() + columns - 1) / columns;
    }

    private class PageAdapter extends RecyclerView.Adapter<PageHolder> {

        @NonNull
        @Override
        public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemMainThreeAndFourAdapterBinding page = ItemMainThreeAndFourAdapterBinding.inflate(LayoutInflater.from(context), parent, false);
            // ViewPager2 needs each page to fill the whole pager, so the page root is given
            // match_parent in both directions.
            page.getRoot().setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new PageHolder(page);
        }

        @Override
        public void onBindViewHolder(@NonNull PageHolder holder, int position) {
            // Holders are reused, so entries left from an earlier bind are removed first.
            holder.page.ll.removeAllViews();
            List<DiyTabModule.ListDTO> list = data.getList();
            // Page p covers indices p*columns up to (p+1)*columns-1, capped at the list size; with
            // 4 columns and 10 entries, page 2 holds indices 8 and 9.
            for (int i = position * columns; i < Math.min(list.size(), (position + 1) * columns); i++) {
                DiyTabModule.ListDTO info = list.get(i);
                MainItemThreeBinding item = MainItemThreeBinding.inflate(LayoutInflater.from(context), holder.page.ll, false);
                ImageLoaderHelper.displayImage(context, info.getImgUrl(), item.iv);
                item.tv.setText(info.getTitle());
                // The index counts across all pages, so the reported slot is absolute; the entry
                // at index 5 reports "专题广告6".
                final int index = i;
                item.getRoot().setOnClickListener(v -> {
                    HashMap<String, String> params = new HashMap<>();
                    // Any column count other than 3 is reported as fourTab.
                    params.put("featured_ads_type", columns == 3 ? "threeTab" : "fourTab");
                    params.put("featured_ads_position", "专题广告" + (index + 1));
                    UMTracker.sendEvent(context, "hp_ads_click", params);

                    Bundle bundle = new Bundle();
                    bundle.putString("url", info.getLink());
                    BaseActivityIntentUtil.parseUrl(context, bundle);
                });
                // A width of 0 with weight 1 shares the row equally among the entries.
                holder.page.ll.addView(item.getRoot(), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            // A short last page keeps its entries the same width as a full page's.
            for (int i = list.size(); i < (position + 1) * columns && position == getItemCount() - 1; i++) {
                // Each spacer has zero height and weight 1; with 10 entries and 4 columns, the
                // last page gets two spacers, for i = 10 and 11.
                holder.page.ll.addView(new View(context), new LinearLayout.LayoutParams(0, 0, 1));
            }
        }

        @Override
        public int getItemCount() {
            return getPageCount();
        }
    }

    private static class PageHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder can reach the page's row, ll, without looking it up again.
         */
        final ItemMainThreeAndFourAdapterBinding page;

        PageHolder(ItemMainThreeAndFourAdapterBinding page) {
            super(page.getRoot());
            this.page = page;
        }
    }
}
