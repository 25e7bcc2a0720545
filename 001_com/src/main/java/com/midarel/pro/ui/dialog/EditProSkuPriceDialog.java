/*
 * Bottom-sheet dialog that edits price and stock for a list of SKUs one at a time, stepping
 * between them with previous and next arrows. The list items are changed in place. Before every
 * step and on confirm, the two text fields are written back into the current SKU, so the caller
 * sees the edits through its own list. builder() must run before show() or dismiss() because it
 * creates the dialog and the binding. Confirm succeeds only when each SKU has both a price and a
 * stock or neither, and then it notifies the listener and closes.
 */
package com.midarel.pro.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.model.product.add.ProSkuInfo;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ProViewDialogSkuPriceEditBinding;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;

public class EditProSkuPriceDialog {

    public final static int REQUEST_CODE_CHOOSE_SKU_COLOR = 30001;

    private ArrayList<ProSkuInfo> skuList;
    /**
     * Index of the SKU on screen. For a non-empty list it must lie within bounds, or builder()
     * throws on get.
     */
    private int currentPosition = 0;
    private final Context mContext;
    private Dialog dialog;
    private ProViewDialogSkuPriceEditBinding binding;
    private OnConfirmListener confirmListener;
    /**
     * The SKU being edited. It stays null when the list is empty, which is why every write-back
     * checks it first.
     */
    private ProSkuInfo selectSkuInfo;

    public EditProSkuPriceDialog(Context context, ArrayList<ProSkuInfo> skuList, int currentPosition) {
        mContext = context;
        this.skuList = skuList;
        this.currentPosition = currentPosition;
    }

