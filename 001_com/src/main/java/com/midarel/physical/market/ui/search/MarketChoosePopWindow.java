/*
 * Shows a fixed ten-row market picker in a popup and reports the chosen market code. initView
 * wires every row to this window's onClick and then calls reset with the code given to the
 * constructor, so the current choice is marked when the popup opens. Each click maps the row id to
 * a code, re-marks the rows through reset, hands the code to the registered MarketSelectListener,
 * then dismisses the popup. The marketCode field holds the currently marked code and is rewritten
 * by every reset call.
 */
package com.midarel.physical.market.ui.search;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.midarel.lib.ui.widget.window.SimplePopupWindow;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.physical.market.R;

public class MarketChoosePopWindow extends SimplePopupWindow implements View.OnClickListener {

    /**
     * Must be set through setMarketSelectListener before any row is tapped, since onClick calls it
     * without a check.
     */
    private MarketSelectListener listener;
    private String marketCode;
    public MarketChoosePopWindow(Context context, String marketCode) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.physical_market_window_market_choose);
        this.marketCode = marketCode;
    }

    /**
     * Must run after the content view exists, because both the lookups here and reset read from
     * contentView. One listener instance serves all ten rows, and onClick tells them apart by view
     * id.
     */
    public void initView() {
        RelativeLayout layout_1 = contentView.findViewById(R.id.layout_1);
        RelativeLayout layout_2 = contentView.findViewById(R.id.layout_2);
        RelativeLayout layout_3 = contentView.findViewById(R.id.layout_3);
        RelativeLayout layout_4 = contentView.findViewById(R.id.layout_4);
        RelativeLayout layout_5 = contentView.findViewById(R.id.layout_5);
        RelativeLayout layout_6 = contentView.findViewById(R.id.layout_6);
        RelativeLayout layout_7 = contentView.findViewById(R.id.layout_7);
        RelativeLayout layout_8 = contentView.findViewById(R.id.layout_8);
        RelativeLayout layout_9 = contentView.findViewById(R.id.layout_9);
        RelativeLayout layout_0 = contentView.findViewById(R.id.layout_0);
        layout_0.setOnClickListener(this);
        layout_1.setOnClickListener(this);
        layout_2.setOnClickListener(this);
        layout_3.setOnClickListener(this);
        layout_4.setOnClickListener(this);
        layout_5.setOnClickListener(this);
        layout_6.setOnClickListener(this);
        layout_7.setOnClickListener(this);
        layout_8.setOnClickListener(this);
        layout_9.setOnClickListener(this);

        // Marks the code passed to the constructor, so the popup opens with the caller's current
        // market highlighted. A code that matches no row leaves every row unmarked.
        reset(this.marketCode);
    }

    @Override
    public void onClick(View v) {
        // Row ids map to codes one to one, but not by position: layout_1 to layout_8 give "1" to
        // "8", layout_9 gives "47", and layout_0 gives the empty string.
        int id = v.getId();
        if (id == R.id.layout_1) {
            reset("1");
            listener.onSelect("1");

        } else if (id == R.id.layout_2) {
            reset("2");
            listener.onSelect("2");

        } else if (id == R.id.layout_3) {
            reset("3");
            listener.onSelect("3");

        } else if (id == R.id.layout_4) {
            reset("4");
            listener.onSelect("4");

        } else if (id == R.id.layout_5) {
            reset("5");
            listener.onSelect("5");

        } else if (id == R.id.layout_6) {
            reset("6");
            listener.onSelect("6");

        } else if (id == R.id.layout_7) {
            reset("7");
            listener.onSelect("7");

        } else if (id == R.id.layout_8) {
            reset("8");
            listener.onSelect("8");

        } else if (id == R.id.layout_9) {
            // Example: tapping layout_9 stores "47", and reset then colors tv_9 and shows img_9,
            // since its last branch maps "47" back to that row.
            reset("47");
            listener.onSelect("47");

        } else if (id == R.id.layout_0) {
            // The empty code is the row 0 choice, and reset marks row 0 for it through its blank
            // check.
            reset("");
            listener.onSelect("");
        }
        // Runs for every click, including an id that matched no branch, so the popup always closes
        // after a tap.
        dismiss();
    }

    /**
     * Keeps at most one row marked. It first resets all ten labels to the default text color and
     * hides all ten check images, then colors and shows only the row whose code matches. The views
     * are looked up again on every call rather than cached.
     */
    private void reset(String marketCode) {
        this.marketCode = marketCode;

        TextView tv_1 = contentView.findViewById(R.id.tv_1);
        TextView tv_2 = contentView.findViewById(R.id.tv_2);
        TextView tv_3 = contentView.findViewById(R.id.tv_3);
        TextView tv_4 = contentView.findViewById(R.id.tv_4);
        TextView tv_5 = contentView.findViewById(R.id.tv_5);
        TextView tv_6 = contentView.findViewById(R.id.tv_6);
        TextView tv_7 = contentView.findViewById(R.id.tv_7);
        TextView tv_8 = contentView.findViewById(R.id.tv_8);
        TextView tv_9 = contentView.findViewById(R.id.tv_9);
        TextView tv_0 = contentView.findViewById(R.id.tv_0);

        tv_0.setTextColor(Color.parseColor("#333333"));
        tv_2.setTextColor(Color.parseColor("#333333"));
        tv_3.setTextColor(Color.parseColor("#333333"));
        tv_4.setTextColor(Color.parseColor("#333333"));
        tv_1.setTextColor(Color.parseColor("#333333"));
        tv_5.setTextColor(Color.parseColor("#333333"));
        tv_6.setTextColor(Color.parseColor("#333333"));
        tv_7.setTextColor(Color.parseColor("#333333"));
        tv_8.setTextColor(Color.parseColor("#333333"));
        tv_9.setTextColor(Color.parseColor("#333333"));

        ImageView img_0 = contentView.findViewById(R.id.img_0);
        ImageView img_1 = contentView.findViewById(R.id.img_1);
        ImageView img_2 = contentView.findViewById(R.id.img_2);
        ImageView img_3 = contentView.findViewById(R.id.img_3);
        ImageView img_4 = contentView.findViewById(R.id.img_4);
        ImageView img_5 = contentView.findViewById(R.id.img_5);
        ImageView img_6 = contentView.findViewById(R.id.img_6);
        ImageView img_7 = contentView.findViewById(R.id.img_7);
        ImageView img_8 = contentView.findViewById(R.id.img_8);
        ImageView img_9 = contentView.findViewById(R.id.img_9);

        img_0.setVisibility(View.GONE);
        img_2.setVisibility(View.GONE);
        img_3.setVisibility(View.GONE);
        img_4.setVisibility(View.GONE);
        img_1.setVisibility(View.GONE);
        img_5.setVisibility(View.GONE);
        img_6.setVisibility(View.GONE);
        img_7.setVisibility(View.GONE);
        img_8.setVisibility(View.GONE);
        img_9.setVisibility(View.GONE);

        // Blank is tested before the equals calls. Any code that matches none of the branches
        // leaves every row in the reset state.
        if (CommonUtils.isBlank(marketCode)) {
            tv_0.setTextColor(ContextCompat.getColor(context, R.color.theme_color_btn_text));
            img_0.setVisibility(View.VISIBLE);
        } else if (marketCode.equals("1")) {
            tv_1.setTextColor(ContextCompat.getColor(context, R.color.theme_color_btn_text));
            img_1.setVisibility(View.VISIBLE);
        } else if (marketCode.equals("2")) {
            tv_2.setTextColor(ContextCompat.getColor(context, R.color.theme_color_btn_text));
            img_2.setVisibility(View.VISIBLE);
        } else if (marketCode.equals("3")) {
            tv_3.setTextColor(ContextCompat.getColor(context, R.color.theme_color_btn_text));
            img_3.setVisibility(View.VISIBLE);
        } else if (marketCode.equals("4")) {
            tv_4.setTextColor(ContextCompat.getColor(context, R.color.theme_color_btn_text));
            img_4.setVisibility(View.VISIBLE);
        } else if (marketCode.equals("5")) {
            tv_5.setTextColor(ContextCompat.getColor(context, R.color.theme_color_btn_text));
            img_5.setVisibility(View.VISIBLE);
        } else if (marketCode.equals("6")) {
            tv_6.setTextColor(ContextCompat.getColor(context, R.color.theme_color_btn_text));
            img_6.setVisibility(View.VISIBLE);
        } else if (marketCode.equals("7")) {
            tv_7.setTextColor(ContextCompat.getColor(context, R.color.theme_color_btn_text));
            img_7.setVisibility(View.VISIBLE);
        } else if (marketCode.equals("8")) {
            tv_8.setTextColor(ContextCompat.getColor(context, R.color.theme_color_btn_text));
            img_8.setVisibility(View.VISIBLE);
        } else if (marketCode.equals("47")) {
            tv_9.setTextColor(ContextCompat.getColor(context, R.color.theme_color_btn_text));
            img_9.setVisibility(View.VISIBLE);
        }
    }

    public void setMarketSelectListener(MarketSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the chosen code: "1" to "8", "47", or the empty string for row 0.
     */
    public interface MarketSelectListener {
        void onSelect(String marketCode);
    }
}
