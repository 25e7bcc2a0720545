/*
 * Shows the result screen after publishing a purchase: an advertising banner for the purchase id,
 * a WeChat order-notice switch and, when showList is set, a grid of products found by keyword
 * search or by image recognition. initData reads the intent extras and registers for events.
 * initUI wires the clicks and starts the banner, notice-status and product requests. Image search
 * has two stages: searchProByPic uploads the picture and collects product ids, then searchProById
 * searches by those ids and fills the shared list behind the grid. The notice switch reads and
 * updates flagInfo, and a matching WxSubscribeSucEvent reopens this screen.
 */
package com.midarel.pur.ui.pub;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.cn.elvilix.module.base.adv.AdvertiseUtil;
import com.midarel.eventbus.event.WxSubscribeSucEvent;
import com.midarel.form.pro.ProductSearchForm;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.net.http.upload.JackDraroLioTask;
import com.midarel.lib.net.http.upload.model.UploadDraroLioPic;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.thrid.WxNoticeWindow;
import com.midarel.lib.ui.widget.banner.BaseBannerAdapter;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.manager.live.LiveManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.manager.thrid.WeChatManager;
import com.midarel.model.adv.AdvertiseInfo;
import com.midarel.model.product.ProductInfo;
import com.midarel.model.thrid.ReverseFlagInfo;
import com.midarel.pur.ui.pub.adapter.PurProGridAdapter;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.view.TncToolBar;
import com.midarel.uilib.view.widget.AlertDialog;
import com.midarel.work.space.R;
import com.midarel.work.space.databinding.PurActivityPurPubSucBinding;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurPubSucActivity extends SimpleTitleViewBindingActivity<PurActivityPurPubSucBinding> {

    private String keyword;
    private String imgPath;
    /**
     * Sent as the purchase id when loading the banner. The extras lookup replaces this empty
     * default, and gives null if the key is missing.
     */
    private String pruId = "";
    /**
     * Backs the grid adapter. Each search clears and refills this same instance, so
     * notifyDataSetChanged is enough to refresh the grid.
     */
    private ArrayList<ProductInfo> list;
    private PurProGridAdapter adapter;
    private ProductSearchForm form;
    private JackDraroLioTask task;
    /**
     * Holds the product ids from the last image recognition, which searchProById joins into the
     * form. It is created in the constructor, so it is never null.
     */
    private ArrayList<String> productIds;
    /**
     * Holds the latest notice status from the server. The click handler reads it, and the cancel
     * and enable callbacks update it in place.
     */
    private ReverseFlagInfo flagInfo;
    /**
     * Cached after the first successful WeChat lookup, so later clicks skip that lookup.
     */
    private String unionId = "";
    /**
     * Read from the extras and false when absent, which hides the grid and skips every product
     * search.
     */
    private boolean showList = false;

    public PurPubSucActivity() {
        productIds = new ArrayList<>();
    }

    @Override
    public void initTitle() {
        changeTopStyleGery();
        unifyTitleGrey();
        // The toolbar's only menu item closes the screen, so onMenuClick ignores the index.
        binding.myToolbar.addMenu("完成");
        binding.myToolbar.setTncToolBarOnClickLintener(new TncToolBar.TncToolBarOnClickLintener() {
            @Override
            public void onMenuClick(int index) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        adapter = new PurProGridAdapter(context, list);
        form = new ProductSearchForm();
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                keyword = getIntent().getExtras().getString("keyword");
                imgPath = getIntent().getExtras().getString("imgPath");
                pruId = getIntent().getExtras().getString("purId");
                showList = getIntent().getExtras().getBoolean("showList");
            }
        }
        // Only a keyword is put on the form. Without one, the search button below sees a blank
        // keyword and opens image search with imgPath instead.
        if (keyword != null) {
            form.setKeyword(keyword);
        }
        // Paired with the unregister in onDestroy. The WeChat subscription event handler depends
        // on this registration.
        EventBusUtil.register(this);
    }

    @Override
    public void initUI() {
        binding.gdPro.setAdapter(adapter);
        binding.gdPro.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle = new Bundle();
                // Position i indexes the same list the adapter was built on.
                bundle.putString("id", list.get(i).getId());
                ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
            }
        });
        binding.tvNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonUtils.isNotBlank(form.getKeyword())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("keyword", form.getKeyword());
                    // The two app types use different result routes and different extras: position
                    // 0 for one, firstFragment 1 for the other.
                    if ("TNC".equals(NetConstManager.getNetConst().getAppType())) {
                        bundle.putInt("position", 0);
                        ARouterHelper.build("/activity_main_common/main_search_result").with(bundle).navigation();
                    } else {
                        bundle.putInt("firstFragment", 1);
                        ARouterHelper.build("/activity_main/search_result").with(bundle).navigation();
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("imagePath", imgPath);
                    ARouterHelper.build("/activity_search/product").with(bundle).navigation();
                }
            }
        });
        checkIsReverseNotice();
        getAdv();

        // Both views are shown or hidden together, following showList.
        binding.gdPro.setVisibility(showList ? View.VISIBLE : View.GONE);
        binding.llGd.setVisibility(!showList ? View.GONE : View.VISIBLE);
        // Products are loaded only when the list is visible.
        if (showList) {
            getList();
        }
    }

    private void getAdv() {
        FindClothManager.getInstance().getAdv(context, pruId, new ServerResponseListener<ArrayList<AdvertiseInfo>>() {
            @Override
            public void onSuccess(ArrayList<AdvertiseInfo> data) {

                // A missing or empty ad list hides the banner, as a failure does. onError leaves
                // the banner as it is.
                if (data == null || data.isEmpty()) {
                    binding.bl.setVisibility(View.GONE);
                    return;
                }
                BaseBannerAdapter bannerAdapter = new BaseBannerAdapter<AdvertiseInfo>(context, data) {
                    @Override
                    protected void onImgClick(AdvertiseInfo d, int i) {
                        AdvertiseUtil.jumpToAdvertiseLink(context, d);
                    }
                };
                binding.bl.setAdapter(bannerAdapter);
                binding.bl.setShowIndicator(false);
                binding.bl.setAutoPlaying(true);
                binding.bl.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                binding.bl.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
            }
        });
    }

    private void getList() {
        // The keyword takes precedence. When both keyword and imgPath are present, only the
        // keyword search runs.
        if (CommonUtils.isNotBlank(keyword)) {
            MspPage mspPage = new MspPage();
            // Only one page of 10 results is fetched, and this screen does no further paging.
            mspPage.setPageSize(10);
            ProductManager.getInstance().searchProduct(context, this.form, mspPage, true, new MspServerResponseListener<ArrayList<ProductInfo>>() {
                @Override
                public void onSuccess(ArrayList<ProductInfo> productInfos, MspPage mspPage) {
                    // A null result leaves the grid untouched. A non-null result, even an empty
                    // one, replaces its contents.
                    if (productInfos != null) {
                        list.clear();
                        list.addAll(productInfos);
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailed(String errCode, String errMsg) {

                }

                @Override
                public void onError() {

                }
            });
        } else if (CommonUtils.isNotBlank(imgPath)) {
            // A path containing http is also set as the picture URL, and that URL decides the last
            // flag handed to the upload task in searchProByPic.
            if (CommonUtils.isNotBlank(imgPath) && imgPath.contains("http")) {
                UploadDraroLioPic pic = new UploadDraroLioPic(imgPath);
                pic.setPicUrl(imgPath);
                searchProByPic(pic);
            } else {
                UploadDraroLioPic pic = new UploadDraroLioPic(imgPath);
                searchProByPic(pic);
            }
        }
    }

    public void searchProByPic(UploadDraroLioPic uploadFile) {
        if (uploadFile == null) {
            return;
        }
        // Marks the request as one for product ids, then attaches the device id and, when the user
        // is logged in, the account id.
        uploadFile.setIsProductsId("1");
        uploadFile.setDeviceId(CacheDataManager.getInstance().getDeviceId());
        // isUrl ends up true only when no picture URL was set, which is the local-path branch of
        // getList.
        boolean isUrl = false;
        if (uploadFile.getPicUrl() == null) {
            isUrl = true;
        }
        if (LoginManager.getInstance().isLogin()) {
            uploadFile.setUid(LoginManager.getInstance().getUser().getAccountId());
        }
        task = new JackDraroLioTask(context, new DataResponseListener<String>() {
            @Override
            public void response(String data) {
                try {
                    JSONObject ob = new JSONObject(data);
                    // An empty errMsg counts as success. The stored ids are then replaced by those
                    // in products, in order, and a missing products array leaves the id list
                    // empty.
                    if (ob.optString("errMsg").isEmpty()) {
                        productIds.clear();
                        JSONArray arr = ob.optJSONArray("products");
                        if (arr != null) {
                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject obj = arr.getJSONObject(i);
                                ProductInfo info = new ProductInfo();
                                info.setId(obj.optString("productId"));
                                info.setPrice(obj.optString("productPrice"));
                                info.setImg(new ImageInfo(obj.optString("imageUrl"), ""));
                                info.setTitle(obj.optString("productName"));
                                productIds.add(info.getId());
                            }
                        }
                    } else
                        Toast.makeText(context, "搜索失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    // Runs whether or not errMsg was set. productIds is cleared only on success,
                    // and searchProById does nothing when the list is empty.
                    searchProById();
                } catch (JSONException e) {
                    // Unparsable data is only logged, and the grid keeps its old contents.
                    e.printStackTrace();
                }
            }
        }, isUrl);
        task.execute(uploadFile);
    }

    public void searchProById() {
        // ArrayList.toString gives "[a1, b2]", so stripping the brackets and spaces yields
        // "a1,b2", the comma-separated list stored on the form.
        String ids = productIds.toString();
        ids = ids.replace("[", "");
        ids = ids.replace("]", "");
        ids = ids.replace(" ", "");
        // The ids are written to the form before the emptiness check, so an empty list still sets
        // an empty string.
        form.setProductIds(ids);
        if(!productIds.isEmpty()) {
            MspPage mspPage = new MspPage();
            mspPage.setPageSize(10);
            mspPage.setCurrentPage(0);
            // Unlike the keyword search, this passes false as the fourth argument and sets page 0
            // explicitly.
            ProductManager.getInstance().searchProduct(context, this.form, mspPage, false, new MspServerResponseListener<ArrayList<ProductInfo>>() {
                @Override
                public void onSuccess(ArrayList<ProductInfo> productInfos, MspPage mspPage) {
                    if (productInfos != null) {
                        list.clear();
                        list.addAll(productInfos);
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailed(String errCode, String errMsg) {

                }

                @Override
                public void onError() {

                }
            });
        }
    }

    private void checkIsReverseNotice() {

        LiveManager.getInstance().checkWxTradeNotice(context, new ServerResponseListener<ReverseFlagInfo>() {
            @Override
            public void onSuccess(ReverseFlagInfo data) {

                if (data == null) {
                    return;
                }
                flagInfo = data;
                // The notice counts as on only when both pushFlag and mpQfcFollowedFlag are "1".
                // In that case the prompt row and the hint text are hidden.
                if ("1".equals(data.getPushFlag()) && "1".equals(data.getMpQfcFollowedFlag())) {
                    binding.tvWx.setText("已开启");
                    binding.llWx.setVisibility(View.GONE);
                    binding.tv.setVisibility(View.GONE);
                } else {
                    binding.tvWx.setText("去开启");
                    binding.llWx.setVisibility(View.VISIBLE);
                    binding.tv.setVisibility(View.VISIBLE);
                }

                // This screen sets up click handling on the switch only after a non-null status
                // has loaded.
                binding.tvWx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The current flags pick one of three cases. If both are on, the notice is
                        // cancelled. If the user follows but push is off, it is enabled with an
                        // empty union id. Otherwise the WeChat union id is fetched first. For
                        // example, after cancelReverse sets pushFlag to "0" while
                        // mpQfcFollowedFlag stays "1", the next click takes the middle case.
                        if ("1".equals(flagInfo.getPushFlag()) && "1".equals(flagInfo.getMpQfcFollowedFlag())) {
                            cancelReverse();
                        } else if ("1".equals(flagInfo.getMpQfcFollowedFlag())) {
                            reverse("");
                        } else {
                            getUnionIdAndReverse();
                        }
                    }
                });
            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                Toast.makeText(context, errMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {

            }
        });
    }

    private void cancelReverse() {
        LiveManager.getInstance().cancelReverseWxTradeNotice(context, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String data) {
                // Only pushFlag changes, so the still-set followed flag sends the next click to
                // reverse with an empty id. The prompt row hidden earlier is not shown again here.
                flagInfo.setPushFlag("0");
                binding.tvWx.setText("去开启");
                Toast.makeText(context, "取消开启成功～", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                Toast.makeText(context, errMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {

            }
        });
    }

    private void getUnionIdAndReverse() {
        // Reuses the id cached by an earlier lookup. Otherwise it asks WeChat for platform info
        // and takes its "uid" entry, while a null map, an error or a cancel leaves the switch
        // unchanged.
        if (CommonUtils.isNotBlank(unionId)) {
            reverse(unionId);
        } else {
            WeChatManager.newInstance().getPlatformInfo(context, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                }

                @Override
                public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                    if (map != null) {
                        unionId = map.get("uid");
                        reverse(unionId);
                    }
                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {

                }
            });
        }
    }

    private void reverse(String unionId) {
        LiveManager.getInstance().reverseWxTradeNotice(context, unionId, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String data) {
                // Both flags are now set, so the next click goes to cancelReverse.
                flagInfo.setPushFlag("1");
                flagInfo.setMpQfcFollowedFlag("1");
                binding.tvWx.setText("已开启");
                new AlertDialog(context).builder().setMsg( "您已开通订单消息通知").setPositiveButton("确定", null).show();
            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                // ask WeChat for a one-time subscription message
                if ("0X317".equals(errCode)) {
                    // This happens only for this error code; any other failure just shows the
                    // server message. The scene value set below is the one onEventMainThread
                    // checks to recognise the reply.
                    IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER", false);
                    SubscribeMessage.Req req = new SubscribeMessage.Req();
                    req.scene = 2346;
                    req.templateID = "WX_TEMPLATE_ID_PLACEHOLDER";
                    wxapi.sendReq(req);
                } else {
                    Toast.makeText(context, errMsg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    @Subscribe
    public void onEventMainThread(WxSubscribeSucEvent event) {
        // Reacts only to replies that carry the scene sent in reverse. A successful subscription
        // also shows the notice popup, and in either case the screen is reopened.
        if (2346 == event.scene) {
            if (event.isSuc) {
                WxNoticeWindow window = new WxNoticeWindow(context);
                window.showAtLocation(findViewById(R.id.ll_main), Gravity.CENTER);
            }
            Bundle bundle = new Bundle();
            bundle.putString("imagePath", imgPath);
            // The new copy receives only imagePath, so its showList reads false and the grid stays
            // hidden. No keyword or purchase id is passed either.
            CommonUtils.jumpTo(context, PurPubSucActivity.class, bundle);
        }
    }


    @Override
    protected void onDestroy() {
        // Removes the subscriber registered in initData, so the destroyed screen stops receiving
        // events.
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    public String getTrackerName() {
        return "采购发布成功页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
