/*
 * Collects, checks and submits a merchant's legal-person, shop and bank details for opening an
 * account, starting from the account info passed in the arguments. initData creates the empty
 * saveForm and reads the account info. initUI relies on that and must run afterwards: it copies
 * each prefilled value into both the form and its view, then either locks every input or attaches
 * the pickers. The pickers, the address sheet and the two child fragments write their results
 * straight into saveForm. saveInfo reads the typed fields, checks every value in screen order, and
 * sends saveForm to the server.
 */
package com.brilaria.base.ui.open.union;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.midarel.form.trade.union.UnionInfoSaveForm;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.manager.trade.OpenUnionPayManager;
import com.midarel.model.trade.union.UnionAccountInfo;
import com.midarel.model.trade.union.UnionBankInfo;
import com.midarel.model.trade.union.UnionBenefitInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeFragmentOpenUnionTransactionStepTwoBinding;
import com.midarel.uilib.view.widget.StandardActionSheet;
import com.midarel.util.common.StringUtil;
import com.brilaria.base.ui.open.union.bank.UnionBranchBankListFragment;
import com.brilaria.base.ui.open.union.widget.UnionAddressSheetDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class OpenUnionPayInfoFragment extends SimpleTitleViewBindingFragment<TradeFragmentOpenUnionTransactionStepTwoBinding> implements View.OnClickListener {

    /**
     * Source of all prefilled values and of the merchant type; getRegMerType "0" marks an
     * enterprise merchant, as the inline comments say. It stays null when the fragment has no
     * arguments.
     */
    private UnionAccountInfo unionAccountInfo;
    /**
     * Single request object shared by every listener and by saveInfo. Picker choices exist only
     * here, so saveInfo checks them on the form rather than on views.
     */
    private UnionInfoSaveForm saveForm;

    //样式为：yyyy-MM-dd
    private SimpleDateFormat deadLineFormat;


    /**
     * The bundle is expected to carry the account info as a parcelable under the key
     * "unionAccountInfo", which initData reads back.
     */
    public static OpenUnionPayInfoFragment newInstance(Bundle bundle) {
        OpenUnionPayInfoFragment fragment = new OpenUnionPayInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initData() {
        // The form and the formatter are created before the null-arguments return, so both exist
        // even when no account info was passed.
        saveForm = new UnionInfoSaveForm();
        // Turns epoch-millisecond strings from the account info into the same yyyy-MM-dd text the
        // date pickers produce. No time zone is set, so the device default zone decides the day.
        deadLineFormat = new SimpleDateFormat("yyyy-MM-dd");

        if (getArguments() == null) {
            return;
        }

        // Only a parcelable stored under exactly this key is read; anything else leaves
        // unionAccountInfo null.
        unionAccountInfo = getArguments().getParcelable("unionAccountInfo");
    }



    @Override
    public void initUI() {
        // Views are filled before listeners are attached, so the prefilled values are in place
        // whether or not the inputs get locked next.
        initViewData();
        initClickListener();
    }

    private void initClickListener() {
        // When the account may not be changed, every input is disabled and the next button is
        // hidden, so saveInfo cannot be reached from this screen. No listeners are set on
        // rlStartDate and rlHolder in this branch, so tapping them does nothing.
        if (!this.unionAccountInfo.canModifyInfo()) {
            binding.etName.setEnabled(false);
            binding.etIdCard.setEnabled(false);
            binding.rlDeadline.setEnabled(false);
            binding.rlDeadlineDate.setEnabled(false);
            binding.etCompMobile.setEnabled(false);
            binding.etPersonMobile.setEnabled(false);
            binding.etEmail.setEnabled(false);
            binding.etAddress.setEnabled(false);
            binding.etCompName.setEnabled(false);
            binding.rlCompAddress.setEnabled(false);
            binding.etCert.setEnabled(false);
            binding.etCompAddressDetail.setEnabled(false);
            binding.rlBank.setEnabled(false);
            binding.etBankAccount.setEnabled(false);
            binding.btnNext.setVisibility(View.GONE);
        } else {
            binding.rlDeadline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // "长期" stores the sentinel "9999-12-31", which initViewData also matches to
                    // show the long-term label. "短期" clears the deadline, so saveInfo's blank
                    // check forces the user to pick a date from the row this option reveals.
                    new StandardActionSheet(context).builder().addSheetItem("长期", new StandardActionSheet.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int position) {
                            saveForm.setLegalCardDeadline("9999-12-31");
                            binding.tvDeadline.setText("长期");
                            binding.rlDeadlineDate.setVisibility(View.GONE);
                        }
                    }).addSheetItem("短期", new StandardActionSheet.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int position) {
                            saveForm.setLegalCardDeadline("");
                            binding.tvDeadlineDate.setText("");
                            binding.tvDeadline.setText("短期");
                            binding.rlDeadlineDate.setVisibility(View.VISIBLE);
                        }
                    }).build().show();
                }
            });

            // Opens a date picker starting at today's date. setCancelable(false) stops the back
            // key from dismissing it; a chosen date goes to both the start-date label and the
            // form.
            binding.rlStartDate.setOnClickListener(new OnMultiClickListener(300) {
                @Override
                public void onMultiClick(View v) {
                    Calendar cal = Calendar.getInstance();
                    final DatePickerDialog deadDateDialog = new DatePickerDialog(context, DatePickerDialog.THEME_HOLO_DARK,
                            new DatePickerDialog.OnDateSetListener() { // 绑定监听器
                                @Override
                                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                    // The picker's month is zero-based, so one is added, and
                                    // single-digit months and days get a leading "0". For example,
                                    // monthOfYear 2 and dayOfMonth 5 give "-03-05" after the year,
                                    // which matches the yyyy-MM-dd text from deadLineFormat.
                                    String currentDate = year
                                            + "-"
                                            + (monthOfYear + 1 < 10 ? ("0" + (monthOfYear + 1))
                                            : Integer.valueOf(monthOfYear + 1))
                                            + "-"
                                            + (dayOfMonth < 10 ? ("0" + dayOfMonth) : Integer
                                            .valueOf(dayOfMonth));

                                    binding.tvStartDate.setText(currentDate);
                                    saveForm.setLegalCardBeginDate(currentDate);
                                }
                            } // 设置日期对话框显示初始值
                            , cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                            cal.get(Calendar.DAY_OF_MONTH));
                    deadDateDialog.setCancelable(false);
                    deadDateDialog.show();
                }
            });

            // Works like the start-date picker but writes the card deadline. This row is only
            // shown in short-term mode, so a date chosen here replaces the empty value left by
            // "短期".
            binding.rlDeadlineDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Calendar cal = Calendar.getInstance();
                    final DatePickerDialog deadDateDialog = new DatePickerDialog(context, DatePickerDialog.THEME_HOLO_DARK,
                            new DatePickerDialog.OnDateSetListener() { // 绑定监听器
                                @Override
                                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                    String currentDate = year
                                            + "-"
                                            + (monthOfYear + 1 < 10 ? ("0" + (monthOfYear + 1))
                                            : Integer.valueOf(monthOfYear + 1))
                                            + "-"
                                            + (dayOfMonth < 10 ? ("0" + dayOfMonth) : Integer
                                            .valueOf(dayOfMonth));

                                    binding.tvDeadlineDate.setText(currentDate);
                                    saveForm.setLegalCardDeadline(currentDate);
                                }
                            } // 设置日期对话框显示初始值
                            , cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                            cal.get(Calendar.DAY_OF_MONTH));
                    deadDateDialog.setCancelable(false);
                    deadDateDialog.show();
                }
            });

            binding.rlCompAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet is built from freshly parsed address data on each tap. On confirm,
                    // the three codes go into the form and the names are joined with "-" for
                    // display; saveInfo later checks only the province code.
                    final UnionAddressSheetDialog addressSheetDialog = new UnionAddressSheetDialog(context, UnionAddressJSONData.parseUnionAddress());
                    addressSheetDialog.builder().setOnConfirmListener(new UnionAddressSheetDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(String prov, String provNo, String city, String cityNo, String coun, String counNo) {
                            saveForm.setShopProvinceId(provNo);
                            saveForm.setShopCityId(cityNo);
                            saveForm.setShopCountryId(counNo);
                            binding.tvCompAddress.setText(prov + "-" + city + "-" + coun);
                        }
                    }).show();
                }
            });

            // Pushes the branch-bank list into R.id.main. A selection sets the bank code and name
            // in the form and the label, while a null selection changes nothing. saveInfo requires
            // the bank code to be non-blank.
            binding.rlBank.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle extras = new Bundle();
                    UnionBranchBankListFragment branchBankListFragment = UnionBranchBankListFragment.newInstance(extras);

                    branchBankListFragment.setListener(new UnionBranchBankListFragment.OnBranchBankSelectListener() {
                        @Override
                        public void onSelect(UnionBankInfo info) {
                            if (info == null) {
                                return;
                            }
                            binding.tvBankName.setText(info.getBankBranchName());
                            saveForm.setBankNo(info.getCode());
                            saveForm.setBankName(info.getBankBranchName());
                        }
                    });

                    FragmentMangerHelper.addFragment(fm, R.id.main, branchBankListFragment,
                            "UnionBranchBankListFragment", "UnionBranchBankListFragment");
                }
            });

            // Passes the current shareholder values, and the beneficiary list when there is one,
            // to the holder screen. Its callback overwrites all seven form fields and sets
            // tvHolder to "已完善", the exact text saveInfo looks for from enterprise merchants.
            binding.rlHolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle extras = new Bundle();
                    if (saveForm.getBnfList() != null) {
                        extras.putParcelableArrayList("benefitList", saveForm.getBnfList());
                    }
                    extras.putString("shareholderName", saveForm.getShareholderName());
                    extras.putString("shareholderCertType", saveForm.getShareholderCertType());
                    extras.putString("shareholderCertno", saveForm.getShareholderCertno());
                    extras.putString("shareholderCertExpire", saveForm.getShareholderCertExpire());
                    extras.putString("shareholderHomeAddr", saveForm.getShareholderHomeAddr());
                    extras.putString("shareholderCertBeginDate", saveForm.getShareholderCertBeginDate());

                    OpenUnionPayInfoHolderFragment infoHolderFragment = OpenUnionPayInfoHolderFragment.newInstance(extras);

                    infoHolderFragment.setListener(new OpenUnionPayInfoHolderFragment.HolderInfoListener() {
                        @Override
                        public void onResponse(String shareholderName, String shareholderCertType,
                                               String shareholderCertno, String shareholderCertBeginDate,
                                               String shareholderCertExpire, String shareholderHomeAddr, ArrayList<UnionBenefitInfo> bnfList) {

                            saveForm.setBnfList(bnfList);
                            saveForm.setShareholderName(shareholderName);
                            saveForm.setShareholderCertType(shareholderCertType);
                            saveForm.setShareholderCertno(shareholderCertno);
                            saveForm.setShareholderCertExpire(shareholderCertExpire);
                            saveForm.setShareholderHomeAddr(shareholderHomeAddr);
                            saveForm.setShareholderCertBeginDate(shareholderCertBeginDate);

                            binding.tvHolder.setText("已完善");
                        }
                    });

                    FragmentMangerHelper.addFragment(fm, R.id.main, infoHolderFragment,
                            "OpenUnionPayInfoHolderFragment", "OpenUnionPayInfoHolderFragment");

                }
            });

            // Submission only starts here; saveInfo does all validation itself.
            binding.btnNext.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    saveInfo();
                }
            });

        }
    }

    private void initViewData() {
        // With no account info, nothing is prefilled and the form keeps its freshly created state.
        if (this.unionAccountInfo == null) {
            return;
        }

        // Both branches copy the legal mobile into the form, but only into the field of the row
        // being shown. saveInfo uses the same "0" test to decide which mobile field to read back.
        if ("0".equals(this.unionAccountInfo.getRegMerType())) {//企业商户
            binding.etBankAccount.setHint("请输入对公账户");
            binding.tvCompNameTitle.setText("企业名称");
            binding.etCompName.setHint("请输入营业执照上的企业名称");
            binding.tvCompNameHint.setVisibility(View.GONE);
            saveForm.setLegalMobile(unionAccountInfo.getLegalMobile());
            binding.rlPersonMobile.setVisibility(View.GONE);
            binding.rlCompMobile.setVisibility(View.VISIBLE);
            binding.etCompMobile.setText(unionAccountInfo.getLegalMobile());
        } else {
            binding.etBankAccount.setHint("请输入个人银行账户");
            binding.tvCompNameTitle.setText("商户名称");
            binding.etCompName.setHint("请输入营业执照上的商户名称");
            binding.tvCompNameHint.setVisibility(View.VISIBLE);
            saveForm.setLegalMobile(unionAccountInfo.getLegalMobile());
            binding.rlPersonMobile.setVisibility(View.VISIBLE);
            binding.rlCompMobile.setVisibility(View.GONE);
            binding.etPersonMobile.setText(unionAccountInfo.getLegalMobile());
        }

        saveForm.setLegalName(unionAccountInfo.getLegalName());
        binding.etName.setText(unionAccountInfo.getLegalName());
        saveForm.setLegalIdcardNo(unionAccountInfo.getLegalIdcardNo());
        binding.etIdCard.setText(unionAccountInfo.getLegalIdcardNo());

        // Any failure to parse or format, including a null or blank value, is swallowed and leaves
        // the start date empty. The user is then asked to choose one in saveInfo instead of the
        // screen failing to load.
        String beginDate = "";
        try {
            beginDate = deadLineFormat.format(new Date(Long.parseLong(unionAccountInfo.getLegalCardBeginDate())));
        } catch (Exception e) {
        }
        binding.tvStartDate.setText(beginDate);
        saveForm.setLegalCardBeginDate(beginDate);

        // The deadline is converted only when it is present. The long-term check compares the
        // formatted text, so the stored millis must fall on 9999-12-31 in the device zone to show
        // "长期"; any other day shows "短期" with the date.
        if (StringUtil.isNotBlank(this.unionAccountInfo.getLegalCardDeadline())) {
            String ld = deadLineFormat.format(new Date(Long.parseLong(this.unionAccountInfo.getLegalCardDeadline())));
            saveForm.setLegalCardDeadline(ld);
            if ("9999-12-31".equals(saveForm.getLegalCardDeadline())) {
                binding.tvDeadline.setText("长期");
                binding.rlDeadlineDate.setVisibility(View.GONE);
            } else {
                binding.tvDeadline.setText("短期");
                binding.rlDeadlineDate.setVisibility(View.VISIBLE);
                binding.tvDeadlineDate.setText(saveForm.getLegalCardDeadline());
            }

        }
        saveForm.setLegalEmail(unionAccountInfo.getLegalEmail());
        binding.etEmail.setText(unionAccountInfo.getLegalEmail());
        saveForm.setLegalHomeAddr(unionAccountInfo.getLegalHomeAddr());
        binding.etAddress.setText(unionAccountInfo.getLegalHomeAddr());

        saveForm.setShopName(unionAccountInfo.getShopName());
        binding.etCompName.setText(unionAccountInfo.getShopName());
        saveForm.setShopLic(unionAccountInfo.getShopLic());
        binding.etCert.setText(unionAccountInfo.getShopLic());

        saveForm.setShopProvinceId(unionAccountInfo.getShopProvinceId());
        saveForm.setShopCityId(unionAccountInfo.getShopCityId());
        saveForm.setShopCountryId(unionAccountInfo.getShopCountryId());
        // The label is rebuilt from the three stored codes by a lookup, while the form keeps the
        // codes themselves.
        binding.tvCompAddress.setText(UnionAddressJSONData.getAddressStrById(unionAccountInfo.getShopProvinceId(), unionAccountInfo.getShopCityId(), unionAccountInfo.getShopCountryId()));

        saveForm.setShopAddrExt(unionAccountInfo.getShopAddrExt());
        binding.etCompAddressDetail.setText(unionAccountInfo.getShopAddrExt());

        saveForm.setBankNo(unionAccountInfo.getBankNo());
        saveForm.setBankName(unionAccountInfo.getBankName());
        binding.tvBankName.setText(unionAccountInfo.getBankName());

        saveForm.setBankAcctNo(unionAccountInfo.getBankAcctNo());
        binding.etBankAccount.setText(unionAccountInfo.getBankAcctNo());

        // The completion label depends on the legal name, not on the shareholder fields. This text
        // is what saveInfo checks for enterprise merchants, so a prefilled legal name already
        // satisfies that check.
        if (StringUtil.isNotBlank(unionAccountInfo.getLegalName())) {
            binding.tvHolder.setText("已完善");
        } else {
            binding.tvHolder.setText("");
        }

        saveForm.setShareholderName(unionAccountInfo.getShareholderName());
        saveForm.setShareholderCertno(unionAccountInfo.getShareholderCertno());
        saveForm.setShareholderCertType(unionAccountInfo.getShareholderCertType());
        saveForm.setShareholderHomeAddr(unionAccountInfo.getShareholderHomeAddr());
        // The shareholder dates are converted to yyyy-MM-dd only when present, so they match what
        // the holder screen edits; blank ones are left unset on the form.
        if (StringUtil.isNotBlank(unionAccountInfo.getShareholderCertExpire())) {
            String certExpire = deadLineFormat.format(new Date(Long.parseLong(unionAccountInfo.getShareholderCertExpire())));
            saveForm.setShareholderCertExpire(certExpire);
        }
        if (StringUtil.isNotBlank(unionAccountInfo.getShareholderCertBeginDate())) {
            String certBeginDate = deadLineFormat.format(new Date(Long.parseLong(unionAccountInfo.getShareholderCertBeginDate())));
            saveForm.setShareholderCertBeginDate(certBeginDate);
        }

        // Beneficiary dates are rewritten in place on the objects in the account info's list. That
        // same list is then handed to the form, so the holder screen receives yyyy-MM-dd text
        // rather than millis.
        for (UnionBenefitInfo info : unionAccountInfo.getBnfList()) {
            if (StringUtil.isNotBlank(info.getBnfCertExpire())) {
                info.setBnfCertExpire(deadLineFormat.format(new Date(Long.parseLong(info.getBnfCertExpire()))));
            }
            if (StringUtil.isNotBlank(info.getBnfCertBeginDate())) {
                info.setBnfCertBeginDate(deadLineFormat.format(new Date(Long.parseLong(info.getBnfCertBeginDate()))));
            }
        }

        saveForm.setBnfList(unionAccountInfo.getBnfList());
    }

    /**
     * Checks values in screen order and stops at the first blank one with a toast. Each typed
     * value is written to the form only after its own check passes, so a failed attempt can leave
     * the form partly updated; the next attempt overwrites those fields again.
     */
    private void saveInfo() {
        //法人姓名
        String name = binding.etName.getText().toString();
        if (StringUtil.isBlank(name)) {
            Toast.makeText(context, "请输入法人姓名~", Toast.LENGTH_SHORT).show();
            return;
        }
        saveForm.setLegalName(name);
        //法人身份证号
        String idCard = binding.etIdCard.getText().toString();
        if (StringUtil.isBlank(idCard)) {
            Toast.makeText(context, "请输入身份证号~", Toast.LENGTH_SHORT).show();
            return;
        }
        // The ID number is stored in upper case, so a trailing lowercase "x" is sent as "X"; the
        // field itself still shows what was typed.
        saveForm.setLegalIdcardNo(idCard.toUpperCase());
        //证件有效期开始时间
        if (StringUtil.isBlank(saveForm.getLegalCardBeginDate())) {
            Toast.makeText(context, "请选择开始时间~", Toast.LENGTH_SHORT).show();
            return;
        }
        //证件有效期
        if (StringUtil.isBlank(saveForm.getLegalCardDeadline())) {
            Toast.makeText(context, "请选择证件有效期~", Toast.LENGTH_SHORT).show();
            return;
        }
        //手机号
        String mobile;
        // The mobile is read from whichever field initViewData made visible for this merchant
        // type.
        if ("0".equals(this.unionAccountInfo.getRegMerType())) {//企业商户
            mobile = binding.etCompMobile.getText().toString();
        } else {//个人
            mobile = binding.etPersonMobile.getText().toString();
        }
        if (StringUtil.isBlank(mobile)) {
            Toast.makeText(context, "请输入手机号~", Toast.LENGTH_SHORT).show();
            return;
        }
        saveForm.setLegalMobile(mobile);
        //邮箱
        String email = binding.etEmail.getText().toString();
        if (StringUtil.isBlank(email)) {
            Toast.makeText(context, "请输入联系邮箱~", Toast.LENGTH_SHORT).show();
            return;
        }
        saveForm.setLegalEmail(email);
        //法人家庭住址
        String address = binding.etAddress.getText().toString();
        if (StringUtil.isBlank(address)) {
            Toast.makeText(context, "请输入家庭住址~", Toast.LENGTH_SHORT).show();
            return;
        }
        saveForm.setLegalHomeAddr(address);

        // Only enterprise merchants must have completed the holder step, shown by the label text
        // being exactly "已完善".
        if ("0".equals(this.unionAccountInfo.getRegMerType())) {//企业商户
            if (!binding.tvHolder.getText().toString().equals("已完善")) {
                Toast.makeText(context, "请完善控股股东信息~", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        //商户名称
        String compName = binding.etCompName.getText().toString();
        if (StringUtil.isBlank(compName)) {
            Toast.makeText(context, "请输入企业名称~", Toast.LENGTH_SHORT).show();
            return;
        }
        saveForm.setShopName(compName);
        //营业执照号
        String cert = binding.etCert.getText().toString();
        if (StringUtil.isBlank(cert)) {
            Toast.makeText(context, "请输入营业执照号~", Toast.LENGTH_SHORT).show();
            return;
        }
        saveForm.setShopLic(cert);

        // Only the province code is checked, because the address sheet sets the province, city and
        // county codes together.
        if (StringUtil.isBlank(saveForm.getShopProvinceId())) {
            Toast.makeText(context, "请选择经营地址省市区~", Toast.LENGTH_SHORT).show();
            return;
        }
        //经营详细地址
        String compAddressDetail = binding.etCompAddressDetail.getText().toString();
        if (StringUtil.isBlank(compAddressDetail)) {
            Toast.makeText(context, "请输入经营详细地址~", Toast.LENGTH_SHORT).show();
            return;
        }
        saveForm.setShopAddrExt(compAddressDetail);

        // The bank is chosen from the branch list, so the form's bank code is checked rather than
        // a typed field.
        if (StringUtil.isBlank(saveForm.getBankNo())) {
            Toast.makeText(context, "请选择开户银行~", Toast.LENGTH_SHORT).show();
            return;
        }
        //银行账号
        String bankAcctNo = binding.etBankAccount.getText().toString();
        if (StringUtil.isBlank(bankAcctNo)) {
            Toast.makeText(context, "请输入银行账号~", Toast.LENGTH_SHORT).show();
            return;
        }
        saveForm.setBankAcctNo(bankAcctNo);

        // On success, enterprise merchants go to the auth activity and others go to the sign and
        // status activity. The step event is then sent and the host activity is finished, so back
        // does not return here. A failure shows the server's message, and onError does nothing.
        OpenUnionPayManager.getInstance().saveUnionInfoByJson(context, saveForm, new ServerResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if ("0".equals(unionAccountInfo.getRegMerType())) {
                    CommonUtils.jumpTo(context, OpenUnionPayAuthActivity.class);
                } else {
                    CommonUtils.jumpTo(context, OpenUnionPaySignAndStatusActivity.class);
                }

                UMTracker.sendEvent(context, "fund_account_steps", "steps_name", "资金账户开通完成");
                context.finish();
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {
            }
        });

    }



    /**
     * Name reported for this page when isTracker returns true.
     */
    @Override
    public String getTrackerName() {
        return "开通交易页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public void initTitle() {
    }

    @Override
    public void onClick(View v) {
    }

}
