/*
 * Two-pane category picker: a ListView of top-level categories on the left and, on the right, rows
 * of options that initLayout builds for the chosen top-level item. The tree comes from
 * SortDataManager.getCategoryTree. On success the item with id "018" is dropped. The left item
 * whose id equals the first three characters of the incoming cateCode is highlighted and shown, or
 * the first item when no code is given. Option clicks keep one selection across all rows in
 * selectCateCode, and currentPosition tracks the shown left item. The OK button reports the code,
 * its full name and its id only when the code belongs to that left item.
 */
package com.midarel.pro.ui.add;

import android.graphics.Color;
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

import com.cn.elvilix.module.base.category.ui.ProMultipleCateGoryTextGroup;
import com.cn.elvilix.module.base.category.ui.ProMultipleGroup;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.sort.SortDataManager;
import com.midarel.model.product.CategoryInfo;
import com.midarel.pro.R;

import java.util.ArrayList;
import java.util.List;

public class SingleSelectCategoryFragment extends BaseFragment {

    private ListView typeListView;
    private LinearLayout sortLinear;
    private QfcLoadView loadView;
    private SortDataManager sortDataManager;
    private Button okLinear;

    private onSuccessListener listener;
    private boolean hasMljg = true;
    private OnAddCategoryListener addListener;
    private OnSelectCategoryInfoListener onSelectCategoryInfoListener;
    /**
     * Code of the chosen option; empty means nothing is chosen. Its first three characters are
     * compared with top-level ids.
     */
    private String selectCateCode = "";

    private List<CategoryInfo> sortList;
    private MyAdapter adapter;
    /**
     * Index in sortList of the left item whose options are shown; the OK check uses it.
     */
    private int currentPosition = 0;

