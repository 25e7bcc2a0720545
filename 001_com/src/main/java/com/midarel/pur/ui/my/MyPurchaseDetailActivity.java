/*
 * Shows one purchase request belonging to the signed-in user and offers the owner's actions on it.
 * initData reads the purchase id from the intent and initBaseUI binds the views, shows the loading
 * overlay and requests the detail; responseListener then fills the text views, the property list
 * and the image/video pager. The "more" button opens a popup whose visible actions depend on the
 * publish-state string. Delete, republish and mark-found call PurchaseManager and post EventBus
 * events carrying the purchase id. Share first fetches share text from AppShareManager and then
 * opens a ShareHelper, and lifecycle and back presses go to the ImageAndVideoManager once it
 * exists.
 */
package com.midarel.pur.ui.my;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cn.elvilix.module.base.pur.PurDetailAdapter;
import com.cn.elvilix.module.base.vp.BigImageAndVideoVp;
import com.cn.elvilix.module.base.vp.ImageAndVideoManager;
import com.cn.elvilix.module.base.vp.SmallImageAndVideoVp;
import com.cn.elvilix.module.base.widget.PurchaseOrderTextView;
import com.midarel.eventbus.event.pur.DeletePurchaseEvent;
import com.midarel.eventbus.event.pur.FoundPurchaseEvent;
import com.midarel.eventbus.event.pur.RepubPurchaseEvent;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.model.base.VideoInfo;
import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.ListViewForScrollView;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.purchase.PurchaseManager;
import com.midarel.manager.share.AppShareManager;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.model.purchase.PurDetailPropInfo;
import com.midarel.model.share.AppShareInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.work.space.R;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * initData must run before initBaseUI, because initBaseUI uses purchaseManager, loginManager and
 * purchaseId to send the first request.
 */
