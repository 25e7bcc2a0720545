/*
 * Lists the values of one property for picking: normal values as chips (type 1) and an editable
 * custom-entry row (type 2), with the selection kept in a separate list. Pressing done in the
 * custom row turns that row into a typed value. Text that matches any listed value is rejected.
 * Otherwise the value gets vid "0", is selected when there is room, and a new custom row is
 * appended at the end. Select types starting with "single" replace the previous choice, and
 * maxLength caps how many values are selected.
 */
package com.midarel.pro.ui.adapter.rv;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.model.product.add.ProPropVInfo;
import com.midarel.model.product.add.ProPropVSelectInfo;
import com.midarel.pro.R;

import java.util.List;

public class ProPropVRvAdapter extends BaseMultiItemQuickAdapter<ProPropVInfo, BaseViewHolder> {

    /**
     * Holds the same list object the constructor was given, changed in place as values are picked.
     */
    private final List<ProPropVInfo> selectList;//已选的属性值
    private String selectType;
    private int maxLength;

    public ProPropVRvAdapter(List<ProPropVInfo> data, List<ProPropVInfo> selectList, String selectType, int maxLength) {
        super(data);
        this.selectList = selectList;
        this.selectType = selectType;
        this.maxLength = maxLength;
        // BaseMultiItemQuickAdapter picks the layout from each item's type: 2 is the editable
        // custom row and 1 a normal value chip.
        addItemType(2, R.layout.pro_item_diy_prop_value);
        addItemType(1, R.layout.pro_item_spec);

    }

    @Override
    protected void convert(BaseViewHolder helper, ProPropVInfo item) {
        switch (helper.getItemViewType()) {
            case 2:
                //自定义的
                helper.setText(R.id.et_name, item.getPropValue());
                helper.setText(R.id.tv_prop_title,"自定义" + item.getPropName());
                final EditText editText = helper.itemView.findViewById(R.id.et_name);
                editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            // Text equal to any item's value already in the list is rejected with
                            // a toast and changes nothing.
                            if (checkRepeat(v.getText().toString())) {
                                return false;
                            }
                            item.setPropVid("0");
                            item.setPropValue(v.getText().toString());
                            if (!isVSelect(v.getText().toString())) {
                                // Select types starting with "single" keep one value, so the
                                // earlier choice is cleared first.
                                if (selectType.startsWith("single")) {//单选 移除上一个
                                    selectList.clear();
                                }
                                // Once maxLength values are selected, a new value stays in the
                                // list but is not selected, e.g. with maxLength 3 and three
                                // picked, a fourth is only listed.
                                if (selectList.size() < maxLength) {
                                    selectList.add(item);
                                }
                            }
                            // The edited row now holds a real value, so a new "自定义" row is added
                            // when the list is empty or its last item is not one. This keeps an
                            // entry row at the end.
                            if(getData().isEmpty()){
                                getData().add(new ProPropVSelectInfo("自定义"));
                            }
                            if(!getData().get(getData().size()-1).getPropValue().equals("自定义")){
                                getData().add(new ProPropVSelectInfo("自定义"));
                            }
                            notifyDataSetChanged();
                        }
                        // Returning false leaves the done action unconsumed, so the keyboard
                        // handles it as usual.
                        return false;
                    }
                });
                break;
            case 1:
                //正常的
                helper.setText(R.id.spec_name, item.getPropValue());
                // A chip's selected state follows whether its value text appears in selectList.
                helper.itemView.findViewById(R.id.spec_name).setSelected(isVSelect(item.getPropValue()));
                break;
        }
    }

    /**
     * 属性值已存在
     */
    private boolean checkRepeat(String value) {
        for (ProPropVInfo propVInfo : getData()) {
            if (value.equals(propVInfo.getPropValue())) {
                ToastUtil.showToast("该属性已存在");
                return true;
            }
        }
        return false;
    }

    /**
     * 该值是否已选
     */
    private boolean isVSelect(String value) {
        // The custom-row placeholder text never counts as selected.
        if ("自定义".equals(value)) {
            return false;
        }
        if(selectList!=null){
            for (ProPropVInfo propVInfo : selectList) {
                if (value.equals(propVInfo.getPropValue())) {
                    return true;
                }
            }
        }
        return false;
    }


}
