/*
 * Shows a popup window that loads a category tree, lists the top-level categories on the left and,
 * for the highlighted one, shows its lower levels on the right as groups of selectable text
 * entries. A click on a left row moves currentPosition and the adapter highlight, then rebuilds
 * the right side through initLayout. A click on an entry clears every group, reselects that entry
 * and stores its code in selectCateCode. The OK button accepts the choice only when selectCateCode
 * belongs to the highlighted top-level category; it then reports the result to
 * OnSelectCategoryInfoListener and dismisses. initUI uses sortDataManager and sortList, which only
 * initData creates, so initData must have run first.
 */
package com.midarel.pro.ui.add;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.cn.elvilix.module.base.category.ui.ProMultipleCateGoryTextGroup;
import com.cn.elvilix.module.base.category.ui.ProMultipleGroup;
import com.cn.elvilix.module.base.window.BasePopupWindow;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.sort.SortDataManager;
import com.midarel.model.product.CategoryInfo;
import com.midarel.pro.R;

import java.util.ArrayList;
import java.util.List;

public class SingleSelectCategoryViewWindow extends BasePopupWindow {

    private Button okLinear;

    private OnSelectCategoryInfoListener onSelectCategoryInfoListener;

    /**
     * Code of the current choice, compared by its first three characters against top-level ids;
     * empty means nothing is chosen, and it is reset to empty when a selected entry is toggled
     * off.
     */
    private String selectCateCode = "";      //该字段用于 多选一的时候指定默认选择的类目
    private boolean hasMljg = true;

    /**
     * Arguments must be non-null; a missing "cateCode" gives an empty code, so no category is
     * preselected.
     */
    public void initData(Bundle arguments) {
        sortDataManager = SortDataManager.getInstance();
        sortList = new ArrayList<>();
        selectCateCode = arguments.getString("cateCode", "");
        hasMljg = arguments.getBoolean("hasMljg", true);
    }

    /**
     * Index into sortList of the highlighted left row, used by the OK check; it stays 0 if no
     * top-level id matches the preset code.
     */
    private int currentPosition = 0;

    private View rootView;

    private LinearLayout sortLinear;
    private ListView typeListView;
    private MyAdapter adapter;
    private QfcLoadView loadView;
    private List<CategoryInfo> sortList;
    private SortDataManager sortDataManager;

    private OnAddCategoryListener addListener;
    private onSuccessListener listener;

    public SingleSelectCategoryViewWindow(Activity activity, final int width, final int height) {
        super(activity, width, height);
    }

