/*
 * Hosts the image-search screen. With a non-blank imagePath extra it shows ProductDraroLioFragment
 * for that image straight away; otherwise it runs a two-step image pick and shows the fragment for
 * the first path picked. Request codes 8001 and 8002 chain the two picker steps inside
 * onActivityResult, and any cancel or empty result finishes the activity. Once the fragment
 * exists, every later activity result is forwarded to it.
 */
package com.drarolio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.pro.R;

import java.util.ArrayList;

import skin.support.content.res.SkinCompatResources;

public class ProductDraroLioActivity extends BaseActivity {
    private FragmentManager fm;
    private ProductDraroLioFragment draroLioFragment;

    @Override
    public int getActivityLayout() {
        return R.layout.activity_pic_search;
    }

    @Override
    public void initData() {
        // fm has to be set before initBaseUI or onActivityResult uses it to place the fragment in
        // R.id.main.
        fm = getSupportFragmentManager();
    }
    @Override
    public void initBaseUI() {
        if (getIntent() != null && CommonUtils.isNotBlank(getIntent().getStringExtra("imagePath"))) {
            Bundle bundle = new Bundle();
            bundle.putString("imagePath", getIntent().getStringExtra("imagePath"));
             draroLioFragment = (ProductDraroLioFragment)ProductDraroLioFragment.newInstance(bundle);
            FragmentMangerHelper.replaceFragmentNoAnimation(fm, R.id.main, draroLioFragment);
        } else {
            // 8001 is the first picker request, and its result is handled in onActivityResult.
            ChooseImageHelper.displayImage(context, 8001);
        }
        context.getWindow().setStatusBarColor(SkinCompatResources.getColor(context, com.midarel.lib.R.color.pic_search_top));
        StatusBarUtil.setStatusBarLightMode(getWindow());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Once the fragment exists it receives every result, including 8001 and 8002, and the
        // picker chain below is no longer used.
        if (draroLioFragment!=null){
            draroLioFragment.onActivityResult(requestCode, resultCode, data);
        }else {
            // When there is no fragment yet, request codes other than 8001 and 8002 are ignored.
            if (requestCode == 8001) {
                if (resultCode == Activity.RESULT_OK) {
                    // A successful first step starts the second step under request 8002.
                    ChooseImageHelper.onSelectPicActivityResult(context, data, 8002);
                } else {
                    finish();
                }
            } else if (requestCode == 8002) {
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<String> listPic = ChooseImageHelper.onFinalActivityResult(data);
                    if (listPic != null && !listPic.isEmpty()) {
                        Bundle bundle = new Bundle();
                        // Only the first path is used, even when several come back.
                        bundle.putString("imagePath", listPic.get(0));
                        draroLioFragment = (ProductDraroLioFragment)ProductDraroLioFragment.newInstance(bundle);
                        FragmentMangerHelper.replaceFragmentNoAnimation(fm, R.id.main, draroLioFragment);
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        }
    }

    @Override
    public String getTrackerName() {
        return "图片搜索列表页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
