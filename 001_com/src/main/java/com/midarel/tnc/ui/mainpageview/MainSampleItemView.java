/*
 * Shows a titled grid of sample products built from the list held in the inherited data field. The
 * constructor inflates the binding, sets the title and hides the "more" link. initViewData
 * attaches one adapter and one click listener on its first call, then only refreshes. The adapter
 * and the listener both read data when they run, so they follow whatever list the base view holds
 * at that moment.
 */
package com.midarel.tnc.ui.mainpageview;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cn.elvilix.databinding.ItemMainSampleGridBinding;
import com.cn.elvilix.databinding.ItemModuleSampleBinding;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.main.MainSampleInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;

/**
 * 样品市集: a grid of products whose samples can be ordered; a tap opens the product.
 */
public class MainSampleItemView extends BaseMainView<ArrayList<MainSampleInfo>, ItemModuleSampleBinding> {

    /**
     * Created on the first initViewData call; its null check keeps the grid from getting a second
     * adapter or click listener when data is bound again.
     */
    private SampleAdapter adapter;

    public MainSampleItemView(RxAppCompatActivity activity) {
        super(activity);
        binding = ItemModuleSampleBinding.inflate(LayoutInflater.from(activity));
        binding.iTitle.tv.setText("样品市集");
        binding.iTitle.llMore.setVisibility(View.GONE);
    }

    @Override
    public int getViewDataType() {
        return TYPE_NORMAL;
    }

    @Override
    protected Class<ArrayList<MainSampleInfo>> getDataClazz() {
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
        if (adapter == null) {
            adapter = new SampleAdapter();
            binding.gdSample.setAdapter(adapter);
            // Position indexes data directly, the same list that getCount sizes the grid from, and
            // the list is read at tap time, not when the listener is set.
            binding.gdSample.setOnItemClickListener((parent, view, position, id) -> {
                Bundle bundle = new Bundle();
                bundle.putString("id", data.get(position).getId());
                ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
            });
        }
        adapter.notifyDataSetChanged();
    }

    private class SampleAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null list gives an empty grid instead of an exception.
            return data == null ? 0 : data.size();
        }

        @Override
        public MainSampleInfo getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is rebound rather than inflated again; inflation happens only when
            // the grid passes no convertView.
            ItemMainSampleGridBinding item = convertView == null
                    ? ItemMainSampleGridBinding.inflate(LayoutInflater.from(context), parent, false)
                    : ItemMainSampleGridBinding.bind(convertView);
            MainSampleInfo info = getItem(position);
            ImageLoaderHelper.displayImage(context, info.getImg(), item.image);
            item.tvTitle.setText(info.getTitle());
            item.tv.setText("样");
            // An empty price leaves the text blank instead of a bare "¥"; for example "12.5" shows
            // "¥12.5", and a unit "件" shows "/件".
            item.tvPrice.setText(TextUtils.isEmpty(info.getSamplePrice()) ? "" : "¥" + info.getSamplePrice());
            item.tvSampleUnit.setText(TextUtils.isEmpty(info.getSampleUnit()) ? "" : "/" + info.getSampleUnit());
            item.tvOldPrice.setText(TextUtils.isEmpty(info.getPrice()) ? "" : "¥" + info.getPrice());
            // The strike-through flag is ORed into the existing paint flags, so other flags stay
            // set, and repeating it on a reused row changes nothing.
            item.tvOldPrice.getPaint().setFlags(item.tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            return item.getRoot();
        }
    }
}
