// Stand-in for NetEase NIM UIKit: round avatar of a user or team (a grey disc when there is no avatar).
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class HeadImageView extends ImageView {

    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the user's avatar. */
    public void loadBuddyAvatar(String account) {
        UserInfo info = account == null ? null : NimUIKit.getUserInfoProvider().getUserInfo(account);
        load(info == null ? null : info.getAvatar());
    }

    /** Shows the team's icon. */
    public void loadTeamIconByTeam(Team team) {
        load(team == null ? null : team.getIcon());
    }

    public void resetImageView() {
        setImageDrawable(null);
    }

    private void load(String url) {
        if (TextUtils.isEmpty(url)) {
            GradientDrawable disc = new GradientDrawable();
            disc.setShape(GradientDrawable.OVAL);
            disc.setColor(Color.parseColor("#D8D8D8"));
            setImageDrawable(disc);
        } else {
            // Glide puts the picture into this plain ImageView unclipped, so a loaded avatar shows
            // square in this stub, whereas the UIKit's view draws it round.
            Glide.with(getContext()).load(url).into(this);
        }
    }
}
