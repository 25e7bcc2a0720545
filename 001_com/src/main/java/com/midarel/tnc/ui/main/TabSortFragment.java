/*
 * Hosts the material-category picker as a child fragment under a white status view and toolbar,
 * and turns each picked category into a product search. When the picker reports a selection, the
 * listener logs a search event and opens the search results screen. The request carries the
 * category code or an all-products title, plus optional property ids and a status filter.
 */
package com.midarel.tnc.ui.main;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.cn.elvilix.R;
import com.cn.elvilix.databinding.FragmentTabSortBinding;
import com.cn.elvilix.module.base.category.ui.SelectNewMaterialCategoryFragment;
import com.midarel.appcommon.ui.search.result.MainSearchResultActivity;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingFragment;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.StatusBarUtil;

import java.util.HashMap;

public class TabSortFragment extends BaseTitleViewBindingFragment<FragmentTabSortBinding> {
    /**
     * Created once and reused, so repeated initUI calls keep the same picker and listener.
     */
    private SelectNewMaterialCategoryFragment fragment;
    @Override
    public void initUI() {
        if(fragment==null){
            fragment = (SelectNewMaterialCategoryFragment) SelectNewMaterialCategoryFragment.newInstance(null);
            fragment.setListener(new SelectNewMaterialCategoryFragment.onSuccessListener() {
                @Override
                public void onSuccess(String cateCode, String pvids, String productStatusQuo) {
                    HashMap map = new HashMap();
                    map.put("object", "产品");
                    // Analytics skips a blank code, but navigation below tests only for null: an
                    // empty cateCode sends no category_keyword, yet still takes the cateCode
                    // branch with an empty value.
                    if (CommonUtils.isNotBlank(cateCode)) {
                        map.put("category_keyword", cateCode);
                    }
                    map.put("screen_name", "产品搜索列表页");
                    UMTracker.sendEvent(context, "search", map);

                    Bundle bundle = new Bundle();
                    // Results open on the first tab; pvids and productStatusQuo go into the bundle
                    // only when they are non-empty.
                    bundle.putInt("position",0);
                    if(!TextUtils.isEmpty(pvids)){
                        bundle.putString("pvids",pvids);
                    }
                    if(!TextUtils.isEmpty(productStatusQuo)){
                        bundle.putString("productStatusQuo",productStatusQuo);
                    }


                    // A null code means no category was picked, so the results page gets the title
                    // 全部 instead of a category code.
                    if (cateCode == null) {
                        bundle.putString("title","全部");
                        CommonUtils.jumpTo(getActivity(), MainSearchResultActivity.class, bundle);
                    } else {
                        bundle.putString("cateCode", cateCode);
                        CommonUtils.jumpTo(getActivity(), MainSearchResultActivity.class, bundle);
                    }
                }
            });

        }
        // Places the picker in the tab_sort container under a fixed tag each time initUI runs.
        FragmentMangerHelper.addFragment(getChildFragmentManager(),R.id.tab_sort,fragment,"SelectCategoryFragment");
    }

    @Override
    public void initBaseTitle() {
        //初始化默认样式
        unifyTitle();
        binding.myToolbar.showNavigation(false);
        LinearLayout.LayoutParams toolbarLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        binding.vStatus.setLayoutParams(toolbarLayoutParams);
        binding.vStatus.setBackgroundColor(Color.WHITE);
        // Light mode makes the status bar icons dark, so they stay visible over the white status
        // view set above.
        StatusBarUtil.setStatusBarLightMode(context.getWindow());
    }

    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static Fragment newInstance() {
        TabSortFragment fragment = new TabSortFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initData() {

    }



    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "产品分类页";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

}
