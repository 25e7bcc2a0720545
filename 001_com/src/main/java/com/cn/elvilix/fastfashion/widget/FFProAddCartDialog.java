/*
 * Bottom sheet for adding a product sample to the cart: it shows the thumbnail and title, lets the
 * user pick a "color" or "meter" order type and edit a quantity, and displays the total price. The
 * chosen type drives shared state. initOrderTypeLayout sets priceValue from the matching sample
 * price and resets the quantity to 1. setAmount and the editor listener clamp the quantity between
 * 1 and that type's sellCount, and calculatePrice multiplies priceValue by the quantity. builder()
 * must run before show(), dismiss() or the setCancelable methods, since it creates the Dialog.
 */
package com.cn.elvilix.fastfashion.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.elvilix.fastfashion.R;
import com.cn.elvilix.fastfashion.databinding.FfDialogAddCartBinding;
import com.cn.elvilix.module.base.util.PriceUtil;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.product.ProductOrderInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FFProAddCartDialog {

    private Context mContext;
    private Dialog dialog;
    /**
     * Amount added or removed by the plus and minus buttons.
     */
    private int step = 1;
    private String productUnit;
    private String orderType = "";
    private ArrayList<String> orderTypes = new ArrayList<>();
    private ProductOrderInfo productInfo;
    /**
     * Unit price text used by calculatePrice: either one number or a range written "min~max", and
     * "0" when the sample is not charged.
     */
    private String priceValue = "0";
    private Map<String, String> mCurPropMap;
    private boolean isSample = false;
    private FfDialogAddCartBinding binding;
    private CallBackListener listener;

    /**
     * @param isSample  是否是样品单
     */
    public FFProAddCartDialog(Context context, ProductOrderInfo orderInfo, boolean isSample) {
        productInfo = orderInfo;
        mCurPropMap = new HashMap<String, String>();
        this.mContext = context;
        this.isSample = isSample;
    }

    public FFProAddCartDialog builder() {

        binding = FfDialogAddCartBinding.inflate(LayoutInflater.from(mContext));
        dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        dialog.setContentView(binding.getRoot());
        Window dialogWindow = dialog.getWindow();
        // Anchored to the bottom-left with zero offsets and the full screen width, so the sheet
        // spans the bottom edge.
        dialogWindow.setGravity(Gravity.START | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = CommonUtils.getScreenWidth();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        // Only the first image is shown; with no images an empty URL is passed so the placeholder
        // drawable appears.
        if (productInfo.getImages() != null && productInfo.getImages().size() > 0) {
            ImageLoaderHelper.displayImage(mContext, ((ImageInfo) productInfo.getImages().get(0)).getSmall(),
                    binding.imgThumb, R.drawable.base_ic_load_img_pro);
        } else {
            ImageLoaderHelper.displayImage(mContext, "",
                    binding.imgThumb, R.drawable.base_ic_load_img_pro);
        }

        binding.tvOrderTypeColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two type buttons act as a pair: selecting one deselects the other before the
                // price and quantity are reset for the new type.
                binding.tvOrderTypeColor.setSelected(true);
                binding.tvOrderTypeMeter.setSelected(false);

                orderType = "color";
                initOrderTypeLayout(orderType);


            }
        });

        binding.tvOrderTypeMeter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvOrderTypeColor.setSelected(false);
                binding.tvOrderTypeMeter.setSelected(true);

                orderType = "meter";
                initOrderTypeLayout(orderType);


            }
        });

        binding.tvTitle.setText(productInfo.getTitle());

        // Order types are copied when the product has at least one goods type. With none,
        // orderType stays "" and the quantity is never clamped.
        if (productInfo.getGoodsType() != null && productInfo.getGoodsType().size() > 0) {
            orderTypes.addAll(productInfo.getGoodsType());
        }

        binding.etSkuAmount.setSingleLine(true);
        binding.etSkuAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.etSkuAmount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // An empty field is rewritten as 1. Otherwise, when the type is "color" or
                // "meter", the number is clamped to 1..sellCount; for example, with sellCount "5",
                // typing 9 becomes 5 and 0 becomes 1. The price is recomputed only on the Done
                // action.
                int orderNum = 1;
                if (!textView.getText().toString().isEmpty()) {
                    orderNum = Integer.parseInt(textView.getText().toString().trim());

                    if (orderType.equals("color")) {
                        if (orderNum < 1) {
                            orderNum = 1;
                        }
                        if (orderNum > Integer.valueOf(productInfo.getSamplePrice().getColor().getSellCount())) {
                            orderNum = Integer.valueOf(productInfo.getSamplePrice().getColor().getSellCount());
                        }
                    }
                    if (orderType.equals("meter")) {
                        if (orderNum < 1) {
                            orderNum = 1;
                        }
                        if (orderNum > Integer.valueOf(productInfo.getSamplePrice().getMeter().getSellCount())) {
                            orderNum = Integer.valueOf(productInfo.getSamplePrice().getMeter().getSellCount());
                        }
                    }
                }

                textView.setText(String.valueOf(orderNum));
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    calculatePrice();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // of it still runs.
                return false;
            }
        });
        binding.imgSkuAmountSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str = binding.etSkuAmount.getText().toString().trim();
                // Empty text is ignored, so neither button does anything until a number is
                // present; otherwise the stepped value goes through setAmount for clamping.
                if (!str.isEmpty()) {
                    int i = Integer.parseInt(str) - step;
                    setAmount(i);
                }
            }
        });
        binding.imgSkuAmountPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str = binding.etSkuAmount.getText().toString().trim();
                if (!str.isEmpty()) {
                    int i = Integer.parseInt(str) + step;
                    setAmount(i);
                }

            }
        });

        binding.okBtn.setOnClickListener(new OnMultiClickListener(){
            @Override
            public void onMultiClick(View v) {
            }
        });

        // The first goods type becomes the initial order type, which sets the price and a quantity
        // of 1 before the dialog is shown.
        if (orderTypes != null && !orderTypes.isEmpty()) {
            orderType = orderTypes.get(0);
            initOrderTypeLayout(orderType);
        }

        return this;
    }

    /**
     * Multiplies priceValue by the quantity in the field (1 when empty) and formats each result to
     * two decimals before PriceUtil. For example, "12.5~20" with quantity 3 gives the parts
     * "37.50" and "60.00", joined by "~".
     */
    private void calculatePrice() {

        int orderAmount = 1;
        if (!TextUtils.isEmpty(binding.etSkuAmount.getText().toString())) {
            orderAmount = Integer.parseInt(binding.etSkuAmount.getText().toString());
        }

        if (priceValue.contains("~")) {
            Float minPrice = Float.parseFloat(priceValue.split("~")[0]);
            Float maxPrice = Float.parseFloat(priceValue.split("~")[1]);
            binding.tvSum.setText(PriceUtil.getSnatchOrderItemPrice(String.format("%.2f", minPrice * orderAmount)) + "~" + PriceUtil.getSnatchOrderItemPrice(String.format("%.2f", maxPrice * orderAmount)));

        } else {
            Float price = Float.parseFloat(priceValue);
            binding.tvSum.setText(PriceUtil.getSnatchOrderItemPrice(String.format("%.2f", price * orderAmount)));
        }
    }

    /**
     * Clamps a requested quantity for the current type, showing a toast when it is too high or
     * below 1. It writes the value back with the cursor at the end, then recalculates the price.
     * The upper bound is checked first, so a sellCount below 1 still yields 1. With any other type
     * the field is left as it is and only the price is recomputed.
     */
    private void setAmount(int i) {
        int sub = i;
        if (orderType.equals("color")) {
            int maxNum = Integer.valueOf(productInfo.getSamplePrice().getColor().getSellCount());
            if (sub > maxNum) {
                Toast.makeText(mContext, "请减少购买数量！", Toast.LENGTH_SHORT).show();
                sub = maxNum;
            }
            if (sub < 1) {
                Toast.makeText(mContext, "购买数量不可小于起批量！", Toast.LENGTH_SHORT).show();
                sub = 1;
            }

            binding.etSkuAmount.setText("" + sub);
            binding.etSkuAmount.setSelection(("" + sub).length());

        } else if (orderType.equals("meter")) {
            int meterMax = Integer.valueOf(productInfo.getSamplePrice().getMeter().getSellCount());
            if (sub > meterMax) {
                Toast.makeText(mContext, "请减少购买数量！", Toast.LENGTH_SHORT).show();
                sub = meterMax;
            }
            if (sub < 1) {
                Toast.makeText(mContext, "购买数量不可小于起批量！", Toast.LENGTH_SHORT).show();
                sub = 1;
            }
            binding.etSkuAmount.setText("" + sub);
            binding.etSkuAmount.setSelection(("" + sub).length());
        }

        calculatePrice();
    }



    /**
     * The parameter shadows the field of the same name; callers pass the field after setting it.
     */
    private void initOrderTypeLayout(String orderType) {

        if (orderType.equals("color")) {

            // A blank sellCount is replaced with "1" on the product itself, so the later
            // Integer.valueOf calls in setAmount and the editor listener have a number to parse,
            // and the quantity is capped at 1.
            if (CommonUtils.isBlank(productInfo.getSamplePrice().getColor().getSellCount())) {
                productInfo.getSamplePrice().getColor().setSellCount("1");
            }

            // With freeFlag "0" the type's samplePrice becomes priceValue; any other flag sets
            // priceValue to "0".
            if (productInfo.getSamplePrice().getColor().getFreeFlag().equals("0")) {
                priceValue = productInfo.getSamplePrice().getColor().getSamplePrice();
                calculatePrice();

            } else {
                priceValue = "0";
                calculatePrice();
            }

            // Switching type always restarts the quantity at 1, which also recomputes the price
            // with the new priceValue.
            setAmount(1);

        }
        if (orderType.equals("meter")) {

            if (CommonUtils.isBlank(productInfo.getSamplePrice().getMeter().getSellCount())) {
                productInfo.getSamplePrice().getMeter().setSellCount("1");
            }

            if (productInfo.getSamplePrice().getMeter().getFreeFlag().equals("0")) {
                priceValue = productInfo.getSamplePrice().getMeter().getSamplePrice();
                calculatePrice();

            } else {
                priceValue = "0";
                calculatePrice();
            }

            setAmount(1);

        }
    }

    public FFProAddCartDialog setCallBackListener(CallBackListener listener) {
        this.listener = listener;
        return this;
    }


    public FFProAddCartDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public FFProAddCartDialog setCanceledOnTouchOutside(boolean cancel) {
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
     * Receiver for a string result from the dialog, registered through setCallBackListener.
     */
    public interface CallBackListener {
        void callback(String callbackStr);
    }


}
