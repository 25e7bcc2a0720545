/*
 * Builds and drives a bottom-anchored order dialog where the user picks an order type, optionally
 * a colour and a specification, and a quantity, then confirms. The constructors only store the
 * product and the screen. builder() inflates the layout, fills three selectable grids from the
 * product and wires every listener; it must run before show(), dismiss() or the cancel setters,
 * which all use the Dialog it creates. Selections go into shared fields (orderType, mColor, mType,
 * skuId, priceValue). The quantity helpers clamp the amount per order type, then call
 * calculatePrice to refresh the total from priceValue. On confirm the choices are validated and
 * handed to the CallBackListener as one underscore-joined string.
 */
package com.midarel.pro.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.elvilix.module.base.util.PriceUtil;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.widget.ScrollGridView;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.product.ProductOrderInfo;
import com.midarel.model.product.add.ProNumPriceInfo;
import com.midarel.pro.R;
import com.midarel.pro.ui.adapter.SimplePlaceOrderAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 立即下单弹框
 */
public class PlaceOrderDialog {

    private GridView typeGridView, gridView;
    /**
     * simpleOrderAdapter, simpleColorAdapter and simpleTypeAdapter back the order-type, colour and
     * specification grids built in builder(). Their selection state is what each grid shows as
     * chosen.
     */
    private SimplePlaceOrderAdapter typeSimplePlaceOrderAdapter, simpleOrderAdapter, simpleColorAdapter, simpleTypeAdapter;
    /**
     * 当前确定选择时调用价格，
     * 若没有阶梯价，为单独售价替换掉字符串
     * 若有sku，且规则计算为区间价格，则拼接起始价格和终止价格
     */
    private String priceValue = "0";
    /**
     * The amount the minus and plus buttons add or remove. setAmount then clamps the result.
     */
    private int step = 1;
    /**
     * skuId is the first SKU matching the current colour and specification, or empty when none is
     * chosen. orderType picks the clamping and layout branch used everywhere; the known keys are
     * default, color, meter and sampleDefault.
     */
    private String skuId = "", orderType = "";
    /**
     * Order type keys, in the same order as the type grid items, so a clicked position indexes
     * straight into this list. It holds only default when the product lists fewer than two goods
     * types.
     */
    private ArrayList<String> orderTypes = new ArrayList<>();
    /**
     * The type applied last. The order-type click handler re-initialises the layout only when the
     * new type differs from this one. It starts as default, matching the layout builder() sets up.
     */
    private String lastOrderType = "default";
    /**
     * 界面引用
     **/
    private EditText amountTv;
    private TextView sumTv, minAmount, stock, minAmountTitle, price, unit, tvRmbFlag;
    private TextView titleTv;
    private ImageView thumb_pic;
    private ImageView amountSubBtn, amountPlusBtn;
    private Button okBtn;
    private ScrollGridView listType00, listType01, listType02;
    private TextView type00, type01, type02;
    private LinearLayout priceLL, otherPriceLL;
    /**
     * The chosen colour and specification values. Empty means nothing is chosen and disables that
     * filter in getSkuInfosByTypeAndColor.
     */
    private String mColor = "", mType = "";
    /**
     * 商品属性参数
     **/
    private ProductOrderInfo productInfo;
    /**
     * The product's SKU list, or an empty list when the product is null. Filtered copies of it
     * drive the price, stock and image shown for a selection.
     */
    private List<ProductOrderInfo.SkusInfo> skusInfos;
    /**
     * isFrom is compared with IS_FROM_CART. From the cart, the type grid holds only the bulk entry
     * and every type click keeps orderType at default.
     */
    private String productUnit, isFrom;
    private TextView productStatusQuo;
    /**
     * Context和Activity
     **/
    private Context mContext;
    /**
     * Created in builder() and null until then, so dismiss, show and the setters need builder()
     * first.
     */
    private Dialog dialog;
    /**
     * The default display, read once in the constructor. Its width becomes the minimum width of
     * the dialog content.
     */
    private Display display;
    private View lastColorItem, lastTypeItem;
    private CallBackListener listener;
    /**
     * When true, builder() starts on the first listed order type instead of the default layout.
     */
    private boolean isSample = false;
    private View line01;
    private View line02;
    /**
     * The small URL of the first product image. changeSkuImage falls back to it when a SKU's
     * colour image has a blank origin.
     */
    private String colorUrl = "";
    /**
     * 当前选中的属性
     **/
    private Map<String, String> mCurPropMap;
    //从购物车过来
    public static final String IS_FROM_CART = "cart";
    //其他入口
    public static final String IS_FROM_ORDER = "order";

    /**
     * Holds the same Context as mContext; builder and the helpers use this field.
     */
    private Context context;

