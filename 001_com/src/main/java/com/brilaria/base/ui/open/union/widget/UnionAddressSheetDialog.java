/*
 * Shows a bottom sheet with linked province, city and district wheels, filled from a tree of
 * address entries. initProvinceDatas flattens the tree into static maps keyed by labels. Because
 * the maps are static, the first dialog fills them and later dialogs reuse them. Calls must go in
 * this order: constructor, builder(), then the optional setters and the confirm listener, then
 * show(). Turning a wheel cascades downward: province to cities to districts. Confirm reports the
 * current names along with codes looked up by those names.
 */
package com.brilaria.base.ui.open.union.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.midarel.lib.R;
import com.midarel.uilib.view.wheel.ArrayWheelAdapter;
import com.midarel.uilib.view.wheel.OnWheelChangedListener;
import com.midarel.uilib.view.wheel.WheelView;
import com.midarel.util.common.StringUtil;
import com.brilaria.base.ui.open.union.UnionAddressJSONData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnionAddressSheetDialog implements OnWheelChangedListener,
        View.OnClickListener {
    private Context context;
    private Dialog dialog;
    private TextView mTitleTv;
    private WheelView mViewProvince;
    private WheelView mViewCity, mViewDistrict;
    private Button mBtnConfirm;
    private Display display;
    /**
     * Maps a province label to its city labels, in the order of the source list.
     */
    public static Map<String, String[]> mCitisDatasMap = new HashMap<String, String[]>();
    public static Map<String, String[]> mDistrictDatasMap = new HashMap<String, String[]>();
    /**
     * Keyed by city label joined to district label, e.g. "B" + "C" gives "BC", and holds that
     * district's value as a string.
     */
    public static Map<String, String> mZipcodeDatasMap = new HashMap<String, String>();
    /**
     * Maps a city label to its value; confirm uses it to produce cityCode, and mProvinceIdMap does
     * the same for provinceCode.
     */
    public static Map<String, String> mCitisIdMap = new HashMap<String, String>();
    public static Map<String, String> mCitisIdDataMap = new HashMap<String, String>();
    public static Map<String, String> mProvinceIdMap = new HashMap<String, String>();
    public static Map<String, String> mProvinceIdDataMap = new HashMap<String, String>();
    public static Map<String, String> mDistrictIdMap = new HashMap<String, String>();
    public static Map<String, String> mDistrictIdDataMap = new HashMap<String, String>();
    /**
     * Parallel with mProvinceDatas: index i in both arrays refers to the same province.
     */
    public static String[] mProvinceCodes;
    public static String[] mProvinceDatas;
    protected String mCurrentProviceName;
    protected String mCurrentCityName;
    protected String mCurrentDistrictName = "";
    protected String mCurrentZipCode = "";
    private List<UnionAddressJSONData.UnionAddressInfo> provinceList;

    public UnionAddressSheetDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public UnionAddressSheetDialog(Context context, List<UnionAddressJSONData.UnionAddressInfo> provinceList) {
        this.context = context;
        this.provinceList = provinceList;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Must run before setTitle or show, because it creates the views and the Dialog those methods
     * use. The show* setters tolerate a missing view and do nothing.
     */
    public UnionAddressSheetDialog builder() {

        View view = LayoutInflater.from(context).inflate(
                R.layout.view_address_sheet, null);

        // Setting the minimum width to the screen width makes the sheet span the full width.
        view.setMinimumWidth(display.getWidth());
        mTitleTv = view.findViewById(R.id.title);
        mViewProvince = view.findViewById(R.id.id_province);
        mViewCity = view.findViewById(R.id.id_city);
        mViewDistrict = view.findViewById(R.id.id_district);
        mBtnConfirm = view.findViewById(R.id.btn_confirm);
        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The codes are looked up by the current names, so a name missing from the maps,
                // such as the empty city of a province with no cities, yields a null code.
                listener.onConfirm(mCurrentProviceName, mProvinceIdMap.get(mCurrentProviceName), mCurrentCityName, mCitisIdMap.get(mCurrentCityName), mCurrentDistrictName,mCurrentZipCode);
                dialog.dismiss();
            }
        });

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        // Bottom-left gravity with zero offsets pins the sheet to the bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        setUpListener();
        setUpData();
        return this;
    }

    public UnionAddressSheetDialog setTitle(String title) {
        mTitleTv.setText(title);
        return this;
    }

    /**省级联动是否显示
     */
    public UnionAddressSheetDialog showProvince(boolean isShow){
        if(mViewProvince != null){
            mViewProvince.setVisibility(isShow? View.VISIBLE:View.GONE);
        }
        return this;
    }

    /**市级联动是否显示
     */
    public UnionAddressSheetDialog showCity(boolean isShow){
        if(mViewCity != null){
            mViewCity.setVisibility(isShow? View.VISIBLE:View.GONE);
        }
        return this;
    }

    /**地区级联动是否显示
     */
    public UnionAddressSheetDialog showDistrict(boolean isShow){
        if(mViewDistrict != null){
            mViewDistrict.setVisibility(isShow? View.VISIBLE:View.GONE);
        }
        return this;
    }

    private void setUpListener() {

        mViewProvince.addChangingListener(this);

        mViewCity.addChangingListener(this);

        mViewDistrict.addChangingListener(this);

    }

    private void setUpData() {
        // Data is built only while both maps are empty; after that the static arrays are reused,
        // and a provinceList passed to a later dialog is not read.
        if(mCitisDatasMap.isEmpty() && mDistrictDatasMap.isEmpty()){
            initProvinceDatas();
        }
        mViewProvince.setViewAdapter(new ArrayWheelAdapter<String>(context, mProvinceDatas));

        mViewProvince.setVisibleItems(7);
        mViewCity.setVisibleItems(7);
        mViewDistrict.setVisibleItems(7);
        updateCities();
        updateAreas();
    }

    /**
     * 更新地区
     */
    private void updateAreas() {
        // The city wheel's index selects the city from the current province's city array.
        int pCurrent = mViewCity.getCurrentItem();
        String[] areas = null;
        // A province with no city entry, or with an empty one, clears the city, district and zip
        // values.
        if (mCitisDatasMap.get(mCurrentProviceName) == null || mCitisDatasMap.get(mCurrentProviceName).length == 0){
            mCurrentCityName = "";
            mCurrentDistrictName = "";
            mCurrentZipCode = "";
        } else {
            mCurrentCityName = mCitisDatasMap.get(mCurrentProviceName)[pCurrent];
            areas = mDistrictDatasMap.get(mCurrentCityName);
        }

        if (areas == null) {
            // A single empty entry keeps the district wheel at one row when the city has no
            // district list.
            areas = new String[] { "" };
        }
        mViewDistrict.setViewAdapter(new ArrayWheelAdapter<String>(context, areas));
        mViewDistrict.setCurrentItem(0);
        // An empty district array or a blank city leaves the district and zip empty; otherwise the
        // first district is chosen to match the reset wheel.
        if(areas.length == 0 || StringUtil.isBlank(mCurrentCityName)){
            mCurrentDistrictName = "";
            mCurrentZipCode = "";
        } else {
            mCurrentDistrictName = areas[0];
            mCurrentZipCode = mZipcodeDatasMap.get(mCurrentCityName + mCurrentDistrictName);
        }
    }

    /**
     * 更新城市
     */
    private void updateCities() {
        int pCurrent = mViewProvince.getCurrentItem();
        // The province name comes from the wheel index, replacing any initial name set by
        // initProvinceDatas.
        mCurrentProviceName = mProvinceDatas[pCurrent];
        String[] cities = mCitisDatasMap.get(mCurrentProviceName);
        if (cities == null) {
            // This placeholder shows a single blank city; updateAreas then finds no map entry and
            // clears the city.
            cities = new String[] { "" };
        }
        mViewCity.setViewAdapter(new ArrayWheelAdapter<String>(context, cities));
        // The city is reset to the first row before the districts are recomputed for it.
        mViewCity.setCurrentItem(0);
        updateAreas();
    }

    public void initProvinceDatas() {

        try {
            // Sets the initial selection to the first province, its first city and that city's
            // first district, where each exists.
            if (provinceList != null && !provinceList.isEmpty()) {
                mCurrentProviceName = provinceList.get(0).getLabel();
                List<UnionAddressJSONData.UnionAddressInfo> cityList = provinceList.get(0).getChildren();
                if (cityList != null && !cityList.isEmpty()) {
                    mCurrentCityName = cityList.get(0).getLabel();
                    List<UnionAddressJSONData.UnionAddressInfo> districtList = cityList.get(0).getChildren();
                    if (districtList != null && !districtList.isEmpty()) {
                        mCurrentDistrictName = districtList.get(0).getLabel();
                        // Appending "" turns the value into a string whatever its type.
                        mCurrentZipCode = districtList.get(0).getValue() + "";
                    }
                }
            }
            mProvinceDatas = new String[provinceList.size()];
            mProvinceCodes = new String[provinceList.size()];

            for (int i = 0; i < provinceList.size(); i++) {
                // 遍历所有省的数据
                mProvinceDatas[i] = provinceList.get(i).getLabel();
                mProvinceCodes[i] = provinceList.get(i).getValue() + "";

                List<UnionAddressJSONData.UnionAddressInfo>  cityList = provinceList.get(i).getChildren();
                if (cityList != null) {
                    String[] cityNames = new String[cityList.size()];
                    for (int j = 0; j < cityList.size(); j++) {
                        // 遍历省下面的所有市的数据
                        cityNames[j] = cityList.get(j).getLabel();
                        List<UnionAddressJSONData.UnionAddressInfo>  districtBeans = cityList.get(j).getChildren();
                        if (districtBeans != null) {
                            String[] distrinctNameArray = new String[districtBeans
                                    .size()];
                            UnionAddressJSONData.UnionAddressInfo[] distrinctArray = new UnionAddressJSONData.UnionAddressInfo[districtBeans
                                    .size()];
                            for (int k = 0; k < districtBeans.size(); k++) {
                                // 遍历市下面所有区/县的数据
                                UnionAddressJSONData.UnionAddressInfo districtModel = new UnionAddressJSONData.UnionAddressInfo(districtBeans.get(k).getValue(),
                                        districtBeans.get(k).getLabel());

                                // Keys are labels, so entries with equal labels overwrite each
                                // other. Two cities with the same name share one district list and
                                // one set of zip keys.
                                mZipcodeDatasMap.put(cityNames[j]
                                                + districtBeans.get(k).getLabel(),
                                        districtBeans.get(k).getValue() + "");
                                mDistrictIdDataMap.put(districtBeans.get(k).getValue() + "",
                                        districtBeans.get(k).getLabel());
                                // 区/县对于的邮编，保存到mZipcodeDatasMap
                                distrinctArray[k] = districtModel;
                                distrinctNameArray[k] = districtModel.getLabel();
                            }
                            // 市-区/县的数据，保存到mDistrictDatasMap
                            mDistrictDatasMap.put(cityNames[j], distrinctNameArray);
                        }
                        // Stored in both directions: label to value and value to label.
                        mCitisIdMap.put(cityNames[j],cityList.get(j).getValue()+"");
                        mCitisIdDataMap.put(cityList.get(j).getValue()+"",cityNames[j]);

                    }
                    // 省-市的数据，保存到mCitisDatasMap
                    mCitisDatasMap.put(provinceList.get(i).getLabel(), cityNames);
                }
                mProvinceIdMap.put(provinceList.get(i).getLabel(),provinceList.get(i).getValue()+"");
                mProvinceIdDataMap.put(provinceList.get(i).getValue()+"",provinceList.get(i).getLabel());

            }

        } catch (Throwable e) {
            // Any exception ends the fill where it happened, and the maps keep what was already
            // written.
            e.printStackTrace();
        }
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // The event is routed by wheel identity, and each level refreshes only the levels below
        // it.
        if (wheel == mViewProvince) {
            updateCities();
        } else if (wheel == mViewCity) {
            updateAreas();
        } else if (wheel == mViewDistrict) {
            // newValue indexes the current city's district labels. For example, 2 selects the
            // third district, and the zip is then read from the key city + district.
            mCurrentDistrictName = mDistrictDatasMap.get(mCurrentCityName)[newValue];
            mCurrentZipCode = mZipcodeDatasMap.get(mCurrentCityName + mCurrentDistrictName);
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * Must be set before the confirm button is tapped, because the click handler calls it
     * directly.
     */
    private OnConfirmListener listener;
    public UnionAddressSheetDialog setOnConfirmListener(OnConfirmListener listener){
        this.listener = listener;
        return this;
    }

    /**
     * provinceCode and cityCode come from the label-to-value maps, and zipCode is the selected
     * district's value.
     */
    public interface OnConfirmListener{
        void onConfirm(String provinceName, String provinceCode, String cityName, String cityCode, String districtName, String zipCode);
    }

}
