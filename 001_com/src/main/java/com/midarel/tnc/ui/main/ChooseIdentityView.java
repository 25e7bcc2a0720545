/*
 * A card for choosing a business role, buyer ("1") or seller ("2"), and, for buyers, one sub-type
 * from a grid of tiles, then saving the choice. The constructor inflates the layout and seeds the
 * choice from the logged-in user's personal info. Sub-type tiles appear only after
 * setIdentityTypes supplies the options. The fields identity, identityType and identityText hold
 * the shared selection: the checkbox and row clicks, the tiles and selelctSeller write them, and
 * the confirm button reads them. Confirm validates the choice, starts setIdentity and then calls
 * the listener straight away, not from the server callback.
 */
package com.midarel.tnc.ui.main;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.cn.elvilix.R;
import com.cn.elvilix.databinding.ViewChooseIdentityBinding;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.main.IdentityType;
import com.midarel.tnc.manager.RecommendManager;
import com.midarel.uilib.util.UIUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.List;

public class ChooseIdentityView extends LinearLayoutCompat {

    /**
     * Role codes that are compared with the stored business role and sent to the server as the
     * identity.
     */
    public static String TYPE_SELLER = "2";
    public static final String TYPE_BUYER = "1";

    private Context context;
    private List<IdentityType> identityTypes;
    private String identity = "";
    private TextView tv;
    private OnSelectIdentityListener listener;
    private String identityType = "";
    private String identityText = "";
    /**
     * Number of columns in the sub-type grid; initGl also uses it to work out each tile's row and
     * column for margins.
     */
    private final int COUNT = 3;
    private ViewChooseIdentityBinding binding;


    public ChooseIdentityView(Context context) {
        this(context, null);
    }

    public ChooseIdentityView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChooseIdentityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // The binding is inflated without a parent and then added with -1/-1 (MATCH_PARENT)
        // params, so it fills this view.
        binding = ViewChooseIdentityBinding.inflate(LayoutInflater.from(context));
        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(-1, -1);
        addView(binding.getRoot(), params);

