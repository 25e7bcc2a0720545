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
 * Trade refund-audit seller screen.
 * Layout: {@code R.layout.trade_activity_reufnd_audit_seller}
 * Fields: {@code refund_seller_audit_container}
 */
public final class TradeActivityReufndAuditSellerBinding implements ViewBinding {

    /** Root view of the layout. */
    private final FrameLayout rootView;

    // ── View fields ──────────────────────────────────────────────────────
    public final FrameLayout refundSellerAuditContainer;

    // ── Constructor ──────────────────────────────────────────────────────
    private TradeActivityReufndAuditSellerBinding(
            @NonNull FrameLayout rootView,
            FrameLayout refundSellerAuditContainer) {
        // When built by bind, rootView and refundSellerAuditContainer are the same FrameLayout
        // object, so content added to the container fills the entire root view.
        this.rootView       = rootView;
        this.refundSellerAuditContainer = refundSellerAuditContainer;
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
    public static TradeActivityReufndAuditSellerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate and optionally attach to {@code parent}.
     */
    @NonNull
    public static TradeActivityReufndAuditSellerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies LayoutParams, and the attach decision follows below, so the
        // view is added at most once.
        View root = inflater.inflate(R.layout.trade_activity_reufnd_audit_seller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind an already-inflated {@code root} view.
     */
    @NonNull
    public static TradeActivityReufndAuditSellerBinding bind(@NonNull View root) {
        // A null root throws NullPointerException with message "rootView". The container is the
        // root itself, so no lookup follows, and a root that is not a FrameLayout fails the cast.
        Objects.requireNonNull(root, "rootView");
        // The root itself is the container view
        return new TradeActivityReufndAuditSellerBinding(
                (FrameLayout) root,
                (FrameLayout) root
        );
    }
}