    public EditProSkuPriceDialog builder() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pro_view_dialog_sku_price_edit, null);
        binding = ProViewDialogSkuPriceEditBinding.bind(view);
        dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        // With an empty list the arrows get no handlers and the fields stay blank, but the dialog
        // still opens and confirm still works.
        if (!skuList.isEmpty()) {
            selectSkuInfo = skuList.get(currentPosition);
            // The previous arrow is shown from the second item onward, and the next arrow is
            // hidden on the last item. For example, position 2 of 3 items hides next because 2 >=
            // 3 - 1.
            if(currentPosition >= 1) {
                binding.imgPre.setVisibility(View.VISIBLE);
            }
            if(currentPosition >= skuList.size() - 1){
                binding.imgNext.setVisibility(View.GONE);
            }
            initItemData(selectSkuInfo);

            binding.imgNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The fields are saved before moving; otherwise the values typed for this SKU
                    // would be lost when the fields are refilled.
                    if(selectSkuInfo != null) {
                        selectSkuInfo.setSkuPrice(binding.etPrice.getText().toString());
                        selectSkuInfo.setSkuStock(binding.etStock.getText().toString());
                    }

                    // On the last item a tap only saves the fields and leaves the view unchanged.
                    if (currentPosition >= skuList.size() - 1) {
                        return;
                    }
                    currentPosition++;
                    if(currentPosition >= 1) {
                        binding.imgPre.setVisibility(View.VISIBLE);
                    }
                    selectSkuInfo = skuList.get(currentPosition);
                    binding.etPrice.setText(selectSkuInfo.getSkuPrice());
                    binding.etStock.setText(selectSkuInfo.getSkuStock());
                    // This hides the arrow as soon as the step lands on the last item, so the
                    // guard above is reached only by a tap racing the hide.
                    if(currentPosition == skuList.size() - 1){
                        binding.imgNext.setVisibility(View.GONE);
                    }
                    initItemData(selectSkuInfo);
                }
            });
            binding.imgPre.setOnClickListener((v)->{
                if(selectSkuInfo != null) {
                    selectSkuInfo.setSkuPrice(binding.etPrice.getText().toString());
                    selectSkuInfo.setSkuStock(binding.etStock.getText().toString());
                }
                // On the first item a tap only saves the fields.
                if (currentPosition <= 0) {
                    return;
                }
                currentPosition--;
                // After stepping back the index is always below the last one, so next becomes
                // visible again.
                if(currentPosition < skuList.size() - 1){
                    binding.imgNext.setVisibility(View.VISIBLE);
                }
                selectSkuInfo = skuList.get(currentPosition);
                binding.etPrice.setText(selectSkuInfo.getSkuPrice());
                binding.etStock.setText(selectSkuInfo.getSkuStock());
                if(currentPosition == 0){
                    binding.imgPre.setVisibility(View.GONE);
                }
                initItemData(selectSkuInfo);
            });

        }

        // Each field's rounded container gets a bordered background while it has focus and the
        // plain one when it loses focus.
        binding.etPrice.setOnFocusChangeListener((v,  hasFocus)->{
            if(!hasFocus){
                binding.rlSkuPrice.setBackgroundResource(R.drawable.pro_shape_bg_f7f8fa_cn_12);
            }else{
               binding. rlSkuPrice.setBackgroundResource(R.drawable.pro_shape_bg_f7f8fa_bd_theme_cn_12);
            }
        });
        // This applies the same focus highlight to the stock field's container.
        binding.etStock.setOnFocusChangeListener((v, hasFocus) ->{
            if(!hasFocus){
                binding.rlSkuStock.setBackgroundResource(R.drawable.pro_shape_bg_f7f8fa_cn_12);
            }else{
                binding.rlSkuStock.setBackgroundResource(R.drawable.pro_shape_bg_f7f8fa_bd_theme_cn_12);
            }
        });

        // Cancel and the close icon dismiss without saving the visible fields, though values saved
        // by earlier arrow steps remain in the list.
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(selectSkuInfo != null) {
                    selectSkuInfo.setSkuPrice(binding.etPrice.getText().toString());
                    selectSkuInfo.setSkuStock(binding.etStock.getText().toString());
                }
                // The keyboard is hidden for both fields because either one may be focused.
                KeyboardUtils.hideSoftInput(mContext, binding.etPrice);
                KeyboardUtils.hideSoftInput(mContext, binding.etStock);

                // The check covers the whole list, not only the SKU on screen, so a half-filled
                // SKU anywhere blocks confirming and shows a toast asking to complete price and
                // stock.
                boolean complete = checkSkuPriceStockComplete();
                if(!complete) {
                    Toast.makeText(mContext, "请完善价格与库存", Toast.LENGTH_SHORT).show();
                    return;
                }

                if(confirmListener != null){
                    confirmListener.onConfirm();
                }
                dismiss();
            }
        });

        binding.imgCancel.setOnClickListener(v-> dismiss());

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height is a fixed dimension and the width spans the screen, anchored to the bottom.
        lp.height = (int) mContext.getResources().getDimension(R.dimen.qb_px_456);
        window.setAttributes(lp);

        return this;
    }

    /**
     * Fills both fields and shows the SKU's own image or a grey placeholder. The name is read from
     * selectSkuInfo, which every caller has already set to item.
     */
    private void  initItemData(ProSkuInfo item){
        binding.etPrice.setText(item.getSkuPrice());
        binding.etStock.setText(item.getSkuStock());
        binding.tvSkuName.setText(selectSkuInfo.getSkuName());
        if(item.hasSkuImg()) {
            item.displayImageView(binding.imgColor);
        }else{
            binding.imgColor.setImageResource(R.drawable.shape_bg_d8d8d8_cn_15);
        }

    }


    public void show() {
        dialog.show();
    }

    public void dismiss(){
        dialog.dismiss();
    }

    public EditProSkuPriceDialog setConfirmListener(OnConfirmListener listener){
        this.confirmListener = listener;
        return this;
    }

    public interface OnConfirmListener{
        void onConfirm();
    }

    /**
     * A null list counts as complete. Each SKU fails when exactly one of price and stock is blank.
     * For example, price "10" with stock "" fails, while both blank passes.
     */
    private boolean checkSkuPriceStockComplete(){
        if(skuList == null) return true;
        for(ProSkuInfo skuInfo : skuList){
            if(StringUtil.isBlank(skuInfo.getSkuPrice()) && StringUtil.isNotBlank(skuInfo.getSkuStock())){
                return false;
            }
            if(StringUtil.isNotBlank(skuInfo.getSkuPrice()) && StringUtil.isBlank(skuInfo.getSkuStock())){
                return false;
            }
        }
        return true;
    }


}
