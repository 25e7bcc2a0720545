/*
 * Shows a bottom sheet where the user picks values for one product property, and optionally its
 * unit. The constructor merges the property's own values with the values passed in as already
 * chosen, matching them by propValue. It reads an optional limit on how many values may be chosen,
 * and in edit modes it ends the list with a custom entry. builder() sets up the window, and the
 * unit and value grids. Value taps edit selectList, obeying single mode and the limit. Confirm
 * sends the list, the choice and the unit to the listener, turning typed custom values into new
 * values when nothing is chosen. The list is then pruned of entries without a value id. propInfo
 * must be non-null for builder(), and setListener must be called before confirm is tapped.
 */
package com.midarel.pro.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.model.product.add.ProPropVInfo;
import com.midarel.model.product.add.ProPropVSelectInfo;
import com.midarel.model.product.add.ProductPropInfo;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ProDialogSelectPropValueBinding;
import com.midarel.pro.ui.adapter.rv.ProPropVMarginDecoration;
import com.midarel.pro.ui.adapter.rv.ProPropVRvAdapter;
import com.midarel.pro.ui.adapter.rv.ProPropVUnitAdapter;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;
import java.util.Iterator;

public class SelectPropValueDialog {

    private             Dialog                     dialog;
    private final       Context                    context;
    private             ProDialogSelectPropValueBinding binding;
    private             OnPropVSelectListener      listener;
    /**
     * Created only when the property has units, so it stays null otherwise.
     */
    private             ProPropVUnitAdapter        unitAdapter;
    private             ProductPropInfo            propInfo;
    private             ArrayList<ProPropVInfo>    list;
    /**
     * Chosen values, held by the adapter as well. Entries are compared by propValue, not by
     * identity.
     */
    private             ArrayList<ProPropVInfo>    selectList;
    private             ProPropVRvAdapter          adapter;
    /**
     * 可选择的属性值或规格值数量
     */
    private             int                        maxLength;
    /**
     * Mode string. A "single" prefix allows one choice, and an "Edit" suffix adds the custom
     * entry.
     */
    private             String                     selectType;

    public SelectPropValueDialog(Context context,
                                 ProductPropInfo propInfo,
                                 ArrayList<ProPropVInfo> list,
                                 String selectType) {
        // Default limit, used when no expression sets one.
        this.maxLength = 9999;
        this.context = context;
        this.selectType = selectType;

        this.list = new ArrayList<>();

        this.selectList = new ArrayList<>();
        // 因为需要添加数据进行修改，所以要将数据copy到新创建数组中
        this.selectList.addAll(list);

        this.propInfo = propInfo;
        if (propInfo != null) {

            // The limit comes from validate.maxlength in the property's expression. Example:
            // {"validate":{"maxlength":3}} sets maxLength to 3. Without that key, the value stays
            // at 9999.
            JSONObject jsonObject = JSON.parseObject(propInfo.getExpression());
            if (jsonObject != null && jsonObject.getJSONObject("validate") != null
                    && jsonObject.getJSONObject("validate").containsKey("maxlength")) {
                maxLength = jsonObject.getJSONObject("validate").getIntValue("maxlength");
            }

            if (propInfo.getPropList() != null) {
                this.list.addAll(propInfo.getPropList());
            }
        }

        // Chosen values that are missing from the property's own list are appended, so the grid
        // can show them too. Example: own values [Red,Blue] with chosen [Blue,Teal] gives
        // [Red,Blue,Teal].
        for (ProPropVInfo selectInfo : selectList) {
            boolean isContains = false;
            for (ProPropVInfo item : this.list) {
                if (selectInfo.getPropValue().equals(item.getPropValue())) {
                    isContains = true;
                    break;
                }
            }

            if (!isContains) {
                this.list.add(selectInfo);
            }
        }

        // Puts exactly one custom entry at the end. An empty list becomes [custom], and the second
        // check then sees the entry is already last. [A,B] becomes [A,B,custom].
        if (selectType.endsWith("Edit")) { // 编辑状态下，对【自定义】按钮做处理
            if (this.list.isEmpty()) {
                this.list.add(new ProPropVSelectInfo("自定义"));
            }
            if (!this.list.get(this.list.size() - 1).getPropValue().equals("自定义")) {
                this.list.add(new ProPropVSelectInfo("自定义"));
            }
        }

        adapter = new ProPropVRvAdapter(this.list, selectList, selectType, maxLength);

    }

