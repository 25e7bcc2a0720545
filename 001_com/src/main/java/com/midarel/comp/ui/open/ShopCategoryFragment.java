/*
 * Edits a company's business scope of up to five categories, held as parallel code and name lists
 * seeded from the "cateCode", "cateName" and "gray" arguments. Each entry gets an inflated row
 * whose delete button removes the view and the pair at the code's index. The add button opens a
 * ShopSelectCategoryFragment, and its picks are merged without duplicates. The "完成" (done) menu
 * returns both lists through OnCategorySelectListener and pops the back stack. The gray flag picks
 * the grey title style and is passed on to the picker.
 */
package com.midarel.comp.ui.open;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.cn.elvilix.module.base.category.ui.SelectOldMaterialCategoryFragment;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.uilib.view.TncToolBar;
import com.midarel.uilib.view.TncToolBar2;
import com.midarel.work.space.R;
import com.midarel.work.space.databinding.CompFragmentOpenCategoryListBinding;

import java.util.ArrayList;

public class ShopCategoryFragment extends SimpleTitleViewBindingFragment<CompFragmentOpenCategoryListBinding> implements View.OnClickListener {

    /**
     * Index i of cateCodeList pairs with index i of cateNameList; every add and removal touches
     * both lists at the same index to keep them aligned.
     */
    private ArrayList<String> cateCodeList;
    private ArrayList<String> cateNameList;
    private ShopSelectCategoryFragment fragment;
    private boolean changeGray = false;

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "公司经营范围页";
    }

    public static Fragment newInstance(Bundle bundle) {
        ShopCategoryFragment fragment = new ShopCategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public interface OnCategorySelectListener {
        void onResponse(ArrayList<String> cateCode, ArrayList<String> cateName);
    }

    private OnCategorySelectListener listener;

    @Override
    public void initData() {
        cateCodeList = new ArrayList<>();
        cateNameList = new ArrayList<>();
        Bundle arguments = getArguments();
        if (arguments != null) {
            ArrayList<String> cateCodeList2 = arguments.getStringArrayList("cateCode");
            if (cateCodeList2 != null) {
                this.cateCodeList.addAll(cateCodeList2);
                this.cateNameList.addAll(arguments.getStringArrayList("cateName"));
                // The gray flag is read only when a code list was supplied.
                changeGray = arguments.getBoolean("gray", false);
            }
        }
    }

    @Override
    public void initUI() {
        binding.addImg.setOnClickListener(this);
        for (int i = 0; i < cateNameList.size(); i++) {
            // Rows are built only while both lists have an entry at i; a shorter code list ends
            // the loop early, and the later names get no rows.
            if (cateCodeList.size() <= i) {
                return;
            }
            final String name = cateNameList.get(i);
            final String cateCode = cateCodeList.get(i);
            ViewGroup group = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.ws_comp_item_category_comp, null);
            group.setTag(i);
            ((TextView) group.findViewById(R.id.tv)).setText(name);
            ((TextView) group.findViewById(R.id.delete_tv)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The entry is found by its code, and the name at the same index goes with it.
                    binding.cateLinear.removeView(group);
                    int index = cateCodeList.indexOf(cateCode);
                    if (index >= 0) {
                        cateCodeList.remove(index);
                        cateNameList.remove(index);
                    }
                }
            });
            binding.cateLinear.addView(group);
        }
    }

    @Override
    public void initTitle() {
        ((TncToolBar2) toolbar).addMenu("完成");
        ((TncToolBar2) toolbar).setTncToolBarOnClickLintener(new TncToolBar.TncToolBarOnClickLintener() {
            @Override
            public void onMenuClick(int i) {
                // Menu index 0 is the single "完成" item added above. With a listener set, an empty
                // list shows a toast and keeps the page open; otherwise the lists themselves are
                // handed over and the page is popped. With no listener, the page is popped
                // straight away.
                if (i == 0) {
                    if (listener != null) {
                        if (cateCodeList.isEmpty()) {
                            Toast.makeText(context, "您未选择经营范围~", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        listener.onResponse(cateCodeList, cateNameList);
                    }
                    fm.popBackStack();
                }
            }
        });
        if (this.changeGray) {
            this.changeTopStyleGrey();
        } else {
            this.changeTopStyle();
        }
    }

    public void setOnItemSelectListener(OnCategorySelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.add_img) {
            // The limit is checked here before the picker opens, and again in the callback against
            // the whole batch, since one pick can return several codes.
            if (cateCodeList.size() >= 5) {
                Toast.makeText(context, "最多添加5组~", Toast.LENGTH_SHORT).show();
                return;
            }
            // The picker and its listener are created on the first tap and reused afterwards, so
            // the gray setting chosen then stays in effect.
            if (fragment == null) {
                if (changeGray) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("gray", true);
                    fragment = (ShopSelectCategoryFragment) ShopSelectCategoryFragment.newInstance(bundle);
                } else {
                    fragment = (ShopSelectCategoryFragment) ShopSelectCategoryFragment.newInstance();
                }
                fragment.setListener(new SelectOldMaterialCategoryFragment.OnAddCategoryListener() {
                    @Override
                    public void onResponse(final ArrayList<String> cateNames, final ArrayList<String> cateCodes) {

                        // The back stack is popped before merging, so the picker closes even when
                        // the batch is refused below.
                        fm.popBackStack();
                        ArrayList<String> addCateCodes = new ArrayList<>();
                        ArrayList<String> addCateNames = new ArrayList<>();
                        // Codes already in the list are dropped along with their names; this
                        // relies on cateNames and cateCodes lining up by index.
                        for (int i = 0; i < cateCodes.size(); i++) {
                            if (!cateCodeList.contains(cateCodes.get(i))) {
                                addCateCodes.add(cateCodes.get(i));
                                addCateNames.add(cateNames.get(i));
                            }
                        }
                        // Example: 3 existing entries and 3 new codes give 6 > 5, so the whole
                        // batch is refused and nothing is added; 3 plus 2 would pass.
                        if (cateCodeList.size() + addCateCodes.size() > 5) {
                            Toast.makeText(context, "最多添加5组~", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        cateCodeList.addAll(addCateCodes);
                        cateNameList.addAll(addCateNames);
                        for (int i = 0; i < addCateNames.size(); i++) {
                            final String name = addCateNames.get(i);
                            ViewGroup group = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.ws_comp_item_category_comp, null);
                            // The tag is the entry's index within addCateCodes. The delete handler
                            // uses it to recover the code, then looks that code up in
                            // cateCodeList, because positions there shift after earlier deletions.
                            group.setTag(i);
                            ((TextView) group.findViewById(R.id.tv)).setText(name);
                            ((TextView) group.findViewById(R.id.delete_tv)).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    binding.cateLinear.removeView(group);
                                    int index = cateCodeList.indexOf(addCateCodes.get((int) group.getTag()));
                                    if (index >= 0) {
                                        cateCodeList.remove(index);
                                        cateNameList.remove(index);
                                    }
                                }
                            });
                            binding.cateLinear.addView(group);
                        }
                    }
                });

            }
            // The same picker instance is shown in R.id.main through this fragment's manager,
            // under a fixed tag and name.
            FragmentMangerHelper.addFragment(getFragmentManager(), R.id.main, fragment, "OpenCompanySelectCategoryFragment", "OpenCompanySelectCategoryFragment");
        }
    }
}
