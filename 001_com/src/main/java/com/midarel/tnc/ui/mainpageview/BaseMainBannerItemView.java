/*
 * Base for home-page banner carousels: a subclass supplies the adapter, and this class inflates
 * the banner binding. The first initViewData sets the indicator drawables, the adapter and
 * auto-play; later calls refresh the same adapter. Data arrives only through setNormalData,
 * because getViewDataType reports TYPE_NORMAL.
 */
package com.midarel.tnc.ui.mainpageview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import com.cn.elvilix.R;
import com.cn.elvilix.databinding.ItemModuleBannerBinding;
import com.midarel.lib.ui.widget.banner.BannerLayout;
import com.midarel.lib.ui.widget.banner.BaseBannerAdapter;
import com.midarel.lib.ui.widget.banner.BaseBannerModule;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;

/**
 * 首页Banner基类
 */
public abstract class BaseMainBannerItemView<V extends BaseBannerModule, A extends BaseBannerAdapter<V>> extends BaseMainView<ArrayList<V>, ItemModuleBannerBinding> {

    /**
     * Created lazily by the first initViewData and null until then; later calls reuse it.
     */
    private A adapter2;
    private Drawable selectDrawable;
    private Drawable unSelectDrawable;

    public BaseMainBannerItemView(RxAppCompatActivity context) {
        super(context);
        selectDrawable = context.getDrawable(R.drawable.main_ic_banner_select);
        unSelectDrawable = context.getDrawable(R.drawable.main_ic_banner_unselect);
        binding = ItemModuleBannerBinding.inflate(LayoutInflater.from(context));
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
    public int getViewDataType() {
        return TYPE_NORMAL;
    }

    @Override
    protected Class<ArrayList<V>> getDataClazz() {
        // With TYPE_NORMAL, getData hands the stored list over without parsing JSON, so no data
        // class is needed here.
        return null;
    }

    public void hide() {
        binding.bannerCarousel.setVisibility(View.GONE);
    }

    @Override
    public void initNoDataUI() {
        // Instead of a skeleton, the no-data state is a light gray carousel background, which
        // removeNoDataUI clears by setting resource 0.
        binding.bannerCarousel.setBackgroundColor(Color.parseColor("#eeeeee"));
    }

    @Override
    public void removeNoDataUI() {
        binding.bannerCarousel.setBackgroundResource(0);
    }

    @Override
    protected void initViewData() {
        // The first call builds the adapter from data; later calls pass new data to refreshList,
        // so the carousel keeps its adapter, drawables and auto-play. Both paths then notify the
        // adapter.
        if (adapter2 == null) {
            adapter2 = getAdapter(context, data);
            binding.bannerCarousel.setmSelectedDrawable(selectDrawable);
            binding.bannerCarousel.setmUnselectedDrawable(unSelectDrawable);
            binding.bannerCarousel.setAdapter(adapter2);
            binding.bannerCarousel.setAutoPlaying(true);
        } else {
            adapter2.refreshList(data);
        }
        adapter2.notifyDataSetChanged();
    }

    protected abstract A getAdapter(Context context, ArrayList<V> data);

    public BannerLayout getBannerLayout() {
        return binding.bannerCarousel;
    }

}
