/*
 * Two-pane category picker. The left pane is a ListView of top-level categories loaded through
 * SortDataManager.getCategoryTree. For the focused category, the right pane holds one
 * SubscribeMultipleCateGoryTextGroup row per second-level category, offering "全部" plus its
 * children. selectCateCode holds the current selection as codes: initLayout rebuilds it, each
 * row's click listener changes it, and tapping another top-level item clears it. The OK button
 * joins the codes with trailing commas and hands the string to the listener set through
 * setListener. isFromSub changes the initial focus, hides "其他" and requires a real pick.
 */
package com.dallario.tnc.ui.sub;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.cn.elvilix.module.base.category.ui.ProMultipleGroup;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.sort.SortDataManager;
import com.midarel.model.product.CategoryInfo;
import com.midarel.trade.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择品类
 */
public class SelectCategoryFragment extends BaseFragment {




    private SortDataManager sortDataManager;

    private ListView typeListView;

    /**
     * 左侧分类列表数据
     */
    private List<CategoryInfo> sortList;

    private QfcLoadView loadView;

    private LinearLayout sortLinear;

    private Button okLinear;

    private MyAdapter adapter;

    /**
     * 选择的类目
     */
    private ArrayList<String> selectCateCode;
    /**
     * 选中的数量
     */
    private int selectNum = 0;
    /**
     * 当前焦点的分类  形式：001,002,003..
     */
    private String currentCateCode = "";


    /**
     * Read from the arguments; it changes the initial focus, hides "其他" in the list and enables
     * the minimum-selection check on OK.
     */
    private boolean isFromSub = false;

    private onSuccessListener listener;

    /**
     * Index of the focused top-level item, set to -1 when the non-subscription path starts with an
     * empty code string.
     */
    private int currentPosition=0;

    /**
     * 解析数据来布局
     *
     * @param treeBean     最外面一级分类   如服饰  体育用品.....
     * @param childCateIds 已选中子集id
     */
    private void initLayout(CategoryInfo treeBean, String[] childCateIds) {
        // The right pane is rebuilt from scratch, so each call discards the previous rows and
        // their listeners.
        sortLinear.removeAllViews();
        // Codes are collected for contains lookups. A code may be a second-level id, meaning the
        // whole row, or a single child id.
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < childCateIds.length; i++) {
            strings.add(childCateIds[i]);
        }
        // With nothing selected, the top-level id stands in as the only code, so OK still sends
        // something. It is removed as soon as a tag is picked.
        if (selectCateCode.size() == 0) {
            selectCateCode.add(treeBean.getId());
        }
        ArrayList<CategoryInfo> list = treeBean.getList();

