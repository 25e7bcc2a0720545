/*
 * Shows a full-width dialog pinned to the bottom of the screen with two grids: the channels the
 * user has chosen and the channels still available. The dialog works on the two lists the caller
 * passes in and changes them in place, so each tap moves one CategoryInfo from one list to the
 * other. Every move is followed by saveSelectCategory(), which writes the chosen channels to
 * shared preferences and posts a SavePurChannelEvent, and then by a refresh of both adapters.
 * builder() creates the views and the Dialog, so it must run before show() or dismiss().
 */
package com.midarel.pur.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.midarel.lib.ui.widget.ScrollGridView;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.model.product.CategoryInfo;
import com.midarel.pur.event.SavePurChannelEvent;
import com.midarel.pur.ui.adapter.PurCategoryGridAdapter;
import com.midarel.pur.ui.adapter.PurSelectCategoryGridAdapter;
import com.midarel.trade.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PurChannelManagerDialog {

    /**
     * Stays null until builder() runs, so calling show() or dismiss() first throws a
     * NullPointerException.
     */
    private Dialog dialog;
    private Context context;
    private ImageView closeIv;
    /**
     * The caller's chosen-channel list, edited in place; its order sets the grid order and the
     * protected first four slots.
     */
    private ArrayList<CategoryInfo> selectList;
    private ArrayList<CategoryInfo> list;
    private ScrollGridView gdSelected;
    private ScrollGridView gdUnSelected;
    private PurCategoryGridAdapter categoryGridAdapter;
    private PurSelectCategoryGridAdapter selectCategoryGridAdapter;
    /**
     * Total height in pixels that the window may fill; builder() subtracts the toolbar height from
     * it.
     */
    private int height;
    private TextView editTv;
    public PurChannelManagerDialog(Context context,ArrayList<CategoryInfo> selectList,ArrayList<CategoryInfo> list,int height) {

        this.context = context;
        this.selectList = selectList;
        this.list = list;
        this.height = height;
    }

    /**
     * Returns this so that a call chain such as new PurChannelManagerDialog(...).builder().show()
     * works.
     */
    public PurChannelManagerDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.pur_dialog_channel, null);
        closeIv = (ImageView)view.findViewById(R.id.iv_close);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        editTv = (TextView)view.findViewById(R.id.tv_edit);
        gdSelected = (ScrollGridView)view.findViewById(R.id.gd_selected);
        gdUnSelected = (ScrollGridView)view.findViewById(R.id.gd_un_selected);
        selectCategoryGridAdapter = new PurSelectCategoryGridAdapter(context,selectList);
        categoryGridAdapter = new PurCategoryGridAdapter(context,list);
        gdSelected.setAdapter(selectCategoryGridAdapter);
        gdSelected.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The first four selected channels cannot be removed
                if(position>3&&editTv.isSelected()) {
                    CategoryInfo categoryInfo = selectList.get(position);
                    // The item is added to the end of the available list before it leaves the
                    // chosen list, so it shows last in the lower grid.
                    list.add(categoryInfo);
                    selectList.remove(categoryInfo);
                    // Preferences are written before the grids refresh, so listeners of the posted
                    // event read the new selection.
                    saveSelectCategory();
                    selectCategoryGridAdapter.notifyDataSetChanged();
                    categoryGridAdapter.notifyDataSetChanged();
                }
            }
        });
        gdUnSelected.setAdapter(categoryGridAdapter);
        gdUnSelected.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Unlike the chosen grid, this grid moves items without edit mode; a picked
                // channel is appended after every chosen one, so it never takes one of the first
                // four slots.
                CategoryInfo categoryInfo = list.get(position);
                list.remove(categoryInfo);
                selectList.add(categoryInfo);
                saveSelectCategory();
                selectCategoryGridAdapter.notifyDataSetChanged();
                categoryGridAdapter.notifyDataSetChanged();
            }
        });
        editTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label's selected state doubles as the edit-mode flag that the chosen-grid
                // click handler reads.
                if(editTv.isSelected()){
                    editTv.setSelected(false);
                    editTv.setText("编辑");
                }else{
                    editTv.setSelected(true);
                    editTv.setText("完成");
                }
                // Close markers are drawn on the chosen grid only while edit mode is on.
                selectCategoryGridAdapter.setHasClose(editTv.isSelected());
                selectCategoryGridAdapter.notifyDataSetChanged();
            }
        });
        dialog = new Dialog(context, R.style.ActionSheetDialogTransStyle);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Window height leaves room for the toolbar; for example, a height of 1800 and a toolbar
        // of 144 give 1656.
        lp.height = height - context.getResources().getDimensionPixelSize(R.dimen.toolbar_height);
        dialogWindow.setAttributes(lp);

        return this;
    }

    /**
     * Skips channels with a blank category code in both lists, so names and codes stay paired by
     * index; with chosen codes "a", "", "b", both lists get two entries.
     */
    private void saveSelectCategory(){
        List<String> nameList = new ArrayList<>();
        List<String> codeList = new ArrayList<>();
        for(CategoryInfo categoryInfo : selectList){
            if(CommonUtils.isNotBlank(categoryInfo.getCateCode())){
                nameList.add(categoryInfo.getName());
                codeList.add(categoryInfo.getCateCode());
            }
        }
        SharedPrefsUtil.putValue(context, "purCategoryName", CommonUtils.convertListToString(nameList));
        SharedPrefsUtil.putValue(context, "purCategoryCode", CommonUtils.convertListToString(codeList));

        // Sent after both values are stored, so a receiver can reload them at once.
        EventBus.getDefault().post(new SavePurChannelEvent());
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
