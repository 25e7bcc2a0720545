/*
 * Wraps one inflated ws_pur_fragment_add layout and exposes 33 of its child views as final fields,
 * so callers can reach them without repeated lookups. Callers either inflate the layout through
 * one of the two inflate methods or pass an existing root to bind. Both routes end in bind, which
 * resolves every id in a fixed order and then calls the private constructor. A binding exists only
 * when every lookup succeeded, so no public field is ever null. The root must be a FrameLayout,
 * and the first absent id stops binding with an exception that names it.
 */
package com.midarel.work.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.uilib.view.TncToolBar2;
import com.midarel.work.space.R;

/**
 * Implements ViewBinding so code that only knows the interface can still get the root view; none
 * of the references held here change after construction.
 */
public final class WsPurFragmentAddBinding implements ViewBinding {
    /**
     * Root of the inflated hierarchy, kept private and returned through getRoot with its concrete
     * FrameLayout type; bind casts the view it receives to this type.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public field refers to the one child that bind found under its id; the fields match the
     * ids bind resolves one for one.
     */
    @NonNull
    public final Button btnRelease;

    @NonNull
    public final EditText etAmount;

    @NonNull
    public final EditText etCategory;

    @NonNull
    public final EditText etCompName;

    @NonNull
    public final EditText etContactPerson;

    @NonNull
    public final EditText etDetail;

    @NonNull
    public final ImageView imgForward;

    @NonNull
    public final ImageView imgForwardGoods;

    @NonNull
    public final ImageView imgForwardUnit;

    @NonNull
    public final ImageView imgVideoDel;

    @NonNull
    public final ImageView imgVideoDisplay;

    @NonNull
    public final ImageView imgVideoSample;

    @NonNull
    public final ImageView imgWarning;

    @NonNull
    public final LinearLayout mainLinear;

    @NonNull
    public final TncToolBar2 myToolbar;

    @NonNull
    public final RelativeLayout rlCategory;

    @NonNull
    public final RelativeLayout rlGoods;

    @NonNull
    public final RelativeLayout rlInvoice;

    @NonNull
    public final RelativeLayout rlVideo;

    @NonNull
    public final RelativeLayout rlWarning;

    @NonNull
    public final RecyclerView rvImg;

    @NonNull
    public final ScrollView svMain;

    @NonNull
    public final SwitchCompat swMsgShow;

    @NonNull
    public final TextView tvFlagContact;

    @NonNull
    public final TextView tvFlagDetail;

    @NonNull
    public final TextView tvFlagImg;

    @NonNull
    public final TextView tvGoods;

    @NonNull
    public final TextView tvInvoice;

    @NonNull
    public final TextView tvTitleCategory;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final TextView tvWarningContent;

    @NonNull
    public final TextView tvWarningTitle;

    /**
     * Typed as plain View, so a view of any class under v_line_goods is accepted.
     */
    @NonNull
    public final View vLineGoods;

    private WsPurFragmentAddBinding(@NonNull FrameLayout rootView, @NonNull Button btnRelease,
            @NonNull EditText etAmount, @NonNull EditText etCategory, @NonNull EditText etCompName,
            @NonNull EditText etContactPerson, @NonNull EditText etDetail, @NonNull ImageView imgForward,
            @NonNull ImageView imgForwardGoods, @NonNull ImageView imgForwardUnit, @NonNull ImageView imgVideoDel,
            @NonNull ImageView imgVideoDisplay, @NonNull ImageView imgVideoSample, @NonNull ImageView imgWarning,
            @NonNull LinearLayout mainLinear, @NonNull TncToolBar2 myToolbar, @NonNull RelativeLayout rlCategory,
            @NonNull RelativeLayout rlGoods, @NonNull RelativeLayout rlInvoice, @NonNull RelativeLayout rlVideo,
            @NonNull RelativeLayout rlWarning, @NonNull RecyclerView rvImg, @NonNull ScrollView svMain,
            @NonNull SwitchCompat swMsgShow, @NonNull TextView tvFlagContact, @NonNull TextView tvFlagDetail,
            @NonNull TextView tvFlagImg, @NonNull TextView tvGoods, @NonNull TextView tvInvoice,
            @NonNull TextView tvTitleCategory, @NonNull TextView tvUnit, @NonNull TextView tvWarningContent,
            @NonNull TextView tvWarningTitle, @NonNull View vLineGoods) {
        this.rootView = rootView;
        this.btnRelease = btnRelease;
        this.etAmount = etAmount;
        this.etCategory = etCategory;
        this.etCompName = etCompName;
        this.etContactPerson = etContactPerson;
        this.etDetail = etDetail;
        this.imgForward = imgForward;
        this.imgForwardGoods = imgForwardGoods;
        this.imgForwardUnit = imgForwardUnit;
        this.imgVideoDel = imgVideoDel;
        this.imgVideoDisplay = imgVideoDisplay;
        this.imgVideoSample = imgVideoSample;
        this.imgWarning = imgWarning;
        this.mainLinear = mainLinear;
        this.myToolbar = myToolbar;
        this.rlCategory = rlCategory;
        this.rlGoods = rlGoods;
        this.rlInvoice = rlInvoice;
        this.rlVideo = rlVideo;
        this.rlWarning = rlWarning;
        this.rvImg = rvImg;
        this.svMain = svMain;
        this.swMsgShow = swMsgShow;
        this.tvFlagContact = tvFlagContact;
        this.tvFlagDetail = tvFlagDetail;
        this.tvFlagImg = tvFlagImg;
        this.tvGoods = tvGoods;
        this.tvInvoice = tvInvoice;
        this.tvTitleCategory = tvTitleCategory;
        this.tvUnit = tvUnit;
        this.tvWarningContent = tvWarningContent;
        this.tvWarningTitle = tvWarningTitle;
        this.vLineGoods = vLineGoods;
    }

