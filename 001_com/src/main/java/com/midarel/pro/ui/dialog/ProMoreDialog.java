/*
 * Shows a bottom action sheet for one product in the user's product list and runs the chosen
 * action. builder() creates the dialog and calls initClickListener, which hides rows according to
 * the product's status and audit status, sets the private toggle label and wires every row.
 * Actions either delegate to the list adapter (tag view, tag print, private toggle), navigate to
 * another screen, or call ProductManager. After a successful resend or delete, a
 * ProListRefreshEvent is posted on EventBus so the list reloads. builder() must run before show()
 * or dismiss(). Most rows dismiss the sheet right away, without waiting for their asynchronous
 * work to finish.
 */
package com.midarel.pro.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.ActionSheetDialog;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.my.MyProListInfo;
import com.midarel.pro.R;
import com.midarel.pro.ui.adapter.MyProListAdapter;
import com.midarel.pro.ui.add.ProductPostActivity;
import com.midarel.pro.ui.my.ProListRefreshEvent;
import com.midarel.pro.ui.my.ProShareEvent;
import com.midarel.pro.ui.tag.EditProTagActivity;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.view.widget.AlertDialog;

import org.greenrobot.eventbus.EventBus;

public class ProMoreDialog {

    private Context mContext;
    private Dialog dialog;
    private MyProListInfo info;
    private MyProListAdapter adapter;
    /**
     * Row index in the list, passed to the adapter when toggling privacy so it can identify the
     * row.
     */
    private int position;

    /**
     * The adapter may be null; in that case the see, print and private rows do nothing and the
     * sheet stays open.
     */
    public ProMoreDialog(Context context, MyProListInfo proInfo, int position, MyProListAdapter myProListAdapter) {
        mContext = context;
        info = proInfo;
        this.position = position;
        adapter = myProListAdapter;
    }

