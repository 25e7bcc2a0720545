/*
 * Shows a full-width popup of six business-mode rows taken from the company manager, marks the
 * current choice, and reports taps through a listener. The constructor loads the list, inflates
 * the layout into the PopupWindow, routes every row and the outer area to onClick, and marks the
 * starting choice through reset. onClick toggles the tapped row, repaints through reset, informs
 * the listener, and closes the window. Callers show the window through getPopupWindow and must set
 * the select listener before a row can be tapped.
 */
package com.lanmelia.tnc.ui.search;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.midarel.comp.R;
import com.midarel.comp.databinding.CompFragmentSearchBussinessBinding;
import com.midarel.lib.ui.inter.CancelListener;
import com.midarel.manager.company.CompanyManager;

import java.util.ArrayList;

public class BussinessCodePopupWindow implements View.OnClickListener {
    private static final String TAG = "BussinessCodeFragment";

    private Context context;
    private CompanyManager companyManager;
    private CompFragmentSearchBussinessBinding binding;
    private CancelListener cancelListener;
    /**
     * Must hold at least six entries, because reset and onClick read indices 0 to 5, one per row.
     */
    private ArrayList<String> businessList;
    private PopupWindow popupWindow;
    private OnBusiItemSelectListener listener;

    /**
     * Runs before reset in the constructor, since reset reads businessList.
     */
    private void initData() {
        companyManager = CompanyManager.getInstance();
        businessList = companyManager.getCompanyBussinessModeList();
    }

    public interface OnBusiItemSelectListener{
        void onSelect(String item);
    }

    /**
     * selectBussinessName must be non-null because reset calls equals on it; an empty string or a
     * name not in the list leaves every row unmarked.
     */
    public BussinessCodePopupWindow(Context context, String selectBussinessName) {
        this.context = context;

        initData();
        popupWindow = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        binding = CompFragmentSearchBussinessBinding.inflate(LayoutInflater.from(context));
        popupWindow.setContentView(binding.getRoot());
        // The outer area and all six rows share this class as click handler, so onClick tells them
        // apart by view id.
        binding.fragmnetMain.setOnClickListener(this);
        binding.layout1.setOnClickListener(this);
        binding.layout2.setOnClickListener(this);
        binding.layout3.setOnClickListener(this);
        binding.layout4.setOnClickListener(this);
        binding.layout5.setOnClickListener(this);
        binding.layout6.setOnClickListener(this);
        // Marks the starting selection before the panel starts its slide-in animation.
        reset(selectBussinessName);
        binding.llContact.startAnimation(AnimationUtils.loadAnimation(context, R.anim.move_top_in));
    }

    /**
     * onClick calls this listener with no null check on every row tap, so it has to be set first.
     */
    public void setOnItemSelectListener(OnBusiItemSelectListener listener){
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // A visible checkmark means the row is already selected, so a second tap clears it: with
        // img1 shown, tapping layout 1 sends "" to the listener, otherwise it sends
        // businessList.get(0).
        if(id == R.id.layout_1){
            if(binding.img1.getVisibility()==View.VISIBLE){
                reset("");
                listener.onSelect("");
            }else{
                reset(businessList.get(0));
                listener.onSelect(businessList.get(0));
            }
        }else if(id == R.id.layout_2){
            if(binding.img2.getVisibility() == View.VISIBLE){
                reset("");
                listener.onSelect("");
            }else{
                reset(businessList.get(1));
                listener.onSelect(businessList.get(1));
            }
        }else if(id == R.id.layout_3){
            if(binding.img3.getVisibility() == View.VISIBLE){
                reset("");
                listener.onSelect("");
            }else{
                reset(businessList.get(2));
                listener.onSelect(businessList.get(2));
            }
        }else if(id == R.id.layout_4){
            if(binding.img4.getVisibility() == View.VISIBLE){
                reset("");
                listener.onSelect("");
            }else{
                reset(businessList.get(3));
                listener.onSelect(businessList.get(3));
            }
        }else if(id == R.id.layout_5){
            if(binding.img5.getVisibility() == View.VISIBLE){
                reset("");
                listener.onSelect("");
            }else{
                reset(businessList.get(4));
                listener.onSelect(businessList.get(4));
            }
        }else if(id == R.id.layout_6){
            if(binding.img6.getVisibility() == View.VISIBLE){
                reset("");
                listener.onSelect("");
            }else{
                reset(businessList.get(5));
                listener.onSelect(businessList.get(5));
            }
        }else if(id == R.id.fragmnet_main){
            if(cancelListener!=null){
                cancelListener.cancel();
            }
        }
        // Reached after every click, whatever view was tapped, so any tap closes the popup.
        popupWindow.dismiss();
    }

    /**
     * Sets all six labels to grey and hides all checkmarks, then marks each row whose list entry
     * equals businessName with the theme color and a visible checkmark. Example:
     * businessList.get(2) marks only tv3 and img3, while "" marks nothing unless the list contains
     * an empty entry. Two equal entries would both be marked.
     */
    private void reset(String businessName) {
        binding.tv1.setTextColor(Color.parseColor("#333333"));
        binding.tv2.setTextColor(Color.parseColor("#333333"));
        binding.tv3.setTextColor(Color.parseColor("#333333"));
        binding.tv4.setTextColor(Color.parseColor("#333333"));
        binding.tv5.setTextColor(Color.parseColor("#333333"));
        binding.tv6.setTextColor(Color.parseColor("#333333"));
        binding.img1.setVisibility(View.GONE);
        binding.img2.setVisibility(View.GONE);
        binding.img3.setVisibility(View.GONE);
        binding.img4.setVisibility(View.GONE);
        binding.img5.setVisibility(View.GONE);
        binding.img6.setVisibility(View.GONE);
        if(businessName.equals(businessList.get(0))){
            binding.tv1.setTextColor(ContextCompat.getColor(context, R.color.theme_color_btn_text));
            binding.img1.setVisibility(View.VISIBLE);
        }
        if(businessName.equals(businessList.get(1))){
            binding.tv2.setTextColor(ContextCompat.getColor(context, R.color.theme_color_btn_text));
            binding.img2.setVisibility(View.VISIBLE);
        }
        if(businessName.equals(businessList.get(2))){
            binding.tv3.setTextColor(ContextCompat.getColor(context, R.color.theme_color_btn_text));
            binding.img3.setVisibility(View.VISIBLE);
        }
        if(businessName.equals(businessList.get(3))){
            binding.tv4.setTextColor(ContextCompat.getColor(context, R.color.theme_color_btn_text));
            binding.img4.setVisibility(View.VISIBLE);
        }
        if(businessName.equals(businessList.get(4))){
            binding.tv5.setTextColor(ContextCompat.getColor(context, R.color.theme_color_btn_text));
            binding.img5.setVisibility(View.VISIBLE);
        }
        if(businessName.equals(businessList.get(5))){
            binding.tv6.setTextColor(ContextCompat.getColor(context, R.color.theme_color_btn_text));
            binding.img6.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called only for taps on the outer area.
     */
    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * Gives callers the window to show; it closes itself after any click.
     */
    public PopupWindow getPopupWindow(){
        return popupWindow;
    }
}
