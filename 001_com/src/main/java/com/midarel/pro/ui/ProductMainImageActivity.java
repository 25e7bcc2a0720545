/*
 * Lists the logged-in account's own products in a searchable, paged pull-to-refresh list and lets
 * the user attach one video to a product. searchProduct fetches a page with fixed filters,
 * changeProLists merges it into productList, and resetEmptyLinear ends the refresh and sets the
 * pull mode from currentPage. gotoVideoImage checks membership and permission and opens the video
 * picker. onActivityResult size-checks the chosen file and passes it to uploadVideoAndSave, which
 * gets upload credentials, uploads through the VOD client, links the video to the product and
 * updates the matching list row. currentAddInfo and videoFilePath carry the chosen product and
 * file from the picker step into these later upload callbacks.
 */
package com.midarel.pro.ui;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.cn.elvilix.module.base.util.TncUrlParseUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.form.pro.MyProSearchForm;
import com.midarel.form.pro.ProVideoLinkForm;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FileSizeUtil;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.http.service.UploadVideoService;
import com.midarel.manager.live.LiveManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.my.MainImageVideoInfo;
import com.midarel.model.product.my.MyProListInfo;
import com.midarel.pro.databinding.ProActivityProductMainBinding;
import com.midarel.pro.ui.adapter.ProductMainImageAdapter;
import com.midarel.pro.ui.dialog.ProductMainImageAuthDialog;
import com.midarel.util.permission.RxPermissionUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品首图上传视频
 */
public class ProductMainImageActivity extends SimpleTitleViewBindingActivity<ProActivityProductMainBinding> {

    /**
     * Backing list of the adapter; it is cleared and appended in place, never reassigned, so the
     * adapter keeps seeing the same list.
     */
    private ArrayList<MyProListInfo> productList = new ArrayList<>();
    private MyProSearchForm searchForm;
    /**
     * Paging state returned by the server; isHasNext decides whether pull-up loading stays
     * enabled.
     */
    private MspPage currentPage;
    private ProductMainImageAdapter adapter;
    public static final int REQUEST_CODE_ADD_VIDEO = 10000;
    /**
     * Path of the picked video; set in onActivityResult, read during upload, and stored as the
     * row's screenshot after linking; reset to "" when the file is too large.
     */
    private String videoFilePath = "";
    /**
     * Product chosen in gotoVideoImage, read later in the upload success callback to build the
     * link request.
     */
    private MyProListInfo currentAddInfo;
    private QfcLoadView loadView;

    @Override
    public void initData() {
        // These filters and the onLineTime-descending order stay fixed; only the keyword changes
        // later, from the search box.
        searchForm = new MyProSearchForm();
        searchForm.setAuditStatus("1");
        searchForm.setProductStatus("1");
        searchForm.setOrder("onLineTime desc");
        currentPage = new MspPage();

    }

    @Override
    public void initTitle() {
        changeTopStyle();
    }

