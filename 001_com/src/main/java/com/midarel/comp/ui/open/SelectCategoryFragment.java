/*
 * Two-pane category picker. The left ListView shows top-level categories loaded by
 * SortDataManager.getCategoryTree, and the chosen top-level entry gets one row per second-level
 * category. Each row is a MultipleTextViewGroup whose first tag is "全部" (all), followed by the
 * third-level names. All rows share selectCateCode, which keeps choices compact: a second-level
 * code stands for all of its children, and the top-level code stands in when nothing narrower is
 * chosen. OK returns the codes as a comma-terminated string and as names plus codes, while the
 * all-type button reports null.
 */
package com.midarel.comp.ui.open;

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

import androidx.fragment.app.Fragment;

import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.MultipleTextViewGroup;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.sort.SortDataManager;
import com.midarel.model.product.CategoryInfo;
import com.midarel.work.space.R;

import java.util.ArrayList;
import java.util.List;

public class SelectCategoryFragment extends BaseFragment {
    private TextView allType;
    private MyAdapter adapter;
    private SortDataManager sortDataManager;
    private LinearLayout sortLinear;
    private Button okLinear;
    @Override
    public int getFragmentLayout() {
        return R.layout.comp_fragment_sort_fabric;
    }
    /**
     * Holds the comma-separated codes from the arguments at first, and only the top-level id after
     * a list tap; once the tree loads, its first three characters pick the top-level entry to
     * open.
     */
    private String currentCateCode = "";
    private int currentPosition = 0;//为-1代表用户单击了全部，选择了全部商品分类
    /**
     * Count of selected third-level tags across all rows; it is reset to zero on every top-level
     * switch and on all-type, and adjusted by the tag click handler.
     */
    private int selectNum;

