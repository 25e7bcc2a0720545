/*
 * Collects a consignee name, mobile number, region and street address from a form, checks them,
 * and saves them through AddressManager. On success it posts an AddAddressEvent with the contact
 * and closes the screen. When the extras carry "isFromAdapter", initData loads an existing contact
 * by "deliveryId" and fills the form, so the same screen edits instead of adding. The shared
 * ContactInfo field is bound to the layout in bindUI, gets its region ids from the region picker,
 * and is filled in by the save menu handler. A hidden default-switch row makes the saved contact
 * the default.
 */
package com.brilaria.base.ui.address;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.midarel.eventbus.events.order.AddAddressEvent;
import com.midarel.lib.ui.base.databinding.SimpleTitleBindActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.address.AddressSheetDialog;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.trade.AddressManager;
import com.midarel.model.trade.ContactInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeActivityBindAddressAddBinding;
import com.midarel.uilib.view.TncToolBar;
import com.midarel.uilib.view.TncToolBar2;

import org.greenrobot.eventbus.EventBus;

public class AddAddressActivity extends SimpleTitleBindActivity {
    /**
     * The contact the form edits. In edit mode it is replaced by the loaded contact, so region ids
     * chosen later in the picker land on that loaded object.
     */
    private ContactInfo info = new ContactInfo();
    /**
     * Empty until initData picks the edit-page or add-page name, which getTrackerName returns.
     */
    private String trackerName = "";
    private TradeActivityBindAddressAddBinding binding;
    /**
     * Comes from the "isAddressFull" extra and is false when there are no extras; when true,
     * bindUI hides the default-switch row.
     */
    private boolean mIsAddressFull;

    @Override
    public int getActivityLayout() {
        return R.layout.trade_activity_bind_address_add;
    }

