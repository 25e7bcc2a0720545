/*
 * Lists recommended companies in a vertical list and opens a company detail page when one is
 * tapped, after sending a click event. setData replaces the contents of the list field but does
 * not redraw. The adapter built in initBaseUI is given that list, and refresh is the call that
 * notifies it.
 */
package com.midarel.tnc.ui.mainpageview;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.cn.elvilix.R;
import com.cn.elvilix.databinding.FragmentExcellentFabricBinding;
import com.lanmelia.base.ui.adapter.ExcellentCompRvAdapter;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.company.list.ExcellentCompListInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.util.UIUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*****
 * 首页-好商家
 */
public class ExcellentShopFragment extends BaseViewBindingFragment<FragmentExcellentFabricBinding> {

    private ArrayList<ExcellentCompListInfo> list = new ArrayList<>();
    private ExcellentCompRvAdapter adapter;

    @Override
    public void initData() {
        getArguments();
    }

    /**
     * Clears first, so null or empty input leaves the list empty.
     */
    public void setData(List<ExcellentCompListInfo> list) {
        this.list.clear();
        if (list == null || list.size() == 0) {
            return;
        }
        this.list.addAll(list);
    }


    @Override
    public void initBaseUI() {
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every item gets the same right inset and no other offset.
                outRect.right = UIUtil.getPxSize(context, R.dimen.qb_px_6);
            }
        });
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ExcellentCompRvAdapter(getActivity(), list, true);
        // The tapped position indexes the list; its id goes both to the click event and to the
        // "id" extra of the detail route.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            addStatistics(list.get(position).getId());
            Bundle bundle = new Bundle();
            bundle.putString("id", list.get(position).getId());
            ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
        });
        binding.rv.setAdapter(adapter);
    }

    //打点统计点击
    private void addStatistics(String itemId) {
        // Parameters are serialized to a JSON string; the user id is the account id of the current
        // login.
        Map<String, Object> eventParams = new HashMap<>();
        eventParams.put("recommend_position", "首页-好商家");
        eventParams.put("object", "企业");
        eventParams.put("offer_id", itemId);
        eventParams.put("userId", LoginManager.getInstance().getUser().getAccountId());
        UMTracker.sendEvent(context, "hp_recommend_offer_click", "hp_recommend_offer_info", JSONObject.toJSONString(eventParams));
    }

    /**
     * Does nothing before initBaseUI has created the adapter.
     */
    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
