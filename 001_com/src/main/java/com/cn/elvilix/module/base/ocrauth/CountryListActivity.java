/*
 * Screen that loads all regions into a list with pull-to-refresh turned off, and marks the region
 * whose id arrived in the regionId extra. Tapping a row posts a CountrySelectEvent with that
 * country on the default EventBus and closes the screen, so the caller receives the choice through
 * the bus. The code relies on initData running before initUI, because initUI binds the adapter and
 * list that initData creates. The lifecycle overrides only wrap the superclass calls in
 * page-tracing calls.
 */
package com.cn.elvilix.module.base.ocrauth;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import com.efs.sdk.launch.LaunchManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.databinding.ActivityBindOnlyListBinding;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.region.RegionDataManager;
import com.midarel.model.main.CountryInfo;
import com.midarel.util.common.StringUtil;
import com.umeng.pagesdk.PageManger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CountryListActivity extends SimpleTitleViewBindingActivity<ActivityBindOnlyListBinding> {
    private CountryListAdapter adapter;
    /**
     * Backing list shared with the adapter. Rows are added to it in onSuccess, and the adapter is
     * then notified.
     */
    private ArrayList<CountryInfo> list;
    private QfcLoadView loadView;
    /**
     * Becomes null when the intent lacks the regionId extra, since getStringExtra returns null in
     * that case.
     */
    private String selectRegionId = "";

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "国籍列表");
    }

    @Override
    public void initData() {
        this.list = new ArrayList<CountryInfo>();
        this.adapter = new CountryListAdapter(this.context, this.list);

        if (getIntent() != null) {
            selectRegionId = this.getIntent().getStringExtra("regionId");
        }
    }

    @Override
    public void initUI() {
        this.loadView = new QfcLoadView(binding.list);
        binding.list.setAdapter(this.adapter);
        binding.list.setMode(PullToRefreshBase.Mode.DISABLED);
        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // One is subtracted from the clicked position before indexing, so position 1 maps
                // to the first country and position 0 would index -1.
                EventBus.getDefault().post(new CountrySelectEvent((CountryInfo) CountryListActivity.this.list.get(position - 1)));
                CountryListActivity.this.finish();
            }
        });

        // The loading view stays up until the region request calls back with success, failure or
        // error.
        loadView.showLoading();
        RegionDataManager.getInstance().getAllRegion(new ServerResponseListener<List<CountryInfo>>() {
            @Override
            public void onSuccess(List<CountryInfo> countryInfos) {
                loadView.restore();
                // Results are appended rather than replacing anything; the list is still empty
                // here because this is the only load.
                list.addAll(countryInfos);
                // With no preselected id, the rows are shown without setting a selection position.
                if (StringUtil.isBlank(selectRegionId)) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                // Stays -1 when no region id matches, and the adapter then gets -1. For example,
                // an id matching the third entry gives 2.
                int selectIndex = -1;
                for (int i = 0; i < list.size(); i++) {
                    CountryInfo info = list.get(i);
                    if (selectRegionId.equals(info.getRegionId())) {
                        selectIndex = i;
                        break;
                    }
                }
                adapter.setSelectPosition(selectIndex);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(@NonNull String code, String message) {
                loadView.showEmpty();
            }

            @Override
            public void onError() {
                loadView.showEmpty();
            }
        });
    }


    /**
     * Payload of the EventBus post. countryInfo is the list element for the tapped row.
     */
    public static class CountrySelectEvent {
        public CountryInfo countryInfo;

        public CountrySelectEvent(CountryInfo countryInfo) {
            this.countryInfo = countryInfo;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tracing calls bracket super.onCreate so the measured span covers the base class
        // setup.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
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
