/*
 * Shows a bottom sheet with one tappable row per QuestionInfo, labelled with its option text, and
 * hands the tapped item to OnQuestionSelectListener. builder() creates the Dialog, sizes the
 * window and fills the row container, so it must run before show() or dismiss(). The list is read
 * only once, inside builder(), so items added to it later do not appear in a dialog that is
 * already built.
 */
package com.cn.elvilix.findcloth.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.elvilix.findcloth.R;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.findcloth.QuestionInfo;

import java.util.ArrayList;

public class LeaveQuestionListDialog {

    private ArrayList<QuestionInfo> list;
    private Context context;
    private Dialog dialog;
    private LinearLayout itemLl;
    private OnQuestionSelectListener listener;

    public LeaveQuestionListDialog(Context context, ArrayList<QuestionInfo> list, OnQuestionSelectListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    public LeaveQuestionListDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.fl_dialog_list_question, null);
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Anchoring to the lower-left corner with offsets of zero makes the sheet start at the
        // left edge and the bottom.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = CommonUtils.getScreenWidth(); // 宽度
        // The height is 1.2 times the width; for a screen width of 1080 pixels this gives 1296
        // pixels.
        lp.height = (int) (lp.width * 1.2);
        dialogWindow.setAttributes(lp);

        itemLl = view.findViewById(R.id.ll_item);
        addItems();

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Each row is inflated against itemLl without being attached, so the container's layout params
     * apply, and is then added. An empty list leaves the container empty.
     */
    private void addItems() {
        for (QuestionInfo info : list) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.fl_view_leave_question, itemLl, false);
            TextView questionTv = itemView.findViewById(R.id.tv_question);
            questionTv.setText(info.getOptText());
            questionTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a listener the tap neither reports the item nor closes the sheet;
                    // the cancel text still closes it.
                    if (null != listener) {
                        listener.onSelectQuestion(info);
                        dismiss();
                    }
                }
            });
            itemLl.addView(itemView);
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }

    public interface OnQuestionSelectListener {
        void onSelectQuestion(QuestionInfo info);
    }
}