    public ProMoreDialog builder() {
        // 获得dialog的view
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_dialog_pro_more, null);
        // 定义Dialog布局和参数
        dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // 初始化控件
        initClickListener(view);
        // 设置Dialog布局
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full width with wrap-content height, combined with bottom gravity, makes the sheet span
        // the screen bottom.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        return this;
    }

    private void initClickListener(View view) {
        String status = info.getProductStatus();
        String auditStatus = info.getAuditStatus();
        LinearLayout ll_resend = (LinearLayout) view.findViewById(R.id.ll_resend);
        LinearLayout ll_share = (LinearLayout) view.findViewById(R.id.ll_share);
        LinearLayout ll_see = (LinearLayout) view.findViewById(R.id.ll_see);
        LinearLayout ll_edit = (LinearLayout) view.findViewById(R.id.ll_edit);
        LinearLayout ll_print = (LinearLayout) view.findViewById(R.id.ll_print);
        LinearLayout ll_copy = (LinearLayout) view.findViewById(R.id.ll_copy);
        LinearLayout ll_set = (LinearLayout) view.findViewById(R.id.ll_set);
        LinearLayout ll_delete = (LinearLayout) view.findViewById(R.id.ll_delete);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        LinearLayout ll_private = (LinearLayout) view.findViewById(R.id.ll_private);
        TextView tv_private = (TextView) view.findViewById(R.id.tv_private);
        ImageView iv_private = (ImageView) view.findViewById(R.id.iv_private);
        // Resend and share stay visible only when status is exactly "1"; any other value,
        // including null, hides them.
        if (!("1".equals(status))) {
            ll_resend.setVisibility(View.GONE);
            ll_share.setVisibility(View.GONE);
        }
        // Tag view, edit and print are shown only when auditStatus is exactly "1".
        if (!("1".equals(auditStatus))) {
            ll_see.setVisibility(View.GONE);
            ll_edit.setVisibility(View.GONE);
            ll_print.setVisibility(View.GONE);
        }

        // getIsPrivate() must be non-null because equals is called on it. Any value other than "0"
        // counts as private, so the row then offers to cancel private mode.
        if (!info.getIsPrivate().equals("0")) {
            tv_private.setText("取消私密");
            iv_private.setImageResource(R.drawable.pro_ic_manage_more_private_open);
        }

        // Resend first fetches the trade status. If the product supports trade and the status is
        // not "5", the user is prompted to open trading instead of resending; otherwise the
        // product is republished.
        ll_resend.setOnClickListener(v -> {
            CompanyManager.getInstance().getOpenTradeStatus(mContext, new DataResponseListener<String>() {
                @Override
                public void response(String tradeStatus) {
                    if (info.isProSupportTrade() && !"5".equals(tradeStatus)) {
                        new ActionSheetDialog(mContext)
                                .builder()
                                .setTitle("您尚未开通交易，只能发布不可交易产品~")
                                .addSheetItem("开通交易", i -> ARouterHelper.build("/activity_trade/account_fund").navigation())
                                .show();
                    } else {
                        ProductManager.getInstance().repubProduct(mContext, info.getMemberId(), info.getProductId(), new ServerResponseListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean result) {
                                ToastUtil.showToast("产品重发成功~");
                                EventBus.getDefault().post(new ProListRefreshEvent());
                            }

                            @Override
                            public void onFailed(String code, String desc) {
                                // A failure whose description contains either phrase is shown to
                                // the user as success, but no refresh event is posted in that
                                // branch. Other failures show the server description.
                                if (CommonUtils.isNotBlank(desc) && (desc.contains("只能重发") || desc.contains("只能上架"))) {
                                    ToastUtil.showToast(mContext, "产品重发成功~");
                                } else {
                                    ToastUtil.showToast(mContext, desc);
                                }

                            }

                            @Override
                            public void onError() {

                            }
                        });
                    }
                }
            });
            // Runs as soon as the status request starts, so the sheet is closed before any
            // response arrives.
            dismiss();

        });
        // Copy is gated by two chained checks. A false result from either check stops the flow;
        // only when both pass does it open the add-product page with this productId and
        // isMobanPost set to true.
        ll_copy.setOnClickListener(v -> {
            ProductPostActivity.checkProNum(mContext, new DataResponseListener<Boolean>() {
                @Override
                public void response(Boolean result) {
                    if (!result) {
                        return;
                    }
                    ProductPostActivity.checkShopLicense(mContext, new DataResponseListener<Boolean>() {
                        @Override
                        public void response(Boolean result) {
                            if (!result) {
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("productId", info.getProductId());
                            bundle.putBoolean("isMobanPost", true);
                            ARouterHelper.build("/activity_product/add").with(bundle).navigation();

                        }
                    });

                }
            });
            dismiss();

        });
        ll_see.setOnClickListener(v -> {
            if (adapter != null) {
                adapter.seeTag(info);
                dismiss();
            }
        });
        // Edit does not use the adapter, so it works even when the adapter is null.
        ll_edit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("proId", info.getProductId());
            bundle.putBoolean("isFromMobile", info.isFromMobile());
            CommonUtils.jumpTo(mContext, EditProTagActivity.class, bundle);
            dismiss();

        });
        ll_print.setOnClickListener(v -> {
            if (adapter != null) {
                adapter.printTag(info);
                dismiss();
            }
        });
        ll_set.setOnClickListener(v -> {
            ARouterHelper.build("/activity_print/printer_setting").navigation();
            dismiss();
        });

        ll_private.setOnClickListener(v -> {//私密
            if (adapter != null) {
                // Passes true when the product is currently not private ("0"), asking to make it
                // private, and false otherwise to cancel private mode.
                adapter.setPrivate(info.getIsPrivate().equals("0"), position);
                dismiss();
            }
        });
        ll_share.setOnClickListener(v -> {
            // The sheet closes before the share event is posted with the product id.
            dismiss();
            EventBus.getDefault().post(new ProShareEvent(info.getProductId()));
        });
        ll_delete.setOnClickListener(v -> {
            dismiss();
            // The sheet is dismissed first, then a confirmation dialog is shown; only its positive
            // button triggers the delete request.
            new AlertDialog(mContext, 2)
                    .builder()
                    .setMsg("确认删除该产品吗?")
                    .setNegativeButton("取消", button -> {
                    })
                    .setPositiveButton("确定", button -> {
                                ProductManager.getInstance().deleteProduct(mContext, info.getProductId(), new ServerResponseListener<Boolean>() {
                                    @Override
                                    public void onSuccess(Boolean result) {
                                        // On success the list refresh event is posted before the
                                        // toast. Failures show a generic message, and onError does
                                        // nothing.
                                        EventBus.getDefault().post(new ProListRefreshEvent());
                                        ToastUtil.showToast("产品删除成功~");
                                    }

                                    @Override
                                    public void onFailed(String code, String desc) {
                                        ToastUtil.showToast("产品删除失败！");
                                    }

                                    @Override
                                    public void onError() {

                                    }
                                });
                            }
                    ).show();
        });
        tv_cancel.setOnClickListener(v -> dismiss());
    }


    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }


}
