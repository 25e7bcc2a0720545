/*
 * Builds a company's product category screen. It reads the company id from the arguments, shows a
 * loading view, requests the company's series list, and inflates one row per series, each with an
 * optional grid of child series. Tapping a row or a grid cell opens CompSeriesProListActivity with
 * the company id, that series id and the isFromCompSeriesActivity flag. A local first row with an
 * empty series id and the all-products label is inserted before the server's entries.
 */
package com.lanmelia.base.ui.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lanmelia.base.ui.adapter.CompSeriesGridAdapter;
import com.midarel.comp.R;
import com.midarel.comp.databinding.CompActivityBindSeriesBinding;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.ScrollGridView;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.company.CompanyManager;
import com.midarel.model.company.CompSeriesInfo;

import java.util.ArrayList;

public class CompSeriesFragment extends SimpleTitleViewBindingFragment<CompActivityBindSeriesBinding> {

    /**
     * Stays empty when there are no arguments or no id key. It is sent as-is to the request and to
     * every opened list.
     */
    private String compId = "";
    private QfcLoadView loadView;

    @Override
    public void initData() {
        if (getArguments() != null) {
            compId = getArguments().getString("id", "");
        }
    }

    @Override
    public void initTitle() {
        setMiddleView(true, "分类");
        setLeftBackView(true);
    }

    @Override
    public void initUI() {

        loadView = new QfcLoadView(binding.llSeries);
        // The loading view wraps llSeries. Whichever callback runs restores it, so the loading
        // state ends on success, failure and error alike.
        loadView.showLoading();

        getList();
    }

    private void getList() {
        CompanyManager.getInstance().getCompSeries(context, compId, new ServerResponseListener<ArrayList<CompSeriesInfo>>() {
            @Override
            public void onSuccess(ArrayList<CompSeriesInfo> compSeriesInfos) {
                // A null list leaves the container empty. Any non-null list, even an empty one,
                // gets the all-products row at index 0, so the screen shows at least that row. The
                // list is changed in place.
                if (compSeriesInfos != null) {
                    CompSeriesInfo mainItem = new CompSeriesInfo();
                    mainItem.setProductSeriesId("");
                    mainItem.setProductSeriesName("全部产品");
                    compSeriesInfos.add(0, mainItem);
                    initItem(compSeriesInfos);
                }
                loadView.restore();
            }

            @Override
            public void onFailed(String code, String message) {
                loadView.restore();
            }

            @Override
            public void onError() {
                loadView.restore();
            }
        });
    }

    private void initItem(ArrayList<CompSeriesInfo> list) {

        // Rows are appended to llSeries without clearing it, so each call adds a full set.
        for (CompSeriesInfo seriesInfo : list) {
            // Inflated with attachToRoot false and only added by addView at the end of the loop,
            // once its listeners and grid are set.
            View view = LayoutInflater.from(context).inflate(R.layout.item_comp_series, binding.llSeries, false);
            TextView tvFirstLevel = (TextView) view.findViewById(R.id.tv_first_level);
            tvFirstLevel.setText(seriesInfo.getProductSeriesName());
            // The enhanced-for variable is a fresh effectively final value on each pass, so each
            // row's listener opens its own series.
            view.findViewById(R.id.rl_first_level).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", compId);
                    bundle.putString("series", seriesInfo.getProductSeriesId());
                    bundle.putBoolean("isFromCompSeriesActivity", true);
                    CommonUtils.jumpTo(context, CompSeriesProListActivity.class, bundle);
                }
            });
            // Rows without children leave the grid untouched. Only rows with children make it
            // visible and give it an adapter.
            if (seriesInfo.getChildren() != null && !seriesInfo.getChildren().isEmpty()) {
                ScrollGridView gridView = (ScrollGridView) view.findViewById(R.id.gd);
                gridView.setVisibility(View.VISIBLE);
                CompSeriesGridAdapter adapter = new CompSeriesGridAdapter(context, seriesInfo.getChildren());
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", compId);
                        // position indexes the same children list the adapter was built from, so
                        // the tapped cell and the series id match.
                        bundle.putString("series", seriesInfo.getChildren().get(position).getProductSeriesId());
                        bundle.putBoolean("isFromCompSeriesActivity", true);
                        CommonUtils.jumpTo(context, CompSeriesProListActivity.class, bundle);
                    }
                });
                gridView.setAdapter(adapter);
            }
            binding.llSeries.addView(view);
        }
    }

    /**
     * The bundle may be null, in which case initData keeps compId empty.
     */
    public static CompSeriesFragment newInstance(Bundle bundle) {
        CompSeriesFragment fragment = new CompSeriesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
