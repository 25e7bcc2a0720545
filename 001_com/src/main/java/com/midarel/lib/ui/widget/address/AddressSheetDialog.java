/*
 * Shows three linked wheels in a bottom dialog and reports the chosen names with their ids.
 * builder() must run before show(): it inflates the view, creates the dialog, loads the static
 * region tables on first use and fills the province wheel. After that, updateCities() and
 * updateAreas() carry each wheel's choice into the next wheel's contents. onChanged() sends wheel
 * turns into that chain, keeping the three current names in step with the wheels. The confirm
 * button looks those names up in the id maps and gives an empty string for any name it cannot
 * find.
 */
package com.midarel.lib.ui.widget.address;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.midarel.lib.R;
import com.midarel.lib.databinding.ViewAddressSheetBinding;
import com.midarel.uilib.view.wheel.ArrayWheelAdapter;
import com.midarel.uilib.view.wheel.OnWheelChangedListener;
import com.midarel.uilib.view.wheel.WheelView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Province, city and district picker sliding up from the bottom. The regions come from the
 * asset address.json, a list of {@link AddressNewSheetDialog.AddressInfo} (province, with its
 * cities in list, with their districts in list). They are read once into the static maps below,
 * which other screens also use to turn region ids into names and back.
 */
public class AddressSheetDialog implements OnWheelChangedListener {

    public static final String ASSET_FILE = "address.json";

    /**
     * Province names, in the asset's order; null until initProvinceDatas() ran.
     */
    public static String[] mProvinceDatas;
    /**
     * Province name to its city names, and city name to its district names.
     */
    public static Map<String, String[]> mCitisDatasMap = new HashMap<>();
    public static Map<String, String[]> mDistrictDatasMap = new HashMap<>();
    /**
     * Name to id, and id to name, per level. A district's name-to-id key is city name plus
     * district name, since district names repeat across cities.
     */
    public static Map<String, String> mProvinceIdMap = new HashMap<>();
    public static Map<String, String> mProvinceIdDataMap = new HashMap<>();
    public static Map<String, String> mCitisIdMap = new HashMap<>();
    public static Map<String, String> mCitisIdDataMap = new HashMap<>();
    public static Map<String, String> mDistrictIdMap = new HashMap<>();
    public static Map<String, String> mDistrictIdDataMap = new HashMap<>();

    private final Context context;
    private final Display display;
    private Dialog dialog;
    private WheelView mViewProvince;
    private WheelView mViewCity;
    private WheelView mViewDistrict;
    /**
     * Names now picked on each wheel, empty when a level has no data; the confirm button reads
     * these, so they must follow every wheel change.
     */
    private String mCurrentProviceName = "";
    private String mCurrentCityName = "";
    private String mCurrentDistrictName = "";
    private OnConfirmListener listener;

    /**
     * Receives the picked names with ids from the static name-to-id maps; an id is empty when its
     * name has no entry, as with a blank row.
     */
    public interface OnConfirmListener {
        void onConfirm(String provinceName, String provinceId, String cityName, String cityId,
                       String districtName, String districtId);
    }

