/*
 * Shows the signed-in user's own purchase entries in a pull-to-refresh list, fetched page by page
 * through PurchaseManager with one of four requests chosen by the "type" argument. initData
 * creates the list, page state and event registration, and initUI hands that same list to the
 * adapter before starting the first load. Each response appends rows or replaces them, stores the
 * server's page, and then resetEmptyLinear picks the empty or content view and decides whether
 * pull-up paging stays on. Delete, republish and found events edit the shared list in place, and a
 * refresh event reloads from the first page.
 */
package com.midarel.pur.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.eventbus.event.pur.DeletePurchaseEvent;
import com.midarel.eventbus.event.pur.FoundPurchaseEvent;
import com.midarel.eventbus.event.pur.RefreshPurchaseEvent;
import com.midarel.eventbus.event.pur.RepubPurchaseEvent;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.purchase.PurchaseManager;
import com.midarel.model.purchase.OldPurchaseInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.work.space.R;
import com.ws.diff.pur.ui.my.adapter.DiffMyPurListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class MyPurchaseListFragment extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    private PullToRefreshListView mPullRefreshListView;
    private DiffMyPurListAdapter adapter;
    private ArrayList<OldPurchaseInfo> purchaseList;
    /**
     * Paging state shared by every request. A fresh MspPage replaces it for each first-page load,
     * and each success overwrites it with the server's page. Its page number decides whether a
     * response clears the list, and its hasNext flag decides the pull mode.
     */
    private MspPage currentPage;
    private QfcLoadView loadView;
    private Button pubView;
    private Button pubViewQfc;
    private Button picBtn;
    private LinearLayout bottomLL;
    private String cateCode;
    /**
     * Selects the request in getMyPurchaseList: 0 checks the list, 1 and 2 both call the find list
     * with flags 0 and 1, and 3 fetches the plain list.
     */
    private int currentPosition = 0;

    @Override
    public void initData() {
        purchaseList = new ArrayList<>();
        currentPage = new MspPage();
        EventBusUtil.register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Falls back to an empty category code when the key is absent.
            cateCode = bundle.getString("cateCode", "");
            // Bundle.getInt returns 0 for a missing key, so without a "type" argument the list
            // loads with request 0.
            currentPosition = getArguments().getInt("type");
        }

    }

    @Override
    public void initUI() {
        pubView = rootView.findViewById(R.id.pub_purchase);
        pubView.setOnClickListener(this);
        picBtn = rootView.findViewById(R.id.pub_pic);
        picBtn.setOnClickListener(this);
        bottomLL = rootView.findViewById(R.id.ll_bottom);
        pubViewQfc = rootView.findViewById(R.id.pub_purchase_qfc);
        pubViewQfc.setOnClickListener(this);
        // Outside the Tnc app the bottom bar is hidden and the alternate list view is used. Either
        // way only one of the two list views stays visible, and it becomes mPullRefreshListView.
        if (!CommonUtils.isTncApp(context)) {
            bottomLL.setVisibility(View.GONE);
            pubViewQfc.setVisibility(View.VISIBLE);
            mPullRefreshListView = rootView.findViewById(R.id.purchase_list_qfc);
            rootView.findViewById(R.id.purchase_list).setVisibility(View.GONE);
        } else {
            mPullRefreshListView = rootView.findViewById(R.id.purchase_list);
            rootView.findViewById(R.id.purchase_list_qfc).setVisibility(View.GONE);
        }
        // The adapter wraps purchaseList itself, so every later change to the list shows only
        // after notifyDataSetChanged.
        adapter = new DiffMyPurListAdapter(purchaseList, context);
        mPullRefreshListView.setAdapter(adapter);


        //      刷新
        mPullRefreshListView.getRefreshableView().setOnItemClickListener(this);
        // Pull-down restarts from the first page. Pull-up continues from the page stored by the
        // last response.
        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
                getMyPurchaseList(true, currentPosition);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
                getMyPurchaseList(false, currentPosition);
            }
        });
        // The loading state stays until the first response, failure or error reaches
        // resetEmptyLinear.
        loadView = new QfcLoadView(mPullRefreshListView);
        loadView.showLoading();
        getMyPurchaseList(true, currentPosition);
    }


    @Override
    public int getFragmentLayout() {
        return R.layout.ws_pur_fragment_my_list;
    }


    public static Fragment newInstance(Bundle bundle) {
        Fragment fg = new MyPurchaseListFragment();
        fg.setArguments(bundle);
        return fg;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-binds rows to the current list contents each time the fragment becomes visible.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // List view positions run one ahead of purchaseList indices, so position 1 opens the entry
        // at index 0.
        bundle.putString("tradeInfoId", purchaseList.get(position - 1).getTradeInfoId());
        CommonUtils.jumpTo(context, MyPurchaseDetailActivity.class, bundle);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The pub_purchase and pub_purchase_qfc buttons send the same tracking event and open the
        // same route.
        if (id == R.id.pub_purchase) {
            Map hashMap = new HashMap<>();
            hashMap.put("object", "采购");
            hashMap.put("screen_name", "我的采购页");
            UMTracker.sendEvent(context, "add_offer", hashMap);
            ARouterHelper.build("/activity_workSpace/pub_purchase").navigation();
        } else if (id == R.id.pub_pic) {
            UMTracker.sendEvent(context, "image_search", "screen_name", "我的采购页");
            ARouterHelper.build("/activity_search/product").navigation();
        } else if (id == R.id.pub_purchase_qfc) {
            Map hashMap1 = new HashMap<>();
            hashMap1.put("object", "采购");
            hashMap1.put("screen_name", "我的采购页");
            UMTracker.sendEvent(context, "add_offer", hashMap1);
            ARouterHelper.build("/activity_workSpace/pub_purchase").navigation();
        }
    }

    @Subscribe
    public void onEventMainThread(DeletePurchaseEvent event) {
        // Removes only the first entry whose trade id matches. The break leaves any later
        // duplicates in place, and iterator.remove avoids a ConcurrentModificationException while
        // looping.
        if (purchaseList != null) {
            Iterator<OldPurchaseInfo> iterator = purchaseList.iterator();
            while (iterator.hasNext()) {
                OldPurchaseInfo next = iterator.next();
                if (next.getTradeInfoId().equals(event.getId())) {
                    iterator.remove();
                    break;
                }
            }


            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onEventMainThread(RepubPurchaseEvent event) {
        if (purchaseList != null) {
            OldPurchaseInfo oldPurchaseInfo = null;
            Iterator<OldPurchaseInfo> iterator = purchaseList.iterator();
            while (iterator.hasNext()) {
                OldPurchaseInfo next = iterator.next();
                if (next.getTradeInfoId().equals(event.getId())) {
                    oldPurchaseInfo = next;
                    break;
                }

            }

            // A republished entry gets its update time text reset and moves to index 0. If the id
            // is not found, the list is unchanged but still redrawn.
            if (oldPurchaseInfo != null) {
                oldPurchaseInfo.setUpdateTimeString("刚刚");
                purchaseList.remove(oldPurchaseInfo);
                purchaseList.add(0, oldPurchaseInfo);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onEventMainThread(FoundPurchaseEvent event) {
        if (purchaseList != null) {
            Iterator<OldPurchaseInfo> iterator = purchaseList.iterator();
            while (iterator.hasNext()) {
                OldPurchaseInfo next = iterator.next();
                if (next.getTradeInfoId().equals(event.getId())) {
                    // Marks only the first matching entry with find status 1 and leaves its
                    // position unchanged.
                    next.setFindStatus(1);
                    break;
                }

            }
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onEventMainThread(RefreshPurchaseEvent event) {
        // Discards paging and reloads the first page with the current list type.
        getMyPurchaseList(true, currentPosition);
    }

    /**
     * Pull-down and refresh pass true, which replaces currentPage before the call. Pull-up passes
     * false and reuses the page from the last response. Each success clears purchaseList only when
     * the page sent reports page number 0, so later pages accumulate. For example, a page 0
     * response replaces the rows, and a page 1 response appends to them.
     */
    private void getMyPurchaseList(boolean isPreePage, int type) {
        if (isPreePage) {
            currentPage = new MspPage();
        }
        // Type values other than 0 to 3 send no request.
        switch (type) {
            case 0:
                // All four branches share the same callbacks and differ only in the manager call
                // and its extra argument. This branch passes 6 and the category code.
                PurchaseManager.getInstance().getMyPurchaseCheckList(context, LoginManager.getInstance().getUser().getAccountId(), cateCode, 6, currentPage, new MspServerResponseListener<ArrayList<OldPurchaseInfo>>() {
                    @Override
                    public void onSuccess(ArrayList<OldPurchaseInfo> data, MspPage page) {
                        // Checks the currentPage field before it is overwritten two lines below,
                        // so the test reflects the page that was requested.
                        if (currentPage.getCurrentPage() == 0) {
                            purchaseList.clear();
                        }
                        purchaseList.addAll(data);
                        currentPage = page;
                        adapter.notifyDataSetChanged();
                        resetEmptyLinear();
                    }

                    @Override
                    public void onFailed(String errCode, String errInfo) {
                        // A failure keeps the existing rows, shows the server's message, and still
                        // finishes the refresh so the indicator does not spin.
                        ToastUtil.showToast(context, errInfo);
                        resetEmptyLinear();
                    }

                    @Override
                    public void onError() {
                        // Errors carry no message, so this path only settles the views.
                        resetEmptyLinear();
                    }
                });
                break;
            case 1:


                // Same find-list request as type 2, but with flag 0.
                PurchaseManager.getInstance().getMyPurchaseFindList(context, LoginManager.getInstance().getUser().getAccountId(), cateCode, 0,  currentPage, new MspServerResponseListener<ArrayList<OldPurchaseInfo>>() {
                    @Override
                    public void onSuccess(ArrayList<OldPurchaseInfo> data, MspPage page) {
                        if (currentPage.getCurrentPage() == 0) {
                            purchaseList.clear();
                        }
                        purchaseList.addAll(data);
                        currentPage = page;
                        adapter.notifyDataSetChanged();
                        resetEmptyLinear();
                    }

                    @Override
                    public void onFailed(String errCode, String errInfo) {
                        ToastUtil.showToast(context, errInfo);
                        resetEmptyLinear();
                    }

                    @Override
                    public void onError() {
                        resetEmptyLinear();
                    }
                });
                break;
            case 2:

                // Same find-list request as type 1, but with flag 1.
                PurchaseManager.getInstance().getMyPurchaseFindList(context, LoginManager.getInstance().getUser().getAccountId(), cateCode, 1, currentPage, new MspServerResponseListener<ArrayList<OldPurchaseInfo>>() {
                    @Override
                    public void onSuccess(ArrayList<OldPurchaseInfo> data, MspPage page) {
                        if (currentPage.getCurrentPage() == 0) {
                            purchaseList.clear();
                        }
                        purchaseList.addAll(data);
                        currentPage = page;
                        adapter.notifyDataSetChanged();
                        resetEmptyLinear();
                    }

                    @Override
                    public void onFailed(String errCode, String errInfo) {
                        ToastUtil.showToast(context, errInfo);
                        resetEmptyLinear();
                    }

                    @Override
                    public void onError() {
                        resetEmptyLinear();
                    }
                });

                break;
            case 3:

                // The plain list request takes no extra flag argument.
                PurchaseManager.getInstance().getMyPurchaseList(context, LoginManager.getInstance().getUser().getAccountId(), cateCode, currentPage, new MspServerResponseListener<ArrayList<OldPurchaseInfo>>() {
                    @Override
                    public void onSuccess(ArrayList<OldPurchaseInfo> data, MspPage page) {
                        if (currentPage.getCurrentPage() == 0) {
                            purchaseList.clear();
                        }
                        purchaseList.addAll(data);
                        currentPage = page;
                        adapter.notifyDataSetChanged();
                        resetEmptyLinear();
                    }

                    @Override
                    public void onFailed(String errCode, String errInfo) {
                        ToastUtil.showToast(context, errInfo);
                        resetEmptyLinear();
                    }

                    @Override
                    public void onError() {
                        resetEmptyLinear();
                    }
                });
                break;
        }
    }

    /**
     * Runs after every response, failure or error. It picks the empty or content view from
     * purchaseList, then lets FinishRefresh end the pull indicator. In its callback, a page
     * without a next page switches to PULL_FROM_START, which turns off pull-up loading, and
     * otherwise enables both directions.
     */
    public void resetEmptyLinear() {
        if (purchaseList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
        FinishRefresh finishRefresh = new FinishRefresh(mPullRefreshListView, new DataResponseListener() {
            @Override
            public void response(Object data) {
                if (!currentPage.isHasNext()) {
                    mPullRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        });
        finishRefresh.execute();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the event bus that initData registered with, so events no longer reach
        // this destroyed fragment.
        EventBusUtil.unregister(this);
    }
}
