/*
 * Shows one tab of the signed-in seller's own products in a pull-to-refresh list, either on sale
 * (type 1) or awaiting listing (type 2), and runs batch actions on the rows the adapter holds as
 * selected. The bundle arguments set the type and whether the list serves a search screen, which
 * picks the load view used for loading and empty states. Every fetch goes through searchProduct,
 * which resets or keeps the page cursor, forces the status filter from the type, posts the tab
 * total and merges the rows into productList; resetEmptyLinear then ends the pull and sets the
 * pull mode. Bus events and public methods trigger refresh, share, edit mode, batch delete, list,
 * unlist, republish and tag print.
 */
package com.midarel.pro.ui.my;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.eventbus.events.StrEvent;
import com.midarel.form.pro.MyProSearchForm;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.ActionSheetDialog;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.manager.share.AppShareManager;
import com.midarel.model.product.ProTagInfo;
import com.midarel.model.product.my.MyProListInfo;
import com.midarel.model.share.AppShareInfo;
import com.midarel.pro.R;
import com.midarel.pro.ui.adapter.MyProListAdapter;
import com.midarel.pro.ui.load.ProSearchLoadView;
import com.midarel.pro.ui.tag.NoTagProListActivity;
import com.midarel.pro.ui.tag.TagPreviewActivity;
import com.midarel.route.arouter.ARouterHelper;
import com.umeng.socialize.UMShareAPI;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * initUI reads searchForm and fromSearch, which are set in initData, so initData has to run first.
 */
public class MyProductListFragment extends BaseFragment {

    /**
     * Any other value, including the 0 left by a missing bundle, sets no status filter, and its
     * total is posted under the awaiting-listing label.
     */
    private int type; // 1 出售中, 2 待上架

    private PullToRefreshListView proListView;

    private QfcLoadView loadView;

    private ProSearchLoadView searchLoadView;

    /**
     * Page cursor passed to each fetch. A first-page load replaces it with a fresh MspPage, and
     * each non-null result replaces it with the server's page, so pull-up continues from there.
     * Its hasNext value sets the pull mode in resetEmptyLinear.
     */
    private MspPage currentPage;

    /**
     * Holds the two selection lists, ids and row objects, that every batch action reads and
     * clears.
     */
    public MyProListAdapter adapter;

    /**
     * Filter sent with every fetch. Its productStatus is overwritten from type before each
     * request, so a status passed into searchProduct(form) only lasts for types other than 1 and
     * 2.
     */
    private MyProSearchForm searchForm;

    /**
     * Server count from the last successful page, not the number of loaded rows. Local deletes and
     * status changes leave it unchanged.
     */
    private int total = 0;
    /**
     * Passed to the adapter in initUI. Rows change in place here, and each change is followed by
     * notifyDataSetChanged.
     */
    private ArrayList<MyProListInfo> productList = new ArrayList<>();

    /**
     * True selects ProSearchLoadView and the search-style empty text. False selects QfcLoadView, a
     * default addTime desc order and the TotalEvent posts.
     */
    private boolean fromSearch = false;

    /**
     * Set only after a share dialog has been built; onActivityResult forwards results to
     * UMShareAPI only while it is non-null.
     */
    private ShareHelper shareHelper;

    DisplayMetrics dm = new DisplayMetrics();

    @Override
    public int getFragmentLayout() {
        return R.layout.pro_fragment_list_my_pro;
    }

    @Override
    public void initData() {
        // Paired with the unregister in onDestroy; the three onEventMainThread handlers only
        // receive events between these two calls.
        EventBusUtil.register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 when the key is absent, which matches neither tab type.
            type = bundle.getInt("type");
            fromSearch = bundle.getBoolean("fromSearch", false);

        }
        searchForm = new MyProSearchForm();
        currentPage = new MspPage();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * Any ProListRefreshEvent reloads the first page without showing the loading view.
     */
    @Subscribe
    public void onEventMainThread(ProListRefreshEvent event) {
        refresh();
    }

    /**
     * The seller's product detail tells of a product put on or taken off sale, republished or
     * deleted there, by a "Product Success" notice.
     */
    @Subscribe
    public void onEventMainThread(StrEvent event) {
        if ("Product Success".equals(event.getMsg())) {
            refresh();
        }
    }