    public AddressSheetDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Builds the sheet and fills the wheels; also loads the regions when they are not loaded.
     */
    public AddressSheetDialog builder() {
        ViewAddressSheetBinding binding = ViewAddressSheetBinding.inflate(LayoutInflater.from(context));
        // A minimum width equal to the display width stretches the sheet across the screen.
        binding.getRoot().setMinimumWidth(display.getWidth());
        mViewProvince = binding.idProvince;
        mViewCity = binding.idCity;
        mViewDistrict = binding.idDistrict;
        binding.btnConfirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm(mCurrentProviceName, nullToEmpty(mProvinceIdMap.get(mCurrentProviceName)),
                        mCurrentCityName, nullToEmpty(mCitisIdMap.get(mCurrentCityName)),
                        mCurrentDistrictName, nullToEmpty(mDistrictIdMap.get(mCurrentCityName + mCurrentDistrictName)));
            }
            // The dialog is dismissed even when no listener is set.
            dialog.dismiss();
        });

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(binding.getRoot());
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        mViewProvince.addChangingListener(this);
        mViewCity.addChangingListener(this);
        mViewDistrict.addChangingListener(this);
        // Loading runs only while mProvinceDatas is null, so after one success later dialogs reuse
        // the static tables; after a failure the next builder() call tries again, and this dialog
        // shows an empty province wheel.
        if (mProvinceDatas == null) {
            initProvinceDatas();
        }
        mViewProvince.setViewAdapter(new ArrayWheelAdapter<>(context, mProvinceDatas == null ? new String[0] : mProvinceDatas));
        mViewProvince.setVisibleItems(7);
        mViewCity.setVisibleItems(7);
        mViewDistrict.setVisibleItems(7);
        // Fills the city and district wheels for the selected province and sets all three current
        // names.
        updateCities();
        return this;
    }

    public AddressSheetDialog setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * Reads the regions from the asset into the static maps; a failed read is printed and
     * leaves them as they were.
     */
    public void initProvinceDatas() {
        // The asset is joined line by line with the line breaks dropped, then parsed as one JSON
        // array.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(ASSET_FILE), StandardCharsets.UTF_8))) {
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            // A null parse result leaves every table untouched.
            List<AddressNewSheetDialog.AddressInfo> provinces = JSON.parseArray(sb.toString(), AddressNewSheetDialog.AddressInfo.class);
            if (provinces == null) {
                return;
            }
            String[] provinceNames = new String[provinces.size()];
            for (int i = 0; i < provinces.size(); i++) {
                AddressNewSheetDialog.AddressInfo province = provinces.get(i);
                provinceNames[i] = province.getName();
                mProvinceIdMap.put(province.getName(), province.getId());
                mProvinceIdDataMap.put(province.getId(), province.getName());
                List<AddressNewSheetDialog.AddressInfo> cities = province.getList();
                // A province with a null list gets an empty city array, and a city with a null
                // list an empty district array, so the name maps hold an empty array rather than
                // no entry.
                String[] cityNames = new String[cities == null ? 0 : cities.size()];
                for (int j = 0; j < cityNames.length; j++) {
                    AddressNewSheetDialog.AddressInfo city = cities.get(j);
                    cityNames[j] = city.getName();
                    mCitisIdMap.put(city.getName(), city.getId());
                    mCitisIdDataMap.put(city.getId(), city.getName());
                    List<AddressNewSheetDialog.AddressInfo> districts = city.getList();
                    String[] districtNames = new String[districts == null ? 0 : districts.size()];
                    for (int k = 0; k < districtNames.length; k++) {
                        AddressNewSheetDialog.AddressInfo district = districts.get(k);
                        districtNames[k] = district.getName();
                        mDistrictIdMap.put(city.getName() + district.getName(), district.getId());
                        mDistrictIdDataMap.put(district.getId(), district.getName());
                    }
                    mDistrictDatasMap.put(city.getName(), districtNames);
                }
                mCitisDatasMap.put(province.getName(), cityNames);
            }
            // mProvinceDatas is set last, after the maps are filled, and builder() treats it as
            // the loaded flag; an exception part way leaves it null while the maps keep the
            // entries already put.
            mProvinceDatas = provinceNames;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Each wheel refreshes only the levels below it: the province wheel rebuilds cities and
        // districts, the city wheel rebuilds districts, and the district wheel just records its
        // name.
        if (wheel == mViewProvince) {
            updateCities();
        } else if (wheel == mViewCity) {
            updateAreas();
        } else if (wheel == mViewDistrict) {
            String[] districts = mDistrictDatasMap.get(mCurrentCityName);
            // The bounds check yields an empty name for an index outside the current district
            // list.
            mCurrentDistrictName = districts != null && newValue < districts.length ? districts[newValue] : "";
        }
    }

    /**
     * Takes the province name from the wheel position, resets the city wheel to its first entry
     * and passes on to updateAreas().
     */
    private void updateCities() {
        if (mProvinceDatas == null || mProvinceDatas.length == 0) {
            mCurrentProviceName = "";
            mCurrentCityName = "";
            mCurrentDistrictName = "";
            return;
        }
        mCurrentProviceName = mProvinceDatas[mViewProvince.getCurrentItem()];
        String[] cities = mCitisDatasMap.get(mCurrentProviceName);
        // A province without cities gets a single blank row so the wheel is never empty, and the
        // current city name then becomes the empty string.
        if (cities == null || cities.length == 0) {
            cities = new String[]{""};
        }
        mViewCity.setViewAdapter(new ArrayWheelAdapter<>(context, cities));
        mViewCity.setCurrentItem(0);
        updateAreas();
    }

    /**
     * Names the city at the city wheel's position, then reloads the district wheel at its first
     * entry, so the district name becomes the first district or empty.
     */
    private void updateAreas() {
        String[] cities = mCitisDatasMap.get(mCurrentProviceName);
        int pCurrent = mViewCity.getCurrentItem();
        mCurrentCityName = cities != null && pCurrent < cities.length ? cities[pCurrent] : "";
        String[] areas = mDistrictDatasMap.get(mCurrentCityName);
        if (areas == null || areas.length == 0) {
            areas = new String[]{""};
        }
        mViewDistrict.setViewAdapter(new ArrayWheelAdapter<>(context, areas));
        mViewDistrict.setCurrentItem(0);
        mCurrentDistrictName = areas[0];
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}
