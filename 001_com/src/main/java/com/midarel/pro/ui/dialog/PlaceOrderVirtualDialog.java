/*
 * Builds a bottom-anchored sheet for ordering a virtual product and reports the chosen SKU to the
 * caller. The constructor reorders the product's SKUs once, then builder() creates the dialog,
 * fills the thumbnail, price and parameter summary, and wires the SKU grid and confirm button.
 * builder() must run before setCancelable, setCanceledOnTouchOutside, show or dismiss, because it
 * is what creates the dialog. The selected skuId is shared state: grid taps write it, and the
 * confirm tap reads it to build the result string passed to the listener.
 */
package com.midarel.pro.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.elvilix.module.base.util.PriceUtil;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.product.ProParamInfo;
import com.midarel.model.product.ProductOrderInfo;
import com.midarel.pro.R;
import com.midarel.pro.ui.adapter.VirtualSkuOrderAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description: 虚拟产品下单
 */
public class PlaceOrderVirtualDialog {

    /**
     * Only this value selects the add-to-cart tracking event; any other isFrom, including
     * IS_FROM_ORDER or null, takes the confirm_order branch.
     */
    public static final String IS_FROM_CART = "cart";
    public static final String IS_FROM_ORDER = "order";

    private ProductOrderInfo productInfo;

    private Context context;
    private Dialog dialog;

    private ImageView thumb_pic;
    private TextView priceTv, unitTv, propTv, hhTv, hhHintTv;
    private GridView skuGd;

    private Button okBtn;
    private List<ProductOrderInfo.SkusInfo> skuList;

    private VirtualSkuOrderAdapter simpleTypeAdapter;
    /**
     * Holds the SKU currently picked in the grid; it stays at its initial value when skuList is
     * empty.
     */
    private String skuId = "";

    private String isFrom;

    public PlaceOrderVirtualDialog(Context context, String isFrom, ProductOrderInfo info) {
        productInfo = info;
        this.context = context;
        // info must be non-null; reSortSku always returns a new list, so skuList is never null
        // even when the product has no SKUs.
        skuList = reSortSku(info.getSkus());
        this.isFrom = isFrom;
    }

    public PlaceOrderVirtualDialog builder() {
        // 获得dialog的view
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_place_order_walan, null);
        // A minimum width of the full screen width makes the sheet span the display.
        view.setMinimumWidth(CommonUtils.getScreenWidth());

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Left and bottom gravity with a zero x and y offset pin the window to the bottom-left
        // corner.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);

        thumb_pic = (ImageView) view.findViewById(R.id.thumb_image);
        priceTv = (TextView) view.findViewById(R.id.tv_price);
        unitTv = (TextView) view.findViewById(R.id.tv_price_unit);
        propTv = (TextView) view.findViewById(R.id.tv_prop);
        hhTv = (TextView) view.findViewById(R.id.tv_hh);
        hhHintTv = (TextView) view.findViewById(R.id.tv_hint_hh);
        skuGd = (GridView) view.findViewById(R.id.gd_sku);

        unitTv.setText("/元");
        // The product-level price is only a fallback; it is replaced by the first SKU's price
        // below when any SKU survived sorting.
        priceTv.setText(PriceUtil.getSnatchOrderItemPrice(productInfo.getPrice()));
        if (productInfo.getImages() != null && productInfo.getImages().size() > 0) {
            ImageLoaderHelper.displayImage(context, productInfo.getImages().get(0).getSmall(), thumb_pic, R.drawable.base_ic_load_img_pro);
        } else {
            // Without images an empty URL is passed together with the same placeholder resource.
            ImageLoaderHelper.displayImage(context, "", thumb_pic, R.drawable.base_ic_load_img_pro);
        }

