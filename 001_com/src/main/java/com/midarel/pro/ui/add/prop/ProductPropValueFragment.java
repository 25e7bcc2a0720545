/*
 * Lets the user pick values for one product property from a grid, optionally choose a unit, and
 * add custom values, then returns the option list, selection and unit through OnSuccessListener on
 * confirm. initData builds the options from the property's values plus earlier selections and, in
 * "Edit" modes, a trailing 自定义 entry that opens an input dialog when tapped. Modes starting with
 * "single" replace the selection on each tap; other modes add to it up to maxLength, which is read
 * from the property's expression JSON. Confirm requires at least one selected value.
 */
package com.midarel.pro.ui.add.prop;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.widget.ActionSheetDialog;
import com.midarel.lib.ui.widget.AppInputDialog;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.product.add.ProPropVInfo;
import com.midarel.model.product.add.ProPropVSelectInfo;
import com.midarel.model.product.add.ProductPropInfo;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ProFragmentSpecSelectBinding;
import com.midarel.pro.ui.adapter.ProductSpecGridAdapter;

import java.util.ArrayList;

/**
 * 属性值页面
 */
public class ProductPropValueFragment extends SimpleTitleViewBindingFragment<ProFragmentSpecSelectBinding> implements View.OnClickListener {
    private ProductPropInfo propInfo;

    private String propName;
    private String propId;
    private String selectUnit;

    /**
     * Options shown in the grid, shared with the adapter; in "Edit" modes the last element is the
     * 自定义 entry and custom values are inserted just before it.
     */
    private ArrayList<ProPropVInfo> list;
    private ProductSpecGridAdapter adapter;
    /**
     * Upper bound on selected values; it stays 9999 unless the expression carries
     * validate.maxlength.
     */
    private int maxLength = 9999;

    private OnSuccessListener listener;
    private ArrayList<ProPropVInfo> selectList;
    /**
     * Defaults to "", which neither ends in "Edit" nor starts with "single", so it behaves as
     * multi-select with no custom entry.
     */
    private String selectType;

    public void setListener(OnSuccessListener listener) {
        this.listener = listener;
    }

    public interface OnSuccessListener {
        void onSuccess(ArrayList<ProPropVInfo> list, ArrayList<ProPropVInfo> selectList, String selectUnit);
    }

    public static ProductPropValueFragment newInstance(Bundle bundle) {
        ProductPropValueFragment productPropValueFragment = new ProductPropValueFragment();
        productPropValueFragment.setArguments(bundle);
        return productPropValueFragment;
    }

    @Override
    public void initTitle() {
        setMiddleView(true, propName);
        setLeftBackView(true);
    }

