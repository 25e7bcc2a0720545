/*
 * Shows the logged-in user's favorite products in a pull-to-refresh list with paging, and lets the
 * user open a product, chat with its owner or remove it from favorites. getFavProductList requests
 * the page described by currentPage; a page index of 0 replaces productList and later pages
 * append, after which resetEmptyLinear ends the refresh, sets the pull mode from whether another
 * page exists and shows the empty or list state. Pull-down, onResume and the password dialog
 * restart from a new MspPage, while pull-up continues from the page the server last returned.
 * Removing a favorite posts a FavProductEvent, and onEventMainThread edits productList from such
 * events, so removals made here also go through that handler.
 */
package com.pro.tnc.ui.fav;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.eventbus.event.pro.FavProductEvent;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.LongClickAlertDialog;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.ProductInfo;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.pro.R;
import com.midarel.pro.ui.adapter.ProductListAdapter;
import com.midarel.pro.ui.dialog.ProVerifyPsdDialog;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyFavProductFragment extends BaseFragment {

    private static final String TAG = "MyFavProductFragment";
    private QfcLoadView loadView;
    private PullToRefreshListView pullToRefreshListView;
    public ListView listView;

    /**
     * Given to the adapter in initUI; every change made here is followed by notifyDataSetChanged.
     */
    private ArrayList<ProductInfo> productList;
    public ProductListAdapter adapter;


    /**
     * Paging cursor: a new MspPage means a reload from the first page, and after each successful
     * load it is replaced by the page the server returned.
     */
    private MspPage currentPage;

    @Override
    public void initData() {
        // Registration here is paired with unregistration in onDestroy, so FavProductEvents reach
        // this fragment for that whole span.
        EventBusUtil.register(this);
        productList = new ArrayList<>();
        currentPage = new MspPage();
    }

    @Override
    public void initUI() {
        rootView.setBackgroundResource(R.color.white);
        pullToRefreshListView = (PullToRefreshListView) rootView.findViewById(R.id.list);
        // Starts with both directions enabled; resetEmptyLinear narrows this to pull-down only
        // once the server reports no next page.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        listView = pullToRefreshListView.getRefreshableView();
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setDividerHeight(0);
        adapter = new ProductListAdapter(context, productList);
        listView.setAdapter(adapter);


        //加载view
        loadView = new QfcLoadView(pullToRefreshListView);
        // The loading state stays until the first response reaches resetEmptyLinear, which swaps
        // it for the empty state or the list.
        loadView.showLoading();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list view reports positions one ahead of productList, so position 1 maps to
                // index 0; the long-click handlers use the same offset.
                final ProductInfo info = productList.get(position - 1);
                // Private products first open the password dialog; other products go straight to
                // the detail route.
                if (info.isProPrivate()) {
                    showVerifyPsdDialog(info);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", info.getId());
                    ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
                }
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                LongClickAlertDialog longClickAlertDialog = new LongClickAlertDialog(getActivity()).builder().setInitViewGone();
                longClickAlertDialog.addView("联系他", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the product at the captured position when the option is tapped and
                        // starts a chat with its IM account id.
                        NimIMChatUtil.startChat(context, productList.get(position - 1).getIm().getAccid());
                    }
                });
                longClickAlertDialog.addView("删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is captured when the dialog opens. The product at that
                        // position is read once, before the request, and the callback uses it.
                        final ProductInfo product = productList.get(position - 1);
                        ProductManager.getInstance().disFavProduct(context, LoginManager.getInstance().getUser().getAccountId(), product.getId(), new ServerResponseListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                // The list is not edited here; the posted event reaches
                                // onEventMainThread, which removes the entry with the matching id.
                                EventBus.getDefault().post(new FavProductEvent(false, product));
                                ToastUtil.showToast("取消收藏成功~");
                            }

                            @Override
                            public void onFailed(String errorCode, String errorMessage) {
                                ToastUtil.showToast("取消收藏失败~");
                            }

                            @Override
                            public void onError() {

                            }
                        }, true);
                    }
                });
                longClickAlertDialog.show();
                return true;
            }
        });
        // Pull-down resets to a new first page; pull-up reuses currentPage, which after a
        // successful load is the page the server returned.
        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                currentPage = new MspPage();
                getFavProductList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getFavProductList();
            }
        });
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_only_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume from a fresh first page.
        currentPage = new MspPage();
        getFavProductList();
    }

    private void getFavProductList() {
        // Sends whatever currentPage holds when called; the replace-or-append choice in onSuccess
        // reads currentPage before it is swapped for respPage.
        ProductManager.getInstance().getFavProductList(context, LoginManager.getInstance().getUser().getAccountId(), currentPage, new MspServerResponseListener<ArrayList<ProductInfo>>() {

            @Override
            public void onSuccess(ArrayList<ProductInfo> respResult, MspPage respPage) {
                // A null result still ends the refresh and updates the empty view, but leaves the
                // list and the page cursor unchanged.
                if (respResult == null) {
                    resetEmptyLinear();
                    return;
                }

                // Example: after a pull-down, a page index of 0 clears the old entries before the
                // new ones are added; a later pull-up sends the returned page, so its results
                // append instead.
                if (currentPage.getCurrentPage() == 0) {
                    productList.clear();
                }
                productList.addAll(respResult);
                // The returned page becomes the cursor for the next pull-up and the source of the
                // hasNext check in resetEmptyLinear.
                currentPage = respPage;
                adapter.notifyDataSetChanged();
                resetEmptyLinear();
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                // Failures show the server message and still finish the refresh and update the
                // load view.
                ToastUtil.showToast(errorMessage);
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }
        });
    }

    /**
     * Runs after every load outcome and every favorite event. FinishRefresh sets the pull mode in
     * its callback, then the load view shows the empty state when productList has no entries and
     * restores the list otherwise.
     */
    private void resetEmptyLinear() {

        FinishRefresh finishRefresh = new FinishRefresh(pullToRefreshListView, new DataResponseListener() {
            @Override
            public void response(Object data) {
                if (!currentPage.isHasNext()) {  //没有下一页时只允许下拉刷新，否则同时允许上拉加载
                    pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        });
        finishRefresh.execute();
        if (productList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }

    /**
     * Creates the fragment and attaches the given arguments.
     */
    public static Fragment newInstance(Bundle args) {
        Fragment fragment = new MyFavProductFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Subscribe
    public void onEventMainThread(FavProductEvent event) {
        if (productList != null) {
            if (!event.isCollect()) {
                // Removing through the iterator keeps the loop valid while the list shrinks; break
                // stops after the first match.
                for (Iterator iterator = productList.iterator(); iterator.hasNext(); ) {
                    ProductInfo info = (ProductInfo) iterator.next();
                    if (info.getId().equals(event.getInfo().getId())) {
                        iterator.remove();
                        break;
                    }
                }
            } else {
                productList.add(0, event.getInfo());
            }
            resetEmptyLinear();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * When the dialog calls back, opens the detail page for this product and reloads the favorites
     * from a new first page; the callback does not read the Boolean it receives.
     */
    private void showVerifyPsdDialog(final ProductInfo info) {
        if (info == null) return;
        ProVerifyPsdDialog builder = new ProVerifyPsdDialog(context, info.getCompanyName(), info.getCompanyId(), new DataResponseListener<Boolean>() {
            @Override
            public void response(Boolean data) {
                Bundle bundle = new Bundle();
                bundle.putString("id", info.getId());
                ARouterHelper.build("/activity_product/detail").with(bundle).navigation();

                currentPage = new MspPage();
                getFavProductList();
                adapter.notifyDataSetChanged();
            }
        });
        builder.builder().show();
    }
}
