/*
 * Shows a dialog whose text lists the given strings as numbered lines. The constructor only stores
 * the context and list; builder() inflates the layout, writes the list into the text view, wires
 * the button to dismiss, and creates the Dialog. setMsg, setCancelable, show and dismiss all use
 * the text view and Dialog that builder() creates, so builder() must be called before any of them.
 */
package com.midarel.activity.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.midarel.pro.R;

import java.util.ArrayList;

public class ActivityNotSatisfiedListDialog {

    private Context context;
    private ArrayList<String> list;
    private Dialog dialog;
    private TextView txt_msg;

    public ActivityNotSatisfiedListDialog(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

    public ActivityNotSatisfiedListDialog builder() {
        // android列表弹框布局
        View view = LayoutInflater.from(context).inflate(R.layout.view_dialog_activity_not_satisfied_list, null);
        // 内容文本
        txt_msg = (TextView) view.findViewById(R.id.tv_content);
        // Each item gets a 1-based number and a dot, and every item but the last ends with a
        // newline, so ["a","b"] gives "1.a\n2.b"; an empty list appends nothing.
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                txt_msg.append((i + 1) + "." + list.get(i));
            } else {
                txt_msg.append((i + 1) + "." + list.get(i) + "\n");
            }
        }
        // 知道了
        view.findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        return this;
    }

    /**
     * Replaces, rather than appends to, the numbered text written by builder().
     */
    public ActivityNotSatisfiedListDialog setMsg(String msg) {
        txt_msg.setText(msg);
        return this;
    }

    public ActivityNotSatisfiedListDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
