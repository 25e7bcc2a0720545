/*
 * Binds the view_address_sheet layout: a LinearLayout root holding a confirm Button, three
 * WheelView instances and a title TextView. The inflate overloads create the tree, and bind
 * resolves all five children by ID. bind returns a holder only when every child is present, so
 * none of the public fields is ever null.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.R;
import com.midarel.uilib.view.wheel.WheelView;

public final class ViewAddressSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final WheelView idCity;

    @NonNull
    public final WheelView idDistrict;

    @NonNull
    public final WheelView idProvince;

    @NonNull
    public final TextView title;

    private ViewAddressSheetBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
                                    @NonNull WheelView idCity, @NonNull WheelView idDistrict, @NonNull WheelView idProvince,
                                    @NonNull TextView title) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.idCity = idCity;
        this.idDistrict = idDistrict;
        this.idProvince = idProvince;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAddressSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAddressSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflated against parent only to derive LayoutParams. The tree is attached separately
        // when attachToParent is true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.view_address_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAddressSheetBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow the order btn_confirm, id_city, id_district, id_province, title. For
        // example, if id_district is absent, the search stops there, id_province and title are
        // never looked up, and the exception names id_district.
        missingId: {
            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.id_city;
            // WheelView comes from the uilib package. A view under this ID of any other class
            // throws ClassCastException at this assignment.
            WheelView idCity = ViewBindings.findChildViewById(rootView, id);
            if (idCity == null) {
                break missingId;
            }

            id = R.id.id_district;
            WheelView idDistrict = ViewBindings.findChildViewById(rootView, id);
            if (idDistrict == null) {
                break missingId;
            }

            id = R.id.id_province;
            WheelView idProvince = ViewBindings.findChildViewById(rootView, id);
            if (idProvince == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is taken by cast, since findChildViewById searches only below it. A root
            // other than a LinearLayout throws ClassCastException.
            return new ViewAddressSheetBinding((LinearLayout) rootView, btnConfirm, idCity, idDistrict,
                    idProvince, title);
        }
        // id still holds the ID whose lookup returned null, so the thrown message names that one
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
