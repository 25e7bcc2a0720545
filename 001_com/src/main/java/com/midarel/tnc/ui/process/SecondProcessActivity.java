/*
 * Shows a screen with two horizontal category rows above a paged pull-to-refresh list of
 * companies, filtered by the chosen category, region and business mode. The first-level categories
 * load first; the entry matching the incoming cateCode is highlighted and supplies cateName, and
 * only then does the first company search run. Tapping either category row, picking an address or
 * business mode in an overlay fragment, or pulling the list all call searchCompany, which reads
 * the shared filter fields (cateId, cateName, region codes, currentBusName) and the paging cursor
 * currentPage. resetEmptyLinear closes every search and load failure by ending the refresh,
 * enabling or disabling pull-up from the page's hasNext flag, and toggling the empty view.
 * Favorite events from elsewhere update the follow flag of the matching listed company.
 */
package com.midarel.tnc.ui.process;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.elvilix.R;
import com.lanmelia.tnc.ui.search.AddressFragment;
import com.lanmelia.tnc.ui.search.AllBusinessCodeFragment;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.eventbus.events.FavCompanyEvent;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.CancelListener;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.address.AddressSheetDialog;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.process.FindProcessManager;
import com.midarel.model.adv.CompAdvertiseInfo;
import com.midarel.model.adv.YellowPageAdvertiseInfo;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.process.CateListInfo;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SecondProcessActivity extends SimpleTitleActivity {

    private RecyclerView rv1;
    private RecyclerView rv2;
    private String cateCode;
    private String cateId;
    private CateFirstAdapter adapter1;
    private CateSecondAdapter adapter2;
    /**
     * Starts at the same code used for the first-level request and is replaced by the tapped
     * first-level entry's code; getProcess uses it to fetch that entry's second-level categories.
     */
    private String parentCateCode = "HY001";
    /**
     * Backing lists for the two category rows; they are filled in place and followed by
     * notifyDataSetChanged, never reassigned, since the adapters were built with these instances.
     */
    private final List<CateListInfo> infos = new ArrayList<>();
    private final List<CateListInfo> secondInfos = new ArrayList<>();
    private TextView addressName;
    private String currentProvinceCode;
    private String currentCityCode;
    private FragmentManager fm;
    private LinearLayout busiLinear;
    private AddressFragment addressFragment;
    private AllBusinessCodeFragment busiFragment;
    private LinearLayout linear;
    /**
     * Passed back into the business-mode fragment so it can show the current choice;
     * currentBusName is the value the search actually sends.
     */
    private String businessName = "";
    private String currentBusName = "";
    private YellowPageSearchCompanyAdapter adapter;
    private ArrayList<CompanyInfo> compList;
    private LinearLayout emptyLinear;
    /**
     * Paging cursor for the company search: a fresh page on every first-page search, replaced by
     * the server's page on success, and read by resetEmptyLinear for hasNext.
     */
    private MspPage currentPage;
    private PullToRefreshListView listView;
    private QfcLoadView loadView;
    private String currentBusCode = null;
    private String cateName = "";
    private String currentProvinceName;
    private String currentCityName;

    @Override
    public void initTitle() {
        setMiddleView(true, "面料加工厂");
        setLeftBackView(true);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.toolbar_search_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The search action only opens the shared search-result route with position 1 in its
        // bundle; the menu item is still passed to super afterwards.
        if (item.getItemId() == R.id.action_search) {
            Bundle bundle = new Bundle();
            bundle.putInt("position", 1);
            ARouterHelper.build("/activity_main_common/search_result").with(bundle).navigation();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initUI() {
        rv1 = findViewById(R.id.rv1);
        rv2 = findViewById(R.id.rv2);
        addressName = findViewById(R.id.address_name);
        //一级
        adapter1 = new CateFirstAdapter(context, infos);
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rv1.setLayoutManager(manager);
        rv1.setAdapter(adapter1);
        //二级
        adapter2 = new CateSecondAdapter(context, secondInfos);
        LinearLayoutManager manager1 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rv2.setLayoutManager(manager1);
        rv2.setAdapter(adapter2);

        // The first search is started inside this callback rather than directly, so cateName is
        // already taken from the matching category when the query runs; a failure still calls
        // resetEmptyLinear so the loading view does not stay up.
        FindProcessManager.getInstance().getProcess(context, "HY001", new ServerResponseListener<ArrayList<CateListInfo>>() {
            @Override
            public void onSuccess(ArrayList<CateListInfo> cateListInfos) {
                infos.addAll(cateListInfos);
                // Every entry whose code equals the incoming cateCode is marked chosen; for
                // example, if the second entry matches, it is highlighted and its name becomes
                // cateName.
                for (CateListInfo info : infos) {
                    if (cateCode.equals(info.getCateCode())) {
                        info.setChoose(true);
                        cateName = info.getCateName();
                    }
                }
                adapter1.notifyDataSetChanged();
                //初始化
                searchCompany(true, false);
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }

            @Override
            public void onFailed(String code, String msg) {
                resetEmptyLinear();
            }
        });
        // Clearing all flags before setting the tapped one keeps exactly one first-level entry
        // highlighted; the tapped entry then drives parentCateCode, cateId and cateName, the
        // second row is reloaded, and the list restarts at page one filtered by the first-level
        // id.
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            for (CateListInfo info : infos) {
                info.setChoose(false);
            }
            infos.get(position).setChoose(true);
            adapter1.notifyDataSetChanged();
            parentCateCode = infos.get(position).getCateCode();
            cateId = infos.get(position).getId();
            cateName = infos.get(position).getCateName();
            getProcess();
            searchCompany(true, false);
        });
        // A second-level tap narrows cateId and cateName to that entry without reloading any
        // category row, then restarts the search at page one.
        adapter2.setOnItemClickListener((adapter, view, position) -> {
            for (CateListInfo info : secondInfos) {
                info.setChoose(false);
            }
            secondInfos.get(position).setChoose(true);
            cateId = secondInfos.get(position).getId();
            cateName = secondInfos.get(position).getCateName();
            adapter2.notifyDataSetChanged();
            searchCompany(true, false);
        });
        // Fills the initial second-level row for the incoming cateCode; failures are ignored and
        // leave the row empty, and later reloads go through getProcess, which clears first.
        FindProcessManager.getInstance().getProcess(context, cateCode, new ServerResponseListener<ArrayList<CateListInfo>>() {
            @Override
            public void onSuccess(ArrayList<CateListInfo> cateListInfos) {
                secondInfos.addAll(cateListInfos);
                adapter2.notifyDataSetChanged();
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });

        linear = findViewById(R.id.address);
        busiLinear = findViewById(R.id.busi);
        // Both filter headers act as toggles whose selected state means their overlay panel is
        // open.
        linear.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(context);
            // A second tap closes the panel: popping the shared back-stack name inclusively
            // removes that entry and anything added above it.
            if (linear.isSelected()) {
                linear.setSelected(false);
                fm.popBackStack("CompanyNonePopFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                linear.setSelected(true);
                busiLinear.setSelected(false);
                // Popping before adding, and deselecting the other header, keeps at most one
                // filter panel open at a time.
                fm.popBackStack("CompanyNonePopFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                // Hands the current province and city names to the panel so it can show the
                // existing selection.
                Bundle builder = new Bundle();
                builder.putString("province", currentProvinceName);
                builder.putString("city", currentCityName);
                addressFragment = (AddressFragment) AddressFragment.newInstance(builder);
                addressFragment.setOnItemSelectListener(new AddressFragment.OnItemSelectListener() {
                    @Override
                    public void onSelect(String province, String city) {
                        currentProvinceName = province;
                        currentCityName = city;
                        linear.setSelected(false);
                        // The panel reports names, but the search sends codes, so both are
                        // translated through the static lookup maps of the address dialog.
                        currentProvinceCode = AddressSheetDialog.mProvinceIdMap.get(currentProvinceName);
                        currentCityCode = AddressSheetDialog.mCitisIdMap.get(currentCityName);
                        //按照城市超找
                        if (CommonUtils.isNotBlank(currentCityName)) {
                            addressName.setText(currentCityName);
                        } else if (CommonUtils.isNotBlank(currentProvinceName)) {
                            //按照省份查找
                            addressName.setText(currentProvinceName);
                        } else {
                            addressName.setText("全部");
                        }
                        searchCompany(true, false);
                    }
                });
                addressFragment.setCancelListener(new CancelListener() {
                    @Override
                    public void cancel() {
                        linear.setSelected(false);
                    }
                });
                // Both panels share the back-stack name "CompanyNonePopFragment", which is what
                // lets the single pop calls above close whichever one is open.
                FragmentMangerHelper.addFragmentNoAnim(getSupportFragmentManager(), R.id.fragment, addressFragment, "CompanyAddressFragment", "CompanyNonePopFragment");
            }

        });
        busiLinear.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(context);
            if (busiLinear.isSelected()) {
                busiLinear.setSelected(false);
                fm.popBackStack("CompanyNonePopFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                busiLinear.setSelected(true);
                linear.setSelected(false);
                fm.popBackStack("CompanyNonePopFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                Bundle builder = new Bundle();
                builder.putString("bussiness", businessName);
                busiFragment = (AllBusinessCodeFragment) AllBusinessCodeFragment.newInstance(builder);
                busiFragment.setOnItemSelectListener(new AllBusinessCodeFragment.OnBusiItemSelectListener() {
                    @Override
                    public void onSelect(String busName) {
                        busiLinear.setSelected(false);
                        businessName = busName;
                        currentBusCode = CompanyManager.getInstance().getCompanyBussinessModeCode(businessName);
                        currentBusName = businessName;
                        TextView busiName = findViewById(R.id.busi_name);
                        // A blank selection puts back the header's default label instead of
                        // showing an empty one.
                        if (CommonUtils.isBlank(currentBusName)) {
                            busiName.setText("经营模式");
                        } else {
                            busiName.setText(currentBusName);
                        }
                        searchCompany(true, false);
                    }
                });
                busiFragment.setCancelListener(new CancelListener() {
                    @Override
                    public void cancel() {
                        busiLinear.setSelected(false);
                    }
                });
                FragmentMangerHelper.addFragmentNoAnim(getSupportFragmentManager(), R.id.fragment, busiFragment, "AllBusinessCodeFragment", "CompanyNonePopFragment");
            }
        });
        initBottom();

    }

    /**
     * Finds the listed company with the event's id, sets its follow flag to "1" or "0" from
     * isCollect, redraws and stops at the first match; nothing happens before compList exists.
     */
    @Subscribe
    public void onEventMainThread(FavCompanyEvent event) {
        if (compList != null) {
            for (CompanyInfo companyInfo : compList) {
                if (companyInfo.getId().equals(event.getInfo().getId())) {
                    if (event.isCollect()) {
                        companyInfo.setFollow("1");
                    } else {
                        companyInfo.setFollow("0");
                    }
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    private void initBottom() {
        emptyLinear = findViewById(R.id.empty_view);
        // The adapter wraps compList, which searches fill and clear in place, so
        // notifyDataSetChanged is enough to show new results.
        adapter = new YellowPageSearchCompanyAdapter(context, cateName, compList);
        listView = findViewById(R.id.company_list);
        loadView = new QfcLoadView(listView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle = new Bundle();
                // Row positions here are one ahead of compList indexes, so position i maps to
                // element i - 1; for example, tapping position 1 opens compList[0].
                bundle.putString("id", compList.get(i - 1).getId());
                // Companies whose yellow flag is "1" open a web page built from the company id and
                // the current cateName; all others go to the native company detail route with the
                // id bundle.
                if (compList.get(i - 1).getFlagYellow().equals("1")) {
                    String path = "/webapp/yellow-company/compDetail.html?companyId=" + compList.get(i - 1).getId() + "&cateName=" + cateName;
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("entrans", path);
                    bundle1.putString("url", "https://m.textile-portal.example" + path);
                    bundle1.putString("title", compList.get(i - 1).getTitle());
                    CommonUtils.jumpTo(context, YellowPageADActivity.class, bundle1);
                } else {
                    ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
                }
            }
        });
        adapter.notifyDataSetChanged();
        // The loading state stays until the first search or a first-level load failure reaches
        // resetEmptyLinear.
        loadView.showLoading();
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        // Pull-down restarts from page one; pull-up requests the next page using currentPage as
        // returned by the last success.
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                searchCompany(true, false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                searchCompany(false, false);
            }
        });
    }

    /**
     * isFirst resets the cursor, and on success clears the list and scrolls to the top; otherwise
     * results are appended to what is shown. flag is passed through unchanged, and every call here
     * passes false; unused query slots are sent as empty strings.
     */
    private void searchCompany(boolean isFirst, boolean flag) {
        if (isFirst) {
            currentPage = new MspPage();
        }
        CompanyManager.getInstance().searchYellowPageList(context, "", currentCityCode, currentProvinceCode, currentBusName, cateId, cateName, "", "", "", currentPage, flag, new CompanyManager.YellowPageDataResponseListener() {
            @Override
            public void onSuccess(ArrayList<YellowPageAdvertiseInfo> yellowpages, ArrayList<CompAdvertiseInfo> companies, MspPage mspPage) {
                if (isFirst) {
                    ((ListView) listView.getRefreshableView()).smoothScrollToPosition(0);
                }
                if (compList != null) {
                    if (isFirst) compList.clear();
                    compList.addAll(companies);
                }
                // Storing the server's page lets the next pull-up continue from it and lets
                // resetEmptyLinear decide whether pull-up stays enabled.
                currentPage = mspPage;
                adapter.notifyDataSetChanged();
                resetEmptyLinear();
            }

            // Failures keep the rows already shown but still end the refresh and update the empty
            // view.
            @Override
            public void onFailed(String code, String msg) {
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }
        });
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_second_process;
    }

    @Override
    public void initData() {
        // The launching intent must carry extras with cateCode and cateId; cateId is the category
        // filter the first search uses before any tap.
        Bundle bundle = getIntent().getExtras();
        cateCode = bundle.getString("cateCode");
        cateId = bundle.getString("cateId");
        // The same manager that the panels are added to, so the back-stack pops in the header
        // handlers find the shared entry.
        fm = getSupportFragmentManager();
        compList = new ArrayList<>();
        currentPage = new MspPage();
        // Registration is paired with the unregister in onDestroy so events stop reaching a
        // destroyed screen.
        EventBusUtil.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * Clearing before adding makes a first-level change replace the second row instead of
     * appending; on failure the previous second-level entries stay visible.
     */
    private void getProcess() {
        FindProcessManager.getInstance().getProcess(context, parentCateCode, new ServerResponseListener<ArrayList<CateListInfo>>() {
            @Override
            public void onSuccess(ArrayList<CateListInfo> cateListInfos) {
                secondInfos.clear();
                secondInfos.addAll(cateListInfos);
                adapter2.notifyDataSetChanged();
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });

    }

    private void resetEmptyLinear() {
        // Ends the running pull, then sets the mode: with no next page only pull-down is allowed,
        // otherwise both directions.
        new FinishRefresh(listView, new DataResponseListener() {
            @Override
            public void response(Object info) {
                if (!currentPage.isHasNext()) {
                    listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    listView.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        }).execute();
        // An empty list after a first page, for example zero companies for the chosen filters,
        // shows the empty view; any rows restore the normal list.
        if (compList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }

}
