/*
 * Shows a flat list of category/use entries. Each item's type marks it as a section label or a
 * selectable entry, and each kind inflates its own layout. Tapping an entry toggles its select
 * flag, its selected text style and its check mark. It also adds or removes the entry's value in
 * the select-use collection held by FindClothManager, so that shared collection and the item flags
 * change together.
 */
package com.cn.elvilix.findcloth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.elvilix.findcloth.R;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.model.findcloth.CategoryUseData;

import java.util.List;

public class FlCategoryAndUseAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<CategoryUseData> mList;
    private static int VIEW_LABEL = 0x00;
    private static int VIEW_CONTENT = 0x01;

    private String isBusiness;

    public FlCategoryAndUseAdapter(Context context, List<CategoryUseData> list, String isBusiness) {
        mContext = context;
        mList = list;
        this.isBusiness = isBusiness;
    }

    @Override
    public int getItemViewType(int position) {
        // Only a data type equal to VIEW_LABEL (0) yields a label row. A type of 1, or any other
        // value, renders as content.
        if (mList.get(position).getType() == VIEW_LABEL) {
            return VIEW_LABEL;
        }
        return VIEW_CONTENT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Label rows inflate the label layout, which has only a title. Every other row uses the
        // grid item layout, which has a text view and a check image.
        if (viewType == VIEW_LABEL) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fl_item_fu_label, parent, false);
            return new LabelHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fl_grid_item_category_use, parent, false);
            return new ContentHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CategoryUseData item = mList.get(position);
        // The holder class follows getItemViewType, so a LabelHolder always holds a label item.
        if (holder instanceof LabelHolder) {
            ((LabelHolder) holder).title.setText(item.getValue());
        } else {
            ContentHolder contentHolder = (ContentHolder) holder;
            // The click listener below captures this bind's holder and item. Rebinding a recycled
            // holder installs a new listener, so a tap always acts on the item currently shown.
            ImageView ivSelect = contentHolder.selectIv;
            ((ContentHolder) holder).titleTv.setText(item.getValue());
            ((ContentHolder) holder).titleTv.setSelected(item.isSelect());
            ((ContentHolder) holder).selectIv.setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
            ((ContentHolder) holder).titleTv.setOnClickListener(view -> {
                // The text view's selected state, set from item.isSelect() on each bind, decides
                // which way the toggle goes. All four places are updated at once, so the row stays
                // consistent without a rebind.
                if (contentHolder.titleTv.isSelected()) {
                    FindClothManager.getInstance().getSelectUse().remove(item.getValue());
                    contentHolder.titleTv.setSelected(false);
                    item.setSelect(false);
                    ivSelect.setVisibility(View.GONE);
                } else {
                    // The shared collection is changed by the entry's text value, not by its
                    // position in the list.
                    FindClothManager.getInstance().getSelectUse().add(item.getValue());
                    contentHolder.titleTv.setSelected(true);
                    item.setSelect(true);
                    ivSelect.setVisibility(View.VISIBLE);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Label rows count as items, so positions include them.
        return mList.size();
    }

    public class LabelHolder extends RecyclerView.ViewHolder {
        private TextView title;

        public LabelHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }
    }

    public class ContentHolder extends RecyclerView.ViewHolder {
        private TextView titleTv;
        private ImageView selectIv;

        public ContentHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.tv);
            selectIv = itemView.findViewById(R.id.iv_select);
        }
    }

}
