/*
 * Hosts one search-history fragment and broadcasts soft-keyboard open and close events over
 * EventBus by watching the window's visible frame. initData reads the launch extras and the "type"
 * value and gets the fragment manager. initBaseUI relies on type, bundle and fm from initData, so
 * initData must run first. It then adds either the purchase or the main history fragment into
 * R.id.main and passes it the whole extras bundle.
 */
package com.midarel.appcommon.ui.search.history;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import com.midarel.appcommon.R;
import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.BottomNavBarUtil;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索历史  点击后直接根据关键词搜索
 */
public class SearchResultActivity extends BaseActivity {
    /**
     * Values for the "type" extra: only TYPE_PURCHASE picks the purchase fragment, and any other
     * value, or a missing extra, falls back to the main one.
     */
    public static int TYPE_MAIN=1;
    public static int TYPE_PURCHASE=2;

    Bundle bundle;
    int type=TYPE_MAIN;
    private FragmentManager fm;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before the window content is set, so this call
        // comes before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 重新设置状态

        StatusBarUtil.setTransparentAndTextBlack(this);
        StatusBarUtil.setStatusBarTransparency(this);
        super.onCreate(savedInstanceState);
        final View rootView = findViewById(android.R.id.content);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts at -1 so the first layout pass always differs from it and posts an initial
            // state.
            private int mPreviousKeyboardHeight = -1;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);

                // Keyboard height is the gap between the root view's full height and the bottom of
                // the visible frame, minus the navigation bar when one exists; e.g. 2000 - 1200 -
                // 100 = 700 when open, and 2000 - 1900 - 100 = 0 when closed.
                int screenHeight = rootView.getRootView().getHeight();
                int heightDifference;
                if (BottomNavBarUtil.isNavigationBarExist(context)) {
                    int navigationBarHeight = BottomNavBarUtil.getNavigationBarHeight(context);
                    heightDifference = screenHeight - r.bottom - navigationBarHeight;
                } else {
                    heightDifference = screenHeight - r.bottom;
                }

                // Posts only when the height changes, because global layout fires on many passes
                // that don't move the keyboard.
                if (heightDifference != mPreviousKeyboardHeight) {
                    // 15% of the screen is the open threshold: with a height of 2000 the gap must
                    // exceed 300, so 700 posts state 1 and 0 posts state 2.
                    if (heightDifference > screenHeight * 0.15) {
                        //keyboard is opened
                        EventBus.getDefault().post(new KeyboardUtils.SoftInputStateEvent(1, heightDifference));
                    } else {
                        // keyboard is closed
                        EventBus.getDefault().post(new KeyboardUtils.SoftInputStateEvent(2, heightDifference));
                    }

                    mPreviousKeyboardHeight = heightDifference;
                }
            }
        });
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_fragment_common;
    }

    @Override
    public void initData() {
        if(getIntent()!=null){
            bundle = getIntent().getExtras();
            if(bundle!=null){
                type= bundle.getInt("type", TYPE_MAIN);
            }

        }
        fm = getSupportFragmentManager();
    }

    @Override
    public void initBaseUI() {
        if(type==TYPE_PURCHASE) {
            // The extras bundle is passed through whole, so the fragment gets the same values,
            // such as "type", that the activity was started with.
            SearchHistoryForPurchaseFragment searchHistoryFortPurchaseFragment = (SearchHistoryForPurchaseFragment) SearchHistoryForPurchaseFragment.newInstance(bundle);
            FragmentMangerHelper.addFragment(fm, R.id.main, searchHistoryFortPurchaseFragment, "SearchHistoryForPurchaseFragment");
        }else{
            SearchHistoryFragment searchHistoryFragment = (SearchHistoryFragment)  SearchHistoryFragment.newInstance(bundle);
            FragmentMangerHelper.addFragment(fm, R.id.main, searchHistoryFragment, "SearchHistoryFragment");
        }
    }
}
