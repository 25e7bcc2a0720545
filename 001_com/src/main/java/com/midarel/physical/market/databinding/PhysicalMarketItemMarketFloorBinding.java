/*
 * Binds the physical_market_item_market_floor layout, whose RelativeLayout root must contain a
 * TextView with id tv_floor. The inflate overloads inflate the layout and pass its root to bind.
 * bind finds the child and returns the holder, or throws an exception naming the id when the child
 * is absent.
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

public final class PhysicalMarketItemMarketFloorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvFloor;

    /**
     * Private, so each instance comes from bind with tvFloor already found.
     */
    private PhysicalMarketItemMarketFloorBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvFloor) {
        this.rootView = rootView;
        this.tvFloor = tvFloor;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhysicalMarketItemMarketFloorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhysicalMarketItemMarketFloorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false, so bind receives the new root. The optional addView then
        // attaches it. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.physical_market_item_market_floor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhysicalMarketItemMarketFloorBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // A failed lookup breaks out to the code after the block, with id still set to
        // R.id.tv_floor for the message.
        missingId: {
            id = R.id.tv_floor;
            TextView tvFloor = ViewBindings.findChildViewById(rootView, id);
            if (tvFloor == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a RelativeLayout.
            return new PhysicalMarketItemMarketFloorBinding((RelativeLayout) rootView, tvFloor);
        }
        // getResourceName turns the id back into its name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
