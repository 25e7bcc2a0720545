/*
 * Shows up to six recommended products in a three-column grid, fetched from the recommendation
 * service by a business code and a keyword. The code and keyword come from the fragment arguments
 * in initData(), or later from initData(keyword, businessCode), which refetches only while a view
 * exists, as tracked by isonCreateView. initBaseUI builds the grid and adapter around the shared
 * list and fetches only when that list is empty. getDataList, refresh, clearData and setList all
 * change that same list and then notify the adapter.
 */
package com.midarel.tnc.ui.mainpageview;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.cn.elvilix.R;
import com.cn.elvilix.databinding.FragmentExcellentFabricBinding;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.adv.ProAdvertiseInfo;
import com.midarel.tnc.manager.RecommendManager;
import com.midarel.uilib.util.UIUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*****
 * 首页-优品面料
 */
public class ExcellentFabricFragment extends BaseViewBindingFragment<FragmentExcellentFabricBinding> {

    private List<ProAdvertiseInfo> list = new ArrayList<>();
    private ExcellentFabricAdapter adapter;
    /**
     * Default used when there are no arguments; a bundle without the key replaces it with null,
     * because Bundle.getString returns null for a missing key.
     */
    private String businessCode = "openapi.product.goodRd";
    private String keyword = "";
    /**
     * Sent as the "number" request parameter, so one fetch fills two rows of three.
     */
    private final int COUNT = 6;
    /**
     * True from onCreateView until onDestroyView, so initData(String, String) only starts a fetch
     * while there is a view to show the result.
     */
    boolean isonCreateView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        isonCreateView = true;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        isonCreateView = false;
        super.onDestroyView();
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        businessCode = bundle.getString("businessCode");
        keyword = bundle.getString("keyword");
    }

    public void initData(String keyword, String businessCode) {
        this.keyword = keyword;
        this.businessCode = businessCode;
        // The adapter is null until initBaseUI runs; the keyword is kept in the field and applied
        // there instead.
        if (adapter != null) {
            adapter.setKeyword(keyword);
        }
        if (isonCreateView) {
            getDataList();
        }
    }

    @Override
    public void initBaseUI() {
        // Spare width after two side paddings and three fixed-width cells, split into six parts.
        // If those dimens resolved to 10 and 109 px on a 1080 px screen: (1080 - 20 - 327) / 6 =
        // 122 after integer division.
        final int margin = (CommonUtils.getScreenWidth() - UIUtil.getPxSize(getActivity(), R.dimen.qb_px_10) * 2 - UIUtil.getPxSize(getActivity(), R.dimen.qb_px_109) * 3) / 6;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The first column's two outer parts (2 * margin) are split as a 7-unit left inset
                // plus the rest on the right; with margin 122 that gives left 7 and right 237. If
                // 2 * margin is not larger than the inset, all of it goes on the left.
                if (parent.getChildAdapterPosition(view) % 3 == 0) {
                    if (margin * 2 - UIUtil.getPxSize(context, R.dimen.qb_px_7) > 0) {
                        outRect.left = UIUtil.getPxSize(context, R.dimen.qb_px_7);
                        outRect.right = margin * 2 - UIUtil.getPxSize(context, R.dimen.qb_px_7);
                    } else {
                        outRect.left = margin * 2;
                        outRect.right = 0;
                    }
                }
                // The middle column gets one part on each side.
                if (parent.getChildAdapterPosition(view) % 3 == 1) {
                    outRect.left = margin;
                    outRect.right = margin;
                }
                // The third column mirrors the first, with the small inset on the right.
                if (parent.getChildAdapterPosition(view) % 3 == 2) {
                    if (margin * 2 - UIUtil.getPxSize(context, R.dimen.qb_px_7) > 0) {
                        outRect.right = UIUtil.getPxSize(context, R.dimen.qb_px_7);
                        outRect.left = margin * 2 - UIUtil.getPxSize(context, R.dimen.qb_px_7);
                    } else {
                        outRect.right = margin * 2;
                        outRect.left = 0;
                    }
                }
                // Applied to every item, so each row has the same bottom gap.
                outRect.bottom = UIUtil.getPxSize(context, R.dimen.qb_px_16);
            }
        });
        binding.rv.setLayoutManager(gridLayoutManager);
        adapter = new ExcellentFabricAdapter(getActivity(), list);
        adapter.setKeyword(keyword);
        binding.rv.setAdapter(adapter);
        // The list is a field and outlives the view, so when the view is rebuilt with data already
        // loaded the grid is only redrawn, not refetched.
        if (list == null || list.size() == 0) {
            getDataList();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /****
     * 获取产品列表
     */
    public void getDataList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("businessCode", businessCode);
        params.put("keyword", keyword);
        params.put("number", String.valueOf(COUNT));
        RecommendManager.getInstance().getDataByBusinessCode(context, params, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String data) {
                // Cleared before parsing so results replace the old items; a null or empty payload
                // leaves the grid empty.
                list.clear();
                if (data != null) {
                    List<ProAdvertiseInfo> infoList = JSONObject.parseArray(data, ProAdvertiseInfo.class);
                    if (infoList != null) {
                        if (infoList.size() > 0) {
                            list.addAll(infoList);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }

            // On failure or error the list and grid stay as they were.
            @Override
            public void onFailed(String err, String msg) {

            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Finds the first item with a matching id, sets both its follow and collection flags to "1" or
     * "0", redraws once and stops; an empty id does nothing.
     */
    public void refresh(boolean isFollow, String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        for (ProAdvertiseInfo proAdvertiseInfo : list) {
            if (id.equals(proAdvertiseInfo.getId())) {
                proAdvertiseInfo.setFollow(isFollow ? "1" : "0");
                proAdvertiseInfo.setCollection(isFollow ? "1" : "0");
                adapter.notifyDataSetChanged();
                break;
            }

        }
    }

    public void clearData() {
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends to the current items without clearing, unlike the fetch result, which replaces them.
     */
    public void setList(List<ProAdvertiseInfo> list) {
        if (list != null) {
            if (list.size() > 0) {
                this.list.addAll(list);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
