/*
 * Shows short custom toasts near the bottom of the screen, with white centred text on a dark
 * background drawable. One variant stacks an image above the text; the other shows text only. Each
 * call builds a new view tree and Toast, so nothing is shared between calls.
 */
package com.midarel.uilib.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.midarel.uilib.R;

/**
 * Description: 图片Toast
 */
public class ImageToast {

    /**
     * resId must be a drawable resource id; it is set directly on the ImageView above the text.
     */
    public static void showToast(Context context, String content, int resId) {
        // 创建一个自定义的Toast视图
        Toast toast = new Toast(context);

        // 创建一个竖直方向的线性布局
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_000000_cn_5));

        // 创建一个图片视图
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(resId);
        linearLayout.addView(imageView);

        // 创建一个文本视图
        TextView textView = new TextView(context);
        textView.setText(content);
        // setTextSize with one argument uses sp, so the text scales with the user's font setting.
        textView.setTextSize(14);
        textView.setTextColor(Color.parseColor("#FFFFFF"));
        textView.setGravity(Gravity.CENTER);
        linearLayout.addView(textView);

        // setPadding takes raw pixels, so this padding does not scale with screen density.
        linearLayout.setPadding(17, 20, 17, 20);

        // 设置自定义视图为Toast的视图
        toast.setView(linearLayout);

        // 设置Toast的位置
        toast.setGravity(Gravity.BOTTOM, 0, 20);
        // A duration of 0 equals Toast.LENGTH_SHORT.
        toast.setDuration(0);

        // 显示Toast
        toast.show();
    }

    public static void showToast(Context context, String content) {
        // 创建一个自定义的Toast视图
        Toast toast = new Toast(context);

        // 创建一个线性布局
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_000000_cn_3));

        // 创建一个文本视图
        TextView textView = new TextView(context);
        textView.setText(content);
        textView.setTextSize(14);
        textView.setTextColor(Color.parseColor("#FFFFFF"));
        textView.setGravity(Gravity.CENTER);
        linearLayout.addView(textView);

        // Wider horizontal and narrower vertical padding than the image variant, again in raw
        // pixels. The 40-pixel y offset below places this toast higher than the image toast.
        linearLayout.setPadding(36, 11, 36, 11);

        // 设置自定义视图为Toast的视图
        toast.setView(linearLayout);

        // 设置Toast的位置
        toast.setGravity(Gravity.BOTTOM, 0, 40);

        // 显示Toast
        toast.setDuration(0);
        toast.show();
    }

}
