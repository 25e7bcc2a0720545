/*
 * Shows company search results in a pull-to-refresh list, with an optional promoted product pinned
 * as a list header. Arguments seed a CompanySearchForm, and the location, business-mode and filter
 * pop-ups write into that form before starting a fresh search. searchCompany sends the form and
 * the current page to CompanyManager. Its response replaces or extends compList and may add the
 * header view, then a second request fills in each company's live flag. Every search outcome ends
 * in resetEmptyLinear, which stops the refresh spinner and sets the pull modes. EventBus
 * registration in initData is paired with unregistration in onDestroy, and favourite events update
 * follow flags in place.
 */
package com.midarel.appcommon.ui.search.result;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.elvilix.module.base.adv.AdvertiseUtil;
import com.lanmelia.tnc.ui.adapter.NewSearchCompanyAdapter;
import com.lanmelia.tnc.ui.search.BussinessCodePopupWindowNew;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.appcommon.databinding.FragmentMainSearchBinding;
import com.midarel.appcommon.ui.search.base.BaseMainSearchFragment;
import com.midarel.comp.databinding.CompWindowSearchFilterBinding;
import com.midarel.eventbus.events.FavCompanyEvent;
import com.midarel.form.comp.CompanySearchForm;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.address.AddressSheetDialog;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.manager.company.CompanyManager;
import com.midarel.model.adv.ProAdvertiseInfo;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.product.ProParamInfo;
import com.midarel.module.base.databinding.ItemNewListProBinding;
import com.midarel.pro.R;
import com.midarel.pro.ui.search.AddressPopWindow;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.subject.pro.hyhg.CompListWithDiamondSubject;
import com.midarel.uilib.util.UIUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class MainShopSearchFragment extends BaseMainSearchFragment {

    /**
     * Argument bundle kept from initData so initBaseUI can still read the firstSearch flag after
     * the form has been seeded.
     */
    private Bundle bundle;

    /**
     * Paging state sent with each request. A refresh replaces it with a fresh MspPage, and each
     * successful response replaces it again, so later loads continue from the returned page and
     * its hasNext flag.
     */
    private MspPage currentPage;

    /**
     * Single search form shared by the address, business-mode and filter pop-ups. Their changes
     * only take effect on the next searchCompany call.
     */
    private CompanySearchForm searchForm;

    /**
     * Backing list handed to the adapter's constructor. Results are cleared and appended in place,
     * so the adapter sees them after notifyDataSetChanged.
     */
    private ArrayList<CompanyInfo> compList;

    private NewSearchCompanyAdapter adapter;

    /**
     * Created lazily on the first business-mode tap and reused afterwards, so its listeners are
     * attached only once.
     */
    private BussinessCodePopupWindowNew bussinessCodePopupWindow;

    /**
     * The bundle may carry keyword, customParam and firstSearch, which are read later in initData
     * and initBaseUI.
     */
    public static Fragment newInstance(Bundle bundle) {
        MainShopSearchFragment fragment = new MainShopSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Unregisters the EventBus subscription made in initData, so favourite events stop reaching a
     * destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(MainShopSearchFragment.this);
    }

    /**
     * Runs before initBaseUI, because the adapter wraps compList and the listeners use searchForm.
     * Without arguments, the form keeps its empty defaults apart from an empty activity id list.
     */
    @Override
    public void initData() {
        EventBusUtil.register(this);
        currentPage = new MspPage();
        compList = new ArrayList<>();
        searchForm = new CompanySearchForm();
        // Activity ids start as a mutable empty list because the filter toggles add to and remove
        // from it directly.
        searchForm.setActivityIds(new ArrayList<>());
        bundle = getArguments();
        if (bundle != null) {
            String keyword = bundle.getString("keyword", "");
            searchForm.setKeyword(keyword);

            String customParam = bundle.getString("customParam", "");
            // Extra search conditions arrive as one string, and the form parses that string
            // itself.
            searchForm.parseCustomParam(customParam);
        }

    }

    /**
     * Wires the filter bar and the list, then runs an immediate search only when the arguments set
     * firstSearch to true.
     */
    @Override
    public void initBaseUI() {
        super.initBaseUI();

        //所在地
        binding.flAddress.setOnClickListener(new OnMultiClickListener(100) {
            @Override
            public void onMultiClick(View view) {
                // Closes the business-mode drop-down first so that two filter pop-ups never
                // overlap.
                if (null != bussinessCodePopupWindow && bussinessCodePopupWindow.getPopupWindow().isShowing()) {
                    bussinessCodePopupWindow.getPopupWindow().dismiss();
                }
                showAddressFragment(new AddressPopWindow.OnItemSelectListener() {
                    @Override
                    public void onSelect(String province, String city) {
                        // afterSelectAddress runs before the id lookup below. That lookup reads
                        // the inherited provinceName and cityName fields, not the callback
                        // arguments.
                        afterSelectAddress(province, city);

                        // Names are turned into ids through AddressSheetDialog's static maps. A
                        // name missing from a map gives null for that form field.
                        searchForm.setProvince(AddressSheetDialog.mProvinceIdMap.get(provinceName));
                        searchForm.setCity(AddressSheetDialog.mCitisIdMap.get(cityName));
                        searchCompany(true, true);
                    }
                });
            }
        });

        // Default label for the business-mode filter; the selection listener puts it back when a
        // blank code is chosen.
        binding.tvCategroy.setText("经营模式");
        binding.flCategroy.setOnClickListener(new OnMultiClickListener(100) {
            @Override
            public void onMultiClick(View view) {
                showBusinessFragment();
            }
        });

        adapter = new NewSearchCompanyAdapter(context, compList);
        // Load view wraps the pull-to-refresh list and switches between the empty state and the
        // content in resetEmptyLinear.
        loadView = new QfcLoadView(binding.productGrid);

        final RecyclerView rv = binding.productGrid.getRefreshableView();
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onAdapterItemClick(position);
            }
        });

        // Without firstSearch, the list stays empty until the user searches or opens a filter.
        if (null != bundle && bundle.getBoolean("firstSearch", false)) {
            searchCompany(true, true);
        }

        binding.productGrid.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pulling down restarts at the first page without a progress dialog, and pulling
                // up requests the next page.
                searchCompany(true, false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                searchCompany(false, false);
            }
        });
    }

    /**
     * isRefresh starts over with a new page and drops the previous header; otherwise the stored
     * page is sent to fetch more. showProgress is forwarded to CompanyManager. Every callback path
     * ends in resetEmptyLinear, so the refresh indicator is released on success, failure and error
     * alike.
     */
    private void searchCompany(final boolean isRefresh, final boolean showProgress) {
        if (isRefresh) {
            currentPage = new MspPage();
            // Header views are removed only on refresh, so a new search does not keep the previous
            // search's promoted product above its results.
            adapter.removeAllHeaderView();
        }
        if (searchForm == null) {
            searchForm = new CompanySearchForm();
        }
        // The keyword always comes from the inherited keywords field, which overrides any keyword
        // set from arguments. It is also copied into searchkeywords.
        searchForm.setKeyword(keywords);
        searchkeywords = keywords;

        CompanyManager.getInstance().searchCompListWithDiamond(context, searchForm, currentPage, showProgress, new ServerResponseListener<CompListWithDiamondSubject>() {
            @Override
            public void onSuccess(CompListWithDiamondSubject data) {
                if (data != null) {
                    if (data.getCompanyPage() != null) {
                        // When the page that was sent reports page 0, results replace the list and
                        // the view scrolls to the top. Any other page appends to the list.
                        if (currentPage.getCurrentPage() == 0) {
                            compList.clear();
                        }
                        compList.addAll(data.getCompanyPage().getList());
                        if (currentPage.getCurrentPage() == 0) {
                            binding.productGrid.getRefreshableView().smoothScrollToPosition(0);
                        }
                        // The next request's page is built from the response. If the response has
                        // no company page, currentPage stays as it was.
                        currentPage = new MspPage(data.getCompanyPage());
                        // The same CompanyInfo objects were just added to compList, so live flags
                        // set on them later show in the adapter.
                        checkCompLiveStatus(data.getCompanyPage().getList());
                    }
                    // Only the first promoted product is used, and it becomes a header above the
                    // company rows.
                    if (data.getDiamondProductList() != null && !data.getDiamondProductList().isEmpty()) {
                        ProAdvertiseInfo production = data.getDiamondProductList().get(0);
                        initDiamonProduct(production);
                    }
                }
                adapter.notifyDataSetChanged();
                resetEmptyLinear();
            }

            @Override
            public void onFailed(String resultCode, String resultInfo) {
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }
        });

    }

    /**
     * Inflates a product row, fills it from the promoted item, and adds it to the adapter as a
     * header with 10-unit side margins. Taps on the shop name open the company detail page, and
     * taps on the row follow the advert link.
     */
    private void initDiamonProduct(final ProAdvertiseInfo production) {
        ItemNewListProBinding adapterProBinding = ItemNewListProBinding.inflate(LayoutInflater.from(context));
        if (!"1".equals(production.getIsAdv())) {
            adapterProBinding.ivAdv.setVisibility(View.GONE);
        } else {
            adapterProBinding.ivAdv.setVisibility(View.VISIBLE);
        }
        ArrayList<ProParamInfo> productParams = production.getParams();
        if (productParams == null || productParams.size() == 0) {
            adapterProBinding.tvSku.setVisibility(View.GONE);
        } else {
            adapterProBinding.tvSku.setVisibility(View.VISIBLE);
        }
        // Parameters are joined as key, space, value, separated by " | ". For example, the pairs
        // (幅宽, 150cm) and (克重, 200g) become "幅宽 150cm | 克重 200g".
        if (productParams != null && productParams.size() > 0) {
            String viewText = "";
            for (ProParamInfo item : productParams) {
                if (!TextUtils.isEmpty(viewText)) {
                    viewText += " | ";
                }
                viewText += item.getKey() + " " + item.getValue();
            }
            adapterProBinding.tvSku.setText(viewText);
        }

        adapterProBinding.imgGoodFlag.setVisibility(production.isGoodFabric() ? View.VISIBLE : View.GONE);
        adapterProBinding.llLive.setVisibility(production.isLive() ? View.VISIBLE : View.GONE);
        if (production.getImg() != null) {
            if (production.isProPrivate()) {
                adapterProBinding.imgPri.setVisibility(View.VISIBLE);
                ImageLoaderHelper.displayImageFromURLBlur(production.getImg().getOrigin(), adapterProBinding.img);
            } else {
                adapterProBinding.imgPri.setVisibility(View.GONE);
                ImageLoaderHelper.displayImage(context, production.getImg().getOrigin(), adapterProBinding.img, R.drawable.base_ic_load_img_pro);
            }
        } else {
            ImageLoaderHelper.displayImage(context, "", adapterProBinding.img, R.drawable.base_ic_load_img_pro);
        }
        String title = production.getTitle();
        adapterProBinding.name.setText(title);

        // A negotiable price is shown as the plain word at 18px size. Any other price gets a
        // currency sign, sized parts and an optional per-unit suffix.
        if ("面议".equals(production.getPrice())) {
            SpannableString spannableString = new SpannableString(production.getPrice());
            spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(context, R.dimen.qb_px_18)), 0, production.getPrice().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            adapterProBinding.price.setText(spannableString);
        } else {
            // prices[0] is the integer part before the first dot. Take price "12.50" with unit
            // "米": the text is "¥12.50元/米". The span at 0..1 sizes "¥" at 11px, the span at 1..3
            // sizes "12" at 18px, and the span at 3..9 sizes ".50元/米" at 14px.
            String[] prices = production.getPrice().split("\\.");
            String price = "¥" + production.getPrice() + (!TextUtils.isEmpty(production.getUnit()) ? String.format("%s%s", "元/", production.getUnit()) : "");
            SpannableString spannableString = new SpannableString(price);
            spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(context, R.dimen.qb_px_11)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(context, R.dimen.qb_px_18)), 1, prices[0].length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(context, R.dimen.qb_px_14)), prices[0].length() + 1, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            adapterProBinding.price.setText(spannableString);
        }

        // Counts below 100 hide the label, and larger counts are rounded down to a leading digit.
        // For example, 456 shows "400+人查看", 2345 shows "2000+人查看" and 23456 shows "2万+人查看".
        String uv = production.getUv();
        try {
            int pv = Integer.parseInt(uv);
            adapterProBinding.tvNum.setVisibility(pv >= 100 ? View.VISIBLE : View.GONE);
            if (pv < 1000 && pv >= 100) {
                adapterProBinding.tvNum.setText(pv / 100 + "00+人查看");
            } else if (pv < 10000 && pv >= 1000) {
                adapterProBinding.tvNum.setText(pv / 1000 + "000+人查看");
            } else if (pv >= 10000) {
                adapterProBinding.tvNum.setText(pv / 10000 + "万+人查看");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapterProBinding.tvCompanyName.setText(production.getShopName());
        adapterProBinding.tvCompanyName.setOnClickListener(new OnMultiClickListener(100) {
            @Override
            public void onMultiClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", production.getCompanyId());
                ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
            }
        });
        adapterProBinding.getRoot().setOnClickListener(new OnMultiClickListener(100) {
            @Override
            public void onMultiClick(View view) {
                AdvertiseUtil.jumpToAdvertiseLink(context, production);
            }
        });

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = UIUtil.getPxSize(context, com.midarel.appcommon.R.dimen.qb_px_10);
        params.rightMargin = UIUtil.getPxSize(context, com.midarel.appcommon.R.dimen.qb_px_10);
        adapterProBinding.getRoot().setLayoutParams(params);
        adapter.addHeaderView(adapterProBinding.getRoot());
    }


    /**
     * 实时检查直播状态
     */
    private void checkCompLiveStatus(final ArrayList<CompanyInfo> list) {
        // Company ids of the fetched page are joined by CommonUtils into one request parameter.
        ArrayList<String> ids = new ArrayList<>();
        for (CompanyInfo item : list) {
            ids.add(item.getId());
        }
        String compids = CommonUtils.convertListToString(ids);
        CompanyManager.getInstance().checkCompLiveStatus(context, compids, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String s) {
                // The reply is a JSON object keyed by company id with boolean values. Ids absent
                // from it are set to not live. A blank reply leaves every flag unchanged, and
                // failures and errors are ignored.
                if (CommonUtils.isNotBlank(s)) {
                    JSONObject jsonObject = JSON.parseObject(s);
                    for (CompanyInfo item : list) {
                        if (jsonObject.getBoolean(item.getId()) != null) {
                            item.setLive(jsonObject.getBoolean(item.getId()));
                        } else {
                            item.setLive(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String message) {

            }
        });
    }

    /**
     * Works as a toggle. The first tap creates and shows the pop-up, a tap while it is showing
     * only dismisses it, and later taps show it again. The address pop-up is closed first so that
     * only one drop-down is open.
     */
    private void showBusinessFragment() {
        if (addressPopWindow != null && addressPopWindow.getPopupWindow().isShowing()) {
            addressPopWindow.getPopupWindow().dismiss();
        }
        if (bussinessCodePopupWindow == null) {
            bussinessCodePopupWindow = new BussinessCodePopupWindowNew(context,
                    searchForm.getCompModel() == null ? "" : searchForm.getCompModel());

            bussinessCodePopupWindow.setListener(new BussinessCodePopupWindowNew.onSuccessListener() {
                @Override
                public void onSuccess(String code) {
                    // A tracking event is sent before the form changes, so it carries the keyword
                    // in use when the mode was picked.
                    Map<String, String> map = new HashMap<>();
                    map.put("object", "企业");
                    if (CommonUtils.isNotBlank(searchForm.getKeyword())) {
                        map.put("keyword", searchForm.getKeyword());
                    }
                    map.put("screen_name", "企业关键词搜索列表页");
                    UMTracker.sendEvent(context, "search", map);

                    searchForm.setCompModel(code);
                    if (CommonUtils.isBlank(code)) {
                        binding.tvCategroy.setText("经营模式");
                    } else {
                        binding.tvCategroy.setText(code);
                    }

                    searchCompany(true, true);
                }
            });

            bussinessCodePopupWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Dismissal by any route clears the highlighted state of the category label.
                    binding.tvCategroy.setSelected(false);
                }
            });
        } else {
            if (bussinessCodePopupWindow.getPopupWindow().isShowing()) {
                bussinessCodePopupWindow.getPopupWindow().dismiss();
                return;
            }
        }

        // The highlight moves from the address label to the category label while the drop-down is
        // shown under the filter bar.
        binding.tvAddress.setSelected(false);
        binding.tvCategroy.setSelected(true);
        bussinessCodePopupWindow.getPopupWindow().showAsDropDown(binding.llFilter);
    }

    /**
     * Runs after every search callback and stops the pull-to-refresh animation. Then it chooses
     * between the empty view and the list, based on compList.
     */
    private void resetEmptyLinear() {

        new FinishRefresh(binding.productGrid, new DataResponseListener() {
            @Override
            public void response(Object data) {
                // Load-more is disabled when the current page reports no next page, leaving only
                // pull-down refresh; otherwise both directions stay enabled.
                if (!currentPage.isHasNext()) {
                    binding.productGrid.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    binding.productGrid.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        }).execute();

        if (compList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * position indexes compList directly. A tracking event with the company id and the current
     * keyword is sent, then the company detail page opens.
     */
    private void onAdapterItemClick(int position) {
        Map<String, String> m = new HashMap<>();
        m.put("object", "企业");
        m.put("offer_id", compList.get(position).getId());
        if (CommonUtils.isNotBlank(searchForm.getKeyword())) {
            m.put("keyword", searchForm.getKeyword());
        }

        m.put("screen_name", "企业关键词搜索列表页");
        UMTracker.sendEvent(context, "search_results_click", m);

        Bundle bundle = new Bundle();
        bundle.putString("id", compList.get(position).getId());
        ARouterHelper.build("/activity_company/detail")
                .with(bundle).navigation();
    }

    /**
     * Keeps follow flags in step with favourite changes made elsewhere. Only the first company
     * with a matching id is updated, then the loop stops.
     */
    @Subscribe
    public void onEventMainThread(FavCompanyEvent event) {
        if (compList == null) {
            return;
        }
        for (CompanyInfo item : compList) {
            if (item.getId().equals(event.getInfo().getId())) {
                if (event.isCollect()) {
                    item.setFollow("1");
                } else {
                    item.setFollow("0");
                }
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * Public entry point for a new search: it resets to the first page and shows progress.
     */
    @Override
    public void doSearch() {
        searchCompany(true, true);
    }


    /**
     * Closes the address and category pop-ups, then shows the bottom filter sheet, building it on
     * first use. Toggles change the form right away, but only the confirm button runs a search.
     * The window background is set to 0.3 while the sheet is open, and the dismiss listener sets
     * it back to 1.0.
     */
    @Override
    public void showFilterDialog() {
        dismissAddressPopWindow();
        dismissCategoryPopupWindow();
        if (popupWindow == null) {
            CompWindowSearchFilterBinding windowSearchFliterBinding = CompWindowSearchFilterBinding.inflate(LayoutInflater.from(getActivity()));
            popupWindow = new PopupWindow(windowSearchFliterBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowBg(1.0f);
                }
            });

            // Reset clears every filter field and selection, but does not search; the results
            // change only after confirming.
            windowSearchFliterBinding.tvReset.setOnClickListener(new OnMultiClickListener(100) {
                @Override
                public void onMultiClick(View view) {
                    searchForm.setIsAuthenticate("");
                    searchForm.setShopCreditLevel("");
                    searchForm.setShopOpenYear("");
                    searchForm.getActivityIds().clear();
                    windowSearchFliterBinding.tvFilterYear3.setSelected(false);
                    windowSearchFliterBinding.tvFilterYear5.setSelected(false);
                    windowSearchFliterBinding.tvFilterCert.setSelected(false);
                    windowSearchFliterBinding.tvFilterQuality.setSelected(false);
                    windowSearchFliterBinding.tvFilterGoodPro.setSelected(false);
                    windowSearchFliterBinding.tvFilterGoodComp.setSelected(false);
                }
            });

            // Confirm searches first, then dismisses the sheet, which restores the background, and
            // hides the soft keyboard.
            windowSearchFliterBinding.tvOk.setOnClickListener(new OnMultiClickListener(300) {
                @Override
                public void onMultiClick(View v) {
                    doSearch();
                    popupWindow.dismiss();
                    KeyboardUtils.hideSoftInput(getActivity());
                }
            });

            windowSearchFliterBinding.tvFilterGoodPro.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean selected = !windowSearchFliterBinding.tvFilterGoodPro.isSelected();
                    windowSearchFliterBinding.tvFilterGoodPro.setSelected(selected);
                    if (!selected) {
                        searchForm.getActivityIds().remove(SEARCH_CONDITION_ACTIVITY_ID_GOOD_PRO);
                    } else {
                        // The contains check stops repeated toggling from adding the same activity
                        // id twice.
                        if (!searchForm.getActivityIds().contains(SEARCH_CONDITION_ACTIVITY_ID_GOOD_PRO)) {
                            searchForm.getActivityIds().add(SEARCH_CONDITION_ACTIVITY_ID_GOOD_PRO);
                        }
                    }

                }
            });

            windowSearchFliterBinding.tvFilterGoodComp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean selected = !windowSearchFliterBinding.tvFilterGoodComp.isSelected();
                    windowSearchFliterBinding.tvFilterGoodComp.setSelected(selected);
                    if (!selected) {
                        searchForm.getActivityIds().remove(SEARCH_CONDITION_ACTIVITY_ID_GOOD_COMP);
                    } else {
                        if (!searchForm.getActivityIds().contains(SEARCH_CONDITION_ACTIVITY_ID_GOOD_COMP)) {
                            searchForm.getActivityIds().add(SEARCH_CONDITION_ACTIVITY_ID_GOOD_COMP);
                        }
                    }
                }
            });

            windowSearchFliterBinding.tvFilterQuality.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean selected = !windowSearchFliterBinding.tvFilterQuality.isSelected();
                    windowSearchFliterBinding.tvFilterQuality.setSelected(selected);
                    searchForm.setShopCreditLevel(selected ? "1" : "");
                }
            });

            // The 3-year and 5-year options can both be selected, and the 3-year value wins
            // whenever it is selected. Selecting 5 and then 3 sends "3"; unselecting 3 then falls
            // back to "5".
            windowSearchFliterBinding.tvFilterYear3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean selected = !windowSearchFliterBinding.tvFilterYear3.isSelected();
                    windowSearchFliterBinding.tvFilterYear3.setSelected(selected);

                    if (windowSearchFliterBinding.tvFilterYear3.isSelected()) {
                        searchForm.setShopOpenYear("3");
                    } else {
                        if (windowSearchFliterBinding.tvFilterYear5.isSelected()) {
                            searchForm.setShopOpenYear("5");
                        } else {
                            searchForm.setShopOpenYear("");
                        }
                    }
                }
            });

            windowSearchFliterBinding.tvFilterYear5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean selected = !windowSearchFliterBinding.tvFilterYear5.isSelected();
                    windowSearchFliterBinding.tvFilterYear5.setSelected(selected);

                    // Uses the same rule as the 3-year handler, so the result is the same
                    // whichever option was tapped last.
                    if (windowSearchFliterBinding.tvFilterYear3.isSelected()) {
                        searchForm.setShopOpenYear("3");
                    } else {
                        if (windowSearchFliterBinding.tvFilterYear5.isSelected()) {
                            searchForm.setShopOpenYear("5");
                        } else {
                            searchForm.setShopOpenYear("");
                        }
                    }
                }
            });

            windowSearchFliterBinding.tvFilterCert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean selected = !windowSearchFliterBinding.tvFilterCert.isSelected();
                    windowSearchFliterBinding.tvFilterCert.setSelected(selected);
                    searchForm.setIsAuthenticate(selected ? "1" : "");
                }
            });

        }
        // These settings are applied on every showing, including the first, and let the sheet
        // resize when an input method appears.
        setWindowBg(0.3f);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Dismisses the business-mode drop-down only when it exists and is showing, so other pop-ups
     * can call it at any time.
     */
    @Override
    protected void dismissCategoryPopupWindow() {
        if (null != bussinessCodePopupWindow && bussinessCodePopupWindow.getPopupWindow().isShowing()) {
            bussinessCodePopupWindow.getPopupWindow().dismiss();
        }
    }
}
