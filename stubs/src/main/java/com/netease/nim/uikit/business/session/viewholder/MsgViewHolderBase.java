// Stand-in for NetEase NIM UIKit: one message row (time, avatar, name, bubble); subclasses fill the bubble.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public abstract class MsgViewHolderBase extends RecyclerViewHolder<BaseMultiItemFetchLoadAdapter, BaseViewHolder, IMMessage> {

    /** Messages further apart than this get a time label. */
    private static final long SHOW_TIME_INTERVAL = 5 * 60 * 1000;

    protected Context context;
    protected IMMessage message;
    /** The whole row. */
    protected View view;
    protected FrameLayout contentContainer;
    protected TextView timeTextView;
    protected TextView nameTextView;
    protected TextView statusTextView;
    protected HeadImageView avatarLeft;
    protected HeadImageView avatarRight;
    private LinearLayout column;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /** Layout of the bubble's content; 0 when createContentView builds it in code. */
    protected abstract int getContentResId();

    /** Finds the content's views (with findViewById). */
    protected abstract void inflateContentView();

    /** Shows {@link #message} in the content. */
    protected abstract void bindContentView();

    protected void onItemClick() {
    }

    protected boolean onItemLongClick() {
        return false;
    }

    /** Bubble background of received messages; 0 for the plain one. */
    protected int leftBackground() {
        return 0;
    }

    /** Bubble background of sent messages; 0 for the plain one. */
    protected int rightBackground() {
        return 0;
    }

    /** Rows in the middle (tips, notifications) have no avatar and no bubble. */
    protected boolean isMiddleItem() {
        return false;
    }

    protected View createContentView(ViewGroup parent) {
        int resId = getContentResId();
        if (resId == 0) {
            return new FrameLayout(parent.getContext());
        }
        return LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    protected boolean isReceivedMessage() {
        return message != null && message.getDirect() == MsgDirectionEnum.In;
    }

    /** Builds the row once, with the content inside its bubble. */
    public View createItemView(ViewGroup parent) {
        context = parent.getContext();
        int pad = dp(8);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad / 2, pad, pad / 2);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view = root;

        timeTextView = new TextView(context);
        timeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        timeTextView.setTextColor(Color.parseColor("#999999"));
        LinearLayout.LayoutParams timeLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        timeLp.gravity = Gravity.CENTER_HORIZONTAL;
        root.addView(timeTextView, timeLp);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        avatarLeft = new HeadImageView(context);
        avatarRight = new HeadImageView(context);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        nameTextView = new TextView(context);
        nameTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        nameTextView.setTextColor(Color.parseColor("#999999"));
        column.addView(nameTextView);
        LinearLayout bubbleRow = new LinearLayout(context);
        bubbleRow.setOrientation(LinearLayout.HORIZONTAL);
        bubbleRow.setGravity(Gravity.CENTER_VERTICAL);
        statusTextView = new TextView(context);
        statusTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        bubbleRow.addView(statusTextView);
        contentContainer = new FrameLayout(context);
        bubbleRow.addView(contentContainer, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        column.addView(bubbleRow, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int avatar = dp(40);
        row.addView(avatarLeft, new LinearLayout.LayoutParams(avatar, avatar));
        LinearLayout.LayoutParams columnLp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        columnLp.leftMargin = pad;
        columnLp.rightMargin = pad;
        row.addView(column, columnLp);
        row.addView(avatarRight, new LinearLayout.LayoutParams(avatar, avatar));
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        contentContainer.addView(createContentView(contentContainer));
        inflateContentView();

        contentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
        contentContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return onItemLongClick();
            }
        });
        View.OnClickListener avatarClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SessionEventListener listener = NimUIKitImpl.getSessionListener();
                if (listener != null && message != null) {
                    listener.onAvatarClicked(context, message);
                }
            }
        };
        avatarLeft.setOnClickListener(avatarClick);
        avatarRight.setOnClickListener(avatarClick);
        return root;
    }

    @Override
    public void convert(BaseViewHolder holder, IMMessage data, int position, boolean isScrolling) {
        message = data;
        context = holder.getContext();
        bindFrame(position);
        bindContentView();
    }

    private void bindFrame(int position) {
        boolean received = isReceivedMessage();
        boolean middle = isMiddleItem();

        IMMessage previous = previousMessage(position);
        if (previous == null || message.getTime() - previous.getTime() > SHOW_TIME_INTERVAL) {
            timeTextView.setVisibility(View.VISIBLE);
            timeTextView.setText(TimeUtil.getTimeShowString(message.getTime(), false));
        } else {
            timeTextView.setVisibility(View.GONE);
        }

        if (middle) {
            avatarLeft.setVisibility(View.GONE);
            avatarRight.setVisibility(View.GONE);
        } else if (received) {
            avatarLeft.setVisibility(View.VISIBLE);
            avatarRight.setVisibility(View.INVISIBLE);
            avatarLeft.loadBuddyAvatar(message.getFromAccount());
        } else {
            avatarLeft.setVisibility(View.INVISIBLE);
            avatarRight.setVisibility(View.VISIBLE);
            avatarRight.loadBuddyAvatar(message.getFromAccount());
        }
        column.setGravity(middle ? Gravity.CENTER_HORIZONTAL : received ? Gravity.START : Gravity.END);

        boolean showName = !middle && received && message.getSessionType() == SessionTypeEnum.Team;
        nameTextView.setVisibility(showName ? View.VISIBLE : View.GONE);
        if (showName) {
            nameTextView.setText(UserInfoHelper.getUserName(message.getFromAccount()));
        }

        MsgStatusEnum status = message.getStatus();
        if (!middle && !received && status == MsgStatusEnum.fail) {
            statusTextView.setVisibility(View.VISIBLE);
            statusTextView.setTextColor(Color.RED);
            statusTextView.setText("!");
        } else if (!middle && !received && status == MsgStatusEnum.sending) {
            statusTextView.setVisibility(View.VISIBLE);
            statusTextView.setTextColor(Color.parseColor("#999999"));
            statusTextView.setText("发送中");
        } else {
            statusTextView.setVisibility(View.GONE);
        }

        if (middle) {
            contentContainer.setBackground(null);
        } else {
            int res = received ? leftBackground() : rightBackground();
            boolean set = false;
            if (res != 0) {
                try {
                    contentContainer.setBackgroundResource(res);
                    set = true;
                } catch (Resources.NotFoundException e) {
                    // no such drawable: the plain bubble
                }
            }
            if (!set) {
                GradientDrawable bubble = new GradientDrawable();
                bubble.setCornerRadius(dp(6));
                bubble.setColor(received ? Color.WHITE : Color.parseColor("#D5ECFF"));
                contentContainer.setBackground(bubble);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private IMMessage previousMessage(int position) {
        BaseMultiItemFetchLoadAdapter adapter = getAdapter();
        if (adapter == null || position <= 0) {
            return null;
        }
        List<IMMessage> data = (List<IMMessage>) adapter.getData();
        return position - 1 < data.size() ? data.get(position - 1) : null;
    }

    protected int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
