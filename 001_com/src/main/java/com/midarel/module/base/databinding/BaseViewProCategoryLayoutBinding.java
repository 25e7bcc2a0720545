/*
 * Binds the category section layout: a title label above a ProMultipleTextViewGroup, both under a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind resolves mg_category and
 * then txt_title by id and throws, naming the first absent view, so both fields are always set on
 * a returned binding.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.module.base.category.ui.ProMultipleTextViewGroup;
import com.midarel.module.base.R;

public final class BaseViewProCategoryLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProMultipleTextViewGroup mgCategory;

    @NonNull
    public final TextView txtTitle;

    private BaseViewProCategoryLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull ProMultipleTextViewGroup mgCategory,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.mgCategory = mgCategory;
        this.txtTitle = txtTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseViewProCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseViewProCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the section's own root is returned; when attachToParent is
        // true, addView attaches it instead.
        View root = inflater.inflate(R.layout.base_view_pro_category_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseViewProCategoryLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The category group is looked up before the title. If both are missing, the exception
        // reports mg_category.
        missingId:
        {
            id = R.id.mg_category;
            ProMultipleTextViewGroup mgCategory = ViewBindings.findChildViewById(rootView, id);
            if (mgCategory == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The cast fixes this binding to a layout whose root is a LinearLayout; any other root
            // type fails here after both lookups pass.
            return new BaseViewProCategoryLayoutBinding((LinearLayout) rootView,
                    mgCategory, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
