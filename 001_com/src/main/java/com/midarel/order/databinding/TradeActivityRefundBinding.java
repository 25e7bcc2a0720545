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
 * Trade refund screen.
 * Layout: {@code R.layout.trade_activity_refund}
 * Fields: {@code refund_fragment_container}
 */
public final class TradeActivityRefundBinding implements ViewBinding {

    /** Root view of the layout. */
    private final FrameLayout rootView;

    // ── View fields ──────────────────────────────────────────────────────
    public final FrameLayout refundFragmentContainer;

    // ── Constructor ──────────────────────────────────────────────────────
    private TradeActivityRefundBinding(
            @NonNull FrameLayout rootView,
            FrameLayout refundFragmentContainer) {
        // When built by bind, rootView and refundFragmentContainer are the same FrameLayout, so
        // whatever is placed in the container replaces the whole screen's content.
        this.rootView       = rootView;
        this.refundFragmentContainer = refundFragmentContainer;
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
    public static TradeActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate and optionally attach to {@code parent}.
     */
    @NonNull
    public static TradeActivityRefundBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false builds LayoutParams from parent, while attaching is decided by
        // attachToParent below.
        View root = inflater.inflate(R.layout.trade_activity_refund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind an already-inflated {@code root} view.
     */
    @NonNull
    public static TradeActivityRefundBinding bind(@NonNull View root) {
        // A null root throws NullPointerException with message "rootView". No child lookup is
        // needed because the container is the root, and the cast fails if root is not a
        // FrameLayout.
        Objects.requireNonNull(root, "rootView");
        // The root itself is the container view
        return new TradeActivityRefundBinding(
                (FrameLayout) root,
                (FrameLayout) root
        );
    }
}
