/*
 * Runs an image-based product search screen: the picked picture goes out through an upload task,
 * whose JSON reply yields a list of product ids, and those ids are then sent as a product search
 * whose results fill a two-column grid. The two searchProduct overloads form a chain: the upload
 * overload's callback calls the id overload, and productIds is the state they share.
 * TextDraroLioDialog is handed that same list object. A new picture from the album or camera comes
 * back through onActivityResult, which either starts a fresh upload search or, when isAddPurchase
 * is set, routes the images to the purchase-publishing screen. Each outcome of the id search ends
 * in resetEmptyLinear, which switches between the grid and the empty view.
 */
package com.drarolio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.elvilix.module.base.camera.CameraPreviewActivity;
import com.cn.elvilix.module.base.dialog.TakePhotoDialog;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.form.pro.ProductSearchForm;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.net.http.upload.JackDraroLioTask;
import com.midarel.lib.net.http.upload.model.UploadDraroLioPic;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.ProductInfo;
import com.midarel.pro.R;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.common.PullToRefreshRecycleView;
import com.midarel.uilib.view.widget.StandardActionSheet;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 图片搜索页
 */

public class ProductDraroLioFragment extends BaseFragment {

    private FragmentManager fm;

    private ImageView backIv;
    private ImageView searchIv;
    private ImageView imageView;
    private PullToRefreshRecycleView proGridView;
    private GridLayoutManager layoutManager;
    private NewProGridAdapter gridAdapter;
    private ArrayList<ProductInfo> productList;
    private ProductSearchForm searchForm;
    private QfcLoadView loadView;
    private String keyword;

    private JackDraroLioTask task;
    /**
     * Ids from the latest successful upload reply. The upload callback clears and refills this
     * list, the id search reads it, and TextDraroLioDialog holds the same object.
     */
    private ArrayList<String> productIds = new ArrayList<>();
    /**
     * Picture URL from the server reply. It is also copied into uploadSearchPic, so a later upload
     * of the same request sees a non-null URL.
     */
    private String picUrl = null;

    /**
     * Upload request for the current picture. initUI creates it from path, a non-null argument to
     * searchProduct replaces it, and refreshes that pass null reuse it.
     */
    private UploadDraroLioPic uploadSearchPic;

    /**
     * Decides which branch of the 8001 result handling runs: true after the empty-view button
     * (publish a purchase), false after tapping the picture (search again).
     */
    boolean isAddPurchase = false;

    @Override
    public void initData() {

        fm = getFragmentManager();

        productList = new ArrayList<>();

        searchForm = new ProductSearchForm();

        // path must be read here, before initUI, because the adapter, the first upload and the
        // send button all use it.
        if (getArguments() != null) {
            path = getArguments().getString("imagePath");
        }
    }

    @Override
    public void initUI() {
        backIv = (ImageView) rootView.findViewById(R.id.iv_back);
        imageView = (ImageView) rootView.findViewById(R.id.iv_pic);
        searchIv = (ImageView) rootView.findViewById(R.id.iv_search);

        proGridView = (PullToRefreshRecycleView) rootView.findViewById(R.id.product_grid);
        // Two columns. The span lookup installed after a search can make the first rows full
        // width.
        layoutManager = new GridLayoutManager(context, 2);
        proGridView.getRefreshableView().setLayoutManager(layoutManager);
        gridAdapter = new NewProGridAdapter(getActivity(), productList, path);

        // totalScrollY adds up signed dy values, so scrolling back up lowers it. The top publish
        // bar shows while the total is above the qb_px_266 offset and hides again below it.
        proGridView.getRefreshableView().addOnScrollListener(new RecyclerView.OnScrollListener() {

            int totalScrollY = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int pixelBy2 = getResources().getDimensionPixelOffset(R.dimen.qb_px_266);
                totalScrollY += dy;
                if (totalScrollY > pixelBy2) {
                    rootView.findViewById(R.id.ll_top_pub).setVisibility(View.VISIBLE);
                } else {
                    rootView.findViewById(R.id.ll_top_pub).setVisibility(View.GONE);
                }
            }
        });

