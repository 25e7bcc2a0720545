/*
 * Binds the pro_fragment_new_add_pro_keyword layout to typed fields. Its RelativeLayout root holds
 * a keyword EditText, a confirm text, a list, a toolbar, labels and a
 * MultipleTextViewGroupWithDelete. inflate inflates the layout and hands its root to bind, which
 * resolves each required child in order and either builds the holder or throws naming the first
 * missing ID. rlAll is the root itself, so only eight of the nine fields are searched for.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.ui.widget.MultipleTextViewGroupWithDelete;
import com.midarel.pro.R;
import com.midarel.uilib.view.TncToolBar2;

public final class ProFragmentNewAddProKeywordBinding implements ViewBinding {
    /**
     * Same object as rlAll; both come from casting the view passed to bind.
     */
    private final RelativeLayout rootView;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final EditText etKeyword;

    @NonNull
    public final LinearLayout llOften;

    @NonNull
    public final ListView lv;

    @NonNull
    public final TncToolBar2 myToolbar;

    @NonNull
    public final RelativeLayout rlAll;

    @NonNull
    public final TextView tvKey;

    @NonNull
    public final TextView tvTj;

    /**
     * The lookup only checks that a view with ID use_often exists. Assigning it to this typed
     * variable relies on the generic return of findChildViewById, so a different class at that ID
     * fails with ClassCastException.
     */
    @NonNull
    public final MultipleTextViewGroupWithDelete useOften;

    private ProFragmentNewAddProKeywordBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView confirm, @NonNull EditText etKeyword, @NonNull LinearLayout llOften,
            @NonNull ListView lv, @NonNull TncToolBar2 myToolbar, @NonNull RelativeLayout rlAll,
            @NonNull TextView tvKey, @NonNull TextView tvTj,
            @NonNull MultipleTextViewGroupWithDelete useOften) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.etKeyword = etKeyword;
        this.llOften = llOften;
        this.lv = lv;
        this.myToolbar = myToolbar;
        this.rlAll = rlAll;
        this.tvKey = tvKey;
        this.tvTj = tvTj;
        this.useOften = useOften;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProFragmentNewAddProKeywordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProFragmentNewAddProKeywordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so the layout root is returned; addView attaches when
        // asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.pro_fragment_new_add_pro_keyword, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProFragmentNewAddProKeywordBinding bind(@NonNull View rootView) {
        int id;
        // Each id assignment precedes its lookup, so breaking out leaves the failing ID. For
        // example, if lv is absent, confirm, et_keyword and ll_often are found, the block breaks
        // holding R.id.lv, and the toolbar and later views are never searched.
        missingId: {
            id = R.id.confirm;
            TextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.et_keyword;
            EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
            if (etKeyword == null) {
                break missingId;
            }

            id = R.id.ll_often;
            LinearLayout llOften = ViewBindings.findChildViewById(rootView, id);
            if (llOften == null) {
                break missingId;
            }

            id = R.id.lv;
            ListView lv = ViewBindings.findChildViewById(rootView, id);
            if (lv == null) {
                break missingId;
            }

            id = R.id.my_toolbar;
            TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
            if (myToolbar == null) {
                break missingId;
            }

            // rlAll needs no lookup because it is the root. The cast happens midway, so a wrongly
            // typed root is detected only after the first five lookups succeed.
            RelativeLayout rlAll = (RelativeLayout) rootView;

            id = R.id.tv_key;
            TextView tvKey = ViewBindings.findChildViewById(rootView, id);
            if (tvKey == null) {
                break missingId;
            }

            id = R.id.tv_tj;
            TextView tvTj = ViewBindings.findChildViewById(rootView, id);
            if (tvTj == null) {
                break missingId;
            }

            id = R.id.use_often;
            MultipleTextViewGroupWithDelete useOften = ViewBindings.findChildViewById(rootView, id);
            if (useOften == null) {
                break missingId;
            }

            return new ProFragmentNewAddProKeywordBinding((RelativeLayout) rootView, confirm,
                    etKeyword, llOften, lv, myToolbar, rlAll, tvKey, tvTj, useOften);
        }
        // The resource name, for example package:id/lv, makes the exception identify the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
