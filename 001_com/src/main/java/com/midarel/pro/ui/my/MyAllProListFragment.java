/*
 * Runs a three-tab product management screen: two product lists and a draft list sit in a
 * ViewPager, with sort, series and filter pop-ups above the pager and a batch action bar below it.
 * All tabs share one MyProSearchForm. Each tab keeps its own copies of order, series, visibility
 * and price in fields, and these are copied back into the form whenever that tab is selected.
 * Every pop-up writes both the form and the current tab's copy, then asks that tab's fragment to
 * search. setEditMode shows the batch bar and passes the flag to every child list. EventBus
 * messages, registered in initData and unregistered in onDestroy, retitle tabs, rerun searches,
 * switch pages and update the select-all tick and the online button.
 */
package com.midarel.pro.ui.my;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midarel.base.application.BaseApplication;
import com.midarel.form.pro.MyProSearchForm;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.my.MyProListInfo;
import com.midarel.model.product.my.ProductSeriesInfo;
import com.midarel.pro.R;
import com.midarel.pro.ui.add.AddProductFragment;
import com.midarel.pro.ui.add.ProductPostActivity;
import com.midarel.uilib.util.UIUtil;
import com.midarel.uilib.view.TabBarViewPage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * Tab indexes used throughout are 0 for pubFragment, 1 for noPubFragment and 2 for
 * draftListFragment, matching the positions handed out by MyPagerAdapter.getItem.
 */
public class MyAllProListFragment extends BaseFragment implements View.OnClickListener {

    /**
     * One tick view shared by all three tabs; its selected state is what selectAllPto receives,
     * and checkAllSelect recomputes it whenever the selection or the tab changes.
     */
    private ImageView allTick;
    private LinearLayout allLL;
    /**
     * Holds the filter pop-up for tab 0 or tab 1; each opening replaces it with a new window, and
     * the OK and clear handlers dismiss whichever window the field holds when they run.
     */
    private PopupWindow popupWindow;
    /**
     * Rebuilt on every showOrderPop call; orderDismiss dismisses it after a choice is made.
     */
    private PopupWindow orderPopWindow;
    /**
     * Which batch buttons are visible depends on the tab: print, delete, offline and republish on
     * tab 0, delete and online on tab 1, delete alone on tab 2.
     */
    private TextView tagPrintTv, batchDelTv, batchOnlineTv, batchOfflineTv, batchRepubTv;
    /**
     * Set in initData and handed to MyPagerAdapter in initUI, so initData must run first.
     */
    private FragmentManager fm;

    /**
     * Seven sort labels; position i is the label for case i in orderDismiss and orderSelect, and
     * showOrderPop matches orderTv's text against this list to find the current choice.
     */
    private List<String> strings;
    /**
     * Created anew by each showOrderPop; orderSelect styles them, so it must only run after they
     * are bound.
     */
    private TextView createTv, onTv, highPriceTv, lowPriceTv, stockHighTv, stockLowTv, editTimeTv;
    private LinearLayout filterLL, orderLL, typeLL;
    private ImageView filterIv, orderIv, typeIv;
    private TextView filterTv, orderTv, typeTv;
    private ViewPager viewPager;
    private TabBarViewPage tabs;
    private DisplayMetrics dm;
    private MyPagerAdapter myPagerAdapter;

    /**
     * Null until the pager creates the pages; getItem and instantiateItem assign them, and most
     * handlers below dereference them without a null check.
     */
    private MyProductListFragment pubFragment;
    private MyProductListFragment noPubFragment;
    private DraftListFragment draftListFragment;
    private MyProSearchForm form;

    /**
     * Sort key per tab, copied into the form by onPageSelected and orderDismiss; all start at the
     * same key the form is given in initData.
     */
    private String order0 = "addTime desc";
    private String order1 = "addTime desc";
    private String order2 = "addTime desc";
    /**
     * Label shown in orderTv per tab; it must equal one entry of strings, or showOrderPop
     * highlights nothing.
     */
    private String orderText0 = "创建时间";
    private String orderText1 = "创建时间";
    private String orderText2 = "创建时间";
    //出售中tab标签
    private String series0 = "";
    /**
     * Tab 0 copies: private0 is "0" when the public button is on, "1" when the private button is
     * on and "" for no visibility filter; less0 and more0 hold the raw texts sent as pricePre and
     * priceBack.
     */
    private String private0 = "";
    private String less0 = "";
    private String more0 = "";
    //待上架tab标签
    private String series1 = "";
    /**
     * Tab 1 copies with the same meanings; tab 2 has no series, visibility or price copies.
     */
    private String private1 = "";
    private String less1 = "";
    private String more1 = "";

    /**
     * Backing list shared by both series pop-up adapters; server series are appended after the
     * leading entry built in initData.
     */
    private ArrayList<ProductSeriesInfo> seriesInfos;
    /**
     * Built on first opening and then reused, so its list, listeners and tick position persist
     * between openings.
     */
    private PopupWindow seriesPopWindow0;
    private PopupWindow seriesPopWindow1;

    /**
     * Anchor under which the order and series pop-ups drop down.
     */
    private LinearLayout selectLL;

    private RelativeLayout addProTv;
    /**
     * Index of the selected tab; only onPageSelected changes it, and it starts at 0 to match
     * setCurrentItem(0).
     */
    private int viewPagerPosition;
    private LinearLayout batchLl;

    private RelativeLayout batchRl;

    /**
     * Returns the last index reported by onPageSelected, not a fresh read of the pager.
     */
    public int getViewPagerPosition() {
        return viewPagerPosition;
    }