    /**
     *  立即下单弹框
     * @param context
     * @param isFrom
     * @param productInfo
     */
    public PlaceOrderDialog(Context context, String isFrom, ProductOrderInfo productInfo) {
        // Keeps the caller's product reference, so defaults that initOrderTypeLayout writes (such
        // as a minimum amount of 1) land on the caller's object too.
        this.productInfo = productInfo;
        this.mCurPropMap = new HashMap<>();
        this.mContext = context;
        this.isFrom = isFrom;
        // A null product only leaves skusInfos empty here. builder() reads productInfo directly
        // and needs a non-null one.
        if (productInfo == null) {
            skusInfos = new ArrayList<>();
        } else {
            skusInfos = productInfo.getSkus();
        }
        this.context = context;
        //获取屏幕
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * 立即下单弹框
     * @param context
     * @param isFrom
     * @param productInfo
     * @param isSample
     */
    public PlaceOrderDialog(Context context, String isFrom, ProductOrderInfo productInfo, boolean isSample) {
        // Same setup as the three-argument constructor, plus the isSample flag that builder()
        // reads at its end.
        this.productInfo = productInfo;
        this.mCurPropMap = new HashMap<>();
        this.mContext = context;
        this.isFrom = isFrom;
        this.isSample = isSample;
        if (productInfo == null) {
            skusInfos = new ArrayList<>();
        } else {
            skusInfos = productInfo.getSkus();
        }
        this.context = context;
        //获取屏幕
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Inflates and wires the whole dialog and returns this for chaining. Each call creates a new
     * Dialog and appends to orderTypes again, so it should run once before show().
     */
    public PlaceOrderDialog builder() {
        //获取View
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_place_order, null);
        //设置宽度为屏幕的宽度
        view.setMinimumWidth(display.getWidth());
        //获取自定义的Dialog
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        //设置dialog的位置
        Window dialogWindow = dialog.getWindow();
        // Bottom-left gravity with zero offsets anchors the sheet to the bottom edge. With the
        // minimum width set above, it spans the screen.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        priceLL = (LinearLayout) view.findViewById(R.id.ll_single_price);
        otherPriceLL = (LinearLayout) view.findViewById(R.id.ll_other_price);
        titleTv = (TextView) view.findViewById(R.id.tv_title);
        sumTv = (TextView) view.findViewById(R.id.tv_sum);
        thumb_pic = (ImageView) view.findViewById(R.id.thumb_image);
        minAmount = (TextView) view.findViewById(R.id.min_amount);
        productStatusQuo = (TextView) view.findViewById(R.id.stock_status);
        stock = (TextView) view.findViewById(R.id.stock_number);
        minAmountTitle = (TextView) view.findViewById(R.id.min_amount_title);
        price = (TextView) view.findViewById(R.id.price);
        unit = (TextView) view.findViewById(R.id.unit);
        tvRmbFlag = (TextView) view.findViewById(R.id.tv_rmb_flag);

        //选择大货/样品类型
        type00 = (TextView) view.findViewById(R.id.type_00);
        listType00 = (ScrollGridView) view.findViewById(R.id.list_type_00);
        //单规则
        type01 = (TextView) view.findViewById(R.id.type_01);
        listType01 = (ScrollGridView) view.findViewById(R.id.list_type_01);
        line01 = view.findViewById(R.id.v_line_1);
        //双规则
        type02 = (TextView) view.findViewById(R.id.type_02);
        listType02 = (ScrollGridView) view.findViewById(R.id.list_type_02);
        line02 = view.findViewById(R.id.v_line_2);

        // Sorts the ladder tiers in place, ascending by number, before any tier lookup.
        // findNumPricePosition and showLadderPrice rely on that order.
        if (productInfo.getNumPrices() != null) {
            bubble_sort(productInfo.getNumPrices());
        }
        // The first image's small URL becomes both the thumbnail and the fallback for SKU images.
        // With no images, an empty URL shows the placeholder drawable.
        if (productInfo.getImages() != null && productInfo.getImages().size() > 0) {
            colorUrl = productInfo.getImages().get(0).getSmall();
            ImageLoaderHelper.displayImage(context, productInfo.getImages().get(0).getSmall(), thumb_pic, R.drawable.base_ic_load_img_pro);
        } else {
            ImageLoaderHelper.displayImage(context, "", thumb_pic, R.drawable.base_ic_load_img_pro);
        }
        productStatusQuo.setText(productInfo.getProductStatusQuo());
        unit.setText("/" + productInfo.getUnit());
        titleTv.setText(productInfo.getTitle());
        // Only a product offering two or more goods types gets its own list. Otherwise the single
        // default entry stands for bulk.
        if (productInfo.getGoodsType() != null && productInfo.getGoodsType().size() > 1) {
            orderTypes.addAll(productInfo.getGoodsType());
        } else {
            orderTypes.add("default");
        }
        // Starts on default whatever isSample is; the isSample branch at the end of builder()
        // overrides it.
        orderType = "default";
        List<Map<String, String>> listtype00 = new ArrayList<>();
        // From the cart only the bulk label is listed, so its single position always maps to
        // default in the click handler. Elsewhere, a key other than the four known ones is shown
        // as its own label.
        if (isFrom.equals("cart")) {
            Map<String, String> mapType00 = new HashMap<>();
            mapType00.put("order", "大货");
            listtype00.add(mapType00);
        } else {
            for (String str : orderTypes) {
                Map<String, String> mapType00 = new HashMap<>();
                if (str.equals("default")) {
                    str = "大货";
                } else if (str.equals("color")) {
                    str = "色卡";
                } else if (str.equals("meter")) {
                    str = "米样";
                } else if (str.equals("sampleDefault")) {
                    str = "样品";
                }
                mapType00.put("order", str);
                listtype00.add(mapType00);
            }
        }

        // The colour and specification maps use the keys color and type, which match the from-keys
        // handed to each adapter below.
        List<Map<String, String>> listType01 = new ArrayList<>();
        if (productInfo.getSkuProp() != null && productInfo.getSkuProp().get颜色() != null) {
            for (String str : productInfo.getSkuProp().get颜色()) {
                Map<String, String> mapType01 = new HashMap<>();
                mapType01.put("color", str);
                listType01.add(mapType01);
            }
        }

        List<Map<String, String>> listType02 = new ArrayList<>();
        if (productInfo.getSkuProp() != null && productInfo.getSkuProp().get规格() != null) {
            for (String str : productInfo.getSkuProp().get规格()) {
                Map<String, String> mapType02 = new HashMap<>();
                mapType02.put("type", str);
                listType02.add(mapType02);
            }
        }

        // Each adapter binds its single map key to the sku_item view of the shared item layout.
        simpleOrderAdapter = new SimplePlaceOrderAdapter(
                context,
                listtype00,
                R.layout.item_dialog_place_order_title,
                new String[]{"order"},
                new int[]{R.id.sku_item}
        );
        listType00.setAdapter(simpleOrderAdapter);

        simpleColorAdapter = new SimplePlaceOrderAdapter(
                context,
                listType01,
                R.layout.item_dialog_place_order_title,
                new String[]{"color"},
                new int[]{R.id.sku_item}
        );
        this.listType01.setAdapter(simpleColorAdapter);

        simpleTypeAdapter = new SimplePlaceOrderAdapter(
                context,
                listType02,
                R.layout.item_dialog_place_order_title,
                new String[]{"type"},
                new int[]{R.id.sku_item}
        );
        this.listType02.setAdapter(simpleTypeAdapter);

        // Marks the bulk entry as selected. getItem returns the row map, whose toString includes
        // the label. If several rows match, the last one wins.
        for (int i = 0; i < listtype00.size(); i++) {
            if (simpleOrderAdapter.getItem(i).toString().contains("大货")) {
                simpleOrderAdapter.setSelection(i);
            }
        }

        listType00.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // From the cart the only entry is bulk, so the type stays default. Otherwise the
                // clicked position indexes orderTypes.
                if (isFrom.equals(IS_FROM_CART)) {
                    orderType = "default";
                } else {
                    orderType = orderTypes.get(position);
                }

                // Re-clicking the active type only refreshes the grid, so the amount and
                // selections are kept. On a change, colour, specification and skuId are cleared,
                // and initOrderTypeLayout resets the amount and price for the new type.
                if (lastOrderType == null || !lastOrderType.equals(orderType)) {
                    lastOrderType = orderType;
                    //刷新选中状态
                    simpleOrderAdapter.setSelection(position);
                    initOrderTypeLayout(orderType);
                    //清空已选中的色、型号
                    simpleColorAdapter.clearSelection();
                    simpleTypeAdapter.clearSelection();
                    skuId = "";
                    //清空已选的颜色、规格
                    mColor = "";
                    mType = "";
                    simpleColorAdapter.notifyDataSetChanged();
                    simpleTypeAdapter.notifyDataSetChanged();
                }
                simpleOrderAdapter.notifyDataSetChanged();
            }
        });

        this.listType01.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The colour is shown as selected first, then undone below if no SKU carries it
                // together with the current specification.
                simpleColorAdapter.setSelection(position);

                mColor = productInfo.getSkuProp().get颜色().get(position);
                // Filters with the specification already chosen, so picking a colour after a
                // specification narrows the list to SKUs having both.
                List<ProductOrderInfo.SkusInfo> skuslis = getSkuInfosByTypeAndColor(mType, mColor);
                if (skuslis.isEmpty()) {
                    skuId = "";
                    mColor = "";
                    simpleColorAdapter.clearSelection();
                    simpleColorAdapter.notifyDataSetChanged();
                    return;
                }
                // The first match becomes the SKU sent on confirm. The price shows the range
                // across all matches and the stock is their sum. Example: matches priced 5 and 8
                // with stock 20 and 30 show 5~8 and 50 plus the unit.
                skuId = skuslis.get(0).getSkuId();
                changeSkuImage(skuId);
                price.setText(computeMinMaxPrice(skuslis));
                int stockInt = 0;
                for (int i = 0; i < skuslis.size(); i++) {
                    // Integer.valueOf throws NumberFormatException on a blank or non-numeric SKU
                    // stock.
                    stockInt += Integer.valueOf(skuslis.get(i).getSkuStock());
                }
                stock.setText(stockInt+productInfo.getUnit());
                //保存当前选中颜色
                lastColorItem = view.findViewById(R.id.sku_item);
                simpleColorAdapter.notifyDataSetChanged();
                // Resets the amount to the minimum after each colour change, which also recomputes
                // the total with the new priceValue.
                if (!CommonUtils.isBlank(productInfo.getMinAmount())) {
                    setAmount(Integer.parseInt(productInfo.getMinAmount()));
                }
            }
        });

        this.listType02.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                simpleTypeAdapter.setSelection(position);

                // Mirrors the colour click with the roles swapped, but leaves the thumbnail
                // unchanged.
                mType = productInfo.getSkuProp().get规格().get(position);
                List<ProductOrderInfo.SkusInfo> skuslis = getSkuInfosByTypeAndColor(mType, mColor);
                if (skuslis.isEmpty()) {
                    skuId = "";
                    mType = "";
                    simpleTypeAdapter.clearSelection();
                    simpleTypeAdapter.notifyDataSetChanged();
                    return;
                }
                skuId = skuslis.get(0).getSkuId();
                price.setText(computeMinMaxPrice(skuslis));
                int stockInt = 0;
                for (int i = 0; i < skuslis.size(); i++) {
                    stockInt += Integer.valueOf(skuslis.get(i).getSkuStock());
                }
                stock.setText(stockInt+productInfo.getUnit());
                //保存当前选中型号
                lastTypeItem = view.findViewById(R.id.sku_item);
                simpleTypeAdapter.notifyDataSetChanged();
                if (!CommonUtils.isBlank(productInfo.getMinAmount())) {
                    setAmount(Integer.parseInt(productInfo.getMinAmount()));
                }
            }
        });

        // Single-line, number-only input. Typed text is validated only through the editor action
        // below, not on every keystroke.
        amountTv = (EditText) view.findViewById(R.id.sku_amount);
        amountTv.setSingleLine(true);
        amountTv.setInputType(InputType.TYPE_CLASS_NUMBER);
        amountTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Blank input is left as it is, and the event is not consumed.
                if (v.getText().toString().trim().isEmpty()) {
                    return false;
                }
                int amount = -1;
                if (!v.getText().toString().isEmpty()) {
                    amount = Integer.parseInt(v.getText().toString().trim());
                    // Clamping depends on the order type. Default with a minimum clamps to
                    // min..stock: with min 10 and stock 500, 3 becomes 10 and 800 becomes 500.
                    // Default without a minimum clamps to 0..stock, sampleDefault to 0..sell
                    // count, and color and meter to 1..sell count. Any other type keeps the typed
                    // number.
                    if (orderType.equals("default")) {
                        if (productInfo.getMinAmount() != null && !CommonUtils.isBlank(productInfo.getMinAmount())) {
                            if (amount < Integer.valueOf(productInfo.getMinAmount())) {
                                amount = Integer.valueOf(productInfo.getMinAmount());
                            }
                            if (amount > Integer.valueOf(productInfo.getStock())) {
                                amount = Integer.valueOf(productInfo.getStock());
                            }
                        } else {
                            if (amount < 0) {
                                amount = 0;
                            }
                            if (amount > Integer.valueOf(productInfo.getStock())) {
                                amount = Integer.valueOf(productInfo.getStock());
                            }
                        }
                    } else if (orderType.equals("sampleDefault")) {
                        if (amount < 0) {
                            amount = 0;
                        }
                        if (amount > Integer.valueOf(productInfo.getSamplePrice().getSampleDefault().getSellCount())) {
                            amount = Integer.valueOf(productInfo.getSamplePrice().getSampleDefault().getSellCount());
                        }
                    } else if (orderType.equals("color")) {
                        if (amount < 1) {
                            amount = 1;
                        }
                        if (amount > Integer.valueOf(productInfo.getSamplePrice().getColor().getSellCount())) {
                            amount = Integer.valueOf(productInfo.getSamplePrice().getColor().getSellCount());
                        }
                    } else if (orderType.equals("meter")) {
                        if (amount < 1) {
                            amount = 1;
                        }
                        if (amount > Integer.valueOf(productInfo.getSamplePrice().getMeter().getSellCount())) {
                            amount = Integer.valueOf(productInfo.getSamplePrice().getMeter().getSellCount());
                        }
                    }
                }
                // The clamped value is written back on every editor action. The ladder tier and
                // the total are refreshed only on the Done action.
                v.setText(amount + "");
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Price type 1 means ladder pricing here. findNumPricePosition sets priceValue
                    // for the amount's tier before calculatePrice builds the total.
                    if (orderType.equals("default") && productInfo.getPriceType().equals("1")) {
                        showLadderPrice(findNumPricePosition(amount));
                    }
                    calculatePrice();
                }
                return false;
            }
        });

        amountSubBtn = (ImageView) view.findViewById(R.id.sku_amount_sub);
        amountSubBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text leaves the amount unchanged. Otherwise setAmount clamps the stepped
                // value, so minus at the minimum stays at the minimum and shows a toast.
                String amount = amountTv.getText().toString().trim();
                if (!amount.isEmpty()) {
                    int amountInt = Integer.parseInt(amount) - step;
                    setAmount(amountInt);
                }
            }
        });

        amountPlusBtn = (ImageView) view.findViewById(R.id.sku_amount_plus);
        amountPlusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String amount = amountTv.getText().toString().trim();
                if (!amount.isEmpty()) {
                    int amountInt = Integer.parseInt(amount) + step;
                    setAmount(amountInt);
                }
            }
        });

        okBtn = (Button) view.findViewById(R.id.sku_ok);
        // Confirm first sends a tracker event, whether or not validation passes. It then checks,
        // in order: a type is chosen; colour and specification are chosen for default orders whose
        // product has those lists; the amount is non-empty, within product stock and at least the
        // minimum (1 for sample types).
        okBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (IS_FROM_CART.equals(isFrom)) {
                    UMTracker.sendEvent(context, "add_to_shopping_cart_confirm");
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("screen_name", "立即下单");
                    map.put("object", "产品");
                    UMTracker.sendEvent(context, "confirm_order", map);
                }
                // The selections are copied into mCurPropMap, and the required-field checks read
                // them back from there.
                mCurPropMap.put("color", mColor);
                mCurPropMap.put("type", mType);
                if (CommonUtils.isBlank(orderType)) {
                    Toast.makeText(context, "请选择类型", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (orderType.equals("default")) {
                    if (productInfo.getSkuProp() != null && productInfo.getSkuProp().get颜色() != null && CommonUtils.isBlank(mCurPropMap.get("color"))) {
                        Toast.makeText(context, "请选择颜色", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (productInfo.getSkuProp() != null && productInfo.getSkuProp().get规格() != null && CommonUtils.isBlank(mCurPropMap.get("type"))) {
                        Toast.makeText(context, "请选择规格", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // The product stock is used here for every order type, not the sample stock.
                int stock = Integer.valueOf(productInfo.getStock());
                int minAmount = 1;
                if (orderType.equals("default")) {
                    // Integer.valueOf needs a numeric minimum. On the default path,
                    // initOrderTypeLayout writes 1 when it is blank.
                    minAmount = Integer.valueOf(productInfo.getMinAmount());
                }
                if (TextUtils.isEmpty(amountTv.getText().toString())) {
                    Toast.makeText(context, "购买数量不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (Integer.parseInt(amountTv.getText().toString()) > stock) {
                    Toast.makeText(context, "库存不足，请减少购买数量！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (Integer.parseInt(amountTv.getText().toString()) < minAmount) {
                    Toast.makeText(context, "购买数量不可小于起批量！", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The callback string is productId_skuId_amount_orderType, for example
                // 123_456_10_default. skuId is empty when no SKU was picked, giving 123__2_color.
                // Without a listener, a valid confirm has no further effect.
                if (listener != null) {
                    listener.callback(productInfo.getId() + "_" + skuId + "_" + amountTv.getText().toString() + "_" + orderType);
                }
            }
        });
        // Sample mode repeats the order-type click for position 0 without its change check, so the
        // first listed type is always applied and its layout built.
        if (isSample){
            orderType = orderTypes.get(0);
            lastOrderType = orderType;
            //刷新选中状态
            simpleOrderAdapter.setSelection(0);
            initOrderTypeLayout(orderType);
            //清空已选中的色、型号
            simpleColorAdapter.clearSelection();
            simpleTypeAdapter.clearSelection();
            skuId = "";
            //清空已选的颜色、规格
            mColor = "";
            mType = "";
            simpleColorAdapter.notifyDataSetChanged();
            simpleTypeAdapter.notifyDataSetChanged();
            simpleOrderAdapter.notifyDataSetChanged();
        }else {
            // Otherwise lays out the default type, which sets the minimum amount, the price
            // display and the amount field.
            initOrderTypeLayout("default");
        }
        return this;
    }



    /**
     * Shows the colour image of the first SKU with this id that has an image object; a blank
     * origin falls back to colorUrl. A matching SKU without an image object is skipped and the
     * search goes on, so with no usable match the thumbnail stays as it is.
     */
    private void changeSkuImage(String skuId) {
        if (skusInfos == null) {
            return;
        }
        for (ProductOrderInfo.SkusInfo skusInfo :
                skusInfos) {
            if (skuId.equals(skusInfo.getSkuId())) {
                if (skusInfo.getColorPropImageView() != null) {
                    if (TextUtils.isEmpty(skusInfo.getColorPropImageView().getOrigin())) {
                        ImageLoaderHelper.displayImage(context, colorUrl, thumb_pic, R.drawable.base_ic_load_img_pro);
                    } else {
                        ImageLoaderHelper.displayImage(context, skusInfo.getColorPropImageView().getOrigin(), thumb_pic);
                    }
                    break;
                }
            }
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Like setCanceledOnTouchOutside, it returns this so it can be chained after builder().
     */
    public PlaceOrderDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public PlaceOrderDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }


    /**
     * Receives the underscore-joined order string built on confirm.
     */
    public interface CallBackListener {
        void callback(String string);
    }

    public PlaceOrderDialog setCallBackListener(CallBackListener listener) {
        this.listener = listener;
        return this;
    }

    //根据颜色和类型获取商品信息
    private ArrayList<ProductOrderInfo.SkusInfo> getSkuInfosByTypeAndColor(String type,String color){
        // Works on a copy, so removing entries never touches skusInfos. Each non-blank filter
        // keeps the SKUs whose prop text contains the value; matching is by substring, not
        // equality. With both filters blank the full list comes back. With no match the list is
        // empty, which the click handlers treat as an invalid combination.
        ArrayList<ProductOrderInfo.SkusInfo> lis = new ArrayList<>();
        lis.addAll(skusInfos);
        if (!CommonUtils.isBlank(type)) {
            for (Iterator<ProductOrderInfo.SkusInfo> ite = lis.iterator(); ite.hasNext(); ) {
                ProductOrderInfo.SkusInfo skusInfo = ite.next();
                if (!skusInfo.getProp().contains(type)) {
                    ite.remove();
                }
            }
        }
        if (!CommonUtils.isBlank(color)) {
            for (Iterator<ProductOrderInfo.SkusInfo> ite = lis.iterator(); ite.hasNext(); ) {
                ProductOrderInfo.SkusInfo skusInfo = ite.next();
                if (!skusInfo.getProp().contains(color)) {
                    ite.remove();
                }
            }
        }
        return lis;
    }

    /**
     * Returns one price when every SKU costs the same, otherwise min~max, and stores it in
     * priceValue before recomputing the total. Example: prices 5, 8 and 6 give 5~8. Values are
     * compared as floats, but the original strings are kept for display. A price below the current
     * minimum is not also checked against the maximum; it cannot exceed it. The list must hold at
     * least one SKU.
     */
    private String computeMinMaxPrice(List<ProductOrderInfo.SkusInfo> skuInfos) {
        String minPrice = skuInfos.get(0).getSkuPrice(),
                maxPrice = skuInfos.get(0).getSkuPrice();
        for (int i = 1; i < skuInfos.size(); i++) {
            if (Float.valueOf(minPrice) > Float.valueOf(skuInfos.get(i).getSkuPrice())) {
                minPrice = skuInfos.get(i).getSkuPrice();
            } else if (Float.valueOf(maxPrice) < Float.valueOf(skuInfos.get(i).getSkuPrice())) {
                maxPrice = skuInfos.get(i).getSkuPrice();
            }
        }
        if (minPrice.equals(maxPrice)) {
            priceValue = minPrice;
            calculatePrice();
            return priceValue;
        } else {
            priceValue = minPrice + "~" + maxPrice;
            calculatePrice();
            return priceValue;
        }
    }

    /**
     * 重新计算总价
     */
    private void calculatePrice() {
        // An empty amount counts as 1. A range is split on ~ and each end is multiplied:
        // priceValue 12.5~20 with amount 3 gives 37.50~60.00 before PriceUtil formatting, and a
        // single price 8 with amount 2 gives 16.00. priceValue must be a number or a numeric
        // range, so free samples set it to 0.
        int num;
        if (!TextUtils.isEmpty(amountTv.getText().toString())) {
            num = Integer.parseInt(amountTv.getText().toString());
        } else {
            num = 1;
        }
        //如果价格包含～，不规则计算
        if (priceValue.contains("~")) {
            float start = Float.parseFloat(priceValue.split("~")[0]);
            float end = Float.parseFloat(priceValue.split("~")[1]);
            this.sumTv.setText(PriceUtil.getSnatchOrderItemPrice(String.format("%.2f", start * num))
                    + "~"
                    + PriceUtil.getSnatchOrderItemPrice(String.format("%.2f", end * num))
            );
        } else {
            float p = Float.parseFloat(priceValue);
            this.sumTv.setText(PriceUtil.getSnatchOrderItemPrice(String.format("%.2f", p * num)));
        }
    }

    /**
     * Clamps and writes the amount for the current order type, showing a toast whenever it clamps,
     * then recomputes the total. For default, stock is checked before the minimum, so when stock
     * is below the minimum the minimum wins: stock 5 and min 10 turn 20 into 10, with both toasts.
     * A blank stock counts as 0. Types other than the four known keys go straight to the total.
     */
    private void setAmount(int amount) {
        if (orderType.equals("default")) {
            int stockInt = 0;
            if (CommonUtils.isNotBlank(productInfo.getStock())) {
                stockInt = Integer.valueOf(productInfo.getStock());
            }
            int minAmount = Integer.valueOf(productInfo.getMinAmount());
            if (amount > stockInt) {
                Toast.makeText(context, "库存不足，请减少购买数量！", Toast.LENGTH_SHORT).show();
                amount = stockInt;
            }
            if (amount < minAmount) {
                Toast.makeText(context, "购买数量不可小于起批量！", Toast.LENGTH_SHORT).show();
                amount = minAmount;
            }
            // With ladder pricing, the tier comes from the clamped amount and updates priceValue
            // before calculatePrice runs.
            if (productInfo.getPriceType().equals("1")) {
                showLadderPrice(findNumPricePosition(amount));
            }
            this.amountTv.setText(amount + "");
            // Moves the cursor to the end of the new text.
            this.amountTv.setSelection((amount + "").length());
        } else if (orderType.equals("color")) {
            int color_number = Integer.valueOf(productInfo.getSamplePrice().getColor().getSellCount());
            if (amount > color_number) {
                Toast.makeText(context, "请减少购买数量！", Toast.LENGTH_SHORT).show();
                amount = color_number;
            }
            if (amount < 1) {
                Toast.makeText(context, "购买数量不可小于起批量！", Toast.LENGTH_SHORT).show();
                amount = 1;
            }
            this.amountTv.setText(amount + "");
            this.amountTv.setSelection((amount + "").length());
        } else if (orderType.equals("meter")) {
            int meter = Integer.valueOf(productInfo.getSamplePrice().getMeter().getSellCount());
            if (amount > meter) {
                Toast.makeText(context, "请减少购买数量！", Toast.LENGTH_SHORT).show();
                amount = meter;
            }
            if (amount < 1) {
                Toast.makeText(context, "购买数量不可小于起批量！", Toast.LENGTH_SHORT).show();
                amount = 1;
            }
            this.amountTv.setText(amount + "");
            this.amountTv.setSelection((amount + "").length());
        } else if (orderType.equals("sampleDefault")) {
            // The limit is the sell count, but it stays 0 when stockAmount is blank. In that case
            // any amount ends at 1 after both clamps.
            int sampleDefault = 0;
            if (CommonUtils.isNotBlank(productInfo.getSamplePrice().getSampleDefault().getStockAmount())) {
                sampleDefault = Integer.valueOf(productInfo.getSamplePrice().getSampleDefault().getSellCount());
            }
            if (amount > sampleDefault) {
                Toast.makeText(context, "超过了限购数，请减少购买数量！", Toast.LENGTH_SHORT).show();
                amount = sampleDefault;
            }
            if (amount < 1) {
                Toast.makeText(context, "购买数量不可小于起批量！", Toast.LENGTH_SHORT).show();
                amount = 1;
            }
            this.amountTv.setText(amount + "");
            this.amountTv.setSelection((amount + "").length());
        }
        calculatePrice();
    }


    /**
     * 阶梯价展示
     */
    private void showLadderPrice(int num) {
        // Rebuilds the tier rows from scratch on each call and swaps the ladder panel in for the
        // single-price panel. The row at index num gets the highlight colour on its count text;
        // other rows recolour their unit text. Passing -1 highlights no row. Example: tiers 10 and
        // 50 give rows for ≥10 and ≥50, each followed by the unit.
        priceLL.setVisibility(View.VISIBLE);
        priceLL.removeAllViews();
        this.otherPriceLL.setVisibility(View.GONE);
        if (productInfo.getNumPrices() != null && !productInfo.getNumPrices().isEmpty()) {
            for (int i = 0; i < productInfo.getNumPrices().size(); i++) {
                ProNumPriceInfo ladderPrice = productInfo.getNumPrices().get(i);
                View view = LayoutInflater.from(context).inflate(R.layout.item_num_price, priceLL, false);
                TextView numTv = (TextView) view.findViewById(R.id.tv_pro_num);
                TextView priceTv = (TextView) view.findViewById(R.id.tv_pro_price);
                TextView unitTv = (TextView) view.findViewById(R.id.tv_pro_unit);
                numTv.setText("≥" + ladderPrice.getNumber() + productInfo.getUnit() + "起售");
                priceTv.setText(PriceUtil.getSnatchOrderItemPrice(ladderPrice.getPrice()));
                unitTv.setText("/" + productInfo.getUnit());
                if (i == num) {
                    numTv.setTextColor(Color.parseColor("#ffff6600"));
                } else {
                    unitTv.setTextColor(Color.parseColor("#ff999999"));
                }
                priceLL.addView(view);
            }
        }
    }

    /**
     * 寻找阶梯价的坐标
     *
     * @param num 购买量
     * @return 阶梯价的坐标
     */
    private int findNumPricePosition(int num) {
        // Walks the ascending tiers, stops at the first whose number exceeds num and steps back
        // one. With tiers 10, 50 and 100: num 60 stops at 100 and returns 1; num 5 returns -1 and
        // leaves priceValue alone; num 150 runs past the end and the last-tier check returns 2. A
        // found tier also sets priceValue and refreshes the total. The list must be non-empty.
        int i = 0;
        for (; i < productInfo.getNumPrices().size(); i++) {
            ProNumPriceInfo ladderPrice = productInfo.getNumPrices().get(i);
            if (!CommonUtils.isBlank(ladderPrice.getNumber()) && Integer.parseInt(ladderPrice.getNumber()) > num) {
                i = i - 1;
                break;
            }
        }
        // Any amount at or above the last tier's number selects the last tier, which also covers
        // the loop running off the end.
        if (num >= Integer.parseInt(productInfo.getNumPrices().get(productInfo.getNumPrices().size() - 1).getNumber())) {
            i = productInfo.getNumPrices().size() - 1;
        }
        if (i >= 0) {
            priceValue = productInfo.getNumPrices().get(i).getPrice();
            calculatePrice();
        }
        return i;
    }


    /**
     * Shows the rows and prices for one order type. Only default shows the SKU rows. Every type
     * first resets to the single-price panel, and ladder pricing swaps its own panel back in.
     */
    private void initOrderTypeLayout(String type) {
        if (type.equals("default")) {
            initSkuPropList();
        } else {
            type01.setVisibility(View.GONE);
            listType01.setVisibility(View.GONE);
            line01.setVisibility(View.GONE);
            type02.setVisibility(View.GONE);
            listType02.setVisibility(View.GONE);
            line02.setVisibility(View.GONE);
        }
        this.otherPriceLL.setVisibility(View.VISIBLE);
        priceLL.setVisibility(View.GONE);
        if (type.equals("default")) {
            this.minAmountTitle.setText("起售数量");
            // A blank minimum is written back to the product as 1, so later parsing in setAmount
            // and in the OK handler sees a number.
            if (CommonUtils.isBlank(productInfo.getMinAmount())) {
                productInfo.setMinAmount("1");
            }
            minAmount.setText(productInfo.getMinAmount() + productInfo.getUnit());
            // With no stock value, the stock text shows the minimum amount instead.
            if (CommonUtils.isBlank(productInfo.getStock())) {
                stock.setText(productInfo.getMinAmount() + productInfo.getUnit());
            } else {
                stock.setText(productInfo.getStock() + productInfo.getUnit());
            }
            // Type 1 lists the ladder with no tier highlighted until setAmount below picks one.
            // Type 2 shows the range over all SKUs. Any other value keeps the previous price text.
            if (productInfo.getPriceType().equals("1")) {
                showLadderPrice(-1);
            } else if (productInfo.getPriceType().equals("2")) {
                price.setText(computeMinMaxPrice(skusInfos));
                unit.setText("/" + productInfo.getUnit());
            }
            if (!CommonUtils.isBlank(productInfo.getMinAmount())) {
                setAmount(Integer.parseInt(productInfo.getMinAmount()));
            }
        }
        // The three sample branches share one pattern. The sell count is the upper limit and
        // defaults to 1 when blank. Free flag 0 means the sample price applies; any other flag
        // shows the free label and sets priceValue to 0, so calculatePrice still parses. Each
        // branch starts at amount 1.
        if (type.equals("color")) {
            minAmountTitle.setText("限售数量");
            if (CommonUtils.isBlank(productInfo.getSamplePrice().getColor().getSellCount())) {
                productInfo.getSamplePrice().getColor().setSellCount("1");
            }
            minAmount.setText(productInfo.getSamplePrice().getColor().getSellCount() + productInfo.getSamplePrice().getColor().getSampleUnit());
            if (productInfo.getSamplePrice().getColor().getFreeFlag().equals("0")) {
                priceValue = productInfo.getSamplePrice().getColor().getSamplePrice();
                calculatePrice();
                price.setText(productInfo.getSamplePrice().getColor().getSamplePrice());
                unit.setText("/" + productInfo.getSamplePrice().getColor().getSampleUnit());
                tvRmbFlag.setVisibility(View.VISIBLE);
            } else {
                priceValue = "0";
                calculatePrice();
                price.setText("免费");
                tvRmbFlag.setVisibility(View.GONE);
                unit.setText("");
            }
            // Sample stock and unit come from the sample entry, not from the product.
            stock.setText(productInfo.getSamplePrice().getColor().getStockAmount() + productInfo.getSamplePrice().getColor().getSampleUnit());
            setAmount(1);
        }
        if (type.equals("meter")) {
            minAmountTitle.setText("限售数量");
            if (CommonUtils.isBlank(productInfo.getSamplePrice().getMeter().getSellCount())) {
                productInfo.getSamplePrice().getMeter().setSellCount("1");
            }
            minAmount.setText(productInfo.getSamplePrice().getMeter().getSellCount() + productInfo.getSamplePrice().getMeter().getSampleUnit());
            if (productInfo.getSamplePrice().getMeter().getFreeFlag().equals("0")) {
                priceValue = productInfo.getSamplePrice().getMeter().getSamplePrice();
                calculatePrice();
                price.setText(productInfo.getSamplePrice().getMeter().getSamplePrice());
                unit.setText("/" + productInfo.getSamplePrice().getMeter().getSampleUnit());
                tvRmbFlag.setVisibility(View.VISIBLE);
            } else {
                priceValue = "0";
                calculatePrice();
                price.setText("免费");
                unit.setText("");
                tvRmbFlag.setVisibility(View.GONE);
            }

            stock.setText(productInfo.getSamplePrice().getMeter().getStockAmount() + productInfo.getSamplePrice().getMeter().getSampleUnit());
            setAmount(1);
        }
        if (type.equals("sampleDefault")) {
            minAmountTitle.setText("限售数量");
            if (CommonUtils.isBlank(productInfo.getSamplePrice().getSampleDefault().getSellCount())) {
                productInfo.getSamplePrice().getSampleDefault().setSellCount("1");
            }
            minAmount.setText(productInfo.getSamplePrice().getSampleDefault().getSellCount() + productInfo.getSamplePrice().getSampleDefault().getSampleUnit());
            if (productInfo.getSamplePrice().getSampleDefault().getFreeFlag().equals("0")) {
                priceValue = productInfo.getSamplePrice().getSampleDefault().getSamplePrice();
                calculatePrice();
                price.setText(productInfo.getSamplePrice().getSampleDefault().getSamplePrice());
                unit.setText("/" + productInfo.getSamplePrice().getSampleDefault().getSampleUnit());
                tvRmbFlag.setVisibility(View.VISIBLE);
            } else {
                priceValue = "0";
                calculatePrice();
                price.setText("免费");
                unit.setText("");
                tvRmbFlag.setVisibility(View.GONE);
            }
            stock.setText(productInfo.getSamplePrice().getSampleDefault().getStockAmount() + productInfo.getSamplePrice().getSampleDefault().getSampleUnit());
            setAmount(1);
        }
    }

    /**
     * Shows the colour and specification rows only when the product has those lists. A missing
     * skuProp hides both rows.
     */
    private void initSkuPropList() {
        if (productInfo.getSkuProp() == null) {
            type01.setVisibility(View.GONE);
            listType01.setVisibility(View.GONE);
            line01.setVisibility(View.GONE);
            type02.setVisibility(View.GONE);
            listType02.setVisibility(View.GONE);
            line02.setVisibility(View.GONE);
        } else {
            if (productInfo.getSkuProp().get颜色() == null) {
                type01.setVisibility(View.GONE);
                listType01.setVisibility(View.GONE);
                line01.setVisibility(View.GONE);
            } else {
                type01.setVisibility(View.VISIBLE);
                listType01.setVisibility(View.VISIBLE);
                line01.setVisibility(View.VISIBLE);
            }


            if (productInfo.getSkuProp().get规格() == null) {
                type02.setVisibility(View.GONE);
                listType02.setVisibility(View.GONE);
                line02.setVisibility(View.GONE);
            } else {
                type02.setVisibility(View.VISIBLE);
                listType02.setVisibility(View.VISIBLE);
                line02.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sorts the tiers in place, ascending by numeric number, and swaps a parallel Integer list
     * alongside. Each pass leaves the smallest remaining number at position i. Example: numbers
     * 50, 10 and 100 become 10, 50 and 100. A blank or non-numeric number makes parseInt throw
     * NumberFormatException.
     */
    static void bubble_sort(List<ProNumPriceInfo> list) {//冒泡排序
        List<Integer> test = new ArrayList<>();

        for (ProNumPriceInfo l : list) {
            test.add(Integer.parseInt(l.getNumber()));
        }
        for (int i = 0; i < test.size(); i++) {
            for (int j = i; j < test.size(); j++) {
                if (test.get(i) > test.get(j)) {
                    int t = test.get(i);
                    test.set(i, test.get(j));
                    test.set(j, t);

                    ProNumPriceInfo propList = list.get(i);
                    list.set(i, list.get(j));
                    list.set(j, propList);
                }
            }
        }

    }

}
