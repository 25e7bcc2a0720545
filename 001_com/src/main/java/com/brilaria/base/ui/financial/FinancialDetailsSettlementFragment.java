/*
 * Shows a pull-to-refresh, paged list of settlement records for a chosen date, loaded through
 * FinancialDetailsManager into one observable list that both the adapter and the layout binding
 * hold. initData prepares the list, the page handler and today's date before bindBaseUI wires the
 * views and starts the first load. Pulling down reloads the first page and pulling up asks for the
 * next one. Tapping the tip line opens a date picker whose choice becomes the endTime of every
 * later request. Each response either replaces the rows (page 1) or appends to them, and decides
 * whether pull-up stays available.
 */
package com.brilaria.base.ui.financial;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.model.base.TncPageHandler;
import com.midarel.lib.ui.base.databinding.BaseBindFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.manager.trade.FinancialDetailsManager;
import com.midarel.model.trade.FinancialDetailsOrderInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeFragmentBindFinancialDetailBinding;
import com.brilaria.base.ui.adapter.FinancialDetailOrderAdapter;

import java.util.ArrayList;
import java.util.Calendar;

public class FinancialDetailsSettlementFragment extends BaseBindFragment implements View.OnClickListener {
    /**
     * Factory that only attaches the given arguments; no argument is read anywhere in this class.
     */
    public static Fragment newInstance(Bundle arg) {
        FinancialDetailsSettlementFragment fragment = new FinancialDetailsSettlementFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.trade_fragment_bind_financial_detail;
    }

    /**
     * One list instance shared with the adapter and the binding; it is cleared and refilled in
     * place, never reassigned, so both keep seeing the current data.
     */
    private ObservableArrayList<FinancialDetailsOrderInfo> infoList;
    private FinancialDetailOrderAdapter adapter;
    private TradeFragmentBindFinancialDetailBinding binding;
    private TncPageHandler pageHandler;

    @Override
    public void initData() {
        infoList=new ObservableArrayList<FinancialDetailsOrderInfo>();
        pageHandler=new TncPageHandler(1);
        adapter=new FinancialDetailOrderAdapter(infoList);


        // Seed the picker with today; date[1] keeps Calendar's zero-based month, which
        // DatePickerDialog also expects.
        Calendar cal=Calendar.getInstance();
        date[0]=cal.get(Calendar.YEAR);
        date[1]=cal.get(Calendar.MONTH);
        date[2]=cal.get(Calendar.DATE);
    }


    /**
     * Format template for the tip line; the %s slot gets searchText at first and the picked date
     * string later.
     */
    public static final String HTML="以下为      <font color='#0066cc'>%s</font>      结算情况";
    private String searchText="今天";
    @Override
    public void bindBaseUI(ViewDataBinding contentViewBinding) {
        binding= (TradeFragmentBindFinancialDetailBinding) contentViewBinding;
        binding.tip.setText(Html.fromHtml(String.format(HTML,searchText)));
        binding.tip.setVisibility(View.VISIBLE);
        binding.tip.setOnClickListener(this);
        binding.setList(infoList);
        // The pull-to-refresh widget wraps a RecyclerView, so the layout manager and adapter go on
        // that inner view.
        RecyclerView recyclerView=binding.recycler.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.recycler.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                getList(currentDate, pageHandler.getFirstPage());
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                getList(currentDate, pageHandler.getNextPage());
            }
        });

        // The initial load passes the handler as constructed rather than getFirstPage(), with
        // currentDate still at its initial value.
        getList(currentDate,pageHandler);


    }

    /**
     * 获取列表
     */
    private void getList(String endTime, TncPageHandler pageHandler){

        FinancialDetailsManager.getInstance().getFinancialDetailSettlementList(context, endTime,pageHandler, new MspServerResponseListener<ArrayList<FinancialDetailsOrderInfo>>() {
            @Override
            public void onSuccess(ArrayList<FinancialDetailsOrderInfo> data, MspPage page) {
              // A null payload leaves the list untouched, but the adapter is still notified and
              // the refresh indicator is still closed below.
              if (data!=null){
                  // Page 1 means a fresh query (pull-down or a new date), so old rows are dropped
                  // and later pages append. Mode BOTH keeps pull-up enabled while more pages
                  // exist, and PULL_FROM_START turns it off on the last page.
                  if (page.getCurrentPage()==1){
                      infoList.clear();
                  }
                  infoList.addAll(data);
                  if (page.isHasNext()){
                      binding.recycler.setMode(PullToRefreshBase.Mode.BOTH);
                  }else {
                      binding.recycler.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                  }
              }
               adapter.notifyDataSetChanged();
                new FinishRefresh(binding.recycler,null).execute();
            }

            @Override
            public void onFailed(String errorCode, String msg) {
                // Failures only stop the spinner; the list keeps its previous contents.
                new FinishRefresh(binding.recycler,null).execute();
            }

            @Override
            public void onError() {
                new FinishRefresh(binding.recycler,null).execute();
            }
        });
    }

    /**
     * Picker state as year, zero-based month and day, updated after each pick so the dialog
     * reopens on the last chosen date.
     */
    private int[] date={0,0,0};
    private String currentDate="";
    @Override
    public void onClick(View v) {
        if (v.equals(binding.tip)){
            new DatePickerDialog(context,new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // monthOfYear is zero-based, hence +1, and %d adds no padding, so month index
                    // 0 with day 7 produces the suffix -1-7.
                    currentDate=String.format("%d-%d-%d",year,monthOfYear+1,dayOfMonth);
                    binding.tip.setText(Html.fromHtml(String.format(HTML,currentDate)));
                    // Reloading from the first page makes onSuccess clear the rows from the
                    // previous date.
                    getList(currentDate,pageHandler.getFirstPage());
                    date[0]=year;
                    date[1]=monthOfYear;
                    date[2]=dayOfMonth;

                }
            },date[0],date[1],date[2]).show();
        }
    }


}
