/*
 * Builds the category home tab: a pull-to-refresh page with an optional ad banner and, for each
 * category group fetched from ProductManager, a five-column grid of sub-category tiles. getData
 * fills the page and runs again on each refresh. addCategoryGridItem builds one group, and showAll
 * folds a group to the fixed HEIGHT or unfolds it while keeping a "全部筛选" tile in view. Tapping a
 * tile opens its app URL through TncUrlParseUtil. Tapping the "全部筛选" icon opens a shared
 * category-filter popup that routes to search results, and both paths can send a "search" tracking
 * event.
 */
package com.midarel.tnc.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.cn.elvilix.R;
import com.cn.elvilix.databinding.FragmentMainCategroyBinding;
import com.cn.elvilix.databinding.ItemCategoryBinding;
import com.cn.elvilix.databinding.MainViewGridCategoryBinding;
import com.cn.elvilix.module.base.category.ui.SelectNewMaterialCategoryPopupWindowV2;
import com.cn.elvilix.module.base.util.TncUrlParseUtil;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.common.MySwipeRefreshLayout;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.adv.AdvertiseInfo;
import com.midarel.model.category.CateGoryMain;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.tnc.ui.adapter.CategoryMainBannerAdapter;
import com.midarel.uilib.util.UIUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 首页分类
 */
public class MainCategroyFragment extends BaseViewBindingFragment<FragmentMainCategroyBinding> {
    /**
     * Groups with at least this many entries get the expand arrow. When a large group is folded,
     * the extra "全部筛选" tile goes in at index COUNT - 1, so it is the last of the first COUNT
     * tiles.
     */
    private final int COUNT = 15;// 收起时最多显示的条目数
    /**
     * Label of the "全部筛选" tile; showAll compares a tile's text with it to tell whether that tile
     * is already in place.
     */
    private final String ALL = "全部筛选";
    /**
     * Pixel height of a folded grid, set in initBaseUI. The expand arrow compares the grid's
     * measured height with it to decide which way to toggle.
     */
    private int HEIGHT;//默认的高度

