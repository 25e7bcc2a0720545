/*
 * Runs a keyword search over purchases in two tabs that are both PurchaseSearchFragment, the
 * second one flagged "isTextile". initData reads the history key and keyword from the intent
 * extras and picks the starting tab. initUI, which relies on those fields being set first, builds
 * both fragments and gives the keyword only to the starting tab's arguments. The toolbar's search
 * menu and the keyboard search action both run doSearch. The page-change callback reruns a tab's
 * search when its keyword differs from its searchkeyword.
 */
package com.midarel.appcommon.ui.search.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.cn.elvilix.module.base.adapter.VP2FragmentAdapter;
import com.midarel.appcommon.R;
import com.midarel.appcommon.databinding.ActivityPurchasePubBinding;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.pur.ui.market.PurchaseSearchFragment;
import com.midarel.uilib.view.TncToolBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class PurchaseSearchActivity extends BaseTitleViewBindingActivity<ActivityPurchasePubBinding> {

    private static final String TAG = "PurchaseSearchActivity";
    private VP2FragmentAdapter adapter;
    /**
     * Tab titles by index: 0 is the plain purchase search and 1 is the textile search.
     */
    private String[] titles = new String[]{"最新采购", "热门采购"};
    private List<Fragment> fragments = new ArrayList<>();
    private PurchaseSearchFragment purchaseSearchFragment;
    private PurchaseSearchFragment textileSearchFragment;

    /**
     * Index of the tab to open on, set in initData and used by initUI.
     */
    private int position = 0;
    private String keyword;

    /**
     * requestWindowFeature has to be called before the content view is set, so the window and
     * status bar setup comes before super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hide the window title.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        StatusBarUtil.setTransparentAndTextBlack(this);
        StatusBarUtil.setStatusBarTransparency(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initBaseTitle() {
        // The status bar is made transparent, so this spacer view is given the status bar's height
        // to keep the toolbar out from under it.
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        binding.vStatus.setLayoutParams(layoutParams);
        binding.myToolbar.setIvNavigationIcon(R.drawable.vector_ic_toolbar_back_black);
        binding.myToolbar.setToolBarBg(R.color.white);
        binding.myToolbar.addMenu("搜索");
        // Prefills the search box with the keyword that initData read from the extras.
        binding.myToolbar.setEditString(keyword, true);

        binding.myToolbar.setTncToolBarOnClickLintener(new TncToolBar.TncToolBarOnClickLintener() {
            @Override
            public void onMenuClick(int menuId) {

                // Reads the box text into the field first, so doSearch always uses what is
                // currently typed.
                keyword = binding.myToolbar.getEditString();
                doSearch();

            }

            @Override
            public void onEditorAction(TextView v, int actionId, KeyEvent event) {


                // Only the IME search action starts a search; other editor actions are ignored.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = binding.myToolbar.getEditString();
                    doSearch();
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);

            }
        });

        binding.vp2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The parameter shadows the position field, so the fragment is looked up by the
                // pager's current item instead.
                final Fragment fragment = fragments.get(binding.vp2.getCurrentItem());
                KeyboardUtils.hideSoftInput(context);
                // ViewPager2 creates pages lazily, so a page that is not attached yet is skipped.
                if (fragment == null || !fragment.isAdded()) {
                    return;
                }

                if (fragment instanceof PurchaseSearchFragment) {
                    PurchaseSearchFragment f = (PurchaseSearchFragment) fragment;
                    // A tab is reloaded only when keyword and searchkeyword differ. Reselecting a
                    // tab whose keyword has not changed does nothing.
                    if (!f.keyword.equals(f.searchkeyword)) {
                        f.searchPurchase(true, false);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // A missing key falls back to the history key, which gives position 0. Any other
                // value gives position 1.
                String key = bundle.getString("key", "searchHistoryKeyPurchase");
                Log.d("testt", "key1 = " + key);
                if (!"searchHistoryKeyPurchase".equals(key)) {
                    //纺织品　当前位置为1
                    position = 1;
                } else {
                    //普通采购位置为0
                    position = 0;
                }
                Log.d("testt", "position1 = " + position);

                // Defaults to an empty string when no keyword extra is present.
                keyword = bundle.getString("keyword", "");
                Log.d("testt", "keyword4 = " + keyword);
            }
        }

    }

    @Override
    public void initUI() {
        Log.d("testt", "keyword5 = " + keyword);
        //最新采购
        final Intent intent = getIntent();
        // Intent.getExtras returns a new copy on each call, so the two fragments get separate
        // argument bundles. The put below affects only this tab.
        final Bundle bundle = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        // Only the starting tab is handed the keyword here.
        if (position == 0) {
            bundle.putString("keyword", keyword);
        }
        purchaseSearchFragment = (PurchaseSearchFragment) PurchaseSearchFragment.newInstance(bundle);
        fragments.add(purchaseSearchFragment);

        //热门采购
        final Bundle textileBundle = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        if (position == 1) {
            textileBundle.putString("keyword", keyword);
        }
        // This flag is the only argument that distinguishes the second tab from the first.
        textileBundle.putBoolean("isTextile", true);
        textileSearchFragment = new PurchaseSearchFragment();
        textileSearchFragment.setArguments(textileBundle);
        fragments.add(textileSearchFragment);
        adapter = new VP2FragmentAdapter(context.getSupportFragmentManager(), context.getLifecycle(), fragments);
        binding.vp2.setAdapter(adapter);
        // Swiping is off, so tabs switch only through the tab strip.
        binding.vp2.setUserInputEnabled(false);
        binding.tab.setViewPager(binding.vp2, Arrays.asList(titles));
        // Opens on the tab chosen in initData.
        binding.vp2.setCurrentItem(position);

    }

    /**
     * Sends the search event, hands the keyword to every tab, then searches on the visible one. The
     * other tab searches with it through the page-change callback when it is selected, or, made
     * only then, from its arguments.
     */
    private void doSearch() {
        // Event attributes: the typed keyword plus fixed object and screen labels.
        final HashMap<String, String> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("object", "采购");
        map.put("screen_name", "采购关键词搜索列表页");

        UMTracker.sendEvent(context, "search", map);

        // The cast holds because initUI adds only PurchaseSearchFragment pages. Writing both the
        // arguments and the field keeps a tab's keyword current whether or not that tab has been
        // created yet.
        for (Fragment tab : fragments) {
            tab.getArguments().putString("keyword", keyword);
            ((PurchaseSearchFragment) tab).keyword = keyword;
        }
        // Only the visible tab searches right away, and only if it is attached.
        final Fragment fragment = fragments.get(binding.vp2.getCurrentItem());
        KeyboardUtils.hideSoftInput(context);
        if (fragment == null || !fragment.isAdded()) {
            return;
        }

        if (fragment instanceof PurchaseSearchFragment) {
            final PurchaseSearchFragment f = (PurchaseSearchFragment) fragment;
            f.keyword = keyword;
            f.searchPurchase(true, false);
        }

    }


    @Override
    public String getTrackerName() {
        return "采购关键词搜索列表页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