    public static Fragment newInstance(Bundle bundle) {
        SelectCategoryFragment fragment = new SelectCategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public interface onSuccessListener {
        void onSuccess(String cateCode);
    }

    private onSuccessListener listener;

    public void setListener(onSuccessListener listener) {
        this.listener = listener;
    }

    public interface OnAddCategoryListener {
        void onResponse(ArrayList<String> cateNames, ArrayList<String> cateCodes);
    }

    private OnAddCategoryListener addListener;

    public void setAddListener(OnAddCategoryListener addListener) {
        this.addListener = addListener;
    }

    /**
     * Rebuilds the rows for one top-level category. categoryId is the selection path: a
     * second-level code in it marks that whole row selected, including "全部", and a third-level
     * code marks just that tag. With no codes chosen yet, the top-level code itself is recorded so
     * the result still names the category.
     */
    private void initLayout(final CategoryInfo categoryInfo, String[] categoryId) {
        sortLinear.removeAllViews();
        ArrayList<String> selectPath = new ArrayList<>();
        for (int a = 0; a < categoryId.length; a++) {
            selectPath.add(categoryId[a]);
        }
        if (selectCateCode.size() == 0) {
            selectCateCode.add(categoryInfo.getId());
        }
        final ArrayList<CategoryInfo> cates = categoryInfo.getList();
        for (int i = 0, size = cates.size(); i < size; i++) {
            final CategoryInfo category = cates.get(i);
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.ws_comp_item_category, null);
            TextView title = view.findViewById(R.id.txt_title);
            final ArrayList<CategoryInfo> categories = category.getList();
            title.setText(category.getName());
            final MultipleTextViewGroup group = view.findViewById(R.id.category);
            ArrayList<String> datas = new ArrayList<>();
            ArrayList<String> selectData = new ArrayList<>();
            datas.add("全部");
            // A whole-row preselection counts every child toward selectNum; otherwise only the
            // matched children are counted.
            if (selectPath.contains(category.getId())) {
                selectData.add("全部");
                for (CategoryInfo info : categories) {
                    datas.add(info.getName());
                    selectData.add(info.getName());
                    selectNum++;
                }
            } else {
                for (CategoryInfo info : categories) {
                    datas.add(info.getName());
                    if (selectPath.contains(info.getId())) {
                        selectData.add(info.getName());
                        selectNum++;
                    }
                }
            }
            // Tag position 0 is "全部", and position p > 0 maps to categories.get(p - 1).
            // view.isSelected() tells a selection from a deselection.
            group.setOnMultipleTVItemClickListener(new MultipleTextViewGroup.OnMultipleTVItemClickListener() {
                @Override
                public void onMultipleTVItemClick(View view, int position) {
                    if (view.isSelected()) {
                        // Choosing "全部" replaces any individually chosen children with the single
                        // second-level code; selectNum first drops each removed child, then adds
                        // the full child count.
                        if (position == 0) {
                            group.setTextAllSellect(true);
                            for (int i = 0; i < categories.size(); i++) {
                                if (selectCateCode.contains(categories.get(i).getId())) {
                                    selectCateCode.remove(categories.get(i).getId());
                                    selectNum--;
                                }
                            }
                            selectCateCode.add(category.getId());
                            selectNum += categories.size();
                        } else {
                            selectCateCode.add(categories.get(position - 1).getId());
                            selectNum++;
                            int selectCategory = 0;
                            for (int i = 0; i < categories.size(); i++) {
                                if (selectCateCode.contains(categories.get(i).getId())) {
                                    selectCategory++;
                                }
                            }
                            // Example: children A, B and C with A and B chosen; choosing C gives
                            // [A, B, C], the count reaches 3, so the three codes collapse to the
                            // parent P and the "全部" tag is lit by hand.
                            if (selectCategory == categories.size()) {
                                //说明子集全选
                                TextView a = (TextView) group.getChildAt(0);
                                a.setSelected(true);
                                a.setTextColor(Color.WHITE);
                                for (int i = 0; i < categories.size(); i++) {
                                    selectCateCode.remove(categories.get(i).getId());
                                }
                                selectCateCode.add(category.getId());
                            }
                        }
                        // A narrower choice now exists, so the top-level fallback code is dropped.
                        selectCateCode.remove(categoryInfo.getId());
                    } else {
                        if (position == 0) {
                            group.setTextAllSellect(false);
                            selectNum -= categories.size();
                        } else {
                            // Example: with [P] standing for A, B and C, deselecting B first
                            // expands to [P, A, B, C], then removes B, and the removal of P below
                            // leaves [A, C].
                            if (selectCateCode.contains(category.getId())) {
                                for (int i = 0; i < categories.size(); i++) {
                                    selectCateCode.add(categories.get(i).getId());
                                }
                            }
                            selectNum--;
                            selectCateCode.remove(categories.get(position - 1).getId());
                            // A partly chosen row can no longer be "全部", so that tag is unlit and
                            // given the normal grey text again.
                            TextView textView = (TextView) group.getChildAt(0);
                            textView.setSelected(false);
                            textView.setTextColor(Color.parseColor("#333333"));

                        }
                        selectCateCode.remove(category.getId());
                        // With nothing left selected, the top-level code becomes the selection
                        // again, matching what initLayout records on entry.
                        if (selectCateCode.size() == 0) {
                            selectCateCode.add(categoryInfo.getId());
                        }
                    }
                }
            });
            group.setTextViews(datas, selectData);
            sortLinear.addView(view);
        }
    }

    private List<CategoryInfo> sortList;
    private QfcLoadView loadView;
    private ListView typeListView;

    /**
     * Shared by every row's click handler and by the OK button; the add callback receives this
     * list itself.
     */
    private ArrayList<String> selectCateCode;

    @Override
    public void initData() {
        sortDataManager = SortDataManager.getInstance();
        sortList = new ArrayList<>();
        selectCateCode = new ArrayList<>();
        if (getArguments() != null) {
            String cateCodes = getArguments().getString("cateCodes", "");
            currentCateCode = cateCodes;
            // An empty argument splits into one empty piece, which the check skips, so the list
            // stays empty; doubled commas are skipped the same way.
            String[] split = cateCodes.split(",");
            for (int i = 0; i < split.length; i++) {
                if (!split[i].isEmpty()) {
                    selectCateCode.add(split[i]);
                }
            }
        }
    }