        // The selection is seeded before any click listener is wired, so the first render already
        // reflects the saved role.
        identity = LoginManager.getInstance().getPersonalInfo().getBusinessRole();
        identityType = LoginManager.getInstance().getPersonalInfo().getBuyerIdentity();
        identityText = LoginManager.getInstance().getPersonalInfo().getBuyerIdentityText();
        // Seeding a seller goes through selelctSeller, which clears the buyer sub-type just read.
        // An unknown role empties all three fields, so confirm will ask for a choice.
        if (TYPE_BUYER.equals(identity)) {
            selelctBuyer();
        } else if (TYPE_SELLER.equals(identity)) {
            selelctSeller();
        } else {
            identity = "";
            identityType = "";
            identityText = "";
        }
        // The checkbox and its surrounding row select the same role. Choosing buyer keeps any
        // sub-type already picked.
        binding.cbBuyer.setOnClickListener(view -> selelctBuyer());
        binding.llBuyer.setOnClickListener(view -> selelctBuyer());
        binding.cbSeller.setOnClickListener(view -> selelctSeller());
        binding.llSeller.setOnClickListener(view -> selelctSeller());
        binding.tvSure.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // With no listener set, confirm does nothing at all, not even validation.
                if (listener == null) {
                    return;
                }
                if (TextUtils.isEmpty(identity)) {
                    ToastUtil.showToast(context, "请选择身份");
                    return;
                }
                // Only buyers need a sub-type; a seller is submitted with an empty identityType.
                if (TYPE_BUYER.equals(identity) && TextUtils.isEmpty(identityType)) {
                    ToastUtil.showToast(context, "请选择采购商身份");
                    return;
                }
                setIdentity(identity, identityType);
                listener.setSuccess(identity, identityType);
            }
        });
    }


    /**
     * The one tile currently selected, or null. Tile clicks and selelctSeller use it to unselect
     * the previous tile, so at most one tile is shown as selected.
     */
    private TextView tvTypeChecked;

    /**
     * Builds one tile per option and appends it to glType without clearing the grid first. An
     * empty or null list leaves the grid untouched.
     */
    private void initGl() {
        if (identityTypes == null || identityTypes.size() == 0) {
            return;
        }
        binding.glType.setColumnCount(COUNT);
        for (int i = 0; i < identityTypes.size(); i++) {
            final TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setText(identityTypes.get(i).getOptText());
            textView.setTextSize(UIUtil.getDpSize(context,R.dimen.qb_px_13));
            // Marks the tile whose value matches the seeded sub-type. After a seller seed,
            // identityType is empty, so no tile is marked.
            if (!TextUtils.isEmpty(identityType) && identityType.equals(identityTypes.get(i).getOptValue())) {
                textView.setSelected(true);
                tvTypeChecked = textView;
            }
            setChangeStyle(textView);
            final int index = i;
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the selected tile does nothing, so a tile can't be unselected by
                    // tapping it. Only switching to seller clears it.
                    if (textView.isSelected()) return;
                    // Picking a sub-type also switches the role to buyer.
                    selelctBuyer();
                    textView.setSelected(true);
                    setChangeStyle(textView);
                    identityType = identityTypes.get(index).getOptValue();
                    identityText = identityTypes.get(index).getOptText();
                    if (tvTypeChecked != textView) {
                        if (tvTypeChecked != null) {
                            tvTypeChecked.setSelected(false);
                            setChangeStyle(tvTypeChecked);
                        }
                        tvTypeChecked = textView;
                    }
                }
            });
            ViewGroup.LayoutParams params = new GridLayout.LayoutParams
                    (new ViewGroup.LayoutParams((UIUtil.getPxSize(context, R.dimen.qb_px_97)), (UIUtil.getPxSize(context, R.dimen.qb_px_40))));
            // Position example with COUNT 3: index 3 is column 0 of row 1 and gets only a top
            // margin. Index 4 is column 1 of row 1 and gets both a left and a top margin.
            if (i % COUNT != 0) {
                ((GridLayout.LayoutParams) params).leftMargin = (UIUtil.getPxSize(context, R.dimen.qb_px_16));
            }
            if (i / COUNT > 0) {
                ((GridLayout.LayoutParams) params).topMargin = (UIUtil.getPxSize(context, R.dimen.qb_px_22));
            }
            binding.glType.addView(textView, params);
        }


    }

    /**
     * Derives the colours, background and bold text from isSelected, so it must be called again
     * after every setSelected change.
     */
    private void setChangeStyle(TextView tv) {
        if (tv.isSelected()) {
            tv.setTextColor(UIUtil.getColor(context, R.color.white));
            tv.setBackgroundResource(R.drawable.shape_bg_theme_cn_7);

            tv.getPaint().setFakeBoldText(true);
        } else {
            tv.setTextColor(UIUtil.getColor(context, R.color.text_color_light_2));
            tv.setBackgroundResource(R.drawable.shape_bg_f5f6fa_cn_7);

            tv.getPaint().setFakeBoldText(false);
        }
    }

    private void selelctBuyer() {
        binding.cbBuyer.setChecked(true);
        binding.cbSeller.setChecked(false);
        identity = TYPE_BUYER;
    }

    /**
     * Switching to seller drops the sub-type. The values are cleared whether or not a tile is
     * currently checked.
     */
    private void selelctSeller() {
        binding.cbBuyer.setChecked(false);
        binding.cbSeller.setChecked(true);
        identity = TYPE_SELLER;
        if (tvTypeChecked != null) {
            tvTypeChecked.setSelected(false);
            setChangeStyle(tvTypeChecked);
            tvTypeChecked = null;
        }
        identityType = "";
        identityText = "";
    }

    public interface OnSelectIdentityListener {
        void setSuccess(String identity, String identityType);
    }

    public List<IdentityType> getIdentityTypes() {
        return identityTypes;
    }

    public void setIdentityTypes(List<IdentityType> identityTypes) {
        this.identityTypes = identityTypes;
        initGl();
    }

    public void setListener(OnSelectIdentityListener listener) {
        this.listener = listener;
    }

    public TextView getTvSure() {
        return binding.tvSure;
    }


    /**
     * Sends the role and sub-type through RecommendManager. The context must be an
     * RxAppCompatActivity because of the cast. Only onSuccess changes local state; failure and
     * error leave the personal info and preferences as they were.
     */
    public void setIdentity(final String identity, final String identityType) {
        // Copies the text at request time, because later clicks may change the field before the
        // response arrives.
        final String identityText = this.identityText;

        RecommendManager.getInstance().setIdentity((RxAppCompatActivity) context, identity, identityType, new ServerResponseListener<Object>() {

            @Override
            public void onSuccess(Object result) {
                //保存成功
                if ("保存".equals(binding.tvSure.getText())) {
                    ToastUtil.showToast(context, "保存成功");
                }
                LoginManager.getInstance().getPersonalInfo().setBusinessRole(identity);
                // Takes the sub-type and text as they were when the request was sent.
                LoginManager.getInstance().getPersonalInfo().setBuyerIdentity(identityType);
                LoginManager.getInstance().getPersonalInfo().setBuyerIdentityText(identityText);
                // The buyerIdentity preference stores the display text, not the code.
                // identity_is_select records that a choice has been saved.
                SharedPrefsUtil.putValue(context,"buyerIdentity",identityText);
                SharedPrefsUtil.putValue(context,"identity_is_select",true);
            }

            @Override
            public void onFailed(String code, String msg) {

            }

            @Override
            public void onError() {
            }
        });
    }
}
