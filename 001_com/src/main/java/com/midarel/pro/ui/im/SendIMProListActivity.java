/*
 * Lets the user pick one or more of their own products from a paged list and returns the picks to
 * the calling activity. initData builds the list, the adapter and the first page. initUI wires the
 * list and starts loading, and each reply is converted from MyProListInfo to NimSelectProInfo and
 * merged in. The adapter's select callback and each reply both call checkBtnState, which enables
 * the confirm button only while some row is selected. Pressing the button gathers the selected
 * rows into a parcelable list under "proList" and finishes with RESULT_OK.
 */
package com.midarel.pro.ui.im;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.im.NimProInfo;
import com.midarel.model.im.NimSelectProInfo;
import com.midarel.model.product.my.MyProListInfo;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ProActivityImProListBinding;
import com.midarel.pro.ui.adapter.IMProListAdapter;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;

/**
 * 描述：选择IM的产品
 */
public class SendIMProListActivity extends SimpleTitleViewBindingActivity<ProActivityImProListBinding> {
    private QfcLoadView loadView;
    /**
     * Paging state: pull-up raises its current page before a request, and a failed request lowers
     * it again.
     */
    private MspPage publishProPage;
    private ArrayList<NimSelectProInfo> publishProList;
    private IMProListAdapter myProListAdapter;
    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "添加产品");
    }

    @Override
    public void initData() {
        publishProPage = new MspPage();
        publishProList = new ArrayList<NimSelectProInfo>();
        myProListAdapter = new IMProListAdapter(context, publishProList);
        // Each selection change in the adapter decides again whether the confirm button may be
        // used.
        myProListAdapter.setListener(new IMProListAdapter.OnSelectListener() {
            @Override
            public void onSelect() {
                checkBtnState();
            }
        });
    }
    private void getPublishProList() {
        // Lists the logged-in account's products through ProductManager; the fixed string and
        // boolean arguments are passed exactly as shown, and the shared publishProPage selects the
        // page.
        ProductManager.getInstance().searchMyProductList(context, LoginManager.getInstance().getUser().getAccountId(), "", "", "1", "1", "", "", "", "", false, publishProPage, new MspServerResponseListener<ArrayList<MyProListInfo>>() {
            @Override
            public void onSuccess(ArrayList<MyProListInfo> object, MspPage page) {
                if (object != null) {
                    // Page 0 replaces the rows, and later pages append to them.
                    if (publishProPage.getCurrentPage() == 0) {
                        publishProList.clear();
                    }
                    // Each product is converted into a new, unselected NimSelectProInfo before it
                    // is added.
                    for (MyProListInfo info : object) {
                        if (transProToNimPro(info) != null) {
                            publishProList.add(transProToNimPro(info));
                        }
                    }
                    publishProPage = page;
                    myProListAdapter.notifyDataSetChanged();
                    checkBtnState();
                }
                // Runs even when the body is null, so the refresh always ends and the empty view
                // matches the list.
                resetEmptyLinear();
            }

            @Override
            public void onFailed(String code, String description) {
                Toast.makeText(context, description, Toast.LENGTH_SHORT).show();
                // Undoes the increment made by the pull-up that sent this request, so the next
                // pull asks for the same page again. For example, a failed request for page 3
                // leaves the page at 2. Page 0 is never taken below zero.
                if (publishProPage.getCurrentPage() > 0) {
                    publishProPage.setCurrentPage(publishProPage.getCurrentPage() - 1);
                }
                checkBtnState();
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                if (publishProPage.getCurrentPage() > 0) {
                    publishProPage.setCurrentPage(publishProPage.getCurrentPage() - 1);
                }
                checkBtnState();
                resetEmptyLinear();
            }
        });
    }

    private void resetEmptyLinear() {
        FinishRefresh finishRefresh = new FinishRefresh(binding.lv, new DataResponseListener() {
            @Override
            public void response(Object object) {
                // With no next page, pulling is switched off entirely; otherwise only pull-up for
                // more stays available.
                if (!publishProPage.isHasNext()) {
                    binding.lv.setMode(PullToRefreshBase.Mode.DISABLED);
                } else {
                    binding.lv.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                }
            }
        });
        finishRefresh.execute();
        if (publishProList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }

    /**
     * Copies id, name, price and unit. When an image exists, its middle image URL is used both as
     * the big image and as the image URL. The result always starts unselected and is never null.
     */
    private NimSelectProInfo transProToNimPro(MyProListInfo proInfo) {
        NimSelectProInfo nimProInfo = new NimSelectProInfo();
        if (proInfo.getProductImage() != null) {
            NimProInfo.ImageInfo imageInfo = new NimProInfo.ImageInfo();
            imageInfo.setBig(proInfo.getProductImage().getMiddleImageUrl());
            nimProInfo.setImg(imageInfo);
            nimProInfo.setImgUrl(imageInfo.getBig());
        }
        nimProInfo.setPrice(proInfo.getPrice());
        nimProInfo.setProductId(proInfo.getId());
        nimProInfo.setProductName(proInfo.getProductName());
        nimProInfo.setUnit(proInfo.getProductUnit());
        nimProInfo.setSelect(false);
        return nimProInfo;
    }

    /**
     * Scans for a selected row and stops at the first one found. With one, the button takes the
     * theme color and is enabled; with none, it turns gray and is disabled, so an empty list also
     * disables it.
     */
    private void checkBtnState() {
        boolean hasSelect = false;
        for (NimSelectProInfo item : publishProList) {
            if (item.isSelect()) {
                hasSelect = true;
                break;
            }
        }
        if (hasSelect) {
            binding.btnOpen.setBackgroundColor(ContextCompat.getColor(this, R.color.theme_color_btn_bg));
            binding.btnOpen.setEnabled(true);
        } else {
            binding.btnOpen.setBackgroundColor(Color.parseColor("#adadad"));
            binding.btnOpen.setEnabled(false);
        }
    }

    @Override
    public void initUI() {
        loadView = new QfcLoadView(binding.lv);
        binding.lv.setAdapter(myProListAdapter);
        // Starts in pull-up-only mode; resetEmptyLinear changes the mode after each reply.
        binding.lv.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        binding.lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getPublishProList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Moves to the next page before fetching; the failure handlers undo this step.
                publishProPage.setCurrentPage(publishProPage.getCurrentPage() + 1);
                getPublishProList();
            }
        });
        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The tapped position is shifted down by one before it indexes publishProList.
                bundle.putString("id", publishProList.get(position-1).getProductId());
                ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
            }
        });
        loadView.showLoading();
        binding.btnOpen.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Only rows still marked as selected are returned; the calling activity reads them
                // from the result extras under "proList".
                ArrayList<NimSelectProInfo> selectList = new ArrayList<>();
                for (NimSelectProInfo item : publishProList) {
                    if (item.isSelect()) {
                        selectList.add(item);
                    }
                }
                Intent result = new Intent();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("proList", selectList);
                result.putExtras(bundle);
                setResult(Activity.RESULT_OK, result);
                finish();
            }
        });
        getPublishProList();
    }

    @Override
    public String getTrackerName() {
        return "直播间橱窗商品添加页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