    /**
     * Only the on-sale tab (type 1) answers, so fragments of any other type ignore a share
     * request.
     */
    @Subscribe
    public void onEventMainThread(ProShareEvent event) {
        if (1 == type) {
            final String id = event.getId();
            showShareDialog(id);
        }

    }

    /**
     * Fetches the share title, text and logo for the product id, then builds the product page link
     * and opens the share sheet. A null result, a failure or an error opens nothing.
     */
    private void showShareDialog(final String id) {
        AppShareManager.getInstance().getAppShareInfo(context,"product_desc",id,new ServerResponseListener<AppShareInfo>() {

            @Override
            public void onSuccess(AppShareInfo shareInfo) {
                if (shareInfo == null) {
                    return;
                }
                // For id 42 the path ends in detail-42.html, with query parameters f and fc taken
                // from the current NetConstManager constants.
                String url = "https://m.trade.example/products/detail-" + id + ".html?f=" + NetConstManager.getNetConst().getShareRs() + "&fc=" + NetConstManager.getNetConst().getAppRs();
                shareHelper = new ShareHelper(context, shareInfo.getShareTitle(), shareInfo.getShareContent(), shareInfo.getShareLogo(), url, "商品管理页");
                shareHelper.showShareDialog();
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String requestCode, String message) {

            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the share library only if this fragment has opened a share dialog.
        if (null != shareHelper) {
            UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void initUI() {
        proListView = rootView.findViewById(R.id.product_list);
        // Exactly one of searchLoadView and loadView is created, and later code chooses between
        // them with the same fromSearch test, so the flag must not change after this point.
        if (fromSearch) {
            searchLoadView = new ProSearchLoadView(proListView);
        }else {
            loadView = new QfcLoadView(proListView);
            // Only the non-search list gets a default newest-first order; searchProduct(form)
            // replaces it with the form's order.
            searchForm.setOrder("addTime desc");
        }

        // Both pulls start enabled. resetEmptyLinear narrows this to pull-down only when the
        // server reports no next page.
        proListView.setMode(Mode.BOTH);
        proListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                searchProduct(true, false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // With isFirst false, currentPage is kept, so the request asks for the page after
                // the last one received and the results are appended.
                searchProduct(false,false);
            }
        });

        adapter = new MyProListAdapter(context, productList);
        proListView.setAdapter(adapter);
        // The first load shows the loading view; pull refreshes and refresh() do not.
        searchProduct(true,true);

        adapter.setPrintListener(new MyProListAdapter.PrintListener() {
            @Override
            public void onPrint(String productId) {
                printOneTag(productId);
            }
        });

    }

    /**
     * Fetches the tag for one product and opens the tag preview with a one-item list under the
     * same printList key that tagPrint uses, so the preview gets the same shape for single and
     * batch prints. A failure or error opens nothing.
     */
    private void printOneTag(final String productId) {
        ProductManager.getInstance().getProTagInfo(context, productId, new ServerResponseListener<ProTagInfo>() {
            @Override
            public void onSuccess(ProTagInfo tagInfo) {
                List<ProTagInfo> pros = new ArrayList<>();
                pros.add(tagInfo);
                Bundle bundle = new Bundle();
                // pros is an ArrayList, which implements Serializable, so the cast holds at run
                // time.
                bundle.putSerializable("printList", (Serializable) pros);
                CommonUtils.jumpTo(context, TagPreviewActivity.class, bundle);
            }

            @Override
            public void onFailed(String requestCode, String message) {

            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * The bundle should carry an int type and, optionally, a boolean fromSearch. A null bundle
     * leaves type 0 and fromSearch false.
     */
    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new MyProductListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Copies nine filter fields into the kept searchForm instead of keeping the form object, then
     * reloads the first page with the loading view. Any other fields of searchForm keep their
     * values, and the status copied here is overwritten for types 1 and 2.
     */
    public void searchProduct(MyProSearchForm form) {
        searchForm.setProductStatus(form.getProductStatus());
        searchForm.setAuditStatus(form.getAuditStatus());
        searchForm.setFromChannelFirst(form.getFromChannelFirst());
        searchForm.setIsPrivate(form.getIsPrivate());
        searchForm.setKeyword(form.getKeyword());
        searchForm.setPriceBack(form.getPriceBack());
        searchForm.setPricePre(form.getPricePre());
        searchForm.setSeries(form.getSeries());
        searchForm.setOrder(form.getOrder());
        searchProduct(true,true);
    }

    public int getTotal() {
        return total;
    }

    /**
     * Central fetch for the first load, pull-down, pull-up, refresh and filter changes. isFirst
     * restarts from a fresh MspPage and later clears productList; false reuses currentPage to
     * fetch the next page and appends. The account id comes from LoginManager's current user, so a
     * user must be logged in. On every outcome resetEmptyLinear runs exactly once, which ends the
     * pull and picks the empty or list view.
     */
    private void searchProduct(final boolean isFirst, boolean isShowLoading) {
        if(isShowLoading){
            if (fromSearch) {
                searchLoadView.showLoading();
            } else {
                loadView.showLoading();
            }
        }

        if (isFirst) {
            // The cursor is reset before the request, so even a failed reload leaves currentPage
            // on the fresh page instead of the last page loaded.
            currentPage = new MspPage();
        }
        // The status is forced from the tab on every call: type 1 sends "1" and type 2 sends "-2".
        // Any other type keeps the status searchForm already had.
        if (1 == type) {
            searchForm.setProductStatus("1");
        }else if(2 == type){
            searchForm.setProductStatus("-2");
        }
        ProductManager.getInstance().searchMyProductList(context, LoginManager.getInstance().getUser().getAccountId(), searchForm, false, currentPage, new MspServerResponseListener<ArrayList<MyProListInfo>>() {
            @Override
            public void onSuccess(final ArrayList<MyProListInfo> data, MspPage page) {
                // Taken before the null check, so the tab count updates even when no rows arrive.
                total = page.getTotal();

                // The main list posts its count as a tab title, index 0 for on sale and index 1
                // for every other type. For example, type 2 with a server total of 7 posts index 1
                // with 待上架(7).
                if (!fromSearch) {
                    if (1 == type) {
                        EventBus.getDefault().post(new TotalEvent(0, "出售中(" + total + ")"));
                    } else {
                        EventBus.getDefault().post(new TotalEvent(1, "待上架(" + total + ")"));
                    }
                }
                // With a null list the page cursor is kept as it was. The refresh indicator is still
                // finished here.
                if(null == data) {
                    resetEmptyLinear();
                    return;
                }
                // Replaced only after a non-null list, so the next pull-up asks for the page after
                // this one.
                currentPage = page;
                changeProLists(data, isFirst);

            }

            @Override
            public void onFailed(String code, String msg) {
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }
        });


    }

    /**
     * On a first page the old rows are dropped before adding, so a reload replaces the list;
     * otherwise the page is appended. The rows are added before resetEmptyLinear because it
     * decides between the empty and list views from productList.
     */
    private void changeProLists(ArrayList<MyProListInfo> data, boolean isFirst) {
        if (isFirst) {
            productList.clear();
        }
        productList.addAll(data);
        resetEmptyLinear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Leaving edit mode empties both selection lists, so the next batch action starts with no
     * selection. While editing, both pulls are off, and resetEmptyLinear keeps them off.
     */
    public void setEditMode(boolean isEdit) {
        adapter.setEditMode(isEdit);
        if (!isEdit) {
            adapter.getSelectProIdList().clear();
            adapter.getSelectPro().clear();
        }
        proListView.setMode(isEdit ? Mode.DISABLED : Mode.BOTH);
        adapter.notifyDataSetChanged();

    }

    /**
     * Reloads the first page silently and keeps the current filters.
     */
    public void refresh() {
        searchProduct(true, false);
    }

    /**
     * Requests tags for every selected id, joined into one string by
     * CommonUtils.convertListToString. The gap between the selected count and the reply size is
     * taken as the number of products without a tag. With no gap the preview opens at once.
     * Otherwise a dialog offers to print the tags that exist or to list the untagged products. A
     * failure or error shows nothing.
     */
    public void tagPrint() {

        if (adapter.getSelectProIdList().isEmpty()) {
            Toast.makeText(context, "请选择要打印的产品", Toast.LENGTH_SHORT).show();
            return;
        }

        ProductManager.getInstance().getProTags(context, CommonUtils.convertListToString(adapter.getSelectProIdList()), new ServerResponseListener<List<ProTagInfo>>() {
            @Override
            public void onSuccess(final List<ProTagInfo> data) {
                // For example, 5 selected and 3 tags returned gives 2, and the dialog reports 2
                // tags not yet generated.
                int differenceNum = adapter.getSelectProIdList().size() - data.size();
                if (differenceNum > 0) {

                    String message = differenceNum + "个产品标签还未生成，请先编辑标签？";
                    new AlertDialog.Builder(context).setMessage(message).
                            setPositiveButton("继续打印", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("printList", (Serializable) data);
                                    CommonUtils.jumpTo(context, TagPreviewActivity.class, bundle);
                                }
                            }).setNegativeButton("查看详情", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // The untagged ids are the selection minus each returned tag's
                            // productId; each remove drops one matching entry.
                            ArrayList<String> noPrintListId = new ArrayList<>();
                            noPrintListId.addAll(adapter.getSelectProIdList());
                            for(ProTagInfo tagInfo:data){
                                noPrintListId.remove(tagInfo.getProductId());
                            }

                            // Each remaining id is matched against the loaded rows, so an id no
                            // longer in productList is left out, and an id matching several rows
                            // adds each of them.
                            ArrayList<MyProListInfo> noPrintList = new ArrayList<>();
                            for(String proId:noPrintListId){
                                for(MyProListInfo proListInfo:productList){
                                    if(proId.equals(proListInfo.getProductId())){
                                        noPrintList.add(proListInfo);
                                    }
                                }
                            }
                            dialog.dismiss();
                            Bundle bundle = new Bundle();
                            // putParcelableArrayList only compiles because MyProListInfo is
                            // Parcelable.
                            bundle.putParcelableArrayList("noProductList",noPrintList);
                            CommonUtils.jumpTo(context, NoTagProListActivity.class,bundle);
                        }
                    }).create().show();

                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("printList", (Serializable) data);
                    CommonUtils.jumpTo(context, TagPreviewActivity.class, bundle);
                }
            }

            @Override
            public void onFailed(String code, String msg) {

            }

            @Override
            public void onError() {

            }
        });

    }

    /**
     * An empty selection only shows a toast. After confirmation, all selected ids go in one delete
     * request. On success the matching rows are removed locally instead of reloading, both
     * selection lists are cleared and AllCheckStatusChangeEvent is posted. A failure keeps both
     * the rows and the selection.
     */
    public void batchDelPro() {
        if (adapter.getSelectProIdList().isEmpty()) {
            Toast.makeText(context, "请选择需要操作的产品~", Toast.LENGTH_SHORT).show();
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle("删除确认").setMessage("您确认删除本次选中的" + adapter.getSelectProIdList().size() + "款产品吗?")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ProductManager.getInstance().deleteProduct(context, CommonUtils.convertListToString(adapter.getSelectProIdList()), new ServerResponseListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean data) {
                                ToastUtil.showToast(context, "产品删除成功~");
                                // The iterator's remove is used because removing from productList
                                // inside a for-each loop would throw
                                // ConcurrentModificationException.
                                Iterator<MyProListInfo> iterator = productList.iterator();
                                while (iterator.hasNext()) {
                                    MyProListInfo proInfo = iterator.next();
                                    if (adapter.getSelectProIdList().contains(proInfo.getProductId())) {
                                        iterator.remove();
                                    }
                                }
                                adapter.getSelectProIdList().clear();
                                adapter.getSelectPro().clear();
                                // Delete calls resetEmptyLinear, so removing the last row switches
                                // to the empty view.
                                resetEmptyLinear();
                                EventBus.getDefault().post(new MyAllProListFragment.AllCheckStatusChangeEvent());
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onFailed(String code, String msg) {
                                ToastUtil.showToast(context, "产品删除失败~");
                            }

                            @Override
                            public void onError() {

                            }
                        });

                    }
                }).create();
        dialog.show();
    }

    /**
     * Same flow as batchDelPro but with onlineProduct, and the member id passed is taken from the
     * first loaded row. On success the selected rows leave this tab. resetEmptyLinear is not
     * called here, so the empty view only updates on the next fetch.
     */
    public void batchUpPro() {
        if (adapter.getSelectProIdList().isEmpty()) {
            Toast.makeText(context, "请选择需要操作的产品~", Toast.LENGTH_SHORT).show();
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle("上架确认").setMessage("您确认上架本次选中的" + adapter.getSelectProIdList().size() + "款产品吗")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ProductManager.getInstance().onlineProduct(context, productList.get(0).getMemberId(), CommonUtils.convertListToString(adapter.getSelectProIdList()), new ServerResponseListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean data) {
                                ToastUtil.showToast("产品上架成功~");
                                Iterator<MyProListInfo> iterator = productList.iterator();
                                while (iterator.hasNext()) {
                                    MyProListInfo proInfo = iterator.next();
                                    if (adapter.getSelectProIdList().contains(proInfo.getProductId())) {
                                        iterator.remove();
                                    }
                                }
                                adapter.getSelectProIdList().clear();
                                adapter.getSelectPro().clear();
                                EventBus.getDefault().post(new MyAllProListFragment.AllCheckStatusChangeEvent());
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onFailed(String code, String msg) {
                                ToastUtil.showToast("产品上架失败!");
                            }

                            @Override
                            public void onError() {

                            }
                        });

                    }
                }).create();
        dialog.show();
    }

    /**
     * Mirror of batchUpPro using offlineProduct; on success the selected rows are removed from
     * this tab's list and both selections are cleared.
     */
    public void batchDownPro() {
        if (adapter.getSelectProIdList().isEmpty()) {
            Toast.makeText(context, "请选择需要操作的产品~", Toast.LENGTH_SHORT).show();
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle("下架确认").setMessage("您确认下架本次选中的" + adapter.getSelectProIdList().size() + "款产品吗")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ProductManager.getInstance().offlineProduct(context, productList.get(0).getMemberId(), CommonUtils.convertListToString(adapter.getSelectProIdList()), new ServerResponseListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean data) {
                                ToastUtil.showToast("产品下架成功~");
                                Iterator<MyProListInfo> iterator = productList.iterator();
                                while (iterator.hasNext()) {
                                    MyProListInfo proInfo = iterator.next();
                                    if (adapter.getSelectProIdList().contains(proInfo.getProductId())) {
                                        iterator.remove();
                                    }
                                }
                                adapter.getSelectProIdList().clear();
                                adapter.getSelectPro().clear();
                                EventBus.getDefault().post(new MyAllProListFragment.AllCheckStatusChangeEvent());
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onFailed(String code, String msg) {
                                ToastUtil.showToast("产品下架失败!");
                            }

                            @Override
                            public void onError() {

                            }
                        });

                    }
                }).create();
        dialog.show();
    }

    /**
     * After confirmation, the company's trade status is checked first. If it is not "5" and any
     * selected product supports trade, an action sheet offers the trade account screen and nothing
     * is republished. Otherwise all selected ids are republished. The rows stay in the list, and
     * only the id selection is cleared, while getSelectPro keeps its items.
     */
    public void batchRepubPro() {
        if (adapter.getSelectProIdList().isEmpty()) {
            Toast.makeText(context, "请选择需要操作的产品~", Toast.LENGTH_SHORT).show();
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle("重发确认").setMessage("每款商品每天只能重发一次，您确认重发本次选中的" + adapter.getSelectProIdList().size() + "款产品吗")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CompanyManager.getInstance().getOpenTradeStatus(context, new DataResponseListener<String>() {
                            @Override
                            public void response(String data) {

                                if (!"5".equals(data)) {
                                    boolean canNotTrade = false;
                                    // One trade-supporting product blocks the whole batch; the
                                    // loop doesn't stop early, but the result is the same.
                                    for (MyProListInfo info : adapter.getSelectPro()) {
                                        if (info.isProSupportTrade()) {
                                            canNotTrade = true;
                                        }
                                    }
                                    if (canNotTrade) {
                                        new ActionSheetDialog(context)
                                                .builder()
                                                .setTitle("您尚未开通交易，只能发布不可交易产品~")
                                                .addSheetItem("开通交易", new ActionSheetDialog.OnSheetItemClickListener() {
                                                    @Override
                                                    public void onClick(int which) {
                                                        ARouterHelper.build("/activity_trade/account_fund")
                                                                .navigation();
                                                    }
                                                })
                                                .show();
                                        return;
                                    }
                                }

                                // The member id is read from the first loaded row, as in
                                // batchUpPro and batchDownPro.
                                ProductManager.getInstance().repubProduct(context, productList.get(0).getMemberId(), CommonUtils.convertListToString(adapter.getSelectProIdList()), new ServerResponseListener<Boolean>() {
                                    @Override
                                    public void onSuccess(Boolean data) {
                                        ToastUtil.showToast(context, "产品重发成功~");
                                        adapter.getSelectProIdList().clear();
                                        adapter.notifyDataSetChanged();
                                        EventBus.getDefault().post(new MyAllProListFragment.AllCheckStatusChangeEvent());
                                    }

                                    @Override
                                    public void onFailed(String code, String msg) {
                                        // A failure message containing 只能重发 or 只能上架 is shown as
                                        // the success toast, and any other message is shown as
                                        // given. In both cases the selection is kept.
                                        if (CommonUtils.isNotBlank(msg) && (msg.contains("只能重发") || msg.contains("只能上架"))) {
                                            ToastUtil.showToast(context, "产品重发成功~");
                                        } else {
                                            ToastUtil.showToast(context, msg);
                                        }
                                    }

                                    @Override
                                    public void onError() {

                                    }
                                });
                            }
                        });

                    }
                }).create();
        dialog.show();

    }


    /**
     * Builds new selection lists from every loaded row, or empty ones when unchecking, and hands
     * them to the adapter instead of changing its current lists. Only rows already loaded are
     * selected; pages loaded later are not. CheckBatchOnlineClickEvent is posted afterwards.
     */
    public void selectAllPto(boolean isChecked) {
        ArrayList<String> proId = new ArrayList<>();
        ArrayList<MyProListInfo> proListInfos = new ArrayList<>();
        if (isChecked) {
            for (MyProListInfo proListInfo : productList) {
                proId.add(proListInfo.getProductId());
            }
            proListInfos.addAll(productList);
        }
        adapter.setSelectProIdList(proId);
        adapter.setSelectPro(proListInfos);
        EventBus.getDefault().post(new MyAllProListFragment.CheckBatchOnlineClickEvent());
        adapter.notifyDataSetChanged();
    }

    /**
     * Ends the pull via FinishRefresh, whose callback then sets the pull mode: pull-down only when
     * there is no next page, otherwise both. Then it shows the empty state or restores the list,
     * based on productList. For the search view, the empty text uses the keyword, or the
     * placeholder 关键词 when it is blank, and a status label taken from the type.
     */
    private void resetEmptyLinear() {
        new FinishRefresh(proListView, new DataResponseListener<Void>() {
            @Override
            public void response(Void data) {
                if(!currentPage.isHasNext()){
                    proListView.setMode(Mode.PULL_FROM_START);
                }else{
                    proListView.setMode(Mode.BOTH);
                }
                // Checked last, so edit mode wins over the page result.
                if(adapter.isEditMode())
                    proListView.setMode(Mode.DISABLED);
            }
        }).execute();
        // Decided from productList, not total, so a list with rows always restores the list view
        // even if the server total reads 0.
        if (productList.isEmpty()) {
            if (fromSearch) {
                searchLoadView.showEmpty();
                if(TextUtils.isEmpty(searchForm.getKeyword())) {
                    searchLoadView.setText("关键词");
                }else{
                    searchLoadView.setText(searchForm.getKeyword());
                }
                if (1 == type) {
                    searchLoadView.setStatusText("出售中");
                } else if (2 == type) {
                    searchLoadView.setStatusText("待上架");
                }
            } else {
                loadView.showEmpty();
            }
        } else {
            if (fromSearch) {
                searchLoadView.restore();
            } else {
                loadView.restore();
            }

        }

    }
}
