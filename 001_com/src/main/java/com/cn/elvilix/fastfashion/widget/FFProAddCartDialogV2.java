/*
 * Builds and runs a bottom sheet where a buyer picks an order type, which is bulk or one of three
 * sample kinds. For bulk the buyer also picks a colour and a specification, then sets a quantity
 * and confirms. builder() inflates the layout, fills three grids from the product's goods types
 * and SKU properties, wires every listener and applies the first type. It must run before show(),
 * dismiss(), setCancelable() and setCanceledOnTouchOutside(), which all use the dialog it creates.
 * The fields orderType, mColor, mType, skuId and priceValue carry the selection between listeners:
 * getSkuInfosByTypeAndColor() narrows the SKUs, computeMinMaxPrice() and findNumPricePosition()
 * set priceValue, and calculatePrice() turns it and the typed amount into the total. A confirm
 * that passes its checks hands the registered CallBackListener an underscore-joined order string.
 */
package com.cn.elvilix.fastfashion.widget;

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

import com.cn.elvilix.fastfashion.R;
import com.cn.elvilix.fastfashion.adapter.FFProOrderTypeAdapter;
import com.cn.elvilix.module.base.util.PriceUtil;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.widget.ScrollGridView;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.product.ProductOrderInfo;
import com.midarel.model.product.add.ProNumPriceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FFProAddCartDialogV2 {
    private View lastColorItem; // 上次所选的item
    private View lastTypeItem; // 上次所选的item
    private Dialog dialog;
    private Display display;
    private Context context;
    private EditText amountTv;
    private Context mContext;
    private ImageView amountSubBtn;
    private ImageView amountPlusBtn;
    /**
     * Amount added or removed by the plus and minus buttons; every such change goes through
     * setAmount(), which clamps it to the current type's range.
     */
    private int step = 1;
    /**
     * SKU id sent in the confirm string; cleared whenever the order type is reset and set from the
     * first matching SKU on each colour or specification pick, so it stays empty when the product
     * has no properties to pick.
     */
    private String skuId = "";
    private String orderType = ""; // default 大货，color 色卡，sampleDefault 样品，meter 米样
    /**
     * Codes shown in the first grid, in the same order as its items, so a click position indexes
     * this list directly.
     */
    private ArrayList<String> orderTypes = new ArrayList<>();
    /**
     * Type of the last handled order-type click; a click on that same type skips the reset of
     * colour, specification and SKU.
     */
    private String lastOrderType = "default";
    private String mColor = "";// 选择的颜色值
    private String mType = "";// 选择的规格值
    private List<ProductOrderInfo.SkusInfo> skusInfos;
    /**
     * Filled with the current colour and specification under the keys "color" and "type" on each
     * confirm press, and read back by the blank checks there.
     */
    private Map<String, String> mCurPropMap;
    private LinearLayout priceLL;
    private LinearLayout otherPriceLL;
    private TextView price, tvRmbFlag; // 单个sku的单价
    private TextView minAmount;
    private TextView minAmountTitle;
    private ImageView thumb_pic;
    private TextView productStatusQuo;
    private TextView stock;
    private TextView unit;
    private String productUnit;   //单位
    private View line01, line02;
    private ScrollGridView listType00;
    private ScrollGridView listType01;
    private ScrollGridView listType02;
    private GridView typeGridView;
    private GridView gridView;
    private Button okBtn;
    private TextView titleTv, sumTv;
    private TextView type00, type01, type02;
    private FFProOrderTypeAdapter simpleAdapter;
    private FFProOrderTypeAdapter simpleOrderAdapter;
    private FFProOrderTypeAdapter simpleColorAdapter;
    private FFProOrderTypeAdapter typeSimplePlaceOrderAdapter;
    private FFProOrderTypeAdapter simpleTypeAdapter;

    private ProductOrderInfo productInfo;
    public static final String IS_FROM_CART = "cart";//回调标识来至购物车
    public static final String IS_FROM_ORDER = "order";//回调标志来至订单
    /**
     * Unit price as text, either one number or "min~max" from computeMinMaxPrice();
     * calculatePrice() parses it as floats, so whatever is stored here must hold parseable
     * numbers.
     */
    private String priceValue = "0";//价格
    private boolean isSample = false;

    /**
     * Keeps the product and caller tag; a null product gives an empty SKU list, and the default
     * display is cached so builder() can stretch the sheet to the screen width.
     */
    public FFProAddCartDialogV2(Context context, String isFrom, ProductOrderInfo productInfo) {
        this.productInfo = productInfo;
        mCurPropMap = new HashMap<>();
        this.mContext = context;
        this.isFrom = isFrom;
        if (productInfo == null)
            skusInfos = new ArrayList<>();
        else {
            skusInfos = productInfo.getSkus();
        }
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Same set-up as the three-argument constructor, and also stores the sample flag passed in.
     */
    public FFProAddCartDialogV2(Context context, String isFrom, ProductOrderInfo productInfo, boolean isSample) {
        this.productInfo = productInfo;
        mCurPropMap = new HashMap<>();
        this.mContext = context;
        this.isFrom = isFrom;
        this.isSample = isSample;
        if (productInfo == null)
            skusInfos = new ArrayList<>();
        else {
            skusInfos = productInfo.getSkus();
        }
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    private String isFrom;

    /**
     * Inflates the sheet, fills its views and grids, wires every listener, then selects the first
     * order type and runs initOrderTypeLayout() so price, limits and the starting amount are
     * shown. Returns this for chaining with setCancelable(), setCallBackListener() and show(); the
     * suppressed deprecation covers Display.getWidth().
     */
    @SuppressWarnings("deprecation")
    public FFProAddCartDialogV2 builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.ff_dialog_add_cart_v2, null);

        // Minimum width equal to the display width, so the sheet spans the screen even when its
        // content is narrower.
        view.setMinimumWidth(display.getWidth());

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Anchored bottom-left with zero offsets, so the window sits flush along the bottom edge.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        priceLL = (LinearLayout) view
                .findViewById(R.id.ll_single_price);
        otherPriceLL = (LinearLayout) view
                .findViewById(R.id.ll_other_price);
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

        type00 = (TextView) view.findViewById(R.id.type_00);
        listType00 = (ScrollGridView) view
                .findViewById(R.id.list_type_00);
        type01 = (TextView) view.findViewById(R.id.type_01);
        listType01 = (ScrollGridView) view
                .findViewById(R.id.list_type_01);
        line01 = view.findViewById(R.id.v_line_1);
        type02 = (TextView) view.findViewById(R.id.type_02);
        listType02 = (ScrollGridView) view
                .findViewById(R.id.list_type_02);
        line02 = view.findViewById(R.id.v_line_2);

        // Ladder tiers are sorted by starting quantity first, because findNumPricePosition() scans
        // them assuming ascending thresholds and showLadderPrice() lists them in this order.
        if (productInfo.getNumPrices() != null)
            bubble_sort(productInfo.getNumPrices());

        // Only the first image's small version is shown; with no images an empty URL is passed
        // together with the same placeholder drawable.
        if (productInfo.getImages() != null && productInfo.getImages().size() > 0) {
            ImageLoaderHelper.displayImage(context, productInfo.getImages().get(0).getSmall(), thumb_pic, R.drawable.base_ic_load_img_pro);
        } else {
            ImageLoaderHelper.displayImage(context, "", thumb_pic, R.drawable.base_ic_load_img_pro);
        }

        productStatusQuo.setText(productInfo.getProductStatusQuo());
        unit.setText("/" + productInfo.getUnit());

        titleTv.setText(productInfo.getTitle());

        // A list of zero or one goods type is replaced by "default", the bulk type alone.
        if (productInfo.getGoodsType() != null && productInfo.getGoodsType().size() > 1) {
            orderTypes.addAll(productInfo.getGoodsType());
        } else {
            orderTypes.add("default");
        }

        // With no type, the method returns here. The quantity field, the grid listeners and
        // the confirm button are never set up, and the sheet offers no selectable type.
        if (orderTypes.isEmpty()) return this;
        // The first type is taken here; the block at the end of builder() sets it again together
        // with the full selection reset.
        orderType = orderTypes.get(0);

        List<Map<String, Object>> orderList = new ArrayList<>();
        // Each known code maps to the label given in the comment on orderType, and an unknown code
        // is shown as it is. Every map holds the single key "order", the one the order adapter
        // binds.
        for (String order : orderTypes) {
            Map<String, Object> mMap = new HashMap<>();
            if (order.equals("default")) mMap.put("order", "大货");
            else if (order.equals("color"))
                mMap.put("order", "色卡");
            else if (order.equals("meter"))
                mMap.put("order", "米样");
            else if (order.equals("sampleDefault"))
                mMap.put("order", "样品");
            else mMap.put("order", order);
            orderList.add(mMap);
        }

        List<Map<String, Object>> colorList = new ArrayList<>();
        // The colour and specification grids take their items from the SKU property lists; a
        // missing list leaves that grid empty.
        if (productInfo.getSkuProp() != null && productInfo.getSkuProp().get颜色() != null) {
            for (String color : productInfo.getSkuProp().get颜色()) {
                Map<String, Object> mMap = new HashMap<>();
                mMap.put("color", color);
                colorList.add(mMap);
            }
        }

        List<Map<String, Object>> typeList = new ArrayList<>();
        if (productInfo.getSkuProp() != null && productInfo.getSkuProp().get规格() != null) {
            for (String type : productInfo.getSkuProp().get规格()) {
                Map<String, Object> mMap = new HashMap<>();
                mMap.put("type", type);
                typeList.add(mMap);
            }
        }

        // Each adapter binds its one map key to the sku_item view of the same item layout.
        simpleOrderAdapter = new FFProOrderTypeAdapter(context, orderList,
                R.layout.ff_item_dialog_place_order_title, new String[]{
                "order"}, new int[]{R.id.sku_item});
        listType00.setAdapter(simpleOrderAdapter);

        simpleColorAdapter = new FFProOrderTypeAdapter(context, colorList,
                R.layout.ff_item_dialog_place_order_title, new String[]{
                "color"}, new int[]{R.id.sku_item});
        listType01.setAdapter(simpleColorAdapter);
        simpleTypeAdapter = new FFProOrderTypeAdapter(context, typeList,
                R.layout.ff_item_dialog_place_order_title, new String[]{
                "type"}, new int[]{R.id.sku_item});
        listType02.setAdapter(simpleTypeAdapter);

        // 默认选中大货
        for (int i = 0; i < orderList.size(); i++) {
            // getItem() returns the row map, so its text looks like {order=…} and the contains
            // test finds the bulk label inside it; setSelection(0) at the end of builder() runs
            // after this.
            if (simpleOrderAdapter.getItem(i).toString().contains("大货")) {
                simpleOrderAdapter.setSelection(i);
            }
        }

        listType00.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The position indexes orderTypes directly because orderList was built from it in
                // the same order. A click on a new type redraws the layout and clears colour,
                // specification and SKU, since those picks belong to the previous type; clicking
                // the current type only refreshes the grid.
                orderType = orderTypes.get(position);
                if (lastOrderType != null &&
                        lastOrderType.equals(orderType)) {

                } else {
                    lastOrderType = orderType;
                    simpleOrderAdapter.setSelection(position);
                    // Besides the layout, this resets price, limit and stock text and sets the
                    // starting amount for the new type.
                    initOrderTypeLayout(orderType);
                    simpleColorAdapter.clearSelection();
                    simpleTypeAdapter.clearSelection();

                    skuId = "";
                    mColor = "";
                    mType = "";
                    simpleColorAdapter.notifyDataSetChanged();
                    simpleTypeAdapter.notifyDataSetChanged();
                }
                simpleOrderAdapter.notifyDataSetChanged();
            }
        });
        listType01.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                simpleColorAdapter.setSelection(position);
                // The position indexes the colour property list that filled colorList;
                // initSkuPropList() shows this grid only when that list exists.
                mColor = productInfo.getSkuProp().get颜色().get(position);

                // Filters SKUs by both current picks; while mType is empty only the colour
                // filters.
                List<ProductOrderInfo.SkusInfo> newSkuInfos = getSkuInfosByTypeAndColor(mType, mColor);
                // A specification that no SKU shares with this colour is cleared.
                if (newSkuInfos.isEmpty()) {
                    mType = "";
                    simpleTypeAdapter.clearSelection();
                    simpleTypeAdapter.notifyDataSetChanged();
                    newSkuInfos = getSkuInfosByTypeAndColor(mType, mColor);
                }
                // The first matching SKU supplies skuId, so with only a colour picked the id
                // belongs to the first SKU listed for that colour.
                skuId = newSkuInfos.get(0).getSkuId();
                // Shows the price range over the matching SKUs; computeMinMaxPrice() also stores
                // it in priceValue and refreshes the total.
                price.setText(computeMinMaxPrice(newSkuInfos));

                // Stock shown is the sum over matching SKUs, e.g. two SKUs with stocks "30" and
                // "20" show 50 followed by the unit; each getSkuStock() must parse as an int.
                int totalStock = 0;
                for (int i = 0; i < newSkuInfos.size(); i++) {
                    totalStock += Integer.valueOf(newSkuInfos.get(i).getSkuStock());
                }
                stock.setText(totalStock + productInfo.getUnit());

                View itemView = view;
                View colorItem = itemView.findViewById(R.id.sku_item);
                lastColorItem = colorItem;
                simpleColorAdapter.notifyDataSetChanged();

                // Each pick resets the amount to the bulk minimum, and setAmount() then reapplies
                // the stock cap and, under ladder pricing, the tier highlight.
                if (!CommonUtils.isBlank(productInfo.getMinAmount())){
                    setAmount(Integer.parseInt(productInfo.getMinAmount()));
                }
            }
        });
        listType02.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                simpleTypeAdapter.setSelection(position);
                // Mirrors the colour listener with the roles swapped: the specification filters
                // first, and a colour that conflicts with it is cleared.
                mType = productInfo.getSkuProp().get规格().get(position);

                List<ProductOrderInfo.SkusInfo> newSkuInfos = getSkuInfosByTypeAndColor(mType, mColor);
                // A colour that no SKU shares with this specification is cleared.
                if (newSkuInfos.isEmpty()) {
                    mColor = "";
                    simpleColorAdapter.clearSelection();
                    simpleColorAdapter.notifyDataSetChanged();
                    newSkuInfos = getSkuInfosByTypeAndColor(mType, mColor);
                }
                skuId = newSkuInfos.get(0).getSkuId();
                price.setText(computeMinMaxPrice(newSkuInfos));

                int totalStock = 0;
                for (int i = 0; i < newSkuInfos.size(); i++) {
                    totalStock += Integer.valueOf(newSkuInfos.get(i).getSkuStock());
                }
                stock.setText(totalStock + productInfo.getUnit());

                View itemView = view;
                View typeItem = itemView.findViewById(R.id.sku_item);
                lastTypeItem = typeItem;
                simpleTypeAdapter.notifyDataSetChanged();

                if (!CommonUtils.isBlank(productInfo.getMinAmount())){
                    setAmount(Integer.parseInt(productInfo.getMinAmount()));
                }
            }
        });

        // Single-line numeric input keeps the field to digits, which the parses in the listeners
        // below expect.
        amountTv = (EditText) view.findViewById(R.id.et_sku_amount);
        amountTv.setSingleLine(true);
        amountTv.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Runs on any editor action. It clamps the typed value to the bounds of the current type
        // and writes it back; only IME_ACTION_DONE also refreshes the ladder tier and the total.
        // Returning false leaves the action unconsumed, so the framework's default handling still
        // runs.
        amountTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                int value = -1;
                // A blank field becomes "0" so the parse has a number. For bulk the minimum then
                // raises it, e.g. blank with minAmount "5" and stock 20 ends as 5.
                if (v.getText().toString().trim().isEmpty()) {
                    v.setText("0");
                }
                if (!v.getText().toString().isEmpty()) {
                    value = Integer.parseInt(v.getText().toString().trim());
                    if (orderType.equals("default")) {
                        // A blank product stock counts as 0, so for bulk the cap then forces any
                        // value down to 0.
                        int stock = CommonUtils.isNotBlank(productInfo.getStock()) ? Integer.valueOf(productInfo.getStock()) : 0;
                        if (productInfo.getMinAmount() == null || CommonUtils.isBlank(productInfo.getMinAmount())) {
                            if (value < 0) {
                                value = 0;
                            }
                            if (value > stock) {
                                value = stock;
                            }
                        } else {
                            // The minimum is applied before the stock cap, so the cap wins when
                            // stock is below the minimum, e.g. minimum 5, stock 3, typed 10 gives
                            // 5 then 3.
                            if (value < Integer.valueOf(productInfo.getMinAmount())) {
                                value = Integer.valueOf(productInfo.getMinAmount());
                            }
                            if (value > stock) {
                                value = stock;
                            }
                        }
                    } else if (orderType.equals("sampleDefault")) {
                        // Sample amounts are held between a floor and the type's sell count; the
                        // floor is 0 here and 1 for colour and meter.
                        if (value < 0) {
                            value = 0;
                        }
                        if (value > Integer.valueOf(productInfo.getSamplePrice().getSampleDefault().getSellCount())) {
                            value = Integer.valueOf(productInfo.getSamplePrice().getSampleDefault().getSellCount());
                        }
                    } else if (orderType.equals("color")) {
                        if (value < 1) {
                            value = 1;
                        }
                        if (value > Integer.valueOf(productInfo.getSamplePrice().getColor().getSellCount())) {
                            value = Integer.valueOf(productInfo.getSamplePrice().getColor().getSellCount());
                        }
                    } else if (orderType.equals("meter")) {
                        if (value < 1) {
                            value = 1;
                        }
                        if (value > Integer.valueOf(productInfo.getSamplePrice().getMeter().getSellCount())) {
                            value = Integer.valueOf(productInfo.getSamplePrice().getMeter().getSellCount());
                        }
                    }
                }

                // The result is written back even when unchanged; a type outside the four codes
                // keeps the parsed value as typed.
                v.setText(value + "");

                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Ladder pricing (price type "1") applies only to bulk; findNumPricePosition()
                    // stores the matching tier's price in priceValue before calculatePrice()
                    // recomputes the total.
                    if (orderType.equals("default") && productInfo.getPriceType().equals("1"))
                        showLadderPrice(findNumPricePosition(value));
                    calculatePrice();
                }

                return false;
            }
        });

        amountSubBtn = (ImageView) view.findViewById(R.id.img_sku_amount_sub);
        // Subtracts step from the shown amount and lets setAmount() clamp it, so pressing minus at
        // the minimum keeps the value and shows a toast; a blank field is left alone.
        amountSubBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = amountTv.getText().toString().trim();
                if (!value.isEmpty()) {
                    int amount = Integer.parseInt(value) - step;
                    setAmount(amount);
                }
            }
        });
        amountPlusBtn = (ImageView) view
                .findViewById(R.id.img_sku_amount_plus);
        // Adds step to the shown amount; at the upper limit setAmount() holds the value and shows
        // the stock toast.
        amountPlusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = amountTv.getText().toString().trim();
                if (!value.isEmpty()) {
                    int amount = Integer.parseInt(value) + step;
                    setAmount(amount);
                }
            }
        });
        okBtn = (Button) view.findViewById(R.id.ok_btn);
        // Checks run in this order: a type is chosen, bulk colour and specification are picked
        // when the product lists them, the amount is non-empty, within the upper limit and not
        // below the minimum. The first failing check shows a toast and stops. On success the
        // listener gets onAnim with the thumbnail, then callback with id_sku_amount_type, e.g.
        // product "88", SKU "s1", amount "10", bulk gives "88_s1_10_default".
        okBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The map is refreshed on every press so the checks below see the current picks.
                mCurPropMap.put("color", mColor);
                mCurPropMap.put("type", mType);

                if (CommonUtils.isBlank(orderType)) {
                    Toast.makeText(context, "请选择类型", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (orderType.equals("default")) {
                    if (productInfo.getSkuProp() != null && productInfo.getSkuProp().get颜色() != null &&
                            CommonUtils.isBlank(mCurPropMap.get("color"))) {
                        Toast.makeText(context, "请选择颜色", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (productInfo.getSkuProp() != null && productInfo.getSkuProp().get规格() != null &&
                            CommonUtils.isBlank(mCurPropMap.get("type"))) {
                        Toast.makeText(context, "请选择规格", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // The upper limit is the sell count for sample types and otherwise the product
                // stock, a blank stock counting as 0. The minimum is 1, except for
                // bulk, where minAmount must parse as an int; initOrderTypeLayout() fills it with
                // "1" when blank.
                int stock = 0;
                if (orderType.equals("color")) {
                    stock = Integer.valueOf(productInfo.getSamplePrice().getColor().getSellCount());
                } else if (orderType.equals("meter")) {
                    stock = Integer.valueOf(productInfo.getSamplePrice().getMeter().getSellCount());
                } else if (orderType.equals("sampleDefault")) {
                    stock = Integer.valueOf(productInfo.getSamplePrice().getSampleDefault().getSellCount());
                } else if (CommonUtils.isNotBlank(productInfo.getStock())) {
                    stock = Integer.valueOf(productInfo.getStock());
                }
                int minAmount = 1;
                if (orderType.equals("default")) {
                    minAmount = Integer.valueOf(productInfo.getMinAmount());
                }

                if(TextUtils.isEmpty(amountTv.getText().toString())){
                    Toast.makeText(context, "购买数量不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The upper-limit check comes before the minimum check, so an amount failing both
                // shows only the stock toast.
                if (Integer.parseInt(amountTv.getText().toString()) > stock) {
                    Toast.makeText(context, "库存不足，请减少购买数量！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (Integer.parseInt(amountTv.getText().toString()) < minAmount) {
                    Toast.makeText(context, "购买数量不可小于起批量！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // With no listener registered, a press that passes every check changes nothing.
                if (listener != null) {
                    listener.onAnim(thumb_pic);
                    listener.callback(productInfo.getId() + "_" + skuId + "_" + amountTv.getText().toString() + "_" + orderType);
                }
            }
        });

        // The final reset selects the first type and repeats the type-change path of the first
        // grid's listener, so the sheet opens in the state a fresh click on that type would give.
        // lastOrderType is set as well, so clicking that type again does nothing.
        lastOrderType = orderType = orderTypes.get(0);
        simpleOrderAdapter.setSelection(0);
        initOrderTypeLayout(orderType);
        simpleColorAdapter.clearSelection();
        simpleTypeAdapter.clearSelection();

        skuId = "";
        mColor = "";
        mType = "";
        simpleColorAdapter.notifyDataSetChanged();
        simpleTypeAdapter.notifyDataSetChanged();
        simpleOrderAdapter.notifyDataSetChanged();

        return this;
    }

    /**
     * Receives a confirmed order: onAnim with the thumbnail view first, then callback with the
     * underscore-joined product id, SKU id, amount and order type.
     */
    public interface CallBackListener {
        void callback(String info);

        void onAnim(View thumb);
    }

    /**
     * Uses the dialog created in builder(), so builder() must have run; the same holds for show()
     * and both window setters.
     */
    public void dismiss() {
        dialog.dismiss();
    }

    public FFProAddCartDialogV2 setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public FFProAddCartDialogV2 setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }

    private CallBackListener listener;

    /**
     * The listener is read only when confirm is pressed, so it can be set before or after
     * builder().
     */
    public FFProAddCartDialogV2 setCallBackListener(CallBackListener l) {
        this.listener = l;
        return this;
    }

    /**
     * Copies the SKU list, then removes each SKU whose prop text does not contain the type, then
     * does the same for the colour. A blank argument skips its filter, so two blanks return every
     * SKU. Matching is a substring test on getProp(). Working on a copy leaves skusInfos unchanged
     * for later calls.
     */
    private ArrayList<ProductOrderInfo.SkusInfo> getSkuInfosByTypeAndColor(String type, String color) {
        ArrayList<ProductOrderInfo.SkusInfo> newSkuInfos = new ArrayList<>();
        newSkuInfos.addAll(skusInfos);
        if (!CommonUtils.isBlank(type)) {
            for (Iterator<ProductOrderInfo.SkusInfo> iterator = newSkuInfos.iterator();
                 iterator.hasNext(); ) {
                if (!iterator.next().getProp().contains(type))
                    iterator.remove();
            }
        }
        if (!CommonUtils.isBlank(color)) {
            for (Iterator<ProductOrderInfo.SkusInfo> iterator = newSkuInfos.iterator();
                 iterator.hasNext(); ) {
                if (!iterator.next().getProp().contains(color))
                    iterator.remove();
            }
        }
        return newSkuInfos;
    }

    /**
     * Scans the SKUs for the lowest and highest price, comparing as floats but keeping the
     * original text, and returns "min~max", or the single price when both are equal. E.g. "12.5",
     * "10", "15" gives "10~15". The list must be non-empty. As side effects, priceValue takes the
     * result and calculatePrice() refreshes the total.
     */
    private String computeMinMaxPrice(List<ProductOrderInfo.SkusInfo> skusInfos) {
        String minPrince;
        String maxPrince;
        minPrince = skusInfos.get(0).getSkuPrice();
        maxPrince = skusInfos.get(0).getSkuPrice();
        for (int i = 1; i < skusInfos.size(); i++) {
            if (Float.valueOf(minPrince) > Float.valueOf(skusInfos.get(i).getSkuPrice())) {
                minPrince = skusInfos.get(i).getSkuPrice();
            } else if (Float.valueOf(maxPrince) < Float.valueOf(skusInfos.get(i).getSkuPrice())) {
                maxPrince = skusInfos.get(i).getSkuPrice();
            }
        }
        if (!minPrince.equals(maxPrince)) {
            minPrince = minPrince + "~" + maxPrince;
        }
        priceValue = minPrince;
        calculatePrice();
        return minPrince;
    }

    //计算总价
    private void calculatePrice() {
        // The total is unit price times amount, with a blank amount counting as 1; a range shows
        // both ends, e.g. priceValue "10~15" with amount 3 shows ¥30.00~¥45.00. It reads amountTv,
        // which builder() assigns before the first call.
        int count = 1;
        if(!TextUtils.isEmpty(amountTv.getText().toString())){
            count = Integer.parseInt(amountTv.getText().toString());
        }
        if (priceValue.contains("~")) {
            float minPrince = Float.parseFloat(priceValue.split("~")[0]);
            float maxPrince = Float.parseFloat(priceValue.split("~")[1]);
            sumTv.setText("¥" + String.format("%.2f", minPrince * count) + "~¥" + String.format("%.2f", maxPrince * count));
        } else {
            float singlePrice = Float.parseFloat(priceValue);
            sumTv.setText("¥" + String.format("%.2f", singlePrice * count));
        }
    }

    /**
     * Clamps the amount to the current type's range and shows a toast on each change. It writes
     * the value to the field with the cursor at the end, then refreshes the total. For bulk the
     * stock cap runs before the minimum, so with stock 3 and minimum 5 an amount of 10 drops to 3
     * and then rises to 5. A blank stock counts as 0.
     */
    private void setAmount(int amount) {
        if (orderType.equals("default")) {
            int stock = 0;
            if (CommonUtils.isNotBlank(productInfo.getStock())) {
                stock = Integer.valueOf(productInfo.getStock());
            }
            // minAmount must parse as an int; initOrderTypeLayout() stores "1" when it is blank.
            int minAmount = Integer.valueOf(productInfo.getMinAmount());
            if (amount > stock) {
                amount = stock;
                Toast.makeText(context, "库存不足，请减少购买数量！", Toast.LENGTH_SHORT).show();
            }
            if (amount < minAmount) {
                amount = minAmount;
                Toast.makeText(context, "购买数量不可小于起批量！", Toast.LENGTH_SHORT).show();
            }
            // Under ladder pricing the tier row for the new amount is highlighted, and
            // findNumPricePosition() updates priceValue for the total below.
            if (productInfo.getPriceType().equals("1")) {
                showLadderPrice(findNumPricePosition(amount));
            }
            amountTv.setText("" + amount);
            amountTv.setSelection(("" + amount).length());
        } else if (orderType.equals("color")) {
            // For colour and meter samples the upper limit is the sell count and the floor is 1.
            int stock = Integer.valueOf(productInfo.getSamplePrice().getColor().getSellCount());
            if (amount > stock) {
                amount = stock;
                Toast.makeText(context, "请减少购买数量！", Toast.LENGTH_SHORT).show();
            }
            if (amount < 1) {
                amount = 1;
                Toast.makeText(context, "购买数量不可小于起批量！", Toast.LENGTH_SHORT).show();
            }
            amountTv.setText("" + amount);
            amountTv.setSelection(("" + amount).length());
        } else if (orderType.equals("meter")) {
            int stock = Integer.valueOf(productInfo.getSamplePrice().getMeter().getSellCount());
            if (amount > stock) {
                amount = stock;
                Toast.makeText(context, "请减少购买数量！", Toast.LENGTH_SHORT).show();
            }
            if (amount < 1) {
                amount = 1;
                Toast.makeText(context, "购买数量不可小于起批量！", Toast.LENGTH_SHORT).show();
            }
            amountTv.setText("" + amount);
            amountTv.setSelection(("" + amount).length());
        } else if (orderType.equals("sampleDefault")) {
            int stock = 0;
            // A blank sell count gives an upper limit of 0, and the floor of 1 then applies after
            // it, e.g. amount 1 drops to 0 and returns to 1, with a toast at each step.
            if (CommonUtils.isNotBlank(productInfo.getSamplePrice().getSampleDefault().getSellCount())) {
                stock = Integer.valueOf(productInfo.getSamplePrice().getSampleDefault().getSellCount());
            }
            if (amount > stock) {
                amount = stock;
                Toast.makeText(context, "超过了限购数，请减少购买数量！", Toast.LENGTH_SHORT).show();
            }
            if (amount < 1) {
                amount = 1;
                Toast.makeText(context, "购买数量不可小于起批量！", Toast.LENGTH_SHORT).show();
            }
            amountTv.setText("" + amount);
            amountTv.setSelection(("" + amount).length());
        }
        calculatePrice();
    }

    /**
     * Swaps the single-price row for one row per tier, each showing the threshold with its unit,
     * the formatted price and the unit. Row i gets the highlight colour on its quantity text, and
     * every other row a grey unit; -1, as passed by initOrderTypeLayout(), highlights none.
     * removeAllViews() runs first, so rows are rebuilt on each call.
     */
    private void showLadderPrice(int i) {
        priceLL.setVisibility(View.VISIBLE);
        priceLL.removeAllViews();
        otherPriceLL.setVisibility(View.GONE);
        if (productInfo.getNumPrices() == null || productInfo.getNumPrices().isEmpty())
            return;
        for (int m = 0; m < productInfo.getNumPrices().size(); m++) {
            ProNumPriceInfo info = productInfo.getNumPrices().get(m);
            View priceChild = LayoutInflater.from(context).inflate(R.layout.ff_item_pro_num_price, priceLL, false);
            TextView proNum = (TextView) priceChild.findViewById(R.id.tv_pro_num);
            TextView proPrice = (TextView) priceChild.findViewById(R.id.tv_pro_price);
            TextView proUnit = (TextView) priceChild.findViewById(R.id.tv_pro_unit);
            proNum.setText("≥" + info.getNumber() + productInfo.getUnit() + "起售");
            proPrice.setText(PriceUtil.getSnatchOrderItemPrice(info.getPrice()));
            proUnit.setText("/" + productInfo.getUnit());
            if (m == i) {
                proNum.setTextColor(Color.parseColor("#ffff6600"));
            }else{
                proUnit.setTextColor(Color.parseColor("#ff999999"));
            }
            priceLL.addView(priceChild);
        }
    }

    /**
     * Returns the index of the tier with the largest threshold not above value, on the list sorted
     * ascending by bubble_sort(). The scan stops at the first threshold above value and takes the
     * tier before it, and a value at or above the last threshold takes the last tier. With
     * thresholds 10, 50, 100: 60 gives 1, 120 gives 2, and 5 stops at k=0 giving -1, which leaves
     * priceValue as it was. A found tier also sets priceValue and recomputes the total.
     */
    private int findNumPricePosition(int value) {
        int result = 0;
        for (int k = 0; k < productInfo.getNumPrices().size(); k++) {
            ProNumPriceInfo info = productInfo.getNumPrices().get(k);
            if (!CommonUtils.isBlank(info.getNumber()) && Integer.parseInt(info.getNumber()) > value) {
                result = k - 1;
                break;
            }
        }
        if (value >= Integer.parseInt(productInfo.getNumPrices().get(productInfo.getNumPrices().size() - 1).getNumber())) {
            result = productInfo.getNumPrices().size() - 1;
        }
        if (result >= 0) {
            priceValue = productInfo.getNumPrices().get(result).getPrice();
            calculatePrice();
        }
        return result;
    }

    /**
     * Sets up the sheet for one order type: the property sections only for bulk, the single-price
     * row in place of the ladder, the limit label and value, the price, the stock text and a
     * starting amount through setAmount(). It writes defaults back into the product, turning a
     * blank minAmount or sell count into "1", which later parses depend on.
     */
    private void initOrderTypeLayout(String orderType) {
        if (orderType.equals("default")) {
            initSkuPropList();
        } else {
            listType01.setVisibility(View.GONE);
            type01.setVisibility(View.GONE);
            line01.setVisibility(View.GONE);
            type02.setVisibility(View.GONE);
            listType02.setVisibility(View.GONE);
            line02.setVisibility(View.GONE);
        }
        otherPriceLL.setVisibility(View.VISIBLE);
        priceLL.setVisibility(View.GONE);
        if (orderType.equals("default")) {
            minAmountTitle.setText("起售数量");
            if (CommonUtils.isBlank(productInfo.getMinAmount())) {
                // Stored back into the product so setAmount() and the confirm check can parse it.
                productInfo.setMinAmount("1");
            }
            minAmount.setText(productInfo.getMinAmount() + productInfo.getUnit());
            // With no stock text the minimum is shown in the stock field.
            if (CommonUtils.isBlank(productInfo.getStock())) {
                stock.setText(productInfo.getMinAmount() + productInfo.getUnit());
            } else {
                stock.setText(productInfo.getStock() + productInfo.getUnit());
            }
            // Price type "1" shows the ladder with no tier highlighted yet, and "2" shows the
            // range across every SKU; any other value leaves the price text as it was.
            if (productInfo.getPriceType().equals("1")) {
                showLadderPrice(-1);
            } else if (productInfo.getPriceType().equals("2")) {
                price.setText(computeMinMaxPrice(skusInfos));
                unit.setText("/" + productInfo.getUnit());
            }
            // Bulk starts at its minimum, which the stock cap in setAmount() can then lower.
            if (!CommonUtils.isBlank(productInfo.getMinAmount())){
                setAmount(Integer.parseInt(productInfo.getMinAmount()));
            }
        } else if (orderType.equals("color")) {
            minAmountTitle.setText("限售数量");
            if (CommonUtils.isBlank(productInfo.getSamplePrice().getColor().getSellCount())) {
                productInfo.getSamplePrice().getColor().setSellCount("1");
            }
            minAmount.setText(productInfo.getSamplePrice().getColor().getSellCount() + productInfo.getSamplePrice().getColor().getSampleUnit());
            // Free flag "0" shows the sample price with the currency mark; any other flag shows
            // the free label and sets the total to zero.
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
            stock.setText(productInfo.getSamplePrice().getColor().getStockAmount() + productInfo.getSamplePrice().getColor().getSampleUnit());
            // Sample types start at amount 1, which setAmount() then bounds by the sell count and
            // the floor of 1.
            setAmount(1);
        } else if (orderType.equals("meter")) {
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
        } else if (orderType.equals("sampleDefault")) {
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
     * Shows the colour and specification sections, each a title, grid and divider, only when their
     * list exists in the SKU properties; with no properties at all both are hidden. The grid
     * contents were already set in builder().
     */
    private void initSkuPropList() {
        if (productInfo.getSkuProp() == null) {
            listType01.setVisibility(View.GONE);
            type01.setVisibility(View.GONE);
            line01.setVisibility(View.GONE);
            type02.setVisibility(View.GONE);
            listType02.setVisibility(View.GONE);
            line02.setVisibility(View.GONE);
        } else {
            if (productInfo.getSkuProp().get颜色() == null) {
                listType01.setVisibility(View.GONE);
                type01.setVisibility(View.GONE);
                line01.setVisibility(View.GONE);
            } else {
                listType01.setVisibility(View.VISIBLE);
                type01.setVisibility(View.VISIBLE);
                line01.setVisibility(View.VISIBLE);
            }

            if (productInfo.getSkuProp().get规格() == null) {
                listType02.setVisibility(View.GONE);
                type02.setVisibility(View.GONE);
                line02.setVisibility(View.GONE);
            } else {
                listType02.setVisibility(View.VISIBLE);
                type02.setVisibility(View.VISIBLE);
                line02.setVisibility(View.VISIBLE);
            }
        }
    }


    /*
     * 将阶梯价格列表按起批数量由小到大排序
     */
    static void bubble_sort(List<ProNumPriceInfo>  numPriceInfos)
    {
        // Parses each threshold into a parallel list, then for each i compares it with every later
        // j and swaps whenever the value at i is larger, so position i ends with the smallest
        // remaining threshold. E.g. 50, 10, 100 becomes 10, 50, 100. The list passed in is
        // reordered in place, and each getNumber() must parse as an int.
        List<Integer> num = new ArrayList<>();

        for (ProNumPriceInfo e : numPriceInfos) {
            num.add(Integer.parseInt(e.getNumber()));
        }
        //外层循环指定需要进行比较的轮数
        for(int i = 0;i<num.size() ;i++)
        {
            //内层循环指定比较的次数
            for(int j = i ;j<num.size() ;j++)
            {
                //只要满足num[i]>num[j]，进行数据交换
                if(num.get(i)>num.get(j))
                {
                    int tempInt = num.get(i);
                    num.set(i, num.get(j));
                    num.set(j, tempInt);

                    // The tier objects are swapped along with their numbers so both lists stay
                    // aligned.
                    ProNumPriceInfo proNumPrice = numPriceInfos.get(i);
                    numPriceInfos.set(i, numPriceInfos.get(j));
                    numPriceInfos.set(j, proNumPrice);
                }
            }

        }
    }
}
