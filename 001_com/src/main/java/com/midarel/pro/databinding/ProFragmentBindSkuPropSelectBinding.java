/*
 * Binds the views of the pro_fragment_bind_sku_prop_select layout to typed fields, so callers
 * avoid repeated findViewById calls. Both inflate overloads inflate the layout and hand its root
 * to bind. bind looks up each required child by ID, throws if any child is absent, and otherwise
 * builds one immutable holder around the root LinearLayout. Callers reach the views through the
 * public final fields, and they use getRoot() to put the layout into a hierarchy or to return it
 * from a fragment.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.ui.widget.ScrollGridView;
import com.midarel.pro.R;
import com.midarel.pro.ui.add.price.ProSkuPriceView;

public final class ProFragmentBindSkuPropSelectBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts the view it receives to LinearLayout, so a layout
     * with a different root type fails there with ClassCastException.
     */
    private final LinearLayout rootView;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final EditText etColor1;

    @NonNull
    public final EditText etColor2;

    @NonNull
    public final ScrollGridView gdSku1;

    @NonNull
    public final ScrollGridView gdSku2;

    @NonNull
    public final LinearLayout llBody1;

    @NonNull
    public final LinearLayout llBody2;

    @NonNull
    public final LinearLayout llBody22;

    @NonNull
    public final LinearLayout llBody3;

    @NonNull
    public final RelativeLayout llColor1;

    @NonNull
    public final RelativeLayout llColor2;

    @NonNull
    public final TextView tvChooseColor;

    @NonNull
    public final TextView tvChooseColor2;

    @NonNull
    public final TextView tvSku1;

    @NonNull
    public final TextView tvSku2;

    /**
     * Looked up last in bind, so any missing earlier view is reported before this one.
     */
    @NonNull
    public final ProSkuPriceView vSkuPriceStock;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is non-null.
     */
    private ProFragmentBindSkuPropSelectBinding(@NonNull LinearLayout rootView,
            @NonNull TextView confirm, @NonNull EditText etColor1, @NonNull EditText etColor2,
            @NonNull ScrollGridView gdSku1, @NonNull ScrollGridView gdSku2,
            @NonNull LinearLayout llBody1, @NonNull LinearLayout llBody2,
            @NonNull LinearLayout llBody22, @NonNull LinearLayout llBody3,
            @NonNull RelativeLayout llColor1, @NonNull RelativeLayout llColor2,
            @NonNull TextView tvChooseColor, @NonNull TextView tvChooseColor2,
            @NonNull TextView tvSku1, @NonNull TextView tvSku2,
            @NonNull ProSkuPriceView vSkuPriceStock) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.etColor1 = etColor1;
        this.etColor2 = etColor2;
        this.gdSku1 = gdSku1;
        this.gdSku2 = gdSku2;
        this.llBody1 = llBody1;
        this.llBody2 = llBody2;
        this.llBody22 = llBody22;
        this.llBody3 = llBody3;
        this.llColor1 = llColor1;
        this.llColor2 = llColor2;
        this.tvChooseColor = tvChooseColor;
        this.tvChooseColor2 = tvChooseColor2;
        this.tvSku1 = tvSku1;
        this.tvSku2 = tvSku2;
        this.vSkuPriceStock = vSkuPriceStock;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
     * attributes are not applied until the view is added somewhere.
     */
    @NonNull
    public static ProFragmentBindSkuPropSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; a true flag with a null parent throws
     * NullPointerException at addView.
     */
    @NonNull
    public static ProFragmentBindSkuPropSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's LayoutParams from parent
        // without attaching it. Attaching is then done by addView, so bind always receives the
        // layout's own root rather than parent.
        View root = inflater.inflate(R.layout.pro_fragment_bind_sku_prop_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves all sixteen child views in field order and returns a holder only when every one is
     * found; otherwise it throws NullPointerException naming the first missing ID.
     */
    @NonNull
    public static ProFragmentBindSkuPropSelectBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID in id before the lookup, so a break out of this labelled block
        // leaves id pointing at the view that was not found. For example, if et_color2 is absent,
        // the block exits with id equal to R.id.et_color2 and the later lookups are skipped.
        missingId: {
            id = R.id.confirm;
            TextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.et_color1;
            EditText etColor1 = ViewBindings.findChildViewById(rootView, id);
            if (etColor1 == null) {
                break missingId;
            }

            id = R.id.et_color2;
            EditText etColor2 = ViewBindings.findChildViewById(rootView, id);
            if (etColor2 == null) {
                break missingId;
            }

            id = R.id.gd_sku_1;
            ScrollGridView gdSku1 = ViewBindings.findChildViewById(rootView, id);
            if (gdSku1 == null) {
                break missingId;
            }

            id = R.id.gd_sku_2;
            ScrollGridView gdSku2 = ViewBindings.findChildViewById(rootView, id);
            if (gdSku2 == null) {
                break missingId;
            }

            id = R.id.ll_body1;
            LinearLayout llBody1 = ViewBindings.findChildViewById(rootView, id);
            if (llBody1 == null) {
                break missingId;
            }

            id = R.id.ll_body2;
            LinearLayout llBody2 = ViewBindings.findChildViewById(rootView, id);
            if (llBody2 == null) {
                break missingId;
            }

            id = R.id.ll_body22;
            LinearLayout llBody22 = ViewBindings.findChildViewById(rootView, id);
            if (llBody22 == null) {
                break missingId;
            }

            id = R.id.ll_body3;
            LinearLayout llBody3 = ViewBindings.findChildViewById(rootView, id);
            if (llBody3 == null) {
                break missingId;
            }

            id = R.id.ll_color1;
            RelativeLayout llColor1 = ViewBindings.findChildViewById(rootView, id);
            if (llColor1 == null) {
                break missingId;
            }

            id = R.id.ll_color2;
            RelativeLayout llColor2 = ViewBindings.findChildViewById(rootView, id);
            if (llColor2 == null) {
                break missingId;
            }

            id = R.id.tv_choose_color;
            TextView tvChooseColor = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseColor == null) {
                break missingId;
            }

            id = R.id.tv_choose_color2;
            TextView tvChooseColor2 = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseColor2 == null) {
                break missingId;
            }

            id = R.id.tv_sku_1;
            TextView tvSku1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSku1 == null) {
                break missingId;
            }

            id = R.id.tv_sku_2;
            TextView tvSku2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSku2 == null) {
                break missingId;
            }

            id = R.id.v_sku_price_stock;
            ProSkuPriceView vSkuPriceStock = ViewBindings.findChildViewById(rootView, id);
            if (vSkuPriceStock == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeed; the root cast here is the step that
            // fails if the layout root is not a LinearLayout.
            return new ProFragmentBindSkuPropSelectBinding((LinearLayout) rootView, confirm,
                    etColor1, etColor2, gdSku1, gdSku2, llBody1, llBody2, llBody22, llBody3,
                    llColor1, llColor2, tvChooseColor, tvChooseColor2, tvSku1, tvSku2,
                    vSkuPriceStock);
        }
        // getResourceName turns the numeric ID into package:id/entry form, so the message reads,
        // for example, Missing required view with ID: package:id/et_color2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