    @Override
    public void initUI() {
        // Shows loading until the first search response makes resetEmptyLinear pick either the
        // empty view or the list.
        loadView = new QfcLoadView(binding.productList);
        loadView.showLoading();
        // BOTH allows pull-down refresh and pull-up loading of the next page; resetEmptyLinear
        // narrows this to PULL_FROM_START once no page remains.
        binding.productList.setMode(PullToRefreshBase.Mode.BOTH);
        binding.productList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                searchProduct(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                searchProduct(false);
            }
        });

        adapter = new ProductMainImageAdapter(context, productList);
        binding.productList.setAdapter(adapter);

        searchProduct(true);

        binding.llIntroduce.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://m.textile-portal.example/info/c-007004-d-3737616.html");
            bundle.putString("title", "功能介绍");
            TncUrlParseUtil.parseUrlAndJump(context, bundle);
        });


        binding.et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyword is stored on the shared searchForm, so later pull-up pages keep
                    // the same filter, and the search restarts from the first page; other editor
                    // actions return false and are not consumed.
                    String keyword = binding.et.getText().toString().trim();
                    searchForm.setKeyword(keyword);
                    KeyboardUtils.hideSoftInput(context);
                    searchProduct(true);
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * 搜索产品列表
     */
    private void searchProduct(final boolean isFirst) {
        // A first-page request starts from a fresh MspPage; otherwise the page from the previous
        // response is sent so the server returns the following page.
        if (isFirst) currentPage = new MspPage();
        final String id = LoginManager.getInstance().getUser().getAccountId();
        ProductManager.getInstance().searchMyProductList(context, id, searchForm, false, currentPage, new MspServerResponseListener<ArrayList<MyProListInfo>>() {
            @Override
            public void onSuccess(ArrayList<MyProListInfo> result, MspPage page) {
                // A null result, a failure or an error leaves the list and currentPage as they
                // were and only ends the refresh.
                if (result == null) {
                    resetEmptyLinear();
                    return;
                }
                // currentPage must be updated before changeProLists, because that method calls
                // resetEmptyLinear, which reads isHasNext to set the pull mode.
                currentPage = page;
                changeProLists(result, isFirst);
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
     * 改变产品列表
     */
    private void changeProLists(ArrayList<MyProListInfo> result, boolean isFirst) {
        // The first page replaces the list and later pages append; for example, 20 items plus a
        // pulled-up page of 20 gives 40 rows.
        if (isFirst) productList.clear();
        productList.addAll(result);
        resetEmptyLinear();
        adapter.notifyDataSetChanged();
    }

    /**
     * 重置空页面文案
     */
    private void resetEmptyLinear() {

        // FinishRefresh ends the pull animation, and its callback turns off pull-up loading when
        // the current page reports no next page.
        new FinishRefresh(binding.productList, pull -> {
            if (!currentPage.isHasNext()) {
                binding.productList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                binding.productList.setMode(PullToRefreshBase.Mode.BOTH);
            }
        }).execute();

        // The empty view appears only when no rows are held, so a failed load-more leaves the rows
        // already shown.
        if (productList.isEmpty()) {
            loadView.showEmpty();
        }else {
            loadView.restore();
        }

    }

    /**
     * Reloads from the first page with the current filters and keyword.
     */
    public void refresh() {
        searchProduct(true);
    }


    /**
     * Only member type "1" may attach videos; any other type sees the auth dialog. The item is
     * kept in currentAddInfo because the picker's result arrives later in onActivityResult.
     */
    public void gotoVideoImage(MyProListInfo item) {
        String myMemberType = LoginManager.getInstance().getMyMemberType();
        if (!"1".equals(myMemberType)) {
            new ProductMainImageAuthDialog(context).builder().show();
            return;
        }
        currentAddInfo = item;
        // API 33 and above asks for READ_MEDIA_VIDEO; older versions ask for
        // WRITE_EXTERNAL_STORAGE.
        String permissionName = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
            @Override
            public void onGrant() {
                // The picker allows exactly one video, no camera capture and no preview, and
                // returns its result under REQUEST_CODE_ADD_VIDEO.
                Matisse.from(context)
                        .choose(MimeType.ofVideo())
                        .showSingleMediaType(true)
                        .countable(true)
                        .maxSelectable(1)
                        .imageEngine(new GlideEngine())
                        .showPreview(false)
                        .capture(false)
                        .captureStrategy(new CaptureStrategy(true, "TNCPhotoPicker"))
                        .forResult(REQUEST_CODE_ADD_VIDEO);
            }

            @Override
            public void onDeny() {

            }
        }, permissionName);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results from the video picker are handled; other codes are ignored here.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_ADD_VIDEO) {
                // 选择视频结果
                List<String> selVideo = Matisse.obtainPathResult(data);
                // maxSelectable(1) means the first path is the only selection.
                videoFilePath = selVideo.get(0);
                // 3: 以 MB 为单位
                double fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(videoFilePath, 3);
                // Files larger than 100 MB are rejected; for example, 100.0 passes and 100.4 is
                // refused.
                if (fileOrFilesSize > 100) {
                    ToastUtil.showToast("视频最大不能超过100M~");
                    videoFilePath = "";
                } else {
                    if (CommonUtils.isNotBlank(videoFilePath)) {
                        VodInfo vodInfo = new VodInfo();
                        // The substring starts at the last "/", so "/sdcard/clip.mp4" gives
                        // "/clip.mp4" as both title and file name.
                        vodInfo.setTitle(videoFilePath.substring(videoFilePath.lastIndexOf("/")));
                        vodInfo.setFileName(videoFilePath.substring(videoFilePath.lastIndexOf("/")));
                        vodInfo.setDesc("产品视频");
                        uploadVideoAndSave(vodInfo);
                    }
                }
            }
        }
    }


    /**
     * Created in onUploadStarted; the success, failure and token-expiry handlers dismiss it only
     * if it exists and is showing.
     */
    ProgressDialog progressDialog;

    /**
     * 上传视频 + 关联产品
     */
    private void uploadVideoAndSave(VodInfo vodInfo) {
        // 1: 以字节为单位
        int fileSize = (int) FileSizeUtil.getFileOrFilesSize(videoFilePath, 1);
        // The same last-"/" substring as the VodInfo name is sent, with the byte size and the
        // "productUpload" tag, to request upload credentials.
        String fileName = videoFilePath.substring(videoFilePath.lastIndexOf("/"));
        LiveManager.getInstance().getVideoUploadSecret(context, fileName, String.valueOf(fileSize), "productUpload", new ServerResponseListener<UploadVideoService.UploadAuthInfo>() {
            @Override
            public void onSuccess(final UploadVideoService.UploadAuthInfo data) {
                // Each upload builds its own client, and the upload starts only after the
                // credentials request succeeds; a credentials failure just shows a toast.
                VODUploadClient uploader = new VODUploadClientImpl(MyApplication.app());
                VODUploadCallback callback = new VODUploadCallback() {
                    @Override
                    public void onUploadSucceed(UploadFileInfo uploadFileInfo) {
                        MyApplication.runUi(() -> {
                            // 上传成功关联产品
                            ProVideoLinkForm linkForm = new ProVideoLinkForm();
                            // Links the product from currentAddInfo with the video id from the
                            // credentials response, not with anything from uploadFileInfo.
                            linkForm.setProductId(currentAddInfo.getProductId());
                            linkForm.setVideoId(data.getVideoId());
                            ProductManager.getInstance().videoLinkedPro(context, linkForm, new ServerResponseListener<Boolean>() {
                                @Override
                                public void onSuccess(Boolean result) {
                                    ToastUtil.showToast("上传成功");
                                    // The matching row is updated locally instead of reloading the
                                    // list, with the local file path as its screenshot; the loop
                                    // stops at the first matching product id.
                                    for (MyProListInfo info : productList) {
                                        if (info.getProductId().equals(currentAddInfo.getProductId())) {
                                            MainImageVideoInfo videoInfo = new MainImageVideoInfo();
                                            videoInfo.setVideoId(data.getVideoId());
                                            String screenshot = videoFilePath;
                                            videoInfo.setVideoScreenshot(screenshot);
                                            info.setProductVideo(videoInfo);
                                            break;
                                        }
                                    }
                                    adapter.notifyDataSetChanged();
                                }

                                @Override
                                public void onFailed(String code, String message) {
                                    ToastUtil.showToast("视频关联产品失败，请重试！");
                                }

                                @Override
                                public void onError() {
                                    ToastUtil.showToast("视频关联产品失败，请重试！");
                                }
                            });
                            // The dialog closes as soon as the link request is sent, without
                            // waiting for its result.
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onUploadFailed(UploadFileInfo uploadFileInfo, String code, String message) {
                        MyApplication.runUi(() -> {
                            ToastUtil.showToast("视频上传失败，请重试！");
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onUploadProgress(UploadFileInfo uploadFileInfo, long uploadedSize, long totalSize) {
                        // The percentage is computed in long before the cast; for example, 30 of
                        // 120 bytes gives 3000 / 120 = 25.
                        MyApplication.runUi(() -> progressDialog.setProgress((int) ((uploadedSize * 100) / totalSize)));


                    }

                    @Override
                    public void onUploadTokenExpired() {
                        MyApplication.runUi(() -> {
                            ToastUtil.showToast("上传凭证过期");
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onUploadRetry(String code, String message) {

                    }

                    @Override
                    public void onUploadRetryResume() {

                    }

                    @Override
                    public void onUploadStarted(UploadFileInfo uploadFileInfo) {
                        // The upload auth and address from the credentials response are attached
                        // to the file when its upload starts, and the progress dialog cannot be
                        // cancelled by the user.
                        uploader.setUploadAuthAndAddress(uploadFileInfo, data.getUploadAuth(), data.getUploadAddress());
                        progressDialog = new ProgressDialog(context);
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL); //水平方向进度条
                        progressDialog.setMessage("视频上传中~");
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                    }

                };
                // The callback is registered before the file is queued and the upload started, so
                // onUploadStarted can supply the auth.
                uploader.init(callback);
                uploader.addFile(videoFilePath, vodInfo);
                uploader.start();
            }

            @Override
            public void onFailed(String code, String message) {
                ToastUtil.showToast("视频上传失败，请重试！");
            }

            @Override
            public void onError() {
                ToastUtil.showToast("视频上传失败，请重试！");
            }
        });
    }
}
