/*
 * Edits a product's tag: it loads the tag data for the product id passed in, shows its company
 * name, product name and an ordered list of chosen properties, and saves it back through
 * ProductManager. initData creates the two lists that the other methods share, and getEditInfo's
 * success callback fills them and wires the company and add buttons. tagPropInfos holds the
 * property objects shown as rows and sent on save, while selectStrs holds their names for
 * ProTagPropActivity. That picker is started with request code 1 and answers with result code 3. A
 * successful save posts NoTagRefreshEvent so NoTagProListActivity can drop the product.
 */
package com.midarel.pro.ui.tag;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.ActionSheetDialog;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.ProTagInfo;
import com.midarel.model.product.ProTagPropInfo;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ProActivityBindEditProDraftBinding;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.view.widget.AlertDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 产品标签-编辑
 */
public class EditProTagActivity extends SimpleTitleViewBindingActivity<ProActivityBindEditProDraftBinding> {

    /**
     * Product id read from the "proId" extra; it is used to load the tag, in the refresh event and
     * as "productId" when opening the product editor.
     */
    private String proId;
    private boolean isFromMobile;

    /**
     * Tag data from the last successful load; it is null until getEditInfo succeeds, and both save
     * paths return early while it is null.
     */
    private ProTagInfo info;
    /**
     * Rows in display order; this is the order that is saved, and each row's buttons act on its
     * index in this list.
     */
    private List<ProTagPropInfo> tagPropInfos;
    /**
     * Names of the currently chosen properties, kept alongside tagPropInfos so the picker can show
     * them as selected; a deleted row's name is removed here too.
     */
    private ArrayList<String> selectStrs;

