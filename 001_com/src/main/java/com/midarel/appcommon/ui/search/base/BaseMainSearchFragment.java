/*
 * Base for the main search screen: it manages the area-filter drop-down, the dimming of the window
 * behind pop-ups, and a photo-to-purchase flow. Tapping tvGoPub opens a photo dialog that starts
 * the camera. onActivityResult then follows camera, pick and crop results, gathering cropped paths
 * in infoList until chooseImageSum of them have arrived, and then opens the purchase publishing
 * page with them. Subclasses supply the search itself, the filter dialog and the category pop-up.
 */
package com.midarel.appcommon.ui.search.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.cn.elvilix.module.base.dialog.TakePhotoDialog;
import com.midarel.appcommon.databinding.FragmentMainSearchBinding;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.CancelListener;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.pro.ui.search.AddressPopWindow;
import com.midarel.route.arouter.ARouterHelper;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMainSearchFragment extends BaseViewBindingFragment<FragmentMainSearchBinding> {
    protected AddressPopWindow addressPopWindow;
    protected String provinceName;
    protected String cityName;
    protected QfcLoadView loadView;
    protected PopupWindow popupWindow;
    public static final String SEARCH_CONDITION_ACTIVITY_ID_GOOD_PRO = "270";
    public static final String SEARCH_CONDITION_ACTIVITY_ID_GOOD_COMP = "302";
    public String keywords;
    public String searchkeywords;

    /**
     * Forwards to the no-argument doSearch, which subclasses override; the two arguments are not
     * used here.
     */
    public void doSearch(String s, String keywords) {
        doSearch();
    }

    @Override
    public void initBaseUI() {
        binding.tvGoPub.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                gotoSendPurchase();
            }
        });
    }

    private TakePhotoDialog takePhotoDialog;

    /**
     * 去发布采购
     */
    protected void gotoSendPurchase() {
        // MediaStoreCompat and the dialog are made lazily, on first use, and kept. Later taps
        // reuse them and only show the dialog again.
        if (mMediaStoreCompat == null) {
            mMediaStoreCompat = new MediaStoreCompat(context);
        }
        if (takePhotoDialog == null) {
            takePhotoDialog = new TakePhotoDialog(context).builder();
            // Request code 24 is the one that onActivityResult matches to begin cropping the
            // camera shot.
            takePhotoDialog.setListener(() -> ChooseImageHelper.takePhoto(context, mMediaStoreCompat, 24));
        }
        takePhotoDialog.show();
    }


    public void doSearch() {
    }

    public abstract void showFilterDialog();

    public void onChangeLayout() {
    }

    @Override
    protected void setWindowBg(float f) {
        // Sets the window alpha to f and turns on the dim-behind flag, so values below 1 darken
        // the screen behind a pop-up.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = f;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * 打开地址选择面板
     */
    protected void showAddressFragment(AddressPopWindow.OnItemSelectListener onItemSelectListener) {
        // The pop-up is built only once, so the listener and the province and city passed on the
        // first call are the ones kept. Listeners passed on later calls are ignored.
        if (addressPopWindow == null) {

            Bundle bundle = new Bundle();
            bundle.putString("province", provinceName);
            bundle.putString("city", cityName);
            addressPopWindow = new AddressPopWindow(getActivity(), provinceName, cityName);
            addressPopWindow.setOnItemSelectListener(onItemSelectListener);
            addressPopWindow.setCancelListener(new CancelListener() {
                @Override
                public void cancel() {
                }
            });
            // Dismissing by any route, including a tap outside, clears the selected state of the
            // address tab.
            addressPopWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    binding.tvAddress.setSelected(false);
                }
            });
        } else {
            // A second tap while the pop-up is open works as a toggle: it closes the pop-up and
            // leaves the tab states as they are.
            if (addressPopWindow.getPopupWindow().isShowing()) {
                addressPopWindow.getPopupWindow().dismiss();
                return;
            }
        }
        // Only one filter tab is marked selected at a time. The category tab is cleared before the
        // address list drops down under llFilter.
        binding.tvAddress.setSelected(true);
        binding.tvCategroy.setSelected(false);
        addressPopWindow.getPopupWindow().showAsDropDown(binding.llFilter);
    }




    /**
     * 选择了地址，刷新界面
     */
    protected void afterSelectAddress(String provinceName, String cityName) {
        this.provinceName = provinceName;
        this.cityName = cityName;
        // The city is shown in preference to the province. For example, a blank city with the
        // province "Zhejiang" shows "Zhejiang", and both blank restores the default label.
        if (CommonUtils.isNotBlank(this.cityName)) {
            binding.tvAddress.setText(this.cityName);
        } else if (CommonUtils.isNotBlank(this.provinceName)) {
            binding.tvAddress.setText(this.provinceName);
        } else {
            binding.tvAddress.setText("所在地区");
        }
    }

    protected void dismissAddressPopWindow() {
        if (addressPopWindow != null && addressPopWindow.getPopupWindow().isShowing()) {
            addressPopWindow.getPopupWindow().dismiss();
        }
    }

    @Override
    public void initData() {

    }


    /**
     * Closes both filter pop-ups, so none stays open over the next tab.
     */
    public void changeTab() {
        dismissAddressPopWindow();
        dismissCategoryPopupWindow();
    }

    protected abstract void dismissCategoryPopupWindow();

    private MediaStoreCompat mMediaStoreCompat;

    /**
     * Holds how many crop results are still expected. Each failed crop lowers it by one.
     */
    private int chooseImageSum = 0;

    /**
     * Paths of successful crops for the current batch. It is reset whenever a new camera or pick
     * batch starts.
     */
    ArrayList<String> infoList = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 24) {
            if (resultCode == Activity.RESULT_OK) {
                // 去剪切
                infoList = new ArrayList<>();
                chooseImageSum = 1;
                ChooseImageHelper.cameraCrop(mMediaStoreCompat, context);
            }

        } else if (requestCode == 8002) {
            if (resultCode == Activity.RESULT_OK) {
                // Results from this request go straight to the purchase page. An empty or null
                // list still navigates, just without localImageList.
                ArrayList<String> dataList = ChooseImageHelper.onFinalActivityResult(data);
                Bundle bundle = new Bundle();
                if (dataList != null && !dataList.isEmpty()) {
                    bundle.putStringArrayList("localImageList", dataList);
                }
                ARouterHelper.build("/activity_workSpace/pub_purchase").with(bundle).navigation();
            }
        } else if (requestCode == 8001) {
            // 去剪切
            if (resultCode == Activity.RESULT_OK) {
                infoList = new ArrayList<>();
                List<String> pathList = ChooseImageHelper.goCrop(data, context);
                // The count is taken from the number of paths sent to crop, and each crop result
                // is then counted against it.
                chooseImageSum = pathList.size();
            }

        } else if (requestCode == 69) {
            // 剪切结果
            String qfcPath = ChooseImageHelper.onCropActivityResult(data);
            if (CommonUtils.isNotBlank(qfcPath)) {
                infoList.add(qfcPath);
            } else {
                // A blank crop path means that crop failed, so one fewer result is waited for. For
                // example, picking 3 images where 1 crop fails leaves 2 expected.
                chooseImageSum = chooseImageSum - 1;
            }
            // When every crop in the batch has failed, nothing is opened.
            if (chooseImageSum == 0) {
                return;
            }
            // Navigation happens only once the last expected path has arrived. In the example
            // above, the second successful path makes the size 2, which equals 2, and the page
            // opens.
            if (infoList.size() == chooseImageSum) {

                Bundle bundle = new Bundle();
                bundle.putStringArrayList("localImageList", infoList);
                ARouterHelper.build("/activity_workSpace/pub_purchase").with(bundle).navigation();

            }
        }
    }
}
