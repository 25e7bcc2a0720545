/*
 * Shows a paged pull-to-refresh list of invoice order items whose rows can be selected, and keeps
 * a running count and decimal-string total price of the selected rows. initData reads the "type"
 * argument and loads the first page. getData sends the current MspPage to FindClothManager and
 * either replaces or extends the adapter's data. Row toggles from the adapter and page refreshes
 * both pass through the listener field, which updates the totals and forwards them to the
 * registered OnSelectChangeListener.
 */
package com.cn.elvilix.findcloth.fragment;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.elvilix.findcloth.adapter.FlInvoiceOrderAdapter;
import com.cn.elvilix.findcloth.databinding.FlFragmentInvoiceOrderListBinding;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.utils.BigDecimalUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.model.findcloth.FlInvoiceOrderItem;

import java.util.ArrayList;

/**
 * 开票订单，可以勾选
 */

public class FlInvoiceOrderFragment extends BaseViewBindingFragment<FlFragmentInvoiceOrderListBinding> {

    private FlInvoiceOrderAdapter adapter;
    private QfcLoadView loadView;
    private MspPage mspPage;
    /**
     * List type sent with each request, "0" unless the "type" argument gives another value.
     */
    private String type = "0";

    /**
     * Number of selected rows, moved up and down by listener and reset by refreshes and the
     * select-all methods.
     */
    private int orderCount = 0;


    /**
     * Sum of the selected rows' prices, kept as a decimal string so BigDecimalUtil can add to it
     * and subtract from it.
     */
    private String orderPrice = "0";


    private OnSelectChangeListener onSelectChangeListener;

