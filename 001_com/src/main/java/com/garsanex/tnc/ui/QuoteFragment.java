/*
 * Form for creating or editing a quote on a purchase request, covering content, price, supply
 * status, contact details and images. initData reads the quote id, purchase id and source from the
 * arguments. initFragmentUI then either fills the contact fields from the logged-in profile or
 * loads the saved quote and fills every field. Images from the album (setSelectImages) or the
 * camera (onActivityResult) go into imgInfos, which the grid shows, and into contentList, which is
 * uploaded. quote() checks the fields, uploads the new files, joins the image codes, saves the
 * quote and posts events so other screens refresh. imgInfos, contentList and the static
 * AlbumGridFragment.alreadySelectCount are kept in step by these methods.
 */
package com.garsanex.tnc.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.cn.elvilix.module.base.camera.CameraPreviewActivity;
import com.dallario.tnc.ui.adapter.PurchaseGridAdapter;
import com.midarel.eventbus.events.QuoteSuccessEvent;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.net.http.upload.JackUploadTask;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.ui.base.SimpleTitleFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.gallery.AlbumGridFragment;
import com.midarel.lib.ui.gallery.SelectImageResponse;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.ScrollGridView;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.quote.QuoteManager;
import com.midarel.model.quote.MyQuoteDetailInfo;
import com.midarel.pur.event.MyQuoteRefreshEvent;
import com.midarel.trade.R;
import com.midarel.uilib.view.widget.StandardActionSheet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

public class QuoteFragment extends SimpleTitleFragment implements SelectImageResponse, View.OnClickListener {
    private EditText contextEdt;
    private EditText priceEdt;
    private LinearLayout xhLinear;
    private LinearLayout dzLinear;
    private Button quoteBtn;
    private ScrollGridView imageGrid;
    /**
     * Local files waiting to be uploaded. Only these are sent by the upload task; images loaded
     * from a saved quote are never put here.
     */
    private ArrayList<UploadFile> contentList;
    private PurchaseGridAdapter gridAdapter;
    /**
     * The grid's model: image entries, followed by one placeholder with an empty path and the code
     * "addIcon" while there is room for more.
     */
    private ArrayList<ImageInfo> imgInfos;
    private String quoteId = "";
    private String purId = "";
    /**
     * Sent as-is with the quote. It is "0" when xhLinear is selected and "1" when dzLinear is
     * selected; the default "0" matches xhLinear being preselected.
     */
    private String supplyStatus = "0";
    private JackUploadTask uploadTask;
    private EditText nameEt;
    private EditText phoneEt;
    private EditText compEt;
    private EditText addressEt;
    private MyQuoteDetailInfo quoteInfo;
    private RelativeLayout refuseRl;
    private TextView refuseTv;
    private LinearLayout sitell;
    /**
     * Taken from the arguments. Empty or "owner" counts as the user's own quote; any other value
     * hides the site block and drops the price requirement.
     */
    private String quoteSource = "";

    @Override
    public void initTitle() {

    }

