/*
 * Builds one editable row per SKU from up to two spec properties, keeps the stock, prices and
 * skuId already entered for combinations that still exist, and lets the user pick a stock unit.
 * initViewData must come first: it stores the earlier SKUs, unit, main image and unit options, and
 * wires the unit picker. Both it and later refreshData calls run geneSkuList, then joinSkuData,
 * then addItems. skuList is the shared state: it is replaced by each refresh, row i in llItem
 * always shows entry i, and the edit dialog changes its entries in place.
 * checkProSkuListDataComplete and hasSkuPriceStockData read it for validation.
 */
package com.midarel.pro.ui.add.price;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midarel.model.product.add.ProPropVInfo;
import com.midarel.model.product.add.ProSkuInfo;
import com.midarel.model.product.add.ProductPropInfo;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ProItemSkuPriceBinding;
import com.midarel.pro.databinding.ProViewLlSkuPriceBinding;
import com.midarel.pro.ui.dialog.EditProSkuPriceDialog;
import com.midarel.uilib.view.widget.StandardActionSheet;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ProSkuPriceView extends RelativeLayout {

    /**
     * Entry order matches the child order of binding.llItem; the unit picker and the edit dialog
     * refresh rows by that shared index.
     */
    private ArrayList<ProSkuInfo> skuList;
    private ProViewLlSkuPriceBinding binding;
    /**
     * Passed into every generated ProSkuInfo.
     */
    private String proMainImg;

    //unit
    private String selectUnit;
    /**
     * Unit choices for the category; null or empty hides the unit label and arrow.
     */
    private String[] unitArray;

    /**
     * Returns the view's own list object; a later refresh swaps in a new list, so an older
     * reference stops tracking edits.
     */
    public ArrayList<ProSkuInfo> getSkuList() {
        return skuList;
    }

    public ProSkuPriceView(Context context) {
        super(context);
        // Inflating with attachToRoot true makes the layout's views children of this view, which
        // is what initView binds against.
        LayoutInflater.from(context).inflate(com.midarel.pro.R.layout.pro_view_ll_sku_price, this, true);

        initView();
    }

    public ProSkuPriceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(com.midarel.pro.R.layout.pro_view_ll_sku_price, this, true);

        initView();
    }

    public String getSelectUnit() {
        return selectUnit;
    }

    private void initView(){
        binding = ProViewLlSkuPriceBinding.bind(this);
    }

    /**
     * originSkuList is held in skuList until refreshData runs, so joinSkuData can copy its values
     * into the regenerated entries; null is treated as no earlier SKUs.
     */
    public void initViewData(ProductPropInfo propInfo1, ProductPropInfo propInfo2, ArrayList<ProSkuInfo> originSkuList, String proMainImg, String selectUnit, String cateCode){
        if (originSkuList == null){
            skuList = new ArrayList<>();
        } else {
            skuList = originSkuList;
        }

        this.selectUnit = selectUnit;
        this.proMainImg = proMainImg;
        unitArray = ProductPriceFragment.getUnitArrayByCateCode(cateCode);

        // A blank unit leaves the label's layout text in place.
        if (StringUtil.isNotBlank(this.selectUnit)){
            binding.tvUnit.setText(this.selectUnit);
        }

        if (unitArray == null || unitArray.length == 0){
            binding.tvUnit.setVisibility(View.GONE);
            binding.imgArrowDown.setVisibility(View.GONE);
        }else {
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StandardActionSheet actionSheet = new StandardActionSheet(ProSkuPriceView.this.getContext()).builder();
                    for (String temp : unitArray){
                        actionSheet.addSheetItem(temp, new StandardActionSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                ProSkuPriceView.this.selectUnit = temp;
                                binding.tvUnit.setText(temp);

                                // Rewrites every row's stock label with the new unit. For example,
                                // stock "12" and unit "box" give "库存 12 box", and blank stock
                                // shows as "0".
                                for (int i = 0; i < binding.llItem.getChildCount(); i++) {
                                    View view = binding.llItem.getChildAt(i);
                                    TextView tvKc = view.findViewById(R.id.tv_kc);

                                    ProSkuInfo skuInfo = skuList.get(i);
                                    tvKc.setText("库存 " + (StringUtil.isBlank(skuInfo.getSkuStock()) ? "0" : skuInfo.getSkuStock())  + " " + ProSkuPriceView.this.selectUnit);
                                }
                            }
                        });
                    }
                    actionSheet.build().show();
                }
            };

            binding.tvUnit.setOnClickListener(listener);
            binding.imgArrowDown.setOnClickListener(listener);
        }

        // Rows are built last so the unit and main image are already set when their labels and
        // images are drawn.
        refreshData(propInfo1, propInfo2);
    }

    public void refreshData(ProductPropInfo propInfo1, ProductPropInfo propInfo2) {
        //组装sku列表数据
        ArrayList<ProSkuInfo> skuUpdateList = geneSkuList(propInfo1, propInfo2);

        joinSkuData(skuUpdateList);

        //添加颜色分类列表item
        addItems();
    }

    /**
     *
     * @param updateList 重组之后的列表
     */
    private void joinSkuData(ArrayList<ProSkuInfo> updateList) {
        //原有的 和 封装的。封装的未重组好对应的价格 库存 skuId
        //根据propertiesName 匹配，同时将原有的价格（库存）重组到封装的list中
        if (this.skuList != null && !this.skuList.isEmpty()){
            // For each earlier SKU, the first regenerated SKU whose propertiesName or reverse name
            // equals its propertiesName receives its stock, prices and skuId. The reverse match
            // keeps values when the two properties swap order: an old "1:10:Color:Red;2:20:Size:M"
            // matches a new entry built as Size;Color, because that entry's reverse is the old
            // string. New SKUs without a match stay blank and have no skuId. Earlier SKUs without
            // a match are dropped.
            for (ProSkuInfo originSkuInfo : this.skuList){
                for (ProSkuInfo newSkuInfo : updateList){
                    if (newSkuInfo.getPropertiesName().equals(originSkuInfo.getPropertiesName())
                            || newSkuInfo.getPropertiesNameReverse().equals(originSkuInfo.getPropertiesName())){
                        newSkuInfo.setSkuStock(originSkuInfo.getSkuStock());
                        newSkuInfo.setSkuPrice(originSkuInfo.getSkuPrice());
                        newSkuInfo.setSkuRetailPrice(originSkuInfo.getSkuRetailPrice());
                        newSkuInfo.setSkuId(originSkuInfo.getSkuId());
                        break;
                    }
                }
            }
        }

        //包含原有的已填写价格，库存的sku列表
        skuList = updateList;
    }

    /**
     * Makes one SKU per value when only one property has values, and the cross product when both
     * do. The id string uses propId:propVid and the full name uses
     * propId:propVid:propName:propValue, with ";" joining the parts of the two properties.
     */
    private ArrayList<ProSkuInfo> geneSkuList(ProductPropInfo propInfo1, ProductPropInfo propInfo2) {
        ArrayList<ProSkuInfo> resultSkuList = new ArrayList<>();
        // With exactly one property present its values are used; with both null the result is
        // empty.
        if (propInfo1 == null || propInfo2 == null){//只有一个规格属性
            List<ProPropVInfo> proPropVInfoList = null;

            if (propInfo1 != null){
                proPropVInfoList = propInfo1.getPropList();
            }

            //另一个为null
            if (propInfo2 != null){
                proPropVInfoList = propInfo2.getPropList();
            }

            if (!isListEmpty(proPropVInfoList)){
                for (ProPropVInfo temp : proPropVInfoList){
                    // For example, propId "1", vid "10", name "Color" and value "Red" give the id
                    // "1:10", the name "1:10:Color:Red" and the display name "Red".
                    String skuPropertiesNameId = temp.getPropId() + ":" + temp.getPropVid();
                    String skuPropertiesName = temp.getPropId() + ":" + temp.getPropVid() + ":" + temp.getPropName() + ":" + temp.getPropValue();
                    resultSkuList.add(new ProSkuInfo(temp.getPropValue(), skuPropertiesNameId, skuPropertiesName, proMainImg, temp.getPropVDisplayImg(2)));
                }
            }
        }else {//有两个规格属性
            ArrayList<ProPropVInfo> list1 = propInfo1.getPropList();
            ArrayList<ProPropVInfo> list2 = propInfo2.getPropList();

            // With two properties where one has no values, the other is used alone, as in the
            // single-property case; if both are empty the list is empty.
            if (isListEmpty(list1) || isListEmpty(list2)){
                //一个为空，另一个以自身的值列表作为选项
                if (!isListEmpty(list1)){
                    for (ProPropVInfo temp : list1){
                        String skuPropertiesNameId = temp.getPropId() + ":" + temp.getPropVid();
                        String skuPropertiesName = temp.getPropId() + ":" + temp.getPropVid() + ":" + temp.getPropName() + ":" + temp.getPropValue();
                        resultSkuList.add(new ProSkuInfo(temp.getPropValue(), skuPropertiesNameId, skuPropertiesName, proMainImg, temp.getPropVDisplayImg(2)));
                    }
                    return resultSkuList;
                }

                if (!isListEmpty(list2)){
                    for (ProPropVInfo temp : list2){
                        String skuPropertiesNameId = temp.getPropId() + ":" + temp.getPropVid();
                        String skuPropertiesName = temp.getPropId() + ":" + temp.getPropVid() + ":" + temp.getPropName() + ":" + temp.getPropValue();
                        resultSkuList.add(new ProSkuInfo(temp.getPropValue(), skuPropertiesNameId, skuPropertiesName, proMainImg, temp.getPropVDisplayImg(2)));
                    }
                    return resultSkuList;
                }

                //两个都为空
                return resultSkuList;
            }

            //任意选一个加载图片
            for (ProPropVInfo temp1 : list1){
                // list1 is the outer loop, so 2 colors × 3 sizes give 6 SKUs grouped by color,
                // with display names like "Red|M".
                for (ProPropVInfo temp2 : list2){
                    String skuPropertiesNameId = temp1.getPropId() + ":" + temp1.getPropVid() + ";" + temp2.getPropId() + ":" + temp2.getPropVid();
                    String skuPropertiesName = temp1.getPropId() + ":" + temp1.getPropVid() + ":" + temp1.getPropName() + ":" + temp1.getPropValue()
                            + ";" + temp2.getPropId() + ":" + temp2.getPropVid() + ":" + temp2.getPropName() + ":" + temp2.getPropValue();

                    String skuPropertiesNameReverse = temp2.getPropId() + ":" + temp2.getPropVid() + ":" + temp2.getPropName() + ":" + temp2.getPropValue()
                            + ";" + temp1.getPropId() + ":" + temp1.getPropVid() + ":" + temp1.getPropName() + ":" + temp1.getPropValue();

                    String name = temp1.getPropValue() + "|" + temp2.getPropValue();
                    // The image comes from the first property's value when it has one, otherwise
                    // from the second's, otherwise it is empty.
                    if (temp1.hasPropVImg()){
                        resultSkuList.add(new ProSkuInfo(name, skuPropertiesNameId, skuPropertiesName, proMainImg, temp1.getPropVDisplayImg(2), skuPropertiesNameReverse));
                    }else if(temp2.hasPropVImg()){
                        resultSkuList.add(new ProSkuInfo(name, skuPropertiesNameId, skuPropertiesName, proMainImg, temp2.getPropVDisplayImg(2), skuPropertiesNameReverse));
                    }else{
                        resultSkuList.add(new ProSkuInfo(name, skuPropertiesNameId, skuPropertiesName, proMainImg, "", skuPropertiesNameReverse));
                    }

                }
            }
        }
        return resultSkuList;
    }

    private boolean isListEmpty(List listData){
        return listData == null || listData.isEmpty();
    }

    /**
     * Discards all existing rows and inflates one row per skuList entry in list order, which keeps
     * the row index equal to the list index.
     */
    private void addItems(){
        binding.llItem.removeAllViews();

        for (ProSkuInfo skuInfo : skuList){
            // attachToRoot is false so the row is added explicitly at the end, after its labels
            // and listeners are set.
            View view = LayoutInflater.from(getContext()).inflate(com.midarel.pro.R.layout.pro_item_sku_price, binding.llItem, false);
            ProItemSkuPriceBinding itemBinding = ProItemSkuPriceBinding.bind(view);
            itemBinding.tvNameSpec.setText(skuInfo.getSkuName());
            if (StringUtil.isNotBlank(skuInfo.getSkuPrice())){
                itemBinding.tvPrice.setText("¥ " + skuInfo.getSkuPrice());
            }
            if(StringUtil.isNotBlank(skuInfo.getSkuStock())){
                itemBinding.tvKc.setText("库存 " + skuInfo.getSkuStock() + selectUnit);
            }
            // Blank stock is shown as "0", followed by a space and the unit.
            itemBinding.tvKc.setText("库存 " + (StringUtil.isBlank(skuInfo.getSkuStock()) ? "0" : skuInfo.getSkuStock())  + " " + selectUnit);

            skuInfo.displayImageView(itemBinding.imgColor);

            View.OnClickListener listener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The dialog gets the whole list and this row's index and edits entries in
                    // place; on confirm every row is redrawn from skuList, not only the edited
                    // one.
                    new EditProSkuPriceDialog(getContext(), skuList, skuList.indexOf(skuInfo)).builder().setConfirmListener(() -> {
                        //刷新库存和价格
                        for (int i = 0; i < skuList.size(); i++){
                            // Stops when the list has more entries than there are rows.
                            if (i < binding.llItem.getChildCount()){
                                View itemView = binding.llItem.getChildAt(i);
                                ProItemSkuPriceBinding mItemBinding = ProItemSkuPriceBinding.bind(itemView);

                                if (StringUtil.isNotBlank(skuList.get(i).getSkuPrice())){
                                    mItemBinding.tvPrice.setText("¥ " + skuList.get(i).getSkuPrice());
                                }
                                mItemBinding.tvKc.setText("库存 " + (StringUtil.isBlank(skuList.get(i).getSkuStock()) ? "0" : skuList.get(i).getSkuStock())  + " " + selectUnit);

                                skuList.get(i).displayImageView(mItemBinding.imgColor);
                                binding.tvHint.setVisibility(View.GONE);
                            }else {
                                break;
                            }
                        }
                    }).show();
                }
            };


            // The arrow, stock label and price label all open the same edit dialog.
            itemBinding.imgArrowDown.setOnClickListener(listener);
            itemBinding.tvKc.setOnClickListener(listener);
            itemBinding.tvPrice.setOnClickListener(listener);

            binding.llItem.addView(view);
        }

    }


    /**
     * Passes when no SKU has stock or a price entered. Once any value is entered, every SKU needs
     * both. For example, two SKUs where one has price "9.9" and stock "5" and the other is blank
     * give false, and all-blank SKUs give true.
     */
    public boolean checkProSkuListDataComplete(){
        if(!hasSkuPriceStockData()){
            return true;
        }

        for (ProSkuInfo skuInfo : skuList){
            if (StringUtil.isBlank(skuInfo.getSkuStock()) || StringUtil.isBlank(skuInfo.getSkuPrice())){
                return false;
            }
        }
        return true;
    }



    /**
     * Returns true at the first SKU with a non-blank stock or price; an empty list gives false.
     */
    public boolean hasSkuPriceStockData(){
        for (ProSkuInfo skuInfo : skuList){
            if (StringUtil.isNotBlank(skuInfo.getSkuStock()) || StringUtil.isNotBlank(skuInfo.getSkuPrice())){
                return true;
            }
        }
        return false;
    }


}
