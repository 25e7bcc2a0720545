/*
 * Binds a fl_notice layout whose root is itself the only bound view, a TextView. The inflate
 * overloads delegate to bind, which does no ID lookups and only casts the root. tvNotice and
 * getRoot therefore return the same object.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.elvilix.findcloth.R;

public final class FlNoticeBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvNotice;

    /**
     * Both parameters receive the same instance from bind.
     */
    private FlNoticeBinding(@NonNull TextView rootView, @NonNull TextView tvNotice) {
        this.rootView = rootView;
        this.tvNotice = tvNotice;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static FlNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view; addView below does, and it needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fl_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlNoticeBinding bind(@NonNull View rootView) {
        // The null check gives a NullPointerException that names rootView, instead of one coming
        // from the casts below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a TextView.
        TextView tvNotice = (TextView) rootView;

        return new FlNoticeBinding((TextView) rootView, tvNotice);
    }
}
