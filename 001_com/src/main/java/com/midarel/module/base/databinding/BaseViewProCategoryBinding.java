/*
 * Binds a layout whose whole content is a single TextView used for a category label. bind does no
 * id lookups; it checks the root for null and casts it. A returned binding therefore has the same
 * view in both getRoot and tvCategory.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.module.base.R;

import java.util.Objects;

public final class BaseViewProCategoryBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvCategory;

    private BaseViewProCategoryBinding(
            @NonNull TextView rootView,
            @NonNull TextView tvCategory) {
        this.rootView = rootView;
        this.tvCategory = tvCategory;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseViewProCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseViewProCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the TextView itself comes back, not the parent; attachment, if
        // requested, follows through addView.
        View root = inflater.inflate(R.layout.base_view_pro_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike the other bindings here, there is no missing-id path: the only failures are a null
     * root, which fails requireNonNull, or a root that is not a TextView.
     */
    @NonNull
    public static BaseViewProCategoryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        Objects.requireNonNull(rootView, "rootView");

        // tvCategory is the root itself, so the field and rootView are one object, and changing
        // its text changes the root.
        TextView tvCategory = (TextView) rootView;

        return new BaseViewProCategoryBinding((TextView) rootView, tvCategory);
    }
}
