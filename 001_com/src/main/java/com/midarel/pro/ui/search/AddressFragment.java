/*
 * Shows a two-column province and city picker, overlaid on the screen, which reports the user's
 * choice through OnItemSelectListener and then pops itself. initData reads the starting province
 * and city from the arguments, loads the shared province/city tables in AddressSheetDialog when
 * they are missing, and works out the starting positions. onCreateView then builds both lists from
 * that state. Picking a province reloads the city list in place. Picking a city, "all", or "all
 * cities" reports the choice. Tapping the outer layout calls the cancel listener instead, and
 * every one of these paths pops the fragment.
 */
package com.midarel.pro.ui.search;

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

import com.midarel.lib.ui.inter.CancelListener;
import com.midarel.lib.ui.widget.address.AddressSheetDialog;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.pro.R;

public class AddressFragment extends Fragment implements View.OnClickListener {
    private final static String TAG = "AddressFragment";
    private LinearLayout contentLL;
    private ListView provinceListView, cityListView;
    /**
     * Province names come from the shared table. The city names are those of the chosen province,
     * or an empty array when no province is chosen.
     */
    private String[] provinceList, cityList;
    private TextView allView, allCityView;
    /**
     * -1 means nothing is chosen in that column, in which case the matching "all" entry is shown
     * selected.
     */
    private int currentProvincePositon = -1, currentCityPositon = -1;
    private String currentProvince, currentCity;
    /**
     * Both columns use MyAdapter, so both rows use the province item layout.
     */
    private MyAdapter provinceAdapter, cityAdapter;
    private Context context;
    private OnItemSelectListener listener;
    private LinearLayout mainLinear;