    /**
     * 初始化UI
     */
    @Override
    public View initUI() {
        rootView = LayoutInflater.from(activity).inflate(R.layout.pro_fragment_category_single, null);
        loadView = new QfcLoadView(rootView.findViewById(R.id.sort_main_ll));
        sortLinear = rootView.findViewById(R.id.category_linear);
        typeListView = rootView.findViewById(R.id.fabric_sort_list);
        adapter = new MyAdapter();
        typeListView.setAdapter(adapter);
        typeListView.setDivider(null);
        okLinear = rootView.findViewById(R.id.ok_btn);
        okLinear.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // When selectCateCode is empty, both tests before && are false, so substring is
                // never reached. Example: code "014002" with the highlighted id "014" passes. If
                // the user then highlights another row without picking an entry, the prefix no
                // longer matches and the toast asks for a category.
                if (("014".equals(selectCateCode) || selectCateCode.length() >= 3) && sortList.get(currentPosition).getId().equals(selectCateCode.substring(0, 3))) {
                    if (onSelectCategoryInfoListener != null) {
                        // The full name and id are looked up by the manager in the same filtered
                        // sortList, so a category skipped while loading cannot be resolved here.
                        onSelectCategoryInfoListener.onResponse(sortDataManager.findFullNameByCateCode(sortList, selectCateCode), selectCateCode, sortDataManager.findCateIdByCateCode(sortList, selectCateCode));
                    }

                    dismiss();
                } else {
                    Toast.makeText(activity, "请选择产品类目", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Switching rows keeps selectCateCode; the rebuilt groups preselect an entry only if that
        // code belongs to the new category, and OK rejects it otherwise.
        typeListView.setOnItemClickListener((parent, view, position, id) -> {
            currentPosition = position;
            adapter.setSelectItem(position);   //设置点中的item的position
            adapter.notifyDataSetChanged();
            initLayout(sortList.get(position));
        });

        // The loading view stays up until one of the three callbacks restores it, whether the load
        // succeeds or fails.
        loadView.showLoading();
        sortDataManager.getCategoryTree(activity, new ServerResponseListener<List<CategoryInfo>>() {
            @Override
            public void onSuccess(List<CategoryInfo> result) {
                // The category with id "018" is dropped here, so it never reaches the adapter, the
                // OK check or the name lookups.
                for (CategoryInfo categoryInfo : result) {
                    if ("018".equals(categoryInfo.getId())) {//不加载显示该类目
                        continue;
                    }
                    sortList.add(categoryInfo);
                }
                if (!sortList.isEmpty()) {
                    if (!selectCateCode.isEmpty()) {
                        for (int i = 0; i < sortList.size(); i++) {
                            // The first top-level id equal to the code's three-character prefix is
                            // highlighted and shown. If none matches, the list stays unhighlighted
                            // and the right side stays empty.
                            if (selectCateCode.substring(0, 3).equals(sortList.get(i).getId())) {
                                initLayout(sortList.get(i));
                                adapter.setSelectItem(i);   //设置点中的item的position
                                currentPosition = i;
                                break;
                            }
                        }
                    } else {
                        initLayout(sortList.get(0));
                        adapter.setSelectItem(0);   //设置点中的item的position
                        currentPosition = 0;
                    }
                }
                // Called even when the filtered list is empty, so the list view redraws with
                // whatever was loaded.
                adapter.notifyDataSetChanged();
                loadView.restore();
            }

            @Override
            public void onFailed(String returnCode, String msg) {
                ToastUtil.showToast(activity, msg);
                loadView.restore();
            }

            @Override
            public void onError() {
                loadView.restore();
            }
        });

        return rootView;

    }

    /**
     * 初始化布局
     */
    protected void initLayout(final CategoryInfo info) {
        // Rows from the previously shown category are removed first; otherwise each row click
        // would append another set.
        sortLinear.removeAllViews();
        final ArrayList<CategoryInfo> children = info.getList();
        int size = children.size();
        // A top-level category without children gets one entry, "全部", which stands for the
        // category itself.
        if (children.size() == 0) {
            LinearLayout item = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.item_sort_category, null);
            TextView txt_title = (TextView) item.findViewById(R.id.txt_title);
            ProMultipleCateGoryTextGroup linearLayout = (ProMultipleCateGoryTextGroup) item.findViewById(R.id.category);
            linearLayout.setCount(4);
            txt_title.setVisibility(View.GONE);
            ArrayList<String> entrys = new ArrayList<>();
            entrys.add("全部");
            String defaultSelect = "";
            // "全部" is preselected only when the stored code equals this category's id exactly, not
            // just its prefix.
            if (info.getId().equals(selectCateCode)) defaultSelect = "全部";
            linearLayout.setOnMultipleTVItemClickListener((v, position) -> {
                // resetSortLinear also deselects v, so v is marked selected again afterwards; this
                // keeps at most one entry selected across all groups.
                if (v.isSelected()) {
                    resetSortLinear();
                    v.setSelected(true);
                    v.findViewById(R.id.iv_select).setVisibility(View.VISIBLE);
                    selectCateCode = info.getId();
                } else {
                    selectCateCode = "";
                }
            });
            ArrayList<String> selected = new ArrayList<>();
            selected.add(defaultSelect);
            linearLayout.setViews(entrys, selected, 1);
            sortLinear.addView(item);
        } else {
            // Each child becomes a titled group. Its grandchildren become the entries, or, if it
            // has none, a single "全部" entry stands for the child.
            for (int i = 0; i < size; i++) {
                final CategoryInfo itemChildtitle = children.get(i);
                LinearLayout item = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.item_sort_category, null);
                TextView txt_title = (TextView) item.findViewById(R.id.txt_title);
                ProMultipleCateGoryTextGroup linearLayout = (ProMultipleCateGoryTextGroup) item.findViewById(R.id.category);
                linearLayout.setCount(4);
                txt_title.setText(itemChildtitle.getName());
                final ArrayList<CategoryInfo> grandChildren = itemChildtitle.getList();
                ArrayList<String> entrys = new ArrayList<>();
                String defaultSelect = "";
                if (grandChildren != null && !grandChildren.isEmpty()) {
                    for (CategoryInfo categoryInfo : grandChildren) {
                        entrys.add(categoryInfo.getName());
                        // If several grandchildren share the stored id, the last one's name wins
                        // as the preselection.
                        if (categoryInfo.getId().equals(selectCateCode)) defaultSelect = categoryInfo.getName();
                    }
                } else {
                    entrys.add("全部");
                    if (itemChildtitle.getId().equals(selectCateCode)) defaultSelect = "全部";
                }
                linearLayout.setOnMultipleTVItemClickListener(new ProMultipleGroup.OnMultipleTVItemClickListener() {
                    @Override
                    public void onMultipleTVItemClick(View v, int position) {
                        // Same single-selection rule as the childless branch: clear every group,
                        // then restore this entry and its check icon.
                        if (v.isSelected()) {
                            resetSortLinear();
                            v.setSelected(true);
                            v.findViewById(R.id.iv_select).setVisibility(View.VISIBLE);
                            if (grandChildren != null && !grandChildren.isEmpty()) {
                                // position indexes grandChildren because entrys was filled from it in
                                // the same order.
                                selectCateCode = grandChildren.get(position).getId();
                            } else {
                                // With no grandchildren, the only entry is "全部", so the child's
                                // own id becomes the choice.
                                selectCateCode = itemChildtitle.getId();
                            }
                        } else {
                            selectCateCode = "";
                        }
                    }
                });
                ArrayList<String> selected = new ArrayList<>();
                selected.add(defaultSelect);
                linearLayout.setViews(entrys, selected, 1);
                sortLinear.addView(item);
            }
        }
    }