    /**
     * Rebuilds the right pane for one top-level item. With no second level, it adds a single
     * untitled row holding one "全部" option that stands for the item itself. Otherwise it adds one
     * titled row per child, listing that child's own children, or a single "全部" option standing
     * for the child when it has none. An option is preselected when its id matches selectCateCode,
     * so reopening with a code shows it ticked.
     */
    protected void initLayout(final CategoryInfo infoItem) {
        sortLinear.removeAllViews();
        int i, length;
        final ArrayList<CategoryInfo> categoryList = infoItem.getList();
        length = categoryList.size();
        if (length == 0) {// 没有第二层
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout
                    .item_sort_category, null);
            TextView t = (TextView) linearLayout.findViewById(R.id.txt_title);
            final ProMultipleCateGoryTextGroup smieMultipleTextGroup = (ProMultipleCateGoryTextGroup) linearLayout.findViewById(R.id.category);
            smieMultipleTextGroup.setCount(4);
            t.setVisibility(View.GONE);

            ArrayList<String> listAll = new ArrayList<>();
            listAll.add("全部");

            // Left empty unless this item is the selected code, so nothing is preselected.
            String textName = "";
            if (infoItem.getId().equals(selectCateCode)) {
                textName = "全部";
            }

            smieMultipleTextGroup.setOnMultipleTVItemClickListener(new ProMultipleGroup.OnMultipleTVItemClickListener() {
                public void onMultipleTVItemClick(View view, int position) {
                    // When the tapped option reports selected, every group is cleared and then
                    // this option and its iv_select tick are re-marked, so only one option in the
                    // whole pane stays selected. A tap that leaves the option unselected clears
                    // the code.
                    if (view.isSelected()) {
                        resetSortLinear();
                        view.setSelected(true);
                        view.findViewById(R.id.iv_select).setVisibility(View.VISIBLE);
                        selectCateCode = infoItem.getId();
                    } else {
                        selectCateCode = "";
                    }
                }
            });
            ArrayList<String> listSelect = new ArrayList<>();
            listSelect.add(textName);
            smieMultipleTextGroup.setViews(listAll, listSelect, 1);
            sortLinear.addView(linearLayout);
        } else {
            for (i = 0; i < length; i++) {
                final CategoryInfo info = categoryList.get(i);
                final LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout
                        .item_sort_category, null);
                TextView t = (TextView) linearLayout.findViewById(R.id.txt_title);
                final ProMultipleCateGoryTextGroup smieMultipleTextGroup = (ProMultipleCateGoryTextGroup) linearLayout.findViewById(R.id.category);
                smieMultipleTextGroup.setCount(4);
                t.setText(info.getName());
                final ArrayList<CategoryInfo> children = info.getList();
                ArrayList<String> listAll = new ArrayList<>();
                String textName = "";
                // A child without its own children is chosen as a whole through one "全部" option.
                if (null == children || children.isEmpty()) {
                    listAll.add("全部");
                    if (info.getId().equals(selectCateCode)) {
                        textName = "全部";
                    }
                } else {
                    for (CategoryInfo child : children) {
                        listAll.add(child.getName());
                        if (child.getId().equals(selectCateCode)) {
                            textName = child.getName();
                        }
                    }
                }
                smieMultipleTextGroup.setOnMultipleTVItemClickListener(new ProMultipleGroup.OnMultipleTVItemClickListener() {
                    public void onMultipleTVItemClick(View view, int position) {
                        if (view.isSelected()) {
                            resetSortLinear();
                            view.setSelected(true);
                            view.findViewById(R.id.iv_select).setVisibility(View.VISIBLE);
                            if (null == children || children.isEmpty()) {
                                selectCateCode = info.getId();
                            } else {
                                // position indexes children in the same order listAll was filled.
                                // For example, with children [A, B], tapping position 1 picks B's
                                // id.
                                selectCateCode = children.get(position).getId();
                            }
                        } else {
                            selectCateCode = "";
                        }
                    }
                });
                ArrayList<String> listSelect = new ArrayList<>();
                listSelect.add(textName);
                smieMultipleTextGroup.setViews(listAll, listSelect, 1);
                sortLinear.addView(linearLayout);
            }
        }
    }

    /**
     * Clears the selection in every row, so a new pick leaves no tick from another row. Rows
     * without a category view are skipped.
     */
    private void resetSortLinear() {
        //置空
        int count = sortLinear.getChildCount();
        for (int j = 0; j < count; j++) {
            View v = sortLinear.getChildAt(j).findViewById(R.id.category);
            if (v != null) {
                ProMultipleCateGoryTextGroup smieMultipleTextGroup = (ProMultipleCateGoryTextGroup) v;
                smieMultipleTextGroup.setTextAllSellect(false);
            }
        }
    }

    @Override
    public void initData() {
        sortDataManager = SortDataManager.getInstance();
        sortList = new ArrayList<>();
        if (getArguments() != null) {
            // A passed cateCode preselects that option and its left item; otherwise selectCateCode
            // stays empty.
            if (getArguments().getString("cateCode") != null) {
                selectCateCode = getArguments().getString("cateCode");
            }
        }

        if (getArguments() != null) {
            hasMljg = getArguments().getBoolean("hasMljg", true);
        }
    }


    @Override
    public void initUI() {
        loadView = new QfcLoadView(rootView.findViewById(R.id.sort_main_ll));
        sortLinear = rootView.findViewById(R.id.category_linear);
        typeListView = rootView.findViewById(R.id.fabric_sort_list);

        adapter = new MyAdapter();

        typeListView.setAdapter(adapter);
        typeListView.setDivider(null);

        okLinear = rootView.findViewById(R.id.ok_btn);
        // Accepts only a code of at least three characters whose first three characters equal the
        // id of the left item at currentPosition. Example: with left item "012" and code "012005",
        // the result is sent. If the user moves to another left item without picking, the old
        // code's prefix no longer matches, so a toast asks for a category. The size check keeps an
        // empty list from being indexed.
        okLinear.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                //如果未选择分类代码，或者分类代码与侧边栏选择的代码不一致
                if (("014".equals(selectCateCode) || selectCateCode.length() >= 3) && currentPosition < sortList.size() &&
                        sortList.get(currentPosition).getId().equals(selectCateCode.substring(0, 3))) {
                    if (onSelectCategoryInfoListener != null) {
                        // The full name and the id are both looked up in the loaded tree by the
                        // code.
                        String resultStr = sortDataManager.findFullNameByCateCode(sortList, selectCateCode);
                        String resultId = sortDataManager.findCateIdByCateCode(sortList, selectCateCode);
                        onSelectCategoryInfoListener.onResponse(resultStr, selectCateCode, resultId);
                    }
                } else {
                    Toast.makeText(context, "请选择产品类目", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //左侧长列表
        typeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Changing the left item redraws the right pane but keeps selectCateCode, so an
                // earlier pick stays until replaced or rejected at OK.
                currentPosition = position;
                adapter.setSelectItem(position);
                adapter.notifyDataSetChanged();
                initLayout(sortList.get(position));
            }
        });

        loadView.showLoading();
        // The load is asynchronous; the loading view stays up until one of the three callbacks
        // restores it.
        sortDataManager.getCategoryTree(context, new ServerResponseListener<List<CategoryInfo>>() {
            @Override
            public void onSuccess(List<CategoryInfo> categoryInfos) {
                for (CategoryInfo categoryInfo : categoryInfos) {
                    // Items with id "018" are never added to the left list.
                    if (!"018".equals(categoryInfo.getId())) {
                        sortList.add(categoryInfo);
                    }
                }
                if (!sortList.isEmpty()) {
                    //侧边栏定位到选择的分类代码
                    if (!selectCateCode.isEmpty()) {
                        for (int i = 0; i < sortList.size(); i++) {
                            if (selectCateCode.substring(0, 3).equals(sortList.get(i).getId())) {
                                initLayout(sortList.get(i));
                                adapter.setSelectItem(i);
                                currentPosition = i;
                                break;
                            }
                        }
                    } else {
                        initLayout(sortList.get(0));
                        adapter.setSelectItem(0);
                        currentPosition = 0;
                    }
                }
                // Runs after either branch, and also for an empty list, so the left list redraws
                // with its highlight.
                adapter.notifyDataSetChanged();

                loadView.restore();
            }

            @Override
            public void onFailed(String code, String msg) {
                // On failure, the message returned by the server is shown as a toast.
                ToastUtil.showToast(context, msg);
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
        return R.layout.pro_fragment_category_single;
    }

    public static Fragment newInstance(Bundle bundle) {
        SingleSelectCategoryFragment fragment = new SingleSelectCategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setListener(onSuccessListener listener) {
        this.listener = listener;
    }

    public void setAddListener(OnAddCategoryListener listener) {
        this.addListener = listener;
    }

    public void setOnSelectCategoryInfoListener(OnSelectCategoryInfoListener onSelectCategoryInfoListener) {
        this.onSelectCategoryInfoListener = onSelectCategoryInfoListener;
    }

    public interface onSuccessListener {
        void onSuccess(String category);
    }

    public interface OnAddCategoryListener {
        void onResponse(String categoryName, String categoryId);
    }

    /**
     * Gets the full category name, the chosen code and the id found for it.
     */
    public interface OnSelectCategoryInfoListener {
        void onResponse(String categoryInfo, String cateCode, String categoryId);
    }

    /**
     * Reads sortList directly, so notifyDataSetChanged is needed after sortList or selectItem
     * changes.
     */
    public class MyAdapter extends BaseAdapter {

        /**
         * -1 highlights no row until loading or a tap sets it.
         */
        private int selectItem = -1;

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
            // Every row reports id 0; the click handler relies on position instead.
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // Recycled rows are reused, so both branches below must reset the selected state and
            // background.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_sort_fabric, parent, false);
            }

            TextView title = convertView.findViewById(R.id.sort_title);
            title.setText(sortList.get(position).getName());

            // The chosen row is drawn selected on white, and the others on a light grey
            // background.
            if (position == selectItem) {
                title.setSelected(true);
                title.setBackgroundColor(Color.WHITE);
            } else {
                title.setSelected(false);
                title.setBackgroundColor(Color.parseColor("#f5f5f5"));
            }

            return convertView;
        }
    }
}
