/*
 * Binds the physical_market_window_floor_choose layout. The LinearLayout root is itself the bound
 * view, so bind looks up no children and stores the same object as both root and
 * llMainChooseFloor. The inflate overloads inflate the layout and pass its root to bind.
 */
package com.midarel.physical.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.physical.market.R;

public final class PhysicalMarketWindowFloorChooseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llMainChooseFloor;

    /**
     * Both arguments are the same view when built through bind.
     */
    private PhysicalMarketWindowFloorChooseBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llMainChooseFloor) {
        this.rootView = rootView;
        this.llMainChooseFloor = llMainChooseFloor;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhysicalMarketWindowFloorChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhysicalMarketWindowFloorChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false, so bind receives this layout's root. A true attachToParent
        // requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.physical_market_window_floor_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhysicalMarketWindowFloorChooseBinding bind(@NonNull View rootView) {
        // @NonNull is only an annotation and is not checked at run time. This explicit check makes
        // a null rootView fail here with a named exception.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No lookup is needed, because the root itself is the view for this field. The cast throws
        // ClassCastException if the layout's root is not a LinearLayout.
        LinearLayout llMainChooseFloor = (LinearLayout) rootView;

        return new PhysicalMarketWindowFloorChooseBinding((LinearLayout) rootView, llMainChooseFloor);
    }
}