    @Override
    public void initData() {
        Bundle args = getArguments();
        selectType = args.getString("selectType", "");
        list = new ArrayList<>();
        propInfo = args.getParcelable("propInfo");
        if (propInfo != null) {
            if (propInfo.getPropList() != null)
                list.addAll(propInfo.getPropList());
            propName = propInfo.getPropName();
            propId = propInfo.getPropId();
            selectUnit = propInfo.getSelectUnit();
        }

        selectList = new ArrayList<>();
        ArrayList<ProPropVInfo> ps = args.getParcelableArrayList("selectPropVList");
        if (ps != null) {
            selectList.addAll(ps);
        }

        // Selected values missing from the option list are appended to it
        for (final ProPropVInfo selected : selectList) {
            boolean isExist = false;
            for (final ProPropVInfo info : list) {
                // Entries are matched by displayed value text, not by id.
                if (selected.getPropValue().equals(info.getPropValue())) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                list.add(selected);
            }
        }

        // An empty list gets the 自定义 entry from the first check, and the second check then sees it
        // last and adds no duplicate; a non-empty list whose last item differs gets one appended.
        if (selectType.endsWith("Edit")) {
            if (list.isEmpty()) {
                list.add(new ProPropVSelectInfo("自定义"));
            }
            if (!list.get(list.size() - 1).getPropValue().equals("自定义")) {
                list.add(new ProPropVSelectInfo("自定义"));
            }
        }

        adapter = new ProductSpecGridAdapter(context, list, selectList);

        // For example {"validate":{"maxlength":3}} sets maxLength to 3; if validate or maxlength
        // is absent, the default is kept.
        JSONObject expressionObject = JSON.parseObject(propInfo.getExpression());
        if (expressionObject != null && expressionObject.getJSONObject("validate") != null
                && expressionObject.getJSONObject("validate").getInteger("maxlength") != null) {
            maxLength = expressionObject.getJSONObject("validate").getIntValue("maxlength");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm) {
            if (selectList.size() > 0) {
                listener.onSuccess(list, selectList, selectUnit);
                fm.popBackStack();
            } else {
                Toast.makeText(context, "请选择规格", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void initUI() {

        // The unit row appears only for a non-empty unit list; picking a unit in the sheet updates
        // selectUnit, which is returned on confirm.
        String[] unitList = propInfo.getUnitList();
        if (unitList != null && unitList.length != 0) {
            binding.name.setText(propName + "单位");
            binding.llUnit.setVisibility(View.VISIBLE);
            if (CommonUtils.isNotBlank(selectUnit)) {
                binding.tvValue.setText(selectUnit);
            }
            binding.llUnit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActionSheetDialog dialog = new ActionSheetDialog(context).builder();
                    for (final String unit : unitList) {
                        dialog.addSheetItem(unit, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                binding.tvValue.setText(unit);
                                selectUnit = unit;
                            }
                        });
                    }
                    dialog.show();
                }
            });
        }
        binding.specGv.setAdapter(adapter);
        binding.specGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on the 自定义 entry opens a text input instead of toggling a selection.
                if ("自定义".equals(list.get(position).getPropValue())) {
                    new AppInputDialog(context).builder()
                            .setTitle("请输入自定义规格")
                            .setHint("请输入自定义规格")
                            .setOnInputListener("确定", new AppInputDialog.OnInputListener() {
                                @Override
                                public boolean onInput(String input) {
                                    // Blank input shows a toast and returns false; a duplicate
                                    // shows a toast but returns true, the same as a successful
                                    // add.
                                    if (CommonUtils.isNotBlank(input)) {
                                        if (!isPropVExist(input)) {
                                            ProPropVInfo addMsg = new ProPropVInfo(propName, input, propId, "0");
                                            // Inserting at size - 1 keeps the 自定义 entry last: [a,
                                            // b, 自定义] becomes [a, b, x, 自定义]. The new value is not
                                            // selected automatically.
                                            list.add(list.size() - 1, addMsg);
                                            adapter.notifyDataSetChanged();
                                        } else {
                                            Toast.makeText(context, "自定义规格已存在~", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(context, "自定义规格不能为空", Toast.LENGTH_SHORT).show();
                                        return false;
                                    }
                                    return true;
                                }
                            })
                            .setNegativeButton("取消", null)
                            .show();
                } else {
                    // Selected state is read from the tapped cell's spec_name view, and
                    // deselecting removes the first selected item with the same value text.
                    if (view.findViewById(R.id.spec_name).isSelected()) {
                        for (ProPropVInfo item : selectList) {
                            if (item.getPropValue().equals(list.get(position).getPropValue())) {
                                selectList.remove(item);
                                // Leaving the loop right after remove avoids a
                                // ConcurrentModificationException from the for-each iterator.
                                break;
                            }
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        boolean isSelect = false;
                        for (ProPropVInfo item : selectList) {
                            if (item.getPropValue().equals(list.get(position).getPropValue())) {
                                isSelect = true;
                                break;
                            }
                        }
                        if (!isSelect) {
                            // Single modes clear before the limit check, so a new tap always
                            // replaces the old value. In other modes with maxLength 2 and two
                            // selected, a third tap shows the toast and adds nothing.
                            if (selectType.startsWith("single")) {
                                selectList.clear();
                            }
                            if (selectList.size() >= maxLength) {
                                Toast.makeText(context, "最多选择" + maxLength + "项", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            selectList.add(list.get(position));
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        adapter.notifyDataSetChanged();

        binding.confirm.setOnClickListener(this);
    }

    /**
     * The 自定义 entry is part of list, so typing 自定义 as a custom value is reported as already
     * existing.
     */
    private boolean isPropVExist(String msg) {
        for (ProPropVInfo item : list) {
            if (item.getPropValue().equals(msg)) return true;
        }
        return false;
    }
}