    @Override
    public void initBaseUI() {
        HEIGHT = UIUtil.getPxSize(context,R.dimen.qb_px_275);
        // Sizes the spacer view to the status bar height so the toolbar sits below it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        binding.vStatus.setLayoutParams(layoutParams);
        binding.vsRefresh.setOnRefreshListener(new MySwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        binding.myToolbar.setToolBarBg(R.color.white);
        binding.myToolbar.setTitleColor(R.color.text_color_priority);
        binding.myToolbar.showNavigation(false);
    }

    @Override
    public void initData() {
        getData();

    }

    /*获取全部分类数据*/
    private void getData() {
        ProductManager.getInstance().getCateGoryMain(context, new ServerResponseListener<CateGoryMain>() {
            @Override
            public void onSuccess(CateGoryMain cateGoryMain) {
                // The spinner stops before the null check, so a null response still ends the
                // refresh; onFailed and onError stop it too.
                binding.vsRefresh.setRefreshing(false);
                if (cateGoryMain == null) return;
                if (cateGoryMain.getAds() == null || cateGoryMain.getAds().isEmpty()) {
                    binding.banner.setVisibility(View.GONE);
                } else {
                    binding.banner.setVisibility(View.VISIBLE);
                    // 适配banner
                    initBanner(cateGoryMain.getAds());
                }
                // If the response has no categories, the groups from the last load stay. Otherwise
                // all groups are removed and rebuilt in response order, so a refresh replaces them
                // rather than adding copies.
                if (cateGoryMain.getCategorys() != null && !cateGoryMain.getCategorys().isEmpty()) {
                    // 解析分类数据
                    binding.llGrid.removeAllViews();
                    for (CateGoryMain.CategorysList categorysList : cateGoryMain.getCategorys()) {
                        addCategoryGridItem(categorysList);// grid
                    }
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                binding.vsRefresh.setRefreshing(false);
            }

            @Override
            public void onError() {
                binding.vsRefresh.setRefreshing(false);
            }
        });
    }

    private void initBanner(List<AdvertiseInfo> ads) {
        // A new adapter is made on each load, so the banner shows exactly the ads of the latest
        // response.
        binding.banner.setAdapter(new CategoryMainBannerAdapter(context, ads));
    }

    /*添加一个分类的grid*/
    private void addCategoryGridItem(CateGoryMain.CategorysList categorysList) {
        if (categorysList == null) return;
        MainViewGridCategoryBinding gridCategoryBinding = MainViewGridCategoryBinding.inflate(LayoutInflater.from(context));
        List<CateGoryMain.CategorysDTO> list = categorysList.getList();
        gridCategoryBinding.txtTitle.setText(categorysList.getTitle());
        // The arrow shows only for groups that can overflow the folded height; for example, 20
        // entries give 21 tiles counting the extra "全部筛选" one.
        gridCategoryBinding.ivMore.setVisibility(list.size() >= COUNT ? View.VISIBLE : View.GONE);

        gridCategoryBinding.ivMore.setOnClickListener(new OnMultiClickListener(100) {
            @Override
            public void onMultiClick(View v) {
                gridCategoryBinding.ivMore.setSelected(!gridCategoryBinding.ivMore.isSelected());
                // A grid whose laid-out height equals HEIGHT is folded, so the tap unfolds it; any
                // other height folds it. The arrow's selected state only flips its look.
                showAll(gridCategoryBinding.gl, gridCategoryBinding.gl.getHeight() == HEIGHT);
            }
        });
        // grid 填充item
        gridCategoryBinding.gl.removeAllViews();
        // The loop runs one step past the end. On the last pass, where i equals list.size(), it
        // adds the "全部筛选" tile, so n entries give n + 1 tiles.
        for (int i = 0; i <= list.size(); i++) {// 在最后添加一个全部筛选的条目
            ItemCategoryBinding binding = ItemCategoryBinding.inflate(LayoutInflater.from(context));
            if (i == list.size()) {
                addAllItem(binding);
            } else {
                addOtheritem(binding, list.get(i));
            }
            gridCategoryBinding.gl.addView(binding.getRoot(), getParam());
        }
        // 布局默认不展开
        showAll(gridCategoryBinding.gl, false);
        //最后关联
        binding.llGrid.addView(gridCategoryBinding.getRoot());
    }


    /**
     * grid  收起和展开
     *
     * @param gl
     * @param isExpansion true 展开
     *                    false 收起
     */
    private void showAll(GridLayout gl, boolean isExpansion) {
        // The cast assumes the grid's parent is a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) gl.getLayoutParams();
        if (isExpansion) {// 展开 移除全部筛选并布局自适应大小
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            // Unfolding removes the extra "全部筛选" tile that folding put at index COUNT - 1 and
            // keeps the one at the end. With 20 entries, the folded grid has 22 tiles (at 14 and
            // 21) and the unfolded grid has 21.
            gl.removeViewAt(COUNT - 1);
        } else {// 不展开
            layoutParams.height = HEIGHT;
            // A "全部筛选" tile is inserted when the grid has at least COUNT tiles, or when its last
            // tile is not "全部筛选". A fresh group of 6 entries has 7 tiles ending in "全部筛选", so
            // nothing is added. A group of 20 has 21 tiles, so a copy goes in at index 14 and is
            // the last tile that fits within HEIGHT.
            if (gl.getChildCount()>=COUNT||!ALL.equals(ItemCategoryBinding.bind(gl.getChildAt(gl.getChildCount() - 1)).tv.getText().toString())) {// 当上面逻辑展开后，视图中已经有全部筛选
                ItemCategoryBinding binding = ItemCategoryBinding.inflate(LayoutInflater.from(context));
                addAllItem(binding);
                // Large grids insert at index COUNT - 1; smaller ones insert just before their
                // last tile.
                gl.addView(binding.getRoot(), gl.getChildCount()<COUNT?gl.getChildCount()-1:(COUNT-1), getParam());
            }
        }
        // Setting the params again makes the changed height take effect.
        gl.setLayoutParams(layoutParams);
    }

    /*每一项的LayoutParams*/
    private ViewGroup.LayoutParams getParam() {
        // One tile's width is the screen width, minus the grid's left and right padding and the
        // four gaps between five columns, split five ways. For example, a 1080 px screen with 30
        // px padding and 12 px gaps gives (1080 - 60 - 48) / 5 = 194 px.
        int w = (CommonUtils.getScreenWidth()
                - UIUtil.getPxSize(context, R.dimen.qb_px_20) * 2//xml的padding - 左右
                - UIUtil.getPxSize(context, R.dimen.qb_px_8) * 4) / 5;// grid item margin
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(w, UIUtil.getPxSize(context, R.dimen.qb_px_80));
        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(params);
        layoutParams.leftMargin = UIUtil.getPxSize(context, R.dimen.qb_px_4);
        layoutParams.rightMargin = UIUtil.getPxSize(context, R.dimen.qb_px_4);
        layoutParams.bottomMargin = UIUtil.getPxSize(context, R.dimen.qb_px_10);
        return layoutParams;
    }

    /**
     * 普通条目的封装
     *
     * @param binding
     * @param categorysDTO
     */
    private void addOtheritem(ItemCategoryBinding binding, CateGoryMain.CategorysDTO categorysDTO) {
        ImageLoaderHelper.displayImage(context, categorysDTO.getImage(), binding.iv);
        binding.tv.setText(categorysDTO.getTitle());
        binding.getRoot().setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The full app URL is passed on, and TncUrlParseUtil decides where to go.
            bundle.putString("url", categorysDTO.getAppUrl());
            //跳转属于产品搜索且包含cate_id字样
            if (!TextUtils.isEmpty(categorysDTO.getAppUrl()) && categorysDTO.getAppUrl().contains("product_search&cate_id")) {
                //取string的最后一个 = 截取其后字符
                String url = categorysDTO.getAppUrl();
                // 61 is the character code of '=', so the text after the last '=' is taken as the
                // category id; for example, "...product_search&cate_id=12" gives "12". If no '='
                // is present, lastIndexOf gives -1 and the whole URL is passed.
                int i = url.lastIndexOf(61);
                addStatics(url.substring(i + 1));
            }
            TncUrlParseUtil.parseUrlAndJump(context, bundle);
        });
    }