        int size = list.size();
        for (int i = 0; i < size; i++) {
            final CategoryInfo subCategory = list.get(i);

            View titleLayout = LayoutInflater.from(getActivity()).inflate(R.layout.item_sort_category_subscribe, null);

            TextView title = (TextView) titleLayout.findViewById(R.id.txt_title);
            final ArrayList<CategoryInfo> childCategories = subCategory.getList();
            title.setText(subCategory.getName());
            final SubscribeMultipleCateGoryTextGroup categoryText = titleLayout.findViewById(R.id.category);
            // Three tags per row in the grid that getItemViewparams lays out.
            categoryText.setCount(3);
            final ArrayList<String> typeAll = new ArrayList<>();
            ArrayList<String> selectType = new ArrayList<>();
            // Index 0 is always "全部", so a tag at position p greater than 0 maps to
            // childCategories.get(p - 1).
            typeAll.add("全部");
            // If the second-level id itself is among the codes, the row starts fully selected,
            // "全部" included, and each child adds one to selectNum.
            if (strings.contains(subCategory.getId())) {
                selectType.add("全部");
                for (final CategoryInfo cate : childCategories) {
                    typeAll.add(cate.getName());
                    selectType.add(cate.getName());
                    selectNum++;
                }
            } else {
                for (final CategoryInfo cate : childCategories) {
                    typeAll.add(cate.getName());
                    if (strings.contains(cate.getId())) {
                        selectType.add(cate.getName());
                        selectNum++;
                    }
                }
            }

            // Keeps selectCateCode in one form: a fully chosen row is stored as its second-level
            // id alone, a partial row as its child ids, and the top-level id only while nothing
            // else remains. The branch treats v.isSelected() as the tag's new state.
            categoryText.setOnMultipleTVItemClickListener(new ProMultipleGroup.OnMultipleTVItemClickListener() {
                @Override
                public void onMultipleTVItemClick(View v, int position) {
                    if (v.isSelected()) {
                        if (position == 0) {
                            // Choosing "全部" lights every tag in the row and replaces any
                            // individual child codes with the second-level id.
                            categoryText.setTextAllSellect(true);
                            for (int i = 0; i < childCategories.size(); i++) {
                                if (selectCateCode.contains(childCategories.get(i).getId())) {
                                    selectCateCode.remove(childCategories.get(i).getId());
                                    selectNum--;
                                }
                            }
                            selectCateCode.add(subCategory.getId());
                            selectNum = selectNum + childCategories.size();
                        } else {
                            // For example, in a row with children A, B and C where A and B are
                            // already stored, picking C makes selectNumber 3, equal to the child
                            // count. A, B and C are then replaced by the row id and "全部" is lit.
                            selectCateCode.add(childCategories.get(position - 1).getId());
                            selectNum++;
                            int selectNumber = 0;
                            for (int i = 0; i < childCategories.size(); i++) {
                                if (selectCateCode.contains(childCategories.get(i).getId())) {
                                    selectNumber++;
                                }
                            }
                            if (selectNumber == childCategories.size()) {
                                categoryText.getChildAt(0).setSelected(true);
                                for (int i = 0; i < childCategories.size(); i++) {
                                    selectCateCode.remove(childCategories.get(i).getId());
                                }
                                selectCateCode.add(subCategory.getId());
                            }
                        }
                        // Any real pick makes the top-level placeholder unnecessary.
                        selectCateCode.remove(treeBean.getId());
                    } else {
                        if (position == 0) {
                            // Clearing "全部" unselects the whole row; the row id itself is removed
                            // after this branch.
                            categoryText.setTextAllSellect(false);
                            selectNum = selectNum - childCategories.size();
                        } else {
                            // Clearing one child of a fully chosen row first expands the row id
                            // into every child id, then removes the cleared one. For example, with
                            // the row id stored for A, B and C, clearing B leaves A and C.
                            if (selectCateCode.contains(subCategory.getId())) {
                                for (int i = 0; i < childCategories.size(); i++) {
                                    selectCateCode.add(childCategories.get(i).getId());
                                }
                            }
                            selectNum--;
                            selectCateCode.remove(childCategories.get(position - 1).getId());
                            categoryText.getChildAt(0).setSelected(false);
                        }
                        selectCateCode.remove(subCategory.getId());
                        // Once the last code is gone, the top-level id returns as the placeholder.
                        if (selectCateCode.size() == 0) {
                            selectCateCode.add(treeBean.getId());
                        }
                    }
                }
            });
            // selectType lists the tag names that start out highlighted.
            categoryText.setViews(typeAll, selectType, 2);
            sortLinear.addView(titleLayout);
        }
    }

    @Override
    public void initData() {
        sortDataManager = SortDataManager.getInstance();
        sortList = new ArrayList<>();
        selectCateCode = new ArrayList<>();
        if (getArguments() != null) {
            // For example, "001001,002," is split with empty parts skipped, seeding selectCateCode
            // with "001001" and "002".
            currentCateCode = getArguments().getString("cateCodes", "");
            String[] cates = currentCateCode.split(",");
            for (int i = 0; i < cates.length; i++) {
                if (!cates[i].isEmpty())
                    selectCateCode.add(cates[i]);
            }
            isFromSub = getArguments().getBoolean("isFromSub", false);
        }
    }

    @Override
    public void initUI() {
        loadView = new QfcLoadView(rootView.findViewById(R.id.sort_main_ll));
        sortLinear = (LinearLayout) rootView.findViewById(R.id.category_linear);
        typeListView = (ListView) rootView.findViewById(R.id.fabric_sort_list);
        adapter = new MyAdapter();
        typeListView.setAdapter(adapter);
        okLinear = (Button) rootView.findViewById(R.id.ok_btn);
        okLinear.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Each code gets a trailing comma, so ["001002","001003"] becomes
                // "001002,001003,".
                StringBuffer sBuffer = new StringBuffer();
                for (int j = 0; j < selectCateCode.size(); j++) {
                    sBuffer.append(selectCateCode.get(j));
                    sBuffer.append(",");
                }
                // In subscription mode a joined string of four characters or fewer is rejected.
                // For example, a lone placeholder "001" becomes "001," of length 4 and shows the
                // toast.
                if (isFromSub && sBuffer.toString().length() <= 4) {
                    Toast.makeText(context, "请您至少选择一个需要订阅的分类~", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Without a listener, the tap has no effect.
                if (listener != null) {
                    listener.onSuccess(sBuffer.toString());
                }
            }
        });

        typeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Switching top-level category discards the whole selection. initLayout then
                // receives the new top-level id as its only code, which matches no row, so every
                // row starts empty and that id becomes the placeholder.
                currentPosition = position;
                adapter.setSelectItem(position);
                adapter.notifyDataSetChanged();
                selectCateCode.clear();
                selectNum = 0;
                currentCateCode = sortList.get(position).getId();
                initLayout(sortList.get(position), currentCateCode.split(","));
            }
        });

        // The tree arrives asynchronously, and the right pane stays empty until onSuccess picks a
        // focused category.
        sortDataManager.getCategoryTree(context, new ServerResponseListener<List<CategoryInfo>>() {
            @Override
            public void onSuccess(List<CategoryInfo> data) {
                sortList.addAll(data);
                adapter.notifyDataSetChanged();
                // An empty result leaves both panes blank and only restores the load view.
                if (sortList.isEmpty()) {
                    loadView.restore();
                    return;
                }
                // In subscription mode the argument codes do not decide the focus; the first
                // category is always focused, with its own id passed as the only code.
                if (isFromSub) {
                    currentCateCode = sortList.get(0).getId();
                    initLayout(sortList.get(0), currentCateCode.split(","));
                    adapter.setSelectItem(0);
                    currentPosition = 0;
                } else {
                    if (currentCateCode != null && !currentCateCode.isEmpty()) {
                        for (int i = 0; i < sortList.size(); i++) {
                            // The first three characters of cateCodes are compared with each
                            // top-level id. For example, "001002,001003" focuses the item whose id
                            // is "001", and its rows are highlighted from the full code list.
                            if (currentCateCode.substring(0, 3).equals(sortList.get(i).getId())) {
                                initLayout(sortList.get(i), currentCateCode.split(","));
                                adapter.setSelectItem(i);
                                currentPosition = i;
                            }
                        }
                    } else {
                        // The null case focuses the first item. An empty string focuses nothing
                        // and sets currentPosition to -1.
                        if (currentCateCode==null) {
                            currentCateCode = sortList.get(0).getId();
                            initLayout(sortList.get(0), currentCateCode.split(","));
                            adapter.setSelectItem(0);
                            currentPosition = 0;

                        }else{
                            currentPosition=-1;
                        }
                    }
                }
                // The load view is restored on every path of every callback.
                loadView.restore();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
                loadView.restore();
            }

            @Override
            public void onError() {
                loadView.restore();
            }
        });

    }

    @Override
    public int getFragmentLayout() {
        return R.layout.pur_fragment_select_category;
    }

    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new SelectCategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Adapter over sortList. selectItem marks the highlighted row, or -1 for none, and the change
     * shows only after notifyDataSetChanged.
     */
    public class MyAdapter extends BaseAdapter {
        private int selectItem = -1;

        public MyAdapter() {
            super();
        }

        public void setSelectItem(int selectItem) {
            this.selectItem = selectItem;
        }


        @Override
        public int getCount() {
            return sortList.size();
        }

        @Override
        public Object getItem(int position) {
            return sortList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every item id is 0, so callers rely on positions instead.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled views are fully re-bound, so the selected state and visibility are reset on
            // each call.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_select_category, parent, false);
            }
            TextView title = (TextView) convertView.findViewById(R.id.sort_title);
            title.setText(sortList.get(position).getName());
            if (position == selectItem) {
                title.setSelected(true);
            } else {
                title.setSelected(false);
            }
            // In subscription mode the item named "其他" is hidden with GONE, but it stays in
            // sortList and keeps its position.
            if (isFromSub && sortList.get(position).getName().equals("其他")) {
                convertView.setVisibility(View.GONE);
            } else {
                convertView.setVisibility(View.VISIBLE);
            }
            return convertView;
        }
    }

    public void setListener(onSuccessListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the comma-joined codes from OK; AddCategoryFragment reuses it as its own success
     * callback and passes null.
     */
    public interface onSuccessListener {
        void onSuccess(String data);
    }

}