    /**
     * The back arrow does not leave directly: it asks whether to save and exit, which finishes
     * only after a successful save, or to exit without saving.
     */
    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "编辑产品标签");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog(EditProTagActivity.this.context).builder().setMsg("要退出发布产品标签吗？")
                        .setPositiveButton("保存并退出", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                saveTag();

                            }
                        }).setNegativeButton("退出", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.finish();
                    }
                }).show();
            }
        });
    }

    /**
     * Sends the current tag and finishes on success. The company name is copied from the text view
     * only when isGood is "1", since only then can the user change it through the shop sheet. The
     * rows are written into info just before the request, so reorders and deletions are included.
     */
    private void saveTag() {
        if (info == null) {
            return;
        }
        if ("1".equals(info.getIsGood())) {
            info.setCompanyName(binding.tvCompName.getText().toString());
        }
        info.setPropsDefult(tagPropInfos);
        // On error or failure the callbacks do nothing, so the screen stays open with its edits.
        ProductManager.getInstance().proTagSave(context, info, new ServerResponseListener<String>() {
            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String msg) {

            }

            @Override
            public void onSuccess(String data) {
                // Tells the no-tag list that this product now has a tag, so the list removes it.
                NoTagProListActivity.NoTagRefreshEvent event = new NoTagProListActivity.NoTagRefreshEvent();
                event.setProId(proId);
                EventBus.getDefault().post(event);
                context.finish();
            }
        });
    }

    /**
     * Starts loading the tag data; the add button and the company row get their click handlers
     * only once that load succeeds.
     */
    @Override
    public void initUI() {

        getEditInfo();

        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveTag();
            }
        });

        // Leaving for the product editor: confirming first saves the tag the same way as saveTag
        // and opens the editor only after the save succeeds, while cancelling opens the editor
        // without saving. Both paths finish this screen.
        binding.llEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog(context).builder().setMsg("是否保存当前产品标签，并前往编辑该产品信息？")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (info == null) {
                                    return;
                                }
                                if ("1".equals(info.getIsGood())) {
                                    info.setCompanyName(binding.tvCompName.getText().toString());
                                }
                                info.setPropsDefult(tagPropInfos);
                                ProductManager.getInstance().proTagSave(context, info, new ServerResponseListener<String>() {
                                    @Override
                                    public void onError() {

                                    }

                                    @Override
                                    public void onFailed(String code, String msg) {

                                    }

                                    @Override
                                    public void onSuccess(String data) {
                                        Bundle bundle = new Bundle();
                                        bundle.putBoolean("isFromMobile", isFromMobile);
                                        bundle.putString("productId", proId);
                                        ARouterHelper.build("/activity_product/add").with(bundle).navigation();
                                        context.finish();
                                    }
                                });

                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel skips the save and goes to the editor with the same two extras.
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isFromMobile", isFromMobile);
                        bundle.putString("productId", proId);
                        ARouterHelper.build("/activity_product/add").with(bundle).navigation();
                        context.finish();
                    }
                }).show();
            }
        });
    }

    /**
     * Fetches the tag data for proId and, on success, fills the screen and the shared lists.
     */
    private void getEditInfo() {
        ProductManager.getInstance().getProTagInfo(context, proId, new ServerResponseListener<ProTagInfo>() {
            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String msg) {

            }

            @Override
            public void onSuccess(ProTagInfo data) {
                info = data;
                // isGood "1" marks a tag whose company can be changed: only then are the logo and
                // arrow shown, and only then does tapping the company row open a sheet of
                // getCompShopName entries.
                if ("1".equals(data.getIsGood())) {
                    binding.ivLogo.setVisibility(View.VISIBLE);
                    binding.ivArrow.setVisibility(View.VISIBLE);
                } else {
                    binding.ivLogo.setVisibility(View.GONE);
                    binding.ivArrow.setVisibility(View.GONE);
                }
                binding.tvCompName.setText(data.getCompanyName());
                binding.rlComp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("1".equals(data.getIsGood())) {
                            ActionSheetDialog actionSheetDialog = new ActionSheetDialog(context).builder();
                            for (String shopName : data.getCompShopName()) {
                                actionSheetDialog.addSheetItem(shopName, new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // Only the text view changes here; the save paths read it
                                        // back into info.
                                        binding.tvCompName.setText(shopName);
                                    }
                                });
                            }
                            actionSheetDialog.show();
                        }
                    }
                });
                binding.tvProName.setText(data.getProductName());
                // Appends rather than replaces, and selectStrs gets each row's name in the same
                // order, e.g. rows [Color, Size] give selectStrs [Color, Size].
                tagPropInfos.addAll(data.getPropsDefult());
                for (ProTagPropInfo tagPropInfo : tagPropInfos) {
                    selectStrs.add(tagPropInfo.getName());
                }
                showPropView();
                // Opens the picker with every available property and the names already chosen;
                // onActivityResult handles the reply under request code 1.
                binding.llAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ProTagPropActivity.class);
                        intent.putExtra("props", (Serializable) data.getProps());
                        intent.putStringArrayListExtra("selectProps", selectStrs);
                        startActivityForResult(intent, 1);
                    }
                });
            }
        });
    }

    /**
     * Swaps the row at position with the one below it and rebuilds every row, e.g. [A, B, C] with
     * position 0 becomes [B, A, C]. Lists of fewer than two rows are left alone.
     */
    private void downMove(int position) {
        if (tagPropInfos.size() < 2) {
            return;
        }
        Collections.swap(tagPropInfos, position, position + 1);//交换集合中的元素
        binding.llAddContent.removeAllViews();
        showPropView();
    }

    /**
     * Mirror of downMove: swaps with the row above, so [A, B, C] with position 2 becomes [A, C,
     * B].
     */
    private void upMove(int position) {
        if (tagPropInfos.size() < 2) {
            return;
        }
        Collections.swap(tagPropInfos, position, position - 1);
        binding.llAddContent.removeAllViews();

        showPropView();
    }

    /**
     * Adds one row per entry of tagPropInfos to llAddContent. It does not clear the container, so
     * every caller removes the old rows first. Each row captures its index when it is built, which
     * is why any reorder or delete rebuilds the whole list.
     */
    private void showPropView() {
        for (int i = 0; i < tagPropInfos.size(); i++) {
            final LinearLayout finalLl = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_draft_add, binding.llAddContent, false);
            final TextView finalTvKey = finalLl.findViewById(R.id.tv_key);
            final TextView finalTvValue = finalLl.findViewById(R.id.tv_value);
            final TextView finalTvUp = finalLl.findViewById(R.id.tv_up);
            final TextView finalTvDown = finalLl.findViewById(R.id.tv_down);
            final TextView finalTvDel = finalLl.findViewById(R.id.tv_del);

            final ProTagPropInfo info = tagPropInfos.get(i);
            final int finalI = i;
            finalTvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletes by name from selectStrs and by object from tagPropInfos, so the
                    // picker no longer shows the property as selected.
                    if (selectStrs != null && selectStrs.size() > 0) {
                        selectStrs.remove(info.getName());
                    }
                    tagPropInfos.remove(info);
                    // rebuild so the remaining rows get current positions
                    binding.llAddContent.removeAllViews();
                    showPropView();

                }
            });
            // The move buttons depend on the row's place. A single row has no down button. The
            // first row's down button reads 下移 and the last row's reads 上移. Middle rows also show
            // the separate up button. With three rows, row 2's button reads 上移 and calls
            // upMove(2).
            if (tagPropInfos.size() == 1) {
                finalTvDown.setVisibility(View.GONE);
            } else {
                if (i == 0) {
                    finalTvDown.setText("下移");
                } else if (i == (tagPropInfos.size() - 1)) {
                    finalTvDown.setText("上移");
                } else {
                    finalTvUp.setVisibility(View.VISIBLE);
                }
            }
            finalTvUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    upMove(finalI);
                }
            });
            finalTvDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label set above decides the direction, so the last row's button moves up
                    // rather than down.
                    if ("上移".equals(finalTvDown.getText().toString())) {
                        upMove(finalI);
                    } else {
                        downMove(finalI);
                    }
                }
            });
            finalTvKey.setText(info.getName());
            finalTvValue.setText(info.getValue());
            binding.llAddContent.addView(finalLl);
        }
    }

    /**
     * Takes the picker's reply. Names are replaced only for request code 1 with result code 3. The
     * rows are replaced with the "propsReturn" list whenever any data comes back, then rebuilt
     * with the same row logic as showPropView.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (1 == requestCode && 3 == resultCode) {
            selectStrs.clear();
            selectStrs.addAll(data.getStringArrayListExtra("selectPropsReturn"));
        }
        // Old rows are cleared before the returned list is added, so the picker's order and
        // choices replace the earlier ones.
        tagPropInfos.clear();
        binding.llAddContent.removeAllViews();
        tagPropInfos.addAll((List<ProTagPropInfo>) data.getSerializableExtra("propsReturn"));
        for (int i = 0; i < tagPropInfos.size(); i++) {
            final LinearLayout finalLl = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_draft_add, binding.llAddContent, false);
            final TextView finalTvKey = finalLl.findViewById(R.id.tv_key);
            final TextView finalTvValue = finalLl.findViewById(R.id.tv_value);
            final TextView finalTvUp = finalLl.findViewById(R.id.tv_up);
            final TextView finalTvDown = finalLl.findViewById(R.id.tv_down);
            final TextView finalTvDel = finalLl.findViewById(R.id.tv_del);

            final ProTagPropInfo info = tagPropInfos.get(i);
            final int finalI = i;
            finalTvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectStrs != null && selectStrs.size() > 0) {
                        selectStrs.remove(info.getName());
                    }
                    tagPropInfos.remove(info);
                    // rebuild so the remaining rows get current positions
                    binding.llAddContent.removeAllViews();
                    showPropView();

                }
            });
            if (tagPropInfos.size() == 1) {
                finalTvDown.setVisibility(View.GONE);
            } else {
                if (i == 0) {
                    finalTvDown.setText("下移");
                } else if (i == (tagPropInfos.size() - 1)) {
                    finalTvDown.setText("上移");
                } else {
                    finalTvUp.setVisibility(View.VISIBLE);
                }
            }
            finalTvUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    upMove(finalI);
                }
            });
            finalTvDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("上移".equals(finalTvDown.getText().toString())) {
                        upMove(finalI);
                    } else {
                        downMove(finalI);
                    }
                }
            });
            finalTvKey.setText(info.getName());
            finalTvValue.setText(info.getValue());
            binding.llAddContent.addView(finalLl);
        }
    }

    /**
     * Reads the extras and creates the shared lists. getEditInfo and onActivityResult add into
     * these lists, so they must exist before either runs.
     */
    @Override
    public void initData() {
        proId = getIntent().getStringExtra("proId");
        isFromMobile = getIntent().getBooleanExtra("isFromMobile", false);
        tagPropInfos = new ArrayList<>();
        selectStrs = new ArrayList<>();
    }
}
