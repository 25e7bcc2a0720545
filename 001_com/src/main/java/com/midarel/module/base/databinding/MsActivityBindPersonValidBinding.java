/*
 * Binds the views of the ms_activity_bind_person_valid layout to typed final fields, so callers
 * reach each button, text field, image, container and label without doing their own lookups.
 * Callers either use an inflate overload, which always ends by calling bind, or pass an already
 * inflated root straight to bind. bind looks up every required id under the root in a fixed order
 * and builds the object only when all are found. The first absent id ends the search with a
 * NullPointerException naming that id. The toolbar entry is exposed as a ToolbarBinding built from
 * its view rather than as the raw view.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.module.base.R;

/**
 * Final, with a private constructor, so an instance can only come from the static inflate or bind
 * methods; after construction it only holds references and does no work of its own.
 */
public final class MsActivityBindPersonValidBinding implements ViewBinding {
	/**
	 * The view passed to bind, cast to RelativeLayout; getRoot returns it, and every public view
	 * field refers to a descendant found under it.
	 */
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final Button btnReAuth;

	@NonNull
	public final EditText etAddress;

	@NonNull
	public final EditText etCompCardNo;

	@NonNull
	public final EditText etCompEffectTime;

	@NonNull
	public final EditText etCompExpireTime;

	@NonNull
	public final EditText etCompName;

	@NonNull
	public final EditText etEffectTime;

	@NonNull
	public final EditText etExpireTime;

	@NonNull
	public final EditText etPassportCardNo;

	@NonNull
	public final EditText etPassportExpireTime;

	@NonNull
	public final EditText etPassportName;

	@NonNull
	public final EditText etPassportTime;

	@NonNull
	public final EditText etPersonId;

	@NonNull
	public final EditText etPersonName;

	@NonNull
	public final ImageView imgArrow;

	@NonNull
	public final ImageView imgCert;

	@NonNull
	public final ImageView imgPassport;

	@NonNull
	public final ImageView ivGuohui;

	@NonNull
	public final ImageView ivPerson;

	/**
	 * Unlike the other fields, this holds the ToolbarBinding built in bind from the view found
	 * under my_toolbar, not a view itself.
	 */
	@NonNull
	public final ToolbarBinding myToolbar;

	@NonNull
	public final Button nextBtn;

	@NonNull
	public final RelativeLayout rlBtn;

	@NonNull
	public final RelativeLayout rlCertType;

	@NonNull
	public final RelativeLayout rlCompCardNo;

	@NonNull
	public final RelativeLayout rlCompCert;

	@NonNull
	public final RelativeLayout rlCompEffectTime;

	@NonNull
	public final RelativeLayout rlCompExpireTime;

	@NonNull
	public final RelativeLayout rlCompName;

	@NonNull
	public final RelativeLayout rlImgPassport;

	@NonNull
	public final RelativeLayout rlNation;

	@NonNull
	public final RelativeLayout rlPaperType;

	@NonNull
	public final RelativeLayout rlPassportCardNo;

	@NonNull
	public final RelativeLayout rlPassportExpireTime;

	@NonNull
	public final RelativeLayout rlPassportName;

	@NonNull
	public final RelativeLayout rlPassportTime;

	@NonNull
	public final RelativeLayout rlPersonAddress;

	@NonNull
	public final RelativeLayout rlPersonEffectTime;

	@NonNull
	public final RelativeLayout rlPersonExpireTime;

	@NonNull
	public final RelativeLayout rlPersonImg;

	@NonNull
	public final RelativeLayout rlPersonName;

	@NonNull
	public final RelativeLayout rlPersonNo;

	@NonNull
	public final TextView tvCertType;

	@NonNull
	public final TextView tvHint;

	@NonNull
	public final TextView tvNationType;

	@NonNull
	public final TextView tvPaperType;

	@NonNull
	public final TextView tvRefuseReason;

	@NonNull
	public final TextView tvTitleCert;

	@NonNull
	public final TextView tvTitleHintCert;

	@NonNull
	public final TextView tvTitleHintIdCard;

