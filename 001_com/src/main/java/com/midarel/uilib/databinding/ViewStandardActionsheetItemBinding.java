/*
 * Binds a layout with a RelativeLayout root and one child TextView, tv_item, to typed fields. bind
 * looks up tv_item and throws naming it if absent, and inflate feeds bind the freshly built view,
 * adding it to a parent only when asked.
 */
package com.midarel.uilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.uilib.R;

public final class ViewStandardActionsheetItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvItem;

    private ViewStandardActionsheetItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvItem) {
        this.rootView = rootView;
        this.tvItem = tvItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewStandardActionsheetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewStandardActionsheetItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout parameters; attaching is done by the addView below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.view_standard_actionsheet_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewStandardActionsheetItemBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its ID for the error message.
        int id;
        missingId: {
            // With only one lookup, a break here always leaves id equal to R.id.tv_item.
            id = R.id.tv_item;
            TextView tvItem = ViewBindings.findChildViewById(rootView, id);
            if (tvItem == null) {
                break missingId;
            }

            // The cast comes after the lookup, so a root of another type throws ClassCastException
            // only once tv_item was found.
            return new ViewStandardActionsheetItemBinding((RelativeLayout) rootView, tvItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
