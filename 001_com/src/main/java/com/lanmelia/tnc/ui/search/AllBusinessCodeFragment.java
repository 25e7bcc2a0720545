/*
 * Shows a single-choice filter over business modes read from CompanyManager, drawn as six fixed
 * rows whose text colour and tick image are driven by reset. reset reads businessList, so initData
 * has to have run before initUI. A row tap toggles: an already highlighted row clears the filter
 * by reporting "", otherwise that row's mode is reported. Every tap, including one on the
 * background, ends by popping the fragment.
 */
package com.lanmelia.tnc.ui.search;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.midarel.comp.R;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.inter.CancelListener;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.manager.company.CompanyManager;

import java.util.ArrayList;

/**
 * Business mode filter. Rows layout_1 to layout_4 map to businessList indices 0 to 3, and layout_6
 * (其他) maps to index 4, the last of the five modes. layout_0 always clears the filter.
 */
public class AllBusinessCodeFragment extends BaseFragment implements View.OnClickListener {

    private final static String TAG = "AllBusinessCodeFragment";
    private OnBusiItemSelectListener listener;
    private CompanyManager companyManager;
    private TextView textTv1;
    private TextView textTv2;
    private TextView textTv3;
    private TextView textTv4;
    private TextView textTv6;
    private TextView textTv0;
    private ImageView tingleImg1;
    private ImageView tingleImg2;
    private ImageView tingleImg3;
    private ImageView tingleImg4;
    private RelativeLayout layout1;
    private RelativeLayout layout2;
    private RelativeLayout layout3;
    private RelativeLayout layout4;
    private RelativeLayout layout6;
    private RelativeLayout layout0;
    private LinearLayout contentLL;
    private ImageView tingleImg6;
    private ImageView tingleImg0;
    private CancelListener cancelListener;
    /**
     * Needs at least five entries, because reset and onClick index positions 0 to 4.
     */
    private ArrayList<String> businessList;


    public static Fragment newInstance(Bundle bundle) {
        AllBusinessCodeFragment allBusinessCodeFragment = new AllBusinessCodeFragment();
        allBusinessCodeFragment.setArguments(bundle);
        return allBusinessCodeFragment;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.comp_fragment_search_all_business;
    }

    @Override
    public void initData() {
        companyManager = CompanyManager.getInstance();
        businessList = companyManager.getCompanyBussinessModeList();
    }

