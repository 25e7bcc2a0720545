/*
 * Shows a paged, pull-to-refresh list of FlBroInfo items that can be filtered by service-fee sort
 * order, online status and selected uses. Tapping a filter header highlights it and opens a
 * drop-down popup. Picking an option toggles one of the filter string fields, then resetSearch
 * starts again from a new MspPage, and getMoreBroList sends every filter field with that page.
 * Accepted results go into the shared list that the adapter displays, and resetEmptyLinear then
 * sets the pull mode and the empty view from the returned page. A response is dropped when
 * currentPage is no longer the page object it was requested with, which keeps an older request
 * from mixing into a fresh search.
 */
package com.cn.elvilix.findcloth.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.findcloth.SlideBar;
import com.cn.elvilix.findcloth.adapter.FlCategoryAndUseAdapter;
import com.cn.elvilix.findcloth.adapter.FlMoreBroAdapter;
import com.cn.elvilix.findcloth.databinding.FlActivityListMoreBroBinding;
import com.efs.sdk.launch.LaunchManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.recyclerview.RecyclerSpace;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.model.findcloth.CategoryUseData;
import com.midarel.model.findcloth.CategoryUseInfo;
import com.midarel.model.findcloth.FlBroInfo;
import com.umeng.pagesdk.PageManger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FLMoreBroListActivity extends SimpleTitleViewBindingActivity<FlActivityListMoreBroBinding> {

    /**
     * Wraps the pull-to-refresh list and switches it between loading, empty and content states. It
     * starts in loading in initUI, and resetEmptyLinear updates it after every response.
     */
    private QfcLoadView loadView;

    /**
     * A new instance is created on each showPop call, and choose and choosePrice dismiss whichever
     * instance is current.
     */
    private PopupWindow popupWindow;
    /**
     * Built once in showUseWindow and reused afterwards, so its grid, adapter and listeners
     * persist across opens.
     */
    private PopupWindow usePopupWindow;
    private PopupWindow catePopupWindow;

    private FlCategoryAndUseAdapter flCategoryAndUseAdapter;

    /**
     * Flat rows for the use grid: each group label row (type 0) is followed by its hot-word rows
     * (type 1). getDataUse clears and refills infos_use in place before notifying the adapter.
     */
    private List<CategoryUseData> infos, infos_use;

    /**
     * Maps each group label to the grid position of its header row, so the slide bar can jump to a
     * group.
     */
    private Map<String, Integer> mapLetter, mapLetter_use;

    private GridLayoutManager layoutManager;

    /**
     * These filters go with every list request, and an empty string means the filter is off. order
     * holds "discount_price asc" or "discount_price desc", onlineStatus holds "1" or "0", and
     * fabricUse holds the joined use selection.
     */
    private String order = "", cateCode = "", fabricUse = "", onlineStatus = "";

    public ListView listView;

    private ArrayList<FlBroInfo> list;

    public FlMoreBroAdapter adapter;

    /**
     * Page cursor for the next list request. After each accepted response it is replaced by the
     * page the server returned. Its object identity also marks which request is the current one.
     */
    private MspPage currentPage;
    /**
     * Set by resetSearch so that the first accepted response after a reset jumps the list back to
     * row 0. It is then cleared, so later pages keep the scroll position.
     */
    private boolean scrollToTop = false;


    @Override
    public void initTitle() {
    }

    @Override
    public void initData() {
        infos = new ArrayList<>();
        infos_use = new ArrayList<>();
        mapLetter = new HashMap<>();
        mapLetter_use = new HashMap<>();
        list = new ArrayList<>();
        currentPage = new MspPage();
        // Both manager-held selections start out empty here. The use popup's sure button later
        // reads the use selection back from the manager.
        FindClothManager.getInstance().setSelectCategory(new ArrayList<>());
        FindClothManager.getInstance().setSelectUse(new ArrayList<>());


    }

    @Override
    public void initUI() {
        // BOTH allows pull-down (which resets) and pull-up (which loads the next page).
        // resetEmptyLinear narrows this to PULL_FROM_START once no next page exists.
        binding.list.setMode(PullToRefreshBase.Mode.BOTH);
        listView = binding.list.getRefreshableView();
        listView.setDivider(new ColorDrawable(Color.parseColor("#f5f5f5")));
        listView.setDividerHeight(CommonUtils.dip2px(context, 10));
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);


        adapter = new FlMoreBroAdapter(context, list, true);
        listView.setAdapter(adapter);

        // Loading stays visible until the first response reaches resetEmptyLinear, which calls
        // either restore or showEmpty.
        loadView = new QfcLoadView(binding.list);
        loadView.showLoading();

        binding.list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                resetSearch();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getMoreBroList();
            }
        });

        // The first load uses the empty filters and the fresh page from initData.
        getMoreBroList();
        initClickListener();

    }

    /**
     * Replacing currentPage with a new object also makes any in-flight response for the old page
     * fail the identity check in getMoreBroList, so that response cannot append to the restarted
     * list.
     */
    public void resetSearch() {
        scrollToTop = true;
        currentPage = new MspPage();
        getMoreBroList();
    }

    /**
     * The price and online popups share one layout and are told apart by showPop's type. Each
     * click highlights its header first, and the popup's dismiss listener removes the highlight
     * again. The use header passes 500 to OnMultiClickListener.
     */
    private void initClickListener() {
        binding.llServicePrice.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onServicePriceSelect(true);
                showPop(0);
            }
        });

        binding.llOnlineStatus.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onLineSelect(true);
                showPop(1);
            }
        });

        binding.llUse.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                onUseSelect(true);
                showUseWindow();
            }
        });

    }

    /**
     * true makes the header blue, bold and shows the blue arrow; false restores the grey regular
     * text and the plain arrow. onUseSelect and onServicePriceSelect do the same for their own
     * headers.
     */
    private void onLineSelect(boolean onLineSelect) {
        if (onLineSelect) {
            binding.tvOnline.setTextColor(Color.parseColor("#ff2782fe"));
            binding.tvOnline.setTypeface(Typeface.DEFAULT_BOLD);
            binding.ivOnlineStatus.setImageResource(R.drawable.base_ic_arrow_down_order_blue);

        } else {

            //未选中时
            binding.tvOnline.setTextColor(Color.parseColor("#666666"));
            binding.tvOnline.setTypeface(Typeface.DEFAULT);
            binding.ivOnlineStatus.setImageResource(R.drawable.base_ic_arrow_down_order);
        }

    }

    private void onUseSelect(boolean onLineSelect) {
        if (onLineSelect) {
            binding.tvUse.setTextColor(Color.parseColor("#ff2782fe"));
            binding.tvUse.setTypeface(Typeface.DEFAULT_BOLD);
            binding.ivUse.setImageResource(R.drawable.base_ic_arrow_down_order_blue);

        } else {

            //未选中时
            binding.tvUse.setTextColor(Color.parseColor("#666666"));
            binding.tvUse.setTypeface(Typeface.DEFAULT);
            binding.ivUse.setImageResource(R.drawable.base_ic_arrow_down_order);
        }

    }

    private void onServicePriceSelect(boolean priceSelect) {
        if (priceSelect) {
            binding.tvService.setTextColor(Color.parseColor("#ff2782fe"));
            binding.tvService.setTypeface(Typeface.DEFAULT_BOLD);
            binding.ivServicePrice.setImageResource(R.drawable.base_ic_arrow_down_order_blue);

        } else {

            binding.ivServicePrice.setImageResource(R.drawable.base_ic_arrow_down_order);
            //未选中时
            binding.tvService.setTextColor(Color.parseColor("#666666"));
            binding.tvService.setTypeface(Typeface.DEFAULT);
        }
    }

    /**
     * type 0 builds the service-fee sort options and type 1 the online-status options. The option
     * matching the active filter is shown in blue bold; when no filter is set, both options keep
     * their layout defaults. Tapping the item container dismisses without changing anything.
     */
    public void showPop(int type) {
        View v = getLayoutInflater().inflate(R.layout.fl_pop_more_bro, null, false);
        TextView tv1 = v.findViewById(R.id.tv1);
        TextView tv2 = v.findViewById(R.id.tv2);
        LinearLayout item = v.findViewById(R.id.item);

        // The third argument makes the popup focusable.
        popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(v);

        item.setOnClickListener(v12 -> popupWindow.dismiss());

        if (type == 0) {
            //服务费
            tv1.setText("升序");
            tv2.setText("降序");

            if (order.equals("discount_price asc")) {
                tv1.setTextColor(Color.parseColor("#ff2782fe"));
                tv1.setTypeface(Typeface.DEFAULT_BOLD);
                tv2.setTextColor(Color.parseColor("#333333"));
            } else if (order.equals("discount_price desc")) {
                tv2.setTextColor(Color.parseColor("#ff2782fe"));
                tv2.setTypeface(Typeface.DEFAULT_BOLD);
                tv1.setTextColor(Color.parseColor("#333333"));
            }

            tv1.setOnClickListener(v1 -> choosePrice("discount_price asc"));
            tv2.setOnClickListener(v1 -> choosePrice("discount_price desc"));

        } else if (type == 1) {
            tv1.setText("在线");
            tv2.setText("离线");

            if ("1".equals(onlineStatus)) {
                tv1.setTextColor(Color.parseColor("#ff2782fe"));
                tv1.setTypeface(Typeface.DEFAULT_BOLD);
                tv2.setTextColor(Color.parseColor("#333333"));
            } else if ("0".equals(onlineStatus)) {
                tv2.setTextColor(Color.parseColor("#ff2782fe"));
                tv2.setTypeface(Typeface.DEFAULT_BOLD);
                tv1.setTextColor(Color.parseColor("#333333"));
            }

            tv1.setOnClickListener(v1 -> choose("1"));
            tv2.setOnClickListener(v1 -> choose("0"));

        }

        // Any type other than 0 resets the online header, which is right for the only other type
        // used here.
        popupWindow.setOnDismissListener(() -> {
            if (type == 0) {
                onServicePriceSelect(false);
            } else onLineSelect(false);

        });

        // The popup is anchored directly below the filter bar llSelect, with no offset.
        popupWindow.showAsDropDown(binding.llSelect, 0, 0);

    }

    private void showUseWindow() {
        // The popup and its grid are built only on first open. Data is fetched then, and again on
        // later opens while it is still empty. Later opens reuse them and keep the earlier selection.
        if (usePopupWindow == null) {
            View v = getLayoutInflater().inflate(R.layout.fl_pop_more_bro_cate, null, false);
            RecyclerView rv = v.findViewById(R.id.rv);
            SlideBar bar = v.findViewById(R.id.slideBar);
            TextView sure = v.findViewById(R.id.tv_sure);

            usePopupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            usePopupWindow.setContentView(v);
            usePopupWindow.setOnDismissListener(() -> onUseSelect(false));

            // Four spans per row. The lookup installed in getDataUse gives label rows all 4 spans,
            // so each label fills a row and its words sit four to a row.
            layoutManager = new GridLayoutManager(context, 4);
            rv.setLayoutManager(layoutManager);
            flCategoryAndUseAdapter = new FlCategoryAndUseAdapter(context, infos_use, "0");
            rv.setAdapter(flCategoryAndUseAdapter);
            rv.addItemDecoration(new RecyclerSpace(10, Color.parseColor("#f5f5f5")));

            // The fetch fills infos_use asynchronously, so on first open the popup can appear
            // before the grid has any rows.
            getDataUse();

            bar.setOnTouchLetterChangeListenner(new SlideBar.OnTouchLetterChangeListenner() {
                @Override
                public void onTouchLetterChange(boolean isTouched, String letter) {
                    if (isTouched) {
                        // The letter is looked up in mapLetter_use, and an unknown letter yields
                        // -1, which is passed on to scrollToPosition.
                        int position = getPositionByLetterUse(letter);
                        rv.scrollToPosition(position);
                    }
                }
            });

            sure.setOnClickListener(new OnMultiClickListener(500) {
                @Override
                public void onMultiClick(View v1) {

                    // The selection is read from FindClothManager rather than from the grid and
                    // joined into fabricUse. Dismissing turns the use header grey again, and
                    // resetSearch then makes the next page-one request carry the new filter.
                    fabricUse = CommonUtils.convertListToString((ArrayList) FindClothManager.getInstance().getSelectUse());
                    usePopupWindow.dismiss();
                    resetSearch();
                }
            });

        } else if (infos_use.isEmpty()) {
            getDataUse();
        }

        usePopupWindow.showAsDropDown(binding.llSelect, 0, 0);
    }

    /**
     * Returns the header position for a label, or -1 if no header with that label was loaded.
     */
    private int getPositionByLetterUse(String s) {
        if (mapLetter_use.containsKey(s)) {
            return mapLetter_use.get(s);
        } else return -1;
    }

    /**
     * Fetches use data with type "0" and flattens it group by group. For example, group A with
     * words x and y plus group B with word z gives [A, x, y, B, z] with types [0, 1, 1, 0, 1], and
     * the map becomes A to 0 and B to 3.
     */
    private void getDataUse() {
        FindClothManager.getInstance().getCategoryAndUse(context, "0", new ServerResponseListener<ArrayList<CategoryUseInfo>>() {
            @Override
            public void onSuccess(ArrayList<CategoryUseInfo> categoryUseInfos) {
                infos_use.clear();
                // A new map is created on each response, so labels from an earlier load do not
                // linger.
                mapLetter_use = new HashMap<>();

                for (CategoryUseInfo info : categoryUseInfos) {
                    CategoryUseData data = new CategoryUseData();
                    data.setValue(info.getLabel());
                    data.setType(0);
                    infos_use.add(data);

                    for (CategoryUseInfo.WordView v : info.getWordViewList()) {
                        CategoryUseData wordData = new CategoryUseData();
                        wordData.setValue(v.getHotName());
                        wordData.setType(1);
                        infos_use.add(wordData);
                    }

                }

                // Walking backward means that when a label repeats, the earliest header's index is
                // written last and is the one kept.
                for (int i = infos_use.size() - 1; i >= 0; i--) {
                    CategoryUseData data = infos_use.get(i);
                    if (data.getType() == 0) {
                        mapLetter_use.put(data.getValue(), i);
                    }
                }

                if (infos_use.size() > 0) {
                    // The span lookup is only installed once there is data. While the grid lays
                    // out, getSpanSize also records each header's position again, using the same
                    // index the loop stored.
                    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            if (infos_use.get(position).getType() == 0) {
                                mapLetter_use.put(infos_use.get(position).getValue(), position);
                                return 4;
                            }
                            return 1;
                        }
                    });
                }

                flCategoryAndUseAdapter.notifyDataSetChanged();

            }

            // Failures leave the grid unchanged and show nothing to the user.
            @Override
            public void onFailed(String errcode, String errmsg) {

            }

            @Override
            public void onError() {

            }
        });
    }

    public int getPositionByLetter(String s) {
        if (mapLetter.containsKey(s)) {
            return mapLetter.get(s);
        } else return -1;
    }

    private void getData() {
        FindClothManager.getInstance().getCategoryAndUse(context, "1", new ServerResponseListener<ArrayList<CategoryUseInfo>>() {
            @Override
            public void onSuccess(ArrayList<CategoryUseInfo> categoryUseInfos) {
                infos.clear();
                mapLetter = new HashMap<>();

                for (CategoryUseInfo info : categoryUseInfos) {
                    CategoryUseData data = new CategoryUseData();
                    data.setValue(info.getLabel());
                    data.setType(0);
                    infos.add(data);

                    for (CategoryUseInfo.WordView v : info.getWordViewList()) {
                        CategoryUseData wordData = new CategoryUseData();
                        wordData.setValue(v.getHotName());
                        wordData.setType(1);
                        infos.add(wordData);
                    }

                }

                for (int i = infos.size() - 1; i >= 0; i--) {
                    CategoryUseData data = infos.get(i);
                    if (data.getType() == 0) {
                        mapLetter.put(data.getValue(), i);
                    }
                }

                if (infos.size() > 0) {
                    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            if (infos.get(position).getType() == 0) {
                                mapLetter.put(infos.get(position).getValue(), position);
                                return 4;
                            }
                            return 1;
                        }
                    });
                }

                flCategoryAndUseAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFailed(String errcode, String errmsg) {

            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Works as a toggle: choosing the status that is already active clears it to "". For example,
     * tapping online while "1" is set removes the filter. The search is reset before the popup is
     * dismissed, and the dismiss listener then un-highlights the header.
     */
    private void choose(String onlineStatus) {
        if (!onlineStatus.equals(this.onlineStatus)) {
            this.onlineStatus = onlineStatus;
        } else {
            this.onlineStatus = "";
        }

        resetSearch();

        popupWindow.dismiss();
    }

    /**
     * Uses the same toggle as choose, but for the sort order: tapping the active direction turns
     * sorting off.
     */
    private void choosePrice(String order) {
        if (!this.order.equals(order)) {
            this.order = order;
        } else {
            this.order = "";
        }

        resetSearch();
        popupWindow.dismiss();
    }

    /**
     * Captures currentPage as requestPage and ignores the response if currentPage has changed
     * since. For example, a pull-up sends page P; the user then picks a filter, and resetSearch
     * creates page Q. When P's answer arrives, P is not Q, so it is discarded.
     */
    private void getMoreBroList() {
        final MspPage requestPage = currentPage;
        FindClothManager.getInstance().getMoreBroList(context, order, cateCode, fabricUse, onlineStatus, requestPage, new MspServerResponseListener<ArrayList<FlBroInfo>>() {
            @Override
            public void onSuccess(ArrayList<FlBroInfo> flBroInfos, MspPage mspPage) {
                if (requestPage != currentPage) {
                    return;
                }
                if (flBroInfos != null) {
                    // currentPage still equals requestPage here, so this tests the page the
                    // request was sent with. Page 0 replaces the rows; any other page appends to
                    // them.
                    if (currentPage.getCurrentPage() == 0) {
                        list.clear();
                    }
                    list.addAll(flBroInfos);
                    // Adopts the server's page, whose hasNext flag resetEmptyLinear reads and
                    // which the next pull-up sends.
                    currentPage = mspPage;
                    resetEmptyLinear();
                    adapter.notifyDataSetChanged();

                    if (scrollToTop) {
                        listView.setSelection(0);
                        scrollToTop = false;
                    }

                } else {
                    resetEmptyLinear();
                }
            }

            @Override
            public void onFailed(String errcode, String errmsg) {
                // Shows the server's message; the page is not advanced and the existing rows stay.
                Toast.makeText(context, errmsg, Toast.LENGTH_SHORT).show();
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }
        });
    }


    /**
     * The callback handed to FinishRefresh sets the pull mode: PULL_FROM_START when no next page
     * exists, so pull-up stops, and BOTH otherwise. The empty view depends only on the list's
     * size, so a failed refresh after earlier data keeps showing the old rows.
     */
    private void resetEmptyLinear() {
        new FinishRefresh(binding.list, s -> {
            if (!currentPage.isHasNext()) {
                binding.list.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else binding.list.setMode(PullToRefreshBase.Mode.BOTH);
        }).execute();

        if (list.isEmpty()) {
            loadView.showEmpty();

        } else {
            loadView.restore();
        }
    }


    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "小哥找布模块小哥列表页";
    }

    /**
     * Each lifecycle override brackets the super call with PageManger begin and end traces and
     * adds LaunchManager marks. onResume records its mark after super, with false as the flag.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(bundle);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

}
