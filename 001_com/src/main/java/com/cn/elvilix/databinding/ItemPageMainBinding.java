/*
 * Binds a RelativeLayout-rooted layout that holds a HorizontalScrollView, a LinearLayoutCompat, a
 * TextView and a ViewPager2 from AndroidX. The inflate overloads create the tree and delegate to
 * bind, and bind can also wrap a view inflated elsewhere. bind resolves the four children in the
 * order hsv, ll_tab, tv_more, vp. On the first missing one, it throws a NullPointerException
 * naming that resource, so callers never get a binding with a null field.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cn.elvilix.R;

public final class ItemPageMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final HorizontalScrollView hsv;

    @NonNull
    public final LinearLayoutCompat llTab;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final ViewPager2 vp;

    private ItemPageMainBinding(@NonNull RelativeLayout rootView,
            @NonNull HorizontalScrollView hsv,
            @NonNull LinearLayoutCompat llTab,
            @NonNull TextView tvMore,
            @NonNull ViewPager2 vp) {
        this.rootView = rootView;
        this.hsv = hsv;
        this.llTab = llTab;
        this.tvMore = tvMore;
        this.vp = vp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPageMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root gets no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPageMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets it generate the root's layout params while the
        // actual attach is handled by the explicit step below.
        View root = inflater.inflate(R.layout.item_page_main, parent, false);
        // If the flag is true, the parent must be non-null; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPageMainBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, so leaving the block by break hands the failing id to
        // getResourceName.
        missingId: {
            id = R.id.hsv;
            HorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, id);
            if (hsv == null) {
                break missingId;
            }

            id = R.id.ll_tab;
            // The typed assignment casts the result, so a view under R.id.ll_tab that is not a
            // LinearLayoutCompat throws ClassCastException instead of the missing-view error.
            LinearLayoutCompat llTab = ViewBindings.findChildViewById(rootView, id);
            if (llTab == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.vp;
            // vp is looked up last, so it is reported only when the three earlier children were
            // all found.
            ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ItemPageMainBinding((RelativeLayout) rootView, hsv, llTab, tvMore, vp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
