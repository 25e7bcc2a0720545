/*
 * Shows a two-column province and city picker over a background that can be tapped, and slides its
 * content in on creation. initData reads the "province" and "city" arguments, makes sure the
 * static province and city data in AddressSheetDialog is loaded, and turns the two names into list
 * positions. onCreateView then builds one MyAdapter per list and highlights those positions, or
 * the "all" rows when a name was not found. Clicking a province swaps the city list in place.
 * Clicking a city or an "all" row reports through OnItemSelectListener, a background tap calls the
 * CancelListener if one is set, and each of these pops the fragment.
 */
package com.lanmelia.tnc.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.midarel.comp.R;
import com.midarel.lib.ui.inter.CancelListener;
import com.midarel.lib.ui.widget.address.AddressSheetDialog;
import com.midarel.lib.utils.FragmentMangerHelper;

public class AddressFragment extends Fragment implements View.OnClickListener {
    private final static String TAG = "AddressFragment";

    private Context context;
    private LinearLayout mainLinear;
    private LinearLayout contentLL;
    private String currentProvince; //编辑的时候 回显的 省
    private String currentCity; //编辑的时候 回显的市

    private TextView allView;
    private TextView allCityView;

    private String[] provinceList;
    private String[] cityList;

    private ListView provinceListView;
    private ListView cityListView;
    private MyAdapter provinceAdapter;
    private MyAdapter cityAdapter;

    /**
     * A value of -1 means the argument was absent or matched no entry, so onCreateView highlights
     * the matching "all" row instead; initData sets both positions before onCreateView reads them.
     */
    private int currentProvincePositon = -1;
    private int currentCityPositon = -1;

