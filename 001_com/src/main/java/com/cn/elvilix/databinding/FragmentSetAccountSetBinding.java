/*
 * Gives typed access to the views of the fragment_set_account_set layout, whose root must be a
 * RelativeLayout. inflate creates the view tree and delegates to bind. bind resolves nineteen IDs
 * in a fixed order and either returns a binding holding all of them or throws, naming the first
 * one it could not find. The change_password view is wrapped in an ItemProfileBinding, so the
 * views inside it are reached through that nested binding. All references are final and set once,
 * in the private constructor.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;
import com.midarel.lib.ui.widget.CircleImageView;
import com.midarel.uilib.view.TncToolBar2;

public final class FragmentSetAccountSetBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, cast to RelativeLayout; getRoot returns it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A nested binding over the view found under change_password, not that view itself.
     */
    @NonNull
    public final ItemProfileBinding changePassword;

    @NonNull
    public final RelativeLayout changePhone;

    @NonNull
    public final ImageView forword;

    /**
     * Declared as CircleImageView, so the layout must use that class under headImg; a view of
     * another class fails with ClassCastException when bind assigns it.
     */
    @NonNull
    public final CircleImageView headImg;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final ImageView ivNick;

    @NonNull
    public final ImageView ivSex;

    @NonNull
    public final ImageView ivZone;

    @NonNull
    public final TncToolBar2 myToolbar;

    @NonNull
    public final TextView phoneTv;

    @NonNull
    public final RelativeLayout rlAccount;

    @NonNull
    public final RelativeLayout rlHeadImg;

    @NonNull
    public final RelativeLayout rlNick;

    @NonNull
    public final RelativeLayout rlSex;

    @NonNull
    public final RelativeLayout rlZone;

    @NonNull
    public final TextView tvMemberName;

    @NonNull
    public final TextView tvNick;

    @NonNull
    public final TextView tvSex;

    @NonNull
    public final TextView tvZone;

    /**
     * The arguments follow the order in which the fields are declared, and bind passes them in the
     * same order, so adding a view means updating the field, this list and the call in bind
     * together.
     */
    private FragmentSetAccountSetBinding(@NonNull RelativeLayout rootView,
            @NonNull ItemProfileBinding changePassword,
            @NonNull RelativeLayout changePhone, @NonNull ImageView forword,
            @NonNull CircleImageView headImg, @NonNull TextView itemName,
            @NonNull ImageView ivNick, @NonNull ImageView ivSex, @NonNull ImageView ivZone,
            @NonNull TncToolBar2 myToolbar, @NonNull TextView phoneTv,
            @NonNull RelativeLayout rlAccount, @NonNull RelativeLayout rlHeadImg,
            @NonNull RelativeLayout rlNick, @NonNull RelativeLayout rlSex,
            @NonNull RelativeLayout rlZone, @NonNull TextView tvMemberName,
            @NonNull TextView tvNick, @NonNull TextView tvSex, @NonNull TextView tvZone) {
        this.rootView = rootView;
        this.changePassword = changePassword;
        this.changePhone = changePhone;
        this.forword = forword;
        this.headImg = headImg;
        this.itemName = itemName;
        this.ivNick = ivNick;
        this.ivSex = ivSex;
        this.ivZone = ivZone;
        this.myToolbar = myToolbar;
        this.phoneTv = phoneTv;
        this.rlAccount = rlAccount;
        this.rlHeadImg = rlHeadImg;
        this.rlNick = rlNick;
        this.rlSex = rlSex;
        this.rlZone = rlZone;
        this.tvMemberName = tvMemberName;
        this.tvNick = tvNick;
        this.tvSex = tvSex;
        this.tvZone = tvZone;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent: the root gets no container layout params and is left detached for
     * the caller to place.
     */
    @NonNull
    public static FragmentSetAccountSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSetAccountSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can produce matching layout params; attaching
        // is done by hand below, so bind sees the same root in both cases.
        View root = inflater.inflate(R.layout.fragment_set_account_set, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects a view inflated from this layout. Because of the root cast, a root of another type
     * throws ClassCastException even when every ID is found.
     */
    @NonNull
    public static FragmentSetAccountSetBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that after a break it still names the lookup that
        // failed.
        int id;
        // Each null breaks straight to the code after this block. For example, if change_password
        // through my_toolbar are found but phone_tv is not, id holds R.id.phone_tv at the break,
        // the later IDs are never checked, and the message names phone_tv.
        missingId: {
            id = R.id.change_password;
            View changePassword = ViewBindings.findChildViewById(rootView, id);
            if (changePassword == null) {
                break missingId;
            }
            // The nested layout is bound right after its container is found; if
            // ItemProfileBinding.bind throws for its own views, that happens before change_phone
            // and the later IDs are looked up.
            ItemProfileBinding bindchangePassword = ItemProfileBinding.bind(changePassword);

            id = R.id.change_phone;
            RelativeLayout changePhone = ViewBindings.findChildViewById(rootView, id);
            if (changePhone == null) {
                break missingId;
            }

            id = R.id.forword;
            ImageView forword = ViewBindings.findChildViewById(rootView, id);
            if (forword == null) {
                break missingId;
            }

            // This ID is written in camel case, unlike the underscored IDs around it, and it must
            // match the layout's ID exactly as written.
            id = R.id.headImg;
            CircleImageView headImg = ViewBindings.findChildViewById(rootView, id);
            if (headImg == null) {
                break missingId;
            }

            id = R.id.item_name;
            TextView itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.iv_nick;
            ImageView ivNick = ViewBindings.findChildViewById(rootView, id);
            if (ivNick == null) {
                break missingId;
            }

            id = R.id.iv_sex;
            ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.iv_zone;
            ImageView ivZone = ViewBindings.findChildViewById(rootView, id);
            if (ivZone == null) {
                break missingId;
            }

            id = R.id.my_toolbar;
            TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
            if (myToolbar == null) {
                break missingId;
            }

            id = R.id.phone_tv;
            TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
            if (phoneTv == null) {
                break missingId;
            }

            id = R.id.rl_account;
            RelativeLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
            if (rlAccount == null) {
                break missingId;
            }

            id = R.id.rl_headImg;
            RelativeLayout rlHeadImg = ViewBindings.findChildViewById(rootView, id);
            if (rlHeadImg == null) {
                break missingId;
            }

            id = R.id.rl_nick;
            RelativeLayout rlNick = ViewBindings.findChildViewById(rootView, id);
            if (rlNick == null) {
                break missingId;
            }

            id = R.id.rl_sex;
            RelativeLayout rlSex = ViewBindings.findChildViewById(rootView, id);
            if (rlSex == null) {
                break missingId;
            }

            id = R.id.rl_zone;
            RelativeLayout rlZone = ViewBindings.findChildViewById(rootView, id);
            if (rlZone == null) {
                break missingId;
            }

            id = R.id.tv_member_name;
            TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberName == null) {
                break missingId;
            }

            id = R.id.tv_nick;
            TextView tvNick = ViewBindings.findChildViewById(rootView, id);
            if (tvNick == null) {
                break missingId;
            }

            id = R.id.tv_sex;
            TextView tvSex = ViewBindings.findChildViewById(rootView, id);
            if (tvSex == null) {
                break missingId;
            }

            id = R.id.tv_zone;
            TextView tvZone = ViewBindings.findChildViewById(rootView, id);
            if (tvZone == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded, so no argument here is null.
            return new FragmentSetAccountSetBinding((RelativeLayout) rootView, bindchangePassword,
                    changePhone, forword, headImg, itemName, ivNick, ivSex, ivZone, myToolbar,
                    phoneTv, rlAccount, rlHeadImg, rlNick, rlSex, rlZone, tvMemberName, tvNick,
                    tvSex, tvZone);
        }
        // Runs only after a break; it converts the failed ID to its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
