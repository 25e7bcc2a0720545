/*
 * Lets the user pick a product name from a passed-in list, choose its weave value and fill in the
 * child properties that weave defines, then hands the edited name back through the listener.
 * initData builds a working copy of the preselected name from the arguments. initUI wires cancel
 * and confirm and starts the weave property load; that load's success callback fills the header
 * rows and only then attaches their click handlers. selectPName and currentBzVInfo are the shared
 * state: every dialog callback and text watcher edits selectPName's value list in place and
 * redraws the counter. The counter reads 2 plus the chosen values over 2 plus the weave's child
 * properties, and confirm checks name, weave and required property ids before returning
 * selectPName.
 */
package com.midarel.pro.ui.add.prop;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.add.PbPNameInfo;
import com.midarel.model.product.add.ProPropVInfo;
import com.midarel.model.product.add.ProductPropInfo;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ProFragmentBindPropPbBinding;
import com.midarel.pro.ui.dialog.SelectPropPNameValueDialog;
import com.midarel.pro.ui.dialog.SelectPropValueDialog;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class ProductPbPropFragment extends SimpleTitleViewBindingFragment<ProFragmentBindPropPbBinding> {

    /**
     * Receives selectPName on confirm; confirm calls it without a null check, so setListener must
     * be called before the user can press confirm.
     */
    private ProductPNameValueFragment.OnSuccessListener listener;

    /**
     * Names offered by the name dialog; initData may append the preselected name to it.
     */
    private ArrayList<PbPNameInfo> pNameList;

    public void setListener(ProductPNameValueFragment.OnSuccessListener listener) {
        this.listener = listener;
    }

    /**
     * Working object being edited: starts as the copy made in initData, is replaced outright by
     * whatever the name dialog returns, and is the object passed to the listener on confirm. Null
     * means no name has been chosen yet.
     */
    private PbPNameInfo selectPName;

    /**
     * Property ids that must have a value when the weave value id is "1011"; used both for the
     * asterisk in addProItem and for the confirm check.
     */
    public static final String[] zzRequiredProp = {"9", "11", "82", "83"};
    /**
     * Same rule for weave value id "1012".
     */
    public static final String[] szRequiredProp = {"9", "15", "16", "19", "24", "49", "50"};
    /**
     * Fallback list for any other weave value id.
     */
    public static final String[] wfbRequiredProp = {"9", "11", "82"};

    @Override
    public void initTitle() {
        setLeftBackView(true);
    }

    /**
     * Null until a weave is resolved; addProItem and isRequired read it without a null check, so
     * rows are only built after it is set.
     */
    private ProPropVInfo currentBzVInfo;  //当前选择的编织方式值

    @Override
    public void initData() {
        // Matching below is by Chinese name with equals, so a name with the same pnameChina but a
        // different id counts as already listed.
        pNameList = getArguments().getParcelableArrayList("pNameList");
        PbPNameInfo info = getArguments().getParcelable("selectPName");
        if (info != null) {
            boolean isNeedAddInList = true;
            Iterator<PbPNameInfo> itr = pNameList.iterator();
            while (itr.hasNext()) {
                PbPNameInfo item = itr.next();
                if (item.getPnameChina().equals(info.getPnameChina())) {
                    isNeedAddInList = false;
                    break;
                }
            }
            if (isNeedAddInList) {
                //如果传进来的品名不在初始列表中，那么直接放开限制
                pNameList.add(info);
            }
            // The value list is a new list filled with clone() results, so adding or removing
            // values here does not alter the list held by the argument object.
            selectPName = new PbPNameInfo();
            selectPName.setPnameId(info.getPnameId());
            selectPName.setPnamePropVList(new ArrayList<ProPropVInfo>());
            for (ProPropVInfo item : info.getPnamePropVList()) {
                selectPName.getPnamePropVList().add(item.clone());
            }
            selectPName.setDiy(info.isDiy());
            selectPName.setPnameChina(info.getPnameChina());
            selectPName.setPnameWeave(info.getPnameWeave());
            // The property map is taken as the getter returns it, not rebuilt.
            selectPName.setPnamePropertyMap(info.getPnamePropertyMap());

            // Marking it custom makes getPbPropList enable the weave row for it.
            if (isNeedAddInList) {
                selectPName.setDiy(true);
            }

        }
    }

    /**
     * initData reads "pNameList" and the optional "selectPName" from this bundle.
     */
    public static ProductPbPropFragment newInstance(Bundle bundle) {
        ProductPbPropFragment fragment = new ProductPbPropFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Loads the weave property, whose options are the weave values, and sets up the header rows.
     * The weave and name rows get click handlers only inside the success callback with non-null
     * data, so they do nothing until that load succeeds.
     */
    private void getPbPropList() {
        ProductManager.getInstance().getPbPropsFromMemberApi(context, new ServerResponseListener<ProductPropInfo>() {
            @Override
            public void onSuccess(final ProductPropInfo data) {
                if (data != null) {
                    if (selectPName != null) {
                        // A name with an id that is not custom keeps its weave fixed; custom names
                        // or names without an id may change it.
                        if (!CommonUtils.isBlank(selectPName.getPnameId()) && !selectPName.isDiy()) {
                            //非自定义，不能选择编织方式
                            binding.rlBz.setEnabled(false);
                            binding.tvBzValue.setEnabled(false);
                            binding.tvBz.setEnabled(false);

                        } else {
                            binding.rlBz.setEnabled(true);
                            binding.tvBzValue.setEnabled(true);
                            binding.tvBz.setEnabled(true);
                        }
                        binding.tvPvalue.setText(selectPName.getPnameChina());
                        binding.tvBzValue.setText(selectPName.getBzVNameByWeave());//编织方式

                        // Resolve the weave value object from the name's stored weave; its child
                        // properties decide which rows are built.
                        currentBzVInfo = ProductManager.getInstance().getBzPropVByWeave(selectPName.getPnameWeave());
                        if (currentBzVInfo != null) {
                            selectPName.initPnamePropVList();
                            initPropLayout(currentBzVInfo.getChildrenPropList());
                        } else {
                            // With a name but no resolved weave, the counter is set to 2/2.
                            binding.tvNum.setText("" + 2);
                            binding.tvNumTotal.setText("/" + 2);
                        }
                    } else {
                        // No name preselected, so the counter starts at 0/2.
                        binding.tvNum.setText("" + 0);
                        binding.tvNumTotal.setText("/" + 2);
                    }

                    binding.rlBz.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (selectPName == null) {
                                Toast.makeText(context, "请先选择品名~", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // Preselect the current weave value in the dialog when the name has
                            // one.
                            ArrayList<ProPropVInfo> temp = new ArrayList<ProPropVInfo>();
                            if(StringUtil.isNotBlank(selectPName.getPnameWeave())){
                                temp.add(selectPName.getBzPropVInfo());
                            }
                            SelectPropValueDialog dialog = new SelectPropValueDialog(context, data,temp, "single");
                            dialog.setListener(new SelectPropValueDialog.OnPropVSelectListener() {
                                @Override
                                public void onSuccess(ArrayList<ProPropVInfo> originData, ArrayList<ProPropVInfo> selectList, String unitName) {
                                    if (selectList != null && !selectList.isEmpty()) {
                                        // Only the first selection is used. The new weave's rows
                                        // are rebuilt, but values already in selectPName's list
                                        // are kept, so the counter still counts them.
                                        currentBzVInfo = selectList.get(0);
                                        selectPName.setWeaveByBzVName(currentBzVInfo.getPropValue());

                                        binding.tvBzValue.setText(selectPName.getBzVNameByWeave());
                                        initPropLayout(currentBzVInfo.getChildrenPropList());
                                    }
                                }
                            });
                            dialog.builder().show();
                        }
                    });

                    binding.rlPName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            final SelectPropPNameValueDialog dialog = new SelectPropPNameValueDialog(context, selectPName, pNameList);
                            dialog.setListener(new SelectPropPNameValueDialog.OnPbPNameSelectListener() {
                                @Override
                                public void onSuccess(PbPNameInfo pnameItem) {
                                    // The returned item replaces the working object directly,
                                    // without the copy step done in initData.
                                    selectPName = pnameItem;
                                    currentBzVInfo = ProductManager.getInstance().getBzPropVByWeave(selectPName.getPnameWeave());

                                    binding.tvPvalue.setText(selectPName.getPnameChina());

                                    if (!CommonUtils.isBlank(selectPName.getPnameId()) && !selectPName.isDiy()) {
                                        //非自定义，不能选择编织方式
                                        binding.tvBzValue.setText(selectPName.getBzVNameByWeave());
                                        if (currentBzVInfo != null) {
                                            selectPName.initPnamePropVList();
                                            initPropLayout(currentBzVInfo.getChildrenPropList());
                                        }
                                        binding.tvBzValue.setEnabled(false);
                                        binding.tvBz.setEnabled(false);
                                        binding.rlBz.setEnabled(false);

                                    } else {
                                        binding.rlBz.setEnabled(true);
                                        binding.tvBzValue.setEnabled(true);
                                        binding.tvBz.setEnabled(true);

                                        //自定义品名，清空编织方式和已选属性
                                        binding.tvBzValue.setText("");
                                        selectPName.setPnamePropVList(new ArrayList<ProPropVInfo>());
                                        // Rows are built only if the custom name already carries a
                                        // weave that resolves; the counter then reads 2 over 2
                                        // plus the row count, since the value list was just
                                        // emptied. Otherwise all rows are removed and the counter
                                        // reads 1/2.
                                        if (CommonUtils.isNotBlank(selectPName.getPnameWeave()) && currentBzVInfo != null) {
                                            initPropLayout(currentBzVInfo.getChildrenPropList());
                                        } else {
                                            binding.llPropPb.removeAllViews();
                                            binding.tvNum.setText("" + 1);
                                            binding.tvNumTotal.setText("/" + 2);
                                        }
                                    }
                                    // The dialog is closed here, after the state and views are
                                    // updated.
                                    dialog.dismiss();
                                }
                            });
                            dialog.builder().show();
                        }
                    });

                }
            }

            @Override
            public void onFailed(String code, String message) {

            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Rebuilds one row per child property and redraws the counter. Example: 5 properties with 3
     * values chosen shows "5" and "/7".
     */
    private void initPropLayout(ArrayList<ProductPropInfo> propList) {
        binding.llPropPb.removeAllViews();
        for (ProductPropInfo item : propList) {
            addProItem(item);
        }
        if (selectPName != null && selectPName.getPnamePropVList() != null) {
            binding.tvNum.setText("" + (2 + selectPName.getPnamePropVList().size()));
        }

        binding.tvNumTotal.setText("/" + (2 + propList.size()));
    }

    /**
     * Linear search of selectPName's values by property id, returning the first match or null.
     * selectPName and propId must both be non-null.
     */
    private ProPropVInfo getPropVInfo(String propId) {
        for (ProPropVInfo item : selectPName.getPnamePropVList()) {
            if (propId.equals(item.getPropId())) {
                return item;
            }
        }
        return null;
    }


    /**
     * Inflates one row into llPropPb. Its look and input depend on the property type, and its
     * edits go straight into selectPName's value list.
     */
    private void addProItem(final ProductPropInfo propInfo) {
        View headerView = LayoutInflater.from(context).inflate(R.layout.pro_item_rv_prop_option, binding.llPropPb, false);

        TextView tvItem = (TextView) headerView.findViewById(R.id.tv_prop_title);
        TextView tvAstrsik = (TextView) headerView.findViewById(R.id.tv_tick);

        // Hard-coded required ids get the asterisk and have their unit string cleared; otherwise
        // the server's required flag "1" decides.
        if (isRequired(propInfo.getPropId())) {
            tvAstrsik.setVisibility(View.VISIBLE);
            propInfo.setUnitStr("");
        } else {
            if ("1".equals(propInfo.getRequired())) {
                tvAstrsik.setVisibility(View.VISIBLE);
            } else {
                tvAstrsik.setVisibility(View.GONE);
            }
        }
        // Unit suffix appended to displayed values; a null unit becomes an empty suffix.
        final String unitStr = propInfo.getSelectUnit() == null ? "" : propInfo.getSelectUnit();

        final TextView tv_value = (TextView) headerView.findViewById(R.id.tv_value);
        ImageView img_arrow_down = (ImageView) headerView.findViewById(R.id.img_arrow_down);
        final EditText et_value = (EditText) headerView.findViewById(R.id.et_value);

        tvItem.setText(propInfo.getPropName());

        final ProPropVInfo pvInfo = getPropVInfo(propInfo.getPropId());

        // "text" types edit inline, "optional" and "optionalText" show the value with an arrow, a
        // blank type shows the property name as a fixed label, and any other type shows only
        // whether a value exists.
        if ("text".equals(propInfo.getPropType())) {
            img_arrow_down.setVisibility(View.GONE);
            et_value.setVisibility(View.VISIBLE);
            tv_value.setVisibility(View.GONE);
            // The text is set before the watcher is attached, so this prefill neither creates nor
            // changes a value.
            if (pvInfo != null) {
                et_value.setText(pvInfo.getPropValue() + unitStr);
            } else {
                et_value.setText("");
            }
        } else if ("optional".equals(propInfo.getPropType()) || "optionalText".equals(propInfo.getPropType())) {
            img_arrow_down.setVisibility(View.VISIBLE);
            et_value.setVisibility(View.GONE);
            tv_value.setVisibility(View.VISIBLE);
            if (pvInfo != null) {
                tv_value.setText(pvInfo.getPropValue() + unitStr);
            } else {
                tv_value.setText("");
            }
        } else {
            if (CommonUtils.isBlank(propInfo.getPropType())) {
                tv_value.setText(propInfo.getPropName());
                et_value.setVisibility(View.GONE);
                tv_value.setVisibility(View.VISIBLE);
                img_arrow_down.setVisibility(View.GONE);
            } else {
                img_arrow_down.setVisibility(View.VISIBLE);
                et_value.setVisibility(View.GONE);
                tv_value.setVisibility(View.VISIBLE);
                if (pvInfo != null) {
                    // Shows that one item is chosen rather than the value itself.
                    tv_value.setText("已选择1项");
                } else {
                    tv_value.setText("请选择");
                }
            }
        }


        //文本输入监听，其余类型点击弹出选择框
        if ("text".equals(propInfo.getPropType())) {
            et_value.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Looked up again on every change, since the value may have been added or
                    // removed since the row was built. Empty text removes the value, other text
                    // updates it, and first input adds a new value with vid "0".
                    ProPropVInfo vInfo = getPropVInfo(propInfo.getPropId());
                    if (s.length() == 0) {
                        if (vInfo != null) {
                            selectPName.getPnamePropVList().remove(vInfo);
                        }
                    } else if (vInfo != null) {
                        vInfo.setPropValue(s.toString());
                    } else {
                        vInfo = new ProPropVInfo();
                        vInfo.setPropValue(s.toString());
                        vInfo.setPropVid("0");
                        vInfo.setPropId(propInfo.getPropId());
                        vInfo.setPropName(propInfo.getPropName());
                        selectPName.getPnamePropVList().add(vInfo);
                    }
                    if (selectPName != null && selectPName.getPnamePropVList() != null) {
                        binding.tvNum.setText("" + (2 + selectPName.getPnamePropVList().size()));
                    }
                }
            });

        } else {
            headerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current value is passed as the preselection; vInfo2 keeps it so the
                    // callback can remove exactly that object.
                    ProPropVInfo vInfo = getPropVInfo(propInfo.getPropId());
                    final ArrayList<ProPropVInfo> temp = new ArrayList<ProPropVInfo>();
                    if (vInfo != null) {
                        temp.add(vInfo);
                    }
                    final ProPropVInfo vInfo2 = vInfo;
                    // Selection mode comes from ProductPropFragment.getSelectType applied to the
                    // property type.
                    SelectPropValueDialog dialog = new SelectPropValueDialog(context, propInfo, temp, ProductPropFragment.getSelectType(propInfo.getPropType()));
                    dialog.setListener(new SelectPropValueDialog.OnPropVSelectListener() {
                        @Override
                        public void onSuccess(final ArrayList<ProPropVInfo> originData, ArrayList<ProPropVInfo> selectList, String unitName) {
                            // A non-blank unit is stored on the property and on each selected
                            // item; addProItem reads it back as selectUnit when the row is
                            // rebuilt.
                            if(selectList!=null&&CommonUtils.isNotBlank(unitName)){
                                propInfo.setSelectUnit(unitName);
                                for(ProPropVInfo item:selectList){
                                    item.setPropUnit(unitName);
                                }
                            }
                            // The dialog's option list replaces the property's own list and is
                            // passed in the next time this row opens a dialog.
                            propInfo.setPropList(originData);
                            if (selectList != null && !selectList.isEmpty()) {
                                // Only the first selected item is stored, so the row keeps one
                                // value even if several were chosen.
                                selectPName.getPnamePropVList().remove(vInfo2);
                                selectPName.getPnamePropVList().add(selectList.get(0));
                                String unitStrTmp = unitName == null ? "" : unitName;
                                tv_value.setText(selectList.get(0).getPropValue() + unitStrTmp);
                            }
                            if(selectPName!=null&&selectPName.getPnamePropVList()!=null){
                                binding.tvNum.setText(""+(2+selectPName.getPnamePropVList().size()));
                            }
                        }
                    });
                    dialog.builder().show();
                }
            });
        }

        binding.llPropPb.addView(headerView);
    }

    /**
     * Returns true when no weave is set; confirm checks that case first.
     */
    private boolean checkAllRequiredPropSelect() {
        if (currentBzVInfo == null) {
            return true;
        }
        ArrayList<String> selectPIdList = new ArrayList<>();
        for (ProPropVInfo item:selectPName.getPnamePropVList()){
            selectPIdList.add(item.getPropId());
        }

        ArrayList<String> requiredList = new ArrayList<>();
        if ("1011".equals(currentBzVInfo.getPropVid())) {//针织
            requiredList.addAll(Arrays.asList(zzRequiredProp));
        } else if ("1012".equals(currentBzVInfo.getPropVid())) {//梭织
            requiredList.addAll(Arrays.asList(szRequiredProp));
        } else {
            requiredList.addAll(Arrays.asList(wfbRequiredProp));
        }

        // Child properties flagged "1" by the server are added once each. Example: weave "1011"
        // with required child 90 gives {9,11,82,83,90}, so selected ids {9,11,82,83} fail the
        // check.
        for (ProductPropInfo item:currentBzVInfo.getChildrenPropList()){
            if("1".equals(item.getRequired())&&!requiredList.contains(item.getPropId())){
                requiredList.add(item.getPropId());
            }
        }
        return selectPIdList.containsAll(requiredList);

    }


    /**
     * Answers only from the hard-coded arrays, ignoring the server flag; currentBzVInfo must be
     * non-null.
     */
    private boolean isRequired(String propId) {
        if ("1011".equals(currentBzVInfo.getPropVid())) {//针织
            return Arrays.asList(zzRequiredProp).contains(propId);
        } else if ("1012".equals(currentBzVInfo.getPropVid())) {//梭织
            return Arrays.asList(szRequiredProp).contains(propId);
        } else {
            return Arrays.asList(wfbRequiredProp).contains(propId);
        }

    }

    @Override
    public void initUI() {
        // Cancel returns without calling the listener, so edits made to selectPName are not passed
        // back.
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fm.popBackStack();
            }
        });

        // Checks run in order: name, then weave, then required properties, each stopping with its
        // own toast.
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(selectPName==null){
                    Toast.makeText(context,"请选择品名~",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(currentBzVInfo==null){
                    Toast.makeText(context,"请选择编织方式~",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(!checkAllRequiredPropSelect()){
                    Toast.makeText(context,"请填写必填属性~",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Passes the working object itself, not a copy.
                listener.onSuccess(selectPName);
                fm.popBackStack();
            }
        });

        // The load starts after both buttons are wired.
        getPbPropList();
    }

    /**
     * Fixed page label given to the base class; isTracker below returns true for this page.
     */
    @Override
    public String getTrackerName() {
        return "产品属性页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