    @Override
    public void initBaseUI() {
        adapter = new FlInvoiceOrderAdapter();
        // listener is set by a field initializer, so it already exists here even though it is
        // declared further down.
        adapter.setListener(listener);
        loadView = new QfcLoadView(binding.rv);
        binding.rv.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        binding.rv.getRefreshableView().setAdapter(adapter);
        // BOTH allows pull-down to reload and pull-up to fetch more; getData narrows it when a
        // page comes back short.
        binding.rv.setMode(PullToRefreshBase.Mode.BOTH);
        binding.rv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // A fresh MspPage restarts from the first page, while pull-up reuses the page
                // object returned by the last success.
                mspPage = new MspPage();
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                getData();
            }
        });
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            type = getArguments().getString("type", "0");
        }
        mspPage = new MspPage();
        getData();
    }

    public void refresh() {
        mspPage = new MspPage();
        getData();
    }

    private void getData() {
        FindClothManager.getInstance().getFlInvoiceOrderList(context, "", type, mspPage, new MspServerResponseListener<ArrayList<FlInvoiceOrderItem>>() {
            @Override
            public void onSuccess(ArrayList<FlInvoiceOrderItem> objects, MspPage page) {
                mspPage = page;
                // Page 1 replaces the list, so old rows and the adapter's selectCount are cleared
                // before the new rows are added.
                if (mspPage.getCurrentPage() == 1) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                    adapter.selectCount = 0;
                }
                // A short page means no more data: with a page size of 20 and 7 rows returned,
                // pull-up is turned off.
                if (objects.size() < page.getPageSize()) {
                    binding.rv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    binding.rv.setMode(PullToRefreshBase.Mode.BOTH);
                }

                adapter.addData(objects);

                endRefresh();

                // The totals are reported for page 1 or for a later page that added rows; an empty
                // later page changes nothing.
                if(listener!=null){
                    if(mspPage.getCurrentPage()==1||objects.size()>0){
                        listener.onDataRefreshed(mspPage.getCurrentPage()==1);
                    }

                }

            }

            @Override
            public void onFailed(String errorNo, String errorMsg) {
                ToastUtil.showToast(errorMsg);
                endRefresh();
            }

            @Override
            public void onError() {
                Log.d("testt","onError");
                endRefresh();
            }
        });
    }

    private void endRefresh() {
        // Ends the refresh spinner first, then shows the empty view only when no rows remain,
        // including after a failure on an empty list.
        binding.rv.onRefreshComplete();
        if (adapter.getData().size() == 0) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }

    private FlInvoiceOrderAdapter.OnInvoiceOrderSelectListener listener = new FlInvoiceOrderAdapter.OnInvoiceOrderSelectListener() {
        @Override
        public void onInvoiceOrderSelect(int position, boolean isSelect, FlInvoiceOrderItem item,boolean isManual) {
            // If add or sub throws, orderCount has already changed while orderPrice has not, and
            // the callback is skipped.
            try {
                //选中
                if (isSelect) {
                    orderCount++;
                    // Selecting rows priced 12.5 and 3.2 gives a count of 2 and a total worth
                    // 15.7; unselecting the first leaves 1 and 3.2.
                    orderPrice = BigDecimalUtil.add(orderPrice, item.getPrice());
                } else {

                    orderCount--;
                    orderPrice = BigDecimalUtil.sub(orderPrice, item.getPrice());
                }
                if(onSelectChangeListener!=null){
                    onSelectChangeListener.onSelectChangeListener(orderCount,orderPrice,isManual,false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        @Override
        public void onDataRefreshed(boolean isFirst) {
            // A first page resets the totals to match the cleared list, while later pages keep the
            // current selection.
            if (isFirst){
                orderCount = 0;
                orderPrice = "0";
            }
            if(onSelectChangeListener!=null){
                onSelectChangeListener.onSelectChangeListener(orderCount,orderPrice,false,false);
            }

        }
    };


    /**
     * 全部选中的
     * @param isAll
     */
    public void selectAll(boolean isAll){
        // Resets or recomputes the totals but, unlike selectPageAll, does not notify
        // onSelectChangeListener.
        if(adapter==null||adapter.getData()==null||adapter.getData().isEmpty()) {
            orderCount=0;
            orderPrice="0";
            return;
        }
        if(isAll){
            String price = "0";
            // Every row counts, so the total is recomputed from scratch rather than added to the
            // old one.
            orderCount = adapter.getData().size();
            for(FlInvoiceOrderItem item:adapter.getData()){
                item.setSelected(isAll);
                price = BigDecimalUtil.add(price,item.getPrice());
            }
            orderPrice = price;
            adapter.notifyDataSetChanged();
            adapter.selectCount = adapter.getData().size();
        }else{
            for(FlInvoiceOrderItem item:adapter.getData()){
                item.setSelected(isAll);
            }
            adapter.selectCount = 0;
            adapter.notifyDataSetChanged();
            orderCount=0;
            orderPrice="0";
        }

    }

    /**
     * Makes the same selection as selectAll, but each branch also reports the result through the
     * two-argument callback.
     */
    public void selectPageAll(boolean isAll){
        if(adapter==null||adapter.getData()==null||adapter.getData().isEmpty()){
            orderCount=0;
            orderPrice = "0";
            if(onSelectChangeListener!=null){
                onSelectChangeListener.onSelectChangeListener(0,"0");
            }
            return;
        }
        if(isAll){
            String price = "0";
            orderCount = adapter.getData().size();
            for(FlInvoiceOrderItem item:adapter.getData()){
                item.setSelected(isAll);
                price = BigDecimalUtil.add(price,item.getPrice());
            }
            orderPrice = price;
            adapter.notifyDataSetChanged();
            adapter.selectCount = adapter.getData().size();
            if(onSelectChangeListener!=null){
                onSelectChangeListener.onSelectChangeListener(orderCount,orderPrice);
            }
        }else{
            for(FlInvoiceOrderItem item:adapter.getData()){
                item.setSelected(isAll);
            }
            adapter.selectCount = 0;
            adapter.notifyDataSetChanged();
            orderCount=0;
            orderPrice = "0";
            if(onSelectChangeListener!=null){
                onSelectChangeListener.onSelectChangeListener(0,"0");
            }
        }

    }

    /**
     * Returns null with no rows, an empty string when none is selected, and otherwise comma-joined
     * ids, for example "11,15" for two selected rows.
     */
    public String getSelectIds(){
        if(adapter==null||adapter.getData()==null||adapter.getData().isEmpty()) {
            return null;
        }
        String ids = "";
        for(FlInvoiceOrderItem item:adapter.getData()){
            if(item.isSelected()){
                if(ids.length()==0){
                    ids +=item.getFindOrderId();
                }else{
                    ids+=","+item.getFindOrderId();
                }
            }
        }
        return ids;

    }

    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    /**
     * The four-argument form reports row toggles and refreshes, always with isFirst false here;
     * the two-argument form is used only by selectPageAll.
     */
    public interface OnSelectChangeListener{
        void onSelectChangeListener(int count,String price,boolean isManual,boolean isFirst);
        void onSelectChangeListener(int count,String price);
    }


}
