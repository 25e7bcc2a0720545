/*
 * Binds one contact row in a selectable contact list. inflate builds the row, caches its views and
 * keeps the row's original background. refresh is then called for each position and sets the tick
 * icon from the adapter's enabled and selected state, then fills in the name and avatar. Because
 * rows are reused, refresh resets each thing it may change, such as the background and the
 * compound drawables.
 */
package com.midarel.exhibition.ui.contact.viewholder;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.business.contact.core.model.IContact;
import com.netease.nim.uikit.business.contact.core.viewholder.AbsContactViewHolder;
import com.netease.nim.uikit.business.contact.selector.adapter.ContactSelectAdapter;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.midarel.exhibition.R;

/**
 * 通讯录选择
 */
public class ExhibitionContactsSelectHolder extends AbsContactViewHolder<ContactItem> {
    private HeadImageView image;
    private TextView nickname;
    private ImageView select;
    /**
     * Background of the freshly inflated row, kept so enabled rows can get it back after a
     * disabled bind made the row transparent.
     */
    private Drawable defaultBackground;

    @Override
    public void refresh(ContactDataAdapter contactAdapter, int position, ContactItem item) {
        // 确定选择选项的状态
        boolean disabled = !contactAdapter.isEnabled(position);
        // Only a ContactSelectAdapter can report selection, so with any other adapter every row
        // shows as unchecked.
        boolean checked = contactAdapter instanceof ContactSelectAdapter
                && ((ContactSelectAdapter) contactAdapter).isSelected(position);

        // 选择框
        select.setVisibility(View.VISIBLE);
        // Disabled takes priority over checked, so a disabled row shows the grey ticked box even
        // if it is also selected.
        if (disabled) {
            select.setBackgroundResource(R.drawable.nim_contact_checkbox_checked_grey);
            getView().setBackgroundColor(context.getResources().getColor(R.color.transparent));
        } else if (checked) {
            setBackground(getView(), defaultBackground);
            select.setBackgroundResource(R.drawable.exhibition_ic_tick_on_yellow);
        } else {
            setBackground(getView(), defaultBackground);
            select.setBackgroundResource(R.drawable.exhibition_ic_tick_off_yellow);
        }

        // 用户头像
        IContact contact = item.getContact();
        // Clears drawables that a reused row may still carry from an earlier bind.
        nickname.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        nickname.setText(contact.getDisplayName());
        // Types 1 and 3 load a buddy avatar by contact id and type 2 loads a team icon looked up
        // by id; any other type leaves the image from the previous bind.
        if (contact.getContactType() == 1 || contact.getContactType() == 3) {
            nickname.setText(contact.getDisplayName());
            image.loadBuddyAvatar(contact.getContactId());
        } else if (contact.getContactType() == 2) {
            image.loadTeamIconByTeam(NimUIKit.getTeamProvider().getTeamById(contact.getContactId()));
        }
        image.setVisibility(View.VISIBLE);
    }


    @Override
    public View inflate(LayoutInflater layoutInflater) {
        final View view = layoutInflater.inflate(R.layout.exhibition_item_contacts_select, null);
        // Captured here because refresh needs it, so inflate must run before the first refresh.
        defaultBackground = view.getBackground();

        image = view.findViewById(R.id.img_head);
        nickname = view.findViewById(R.id.tv_nickname);
        select = view.findViewById(R.id.imgSelect);

        return view;
    }

    private void setBackground(View v, Drawable drawable) {
        // setBackground exists from API 16 on, and older versions fall back to
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            v.setBackground(drawable);
        } else {
            v.setBackgroundDrawable(drawable);
        }
    }


}
