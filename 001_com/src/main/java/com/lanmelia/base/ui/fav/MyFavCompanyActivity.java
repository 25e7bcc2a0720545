/*
 * Shows the logged-in user's followed companies in a pull-to-refresh list with paging. Tapping a
 * row opens the company detail, and a long press asks for confirmation before unfollowing.
 * getFavCompList loads pages into companyList, and resetEmptyLinear then ends the refresh, sets
 * whether pull-up is allowed and toggles the empty view. FavCompanyEvent posts arriving through
 * EventBus keep the list in step with follows and unfollows made elsewhere. Registration in
 * initData is paired with unregistration in onDestroy.
 */
package com.lanmelia.base.ui.fav;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lanmelia.base.ui.adapter.FavCompanyAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.eventbus.events.FavCompanyEvent;
import com.midarel.lib.databinding.ActivityOnlyListBinding;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.company.CompanyInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.view.widget.AlertDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

/**
 * 我的关注的企业
 */
public class MyFavCompanyActivity extends BaseTitleViewBindingActivity<ActivityOnlyListBinding> {


    private static final String TAG = "MyFavCompanyFragment";
    public ListView listView;
    public FavCompanyAdapter adapter;
    /**
     * Backing list shared with the adapter; every change must be followed by notifyDataSetChanged.
     */
    private ArrayList<CompanyInfo> companyList;
    /**
     * Paging cursor: replaced by the page returned from each successful load and reset on
     * pull-down.
     */
    private MspPage currentPage;

    private QfcLoadView loadView;


    @Override
    public void initData() {
        // Registered here so FavCompanyEvent updates reach onEventMainThread; undone in onDestroy.
        EventBusUtil.register(this);
        companyList = new ArrayList<>();
        currentPage = new MspPage();
    }

    @Override
    public void initUI() {
        // Starts with both directions enabled; resetEmptyLinear later narrows it to pull-down only
        // when there is no next page.
        binding.list.setMode(PullToRefreshBase.Mode.BOTH);
        listView = binding.list.getRefreshableView();
        listView.setDividerHeight(0);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        adapter = new FavCompanyAdapter(context, companyList);
        listView.setAdapter(adapter);
        loadView = new QfcLoadView(binding.list);
        loadView.showLoading();


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The click position is treated as one ahead of the companyList index, hence
                // position - 1; position 1 opens companyList.get(0).
                bundle.putString("id", companyList.get(position - 1).getId());
                ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
            }
        });

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                new AlertDialog(context).builder()
                        .setMsg("您确定要取消关注该企业吗？")
                        .setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The id and the later removal both use the position captured when
                                // the long press happened.
                                CompanyManager.getInstance().disFavCompany(context, companyList.get(position - 1).getId(), new ServerResponseListener<Boolean>() {
                                    @Override
                                    public void onSuccess(Boolean aBoolean) {
                                        // Removes locally only after the server confirms, then
                                        // refreshes the adapter.
                                        companyList.remove(position - 1);
                                        adapter.notifyDataSetChanged();
                                        ToastUtil.showToast("取消关注成功~");
                                    }

                                    @Override
                                    public void onFailed(String code, String message) {
                                        ToastUtil.showToast("取消关注失败~");
                                    }

                                    @Override
                                    public void onError() {

                                    }
                                });
                            }
                        }).setNegativeButton("取消", null).show();
                return true;
            }
        });


        binding.list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down starts from a fresh MspPage so the next success replaces the list
                // instead of appending.
                currentPage = new MspPage();
                getFavCompList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up reuses currentPage as last returned by the server to fetch the next
                // page.
                getFavCompList();
            }
        });
        getFavCompList();
    }

    @Override
    public void initBaseTitle() {
        setStatusBarBgWhiteAndTextBlack();
        unifyTitle();
        binding.myToolbar.setTitle("我的关注");
    }


    private void getFavCompList() {
        // Precondition: a user must be logged in, since getUser() is dereferenced without a null
        // check.
        CompanyManager.getInstance().getFavCompanyList(context, LoginManager.getInstance().getUser().getAccountId(), currentPage, new MspServerResponseListener<ArrayList<CompanyInfo>>() {
            @Override
            public void onSuccess(ArrayList<CompanyInfo> arrayList, MspPage page) {
                if (arrayList != null) {
                    // Page 0 means a first load or a refresh, so old rows are dropped before the
                    // new ones are appended; later pages append.
                    if (currentPage.getCurrentPage() == 0) {
                        companyList.clear();
                    }
                    companyList.addAll(arrayList);
                    currentPage = page;
                    resetEmptyLinear();
                    adapter.notifyDataSetChanged();
                } else {
                    // A null result keeps the existing rows but still ends the refresh and updates
                    // the empty view.
                    resetEmptyLinear();
                }
            }

            @Override
            public void onFailed(String code, String message) {
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }
        });
    }

    /**
     * Runs after every load outcome and every event. FinishRefresh completes the pull animation,
     * and its callback disables pull-up when currentPage has no next page.
     */
    private void resetEmptyLinear() {
        new FinishRefresh(binding.list, new DataResponseListener() {
            @Override
            public void response(Object result) {
                if (!currentPage.isHasNext()) {
                    binding.list.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    binding.list.setMode(PullToRefreshBase.Mode.BOTH);
                }

            }
        }).execute();
        // The empty view follows companyList, not the last response, so a failed refresh with rows
        // already loaded still shows them.
        if (companyList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy() so no events are delivered to a destroyed activity.
        EventBusUtil.unregister(this);
    }


    @Subscribe
    public void onEventMainThread(FavCompanyEvent event) {
        if (companyList != null) {
            // An unfollow removes the first row whose id matches the event's company, and the loop
            // stops right after removing so the iteration does not continue over the changed list.
            // A follow inserts the event's company at the top without checking for duplicates.
            if (!event.isCollect()) {
                // 取消关注
                for (CompanyInfo info : companyList) {
                    if (info.getId().equals(event.getInfo().getId())) {
                        companyList.remove(info);
                        break;
                    }
                }
            } else {
                //添加关注
                companyList.add(0, event.getInfo());
            }
            resetEmptyLinear();
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public String getTrackerName() {
        // Screen name reported to the tracker, which is active because isTracker returns true.
        return "关注的企业页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
