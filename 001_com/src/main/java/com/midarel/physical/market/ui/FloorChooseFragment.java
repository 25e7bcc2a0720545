/*
 * Lets the user pick a market and then one of its floors, and reports the choice to a listener.
 * initData copies the starting codes and names from the arguments. initUI fills the market grid
 * from a static list, then asks the server for per-floor counts. Only when that request succeeds
 * are the click handlers attached and the starting market and floor selected through simulated
 * clicks. The confirm button passes the chosen names and codes to the listener and pops the
 * fragment.
 */
package com.midarel.physical.market.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.manager.market.QfcMarketManager;
import com.midarel.model.market.MarketFloorInfo;
import com.midarel.model.market.MarketMapInfo;
import com.midarel.physical.market.R;
import com.midarel.physical.market.ui.adapter.MarketFloorGridAdapter;
import com.midarel.physical.market.ui.adapter.MarketNameGridAdapter;

import java.util.ArrayList;
import java.util.List;

public class FloorChooseFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Positions in the market grid are indexes into this list.
     */
    private ArrayList<MarketFloorInfo> marketInfos;
    /**
     * Null until the counts request succeeds. Only the market click handler reads it, and that
     * handler is attached in the same callback.
     */
    private ArrayList<MarketMapInfo> mapInfos;
    /**
     * Rebuilt on every market click from that market's floor codes, and positions in the floor
     * grid are indexes into it.
     */
    private ArrayList<MarketFloorInfo.FloorInfos> floorInfos;
    private TextView locaTv;
    private String marketName;
    private String marketCode;
    private String floorName;
    private String mapResName;
    /**
     * Defaults to "" when the argument is absent, so the preselection then matches no floor and
     * falls back to the first one.
     */
    private String floorCode;
    private MarketNameGridAdapter marketAdapter;
    private MarketFloorGridAdapter floorAdapter;
    private FloorSelectListener listener;
    public interface FloorSelectListener{
        void onSelect(Bundle bundle);
    }

    @Override
    public void initData() {
        // Without arguments all four fields stay null, and a null marketCode matches no market, so
        // the first market is preselected.
        Bundle args = getArguments();
        if(args != null){
             marketName = args.getString("marketName");
             marketCode = args.getString("marketCode");
             mapResName = args.getString("mapResName");
             floorCode = args.getString("floorCode","" );
        }
    }

    public static Fragment newInstance(Bundle bundle) {
        FloorChooseFragment fragment = new FloorChooseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initUI() {
        // The adapters are given these two list objects, and later code changes them in place and
        // then calls a notify method.
        marketInfos = new ArrayList<>();
        floorInfos = new ArrayList<>();
        //市场
        final GridView marketGV = (GridView) rootView.findViewById(R.id.market_gv);
        //楼层，区域
        final GridView floorGV = (GridView) rootView.findViewById(R.id.floor_gv);
        //确认选择
        TextView confirmBtn = (TextView) rootView.findViewById(R.id.confirm_btn);
        locaTv = (TextView) rootView.findViewById(R.id.loca_tv);

        confirmBtn.setOnClickListener(this);
        marketAdapter = new MarketNameGridAdapter(context, marketInfos);
        floorAdapter = new MarketFloorGridAdapter(context, floorInfos);
        marketGV.setAdapter(marketAdapter);
        floorGV.setAdapter(floorAdapter);


        marketInfos.addAll(MarketFloorInfo.getMarketFloorInfo());
        marketAdapter.notifyDataSetInvalidated();
        floorAdapter.notifyDataSetChanged();
        // On failure or error the callbacks do nothing, so the grids get no click handlers and
        // floorName stays null.
        QfcMarketManager.getInstance().getMarketCount(context, new ServerResponseListener<List<MarketMapInfo>>(){
            @Override
            public void onSuccess(List<MarketMapInfo> baseResult) {
                mapInfos = new ArrayList<MarketMapInfo>();
                mapInfos.addAll(baseResult);

                marketGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Clearing the list here also discards the floors that were added before
                        // the first simulated click.
                        floorInfos.clear();
                        for(String aa : marketInfos.get(position).getFloorList()){
                            floorInfos.add(new MarketFloorInfo.FloorInfos(aa));
                        }
                        for(MarketFloorInfo.FloorInfos  floorInfos : floorInfos){
                            // The floor name is derived from its code. A two-character code such
                            // as "3f" gives "3楼". Any other code must contain an underscore:
                            // "a_2f" gives "A区2楼", built from the upper-cased part before the
                            // underscore and the first character after it.
                            if(floorInfos.getFloorCode().length() == 2){
                                floorInfos.setFloorName(String.format("%s楼", floorInfos.getFloorCode().charAt(0)));
                            }else{
                                floorInfos.setFloorName(String.format("%s区%s楼", floorInfos.getFloorCode().split("_")[0].toUpperCase(), floorInfos.getFloorCode().split("_")[1].charAt(0)));
                            }
                        }
                        // Merges the count entries of every map record whose market code matches
                        // the clicked market.
                        ArrayList<MarketMapInfo.FloorCountInfo> floors = new ArrayList<>();//筛选出项
                        for(MarketMapInfo marketMapInfo : mapInfos){
                            if(marketInfos.get(position).getMarketCode().equals(marketMapInfo.getMarketCode())){
                                floors.addAll(marketMapInfo.getFloor());
                            }
                        }
                        for(MarketMapInfo.FloorCountInfo floorCountInfo : floors){
                            for(MarketFloorInfo.FloorInfos  floorInfo : floorInfos){
                                // A count entry matches if its upper-cased text equals the floor
                                // name, or equals the code with underscores and every "f" removed,
                                // upper-cased ("a_2f" becomes "A2"). On a match only the display
                                // text gets the count, for example "A区2楼(5)", and floorName stays
                                // as it was for the result bundle.
                                if(floorInfo.getFloorName().equals(floorCountInfo.getText().toUpperCase())
                                        ||floorInfo.getFloorCode().replace("_", "").replace("f", "").toUpperCase().equals(floorCountInfo.getText().toUpperCase())){
                                    floorInfo.setFloorNameWithCount(floorInfo.getFloorName()+"("+floorCountInfo.getCount()+")");
                                }
                            }
                        }
                        floorAdapter.notifyDataSetChanged();

                        for(MarketFloorInfo bean : marketInfos){
                            bean.setSelected(false);
                        }
                        marketInfos.get(position).setSelected(true);
                        marketName = marketInfos.get(position).getName();
                        mapResName = marketInfos.get(position).getResourceName();
                        locaTv.setText(String.format("当前所在位置：%s", marketName));
                        // This forces a new floor pick before confirm succeeds. floorCode keeps
                        // its old value until then.
                        floorName =  "";
                        marketAdapter.notifyDataSetChanged();
                    }
                });
                floorGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        for(MarketFloorInfo.FloorInfos bean : floorInfos){
                            bean.setSelected(false);
                        }
                        floorInfos.get(position).setSelected(true);
                        floorName = floorInfos.get(position).getFloorName();
                        floorCode = floorInfos.get(position).getFloorCode();
                        locaTv.setText(String.format("当前所在位置：%s", marketName + floorName));
                        floorAdapter.notifyDataSetChanged();
                    }
                });

                //设定特定的楼层
                int marketPosition = 0;
                // The market is found by the code of the map it came from (its names differ: 东升路D区
                // here, 东升路市场D区 on the map). If none matches, the first market is used.
                for (MarketFloorInfo marketFloorInfo : marketInfos) {
                    if (marketFloorInfo.getMarketCode().equals(marketCode)) {
                        marketPosition = marketInfos.indexOf(marketFloorInfo);
                    }
                }

                // Stays 0 if floorCode matches no floor, which includes the "" default.
                int floorPosition = 0;
                //显示该市场下的所有楼层
                for(String aa : marketInfos.get(marketPosition).getFloorList()){
                    floorInfos.add(new MarketFloorInfo.FloorInfos(aa));
                }

                for (MarketFloorInfo.FloorInfos floorInfo : floorInfos) {
                    if (floorInfo.getFloorCode().equals(floorCode)) {
                        floorPosition = floorInfos.indexOf(floorInfo);
                    }
                }

                // The market must be clicked first, because its handler rebuilds floorInfos, sets
                // marketName and clears floorName. The floor click that follows then sets
                // floorName and floorCode.
                marketGV.performItemClick(
                        marketGV.getAdapter().getView(marketPosition, null, null),
                        marketPosition,
                        marketGV.getAdapter().getItemId(marketPosition));

                // The preselected market needs at least one floor, because the handler reads
                // floorInfos at floorPosition.
                floorGV.performItemClick(
                        floorGV.getAdapter().getView(floorPosition, null, null),
                        floorPosition,
                        floorGV.getAdapter().getItemId(floorPosition));

            }

            @Override
            public void onFailed(String code, String msg) {

            }

            @Override
            public void onError() {

            }
        });
    }


    @Override
    public int getFragmentLayout() {
        return R.layout.physical_market_fragment_floor_choose;
    }

    /**
     * Must be set before confirm is pressed, because onClick calls the listener without checking
     * it for null.
     */
    public void setFloorSelectListener(FloorSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm_btn){
            //确认选择
            if(CommonUtils.isNotBlank(floorName)){
                Bundle bundle = new Bundle();
                bundle.putString("floorName", floorName);
                bundle.putString("marketName", marketName);
                bundle.putString("mapResName", mapResName);
                bundle.putString("floorCode", floorCode);
                listener.onSelect(bundle);
                FragmentMangerHelper.popFragment(getFragmentManager());
            }else{
                Toast.makeText(context, "请选择楼层", Toast.LENGTH_SHORT).show();
            }

        }
    }
}
