/*
 * Holds typed references to the list and included toolbar of the pro_activity_bind_activity_list
 * layout, whose root must be a LinearLayout. Either inflate overload builds the layout and passes
 * its root to bind, which checks the list before the toolbar and throws for the first one absent.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.pro.R;

public final class ProActivityBindActivityListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView list;

    @NonNull
    public final ToolbarBinding myToolbar;

    private ProActivityBindActivityListBinding(@NonNull LinearLayout rootView,
            @NonNull ListView list, @NonNull ToolbarBinding myToolbar) {
        this.rootView = rootView;
        this.list = list;
        this.myToolbar = myToolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProActivityBindActivityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProActivityBindActivityListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; attachment, when asked for, happens on the
        // next lines and needs a non-null parent.
        View root = inflater.inflate(R.layout.pro_activity_bind_activity_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast to LinearLayout at construction throws ClassCastException if the root is any other
     * type, even when both children were found.
     */
    @NonNull
    public static ProActivityBindActivityListBinding bind(@NonNull View rootView) {
        // Breaks out of missingId with the id of the first required view that is absent.
        int id;
        // Checks run in order, so when list and my_toolbar are both absent only list is named in
        // the message.
        missingId: {
            id = R.id.list;
            ListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.my_toolbar;
            View myToolbar = ViewBindings.findChildViewById(rootView, id);
            if (myToolbar == null) {
                break missingId;
            }
            // The toolbar view is wrapped by ToolbarBinding.bind only after the null check, so
            // that call never receives null.
            ToolbarBinding myToolbar22 = ToolbarBinding.bind(myToolbar);

            return new ProActivityBindActivityListBinding((LinearLayout) rootView, list,
                    myToolbar22);
        }
        // Resolves the failing id to its package:type/entry name for the exception message, for
        // example a name ending in id/list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