    /**
     * Walks every row added by initLayout and clears all entries in its group; a row without a
     * category group is skipped.
     */
    private void resetSortLinear() {
        int itemCount = sortLinear.getChildCount();
        for (int i = 0; i < itemCount; i++) {
            View childView = sortLinear.getChildAt(i);
            View category = childView.findViewById(R.id.category);
            if (category != null) {
                ProMultipleCateGoryTextGroup pmct = (ProMultipleCateGoryTextGroup) category;
                pmct.setTextAllSellect(false);
            }
        }
    }

    private class MyAdapter extends BaseAdapter {

        /**
         * -1 means no row is highlighted until a category is chosen or preselected.
         */
        private int selectItem = -1;

        /**
         * 我们通过点击事件的监听器把当前点中的Item的位置传递到适配器当中
         * setSelectItem()方法实际是在主界面中调用的
         * 而后通过调用notifyDataSetChanged()方法来刷新适配器。
         */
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
            // Every row reports id 0; the click listener relies only on position.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so both branches below set the selection and background;
            // otherwise a reused row could keep another row's highlight.
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.item_sort_fabric, parent, false);
            }

            TextView textView = convertView.findViewById(R.id.sort_title);
            textView.setText(sortList.get(position).getName());

            //我们在Adapter中的getView()方法中动态设置条目的背景
            if (position == selectItem) {
                textView.setSelected(true);
                textView.setBackgroundColor(Color.WHITE);
            } else {
                textView.setSelected(false);
                textView.setBackgroundColor(Color.parseColor("#f5f5f5"));
            }
            return convertView;
        }
    }

    /**
     * Returns a SingleSelectCategoryFragment carrying the bundle, not an instance of this window.
     */
    public static Fragment newInstance(Bundle bundle) {
        SingleSelectCategoryFragment fragment = new SingleSelectCategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setListener(onSuccessListener listener) {
        this.listener = listener;
    }


    public void setAddListener(OnAddCategoryListener addListener) {
        this.addListener = addListener;
    }

    public void setOnSelectCategoryInfoListener(OnSelectCategoryInfoListener onSelectCategoryInfoListener) {
        this.onSelectCategoryInfoListener = onSelectCategoryInfoListener;
    }


    public interface onSuccessListener {
        void onSuccess(String cateCode);
    }

    public interface OnAddCategoryListener {
        void onResponse(String parentCode, String level);
    }

    /**
     * Called only from the OK button, after the prefix check passes, with the values resolved from
     * sortList.
     */
    public interface OnSelectCategoryInfoListener {
        void onResponse(String fullname, String cateCode, String cateId);
    }
}