    @Override
    public void initData() {
        // Must happen before any event arrives; every @Subscribe handler below depends on it, and
        // onDestroy undoes it.
        EventBusUtil.register(this);
        // Empty strings are what the rest of the class treats as no filter, and the starting order
        // equals order0, order1 and order2, so the first search of any tab agrees with its header.
        form = new MyProSearchForm();
        form.setPricePre("");
        form.setPriceBack("");
        form.setAuditStatus("");
        form.setFromChannelFirst("");
        form.setIsPrivate("");
        form.setOrder("addTime desc");
        fm = getFragmentManager();
        dm = context.getResources().getDisplayMetrics();
        // Order matters: the label at index i is the one orderDismiss stores for case i.
        strings = new ArrayList<>();
        strings.add("创建时间");
        strings.add("上架时间");
        strings.add("价格从高到低");
        strings.add("价格从低到高");
        strings.add("库存从高到低");
        strings.add("库存从低到高");
        strings.add("最近编辑时间");

        seriesInfos = new ArrayList<>();
        // Added before getProSeries runs, so this entry with an empty id stays first; choosing it
        // sets the series to "", the same value the clear button writes.
        ProductSeriesInfo productSeriesInfo = new ProductSeriesInfo();
        productSeriesInfo.setProductSeriesId("");
        productSeriesInfo.setProductSeriesName("全部产品");
        seriesInfos.add(productSeriesInfo);
    }

