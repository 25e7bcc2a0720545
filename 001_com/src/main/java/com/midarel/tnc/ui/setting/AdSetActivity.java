/*
 * Lets the user turn personalized ads on or off, storing the choice in shared preferences under
 * "ad_show_set", which reads as on when it was never set.
 */
package com.midarel.tnc.ui.setting;

import android.widget.CompoundButton;

import com.cn.elvilix.databinding.ActivityAdSetBinding;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.utils.ui.SharedPrefsUtil;

/**
 * 广告个性化设置
 */
public class AdSetActivity extends SimpleTitleViewBindingActivity<ActivityAdSetBinding> {

    @Override
    public void initData() {

    }

    @Override
    public void initTitle() {
        changeTopStyleGery();
    }


    @Override
    public void initUI() {
        boolean isOn = SharedPrefsUtil.getValue(context,"ad_show_set",true);
        binding.swRec.setChecked(isOn);
        // The listener is attached after setChecked, so loading the stored value does not write it
        // back; each later toggle is saved immediately.
        binding.swRec.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPrefsUtil.putValue(context,"ad_show_set",isChecked);
            }
        });
    }



}
