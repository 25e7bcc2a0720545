/*
 * Shows a paged purchase list fetched through getQfcAboutMePurchaseList and filtered by an
 * optional "date" argument. OnlyListFragment supplies the list machinery, and this subclass
 * provides the request, adapter, load view and click route. After each load an optional listener
 * is told whether the list is empty, and a SubscribeEvent triggers a reload.
 */
package com.midarel.pur.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.midarel.eventbus.event.pur.SubscribeEvent;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.list.OnlyListFragment;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.manager.purchase.PurchaseManager;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.pur.ui.adapter.NewPurchaseSearchAdapter2;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.trade.R;
import com.midarel.uilib.util.UIUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class MySubscribePurchaseFragment extends OnlyListFragment<NewPurchaseInfo, NewPurchaseSearchAdapter2, QfcLoadView> {

    /**
     * Optional. It is set through setListener, and while it is null resetEmptyLinear sends no
     * notifications.
     */
    private onEmptyListener listener;


    @Override
    public void initUI() {
        super.initUI();
        // Spaces rows apart by the qb_px_10 dimension converted to pixels.
        pullToRefreshListView.mRefreshableView.setDividerHeight(UIUtil.getPxSize(getActivity(), R.dimen.qb_px_10));
    }


    @Override
    public void getListData(MspPage page, MspServerResponseListener<ArrayList<NewPurchaseInfo>> listener) {

        // An empty date is sent when there are no arguments or no "date" key.
        String date;
        if (getArguments() != null) {
            date = getArguments().getString("date", "");
        } else {
            date = "";
        }
        //获取订阅采购列表
        PurchaseManager.getInstance().getQfcAboutMePurchaseList(context, date, page, listener);
    }

    @Override
    public NewPurchaseSearchAdapter2 getAdapter(ArrayList<NewPurchaseInfo> list) {
        return new NewPurchaseSearchAdapter2(list, context);
    }

    @Override
    public QfcLoadView getLoadView(View view) {
        return new QfcLoadView(view);
    }


    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions run one ahead of list indices, and the bounds check ignores taps past
                // the last entry. For example, position equal to size plus 1 opens nothing.
                int realPosition = position - 1;
                if (realPosition < getList().size()) {

                    Bundle moreBundle = new Bundle();
                    moreBundle.putString("tradeInfoId", getList().get(realPosition).getId());
                    ARouterHelper.build("/activity_purchase/purchase_detail").with(moreBundle).navigation();


                }
            }
        };
    }

    public static MySubscribePurchaseFragment newInstance(Bundle bundle) {
        MySubscribePurchaseFragment fragment = new MySubscribePurchaseFragment();
        // A null bundle leaves arguments unset, so getListData falls back to an empty date.
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }


    public interface onEmptyListener {
        void onEmpty();

        void onNotEmpty();
    }

    @Override
    public void resetEmptyLinear() {
        // The base class updates its views first, and then the listener is told whether any
        // entries remain.
        super.resetEmptyLinear();
        if (listener != null) {
            if (getList().isEmpty()) {
                listener.onEmpty();
            } else {
                listener.onNotEmpty();
            }
        }
    }
    @Override
    public String getTrackerName() {
        return "我的订阅列表页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Subscribe
    public void onEventMainThread(SubscribeEvent event) {
        // Reloads the list whenever a SubscribeEvent arrives.
        refresh();
    }

    public void setListener(onEmptyListener listener) {
        this.listener = listener;
    }
}
