package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.order.R;

import java.util.Objects;

/**
 * Trade order deliver screen.
 * Layout: {@code R.layout.trade_activity_order_deliver}
 * Fields: {@code order_confirm_container}
 */
public final class TradeActivityOrderDeliverBinding implements ViewBinding {

    /** Root view of the layout. */
    private final FrameLayout rootView;

    // ── View fields ──────────────────────────────────────────────────────
    public final FrameLayout orderConfirmContainer;

    // ── Constructor ──────────────────────────────────────────────────────
    private TradeActivityOrderDeliverBinding(
            @NonNull FrameLayout rootView,
            FrameLayout orderConfirmContainer) {
        // When built by bind, rootView and orderConfirmContainer are the same FrameLayout, so
        // content placed in the container fills the whole root.
        this.rootView       = rootView;
        this.orderConfirmContainer = orderConfirmContainer;
    }

    /**
     * @return the {@link FrameLayout} root of this binding.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    // ── Static factory methods ───────────────────────────────────────────

    /**
     * Inflate without attaching to a parent.
     */
    @NonNull
    public static TradeActivityOrderDeliverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate and optionally attach to {@code parent}.
     */
    @NonNull
    public static TradeActivityOrderDeliverBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false yields LayoutParams from parent, while attaching stays with
        // attachToParent.
        View root = inflater.inflate(R.layout.trade_activity_order_deliver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind an already-inflated {@code root} view.
     */
    @NonNull
    public static TradeActivityOrderDeliverBinding bind(@NonNull View root) {
        // A null root fails here with message "rootView". No child lookup follows because the
        // container is the root itself, and the cast throws ClassCastException if root is not a
        // FrameLayout.
        Objects.requireNonNull(root, "rootView");
        // The root itself is the container view
        return new TradeActivityOrderDeliverBinding(
                (FrameLayout) root,
                (FrameLayout) root
        );
    }
}
