/*
 * Builds a PopupWindow that lists every business mode from CompanyManager as tag views in
 * binding.gv, three per row, with the tag equal to currentCoe preselected. Tapping a tag toggles
 * it, reports the chosen mode or "" through onSuccessListener, and dismisses the popup. Tapping
 * the background dismisses it and calls the CancelListener if one is set. The click handler calls
 * the listener directly, so setListener is expected before tags can be tapped.
 */
package com.lanmelia.tnc.ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.midarel.comp.R;
import com.midarel.comp.databinding.CompBusinessCodeBinding;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.CancelListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.company.CompanyManager;
import com.midarel.uilib.util.UIUtil;

import java.util.ArrayList;

public class BussinessCodePopupWindowNew implements View.OnClickListener {

    private PopupWindow popupWindow;
    private Context context;
    private onSuccessListener listener;
    private CancelListener cancelListener;
    private CompBusinessCodeBinding binding;
    private ArrayList<String>businessList;
    /**
     * Child index in binding.gv of the highlighted tag. It stays 0 when no tag matched currentCoe,
     * so the first selection clears child 0 before highlighting the new tag.
     */
    private int lastSelectPosition=0;
    /**
     * @param currentCoe 已经选择的行业代码
     */
    public BussinessCodePopupWindowNew(Context context, String currentCoe) {
        this.context = context;
        initData();
        binding = CompBusinessCodeBinding.inflate(LayoutInflater.from(context));
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(binding.getRoot());
        binding.fragmentMain.setOnClickListener(this);

        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i=0;i<businessList.size();i++) {
            TextView tv=(TextView)inflater.inflate(R.layout.pattern_view_flowlayout_tag,null,false);
            // Horizontal gap between tags: screen width minus three tag widths and twice qb_px_10,
            // split over two gaps. Example: a 1080 px screen, 300 px tags and qb_px_10 at 30 px
            // give (1080-900-60)/2 = 60.
            int margin =(CommonUtils.getScreenWidth()-UIUtil.getPxSize(context,R.dimen.qb_px_113)*3-UIUtil.getPxSize(context,R.dimen.qb_px_10)*2)/2;
            ViewGroup.MarginLayoutParams params=new ViewGroup.MarginLayoutParams(UIUtil.getPxSize(context,R.dimen.qb_px_113),UIUtil.getPxSize(context,R.dimen.qb_px_35));
            // Only the second and third tag of each row (i%3 of 1 or 2) get the left gap; i = 0,
            // 3, 6 start a new row flush left.
            if(i%3!=0){
                params.leftMargin = margin;
            }
            params.bottomMargin  = UIUtil.getPxSize(context,R.dimen.qb_px_8);
            tv.setText(businessList.get(i));
            // The blank check keeps an empty or blank currentCoe from selecting any tag.
            if(CommonUtils.isNotBlank(currentCoe)&&businessList.get(i).equals(currentCoe)){
                tv.setSelected(true);
                lastSelectPosition = i;
            }
            int finalI = i;
            tv.setOnClickListener(new OnMultiClickListener(50) {
                @Override
                public void onMultiClick(View v) {
                    if(v.isSelected()){
                       v.setSelected(false);
                       // Deselecting resets the tracked position to 0 and reports "" to clear the
                       // filter.
                       lastSelectPosition=0;
                       listener.onSuccess("");
                    }else {
                        // Clears the old highlight by child index, which relies on tags being
                        // added to gv in the same order as businessList.
                        binding.gv.getChildAt(lastSelectPosition).setSelected(false);
                        v.setSelected(true);
                        lastSelectPosition= finalI;
                        listener.onSuccess(businessList.get(finalI));
                    }
                    popupWindow.dismiss();
                }
            });
            binding.gv.addView(tv,params);
        }
    }
    private void initData(){
        businessList = CompanyManager.getInstance().getCompanyBussinessModeList();
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fragment_main) {
            popupWindow.dismiss();
            if (cancelListener != null) {
                cancelListener.cancel();
            }
        }
    }


    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setListener(onSuccessListener listener){
        this.listener = listener;
    }
    public interface onSuccessListener{
        public void onSuccess(String industry);
    }
}