        rootView.findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // imagePath is forwarded only when the fragment has arguments, but the value sent
                // is the current path, which a later pick may have replaced.
                if (getArguments() != null) {
                    bundle.putString("imagePath", path);
                }
                ARouterHelper.build("/activity_workSpace/pub_purchase")
                        .with(bundle)
                        .navigation();
            }
        });

        loadView = new QfcLoadView(proGridView);
        loadView.setEmptyBtnText("去发布一条求购信息");
        // Sets the publish flag before opening the take-photo dialog, so the returned image goes
        // to publishing rather than to a new search.
        loadView.setEmptyBtnOnClick(new OnMultiClickListener(0) {
            @Override
            public void onMultiClick(View v) {
                isAddPurchase = true;
                gotoSendPurchase();
            }
        });
        // The DISABLED mode turns the pull gestures off. The listeners below would rerun the
        // upload search with null, reusing uploadSearchPic.
        proGridView.setMode(PullToRefreshBase.Mode.DISABLED);
        proGridView.setVisibility(View.VISIBLE);
        proGridView.getRefreshableView().setAdapter(gridAdapter);
        proGridView.getRefreshableView().addItemDecoration(new PicProDecoration(context));
        proGridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                searchProduct(null);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                searchProduct(null);
            }
        });

        gridAdapter.setOnItemClickListener(new NewProGridAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // position indexes productList, inserted ad entry included, because the adapter
                // was built on this same list.
                ProductInfo productInfo = productList.get(position);
                // 广告项（type 1）不跳转详情
                if (productInfo.getType() == 0 || productInfo.getType() == 2) {
                    UMTracker.sendEvent(context, "image_search_results_click", "offer_id", productList.get(position).getId());
                    Bundle bundle = new Bundle();
                    bundle.putString("id", productInfo.getId());

                    ARouterHelper.build("/activity_product/detail")
                            .with(bundle)
                            .navigation();
                }
            }
        });

        //执行搜索
        uploadSearchPic = new UploadDraroLioPic(path);
        ImageLoaderHelper.displayImageFromFile(path, imageView);
        // The loading view shows until the id search ends, when resetEmptyLinear replaces it with
        // either the grid or the empty view.
        loadView.showLoading();
        searchProduct(null);

        imageView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                UMTracker.sendEvent(context, "image_search", "screen_name", "图片搜索列表页");
                // Both sheet items use request code 8001. isAddPurchase is reset below so the
                // picked picture starts a new image search.
                new StandardActionSheet(context).builder()
                        .addSheetItem("相册", item -> {
                            ChooseImageHelper.displayImageWithoutCapture(context, 1, 8001);
                        })
                        .addSheetItem("拍照", item -> {
                            Intent intent = new Intent(context, CameraPreviewActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("max_count", 1);
                            intent.putExtras(bundle);
                            startActivityForResult(intent, 8001, bundle);
                        }).build().show();

                KeyboardUtils.hideSoftInput(context);
                isAddPurchase = false;
            }
        });

        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.finish();
            }
        });

        searchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap map = new HashMap<>();
                map.put("object", "产品");
                map.put("screen_name", "图片搜索列表页");
                UMTracker.sendEvent(context, "search_box_click", map);
                //文本搜索
                TextDraroLioDialog textDialog = new TextDraroLioDialog(context, productIds, path).builder();
                // The dialog was built with productIds itself, not a copy, so its keyword search
                // is sent with the ids of the latest image search.
                textDialog.show();
            }
        });
    }

    /**
     * Opens the take-photo dialog, creating the MediaStoreCompat and the dialog on first use and
     * reusing them afterwards. A capture uses request code 24, which onActivityResult passes on
     * with code 8001.
     */
    protected void gotoSendPurchase() {

        if (mMediaStoreCompat == null) {
            mMediaStoreCompat = new MediaStoreCompat(context);
        }

        if (takePhotoDialog == null) {
            takePhotoDialog = new TakePhotoDialog(context).builder();
            takePhotoDialog.setListener(() ->
                    ChooseImageHelper.takePhoto(context, mMediaStoreCompat, 24)
            );
        }
        takePhotoDialog.show();
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_pic_search_pro;
    }

    /**
     * The bundle is kept as the arguments; initData reads imagePath from it.
     */
    public static Fragment newInstance(Bundle bundle) {
        ProductDraroLioFragment productDraroLioFragment = new ProductDraroLioFragment();
        productDraroLioFragment.setArguments(bundle);
        return productDraroLioFragment;
    }

    /**
     * 图片搜索
     */
    public void searchProduct(UploadDraroLioPic searchPic) {

        // null keeps the current upload request, which refreshes rely on. A non-null request
        // replaces it, and its picture is shown at once.
        if (searchPic != null) {
            uploadSearchPic = searchPic;
            ImageLoaderHelper.displayImageFromFile(uploadSearchPic.uri, imageView);
        }
        uploadSearchPic.setIsProductsId("1");
        uploadSearchPic.setDeviceId(CacheDataManager.getInstance().getDeviceId());
        // Read before the task runs. It stays true until a successful reply has stored a picture
        // URL on this request, and it is passed to the task's constructor.
        boolean picUrlEmpty = uploadSearchPic.getPicUrl() == null;

        //当登陆时才传
        if (LoginManager.getInstance().isLogin()) {
            uploadSearchPic.setUid(LoginManager.getInstance().getUser().getAccountId());
        }

        // The reply is JSON with errMsg, picurl and a products array. optString gives an empty
        // string for a missing errMsg, which counts as success.
        task = new JackDraroLioTask(context, new DataResponseListener<String>() {
            @Override
            public void response(String ret) {
                try {
                    JSONObject jsonObject = new JSONObject(ret);
                    String errormsg = jsonObject.optString("errMsg");
                    if (errormsg == null || errormsg.isEmpty()) {
                        // Ids are cleared only on success. After an error reply the old ids
                        // remain, so the follow-up id search shows the previous results again.
                        productIds.clear();
                        picUrl = jsonObject.optString("picurl");
                        uploadSearchPic.setPicUrl(picUrl);
                        JSONArray productArray = jsonObject.optJSONArray("products");
                        if (productArray != null) {
                            for (int i = 0; i < productArray.length(); i++) {
                                JSONObject productObject = productArray.getJSONObject(i);
                                ProductInfo productInfo = new ProductInfo();
                                productInfo.setId(productObject.optString("productId"));
                                productInfo.setPrice(productObject.optString("productPrice"));
                                productInfo.setImg(new ImageInfo(productObject.optString("imageUrl"), ""));
                                productInfo.setTitle(productObject.optString("productName"));
                                // Only the ids leave this loop; the grid is filled by the id
                                // search below.
                                productIds.add(productInfo.getId());
                            }
                        }

                    } else {
                        Toast.makeText(getActivity(), "搜索失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                    // Runs after both success and error replies. A JSONException skips this call
                    // and resetEmptyLinear.
                    searchProduct(false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, picUrlEmpty);

        task.execute(uploadSearchPic);

    }

    /**
     * 搜索产品
     */
    public void searchProduct(boolean isMore) {
        // Image results carry no keyword, so the keyword is always emptied. isMore goes straight
        // to ProductManager.
        keyword = "";

        // List toString gives "[a, b, c]"; removing the brackets and spaces leaves "a,b,c".
        String productids = productIds.toString().replace("[", "").replace("]", "").replace(" ", "");//toString自带[],需要过滤;

        searchForm.setProductIds(productids);
        searchForm.setKeyword(keyword);

        if (!productIds.isEmpty()) {
            // Always page 0 with 30 items; currentPage is never advanced in this class.
            MspPage page = new MspPage();
            page.setPageSize(30);
            page.setCurrentPage(0);

            ProductManager.getInstance().searchProduct(context, searchForm, page, isMore, new MspServerResponseListener<ArrayList<ProductInfo>>() {
                @Override
                public void onSuccess(ArrayList<ProductInfo> userArrayList, MspPage page) {
                    if (userArrayList != null) {
                        // The grid is replaced only when a list comes back. A null list leaves the
                        // previous results on screen.
                        productList.clear();
                        // addItem changes the server list in place and returns it.
                        productList.addAll(addItem(userArrayList));
                        //前三项各占一整行
                        if (productList.size() > 2) {
                            // Span 2 fills both grid columns. The two type-2 results and the
                            // inserted ad each take a full row, and the rest pair up. With 2 items
                            // or fewer no lookup is installed in this call.
                            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                @Override
                                public int getSpanSize(int position) {
                                    // Example: 4 results become 5 entries after addItem; positions
                                    // 0 to 2 each take a full row, and 3 and 4 share one row.
                                    if (position < 3) {
                                        return 2;
                                    }
                                    return 1;
                                }
                            });
                        }
                        gridAdapter.notifyDataSetChanged();
                    }
                    resetEmptyLinear();

                }

                @Override
                public void onFailed(String returnCode, String returnMsg) {
                    resetEmptyLinear();
                }

                @Override
                public void onError() {
                    resetEmptyLinear();
                }
            });
        } else {
            // With no ids there is nothing to query, so the grid is cleared and the empty view
            // with its publish button appears.
            productList.clear();
            gridAdapter.notifyDataSetChanged();
            resetEmptyLinear();
        }

    }

    /**
     * 前两项标记为图搜结果（type 2），第三个位置插入广告项（type 1）
     */
    private ArrayList<ProductInfo> addItem(ArrayList<ProductInfo> randomList) {

        // Math.min keeps lists of 0 or 1 item in bounds. Example: [A, B, C] becomes [A(2), B(2),
        // ad(1), C], while [A, B] becomes [A(2), B(2)] with no ad. The ad is a blank ProductInfo
        // that item clicks ignore.
        for (int i = 0; i < Math.min(2, randomList.size()); i++) {
            randomList.get(i).setType(2);
        }
        if (randomList.size() > 2) {
            ProductInfo productInfo = new ProductInfo();
            productInfo.setType(1);
            randomList.add(2, productInfo);
        }
        return randomList;
    }


    /**
     * Ends each outcome of the id search, and also closes the upload task's loading dialog when a
     * task exists.
     */
    private void resetEmptyLinear() {
        if (productList.isEmpty()) {
            loadView.showEmpty();
            proGridView.setVisibility(View.GONE);
        } else {
            loadView.restore();
            proGridView.setVisibility(View.VISIBLE);
        }
        if (task != null) {
            task.tryDismissLoadingDialog();
        }
    }

    /**
     * Local path of the picture being searched. It is set from the arguments and replaced by each
     * newly picked picture.
     */
    String path;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored in both the publish and the search flow.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 24:
                // A camera capture from gotoSendPurchase is handed to the helper with code 8001,
                // the code handled by the case below.
                ChooseImageHelper.onTakePhotoActivityResult(context, mMediaStoreCompat, 8001);
                return;
            case 8001:
                // true only when the pick started from the empty-view button; the list then goes
                // to the publish screen as localImageList.
                if (isAddPurchase) {
                    ArrayList<String> list = ChooseImageHelper.onActivityResult(context, data, requestCode);
                    if (CommonUtils.isListEmpty(list)) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    if (list != null && !list.isEmpty()) {
                        bundle.putStringArrayList("localImageList", list);
                    }
                    ARouterHelper.build("/activity_workSpace/pub_purchase")
                            .with(bundle)
                            .navigation();
                } else {
                    ArrayList<String> stringArrayListExtra = ChooseImageHelper.onActivityResult(context, data, requestCode);
                    if (CommonUtils.isListEmpty(stringArrayListExtra)) return;
                    if (stringArrayListExtra != null && !stringArrayListExtra.isEmpty()) {
                        // pvids is reset before the new search. The first picked image becomes
                        // path, is given to the adapter, and starts a new upload request.
                        searchForm.setPvids("");
                        path = stringArrayListExtra.get(0);
                        gridAdapter.changePath(path);
                        searchProduct(new UploadDraroLioPic(path));
                    } else {
                        context.finish();
                    }
                }

                return;
        }
    }

    private MediaStoreCompat mMediaStoreCompat;
    private TakePhotoDialog takePhotoDialog;
}