	@NonNull
	public final TextView tvTitleHintPassport;

	@NonNull
	public final TextView tvTitleIdCard;

	@NonNull
	public final TextView tvTitlePassport;

	@NonNull
	public final TextView tvTitlePersonId;

	@NonNull
	public final TextView tvTitlePersonName;

	/**
	 * Typed as plain View, so only View methods are available on it without a cast.
	 */
	@NonNull
	public final View vSplit;

	/**
	 * Stores each argument unchanged; the parameter order must match the single call at the end of
	 * bind, and because many parameters share a type, swapping two of the same type would still
	 * compile and bind the wrong view to a field.
	 */
	private MsActivityBindPersonValidBinding(@NonNull RelativeLayout rootView, @NonNull Button btnReAuth,
			@NonNull EditText etAddress, @NonNull EditText etCompCardNo, @NonNull EditText etCompEffectTime,
			@NonNull EditText etCompExpireTime, @NonNull EditText etCompName, @NonNull EditText etEffectTime,
			@NonNull EditText etExpireTime, @NonNull EditText etPassportCardNo, @NonNull EditText etPassportExpireTime,
			@NonNull EditText etPassportName, @NonNull EditText etPassportTime, @NonNull EditText etPersonId,
			@NonNull EditText etPersonName, @NonNull ImageView imgArrow, @NonNull ImageView imgCert,
			@NonNull ImageView imgPassport, @NonNull ImageView ivGuohui, @NonNull ImageView ivPerson,
			@NonNull ToolbarBinding myToolbar, @NonNull Button nextBtn, @NonNull RelativeLayout rlBtn,
			@NonNull RelativeLayout rlCertType, @NonNull RelativeLayout rlCompCardNo, @NonNull RelativeLayout rlCompCert,
			@NonNull RelativeLayout rlCompEffectTime, @NonNull RelativeLayout rlCompExpireTime,
			@NonNull RelativeLayout rlCompName, @NonNull RelativeLayout rlImgPassport, @NonNull RelativeLayout rlNation,
			@NonNull RelativeLayout rlPaperType, @NonNull RelativeLayout rlPassportCardNo,
			@NonNull RelativeLayout rlPassportExpireTime, @NonNull RelativeLayout rlPassportName,
			@NonNull RelativeLayout rlPassportTime, @NonNull RelativeLayout rlPersonAddress,
			@NonNull RelativeLayout rlPersonEffectTime, @NonNull RelativeLayout rlPersonExpireTime,
			@NonNull RelativeLayout rlPersonImg, @NonNull RelativeLayout rlPersonName,
			@NonNull RelativeLayout rlPersonNo, @NonNull TextView tvCertType, @NonNull TextView tvHint,
			@NonNull TextView tvNationType, @NonNull TextView tvPaperType, @NonNull TextView tvRefuseReason,
			@NonNull TextView tvTitleCert, @NonNull TextView tvTitleHintCert, @NonNull TextView tvTitleHintIdCard,
			@NonNull TextView tvTitleHintPassport, @NonNull TextView tvTitleIdCard, @NonNull TextView tvTitlePassport,
			@NonNull TextView tvTitlePersonId, @NonNull TextView tvTitlePersonName, @NonNull View vSplit) {
		this.rootView = rootView;
		this.btnReAuth = btnReAuth;
		this.etAddress = etAddress;
		this.etCompCardNo = etCompCardNo;
		this.etCompEffectTime = etCompEffectTime;
		this.etCompExpireTime = etCompExpireTime;
		this.etCompName = etCompName;
		this.etEffectTime = etEffectTime;
		this.etExpireTime = etExpireTime;
		this.etPassportCardNo = etPassportCardNo;
		this.etPassportExpireTime = etPassportExpireTime;
		this.etPassportName = etPassportName;
		this.etPassportTime = etPassportTime;
		this.etPersonId = etPersonId;
		this.etPersonName = etPersonName;
		this.imgArrow = imgArrow;
		this.imgCert = imgCert;
		this.imgPassport = imgPassport;
		this.ivGuohui = ivGuohui;
		this.ivPerson = ivPerson;
		this.myToolbar = myToolbar;
		this.nextBtn = nextBtn;
		this.rlBtn = rlBtn;
		this.rlCertType = rlCertType;
		this.rlCompCardNo = rlCompCardNo;
		this.rlCompCert = rlCompCert;
		this.rlCompEffectTime = rlCompEffectTime;
		this.rlCompExpireTime = rlCompExpireTime;
		this.rlCompName = rlCompName;
		this.rlImgPassport = rlImgPassport;
		this.rlNation = rlNation;
		this.rlPaperType = rlPaperType;
		this.rlPassportCardNo = rlPassportCardNo;
		this.rlPassportExpireTime = rlPassportExpireTime;
		this.rlPassportName = rlPassportName;
		this.rlPassportTime = rlPassportTime;
		this.rlPersonAddress = rlPersonAddress;
		this.rlPersonEffectTime = rlPersonEffectTime;
		this.rlPersonExpireTime = rlPersonExpireTime;
		this.rlPersonImg = rlPersonImg;
		this.rlPersonName = rlPersonName;
		this.rlPersonNo = rlPersonNo;
		this.tvCertType = tvCertType;
		this.tvHint = tvHint;
		this.tvNationType = tvNationType;
		this.tvPaperType = tvPaperType;
		this.tvRefuseReason = tvRefuseReason;
		this.tvTitleCert = tvTitleCert;
		this.tvTitleHintCert = tvTitleHintCert;
		this.tvTitleHintIdCard = tvTitleHintIdCard;
		this.tvTitleHintPassport = tvTitleHintPassport;
		this.tvTitleIdCard = tvTitleIdCard;
		this.tvTitlePassport = tvTitlePassport;
		this.tvTitlePersonId = tvTitlePersonId;
		this.tvTitlePersonName = tvTitlePersonName;
		this.vSplit = vSplit;
	}

