/*
 * Customizes team member grid cells: after the base refresh, it restyles the remove and add cells
 * with this module's icons and wires the remove cell to the adapter's remove callback.
 */
package com.midarel.exhibition.ui.chat.viewholder;

import android.view.View;

import com.netease.nim.uikit.business.team.adapter.TeamMemberAdapter;
import com.netease.nim.uikit.business.team.viewholder.TeamMemberHolder;
import com.midarel.exhibition.R;

public class ExhibitionTeamMemberHolder extends TeamMemberHolder {
    @Override
    protected void refresh(Object item) {
        super.refresh(item);
        // Only in NORMAL mode is the cell forced visible and the delete cell styled; in other
        // modes the visibility left by the base refresh stands.
        if (((TeamMemberAdapter)this.getAdapter()).getMode() == TeamMemberAdapter.Mode.NORMAL) {
            this.view.setVisibility(View.VISIBLE);
            if (this.memberItem.getTag() == TeamMemberAdapter.TeamMemberItemTag.DELETE) {
                this.headImageView.setBackgroundResource(R.drawable.exhibition_ic_del_member);
                this.nameTextView.setText(this.context.getString(R.string.remove));
                // Tapping the remove cell hands control to the adapter's remove callback without
                // naming an account.
                this.headImageView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        ((TeamMemberAdapter)ExhibitionTeamMemberHolder.this.getAdapter()).getRemoveMemberCallback().onRemoveMember((String)null);
                    }
                });
            }
        }

        // The add icon is applied in every mode, unlike the delete styling above.
        if (this.memberItem.getTag() == TeamMemberAdapter.TeamMemberItemTag.ADD) {
            this.headImageView.setBackgroundResource(R.drawable.exhibition_ic_add_member);
        }

    }
}