    @Override
    public void initUI() {
        // Started before the views are bound; its answer is appended to seriesInfos whenever the
        // server replies, independent of the rest of initUI.
        getProSeries();
        batchRl = rootView.findViewById(R.id.rl_batch);
        // Casting assumes the host activity is MyProAndPatternListActivity; any other host throws
        // ClassCastException, while a detached fragment yields null and the click does nothing.
        batchRl.setOnClickListener(v -> {
            MyProAndPatternListActivity myProAndPatternListActivity = (MyProAndPatternListActivity) getActivity();
            if (null != myProAndPatternListActivity) {
                myProAndPatternListActivity.changeBatch();
            }
        });

        addProTv = rootView.findViewById(R.id.btn_add_pro);
        addProTv.setOnClickListener(this);
        batchLl = (LinearLayout) rootView.findViewById(R.id.ll_batch);
        allTick = (ImageView) rootView.findViewById(R.id.img_tick_select_all);
        allLL = (LinearLayout) rootView.findViewById(R.id.ll_select_all);
        allLL.setOnClickListener(this);
        tagPrintTv = (TextView) rootView.findViewById(R.id.tv_tag_print);
        tagPrintTv.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The print button is only made visible on tab 0, so this reaches pubFragment.
                getFragment(viewPagerPosition).tagPrint();
            }
        });
        batchDelTv = (TextView) rootView.findViewById(R.id.tv_del);
        batchDelTv.setOnClickListener(this);
        batchOnlineTv = (TextView) rootView.findViewById(R.id.tv_online);
        batchOnlineTv.setOnClickListener(this);
        batchOfflineTv = (TextView) rootView.findViewById(R.id.tv_offline);
        batchOfflineTv.setOnClickListener(this);
        batchRepubTv = (TextView) rootView.findViewById(R.id.tv_repub);
        batchRepubTv.setOnClickListener(this);

        viewPager = (ViewPager) rootView.findViewById(R.id.pager);
        // A limit of 3 exceeds the two neighbours any page can have, so all three pages stay
        // instantiated and the fragment fields keep pointing at live lists.
        viewPager.setOffscreenPageLimit(3);
        tabs = (TabBarViewPage) rootView.findViewById(R.id.tabs);
        myPagerAdapter = new MyPagerAdapter(fm);
        viewPager.setAdapter(myPagerAdapter);
        // Page changes are observed through tabs.setOnPageChangeListener below, not through the
        // pager directly.
        tabs.setViewPager(viewPager);


        filterLL = (LinearLayout) rootView.findViewById(R.id.ll_filter);
        filterLL.setOnClickListener(this);
        filterTv = (TextView) rootView.findViewById(R.id.tv_filter);
        orderLL = (LinearLayout) rootView.findViewById(R.id.ll_order);
        orderLL.setOnClickListener(this);
        typeLL = (LinearLayout) rootView.findViewById(R.id.ll_type);
        typeLL.setOnClickListener(this);
        orderTv = (TextView) rootView.findViewById(R.id.tv_order);
        orderIv = (ImageView) rootView.findViewById(R.id.iv_order);
        typeTv = (TextView) rootView.findViewById(R.id.tv_type);
        typeIv = (ImageView) rootView.findViewById(R.id.iv_type);
        filterIv = (ImageView) rootView.findViewById(R.id.iv_filter);
        selectLL = (LinearLayout) rootView.findViewById(R.id.ll_select);

        viewPager.setCurrentItem(0);
        tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewPagerPosition = position;
                // Example: with order0 at "stock asc", switching to tab 1 replaces the form's
                // order with order1, and switching back restores "stock asc" from order0.
                if (viewPagerPosition == 0) {
                    form.setOrder(order0);
                    form.setSeries(series0);
                    form.setIsPrivate(private0);
                    form.setPricePre(less0);
                    form.setPriceBack(more0);
                    orderTv.setText(orderText0);
                } else if (viewPagerPosition == 1) {
                    form.setOrder(order1);
                    form.setSeries(series1);
                    form.setIsPrivate(private1);
                    form.setPricePre(less1);
                    form.setPriceBack(more1);
                    orderTv.setText(orderText1);
                } else if (viewPagerPosition == 2) {
                    // Tab 2 only gets its order and an empty series; the visibility and price
                    // values left on the form by the previous tab stay on it and are part of what
                    // searchDraft receives.
                    form.setOrder(order2);
                    form.setSeries("");
                    orderTv.setText(orderText2);
                }

                // Both null checks cover pages the pager has not created yet; when either is
                // missing, nothing below runs apart from hiding the keyboard.
                if (getFragment(position) != null && draftListFragment != null) {
                    // setEditMode switches all three lists together, so when neither list is
                    // editing a search runs with the freshly loaded form; otherwise the shown
                    // items are kept and only the batch bar is rearranged.
                    if (!getFragment(position).adapter.isEditMode() && !draftListFragment.adapter.isEditMode()) {
                        if (viewPagerPosition == 2) {
                            // Tab 2 has no filter or series pop-up; INVISIBLE hides the headers
                            // but keeps their layout space.
                            filterLL.setVisibility(View.INVISIBLE);
                            typeLL.setVisibility(View.INVISIBLE);
                            draftListFragment.searchDraft(form);
                        } else {
                            filterLL.setVisibility(View.VISIBLE);
                            typeLL.setVisibility(View.VISIBLE);
                            getFragment(position).searchProduct(form);
                        }
                    } else {
                        if (viewPagerPosition == 2) {
                            filterLL.setVisibility(View.INVISIBLE);
                            typeLL.setVisibility(View.INVISIBLE);
                        } else {
                            filterLL.setVisibility(View.VISIBLE);
                            typeLL.setVisibility(View.VISIBLE);
                        }

                        // These visibility sets mirror the ones in setEditMode, so changes to the
                        // button layout per tab belong in both places.
                        batchLl.setVisibility(View.VISIBLE);
                        if (viewPagerPosition == 0) {
                            tagPrintTv.setVisibility(View.VISIBLE);
                            batchDelTv.setVisibility(View.VISIBLE);
                            batchOfflineTv.setVisibility(View.VISIBLE);
                            batchOnlineTv.setVisibility(View.GONE);
                            batchRepubTv.setVisibility(View.VISIBLE);
                        } else if (viewPagerPosition == 1) {
                            tagPrintTv.setVisibility(View.GONE);
                            batchDelTv.setVisibility(View.VISIBLE);
                            batchOfflineTv.setVisibility(View.GONE);
                            batchOnlineTv.setVisibility(View.VISIBLE);
                            batchRepubTv.setVisibility(View.GONE);
                        } else if (viewPagerPosition == 2) {
                            tagPrintTv.setVisibility(View.GONE);
                            batchDelTv.setVisibility(View.VISIBLE);
                            batchOfflineTv.setVisibility(View.GONE);
                            batchOnlineTv.setVisibility(View.GONE);
                            batchRepubTv.setVisibility(View.GONE);
                        }
                        // Warns when the tab just switched to has nothing to edit while edit mode
                        // is on.
                        if (shownListCount() == 0) {
                            Toast.makeText(context, "暂无可编辑产品", Toast.LENGTH_SHORT).show();
                        }
                    }
                    // allTick is a single view for all tabs, so it is recomputed from the new
                    // tab's selection.
                    checkAllSelect();
                }

                // Closes a keyboard that may still be open, for example from the price fields in a
                // filter pop-up.
                KeyboardUtils.hideSoftInput(context);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void getProSeries() {
        // Appends the server's series to seriesInfos; onError and onFailed do nothing, which
        // leaves only the leading entry in the list.
        ProductManager.getInstance().getProductSeries(context, new ServerResponseListener<ArrayList<ProductSeriesInfo>>() {
            @Override
            public void onSuccess(ArrayList<ProductSeriesInfo> result) {
                seriesInfos.addAll(result);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {

            }
        });
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.pro_activity_list_my_pro;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_order) {
            showOrderPop();
        } else if (v.getId() == R.id.ll_type) {
            // Tab 2 has no series pop-up, so a click there does nothing.
            if (viewPagerPosition == 0) {
                showSeriesPop0();
            } else if (viewPagerPosition == 1) {
                showSeriesPop1();
            }
        } else if (v.getId() == R.id.ll_filter) {
            // The filter pop-up exists only for the two product tabs.
            if (viewPagerPosition == 2) {
                return;
            }
            if (viewPagerPosition == 0) {
                showPopWindow(v);
            } else if (viewPagerPosition == 1) {
                showPopWindow1(v);
            }
        } else if (v.getId() == R.id.ll_select_all) {
            // Toggles the tick first and pushes the new state to the shown list; the draft list is
            // handled apart because getFragment never returns it.
            allTick.setSelected(!allTick.isSelected());
            if (viewPagerPosition == 2) {
                draftListFragment.selectAllPto(allTick.isSelected());
            } else {
                getFragment(viewPagerPosition).selectAllPto(allTick.isSelected());
            }
        } else if (v.getId() == R.id.tv_repub) {
            // Republish, online and offline are each shown only on product tabs, so getFragment
            // here reaches the matching product list.
            getFragment(viewPagerPosition).batchRepubPro();
        } else if (v.getId() == R.id.tv_online) {
            getFragment(viewPagerPosition).batchUpPro();
        } else if (v.getId() == R.id.tv_offline) {
            getFragment(viewPagerPosition).batchDownPro();
        } else if (v.getId() == R.id.tv_del) {
            if (viewPagerPosition == 2) {
                draftListFragment.batchDelDraft();
            } else {
                getFragment(viewPagerPosition).batchDelPro();
            }
        } else if (v.getId() == R.id.btn_add_pro) {
            // Sends the analytics event with the object and screen name before opening the
            // add-product screen; the false flag is passed through as is.
            Map map = new HashMap<>();
            map.put("object", "产品");
            map.put("screen_name", "商品管理页");
            UMTracker.sendEvent(context, "add_offer", map);
            ProductPostActivity.startAddProActivity(context, false);
        }
    }

    public void notificationDataChange() {
        // Called from MyPagerAdapter.notifyDataSetChanged; both product fragments must already
        // exist, and the draft list is not refreshed here.
        pubFragment.adapter.notifyDataSetChanged();
        noPubFragment.adapter.notifyDataSetChanged();
    }

    private void showPopWindow(View view) {
        // Builds a fresh filter pop-up for tab 0 on every call, with the buttons and price fields
        // preset from the shared form.
        View contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_product_filter, null);
        TextView publicTv = (TextView) contentView.findViewById(R.id.tv_public);
        TextView privateTv = (TextView) contentView.findViewById(R.id.tv_private);
        // "1" selects the private button, "0" the public one, and any other value, including "",
        // selects neither.
        if ("1".equals(form.getIsPrivate())) {
            publicTv.setSelected(false);
            privateTv.setSelected(true);
        } else if ("0".equals(form.getIsPrivate())) {
            publicTv.setSelected(true);
            privateTv.setSelected(false);
        } else {
            publicTv.setSelected(false);
            privateTv.setSelected(false);
        }
        // The two buttons form a radio pair that may also be empty: tapping one clears the other
        // and toggles itself, and the form and private0 change at once, without waiting for OK.
        // Example: private on, tap public, then private is off, public is on and isPrivate becomes
        // "0".
        publicTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privateTv.setSelected(false);
                publicTv.setSelected(!publicTv.isSelected());
                form.setIsPrivate(publicTv.isSelected() ? "0" : "");
                if (publicTv.isSelected()) {
                    private0 = "0";
                } else {
                    private0 = "";
                }
            }
        });
        privateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publicTv.setSelected(false);
                privateTv.setSelected(!privateTv.isSelected());
                form.setIsPrivate(privateTv.isSelected() ? "1" : "");
                if (privateTv.isSelected()) {
                    private0 = "1";
                } else {
                    private0 = "";
                }
            }
        });
        EditText lessEditText = (EditText) contentView.findViewById(R.id.tv_price_less);
        EditText moreEditText = (EditText) contentView.findViewById(R.id.tv_price_more);
        TextView clearTextView = (TextView) contentView.findViewById(R.id.tv_clear);
        // Clears visibility and both prices in the form, the fields and the tab 0 copies, then
        // searches tab 0 straight away and closes the window.
        clearTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                form.setIsPrivate("");
                form.setPriceBack("");
                form.setPricePre("");
                lessEditText.setText("");
                moreEditText.setText("");
                publicTv.setSelected(false);
                privateTv.setSelected(false);
                private0 = "";
                less0 = "";
                more0 = "";
                getFragment(0).searchProduct(form);
                popupWindow.dismiss();
                filterIv.setImageResource(R.drawable.base_ic_arrow_down_order);
                filterTv.setTextColor(Color.parseColor("#333333"));
                filterTv.setTypeface(Typeface.DEFAULT);
            }
        });
        // Only non-blank values are copied in, so blank ones leave the fields as inflated.
        if (CommonUtils.isNotBlank(form.getPricePre())) {
            lessEditText.setText(form.getPricePre());
        }
        if (CommonUtils.isNotBlank(form.getPriceBack())) {
            moreEditText.setText(form.getPriceBack());
        }
        TextView okTextView = (TextView) contentView.findViewById(R.id.tv_ok);
        // The price texts are stored exactly as typed, "" included, with no parsing; visibility is
        // already on the form from the button taps, so OK only adds the prices before searching
        // tab 0.
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String price_less = lessEditText.getText().toString();
                String price_more = moreEditText.getText().toString();
                form.setPricePre(price_less);
                form.setPriceBack(price_more);
                less0 = price_less;
                more0 = price_more;
                getFragment(0).searchProduct(form);
                popupWindow.dismiss();
                filterIv.setImageResource(R.drawable.base_ic_arrow_down_order);
                filterTv.setTextColor(Color.parseColor("#333333"));
                filterTv.setTypeface(Typeface.DEFAULT);
            }
        });

        // 创建PopupWindow对象，
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // The focusable flag passed to the constructor, a background drawable and outside
        // touchability together let a tap outside close the window; the interceptor returns false,
        // so touches keep their normal handling.
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // Every way of closing, whether outside tap, the surrounding area, OK or clear, ends here
        // and restores the filter header's default style.
        popupWindow.setOnDismissListener(() -> {
            filterIv.setImageResource(R.drawable.base_ic_arrow_down_order);
            filterTv.setTextColor(Color.parseColor("#333333"));
            filterTv.setTypeface(Typeface.DEFAULT);
        });
        LinearLayout linearLayout = (LinearLayout) contentView.findViewById(R.id.item);
        // The root item view covers the area around the panel, so a tap there closes the window.
        linearLayout.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        popupWindow.showAsDropDown(view, 0, 0);

        // The header is highlighted only after showing; the dismiss listener undoes it.
        filterIv.setImageResource(R.drawable.base_ic_arrow_down_order_blue);
        filterTv.setTextColor(Color.parseColor("#ff2782fe"));
        filterTv.setTypeface(Typeface.DEFAULT_BOLD);
    }

    private void showPopWindow1(View view) {
        // Same pop-up as showPopWindow, but it reads and writes private1, less1 and more1 and
        // searches tab 1; changes to one method need the same change in the other.
        View contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_product_filter, null);
        TextView publicTv = (TextView) contentView.findViewById(R.id.tv_public);
        TextView privateTv = (TextView) contentView.findViewById(R.id.tv_private);
        if ("1".equals(form.getIsPrivate())) {
            publicTv.setSelected(false);
            privateTv.setSelected(true);
        } else if ("0".equals(form.getIsPrivate())) {
            publicTv.setSelected(true);
            privateTv.setSelected(false);
        } else {
            publicTv.setSelected(false);
            privateTv.setSelected(false);
        }
        publicTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same radio behaviour as on tab 0, but the state is mirrored into private1.
                privateTv.setSelected(false);
                publicTv.setSelected(!publicTv.isSelected());
                form.setIsPrivate(publicTv.isSelected() ? "0" : "");
                if (publicTv.isSelected()) {
                    private1 = "0";
                } else {
                    private1 = "";
                }
            }
        });
        privateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publicTv.setSelected(false);
                privateTv.setSelected(!privateTv.isSelected());
                form.setIsPrivate(privateTv.isSelected() ? "1" : "");
                if (privateTv.isSelected()) {
                    private1 = "1";
                } else {
                    private1 = "";
                }
            }
        });
        EditText lessEditText = (EditText) contentView.findViewById(R.id.tv_price_less);
        EditText moreEditText = (EditText) contentView.findViewById(R.id.tv_price_more);
        TextView clearTextView = (TextView) contentView.findViewById(R.id.tv_clear);
        // Clear resets the tab 1 copies and searches tab 1 at once.
        clearTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                form.setIsPrivate("");
                form.setPriceBack("");
                form.setPricePre("");
                lessEditText.setText("");
                moreEditText.setText("");
                publicTv.setSelected(false);
                privateTv.setSelected(false);
                private1 = "";
                less1 = "";
                more1 = "";
                getFragment(1).searchProduct(form);
                popupWindow.dismiss();
                filterIv.setImageResource(R.drawable.base_ic_arrow_down_order);
                filterTv.setTextColor(Color.parseColor("#333333"));
                filterTv.setTypeface(Typeface.DEFAULT);
            }
        });
        if (CommonUtils.isNotBlank(form.getPricePre())) {
            lessEditText.setText(form.getPricePre());
        }
        if (CommonUtils.isNotBlank(form.getPriceBack())) {
            moreEditText.setText(form.getPriceBack());
        }
        TextView okTextView = (TextView) contentView.findViewById(R.id.tv_ok);
        // OK stores the raw price texts in less1 and more1 and searches tab 1.
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String price_less = lessEditText.getText().toString();
                String price_more = moreEditText.getText().toString();
                form.setPricePre(price_less);
                form.setPriceBack(price_more);
                less1 = price_less;
                more1 = price_more;
                getFragment(1).searchProduct(form);
                popupWindow.dismiss();
                filterIv.setImageResource(R.drawable.base_ic_arrow_down_order);
                filterTv.setTextColor(Color.parseColor("#333333"));
                filterTv.setTypeface(Typeface.DEFAULT);
            }
        });

        // 创建PopupWindow对象，
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popupWindow.setOnDismissListener(() -> {
            filterIv.setImageResource(R.drawable.base_ic_arrow_down_order);
            filterTv.setTextColor(Color.parseColor("#333333"));
            filterTv.setTypeface(Typeface.DEFAULT);
        });
        LinearLayout linearLayout = (LinearLayout) contentView.findViewById(R.id.item);
        linearLayout.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        popupWindow.showAsDropDown(view, 0, 0);

        filterIv.setImageResource(R.drawable.base_ic_arrow_down_order_blue);
        filterTv.setTextColor(Color.parseColor("#ff2782fe"));
        filterTv.setTypeface(Typeface.DEFAULT_BOLD);
    }

    private MyProductListFragment getFragment(int position) {
        // Any index other than 0 and 1 yields pubFragment, so callers that act on the draft tab
        // test for 2 first and use draftListFragment.
        if (position == 0) {
            return pubFragment;
        } else if (position == 1) {
            return noPubFragment;
        } else {
            return pubFragment;
        }
    }

    public void setEditMode(boolean isEditMode) {
        // Entering edit mode hides the add button and shows the batch bar with the current tab's
        // buttons. Leaving hides the bar, clears the tick and restores the online button's enabled
        // look, which a CheckBatchOnlineClickEvent may have greyed out.
        if (isEditMode) {
            batchLl.setVisibility(View.VISIBLE);
            addProTv.setVisibility(View.GONE);
            if (viewPagerPosition == 0) {
                tagPrintTv.setVisibility(View.VISIBLE);
                batchDelTv.setVisibility(View.VISIBLE);
                batchOnlineTv.setVisibility(View.GONE);
                batchOfflineTv.setVisibility(View.VISIBLE);
                batchRepubTv.setVisibility(View.VISIBLE);
            } else if (viewPagerPosition == 1) {
                tagPrintTv.setVisibility(View.GONE);
                batchDelTv.setVisibility(View.VISIBLE);
                batchOnlineTv.setVisibility(View.VISIBLE);
                batchOfflineTv.setVisibility(View.GONE);
                batchRepubTv.setVisibility(View.GONE);
            } else if (viewPagerPosition == 2) {
                tagPrintTv.setVisibility(View.GONE);
                batchDelTv.setVisibility(View.VISIBLE);
                batchOnlineTv.setVisibility(View.GONE);
                batchOfflineTv.setVisibility(View.GONE);
                batchRepubTv.setVisibility(View.GONE);
            }
        } else {
            batchLl.setVisibility(View.GONE);
            allTick.setSelected(false);
            addProTv.setVisibility(View.VISIBLE);
            batchOnlineTv.setTextColor(Color.WHITE);
            batchOnlineTv.setBackgroundResource(R.drawable.pro_shape_bg_407afe_cn_15);
            batchOnlineTv.setEnabled(true);
        }
        if (viewPagerPosition == 2) {
            filterLL.setVisibility(View.INVISIBLE);
            typeLL.setVisibility(View.INVISIBLE);
        } else {
            filterLL.setVisibility(View.VISIBLE);
            typeLL.setVisibility(View.VISIBLE);
        }
        // The toast only fires when entering edit mode on a tab whose list is empty.
        if (shownListCount() == 0 && isEditMode) {
            Toast.makeText(context, "暂无可编辑产品", Toast.LENGTH_SHORT).show();
        }
        // The flag goes to all three lists, not just the shown one, so a later tab switch finds
        // every list editing, which is what onPageSelected checks.
        if (getFragment(0) != null) {
            getFragment(0).setEditMode(isEditMode);
        }
        if (getFragment(1) != null) {
            getFragment(1).setEditMode(isEditMode);
        }

        if (draftListFragment != null) {
            draftListFragment.setEditMode(isEditMode);
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in initData, so the handlers stop receiving events once the
        // fragment is destroyed.
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    private void checkAllSelect() {
        // The tick is on only when at least one item is selected and every item is. Example: 3 of
        // 3 selected turns it on, 2 of 3 turns it off, and 0 of 0 turns it off through the empty
        // check before any count comparison.
        if (viewPagerPosition == 2) {
            if (draftListFragment.adapter.getSelectProIdList().isEmpty()) {
                allTick.setSelected(false);
            } else {
                if (draftListFragment.adapter.getSelectProIdList().size() == draftListFragment.adapter.getCount()) {
                    allTick.setSelected(true);
                } else {
                    allTick.setSelected(false);
                }
            }
        } else {
            if (getFragment(viewPagerPosition).adapter.getSelectProIdList().isEmpty()) {
                allTick.setSelected(false);
            } else {
                if (getFragment(viewPagerPosition).adapter.getSelectProIdList().size() == getFragment(viewPagerPosition).adapter.getCount()) {
                    allTick.setSelected(true);
                } else {
                    allTick.setSelected(false);
                }
            }
        }
    }

    @Subscribe
    public void onEventMainThread(TotalEvent event) {
        if (myPagerAdapter != null) {
            SpannableString spannableString = new SpannableString(event.getTitle());
            // The title must be at least three characters long; a shorter one makes setSpan throw
            // an IndexOutOfBoundsException.
            spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), com.midarel.module.base.R.dimen.qb_px_15)), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), com.midarel.module.base.R.dimen.qb_px_12)), 3, event.getTitle().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // An out-of-range position is ignored by setPageTitle, but tabs.notifyDataSetChanged
            // still runs.
            myPagerAdapter.setPageTitle(event.getPosition(), spannableString);
            tabs.notifyDataSetChanged();
        }
    }

    /** The item count of the shown tab's list: for tab 2 the draft list, as getFragment(2) returns pubFragment. */
    private int shownListCount() {
        return viewPagerPosition == 2 ? draftListFragment.adapter.getCount() : getFragment(viewPagerPosition).adapter.getCount();
    }

    @Subscribe
    public void onEventMainThread(AddProductFragment.RefreshEvent event) {
        // Re-runs the current tab's search with the shared form. On tab 2 the draft list is
        // searched.
        if (viewPagerPosition == 2) {
            draftListFragment.searchDraft(form);
        } else {
            getFragment(viewPagerPosition).searchProduct(form);
        }
    }

    /**
     * Carries a target page index; the matching handler passes it straight to
     * viewPager.setCurrentItem.
     */
    public static class ChangeToItemEvent {
        private int position;

        public ChangeToItemEvent(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    @Subscribe
    public void onEventMainThread(CheckBatchOnlineClickEvent event) {
        if (viewPagerPosition == 1) {
            if (!getFragment(1).adapter.getSelectPro().isEmpty()) {
                for (MyProListInfo myProListInfo : getFragment(1).adapter.getSelectPro()) {
                    if (!"1".equals(myProListInfo.getAuditStatus())) {
                        batchOnlineTv.setTextColor(Color.parseColor("#BBBBBB"));
                        batchOnlineTv.setBackgroundResource(R.drawable.pro_shape_bg_e8e8e8_cn_15);
                        batchOnlineTv.setEnabled(false);
                        return;
                    }
                }
                batchOnlineTv.setTextColor(Color.WHITE);
                batchOnlineTv.setBackgroundResource(R.drawable.pro_shape_bg_407afe_cn_15);
                batchOnlineTv.setEnabled(true);
            } else {
                batchOnlineTv.setTextColor(Color.WHITE);
                batchOnlineTv.setBackgroundResource(R.drawable.pro_shape_bg_407afe_cn_15);
                batchOnlineTv.setEnabled(true);
            }
        }
    }

    @Subscribe
    public void onEventMainThread(AllCheckStatusChangeEvent event) {
        checkAllSelect();
    }

    /**
     * Marker events with no fields; receiving one is the whole message.
     */
    public static class AllCheckStatusChangeEvent {

    }

    public static class CheckBatchOnlineClickEvent {

    }

    @Subscribe
    public void onEventMainThread(ChangeToItemEvent event) {
        // ViewPager clamps the index to the range of its pages, so an out-of-range value selects
        // the first or last tab.
        viewPager.setCurrentItem(event.getPosition());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result to the fragment of the page currently shown, only for tabs 0 and 1;
        // on tab 2 nothing receives it, and super is not called.
        int positon = viewPager.getCurrentItem();
        switch (positon) {
            case 0:
                pubFragment.onActivityResult(requestCode, resultCode, data);
                break;
            case 1:
                noPubFragment.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /***
     * 选择所属系列popupwindow
     */
    private void showSeriesPop0() {
        // Built on the first opening only; later openings reuse the same window, list and
        // listeners, so the tick stays where it was last set.
        if (seriesPopWindow0 == null) {
            final View view = getLayoutInflater().inflate(R.layout.pro_pop_list_series, null, false);
            final RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv);
            final TextView tv_clear = (TextView) view.findViewById(R.id.tv_clear);
            final LinearLayout ll = (LinearLayout) view.findViewById(R.id.item);
            ll.setOnClickListener((v) -> {
                seriesPopWindow0.dismiss();
            });
            final TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
            // OK copies series0, set by the item taps, into the form and searches tab 0.
            tv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    form.setSeries(series0);
                    seriesPopWindow0.dismiss();
                    getFragment(0).searchProduct(form);
                }
            });
            seriesPopWindow0 = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
            seriesPopWindow0.setContentView(view);
            // Restores the series header's default style however the window closes.
            seriesPopWindow0.setOnDismissListener(() -> {
                typeIv.setImageResource(R.drawable.base_ic_arrow_down_order);
                typeTv.setTextColor(Color.parseColor("#333333"));
                typeTv.setTypeface(Typeface.DEFAULT);
                seriesPopWindow0.dismiss();
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // Each bind compares series0 with the entry's id to place the tick. A tap only changes
            // series0 and redraws; the form waits for OK. Because series0 changes on tap, a later
            // switch back to tab 0 loads the tapped value through onPageSelected even if OK was
            // never pressed.
            final BaseQuickAdapter adapter = new BaseQuickAdapter<ProductSeriesInfo, BaseViewHolder>(R.layout.pro_item_series_name, seriesInfos) {
                @Override
                protected void convert(BaseViewHolder helper, ProductSeriesInfo item) {
                    TextView item_tv = (TextView) helper.getView(R.id.item);
                    ImageView item_iv = (ImageView) helper.getView(R.id.iv);
                    item_tv.setText(item.getProductSeriesName());
                    if (series0.equals(item.getProductSeriesId())) {
                        item_tv.setSelected(true);
                        item_iv.setVisibility(View.VISIBLE);
                    } else {
                        item_tv.setSelected(false);
                        item_iv.setVisibility(View.GONE);
                    }
                    item_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            series0 = item.getProductSeriesId();
                            notifyDataSetChanged();
                        }
                    });
                }
            };
            // Clear sets series0 and the form to "", the same value as the leading entry, searches
            // tab 0 and redraws so the tick moves back to that entry.
            tv_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    series0 = "";
                    form.setSeries(series0);
                    seriesPopWindow0.dismiss();
                    getFragment(0).searchProduct(form);
                    adapter.notifyDataSetChanged();
                }
            });
            recyclerView.setAdapter(adapter);
        }
        // Shown under the shared header row, which is then highlighted until the dismiss listener
        // resets it.
        seriesPopWindow0.showAsDropDown(selectLL, 0, 0);

        typeIv.setImageResource(R.drawable.base_ic_arrow_down_order_blue);
        typeTv.setTextColor(Color.parseColor("#ff2782fe"));
        typeTv.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /***
     * 选择所属系列popupwindow
     */
    private void showSeriesPop1() {
        // Tab 1 version of showSeriesPop0, with its own cached window and series1; both methods
        // share seriesInfos.
        if (seriesPopWindow1 == null) {
            final View view = getLayoutInflater().inflate(R.layout.pro_pop_list_series, null, false);
            final RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv);
            final TextView tv_clear = (TextView) view.findViewById(R.id.tv_clear);
            final LinearLayout ll = (LinearLayout) view.findViewById(R.id.item);
            ll.setOnClickListener((v) -> {
                seriesPopWindow1.dismiss();
            });
            final TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
            // OK applies series1 to the form and searches tab 1.
            tv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    form.setSeries(series1);
                    seriesPopWindow1.dismiss();
                    getFragment(1).searchProduct(form);
                }
            });
            seriesPopWindow1 = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
            seriesPopWindow1.setContentView(view);
            seriesPopWindow1.setOnDismissListener(() -> {
                typeIv.setImageResource(R.drawable.base_ic_arrow_down_order);
                typeTv.setTextColor(Color.parseColor("#333333"));
                typeTv.setTypeface(Typeface.DEFAULT);
                seriesPopWindow1.dismiss();
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // Taps change series1 immediately and redraw; the form is only updated by OK or clear.
            final BaseQuickAdapter adapter = new BaseQuickAdapter<ProductSeriesInfo, BaseViewHolder>(R.layout.pro_item_series_name, seriesInfos) {
                @Override
                protected void convert(BaseViewHolder helper, ProductSeriesInfo item) {
                    TextView item_tv = (TextView) helper.getView(R.id.item);
                    ImageView item_iv = (ImageView) helper.getView(R.id.iv);
                    item_tv.setText(item.getProductSeriesName());
                    if (series1.equals(item.getProductSeriesId())) {
                        item_tv.setSelected(true);
                        item_iv.setVisibility(View.VISIBLE);
                    } else {
                        item_tv.setSelected(false);
                        item_iv.setVisibility(View.GONE);
                    }
                    item_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            series1 = item.getProductSeriesId();
                            notifyDataSetChanged();
                        }
                    });
                }
            };
            // Clear resets series1 and the form's series to "" and searches tab 1.
            tv_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    series1 = "";
                    form.setSeries(series1);
                    seriesPopWindow1.dismiss();
                    getFragment(1).searchProduct(form);
                    adapter.notifyDataSetChanged();
                }
            });
            recyclerView.setAdapter(adapter);
        }
        seriesPopWindow1.showAsDropDown(selectLL, 0, 0);

        typeIv.setImageResource(R.drawable.base_ic_arrow_down_order_blue);
        typeTv.setTextColor(Color.parseColor("#ff2782fe"));
        typeTv.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * 选择排序popupwindow
     */
    public void showOrderPop() {
        // Built anew on every call, unlike the series pop-ups, so the highlighted option is
        // recomputed each time.
        final View view = getLayoutInflater().inflate(R.layout.pro_pop_list_order, null, false);
        createTv = (TextView) view.findViewById(R.id.tv_create);
        onTv = (TextView) view.findViewById(R.id.tv_on);
        highPriceTv = (TextView) view.findViewById(R.id.tv_price_high);
        lowPriceTv = (TextView) view.findViewById(R.id.tv_price_low);
        stockHighTv = (TextView) view.findViewById(R.id.tv_stock_high);
        stockLowTv = (TextView) view.findViewById(R.id.tv_stock_low);
        editTimeTv = (TextView) view.findViewById(R.id.tv_edit_time);
        // On tab 2 only the creation-time and edit-time options remain, matching orderDismiss,
        // which handles only cases 0 and 6 for that tab.
        if (viewPagerPosition == 2) {
            onTv.setVisibility(View.GONE);
            highPriceTv.setVisibility(View.GONE);
            lowPriceTv.setVisibility(View.GONE);
            stockHighTv.setVisibility(View.GONE);
            stockLowTv.setVisibility(View.GONE);
            editTimeTv.setVisibility(View.VISIBLE);
        }
        final LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.item);
        orderPopWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        orderPopWindow.setContentView(view);
        linearLayout.setOnClickListener((v) -> {
            orderPopWindow.dismiss();
        });
        // The current choice is found by text. Example: if orderTv shows strings.get(3),
        // orderSelect(3) highlights lowPriceTv; text matching no entry highlights nothing.
        String order_txt = orderTv.getText().toString().trim();
        for (int i = 0; i < strings.size(); i++) {
            if (order_txt.equals(strings.get(i))) {
                orderSelect(i);
                break;
            }
        }
        // Each option passes its index in strings, which orderDismiss uses for both the sort key
        // and the label.
        createTv.setOnClickListener((v) -> {
            orderDismiss(0);
        });
        onTv.setOnClickListener((v) -> {
            orderDismiss(1);
        });
        highPriceTv.setOnClickListener((v) -> {
            orderDismiss(2);
        });
        lowPriceTv.setOnClickListener((v) -> {
            orderDismiss(3);
        });
        stockHighTv.setOnClickListener((v) -> {
            orderDismiss(4);
        });
        stockLowTv.setOnClickListener((v) -> {
            orderDismiss(5);
        });
        editTimeTv.setOnClickListener((v) -> {
            orderDismiss(6);
        });
        orderPopWindow.setOnDismissListener(() -> {
            orderIv.setImageResource(R.drawable.base_ic_arrow_down_order);
            orderTv.setTextColor(Color.parseColor("#333333"));
            orderTv.setTypeface(Typeface.DEFAULT);
        });
        orderPopWindow.showAsDropDown(selectLL, 0, 0);

        orderIv.setImageResource(R.drawable.base_ic_arrow_down_order_blue);
        orderTv.setTextColor(Color.parseColor("#ff2782fe"));
        orderTv.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /***
     * 排序文字改变
     *
     * @param position
     */
    private void orderDismiss(int position) {
        // Maps the chosen index to a sort key for the current tab, stores the label, updates the
        // form and searches. Example: on tab 1, index 3 sets order1 and the form's order to
        // "minPrice asc", and orderText1 and orderTv to strings.get(3).
        switch (position) {
            case 0:
                if (viewPagerPosition == 0) {
                    order0 = "addTime desc";
                } else if (viewPagerPosition == 1) {
                    order1 = "addTime desc";
                } else if (viewPagerPosition == 2) {
                    order2 = "addTime desc";
                }
                break;
            case 1:
                if (viewPagerPosition == 0) {
                    order0 = "onLineTime desc";
                } else if (viewPagerPosition == 1) {
                    order1 = "onLineTime desc";
                }
                break;
            case 2:
                if (viewPagerPosition == 0) {
                    order0 = "minPrice desc";
                } else if (viewPagerPosition == 1) {
                    order1 = "minPrice desc";
                }
                break;
            case 3:
                if (viewPagerPosition == 0) {
                    order0 = "minPrice asc";
                } else if (viewPagerPosition == 1) {
                    order1 = "minPrice asc";
                }
                break;
            case 4:
                if (viewPagerPosition == 0) {
                    order0 = "stock desc";
                } else if (viewPagerPosition == 1) {
                    order1 = "stock desc";
                }
                break;
            case 5:
                if (viewPagerPosition == 0) {
                    order0 = "stock asc";
                } else if (viewPagerPosition == 1) {
                    order1 = "stock asc";
                }
                break;
            case 6:
                if (viewPagerPosition == 2) {
                    order2 = "updateTime desc";
                }
                break;
        }
        // The form always takes the current tab's key, even when the switch above left that key
        // unchanged.
        if (viewPagerPosition == 0) {
            form.setOrder(order0);
            orderText0 = strings.get(position);
        } else if (viewPagerPosition == 1) {
            form.setOrder(order1);
            orderText1 = strings.get(position);
        } else if (viewPagerPosition == 2) {
            form.setOrder(order2);
            orderText2 = strings.get(position);
        }
        orderTv.setText(strings.get(position));
        orderPopWindow.dismiss();

        // The style is also reset here, besides the dismiss listener, so the header is plain right
        // after a choice.
        orderTv.setTextColor(Color.parseColor("#333333"));
        orderTv.setTypeface(Typeface.DEFAULT);

        // The draft tab searches through draftListFragment; the product tabs go through
        // getFragment.
        if (viewPagerPosition == 2) {
            draftListFragment.searchDraft(form);
        } else {
            getFragment(viewPagerPosition).searchProduct(form);
        }
    }

    /***
     * 选择文字颜色
     * @param position
     */
    private void orderSelect(int position) {
        // Resets all seven options to the default style, then highlights only the one at position;
        // an index outside 0 to 6 leaves all plain.
        createTv.setTextColor(Color.parseColor("#333333"));
        createTv.setTypeface(Typeface.DEFAULT);
        onTv.setTextColor(Color.parseColor("#333333"));
        onTv.setTypeface(Typeface.DEFAULT);
        highPriceTv.setTextColor(Color.parseColor("#333333"));
        highPriceTv.setTypeface(Typeface.DEFAULT);
        lowPriceTv.setTextColor(Color.parseColor("#333333"));
        lowPriceTv.setTypeface(Typeface.DEFAULT);
        stockHighTv.setTextColor(Color.parseColor("#333333"));
        stockHighTv.setTypeface(Typeface.DEFAULT);
        stockLowTv.setTextColor(Color.parseColor("#333333"));
        stockLowTv.setTypeface(Typeface.DEFAULT);
        editTimeTv.setTextColor(Color.parseColor("#333333"));
        editTimeTv.setTypeface(Typeface.DEFAULT);

        switch (position) {
            case 0:
                createTv.setTextColor(Color.parseColor("#ff2782fe"));
                createTv.setTypeface(Typeface.DEFAULT_BOLD);
                break;
            case 1:
                onTv.setTextColor(Color.parseColor("#ff2782fe"));
                onTv.setTypeface(Typeface.DEFAULT_BOLD);
                break;
            case 2:
                highPriceTv.setTextColor(Color.parseColor("#ff2782fe"));
                highPriceTv.setTypeface(Typeface.DEFAULT_BOLD);
                break;
            case 3:
                lowPriceTv.setTextColor(Color.parseColor("#ff2782fe"));
                lowPriceTv.setTypeface(Typeface.DEFAULT_BOLD);
                break;
            case 4:
                stockHighTv.setTextColor(Color.parseColor("#ff2782fe"));
                stockHighTv.setTypeface(Typeface.DEFAULT_BOLD);
                break;
            case 5:
                stockLowTv.setTextColor(Color.parseColor("#ff2782fe"));
                stockLowTv.setTypeface(Typeface.DEFAULT_BOLD);
                break;
            case 6:
                editTimeTv.setTextColor(Color.parseColor("#ff2782fe"));
                editTimeTv.setTypeface(Typeface.DEFAULT_BOLD);
                break;
        }
    }


    /**
     * Inner class so it can read and assign the outer fragment fields as pages are created.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        /**
         * Mutable: TotalEvent replaces entries through setPageTitle, and the array length fixes
         * the page count at three.
         */
        public CharSequence[] titles = {"出售中", "待上架", "草稿中"};

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        /**
         * Indexes outside the array are ignored rather than thrown on.
         */
        public void setPageTitle(int position, CharSequence title) {
            if (position < 0 || position >= titles.length) {
                return;
            }
            titles[position] = title;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            fm.beginTransaction();
            Bundle bundle = new Bundle();
            if (position == 0) {
                if (pubFragment == null) {
                    bundle.putInt("type", 1);
                    pubFragment = (MyProductListFragment) MyProductListFragment.newInstance(bundle);
                }
                return pubFragment;
            } else if (position == 1) {
                if (noPubFragment == null) {
                    bundle.putInt("type", 2);
                    noPubFragment = (MyProductListFragment) MyProductListFragment.newInstance(bundle);
                }
                return noPubFragment;
            } else if (position == 2) {
                if (draftListFragment == null) {
                    draftListFragment = (DraftListFragment) DraftListFragment.newInstance(bundle);
                }
                return draftListFragment;
            }
            return pubFragment;

        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (position == 0) {
                pubFragment = (MyProductListFragment) fragment;
            } else if (position == 1) {
                noPubFragment = (MyProductListFragment) fragment;
            } else if (position == 2) {
                draftListFragment = (DraftListFragment) fragment;
            }
            return fragment;
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
            notificationDataChange();
        }
    }

    @Override
    public String getTrackerName() {
        return "商品管理页";
    }

    @Override
    public boolean isTracker() {
        return false;
    }
}
