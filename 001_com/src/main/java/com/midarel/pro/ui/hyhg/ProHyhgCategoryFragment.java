/*
 * Filter panel with a category grid and three property grids whose values are tagged by prop ids
 * 1614, 1771 and 1772. Each list is seeded with a "全部" entry whose id is empty, at index 0.
 * initData builds the lists and adapters and reads the previous choice from the "selectInfo"
 * argument; initBaseUI relies on those adapters, wires the grids and then fetches the property
 * values. Each choice is held as a "propId|propVid" string, with empty meaning all. OK hands the
 * four strings to the OnSelect listener and pops the back stack.
 */
package com.midarel.pro.ui.hyhg;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.CategoryInfo;
import com.midarel.model.product.add.ProPropVInfo;
import com.midarel.model.product.add.ProductPropInfo;
import com.midarel.pro.databinding.ProFragmentBindHyhgCategoryBinding;
import com.midarel.pro.ui.adapter.HyhgCategoryGridAdapter;
import com.midarel.pro.ui.adapter.HyhgPropertyGridAdapter;

import java.util.ArrayList;

public class ProHyhgCategoryFragment extends BaseViewBindingFragment<ProFragmentBindHyhgCategoryBinding> {
    private HyhgCategoryGridAdapter categoryAdapter;
    private HyhgPropertyGridAdapter contentAdapter;
    private HyhgPropertyGridAdapter hhAdapter;
    private HyhgPropertyGridAdapter typeAdapter;
    private ArrayList<CategoryInfo> categoryList;
    private ArrayList<ProPropVInfo> typeList;
    private ArrayList<ProPropVInfo> contentList;
    private ArrayList<ProPropVInfo> hhList;

    /**
     * Format "propId|propVid", for example "1614|" plus the value id; an empty string stands for
     * the "全部" entry.
     */
    private String selectContent = "";
    private String selectHh = "";
    private String selectType = "";
    //选中的类目code
    private String selectCateId = "";

    /**
     * Receives the category id and the three "propId|propVid" strings; empty strings mean no
     * filter.
     */
    public interface OnSelect {
        void onResponse(String categoryId, String content, String hh, String type);
    }

    private OnSelect listener;

    public void setListener(OnSelect listener) {
        this.listener = listener;
    }