    @Override
    public void initFragmentUI() {
        nameEt = (EditText) rootView.findViewById(R.id.et_name);
        phoneEt = (EditText) rootView.findViewById(R.id.et_phone);
        compEt = (EditText) rootView.findViewById(R.id.et_comp);
        addressEt = (EditText) rootView.findViewById(R.id.et_address);
        imageGrid = (ScrollGridView) rootView.findViewById(R.id.image_grid);
        sitell = (LinearLayout) rootView.findViewById(R.id.ll_site);
        refuseRl = (RelativeLayout) rootView.findViewById(R.id.rl_refuse);
        refuseTv = (TextView) rootView.findViewById(R.id.tv_refuse_words);
        imageGrid.setNumColumns(5);
        // Starts the grid with only the add placeholder. imgInfos must already exist here, so
        // initData has to run before this method.
        imgInfos.add(new ImageInfo("", "addIcon"));
        gridAdapter = new PurchaseGridAdapter(this, getActivity(), imgInfos, contentList, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StandardActionSheet standardActionSheet = new StandardActionSheet(context).builder();
                standardActionSheet.addSheetItem("相册", which -> {
                    // 选择图片
                    ChooseImageHelper.displayImageWithoutCapture(context, 6 - imgInfos.size(), 16);
                }).addSheetItem("拍照", which -> {
                    Intent intent = new Intent(context, CameraPreviewActivity.class);
                    Bundle bundle = new Bundle();
                    // The camera gets the same remaining count under "max_count" and uses the same
                    // request code 16.
                    bundle.putInt("max_count", 6 - imgInfos.size());
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 16, bundle);
                }).build().show();
            }
        });
        imageGrid.setAdapter(gridAdapter);
        contextEdt = (EditText) rootView.findViewById(R.id.content_edt);
        priceEdt = (EditText) rootView.findViewById(R.id.price_edt);
        quoteBtn = (Button) rootView.findViewById(R.id.quote_btn);
        quoteBtn.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                quote();
            }
        });
        xhLinear = (LinearLayout) rootView.findViewById(R.id.xh_linear);
        xhLinear.setOnClickListener(this);
        // Preselected to match the default supplyStatus of "0".
        xhLinear.setSelected(true);
        dzLinear = (LinearLayout) rootView.findViewById(R.id.dh_linear);
        dzLinear.setOnClickListener(this);

        // The Done action hides the keyboard and consumes the event; other actions return false
        // and keep their default handling.
        priceEdt.setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_DONE:
                    KeyboardUtils.hideSoftInput(context);
                    return true;
            }
            return false;
        });


        // No quote id means a new quote. TextUtils.isEmpty also treats a null id from missing
        // arguments as new.
        if (TextUtils.isEmpty(quoteId)) {
            nameEt.setText(LoginManager.getInstance().getPersonalInfo().getContacts());
            phoneEt.setText(LoginManager.getInstance().getPersonalInfo().getMobile());
            compEt.setText(LoginManager.getInstance().getPersonalInfo().getCompanyTitle());
            addressEt.setText(LoginManager.getInstance().getPersonalInfo().getAddress());
        } else {
            QuoteManager.getInstance().getMyQuoteDetail(context, quoteId, quoteSource, new ServerResponseListener<MyQuoteDetailInfo>() {
                @Override
                public void onSuccess(MyQuoteDetailInfo entry) {
                    quoteInfo = entry;
                    if (quoteInfo != null) {
                        if ("1".equals(quoteInfo.getAuditStatus())) { // 1标识报价审核失败
                            // The refusal row is shown only when the audit failed and a reason
                            // text exists.
                            if (!TextUtils.isEmpty(quoteInfo.getAuditReason())) {
                                refuseRl.setVisibility(View.VISIBLE);
                                refuseTv.setText(quoteInfo.getAuditReason());
                            }
                        }
                        // Saved images replace the placeholder added earlier. They go only into
                        // imgInfos, not contentList, so they are not uploaded again; their
                        // existing codes are joined directly in quote().
                        imgInfos.clear();
                        if (quoteInfo.getImages() != null) {
                            for (ImageInfo imageInfo : quoteInfo.getImages()) {
                                imgInfos.add(imageInfo);
                            }
                        }

                        // The count covers only real images, because the placeholder is added
                        // afterwards. With 2 saved images the count is 2 and the grid holds 3
                        // entries; with exactly 5, no add tile is shown.
                        AlbumGridFragment.alreadySelectCount = imgInfos.size();
                        if (imgInfos.size() != 5) {
                            imgInfos.add(new ImageInfo("", "addIcon"));
                        }
                        gridAdapter.notifyDataSetChanged();
                        nameEt.setText(quoteInfo.getQuoteContact());
                        phoneEt.setText(quoteInfo.getTel());
                        compEt.setText(quoteInfo.getQuoteCompany());
                        addressEt.setText(quoteInfo.getQuoteContactAddress());
                        contextEdt.setText(quoteInfo.getInfo());
                        supplyStatus = quoteInfo.getSupplyStatus();
                        // "1" selects dzLinear; any other value selects xhLinear.
                        if (supplyStatus.equals("1")) {
                            dzLinear.setSelected(true);
                            xhLinear.setSelected(false);
                        } else {
                            dzLinear.setSelected(false);
                            xhLinear.setSelected(true);
                        }
                        priceEdt.setText(quoteInfo.getPrice());

                        // For a quote from a non-owner source, the site block is hidden.
                        if (isNotOwner()) {
                            sitell.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onFailed(String code, String message) {
                    ToastUtil.showToast("加载报价失败~");
                    // Disabling the button keeps a quote that failed to load from being
                    // resubmitted with the form's contents.
                    quoteBtn.setEnabled(false);
                }

                @Override
                public void onError() {
                    ToastUtil.showToast("加载报价失败~");
                    quoteBtn.setEnabled(false);
                }
            });
        }


        priceEdt.setOnClickListener(this);
    }

    /**
     * Returns true only when quoteSource is set and is not "owner". For example, "owner" gives
     * false, an empty or null source gives false, and any other non-empty value gives true.
     */
    private boolean isNotOwner() {
        return !TextUtils.isEmpty(quoteSource) && !"owner".equals(quoteSource);
    }

    @Override
    public void initData() {
        // Both lists are created here because initFragmentUI adds the placeholder to them and
        // hands them to the grid adapter.
        contentList = new ArrayList<>();
        imgInfos = new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getString returns null for a missing key, which replaces the "" defaults of
            // these fields.
            quoteSource = bundle.getString("quoteSource");
            quoteId = bundle.getString("quoteId");
            purId = bundle.getString("purId");
        }
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_contact_quote;
    }

    public static Fragment newInstance(Bundle bundle) {
        QuoteFragment quoteFragment = new QuoteFragment();
        quoteFragment.setArguments(bundle);
        return quoteFragment;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Picking one option deselects the other and sets supplyStatus to the matching "0" or "1"
        // used by saveQuote.
        if (viewId == R.id.xh_linear) {
            xhLinear.setSelected(true);
            dzLinear.setSelected(false);
            supplyStatus = "0";
        } else if (viewId == R.id.dh_linear) {
            xhLinear.setSelected(false);
            dzLinear.setSelected(true);
            supplyStatus = "1";
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with request code 16 and RESULT_OK are handled here; every other result
        // goes straight to super.
        if (requestCode == 16 && resultCode == Activity.RESULT_OK) {
            ArrayList<String> mSelectPath = ChooseImageHelper.onActivityResult(context, data, requestCode);
            if (mSelectPath != null && !mSelectPath.isEmpty()) {
                fm.popBackStack();
                // 广播扫描SD卡，不然新的拍照图片不会显示在相册中
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + mSelectPath.get(0))));
                for (int i = 0; i < mSelectPath.size(); i++) {
                    UploadPic picInfo = new UploadPic("file://" + mSelectPath.get(i), "buy");
                    contentList.add(picInfo);
                    imgInfos.add(new ImageInfo("file://" + mSelectPath.get(i), ""));
                }
                // New images were appended after the placeholder, so every placeholder is removed
                // and at most one is added back at the end.
                Iterator<ImageInfo> imgInfoIterator = imgInfos.iterator();
                while (imgInfoIterator.hasNext()) {
                    ImageInfo uploadPic = imgInfoIterator.next();
                    if (uploadPic.getImageCode().equals("addIcon")) {
                        imgInfoIterator.remove();
                    }
                }
                AlbumGridFragment.alreadySelectCount = imgInfos.size();
                // With 2 earlier images and 2 new ones, the size is 4 and an add tile is appended;
                // at 5 or more, none is added.
                if (imgInfos.size() < 5) {
                    imgInfos.add(new ImageInfo("", "addIcon"));
                }
                gridAdapter.notifyDataSetChanged();

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setSelectImages(String[] paths) {
        // Album callback; a null or empty array changes nothing.
        if (paths != null && paths.length > 0) {
            for (String path : paths) {
                UploadPic picInfo = new UploadPic("file://" + path, "buy");
                // An entry that contains already reports as queued is not added to contentList
                // again, but the grid still gets a new entry.
                if (!contentList.contains(picInfo)) {
                    contentList.add(picInfo);
                }
                imgInfos.add(new ImageInfo("file://" + path, ""));
            }
            Iterator<ImageInfo> imgInfoIterator = imgInfos.iterator();
            while (imgInfoIterator.hasNext()) {
                ImageInfo uploadPic = imgInfoIterator.next();
                if (uploadPic.getImageCode().equals("addIcon")) {
                    imgInfoIterator.remove();
                }
            }
            AlbumGridFragment.alreadySelectCount = imgInfos.size();
            if (imgInfos.size() < 5) {
                imgInfos.add(new ImageInfo("", "addIcon"));
            }
            gridAdapter.notifyDataSetChanged();
        }
    }


    // 报价
    private void quote() {
        // All fields are read once here; the upload callback uses these values even if the user
        // edits the form while the upload runs.
        final String contentStr = contextEdt.getText().toString();
        final String priceStr = priceEdt.getText().toString();
        final String quoteContact = nameEt.getText().toString();
        final String tel = phoneEt.getText().toString();
        final String quoteComp = compEt.getText().toString();
        final String address = addressEt.getText().toString();
        // The checks run in this order. The first one that fails shows its message and returns, so
        // only one message appears per tap.
        if (picIsNull()) {
            Toast.makeText(getActivity(), "请上传图片~", Toast.LENGTH_SHORT).show();
            return;
        }
        if (contentStr.isEmpty()) {
            Toast.makeText(getActivity(), "请输入您的报价内容~", Toast.LENGTH_SHORT).show();
            return;
        }

        if (quoteContact.isEmpty()) {
            Toast.makeText(getActivity(), "请输入联系人姓名~", Toast.LENGTH_SHORT).show();
            return;
        }

        if (tel.isEmpty()) {
            Toast.makeText(getActivity(), "请输入电话号码~", Toast.LENGTH_SHORT).show();
            return;
        }

        if (address.isEmpty()) {
            Toast.makeText(getActivity(), "请输入门市地址~", Toast.LENGTH_SHORT).show();
            return;
        }

        if (quoteComp.isEmpty()) {
            Toast.makeText(getActivity(), "请输入公司名称~", Toast.LENGTH_SHORT).show();
            return;
        }

        // The price is required only for the user's own quotes, as decided by isNotOwner.
        if (priceStr.isEmpty() && !isNotOwner()) {
            Toast.makeText(getActivity(), "请输入您的大货价~", Toast.LENGTH_SHORT).show();
            return;
        }
        // Analytics event for the submit step, carrying the purchase id and the user's account id
        // as a JSON string.
        Map map = new HashMap();
        map.put("steps", "报价提交");
        map.put("object", "采购");
        map.put("offer_id", purId);
        map.put("userId", LoginManager.getInstance().getUser().getAccountId());
        UMTracker.sendEvent(context, "quote_price", "quote_info", JSONObject.toJSONString(map));
        // Uploads the local images first and saves the quote only when the upload reports true.
        // The uploaded codes are joined after the codes already in imgInfos.
        uploadTask = new JackUploadTask(context, -1, new DataResponseListener<Boolean>() {
            @Override
            public void response(Boolean entry) {
                if (entry) {
                    // Codes returned for the files uploaded by this task.
                    CopyOnWriteArrayList<String> resultList = uploadTask.getSuccessPic();
                    int picUploadSize = resultList.size();
                    // A copy, so that appending the uploaded codes does not change the list the
                    // grid shows.
                    ArrayList<ImageInfo> codeInfos = new ArrayList<>(imgInfos);
                    if (!resultList.isEmpty()) {
                        for (int j = 0; j < picUploadSize; j++) {
                            ImageInfo imgInfo = new ImageInfo(resultList.get(j));
                            codeInfos.add(imgInfo);
                        }
                    }
                    int listSize = codeInfos.size();
                    StringBuffer stringBuffer = new StringBuffer();
                    // Builds a comma-separated list of codes, skipping empty codes and the
                    // placeholder; local picks were created with an empty code. For example, a
                    // saved image "c1", one local file, the placeholder and the uploaded "c2" give
                    // "c1,c2".
                    for (int i = 0; i < listSize; i++) {
                        String code = codeInfos.get(i).getImageCode();
                        if (code.isEmpty() || code.equals("addIcon")) {
                            continue;
                        }
                        if (stringBuffer.length() > 0) {
                            stringBuffer.append(",");
                        }
                        stringBuffer.append(code);
                    }
                    // quoteId is empty for a new quote; the joined string and supplyStatus are
                    // sent together with the text fields captured above.
                    QuoteManager.getInstance().saveQuote(context, quoteId, purId, LoginManager.getInstance().getUser().getAccountId(), contentStr, priceStr,
                            stringBuffer.toString(), supplyStatus, quoteContact, tel, address, quoteComp, new ServerResponseListener<Boolean>() {
                                @Override
                                public void onSuccess(Boolean entry) {
                                    // Posts an event carrying the purchase id. The
                                    // MyQuoteRefreshEvent below makes PurchaseQuoteFragment reload
                                    // its list.
                                    EventBus.getDefault().post(new QuoteSuccessEvent(purId));
                                    ToastUtil.showToast("报价成功~");
                                    getActivity().finish();
                                    if (uploadTask!=null){
                                        uploadTask.tryDismissLoadingDialog();
                                    }
                                    EventBus.getDefault().post(new MyQuoteRefreshEvent());
                                }

                                @Override
                                public void onFailed(String code, String message) {
                                    ToastUtil.showToast("报价失败~");
                                    if (uploadTask!=null){
                                        uploadTask.tryDismissLoadingDialog();
                                    }
                                }

                                // An error closes the upload dialog but shows no message, unlike
                                // onFailed.
                                @Override
                                public void onError() {
                                    if (uploadTask!=null){
                                        uploadTask.tryDismissLoadingDialog();
                                    }
                                }
                            });

                }

            }

        }, "正在上传图片...", true, false);
        // Starts the upload with the queued local files; the callback above drives the save.
        uploadTask.execute(contentList.toArray(new UploadFile[0]));
    }

    /**
     * Returns true when the grid has at most one entry or starts with the placeholder. For
     * example, a grid holding only the placeholder gives true, and one image followed by the
     * placeholder gives false.
     */
    private boolean picIsNull() {
        return imgInfos.size()<=1||imgInfos.get(0).getImageCode().equals("addIcon");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static count shared with the album picker, so a later picker does not count
        // this form's images.
        AlbumGridFragment.alreadySelectCount = 0;
    }
}
