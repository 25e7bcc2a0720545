/*
 * Lists membership packages fetched from the server and opens a package's detail page when it is
 * tapped. initData creates the list that initUI hands to the adapter, so both share one list: the
 * server response is appended to it and the adapter is notified. The same response fills in a
 * contact phone row that opens the dialer.
 */
package com.lanmelia.base.ui.promote;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lanmelia.base.ui.adapter.CompPromoteAdapter;
import com.midarel.comp.databinding.CompActivityPromoteBinding;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.company.ShopPayManager;
import com.midarel.model.company.CompanyProsetInfo;

import java.util.ArrayList;

public class CompPromoteActivity extends SimpleTitleViewBindingActivity<CompActivityPromoteBinding> {

    private CompPromoteAdapter adapter;
    private ArrayList<CompanyProsetInfo.CompProsetView> compProsetViews;

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "商铺推广列表页";
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "会员套餐");
    }

    @Override
    public void initData() {
        compProsetViews = new ArrayList<>();
    }

    @Override
    public void initUI() {
        // The adapter wraps compProsetViews directly, so initData must have created that list
        // first.
        adapter = new CompPromoteAdapter(context, compProsetViews);
        binding.list.setAdapter(adapter);

        // Position indexes the same list the adapter shows. A tap logs a UMTracker event with the
        // package name, then opens ShopWebViewActivity with that name as the title and the
        // package's detail URL as the url.
        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                UMTracker.sendEvent(context, "business_plan_click", "business_plan_name", compProsetViews.get(position).getProsetName());
                String url = compProsetViews.get(position).getDetailUrl();

                Bundle ub = new Bundle();
                ub.putString("title", compProsetViews.get(position).getProsetName());
                ub.putString("url", url);

                CommonUtils.jumpTo(context, ShopWebViewActivity.class, ub);

            }
        });

        // The packages are loaded once per initUI, and the results are appended to the list rather
        // than replacing it.
        ShopPayManager.getInstance().getCompanyProset(context, new ServerResponseListener<CompanyProsetInfo>() {
            @Override
            public void onSuccess(CompanyProsetInfo result) {
                compProsetViews.addAll(result.getCompProsetViewList());
                adapter.notifyDataSetChanged();
                binding.tvPhone.setText(result.getMobile());
                // This click listener is set only after a successful load. It dials the mobile
                // number from that response through a tel: URI, starting the intent with
                // FLAG_ACTIVITY_NEW_TASK.
                binding.llPhone.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {
                        Intent intent = new Intent(
                                "android.intent.action.DIAL",
                                Uri.parse("tel:" + result.getMobile()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                });
            }

            @Override
            public void onFailed(String resultCode, String resultMsg) {

            }

            @Override
            public void onError() {

            }
        });
    }
}
