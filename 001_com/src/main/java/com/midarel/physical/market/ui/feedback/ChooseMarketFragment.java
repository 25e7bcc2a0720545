/*
 * Lets the user pick one of eight fixed markets, or clear the choice, and reports the pick back
 * through a listener. The current code arrives in the "marketCode" argument. initUI wires the nine
 * rows to this fragment's onClick and calls reset to highlight that code. A tap calls reset for
 * the tapped code and passes a code from "1" to "8" with that row's label text to the listener, or
 * two empty strings for the clearing row, then pops the back stack. The marketCode field is shared
 * by initData, reset and onClick and holds the last highlighted code, or the one passed in before
 * initUI runs.
 */
package com.midarel.physical.market.ui.feedback;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.physical.market.R;
import com.midarel.physical.market.databinding.PhysicalMarketFragmentFeedbackMarketChooseBinding;

public class ChooseMarketFragment extends SimpleTitleViewBindingFragment<PhysicalMarketFragmentFeedbackMarketChooseBinding> implements View.OnClickListener {

    public interface MarketSelectListener {
        void onSelect(String marketCode, String marketName);
    }

    /**
     * Codes "1" to "8" match a row; any other value, including empty, highlights no row.
     */
    private String marketCode;
    private MarketSelectListener listener;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "选择市场");
    }

    @Override
    public void initData() {
        marketCode = getArguments().getString("marketCode", "");

    }

    public static ChooseMarketFragment newInstance(Bundle bundle) {
        ChooseMarketFragment fragment = new ChooseMarketFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View v) {

        // Each row maps to a fixed code and its own label, e.g. layout_3 sends ("3", the text of
        // tv3). reset updates the highlight and this field before the listener is told.
        if (v.getId() == R.id.layout_1) {
            reset("1");
            listener.onSelect("1", binding.tv1.getText().toString());
        } else if (v.getId() == R.id.layout_2) {
            reset("2");
            listener.onSelect("2", binding.tv2.getText().toString());
        } else if (v.getId() == R.id.layout_3) {
            reset("3");
            listener.onSelect("3", binding.tv3.getText().toString());
        } else if (v.getId() == R.id.layout_4) {
            reset("4");
            listener.onSelect("4", binding.tv4.getText().toString());
        } else if (v.getId() == R.id.layout_5) {
            reset("5");
            listener.onSelect("5", binding.tv5.getText().toString());
        } else if (v.getId() == R.id.layout_6) {
            reset("6");
            listener.onSelect("6", binding.tv6.getText().toString());
        } else if (v.getId() == R.id.layout_7) {
            reset("7");
            listener.onSelect("7", binding.tv7.getText().toString());
        } else if (v.getId() == R.id.layout_8) {
            reset("8");
            listener.onSelect("8", binding.tv8.getText().toString());
        } else if (v.getId() == R.id.layout_0) {
            // The clearing row sends an empty code and name, and reset("") leaves every row
            // unhighlighted.
            reset("");
            listener.onSelect("", "");
        }
        // This runs for every click, including an id that no branch matches, so any click closes
        // the picker.
        fm.popBackStack();
    }

    /**
     * Gives every label the default text color and hides every check image, then highlights only
     * the row whose code equals the argument. For example, reset("5") ends with tv5 in the theme
     * color and img5 visible while all others stay plain. The argument is also stored in the
     * field; because it shadows the field, the comparisons below use the argument.
     */
    private void reset(String marketCode) {
        this.marketCode = marketCode;
        binding.tv1.setTextColor(Color.parseColor("#333333"));
        binding.tv2.setTextColor(Color.parseColor("#333333"));
        binding.tv3.setTextColor(Color.parseColor("#333333"));
        binding.tv4.setTextColor(Color.parseColor("#333333"));
        binding.tv5.setTextColor(Color.parseColor("#333333"));
        binding.tv6.setTextColor(Color.parseColor("#333333"));
        binding.tv7.setTextColor(Color.parseColor("#333333"));
        binding.tv8.setTextColor(Color.parseColor("#333333"));

        binding.img2.setVisibility(View.GONE);
        binding.img3.setVisibility(View.GONE);
        binding.img4.setVisibility(View.GONE);
        binding.img1.setVisibility(View.GONE);
        binding.img5.setVisibility(View.GONE);
        binding.img6.setVisibility(View.GONE);
        binding.img7.setVisibility(View.GONE);
        binding.img8.setVisibility(View.GONE);

        if (marketCode.equals("1")) {
            binding.tv1.setTextColor(ContextCompat.getColor(context, R.color.theme_color_btn_text));
            binding.img1.setVisibility(View.VISIBLE);
        } else if (marketCode.equals("2")) {
            binding.tv2.setTextColor(ContextCompat.getColor(context, R.color.theme_color_btn_text));
            binding.img2.setVisibility(View.VISIBLE);
        } else if (marketCode.equals("3")) {
            binding.tv3.setTextColor(ContextCompat.getColor(context, R.color.theme_color_btn_text));
            binding.img3.setVisibility(View.VISIBLE);
        } else if (marketCode.equals("4")) {
            binding.tv4.setTextColor(ContextCompat.getColor(context, R.color.theme_color_btn_text));
            binding.img4.setVisibility(View.VISIBLE);
        } else if (marketCode.equals("5")) {
            binding.tv5.setTextColor(ContextCompat.getColor(context, R.color.theme_color_btn_text));
            binding.img5.setVisibility(View.VISIBLE);
        } else if (marketCode.equals("6")) {
            binding.tv6.setTextColor(ContextCompat.getColor(context, R.color.theme_color_btn_text));
            binding.img6.setVisibility(View.VISIBLE);
        } else if (marketCode.equals("7")) {
            binding.tv7.setTextColor(ContextCompat.getColor(context, R.color.theme_color_btn_text));
            binding.img7.setVisibility(View.VISIBLE);
        } else if (marketCode.equals("8")) {
            binding.tv8.setTextColor(ContextCompat.getColor(context, R.color.theme_color_btn_text));
            binding.img8.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initUI() {
        binding.layout1.setOnClickListener(this);
        binding.layout2.setOnClickListener(this);
        binding.layout3.setOnClickListener(this);
        binding.layout4.setOnClickListener(this);
        binding.layout5.setOnClickListener(this);
        binding.layout6.setOnClickListener(this);
        binding.layout7.setOnClickListener(this);
        binding.layout8.setOnClickListener(this);
        // layout_0 is looked up by id on the root view rather than through a binding field.
        binding.getRoot().findViewById(R.id.layout_0).setOnClickListener(this);
        // Shows the code received in the arguments as already selected when the picker opens.
        reset(marketCode);
    }

    /**
     * The listener must be set before any row is tapped, since onClick calls it directly.
     */
    public void setMarketSelectListener(MarketSelectListener listener) {
        this.listener = listener;
    }
}