        // getParams() is iterated without a null check, so the product must carry a non-null
        // parameter list.
        ArrayList<ProParamInfo> paramList = productInfo.getParams();
        StringBuilder descParam = new StringBuilder();
        for (ProParamInfo paramInfo : paramList) {
            // hhTv and the hint are touched only when this key is present; the hint is visible
            // only for the value 四方连续.
            if ("花回".equals(paramInfo.getKey())) {
                hhTv.setText(paramInfo.getValue());
                if("四方连续".equals(paramInfo.getValue())){
                    hhHintTv.setVisibility(View.VISIBLE);
                }else{
                    hhHintTv.setVisibility(View.GONE);
                }
            }
            // Values are appended in the order the parameters arrive, each followed by a slash.
            // For example size A4, resolution 300 and format JPG give "A4/300dpi/JPG/".
            if ("原稿尺寸".equals(paramInfo.getKey())) {
                descParam.append(paramInfo.getValue() + "/");
            }
            if ("原稿分辨率".equals(paramInfo.getKey())) {
                descParam.append(paramInfo.getValue() + "dpi/");
            }
            if ("原稿格式".equals(paramInfo.getKey())) {
                descParam.append(paramInfo.getValue() + "/");
            }
        }
        String descParamStr = descParam.toString();
        // Drops the trailing slash, so the example becomes "A4/300dpi/JPG"; an empty builder stays
        // empty.
        if (descParamStr.endsWith("/")) {
            descParamStr = descParamStr.substring(0, descParamStr.length() - 1);
        }
        propTv.setText(descParamStr);

        simpleTypeAdapter = new VirtualSkuOrderAdapter(context, skuList);
        skuGd.setAdapter(simpleTypeAdapter);
        if (!skuList.isEmpty()) {
            // Preselects the first SKU, which after reSortSku is the 下载价 entry whenever that one
            // exists.
            simpleTypeAdapter.setSelection(0);
            skuId = skuList.get(0).getSkuId();
            priceTv.setText(PriceUtil.getSnatchOrderItemPrice(skuList.get(0).getSkuPrice()));
        }
        skuGd.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The grid position indexes skuList directly because the adapter was built from
                // the same list; notifyDataSetChanged redraws the highlight.
                simpleTypeAdapter.setSelection(position);
                skuId = skuList.get(position).getSkuId();
                simpleTypeAdapter.notifyDataSetChanged();
                priceTv.setText(PriceUtil.getSnatchOrderItemPrice(skuList.get(position).getSkuPrice()));
            }
        });
        okBtn = (Button) view.findViewById(R.id.btn_ok);
        okBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Tracking fires first; the callback below still runs whether or not a listener is
                // set, and the dialog is not dismissed here.
                if (IS_FROM_CART.equals(isFrom)) {
                    UMTracker.sendEvent(context, "add_to_shopping_cart_confirm");
                } else {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("screen_name", "立即下单");
                    map.put("object", "产品");
                    UMTracker.sendEvent(context, "confirm_order", map);
                }
                if (listener != null) {
                    // The result has the form productId_skuId_1_default, with quantity fixed at 1.
                    // For product 42 and SKU 7 it is "42_7_1_default".
                    listener.callback(productInfo.getId() + "_"  + skuId + "_" + 1 + "_"+"default");
                }
            }
        });

        return this;
    }

    /**
     * These setters return this for chaining and require builder() to have run first.
     */
    public PlaceOrderVirtualDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public PlaceOrderVirtualDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }

    /**
     * Read at click time, so it may be set before or after builder().
     */
    private CallBackListener listener;

    public interface CallBackListener {
        void callback(String result);
    }

    public PlaceOrderVirtualDialog setCallBackListener(CallBackListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 对sku 进行排序
     *
     * @param skusInfos
     */
    private List<ProductOrderInfo.SkusInfo> reSortSku(List<ProductOrderInfo.SkusInfo> skusInfos) {
        // Produces at most three SKUs in a fixed order: 下载价, then 原稿价, then 买断价. For each name
        // only the first match is kept, and SKUs with any other property name are dropped. For
        // example, input [原稿价, 买断价, 下载价, other] gives [下载价, 原稿价, 买断价]. A null input gives an empty
        // list.
        List<ProductOrderInfo.SkusInfo> newList = new ArrayList<>();
        if (skusInfos != null) {
            for (ProductOrderInfo.SkusInfo info : skusInfos) {
                //先放下载价
                if ("1608:6308:花样花稿价格:下载价".equals(info.getPropertiesName())) {
                    newList.add(info);
                    break;
                }
            }
            //再放原稿价
            for (ProductOrderInfo.SkusInfo info : skusInfos) {
                if ("1608:6309:花样花稿价格:原稿价".equals(info.getPropertiesName())) {
                    newList.add(info);
                    break;
                }
            }
            //再放买断价
            for (ProductOrderInfo.SkusInfo info : skusInfos) {
                if ("1608:5328:花样花稿价格:买断价".equals(info.getPropertiesName())) {
                    newList.add(info);
                    break;
                }
            }

        }
        return newList;
    }

}
