/*
 * Binds the item_main_pur_empty layout, a RelativeLayout root with one required TextView. inflate
 * builds the view and passes it to bind, which looks up that single child and returns a binding,
 * or throws a NullPointerException naming the id when it is absent.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;

/**
 * item_main_pur_empty.xml 对应的Binder
 */
public final class ItemMainPurEmptyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvGoSub;

    /**
     * Private; bind is the only caller, so tvGoSub is always a found view.
     */
    private ItemMainPurEmptyBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvGoSub) {
        this.rootView = rootView;
        this.tvGoSub = tvGoSub;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainPurEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainPurEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies LayoutParams only; the view is added to it only when attachToParent is
        // true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_main_pur_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainPurEmptyBinding bind(@NonNull View rootView) {
        // Finds the required child; a missing id is reported below.
        int id;
        missingId: {
            // Only one id is checked, so a failure always reports tv_go_sub.
            id = R.id.tv_go_sub;
            TextView tvGoSub = ViewBindings.findChildViewById(rootView, id);
            if (tvGoSub == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws ClassCastException after the
            // child was found.
            return new ItemMainPurEmptyBinding((RelativeLayout) rootView, tvGoSub);
        }
        // Builds the message from the resource name of tv_go_sub, the only id this block can break
        // on.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
