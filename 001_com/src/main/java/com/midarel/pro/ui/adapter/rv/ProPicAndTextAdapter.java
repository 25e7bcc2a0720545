/*
 * Edits a product description held as an ordered list of ProDescInfo blocks, where the type string
 * "1" makes a text row and any other number an image row. A selected block shows its toolbar for
 * adding text, adding an image, moving up, moving down and deleting. A selected text block also
 * swaps its TextView for an EditText. Each action changes dataItems in place and then calls
 * notifyDataSetChanged, so the caller's own list holds the edited result. Adding an image only
 * passes the block's position to ChooseImageHelper; this class makes no list change for it.
 */
package com.midarel.pro.ui.adapter.rv;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.product.add.ProDescInfo;
import com.midarel.pro.R;

import java.util.Iterator;
import java.util.List;

/**
 * 图文编辑适配器
 */
public class ProPicAndTextAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * The caller's list, kept by reference; every edit, reorder and typed character is written
     * into it directly.
     */
    private List<ProDescInfo> dataItems;

    public ProPicAndTextAdapter(Context mContext, List<ProDescInfo> dataItems) {
        this.mContext = mContext;
        this.dataItems = dataItems;
    }

    /**
     * These must match ProDescInfo type strings after parsing; any view type other than TV_TYPE
     * gets the image layout.
     */
    public static final int TV_TYPE = 1;
    public static final int IMG_TYPE = 2;

    /**
     * 根据不同的类型加载不同的布局文件，并且创建与之对应的ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only type 1 gets the text layout; 2 or any other number falls through to the image
        // holder.
        if (TV_TYPE == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_pro_detail_text, parent, false);
            return new TvViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_pro_detail_img, parent, false);
            return new ImgViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Comes from getItemViewType, which parses the item's type string.
        int type = getItemViewType(position);
        ProDescInfo info = dataItems.get(position);
        if (TV_TYPE == type) {
            TvViewHolder holder = (TvViewHolder) viewHolder;
            // A selected text block shows the editor and toolbar instead of the plain text. Both
            // branches set all three views, so a recycled holder is fully reset.
            if (info.isSelect()) {
                holder.tvContent.setVisibility(View.GONE);
                holder.etContent.setVisibility(View.VISIBLE);
                holder.llMain.setVisibility(View.VISIBLE);
            } else {
                holder.tvContent.setVisibility(View.VISIBLE);
                holder.etContent.setVisibility(View.GONE);
                holder.llMain.setVisibility(View.GONE);
            }
            // The previous watcher is kept in the tag so it can be removed here. Without this, a
            // recycled EditText would gather watchers, and one keystroke would write into several
            // earlier items.
            if (holder.etContent.getTag() != null && holder.etContent.getTag() instanceof TextWatcher) {
                holder.etContent.removeTextChangedListener((TextWatcher) holder.etContent.getTag());
            }
            TextWatcher watcher = new TextWatcher() {   //新建TextWatcher
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {//保存输入内容
                    // Each change stores the whole text into the item for this bound position, so
                    // the list is current without any save step.
                    dataItems.get(position).setValue(s.toString());
                }
            };

            // The text is set before the new watcher is added, so filling the editor here does not
            // write back into the list.
            if (info.getValue() != null) {
                holder.tvContent.setText(info.getValue());
                holder.etContent.setText(info.getValue());
            }
            holder.etContent.setTag(watcher);
            holder.etContent.addTextChangedListener(watcher);

            // A tap clears every selection and removes each blank block, using the iterator so
            // removal inside the loop is allowed. It then selects this block. For example, tapping
            // B in [A, "", B] leaves [A, B] with B selected.
            holder.tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Iterator<ProDescInfo> it = dataItems.iterator();
                    while (it.hasNext()) {
                        ProDescInfo i = it.next();
                        i.setSelect(false);
                        if (CommonUtils.isBlank(i.getValue())) {//如果等于空，就移除
                            it.remove();
                        }
                    }
                    info.setSelect(true);
                    notifyDataSetChanged();
                }
            });
            holder.rlAddTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty editor blocks adding a new text block and shows a toast instead.
                    String edit = holder.etContent.getText().toString();
                    if (edit.isEmpty()) {
                        Toast.makeText(mContext, "请输入产品描述~", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The editor and toolbar are hidden at once, and a new empty, selected text
                    // block is inserted right after this one. From position 2, the new block lands
                    // at index 3.
                    holder.tvContent.setVisibility(View.VISIBLE);
                    info.setSelect(false);
                    holder.etContent.setVisibility(View.GONE);
                    holder.llMain.setVisibility(View.GONE);
                    ProDescInfo i = new ProDescInfo();
                    i.setValue("");
                    i.setType("1");
                    i.setSelect(true);
                    dataItems.add(position + 1, i);
                    notifyDataSetChanged();
                }
            });
            // Image picking is handed to ChooseImageHelper with this block's position.
            holder.rlAddImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //插入图片
                    ChooseImageHelper.displayImage(mContext, position);
                }
            });
            // Swaps this block with the one before it; at position 0 nothing happens. From
            // position 3, the items at 2 and 3 trade places.
            holder.rlUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //上移一位
                    if (position > 0) {//不是第一个
                        ProDescInfo info2 = dataItems.get(position - 1);
                        dataItems.set(position - 1, info);
                        dataItems.set(position, info2);
                        notifyDataSetChanged();
                    }
                }
            });
            // Swaps with the next block; the last block stays where it is.
            holder.rlDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//不是最后一个才下移
                    if (position < dataItems.size() - 1) {
                        ProDescInfo info2 = dataItems.get(position + 1);
                        dataItems.set(position + 1, info);
                        dataItems.set(position, info2);
                        notifyDataSetChanged();
                    }
                }
            });
            holder.rlDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by object rather than index. If the list ends up empty, one empty
                    // selected text block is added so there is always a block to type into.
                    dataItems.remove(info);
                    if (dataItems.isEmpty()) {//如果列表为空，就添加一个空文本
                        ProDescInfo i = new ProDescInfo();
                        i.setValue("");
                        i.setType("1");
                        i.setSelect(true);
                        dataItems.add(i);
                    }
                    notifyDataSetChanged();
                }
            });
        } else {
            ImgViewHolder holder = (ImgViewHolder) viewHolder;
            // The toolbar shows only for the selected image, and the image view's selected state
            // follows the same flag.
            if (info.isSelect()) {
                holder.llMain.setVisibility(View.VISIBLE);
            } else {
                holder.llMain.setVisibility(View.GONE);
            }
            holder.ivPic.setSelected(info.isSelect());
            // For image blocks, the value string is the image source handed to the loader.
            ImageLoaderHelper.displayImage(mContext, info.getValue(), holder.ivPic);

            holder.ivPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same tap rule as text blocks: deselect all, drop blank blocks, then select
                    // this one.
                    Iterator<ProDescInfo> it = dataItems.iterator();
                    while (it.hasNext()) {
                        ProDescInfo i = it.next();
                        i.setSelect(false);
                        if (CommonUtils.isBlank(i.getValue())) {//如果等于空，就移除
                            it.remove();
                        }
                    }
                    info.setSelect(true);
                    notifyDataSetChanged();
                }
            });

            // Unlike the text row, there is no content check here; the new empty text block is
            // simply inserted after this image.
            holder.rlAddTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    info.setSelect(false);
                    ProDescInfo i = new ProDescInfo();
                    i.setValue("");
                    i.setType("1");
                    i.setSelect(true);
                    dataItems.add(position + 1, i);
                    notifyDataSetChanged();
                }
            });
            holder.rlAddImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //插入图片
                    ChooseImageHelper.displayImage(mContext, position);
                }
            });

            // Moves up by swapping with the previous block, as the text row does.
            holder.rlUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //上移一位
                    if (position > 0) {//不是第一个
                        ProDescInfo info2 = dataItems.get(position - 1);
                        dataItems.set(position - 1, info);
                        dataItems.set(position, info2);
                        notifyDataSetChanged();
                    }
                }
            });
            // Moves down by swapping with the next block, unless this is the last one.
            holder.rlDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//不是最后一个才下移
                    if (position < dataItems.size() - 1) {
                        ProDescInfo info2 = dataItems.get(position + 1);
                        dataItems.set(position + 1, info);
                        dataItems.set(position, info2);
                        notifyDataSetChanged();
                    }
                }
            });
            // Deletes this block and, if none remain, adds one empty selected text block.
            holder.rlDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dataItems.remove(info);
                    if (dataItems.isEmpty()) {//如果列表为空，就添加一个空文本
                        ProDescInfo i = new ProDescInfo();
                        i.setValue("");
                        i.setType("1");
                        i.setSelect(true);
                        dataItems.add(i);
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataItems.size();
    }


    /**
     * Looks up the text row's views once, when the holder is created, and reuses them on every
     * bind.
     */
    static class TvViewHolder extends RecyclerView.ViewHolder {

        TextView tvContent;
        EditText etContent;
        RelativeLayout rlAddTv, rlAddImg, rlUp, rlDown, rlDel;
        LinearLayout llMain;

        public TvViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = (TextView) itemView.findViewById(R.id.tv);
            etContent = (EditText) itemView.findViewById(R.id.et);
            rlAddTv = (RelativeLayout) itemView.findViewById(R.id.rl_add_tv);
            rlAddImg = (RelativeLayout) itemView.findViewById(R.id.rl_add_img);
            rlUp = (RelativeLayout) itemView.findViewById(R.id.rl_up);
            rlDown = (RelativeLayout) itemView.findViewById(R.id.rl_down);
            rlDel = (RelativeLayout) itemView.findViewById(R.id.rl_del);
            llMain = (LinearLayout) itemView.findViewById(R.id.ll_main);
        }
    }

    /**
     * The type must be a numeric string; Integer.parseInt throws NumberFormatException for
     * anything else.
     */
    @Override
    public int getItemViewType(int position) {
        return Integer.parseInt(dataItems.get(position).getType());
    }

    /**
     * Looks up the image row's views once, when the holder is created; this row has no text
     * editor.
     */
    static class ImgViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rlAddTv, rlAddImg, rlUp, rlDown, rlDel;
        ImageView ivPic;
        LinearLayout llMain;

        public ImgViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPic = (ImageView) itemView.findViewById(R.id.img);
            rlAddTv = (RelativeLayout) itemView.findViewById(R.id.rl_add_tv);
            rlAddImg = (RelativeLayout) itemView.findViewById(R.id.rl_add_img);
            rlUp = (RelativeLayout) itemView.findViewById(R.id.rl_up);
            rlDown = (RelativeLayout) itemView.findViewById(R.id.rl_down);
            rlDel = (RelativeLayout) itemView.findViewById(R.id.rl_del);
            llMain = (LinearLayout) itemView.findViewById(R.id.ll_main);
        }
    }
}
