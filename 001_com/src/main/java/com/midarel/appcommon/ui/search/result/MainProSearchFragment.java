/*
 * Runs product searches and shows the results in a pull-to-refresh grid that has two columns by
 * default. initData copies the fragment arguments into a ProductSearchForm and into cached
 * category fields; initBaseUI needs the productList created there. Each filter entry point updates
 * the form or the cached fields and then calls searchProduct: the category dropdown, the address
 * picker, the bottom filter popup and the doSearch overloads. searchProduct copies the cached
 * values into the form, asks ProductManager for a page and rebuilds productList, which the grid
 * adapter shares. When that list ends up empty, resetEmptyLinear shows the empty view and appends
 * liked-product suggestions. Item clicks send tracking events and open the product detail route.
 */
package com.midarel.appcommon.ui.search.result;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.elvilix.module.base.category.ui.SelectNewMaterialCategoryPopupWindowV2;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.appcommon.R;
import com.midarel.appcommon.ui.search.base.BaseMainSearchFragment;
import com.midarel.form.pro.ProductSearchForm;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.address.AddressSheetDialog;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.adv.ProAdvertiseInfo;
import com.midarel.model.main.MainRecommonInfo;
import com.midarel.pro.databinding.WindowSearchFilterBinding;
import com.midarel.pro.ui.adapter.ProductNewGridAdapter;
import com.midarel.pro.ui.dialog.ProVerifyPsdDialog;
import com.midarel.pro.ui.search.AddressPopWindow;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.score.manager.ScoreManager;
import com.midarel.score.model.ScoreCollectInfo;
import com.midarel.subject.pro.hyhg.ProListWithDiamondSubject;
import com.midarel.uilib.util.UIUtil;
import com.midarel.util.SearchKeyWordsUtil;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fields such as binding, keywords, provinceName, cityName, popupWindow and addressPopWindow are
 * not declared here, so they come from BaseMainSearchFragment.
 */
public class MainProSearchFragment extends BaseMainSearchFragment {
    /**
     * Kept as a field so that onChangeLayout can put the same staggered manager back after
     * switching to a one-column grid.
     */
    private StaggeredGridLayoutManager manager;
    private WindowSearchFilterBinding windowSearchFliterBinding;
    private SelectNewMaterialCategoryPopupWindowV2 categoryPopupWindow;
    private ProductNewGridAdapter gridAdapter;
    /**
     * cateCodes, pvids and productStatusQuo are copied into searchForm on every searchProduct
     * call, so these cached values override whatever the form holds for those three conditions.
     */
    private String cateCodes;
    private String pvids;
    private String productStatusQuo;
    /**
     * Holds ProAdvertiseInfo items and MainRecommonInfo entries mixed together. The grid adapter
     * uses this same list object, so every change must be followed by notifyDataSetChanged.
     */
    private ArrayList<Object> productList;
    private Bundle mBundle;
    private ProductSearchForm searchForm;
    /**
     * Paging cursor for searchProduct. A fresh MspPage starts a first-page request, and after a
     * successful reply it is replaced with the server's page, whose hasNext value controls pull-up
     * loading.
     */
    private MspPage currentPage;
    /**
     * The hot search term passed in. It is cleared the first time an item is clicked while the
     * form keyword differs from it.
     */
    private String hotWord;
    /**
     * Set in initBaseUI to half the screen width minus two dimension resources.
     */
    private int left = 0;

