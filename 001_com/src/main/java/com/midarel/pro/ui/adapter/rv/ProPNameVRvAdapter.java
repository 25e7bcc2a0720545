/*
 * Backs a multi-type list of PbPNameInfo. Type 1 rows show a fixed name and are marked selected
 * when it matches selectInfo's Chinese name. Type 2 rows are editable custom entries. When Done is
 * pressed in a custom entry, the typed text is written into that item, which is flagged as custom
 * with id "0" and may become the selection. The list is made to end with a "自定义" placeholder, the
 * listener gets selectInfo, and all rows are redrawn.
 */
package com.midarel.pro.ui.adapter.rv;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midarel.model.product.add.PbPNameInfo;
import com.midarel.pro.R;

import java.util.List;

public class ProPNameVRvAdapter extends BaseMultiItemQuickAdapter<PbPNameInfo, BaseViewHolder> {

    private PbPNameInfo selectInfo;
    private OnPNameSelectListener selectListener;
    private final List<PbPNameInfo> list;

    /**
     * Only stores the new selection; rows show it after the next bind.
     */
    public void setSelectInfo(PbPNameInfo selectInfo) {
        this.selectInfo = selectInfo;
    }

    public ProPNameVRvAdapter(List<PbPNameInfo> data, PbPNameInfo selectInfo) {
        super(data);
        this.selectInfo = selectInfo;
        this.list = data;

        // The numbers registered here are the ones convert switches on: 2 is the editable layout,
        // 1 the plain spec layout.
        addItemType(2, R.layout.pro_item_diy_prop_value);//自定义
        addItemType(1, R.layout.pro_item_spec);//规格
    }

    @Override
    protected void convert(BaseViewHolder helper, PbPNameInfo item) {
        int type = helper.getItemViewType();
        switch (type) {
            case 1: {
                helper.setText(R.id.spec_name, item.getPnameChina());
                // The same call sets or clears the selected state, so a reused row never keeps the
                // previous item's mark.
                helper.itemView.findViewById(R.id.spec_name).setSelected(isVSelect(item.getPnameChina()));
                break;
            }
            case 2: {
                //自定义属性值
                helper.setText(R.id.et_name, item.getPnameChina());
                EditText et = helper.itemView.findViewById(R.id.et_name);
                // A new listener replaces the old one on each bind, so Done always acts on the
                // item bound now.
                et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            item.setPnameId("0");
                            item.setPnameChina(v.getText().toString());
                            item.setDiy(true);
                            // The selection stays unchanged only when the typed text already
                            // equals its name. Otherwise this item becomes the selection: with
                            // "红色" selected, typing "蓝色" moves it here. Typing "自定义" always moves
                            // it, because isVSelect rejects that value.
                            if (!isVSelect(v.getText().toString())) {
                                selectInfo = item;
                            }
                            // On an empty list this adds the placeholder, and the next check then
                            // finds it last and adds nothing.
                            if (getData().isEmpty()) {
                                PbPNameInfo info = new PbPNameInfo();
                                info.setPnameChina("自定义");
                                getData().add(info);
                            }
                            // Appends a "自定义" item unless the last item already is one. For
                            // example, editing the trailing placeholder of [红, 自定义] to "蓝" gives
                            // [红, 蓝, 自定义].
                            if (!getData().get(getData().size() - 1).getPnameChina().equals("自定义")) {
                                PbPNameInfo info = new PbPNameInfo();
                                info.setPnameChina("自定义");
                                getData().add(info);
                            }
                            if (selectListener != null) {
                                selectListener.onSuccess(selectInfo);
                            }
                            notifyDataSetChanged();
                        }
                        // Returning false leaves the action unconsumed, so the editor's default
                        // Done handling still runs.
                        return false;
                    }
                });
                break;
            }
        }
    }

    /**
     * "自定义" never counts as selected, even when selectInfo has that name; a null selectInfo means
     * nothing is selected.
     */
    private boolean isVSelect(String val) {
        if ("自定义".equals(val)) {
            return false;
        }
        return selectInfo != null && val.equals(selectInfo.getPnameChina());
    }

    public void setSelectListener(OnPNameSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface OnPNameSelectListener {
        void onSuccess(PbPNameInfo pb);
    }
}
