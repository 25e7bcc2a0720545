/*
 * Report screen where the user picks a report type from a fixed sheet, types optional text and may
 * attach one image. On commit, if no image is selected, the report is sent at once. Otherwise the
 * image is uploaded first and the report is sent from the upload callback, with the uploaded key
 * or with an empty key if the upload failed. The selected image path is shared between the picker
 * result, the delete button and the commit path, and it also decides which of those branches runs.
 */
package com.midarel.nim.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.midarel.lib.net.http.upload.JackUploadTask;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.ActionSheetDialog;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.opinion.OpinionManager;
import com.midarel.nim.databinding.ActivityBindNimReportBinding;

import java.util.ArrayList;
import java.util.List;

public class NimReportActivity extends SimpleTitleViewBindingActivity<ActivityBindNimReportBinding> {

    /**
     * Local path of the single attached image, set from the picker result. Null or blank means no
     * image, which skips the upload.
     */
    private String imgPath;
    /**
     * Held in a field so the upload callback can read the uploaded key list from the same task.
     */
    private JackUploadTask imgTask;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "举报中心");

    }

    @Override
    public void initData() {

    }

    private void goCommit(String type, String content, String qiniuImageKey) {

        // Packs all three values into one string separated by semicolons. For example, type "其他",
        // content "abc" and no image give "其他;abc;".
        String strContent = type + ";" + content + ";" + qiniuImageKey;

        // The two empty strings are passed as they are. On success the screen closes, and
        // `onError` below gives no feedback to the user.
        OpinionManager.getInstance().goOpinion(context, strContent, "", "", new ServerResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {

                ToastUtil.showToast(context, "提交成功");
                finish();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {

                // Shows the same fixed message whatever `errorCode` and `errorMsg` are.
                ToastUtil.showToast(context, "反馈内容不能为空~");
            }

            @Override
            public void onError() {
            }
        });
    }

    private void goUploadAndCommit() {
        // Content may be empty. Only the type is checked before submitting.
        String content = binding.et.getText().toString();
        String type = binding.tvType.getText().toString();
        if (CommonUtils.isBlank(type)) {
            Toast.makeText(context, "请选择举报类型～", Toast.LENGTH_SHORT).show();
            return;
        }
        // With no image, the report is sent directly with an empty image key.
        if (CommonUtils.isBlank(imgPath)) {
            goCommit(type, content, "");
        } else {
            imgTask = new JackUploadTask(context, -1, new DataResponseListener<Boolean>() {
                @Override
                public void response(Boolean data) {

                    // If the upload fails or returns no keys, the report is still submitted, just
                    // with an empty image key.
                    if (data && imgTask.getSuccessPic() != null && !imgTask.getSuccessPic().isEmpty()) {

                        // Only the first uploaded key is used, since exactly one file is queued.
                        goCommit(type, content, imgTask.getSuccessPic().get(0));
                    } else {
                        goCommit(type, content, "");
                    }
                }
            }, "正在上传图片...", true, false);
            List<UploadFile> uploadPics = new ArrayList<UploadFile>();
            uploadPics.add(new UploadPic(imgPath, "complaint"));
            // The list is turned into an array because `execute` takes the files as varargs.
            imgTask.execute(uploadPics.toArray(new UploadFile[0]));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10030 is the same request code that `initUI` passes to the picker, so other results are
        // ignored.
        if (requestCode == 10030) {
            if (resultCode == RESULT_OK) {
                ArrayList<String> mPaths = ChooseImageHelper.onActivityResult(context, data, requestCode);
                if (mPaths != null && !mPaths.isEmpty()) {
                    // Only the first picked path is kept, so selecting again replaces the earlier
                    // image.
                    imgPath = mPaths.get(0);
                    ImageLoaderHelper.displayImageFromFile(imgPath, binding.imgDisplay);
                    // Shows the preview and the delete button and hides the add button. The delete
                    // handler reverses all three.
                    binding.imgDisplay.setVisibility(View.VISIBLE);
                    binding.imgDel.setVisibility(View.VISIBLE);
                    binding.imgAdd.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void initUI() {
        binding.btnCommit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                goUploadAndCommit();
            }
        });
        binding.imgAdd.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ChooseImageHelper.displayImage(context, 10030);
            }
        });
        binding.imgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the path makes the next commit skip the upload and send an empty image
                // key.
                imgPath = null;
                binding.imgDisplay.setVisibility(View.GONE);
                binding.imgDel.setVisibility(View.GONE);
                binding.imgAdd.setVisibility(View.VISIBLE);
            }
        });
        binding.rlType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The report type is the sheet label itself: the tapped item's text becomes
                // `tvType`'s text, which `goUploadAndCommit` reads back.
                new ActionSheetDialog(context).builder().addSheetItem("虚假商品信息", new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        binding.tvType.setText("虚假商品信息");
                    }
                }).addSheetItem("商品侵权，抄袭他人", new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        binding.tvType.setText("商品侵权，抄袭他人");
                    }
                }).addSheetItem("不正当言论", new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        binding.tvType.setText("不正当言论");
                    }
                })
                        .addSheetItem("其他", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                binding.tvType.setText("其他");
                            }
                        }).show();
            }
        });
    }
}
