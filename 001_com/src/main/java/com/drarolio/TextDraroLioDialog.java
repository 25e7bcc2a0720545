/*
 * Builds and shows a full-height dialog that searches products by keyword together with the ids of
 * the latest image search, shown in its own two-column grid. builder() must run before show() or
 * dismiss(), because it inflates the layout and creates the Dialog. The id list is the caller's
 * own object, so the query uses whatever ids it holds when the search icon is tapped. Tapping the
 * icon hides the keyboard, runs searchTextProduct and sends a tracking event. Tapping a result
 * tracks it and opens the product detail page.
 */
package com.drarolio;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.form.pro.ProductSearchForm;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.ProductInfo;
import com.midarel.pro.R;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.common.PullToRefreshRecycleView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 文本搜索
 */

public class TextDraroLioDialog {
    private Context context;
    private Dialog dialog;
    private RelativeLayout linearLayout;
    private EditText editText;
    private ImageView textSearchIv;
    private TextView closeTv;
    private ImageView textPicIv;
    /**
     * The constructor replaces this with the caller's list, so both hold the same object.
     */
    private ArrayList<String> productIds = new ArrayList<>();
    /**
     * Local picture path, shown as the dialog's thumbnail.
     */
    private String filePath;

    private PullToRefreshRecycleView proSearch;
    private NewProGridAdapter textGridAdapter;
    private ArrayList<ProductInfo> textProductList = new ArrayList<>();
    private ProductSearchForm searchForm;
    private GridLayoutManager textLayoutManager;


    /**
     * Only stores references; no views or Dialog exist until builder() runs.
     */
    public TextDraroLioDialog(Context context, ArrayList<String> productIds, String filePath) {
        this.context = context;
        this.productIds = productIds;
        this.filePath = filePath;
        searchForm = new ProductSearchForm();
    }


    public TextDraroLioDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_text_pic_search, null);

        linearLayout = (RelativeLayout) view.findViewById(R.id.layout);
        editText = (EditText) view.findViewById(R.id.et_search);
        textSearchIv = (ImageView) view.findViewById(R.id.iv_text_search);
        closeTv = (TextView) view.findViewById(R.id.tv_close);
        textPicIv = (ImageView) view.findViewById(R.id.iv_search_pic);

        proSearch = (PullToRefreshRecycleView) view.findViewById(R.id.product_search_grid);
        textLayoutManager = new GridLayoutManager(context, 2);
        proSearch.getRefreshableView().setLayoutManager(textLayoutManager);
        // This adapter gets no image path, and no span lookup is set, so each result takes one
        // column.
        textGridAdapter = new NewProGridAdapter(context, textProductList);
        proSearch.setMode(PullToRefreshBase.Mode.DISABLED);
        proSearch.getRefreshableView().setAdapter(textGridAdapter);
        proSearch.getRefreshableView().addItemDecoration(new PicProDecoration(context));


        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        textSearchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyBoard();
                // The keyword is trimmed. An empty keyword still runs a search with only the ids.
                String keyword = editText.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    keyword = "";
                }
                searchTextProduct(keyword);
                HashMap map = new HashMap<>();
                map.put("keyword", keyword);
                map.put("object", "产品");
                map.put("screen_name", "图片搜索列表页");
                UMTracker.sendEvent(context, "search", map);
            }
        });

        ImageLoaderHelper.displayImageFromFile(filePath, textPicIv);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // After setContentView, the root width is fixed to the qb_px_375 dimension and its height
        // fills the parent.
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(
                (int) context.getResources().getDimension(com.midarel.lib.R.dimen.qb_px_375), ViewGroup.LayoutParams.MATCH_PARENT));

        textGridAdapter.setOnItemClickListener(new NewProGridAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // No type check here, because these results never pass through an ad-inserting
                // step, so every entry opens the detail page.
                ProductInfo productInfo = textProductList.get(position);

                String keyword = editText.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    keyword = "";
                }
                HashMap map = new HashMap<>();
                map.put("offer_id", textProductList.get(position).getId());
                map.put("keyword", keyword);
                map.put("object", "产品");
                map.put("screen_name", "图片搜索列表页");
                UMTracker.sendEvent(context, "search_results_click", map);

                Bundle bundle = new Bundle();
                bundle.putString("id", productInfo.getId());

                ARouterHelper.build("/activity_product/detail")
                        .with(bundle)
                        .navigation();

            }
        });
        return this;
    }

    /**
     * Hides the soft keyboard using the search field's window token.
     */
    private void hideKeyBoard() {
        InputMethodManager imf = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imf.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * 文字打开的搜索产品
     */
    public void searchTextProduct(String keyword) {

        // Same joining as the fragment: "[a, b]" becomes "a,b".
        String productids = productIds.toString().replace("[", "").replace("]", "").replace(" ", "");//toString自带[],需要过滤;
        searchForm.setProductIds(productids);
        searchForm.setKeyword(keyword);

        // With no ids, no request is made and the grid is just cleared.
        if (!productIds.isEmpty()) {
            MspPage page = new MspPage();
            page.setPageSize(30);
            page.setCurrentPage(0);

            // Always the first page of 30 items, with isMore false.
            ProductManager.getInstance().searchProduct(context, searchForm, page, false, new MspServerResponseListener<ArrayList<ProductInfo>>() {
                @Override
                public void onSuccess(ArrayList<ProductInfo> userArrayList, MspPage page) {
                    // Clearing before the null check means a null list on success empties the
                    // grid.
                    textProductList.clear();
                    if (userArrayList != null) {
                        textProductList.addAll(userArrayList);
                    }
                    textGridAdapter.notifyDataSetChanged();

                }

                // Failure and error leave the previous results in place; this dialog has no empty
                // view.
                @Override
                public void onFailed(String returnCode, String returnMsg) {
                }

                @Override
                public void onError() {
                }
            });
        } else {
            textProductList.clear();
            textGridAdapter.notifyDataSetChanged();
        }

    }
}
