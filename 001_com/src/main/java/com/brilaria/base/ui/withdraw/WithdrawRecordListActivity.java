/*
 * Keeps its paging state in currentPage. A pull down replaces it with a fresh MspPage before
 * loading. A pull up loads with the page object the server last returned. Each successful response
 * replaces currentPage and fills the shared list that RecordAdapter reads directly. It also
 * switches QfcLoadView between list, empty and error, and sets the pull mode from whether a next
 * page exists. The adapter shows a date heading with a weekday only above the first record of each
 * calendar day.
 */
package com.brilaria.base.ui.withdraw;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.manager.trade.OpenUnionPayManager;
import com.midarel.model.trade.union.withdraw.WithdrawRecordInfo;
import com.midarel.order.databinding.TradeActivityWithdrawRecordListBinding;
import com.midarel.order.databinding.TradeItemUnionWithdrawRecordBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 提现记录: the union-pay account's withdrawals, newest first, paged; pull down reloads, pull up
 * loads the next page. Rows of one day share a date heading.
 */
public class WithdrawRecordListActivity extends SimpleTitleViewBindingActivity<TradeActivityWithdrawRecordListBinding> {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one. Calendar numbers Sunday as 1 through Saturday as
     * 7, so Sunday maps to index 0.
     */
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * Shared by the request callbacks and the adapter. It changes only in onSuccess, which then
     * calls notifyDataSetChanged.
     */
    private final ArrayList<WithdrawRecordInfo> list = new ArrayList<>();
    private RecordAdapter adapter;
    /**
     * A fresh MspPage stands for page 0, which getData treats as a first load.
     */
    private MspPage currentPage = new MspPage();
    private QfcLoadView loadView;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "提现记录");
    }

    @Override
    public void initData() {
        adapter = new RecordAdapter();
    }

    @Override
    public void initUI() {
        binding.rvRecord.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        binding.rvRecord.getRefreshableView().setAdapter(adapter);
        // BOTH allows pull down to reload and pull up to load more. finishRefresh narrows this
        // once the last page has arrived.
        binding.rvRecord.setMode(PullToRefreshBase.Mode.BOTH);
        binding.rvRecord.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Resetting the page makes the next response replace the list instead of adding to
                // it.
                currentPage = new MspPage();
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Sends the page returned by the last response, so the server hands back the page
                // after it.
                getData();
            }
        });
        loadView = new QfcLoadView(binding.rvRecord);
        // The loading state stays up until the first response calls restore, showEmpty or
        // showError.
        loadView.showLoading();
        getData();
    }

    /**
     * Loads the page after currentPage; the first page replaces the list, later ones are added.
     */
    private void getData() {
        // Captured before the request because onSuccess replaces currentPage with the server's
        // page.
        final boolean isFirst = currentPage.getCurrentPage() == 0;
        OpenUnionPayManager.getInstance().getWithdrawRecordList(context, currentPage,
                new MspServerResponseListener<ArrayList<WithdrawRecordInfo>>() {
                    @Override
                    public void onSuccess(ArrayList<WithdrawRecordInfo> result, MspPage page) {
                        currentPage = page;
                        if (isFirst) {
                            list.clear();
                        }
                        // A null result still counts as success. If the list ends up empty, the
                        // empty view shows instead of an error.
                        if (result != null) {
                            list.addAll(result);
                        }
                        adapter.notifyDataSetChanged();
                        if (list.isEmpty()) {
                            loadView.showEmpty();
                        } else {
                            loadView.restore();
                        }
                        finishRefresh();
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        // A failed later page keeps the rows already shown. Only an empty list
                        // switches to the error view.
                        if (list.isEmpty()) {
                            loadView.showError();
                        }
                        finishRefresh();
                    }

                    @Override
                    public void onError() {
                        if (list.isEmpty()) {
                            loadView.showError();
                        }
                        finishRefresh();
                    }
                });
    }

    /**
     * Ends the pull and allows pulling up only while the server has more pages.
     */
    private void finishRefresh() {
        // The lambda handed to FinishRefresh sets the mode from currentPage. It keeps BOTH while
        // the server reports a next page; otherwise it sets PULL_FROM_START, so pulling up stops
        // at the last page.
        new FinishRefresh(binding.rvRecord, o -> binding.rvRecord.setMode(currentPage.isHasNext()
                ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START)).execute();
    }

    /** The day part ("yyyy-MM-dd") of a withdrawal date, or the whole text if it is shorter. */
    private static String dayOf(String date) {
        if (date == null) {
            return "";
        }
        // A withdrawal date of 19 characters keeps its first 10. A null date gives an empty day,
        // which never matches a real day.
        return date.length() >= 10 ? date.substring(0, 10) : date;
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    /**
     * Text that does not parse as a day gives an empty weekday instead of failing the bind.
     */
    private static String weekDayOf(String day) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(day);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }

    /**
     * Non-static so it can read the activity's list directly.
     */
    private class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(TradeItemUnionWithdrawRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            WithdrawRecordInfo info = list.get(position);
            String day = dayOf(info.getWithdrawDate());
            // The date heading shows above the first withdrawal of each day.
            boolean newDay = position == 0 || !day.equals(dayOf(list.get(position - 1).getWithdrawDate()));
            // GONE rather than INVISIBLE, so rows without a heading take no space. It is set on
            // every bind because recycled holders keep their last state.
            holder.binding.llTime.setVisibility(newDay ? View.VISIBLE : View.GONE);
            // The heading texts are filled even while hidden.
            holder.binding.tvTime.setText(day);
            holder.binding.tvWeekDay.setText(weekDayOf(day));
            holder.binding.tvNo.setText("流水号：" + text(info.getWithdrawNo()));
            // The amount text is shown as given, with a minus sign in front.
            holder.binding.tvNum.setText("-" + text(info.getWithdrawAmount()));
            holder.binding.tvStatus.setText(text(info.getWithdrawStatus()));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final TradeItemUnionWithdrawRecordBinding binding;

            ViewHolder(TradeItemUnionWithdrawRecordBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "提现记录页";
    }
}
