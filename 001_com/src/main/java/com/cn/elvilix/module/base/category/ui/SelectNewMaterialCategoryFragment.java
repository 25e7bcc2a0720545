/*
 * Drives a category filter screen: a list of top-level categories on the left and, for the chosen
 * one, a panel of option groups that can be ticked. initData reads the preselected codes from the
 * arguments, and initBaseUI wires the OK button and then fetches the category tree. The fetch
 * callback fills the list and opens an initial category through initLayout. initLayout rebuilds
 * the panel from ProductAttrs attribute groups for the first fetched category, and from the
 * category's child tree for the others. Click handlers and the OK button share currentCateCode,
 * selectCateCode, selectMap, statusStr and currentPosition, and the OK button reports the result
 * to onSuccessListener.
 */
package com.cn.elvilix.module.base.category.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.elvilix.module.base.category.ui.adapter.FirstCategoryRvAdapter;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.sort.SortDataManager;
import com.midarel.model.product.CategoryInfo;
import com.midarel.module.base.R;
import com.midarel.module.base.databinding.ProFragmentSortFabricV2Binding;
import com.midarel.pro.ui.search.ProductAttrs;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Panel contents come either from the attribute groups (materialModel) or from the category's
 * children (otherModel), and each mode keeps its picks in different fields.
 */
public class SelectNewMaterialCategoryFragment extends BaseViewBindingFragment<ProFragmentSortFabricV2Binding> {

    /**
     * Index into sortList of the highlighted row. 0 is the local "全部分类" row and 1 is the first
     * fetched category, the only row that shows the attribute panel and the only one for which the
     * OK button reports attributes.
     */
    private int currentPosition = 0;
    /**
     * Index 0 is always the local header row, and fetched categories follow it, so adapter
     * positions and sortList indexes match.
     */
    private List<CategoryInfo> sortList;
    private FirstCategoryRvAdapter adapter;
    /**
     * Comma-joined codes. In attribute mode it holds the picked "原料" ids; a row click resets it to
     * that row's id.
     */
    private String currentCateCode = "";

    private onSuccessListener listener;

    /**
     * Codes ticked in child-tree mode. When nothing is ticked, it holds the top category's id as a
     * default.
     */
    private ArrayList<String> selectCateCode;

    /**
     * Running count of ticked options, raised on each pick and lowered on each unpick.
     */
    private int selectNum;
    /**
     * 所有选中的 属性值
     */
    private final Map<String, String> selectMap = new LinkedHashMap<>();

    //库存状态
    private String statusStr = "";

    /**
     * The incoming attribute string, used only to decide which attribute options start out ticked.
     */
    private String pivds = "";

    public SelectNewMaterialCategoryFragment() {
        // Required empty public constructor
    }

    /**
     * Seeds the list with the header row and parses the arguments. Empty pieces of "cateCodes" are
     * dropped, so ",004" gives just [004].
     */
    @Override
    public void initData() {
        sortList = new ArrayList<>();
        adapter = new FirstCategoryRvAdapter();
        selectCateCode = new ArrayList<>();
        // The header row has an empty id, which the click handler later copies into
        // currentCateCode.
        CategoryInfo categoryInfo = new CategoryInfo("全部分类", "");
        categoryInfo.setId("");
        sortList.add(categoryInfo);

        if (getArguments() != null) {
            currentCateCode = getArguments().getString("cateCodes", "");
            String[] cateCodes = currentCateCode.split(",");
            for (int i = 0; i < cateCodes.length; i++) {
                if (!cateCodes[i].isEmpty())
                    selectCateCode.add(cateCodes[i]);
            }

            pivds = getArguments().getString("pivs", "");
            statusStr = getArguments().getString("productStatusQuo", "");
        }
    }

