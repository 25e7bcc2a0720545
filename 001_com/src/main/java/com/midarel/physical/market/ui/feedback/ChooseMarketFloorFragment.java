/*
 * Shows the floors of one market as a tappable list and hands the tapped floor back to whoever
 * opened it. initData reads the market code from the arguments and loads that market's floors, and
 * initUI then inflates one row per floor, so the list must be filled before initUI runs. A tap
 * reports its FloorInfo to the registered listener and pops the back stack to close the picker.
 */
package com.midarel.physical.market.ui.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.model.market.MarketDetailInfo;
import com.midarel.physical.market.R;
import com.midarel.physical.market.databinding.PhysicalMarketFragmentFeedbackFloorChooseBinding;

import java.util.ArrayList;

public class ChooseMarketFloorFragment extends SimpleTitleViewBindingFragment<PhysicalMarketFragmentFeedbackFloorChooseBinding> {

    public interface FloorSelectListener {
        void onSelect(MarketDetailInfo.FloorInfo info);
    }

    private ArrayList<MarketDetailInfo.FloorInfo> list;
    private String marketCode;
    private FloorSelectListener listener;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "选择楼层");
    }

    @Override
    public void initData() {
        marketCode = getArguments().getString("marketCode", "");

        // Floor list for the code passed in the "marketCode" argument; an absent argument is read
        // as an empty code.
        list = MarketDetailInfo.getFloorListByMarketCode(marketCode);
    }

    public static ChooseMarketFloorFragment newInstance(Bundle bundle) {
        ChooseMarketFloorFragment fragment = new ChooseMarketFloorFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initUI() {

        for (MarketDetailInfo.FloorInfo info : list) {
            // The row is inflated with attachToRoot false so it gets the container's layout
            // params, and it is added explicitly at the end of the loop.
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.physical_market_item_market_floor, binding.llMainFeedbackFloorChoose, false);
            TextView tvFloor = view.findViewById(R.id.tv_floor);
            tvFloor.setText(info.getFloorName());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSelect(info);
                    fm.popBackStack();
                }
            });
            binding.llMainFeedbackFloorChoose.addView(view);
        }

    }

    /**
     * The listener has to be set before any row is tapped, because the click handler calls it
     * directly.
     */
    public void setFloorSelectListener(FloorSelectListener listener) {
        this.listener = listener;
    }
}