    /**
     * Sends the "search" tracking event for the category navigation screen. The category key is
     * left out when the id is null or empty.
     */
    private void addStatics(String cate_id) {
        HashMap<String, String> keyMap = new HashMap();
        if (!TextUtils.isEmpty(cate_id)) {
            keyMap.put("category_keyword", cate_id);
        }
        keyMap.put("object", "产品");
        keyMap.put("screen_name", "全部产品类目导航页");
        UMTracker.sendEvent(context, "search", keyMap);
    }

    /**
     * Created on the first tap of any "全部筛选" icon and reused by every grid after that, so its
     * listener and dismiss handler are set only once.
     */
    private  SelectNewMaterialCategoryPopupWindowV2 categoryPopupWindow;

    /**
     * 全部筛选条目
     *
     * @param binding
     */
    private void addAllItem(ItemCategoryBinding binding) {
        binding.iv.setImageResource(R.drawable.main_ic_category_more);
        binding.tv.setText(ALL);
        // Only the icon responds to taps, not the whole tile.
        binding.iv.setOnClickListener(v -> {
            if (categoryPopupWindow==null){
                // The popup height is the screen height minus a fixed bottom gap and the status
                // bar.
                categoryPopupWindow = new SelectNewMaterialCategoryPopupWindowV2(context, -1
                        , CommonUtils.getScreenHeight() - UIUtil.getPxSize(context,R.dimen.qb_px_90) - StatusBarUtil.getStatusBarHeight(context), "", "", "", 4);
                // A chosen filter opens the search-results page with the category code, attribute
                // ids and product state, logs the category and closes the popup.
                categoryPopupWindow.setListener((cateCode, pvids, productStatusQuo) -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("cateCode", cateCode);// 分类code
                    bundle.putString("pvids", pvids);// 属性选择
                    bundle.putString("productStatusQuo", productStatusQuo);// 产品状态
                    ARouterHelper.build("/activity_main_common/main_search_result").with(bundle).navigation();
                    addStatics(cateCode);
                    categoryPopupWindow.getPopupWindow().dismiss();
                });
                categoryPopupWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Restores the full opacity that was dimmed to 0.2 when the popup opened.
                        categoryPopupWindow.setAlpha(1.0f);
                    }
                });
            }else if (categoryPopupWindow.getPopupWindow().isShowing()) {
                // A tap while the popup is open closes it instead of opening it again.
                categoryPopupWindow.getPopupWindow().dismiss();
                return;
            }
            categoryPopupWindow.setAlpha(0.2f);
            categoryPopupWindow.getPopupWindow().setOutsideTouchable(true);
            categoryPopupWindow.getPopupWindow().setFocusable(true);
            // The popup is shown at the bottom of this fragment's root view. Being
            // outside-touchable and focusable lets a tap outside dismiss it.
            categoryPopupWindow.getPopupWindow().showAtLocation(MainCategroyFragment.this.binding.getRoot(), Gravity.BOTTOM, 0, 0);
        });
    }

}
