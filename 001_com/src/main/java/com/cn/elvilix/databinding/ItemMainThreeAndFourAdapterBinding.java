/*
 * Binds the item_main_three_and_four_adapter layout, whose only bound view is its LinearLayout
 * root. bind looks up no child ids; it rejects a null root, casts the root to LinearLayout and
 * stores that one view in both the rootView and ll fields.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.elvilix.R;

/**
 * item_main_three_and_four_adapter.xml 对应的Binder
 */
public final class ItemMainThreeAndFourAdapterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout ll;

    /**
     * Private; bind passes the same LinearLayout as both arguments.
     */
    private ItemMainThreeAndFourAdapterBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout ll) {
        this.rootView = rootView;
        this.ll = ll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainThreeAndFourAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainThreeAndFourAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides LayoutParams; a true attachToParent needs parent non-null, and the
        // view is added before bind runs.
        View root = inflater.inflate(R.layout.item_main_three_and_four_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainThreeAndFourAdapterBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so a null root is rejected here with the message
        // rootView instead of failing at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException here. ll and getRoot then
        // return the same object, because no child lookup takes place.
        LinearLayout ll = (LinearLayout) rootView;

        return new ItemMainThreeAndFourAdapterBinding((LinearLayout) rootView, ll);
    }
}
