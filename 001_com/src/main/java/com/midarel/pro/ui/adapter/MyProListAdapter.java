/*
 * Binds a seller's own products to list rows, showing image, name, price, stock or audit state,
 * and per-row actions for editing, listing or delisting, and a more-actions dialog. The isEditMode
 * flag picks the row behaviour: in edit mode a tap toggles selection in two parallel lists that
 * the host reads back, otherwise it opens product detail. Server calls here never change
 * mProductionList; on success they post ProListRefreshEvent over EventBus so a subscriber can
 * reload the data. The setPrivate, seeTag and printTag methods are public, and print requests
 * leave through the optional PrintListener.
 */
package com.midarel.pro.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.AppInputDialog;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.my.MyProListInfo;
import com.midarel.pro.R;
import com.midarel.pro.ui.add.ProductPostActivity;
import com.midarel.pro.ui.dialog.ProMoreDialog;
import com.midarel.pro.ui.dialog.ProTagDialog;
import com.midarel.pro.ui.my.MyAllProListFragment;
import com.midarel.pro.ui.my.ProListRefreshEvent;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.util.UIUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MyProListAdapter extends BaseAdapter implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    /**
     * Kept by reference, not copied, so the caller's later changes appear after the list is
     * refreshed; positions in getView and indexes in setPrivate point straight into it.
     */
    private ArrayList<MyProListInfo> mProductionList;
    private Context mContext;
    /**
     * Read only when a row is bound, so after setEditMode the host must rebind the rows before
     * ticks, bottom bars and click handlers switch over.
     */
    private boolean isEditMode = false;
    /**
     * Product ids of the ticked rows, used to restore each tick when a row is rebound; kept in
     * step with selectPro, which holds the matching items.
     */
    private ArrayList<String> selectProIdList;
    private ArrayList<MyProListInfo> selectPro;

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    public MyProListAdapter(Context context, ArrayList<MyProListInfo> productionList) {
        this.mProductionList = productionList;
        mContext = context;
        // Both selection lists start empty so the contains, add and remove calls in edit mode
        // never meet null; the setters replace them, and the adapter then works on the instances
        // the host passed in.
        selectProIdList = new ArrayList<>();
        selectPro = new ArrayList<>();
    }

    public void setSelectProIdList(ArrayList<String> selectProIdList) {
        this.selectProIdList = selectProIdList;
    }

    public ArrayList<String> getSelectProIdList() {
        return selectProIdList;
    }

    public ArrayList<MyProListInfo> getSelectPro() {
        return selectPro;
    }

    public void setSelectPro(ArrayList<MyProListInfo> selectPro) {
        this.selectPro = selectPro;
    }

    @Override
    public int getCount() {
        return mProductionList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return mProductionList.size();
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // A recycled row view is reused when one is given, and a layout is inflated only when none
        // is; every lookup, visibility and listener below is set again on each call, because a
        // recycled row may still carry another product's state.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_my_pro, parent, false);
        }
        ViewHolder vh = new ViewHolder();
        vh.imgTick = convertView.findViewById(R.id.img_tick);
        vh.image = convertView.findViewById(R.id.img);
        vh.imgPri = convertView.findViewById(R.id.img_pri);
        vh.title = convertView.findViewById(R.id.title);
        vh.sumTv = convertView.findViewById(R.id.tv_sum);
        vh.statusTv =convertView.findViewById(R.id.tv_status);
        vh.price = convertView.findViewById(R.id.tv_price);
        vh.more = convertView.findViewById(R.id.more);
        vh.editTv = convertView.findViewById(R.id.tv_edit);
        vh.operateTv = convertView.findViewById(R.id.tv_operate);
        vh.itemRl = convertView.findViewById(R.id.rl_item_main);
        vh.bottomRl = convertView.findViewById(R.id.rl_pro_bottom);
        // The stock line is the label, the stock and the unit, with the unit left out when empty;
        // for example stock 30 and unit "件" gives "库存 30件".
        vh.sumTv.setText("库存 " + mProductionList.get(position).getStock() + (TextUtils.isEmpty(mProductionList.get(position).getProductUnit())? "": mProductionList.get(position).getProductUnit()));

        // The dialog gets the row's item, its position and this adapter; setPrivate takes the same
        // position as its index.
        vh.more.setOnClickListener(v -> new ProMoreDialog(mContext, mProductionList.get(position), position,
                MyProListAdapter.this).builder().show());

        // A product image with isPrivate "1" is loaded blurred and the imgPri badge is shown;
        // without an image the badge is hidden and the loader is given null.
        if (mProductionList.get(position).getProductImage() != null) {
            if (mProductionList.get(position).getIsPrivate().equals("1")) {
                vh.imgPri.setVisibility(View.VISIBLE);
                ImageLoaderHelper.displayImageFromURLBlur(mProductionList.get(position).getProductImage().getOriginalImageUrl(), vh.image);
            } else {
                vh.imgPri.setVisibility(View.GONE);
                ImageLoaderHelper.displayImageFromURL(mProductionList.get(position).getProductImage().getOriginalImageUrl(), vh.image);
            }

        } else {
            vh.imgPri.setVisibility(View.GONE);
            ImageLoaderHelper.displayImageFromURL(null, vh.image);
        }
        vh.title.setText(mProductionList.get(position).getProductName());

        initPrice(mContext, vh.price, mProductionList.get(position));

        // The bundle is built first and captured by the callback; navigation to the add/edit route
        // happens only when checkShopLicense reports true.
        vh.editTv.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromMobile", mProductionList.get(position).isFromMobile());
            bundle.putString("productId", mProductionList.get(position).getProductId());
            ProductPostActivity.checkShopLicense(mContext, new DataResponseListener<Boolean>() {
                @Override
                public void response(Boolean t) {
                    if(t){
                        ARouterHelper.build("/activity_product/add").with(bundle).navigation();
                    }
                }
            });
        });

        String pStatus = mProductionList.get(position).getProductStatus();
        String auditStatus = mProductionList.get(position).getAuditStatus();
        // Audit "0" or "2" swaps the stock line for a coloured status message; any other value,
        // null included, shows the stock line.
        if ("0".equals(auditStatus)) {
            vh.sumTv.setVisibility(View.GONE);
            vh.statusTv.setVisibility(View.VISIBLE);
            vh.statusTv.setText("审核中");
            vh.statusTv.setTextColor(Color.parseColor("#07C060"));
        } else if ("2".equals(auditStatus)) {
            vh.sumTv.setVisibility(View.GONE);
            vh.statusTv.setVisibility(View.VISIBLE);
            vh.statusTv.setText("审核驳回，需要修改");
            vh.statusTv.setTextColor(Color.parseColor("#FF6600"));
        } else {
            vh.sumTv.setVisibility(View.VISIBLE);
            vh.statusTv.setVisibility(View.GONE);
        }

        // Product status "1" offers delisting; any other status offers listing only when audit is
        // "1", so items in review or rejected get no action button.
        if ("1".equals(pStatus)) {
            vh.operateTv.setVisibility(View.VISIBLE);
            vh.operateTv.setText("下架");
        } else {
            if ("1".equals(auditStatus)) {
                vh.operateTv.setVisibility(View.VISIBLE);
                vh.operateTv.setText("上架");
            } else {
                vh.operateTv.setVisibility(View.GONE);
            }
        }

        vh.operateTv.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                // The branch uses pStatus captured at bind time, so it matches the label that was
                // shown; success only posts ProListRefreshEvent, so the row changes after a
                // subscriber reloads the list.
                if ("1".equals(pStatus)) {
                    ProductManager.getInstance().offlineProduct(mContext, mProductionList.get(position).getMemberId(),
                            mProductionList.get(position).getProductId(), new ServerResponseListener<Boolean>() {
                                @Override
                                public void onSuccess(Boolean result) {
                                    EventBus.getDefault().post(new ProListRefreshEvent());
                                    ToastUtil.showToast("产品下架成功~");
                                }

                                @Override
                                public void onFailed(String errorCode, String errorMsg) {
                                    ToastUtil.showToast("产品下架失败!");
                                }

                                @Override
                                public void onError() {
                                    ToastUtil.showToast("产品下架失败!");
                                }
                            });
                } else {
                    ProductManager.getInstance().onlineProduct(mContext, mProductionList.get(position).getMemberId(),
                            mProductionList.get(position).getProductId(), new ServerResponseListener<Boolean>() {
                                @Override
                                public void onSuccess(Boolean result) {
                                    EventBus.getDefault().post(new ProListRefreshEvent());
                                    ToastUtil.showToast("产品上架成功~");
                                }

                                @Override
                                public void onFailed(String errorCode, String errorMsg) {
                                    ToastUtil.showToast("产品上架失败!");
                                }

                                @Override
                                public void onError() {
                                    ToastUtil.showToast("产品上架失败!");
                                }
                            });
                }
            }
        });

        // In edit mode the tick reflects whether this product's id is in selectProIdList, and the
        // row tap toggles selection instead of opening detail.
        if (isEditMode) {
            vh.imgTick.setVisibility(View.VISIBLE);
            vh.imgTick.setSelected(selectProIdList.contains(mProductionList.get(position).getProductId()));
            vh.itemRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tick is flipped first and the lists are synced to it: add the id and
                    // item when it is now ticked and the id is not stored yet, otherwise remove
                    // both. For example, tapping a ticked row unticks it and drops it from both
                    // lists. Both events are posted after every toggle for MyAllProListFragment
                    // subscribers.
                    vh.imgTick.setSelected(!vh.imgTick.isSelected());
                    if (vh.imgTick.isSelected() && !selectProIdList.contains(mProductionList.get(position).getProductId())) {
                        selectProIdList.add(mProductionList.get(position).getProductId());
                        selectPro.add(mProductionList.get(position));
                    } else {
                        selectProIdList.remove(mProductionList.get(position).getProductId());
                        selectPro.remove(mProductionList.get(position));
                    }

                    EventBus.getDefault().post(new MyAllProListFragment.CheckBatchOnlineClickEvent());
                    EventBus.getDefault().post(new MyAllProListFragment.AllCheckStatusChangeEvent());
                }
            });
            // The bottom action bar is hidden so edit, operate and more can't be tapped while
            // selecting.
            vh.bottomRl.setVisibility(View.GONE);
        } else {
            vh.imgTick.setVisibility(View.GONE);
            vh.bottomRl.setVisibility(View.VISIBLE);
            // Outside edit mode a row tap opens the my_detail route with id, title and
            // isFromMobile.
            vh.itemRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mProductionList.get(position).getProductId());
                    bundle.putString("title", mProductionList.get(position).getProductName());
                    bundle.putBoolean("isFromMobile", mProductionList.get(position).isFromMobile());

                    ARouterHelper.build("/activity_product/my_detail").with(bundle).navigation();
                }
            });
        }

        return convertView;
    }

    /**
     * Holds the row's views for a single getView call; a fresh one is made on each call and never
     * stored on the row view.
     */
    class ViewHolder {
        ImageView imgTick, imgPri;
        ShapeableImageView image;
        TextView title, sumTv, statusTv, price, more, editTv, operateTv;
        RelativeLayout itemRl, bottomRl;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Returning false leaves long presses unconsumed.
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The clicked position is lowered by one before indexing, so position 1 opens element 0;
        // this route receives productStatus instead of title.
        Bundle bundle = new Bundle();
        bundle.putString("id", mProductionList.get(i - 1).getProductId());
        bundle.putString("productStatus", mProductionList.get(i - 1).getProductStatus());

        ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
    }

    /**
     * Fills the price view in one of three ways: a placeholder when the price is empty, the "面议"
     * text in a single size, or a currency sign, amount and optional unit in three sizes.
     */
    private void initPrice(Context context, TextView textView, MyProListInfo item) {
        if (TextUtils.isEmpty(item.getPrice())) {
            textView.setText("暂无价格");
        } else if ("面议".equals(item.getPrice())) {
            SpannableString spannableString = new SpannableString(item.getPrice());
            spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(context, R.dimen.qb_px_16)), 0, item.getPrice().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        } else {
            // Worked example: price "12.50" and unit "斤" give str "¥12.50/斤" and arr[0] "12"; the
            // span [0,1) covers "¥" at qb_px_11, [1,3) covers "12" at qb_px_18, and [3,end) covers
            // ".50/斤" at qb_px_14.
            String[] arr = item.getPrice().split("\\.");
            // A price made only of dots splits to an empty array, and the method returns without
            // setting any text.
            if (arr.length == 0) {
                return;
            }
            String str = "¥" + item.getPrice() + (TextUtils.isEmpty(item.getProductUnit()) ? "" : String.format("%s%s", "/", item.getProductUnit()));
            SpannableString spannableString = new SpannableString(str);
            spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(context, R.dimen.qb_px_11)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(context, R.dimen.qb_px_18)), 1, arr[0].length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(context, R.dimen.qb_px_14)), arr[0].length() + 1, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        }
    }

    /**
     * Prompts for a private-product password and saves it for the logged-in company; it doesn't
     * mark any product private.
     */
    private void showSetPsdDialog() {
        new AppInputDialog(mContext).builder()
                .setTitle("设置私密产品")
                .setMsg("请输入密码，可包含数字/英文字符")
                .setHint("请输入密码")
                .setOnInputListener("完成", new AppInputDialog.OnInputListener() {
                    @Override
                    public boolean onInput(String inputStr) {
                        // When checkPassword2 rejects the input, a toast asks for 6 to 20
                        // characters and no request is sent.
                        if (!CommonUtils.checkPassword2(inputStr)) {
                            Toast.makeText(mContext, "密码必须在6-20个字符之间~", Toast.LENGTH_SHORT).show();
                        } else {
                            ProductManager.getInstance().setShopPsd(mContext,
                                    LoginManager.getInstance().getMyCompId(),
                                    inputStr, true,
                                    new ServerResponseListener<Boolean>() {
                                        @Override
                                        public void onSuccess(Boolean result) {
                                            // Records that a password now exists, so a later
                                            // setPrivate(true, …) goes straight to setProPrivate.
                                            CompanyManager.getInstance().setPrivatePsdExist(true);
                                            ToastUtil.showToast(mContext,"私密产品密码设置成功~");

                                        }

                                        @Override
                                        public void onFailed(String errorCode, String errorMsg) {
                                            ToastUtil.showToast(mContext,"私密产品密码设置失败！");
                                        }

                                        @Override
                                        public void onError() {

                                        }
                                    });
                            // onInput returns true only after the request is sent and false when
                            // the check fails.
                            return true;
                        }
                        return false;
                    }
                }).setNegativeButton("取消", null).show();


    }

    /**
     * Optional receiver for print requests; while it is null, printTag and the tag dialog's print
     * do nothing.
     */
    private PrintListener printListener;

    public PrintListener getPrintListener() {
        return printListener;
    }

    public void setPrintListener(PrintListener printListener) {
        this.printListener = printListener;
    }

    /**
     * Marks or unmarks the product at index as private on the server; index points into
     * mProductionList.
     */
    public void setPrivate(boolean isPrivate, int index) {
        MyProListInfo mMyProListInfo = mProductionList.get(index);
        if (isPrivate) {
            // With no password recorded, the dialog is shown and the product is left unchanged, so
            // the user has to choose private again once the password is set.
            if (!CompanyManager.getInstance().isPrivatePsdExist()) {
                Toast.makeText(mContext, "请先设置私密产品密码", Toast.LENGTH_SHORT).show();
                showSetPsdDialog();
            } else {
                ProductManager.getInstance().setProPrivate(mContext,
                        mProductionList.get(index).getProductId(),
                        new ServerResponseListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean result) {
                                EventBus.getDefault().post(new ProListRefreshEvent());
                                ToastUtil.showToast("产品设置私密成功~");
                            }

                            @Override
                            public void onFailed(String errorCode, String errorMsg) {
                                ToastUtil.showToast("产品设置私密失败！");
                            }

                            @Override
                            public void onError() {
                                ToastUtil.showToast("产品设置私密失败！");
                            }
                        });
            }

        } else {
            // Removing privacy needs no password check.
            ProductManager.getInstance().setProUnPrivate(mContext,
                    mProductionList.get(index).getProductId(),
                    new ServerResponseListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean result) {
                            EventBus.getDefault().post(new ProListRefreshEvent());
                            ToastUtil.showToast("产品取消私密成功~");
                        }

                        @Override
                        public void onFailed(String errorCode, String errorMsg) {
                            ToastUtil.showToast("产品取消私密失败！");
                        }

                        @Override
                        public void onError() {
                            ToastUtil.showToast("产品取消私密失败！");
                        }
                    });

        }
    }

    /**
     * 查看标签
     */
    public void seeTag(MyProListInfo mMyProListInfo) {
        ProTagDialog dialog = new ProTagDialog(mContext, mMyProListInfo.getProductId(), mMyProListInfo.isFromMobile()).builder();
        // The wrapper reads printListener when the print fires, not when the dialog opens, so a
        // listener set in between still receives the product id.
        dialog.setPrintListener(new PrintListener() {
            @Override
            public void onPrint(String proId) {
                if (printListener != null) {
                    printListener.onPrint(proId);
                }
            }
        });
        dialog.show();
    }

    /**
     * 打印标签
     */
    public void printTag(MyProListInfo mMyProListInfo) {
        // Sends the product id straight to the listener without a dialog.
        if (printListener != null) {
            printListener.onPrint(mMyProListInfo.getProductId());
        }
    }


    /**
     * Implemented by the host to print a product's tag, given only the product id.
     */
    public interface PrintListener {
        void onPrint(String proId);
    }
}
