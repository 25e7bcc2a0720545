/*
 * Lets the user pick material categories from a tree fetched through SortDataManager, with the top
 * level in a RecyclerView list and the second level shown as titled label groups for the chosen
 * top item. initData reads the incoming codes into selectCateCode, and initBaseUI wires the
 * confirm button and starts the fetch. The fetch callback fills the list and may restore an
 * earlier top item from those codes. Each label click built in initLayout edits the shared
 * selectCateCode list. The confirm button hands that list to the two optional listeners, once as a
 * comma-joined string and once with display names.
 */
package com.cn.elvilix.module.base.category.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.elvilix.module.base.category.ui.adapter.FirstCategoryRvAdapter;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.sort.SortDataManager;
import com.midarel.model.product.CategoryInfo;
import com.midarel.module.base.R;
import com.midarel.module.base.databinding.ProFragmentSortFabricV2Binding;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectOldMaterialCategoryFragment extends BaseViewBindingFragment<ProFragmentSortFabricV2Binding> {
    private List<CategoryInfo> sortList;
    private FirstCategoryRvAdapter adapter;
    /**
     * Comma-separated codes passed in as "cateCodes"; after a list tap it holds only the tapped
     * top-level id.
     */
    private String currentCateCode = "";
    /**
     * Index of the shown top-level item in sortList; set to -1 when no initial codes were given
     * and nothing has been tapped, which the confirm button reports as "全部".
     */
    private int currentPosition = 0;
    /**
     * Selected ids: a group id stands for all its children, and the top-level id stands for the
     * whole shown category when nothing finer is picked.
     */
    private ArrayList<String> selectCateCode;
    private int selectNum;
    private onSuccessListener listener;
    private OnAddCategoryListener addListener;

    @Override
    public void initBaseUI() {
        binding.btnOk.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Every code is followed by a comma, so ["101","102"] becomes "101,102," and an
                // empty list gives "".
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < selectCateCode.size(); i++) {
                    stringBuffer.append(selectCateCode.get(i));
                    stringBuffer.append(",");
                }
                if (listener != null) {
                    listener.onSuccess(stringBuffer.toString());
                }
                if (addListener != null) {
                    ArrayList<String> list = new ArrayList<>();
                    if (currentPosition < 0) {
                        list.add("全部");
                    } else {
                        for (String s : selectCateCode) {
                            // Each code is turned into a display name by looking it up under the
                            // top-level item at currentPosition.
                            String fullName = SortDataManager.getInstance().findFullNameByCateCode(sortList, currentPosition, s);
                            list.add(fullName);
                        }
                    }
                    // The list passed is the fragment's own selectCateCode, so later taps change
                    // what the receiver holds.
                    addListener.onResponse(list, selectCateCode);
                }
            }
        });
        getCategoryTree();

    }

    /**
     * 获取类目树
     */
    private void getCategoryTree() {
        // sortList and adapter are created in initData, so that must have run before this fetch
        // starts.
        SortDataManager.getInstance().getCategoryTree(context, new ServerResponseListener<List<CategoryInfo>>() {
            @Override
            public void onSuccess(List<CategoryInfo> list) {
                // A null or empty result leaves the list unset and currentPosition at its starting
                // 0.
                if (null == list || list.isEmpty()) {
                    return;
                }
                sortList.addAll(list);

                adapter.setNewData(sortList);
                binding.rv.setLayoutManager(new LinearLayoutManager(context));
                binding.rv.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        currentPosition = position;
                        SelectOldMaterialCategoryFragment.this.adapter.setSelectItem(position);
                        SelectOldMaterialCategoryFragment.this.adapter.notifyDataSetChanged();
                        // Switching top item drops all earlier picks; initLayout then re-adds the
                        // new top-level id as the default because the list is empty.
                        selectCateCode.clear();
                        selectNum = 0;
                        currentCateCode = sortList.get(position).getId();
                        // Passing only the top id as the highlighted code means no group or child
                        // label starts highlighted.
                        initLayout(sortList.get(position), currentCateCode.split(","));
                        binding.sv.scrollTo(0, 0);//默认显示在滚动视图的顶端
                    }
                });
                if (StringUtil.isNotBlank(currentCateCode)) {
                    for (int i = 0; i < sortList.size(); i++) {
                        // Top-level ids are matched against the first three characters of the
                        // incoming codes, e.g. "101002,101003" selects the item whose id is "101",
                        // and the full code list decides which labels start highlighted.
                        if (currentCateCode.substring(0, 3).equals(sortList.get(i).getId())) {
                            initLayout(sortList.get(i), currentCateCode.split(","));
                            adapter.setSelectItem(i);
                            currentPosition = i;
                        }
                    }
                } else {
                    currentPosition = -1;
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                // A failed request only shows the server message; the list stays empty.
                ToastUtil.showToast(context, errorMsg);
            }

            @Override
            public void onError() {
            }
        });
    }

    @Override
    public void initData() {
        // These fields must exist before initBaseUI and the fetch callback use them.
        sortList = new ArrayList<>();
        adapter = new FirstCategoryRvAdapter();
        selectCateCode = new ArrayList<>();
        if (getArguments() != null) {
            currentCateCode = getArguments().getString("cateCodes", "");
            String[] split = currentCateCode.split(",");
            for (int i = 0; i < split.length; i++) {
                // Empty pieces, such as the one after a trailing comma, are skipped.
                if (!split[i].isEmpty()) {
                    selectCateCode.add(split[i]);
                }
            }
        }
    }

    /**
     * Rebuilds llCategory with one label group per second-level child of categoryInfo; seId lists
     * the codes whose labels start highlighted.
     */
    private void initLayout(CategoryInfo categoryInfo, String[] seId) {
        binding.llCategory.removeAllViews();
        ArrayList<String> seIds = new ArrayList<>();
        for (int i = 0; i < seId.length; i++) {
            seIds.add(seId[i]);
        }
        // Keeps at least the top-level id selected, so confirming with no pick still means the
        // whole category.
        if (selectCateCode.size() == 0) {
            selectCateCode.add(categoryInfo.getId());
        }
        ArrayList<CategoryInfo> groups = categoryInfo.getList();
        int size = groups.size();
        for (int i = 0; i < size; i++) {
            CategoryInfo info = groups.get(i);
            LinearLayout groupView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.base_view_pro_category_layout, null);
            TextView txtTitle = groupView.findViewById(R.id.txt_title);
            ArrayList<CategoryInfo> childrends = info.getList();
            txtTitle.setText(info.getName());
            ProMultipleTextViewGroup group = groupView.findViewById(R.id.mg_category);

            ArrayList<String> lables = new ArrayList<>();//标签

            ArrayList<String> showLables = new ArrayList<>();//默认显示的标签
            // Label 0 is always "全部" for the whole group, so child i sits at label i+1.
            lables.add("全部");
            // A listed group id highlights "全部" and every child; otherwise only children whose own
            // ids are listed are highlighted.
            if (seIds.contains(info.getId())) {
                //自身选中的情况
                showLables.add("全部");
                for (CategoryInfo c : childrends) {
                    lables.add(c.getName());
                    showLables.add(c.getName());
                    selectNum++;
                }
            } else {
                //自身没选中的情况
                for (CategoryInfo c : childrends) {
                    lables.add(c.getName());
                    if (seIds.contains(c.getId())) {
                        //遍历，判断是否包含
                        showLables.add(c.getName());
                        selectNum++;
                    }
                }
            }
            group.setOnMultipleTVItemClickListener(new ProMultipleTextViewGroup.OnMultipleTVItemClickListener() {
                @Override
                public void onMultipleTVItemClick(View view, int position) {
                    boolean selected = view.isSelected();//点击后该view是否被选中
                    if (selected) {
                        // Picking "全部" replaces any child ids of this group with the single group
                        // id.
                        if (position == 0) {//如果第一个被勾选，则整个父类别被选中，之前被勾选的所有其他项都被取消
                            group.setTextAllSellect(true);
                            for (int j = 0; j < childrends.size(); j++) {
                                if (selectCateCode.contains(childrends.get(j).getId())) {
                                    selectCateCode.remove(childrends.get(j).getId());
                                    //如果被选中则进行selectNum--
                                    selectNum = selectNum - 1;
                                }
                            }

                            selectCateCode.add(info.getId());
                            selectNum = selectNum + childrends.size();//在加上新勾选的

                        } else {
                            // Label position maps to child position-1 because of the leading "全部".
                            selectCateCode.add(childrends.get(position - 1).getId());
                            selectNum = selectNum + 1;
                            int count = 0;
                            for (int j = 0; j < childrends.size(); j++) {
                                if (selectCateCode.contains(childrends.get(j).getId())) {
                                    count = count + 1;//判断是否全部勾选
                                }
                            }
                            // When the tap completes the group, e.g. A and B already picked and C
                            // tapped in a group of three, the three child ids collapse into the
                            // group id and "全部" is highlighted.
                            if (count == childrends.size()) {
                                group.getChildAt(0).setSelected(true);//子类别全部勾选时，选中"全部"
                                for (int j = 0; j < childrends.size(); j++) {
                                    selectCateCode.remove(childrends.get(j).getId());

                                }
                                selectCateCode.add(info.getId());
                            }
                        }
                        // Any pick replaces the top-level placeholder id.
                        selectCateCode.remove(categoryInfo.getId());
                    } else {
                        // Unticking "全部" clears every child label; the group id itself is removed
                        // below.
                        if (position == 0) {//取消第一个，全取消
                            group.setTextAllSellect(false);
                            selectNum = selectNum - childrends.size();
                        } else {
                            // Unticking one child of a fully selected group G with children A, B,
                            // C first expands G into A, B, C, then removes the tapped one, leaving
                            // A and C.
                            if (selectCateCode.contains(info.getId())) {//如果第一个父ID在的话先加所有子ID，去掉父ID，反之直接去掉子ID
                                for (int j = 0; j < childrends.size(); j++) {
                                    selectCateCode.add(childrends.get(j).getId());
                                }
                            }
                            selectNum = selectNum - 1;
                            selectCateCode.remove((childrends.get(position - 1).getId()));
                            group.getChildAt(0).setSelected(false);
                        }
                        // Any untick means the group is no longer whole, so its id must go.
                        selectCateCode.remove(info.getId());
                        // With nothing left, the top-level id is restored as the default
                        // selection.
                        if (selectCateCode.size() == 0) {
                            selectCateCode.add(categoryInfo.getId());
                        }
                    }
                }
            });
            // The second list holds the labels shown as picked by default.
            group.setTextViews(lables, showLables);
            binding.llCategory.addView(groupView);
        }
    }

    /**
     * 获取fragment 实例
     */
    public static Fragment newInstance(Bundle bundle) {
        // The bundle's "cateCodes" string is read in initData to preselect codes.
        SelectOldMaterialCategoryFragment fragment = new SelectOldMaterialCategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setListener(onSuccessListener listener) {
        this.listener = listener;
    }


    /**
     * Receives the selected codes joined with trailing commas.
     */
    public interface onSuccessListener {
        void onSuccess(String cateCode);
    }

    public void setAddListener(OnAddCategoryListener listener) {
        this.addListener = listener;
    }

    /**
     * Receives display names, or just "全部" when no top item is shown, alongside the selected
     * codes.
     */
    public interface OnAddCategoryListener {
        void onResponse(ArrayList<String> list, ArrayList<String> cateCodes);
    }

}
