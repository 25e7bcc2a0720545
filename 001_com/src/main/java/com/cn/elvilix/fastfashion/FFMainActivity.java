/*
 * Hosts a two-tab bottom bar that swaps a main fragment and a mine fragment inside one container.
 * initData takes the starting tab from the "position" string extra, initBaseUI registers the tab
 * views and selects that tab, and each tap goes through setTabSelection. The arrays fragments,
 * bottomViewList and CLAZZ_FRAGMENT share the same indices. During a switch, currentTabPosition
 * holds the tab being left until setTabSelection updates it at the end.
 */
package com.cn.elvilix.fastfashion;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cn.elvilix.fastfashion.databinding.FfActivityMainBinding;
import com.efs.sdk.launch.LaunchManager;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.utils.StatusBarUtil;
import com.umeng.pagesdk.PageManger;

public class FFMainActivity extends BaseViewBindingActivity<FfActivityMainBinding> {
    /**
     * fragment的数量
     */
    private final int FRAGMENT_COUNT = 2;
    /**
     * Tab indices; they double as positions in CLAZZ_FRAGMENT, fragments and bottomViewList, so
     * their order must match the class array.
     */
    private final int TYPE_FF_MAIN = 0;
    private final int TYPE_FF_MINE = 1;
    private final Class[] CLAZZ_FRAGMENT = new Class[]{FFMainFragment.class, FFMineFragment.class};

    /**
     * Filled by reflection in changeFragment and then reused, so each tab keeps its fragment
     * instance across switches.
     */
    private final Fragment[] fragments = new Fragment[FRAGMENT_COUNT];
    private final View[] bottomViewList = new View[FRAGMENT_COUNT];
    private int currentTabPosition = 0;
    private FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        // Window features have to be requested before any content view is set, so this and the
        // status bar setup precede super.onCreate.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        StatusBarUtil.setTransparentAndTextBlack(this);
        StatusBarUtil.setStatusBarTransparency(this);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // The extra is a string; a non-numeric value throws NumberFormatException here,
                // and a number other than 0 or 1 fails later at bottomViewList[currentTabPosition]
                // in initBaseUI.
                currentTabPosition = Integer.valueOf(bundle.getString("position", "0"));
            }
        }
    }

    @Override
    public void initBaseUI() {
        bottomViewList[TYPE_FF_MAIN] = binding.rlTabMain;
        bottomViewList[TYPE_FF_MINE] = binding.rlTabMine;
        fragmentManager = getSupportFragmentManager();
        bottomViewList[currentTabPosition].setSelected(true);
        // On this first call position equals currentTabPosition, so resetBtn returns early and
        // changeFragment finds no fragment to hide.
        setTabSelection(currentTabPosition);
        binding.rlTabMain.setOnClickListener(view -> setTabSelection(TYPE_FF_MAIN));
        binding.rlTabMine.setOnClickListener(view -> setTabSelection(TYPE_FF_MINE));
    }

    public void setTabSelection(int position) {
        // resetBtn and changeFragment both read currentTabPosition as the tab being left, so the
        // field is updated only after them.
        resetBtn(position);
        try {
            changeFragment(position);
            //根据选中的Tab做相应操作
            if (position == TYPE_FF_MAIN) {
                // The main tab gets black status bar text and the mine tab white; only the chosen
                // tab's icon and label get their active look, because resetBtn already greyed
                // both.
                StatusBarUtil.setTransparentAndTextBlack(this);
                binding.imgFfMain.setImageResource(R.drawable.ff_ic_main);
                binding.tvFfMain.setTextColor(Color.BLACK);
            } else {
                StatusBarUtil.setTransparentAndTextWhite(this);
                binding.imgFfMine.setImageResource(R.drawable.ff_ic_mine);
                binding.tvFfMine.setTextColor(Color.BLACK);
            }
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        currentTabPosition = position;
    }

    private void changeFragment(int i) throws InstantiationException, IllegalAccessException {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Hides the tab being left; its slot is null only before the first switch.
        if (fragments[currentTabPosition] != null) {
            ft.hide(fragments[currentTabPosition]);
        }

        // Every tab's fragment is created on the first call, not just the requested one; later
        // calls skip this because no slot is null.
        for (int j = 0; j < FRAGMENT_COUNT; j++) {
            if (fragments[j] == null) {
                //转成具体的fragment
                fragments[j] = (Fragment) CLAZZ_FRAGMENT[j].newInstance();
            }
        }
        // A fragment is added the first time it is shown and only shown afterwards, keeping its
        // state. Example: the first switch from main to mine hides fragment 0 and adds fragment 1;
        // switching back hides 1 and shows 0.
        if (!fragments[i].isAdded()) {
            ft.add(R.id.fl_tab_content, fragments[i]);
        } else {
            ft.show(fragments[i]);
        }
        // Commits even after the activity state has been saved, accepting that this change may be
        // lost on restore.
        ft.commitAllowingStateLoss();
    }

    /**
     * 清除掉所有的选中状态。
     */
    private void resetBtn(int index) {
        // Re-selecting the current tab leaves icons and selection untouched.
        if (currentTabPosition == index) {
            return;
        }
        //设置默认的 img 的 icon
        binding.imgFfMain.setImageResource(R.drawable.ff_ic_main_no);
        binding.tvFfMain.setTextColor(Color.parseColor("#d8d8d8"));
        binding.imgFfMine.setImageResource(R.drawable.ff_ic_mine_no);
        binding.tvFfMine.setTextColor(Color.parseColor("#d8d8d8"));

        bottomViewList[currentTabPosition].setSelected(false);
        bottomViewList[index].setSelected(true);
    }


    @Override
    public String getTrackerName() {
        return "快时尚频道首页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }
}