    @Override
    public void initUI() {
        LinearLayout mainLL;
        mainLL = rootView.findViewById(R.id.fragmnet_main);
        mainLL.setOnClickListener(this);
        // The previously chosen mode, passed to reset so that the row whose list entry equals it
        // starts highlighted.
        String selectMode = getArguments().getString("bussiness");

        textTv1 = rootView.findViewById(R.id.tv_1);
        textTv2 = rootView.findViewById(R.id.tv_2);
        textTv3 = rootView.findViewById(R.id.tv_3);
        textTv4 = rootView.findViewById(R.id.tv_4);
        textTv0 = rootView.findViewById(R.id.tv_0);
        textTv6 = rootView.findViewById(R.id.tv_6);
        tingleImg1 = rootView.findViewById(R.id.img_1);
        tingleImg2 = rootView.findViewById(R.id.img_2);
        tingleImg3 = rootView.findViewById(R.id.img_3);
        tingleImg4 = rootView.findViewById(R.id.img_4);
        tingleImg0 = rootView.findViewById(R.id.img_0);
        tingleImg6 = rootView.findViewById(R.id.img_6);
        layout1 = rootView.findViewById(R.id.layout_1);
        layout1.setOnClickListener(this);
        layout2 = rootView.findViewById(R.id.layout_2);
        layout2.setOnClickListener(this);
        layout3 = rootView.findViewById(R.id.layout_3);
        layout3.setOnClickListener(this);
        layout4 = rootView.findViewById(R.id.layout_4);
        layout4.setOnClickListener(this);

        layout0 = rootView.findViewById(R.id.layout_0);
        layout0.setOnClickListener(this);
        layout6 = rootView.findViewById(R.id.layout_6);
        layout6.setOnClickListener(this);

        contentLL = rootView.findViewById(R.id.ll_contact);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.move_top_in);
        contentLL.startAnimation(animation);
        reset(selectMode);
    }

    public void setOnItemSelectListener(OnBusiItemSelectListener listener) {
        this.listener = listener;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_1) {
            // The tick image's visibility doubles as the selection state: if it is visible this
            // row is current, so a second tap deselects and reports "".
            if (tingleImg1.getVisibility() == View.VISIBLE) {
                reset("");
                listener.onSelect("");
            } else {
                reset(businessList.get(0));
                listener.onSelect(businessList.get(0));
            }
        } else if (id == R.id.layout_2) {
            if (tingleImg2.getVisibility() == View.VISIBLE) {
                reset("");
                listener.onSelect("");
            } else {
                reset(businessList.get(1));
                listener.onSelect(businessList.get(1));
            }
        } else if (id == R.id.layout_3) {
            if (tingleImg3.getVisibility() == View.VISIBLE) {
                reset("");
                listener.onSelect("");
            } else {
                reset(businessList.get(2));
                listener.onSelect(businessList.get(2));
            }
        } else if (id == R.id.layout_4) {
            if (tingleImg4.getVisibility() == View.VISIBLE) {
                reset("");
                listener.onSelect("");
            } else {
                reset(businessList.get(3));
                listener.onSelect(businessList.get(3));
            }
        } else if (id == R.id.layout_0) {
            reset("");
            listener.onSelect("");
        } else if (id == R.id.layout_6) {
            if (tingleImg6.getVisibility() == View.VISIBLE) {
                reset("");
                listener.onSelect("");
            } else {
                reset(businessList.get(4));
                listener.onSelect(businessList.get(4));
            }
        } else if (id == R.id.fragmnet_main) {
            if (cancelListener != null) {
                cancelListener.cancel();
            }
        }
        // Runs after every branch, so any tap closes the picker.
        FragmentMangerHelper.popFragment(getFragmentManager());
    }

    /**
     * First resets all six rows to the plain grey text with no tick, then highlights each row
     * whose entry equals selectCode. Example: reset(businessList.get(2)) leaves only tv_3 and
     * img_3 highlighted. Row 0 is only ever cleared here, never highlighted.
     */
    private void reset(String selectCode) {
        textTv1.setTextColor(Color.parseColor("#333333"));
        textTv2.setTextColor(Color.parseColor("#333333"));
        textTv3.setTextColor(Color.parseColor("#333333"));
        textTv4.setTextColor(Color.parseColor("#333333"));
        textTv0.setTextColor(Color.parseColor("#333333"));
        textTv6.setTextColor(Color.parseColor("#333333"));

        tingleImg1.setVisibility(View.GONE);
        tingleImg2.setVisibility(View.GONE);
        tingleImg3.setVisibility(View.GONE);
        tingleImg4.setVisibility(View.GONE);
        tingleImg0.setVisibility(View.GONE);
        tingleImg6.setVisibility(View.GONE);

        // The checks are independent ifs rather than else-ifs, so two equal entries in the list
        // would both be highlighted.
        if (selectCode.equals(businessList.get(0))) {
            textTv1.setTextColor(ContextCompat.getColor(context, R.color.theme_color_btn_text));
            tingleImg1.setVisibility(View.VISIBLE);
        }

        if (selectCode.equals(businessList.get(1))) {
            textTv2.setTextColor(ContextCompat.getColor(context, R.color.theme_color_btn_text));
            tingleImg2.setVisibility(View.VISIBLE);
        }

        if (selectCode.equals(businessList.get(2))) {
            textTv3.setTextColor(ContextCompat.getColor(context, R.color.theme_color_btn_text));
            tingleImg3.setVisibility(View.VISIBLE);
        }

        if (selectCode.equals(businessList.get(3))) {
            textTv4.setTextColor(ContextCompat.getColor(context, R.color.theme_color_btn_text));
            tingleImg4.setVisibility(View.VISIBLE);
        }

        if (selectCode.equals(businessList.get(4))) {
            textTv6.setTextColor(ContextCompat.getColor(context, R.color.theme_color_btn_text));
            tingleImg6.setVisibility(View.VISIBLE);
        }

    }


    /**
     * The code is a mode string taken from the CompanyManager list, or "" when the filter is
     * cleared.
     */
    public interface OnBusiItemSelectListener {
        public void onSelect(String code);
    }


    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

}
