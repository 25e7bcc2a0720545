/*
 * Shows the "mine" page: a header with nickname, logo and a line of login days plus collection
 * count, above a ViewPager2 whose only page is an FFCollectProFragment. Pull-to-refresh is enabled
 * only while the app bar is fully expanded, and on the collect page it reloads both the count line
 * and the collection list. A HighFabricCollectEvent received through EventBus triggers the same
 * two reloads. initData registers for events and onDestroy unregisters.
 */
package com.cn.elvilix.fastfashion;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.cn.elvilix.fastfashion.behavior.AppBarBehavior;
import com.cn.elvilix.fastfashion.databinding.FfFragmentMineBinding;
import com.cn.elvilix.module.base.adapter.VP2FragmentAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.AppBarStateChangeListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.manager.fastfashion.HighFabricManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.highfabric.HighFabricCollectEvent;
import com.midarel.model.highfabric.HighFabricMineInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class FFMineFragment extends BaseViewBindingFragment<FfFragmentMineBinding> {
    /**
     * Kept so that a repeated initBaseUI reuses the adapter and only notifies it, instead of
     * creating a new one.
     */
    VP2FragmentAdapter adapter;

    /**
     * Pages of the pager. Only one FFCollectProFragment is ever added, so index 0 is always that
     * page.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public void initBaseUI() {
        //下拉刷新动画偏移值
        binding.vsRefresh.setProgressViewOffset(true, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));
        // Looks up the fragment shown on the current page. The spinner is stopped right away,
        // before the started requests return.
        binding.vsRefresh.setOnRefreshListener(() -> {
            Fragment fragment = fragmentList.get(binding.vpPur.getCurrentItem());
            if (fragment == null) {
                return;
            }
            if (fragment instanceof FFCollectProFragment){
                refreshNum();
                ((FFCollectProFragment) fragment).refresh();
            }
            binding.vsRefresh.setRefreshing(false);
        });
        // Only the EXPANDED state enables refresh. COLLAPSED and every intermediate state disable
        // it.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    binding.vsRefresh.setEnabled(true);
                } else if (state == State.COLLAPSED) {
                    binding.vsRefresh.setEnabled(false);
                } else {
                    binding.vsRefresh.setEnabled(false);
                }
            }
        });
        // The guard keeps a repeated initBaseUI from adding a second collect page.
        if (fragmentList.isEmpty()) {
            FFCollectProFragment fragment = new FFCollectProFragment();
            fragmentList.add(fragment);
        }
        if (adapter == null) {
            adapter = new VP2FragmentAdapter(getChildFragmentManager(),
                    context.getLifecycle(), fragmentList);
            binding.vpPur.setAdapter(adapter);
            // Swiping between pages is disabled, so page changes happen only in code.
            binding.vpPur.setUserInputEnabled(false);
            binding.vpPur.setOffscreenPageLimit(1);
        } else {
            adapter.notifyDataSetChanged();
        }
        binding.vpPur.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Requires the app bar's CoordinatorLayout params to carry an AppBarBehavior.
                // Another behavior fails the cast, and a missing one throws on the next call.
                AppBarBehavior behavior = (AppBarBehavior) ((CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams()).getBehavior();
                behavior.refreshScrollH();
                FFCollectProFragment fragment = (FFCollectProFragment) fragmentList.get(0);
                if (fragment == null) {
                    return;
                }
                // The list is scrolled to the top only when the page has built its RecyclerView
                // and set an adapter on it.
                if (fragment.getRecyclerView() != null && fragment.getRecyclerView().getAdapter() != null) {
                    ((FFCollectProFragment) fragmentList.get(0)).getRecyclerView().scrollToPosition(0);
                }

            }
        });
    }

    /**
     * Rebuilds only the count line. For example, 12 days with collection count "3" gives "12天
     * 3个收藏", while a count of "0" gives just "12天".
     */
    private void refreshNum() {
        HighFabricManager.getInstance().getHighFabricMineInfo(context, new ServerResponseListener<HighFabricMineInfo>() {
            @Override
            public void onSuccess(HighFabricMineInfo highFabricMineInfo) {
                String info = String.format("%s天", highFabricMineInfo.getLoginDays());
                if (!"0".equals(highFabricMineInfo.getCollectCounts())) {
                    info += String.format("  %s个收藏", highFabricMineInfo.getCollectCounts());
                }
                binding.tvCount.setText(info);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String errCode, String msg) {

            }
        });
    }

    @Override
    public void initData() {
        HighFabricManager.getInstance().getHighFabricMineInfo(context, new ServerResponseListener<HighFabricMineInfo>() {
            @Override
            public void onSuccess(HighFabricMineInfo highFabricMineInfo) {
                // Visibility is decided by the response's nickname, but the text shown comes from
                // LoginManager's personal info.
                if (TextUtils.isEmpty(highFabricMineInfo.getNickName())) {
                    binding.tvName.setVisibility(View.GONE);
                } else {
                    binding.tvName.setText(LoginManager.getInstance().getPersonalInfo().getNickName());
                }
                // The same default drawable is used as the placeholder and as the error image.
                ImageLoaderHelper.displayImage(context, highFabricMineInfo.getLogo(), binding.ivLogo, R.drawable.load_default_img, R.drawable.load_default_img, false);
                String info = String.format("%s天", highFabricMineInfo.getLoginDays());
                if (!"0".equals(highFabricMineInfo.getCollectCounts())) {
                    info += String.format("  %s个收藏", highFabricMineInfo.getCollectCounts());
                }
                binding.tvCount.setText(info);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String errCode, String msg) {

            }
        });
        // Registration happens here, not in initBaseUI; onDestroy undoes it.
        EventBusUtil.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * When a collection changes, the count line is refreshed and page 0's list is reloaded.
     */
    @Subscribe
    public void onEvent(HighFabricCollectEvent event) {
        refreshNum();
        Fragment fragment = fragmentList.get(0);
        if (fragment == null) {
            return;
        }
        if (fragment instanceof FFCollectProFragment) {
            ((FFCollectProFragment) fragment).refresh();
        }
    }

}