    /**
     * The form, list and page are created before the null check, so later methods can use them
     * even when the fragment has no arguments. keywords goes into both the inherited field and the
     * form because searchProduct later rewrites the form keyword from the field.
     */
    @Override
    public void initData() {
        searchForm = new ProductSearchForm();
        mBundle = getArguments();
        productList = new ArrayList<>();
        currentPage = new MspPage();
        // Without arguments every condition in the form stays at its default and no first search
        // is requested.
        if (null == mBundle) return;
        hotWord = mBundle.getString("hot_search", "");
        searchForm.setCompanyId(mBundle.getString("companyId"));
        cateCodes = mBundle.getString("cateCode");
        searchForm.setCateCode(mBundle.getString("cateCode"));
        keywords = mBundle.getString("keyword");
        searchForm.setKeyword(mBundle.getString("keyword"));
        pvids = mBundle.getString("pvids");
        searchForm.setPvids(mBundle.getString("pvids"));
        productStatusQuo = mBundle.getString("productStatusQuo");
        searchForm.setProductStatusQuo(mBundle.getString("productStatusQuo"));
        searchForm.setActivityIds(mBundle.getString("proActivityIds", ""));
        searchForm.setPriceUpper(mBundle.getString("proPriceUpper", ""));
        searchForm.setPriceLower(mBundle.getString("proPriceLower", ""));
        searchForm.setProvince(mBundle.getString("province", ""));
        searchForm.setCity(mBundle.getString("city", ""));
        searchForm.parseCustomParam(mBundle.getString("customParam", ""));
        // A sample flag sets supportSample to "1". showFilterDialog uses that value to preselect
        // the sample toggle, and isNeedAddTaskCollect counts it as an active condition.
        if (mBundle.getBoolean("isSample", false)) {
            searchForm.setSupportSample("1");
        }
    }

