/*
 * Binds each quick-reply entry to a row that opens the editor on tap and offers deletion on long
 * press. The list is the caller's own instance, so removals here also change the caller's data.
 * Deletion asks the server first and drops the row only when it reports success.
 */
package com.midarel.nim.ui.reply.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.LongClickAlertDialog;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.msg.reply.IMReplyManager;
import com.midarel.model.im.ReplyModuleInfo;
import com.midarel.nim.R;
import com.midarel.nim.ui.reply.AddQuickReplyActivity;

import java.util.List;

public class QuickReplyAdapter extends RecyclerView.Adapter<QuickReplyAdapter.ViewHolder> {
    /**
     * Held by reference, not copied; this adapter and its owner both add and remove entries
     * through it.
     */
    private List<ReplyModuleInfo> mList;
    private Context mContext;

    public QuickReplyAdapter(Context context, List<ReplyModuleInfo> list) {
        this.mList = list;
        this.mContext = context;
    }

    /**
     * Caches the row views once per inflated layout so binding doesn't search the tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imgForward;
        TextView tvContent;
        RelativeLayout mainRl;


        public ViewHolder(@NonNull View view) {
            super(view);
            imgForward = view.findViewById(R.id.img_forward);
            tvContent = view.findViewById(R.id.tv_msg);
            mainRl = view.findViewById(R.id.rl_main);
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nim_item_rv_reply_quick, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The entry is captured by the listeners below, so they act on the item bound at this
        // time, even if positions shift later.
        ReplyModuleInfo info = mList.get(position);
        holder.tvContent.setText(info.getMessageContent());
        holder.mainRl.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The id and current text go to the editor under these keys so it can tell an edit
                // from a new phrase and prefill it.
                Bundle bundle = new Bundle();
                bundle.putString("id", info.getImModuleId());
                bundle.putString("content", info.getMessageContent());
                CommonUtils.jumpTo(mContext, AddQuickReplyActivity.class, bundle);
            }
        });

        holder.mainRl.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // Hides the dialog's default views and shows only a delete option for this entry.
                new LongClickAlertDialog(mContext).builder().setInitViewGone().addView("删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IMReplyManager.getInstance().delIMModule(mContext, info.getImModuleId(), new ServerResponseListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                // A false result leaves the row in place; only a confirmed delete
                                // removes it.
                                if (aBoolean) {
                                    // Removes by object rather than position, so it still hits the
                                    // right entry if the list changed since binding.
                                    mList.remove(info);
                                    notifyDataSetChanged();
                                }

                            }

                            @Override
                            public void onFailed(String code, String message) {
                                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();

                            }

                            @Override
                            public void onError() {

                            }
                        });
                    }
                }).show();
                // Returning true consumes the long press so the tap handler doesn't also open the
                // editor.
                return true;
            }
        });

    }


    @Override
    public int getItemCount() {
        // Counts the shared list directly, so it reflects additions made by the owning screen.
        return mList.size();
    }


}
