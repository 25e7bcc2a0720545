/*
 * Bottom-sheet dialog that lets the user turn color values on and off in a grid, editing the
 * caller's selection list in place. The constructor takes a snapshot of that list so the close
 * icon can put it back. Each of the three buttons ends in close(), which posts a ColorEvent
 * carrying the constructor's position to EventBus and then dismisses. builder() creates the
 * Dialog, so it must run before show() or dismiss(). The cancel and confirm labels swap visibility
 * depending on whether anything is selected.
 */
package com.midarel.pro.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.product.add.ProPropVInfo;
import com.midarel.pro.R;
import com.midarel.pro.ui.adapter.ProductSkuColorAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SkuColorDialog {

    private Context context;
    private Dialog dialog;
    private ImageView closeIv;
    private TextView cancelTv;
    private TextView sureTv;

    private GridView colorGv;

    private ArrayList<ProPropVInfo> specs;
    private ArrayList<ProPropVInfo> selectVList;
    private ArrayList<ProPropVInfo> oldList;

    private ProductSkuColorAdapter adapter;
    private int position;

    public SkuColorDialog(Context context, ArrayList<ProPropVInfo> specs, ArrayList<ProPropVInfo> selectVList,int position) {
        this.context = context;
        this.specs = specs;
        this.selectVList = selectVList;
        this.position = position;
        oldList = new ArrayList<>();
        // Snapshot of the selection at construction time, used only by the close icon to restore
        // the list.
        oldList.addAll(selectVList);
    }

    public SkuColorDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.pro_dialog_sku_color, null);
        // The view is inflated with a null root, so its minimum width is set to the screen width
        // to make it span the bottom sheet.
        view.setMinimumWidth(CommonUtils.getScreenWidth());

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        // With cancelling off, the back key and outside touches do not dismiss the dialog. It can
        // only end through the three buttons, so close() always gets to post its event.
        dialog.setCancelable(false);
        // 设置布局
        dialog.setContentView(view);
        // 设置Dialog底部显示
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        closeIv = view.findViewById(R.id.iv_close);
        cancelTv = view.findViewById(R.id.tv_cancel);
        sureTv = view.findViewById(R.id.tv_sure);
        colorGv = view.findViewById(R.id.gd_sku_color);

        // 关闭时还原为打开前的选择
        closeIv.setOnClickListener(v->{
            // Clear and refill instead of reassigning, because the caller and the adapter both
            // hold this same list object.
            selectVList.clear();
            selectVList.addAll(oldList);
            close();
        });
        // Cancel and confirm both keep the current edits; only the close icon reverts them.
        cancelTv.setOnClickListener(v->{
            close();
        });
        sureTv.setOnClickListener(v->{
            close();
        });

        adapter = new ProductSkuColorAdapter(context,specs,selectVList);
        colorGv.setAdapter(adapter);
        // If the dialog opens with colors already chosen, show confirm rather than cancel from the
        // start.
        if(selectVList.size() > 0){
            cancelTv.setVisibility(View.GONE);
            sureTv.setVisibility(View.VISIBLE);
        }

        colorGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The selected state of the cell's name view decides the toggle. When it is on,
                // the first entry with the same propVid is removed. The break is required, because
                // continuing a for-each loop after remove would throw
                // ConcurrentModificationException.
                if(view.findViewById(R.id.spec_name).isSelected()){
                    for (ProPropVInfo pInfo : selectVList){
                        if(pInfo.getPropVid().equals(specs.get(position).getPropVid())){
                            selectVList.remove(pInfo);
                            break;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }else{
                    // Check by propVid first, so the same value is never added twice.
                    boolean isExist = isVSelect(specs.get(position).getPropVid());
                    if(!isExist){
                        selectVList.add(specs.get(position));
                        view.findViewById(R.id.spec_name).setSelected(true);
                        adapter.notifyDataSetChanged();
                    }
                }
                // For example, deselecting the only chosen color leaves the size at 0, so cancel
                // shows again and confirm hides.
                if(selectVList.size() > 0){
                    cancelTv.setVisibility(View.GONE);
                    sureTv.setVisibility(View.VISIBLE);
                }else{
                    cancelTv.setVisibility(View.VISIBLE);
                    sureTv.setVisibility(View.GONE);
                }
            }
        });


        return this;
    }

    private void close(){
        // The event is posted before dismissing, carrying the position supplied to the
        // constructor.
        EventBus.getDefault().post(new ColorEvent(position));
        dismiss();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }

    /**
     * Linear scan comparing propVid strings; a null list yields false.
     */
    private boolean isVSelect(String pVId){
        if(selectVList != null){
            for(ProPropVInfo pInfo : selectVList){
                if(pVId.equals(pInfo.getPropVid())){
                    return true;
                }
            }
        }
        return false;
    }



}