    public SelectPropValueDialog builder() {

        RelativeLayout layout =
                (RelativeLayout) LayoutInflater.from(context)
                        .inflate(R.layout.pro_dialog_select_prop_value, null);
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(layout);
        // Hides the soft keyboard 200 ms after the dialog closes. The cast means the context must
        // be an Activity.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                MyApplication.runUiDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtils.hideSoftInput((Activity) context);
                    }
                }, 200);
            }
        });

        binding = ProDialogSelectPropValueBinding.bind(layout);

        initUnitUI();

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

    /**
     * Shows the unit title and grid only when the property lists units. The index whose text
     * equals the property's current unit is marked as selected, and the last match wins.
     */
    private void initUnitUI() {
        if (propInfo == null) {
            return;
        }

        final String[] unitList = propInfo.getUnitList();
        if (unitList == null || unitList.length == 0) {
            return;
        }

        // Ui初始化
        binding.tvTitleUnit.setVisibility(View.VISIBLE);
        binding.rvPropUnit.setVisibility(View.VISIBLE);

        ArrayList<String> proUnitList = new ArrayList<>();
        unitAdapter = new ProPropVUnitAdapter(context, proUnitList);
        for (int i = 0; i < unitList.length; i++) {
            proUnitList.add(unitList[i]);
            if (unitList[i].equals(propInfo.getSelectUnit())) {
                unitAdapter.setSelectPosition(i);
            }
        }

        binding.rvPropUnit.setLayoutManager(new GridLayoutManager(context, 3));
        binding.rvPropUnit.addItemDecoration(new ProPropVMarginDecoration(context));
        binding.rvPropUnit.setAdapter(unitAdapter);

        unitAdapter.setOnItemClickListener(new ProPropVUnitAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The choice is written straight into propInfo, which the caller passed in.
                // Confirm later reads it back from there.
                propInfo.setSelectUnit(unitList[position]);
                unitAdapter.setSelectPosition(position);
                unitAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initRecycleView() {

        // Reads the property name without a null check, so propInfo must be set here.
        binding.tvTitleProp.setText(propInfo.getPropName());

        binding.rvPropV.setLayoutManager(new GridLayoutManager(context, 3));
        binding.rvPropV.addItemDecoration(new ProPropVMarginDecoration(context));
        // The grid has 3 columns. View type 1 takes one cell, and other types fill a row.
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

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                ProPropVInfo propVInfo = list.get(position);
                if (propVInfo.isDiyVInfo()) {
                    return;
                }
                // Replaces the custom entry with a new input entry at the end. The new entry has
                // this property's name and id, an empty value and an empty value id.
                if ("自定义".equals(propVInfo.getPropValue())) {
                    ProPropVInfo inputInfo = new ProPropVInfo(propInfo.getPropName(), "",
                            propInfo.getPropId(), "");
                    list.remove(propVInfo);
                    list.add(inputInfo);
                    adapter.notifyDataSetChanged();
                    return;
                }

                View tv = view.findViewById(R.id.spec_name);
                // A tapped item that is already selected is removed from selectList by value. The
                // loop breaks right after the removal, so the iterator is not used again.
                if (tv.isSelected()) {
                    Iterator<ProPropVInfo> iterator = selectList.iterator();
                    while (iterator.hasNext()) {
                        ProPropVInfo info = iterator.next();
                        if (info.getPropValue().equals(propVInfo.getPropValue())) {
                            selectList.remove(info);
                            break;
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    boolean isSelect = false;
                    for (ProPropVInfo info : selectList) {
                        if (info.getPropValue().equals(propVInfo.getPropValue())) {
                            isSelect = true;
                            break;
                        }
                    }
                    if (!isSelect) {

                        // 单选情况下，应该清理selectList的值
                        if (selectType.startsWith("single")) {
                            selectList.clear();
                        }

                        // Example: with maxLength 3 and three values chosen, a fourth tap shows
                        // "最多选择3项" and adds nothing.
                        if (selectList.size() >= maxLength) {
                            Toast.makeText(context, "最多选择" + maxLength + "项", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        selectList.add(propVInfo);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        adapter.notifyDataSetChanged();

        binding.tvConfirm.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Order of cases: an explicit choice is sent as is. Otherwise, typed custom values
                // are sent as new values. With neither, a toast asks the user to choose.
                if (selectList.size() > 0) {
                    listener.onSuccess(list, selectList, propInfo.getSelectUnit());
                    clearUselessPropV();
                    SelectPropValueDialog.this.dismiss();

                } else if (hasUnCompletePropV()) {
                    // 自定义的值已输入但尚未生成属性值id，按新增值提交

                    for (ProPropVInfo propVInfo : list) {
                        // Every entry that has a value but no value id gets the id "0" and is
                        // counted as chosen. This id keeps it from being removed by the later
                        // pruning.
                        if (StringUtil.isBlank(propVInfo.getPropVid())
                                && StringUtil.isNotBlank(propVInfo.getPropValue())) {
                            propVInfo.setPropVid("0");
                            selectList.add(propVInfo);
                        }
                    }

                    // The listener gets the same list object that clearUselessPropV prunes next. A
                    // listener that keeps this list sees the entries without an id disappear.
                    listener.onSuccess(list, selectList, propInfo.getSelectUnit());
                    clearUselessPropV();
                    SelectPropValueDialog.this.dismiss();
                } else {
                    Toast.makeText(context, "请选择" + propInfo.getPropName(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Closing prunes and dismisses without calling the listener, so the choices made in this
        // session are not reported.
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearUselessPropV();
                SelectPropValueDialog.this.dismiss();
            }
        });
    }

    /**
     * Returns true when any entry has a property id, no value id and a non-blank value. Such an
     * entry is a custom input that holds typed text.
     */
    private boolean hasUnCompletePropV() {
        boolean isExsit = false;
        for (ProPropVInfo propVInfo : list) {
            if (StringUtil.isNotBlank(propVInfo.getPropId()) && StringUtil.isBlank(propVInfo.getPropVid())
                    && StringUtil.isNotBlank(propVInfo.getPropValue())) {
                isExsit = true;
                break;
            }
        }
        return isExsit;
    }

    /**
     * 清除无用属性值
     */
    private void clearUselessPropV() {
        // Removes entries whose propVid is blank, such as an untouched custom input. Values marked
        // "0" on confirm are kept.
        for (Iterator<ProPropVInfo> iterator = this.list.iterator(); iterator.hasNext(); ) {
            ProPropVInfo info = iterator.next();
            if (StringUtil.isBlank(info.getPropVid())) {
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


    /**
     * Receives the dialog's value list, the chosen values and the current unit, which may be null
     * when no unit is chosen.
     */
    public interface OnPropVSelectListener {
        void onSuccess(ArrayList<ProPropVInfo> list, ArrayList<ProPropVInfo> selectList, String selectUnit);
    }


    public void setListener(OnPropVSelectListener listener) {
        this.listener = listener;
    }
}
