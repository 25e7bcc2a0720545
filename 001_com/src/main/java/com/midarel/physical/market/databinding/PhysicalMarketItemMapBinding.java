/*
 * Binds the physical_market_item_map layout, whose RelativeLayout root must contain a TextView
 * with id market_name. The inflate overloads inflate the layout and hand its root to bind, which
 * finds that one child and wraps both views, or throws naming the missing id.
 */
package com.midarel.physical.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.physical.market.R;

public final class PhysicalMarketItemMapBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView marketName;

    /**
     * Private, so instances come only from bind, after marketName has been found.
     */
    private PhysicalMarketItemMapBinding(@NonNull RelativeLayout rootView, @NonNull TextView marketName) {
        this.rootView = rootView;
        this.marketName = marketName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhysicalMarketItemMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhysicalMarketItemMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies LayoutParams. Attaching is done by the addView below, so bind
        // gets the new root and not the parent. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.physical_market_item_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhysicalMarketItemMapBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // With a single lookup, the labeled block still sends its one failure to the shared error
        // path after it.
        missingId: {
            id = R.id.market_name;
            TextView marketName = ViewBindings.findChildViewById(rootView, id);
            if (marketName == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout.
            return new PhysicalMarketItemMapBinding((RelativeLayout) rootView, marketName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
