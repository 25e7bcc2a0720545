/*
 * Shows a bottom sheet with a grid of product names, where the user picks one name or taps a
 * custom entry. The constructor copies the caller's list and appends the custom entry. It also
 * appends the preselected item when its Chinese name is not yet listed. The adapter shares this
 * copy, so changes made in the click handlers appear after notifyDataSetChanged. builder() creates
 * the window and calls initRecycleView, which wires the grid taps that update selectInfo, the
 * confirm button that hands the selection to the listener, and the close button. Entries without a
 * name id are pruned from the copy before the dialog closes. setListener must be called before
 * confirm is tapped.
 */
package com.midarel.pro.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.product.add.PbPNameInfo;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ProDialogSelectPropValueBinding;
import com.midarel.pro.ui.adapter.rv.ProPNameVRvAdapter;
import com.midarel.pro.ui.adapter.rv.ProPropVMarginDecoration;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;
import java.util.Iterator;

public class SelectPropPNameValueDialog {

    /**
     * Label of the custom entry. Tapping this entry swaps it for a blank PbPNameInfo.
     */
    public static final String                     DIY_STR = "自定义";
    private             Dialog                     dialog;
    private final       Context                    context;
    /**
     * Current choice. Grid taps and the adapter's select callback set it, and tapping the chosen
     * item again clears it.
     */
    private             PbPNameInfo                selectInfo;
    private             ProDialogSelectPropValueBinding binding;
    private             OnPbPNameSelectListener    listener;
    /**
     * The dialog's own copy of the names, held by the adapter as well. Removals from it never
     * touch the caller's list.
     */
    private             ArrayList<PbPNameInfo>     list;
    private             ProPNameVRvAdapter         adapter;

    public SelectPropPNameValueDialog(Context context,
                                      PbPNameInfo selectInfo,
                                      ArrayList<PbPNameInfo> list) {

        this.context = context;
        this.selectInfo = selectInfo;

        this.list = new ArrayList<>();
        // 因为需要添加数据进行修改，所以要将数据copy到新创建数组中
        this.list.addAll(list);
        // 添加【自定义】属性
        PbPNameInfo pbPNameInfo = new PbPNameInfo();
        pbPNameInfo.setPnameChina(DIY_STR);
        this.list.add(pbPNameInfo);

        // Names are matched by pnameChina. Example: list [A,B] with selection C becomes
        // [A,B,custom,C], while selection A leaves [A,B,custom].
        if (selectInfo != null) {
            boolean isContains = false;
            for (PbPNameInfo item : this.list) {
                if (selectInfo.getPnameChina().equals(item.getPnameChina())) {
                    isContains = true;
                    break;
                }
            }

            if (!isContains) {
                this.list.add(selectInfo);
            }
        }

        adapter = new ProPNameVRvAdapter(this.list, selectInfo);

    }

    public SelectPropPNameValueDialog builder() {

        RelativeLayout layout =
                (RelativeLayout) LayoutInflater.from(context)
                        .inflate(R.layout.pro_dialog_select_prop_value, null);
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(layout);

        binding = ProDialogSelectPropValueBinding.bind(layout);

        initRecycleView();

        Window window = dialog.getWindow();
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = CommonUtils.getScreenWidth();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        return this;
    }

    private void initRecycleView() {

        binding.tvTitleProp.setText("品名");

        binding.rvPropV.setLayoutManager(new GridLayoutManager(context, 3));
        binding.rvPropV.addItemDecoration(new ProPropVMarginDecoration(context));
        // The grid has 3 columns. Items of view type 1 take one cell, and every other type fills a
        // whole row.
        adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                if (adapter.getItemViewType(i) == 1) {
                    return 1;
                } else {
                    return 3;
                }
            }
        });
        binding.rvPropV.setAdapter(adapter);

        // The adapter can report a choice by itself, and that choice overwrites selectInfo
        // directly.
        adapter.setSelectListener(new ProPNameVRvAdapter.OnPNameSelectListener() {
            @Override
            public void onSuccess(PbPNameInfo selectInfo) {
                SelectPropPNameValueDialog.this.selectInfo = selectInfo;
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                PbPNameInfo info = list.get(position);
                // Entries flagged by isDiyVInfo ignore taps.
                if (info.isDiyVInfo()) {
                    return;
                }

                // The custom entry is removed, and a blank entry is appended in the last position,
                // where the adapter shows it.
                if (DIY_STR.equals(info.getPnameChina())) {
                    list.remove(info);
                    list.add(new PbPNameInfo());
                    SelectPropPNameValueDialog.this.adapter.notifyDataSetChanged();
                    return;
                }

                // The selected state of the spec_name view decides the toggle. A selected item
                // clears the choice in the dialog and the adapter, and any other item becomes the
                // single choice.
                View tv = view.findViewById(R.id.spec_name);
                if (tv.isSelected()) {
                    selectInfo = null;
                    SelectPropPNameValueDialog.this.adapter.setSelectInfo(null);
                    SelectPropPNameValueDialog.this.adapter.notifyDataSetChanged();
                } else {
                    selectInfo = list.get(position);
                    SelectPropPNameValueDialog.this.adapter.setSelectInfo(selectInfo);
                    SelectPropPNameValueDialog.this.adapter.notifyDataSetChanged();
                }
            }
        });
        adapter.notifyDataSetChanged();

        binding.tvConfirm.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The listener gets the choice before pruning, and nothing is sent when no name is
                // chosen.
                if (selectInfo != null) {
                    listener.onSuccess(selectInfo);
                    clearUselessPropV();
                    SelectPropPNameValueDialog.this.dismiss();
                } else {
                    Toast.makeText(context, "请选择品名~", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Closing drops the choice without calling the listener.
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearUselessPropV();
                SelectPropPNameValueDialog.this.dismiss();
            }
        });
    }

    /**
     * 清除无用属性值
     */
    private void clearUselessPropV() {
        // Removes every entry whose pnameId StringUtil.isBlank reports as blank, using the
        // iterator so removal is legal during the loop.
        for (Iterator<PbPNameInfo> iterator = this.list.iterator(); iterator.hasNext(); ) {
            PbPNameInfo info = iterator.next();
            if (StringUtil.isBlank(info.getPnameId())) {
                iterator.remove();
            }
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }


    public interface OnPbPNameSelectListener {
        void onSuccess(PbPNameInfo selectInfo);
    }


    public void setListener(OnPbPNameSelectListener listener) {
        this.listener = listener;
    }
}