    /**
     * Sets up the grid, the pull-to-refresh callbacks and the filter bar clicks, and may run a
     * first search. It reads productList and mBundle, so initData has to run first.
     */
    @Override
    public void initBaseUI() {
        super.initBaseUI();
        manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the staggered manager from moving items between columns to close
        // gaps after scrolling.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        gridAdapter = new ProductNewGridAdapter(getActivity(), productList);
        RecyclerView recyclerView = binding.productGrid.getRefreshableView();
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(gridAdapter);
        // BOTH allows pulling down to reload and pulling up for the next page. resetEmptyLinear
        // narrows this to pull-down only once the server reports no next page.
        binding.productGrid.setMode(PullToRefreshBase.Mode.BOTH);

        gridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onAdapterItemClick(position);
            }
        });

        // Pulling down calls searchProduct with isFirst true, which resets the cursor to page one.
        // Pulling up keeps the current cursor so the next page is requested. Both pass isRefresh
        // false.
        binding.productGrid.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                searchProduct(true, false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                searchProduct(false, false);
            }
        });

        binding.flAddress.setOnClickListener(new OnMultiClickListener(100) {
            @Override
            public void onMultiClick(View v) {
                showAddressFragment();
            }
        });

        binding.flCategroy.setOnClickListener(new OnMultiClickListener(100) {
            @Override
            public void onMultiClick(View v) {
                showCategoryFragment();
            }
        });

        binding.imgHintClose.setOnClickListener(new OnMultiClickListener(100) {
            @Override
            public void onMultiClick(View v) {
                binding.rlHint.setVisibility(View.GONE);
            }
        });

        binding.empty.tvSend.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                gotoSendPurchase();
            }
        });

        left = CommonUtils.getScreenWidth() / 2 - UIUtil.getPxSize(context, R.dimen.qb_px_176) - UIUtil.getPxSize(context, R.dimen.qb_px_8);
        // A firstSearch argument starts a page-one search at once. Without it the grid stays empty
        // until the user searches or picks a filter.
        if (mBundle != null && mBundle.getBoolean("firstSearch", false)) {
            searchProduct(true, true);
        }
    }


    /**
     * Works as a toggle. It closes the address popup first so only one dropdown is open at a time.
     * The category popup is built once and reused, and tapping again while it is open only
     * dismisses it.
     */
    private void showCategoryFragment() {
        if (addressPopWindow != null && addressPopWindow.getPopupWindow().isShowing())
            addressPopWindow.getPopupWindow().dismiss();

        if (null == categoryPopupWindow) {
            Bundle mBundle = new Bundle();
            mBundle.putString("cateCodes", searchForm.getCateCode());
            if (CommonUtils.isNotBlank(searchForm.getProductStatusQuo()))
                mBundle.putString("productStatusQuo", searchForm.getProductStatusQuo());
            if (CommonUtils.isNotBlank(searchForm.getPvids()))
                mBundle.putString("pivs", searchForm.getPvids());

            // The form's current pvids, status and category code are passed in so the popup opens
            // with the existing selection.
            categoryPopupWindow = new SelectNewMaterialCategoryPopupWindowV2(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, searchForm.getPvids(), searchForm.getProductStatusQuo(), searchForm.getCateCode(), 4);
            categoryPopupWindow.setBg(R.color.white);
            // Each selected value is stored both in a cached field and in the form. Because
            // searchProduct copies the cached fields back into the form, keeping the two in step
            // decides what the next request sends.
            categoryPopupWindow.setListener((categoryIds, categoryNames, pSmallImageUrl) -> {
                cateCodes = categoryIds;
                pvids = categoryNames;
                productStatusQuo = pSmallImageUrl;

                searchForm.setCateCode(categoryIds);
                searchForm.setPvids(categoryNames);
                searchForm.setProductStatusQuo(pSmallImageUrl);

                HashMap<String, String> data = new HashMap<>();
                data.put("object", "产品");
                if (CommonUtils.isNotBlank(searchForm.getKeyword())) {
                    data.put("keyword", searchForm.getKeyword());
                }
                // A score is collected only when the chosen category code is not blank. Clearing
                // the category sends the event without category_keyword and collects nothing.
                if (CommonUtils.isNotBlank(searchForm.getCateCode())) {
                    data.put("category_keyword", searchForm.getCateCode());
                    addTaskCollect();//分类筛选完成时调用添加任务
                }
                data.put("screen_name", "产品搜索列表页");
                UMTracker.sendEvent(context, "search", data);

                // Starts a page-one search with isRefresh true before closing the popup.
                searchProduct(true, true);
                categoryPopupWindow.getPopupWindow().dismiss();
            });
            // Clears the category tab highlight whichever way the popup closes: after a selection,
            // by an outside touch, or by the toggle.
            categoryPopupWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    binding.tvCategroy.setSelected(false);
                }
            });

            // 设置pop高度占屏幕减去筛选栏占用高度
            Rect rect = new Rect();
            // rect.bottom is the filter bar's lower edge in screen coordinates. For example, a
            // 2400 px screen with the bar ending at 600 gives a popup height of 1800, which fills
            // the space from the bar to the bottom edge.
            binding.llFilter.getGlobalVisibleRect(rect);
            int screenHeight = 0;
            // On API 30 and above the window bounds give the height; older versions use the
            // display's real size. The height is measured only once, when the popup is created.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowManager wm = context.getWindowManager();
                WindowMetrics metrics = wm.getCurrentWindowMetrics();
                screenHeight = metrics.getBounds().bottom - metrics.getBounds().top;
            } else {
                Display display = context.getWindowManager().getDefaultDisplay();
                Point outPoint = new Point();
                display.getRealSize(outPoint);
                screenHeight = outPoint.y;
            }

            int popHeight = screenHeight - rect.bottom;
            categoryPopupWindow.getPopupWindow().setHeight(popHeight);
        } else if (categoryPopupWindow.getPopupWindow().isShowing()) {
            categoryPopupWindow.getPopupWindow().dismiss();
            return;
        }
        // Reached for a new popup and for a hidden existing one. It highlights the category tab
        // and clears the address tab before showing the popup.
        binding.tvAddress.setSelected(false);
        binding.tvCategroy.setSelected(true);
        KeyboardUtils.hideSoftInput(context);
        categoryPopupWindow.getPopupWindow().setFocusable(true);
        // The popup is shown under the filter bar after a 50 ms delay, after focus has been set
        // and a keyboard hide has been requested.
        MyApplication.runUiDelayed(new Runnable() {
            @Override
            public void run() {
                categoryPopupWindow.getPopupWindow().showAsDropDown(binding.llFilter);
            }
        }, 50);
    }

    /**
     * Closes the category popup, then hands the inherited address picker a listener. The listener
     * stores the chosen names through afterSelectAddress and reruns the search from page one. A
     * score is collected when either name is not empty.
     */
    private void showAddressFragment() {
        if (categoryPopupWindow != null && categoryPopupWindow.getPopupWindow().isShowing())
            categoryPopupWindow.getPopupWindow().dismiss();
        showAddressFragment(new AddressPopWindow.OnItemSelectListener() {
            @Override
            public void onSelect(String provinceName, String cityName) {
                afterSelectAddress(provinceName, cityName);
                if (!TextUtils.isEmpty(provinceName) || !TextUtils.isEmpty(cityName)) {
                    addTaskCollect();//地域筛选完成时调用添加任务
                }
                searchProduct(true, true);
            }
        });
    }


    /**
     * Returns true when any search condition is set. Mode 1 ignores activityIds, and other modes
     * count it too. For example, if only activityIds is set, mode 1 returns false and mode 0
     * returns true. The keyword check reads the inherited keywords field, not the form.
     */
    public boolean isNeedAddTaskCollect(int addMode) {
        if (addMode == 1) {
            return CommonUtils.isNotBlank(keywords)
                    || CommonUtils.isNotBlank(searchForm.getCateCode())
                    || !TextUtils.isEmpty(provinceName)
                    || !TextUtils.isEmpty(cityName)
                    || !TextUtils.isEmpty(searchForm.getPriceLower())
                    || !TextUtils.isEmpty(searchForm.getPriceUpper())
                    || "1".equals(searchForm.getSupportSample());
        }

        return CommonUtils.isNotBlank(keywords)
                || CommonUtils.isNotBlank(searchForm.getCateCode())
                || !TextUtils.isEmpty(provinceName)
                || !TextUtils.isEmpty(cityName)
                || !TextUtils.isEmpty(searchForm.getPriceLower())
                || !TextUtils.isEmpty(searchForm.getPriceUpper())
                || "1".equals(searchForm.getSupportSample())
                || !TextUtils.isEmpty(searchForm.getActivityIds());
    }

    /**
     * 收集积分
     */
    public void addTaskCollect() {
        // Sends task code "031" to ScoreManager. A toast appears only when the returned score is
        // neither empty nor "0"; for example, "5" shows "+5积分". Errors and failures are silently
        // ignored.
        ScoreManager.getInstance().collectScore(context, "031", new ServerResponseListener<ScoreCollectInfo>() {
            @Override
            public void onSuccess(ScoreCollectInfo data) {
                if (!TextUtils.isEmpty(data.getScore()) && !"0".equals(data.getScore())) {
                    ToastUtil.showScoreToast(context, "+" + data.getScore() + "积分");
                }
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFailed(String errCode, String msg) {
            }
        });
    }

    /**
     * Price bounds are applied only when non-blank, so blank arguments leave any bounds already in
     * the form. Then it logs a search event, hides the keyboard, runs a page-one search and saves
     * keywords to the product search history.
     */
    @Override
    public void doSearch(String returnMinPrice, String returnMaxPrice) {
        // resetConditions only builds a form when none exists, so earlier filters carry over into
        // this search.
        resetConditions();
        if (StringUtil.isNotBlank(returnMinPrice)) {
            searchForm.setPriceLower(returnMinPrice);
        }
        if (StringUtil.isNotBlank(returnMaxPrice)) {
            searchForm.setPriceUpper(returnMaxPrice);
        }
        HashMap<String, String> data = new HashMap<>();
        data.put("object", "产品");
        if (CommonUtils.isNotBlank(keywords)) {
            data.put("keyword", keywords);
        }
        if (CommonUtils.isNotBlank(searchForm.getCateCode())) {
            data.put("category_keyword", searchForm.getCateCode());
        }
        data.put("screen_name", "产品搜索列表页");
        UMTracker.sendEvent(context, "search", data);
        KeyboardUtils.hideSoftInput(context);
        searchProduct(true, true);
        SearchKeyWordsUtil.putHistoryKeyword(getActivity(), "productSearchHistoryKey", keywords);
    }

    /**
     * Same flow as the price overload without changing prices. The filter popup's OK button uses
     * it after writing its own conditions.
     */
    @Override
    public void doSearch() {
        resetConditions();
        HashMap<String, String> data = new HashMap<>();
        data.put("object", "产品");
        if (CommonUtils.isNotBlank(keywords)) {
            data.put("keyword", keywords);
        }
        if (CommonUtils.isNotBlank(searchForm.getCateCode())) {
            data.put("category_keyword", searchForm.getCateCode());
        }
        data.put("screen_name", "产品搜索列表页");
        UMTracker.sendEvent(context, "search", data);
        KeyboardUtils.hideSoftInput(context);
        searchProduct(true, true);
        SearchKeyWordsUtil.putHistoryKeyword(getActivity(), "productSearchHistoryKey", keywords);
    }

    /**
     * Closes both dropdowns, then builds the bottom filter popup and its binding once and reuses
     * them. Each showing dims the window to 0.3, and the dismiss listener restores it to 1.0.
     */
    @Override
    public void showFilterDialog() {
        dismissAddressPopWindow();
        dismissCategoryPopupWindow();

        if (null == popupWindow || null == windowSearchFliterBinding) {
            windowSearchFliterBinding = WindowSearchFilterBinding.inflate(LayoutInflater.from(getActivity()));
            popupWindow = new PopupWindow(windowSearchFliterBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);

            if ("1".equals(searchForm.getSupportSample())) {
                windowSearchFliterBinding.tvSample.setSelected(true);
            }
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowBg(1.0f);
                }
            });
            // Reset clears the price, sample and activity conditions in the form and in the
            // controls but does not search. A search runs only from OK.
            windowSearchFliterBinding.tvReset.setOnClickListener(new OnMultiClickListener(100) {
                @Override
                public void onMultiClick(View v) {
                    searchForm.setSupportSample("");
                    searchForm.setPriceLower("");
                    searchForm.setPriceUpper("");
                    searchForm.setActivityIds("");
                    windowSearchFliterBinding.tvSample.setSelected(false);
                    windowSearchFliterBinding.etLow.setText("");
                    windowSearchFliterBinding.etHight.setText("");
                    windowSearchFliterBinding.tvQuality.setSelected(false);
                }
            });
            // The quality toggle is on only when activityIds equals
            // SEARCH_CONDITION_ACTIVITY_ID_GOOD_PRO. Tapping it writes that constant or an empty
            // string.
            windowSearchFliterBinding.tvQuality.setSelected(SEARCH_CONDITION_ACTIVITY_ID_GOOD_PRO.equals(searchForm.getActivityIds()));
            windowSearchFliterBinding.tvQuality.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    windowSearchFliterBinding.tvQuality.setSelected(!windowSearchFliterBinding.tvQuality.isSelected());
                    searchForm.setActivityIds(windowSearchFliterBinding.tvQuality.isSelected() ? SEARCH_CONDITION_ACTIVITY_ID_GOOD_PRO : "");
                }
            });
            // The sample toggle mirrors supportSample being "1", and tapping it writes "1" or an
            // empty string.
            windowSearchFliterBinding.tvSample.setSelected("1".equals(searchForm.getSupportSample()));
            windowSearchFliterBinding.tvSample.setOnClickListener(new OnMultiClickListener(50) {
                @Override
                public void onMultiClick(View v) {
                    windowSearchFliterBinding.tvSample.setSelected(!windowSearchFliterBinding.tvSample.isSelected());
                    searchForm.setSupportSample(windowSearchFliterBinding.tvSample.isSelected() ? "1" : "");
                }
            });
            // TYPE_CLASS_NUMBER without the decimal flag accepts digits only, so Float.parseFloat
            // on OK gets whole-number text.
            windowSearchFliterBinding.etLow.setSingleLine();
            windowSearchFliterBinding.etLow.setInputType(InputType.TYPE_CLASS_NUMBER);
            windowSearchFliterBinding.etHight.setSingleLine();
            windowSearchFliterBinding.etHight.setInputType(InputType.TYPE_CLASS_NUMBER);
            // When both prices are filled, lower must not exceed upper. For example, 50 and 20
            // show the error toast and leave the popup open with the form unchanged. If either
            // field is empty the check is skipped and both texts are written to the form as
            // entered.
            windowSearchFliterBinding.tvOk.setOnClickListener(new OnMultiClickListener(300) {
                @Override
                public void onMultiClick(View v) {
                    String priceLower = windowSearchFliterBinding.etLow.getText().toString();
                    String priceUpper = windowSearchFliterBinding.etHight.getText().toString();
                    if (!TextUtils.isEmpty(priceLower) && !TextUtils.isEmpty(priceUpper) && Float.parseFloat(priceLower) > Float.parseFloat(priceUpper)) {
                        ToastUtil.showToast("价格区间输入错误");
                        return;
                    }
                    searchForm.setPriceLower(priceLower);
                    searchForm.setPriceUpper(priceUpper);
                    // The score is collected when any price, the sample toggle or the quality
                    // toggle is set.
                    if ((!TextUtils.isEmpty(priceLower) || !TextUtils.isEmpty(priceUpper)
                            || windowSearchFliterBinding.tvSample.isSelected() || windowSearchFliterBinding.tvQuality.isSelected())) {
                        addTaskCollect();//价格筛选完成时调用添加任务
                    }
                    doSearch();
                    popupWindow.dismiss();
                    KeyboardUtils.hideSoftInput(context);
                }
            });
        }

        // Each showing copies non-blank form prices into the inputs. A blank price leaves whatever
        // text the input already holds.
        if (StringUtil.isNotBlank(searchForm.getPriceLower())) {
            windowSearchFliterBinding.etLow.setText(searchForm.getPriceLower());
        }
        if (StringUtil.isNotBlank(searchForm.getPriceUpper())) {
            windowSearchFliterBinding.etHight.setText(searchForm.getPriceUpper());
        }

        setWindowBg(0.3f);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);// 设置让pop不挡住输入框
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Anchored to the bottom of this fragment's root view.
        popupWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
    }


    /**
     * Lets the base class close this fragment's category popup. Before the popup is first built
     * there is nothing to close.
     */
    @Override
    protected void dismissCategoryPopupWindow() {
        if (categoryPopupWindow != null && categoryPopupWindow.getPopupWindow().isShowing())
            categoryPopupWindow.getPopupWindow().dismiss();
    }

    /**
     * Only creates a form when none exists; existing conditions are kept.
     */
    private void resetConditions() {
        if (null == searchForm) searchForm = new ProductSearchForm();
    }


    /**
     * isFirst resets the cursor to a fresh page before the request; otherwise the stored server
     * page is sent to fetch the next one. isRefresh is passed through to ProductManager.
     */
    public void searchProduct(boolean isFirst, boolean isRefresh) {
        if (isFirst) currentPage = new MspPage();
        // Syncs the form from keywords and records the same value in searchkeywords, so both
        // always reflect the last request.
        searchForm.setKeyword(keywords);
        searchkeywords = keywords;
        // Province and city names are turned into ids through the static maps of
        // AddressSheetDialog. An empty name sends an empty string.
        if (TextUtils.isEmpty(provinceName)) searchForm.setProvince("");
        else
            searchForm.setProvince(AddressSheetDialog.mProvinceIdMap.get(provinceName));

        if (TextUtils.isEmpty(cityName)) searchForm.setCity("");
        else
            searchForm.setCity(AddressSheetDialog.mCitisIdMap.get(cityName));

        // Empty or null cached category values are sent as empty strings rather than null.
        if (TextUtils.isEmpty(cateCodes)) searchForm.setCateCode("");
        else searchForm.setCateCode(cateCodes);
        if (TextUtils.isEmpty(pvids)) searchForm.setPvids("");
        else searchForm.setPvids(pvids);
        if (TextUtils.isEmpty(productStatusQuo)) searchForm.setProductStatusQuo("");
        else searchForm.setProductStatusQuo(productStatusQuo);

        ProductManager.getInstance().searchProListWithDiamondV2(context, searchForm, currentPage, isRefresh, new ServerResponseListener<ProListWithDiamondSubject>() {
            @Override
            public void onSuccess(ProListWithDiamondSubject data) {
                // A null reply returns before any list, view or refresh-state update.
                if (data == null) return;
                if (data.getProductPage() != null) {
                    // The cursor still describes the request here, so a current page of 0 means
                    // old items are cleared before this batch is added.
                    if (currentPage.getCurrentPage() == 0) productList.clear();

                    // Only the first diamond item is used, and it is placed ahead of this batch's
                    // products.
                    if (null != data.getDiamondProductList() && !data.getDiamondProductList().isEmpty()) {
                        ProAdvertiseInfo diamondProduct = data.getDiamondProductList().get(0);
                        productList.add(diamondProduct);
                    }

                    productList.addAll(data.getProductPage().getList());
                    //首页才有推荐内容
                    if (currentPage.getCurrentPage() == 0)
                        initRecommonInfos(data.getRecommendInfoList());

                    // Only first-page loads report impressions, and only with the ids of the
                    // page's products, not the diamond item or recommendations.
                    if (isFirst) {
                        ArrayList<String> questList = new ArrayList<>();
                        for (int i = 0; i < data.getProductPage().getList().size(); i++) {
                            questList.add(data.getProductPage().getList().get(i).getId());
                        }
                        CountManager.getInstance().sendShowCountEvent(context, questList, "product", "search", keywords);
                    }

                    // Replaces the request cursor with the server's page so that pull-up asks for
                    // the following page and hasNext is known.
                    currentPage = new MspPage(data.getProductPage());

                    if (binding.empty.getRoot().getVisibility() == View.VISIBLE)
                        binding.empty.getRoot().setVisibility(View.GONE);
                    gridAdapter.notifyDataSetChanged();
                    // Evaluated after the cursor update: a page number of 1 scrolls the grid back
                    // to the top.
                    if (currentPage.getCurrentPage() == 1) {
                        binding.productGrid.getRefreshableView().smoothScrollToPosition(0);
                    }
                }

                // Runs for every non-null reply, including one without a product page, so the
                // refresh indicator finishes and the empty state is checked.
                resetEmptyLinear();
                // The hint row appears once the reply is past page 1 and is hidden otherwise.
                if (currentPage.getCurrentPage() > 1) {
                    binding.rlHint.setVisibility(View.VISIBLE);
                } else {
                    binding.rlHint.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }

            @Override
            public void onFailed(String errCode, String msg) {
                resetEmptyLinear();
            }
        });
    }

    /**
     * 初始化广告
     */
    private void initRecommonInfos(ArrayList<MainRecommonInfo> recommonInfos) {
        // Inserts up to three recommendations at indices 3, 8 and 15. Each check sees the list
        // already grown by earlier insertions. For example, 9 items become 10 after insertion at
        // 3, then 10 > 9 allows insertion at 8, giving 11. The diamond item is counted because
        // this runs after it was added.
        if (productList == null || productList.size() == 0 || recommonInfos == null || recommonInfos.size() == 0)
            return;
        if (productList != null && productList.size() > 3 && recommonInfos.size() > 0) {
            productList.add(3, recommonInfos.get(0));
        }

        if (productList != null && productList.size() > 9 && recommonInfos.size() > 1) {
            productList.add(8, recommonInfos.get(1));
        }

        if (productList != null && productList.size() > 16 && recommonInfos.size() > 2) {
            productList.add(15, recommonInfos.get(2));
        }
        gridAdapter.notifyDataSetChanged();
    }

    /**
     * FinishRefresh ends the pull indicator, then its callback sets the pull mode from
     * currentPage.hasNext. That is the server page after a success, or the request cursor after an
     * error.
     */
    private void resetEmptyLinear() {
        new FinishRefresh(binding.productGrid, new DataResponseListener() {
            @Override
            public void response(Object obj) {
                if (!currentPage.isHasNext())
                    binding.productGrid.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                else
                    binding.productGrid.setMode(PullToRefreshBase.Mode.BOTH);
            }
        }).execute();
        // An empty list shows the empty view and fetches liked products into the same list, so
        // suggestions appear below it. The next successful search hides the view and clears the
        // list when the cursor page is 0.
        if (productList.isEmpty()) {
            binding.empty.getRoot().setVisibility(View.VISIBLE);
            getLikeList();
            gridAdapter.notifyDataSetChanged();
        }
    }

    //获取猜你喜欢的数据
    private void getLikeList() {
        // Uses the search cursor as the page for the request. Results are appended to productList,
        // and errors are only logged.
        ProductManager.getInstance().getLikeProList(context, currentPage, new MspServerResponseListener<PageData<ProAdvertiseInfo>>() {

            @Override
            public void onSuccess(PageData<ProAdvertiseInfo> data, MspPage page) {
                Log.d("test", "onSuccess");
                if (data != null) {
                    productList.addAll(data.getList());
                    gridAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String errCode, String msg) {
                Log.d("test", "onFailed");
            }

            @Override
            public void onError() {
                Log.d("test", "onError");
            }
        });
    }

    /**
     * Recommendation entries ignore clicks; every other item is treated as ProAdvertiseInfo.
     */
    private void onAdapterItemClick(int position) {
        if (productList.get(position) instanceof MainRecommonInfo) return;
        ProAdvertiseInfo item = (ProAdvertiseInfo) productList.get(position);

        HashMap<String, String> data = new HashMap<>();
        data.put("offer_id", item.getId());
        // If a hot word is set and the form keyword equals it, the popular-results event is sent.
        // Otherwise the hot word is cleared for good. For example, after searching the hot word
        // "X" and then "Y", every later click logs an ordinary result click, even after searching
        // "X" again.
        if (!TextUtils.isEmpty(hotWord)) {
            if (CommonUtils.isNotBlank(searchForm.getKeyword()) && searchForm.getKeyword().equals(hotWord)) {
                data.put("popular_keyword", hotWord);
                UMTracker.sendEvent(context, "popular_search_results_click", data);
            } else {
                hotWord = "";

                data.put("object", "产品");
                if (CommonUtils.isNotBlank(searchForm.getKeyword())) {
                    data.put("keyword", searchForm.getKeyword());
                }
                if (CommonUtils.isNotBlank(searchForm.getCateCode())) {
                    data.put("category_keyword", searchForm.getCateCode());
                }
                data.put("screen_name", "产品搜索列表页");
                UMTracker.sendEvent(context, "search_results_click", data);
            }
        } else {
            data.put("object", "产品");
            if (CommonUtils.isNotBlank(searchForm.getKeyword())) {
                data.put("keyword", searchForm.getKeyword());
            }
            if (CommonUtils.isNotBlank(searchForm.getCateCode())) {
                data.put("category_keyword", searchForm.getCateCode());
            }
            data.put("screen_name", "产品搜索列表页");
            UMTracker.sendEvent(context, "search_results_click", data);
        }

        // Ad items also send an ad count with their advertise id.
        if ("1".equals(item.getIsAdv())) {
            CountManager.getInstance().sendAdvCountEvent(context, item.getAdvertiseId());
        }

        // Private products open behind a password dialog. When it responds, the detail opens and
        // the item is marked non-private, so later clicks go straight through.
        if (item.isProPrivate()) {
            new ProVerifyPsdDialog(context, item.getCompanyName(), item.getCompanyId(), new DataResponseListener<Boolean>() {
                @Override
                public void response(Boolean obj) {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("id", item.getId());
                    ARouterHelper.build("/activity_product/detail").with(mBundle).navigation();
                    item.setIsPrivate("0");
                    gridAdapter.notifyDataSetChanged();
                }
            }).builder().show();
        } else {
            Bundle mBundle = new Bundle();
            mBundle.putString("id", item.getId());
            ARouterHelper.build("/activity_product/detail").with(mBundle).navigation();
        }
        // A detail-click count is sent only when a keyword was searched. The username and category
        // code are added when they are present.
        if (CommonUtils.isNotBlank(searchForm.getKeyword())) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("infocate", "product");
            map.put("infotype", "search");
            if (CommonUtils.isNotBlank(CacheDataManager.getInstance().getUserName()))
                map.put("username", CacheDataManager.getInstance().getUserName());
            map.put("detailId", item.getId());
            map.put("keywords", searchForm.getKeyword());
            if (CommonUtils.isNotBlank(searchForm.getCateCode())) {
                map.put("cateCode", searchForm.getCateCode());
            }
            CountManager.getInstance().sendClickEventByMap(context, map);
        }
    }

    /**
     * The adapter's show type is read before changeShowType toggles it. A type of 2 switches to a
     * one-column GridLayoutManager, and any other type restores the stored staggered manager, so
     * the check must come before the toggle.
     */
    @Override
    public void onChangeLayout() {
        super.onChangeLayout();

        RecyclerView recyclerView = binding.productGrid.getRefreshableView();
        if (gridAdapter.getCurrentShowType() == 2) {
            recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
        } else {
            recyclerView.setLayoutManager(manager);
        }
        gridAdapter.changeShowType();
    }

}