public class MyPurchaseDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Read from the "tradeInfoId" extra; the edit, delete, republish and found calls all reuse it.
     */
    private String purchaseId;
    /**
     * Stays null until the first successful load, so popup and share code checks it before use.
     */
    private NewPurchaseInfo purchaseInfo;
    private PurchaseOrderTextView purchaseContent;
    private TextView refuseTv;
    private TextView purchaseNum;
    private TextView purchasePubDate;
    private TextView purchaseStateTv;
    private TextView contactTv;
    private TextView compNameTv;
    private TextView mobileTv;
    private ImageView findIv;
    private ImageView moreBtn;
    /**
     * A new PopupWindow is built on every "more" click; the action callbacks dismiss whichever one
     * is current.
     */
    private PopupWindow popupWindow;
    private VideoInfo videoInfo;
    private PurchaseManager purchaseManager;
    private LoginManager loginManager;
    private ShareHelper shareHelper;
    private View statusView;
    /**
     * Null until initList runs after a successful load, so each lifecycle forward checks it first.
     */
    private ImageAndVideoManager imageAndVideoManager;
    private SmallImageAndVideoVp smallImageAndVideoVp;
    private BigImageAndVideoVp bigImageAndVideoVp;
    private ListViewForScrollView gridview;
    private PurDetailAdapter purDetailAdapter;
    private ArrayList<PurDetailPropInfo> infos;
    private ImageView back;
    private QfcLoadView loadView;
    /**
     * Holds the images of the latest load; it is cleared and refilled on every success.
     */
    private ArrayList<ImageInfo> images;
    /**
     * The first request and every retry from the error view both use this one listener.
     */
    private ServerResponseListener<NewPurchaseInfo> responseListener = new ServerResponseListener<NewPurchaseInfo>() {
        @Override
        public void onSuccess(NewPurchaseInfo result) {
            // A null result still reaches loadView.restore below, which leaves the views empty but
            // removes the loading overlay.
            if (result != null) {
                purchaseInfo = result;
                if (purchaseInfo.getVideoView() != null && CommonUtils.isNotBlank(purchaseInfo.getVideoView().getVideoId())) {
                    videoInfo = purchaseInfo.getVideoView();
                }
                // The video may be null; ImageAndVideoManager receives whatever value is here when
                // initList runs.
                videoInfo = purchaseInfo.getVideoView();

                purchasePubDate.setText(purchaseInfo.getPublicTimeString());
                purchaseContent.init(purchaseInfo.getInfo(), false, purchaseInfo.isStarBuyer(), purchaseInfo.isTextile(), null);

                contactTv.setText(purchaseInfo.getContact());
                compNameTv.setText(purchaseInfo.getCompany());
                mobileTv.setText(purchaseInfo.getTradeTelphone());

                // The "done" badge appears only when isPurDone is true.
                if (purchaseInfo.isPurDone()) {
                    findIv.setVisibility(View.VISIBLE);
                } else {
                    findIv.setVisibility(View.GONE);
                }

                // A blank amount shows the literal "不限" instead of an empty field.
                if (CommonUtils.isNotBlank(purchaseInfo.getAmount())) {
                    purchaseNum.setText(purchaseInfo.getAmount());
                } else {
                    purchaseNum.setText("不限");
                }

                // This must follow the purchaseInfo assignment, because initPropInfoView reads
                // that field and returns early while it is null.
                initPropInfoView();
                purchaseStateTv.setText(purchaseInfo.getPurchasePubState());
                // The state is compared as a literal string. "审核驳回" turns the label red and shows
                // the audit info, parsed as HTML, in refuseTv. Any other state turns it grey and
                // leaves refuseTv at its layout visibility.
                if (purchaseInfo.getPurchasePubState().equals("审核驳回")) {
                    purchaseStateTv.setTextColor(Color.parseColor("#ff4747"));
                    refuseTv.setVisibility(View.VISIBLE);
                    refuseTv.setText(Html.fromHtml(purchaseInfo.getAuditInfo()));
                } else {
                    purchaseStateTv.setTextColor(Color.parseColor("#666666"));
                }
                // Clearing first means a retry that succeeds does not add the same images twice.
                images.clear();
                images.addAll(purchaseInfo.getImages());
                // Each successful load builds a fresh ImageAndVideoManager from the current
                // purchaseInfo and videoInfo.
                initList();
            }
            loadView.restore();
        }

        @Override
        public void onFailed(String code, String failedInfo) {
            // A server-side failure closes the screen, while onError keeps it open with the error
            // view, whose refresh sends the request again.
            ToastUtil.showToast("获取采购详情失败");
            finish();
        }

        @Override
        public void onError() {
            loadView.showError();
        }
    };

    @Override
    public int getActivityLayout() {
        return R.layout.ws_pur_activity_my_detail;
    }

    @Override
    public void initData() {
        purchaseManager = PurchaseManager.getInstance();
        loginManager = LoginManager.getInstance();
        images = new ArrayList<>();
        // The same "tradeInfoId" key is passed on when the edit screen is opened from the popup.
        purchaseId = getIntent().getExtras().getString("tradeInfoId");
    }

    @Override
    public void initBaseUI() {
        gridview=findViewById(R.id.gridview);

        // The spacer at the top is made exactly as tall as the system status bar, so the content
        // starts below it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        statusView = findViewById(R.id.v_status);
        statusView.setLayoutParams(params);

        smallImageAndVideoVp = findViewById(R.id.svp);
        bigImageAndVideoVp = findViewById(R.id.bvp);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        moreBtn = findViewById(R.id.more_btn);
        moreBtn.setOnClickListener(this);
        purchaseContent = findViewById(R.id.tv_pur_content);
        refuseTv = findViewById(R.id.refuse_reason);
        purchaseNum = findViewById(R.id.tv_pur_num);
        purchasePubDate = findViewById(R.id.tv_pub_date);
        purchaseStateTv = findViewById(R.id.purchase_state);
        contactTv = findViewById(R.id.tv_contact);
        compNameTv = findViewById(R.id.tv_comp_name);
        mobileTv = findViewById(R.id.tv_mobile);
        findIv = findViewById(R.id.iv_status_done);
        FrameLayout mainLayout = findViewById(R.id.main_fl);
        loadView = new QfcLoadView(mainLayout);
        // Tapping the error view sends the same detail request with the same listener.
        loadView.setRefreshListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                purchaseManager.getMyPurchaseDetailNew(context, loginManager.getUser().getAccountId(), purchaseId, responseListener);
            }
        });
        // The overlay is shown before the request, and onSuccess removes it through restore.
        loadView.showLoading();
        purchaseManager.getMyPurchaseDetailNew(context, loginManager.getUser().getAccountId(), purchaseId, responseListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The manager is still null if the screen resumes before the detail has loaded.
        if(imageAndVideoManager!=null){
            imageAndVideoManager.onResume();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.more_btn) {
            showPopWindow(v);
        } else if (id == R.id.back) {
            finish();
        }
    }

    /**
     * Rebuilds the property list from purchaseInfo as label/value rows. A new list and a new
     * adapter are made on each call, so repeated loads replace the rows instead of adding to them.
     */
    private void initPropInfoView() {
        if (purchaseInfo == null) {
            return;
        }
        infos = new ArrayList<>();
        purDetailAdapter = new PurDetailAdapter(infos, context);
        gridview.setAdapter(purDetailAdapter);

        PurDetailPropInfo onePropInfo = null;
        //现货
        if (!TextUtils.isEmpty(purchaseInfo.getNeedServices()) && "4".equals(purchaseInfo.getNeedServices())) {
            onePropInfo = new PurDetailPropInfo("是否现货", "是");
        } else {
            onePropInfo = new PurDetailPropInfo("是否现货", "否");
        }
        infos.add(onePropInfo);
        //克重
        if (!TextUtils.isEmpty(purchaseInfo.getWeight())) {
            onePropInfo = new PurDetailPropInfo("克重", purchaseInfo.getWeight());
            infos.add(onePropInfo);
        }
        //成份
        if (!TextUtils.isEmpty(purchaseInfo.getComposition())) {
            onePropInfo = new PurDetailPropInfo("成份", purchaseInfo.getComposition());
            infos.add(onePropInfo);
        }
        //颜色
        if (!TextUtils.isEmpty(purchaseInfo.getColor())) {
            onePropInfo = new PurDetailPropInfo("颜色", purchaseInfo.getColor());
            infos.add(onePropInfo);
        }
        //门幅
        if (!TextUtils.isEmpty(purchaseInfo.getWidth())) {
            onePropInfo = new PurDetailPropInfo("门幅", purchaseInfo.getWidth());
            infos.add(onePropInfo);
        }
        //织造方式
        if (!TextUtils.isEmpty(purchaseInfo.getWeavingMethod())) {
            // Only the codes "0", "1" and "2" map to a label; any other non-empty code adds no
            // row.
            String weaving = purchaseInfo.getWeavingMethod();
            if ("0".equals(weaving)) {
                onePropInfo = new PurDetailPropInfo("织造方式", "梭织");
                infos.add(onePropInfo);
            } else if ("1".equals(weaving)) {
                onePropInfo = new PurDetailPropInfo("织造方式", "针织");
                infos.add(onePropInfo);
            } else if ("2".equals(weaving)) {
                onePropInfo = new PurDetailPropInfo("织造方式", "无纺布");
                infos.add(onePropInfo);
            }
        }
          //有效期
        if (!TextUtils.isEmpty(purchaseInfo.getValidDate())) {
            // The value is read as hours and shown as whole days by integer division. For example,
            // "72" gives 3天, "50" gives 2天, and "23" adds no row because it is under 24.
            try{
                String validDate=purchaseInfo.getValidDate();
                int hours= Integer.parseInt(validDate);
                if(hours>=24){
                    onePropInfo = new PurDetailPropInfo("有效期", hours/24 + "天");
                    infos.add(onePropInfo);
                }
            }catch(Exception e){
                // non-numeric validity is not shown
            }
        }
        // Rows are added after setAdapter, so the adapter has to be notified before the list shows
        // them.
        purDetailAdapter.notifyDataSetChanged();

    }

    /**
     * Collects the origin URL of every image and hands it, together with videoInfo, to a new
     * ImageAndVideoManager. If purchaseInfo or its images are null, the list passed on is empty.
     */
    private void initList() {
        ArrayList<String> urls = new ArrayList<>();
        if (purchaseInfo != null && purchaseInfo.getImages() != null) {
            for (ImageInfo info : purchaseInfo.getImages()) {
                urls.add(info.getOrigin());
            }
        }
        imageAndVideoManager = new ImageAndVideoManager(smallImageAndVideoVp, bigImageAndVideoVp, urls, videoInfo);
        imageAndVideoManager.initViewData();
    }

    /**
     * Inflates the action menu and sets which buttons show for each state. "审核驳回" and "审核中" show
     * edit and delete. "求购中" shows edit, delete, republish, found and share. "已找到" shows delete,
     * re-find and share. Any other state, or a null purchaseInfo, keeps the visibilities set in
     * the layout.
     */
    private void showPopWindow(View view) {
        View popupView = LayoutInflater.from(context).inflate(R.layout.ws_pur_pw_detail, null);
        TextView editBtn = (TextView) popupView.findViewById(R.id.edit_btn);
        TextView delBtn = popupView.findViewById(R.id.del_btn);
        TextView repubBtn = popupView.findViewById(R.id.repub_btn);
        TextView reFindBtn = popupView.findViewById(R.id.refind_btn);
        TextView findBtn = popupView.findViewById(R.id.find_btn);
        TextView shareTv = popupView.findViewById(R.id.tv_share);
        
        if (purchaseInfo != null && purchaseInfo.getPurchasePubState().equals("审核驳回")) {
            editBtn.setVisibility(View.VISIBLE);
            delBtn.setVisibility(View.VISIBLE);
            repubBtn.setVisibility(View.GONE);
            reFindBtn.setVisibility(View.GONE);
            findBtn.setVisibility(View.GONE);
            shareTv.setVisibility(View.GONE);
        } else if (purchaseInfo != null && purchaseInfo.getPurchasePubState().equals("审核中")) {
            editBtn.setVisibility(View.VISIBLE);
            delBtn.setVisibility(View.VISIBLE);
            repubBtn.setVisibility(View.GONE);
            reFindBtn.setVisibility(View.GONE);
            findBtn.setVisibility(View.GONE);
            shareTv.setVisibility(View.GONE);
        } else if (purchaseInfo != null && purchaseInfo.getPurchasePubState().equals("求购中")) {
            editBtn.setVisibility(View.VISIBLE);
            delBtn.setVisibility(View.VISIBLE);
            repubBtn.setVisibility(View.VISIBLE);
            reFindBtn.setVisibility(View.GONE);
            findBtn.setVisibility(View.VISIBLE);
            shareTv.setVisibility(View.VISIBLE);
        } else if (purchaseInfo != null && purchaseInfo.getPurchasePubState().equals("已找到")) {
            editBtn.setVisibility(View.GONE);
            delBtn.setVisibility(View.VISIBLE);
            repubBtn.setVisibility(View.GONE);
            reFindBtn.setVisibility(View.VISIBLE);
            findBtn.setVisibility(View.GONE);
            shareTv.setVisibility(View.VISIBLE);
        }
        shareTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
            }
        });
        // Opens the edit route with isFrom "PurchaseDetail". This screen stays open behind it.
        editBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("tradeInfoId", purchaseId);
                bundle.putString("isFrom", "PurchaseDetail");
                ARouterHelper.build("/activity_workSpace/pub_edit").with(bundle).navigation();

                popupWindow.dismiss();
            }
        });

        // Only a true result shows the success toast, posts DeletePurchaseEvent and closes the
        // screen. A false result just dismisses the popup, and every callback dismisses it.
        delBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PurchaseManager.getInstance().deletePurchaseInfo(context, purchaseId, LoginManager.getInstance().getUser().getAccountId(), new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        if (result) {
                            ToastUtil.showToast("采购删除成功!");
                            EventBus.getDefault().post(new DeletePurchaseEvent(purchaseId));
                            finish();
                        }
                        popupWindow.dismiss();
                    }

                    @Override
                    public void onFailed(String code, String failedInfo) {
                        ToastUtil.showToast("采购删除失败!");
                        popupWindow.dismiss();
                    }

                    @Override
                    public void onError() {
                        popupWindow.dismiss();
                    }
                });
            }
        });
        // A successful republish changes only the shown date to "刚刚" and posts RepubPurchaseEvent;
        // the detail is not reloaded.
        repubBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PurchaseManager.getInstance().purchaseRepub(context, LoginManager.getInstance().getUser().getAccountId(), purchaseId, new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        if (result) {
                            EventBus.getDefault().post(new RepubPurchaseEvent(purchaseId));
                            purchasePubDate.setText("刚刚");
                        }
                        popupWindow.dismiss();
                    }

                    @Override
                    public void onFailed(String code, String failedInfo) {
                        ToastUtil.showToast(context, failedInfo);
                        popupWindow.dismiss();
                    }

                    @Override
                    public void onError() {
                        popupWindow.dismiss();
                    }
                });
            }
        });
        // Opens the same edit route, this time with isNew "rePub" and the purchase id, then closes
        // this screen.
        reFindBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("isNew", "rePub");
                bundle.putString("tradeInfoId", purchaseId);
                ARouterHelper.build("/activity_workSpace/pub_edit").with(bundle).navigation();
                finish();
                popupWindow.dismiss();
            }
        });

        // onSuccess does not look at the Boolean result. It posts FoundPurchaseEvent and sets the
        // state label to "已找到", but purchaseInfo keeps its old state, so the next popup is still
        // built from the earlier state string.
        findBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PurchaseManager.getInstance().setPurchaseFind(context, purchaseId, new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        EventBus.getDefault().post(new FoundPurchaseEvent(purchaseId));
                        purchaseStateTv.setText("已找到");
                        popupWindow.dismiss();
                    }

                    @Override
                    public void onFailed(String code, String failedInfo) {
                        popupWindow.dismiss();
                    }

                    @Override
                    public void onError() {
                        popupWindow.dismiss();
                    }
                });
            }
        });


        // The final true makes the popup focusable. Together with the background drawable and
        // outside-touchable, a tap outside the popup dismisses it.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getDrawable());
        popupWindow.setOutsideTouchable(true);
        // Returning false lets every touch go on to the popup's own handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return false;
            }
        });
        // Both offsets start from minus the anchor width. For example, a 40px-wide button at
        // density 2 gives x = -40 + 32 = -8 and y = -40 + 92 = 52.
        popupWindow.showAsDropDown(view, -view.getWidth() + CommonUtils.dip2px(context, 16), -view.getWidth() + CommonUtils.dip2px(context, 46));
    }

    /**
     * Returns a fully transparent oval, so the popup has a background object without drawing
     * anything visible.
     */
    private Drawable getDrawable() {
        ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
        drawable.getPaint().setColor(getResources().getColor(android.R.color.transparent));
        return drawable;
    }

    /**
     * Asks AppShareManager for share text under the key "buy_desc" and the purchase id. Nothing
     * happens on a null result, a failure or an error.
     */
    private void showShareDialog() {
        if(purchaseInfo==null){
            return;
        }
        AppShareManager.getInstance().getAppShareInfo(context, "buy_desc", purchaseInfo.getId(), new ServerResponseListener<AppShareInfo>() {
            @Override
            public void onSuccess(AppShareInfo result) {
                if (result == null) {
                    return;
                }
                // The share link is built from the purchase id plus the share and app codes that
                // NetConstManager supplies.
                String url = "https://m.buyer-portal.example"+ "/buyoffer/detail-qfc-"+purchaseInfo.getId()+".html" + "?f=" + NetConstManager.getNetConst().getShareRs() + "&fc=" + NetConstManager.getNetConst().getAppRs();

                // Stored in a field so that onActivityResult knows a share dialog was opened and
                // forwards results.
                shareHelper = new ShareHelper(context, result.getShareTitle(), result.getShareContent(), result.getShareLogo(), url, "采购详情分享");
                shareHelper.showShareDialog();
            }

            @Override
            public void onFailed(String code, String failedInfo) {

            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Results reach UMShareAPI only after a share dialog has been created on this screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (shareHelper != null) {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (imageAndVideoManager != null) {
            imageAndVideoManager.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (imageAndVideoManager != null) {
            imageAndVideoManager.onDestroy();
        }
    }

    /**
     * If the manager reports that it handled the back press, the activity stays open.
     */
    @Override
    public void onBackPressed() {
        if (null != imageAndVideoManager && imageAndVideoManager.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * The name under which this screen is reported, with isTracker turning that reporting on.
     */
    @Override
    public String getTrackerName() {
        return "采购审核详情页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
