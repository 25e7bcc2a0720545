/*
 * Asks RecommendManager for the "buyer_identity_type" list in initData and passes a non-empty
 * result to binding.civ along with an empty selection listener. initBaseUI sets a white status bar
 * with dark text and renames civ's confirm button to "保存". A click on binding.iv finishes the
 * activity.
 */
package com.midarel.tnc.ui.setting;

import android.view.View;

import com.cn.elvilix.databinding.ActivitySelectIdentityBinding;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.model.main.IdentityType;
import com.midarel.tnc.manager.RecommendManager;

import java.util.List;

public class SelectIdentityActivity extends BaseViewBindingActivity<ActivitySelectIdentityBinding> {

    @Override
    public void initData() {
        RecommendManager.getInstance().getEnumType(context, "buyer_identity_type", new ServerResponseListener<List<IdentityType>>() {

            @Override
            public void onSuccess(List<IdentityType> identityTypes) {
                // A null or empty list, an error or a failure leaves civ without types or a
                // listener, and the user is not told.
                if(identityTypes!=null&&identityTypes.size()>0){
                    binding.civ.setIdentityTypes(identityTypes);
                    binding.civ.setListener((id, name) -> {

                    });
                }
            }
            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String message) {

            }
        });
    }

    @Override
    public void initBaseUI() {
        setStatusBarBgWhiteAndTextBlack();
        binding.civ.getTvSure().setText("保存");
        binding.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
