// Stand-in for NetEase NIM UIKit: one tile of the team member grid (avatar and name; or the add / remove tile).
package com.netease.nim.uikit.business.team.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.adapter.TeamMemberAdapter;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.adapter.TViewHolder;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public class TeamMemberHolder extends TViewHolder {

    protected HeadImageView headImageView;
    protected TextView nameTextView;
    protected TeamMemberAdapter.TeamMemberItem memberItem;

    @Override
    protected int getResId() {
        return 0;
    }

    @Override
    protected View createView(Context context) {
        LinearLayout tile = new LinearLayout(context);
        tile.setOrientation(LinearLayout.VERTICAL);
        tile.setGravity(Gravity.CENTER_HORIZONTAL);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, context.getResources().getDisplayMetrics());
        headImageView = new HeadImageView(context);
        tile.addView(headImageView, new LinearLayout.LayoutParams(size, size));
        nameTextView = new TextView(context);
        nameTextView.setSingleLine(true);
        nameTextView.setGravity(Gravity.CENTER);
        nameTextView.setTextColor(Color.parseColor("#666666"));
        // the tile's word takes the tap as its picture does
        nameTextView.setOnClickListener(v -> headImageView.performClick());
        tile.addView(nameTextView);
        return tile;
    }

    @Override
    protected void inflate() {
    }

    @Override
    protected void refresh(Object item) {
        memberItem = (TeamMemberAdapter.TeamMemberItem) item;
        final TeamMemberAdapter adapter = (TeamMemberAdapter) getAdapter();
        headImageView.resetImageView();
        headImageView.setBackground(null);
        view.setVisibility(View.VISIBLE);
        switch (memberItem.getTag()) {
            case ADD:
                if (adapter.getMode() == TeamMemberAdapter.Mode.DELETE) {
                    view.setVisibility(View.GONE);
                    return;
                }
                headImageView.setBackground(tileDrawable());
                nameTextView.setText("添加");
                headImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adapter.getAddMemberCallback().onAddMember();
                    }
                });
                break;
            case DELETE:
                if (adapter.getMode() == TeamMemberAdapter.Mode.DELETE) {
                    view.setVisibility(View.GONE);
                    return;
                }
                headImageView.setBackground(tileDrawable());
                nameTextView.setText("删除");
                headImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adapter.setMode(TeamMemberAdapter.Mode.DELETE);
                        adapter.notifyDataSetChanged();
                    }
                });
                break;
            default:
                final String account = memberItem.getAccount();
                headImageView.loadBuddyAvatar(account);
                String name = UserInfoHelper.getUserName(account);
                // In delete mode this stub marks a removable member only with a text prefix on its
                // name, where the UIKit tile shows a delete badge over the avatar.
                boolean removable = adapter.getMode() == TeamMemberAdapter.Mode.DELETE && !account.equals(NimUIKit.getAccount());
                nameTextView.setText(removable ? "移除 " + name : name);
                headImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (adapter.getMode() == TeamMemberAdapter.Mode.DELETE) {
                            if (!account.equals(NimUIKit.getAccount())) {
                                adapter.getRemoveMemberCallback().onRemoveMember(account);
                            }
                        } else if (adapter.getEventListener() != null) {
                            adapter.getEventListener().onHeadImageViewClick(account);
                        }
                    }
                });
                break;
        }
    }

    private static GradientDrawable tileDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setStroke(2, Color.parseColor("#CCCCCC"));
        drawable.setColor(Color.WHITE);
        return drawable;
    }
}
