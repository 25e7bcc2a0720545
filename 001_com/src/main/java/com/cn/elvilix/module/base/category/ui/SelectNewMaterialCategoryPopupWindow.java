/*
 * Shows a popup that loads a category tree from the server, lists the top-level categories (after
 * a local "全部分类" entry) and, for the chosen one, draws each second-level group as a row of
 * selectable child chips. The selection lives in selectCateCode, where a group id stands for all
 * of that group's children and the top-level id stands for "nothing narrower chosen". The
 * constructor inflates the view, seeds state in initData, wires the OK button and then starts the
 * asynchronous getCategoryTree, whose success callback fills the list and redraws the chips
 * through initLayout. On OK the selection is reported through onSuccessListener, in one of two
 * formats depending on currentPosition.
 */
package com.cn.elvilix.module.base.category.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.elvilix.module.base.category.ui.adapter.FirstCategoryRvAdapter;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.sort.SortDataManager;
import com.midarel.model.product.CategoryInfo;
import com.midarel.module.base.R;
import com.midarel.module.base.databinding.ProFragmentSortFabricV2Binding;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SelectNewMaterialCategoryPopupWindow {
    private Context context;
    private List<CategoryInfo> sortList;
    private FirstCategoryRvAdapter adapter;
    private ProFragmentSortFabricV2Binding binding;
    /**
     * Index in sortList of the highlighted top-level item; 0 is the local placeholder, and 1 makes
     * OK take the cateCode/selectStr/statusStr branch.
     */
    private int currentPosition = 0;
    /**
     * Comma-separated category codes; starts as the constructor's preset and is replaced by the
     * clicked item's id on each list click.
     */
    private String currentCateCode = "";
    private PopupWindow popupWindow;
    private onSuccessListener listener;
    /**
     * A LinkedHashMap keeps insertion order, which the OK handler relies on when joining entries
     * and deciding where "or" goes.
     */
    private final Map<String, String> selectMap = new LinkedHashMap();
    /**
     * Codes currently chosen; a group id replaces its children's ids when the whole group is
     * picked.
     */
    private ArrayList<String> selectCateCode;
    private String statusStr = "";
    private String pivds = "";
    /**
     * Running count of checked child chips, adjusted on every chip click and reset when another
     * top-level item is picked.
     */
    private int selectNum;

    public SelectNewMaterialCategoryPopupWindow(Context context, String pivds, String statusStr, String cateCode) {
        this.context = context;
        this.pivds = pivds == null ? "" : pivds;
        this.statusStr = statusStr == null ? "" : statusStr;
        this.currentCateCode = cateCode == null ? "" : cateCode;
        binding = ProFragmentSortFabricV2Binding.inflate(LayoutInflater.from(context));
        // -1 and -2 are the Android MATCH_PARENT and WRAP_CONTENT sizes: full width, height fitted
        // to content.
        popupWindow = new PopupWindow(-1, -2);
        popupWindow.setContentView(binding.getRoot());

        // Must run before getCategoryTree and before any OK click, since it creates sortList,
        // adapter and selectCateCode that both use.
        initData();

        binding.btnOk.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                String cateCode = "";
                String selectStr = "";
                //品类字段
                if (!TextUtils.isEmpty(currentCateCode)) {
                    cateCode += currentCateCode;
                }

                // Drops a leading "004," so "004,004001" becomes "004001"; a bare "004" has no
                // comma and is kept as is.
                if (cateCode.startsWith("004,")) {
                    cateCode = cateCode.substring(4);
                }


                //选择栏目字段
                if (selectMap != null && selectMap.size() > 0) {
                    for (Map.Entry<String, String> entry : selectMap.entrySet()) {
                        // Entries are joined with "," except that a "1002" entry after text
                        // already holding "1001|" is joined with "or"; e.g. {1001:a, 1002:b} gives
                        // "1001|aor1002|b".
                        if (selectStr.length() > 0 && selectStr.contains("1001|") && "1002".equals(entry.getKey())) {
                            selectStr += "or";
                        } else if (selectStr.length() > 0) {
                            selectStr += ",";
                        }
                        if (!TextUtils.isEmpty(entry.getValue())) {
                            selectStr += entry.getKey() + "|" + entry.getValue();
                        }
                    }
                }

                //物料筛选
                if (currentPosition == 1 && listener != null) {
                    if (TextUtils.isEmpty(cateCode)) {
                        cateCode = "004";
                    }
                    listener.onSuccess(cateCode, selectStr, statusStr);
                    return;
                }
                StringBuffer cateCodesBuffer = new StringBuffer();
                // Each code gets a trailing comma: ["004001","004002"] gives "004001,004002,", and
                // an empty list gives "".
                for (int i = 0; i < selectCateCode.size(); i++) {
                    cateCodesBuffer.append(selectCateCode.get(i));
                    cateCodesBuffer.append(",");
                }
                // This branch always sends an empty selectStr and a null statusStr.
                if (listener != null) {
                    Log.d("test", "cateCodesBuffer.toString() = " + cateCodesBuffer.toString());
                    listener.onSuccess(cateCodesBuffer.toString(), "", null);
                }
            }
        });
        getCategoryTree();
    }

    /**
     * Index 0 is a placeholder with an empty id, so server category k later sits at position k+1.
     * Empty pieces of the preset code are dropped, e.g. "004001,,004002" yields two codes.
     */
    public void initData() {
        sortList = new ArrayList<>();
        adapter = new FirstCategoryRvAdapter();
        selectCateCode = new ArrayList<>();
        CategoryInfo allPlaceholder = new CategoryInfo("全部分类", "");
        allPlaceholder.setId("");
        sortList.add(allPlaceholder);

        String[] split = currentCateCode.split(",");
        for (int i = 0; i < split.length; i++) {
            if (!split[i].isEmpty()) {
                selectCateCode.add(split[i]);
            }
        }

    }

    /**
     * 得到品类树
     */
    private void getCategoryTree() {
        // On success the server categories are appended after the placeholder, and the
        // RecyclerView gets its layout manager and adapter only at this point.
        SortDataManager.getInstance().getCategoryTree(context, new ServerResponseListener<List<CategoryInfo>>() {
            @Override
            public void onSuccess(List<CategoryInfo> categories) {
                sortList.addAll(categories);
                adapter.setNewData(sortList);
                binding.rv.setLayoutManager(new LinearLayoutManager(context));
                binding.rv.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        // Clearing selectCateCode first lets initLayout reseed it with the clicked
                        // item's id, so the previous category's choices never carry over.
                        currentPosition = position;
                        SelectNewMaterialCategoryPopupWindow.this.adapter.setSelectItem(position);
                        SelectNewMaterialCategoryPopupWindow.this.adapter.notifyDataSetChanged();
                        selectCateCode.clear();   //清除上一个分类选中的内容
                        selectNum = 0;
                        currentCateCode = SelectNewMaterialCategoryPopupWindow.this.sortList.get(position).getId();
                        initLayout(SelectNewMaterialCategoryPopupWindow.this.sortList.get(position), currentCateCode.split(","), position);
                        binding.sv.scrollTo(0, 0);      //切换品类的时候需要滚动到起始位置
                        // Picking the placeholder notifies the listener at once with all nulls,
                        // without waiting for OK.
                        if (position == 0 && listener != null) {      //全品类
                            listener.onSuccess(null, null, null);
                        }
                    }
                });

                // The first three characters of the preset code are matched against each top-level
                // id, so "004001,004002" selects the item whose id is "004"; the preset must be at
                // least three characters long, and if several ids match, the last one wins.
                if (StringUtil.isNotBlank(currentCateCode)) {
                    for (int j = 0; j < sortList.size(); j++) {
                        if (currentCateCode.substring(0, 3).equals(sortList.get(j).getId())) {
                            initLayout(sortList.get(j), currentCateCode.split(","), j);
                            adapter.setSelectItem(j);
                            currentPosition = j;
                        }
                    }
                } else if (sortList.size() > 1) {
                    // With no preset code, the first server category is selected. If the server
                    // returns no categories, nothing is preselected.
                    currentCateCode = sortList.get(1).getId();
                    initLayout(sortList.get(1), currentCateCode.split(","), 1);
                    adapter.setSelectItem(1);
                    currentPosition = 1;
                }
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onFailed(String errCode, String errMessage) {
                // On failure only the server message is shown; the list keeps just the placeholder
                // and no adapter is set on the RecyclerView.
                ToastUtil.showToast(context, errMessage);
            }

            @Override
            public void onError() {


            }

        });
    }

    /**
     * Clears the previous rows before drawing. The preset ids are only read through contains, so
     * the fixed-size list from Arrays.asList is enough. Seeding an empty selection with the
     * top-level id means OK always has at least one code to send.
     */
    private void initLayout(final CategoryInfo categoryInfo, String[] currentChildCateIds, int position) {
        binding.llCategory.removeAllViews();
        List<String> currentChildCateIdsList = new ArrayList();
        if (currentChildCateIds != null && currentChildCateIds.length > 0) {
            currentChildCateIdsList = Arrays.asList(currentChildCateIds);
        }
        if (selectCateCode.size() == 0) {
            selectCateCode.add(categoryInfo.getId());
        }

        if (position == 1) {
            materialModel(currentChildCateIdsList);
        } else {
            otherModel(categoryInfo, currentChildCateIdsList);
        }
    }

    /**
     * For each second-level group, builds a row whose chip 0 is "全部" followed by one chip per
     * child; checked chips come from the preset ids, and each checked child adds one to selectNum.
     */
    private void otherModel(CategoryInfo categoryInfo, List<String> currentChildCateIdsList) {
        ArrayList<CategoryInfo> groups = categoryInfo.getList();
        //绘制二级分类的内容
        for (int j = 0, len = groups.size(); j < len; j++) {
            final CategoryInfo info = groups.get(j);
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.base_view_pro_category_layout, null);
            ((TextView) linearLayout.findViewById(R.id.txt_title)).setText(info.getName());
            final ProMultipleTextViewGroup group = linearLayout.findViewById(R.id.mg_category);
            final ArrayList<CategoryInfo> childrens = info.getList();
            final ArrayList<String> wholeTextList = new ArrayList<>();
            final ArrayList<String> checkedtextList = new ArrayList<>();
            //线初始化自己的内容
            wholeTextList.add("全部");
            // A preset group id means the whole group, so every child chip and "全部" start checked.
            if (currentChildCateIdsList.contains(info.getId())) {
                checkedtextList.add("全部");
                //把所有的子分类置为已选中的状态
                for (CategoryInfo child : childrens) {
                    wholeTextList.add(child.getName());
                    checkedtextList.add(child.getName());
                    selectNum++;
                }
            } else {
                for (CategoryInfo child : childrens) {
                    wholeTextList.add(child.getName());
                    if (currentChildCateIdsList.contains(child.getId())) {
                        checkedtextList.add(child.getName());
                        selectNum++;
                    }
                }
            }
            //设置点击事件
            group.setOnMultipleTVItemClickListener(new ProMultipleTextViewGroup.OnMultipleTVItemClickListener() {
                @Override
                public void onMultipleTVItemClick(View view, int position) {
                    //如果点击的是选中的
                    if (view.isSelected()) {
                        //如果是全部
                        if (position == 0) {
                            //如果已经选中了，则把自己选中，其他的分类取消选中
                            group.setTextAllSellect(true);
                            // Selecting "全部" collapses the group: child ids are removed and the
                            // group id added. E.g. with child A of A, B, C chosen, selectNum goes
                            // 1, then 0, then 3.
                            for (int q = 0; q < childrens.size(); q++) {
                                if (selectCateCode.contains(childrens.get(q).getId())) {
                                    selectCateCode.remove(childrens.get(q).getId());
                                    selectNum--;
                                }
                            }
                            selectCateCode.add(info.getId());
                            selectNum += childrens.size();
                        } else {//非全部
                            //加入到列表中
                            selectCateCode.add(childrens.get(position - 1).getId());
                            selectNum++;
                            //如果所有都勾选了，则置全部勾选
                            int number = 0;
                            for (int index = 0; index < childrens.size(); index++) {
                                if (selectCateCode.contains(childrens.get(index).getId())) {
                                    number++;
                                }
                            }
                            if (number == childrens.size()) {
                                group.getChildAt(0).setSelected(true);
                                for (int q = 0; q < childrens.size(); q++) {
                                    selectCateCode.remove(childrens.get(q).getId());
                                }
                                selectCateCode.add(info.getId());
                            }
                        }
                        // Once anything inside a group is chosen, the top-level id no longer
                        // stands for the selection.
                        selectCateCode.remove(categoryInfo.getId());        //添加分类的时候 移除品类
                    } else {  //点击的是没选中的
                        //如果点击的是全部
                        if (position == 0) {//如果是全部
                            //把全部修改为未选中
                            group.setTextAllSellect(false);
                            selectNum -= childrens.size();
                        } else {//非全部
                            //把全部删除然后把其他分类加进来
                            if (selectCateCode.contains(info.getId())) {
                                for (int k = 0; k < childrens.size(); k++) {
                                    selectCateCode.add(childrens.get(k).getId());
                                }
                            }
                            //把自己移除选中列表

                            selectNum--;
                            selectCateCode.remove(childrens.get(position - 1).getId());
                            //把自己删除后，就把全部设置为未选中
                            group.getChildAt(0).setSelected(false);
                        }
                        //将当前分类移除 如果已经移除完 则添加父分类
                        selectCateCode.remove(info.getId());
                        // If the deselection empties the list, the top-level id is put back,
                        // keeping the selection from going empty.
                        if (selectCateCode.size() == 0) {
                            selectCateCode.add(categoryInfo.getId());
                        }
                    }
                }
            });

            group.setTextViews(wholeTextList, checkedtextList);
            binding.llCategory.addView(linearLayout);
        }
    }

    public void materialModel(List<String> currentChildCateIdsList) {
    }

    public interface OnAddCategoryListener {
        void onResponse(ArrayList<String> ids, ArrayList<String> names);
    }

    /**
     * Receives either the filter triple (cateCode, selectStr, statusStr), a comma-terminated code
     * list with "" and null, or all nulls when the placeholder is picked.
     */
    public interface onSuccessListener {
        void onSuccess(String cateCode, String selectStr, String statusStr);
    }

    public void setListener(onSuccessListener listener) {
        this.listener = listener;
    }

    /**
     * The content view is already set; the caller decides where and when to show the window.
     */
    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    private void addSelectMap(Map.Entry<String, Map<String, String>> entry, String select) {
    }
}