    /**
     * Returns the same FrameLayout that bind received, not a new inflation, typed as FrameLayout
     * rather than View for callers.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout_ attributes on the root element are not resolved against
     * any container and the caller must add getRoot to a parent itself.
     */
    @NonNull
    public static WsPurFragmentAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent is dereferenced and must be non-null; when it is false,
     * a parent may still be given so that the root gets layout parameters generated from it
     * without being attached.
     */
    @NonNull
    public static WsPurFragmentAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false and attaches afterwards so the inflater returns the new root itself; with
        // true it would return the parent, which bind could not use as this layout's root.
        View root = inflater.inflate(R.layout.ws_pur_fragment_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if bind throws, the root has already been added to
        // parent.
        return bind(root);
    }

    /**
     * Resolves every required id beneath rootView and builds the binding; it also works on a view
     * inflated elsewhere, as long as that view holds this layout.
     */
    @NonNull
    public static WsPurFragmentAddBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that after a break it still holds the id that
        // failed and can be reported.
        int id;
        // Labelled block used as the single exit for every failed lookup: any break skips the
        // constructor and falls through to the error path, so no partly filled binding is created.
        missingId: {
            id = R.id.btn_release;
            Button btnRelease = ViewBindings.findChildViewById(rootView, id);
            if (btnRelease == null) {
                break missingId;
            }

            // Lookups run in this fixed order and stop at the first null, so only the first
            // missing id is reported; for example, if btn_release is found but et_amount is not,
            // id still holds R.id.et_amount when the block exits.
            id = R.id.et_amount;
            EditText etAmount = ViewBindings.findChildViewById(rootView, id);
            if (etAmount == null) {
                break missingId;
            }

            id = R.id.et_category;
            EditText etCategory = ViewBindings.findChildViewById(rootView, id);
            if (etCategory == null) {
                break missingId;
            }

            id = R.id.et_comp_name;
            EditText etCompName = ViewBindings.findChildViewById(rootView, id);
            if (etCompName == null) {
                break missingId;
            }

            id = R.id.et_contact_person;
            EditText etContactPerson = ViewBindings.findChildViewById(rootView, id);
            if (etContactPerson == null) {
                break missingId;
            }

            id = R.id.et_detail;
            EditText etDetail = ViewBindings.findChildViewById(rootView, id);
            if (etDetail == null) {
                break missingId;
            }

            id = R.id.img_forward;
            ImageView imgForward = ViewBindings.findChildViewById(rootView, id);
            if (imgForward == null) {
                break missingId;
            }

            id = R.id.img_forward_goods;
            ImageView imgForwardGoods = ViewBindings.findChildViewById(rootView, id);
            if (imgForwardGoods == null) {
                break missingId;
            }

            id = R.id.img_forward_unit;
            ImageView imgForwardUnit = ViewBindings.findChildViewById(rootView, id);
            if (imgForwardUnit == null) {
                break missingId;
            }

            id = R.id.img_video_del;
            ImageView imgVideoDel = ViewBindings.findChildViewById(rootView, id);
            if (imgVideoDel == null) {
                break missingId;
            }

            id = R.id.img_video_display;
            ImageView imgVideoDisplay = ViewBindings.findChildViewById(rootView, id);
            if (imgVideoDisplay == null) {
                break missingId;
            }

            id = R.id.img_video_sample;
            ImageView imgVideoSample = ViewBindings.findChildViewById(rootView, id);
            if (imgVideoSample == null) {
                break missingId;
            }

            id = R.id.img_warning;
            ImageView imgWarning = ViewBindings.findChildViewById(rootView, id);
            if (imgWarning == null) {
                break missingId;
            }

            id = R.id.main_linear;
            LinearLayout mainLinear = ViewBindings.findChildViewById(rootView, id);
            if (mainLinear == null) {
                break missingId;
            }

            id = R.id.my_toolbar;
            // The generic result is cast to TncToolBar2 on assignment, so a view of another class
            // under my_toolbar fails here with a ClassCastException instead of the missing-view
            // exception.
            TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
            if (myToolbar == null) {
                break missingId;
            }

            id = R.id.rl_category;
            RelativeLayout rlCategory = ViewBindings.findChildViewById(rootView, id);
            if (rlCategory == null) {
                break missingId;
            }

            id = R.id.rl_goods;
            RelativeLayout rlGoods = ViewBindings.findChildViewById(rootView, id);
            if (rlGoods == null) {
                break missingId;
            }

            id = R.id.rl_invoice;
            RelativeLayout rlInvoice = ViewBindings.findChildViewById(rootView, id);
            if (rlInvoice == null) {
                break missingId;
            }

            id = R.id.rl_video;
            RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
            if (rlVideo == null) {
                break missingId;
            }

            id = R.id.rl_warning;
            RelativeLayout rlWarning = ViewBindings.findChildViewById(rootView, id);
            if (rlWarning == null) {
                break missingId;
            }

            id = R.id.rv_img;
            RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
            if (rvImg == null) {
                break missingId;
            }

            id = R.id.sv_main;
            ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
            if (svMain == null) {
                break missingId;
            }

            id = R.id.sw_msg_show;
            SwitchCompat swMsgShow = ViewBindings.findChildViewById(rootView, id);
            if (swMsgShow == null) {
                break missingId;
            }

            id = R.id.tv_flag_contact;
            TextView tvFlagContact = ViewBindings.findChildViewById(rootView, id);
            if (tvFlagContact == null) {
                break missingId;
            }

            id = R.id.tv_flag_detail;
            TextView tvFlagDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvFlagDetail == null) {
                break missingId;
            }

