/*
 * Edits a product's picture-and-text description as a list of ProDescInfo entries shown by
 * ProPicAndTextAdapter. initData builds the working list from the "list" argument, or one empty
 * entry when none is passed, and reads the uid and albumId used for uploads. An image picked and
 * returned to onActivityResult is uploaded with JackUploadTask. On success, a new entry holding
 * the image URL is inserted after the row whose position equals the request code. The OK button
 * drops blank entries and hands the rest to listDataResponseListener before closing the page.
 */
package com.midarel.pro.ui.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.midarel.lib.net.http.upload.JackUploadTask;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.model.product.add.ProDescInfo;
import com.midarel.pro.databinding.ProFragmentProDetailAddBinding;
import com.midarel.pro.ui.adapter.rv.ProPicAndTextAdapter;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 产品图文详情页
 */
public class ProPicAndTextDetailFragment extends
        SimpleTitleViewBindingFragment<ProFragmentProDetailAddBinding> {

    /**
     * Working list edited by the adapter and by upload results; its indices double as the request
     * codes used for image picking.
     */
    private ArrayList<ProDescInfo> list;
    private ProPicAndTextAdapter adapter;
    private DataResponseListener<ArrayList<ProDescInfo>> listDataResponseListener;
    /**
     * Kept as a field so the success callback can read the uploaded URL list from this same task.
     */
    private JackUploadTask uploadTask;
    private String uid;
    private int albumId;

    @Override
    public void initTitle() {
        setMiddleView(true, "图文描述");
        setLeftBackView(true);
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        // getArguments() is used without a null check, so the fragment must be created with a
        // bundle, as newInstance does.
        ArrayList<ProDescInfo> passedList = getArguments().getParcelableArrayList("list");
        uid = getArguments().getString("uid");
        albumId = getArguments().getInt("albumId");

        // An empty or missing list still yields one selected entry with a blank value and type
        // "1", so the page never starts with zero rows.
        if (passedList == null || passedList.isEmpty()) {
            ProDescInfo desInfo = new ProDescInfo();
            desInfo.setValue("");
            desInfo.setType("1");
            desInfo.setSelect(true);
            list.add(desInfo);
        } else {
            for (ProDescInfo info : passedList) {
                // Each passed item is added through its clone() rather than as the same reference.
                list.add(info.clone());
            }
        }
    }

    public static ProPicAndTextDetailFragment newInstance(Bundle bundle) {
        ProPicAndTextDetailFragment fragment = new ProPicAndTextDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // The request code is treated as the position of the row that started the image pick;
            // only codes up to the list's size are handled.
            if (requestCode <= list.size()) {
                ArrayList<String> picChooseImgs = ChooseImageHelper
                        .onActivityResult(context, data, requestCode);
                if (picChooseImgs != null && !picChooseImgs.isEmpty()) {
                    // 调起上传
                    UploadPic uploadPic = new UploadPic("file://" + picChooseImgs.get(0), "product");
                    uploadPic.setAlbumId(albumId);
                    uploadPic.setUid(uid);
                    uploadTask = new JackUploadTask(context, albumId,
                            new DataResponseListener<Boolean>() {
                                @Override
                                public void response(Boolean o) {
                                    // A false result leaves the list untouched.
                                    if (o) {
                                        ProDescInfo info = new ProDescInfo();
                                        if (uploadTask != null
                                                && uploadTask.getSuccessPicUrl() != null
                                                && !uploadTask.getSuccessPicUrl().isEmpty()) {
                                            //上传成功后，返回图片地址
                                            info.setValue(uploadTask.getSuccessPicUrl().get(0));
                                        } else {
                                            // With no URL returned, the new entry gets a blank
                                            // value, which the OK button later removes.
                                            info.setValue("");
                                        }
                                        info.setType("2");
                                        info.setSelect(true);
                                        // Example: with a list [entry "hello" at 0, blank entry at
                                        // 1] and request code 1, the image entry is inserted at 2.
                                        // The blank row at 1 is then removed, so the image takes
                                        // its place at 1. Had row 1 been non-blank, it would stay
                                        // and only be deselected.
                                        ProDescInfo curInfo = list.get(requestCode);
                                        // Inserting after the current row, never before it, keeps
                                        // requestCode pointing at that row when it is updated or
                                        // removed below.
                                        list.add(requestCode + 1, info);
                                        adapter.notifyItemInserted(requestCode + 1);
                                        if (CommonUtils.isNotBlank(curInfo.getValue())) {
                                            curInfo.setSelect(false);
                                            adapter.notifyItemChanged(requestCode);
                                        } else {
                                            list.remove(requestCode);
                                            adapter.notifyItemRemoved(requestCode);
                                        }
                                    }
                                }
                            }, "正在上传图片...", true, false);
                    uploadTask.execute(new UploadFile[]{uploadPic});
                }
            }
        }
    }

    public void setListDataResponseListener(
            DataResponseListener<ArrayList<ProDescInfo>> listDataResponseListener) {
        this.listDataResponseListener = listDataResponseListener;
    }

    @Override
    public void initUI() {
        adapter = new ProPicAndTextAdapter(context, list);
        binding.rv.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.rv.setLayoutManager(layoutManager);
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts blank entries. If all are blank, an empty list included, a toast is shown
                // and nothing is returned.
                int size = 0;
                Iterator<ProDescInfo> iterator = list.iterator();
                while (iterator.hasNext()) {
                    ProDescInfo info = iterator.next();
                    if (CommonUtils.isBlank(info.getValue())) {
                        size++;
                    }
                }
                if (list.size() == size) {
                    Toast.makeText(context, "请填写产品详情~", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Blank entries are removed from the working list itself, so the listener receives
                // the same list object the adapter holds.
                Iterator<ProDescInfo> iterator1 = list.iterator();
                while (iterator1.hasNext()) {
                    ProDescInfo info = iterator1.next();
                    if (CommonUtils.isBlank(info.getValue())) {
                        iterator1.remove();
                    }
                }

                // Called without a null check, so setListDataResponseListener must be called
                // before the user can press OK.
                listDataResponseListener.response(list);
                KeyboardUtils.hideSoftInput(context);
                fm.popBackStack();
            }
        });
    }

    @Override
    public String getTrackerName() {
        return "产品图文详情页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
