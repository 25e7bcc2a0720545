/*
 * Builds a popup for choosing product categories and the filters under them. The constructor loads
 * a category tree through SortDataManager; the first-level categories appear in a list, and the
 * groups for the picked one are built into llCategory. The first category (position 0) shows
 * attribute groups taken from ProductAttrs; any other category shows its subcategory groups. Taps
 * on groups update shared fields: currentCateCode, statusStr, selectMap, selectCateCode and
 * selectNum. The OK button reads those fields to build a result for the listener. Call setListener
 * before the user taps OK.
 */
package com.cn.elvilix.module.base.category.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.elvilix.module.base.category.data.CateGory;
import com.cn.elvilix.module.base.category.data.ProductAttrs;
import com.cn.elvilix.module.base.category.ui.adapter.FirstCategoryRvAdapter;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.sort.SortDataManager;
import com.midarel.model.product.CategoryInfo;
import com.midarel.module.base.R;
import com.midarel.module.base.databinding.BaseViewProCategoryLayoutV2Binding;
import com.midarel.module.base.databinding.BaseViewProCategoryTextLayoutV2Binding;
import com.midarel.module.base.databinding.ProFragmentSortFabricV2Binding;
import com.midarel.uilib.util.UIUtil;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the binding and the PopupWindow; this class never shows or dismisses the popup itself, so
 * callers reach it through getPopupWindow.
 */
public class SelectNewMaterialCategoryPopupWindowV2 {

    /**
     * Used views: rl is the rounded root, rv lists first-level categories, llCategory holds the
     * generated groups, sv scrolls them and btnOk submits.
     */
    private ProFragmentSortFabricV2Binding binding;
    private PopupWindow popupWindow;
    /**
     * Stays null until setListener is called. If it is null when OK is tapped, the result string
     * is still built and then dropped.
     */
    private onSuccessListener listener;

    private FirstCategoryRvAdapter adapter;

    /**
     * Filled once from the tree response. Its indices match the adapter positions used by
     * currentPosition.
     */
    private List<CategoryInfo> sortList;
    private Context context;

    /**
     * Index of the selected first-level category. The value 0 switches both the layout and the OK
     * result to attribute mode.
     */
    private int currentPosition = 0;
    /**
     * Comma-separated codes. In attribute mode it starts with the first-level id, and each chosen
     * raw-material id is appended after it, e.g. 004 then picking 12 gives "004,12".
     */
    private String currentCateCode = "";


    /**
     * Maps an attribute id to a semicolon-joined list of option ids. Insertion order is kept so
     * that the OK string lists keys in the order they were first added, which the "or" joining
     * rule depends on.
     */
    private final Map<String, String> selectMap = new LinkedHashMap<>();
    /**
     * Codes returned for non-first categories. Whenever it becomes empty during layout or a
     * deselect, it is refilled with the first-level id.
     */
    private ArrayList<String> selectCateCode;
    /**
     * Running count of chosen options across groups; reset to 0 on every first-level tap.
     */
    private int selectNum;
    /**
     * Id of the single chosen goods-status option; an empty string means none is chosen.
     */
    private String statusStr = "";
    /**
     * Preselected attribute ids. An option counts as preselected when this string contains "|id"
     * or ";id".
     */
    private String pivds = "";
    /**
     * 每行分类个数
     */
    private int count = 3;

    public interface OnAddCategoryListener {
        void onResponse(ArrayList<String> cateCodes, ArrayList<String> cateNames);
    }

