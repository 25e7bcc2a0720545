/*
 * Shows a bottom-pinned dialog that lists the user's subscriptions in a grid whose last cell opens
 * the screen for adding categories. In edit mode, tapping any other cell cancels that subscription
 * on the server and removes it from the list right away. While shown, the dialog is registered on
 * EventBus; a NewPurSubscribeEvent makes it reload the subscriptions from SubscribeManager, keep
 * those of type "0", add a trailing placeholder, and refresh the grid. checkEmpty() keeps the
 * empty notice and the edit label in step with the list size.
 */
package com.midarel.pur.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallario.tnc.ui.sub.AddCategoryActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.ScrollGridView;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.subscribe.SubscribeManager;
import com.midarel.model.purchase.BookInfo;
import com.midarel.pur.event.DialogDeleteSubscribeEvent;
import com.midarel.pur.event.NewPurSubscribeEvent;
import com.midarel.pur.ui.adapter.PurSubscribeGridAdapter;
import com.midarel.trade.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PurSubscribeManageDialog {

    private Dialog dialog;
    private Context context;
    private ImageView closeIv;
    /**
     * The caller's list, changed in place; its last element is expected to be the placeholder for
     * the add cell.
     */
    private ArrayList<BookInfo> selectList;
    private PurSubscribeGridAdapter selectGridAdapter;
    private ScrollGridView gdSelected;
    private TextView editTv;
    private int height;
    /**
     * Picks the height formula in builder(): true subtracts only the toolbar, false also subtracts
     * 40 more through CommonUtils.dip2px.
     */
    private boolean isActivity = false;
    private TextView emptyTv;

    public PurSubscribeManageDialog(Context context,ArrayList<BookInfo> selectList,
                                    boolean isActivity,int height) {
        this.context = context;
        this.selectList = selectList;
        this.height = height;
        this.isActivity = isActivity;
    }

    public PurSubscribeManageDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.pur_dialog_subscribe, null);
        closeIv = (ImageView)view.findViewById(R.id.iv_close);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        editTv = (TextView)view.findViewById(R.id.tv_edit);
        emptyTv = (TextView)view.findViewById(R.id.tv_empty);
        // Runs right after emptyTv and editTv are found, because checkEmpty() changes their
        // visibility.
        checkEmpty();
        gdSelected = (ScrollGridView)view.findViewById(R.id.gd_selected);
        selectGridAdapter = new PurSubscribeGridAdapter(context,selectList);
        gdSelected.setAdapter(selectGridAdapter);
        gdSelected.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last item is the entry for adding a category
                if(position==selectList.size()-1){
                    UMTracker.sendEvent(context, "buyoffer_subscribe_category");
                    Bundle bundle = new Bundle();
                    bundle.putString("cateCodes", getCateCode());
                    CommonUtils.jumpTo(context, AddCategoryActivity.class,bundle);
                }else{
                    // Outside edit mode, taps on subscription cells do nothing.
                    if(!editTv.isSelected()){
                        return;
                    }
                    // The cell is removed locally right away; the server reply only shows a toast
                    // and, on success, posts an event.
                    cancelBook(selectList.get(position));
                    selectList.remove(position);
                    checkEmpty();
                    selectGridAdapter.notifyDataSetChanged();
                }
            }
        });
        editTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(editTv.isSelected()){
                    editTv.setSelected(false);
                    editTv.setText("编辑");
                }else{
                    editTv.setSelected(true);
                    editTv.setText("完成");
                }
                selectGridAdapter.setHasClose(editTv.isSelected());
                selectGridAdapter.notifyDataSetChanged();
            }
        });
        dialog = new Dialog(context, R.style.ActionSheetDialogTransStyle);
        dialog.setContentView(view);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                EventBusUtil.unregister(PurSubscribeManageDialog.this);
            }
        });

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        // For example, with height 1800, a toolbar of 144, and dip2px returning 120 for 40, the
        // window is 1536 high when isActivity is false and 1656 when it is true.
        if(isActivity){
            lp.height = height - context.getResources().getDimensionPixelSize(R.dimen.toolbar_height);
        }else{
            lp.height = height - CommonUtils.dip2px(context,40) - context.getResources().getDimensionPixelSize(R.dimen.toolbar_height);
        }

        dialogWindow.setAttributes(lp);

        return this;
    }

    /**
     * A size of 1 or less counts as empty, because the only element left is then the add
     * placeholder; the notice shows and the edit label hides.
     */
    private void checkEmpty(){
        if(selectList.size()>1){
            emptyTv.setVisibility(View.GONE);
            editTv.setVisibility(View.VISIBLE);
        }else{
            emptyTv.setVisibility(View.VISIBLE);
            editTv.setVisibility(View.GONE);
        }
    }

    /**
     * Appends the bookValue of each entry whose category name is not empty, each followed by a
     * comma, so values "A" and "B" give "A,B,"; the placeholder with its empty name is skipped,
     * and an empty list gives "".
     */
    private String getCateCode() {
        StringBuffer sb = new StringBuffer();
        for (BookInfo bookInfo : selectList) {
            if (!TextUtils.isEmpty(bookInfo.getCateName())) {
                sb.append(bookInfo.getBookValue());
                sb.append(",");
            }

        }

        return sb.toString();

    }

    /**
     * Sends the cancel request with the logged-in user's account id; a success reply of false
     * shows nothing, while an error or a failed reply shows the same failure toast.
     */
    private void cancelBook(BookInfo bookInfo){
        SubscribeManager.getInstance().cancelBook(context, bookInfo.getBookId(), LoginManager.getInstance().getUser().getAccountId(), new ServerResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if(aBoolean){
                    ToastUtil.showToast("取消订阅成功");
                    EventBus.getDefault().post(new DialogDeleteSubscribeEvent());
                }
            }

            @Override
            public void onError() {
                ToastUtil.showToast("取消订阅失败");
            }

            @Override
            public void onFailed(String resultCode, String msg) {
                ToastUtil.showToast("取消订阅失败");
            }
        });
    }

    public void show() {
        dialog.show();
        // The dialog receives events only while shown: show() registers it, and closing the
        // dialog in any way unregisters it.
        EventBusUtil.register(this);
    }

    public void dismiss() {
        dialog.dismiss();
        EventBusUtil.unregister(this);
    }

    /**
     * Reloads the whole list from the server instead of adding the new item, so the grid matches
     * the server after a subscription is added elsewhere.
     */
    @Subscribe
    public void onEventMainThread(NewPurSubscribeEvent event){
        SubscribeManager.getInstance().getBookList(context, LoginManager.getInstance().getUser().getAccountId(), new ServerResponseListener<ArrayList<BookInfo>>() {
            @Override
            public void onSuccess(ArrayList<BookInfo> listData) {
                ArrayList<BookInfo> informationBookInfoList = new ArrayList<>();
                for (BookInfo bookInfo : listData) {
                    // Only subscriptions of book type "0" are kept for this grid.
                    if (bookInfo.getBookType().equals("0")) {
                        informationBookInfoList.add(bookInfo);
                    }
                }
                // The placeholder goes last, where the click handler expects the add cell and
                // getCateCode() skips it because its name is empty.
                BookInfo bookInfo = new BookInfo();
                bookInfo.setCateName("");
                informationBookInfoList.add(bookInfo);
                // The list is cleared and refilled rather than replaced, so the same object stays
                // shared with the caller and the adapter.
                selectList.clear();
                selectList.addAll(informationBookInfoList);
                checkEmpty();
                selectGridAdapter.notifyDataSetChanged();
            }

            // When the reload fails, the current list and grid stay as they are.
            @Override
            public void onFailed(String resultCode, String msg) {
            }

            @Override
            public void onError() {
            }
        });
    }

}