    @Override
    public void initBaseUI() {
        // Builds the result from the current mode's state when OK is pressed.
        binding.btnOk.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                String cateCode = "";
                if (!TextUtils.isEmpty(currentCateCode)) {
                    cateCode += currentCateCode;
                }

                // A leading "004," is cut off, e.g. "004,12,13" becomes "12,13". A bare "004" has
                // no comma and is kept.
                if (cateCode.startsWith("004,")) {
                    cateCode = cateCode.substring(4);
                }

                // Empty values are skipped and entries are joined with ",", except that a "1002"
                // entry after a "1001|" entry is joined with "or". E.g. {1001:"5;7", 1002:"9"}
                // gives "1001|5;7or1002|9".
                String pivs = "";
                if (selectMap != null && selectMap.size() > 0) {
                    for (Map.Entry<String, String> d : selectMap.entrySet()) {
                        if (TextUtils.isEmpty(d.getValue())) {
                            continue;
                        }
                        if (pivs.length() > 0 && pivs.contains("1001|") && "1002".equals(d.getKey())) {
                            pivs += "or";
                        } else if (pivs.length() > 0) {
                            pivs += ",";
                        }
                        //判断是否有属性选中
                        if (!TextUtils.isEmpty(d.getValue())) {
                            pivs += d.getKey() + "|" + d.getValue();
                        }
                    }
                }
                // Attribute mode falls back to "004" when no material is picked. Otherwise each
                // code in selectCateCode is followed by a comma, e.g. [12, 13] gives "12,13,",
                // with empty pivs and a null status.
                if (currentPosition == 1 && listener != null) {
                    cateCode = TextUtils.isEmpty(cateCode) ? "004" : cateCode;
                    listener.onSuccess(cateCode, pivs, statusStr);
                } else {
                    StringBuffer strInt = new StringBuffer();
                    for (int i = 0; i < selectCateCode.size(); i++) {
                        strInt.append(selectCateCode.get(i));
                        strInt.append(",");
                    }

                    if (listener != null) {
                        listener.onSuccess(strInt.toString(), "", null);
                    }
                }
            }
        });

        // Runs after the button is wired. The panel stays empty until the fetch succeeds.
        getCategoryTree();
    }

    /**
     * initData reads the bundle keys "cateCodes", "pivs" and "productStatusQuo".
     */
    public static Fragment newInstance(Bundle bundle) {
        SelectNewMaterialCategoryFragment newFragment = new SelectNewMaterialCategoryFragment();
        newFragment.setArguments(bundle);
        return newFragment;
    }

    /**
     * Asynchronous fetch. On success it appends the categories after the header, installs the
     * adapter and selects a starting row. On failure the server message is toasted, and onError
     * does nothing.
     */
    private void getCategoryTree() {
        SortDataManager.getInstance().getCategoryTree(context, new ServerResponseListener<List<CategoryInfo>>() {
            @Override
            public void onSuccess(List<CategoryInfo> data) {
                sortList.addAll(data);
                adapter.setNewData(sortList);
                binding.rv.setLayoutManager(new LinearLayoutManager(context));
                binding.rv.setAdapter(adapter);

                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Each row click discards every pick, then rebuilds the panel with the
                        // clicked row's own id as the only preselected code.
                        currentPosition = position;
                        SelectNewMaterialCategoryFragment.this.adapter.setSelectItem(position);
                        SelectNewMaterialCategoryFragment.this.adapter.notifyDataSetChanged();

                        selectCateCode.clear();
                        selectMap.clear();
                        selectNum = 0;
                        currentCateCode = sortList.get(position).getId();
                        initLayout(sortList.get(position), currentCateCode.split(","), position);
                        binding.sv.scrollTo(0, 0);
                        // The "全部分类" row also reports three nulls to the listener straight away,
                        // without waiting for OK.
                        if (0 == position && null != listener) {
                            listener.onSuccess(null, null, null);
                        }
                    }
                });

                // The first three characters of the incoming codes pick the top category, e.g.
                // "004,12" opens the row whose id is "004". The code must be at least three
                // characters long for substring(0, 3).
                if (StringUtil.isNotBlank(currentCateCode)) {
                    for (int i = 0; i < sortList.size(); i++) {
                        if (currentCateCode.substring(0, 3).equals(sortList.get(i).getId())) {
                            initLayout(sortList.get(i), currentCateCode.split(","), i);
                            adapter.setSelectItem(i);
                            currentPosition = i;
                        }
                    }

                } else if (sortList.size() > 1) {
                    currentCateCode = sortList.get(1).getId();
                    initLayout(sortList.get(1), currentCateCode.split(","), 1);
                    adapter.setSelectItem(1);
                    currentPosition = 1;
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String code, String message) {
                ToastUtil.showToast(context, message);
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * Clears the panel and turns the codes into a list for the preselect checks. When
     * selectCateCode is empty, it seeds it with the category's id. Position 1 hands materialModel
     * to MyApplication.runUi, and other positions build the child tree directly.
     */
    private void initLayout(CategoryInfo categoryInfo, String[] cateCodes, int position) {
        binding.llCategory.removeAllViews();
        List<String> selectArrayList = new ArrayList<>();
        if (cateCodes != null && cateCodes.length > 0) {
            selectArrayList = Arrays.asList(cateCodes);
        }

        //如果选中数为0,默认进入主分类
        if (selectCateCode.size() == 0) {
            selectCateCode.add(categoryInfo.getId());
        }

        if (position == 1) {
            List<String> finalSelectArrayList = selectArrayList;
            MyApplication.runUi(new Runnable() {
                @Override
                public void run() {
                    materialModel(finalSelectArrayList);
                }
            });
        } else {
            otherModel(categoryInfo, selectArrayList);
        }
    }

    /**
     * One section per attribute group of ProductAttrs. "原料" picks go into currentCateCode, the
     * "货物状态" pick into statusStr, and all others into selectMap.
     */
    public void materialModel(List<String> selectArrayList) {
        // Each ProductAttrs group gives a section title and a label-to-id map, and the labels
        // become the option texts in map order.
        for (final Map.Entry<String, Map<String, String>> entry : ProductAttrs.getAllAttrs().entrySet()) {
            LinearLayout linearLayout = (LinearLayout) (LayoutInflater.from(getActivity()).inflate(R.layout.base_view_pro_category_layout, null));
            TextView textView = linearLayout.findViewById(R.id.txt_title);
            textView.setText(entry.getKey());
            final ProMultipleTextViewGroup group = linearLayout.findViewById(R.id.mg_category);
            final ArrayList<String> textList = new ArrayList<>(entry.getValue().keySet());
            final ArrayList<String> selectList = new ArrayList<>();
            for (Map.Entry<String, String> option : entry.getValue().entrySet()) {
                // A "原料" option starts ticked when currentCateCode contains its id, a "货物状态"
                // option when statusStr equals its id, and any other option when pivds has its id
                // after "|" or ";". E.g. pivds "1001|5;7" ticks ids 5 and 7.
                if ("原料".equals(entry.getKey()) ? currentCateCode.contains(option.getValue())
                        : "货物状态".equals(entry.getKey()) ? statusStr.equals(option.getValue())
                        : pivds.contains("|" + option.getValue()) || pivds.contains(";" + option.getValue())) {
                    selectList.add(option.getKey());
                    // Only plain attribute picks go into selectMap, because material and status
                    // picks already live in currentCateCode and statusStr.
                    if (!"原料".equals(entry.getKey()) && !"货物状态".equals(entry.getKey())) {
                        addSelectMap(entry, option.getValue());
                    }
                    selectNum++;
                }
            }

            group.setOnMultipleTVItemClickListener(new ProMultipleTextViewGroup.OnMultipleTVItemClickListener() {
                @Override
                public void onMultipleTVItemClick(View view, int position) {
                    // textList was built from the same key set, so the clicked position maps back
                    // to its label and then to its id.
                    String id = entry.getValue().get(textList.get(position));
                    if ("原料".equals(entry.getKey())) {
                        if (view.isSelected()) {
                            // A tick appends the id. An untick removes it from the middle or end
                            // with the regex, from the front with substring, or clears it when it
                            // is the only code. E.g. "3,8,9" minus 8 gives "3,9", and minus 3
                            // gives "8,9".
                            currentCateCode = TextUtils.isEmpty(currentCateCode) ? id : currentCateCode + "," + id;
                        } else if ((currentCateCode + ",").contains("," + id + ",")) {
                            currentCateCode = currentCateCode.replaceAll("," + id + "(?=,|$)", "");
                        } else if (currentCateCode.startsWith(id + ",")) {
                            currentCateCode = currentCateCode.substring(id.length() + 1);
                        } else if (currentCateCode.equals(id)) {
                            currentCateCode = "";
                        }
                    } else if ("货物状态".equals(entry.getKey())) {
                        // Status is single-choice, so it holds the one picked id or empty.
                        statusStr = view.isSelected() ? id : "";
                    } else if (view.isSelected()) {
                        addSelectMap(entry, id);
                        selectNum++;
                    } else {
                        // Only this id is dropped from each of the group's ";"-joined lists.
                        for (String key : ProductAttrs.getAttrShellFabric().get(entry.getKey()).split(",")) {
                            String value = selectMap.get(key);
                            // E.g. "5;7;9" minus 7 gives "5;9", and "5;7" minus 5 gives "7". Any
                            // other case, such as "7" minus 7, sets the key to "".
                            if ((value + ";").contains(";" + id + ";")) {
                                selectMap.put(key, value.replaceAll(";" + id + "(?=;|$)", ""));
                            } else if (value.startsWith(id + ";")) {
                                selectMap.put(key, value.substring(id.length() + 1));
                            } else {
                                selectMap.put(key, "");
                            }
                        }
                        selectNum--;
                    }
                }
            });
            // Status sections allow one pick and all others allow many. selectList carries the
            // labels that start ticked.
            group.setTextViews(textList, selectList, "货物状态".equals(entry.getKey())
                    ? ProMultipleTextViewGroup.RADIO_CHOICE : ProMultipleTextViewGroup.MULTIPLE_CHOICE);
            binding.llCategory.addView(linearLayout);
        }
    }

    /**
     * Builds one section per child of the category. Option 0, "全部", stands for the child itself,
     * and the following options stand for its own children in list order, so option i maps to
     * childrens.get(i - 1).
     */
    private void otherModel(final CategoryInfo categoryInfo, final List<String> selectArrayList) {
        ArrayList<CategoryInfo> dataList = categoryInfo.getList();
        for (int i = 0; i < dataList.size(); i++) {
            final CategoryInfo info = dataList.get(i);
            LinearLayout linearLayout = (LinearLayout) (LayoutInflater.from(getActivity()).inflate(R.layout.base_view_pro_category_layout, null));
            TextView textView = linearLayout.findViewById(R.id.txt_title);
            final ArrayList<CategoryInfo> childrens = info.getList();
            textView.setText(info.getName());
            final ProMultipleTextViewGroup group = linearLayout.findViewById(R.id.mg_category);
            final ArrayList<String> textList = new ArrayList<>();
            final ArrayList<String> selectList = new ArrayList<>();
            textList.add("全部");

            // A preselected child id ticks "全部" and every grandchild. Otherwise only grandchildren
            // whose ids were passed in are ticked.
            if (selectArrayList.contains(info.getId())) {
                selectList.add("全部");
                for (int j = 0; j < childrens.size(); j++) {
                    textList.add(childrens.get(j).getName());
                    selectList.add(childrens.get(j).getName());
                    selectNum++;
                }
            } else {
                for (int j = 0; j < childrens.size(); j++) {
                    textList.add(childrens.get(j).getName());
                    if (selectArrayList.contains(childrens.get(j).getId())) {
                        selectList.add(childrens.get(j).getName());
                        selectNum++;
                    }
                }
            }


            group.setOnMultipleTVItemClickListener(new ProMultipleTextViewGroup.OnMultipleTVItemClickListener() {
                @Override
                public void onMultipleTVItemClick(View view, int position) {
                    if (view.isSelected()) {

                        // Ticking "全部" swaps any grandchild ids already in the list for the single
                        // child id.
                        if (position == 0) {
                            group.setTextAllSellect(true);
                            for (int i = 0; i < childrens.size(); i++) {
                                if (selectCateCode.contains(childrens.get(i).getId())) {
                                    selectCateCode.remove(childrens.get(i).getId());
                                    selectNum--;
                                }
                            }
                            selectCateCode.add(info.getId());

                            // The grandchildren that were already counted were subtracted above,
                            // so adding the full size counts each one once.
                            selectNum = selectNum + childrens.size();

                        } else {
                            selectCateCode.add(childrens.get(position - 1).getId());
                            selectNum++;

                            //判断子类是否被选完
                            int num = 0;
                            for (int i = 0; i < childrens.size(); i++) {
                                if (selectCateCode.contains(childrens.get(i).getId())) {
                                    num++;
                                }
                            }

                            if (num == childrens.size()) {
                                group.getChildAt(0).setSelected(true);
                                for (int i = 0; i < childrens.size(); i++) {
                                    selectCateCode.remove(childrens.get(i).getId());
                                }
                                //将父类加入选中列表
                                selectCateCode.add(info.getId());
                            }

                        }

                        // Once a specific pick exists, the top category id that served as the
                        // empty default is dropped.
                        selectCateCode.remove(categoryInfo.getId());

                    } else {
                        //移除选中
                        if (position == 0) {
                            group.setTextAllSellect(false);
                            // Unticking "全部" unticks the whole group and removes its count.
                            selectNum = selectNum - childrens.size();
                        } else {
                            //如果选中了父类 ,则将其他子类都添加进入
                            if (selectCateCode.contains(info.getId())) {
                                for (int i = 0; i < childrens.size(); i++) {
                                    selectCateCode.add(childrens.get(i).getId());
                                }
                            }
                            selectNum--;
                            selectCateCode.remove(childrens.get(position - 1).getId());
                            group.getChildAt(0).setSelected(false);
                        }

                        // The child id is dropped on every untick, since the group is no longer
                        // complete.
                        selectCateCode.remove(info.getId());

                        //如果选中数为0,默认进入主分类
                        if (selectCateCode.size() == 0) {
                            selectCateCode.add(categoryInfo.getId());
                        }
                    }
                }
            });

            group.setTextViews(textList, selectList);
            binding.llCategory.addView(linearLayout);
        }

    }

    /**
     * Without a listener, the OK button and the "全部分类" row report nothing.
     */
    public void setListener(onSuccessListener listener) {
        this.listener = listener;
    }


    /**
     * cateCode is comma-joined codes, pivs is the "key|ids" string and selStatus is the status id.
     * All three are null for the "全部分类" row.
     */
    public interface onSuccessListener {

        void onSuccess(String cateCode, String pivs, String selStatus);
    }


    public interface OnAddCategoryListener {

        void onResponse(ArrayList<String> categoryCodeArray,
                        ArrayList<String> categoryNameArray);
    }

    /**
     * Appends the value to the ";"-joined list of each of the group's attribute keys, e.g. "5"
     * then "7" gives "5;7".
     */
    private void addSelectMap(Map.Entry<String, Map<String, String>> entry, String selectValue) {
        // getAttrShellFabric maps a section title to comma-joined attribute keys, so one pick is
        // written under each of those keys.
        for (String key : ProductAttrs.getAttrShellFabric().get(entry.getKey()).split(",")) {
            selectMap.put(key, TextUtils.isEmpty(selectMap.get(key)) ? selectValue : selectMap.get(key) + ";" + selectValue);
        }
    }
}
