/*
 * Shows an earnings dashboard: overall and pending totals, a bar chart of the recent week's
 * amounts, and one month's income rows, which the user can switch with a year/month picker.
 * initData creates the two lists that initUI then fills through two server requests. The month
 * list is shared with the adapter and refilled in place by getIncome. Only the response for the
 * most recently requested month is applied, and the bonus column and its help label appear only
 * when some row carries a non-zero bonus.
 */
package com.cn.elvilix.findcloth.activity.bro;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.findcloth.adapter.FlBroDataAdapter;
import com.cn.elvilix.findcloth.databinding.FlActivityBroDataBinding;
import com.cn.elvilix.findcloth.databinding.FlWindowSelectYearMonthBinding;
import com.cn.elvilix.findcloth.dialog.CommissionMarkupDialog;
import com.efs.sdk.launch.LaunchManager;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.model.findcloth.FlBroDataStatistics;
import com.midarel.model.findcloth.FlBroDataView;
import com.midarel.uilib.util.UIUtil;
import com.midarel.uilib.view.wheel.ArrayWheelAdapter;
import com.midarel.uilib.view.wheel.OnWheelChangedListener;
import com.midarel.uilib.view.wheel.WheelView;
import com.umeng.pagesdk.PageManger;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FlBroDataActivity extends SimpleTitleViewBindingActivity<FlActivityBroDataBinding> {
    private List<FlBroDataView> list;
    private List<FlBroDataView> weekList;
    private FlBroDataAdapter adapter;
    /**
     * Month keys sent to the server use this pattern, e.g. "2024-03". The picker builds the same
     * shape by hand.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
    private String now;
    private PopupWindow selectWindow;
    /**
     * Decides whether bonus figures are shown. getIncome resets it to false on each request, and
     * onSuccess sets it again if any row qualifies.
     */
    private boolean isShow = true;
    /**
     * Holds the latest month requested. A response for a different month is stale and is dropped.
     */
    private String incomeMonth;

    @Override
    public void initUI() {
        // Totals and the week series arrive in one response. The chart is hidden when the week
        // list is empty or when the request fails or errors, so it is only drawn with data.
        FindClothManager.getInstance().getIncomeStatistics(context, new ServerResponseListener<FlBroDataStatistics>() {
            @Override
            public void onSuccess(FlBroDataStatistics ele) {
                binding.tvTotal.setText(ele.getIncomeTotal());
                binding.tvWait.setText(ele.getIncomeWait());
                weekList.addAll(ele.getWeekList());
                if (weekList.size() == 0) {
                    binding.barChart.setVisibility(View.GONE);
                } else {
                    binding.barChart.setVisibility(View.VISIBLE);
                    initBarChat();
                }
            }

            @Override
            public void onFailed(String code, String message) {
                binding.barChart.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                binding.barChart.setVisibility(View.GONE);
            }
        });

        // The current month is loaded first, while the date label shows it in the "yyyy年M月"
        // display form.
        now = formatter.format(new Date(System.currentTimeMillis()));
        binding.tvDate.setText(new SimpleDateFormat("yyyy年M月").format(new Date(System.currentTimeMillis())));
        // The adapter holds the same list object that getIncome clears and refills, so only
        // notifyDataSetChanged is needed afterwards.
        adapter = new FlBroDataAdapter(list);
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        binding.rv.setAdapter(adapter);
        getIncome(now);
        binding.rlDay.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                selectYearAndMonth();
            }
        });
        // The three help taps each open a dialog with a fixed title and explanation and fetch
        // nothing.
        binding.llAskRz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CommissionMarkupDialog(context, "待入账", "处于'待付款'状态的订单金额的统计，随着订单状态的变化，金额会有浮动").builder().show();
            }
        });
        binding.llOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CommissionMarkupDialog(context, "订单收入", "当天所有找布订单收入之和").builder().show();
            }
        });
        binding.tvJl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CommissionMarkupDialog(context, "鼓励金", "平台鼓励找布小哥，对每笔订单给与的额外补贴").builder().show();
            }
        });
        setStatusBarBgWhiteAndTextBlack();
        binding.myToolbar.setToolBarBg(R.color.white);
    }


    /**
     * Turns off the description, legend, dragging and every kind of zoom so the chart stays fixed,
     * and pads each side by the qb_px_10 dimension. Axes and data are set in setData.
     */
    private void initBarChat() {
        binding.barChart.getDescription().setEnabled(false);
        binding.barChart.setExtraOffsets(UIUtil.getDpSize(context, R.dimen.qb_px_10), UIUtil.getDpSize(context, R.dimen.qb_px_10), UIUtil.getDpSize(context, R.dimen.qb_px_10), UIUtil.getDpSize(context, R.dimen.qb_px_10));
        binding.barChart.setDragEnabled(false);
        binding.barChart.setScaleEnabled(false);
        binding.barChart.setScaleXEnabled(false);
        binding.barChart.setScaleYEnabled(false);
        binding.barChart.setPinchZoom(false);
        setData();
        Legend legend = binding.barChart.getLegend();
        legend.setEnabled(false);
    }

    private void setData() {
        XAxis xAxis = binding.barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(7);
        xAxis.setTextSize(UIUtil.getDpSize(context, R.dimen.qb_px_11));
        xAxis.setTextColor(Color.parseColor("#999999"));
        YAxis yAxis = binding.barChart.getAxisLeft();
        yAxis.setDrawAxisLine(false);

        // Each week entry becomes one bar at x equal to its index, with an empty price drawn as 0.
        // Meanwhile max tracks the highest bar for the axis scale, and labelName keeps each
        // entry's date for the x labels.
        List<BarEntry> values = new ArrayList<>();
        String[] labelName = new String[7];
        float max = 0;
        for (int i = 0; i < weekList.size(); i++) {
            float val = 0;
            if (TextUtils.isEmpty(weekList.get(i).getGoodPrice())) {
                val = 0;
                values.add(new BarEntry(i, 0));
            } else {
                val = Float.parseFloat(weekList.get(i).getGoodPrice());
                values.add(new BarEntry(i, val));
            }
            // Keeps max as the largest value seen. Since it starts at 0, it never drops below 0.
            if (max > val) {
            } else {
                max = val;
            }
            labelName[i] = weekList.get(i).getDataDate();
        }
        // Bar x positions are list indices, so casting the axis value to int picks that day's date
        // label.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return labelName[(int) value];
            }
        });
        xAxis.setYOffset(15);
        binding.barChart.getAxisRight().setEnabled(false);
        YAxis yAxisLeft = binding.barChart.getAxisLeft();
        // round the axis maximum up to the next step of the highest power of ten below max
        int m = 1;
        // Example: for max 347, m goes 1, 10, 100 and stops because 3.47 < 10, so the top becomes
        // (3+1)*100 = 400. For max 0 the loop does not run and the top is 1, so an all-zero week
        // still has a non-empty axis.
        while ((max / m) >= 10 ) {
            m *= 10;
        }
        yAxisLeft.setAxisMaximum(((int)(max/m)+1)*m);
        yAxisLeft.setAxisMinimum(0f);
        yAxisLeft.setTextSize((float) 11.0);
        yAxisLeft.setTextColor(Color.parseColor("#666666"));
        List<IBarDataSet> dataSets = new ArrayList<>();
        BarDataSet set1 = new BarDataSet(values, "");
        set1.setValueTextColor(Color.parseColor("#666666"));
        set1.setValueTextSize((float) 11.0);
        set1.setColor(Color.parseColor("#165DFF"));
        dataSets.add(set1);
        BarData data = new BarData(dataSets);
        // Bars take 0.3 of the one-unit spacing between indices.
        data.setBarWidth(0.3f);
        // The label over each bar is its value rounded half up to two decimals, so 12 shows as
        // "12.00".
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                //使用四舍五入
                return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            }
        });
        // Calling notifyDataSetChanged and invalidate after setData makes the chart recompute its
        // range and redraw.
        binding.barChart.setData(data);
        binding.barChart.notifyDataSetChanged();
        //刷新
        binding.barChart.invalidate();
    }

    /**
     * The popup and its wheels are built once, on first use, and then reused, so later openings
     * keep the last picked positions.
     */
    private void selectYearAndMonth() {
        KeyboardUtils.hideSoftInput(this);
        if (selectWindow == null) {
            selectWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            FlWindowSelectYearMonthBinding selectView = FlWindowSelectYearMonthBinding.inflate(LayoutInflater.from(this));
            int year = Calendar.getInstance().get(Calendar.YEAR);
            // Years run back 100 entries from the current one, so index 0 is this year and the
            // wheel position indexes this array directly.
            String[] years = new String[100];
            for (int i = 0; i < 100; i++) {
                int y = year - i;
                years[i] = y + "年";
            }
            ArrayWheelAdapter wheelAdapter = new ArrayWheelAdapter<String>(context, years);
            selectView.wvYear.setViewAdapter(wheelAdapter);
            selectView.wvYear.setVisibleItems(7);
            selectView.wvYear.setShadowColor(0xDFFFFFFF, 0x8FFFFFFF, 0xffffff);
            selectView.wvYear.addChangingListener(new OnWheelChangedListener() {
                @Override
                public void onChanged(WheelView wheel, int oldValue, int newValue) {
                }
            });
            String[] months = new String[12];
            for (int i = 0; i < 12; i++) {
                int month = i + 1;
                months[i] = month + "月";
            }
            ArrayWheelAdapter wheelAdapter2 = new ArrayWheelAdapter<String>(context, months);
            selectView.wvMonth.setViewAdapter(wheelAdapter2);
            selectView.wvMonth.setVisibleItems(7);
            selectView.wvMonth.setShadowColor(0xDFFFFFFF, 0x8FFFFFFF, 0xffffff);
            selectView.wvMonth.addChangingListener(new OnWheelChangedListener() {
                @Override
                public void onChanged(WheelView wheel, int oldValue, int newValue) {
                }
            });
            // Strips the trailing 年 or 月 from the picked labels and zero-pads single-digit months
            // to match "yyyy-MM". Picking "2023年" and "3月" requests "2023-03", while "12月" gives
            // "2023-12".
            selectView.tvSure.setOnClickListener(v -> {
                String pickedYear = years[selectView.wvYear.getCurrentItem()];
                String pickedMonth = months[selectView.wvMonth.getCurrentItem()];
                binding.tvDate.setText(pickedYear + pickedMonth);
                String mm = pickedMonth.substring(0, pickedMonth.length() - 1);
                if (Integer.parseInt(mm) < 10) {
                    String y = pickedYear.substring(0, pickedYear.length() - 1);
                    getIncome(y + "-0" + mm);
                } else {
                    String y = pickedYear.substring(0, pickedYear.length() - 1);
                    getIncome(y + "-" + mm);
                }
                selectWindow.dismiss();
            });
            selectView.tvCancel.setOnClickListener(view -> selectWindow.dismiss());
            selectWindow.setContentView(selectView.getRoot());
            // Outside touches and focus let a tap outside or the back key close the window, which
            // also runs the dismiss listener.
            selectWindow.setOutsideTouchable(true);
            selectWindow.setFocusable(true);
            // The page is dimmed to 0.3 before showing and set back to 1 on every dismissal,
            // whether by confirm, cancel or an outside tap.
            selectWindow.setOnDismissListener(() -> {
                setWindowBg(1);
            });
        }
        setWindowBg(0.3f);
        selectWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Fixed page name returned for tracking, paired with isTracker returning true.
     */
    @Override
    public String getTrackerName() {
        return "小哥找布模块数据看板页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    /**
     * Both lists must exist before initUI, which hands list to the adapter and appends to
     * weekList.
     */
    @Override
    public void initData() {
        list = new ArrayList<>();
        weekList = new ArrayList<>();
    }

    @Override
    public void initTitle() {
        changeTopStyleGery();
    }

    /**
     * Old rows are cleared at once so a previous month never shows while the new one loads. On
     * failure or error the list stays empty.
     */
    private void getIncome(String yearAndMonth) {
        incomeMonth = yearAndMonth;
        list.clear();
        adapter.notifyDataSetChanged();
        isShow=false;
        FindClothManager.getInstance().getIncome(context, yearAndMonth, new ServerResponseListener<ArrayList<FlBroDataView>>() {

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String message) {

            }

            @Override
            public void onSuccess(ArrayList<FlBroDataView> ele) {
                // yearAndMonth is the value captured when this request was sent. If another month
                // was picked since, incomeMonth has moved on and this result is ignored.
                if (!yearAndMonth.equals(incomeMonth)) {
                    return;
                }
                list.clear();
                list.addAll(ele);
                // A bonus counts only when it is non-empty and not the literal "0" or "0.00". Rows
                // with "" and "0.00" keep the column hidden, while a single row with "1.50" shows
                // it.
                for (FlBroDataView view : ele) {
                    if (!TextUtils.isEmpty(view.getBonusPrice())) {
                        if (!"0".equals(view.getBonusPrice()) && !"0.00".equals(view.getBonusPrice())) {
                            isShow = true;
                        }
                    }
                }
                if (isShow) {
                    binding.tvJl.setVisibility(View.VISIBLE);
                } else {
                    binding.tvJl.setVisibility(View.GONE);
                }
                adapter.setShow(isShow);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Applies the same non-empty, not "0", not "0.00" test to one price string, returning false
     * for those cases and true otherwise.
     */
    private boolean check(String tvPrice) {
        if (TextUtils.isEmpty(tvPrice)) {
            return false;
        }
        if ("0".equals(tvPrice) || "0.00".equals(tvPrice)) {
            return false;
        }
        return true;
    }

    /**
     * The lifecycle overrides bracket each super call with begin and end page marks. onRestart and
     * onStop send only a launch mark before super, and onResume adds one after it.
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