    private CancelListener cancelListener;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.pro_fragment_search_address, container, false);
        // context must be set before initData and the adapters use it to inflate views.
        context = getActivity();
        // Must run before the adapters are created, because it fills provinceList and cityList.
        initData();

        mainLinear = root.findViewById(R.id.fragment_main);
        mainLinear.setOnClickListener(this);

        allView = root.findViewById(R.id.all);
        allView.setOnClickListener(this);
        allCityView = root.findViewById(R.id.all_city);
        allCityView.setOnClickListener(this);

        provinceListView = root.findViewById(R.id.province);
        provinceAdapter = new MyAdapter(provinceList);
        provinceListView.setAdapter(provinceAdapter);
        provinceListView.setOnItemClickListener(proviceListener);

        // Highlights and scrolls to the starting province; with none found, the "all provinces"
        // entry is selected instead.
        if (currentProvincePositon != -1) {
            provinceAdapter.setSelectItem(currentProvincePositon);
            provinceListView.setSelection(currentProvincePositon);
        } else {
            allView.setSelected(true);
        }

        cityListView = root.findViewById(R.id.citys);
        cityAdapter = new MyAdapter(cityList);
        cityListView.setAdapter(cityAdapter);
        if (currentCityPositon != -1) {
            cityListView.setSelection(currentCityPositon);
            cityAdapter.setSelectItem(currentCityPositon);
        } else {
            allCityView.setSelected(true);
        }
        cityListView.setOnItemClickListener(cityListener);

        // 内容区域的弹出动画
        contentLL = root.findViewById(R.id.ll_contact);
        // Plays the slide-in animation on the content area each time the view is created.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.move_top_in);
        contentLL.startAnimation(animation);
        return root;
    }

    private void initData() {
        // Reads the "province" and "city" arguments; getArguments must not be null here. Matching
        // is by exact string equality, first match wins.
        Bundle data = getArguments();
        currentProvince = data.getString("province");
        currentCity = data.getString("city");
        // Fills the shared static province and city tables on first use; later instances reuse
        // them.
        if (AddressSheetDialog.mProvinceDatas == null) {
            new AddressSheetDialog(getActivity()).initProvinceDatas();
        }
        provinceList = AddressSheetDialog.mProvinceDatas;
        if (currentProvince != null) {
            for (int i = 0; i < provinceList.length; i++) {
                if (provinceList[i].equals(currentProvince)) {
                    currentProvincePositon = i;
                    break;
                }
            }
        }
        if (currentProvincePositon != -1) {
            // Cities are looked up by the matched province name; the city position is searched
            // only when a city argument was given.
            cityList = AddressSheetDialog.mCitisDatasMap
                    .get(provinceList[currentProvincePositon]);
            if (currentCity != null) {
                for (int i = 0; i < cityList.length; i++) {
                    if (cityList[i].equals(currentCity)) {
                        currentCityPositon = i;
                        break;
                    }
                }
            }
        } else {
            // Without a matched province the city column starts empty, so its adapter reports zero
            // rows.
            cityList = new String[]{};
        }
    }

    private AdapterView.OnItemClickListener proviceListener = new AdapterView.OnItemClickListener() {
        // Choosing a province swaps in its cities and reports nothing yet. currentCity is preset
        // to the first city while no city row is highlighted and "all cities" is selected.
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            allView.setSelected(false);
            allCityView.setSelected(true);
            provinceAdapter.setSelectItem(position);
            currentProvincePositon = position;
            currentProvince = provinceList[currentProvincePositon];

            cityList = AddressSheetDialog.mCitisDatasMap.get(currentProvince);

            // The adapter's array is replaced directly rather than rebuilt; the notify calls below
            // redraw both columns.
            cityAdapter.datas = cityList;

            currentCityPositon = 0;
            currentCity = cityList[currentCityPositon];
            cityAdapter.setSelectItem(-1);

            cityListView.smoothScrollToPosition(0);

            cityAdapter.notifyDataSetChanged();
            provinceAdapter.notifyDataSetChanged();
        }
    };

    private AdapterView.OnItemClickListener cityListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            allCityView.setSelected(false);
            cityAdapter.setSelectItem(position);
            cityAdapter.notifyDataSetChanged();
            currentCityPositon = position;
            currentCity = cityList[currentCityPositon];
            if (listener != null){
                listener.onSelect(currentProvince,currentCity);
            }
            FragmentMangerHelper.popFragment(getFragmentManager());
        }
    };

    /**
     * Same as MyAdapter but inflates the city item layout. The selected row is marked via
     * TextView.setSelected, so the layout's selector decides its look.
     */
    public class MyCityAdapter extends BaseAdapter {
        private String[] datas;
        private int selectItem = -1;

        public MyCityAdapter(String[] datas) {
            this.datas = datas;
        }

        public void setSelectItem(int selectItem) {
            this.selectItem = selectItem;
        }

        @Override
        public int getCount() {
            return datas.length;
        }

        @Override
        public Object getItem(int position) {
            return datas[position];
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so row ids cannot tell items apart.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Recycled views are reused, and selection is reset on every bind so a reused row
                // never keeps an old highlight.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_address_city, null);
            }
            TextView textView = convertView.findViewById(R.id.text);
            textView.setText(datas[position]);
            if (position == selectItem) {
                textView.setSelected(true);
            } else {
                textView.setSelected(false);
            }
            return convertView;
        }
    }

    public class MyAdapter extends BaseAdapter {
        /**
         * Array currently shown in the column; the province click listener reassigns it directly
         * for the city column.
         */
        private String[] datas;
        /**
         * Position drawn as selected; -1 highlights no row.
         */
        private int selectItem = -1;

        public MyAdapter(String[] datas) {
            this.datas = datas;
        }

        public void setSelectItem(int selectItem) {
            this.selectItem = selectItem;
        }

        @Override
        public int getCount() {
            return datas.length;
        }

        @Override
        public Object getItem(int position) {
            return datas[position];
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_address_province, null);
            }
            TextView textView = convertView.findViewById(R.id.text);
            textView.setText(datas[position]);
            // setSelected is applied to every row, so only the position equal to selectItem
            // appears chosen.
            if (position == selectItem) {
                textView.setSelected(true);
            } else {
                textView.setSelected(false);
            }
            return convertView;
        }
    }


    public static Fragment newInstance(Bundle args) {
        // Expects a bundle with optional "province" and "city" strings, read later by initData.
        AddressFragment fragment = new AddressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectListener {
        void onSelect(String province, String city);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.all) {
            // "All" reports null for both province and city. The listener is optional here.
            if (listener != null){
                listener.onSelect(null,null);
            }
            FragmentMangerHelper.popFragment(getFragmentManager());
        } else if (id == R.id.all_city) {
            if (listener != null){
                listener.onSelect(currentProvince,null);
            }
            FragmentMangerHelper.popFragment(getFragmentManager());
        } else if (id == R.id.fragment_main) {
            if (cancelListener != null){
                cancelListener.cancel();
            }
            FragmentMangerHelper.popFragment(getFragmentManager());
        }
    }

    /**
     * Optional listener, called only when the user dismisses the picker by tapping outside the
     * content.
     */
    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }


}
