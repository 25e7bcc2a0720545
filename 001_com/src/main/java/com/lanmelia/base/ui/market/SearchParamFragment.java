/*
 * Shows a single-choice list of search options in a RecyclerView and reports the picked option
 * through OnCallback. initData builds the option list from the "type" argument: either a floor
 * list parsed from the serialized MarketInfo, or one of the two static sort lists. It then marks
 * one entry selected according to lastSelected. initUI binds that same list to the adapter, so
 * params must be filled before initUI runs, and setLastSelected must be called before initData to
 * have any effect. Tapping an item moves the selection and calls back with that item; tapping the
 * empty area calls back with null and pops the fragment.
 */
package com.lanmelia.base.ui.market;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midarel.comp.R;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.market.MarketInfo;
import com.midarel.model.market.MarketSearchParam;

import java.util.ArrayList;
import java.util.List;

public class SearchParamFragment extends BaseFragment {

    RecyclerView recyclerView;

    List<MarketSearchParam> params;

    BaseQuickAdapter<MarketSearchParam, BaseViewHolder> adapter;
    OnCallback onCallback;
    View empty;
    String type;
    String lastSelected;

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    /**
     * Both static lists hold the same two param objects, built once when the class loads; the
     * first one is created with its selected flag already set.
     */
    static List<MarketSearchParam> marketSearch ;
    static List<MarketSearchParam> solrSearch ;

    static {
        MarketSearchParam sortAll = new MarketSearchParam("order", "综合排序", "", true);
        MarketSearchParam sortCredit = new MarketSearchParam("order", "按信用", "trade");
        marketSearch = new ArrayList<>();
        marketSearch.add(sortAll);
        marketSearch.add(sortCredit);

        solrSearch = new ArrayList<>();
        solrSearch.add(sortAll);
        solrSearch.add(sortCredit);
    }

    @Override
    public void initUI() {
        // Tapping outside the list reports a null param for the current type; the back stack is
        // popped only when a callback has been set.
        empty = rootView.findViewById(R.id.empty);
        empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCallback != null) {
                    onCallback.callback(type, null);
                    fm.popBackStack();
                }
            }
        });

        recyclerView = rootView.findViewById(R.id.params);
        recyclerView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.move_top_in));

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is given the params list itself, so selection flags changed in the click
        // handler show up after notifyDataSetChanged.
        adapter = new BaseQuickAdapter<MarketSearchParam, BaseViewHolder>(R.layout.item_search_param, params) {
            @Override
            protected void convert(BaseViewHolder helper, MarketSearchParam param) {
                // The label view's selected state mirrors the param's flag, while the item text
                // shows getKey().
                helper.getView(R.id.label).setSelected(param.isSelected());
                TextView item = helper.getView(R.id.item);

                item.setText(param.getKey());
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clearing every flag before setting this one leaves exactly one item
                        // selected. The callback fires on every tap, including a tap on the item
                        // that is already selected.
                        for (MarketSearchParam p : params) {
                            p.setSelected(false);
                        }
                        param.setSelected(true);

                        if (onCallback != null) {
                            onCallback.callback(type, param);
                        }
                        notifyDataSetChanged();
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // A missing "type" falls back to "sort", which matches neither branch below and so takes
        // the final else, which uses solrSearch.
        type = bundle.getString("type", "sort");

        params = new ArrayList<>();

        if ("floor".equals(type)) {
            MarketInfo marketInfo = JSON.parseObject(bundle.getString("market"), MarketInfo.class);
            String floors = marketInfo.getFloor();
            // A floor list starts with an entry whose value is empty, then adds one entry per
            // comma-separated floor with the value code_floor. For example, code "M1" and floors
            // "1F,2F" give the values "", "M1_1F" and "M1_2F".
            params.add(new MarketSearchParam("floor", "不限", ""));

            for (String floor : floors.split(",")) {
                params.add(new MarketSearchParam("floor", floor, marketInfo.getCode() + "_" + floor));
            }

        } else if ("market".equalsIgnoreCase(type)) {

            // The type is matched case-insensitively here, while "floor" above is matched
            // case-sensitively.
            params.addAll(new ArrayList<>(marketSearch));
        } else {
            params.addAll(new ArrayList<>(solrSearch));
        }


        // When lastSelected is blank per CommonUtils.isBlank, the first entry is selected.
        // Otherwise each entry is selected only if its value equals lastSelected: with "M1_2F" the
        // third floor entry is chosen, and a value that matches nothing leaves no entry selected.
        if (CommonUtils.isBlank(lastSelected)) {
            for (int i = 0; i < params.size(); i++) {
                if (i == 0) {
                    params.get(i).setSelected(true);
                } else {
                    params.get(i).setSelected(false);
                }
            }
        } else {
            for (MarketSearchParam param : params) {
                param.setSelected(param.getValue().equals(lastSelected));
            }
        }
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.comp_fragment_search_param;
    }

    /**
     * This overload sets no callback and no market. Callers must call setOnCallback, and the
     * "floor" type needs the market argument that only the other overload supplies.
     */
    public static SearchParamFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        SearchParamFragment fragment = new SearchParamFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * MarketInfo is stored as a JSON string and parsed back in initData; the callback is held on
     * the instance only, not in the arguments bundle.
     */
    public static SearchParamFragment newInstance(MarketInfo marketInfo, String type, OnCallback onCallback) {
        Bundle args = new Bundle();
        args.putString("market", JSON.toJSONString(marketInfo));
        args.putString("type", type);
        SearchParamFragment fragment = new SearchParamFragment();
        fragment.setArguments(args);
        fragment.setOnCallback(onCallback);
        return fragment;
    }


    public void setLastSelected(String lastSelected) {
        this.lastSelected = lastSelected;
    }

    /**
     * Receives the fragment's type and the chosen param, or null when the empty area was tapped.
     */
    public interface OnCallback {
        void callback(String type, MarketSearchParam searchParam);
    }
}
