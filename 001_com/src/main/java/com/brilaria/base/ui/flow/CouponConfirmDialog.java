/*
 * Shows a bottom sheet of coupons, lets the user mark one, and hands the marked coupon to a
 * callback when the OK button is tapped. The constructor stores the list and the initial
 * selection, and computes a column unit of one fifth of the screen width less 60dp. builder()
 * creates the dialog, sizes its window, wires both buttons and fills one row per coupon through
 * addItems(); show() and dismiss() act on that dialog, so builder() must run first. selectInfo is
 * shared state: row taps overwrite it and the OK handler passes its current value to the listener.
 */
package com.brilaria.base.ui.flow;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.coupon.CouponInfo;
import com.midarel.order.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class CouponConfirmDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout itemLl;
    private ArrayList<CouponInfo> list;
    private int width;
    private CallBackListener listener;
    private SimpleDateFormat format;
    private CouponInfo selectInfo;

    public CouponConfirmDialog(Context context, ArrayList<CouponInfo> list, CouponInfo selectInfo){
        this.list = list;
        this.context = context;
        // One column unit, e.g. a 1080 px screen where 60dp comes to 180 px gives (1080 - 180) / 5
        // = 180 px; each row uses four units for its large part and one for its small part.
        width = (CommonUtils.getScreenWidth()-CommonUtils.dip2px(context,60.0F))/5;
        // Date only, no time, so validity is shown by day.
        format = new SimpleDateFormat("yyyy-MM-dd");
        this.selectInfo = selectInfo;
    }

    public CouponConfirmDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_coupon_confirm_order, null);
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Anchored to the bottom-left corner at offset 0,0, full screen width, with height 1.2
        // times the width, e.g. 1080 px wide gives 1296 px tall.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = CommonUtils.getScreenWidth();
        lp.height =  (int)(lp.width*1.2);
        dialogWindow.setAttributes(lp);
        itemLl = view.findViewById(R.id.ll_coupon_item);
        Button okBtn = view.findViewById(R.id.btn_ok);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the initial selection unless a row was tapped, so setListener must have
                // been called before this button can be used.
                listener.callback(selectInfo);
                dismiss();
            }
        });
        ImageView cancelBtn = view.findViewById(R.id.img_cancel);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        addItems();
        return this;
    }

    /**
     * Inflates one row per coupon into itemLl, in list order; an empty list leaves the sheet with
     * no rows.
     */
    private void addItems(){
        for(CouponInfo info:list){
            View view = LayoutInflater.from(context).inflate(R.layout.pro_item_coupon_confirm_order, itemLl, false);
            TextView timeTv = view.findViewById(R.id.tv_time);
            // Both dates are read as epoch-millisecond strings; a value that is not a whole number
            // makes Long.parseLong throw NumberFormatException.
            timeTv.setText("有效期"+format.format(Long.parseLong(info.getEffectiveDate()))+"至"+format.format(Long.parseLong(info.getExpireDate())));
            LinearLayout bigLL = view.findViewById(R.id.ll_big);
            LinearLayout smallLL = view.findViewById(R.id.ll_small);
            ViewGroup.LayoutParams bigParam = bigLL.getLayoutParams();
            ViewGroup.LayoutParams smallParam = smallLL.getLayoutParams();
            // Four units plus one unit gives the five units computed in the constructor.
            bigParam.width = 4*width;
            smallParam.width = width;
            TextView amountTv = view.findViewById(R.id.tv_amount);
            TextView unitTv = view.findViewById(R.id.tv_unit);
            TextView amountUnitTv = view.findViewById(R.id.tv_amount_unit);
            // Type "1" shows the discount figure with the discount unit and hides the amount unit;
            // any other type shows the off amount with the currency unit.
            if("1".equals(info.getCouponType())){
                amountTv.setText(info.getDiscount());
                amountUnitTv.setVisibility(View.GONE);
                unitTv.setText("折");
            }else{
                amountTv.setText(info.getOffAmount());
                amountUnitTv.setVisibility(View.VISIBLE);
                unitTv.setText("元");
            }
            TextView tipTv = view.findViewById(R.id.tv_tips);
            tipTv.setText(info.getCouponTip());
            ImageView selectImg = view.findViewById(R.id.img_select);
            // The initial mark is matched by coupon code, so an equal code marks the row even when
            // the object differs.
            if(info.getCouponCode().equals(selectInfo.getCouponCode())){
                selectImg.setSelected(true);
            }
            selectImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clears every row before marking the tapped one, so at most one row is marked
                    // at a time.
                    for(int i = 0;i<itemLl.getChildCount();i++){
                        View childView = itemLl.getChildAt(i);
                        ImageView selectImg = childView.findViewById(R.id.img_select);
                        selectImg.setSelected(false);
                    }
                    selectImg.setSelected(true);
                    // Updates the shared selection that the OK button hands to the listener.
                    selectInfo = info;
                }
            });
            itemLl.addView(view);
        }
    }

    public void setListener(CallBackListener listener) {
        this.listener = listener;
    }

    public interface CallBackListener {
        void callback(CouponInfo info);
    }

    public void dismiss(){
        dialog.dismiss();
    }

    public void show(){
        dialog.show();
    }
}
