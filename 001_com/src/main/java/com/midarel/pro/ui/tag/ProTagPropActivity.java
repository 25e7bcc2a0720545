/*
 * Lets the user pick up to five keywords from the properties passed as "props", starting with the
 * names in "selectProps" already chosen. Taps toggle names in selectStrs and redraw the grid.
 * Confirming returns the chosen names as "selectPropsReturn" and the matching property objects as
 * "propsReturn" with result code 3, which EditProTagActivity reads.
 */
package com.midarel.pro.ui.tag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.model.product.ProTagPropInfo;
import com.midarel.pro.databinding.ProActivityBindProPropBinding;
import com.midarel.pro.ui.adapter.ProPropGridAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 关键词選擇
 */
public class ProTagPropActivity extends SimpleTitleViewBindingActivity<ProActivityBindProPropBinding> {

    private ProPropGridAdapter adapter;

    private List<ProTagPropInfo> tagPropInfos;
    /**
     * Chosen names; the adapter gets this list, and its order is the order of the returned
     * properties.
     */
    private ArrayList<String> selectStrs;


    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "添加关键词");

    }

    @Override
    public void initUI() {
        // With no properties to choose from, only the empty view shows and there is no confirm
        // button.
        if (tagPropInfos.size() == 0) {
            binding.rlProp.setVisibility(View.GONE);
            binding.tvSure.setVisibility(View.GONE);
            binding.llEmpty.setVisibility(View.VISIBLE);
        } else {
            adapter = new ProPropGridAdapter(context, tagPropInfos, selectStrs);
            binding.gdSelected.setAdapter(adapter);

            binding.gdSelected.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A selected item is removed by name. An unselected one is added only while
                    // fewer than five are chosen, so with five chosen a sixth tap shows a toast
                    // and changes nothing.
                    if (tagPropInfos.get(position).isSelect()) {//选中
                        if (selectStrs != null && selectStrs.size() > 0) {
                            selectStrs.remove(tagPropInfos.get(position).getName());
                        }
                    } else {
                        if (selectStrs.size() < 5) {
                            selectStrs.add(tagPropInfos.get(position).getName());
                        } else {
                            ToastUtil.showToast("最多选择5个属性");
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            });

            binding.tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("selectPropsReturn", selectStrs);
                    List<ProTagPropInfo> proTagPropInfos = new ArrayList<>();
                    // Walks the chosen names in order and collects each property with that name,
                    // so names [Size, Color] return the Size property before the Color one.
                    for (String select : selectStrs) {
                        for (ProTagPropInfo propInfo : tagPropInfos) {
                            if (propInfo.getName().equals(select)) {
                                proTagPropInfos.add(propInfo);
                            }
                        }

                    }
                    intent.putExtra("propsReturn", (Serializable) proTagPropInfos);
                    setResult(3, intent);
                    finish();
                }
            });
        }
    }

    @Override
    public void initData() {
        tagPropInfos = new ArrayList<>();
        selectStrs = new ArrayList<>();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            tagPropInfos.addAll((List<ProTagPropInfo>) extras.getSerializable("props"));
            // Replaces the empty list with the caller's names; without extras both lists stay
            // empty and initUI shows the empty view.
            selectStrs = extras.getStringArrayList("selectProps");
        }
    }

}