    private OnItemSelectListener listener;
    private CancelListener cancelListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.comp_fragment_search_address, container, false);
        // The context has to be set before the adapters exist, because their getView inflates rows
        // through LayoutInflater.from(context).
        context = getActivity();
        // initData has to run before the adapters are built, since it fills provinceList and
        // cityList, which are handed to them.
        initData();
        mainLinear = view.findViewById(R.id.fragment_main);
        mainLinear.setOnClickListener(this);
        contentLL = view.findViewById(R.id.ll_contact);
        allView = view.findViewById(R.id.all);
        allView.setOnClickListener(this);
        allCityView = view.findViewById(R.id.all_city);
        allCityView.setOnClickListener(this);
        provinceListView = view.findViewById(R.id.province);
        //显示省份
        provinceAdapter = new MyAdapter(provinceList);
        provinceListView.setAdapter(provinceAdapter);
        provinceListView.setOnItemClickListener(proviceListener);
        // Example: a "province" argument equal to provinceList[3] gives position 3, so row 3 is
        // highlighted and the list scrolls to it.
        if (currentProvincePositon != -1) {
            provinceAdapter.setSelectItem(currentProvincePositon);
            provinceListView.setSelection(currentProvincePositon);
        } else {
            allView.setSelected(true);
        }
        //显示城市
        cityListView = view.findViewById(R.id.citys);
        cityAdapter = new MyAdapter(cityList);
        cityListView.setAdapter(cityAdapter);
        if (currentCityPositon != -1) {
            cityListView.setSelection(currentCityPositon);
            cityAdapter.setSelectItem(currentCityPositon);
        } else {
            allCityView.setSelected(true);
        }
        cityListView.setOnItemClickListener(cityListener);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.move_top_in);
        contentLL.startAnimation(animation);
        return view;
    }

    private void initData() {
        // Expects arguments to be set, as newInstance does; either key may be missing, which
        // leaves the matching name null.
        currentProvince = getArguments().getString("province");
        currentCity = getArguments().getString("city");

        // Province names and the province-to-cities map live in static fields of
        // AddressSheetDialog; a dialog instance is created here only to fill them on first use.
        if (AddressSheetDialog.mProvinceDatas == null) {
            AddressSheetDialog addressSheetDialog = new AddressSheetDialog(getActivity());
            addressSheetDialog.initProvinceDatas();
        }
        provinceList = AddressSheetDialog.mProvinceDatas;

        //赋值省份
        if (currentProvince != null) {
            // Linear search by exact string equality; the first match wins, and the break keeps a
            // later duplicate from overriding it.
            for (int i = 0; i < provinceList.length; i++) {
                if (provinceList[i].equals(currentProvince)) {
                    currentProvincePositon = i;
                    break;
                }
            }
        }
        // Cities are looked up only for a province that was found. Otherwise cityList becomes an
        // empty array, so the city list shows no rows and getCount returns 0.
        if(currentProvincePositon!=-1){
            cityList = AddressSheetDialog.mCitisDatasMap.get(provinceList[currentProvincePositon]);
            if (currentCity != null) {
                for (int i = 0; i < cityList.length; i++) {
                    if (cityList[i].equals(currentCity)) {
                        currentCityPositon = i;
                        break;
                    }
                }
            }
        }else {
            cityList = new String[]{};
        }
    }

    /**
     * The bundle is read in initData under the keys "province" and "city".
     */
    public static Fragment newInstance(Bundle bundle) {
        AddressFragment addressFragment = new AddressFragment();
        addressFragment.setArguments(bundle);
        return addressFragment;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // "all" clears both levels with (null, null); "all_city" keeps the current province but
        // passes a null city.
        if (id == R.id.all) {
            listener.onSelect(null, null);
            FragmentMangerHelper.popFragment(getFragmentManager());
        } else if (id == R.id.all_city) {
            listener.onSelect(currentProvince, null);
            FragmentMangerHelper.popFragment(getFragmentManager());
        } else if (id == R.id.fragment_main) {
            if (cancelListener != null) {
                cancelListener.cancel();
            }
            FragmentMangerHelper.popFragment(getFragmentManager());
        }
    }

    /**
     * Adapter for both lists. selectItem -1 highlights no row, and proviceListener replaces datas
     * directly when the province changes.
     */
    public class MyAdapter extends BaseAdapter {
        private String[] datas;
        private int selectItem = -1;

        public MyAdapter(String[] datas) {
            this.datas = datas;
        }

        public void setSelectItem(int position) {
            selectItem = position;
        }

        @Override
        public int getCount() {
            return this.datas.length;
        }

        @Override
        public Object getItem(int position) {
            return this.datas[position];
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so the selected state is set or cleared on every bind; otherwise
            // a reused row would keep an old highlight.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_address_province, null);
            }
            TextView tv = convertView.findViewById(R.id.text);
            tv.setText(datas[position]);

            if (position == selectItem) {
                tv.setSelected(true);
            } else {
                tv.setSelected(false);
            }
            return convertView;
        }
    }

    /**
     * Same as MyAdapter except that rows inflate item_address_city.
     */
    public class MyCityAdapter extends BaseAdapter {
        private String[] datas;
        private int selectItem = -1;

        public MyCityAdapter(String[] datas) {
            this.datas = datas;
        }

        public void setSelectItem(int position) {
            selectItem = position;
        }

        @Override
        public int getCount() {
            return this.datas.length;
        }

        @Override
        public Object getItem(int position) {
            return this.datas[position];
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_address_city, null);
            }
            TextView tv = convertView.findViewById(R.id.text);
            tv.setText(datas[position]);

            if (position == selectItem) {
                tv.setSelected(true);
            } else {
                tv.setSelected(false);
            }
            return convertView;
        }
    }

    /**
     * On a province click, the "all city" row is highlighted and the city list is reloaded from
     * mCitisDatasMap. currentCity is set to the first city, yet no city row is highlighted.
     * Example: clicking row 2 loads that province's cities, sets currentCityPositon to 0 and
     * selectItem to -1.
     */
    private AdapterView.OnItemClickListener proviceListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            allView.setSelected(false);
            allCityView.setSelected(true);
            provinceAdapter.setSelectItem(position);
            currentProvincePositon = position;
            currentProvince = provinceList[currentProvincePositon];
            cityList = AddressSheetDialog.mCitisDatasMap.get(currentProvince);
            // Assigns the new array straight into the adapter; the notifyDataSetChanged calls at
            // the end redraw both lists.
            cityAdapter.datas = cityList;
            currentCityPositon = 0;
            currentCity = cityList[currentCityPositon];
            cityAdapter.setSelectItem(-1);
            // Scrolls back to the top, since the previous scroll offset may not fit the new,
            // possibly shorter list.
            cityListView.smoothScrollToPosition(0);
            cityAdapter.notifyDataSetChanged();
            provinceAdapter.notifyDataSetChanged();
        }
    };

    /**
     * A city click is the only path that reports a concrete province and city pair; the picker
     * then closes.
     */
    private AdapterView.OnItemClickListener cityListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            allCityView.setSelected(false);
            cityAdapter.setSelectItem(position);
            cityAdapter.notifyDataSetChanged();
            currentCityPositon = position;
            currentCity = cityList[currentCityPositon];

            if (listener != null) {
                listener.onSelect(currentProvince, currentCity);
            }
            FragmentMangerHelper.popFragment(getFragmentManager());
        }
    };

    /**
     * A null city means the whole province; null for both means no location filter.
     */
    public interface OnItemSelectListener {
        public void onSelect(String province, String city);
    }


    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }
}
