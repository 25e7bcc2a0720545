/*
 * Shows a two-column province and city picker inside a PopupWindow, filled from the static
 * province array and province-to-cities map held by AddressSheetDialog. The constructor turns the
 * province and city names it is given into list positions, highlights them and wires the click
 * listeners. Tapping a province reloads the city column in place and keeps the popup open. Tapping
 * a city, the "all" row or the "all cities" row reports the choice through OnItemSelectListener
 * and dismisses the popup. The listeners share the current names and positions, and cityList is
 * the same list object the city adapter reads, changed in place.
 */
package com.midarel.pro.ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.midarel.lib.ui.inter.CancelListener;
import com.midarel.lib.ui.widget.address.AddressSheetDialog;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ProFragmentSearchAddressBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddressPopWindow implements View.OnClickListener {

    private static final String TAG = "AddressFragment";
    private ProFragmentSearchAddressBinding binding;

    private List<String> cityList = new ArrayList<>();
    private List<String> provinceList = new ArrayList<>();

    private MyAdapter provinceAdapter;
    private MyAdapter cityAdapter;

    private Context context;
    /**
     * A value of -1 means no row matched. The constructor then highlights the matching "all"
     * header instead.
     */
    private int currentProvincePositon = -1;
    private int currentCityPositon = -1;
    private String currentProvince;
    private String currentCity;
    private PopupWindow popupWindow;


    public interface OnItemSelectListener {
        void onSelect(String provice, String cityName);
    }

    /**
     * Either name may be null. A null or unknown province leaves both positions at -1, so both
     * "all" headers start highlighted and the city column is empty.
     */
    public AddressPopWindow(Context context, String provice, String cityName) {
        this.context = context;
        this.currentProvince = provice;
        this.currentCity = cityName;
        binding = ProFragmentSearchAddressBinding.inflate(LayoutInflater.from(context));
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(binding.getRoot());
        binding.fragmentMain.setOnClickListener(this);
        binding.all.setOnClickListener(this);
        binding.allCity.setOnClickListener(this);
        // This must run before the province adapter is created, because initData replaces
        // provinceList. An adapter built earlier would keep the old empty list.
        initData();

        provinceAdapter = new MyAdapter(provinceList);
        binding.province.setAdapter(provinceAdapter);
        binding.province.setOnItemClickListener(proviceListener);

        // For example, if the given province equals element 3 of provinceList, row 3 is
        // highlighted and the list scrolls to it.
        if (currentProvincePositon != -1) {
            provinceAdapter.setSelectItem(currentProvincePositon);
            binding.province.setSelection(currentProvincePositon);
        } else binding.all.setSelected(true);

        cityAdapter = new MyAdapter(cityList);
        binding.citys.setAdapter(cityAdapter);
        // This position is set only when the province matched and the city name was found in that
        // province's cities.
        if (currentCityPositon != -1){
            binding.citys.setSelection(currentCityPositon);
            cityAdapter.setSelectItem(currentCityPositon);
        }
        else binding.allCity.setSelected(true);

        binding.citys.setOnItemClickListener(cityListener);

        binding.llContact.startAnimation(AnimationUtils.loadAnimation(context, R.anim.move_top_in));
    }

    private void initData() {
        // The shared data is loaded lazily by building an AddressSheetDialog once. Later popups
        // reuse the static arrays.
        if (AddressSheetDialog.mProvinceDatas == null) {
            new AddressSheetDialog(context).initProvinceDatas();
        }
        // Arrays.asList returns a fixed-size view over the static array. The province list is
        // never cleared; only cityList is refilled.
        provinceList = Arrays.asList(AddressSheetDialog.mProvinceDatas);
        if (this.currentProvince != null) {
            // This is a linear search by equals, and the first match wins.
            for (int i = 0; i < provinceList.size(); i++) {
                if (provinceList.get(i).equals(this.currentProvince)) {
                    currentProvincePositon = i;
                    break;
                }
            }
            if (currentProvincePositon != -1) {
                cityList.clear();
                // The cities are looked up by the matched province name in the static map.
                cityList.addAll(Arrays.asList(AddressSheetDialog.mCitisDatasMap.get(provinceList.get(currentProvincePositon))));
                if (currentCity != null) {
                    for (int i = 0; i < cityList.size(); i++) {
                        if (cityList.get(i).equals(currentCity)) {
                            currentCityPositon = i;
                            break;
                        }
                    }
                }
            } else cityList.clear();
        }
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    private OnItemSelectListener listener;

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The listener receives (null, null) before the highlights and city column are reset. Both
        // headers are then marked selected.
        if (id == R.id.all) {
            if (listener != null)
                listener.onSelect(null, null);
            binding.all.setSelected(true);
            binding.allCity.setSelected(true);
            provinceAdapter.setSelectItem(-1);
            cityAdapter.setSelectItem(-1);
            cityList.clear();
            cityAdapter.notifyDataSetChanged();
            popupWindow.dismiss();
            currentProvince = null;
        } else if (id == R.id.all_city) {
            binding.allCity.setSelected(true);
            cityAdapter.setSelectItem(-1);
            if (listener != null)
                listener.onSelect(currentProvince, null);
            popupWindow.dismiss();
        } else if (id == R.id.fragment_main) {
            if(cancelListener!=null)
            cancelListener.cancel();
            popupWindow.dismiss();
        }
    }

    private CancelListener cancelListener;
    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * 省一级
     */
    private AdapterView.OnItemClickListener proviceListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
            // The "all cities" header is highlighted as the default for the new province. The
            // popup stays open so a city can be picked next.
            binding.all.setSelected(false);
            binding.allCity.setSelected(true);

            provinceAdapter.setSelectItem(i);
            currentProvincePositon = i;
            currentProvince = provinceList.get(currentProvincePositon);
            cityList.clear();
            cityList.addAll(Arrays.asList(AddressSheetDialog.mCitisDatasMap.get(currentProvince)));
            cityAdapter.datas = cityList;

            // The first city of the new province becomes currentCity, although no city row is
            // highlighted. A city tap overwrites it.
            currentCityPositon = 0;
            currentCity = cityList.get(currentCityPositon);

            //清除之前城市的选择
            cityAdapter.setSelectItem(-1);

            // The column scrolls back to the top because the old province's scroll offset no
            // longer fits the new list.
            binding.citys.smoothScrollToPosition(0);
            cityAdapter.notifyDataSetChanged();

            // The province list is redrawn so the highlight moves to the tapped row.
            provinceAdapter.notifyDataSetChanged();
        }
    };


    /**
     * 市一级
     */
    private AdapterView.OnItemClickListener cityListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            binding.allCity.setSelected(false);

            // Only the tapped row is highlighted. Then both current names are reported together
            // and the popup closes.
            cityAdapter.setSelectItem(i);
            cityAdapter.notifyDataSetChanged();
            currentCityPositon = i;
            currentCity = cityList.get(currentCityPositon);

            if (listener != null)
                listener.onSelect(currentProvince, currentCity);

            popupWindow.dismiss();
        }
    };


    /**
     * Backs both columns. Each row inflates item_address_province, and the row whose index equals
     * selectItem is drawn selected. A selectItem of -1 highlights nothing.
     */
    public class MyAdapter extends BaseAdapter {

        private List<String> datas;

        public MyAdapter(List<String> datas) {
            this.datas = datas;
        }

        private int selectItem = -1;

        public void setSelectItem(int selectItem) {
            this.selectItem = selectItem;
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int i) {
            return datas.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0, so the click listeners rely on the position argument rather
            // than the id.
            return 0;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // Views are recycled. The selected state is set in both branches below so a reused
            // view does not keep an old highlight.
            if (null == convertView) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_address_province, null);
            }

            TextView text = convertView.findViewById(R.id.text);
            text.setText(datas.get(i));
            if (i == selectItem) {
                text.setSelected(true);
            } else {
                text.setSelected(false);
            }
            return convertView;
        }
    }


}