            id = R.id.tv_flag_img;
            TextView tvFlagImg = ViewBindings.findChildViewById(rootView, id);
            if (tvFlagImg == null) {
                break missingId;
            }

            id = R.id.tv_goods;
            TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
            if (tvGoods == null) {
                break missingId;
            }

            id = R.id.tv_invoice;
            TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoice == null) {
                break missingId;
            }

            id = R.id.tv_title_category;
            TextView tvTitleCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCategory == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.tv_warning_content;
            TextView tvWarningContent = ViewBindings.findChildViewById(rootView, id);
            if (tvWarningContent == null) {
                break missingId;
            }

            id = R.id.tv_warning_title;
            TextView tvWarningTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWarningTitle == null) {
                break missingId;
            }

            id = R.id.v_line_goods;
            // Last lookup; reaching the return below means all 33 ids were found.
            View vLineGoods = ViewBindings.findChildViewById(rootView, id);
            if (vLineGoods == null) {
                break missingId;
            }

            // Casts the root to FrameLayout, so a root of any other type raises ClassCastException
            // here even when every child id is present.
            return new WsPurFragmentAddBinding((FrameLayout) rootView, btnRelease, etAmount, etCategory,
                    etCompName, etContactPerson, etDetail, imgForward, imgForwardGoods, imgForwardUnit, imgVideoDel,
                    imgVideoDisplay, imgVideoSample, imgWarning, mainLinear, myToolbar, rlCategory, rlGoods,
                    rlInvoice, rlVideo, rlWarning, rvImg, svMain, swMsgShow, tvFlagContact, tvFlagDetail, tvFlagImg,
                    tvGoods, tvInvoice, tvTitleCategory, tvUnit, tvWarningContent, tvWarningTitle, vLineGoods);
        }
        // Reached only after a break; getResourceName turns the numeric id into its full name, of
        // the form package:id/entry, so the message shows which layout id is absent rather than a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // For the et_amount example above, the message is the fixed prefix followed by the full
        // resource name of et_amount.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
