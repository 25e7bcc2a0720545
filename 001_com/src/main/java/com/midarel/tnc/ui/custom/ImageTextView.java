/*
 * A LinearLayoutCompat that creates one ImageView and one TextView in code, sizes and styles them
 * from the ImageTextView styleable attributes, and adds the image first and the text second. All
 * attributes are read from one TypedArray, which is recycled before the children are added.
 */
package com.midarel.tnc.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.cn.elvilix.R;

public class ImageTextView extends LinearLayoutCompat {
    private Context mCtx;

    private ImageView mIv;
    private TextView mTv;

    private final String TAG = "ImageTextView";

    public ImageTextView(Context context) {
        this(context, null);
    }

    public ImageTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mCtx = context;
        initUI(attrs);
    }

    private void initUI(AttributeSet attrs) {
        // Every value below is read by its position in the R.styleable.ImageTextView array, not by
        // name. If the declared attributes change, the indices must be checked again.
        TypedArray typedArray = mCtx.obtainStyledAttributes(attrs, R.styleable.ImageTextView);

        Drawable iv_src = typedArray.getDrawable(3);
        int iv_width = typedArray.getDimensionPixelSize(1, 0);
        int iv_height = typedArray.getDimensionPixelSize(0, 0);

        mIv = new ImageView(mCtx);

        // A width or height of 0, whether the attribute is missing or set to 0, falls back to
        // WRAP_CONTENT. The text view below uses the same rule.
        LayoutParams layoutParams = new LayoutParams(iv_width == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : iv_width,
                iv_height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : iv_height);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        mIv.setLayoutParams(layoutParams);
        if (iv_src != null) {
            // The source drawable must be a BitmapDrawable, otherwise this cast throws
            // ClassCastException. Its bitmap is set on the view, not the drawable itself.
            mIv.setImageBitmap(((BitmapDrawable) iv_src).getBitmap());
        }

        int tv_margin_top = typedArray.getDimensionPixelSize(2, 0);
        int tv_color = typedArray.getColor(5, Color.BLACK);
        int tv_size = typedArray.getDimensionPixelSize(7, 0);
        int tv_width = typedArray.getDimensionPixelSize(6, 0);
        int tv_height = typedArray.getDimensionPixelSize(8, 0);
        String tv_src = typedArray.getString(4);
        // Recycling must come after the last attribute read, because a recycled TypedArray cannot
        // be read again.
        typedArray.recycle();

        mTv = new TextView(mCtx);
        mTv.setGravity(Gravity.CENTER_HORIZONTAL);
        LayoutParams layoutParams1 = new LayoutParams(tv_width == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : tv_width,
                tv_height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : tv_height);
        layoutParams1.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams1.topMargin = tv_margin_top;
        mTv.setLayoutParams(layoutParams1);
        mTv.setTextColor(tv_color);
        if (tv_size != 0) {
            // setTextSize(float) takes sp, so the pixel size is divided by density first. For
            // example, 42px at density 3.0 gives 14, and 0 keeps the TextView's default size.
            mTv.setTextSize(pxToDp(mCtx, tv_size));
        }
        mTv.setText(tv_src);

        addView(mIv);
        addView(mTv);

    }

    /**
     * Divides by screen density and rounds half up by adding 0.5 before truncating. For example,
     * 45px at density 2.0 gives 22.5 + 0.5 = 23.
     */
    private static int pxToDp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

}
