/*
 * Shows the user's favourite purchases in a pull-to-refresh list that pages through results with
 * an MspPage. initData registers on the EventBus and creates the first page. initBaseUI builds the
 * list, shows loading, requests data and wires the handlers. Pull-down and any "favourited" event
 * restart from a new page. Pull-up asks for the next page, and each response replaces currentPage.
 * Confirming an un-favourite in the long-press dialog calls the server, and on success posts a
 * FavPurchaseEvent that this fragment receives too, which removes the row locally.
 * resetEmptyLayout runs after each load to switch between empty and content views and to allow
 * pull-up only while more pages exist.
 */
package com.dallario.tnc.ui.fav;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.eventbus.events.FavPurchaseEvent;
import com.midarel.lib.R;
import com.midarel.lib.databinding.FragmentOnlyListV2Binding;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.purchase.PurchaseManager;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.pur.ui.adapter.MyFavPurchaseAdapter;
import com.midarel.pur.ui.detail.PurDetailActivity;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.util.UIUtil;
import com.midarel.uilib.view.widget.AlertDialog;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的收藏 - 采购页面
 */

public class MyFavPurchaseFragment extends BaseViewBindingFragment<FragmentOnlyListV2Binding> {


    /**
     * The adapter's data list is the single copy of the rows, shared by the click, load and event
     * handlers.
     */
    public MyFavPurchaseAdapter collectionAdapter;
    private QfcLoadView loadView;
    /**
     * Holds the page returned by the last successful load, and that page is sent with the next
     * request. A new MspPage means start over.
     */
    private MspPage currentPage;

    @Override
    public void initData() {
        // The registration here is paired with the unregister call in onDestroy.
        EventBusUtil.register(this);
        currentPage = new MspPage();
    }

    @Override
    public void initBaseUI() {
        // Both directions start enabled, and resetEmptyLayout later narrows this once the last
        // page is known.
        binding.list.setMode(PullToRefreshBase.Mode.BOTH);
        binding.list.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));

        collectionAdapter = new MyFavPurchaseAdapter();
        binding.list.getRefreshableView().setAdapter(collectionAdapter);

        loadView = new QfcLoadView(binding.list);

        // The cast assumes the list's parent is a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.list.getLayoutParams();
        layoutParams.topMargin = UIUtil.getPxSize(context, R.dimen.qb_px_10);
        binding.list.setLayoutParams(layoutParams);

        // The loading view stays up until the first response reaches resetEmptyLayout.
        loadView.showLoading();
        getFavPurchaseList();
        initClick();
    }

    private void initClick() {
        collectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Purchase items open PurDetailActivity with "tradeInfoId". Other items use the
                // same id, but as "findOrderId" with isPurchase set to true, on a routed screen.
                if (collectionAdapter.getData().get(position).isPurchase()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("tradeInfoId", collectionAdapter.getData().get(position).getTradeInfoId());
                    CommonUtils.jumpTo(getActivity(), PurDetailActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("findOrderId", collectionAdapter.getData().get(position).getTradeInfoId());
                    bundle.putBoolean("isPurchase", true);
                    ARouterHelper.build("/findcloth/purchase_order_detail_for_support_quote").with(bundle).navigation();
                }
            }
        });
        collectionAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A long press only opens a confirm dialog, and nothing is sent until the positive
                // button is tapped.
                new AlertDialog(getActivity()).builder()
                        .setMsg("确定要取消收藏该采购吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The id is read from the adapter at confirmation time using the
                                // long-pressed position, and the user comes from LoginManager,
                                // which must be non-null.
                                PurchaseManager.getInstance().disFavPurchaseInfo(getActivity(), collectionAdapter.getData().get(position).getTradeInfoId(), LoginManager.getInstance().getUser().getAccountId(), new ServerResponseListener<Boolean>() {
                                    @Override
                                    public void onSuccess(Boolean disPurchase) {
                                        // A false result gives no message and changes nothing.
                                        if (disPurchase) {
                                            // This fragment's own subscriber receives the event
                                            // and removes the row. The id is read again here,
                                            // before that removal.
                                            EventBus.getDefault().post(new FavPurchaseEvent(false, collectionAdapter.getData().get(position).getTradeInfoId()));
                                            ToastUtil.showToast("取消收藏成功");
                                        }
                                    }

                                    // On error nothing happens: no message and no list change.
                                    @Override
                                    public void onError() {

                                    }

                                    @Override
                                    public void onFailed(String code, String msg) {
                                        ToastUtil.showToast("取消收藏失败");
                                    }
                                });
                            }
                        }).show();
                // Returning true consumes the long press, so the item click does not fire as well.
                return true;
            }
        });
        binding.list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Resetting the page makes the next success clear the list before adding rows.
                currentPage = new MspPage();
                getFavPurchaseList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-up reuses the page stored by the last success, so the request goes on from
                // there.
                getFavPurchaseList();
            }
        });
    }

    public static Fragment newInstance(Bundle bundle) {
        MyFavPurchaseFragment fragment = new MyFavPurchaseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shows the empty state when no rows remain and restores the list otherwise, then ends the
     * refresh animation.
     */
    private void resetEmptyLayout() {
        if (collectionAdapter.getData().isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
        // After the refresh finishes, pull-up is turned off when the stored page reports no next
        // page, and turned back on when it does.
        new FinishRefresh(binding.list, new DataResponseListener() {
            @Override
            public void response(Object o) {
                if (!currentPage.isHasNext()) {
                    binding.list.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    binding.list.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        }).execute();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getFavPurchaseList() {
        PurchaseManager.getInstance().getFavPurchaseListV2(getActivity(), currentPage, new MspServerResponseListener<ArrayList<NewPurchaseInfo>>() {
            @Override
            public void onSuccess(ArrayList<NewPurchaseInfo> purList, MspPage page) {
                // A null list changes nothing: the rows, the loading view and the refresh state
                // all stay as they are.
                if (purList != null) {
                    // A response for page 0 replaces the rows, while later pages are appended.
                    if (currentPage.getCurrentPage() == 0) {
                        collectionAdapter.getData().clear();
                    }
                    collectionAdapter.addData(purList);

                    // Storing the server's page lets resetEmptyLayout read hasNext and the next
                    // pull-up continue from it.
                    currentPage = page;
                    resetEmptyLayout();
                }
            }

            @Override
            public void onError() {
                // Errors still run resetEmptyLayout, so the loading and refresh indicators end.
                resetEmptyLayout();
            }

            @Override
            public void onFailed(String code, String msg) {
                ToastUtil.showToast(context, msg);
                resetEmptyLayout();
            }
        });
    }

    @Subscribe
    public void onEventMainThread(FavPurchaseEvent event) {
        if (collectionAdapter.getData() != null) {

            // An un-favourite removes only the first row whose id matches, because the loop stops
            // at the first hit.
            if (!event.isFav()) {
                Iterator<NewPurchaseInfo> sIterator = collectionAdapter.getData().iterator();
                while (sIterator.hasNext()) {
                    NewPurchaseInfo findTrade = sIterator.next();
                    if (findTrade.getTradeInfoId().equals(event.getId())) {
                        sIterator.remove();
                        break;
                    }
                }
            } else {
                // A new favourite reloads from the first page, because its position in the list is
                // not known locally.
                currentPage = new MspPage();
                getFavPurchaseList();
            }
            // This runs for both branches. In the reload case the new rows arrive later, through
            // onSuccess.
            collectionAdapter.notifyDataSetChanged();
            resetEmptyLayout();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here matches the registration in initData, so no events reach a destroyed
        // fragment.
        super.onDestroy();
        EventBusUtil.unregister(this);
    }
}