    @Override
    public void initTitle() {
        ((TncToolBar2) toolbar).addMenu("保存");
        changeTopStyle();
        ((TncToolBar2) toolbar).setTncToolBarOnClickLintener(new TncToolBar.TncToolBarOnClickLintener() {
            @Override
            public void onMenuClick(int index) {
                // Index 0 is the single "保存" menu added above.
                if (index == 0) {
                    // Fields are checked in the order name, mobile, region, address. The first
                    // failure shows a toast and returns before any request is sent, though earlier
                    // fields may already have been written into info.
                    String concater = binding.addressAddConcater.getText().toString().trim();
                    if (TextUtils.isEmpty(concater)) {
                        Toast.makeText(context, "收货人不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    info.setRealName(concater);
                    String moblie = binding.addressAddMobile.getText().toString().trim();
                    if (TextUtils.isEmpty(moblie)) {
                        Toast.makeText(context, "手机号不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The number is non-empty here but rejected by CommonUtils.checkPhoneNumber.
                    if (!CommonUtils.checkPhoneNumber(moblie)) {
                        Toast.makeText(context, "手机号有误", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    info.setMobile(moblie);
                    // This text is only checked for being non-empty; the region ids that get saved
                    // come from the picker or the loaded contact.
                    String regions = binding.addressAddRegions.getText().toString().trim();
                    if (TextUtils.isEmpty(regions)) {
                        Toast.makeText(context, "省市区不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String address = binding.addressAddAddress.getText().toString().trim();
                    if (TextUtils.isEmpty(address)) {
                        Toast.makeText(context, "地址不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        info.setAddress(address);
                    }

                    // 设置默认
                    if (binding.rlAddressDefault.getVisibility() == View.GONE) {
                        info.setIsDefault("1");
                    } else {
                        info.setIsDefault(binding.swDefault.isChecked() ? "1" : "0");
                    }

                    AddressManager.getInstance().saveAddressInfo(context, info, "", new ServerResponseListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean data) {
                            ToastUtil.showToast(context, "地址保存成功~");
                            // For the event, the region display text is put in front of the street
                            // address with no separator, so "A B C" plus "Road 1" becomes "A B
                            // CRoad 1".
                            info.setAddress(binding.addressAddRegions.getText().toString().trim() + info.getAddress());
                            EventBus.getDefault().post(new AddAddressEvent(info));
                            finish();
                        }

                        @Override
                        public void onFailed(String failType, String error) {
                            ToastUtil.showToast(context, "地址保存失败~");
                        }

                        // An error leaves the screen open and shows no message.
                        @Override
                        public void onError() {

                        }
                    });
                }
            }
        });
    }

    @Override
    public void initData() {
        mIsAddressFull = getIntent().getExtras() != null && getIntent().getExtras().getBoolean("isAddressFull");
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("isFromAdapter")) {
            String mDeliveryId = getIntent().getExtras().getString("deliveryId");
            // Edit mode loads the contact named by the "deliveryId" extra; a load failure or error
            // closes the screen.
            AddressManager.getInstance().getAddressInfo(context, mDeliveryId, new ServerResponseListener<ContactInfo>() {
                @Override
                public void onSuccess(ContactInfo data) {
                    if (null != data) {
                        // The loaded contact replaces the form object and is rebound so the fields
                        // show its values.
                        info = data;
                        binding.setItem(info);
                        String province = info.getProvince();
                        String city = info.getCity();
                        String county = info.getCounty();
                        // The id-to-name lookups below read static maps on AddressSheetDialog, and
                        // a dialog is built here without being shown when its city map is empty.
                        if (AddressSheetDialog.mCitisDatasMap.isEmpty()) {
                            new AddressSheetDialog(context).builder();
                        }
                        // An id that is null, empty or "0" gives an empty name; otherwise the name
                        // comes from a map lookup. For example, county "0" yields "P C " with a
                        // trailing space.
                        String mProvinceName = province == null || province.isEmpty() || province.equals("0") ? "" : AddressSheetDialog.mProvinceIdDataMap.get(province);
                        String mCityName = city == null || city.isEmpty() || city.equals("0") ? "" : AddressSheetDialog.mCitisIdDataMap.get(city);
                        String mCountyName = county == null || county.isEmpty() || county.equals("0") ? "" : AddressSheetDialog.mDistrictIdDataMap.get(county);
                        binding.addressAddRegions.setText(mProvinceName + " " + mCityName + " " + mCountyName);
                        // A contact that is already default has its switch hidden, so saving keeps
                        // it as "1" and it cannot be unset here.
                        if ((info.getIsDefault() != null) && info.getIsDefault().equals("1")) {
                            binding.rlAddressDefault.setVisibility(View.GONE);
                        }

                    }
                }

                @Override
                public void onFailed(String failType, String error) {
                    ToastUtil.showToast(context, "地址加载失败~");
                    finish();
                }

                @Override
                public void onError() {
                    finish();
                }
            });
            // The tracker name is set right away, without waiting for the asynchronous load to
            // finish.
            trackerName = "修改收货地址页";
        } else {
            trackerName = "添加收货地址页";
        }
    }

    @Override
    public void bindUI(ViewDataBinding biding) {
        binding = (TradeActivityBindAddressAddBinding) biding;
        binding.setItem(info);
        binding.rlAddRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker writes display names into the region text and ids into info; only the
                // ids are saved.
                new AddressSheetDialog(context).builder().setOnConfirmListener(new AddressSheetDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String province, String provinceId, String city, String cityId, String district, String districtId) {
                        binding.addressAddRegions.setText(province + " " + city + " " + district);
                        info.setProvince(provinceId);
                        info.setCity(cityId);
                        info.setCounty(districtId);
                    }
                }).show();
            }
        });
        // This reads mIsAddressFull as it stands when bindUI runs.
        if (mIsAddressFull) {
            binding.rlAddressDefault.setVisibility(View.GONE);
        }

    }

    @Override
    public String getTrackerName() {
        return trackerName;
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
