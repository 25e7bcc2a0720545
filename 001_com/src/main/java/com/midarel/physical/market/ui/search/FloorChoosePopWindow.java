/*
 * Builds a floor picker popup: the constructor loads the floor list for the given market code
 * once, and initView fills a vertical container with one tappable row per floor after a fixed
 * leading row. Tapping a row passes that floor, or null for the leading row, to the registered
 * FloorSelectListener and then dismisses the window. For that reason setFloorSelectListener must
 * be called before any row can be tapped.
 */
package com.midarel.physical.market.ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midarel.lib.ui.widget.window.SimplePopupWindow;
import com.midarel.model.market.MarketDetailInfo;
import com.midarel.physical.market.R;

import java.util.ArrayList;

public class FloorChoosePopWindow extends SimplePopupWindow{

    private FloorSelectListener listener;
    private ArrayList<MarketDetailInfo.FloorInfo> list;
    private String marketCode;

    public FloorChoosePopWindow(Context context, String marketCode) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.physical_market_window_floor_choose);
        this.marketCode = marketCode;

        list = MarketDetailInfo.getFloorListByMarketCode(marketCode);
    }

    public void initView() {

        LinearLayout ll_main_choose_market = contentView.findViewById(R.id.ll_main_choose_floor);
        // Clearing first means that calling initView again rebuilds the rows instead of appending
        // a second copy.
        ll_main_choose_market.removeAllViews();
        View textView = LayoutInflater.from(context).inflate(R.layout.physical_market_item_market_floor, ll_main_choose_market, false);
        TextView tvFloor = textView.findViewById(R.id.tv_floor);
        tvFloor.setText("楼层不限");
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null stands for no floor filter, so listeners must accept a null floor.
                listener.onSelect(null);
                dismiss();
            }
        });
        ll_main_choose_market.addView(textView);

        for (final MarketDetailInfo.FloorInfo info : list) {
            final View view = LayoutInflater.from(context).inflate(R.layout.physical_market_item_market_floor, ll_main_choose_market, false);
            TextView tvFloor1 = view.findViewById(R.id.tv_floor);
            tvFloor1.setText(info.getFloorName());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // info is final and captured per iteration, so each row's click reports its
                    // own floor.
                    listener.onSelect(info);
                    dismiss();
                }
            });

            ll_main_choose_market.addView(view);
        }
    }

    public void setFloorSelectListener(FloorSelectListener listener){
        this.listener = listener;
    }

    public interface FloorSelectListener{
        void onSelect(MarketDetailInfo.FloorInfo floorInfo);
    }
}