	/**
	 * Returns the same object on every call: the view given to bind.
	 */
	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	/**
	 * Shorthand for the three-argument form with no parent and no attaching, so the root's layout
	 * attributes are not resolved against any parent and it sits in no hierarchy until the caller
	 * adds it.
	 */
	@NonNull
	public static MsActivityBindPersonValidBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * When attachToParent is true the parent must be non-null, because it is then dereferenced to
	 * add the root.
	 */
	@NonNull
	public static MsActivityBindPersonValidBinding inflate(@NonNull LayoutInflater inflater,
	        @Nullable ViewGroup parent, boolean attachToParent) {
		// The parent goes to the inflater only so the root's layout params are generated from it;
		// attaching is always false here and done by hand below, so the inflater returns the
		// layout root itself rather than the parent.
		View root = inflater.inflate(R.layout.ms_activity_bind_person_valid, parent, false);
		// The root is added before bind runs, but bind searches only under the root, so the
		// parent's other children never affect the lookups.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Works on any view whose subtree holds all the required ids, whether inflated here or
	 * elsewhere; the root itself must also be a RelativeLayout, or the cast at the end fails with
	 * ClassCastException after every lookup has passed.
	 */
	@NonNull
	public static MsActivityBindPersonValidBinding bind(@NonNull View rootView) {
		// Each lookup records its id so a missing view can be reported by name below.
		int id;
		// The labeled block gives an early exit: each failed lookup breaks out with id still set
		// to the failing id, and only a full pass reaches the return inside it, so leaving the
		// block by its end always means a missing view.
		missingId: {
			id = R.id.btn_re_auth;
			// findChildViewById searches the root's descendants and yields null when the id is
			// absent; its generic result is cast to the local's type on assignment, so a view with
			// this id but another class fails here with ClassCastException rather than reading as
			// missing.
			Button btnReAuth = ViewBindings.findChildViewById(rootView, id);
			if (btnReAuth == null) {
				break missingId;
			}

			id = R.id.et_address;
			EditText etAddress = ViewBindings.findChildViewById(rootView, id);
			if (etAddress == null) {
				break missingId;
			}

			id = R.id.et_comp_card_no;
			EditText etCompCardNo = ViewBindings.findChildViewById(rootView, id);
			if (etCompCardNo == null) {
				break missingId;
			}

			id = R.id.et_comp_effect_time;
			EditText etCompEffectTime = ViewBindings.findChildViewById(rootView, id);
			if (etCompEffectTime == null) {
				break missingId;
			}

			id = R.id.et_comp_expire_time;
			EditText etCompExpireTime = ViewBindings.findChildViewById(rootView, id);
			if (etCompExpireTime == null) {
				break missingId;
			}

			// Lookups run in a fixed order and stop at the first gap: if both et_comp_name and
			// tv_hint are absent, only et_comp_name is reported, and tv_hint surfaces on a later
			// run once et_comp_name exists.
			id = R.id.et_comp_name;
			EditText etCompName = ViewBindings.findChildViewById(rootView, id);
			if (etCompName == null) {
				break missingId;
			}

			id = R.id.et_effect_time;
			EditText etEffectTime = ViewBindings.findChildViewById(rootView, id);
			if (etEffectTime == null) {
				break missingId;
			}

			id = R.id.et_expire_time;
			EditText etExpireTime = ViewBindings.findChildViewById(rootView, id);
			if (etExpireTime == null) {
				break missingId;
			}

			id = R.id.et_passport_card_no;
			EditText etPassportCardNo = ViewBindings.findChildViewById(rootView, id);
			if (etPassportCardNo == null) {
				break missingId;
			}

			id = R.id.et_passport_expire_time;
			EditText etPassportExpireTime = ViewBindings.findChildViewById(rootView, id);
			if (etPassportExpireTime == null) {
				break missingId;
			}

			id = R.id.et_passport_name;
			EditText etPassportName = ViewBindings.findChildViewById(rootView, id);
			if (etPassportName == null) {
				break missingId;
			}

			id = R.id.et_passport_time;
			EditText etPassportTime = ViewBindings.findChildViewById(rootView, id);
			if (etPassportTime == null) {
				break missingId;
			}

			id = R.id.et_person_id;
			EditText etPersonId = ViewBindings.findChildViewById(rootView, id);
			if (etPersonId == null) {
				break missingId;
			}

			id = R.id.et_person_name;
			EditText etPersonName = ViewBindings.findChildViewById(rootView, id);
			if (etPersonName == null) {
				break missingId;
			}

			id = R.id.img_arrow;
			ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
			if (imgArrow == null) {
				break missingId;
			}

			id = R.id.img_cert;
			ImageView imgCert = ViewBindings.findChildViewById(rootView, id);
			if (imgCert == null) {
				break missingId;
			}

			id = R.id.img_passport;
			ImageView imgPassport = ViewBindings.findChildViewById(rootView, id);
			if (imgPassport == null) {
				break missingId;
			}

			id = R.id.iv_guohui;
			ImageView ivGuohui = ViewBindings.findChildViewById(rootView, id);
			if (ivGuohui == null) {
				break missingId;
			}

			id = R.id.iv_person;
			ImageView ivPerson = ViewBindings.findChildViewById(rootView, id);
			if (ivPerson == null) {
				break missingId;
			}

			id = R.id.my_toolbar;
			// Looked up as a plain View because it is handed to ToolbarBinding.bind below; the
			// null check must come first so that call never receives null.
			View myToolbar = ViewBindings.findChildViewById(rootView, id);
			if (myToolbar == null) {
				break missingId;
			}
			// Only the ToolbarBinding is kept; the raw view found above is stored in no field, and
			// any exception this call throws propagates as is, outside the missing-id message
			// below.
			ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

			id = R.id.next_btn;
			Button nextBtn = ViewBindings.findChildViewById(rootView, id);
			if (nextBtn == null) {
				break missingId;
			}

			id = R.id.rl_btn;
			RelativeLayout rlBtn = ViewBindings.findChildViewById(rootView, id);
			if (rlBtn == null) {
				break missingId;
			}

			id = R.id.rl_cert_type;
			RelativeLayout rlCertType = ViewBindings.findChildViewById(rootView, id);
			if (rlCertType == null) {
				break missingId;
			}

			id = R.id.rl_comp_card_no;
			RelativeLayout rlCompCardNo = ViewBindings.findChildViewById(rootView, id);
			if (rlCompCardNo == null) {
				break missingId;
			}

			id = R.id.rl_comp_cert;
			RelativeLayout rlCompCert = ViewBindings.findChildViewById(rootView, id);
			if (rlCompCert == null) {
				break missingId;
			}

			id = R.id.rl_comp_effect_time;
			RelativeLayout rlCompEffectTime = ViewBindings.findChildViewById(rootView, id);
			if (rlCompEffectTime == null) {
				break missingId;
			}

			id = R.id.rl_comp_expire_time;
			RelativeLayout rlCompExpireTime = ViewBindings.findChildViewById(rootView, id);
			if (rlCompExpireTime == null) {
				break missingId;
			}

			id = R.id.rl_comp_name;
			RelativeLayout rlCompName = ViewBindings.findChildViewById(rootView, id);
			if (rlCompName == null) {
				break missingId;
			}

			id = R.id.rl_img_passport;
			RelativeLayout rlImgPassport = ViewBindings.findChildViewById(rootView, id);
			if (rlImgPassport == null) {
				break missingId;
			}

			id = R.id.rl_nation;
			RelativeLayout rlNation = ViewBindings.findChildViewById(rootView, id);
			if (rlNation == null) {
				break missingId;
			}

			id = R.id.rl_paper_type;
			RelativeLayout rlPaperType = ViewBindings.findChildViewById(rootView, id);
			if (rlPaperType == null) {
				break missingId;
			}

			id = R.id.rl_passport_card_no;
			RelativeLayout rlPassportCardNo = ViewBindings.findChildViewById(rootView, id);
			if (rlPassportCardNo == null) {
				break missingId;
			}

			id = R.id.rl_passport_expire_time;
			RelativeLayout rlPassportExpireTime = ViewBindings.findChildViewById(rootView, id);
			if (rlPassportExpireTime == null) {
				break missingId;
			}

			id = R.id.rl_passport_name;
			RelativeLayout rlPassportName = ViewBindings.findChildViewById(rootView, id);
			if (rlPassportName == null) {
				break missingId;
			}

			id = R.id.rl_passport_time;
			RelativeLayout rlPassportTime = ViewBindings.findChildViewById(rootView, id);
			if (rlPassportTime == null) {
				break missingId;
			}

			id = R.id.rl_person_address;
			RelativeLayout rlPersonAddress = ViewBindings.findChildViewById(rootView, id);
			if (rlPersonAddress == null) {
				break missingId;
			}

			id = R.id.rl_person_effect_time;
			RelativeLayout rlPersonEffectTime = ViewBindings.findChildViewById(rootView, id);
			if (rlPersonEffectTime == null) {
				break missingId;
			}

			id = R.id.rl_person_expire_time;
			RelativeLayout rlPersonExpireTime = ViewBindings.findChildViewById(rootView, id);
			if (rlPersonExpireTime == null) {
				break missingId;
			}

			id = R.id.rl_person_img;
			RelativeLayout rlPersonImg = ViewBindings.findChildViewById(rootView, id);
			if (rlPersonImg == null) {
				break missingId;
			}

			id = R.id.rl_person_name;
			RelativeLayout rlPersonName = ViewBindings.findChildViewById(rootView, id);
			if (rlPersonName == null) {
				break missingId;
			}

			id = R.id.rl_person_no;
			RelativeLayout rlPersonNo = ViewBindings.findChildViewById(rootView, id);
			if (rlPersonNo == null) {
				break missingId;
			}

			id = R.id.tv_cert_type;
			TextView tvCertType = ViewBindings.findChildViewById(rootView, id);
			if (tvCertType == null) {
				break missingId;
			}

			id = R.id.tv_hint;
			TextView tvHint = ViewBindings.findChildViewById(rootView, id);
			if (tvHint == null) {
				break missingId;
			}

			id = R.id.tv_nation_type;
			TextView tvNationType = ViewBindings.findChildViewById(rootView, id);
			if (tvNationType == null) {
				break missingId;
			}

			id = R.id.tv_paper_type;
			TextView tvPaperType = ViewBindings.findChildViewById(rootView, id);
			if (tvPaperType == null) {
				break missingId;
			}

			id = R.id.tv_refuse_reason;
			TextView tvRefuseReason = ViewBindings.findChildViewById(rootView, id);
			if (tvRefuseReason == null) {
				break missingId;
			}

			id = R.id.tv_title_cert;
			TextView tvTitleCert = ViewBindings.findChildViewById(rootView, id);
			if (tvTitleCert == null) {
				break missingId;
			}

			id = R.id.tv_title_hint_cert;
			TextView tvTitleHintCert = ViewBindings.findChildViewById(rootView, id);
			if (tvTitleHintCert == null) {
				break missingId;
			}

			id = R.id.tv_title_hint_id_card;
			TextView tvTitleHintIdCard = ViewBindings.findChildViewById(rootView, id);
			if (tvTitleHintIdCard == null) {
				break missingId;
			}

			id = R.id.tv_title_hint_passport;
			TextView tvTitleHintPassport = ViewBindings.findChildViewById(rootView, id);
			if (tvTitleHintPassport == null) {
				break missingId;
			}

			id = R.id.tv_title_id_card;
			TextView tvTitleIdCard = ViewBindings.findChildViewById(rootView, id);
			if (tvTitleIdCard == null) {
				break missingId;
			}

			id = R.id.tv_title_passport;
			TextView tvTitlePassport = ViewBindings.findChildViewById(rootView, id);
			if (tvTitlePassport == null) {
				break missingId;
			}

			id = R.id.tv_title_person_id;
			TextView tvTitlePersonId = ViewBindings.findChildViewById(rootView, id);
			if (tvTitlePersonId == null) {
				break missingId;
			}

			id = R.id.tv_title_person_name;
			TextView tvTitlePersonName = ViewBindings.findChildViewById(rootView, id);
			if (tvTitlePersonName == null) {
				break missingId;
			}

			// Typed as View, so a view of any class with this id satisfies the lookup.
			id = R.id.v_split;
			View vSplit = ViewBindings.findChildViewById(rootView, id);
			if (vSplit == null) {
				break missingId;
			}

			// Reached only when every lookup succeeded; the root cast happens here, last, so a
			// wrong root type shows up only for layouts whose ids are all present.
			return new MsActivityBindPersonValidBinding((RelativeLayout) rootView, btnReAuth, etAddress, etCompCardNo,
					etCompEffectTime, etCompExpireTime, etCompName, etEffectTime, etExpireTime, etPassportCardNo,
					etPassportExpireTime, etPassportName, etPassportTime, etPersonId, etPersonName, imgArrow, imgCert,
					imgPassport, ivGuohui, ivPerson, binding_myToolbar, nextBtn, rlBtn, rlCertType, rlCompCardNo,
					rlCompCert, rlCompEffectTime, rlCompExpireTime, rlCompName, rlImgPassport, rlNation, rlPaperType,
					rlPassportCardNo, rlPassportExpireTime, rlPassportName, rlPassportTime, rlPersonAddress,
					rlPersonEffectTime, rlPersonExpireTime, rlPersonImg, rlPersonName, rlPersonNo, tvCertType, tvHint,
					tvNationType, tvPaperType, tvRefuseReason, tvTitleCert, tvTitleHintCert, tvTitleHintIdCard,
					tvTitleHintPassport, tvTitleIdCard, tvTitlePassport, tvTitlePersonId, tvTitlePersonName, vSplit);
		}
		// id still holds the failing lookup's id; getResourceName turns it into the full name in
		// package:type/entry form, for example one ending in id/et_address when et_address was the
		// first absent view.
		String missingId = rootView.getResources().getResourceName(id);
		// Throwing instead of returning null means callers never get a partly filled binding; no
		// instance is created and no field is assigned before this point.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
