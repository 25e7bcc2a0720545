/*
 * Lists the products passed in as "noProductList" and removes a product when EditProTagActivity
 * reports, through NoTagRefreshEvent, that its tag was saved. The subscription is made in initData
 * and dropped in onDestroy. Once the last product is removed, the list is hidden and the empty
 * view is shown.
 */
package com.midarel.pro.ui.tag;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.model.product.my.MyProListInfo;
import com.midarel.pro.R;
import com.midarel.pro.ui.adapter.NoTagProListAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 未生成标签的产品
 */
public class NoTagProListActivity extends SimpleTitleActivity {

    private RecyclerView recycleView;
    private LinearLayout noLL;
    private TextView backTv;

    private NoTagProListAdapter adapter;
    /**
     * Replaced in initData by the intent's list. The event handler edits this list in place and
     * then notifies the adapter, so the adapter must hold this same object.
     */
    private List<MyProListInfo> proListInfos = new ArrayList<>();

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "未生成标签产品");
    }

    @Override
    public void initUI() {
        recycleView = (RecyclerView) findViewById(R.id.rv);
        noLL = (LinearLayout) findViewById(R.id.ll_no);
        backTv = (TextView) findViewById(R.id.tv_back);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new NoTagProListAdapter(context, proListInfos);
        recycleView.setAdapter(adapter);

        backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public int getActivityLayout() {
        return R.layout.pro_activity_no_tag_pro_list;
    }

    @Override
    public void initData() {
        proListInfos = getIntent().getExtras().getParcelableArrayList("noProductList");
        EventBusUtil.register(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * Removes every item whose product id equals the event's, e.g. ids [a, b, a] with event id a
     * leave [b]. equals is called on the event's id, so events must carry a proId.
     */
    @Subscribe
    public void onEventMainThread(NoTagRefreshEvent event) {//生成标签回来，删除此产品
        Iterator<MyProListInfo> iterator = proListInfos.iterator();
        while (iterator.hasNext()) {
            MyProListInfo item = iterator.next();
            if (event.getProId().equals(item.getProductId())) {
                iterator.remove();
            }
        }
        if (proListInfos.size() > 0) {
            adapter.notifyDataSetChanged();
        } else {
            recycleView.setVisibility(View.GONE);
            noLL.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Carries the id of the product whose tag was just saved.
     */
    public static class NoTagRefreshEvent {

        public String getProId() {
            return proId;
        }

        public void setProId(String proId) {
            this.proId = proId;
        }

        public String proId;
    }
}