    /**
     * Null strings become "" before initData runs, because initData splits currentCateCode and the
     * later contains checks expect non-null text. getCategoryTree comes last, and its callback
     * arrives later, so the groups are built asynchronously after the constructor returns.
     */
    public SelectNewMaterialCategoryPopupWindowV2(Context context, int screenWidth, int screenHeight, String pivds, String statusStr, String currentCategoryCode, int columnCount) {
        this.count = columnCount;
        this.context = context;
        this.pivds =pivds == null ? "" : pivds;
        this.statusStr =statusStr == null ? "" : statusStr ;
        this.currentCateCode =currentCategoryCode == null ? "" : currentCategoryCode ;
        binding = ProFragmentSortFabricV2Binding.inflate(LayoutInflater.from(context));
        // The popup takes the given pixel size as is; the content is the inflated binding root.
        popupWindow = new PopupWindow(screenWidth, screenHeight);
        popupWindow.setContentView(binding.getRoot());
        binding.rl.setBackgroundResource(R.drawable.shape_bg_ffffff_cn_12);
        initData();

        binding.btnOk.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                // Works on a copy so that the stripping below never changes the stored
                // currentCateCode.
                String currentCode = "";
                if (!TextUtils.isEmpty(currentCateCode)) {
                    currentCode = ""+currentCateCode;
                }

                // Drops the leading first-level code so that only material ids remain, e.g.
                // "004,12,34" becomes "12,34".
                if (currentCode.startsWith("004,")) {
                    currentCode= currentCode.substring(4);
                }

                // Joins the non-empty selectMap entries as key|value. A 1002 entry that follows
                // text containing "1001|" is joined with "or"; every other pair is joined with
                // ",". Example: {1001:"5;6", 1002:"7"} gives "1001|5;6or1002|7", and {20:"3",
                // 21:"4"} gives "20|3,21|4".
                String attrs="";
                if (selectMap != null&&selectMap.size()>0) {
                    Set<Map.Entry<String,String>> entry = selectMap.entrySet();
                    for (Map.Entry<String, String> entry1 : entry) {
                        if (TextUtils.isEmpty(entry1.getValue())) {
                            continue;
                        }

                        if (attrs.length() > 0 && attrs.contains("1001|") && "1002".equals(entry1.getKey())) {
                            attrs += "or";
                        }
                        else if (attrs.length() > 0) {
                            attrs += ",";
                        }
                        if (!TextUtils.isEmpty(entry1.getValue())) {
                            attrs += entry1.getKey() + "|" + entry1.getValue();
                        }
                    }
                }

                // 第一个分类返回原料、属性和货物状态，其他分类返回选中的分类编码
                if (currentPosition ==0 && listener != null) {
                    // When no material ids remain, "004" is sent instead of an empty code. A bare
                    // "004" without a comma also passes through the strip above unchanged.
                    if (TextUtils.isEmpty(currentCode)) {
                        currentCode = "004";
                    }

                    listener.onSuccess(currentCode, attrs, statusStr);
                }
                else {
                    // Joins the selected codes with commas, e.g. [21, 23] gives "21,23". For these
                    // categories the attribute string is empty and the status is null.
                    StringBuffer cateCodesBuffer = new StringBuffer();
                    for (int i = 0; i < selectCateCode.size(); i++) {
                        cateCodesBuffer.append(selectCateCode.get(i));
                        if(i < selectCateCode.size()-1){
                            cateCodesBuffer.append(",");
                        }
                    }

                    if(listener!=null){
                        Log.d("test", "cateCodesBuffer.toString() = " + cateCodesBuffer.toString());
                        listener.onSuccess(cateCodesBuffer.toString(),"",null);
                    }
                }

            }
        });

        getCategoryTree();
    }



    /**
     * Starts with empty lists and a fresh adapter. Empty pieces from the split are skipped, so ""
     * yields an empty list and "11,,12" yields [11, 12].
     */
    public void initData() {
        sortList = new ArrayList<>();
        adapter = new FirstCategoryRvAdapter();

        selectCateCode = new ArrayList<>();
        String[] cateCodes = currentCateCode.split(",");
        for (int i = 0; i < cateCodes.length; i++) {
            if(!cateCodes[i].isEmpty()){
                selectCateCode.add(cateCodes[i]);
            }
        }
    }


    /**
     * Replaces the rounded white background that the constructor set on rl.
     */
    public void setBg(int bg) {
        binding.rl.setBackgroundResource(bg);
    }

    /**
     * Fetches the tree asynchronously. On success it fills the list, wires the click handler and
     * picks the first-level category to show first. A failure shows the server message in a toast;
     * onError does nothing.
     */
    private void getCategoryTree() {
        SortDataManager.getInstance().getCategoryTree(context, new ServerResponseListener<List<CategoryInfo>>() {
            @Override
            public void onSuccess(List<CategoryInfo> productInfoList) {
                // Appends rather than replaces. This relies on the method being called only once,
                // from the constructor.
                sortList.addAll(productInfoList);
                adapter.setNewData(sortList);
                binding.rv.setLayoutManager(new LinearLayoutManager(context));
                binding.rv.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                        // All selection state is reset before rebuilding, so choices do not carry
                        // over between first-level categories. statusStr is not reset here.
                        currentPosition = position;
                        adapter.setSelectItem(position);
                        adapter.notifyDataSetChanged();
                        selectCateCode.clear();
                        selectMap.clear();
                        selectNum = 0;

                        // The code string restarts as just the clicked first-level id. initLayout
                        // then puts that id into the cleared selectCateCode.
                        currentCateCode = sortList.get(position).getId();
                        initLayout(sortList.get(position), currentCateCode.split(","), position);
                        // Scrolls back to the top so the new groups start at their first row.
                        binding.sv.scrollTo(0, 0);
                    }
                });
                // Matches the first three characters of the code against each first-level id, e.g.
                // "004,12" selects the item whose id is "004". Each match rebuilds the layout, so
                // the last matching item wins.
                if (StringUtil.isNotBlank(currentCateCode)) {
                    for (int i = 0; i < sortList.size(); i++) {
                        if ((currentCateCode.substring(0, 3).equals(sortList.get(i).getId()))) {
                            initLayout(sortList.get(i), currentCateCode.split(","), i);
                            adapter.setSelectItem(i);
                            currentPosition = i;
                        }
                    }
                }
                else if (!sortList.isEmpty()) {
                    //默认选择第一个分类
                    currentCateCode = sortList.get(0).getId();
                    initLayout(sortList.get(0), currentCateCode.split(","), 0);
                    adapter.setSelectItem(0);
                    currentPosition = 0;
                }


                // Redraws the list so the highlight set by setSelectItem is shown.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String errcode, String msg) {
                ToastUtil.showToast(context, msg);
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Clears the earlier groups and turns the code array into a list for contains lookups. It
     * seeds selectCateCode with the first-level id if the list is empty, then builds attribute
     * groups for position 0 or subcategory groups otherwise.
     */
    private void initLayout(CategoryInfo categoryInfo, String[] cateCodeArr, int position) {
        binding.llCategory.removeAllViews();
        List<String> list = new ArrayList<>();

        if (cateCodeArr != null && cateCodeArr.length > 0) {
            list = Arrays.asList(cateCodeArr);
        }


        if (selectCateCode.size() == 0) {
            selectCateCode.add(categoryInfo.getId());
        }
        if (position == 0) {
            materialModel(list);
        }
        else {
            otherModel(categoryInfo, list);
        }

    }

    /**
     * Adds one group per child of the category. Each group's labels are "全部" (all) followed by its
     * children's names, so label position p (for p > 0) maps to childrens.get(p - 1). If the group
     * id is among the codes, every label is preselected; otherwise only children whose ids are
     * listed are preselected.
     */
    private void otherModel(final CategoryInfo categoryInfo, List<String> cateCodeList) {
        ArrayList<CategoryInfo> list = categoryInfo.getList();
        for (int i = 0, xx = list.size(); i < xx; i++) {
            final CategoryInfo info = list.get(i);
            final BaseViewProCategoryTextLayoutV2Binding categoryLayoutV2Binding = BaseViewProCategoryTextLayoutV2Binding.inflate(LayoutInflater.from(context));
            categoryLayoutV2Binding.mgCategory.setCount(count);
            final ArrayList<CategoryInfo> childrens = info.getList();
            categoryLayoutV2Binding.txtTitle.setText(info.getName());
            final ArrayList<String> listName = new ArrayList<>();
            final ArrayList<String> selectCateName = new ArrayList<>();
            listName.add("全部");
            if (cateCodeList.contains(info.getId())) {
                selectCateName.add("全部");
                for (CategoryInfo chilldObj : childrens) {
                    listName.add(chilldObj.getName());
                    selectCateName.add(chilldObj.getName());
                    selectNum++;
                }
            }
            else {
                for (CategoryInfo childd : childrens) {
                    listName.add(childd.getName());
                    if (cateCodeList.contains(childd.getId())) {
                        selectCateName.add(childd.getName());
                        selectNum++;
                    }
                }
            }

            // The more icon appears once the labels exceed two rows, e.g. 7 labels with count 3.
            // In that case the group starts collapsed to qb_px_110 (set below).
            categoryLayoutV2Binding.ivMore.setVisibility(listName.size() > (count * 2) ? View.VISIBLE : View.GONE);
            categoryLayoutV2Binding.ivMore.setOnClickListener(new OnMultiClickListener(100) {
                @Override
                public void onMultiClick(View v) {
                    if (listName.size() < count * 2) {
                        return;
                    }
                    // Flips the icon state and switches the grid between the collapsed fixed
                    // height and wrap-content.
                    categoryLayoutV2Binding.ivMore.setSelected(!categoryLayoutV2Binding.ivMore.isSelected());

                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) categoryLayoutV2Binding.mgCategory.getLayoutParams();
                    if (categoryLayoutV2Binding.mgCategory.isShowAll()) {
                        layoutParams.height = UIUtil.getPxSize(context, R.dimen.qb_px_110);
                        categoryLayoutV2Binding.mgCategory.setShowAll(false);
                    }
                    else {
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        categoryLayoutV2Binding.mgCategory.setShowAll(true);
                    }

                    categoryLayoutV2Binding.mgCategory.setLayoutParams(layoutParams);
                }
            });

            if (listName.size() > count * 2) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) categoryLayoutV2Binding.mgCategory.getLayoutParams();
                layoutParams.height = UIUtil.getPxSize(context, R.dimen.qb_px_110);
                categoryLayoutV2Binding.mgCategory.setLayoutParams(layoutParams);
            }


            // A selected view is treated as a choice just made, and an unselected one as a choice
            // just undone.
            categoryLayoutV2Binding.mgCategory.setOnMultipleTVItemClickListener(new ProMultipleGroup.OnMultipleTVItemClickListener() {
                @Override
                public void onMultipleTVItemClick(View view, int position) {

                    if (view.isSelected()) {
                        // Choosing "全部" removes any single child codes of this group and stores
                        // the group id in their place.
                        if (position == 0) {
                            categoryLayoutV2Binding.mgCategory.setTextAllSellect(true);
                            for (int j = 0; j < childrens.size(); j++) {
                                if (selectCateCode.contains(childrens.get(j).getId())) {
                                    selectCateCode.remove(childrens.get(j).getId());
                                    selectNum--;
                                }
                            }

                            selectCateCode.add(info.getId());
                            selectNum = selectNum + childrens.size();
                        }
                        else {
                            // Adds the child's code. Once every child is chosen, they collapse
                            // into the group id and the "全部" label is lit. E.g. for group 20 with
                            // children 21 and 22, picking 21 then 22 leaves [20], not [21, 22].
                            selectCateCode.add(childrens.get(position - 1).getId());
                            selectNum++;
                            int isAllCheckedCount = 0;
                            // 如果选择一级下所有子分类，自动选中顶级
                            for (int j = 0; j < childrens.size(); j++) {
                                if (selectCateCode.contains(childrens.get(j).getId())) {
                                    isAllCheckedCount++;
                                }
                            }

                            if (isAllCheckedCount == childrens.size()) {
                                categoryLayoutV2Binding.mgCategory.getChildAt(0).setSelected(true);

                                for (int j = 0; j < childrens.size(); j++) {
                                    selectCateCode.remove(childrens.get(j).getId());

                                }
                                selectCateCode.add(info.getId());
                            }
                        }

                        // Drops the first-level placeholder now that a real choice exists.
                        selectCateCode.remove(categoryInfo.getId());
                    }
                    else {
                        // The group id itself is removed further down, after the branch.
                        if (position == 0) {
                            categoryLayoutV2Binding.mgCategory.setTextAllSellect(false);
                            selectNum = selectNum - childrens.size();
                        }
                        else {
                            // If the whole group was held as its id, the group is first expanded
                            // into its children, then the clicked child is removed. E.g. [20] with
                            // children 21, 22 and 23, after unselecting 22, ends as [21, 23] once
                            // the group id is removed below.
                            if (selectCateCode.contains(info.getId())) {
                                for (int j = 0; j < childrens.size(); j++) {
                                    selectCateCode.add(childrens.get(j).getId());
                                }
                            }
                            selectNum--;
                            selectCateCode.remove(childrens.get(position - 1).getId());
                            categoryLayoutV2Binding.mgCategory.getChildAt(0).setSelected(false);
                        }

                        selectCateCode.remove(info.getId());
                        // Falls back to the first-level id so that OK still sends a code.
                        if (selectCateCode.size() == 0) {
                            selectCateCode.add(categoryInfo.getId());
                        }
                    }
                }
            });
            categoryLayoutV2Binding.mgCategory.setViews(listName, selectCateName, 2);
            binding.llCategory.addView(categoryLayoutV2Binding.getRoot());

        }
    }

    /**
     * Builds one group per attribute name in ProductAttrs.getAllAttrs(). Each group maps option
     * labels to CateGory values. "原料" (raw material) choices go into currentCateCode, the single
     * "货物状态" (goods status) choice goes into statusStr, and all other groups go into selectMap.
     */
    public void materialModel(List<String> lists) {

        Set<Map.Entry<String,Map<String,CateGory>>> entrySet= ProductAttrs.getAllAttrs().entrySet();

        for (final Map.Entry<String,Map<String,CateGory>> entry : entrySet) {

            final BaseViewProCategoryLayoutV2Binding categoryLayoutV2Binding = BaseViewProCategoryLayoutV2Binding.inflate(LayoutInflater.from(context));
            categoryLayoutV2Binding.txtTitle.setText(entry.getKey());
            final ArrayList<CateGory> selectOption = new ArrayList<>();
            final ArrayList<CateGory> options = new ArrayList<>();
            categoryLayoutV2Binding.mgCategory.setCount(count);


            Set<Map.Entry<String,CateGory>> oEntrySet =entry.getValue().entrySet();
            for (final Map.Entry<String,CateGory> option : oEntrySet) {
                options.add(option.getValue());

                if ("原料".equals(entry.getKey())) {
                    // Preselects a raw material when its id appears anywhere in the incoming code
                    // string.
                    if (currentCateCode.contains(option.getValue().getId())) {
                        selectOption.add(option.getValue());
                        selectNum++;
                    }
                }
                else if ("货物状态".equals(entry.getKey())) {
                    // Status is single-valued, so only an exact id match is preselected.
                    if (!TextUtils.isEmpty(statusStr) && statusStr.equals(option.getValue().getId())) {
                        selectOption.add(option.getValue());
                        selectNum++;
                    }
                }
                else {
                    if (pivds.contains("|"+option.getValue().getId()) ||pivds.contains(";"+option.getValue().getId())) {
                        selectOption.add(option.getValue());
                        // Preselected attributes are also written into selectMap, so OK returns
                        // them without a new tap.
                        addSelectMap(entry, option.getValue().getId());
                        selectNum++;
                    }
                }
            }


            categoryLayoutV2Binding.mgCategory.setType(2);

            // The more icon is hidden only when there are fewer than two rows of options.
            categoryLayoutV2Binding.ivMore.setVisibility(options.size() < count * 2 ? View.GONE : View.VISIBLE);
            categoryLayoutV2Binding.ivMore.setOnClickListener(new OnMultiClickListener(100) {
                @Override
                public void onMultiClick(View v) {
                    if (options.size() < count * 2) {
                        return;
                    }
                    categoryLayoutV2Binding.ivMore.setSelected(!categoryLayoutV2Binding.ivMore.isSelected());

                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) categoryLayoutV2Binding.mgCategory.getLayoutParams();
                    // The collapsed height depends on the group type: qb_px_150 for type 1,
                    // qb_px_110 otherwise.
                    if (categoryLayoutV2Binding.mgCategory.isShowAll()) {
                        if (categoryLayoutV2Binding.mgCategory.getType() == 1) {
                            layoutParams.height = UIUtil.getPxSize(context, R.dimen.qb_px_150);
                        }
                        else {
                            layoutParams.height = UIUtil.getPxSize(context, R.dimen.qb_px_110);
                        }

                        categoryLayoutV2Binding.mgCategory.setShowAll(false);
                    }
                    else {
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        categoryLayoutV2Binding.mgCategory.setShowAll(true);
                    }

                    categoryLayoutV2Binding.mgCategory.setLayoutParams(layoutParams);
                }
            });
            if (options.size() > count * 2) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) categoryLayoutV2Binding.mgCategory.getLayoutParams();
                if (categoryLayoutV2Binding.mgCategory.getType() == 1) {
                    layoutParams.height = UIUtil.getPxSize(context, R.dimen.qb_px_150);
                }
                else {
                    layoutParams.height = UIUtil.getPxSize(context, R.dimen.qb_px_110);
                }

                categoryLayoutV2Binding.mgCategory.setLayoutParams(layoutParams);
            }
            categoryLayoutV2Binding.mgCategory.setOnMultipleTVItemClickListener(new ProMultipleGroup.OnMultipleTVItemClickListener() {
                @Override
                public void onMultipleTVItemClick(View view, int position) {
                    // Finds the tapped option by its visible label. Labels are the keys of the
                    // attribute's map, so each label identifies one option.
                    String name = ((TextView) view.findViewById(R.id.tv)).getText().toString();
                    String afTextId =  entry.getValue().get(name).getId();
                    if ("原料".equals(entry.getKey())) {
                        if (view.isSelected()) {
                            // Appends the material id after a comma, e.g. "004" plus 12 gives
                            // "004,12".
                            if (!TextUtils.isEmpty(currentCateCode)) {
                                currentCateCode = currentCateCode + ",";
                            }
                            currentCateCode = currentCateCode + afTextId;
                        }
                        else {
                            // 取消选中
                            // 如果选中的原料顺序在中间 replace 避免id 错乱
                            if ((currentCateCode + ",").contains("," + afTextId + ",")) {
                                // The patterns are tried in this order: ",id" covers middle and
                                // last entries, "id," the first entry, and the bare id a lone
                                // entry. Removing 34 from "12,34,56" gives "12,56". Only whole
                                // codes match, so 34 leaves "12,345" as it is.
                                currentCateCode = currentCateCode.replaceAll("," + afTextId + "(?=,|$)", "");
                            }
                            else if (currentCateCode.startsWith(afTextId + ",")) {
                                // Removes a leading id together with its comma, e.g. removing 12
                                // from "12,34" leaves "34".
                                currentCateCode = currentCateCode.substring(afTextId.length() + 1);
                            }
                            else if (currentCateCode.equals(afTextId)) {
                                // A lone id empties the code string; the OK button then falls back
                                // to "004".
                                currentCateCode = "";
                            }
                        }
                    }
                    else if ("货物状态".equals(entry.getKey())) {
                        if (view.isSelected()) {
                            // Choosing a status replaces the earlier one; deselecting clears it.
                            statusStr = afTextId;
                        }
                        else {
                            statusStr = "";
                        }
                    }
                    else {
                        if (view.isSelected()) {
                            addSelectMap(entry, afTextId);
                            selectNum++;
                        }
                        else {
                            // An attribute name can map to several comma-separated attribute ids.
                            // The option is removed from each of their semicolon lists.
                            String selectId = ProductAttrs.getAttrShellFabric().get(entry.getKey()).getId();
                            if (selectId.contains(",")) {
                                // 一个属性对应多个属性 id，逐个移除
                                String[] selectIdLists = selectId.split(",");

                                for (String selectIdList : selectIdLists) {
                                    // Uses the same three-step removal as the materials, but with
                                    // ";" as the separator. E.g. "5;6;7" loses 6 to give "5;7",
                                    // and loses 5 to give "6;7". Any other case, including a lone
                                    // id, sets the entry to "", which the OK loop then skips.
                                    if ((selectMap.get(selectIdList) + ";").contains(";" + afTextId + ";")) {
                                        selectMap.put(selectIdList, selectMap.get(selectIdList).replaceAll(";" + afTextId + "(?=;|$)", ""));

                                    }
                                    else if (selectMap.get(selectIdList).startsWith(afTextId + ";")) {
                                        selectMap.put(selectIdList, selectMap.get(selectIdList).substring(afTextId.length() + 1));
                                    }
                                    else {
                                        selectMap.put(selectIdList, "");
                                    }

                                }
                            }
                            else {
                                // Single-id form of the removal above, with the same results.
                                if ((selectMap.get(selectId) + ";").contains(";" + afTextId + ";")) {
                                    selectMap.put(selectId, selectMap.get(selectId).replaceAll(";" + afTextId + "(?=;|$)", ""));

                                }
                                else if (selectMap.get(selectId).startsWith(afTextId + ";")) {
                                    selectMap.put(selectId, selectMap.get(selectId).substring(afTextId.length() + 1));
                                }
                                else {
                                    selectMap.put(selectId, "");
                                }

                            }
                            selectNum--;
                        }
                    }
                }
            });
            // The status group is laid out with type 1 and all other groups with type 2.
            if ("货物状态".equals(entry.getKey())) {
                categoryLayoutV2Binding.mgCategory.setViews(options, selectOption, 1);
            }
            else {
                categoryLayoutV2Binding.mgCategory.setViews(options, selectOption, 2);
            }


            binding.llCategory.addView(categoryLayoutV2Binding.getRoot());

        }
    }

    /**
     * Appends the option id to the attribute id's list, joined with ";", e.g. "5" becomes "5;7".
     * For a name that maps to "a,b", the id is recorded under both a and b. Any other number of
     * comma-separated ids records nothing.
     */
    private void addSelectMap(Map.Entry<String, Map<String, CateGory>> entry, String id) {
        String selectId = ProductAttrs.getAttrShellFabric().get(entry.getKey()).getId();
        // 一个属性对应两个属性 id 时，两个都记录
        if (selectId.contains(",")) {
            String[] selectIds = selectId.split(",");
            if (selectIds.length != 2) {
                return;
            }
            for (String selectId1 : selectIds) {
                if (selectMap.containsKey(selectId1) && !TextUtils.isEmpty(selectMap.get(selectId1))) {
                    selectMap.put(selectId1, selectMap.get(selectId1) + ";" + id);
                }
                else {
                    selectMap.put(selectId1, id);
                }
            }
        }
        else {
            if (selectMap.containsKey(selectId) && !TextUtils.isEmpty(selectMap.get(selectId))) {
                selectMap.put(selectId, selectMap.get(selectId) + ";" + id);
            }
            else {
                selectMap.put(selectId, id);
            }
        }


    }


    /**
     * Needs to be set before OK is tapped for the result to reach the caller.
     */
    public void setListener(onSuccessListener listener) {
        this.listener = listener;
    }

    /**
     * categoryCode is the material ids or the joined category codes. attrStr is empty, and status
     * is null, for non-first categories.
     */
    public interface onSuccessListener {
        void onSuccess(String categoryCode, String attrStr, String status);
    }

    /**
     * Callers show and dismiss this window themselves.
     */
    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * Dims the whole host window by changing its alpha. The context must be an Activity, or the
     * cast fails.
     */
    public void setAlpha(float alpha) {
        WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
        params.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(params);
    }


    /**
     * Root layout whose background setBg replaces.
     */
    public RelativeLayout getRootView() {
        return binding.rl;
    }
}