    @Override
    public void initBaseUI() {
        binding.gdCategory.setAdapter(categoryAdapter);
        binding.gdCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 yields an empty id, because the "全部" entry is created with id "".
                selectCateId = categoryList.get(position).getId();
                categoryAdapter.setSelection(position);
                categoryAdapter.notifyDataSetChanged();
            }
        });
        binding.gdHh.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Index 0 is the "全部" entry, so it stores an empty string rather than "1614|"
                // followed by an empty value id.
                if (position == 0) {
                    selectHh = "";
                } else {
                    selectHh = "1614|" + hhList.get(position).getPropVid();
                }
                hhAdapter.setSelection(position);
                hhAdapter.notifyDataSetChanged();
            }
        });
        binding.gdContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    selectContent = "";
                } else {
                    selectContent = "1771|" + contentList.get(position).getPropVid();
                }
                contentAdapter.setSelection(position);
                contentAdapter.notifyDataSetChanged();
            }
        });
        binding.gdType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    selectType = "";
                } else {
                    selectType = "1772|" + typeList.get(position).getPropVid();
                }
                typeAdapter.setSelection(position);
                typeAdapter.notifyDataSetChanged();
            }
        });
        // Tapping the outer layout leaves without calling the listener, so changes made since
        // opening are dropped.
        binding.flMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fm.popBackStack();
            }
        });
        binding.gdContent.setAdapter(contentAdapter);
        binding.gdHh.setAdapter(hhAdapter);
        binding.gdType.setAdapter(typeAdapter);
        binding.tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears every choice and highlights index 0 in each grid, but it neither
                // reports to the listener nor closes the panel.
                selectCateId = "";
                selectContent = "";
                selectHh = "";
                selectType = "";
                categoryAdapter.setSelection(0);
                hhAdapter.setSelection(0);
                contentAdapter.setSelection(0);
                typeAdapter.setSelection(0);
                categoryAdapter.notifyDataSetChanged();
                typeAdapter.notifyDataSetChanged();
                contentAdapter.notifyDataSetChanged();
                hhAdapter.notifyDataSetChanged();
            }
        });
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must have been set through setListener before OK is tapped, since
                // it is called without a null check. The argument order here (category, content,
                // hh, type) differs from the order in selectInfo.
                listener.onResponse(selectCateId, selectContent, selectHh, selectType);
                fm.popBackStack();
            }
        });
        // These calls run after the adapters are attached, so the notifyDataSetChanged calls in
        // the response refresh the visible grids.
        getCategory();
        getProperty();
    }


    @Override
    public void initData() {
        categoryList = new ArrayList<>();
        CategoryInfo all = new CategoryInfo();
        all.setId("");
        all.setName("全部");
        categoryList.add(all);
        // One shared instance serves as index 0 in all three property lists.
        ProPropVInfo p = new ProPropVInfo();
        p.setPropValue("全部");
        p.setPropVid("");
        hhList = new ArrayList<>();
        hhList.add(p);
        contentList = new ArrayList<>();
        contentList.add(p);
        typeList = new ArrayList<>();
        typeList.add(p);
        categoryAdapter = new HyhgCategoryGridAdapter(context, categoryList);
        hhAdapter = new HyhgPropertyGridAdapter(context, hhList);
        contentAdapter = new HyhgPropertyGridAdapter(context, contentList);
        typeAdapter = new HyhgPropertyGridAdapter(context, typeList);
        // The arguments must hold a "selectInfo" list of at least four strings, ordered as
        // category id, hh, type, content.
        Bundle args = getArguments();
        ArrayList<String> selectInfo = args.getStringArrayList("selectInfo");
        selectCateId = selectInfo.get(0);
        selectHh = selectInfo.get(1);
        selectType = selectInfo.get(2);
        selectContent = selectInfo.get(3);
    }

    private void getCategory() {
    }

    private void getProperty() {
        // Properties are requested for the fixed category id "13773". Each returned entry carries
        // a propId and its list of values.
        ProductManager.getInstance().getPropsByCateIdNew(context, "13773", new ServerResponseListener<ArrayList<ProductPropInfo>>() {
            @Override
            public void onSuccess(ArrayList<ProductPropInfo> list) {
                if (list == null || list.isEmpty())
                    return;
                for (ProductPropInfo info : list) {
                    // Values are appended after the "全部" entry, so a matched index is the grid
                    // position. For example, with selectContent "1771|A", a value with propVid "A"
                    // at i 3 highlights cell 3. If the saved value is not found, the selection is
                    // left as it was.
                    if ("1771".equals(info.getPropId())) {
                        contentList.addAll(info.getPropList());
                        if (!CommonUtils.isBlank(selectContent)) {
                            for (int i = 0; i < contentList.size(); i++) {
                                if (selectContent.equals(info.getPropId() + "|" + contentList.get(i).getPropVid())) {
                                    contentAdapter.setSelection(i);
                                    break;
                                }
                            }
                        } else {
                            contentAdapter.setSelection(0);
                        }
                    }
                    if ("1772".equals(info.getPropId())) {
                        typeList.addAll(info.getPropList());
                        if (!CommonUtils.isBlank(selectType)) {
                            for (int i = 0; i < typeList.size(); i++) {
                                if (selectType.equals(info.getPropId() + "|" + typeList.get(i).getPropVid())) {
                                    typeAdapter.setSelection(i);
                                    break;
                                }
                            }
                        } else {
                            typeAdapter.setSelection(0);
                        }
                    }
                    if ("1614".equals(info.getPropId())) {
                        hhList.addAll(info.getPropList());
                        if (!CommonUtils.isBlank(selectHh)) {
                            for (int i = 0; i < hhList.size(); i++) {
                                if (selectHh.equals(info.getPropId() + "|" + hhList.get(i).getPropVid())) {
                                    hhAdapter.setSelection(i);
                                    break;
                                }
                            }
                        } else {
                            hhAdapter.setSelection(0);
                        }
                    }
                    // All three grids are refreshed after each returned property entry, not once
                    // at the end.
                    hhAdapter.notifyDataSetChanged();
                    contentAdapter.notifyDataSetChanged();
                    typeAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onFailed(String code, String message) {

            }

            @Override
            public void onError() {

            }
        });
    }


    /**
     * Factory that attaches the arguments; the caller must include "selectInfo", since initData
     * reads it.
     */
    public static ProHyhgCategoryFragment newInstance(Bundle args) {
        ProHyhgCategoryFragment fragment = new ProHyhgCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