    @Override
    public void initUI() {
        loadView = new QfcLoadView(rootView.findViewById(R.id.sort_main_ll));
        sortLinear = rootView.findViewById(R.id.category_linear);
        typeListView = (ListView) rootView.findViewById(R.id.fabric_sort_list);
        adapter = new MyAdapter();
        typeListView.setAdapter(adapter);
        allType = rootView.findViewById(R.id.all_type);
        // All-type reports null at once without waiting for OK. It also clears the selection, so
        // an OK with no list tap afterwards sends an empty string and the single name "全部".
        allType.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (listener != null) {
                    listener.onSuccess(null);
                }
                currentPosition = -1;
                selectCateCode.clear();
                selectNum = 0;
            }
        });
        okLinear = rootView.findViewById(R.id.ok_btn);
        okLinear.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Each code is followed by a comma, so [A, P] becomes "A,P," and an empty
                // selection becomes an empty string.
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < selectCateCode.size(); i++) {
                    sb.append(selectCateCode.get(i));
                    sb.append(",");
                }
                if (listener != null) {
                    listener.onSuccess(sb.toString());
                }
                if (addListener != null) {
                    ArrayList<String> names = new ArrayList<>();
                    // currentPosition below zero means all-type is in effect; otherwise each
                    // code's full name is looked up under the current top-level index, so the
                    // names follow the same order as the codes.
                    if (currentPosition < 0) {
                        names.add("全部");
                    } else {
                        for (String item : selectCateCode) {
                            names.add(sortDataManager.findFullNameByCateCode(sortList, currentPosition, item));
                        }
                    }
                    addListener.onResponse(names, selectCateCode);
                }
            }
        });
        typeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                allType.setBackgroundResource(R.drawable.ws_layer_bg_white_rbd_999999);
                // Switching top-level entries discards the previous selection and rebuilds the
                // rows with the top-level id as the only path entry, so initLayout records that id
                // as the selection.
                currentPosition = pos;
                adapter.setSelectItem(pos);
                adapter.notifyDataSetChanged();
                selectCateCode.clear();
                selectNum = 0;
                currentCateCode = sortList.get(pos).getId();
                initLayout(sortList.get(pos), currentCateCode.split(","));
            }
        });
        // Rows can only be built once the tree has arrived, so the preselection is applied in this
        // callback; loadView is restored on success, failure and error alike.
        sortDataManager.getCategoryTree(context, new ServerResponseListener<List<CategoryInfo>>() {
            @Override
            public void onSuccess(List<CategoryInfo> result) {
                if (result != null) {
                    sortList.addAll(result);
                }
                adapter.notifyDataSetChanged();
                if (!sortList.isEmpty()) {
                    if (currentCateCode != null && !currentCateCode.isEmpty()) {
                        for (int i = 0; i < sortList.size(); i++) {
                            // The first three characters of the preselected codes are compared
                            // with each top-level id to find the branch to open; every match found
                            // in the loop is applied.
                            if (currentCateCode.substring(0, 3).equals(sortList.get(i).getId())) {
                                initLayout(sortList.get(i), currentCateCode.split(","));
                                adapter.setSelectItem(i);
                                currentPosition = i;
                            }
                        }
                    } else if (currentCateCode == null) {
                        currentCateCode = sortList.get(0).getId();
                        initLayout(sortList.get(0), currentCateCode.split(","));
                        adapter.setSelectItem(0);
                        currentPosition = 0;
                    } else {
                        // An empty code means all-type is the starting state, shown by the grey
                        // background and by currentPosition -1.
                        currentPosition = -1;
                        allType.setBackgroundColor(Color.parseColor("#f5f5f5"));
                    }
                }
                loadView.restore();
            }

            @Override
            public void onFailed(String resultCode, String resultMsg) {
                ToastUtil.showToast(context, resultMsg);
                loadView.restore();
            }

            @Override
            public void onError() {
                loadView.restore();
            }
        });
        Bundle arguments = getArguments();
        if (arguments != null) {
            int type = arguments.getInt("type");
            // Type 1 hides all-type, so only specific categories can be chosen.
            if (type == 1) {
                allType.setVisibility(View.GONE);
            }
        }
    }

    public class MyAdapter extends BaseAdapter {

        /**
         * The value -1 leaves every row unhighlighted until a position is set.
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
        public Object getItem(int i) {
            return sortList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            View view = convertView;
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.ws_comp_item_sort_fabric, viewGroup, false);
            }
            TextView tv = view.findViewById(R.id.sort_title);
            tv.setText(sortList.get(position).getName());
            View line = view.findViewById(R.id.sort_line);
            // The selected row hides its divider and marks its title selected; views are recycled,
            // so both branches must set these.
            if (position == selectItem) {
                line.setVisibility(View.GONE);
                tv.setSelected(true);
            } else {
                line.setVisibility(View.VISIBLE);
                tv.setSelected(false);
            }
            return view;
        }
    }

}
