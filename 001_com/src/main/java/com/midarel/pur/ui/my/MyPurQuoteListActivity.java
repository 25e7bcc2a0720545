/*
 * Shows the quotes received for one of the user's purchase orders. initData takes the order id
 * from the extras. initUI links the header to the order's detail page, shows a loading state and
 * requests the order detail for the logged-in account. responseListener then fills the header with
 * title, image, quantity and state. It lists the quotes through QuotaCompanyAdapter when there are
 * any and shows an empty message when there are none. Every callback ends by running FinishRefresh
 * on the list.
 */
package com.midarel.pur.ui.my;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.purchase.PurchaseManager;
import com.midarel.model.im.NimPurInfo;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.model.quote.QuoteInfo;
import com.midarel.pur.ui.adapter.QuotaCompanyAdapter;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.trade.R;
import com.midarel.trade.databinding.QuoteActivityListQuoteMyPurlBinding;

import java.util.ArrayList;

public class MyPurQuoteListActivity extends SimpleTitleViewBindingActivity<QuoteActivityListQuoteMyPurlBinding> {
    private String purchaseId;
    private QuotaCompanyAdapter quoteAdapter;
    private NewPurchaseInfo purchaseInfo;
    private ArrayList<QuoteInfo> list;
    /**
     * Switches the list between loading, empty and normal content; it is created in initUI before
     * the request, so the callbacks can rely on it.
     */
    private QfcLoadView qfcLoadView;

    @Override
    public void initData() {
        // Order id from the "id" extra, used both for the detail request and as tradeInfoId when
        // opening the detail page.
        purchaseId = getIntent().getExtras().getString("id");
    }

    @Override
    public void initTitle() {
        setMiddleView(true, "查看报价");
        setLeftBackView(true);
    }

    @Override
    public void initUI() {
        changeTopStyle();
        qfcLoadView = new QfcLoadView(binding.lv);

        binding.rlPur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("tradeInfoId", purchaseId);
                ARouterHelper.build("/activity_workSpace/my_purchase_detail").with(bundle).navigation();
            }
        });
        // Pull-to-refresh is off, so the list is filled only by this single detail request.
        binding.lv.setMode(PullToRefreshBase.Mode.DISABLED);
        qfcLoadView.showLoading();
        PurchaseManager.getInstance().getMyPurchaseDetail(context, LoginManager.getInstance().getUser().getAccountId(), purchaseId, responseListener);
    }

    @Override
    public String getTrackerName() {
        return "采购商查看采购报价页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    private ServerResponseListener<NewPurchaseInfo> responseListener = new ServerResponseListener<NewPurchaseInfo>() {
        @Override
        public void onSuccess(NewPurchaseInfo newPurchaseInfo) {

            if (newPurchaseInfo != null) {
                purchaseInfo = newPurchaseInfo;
                if (purchaseInfo.getQuoteList() != null && !purchaseInfo.getQuoteList().isEmpty()) {
                    // Order summary (name, amount, id, first image) handed to the adapter together
                    // with the quotes.
                    NimPurInfo nimPurInfo = new NimPurInfo();
                    nimPurInfo.setPurName(newPurchaseInfo.getInfo());
                    nimPurInfo.setPurNum(newPurchaseInfo.getAmount());
                    nimPurInfo.setPurId(newPurchaseInfo.getId());
                    if (newPurchaseInfo.getImages() != null && !newPurchaseInfo.getImages().isEmpty()) {
                        // Only the first image's middle-size URL is used; an order without images
                        // gets an empty string instead of null.
                        nimPurInfo.setPurImg(((ImageInfo) newPurchaseInfo.getImages().get(0)).getMiddle());
                    } else {
                        nimPurInfo.setPurImg("");
                    }
                    quoteAdapter = new QuotaCompanyAdapter(purchaseInfo.getQuoteList(), nimPurInfo, context);
                    binding.lv.setAdapter(quoteAdapter);
                    qfcLoadView.restore();
                } else {
                    // With no quotes the empty view shows a text-only message and llContent is
                    // hidden, but the header below is still filled.
                    qfcLoadView.showEmpty();
                    qfcLoadView.setTextAndNoImage("暂无该采购单报价~");
                    binding.llContent.setVisibility(View.GONE);
                }

                // Tapping the title performs a click on rlPur, so it opens the same detail page as
                // the header.
                binding.tvPurName.init(purchaseInfo.getTitle(), false, purchaseInfo.isStarBuyer(), purchaseInfo.isTextile(), new OnMultiClickListener(300) {
                    @Override
                    public void onMultiClick(View v) {
                        binding.rlPur.performClick();
                    }
                });
                ImageLoaderHelper.displayImage(context, purchaseInfo.getImg().getOrigin(), binding.imgPur, R.drawable.base_ic_load_img_pur);

                // A blank amount is shown as 不限 rather than left empty.
                if (CommonUtils.isNotBlank(purchaseInfo.getAmount())) {
                    binding.tvPurNum.setText("采购数量：" + purchaseInfo.getAmount());
                } else {
                    binding.tvPurNum.setText("采购数量：不限");
                }

                // An order still in the 求购中 state whose invalid flag is set is labelled 求购中已过期;
                // any other state is shown as returned.
                if (purchaseInfo.getPurchasePubState().equals("求购中") && purchaseInfo.isInvalidFlag()) {
                    binding.tvPurState.setText("求购中已过期");
                } else {
                    binding.tvPurState.setText(purchaseInfo.getPurchasePubState());
                }

                if(CommonUtils.isTncApp(context)) {
                    // When CommonUtils.isTncApp holds, the full-width colon becomes a space and
                    // everything from index 4 on is colored. For example, 采购数量：100 becomes 采购数量
                    // 100 with " 100" highlighted, so the prefix must stay four characters for
                    // this offset to fit.
                    String str = binding.tvPurNum.getText().toString().replace("：", " ");
                    SpannableString span = new SpannableString(str);
                    span.setSpan(new ForegroundColorSpan(Color.parseColor("#FE6C49")), 4, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.tvPurNum.setText(span);
                    binding.tvPurState.setTextColor(getResources().getColor(R.color.text_color_status));
                }
            } else {
                // A null response only clears the loading view, and the header stays unfilled.
                qfcLoadView.restore();
            }

            new FinishRefresh(binding.lv, null).execute();
        }

        @Override
        public void onFailed(String tag, String failedMsg) {
            // The server's failure message is toasted, then the list is restored the same way as
            // on error.
            ToastUtil.showToast(failedMsg);
            qfcLoadView.restore();
            new FinishRefresh(binding.lv, null).execute();
        }

        @Override
        public void onError() {
            qfcLoadView.restore();
            new FinishRefresh(binding.lv, null).execute();
        }
    };
}
