/*
 * Builds a bottom-sheet dialog for choosing the buyer side or the seller side. builder() must be
 * called first, because it inflates the layout and creates the Dialog that setBuy, setSeller, show
 * and dismiss all use. The role given to the constructor only decides which of the two icons
 * starts out checked. Each option's click calls the caller's listener and then closes the dialog.
 */
package com.midarel.tnc.ui.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.elvilix.R;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.utils.CommonUtils;

public class MineChooseRoleDialog {
    private LinearLayout linearLayout;
    private LinearLayout buyLL;
    private LinearLayout sellerLL;
    private ImageView buyIv;
    private ImageView sellerIv;
    private TextView cancelTv;

    private Dialog dialog;
    private Context context;
    /**
     * Only a value of 1 marks the buyer option as selected; 0, 2 or any other value marks the
     * seller option.
     */
    private int role; // 1购买端, 其他为卖家端

    public MineChooseRoleDialog(Context context, int role) {
        this.context = context;
        this.role = role;
    }

    /**
     * Returns this, so calls can chain as in new MineChooseRoleDialog(ctx,
     * role).builder().setBuy(...).setSeller(...).show().
     */
    public MineChooseRoleDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_mine_choose_role, null);

        // 获取自定义Dialog布局中的控件
        linearLayout = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        buyLL = (LinearLayout) view.findViewById(R.id.ll_buy);
        sellerLL = (LinearLayout) view.findViewById(R.id.ll_seller);
        buyIv = view.findViewById(R.id.iv_buy);
        sellerIv = view.findViewById(R.id.iv_seller);
        cancelTv = (TextView) view.findViewById(R.id.tv_cancel);

        if(role == 1){
            buyIv.setImageResource(R.drawable.main_ic_mine_role_select);
            sellerIv.setImageResource(R.drawable.main_ic_mine_role_select_no);
        }else{
            buyIv.setImageResource(R.drawable.main_ic_mine_role_select_no);
            sellerIv.setImageResource(R.drawable.main_ic_mine_role_select);
        }

        // 取消
        cancelTv.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
            }
        });

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Bottom-left gravity with a zero offset and the full screen width makes the dialog span
        // the bottom edge of the screen.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.width = CommonUtils.getScreenWidth(); // 宽度
        dialogWindow.setAttributes(lp);
        return this;
    }

    /**
     * The listener may be null, in which case the click just closes the dialog. Calling this
     * before builder() fails, because buyLL is not yet set.
     */
    public MineChooseRoleDialog setBuy(final View.OnClickListener listener) {
        buyLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    public MineChooseRoleDialog setSeller(final View.OnClickListener listener) {
        sellerLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                // The dialog closes after the caller's listener returns, so the listener still
                // runs while the dialog is showing.
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
