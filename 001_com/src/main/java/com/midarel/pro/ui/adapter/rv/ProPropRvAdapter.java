/*
 * Shows product properties as a sectioned list: each top-level property is a section header and
 * its child properties are the rows under it, and headers and rows share one layout and one
 * binding routine. A bound row is either an edit box for a text-type property or a value label
 * that opens a value-picking dialog for a list property. Every choice is written into the shared
 * selected-property list, matched to its property by prop id through getSelectInfo, and then the
 * new selected count is reported. Picking a value on a parent property fetches that property's
 * children for the category. If they differ from the current ones, the section's rows are
 * replaced, selections for the old children are dropped, the new total row count is reported and
 * the whole list is redrawn.
 */
package com.midarel.pro.ui.adapter.rv;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brilaria.base.ui.adapter.SectionedRecyclerViewAdapter;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.ActionSheetDialog;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.add.ProPropVInfo;
import com.midarel.model.product.add.ProductPropInfo;
import com.midarel.pro.R;
import com.midarel.pro.ui.add.prop.ProductPropFragment;
import com.midarel.pro.ui.dialog.SelectPropValueDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品属性的分组列表适配器
 */
public class ProPropRvAdapter extends SectionedRecyclerViewAdapter<ProPropRvAdapter.PropViewHolder,
        ProPropRvAdapter.PropViewHolder, ProPropRvAdapter.PropViewHolder> {

    /**
     * Activity that hosts the unit action sheet and the value dialog, and that is passed to the
     * child-property request.
     */
    private FragmentActivity mContext;
    /**
     * Top-level properties: each one is a section, and its getChildPropList entries are that
     * section's rows.
     */
    private List<ProductPropInfo> dataItems;
    /**
     * Selected values, matched to properties by prop id. The field holds the same list object the
     * constructor was given, so every add, remove or edit here is visible to the caller's list.
     */
    private List<ProductPropInfo> selectPropList;
    /**
     * Told the size of selectPropList after each text edit, dialog pick or child reload.
     */
    private OnSelectCountChangeListener countChangeListener;
    /**
     * Told the header count plus all child rows, only when a section's children are replaced.
     */
    private OnTotalCountChangeListener totalCountChangeListener;
    private String cateId;//分类的id 用于查询子属性

    public ProPropRvAdapter(FragmentActivity context, List<ProductPropInfo> dataItems, List<ProductPropInfo>
            selectPropList, String cateId) {
        this.mContext=context;
        this.dataItems = dataItems;
        this.selectPropList = selectPropList;
        this.cateId = cateId;
    }

    @Override
    protected int getSectionCount() {
        // One section per top-level property.
        return dataItems.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // A property with no child list is a header with no rows beneath it.
        if (dataItems.get(section).getChildPropList() == null) {
            return 0;
        }
        return dataItems.get(section).getChildPropList().size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected PropViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        // Headers and rows inflate the same layout and both go through initViewHolder, so a header
        // looks and behaves like any other row.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pro_item_rv_prop_option, parent, false);
        return new PropViewHolder(v);
    }

    @Override
    protected PropViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected PropViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pro_item_rv_prop_option, parent, false);
        return new PropViewHolder(v);
    }


    @Override
    protected void onBindSectionHeaderViewHolder(PropViewHolder holder, int section) {
        initViewHolder(holder, dataItems.get(section));
    }

    @Override
    protected void onBindSectionFooterViewHolder(PropViewHolder holder, int section) {
        //暂无 footer
    }

    @Override
    protected void onBindItemViewHolder(PropViewHolder holder, int section, int itemIndex) {
        // Rows bind the child property at itemIndex within the section's child list.
        if (dataItems.get(section).getChildPropList() != null) {
            initViewHolder(holder, dataItems.get(section).getChildPropList().get(itemIndex));
        }
    }

    /**
     * Binds one property to a recycled holder. Each branch resets visibility, text and click
     * listeners, because the holder may last have shown a property of the other kind.
     */
    private void initViewHolder(PropViewHolder holder, final ProductPropInfo info) {
        // Only a required flag of "1" shows the tick mark; any other value hides it.
        if ("1".equals(info.getRequired())) {
            holder.tvTick.setVisibility(View.VISIBLE);
        }else {
            holder.tvTick.setVisibility(View.GONE);
        }
        /*
         *输入框的属性
         */
        if ("text".equals(info.getPropType())) {
            //1）输入框的属性
            //2）单位的选择
            if(info.getUnitList() != null && info.getUnitList().length>0){
                holder.tvUnit.setVisibility(View.VISIBLE);
                holder.arrowUnit.setVisibility(View.VISIBLE);
                // The unit label shows the last unit picked for this property, or stays empty when
                // none has been picked.
                String unit = info.getSelectUnit()==null?"":info.getSelectUnit();
                holder.tvUnit.setText(unit);
                //弹出选择单位
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //去选择
                        ActionSheetDialog builder = new ActionSheetDialog(mContext)
                                .builder();
                        for (final String unit : info.getUnitList()) {
                            builder.addSheetItem(unit, new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // Picking a unit stores it on the property and rewrites the
                                    // unit on every value already selected for it, so a saved
                                    // typed value carries the new unit.
                                    ProductPropInfo selectInfo = getSelectInfo(info);
                                    info.setSelectUnit(unit);
                                    if (selectInfo != null && selectInfo.getPropList() != null) {
                                        for (ProPropVInfo propVInfo : selectInfo.getPropList()) {
                                            propVInfo.setPropUnit(unit);
                                        }
                                    }
                                    holder.tvUnit.setText(unit);
                                }
                            });
                        }
                        builder.show();
                    }
                };
                holder.tvUnit.setOnClickListener(listener);
                holder.arrowUnit.setOnClickListener(listener);
            }else{
                holder.tvUnit.setVisibility(View.GONE);
                holder.arrowUnit.setVisibility(View.GONE);
                holder.tvUnit.setText("");
                holder.tvUnit.setOnClickListener(null);
                holder.arrowUnit.setOnClickListener(null);
            }

            // Text rows are edited in place, so tapping the row itself does nothing.
            holder.itemView.setOnClickListener(null);
            holder.arrowDown.setVisibility(View.GONE);
            holder.etValue.setVisibility(View.VISIBLE);
            holder.valueTv.setVisibility(View.GONE);
            holder.tvName.setText(info.getPropName());
            //输入框的监听
            if (holder.etValue.getTag() != null && holder.etValue.getTag() instanceof TextWatcher) {
                holder.etValue.removeTextChangedListener((TextWatcher) holder.etValue.getTag());
            }
            //设置默认值
            ProductPropInfo selectInfo = getSelectInfo(info);
            if (selectInfo != null && selectInfo.getPropList() != null
                    && !selectInfo.getPropList().isEmpty()) {
                holder.etValue.setText(selectInfo.getPropList().get(0).getPropValue());
            } else {
                holder.etValue.setText("");
            }
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    ProductPropInfo selectInfo = getSelectInfo(info);
                    // Blank text removes this property's selected entry. Other text updates the
                    // first stored value, or adds a new entry holding one value when none exists
                    // yet.
                    if (CommonUtils.isBlank(s.toString())) {
                        selectPropList.remove(selectInfo);
                    } else {
                        if (selectInfo != null && selectInfo.getPropList() != null &&
                                !selectInfo.getPropList().isEmpty()) {
                            selectInfo.getPropList().get(0).setPropValue(s.toString());
                        } else {
                            ProductPropInfo productPropInfo = new ProductPropInfo();
                            productPropInfo.setPropId(info.getPropId());
                            productPropInfo.setPropName(info.getPropName());
                            productPropInfo.setPropType(info.getPropType());
                            ArrayList<ProPropVInfo> list = new ArrayList<>();
                            ProPropVInfo pv = new ProPropVInfo();
                            pv.setPropValue(s.toString());
                            // A typed value uses vid "0" and takes the unit currently chosen on
                            // the property.
                            pv.setPropVid("0");
                            pv.setPropUnit(info.getSelectUnit());
                            pv.setPropId(info.getPropId());
                            pv.setPropName(info.getPropName());
                            list.add(pv);
                            productPropInfo.setPropList(list);
                            selectPropList.add(productPropInfo);
                        }
                    }
                    // The reported count is the number of selected properties, not the number of
                    // values.
                    if (countChangeListener != null) {
                        countChangeListener.onCountChange(selectPropList.size());
                    }
                }
            };
            holder.etValue.setTag(textWatcher);
            holder.etValue.addTextChangedListener(textWatcher);
        } else {
            // List rows hide the unit controls and clear listeners that a text binding may have
            // left on them.
            holder.tvUnit.setVisibility(View.GONE);
            holder.arrowUnit.setVisibility(View.GONE);
            holder.tvUnit.setText("");
            holder.tvUnit.setOnClickListener(null);
            holder.arrowUnit.setOnClickListener(null);

            //1）列表的属性  （可能选1个 和多个的 区别）
            holder.arrowDown.setVisibility(View.VISIBLE);
            holder.etValue.setVisibility(View.GONE);
            holder.valueTv.setVisibility(View.VISIBLE);
            holder.tvName.setText(info.getPropName());
            // A blank type leaves the row with only its name and visibility set, and no value or
            // click handler is bound.
            if (CommonUtils.isBlank(info.getPropType())) {
                return;
            }
            // Types containing "multi" show a count, e.g. three chosen values give "已选择3项". Other
            // types show the first value followed by its unit.
            if (info.getPropType().contains("multi")) {
                //多选
                ProductPropInfo selectInfo = getSelectInfo(info);
                if (selectInfo != null && selectInfo.getPropList() != null
                        && !selectInfo.getPropList().isEmpty()) {
                    holder.valueTv.setText("已选择" + selectInfo.getPropList().size() + "项");
                } else {
                    holder.valueTv.setText("");
                    holder.valueTv.setHint("请选择");
                }
            } else {
                //单选
                ProductPropInfo selectInfo = getSelectInfo(info);
                if (selectInfo != null && selectInfo.getPropList() != null
                        && !selectInfo.getPropList().isEmpty()) {
                    String unit="";
                    // The unit is appended only when it is not blank, e.g. value "5" with unit
                    // "kg" shows "5kg", and value "5" with no unit shows "5".
                    if(!CommonUtils.isBlank(selectInfo.getPropList().get(0).getPropUnit())){
                        unit = selectInfo.getPropList().get(0).getPropUnit();
                    }
                    holder.valueTv.setText(selectInfo.getPropList().get(0).getPropValue()+unit);
                } else {
                    holder.valueTv.setText("");
                }
            }
            //选择的 跳转
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转对话框选择属性值
                    ProductPropInfo selectInfo = getSelectInfo(info);
                    SelectPropValueDialog dialog = null;
                    if (selectInfo != null && selectInfo.getPropList() != null) {
                        dialog = new SelectPropValueDialog(mContext, info, selectInfo
                                .getPropList(), ProductPropFragment.getSelectType(info.getPropType()));
                    } else {
                        dialog = new SelectPropValueDialog(mContext, info, new ArrayList<ProPropVInfo>(),
                                ProductPropFragment.getSelectType(info.getPropType()));
                    }
                    SelectPropValueDialog finalDialog = dialog;
                    finalDialog.setListener(new SelectPropValueDialog.OnPropVSelectListener() {
                        @Override
                        public void onSuccess(ArrayList<ProPropVInfo> addPropVList, ArrayList<ProPropVInfo> value, String unit) {
                            //用来回显属性值
                            ProductPropInfo selectInfo = getSelectInfo(info);
                            // A non-blank unit from the dialog is stored on the property and
                            // stamped onto every chosen value.
                            if (value!=null && CommonUtils.isNotBlank(unit)){
                                info.setSelectUnit(unit);
                                for (ProPropVInfo propVInfo : value) {
                                    propVInfo.setPropUnit(unit);
                                }
                            }
                            // The property's own value list is replaced with the dialog's full
                            // list, which may include values edited there. The selected entry gets
                            // only the chosen values.
                            info.setPropList(addPropVList);//会有修改的属性值
                            if (selectInfo != null) { //存在则赋值
                                selectInfo.setPropList(value); //已选的属性值
                            } else {
                                //不存在则添加
                                ProductPropInfo productPropInfo = new ProductPropInfo();
                                productPropInfo.setPropId(info.getPropId());
                                productPropInfo.setPropName(info.getPropName());
                                productPropInfo.setPropType(info.getPropType());
                                productPropInfo.setIsSaleProp(info.getIsSaleProp());
                                productPropInfo.setPropList(value);
                                selectPropList.add(productPropInfo);
                            }
                            //显示属性值
                            if (!info.getPropType().contains("multi")) {
                                if(CommonUtils.isNotBlank(unit)){
                                    //单选
                                    holder.valueTv.setText(value.get(0).getPropValue()+unit);
                                }else{
                                    holder.valueTv.setText(value.get(0).getPropValue());
                                }
                            } else {
                                holder.valueTv.setText("已选择" + value.size() + "项");
                            }
                            //添加 子属性 的 调用

                            if (info.isParent()) {
                                // 如果是父属性  调用子属性接口
                                initChildProp(info, value.get(0).getPropVid());
                            }

                            // Reported after the selection is stored, so the count includes an
                            // entry that was just added.
                            if (countChangeListener != null) {
                                countChangeListener.onCountChange(selectPropList.size());
                            }
                        }
                    });
                    finalDialog.builder().show();
                }
            });
        }
    }

    /**
     * 根据 父属性的 id 和属性值的 id 查询子属性
     *
     * @param info    父属性
     * @param propVid 属性值的id
     */
    public void initChildProp(ProductPropInfo info, String propVid) {
        //删除掉所有该父属性下的子属性
        ProductManager.getInstance().getChildPropsByPropIdFromMemberApi(mContext, cateId, info.getPropId(), propVid, new ServerResponseListener<ArrayList<ProductPropInfo>>() {
            // A non-null list holding the same children as now (same size and containsAll) changes
            // nothing. Any other list clears the old children's selections, becomes the section's
            // rows, triggers both counts and redraws the list. A null list is ignored.
            @Override
            public void onSuccess(ArrayList<ProductPropInfo> childList) {
                if (childList != null) {
                    if (info.getChildPropList() != null && info.getChildPropList().containsAll
                            (childList)
                            && info.getChildPropList().size() == childList.size()) {
                        return;
                    } else {
                        if (info.getChildPropList() != null) {
                            // Selections of children that are about to be replaced are removed, so
                            // none remain for rows that are no longer shown.
                            for (ProductPropInfo child : info.getChildPropList()) {
                                if (getSelectInfo(child) != null) {
                                    selectPropList.remove(getSelectInfo(child));
                                }
                            }
                        }
                        info.setChildPropList(childList);
                        if (totalCountChangeListener != null) {
                            // The total is one per header plus every child row, e.g. 4 headers
                            // whose children number 2 and 3 give 4 + 2 + 3 = 9.
                            int totalCount = dataItems.size();
                            for (ProductPropInfo propInfo : dataItems) {
                                if (propInfo.getChildPropList() != null) {
                                    totalCount += propInfo.getChildPropList().size();
                                }
                            }
                            totalCountChangeListener.onCountChange(totalCount);
                        }
                        if (countChangeListener != null) {
                            countChangeListener.onCountChange(selectPropList.size());
                        }
                        // Section sizes change, so the whole adapter is refreshed rather than
                        // single rows.
                        notifyDataSetChanged();
                    }
                }
            }

            // An error or failure leaves the current children and selections unchanged.
            @Override
            public void onError() {
            }

            @Override
            public void onFailed(String code, String error) {
            }
        });
    }

    /**
     * 从已选择的里面拿 属性的 id 选择的值的
     */
    public ProductPropInfo getSelectInfo(ProductPropInfo info) {
        if (selectPropList == null) {
            return null;
        }
        // The first entry with a matching prop id wins. As a side effect, a non-blank unit on that
        // entry's first value is copied into info's selectUnit, so the row then shows the saved
        // unit.
        for (ProductPropInfo productPropInfo : selectPropList) {
            if (productPropInfo.getPropId().equals(info.getPropId())) {
                if (CommonUtils.isNotBlank(productPropInfo.getPropList().get(0).getPropUnit())){
                    info.setSelectUnit(productPropInfo.getPropList().get(0).getPropUnit());
                }
                return productPropInfo;
            }
        }
        return null;
    }


    /**
     * Receives selectPropList.size() after each change to the selection.
     */
    public interface OnSelectCountChangeListener {
        void onCountChange(int count);
    }

    /**
     * 只有增删子属性才会触发
     */
    public interface OnTotalCountChangeListener {
        void onCountChange(int count);
    }


    public void setCountChangeListener(OnSelectCountChangeListener countChangeListener) {
        this.countChangeListener = countChangeListener;
    }

    public void setTotalCountChangeListener(OnTotalCountChangeListener totalCountChangeListener) {
        this.totalCountChangeListener = totalCountChangeListener;
    }

    /**
     * Holds the views of pro_item_rv_prop_option. Text rows use etValue and the unit views, while
     * list rows use valueTv and arrowDown.
     */
    static class PropViewHolder extends RecyclerView.ViewHolder {

        TextView tvTick;
        TextView tvName;
        TextView valueTv;
        ImageView arrowDown;
        EditText etValue;
        TextView tvUnit;
        ImageView arrowUnit;

        public PropViewHolder(View itemView) {
            super(itemView);
            tvTick = itemView.findViewById(R.id.tv_tick);
            tvName = itemView.findViewById(R.id.tv_prop_title);
            valueTv = itemView.findViewById(R.id.tv_value);
            arrowDown = itemView.findViewById(R.id.img_arrow_down);
            etValue = itemView.findViewById(R.id.et_value);
            tvUnit = itemView.findViewById(R.id.tv_unit);
            arrowUnit = itemView.findViewById(R.id.img_arrow_down_unit);
        }
    }
}
