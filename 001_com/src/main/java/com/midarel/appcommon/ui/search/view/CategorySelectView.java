/*
 * Shows a list of CategoryInfo names inside a RelativeLayout and reports the confirm button to an
 * OnCategoryClickListener. The binding is inflated once in the constructor. setList then fills the
 * list and wires the buttons. The listener can be set at any time, because the confirm handler
 * reads the field only when it is clicked.
 */
package com.midarel.appcommon.ui.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midarel.appcommon.R;
import com.midarel.appcommon.databinding.ViewCategorySelectBinding;
import com.midarel.model.product.CategoryInfo;

import java.util.List;

public class CategorySelectView extends RelativeLayout {

    private ViewCategorySelectBinding binding;
    private OnCategoryClickListener onCategoryClickListener;
    List<CategoryInfo> list;

    public CategorySelectView(Context context) {
        this(context, null);
    }

    public CategorySelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CategorySelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor chains here, so initView runs exactly once per instance whichever
     * one is used.
     */
    public CategorySelectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated without a parent, so the XML root's layout params are dropped; addView supplies
        // match-parent width and wrap-content height instead.
        binding = ViewCategorySelectBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Each call replaces the stored list, builds a new adapter and re-attaches all three click
     * handlers, so calling it again fully rebinds the view.
     */
    public void setList(List<CategoryInfo> list) {
        this.list = list;
        CategorySelectAdapter adapter = new CategorySelectAdapter(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        binding.rv.setAdapter(adapter);

        binding.tvReset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        binding.tvCheck.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, so a confirm tap before setOnCategoryClickListener
                // does nothing.
                if (onCategoryClickListener != null) {
                    onCategoryClickListener.onCheckSureClick("");
                }
            }
        });
    }

    public void setOnCategoryClickListener(OnCategoryClickListener onCategoryClickListener) {
        this.onCategoryClickListener = onCategoryClickListener;
    }

    public interface OnCategoryClickListener {
        void onCheckSureClick(String id);
    }

    /**
     * Binds each category's name into R.id.tv and registers that TextView for the adapter's
     * child-click callback rather than the whole-row item click.
     */
    public static class CategorySelectAdapter extends BaseQuickAdapter<CategoryInfo, BaseViewHolder> {

        public CategorySelectAdapter(List<CategoryInfo> data) {
            super(R.layout.item_category_select, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CategoryInfo item) {
            helper.setText(R.id.tv, item.getName());
            helper.addOnClickListener(R.id.tv);
        }
    }
}
