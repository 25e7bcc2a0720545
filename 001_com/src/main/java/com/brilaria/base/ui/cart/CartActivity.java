/*
 * Shows the user's cart as a pull-to-refresh list, keeps a running total of the selected products,
 * and hands the selection on to order confirmation. getCartList is the single fetch path: the
 * first layout, pull-down, onResume, item changes reported by the adapter and a successful removal
 * of invalid items all call it, and its callback refills mCartList, the list the adapter was built
 * around in initData. Selection lives in the adapter's selectedList; the refresh and resume paths
 * clear it and reset the total and button text, and onSelectChange recomputes both from it. The
 * order button checks every selected line before passing the joined cart ids on.
 */
package com.brilaria.base.ui.cart;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.elvilix.module.base.util.PriceUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.DialogLoaderHelper;
import com.midarel.manager.trade.CartManager;
import com.midarel.model.trade.CartInfo;
import com.midarel.order.databinding.TradeActivityBindCartBinding;
import com.midarel.util.common.StringUtil;
import com.brilaria.base.ui.adapter.CartRecyclerViewAdapter;
import com.brilaria.base.ui.flow.ConfirmOrderActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CartActivity extends BaseTitleViewBindingActivity<TradeActivityBindCartBinding> {
    private CartRecyclerViewAdapter mAdapter;
    /**
     * getCartList changes this list in place with clear and addAll, so it stays the same object
     * the adapter received in initData.
     */
    private ArrayList<CartInfo> mCartList = new ArrayList<>();

    /**
     * Created in initUI around the cart list; getCartList's callbacks choose between showEmpty and
     * restore on it.
     */
    private QfcLoadView loadView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarBgWhiteAndTextBlack();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // initUI and onResume both use mAdapter, so this must have run before either of them.
        mAdapter = new CartRecyclerViewAdapter(context, mCartList);
    }

    @Override
    public void initBaseTitle() {
        unifyTitle();
    }

    @Override
    public void initUI() {
        loadView = new QfcLoadView(binding.cartList);
        binding.cartList.getRefreshableView().setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.cartList.getRefreshableView().setLayoutManager(layoutManager);
        binding.cartList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Drops the old selection before refetching, because the rows it points to are
                // about to be replaced; the total and button text are reset at once rather than
                // after the response.
                mAdapter.selectedList.clear();
                getCartList();
                binding.price.setText(PriceUtil.getShoppingCarAllPirce("0.00"));
                binding.toOrder.setText("立即下单");
            }
        });
        // Shows the loading state before the first fetch; the fetch callbacks later replace it
        // with the empty view or the content.
        loadView.showLoading();
        getCartList();
        mAdapter.setSelectChangeListener(new CartRecyclerViewAdapter.SelectChangeListener() {
            @Override
            public void onSelectChange() {
                // Sums price times quantity over the selected lines, e.g. "12.50" x "2" plus
                // "3.10" x "1" gives 28.1, which is then rounded half up to two places and shown
                // as "28.10".
                float sum = 0;
                for (int i = 0; i < mAdapter.selectedList.size(); i++) {
                    sum += Float.valueOf(mAdapter.selectedList.get(i).getPrice()) * Float.valueOf(mAdapter.selectedList.get(i).getProductNumber());
                }
                // A zero sum, which includes an empty selection, falls back to the "0.00" total
                // and the plain button text.
                if (sum != 0) {
                    BigDecimal bigDecimal = new BigDecimal(sum);
                    int sumNum = 0;
                    // The button count is the number of selected lines, not the total quantity:
                    // two lines of three units each show "下单（2）".
                    sumNum += mAdapter.selectedList.size();
                    binding.price.setText(PriceUtil.getShoppingCarAllPirce(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString()));
                    binding.toOrder.setText("下单（"+sumNum+"）");
                } else {
                    binding.price.setText(PriceUtil.getShoppingCarAllPirce("0.00"));
                    binding.toOrder.setText("立即下单");
                }
            }
        });

        mAdapter.setItemChangeListener(new CartRecyclerViewAdapter.ItemChangeListener() {
            @Override
            public void onItemChange() {
                getCartList();
            }
        });

        binding.toOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                HashMap<String,String> map = new HashMap<>();
                map.put("screen_name",getTrackerName());
                map.put("object","产品");
                UMTracker.sendEvent(context,"confirm_order",map);
                //提交，立即下单统计
                CountManager.getInstance().sendClickEvent(context, "", "shopcart", "order");

                // With nothing selected only the toast is shown; the tracking events above are
                // still sent either way.
                if (mAdapter.selectedList.size() < 1) {
                    DialogLoaderHelper.showToast(context, "请选择下单的商品");
                } else {
                    // Stops at the first selected line that fails a check and shows one toast for
                    // it; normNum is compared as the stock limit and productNumber as the
                    // quantity, both parsed as decimal integers, so quantity "5" against stock "3"
                    // gives the over-stock message.
                    for (CartInfo.ProductListInfo productListInfo : mAdapter.selectedList) {
                        if (StringUtil.isBlank(productListInfo.getNormNum())) {
                            Toast.makeText(context, productListInfo.getProductName() + "产品规格已失效！", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (StringUtil.isBlank(productListInfo.getProductNumber())) {
                            Toast.makeText(context, "请输入购买的产品数量！", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (Integer.parseInt(productListInfo.getProductNumber()) > Integer.parseInt(productListInfo.getNormNum())) {
                            Toast.makeText(context, productListInfo.getProductName() + "的数量超出了库存（" + productListInfo.getNormNum() + "）数", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    StringBuffer sb = new StringBuffer();
                    // Joins the cart ids with commas and no trailing comma, e.g. ids 7, 8 and 9
                    // become "7,8,9".
                    for (int i = 0; i < mAdapter.selectedList.size(); i++) {
                        if (i == mAdapter.selectedList.size() - 1) {
                            sb.append(mAdapter.selectedList.get(i).getCartId());
                        } else {
                            sb.append(mAdapter.selectedList.get(i).getCartId());
                            sb.append(",");
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("cartIds", sb.toString());
                    // The virtual-product flag is taken from the first selected line only.
                    bundle.putBoolean("isVirtualPro", mAdapter.selectedList.get(0).isVirtualPro());
                    CommonUtils.jumpTo(context, ConfirmOrderActivity.class, bundle);
                }
            }
        });

        binding.cleanInvalid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the cart id of every product inside each unavailable cart group.
                List<String> mList = new ArrayList<>();
                for(int i = 0; i < mCartList.size(); i++) {
                    if(!mCartList.get(i).isAvailable()) {
                        for(int j = 0; j < mCartList.get(i).getProductList().size(); j ++) {
                            mList.add(mCartList.get(i).getProductList().get(j).getCartId());
                        }
                    }
                }
                String removeId = mList.toString();
                // An empty list gives "[]", which is not empty text, so the size check is what
                // stops a removal request with no ids.
                if(mList.size() == 0 || TextUtils.isEmpty(removeId))
                    return;
                // "[a, b]" -> "a,b"
                removeId = removeId.replace(" ", "");
                CartManager.getInstance().removeCartItem(context, removeId.substring(1, removeId.length() - 1), new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        // Refetches so the list and the clean-invalid bar reflect what the server
                        // now holds.
                        getCartList();
                    }

                    @Override
                    public void onFailed(String errorCode, String errMsg) {
                        ToastUtil.showToast(context, errMsg);
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Same reset as the pull-down path, so returning to this screen always starts with nothing
        // selected and a zero total.
        mAdapter.selectedList.clear();
        getCartList();
        binding.price.setText(PriceUtil.getShoppingCarAllPirce("0.00"));
        binding.toOrder.setText("立即下单");
    }

    private void getCartList() {
        CartManager.getInstance().getCartList(context, new ServerResponseListener<List<CartInfo>>() {
            @Override
            public void onSuccess(List<CartInfo> list) {
                // A null list leaves mCartList and the bar visibility unchanged, but the adapter
                // is still notified and the refresh is still finished below.
                if(list != null) {
                    mCartList.clear();
                    mCartList.addAll(list);
                    if(!mCartList.isEmpty()) {
                        // Hides the clean-invalid bar for each available group and shows it as
                        // soon as one unavailable group is found, so it ends visible only if some
                        // group is unavailable; an empty list leaves its visibility as it was.
                        for(CartInfo cartInfo : mCartList) {
                            if(!cartInfo.isAvailable()) {
                                binding.rlCleanInvalid.setVisibility(View.VISIBLE);
                                break;
                            } else {
                                binding.rlCleanInvalid.setVisibility(View.GONE);
                            }
                        }
                        binding.cartList.setVisibility(View.VISIBLE);
                    } else {
                        binding.cartList.setVisibility(View.GONE);
                    }
                }
                mAdapter.notifyDataSetChanged();
                new FinishRefresh(binding.cartList, null).execute();

                // Every callback, success or not, ends the same way: the empty view if mCartList
                // has nothing, otherwise the content is restored.
                if (mCartList.isEmpty()) {
                    loadView.showEmpty();
                } else
                    loadView.restore();
            }

            @Override
            public void onFailed(String errorCode, String errMsg) {
                new FinishRefresh(binding.cartList, null).execute();

                if (mCartList.isEmpty()) {
                    loadView.showEmpty();
                } else
                    loadView.restore();
            }

            @Override
            public void onError() {
                new FinishRefresh(binding.cartList, null).execute();

                if (mCartList.isEmpty()) {
                    loadView.showEmpty();
                } else
                    loadView.restore();
            }
        });
    }

    @Override
    public String getTrackerName() {
        // Also sent as screen_name with the confirm_order event when the order button is pressed.
        return "购物车列表页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
