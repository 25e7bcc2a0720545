/*
 * Collects the controlling shareholder's certificate details and a list of beneficiaries for a
 * merchant form, then hands them back through HolderInfoListener. initData copies the starting
 * values from the arguments bundle, and initUI builds the shareholder section and one row per
 * beneficiary. Each row's listeners write straight into that row's UnionBenefitInfo, and the row
 * is registered under an integer key in mapUi, mapInfo and mapList. Tapping an image slot runs
 * chooseImage, then onActivityResult, then setImageList, whose two-step upload records the image
 * under the row key. saveInfo validates everything and only then calls the listener and pops the
 * back stack.
 */
package com.brilaria.base.ui.open.union;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.cn.elvilix.module.base.camera.CameraPreviewActivity;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.net.http.HttpUploadUtil;
import com.midarel.lib.net.http.upload.model.FormFile;
import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageCompressHelper;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.MediaFileUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.trade.OpenUnionPayManager;
import com.midarel.model.trade.union.UnionBenefitImageInfo;
import com.midarel.model.trade.union.UnionBenefitInfo;
import com.midarel.order.databinding.TradeFragmentOpenUnionTransactionStepTwoHolderBinding;
import com.midarel.order.databinding.TradeItemOpenUnionHolderInfoBinding;
import com.midarel.uilib.view.widget.AlertDialog;
import com.midarel.uilib.view.widget.StandardActionSheet;
import com.midarel.util.common.StringUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Keeps shareholder state in plain fields and beneficiary state inside UnionBenefitInfo objects.
 * Results leave only through the listener given to setListener.
 */
public class OpenUnionPayInfoHolderFragment extends SimpleTitleViewBindingFragment<TradeFragmentOpenUnionTransactionStepTwoHolderBinding> {

    /**
     * Both labels go into tvHolderStatus. initViewData picks CONSISTENT when no shareholder name
     * arrived, and the action sheet on rlHolder switches between the two.
     */
    public static final String CONSISTENT = "一致";

    public static final String NOT_CONSISTENT = "不一致";

    /**
     * Stays null until setListener is called. While it is null, saveInfo returns at once and the
     * submit button does nothing.
     */
    private HolderInfoListener listener;

    /**
     * The shareholder fields start from the bundle and are changed by the pickers. saveInfo
     * overwrites name, certificate number and address from the edit texts, and sets all six to ""
     * when the shareholder section is hidden.
     */
    private String shareholderName;

    private String shareholderCertType;

    private String shareholderCertno;

    /**
     * Holds either a picked date or the fixed long-term value that the "长期" choice stores. An
     * empty string means the short-term choice was made but no date has been picked yet.
     */
    private String shareholderCertExpire;

    private String shareholderHomeAddr;

    /**
     * Filled with a zero-padded year-month-day string by the start-date picker, the same pattern
     * as format.
     */
    private String shareholderCertBeginDate;

    /**
     * The ordered list passed to the listener. The add button appends to it, and a row's delete
     * button removes that row's object.
     */
    private ArrayList<UnionBenefitInfo> benefitInfoList;

    /**
     * Points at whichever row addBenefitItem inflated most recently.
     */
    private TradeItemOpenUnionHolderInfoBinding currentBinding; // 当前添加的列表item view

    /**
     * Turns birthdays stored as epoch milliseconds into the same year-month-day form the pickers
     * produce.
     */
    private SimpleDateFormat format; // 标准日期格式

    /**
     * The three request codes travel through chooseImage to the album or camera and come back to
     * onActivityResult. There, each is paired with the document type of its image slot, so the
     * three must stay distinct.
     */
    private static final int REQUEST_CODE_ID_CARD_FRONT = 2101; // 身份证正面

    private static final int REQUEST_CODE_ID_CARD_BACK = 2102; // 身份证反面

    private static final int REQUEST_CODE_ID_CARD_HOLD = 2103; // 手持身份证

    private boolean isImgChange = false; // 图片是否有改变

    /**
     * Index of the beneficiary row whose image slot was tapped last. onActivityResult reads it
     * when the result arrives, and setImageList keeps its value for the upload callbacks.
     */
    private int position = 0; // 当前添加的position

    /**
     * Keyed by the index given to addBenefitItem. setImageList uses it to find the row's image
     * views after an upload finishes.
     */
    private Map<Integer, TradeItemOpenUnionHolderInfoBinding> mapUi = new HashMap<>(); // 缓存ui

    /**
     * Per-row image lists, under the same keys as mapUi. For a restored row the entry is the
     * beneficiary's own picture list. For a new row it is a fresh list that is attached to the
     * beneficiary after the first upload.
     */
    private Map<Integer, ArrayList<UnionBenefitImageInfo>> mapList = new HashMap<>(); // 缓存数据

    /**
     * Lets an upload callback find the beneficiary of its row by key, even after rows before it
     * were deleted from benefitInfoList.
     */
    private Map<Integer, UnionBenefitInfo> mapInfo = new HashMap<>();

    /**
     * Scratch list that addBenefitItem replaces for every row. initViewData also hands it to a
     * blank first beneficiary.
     */
    ArrayList<UnionBenefitImageInfo> benefitImageInfoList;

    /**
     * Left empty; this fragment sets no title of its own.
     */
    @Override
    public void initTitle() {

    }

    /**
     * Reads the arguments passed to newInstance. With no bundle it returns before the lists exist,
     * and initViewData depends on them.
     */
    @Override
    public void initData() {
        // Pattern shared by the birthday rendering in addBenefitItem.
        format = new SimpleDateFormat("yyyy-MM-dd");
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // Rows are added and removed on this new list, not on the list taken from the bundle.
        benefitInfoList = new ArrayList<>();
        benefitImageInfoList = new ArrayList<>();
        ArrayList<UnionBenefitInfo> bundleBenefitList = bundle.getParcelableArrayList("benefitList");
        if (bundleBenefitList != null) {
            benefitInfoList.addAll(bundleBenefitList);
        }
        shareholderName = bundle.getString("shareholderName");
        shareholderCertType = bundle.getString("shareholderCertType");
        shareholderCertno = bundle.getString("shareholderCertno");
        shareholderCertExpire = bundle.getString("shareholderCertExpire");
        shareholderHomeAddr = bundle.getString("shareholderHomeAddr");
        shareholderCertBeginDate = bundle.getString("shareholderCertBeginDate");
    }

    /**
     * Fills the views from the fields set in initData first, then wires the click handlers that
     * change those fields.
     */
    @Override
    public void initUI() {
        initViewData();
        initClickListener();

        // 布局变高时滚动到底部
        binding.llItemsBenefit.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Scrolls only when the row container grows, which is what adding a row does.
                // Deleting a row shrinks it and leaves the scroll position alone.
                if (oldBottom < bottom) {
                    binding.sv.fullScroll(View.FOCUS_DOWN);
                }
            }
        });
    }

    /**
     * The bundle is read by initData under the keys "benefitList", "shareholderName",
     * "shareholderCertType", "shareholderCertno", "shareholderCertExpire", "shareholderHomeAddr"
     * and "shareholderCertBeginDate".
     */
    public static OpenUnionPayInfoHolderFragment newInstance(Bundle bundle) {
        OpenUnionPayInfoHolderFragment fragment = new OpenUnionPayInfoHolderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A blank shareholder name means the shareholder is reported as CONSISTENT and the detail
     * section stays as laid out. Any name shows the section, filled from the fields.
     */
    private void initViewData() {
        if (StringUtil.isBlank(shareholderName)) {
            binding.tvHolderStatus.setText(CONSISTENT);
        } else {
            binding.tvHolderStatus.setText(NOT_CONSISTENT);
            binding.llItemHolder.setVisibility(View.VISIBLE);
            binding.etName.setText(shareholderName);
            binding.tvCertType.setText(UnionBenefitInfo.getCertNameByCertType(shareholderCertType));
            binding.etCertNo.setText(shareholderCertno);
            binding.tvStartDate.setText(shareholderCertBeginDate);
            // The long-term value shows "长期" and hides the date row. Any other value, including
            // null, shows "短期" with the raw value in the date row.
            if ("9999-12-31".equals(shareholderCertExpire)) {
                binding.tvDeadline.setText("长期");
                binding.rlDeadlineDate.setVisibility(View.GONE);
            } else {
                binding.tvDeadline.setText("短期");
                binding.rlDeadlineDate.setVisibility(View.VISIBLE);
                binding.tvDeadlineDate.setText(shareholderCertExpire);
            }
            binding.etAddress.setText(shareholderHomeAddr);
        }
        // Clears the container before rows are added again, so calling this twice does not stack
        // duplicate rows.
        binding.llItemsBenefit.removeAllViews();
        // The list is never left empty: with no beneficiaries a blank one is created at index 0.
        // In both branches the first row gets no delete button, and every row's key equals its
        // list position.
        if (benefitInfoList.isEmpty()) {
            UnionBenefitInfo unionBenefitInfo = new UnionBenefitInfo();
            // This list is not the one that ends up in mapList. addBenefitItem replaces
            // benefitImageInfoList with a new list and stores that one for the blank row, and the
            // first successful upload then sets the new list on this beneficiary.
            unionBenefitInfo.setBnfPicList(benefitImageInfoList);
            benefitInfoList.add(unionBenefitInfo);
            addBenefitItem(unionBenefitInfo, false, 0);
        } else {
            for (int index = 0; index < benefitInfoList.size(); index++) {
                addBenefitItem(benefitInfoList.get(index), index != 0, index);
            }
        }
    }

    /**
     * Handlers for the shareholder section, the add-row button and the submit button.
     */
    private void initClickListener() {
        // 选择是否一致
        binding.rlHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing CONSISTENT empties all six shareholder fields and the picker texts, but
                // the name, number and address edit texts keep their text. This is harmless
                // because saveInfo reads them only while the section is visible. Choosing
                // NOT_CONSISTENT just shows the section with whatever was there before.
                new StandardActionSheet(context).builder()
                        .addSheetItem(CONSISTENT, new StandardActionSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                binding.llItemHolder.setVisibility(View.GONE);
                                binding.tvHolderStatus.setText(CONSISTENT);
                                shareholderName = "";
                                shareholderCertType = "";
                                shareholderCertno = "";
                                shareholderCertExpire = "";
                                shareholderHomeAddr = "";
                                shareholderCertBeginDate = "";
                                binding.tvCertType.setText("");
                                binding.tvStartDate.setText("");
                                binding.tvDeadline.setText("");
                                binding.tvDeadlineDate.setText("");
                            }
                        }).addSheetItem(NOT_CONSISTENT, new StandardActionSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                binding.llItemHolder.setVisibility(View.VISIBLE);
                                binding.tvHolderStatus.setText(NOT_CONSISTENT);
                            }
                        })
                        .build()
                        .show();
            }
        });
        // 证件类型
        binding.rlCertType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each sheet item stores a type code in shareholderCertType and shows the name
                // UnionBenefitInfo.getCertNameByCertType returns for that same code.
                new StandardActionSheet(context).builder()
                        .addSheetItem("居民身份证", new StandardActionSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                binding.tvCertType.setText(UnionBenefitInfo.getCertNameByCertType("1"));
                                shareholderCertType = "1";
                            }
                        }).addSheetItem("护照", new StandardActionSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                binding.tvCertType.setText(UnionBenefitInfo.getCertNameByCertType("2"));
                                shareholderCertType = "2";
                            }
                        })
                        .addSheetItem("港澳通行证", new StandardActionSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                binding.tvCertType.setText(UnionBenefitInfo.getCertNameByCertType("8"));
                                shareholderCertType = "8";
                            }
                        }).addSheetItem("营业执照", new StandardActionSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                binding.tvCertType.setText(UnionBenefitInfo.getCertNameByCertType("11"));
                                shareholderCertType = "11";
                            }
                        })
                        .build()
                        .show();
            }
        });

        // 控股股东证件有效期类型
        binding.rlDeadline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Long-term stores the fixed expiry value and hides the date row. Short-term
                // empties the expiry, so saveInfo rejects the form until a date is picked.
                new StandardActionSheet(context).builder()
                        .addSheetItem("长期", new StandardActionSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                shareholderCertExpire = "9999-12-31";
                                binding.tvDeadline.setText("长期");
                                binding.rlDeadlineDate.setVisibility(View.GONE);
                            }
                        }).addSheetItem("短期", new StandardActionSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                shareholderCertExpire = "";
                                binding.tvDeadline.setText("短期");
                                binding.tvDeadlineDate.setText("");
                                binding.rlDeadlineDate.setVisibility(View.VISIBLE);
                            }
                        }).build().show();
            }
        });
        // 开始日期
        binding.rlStartDate.setOnClickListener(new OnMultiClickListener(300) {
            @Override
            public void onMultiClick(View view) {
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, DatePickerDialog.THEME_HOLO_DARK, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months start at zero, so one is added. Month and day are
                        // padded to two digits: monthOfYear 0 and dayOfMonth 7 give "-01-07" after
                        // the year.
                        String date = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-" + ((dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth));
                        binding.tvStartDate.setText(date);
                        shareholderCertBeginDate = date;
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // The dialog cannot be dismissed by tapping outside it or by the back key; it
                // closes only through its own buttons.
                datePickerDialog.setCancelable(false);
                datePickerDialog.show();
            }
        });
        // 截止日期
        binding.rlDeadlineDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, DatePickerDialog.THEME_HOLO_DARK, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Same padded format as the start date, so this picked value is compared
                        // and shown the same way.
                        String date = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-" + ((dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth));
                        binding.tvDeadlineDate.setText(date);
                        shareholderCertExpire = date;
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.setCancelable(false);
                datePickerDialog.show();
            }
        });
        // 添加受益人信息
        binding.tvAddBenefitInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 如果 最后一条数据为空 则不添加
                if (benefitInfoList.get(benefitInfoList.size() - 1) == null) {
                    return;
                } else {
                    if (!checkBenefit(benefitInfoList.get(benefitInfoList.size() - 1))) {
                        return;
                    }
                }
                // Reset here as well as inside addBenefitItem, so the new row never shares the
                // previous row's scratch list.
                benefitImageInfoList = new ArrayList<>();
                UnionBenefitInfo unionBenefitInfo = new UnionBenefitInfo();
                // The key passed below is mapUi.size(). Entries are never removed from mapUi, so
                // it counts every row inflated so far. Example: rows 0 and 1 exist, row 1 is
                // deleted, and the next row gets key 2, so no key is reused.
                benefitInfoList.add(unionBenefitInfo);
                // 初始化
                addBenefitItem(unionBenefitInfo, true, mapUi.size());
            }
        });
        // 提交
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All validation and the hand-off to the listener happen in saveInfo.
                saveInfo();
            }
        });
    }

    /**
     * Inflates one beneficiary row into llItemsBenefit and registers it under index in mapUi and
     * mapInfo. Every control is bound to write into unionBenefitInfo. A row whose beneficiary
     * already has a name is filled from it, and each image slot remembers index in position before
     * the picker opens.
     */
    private void addBenefitItem(UnionBenefitInfo unionBenefitInfo, boolean isShowCancel, int index) {
        TradeItemOpenUnionHolderInfoBinding tradeItemOpenUnionHolderInfoBinding = TradeItemOpenUnionHolderInfoBinding.inflate(LayoutInflater.from(context), binding.llItemsBenefit, false);
        binding.llItemsBenefit.addView(tradeItemOpenUnionHolderInfoBinding.getRoot());
        currentBinding = tradeItemOpenUnionHolderInfoBinding;
        mapUi.put(index, tradeItemOpenUnionHolderInfoBinding);
        mapInfo.put(index, unionBenefitInfo);
        // isShowCancel is false for the first row, so the first beneficiary cannot be deleted.
        tradeItemOpenUnionHolderInfoBinding.tvDelBenefitInfo.setVisibility(isShowCancel ? View.VISIBLE : View.GONE);
        tradeItemOpenUnionHolderInfoBinding.tvDelBenefitInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the row's view and its beneficiary. The entries under this row's key
                // stay in mapUi, mapInfo and mapList, which keeps later keys unique.
                binding.llItemsBenefit.removeView(tradeItemOpenUnionHolderInfoBinding.getRoot());
                benefitInfoList.remove(unionBenefitInfo);
            }
        });
        // 证件类型
        tradeItemOpenUnionHolderInfoBinding.rlCertType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new StandardActionSheet(context).builder()
                        .addSheetItem("居民身份证", new StandardActionSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // Type "1" hides llIdNo, which holds nationality, sex and
                                // birthday. checkBenefit asks for those three only when the type
                                // is not "1", so the two rules must change together.
                                tradeItemOpenUnionHolderInfoBinding.tvCertType.setText(UnionBenefitInfo.getCertNameByCertType("1"));
                                unionBenefitInfo.setBnfCertType("1");
                                tradeItemOpenUnionHolderInfoBinding.llIdNo.setVisibility(View.GONE);
                            }
                        })
                        .addSheetItem("护照", new StandardActionSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                tradeItemOpenUnionHolderInfoBinding.tvCertType.setText(UnionBenefitInfo.getCertNameByCertType("2"));
                                unionBenefitInfo.setBnfCertType("2");
                                tradeItemOpenUnionHolderInfoBinding.llIdNo.setVisibility(View.VISIBLE);
                            }
                        })
                        .addSheetItem("港澳通行证", new StandardActionSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                tradeItemOpenUnionHolderInfoBinding.tvCertType.setText(UnionBenefitInfo.getCertNameByCertType("8"));
                                unionBenefitInfo.setBnfCertType("8");
                                tradeItemOpenUnionHolderInfoBinding.llIdNo.setVisibility(View.VISIBLE);
                            }
                        })
                        .addSheetItem("营业执照", new StandardActionSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                tradeItemOpenUnionHolderInfoBinding.tvCertType.setText(UnionBenefitInfo.getCertNameByCertType("11"));
                                unionBenefitInfo.setBnfCertType("11");
                                tradeItemOpenUnionHolderInfoBinding.llIdNo.setVisibility(View.VISIBLE);
                            }
                        }).build().show();
            }
        });
        // 有效期 类型
        tradeItemOpenUnionHolderInfoBinding.rlDeadline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new StandardActionSheet(context).builder()
                        .addSheetItem("长期", new StandardActionSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // Stores the same fixed long-term value the shareholder section
                                // uses, which the restore branch below recognises.
                                unionBenefitInfo.setBnfCertExpire("9999-12-31");
                                tradeItemOpenUnionHolderInfoBinding.tvDeadline.setText("长期");
                                tradeItemOpenUnionHolderInfoBinding.rlDeadlineDate.setVisibility(View.GONE);
                            }
                        }).addSheetItem("短期", new StandardActionSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // Short-term empties the stored expiry and its label, so
                                // checkBenefit fails until a new date is picked.
                                unionBenefitInfo.setBnfCertExpire("");
                                tradeItemOpenUnionHolderInfoBinding.tvDeadlineDate.setText("");
                                tradeItemOpenUnionHolderInfoBinding.tvDeadline.setText("短期");
                                tradeItemOpenUnionHolderInfoBinding.rlDeadlineDate.setVisibility(View.VISIBLE);
                            }
                        }).build().show();
            }
        });
        // 开始日期
        tradeItemOpenUnionHolderInfoBinding.rlStartDate.setOnClickListener(new OnMultiClickListener(300) {
            @Override
            public void onMultiClick(View view) {
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, DatePickerDialog.THEME_HOLO_DARK, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String date = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-" + ((dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth));
                        tradeItemOpenUnionHolderInfoBinding.tvStartDate.setText(date);
                        unionBenefitInfo.setBnfCertBeginDate(date);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.setCancelable(false);
                datePickerDialog.show();
            }
        });
        // 有效期限
        tradeItemOpenUnionHolderInfoBinding.rlDeadlineDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, DatePickerDialog.THEME_HOLO_DARK, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String date = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-" + ((dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth));
                        tradeItemOpenUnionHolderInfoBinding.tvDeadlineDate.setText(date);
                        unionBenefitInfo.setBnfCertExpire(date);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.setCancelable(false);
                datePickerDialog.show();
            }
        });
        // 姓名
        tradeItemOpenUnionHolderInfoBinding.etName.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit is written to the beneficiary at once, so checkBenefit and saveInfo
                // see the latest text without reading the row's views.
                unionBenefitInfo.setBnfName(editable.toString());
            }
        });

        // 证件号
        tradeItemOpenUnionHolderInfoBinding.etCertNo.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                unionBenefitInfo.setBnfCertno(editable.toString());
            }
        });

        tradeItemOpenUnionHolderInfoBinding.etAddress.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                unionBenefitInfo.setBnfHomeAddr(editable.toString());
            }
        });
        // 还原图片
        benefitImageInfoList = new ArrayList<>();
        // A non-blank name marks a beneficiary that arrived filled in, and its row is rebuilt from
        // it. A blank one is a new row, and the else branch registers the fresh list under index
        // in mapList.
        if (StringUtil.isNotBlank(unionBenefitInfo.getBnfName())) {
            // mapList gets the beneficiary's own picture list, so uploads for this row add to it
            // directly. The scratch copy is only for display.
            benefitImageInfoList.addAll(unionBenefitInfo.getBnfPicList());
            mapList.put(index, unionBenefitInfo.getBnfPicList());
            tradeItemOpenUnionHolderInfoBinding.etName.setText(unionBenefitInfo.getBnfName());
            tradeItemOpenUnionHolderInfoBinding.tvCertType.setText(UnionBenefitInfo.getCertNameByCertType(unionBenefitInfo.getBnfCertType()));
            tradeItemOpenUnionHolderInfoBinding.etCertNo.setText(unionBenefitInfo.getBnfCertno());
            tradeItemOpenUnionHolderInfoBinding.tvStartDate.setText(unionBenefitInfo.getBnfCertBeginDate());
            if ("9999-12-31".equals(unionBenefitInfo.getBnfCertExpire())) {
                tradeItemOpenUnionHolderInfoBinding.tvDeadline.setText("长期");
                tradeItemOpenUnionHolderInfoBinding.rlDeadlineDate.setVisibility(View.GONE);
            } else {
                tradeItemOpenUnionHolderInfoBinding.tvDeadline.setText("短期");
                tradeItemOpenUnionHolderInfoBinding.rlDeadlineDate.setVisibility(View.VISIBLE);
                tradeItemOpenUnionHolderInfoBinding.tvDeadlineDate.setText(unionBenefitInfo.getBnfCertExpire());
            }
            tradeItemOpenUnionHolderInfoBinding.etAddress.setText(unionBenefitInfo.getBnfHomeAddr());
            tradeItemOpenUnionHolderInfoBinding.etMobile.setText(unionBenefitInfo.getBnfMobile());
            // Only "1" shows "是". Any other value, including null, shows "否".
            if ("1".equals(unionBenefitInfo.getBnfNatrlPrsn())) {
                tradeItemOpenUnionHolderInfoBinding.tvNatureType.setText("是");
            } else {
                tradeItemOpenUnionHolderInfoBinding.tvNatureType.setText("否");
            }
            // The extra identity fields are shown and filled only for certificate types other than
            // "1", matching checkBenefit.
            if (!"1".equals(unionBenefitInfo.getBnfCertType())) {
                // 非身份证才填写
                tradeItemOpenUnionHolderInfoBinding.llIdNo.setVisibility(View.VISIBLE);
                // Nationality "0" shows "中国" and anything else "其他", the same codes the
                // nationality sheet stores.
                if ("0".equals(unionBenefitInfo.getBnfNationality())) {
                    tradeItemOpenUnionHolderInfoBinding.tvCountryType.setText("中国");
                } else {
                    tradeItemOpenUnionHolderInfoBinding.tvCountryType.setText("其他");
                }
                if ("1".equals(unionBenefitInfo.getBnfSex())) {
                    tradeItemOpenUnionHolderInfoBinding.tvSexType.setText("男");
                } else {
                    tradeItemOpenUnionHolderInfoBinding.tvSexType.setText("女");
                }
                // 出生日期
                String bnfBirthday = unionBenefitInfo.getBnfBirthday();
                // A birthday containing a dash is shown as it is. A digits-only value is read as
                // epoch milliseconds and formatted with format. A non-numeric value without a dash
                // falls into the catch block and is shown raw.
                if (StringUtil.isNotBlank(bnfBirthday) && !bnfBirthday.contains("-")) {
                    try {
                        long dateTime = Long.parseLong(bnfBirthday);
                        String resultTime = format.format(new Date(dateTime));
                        tradeItemOpenUnionHolderInfoBinding.tvBirthDate.setText(resultTime);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        tradeItemOpenUnionHolderInfoBinding.tvBirthDate.setText(unionBenefitInfo.getBnfBirthday());
                    }
                } else {
                    tradeItemOpenUnionHolderInfoBinding.tvBirthDate.setText(unionBenefitInfo.getBnfBirthday());
                }
            }
            // 显示图片
            if (benefitImageInfoList != null) {
                for (UnionBenefitImageInfo unionBenefitImageInfo : benefitImageInfoList) {
                    // The image URL comes from getOrigin, and the nested image view's origin is
                    // used when it is empty.
                    String uri = unionBenefitImageInfo.getOrigin();
                    if (TextUtils.isEmpty(uri) && unionBenefitImageInfo.getImageView() != null) {
                        uri = unionBenefitImageInfo.getImageView().getOrigin();
                    }
                    // Document types choose the slot with the same pairing onActivityResult uses:
                    // "0042" front, "0043" back, "0041" hold.
                    if ("0042".equals(unionBenefitImageInfo.getDocumentType())) {
                        tradeItemOpenUnionHolderInfoBinding.imgIdFront.setVisibility(View.VISIBLE);
                        // appendImgSsoSign adds the logged-in user's sign so the image loader can
                        // fetch the picture.
                        ImageLoaderHelper.displayImage(context, appendImgSsoSign(uri), tradeItemOpenUnionHolderInfoBinding.imgIdFront);
                    } else if ("0043".equals(unionBenefitImageInfo.getDocumentType())) {
                        tradeItemOpenUnionHolderInfoBinding.imgIdBack.setVisibility(View.VISIBLE);
                        ImageLoaderHelper.displayImage(context, appendImgSsoSign(uri), tradeItemOpenUnionHolderInfoBinding.imgIdBack);
                    } else if ("0041".equals(unionBenefitImageInfo.getDocumentType())) {
                        tradeItemOpenUnionHolderInfoBinding.imgIdHold.setVisibility(View.VISIBLE);
                        ImageLoaderHelper.displayImage(context, appendImgSsoSign(uri), tradeItemOpenUnionHolderInfoBinding.imgIdHold);
                    }
                }
            }

        } else {
            // 刚创建
            mapList.put(index, benefitImageInfoList);
        }
        // This watcher is added after the restore above, so restoring the mobile text does not
        // write it back. The name, number and address watchers were added earlier and do write it
        // back.
        tradeItemOpenUnionHolderInfoBinding.etMobile.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                unionBenefitInfo.setBnfMobile(editable.toString());
            }
        });
        // Shows a dialog that explains which people count as a specific natural person, the term
        // used by the rlNature choice.
        tradeItemOpenUnionHolderInfoBinding.ivAsk.setOnClickListener(view -> {
            new AlertDialog(context).builder().setMsg("特定自然人包括外国政要、国际组织高级管理人员，也包括其父母、配偶、子女等近亲属，及义务机构知道或者应当知道的通过工作、生活等产生共同利益关系的其他自然人。").show();
        });
        // 是否特定自然人
        tradeItemOpenUnionHolderInfoBinding.rlNature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new StandardActionSheet(context).builder()
                        .addSheetItem("是", new StandardActionSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // The beneficiary stores "1" for yes and "0" for no. The restore
                                // branch shows "是" only for "1".
                                unionBenefitInfo.setBnfNatrlPrsn("1");
                                tradeItemOpenUnionHolderInfoBinding.tvNatureType.setText("是");
                            }
                        })
                        .addSheetItem("否", new StandardActionSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                unionBenefitInfo.setBnfNatrlPrsn("0");
                                tradeItemOpenUnionHolderInfoBinding.tvNatureType.setText("否");
                            }
                        }).build().show();
            }
        });
        // 国籍
        tradeItemOpenUnionHolderInfoBinding.rlCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new StandardActionSheet(context).builder()
                        .addSheetItem("中国", new StandardActionSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // Stores "0" for China and "1" for other, the codes the restore
                                // branch reads back.
                                unionBenefitInfo.setBnfNationality("0");
                                tradeItemOpenUnionHolderInfoBinding.tvCountryType.setText("中国");
                            }
                        })
                        .addSheetItem("其他", new StandardActionSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                unionBenefitInfo.setBnfNationality("1");
                                tradeItemOpenUnionHolderInfoBinding.tvCountryType.setText("其他");
                            }
                        }).build().show();
            }
        });
        // 性别
        tradeItemOpenUnionHolderInfoBinding.rlSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new StandardActionSheet(context).builder()
                        .addSheetItem("男", new StandardActionSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // Stores "1" for male and "2" for female. The restore branch shows
                                // "男" only for "1".
                                unionBenefitInfo.setBnfSex("1");
                                tradeItemOpenUnionHolderInfoBinding.tvSexType.setText("男");
                            }
                        })
                        .addSheetItem("女", new StandardActionSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                unionBenefitInfo.setBnfSex("2");
                                tradeItemOpenUnionHolderInfoBinding.tvSexType.setText("女");
                            }
                        }).build().show();
            }
        });
        // 出生日期
        tradeItemOpenUnionHolderInfoBinding.rlBirthDate.setOnClickListener(new OnMultiClickListener(300) {
            @Override
            public void onMultiClick(View view) {
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, DatePickerDialog.THEME_HOLO_DARK, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String date = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-" + ((dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth));
                        tradeItemOpenUnionHolderInfoBinding.tvBirthDate.setText(date);
                        unionBenefitInfo.setBnfBirthday(date);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.setCancelable(false);
                datePickerDialog.show();
            }
        });
        // 图片
        tradeItemOpenUnionHolderInfoBinding.llAddIdFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // chooseImage only shows a sheet, so position is set before the user picks
                // anything. onActivityResult later reads it to know the row.
                chooseImage(REQUEST_CODE_ID_CARD_FRONT);
                position = index;
            }
        });
        tradeItemOpenUnionHolderInfoBinding.llAddIdBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseImage(REQUEST_CODE_ID_CARD_BACK);
                position = index;
            }
        });
        tradeItemOpenUnionHolderInfoBinding.llAddIdHold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseImage(REQUEST_CODE_ID_CARD_HOLD);
                position = index;
            }
        });
    }

    /**
     * 给图片拼接ssoSign
     */
    private String appendImgSsoSign(String imgUri) {
        if (CommonUtils.isBlank(imgUri)) {
            return "";
        }
        if (!LoginManager.getInstance().isLogin()) {
            return imgUri;
        }
        //已经拼接上ssoSign
        if (imgUri.contains("&ssoSign=")) {
            // Keeps only the text before the first "&ssoSign=", so any parameters after the old
            // sign are dropped too.
            String[] imgUris = imgUri.split("&ssoSign=");
            imgUri = imgUris[0];
        }
        //未拼接上ssoSign
        if (imgUri.contains("?") && !imgUri.contains("ssoSign=")) {
            imgUri = imgUri + "&ssoSign=" + LoginManager.getInstance().getUser().getSsoSign();
        }
        return imgUri;
    }

    /**
     * Reports whether the last beneficiary in the list already holds an image of documentType. It
     * returns false when that beneficiary or its picture list is null.
     */
    private boolean needReUpload(String documentType) {
        if (benefitInfoList.get(benefitInfoList.size() - 1) != null && benefitInfoList.get(benefitInfoList.size() - 1).getBnfPicList() != null) {
            for (UnionBenefitImageInfo unionBenefitImageInfo : benefitInfoList.get(benefitInfoList.size() - 1).getBnfPicList()) {
                if (documentType.equals(unionBenefitImageInfo.getDocumentType())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Drops the first image of the given type from the list of the given row. Does nothing
     * when that row has no list or an empty one.
     */
    private void removeUnionImageInfo(String documentType, int row) {
        if (mapList.get(row) == null || mapList.get(row).isEmpty()) {
            return;
        }
        // Uses a raw Iterator, so each element is cast. Removal goes through the iterator, which
        // allows changing the list while walking it.
        Iterator iterator = mapList.get(row).iterator();
        while (iterator.hasNext()) {
            UnionBenefitImageInfo image = (UnionBenefitImageInfo) iterator.next();
            if (documentType.equals(image.getDocumentType())) {
                // Stops after the first match. setImageList calls this before adding, which keeps
                // at most one image per type in a row's list.
                iterator.remove();
                return;
            }
        }
    }

    /**
     * Each of the three request codes runs the same steps with its own document type. Cancelled or
     * failed results are ignored. Only the first returned path is used; it is compressed, rejected
     * if compression fails or the result exceeds 1024 * 1024 * 2 = 2,097,152 bytes, and then
     * encoded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ID_CARD_FRONT && resultCode == Activity.RESULT_OK) {
            ArrayList<String> imgPath = ChooseImageHelper.onActivityResult(context, data, requestCode);
            if (imgPath != null && !imgPath.isEmpty()) {
                // A null compressed file stops this result with a toast, and nothing is uploaded.
                File f = ImageCompressHelper.getCompressedFile(context, new File(imgPath.get(0)));
                if (f == null) {
                    Toast.makeText(context, "图片压缩出错，请重新选择～", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (f.length() > 1024 * 1024 * 2) {
                    Toast.makeText(context, "图片过大，请重新选择～", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The base64 string is made from the compressed file, but the original path is
                // passed on. setImageList compresses that path again for the second upload and
                // displays it.
                setImageList("0042", imageToBase64(f.getPath()), imgPath.get(0));
            }
        }
        if (requestCode == REQUEST_CODE_ID_CARD_BACK && resultCode == Activity.RESULT_OK) {
            ArrayList<String> imgPath = ChooseImageHelper.onActivityResult(context, data, requestCode);
            if (imgPath != null && !imgPath.isEmpty()) {
                File f = ImageCompressHelper.getCompressedFile(context, new File(imgPath.get(0)));
                if (f == null) {
                    Toast.makeText(context, "图片压缩出错，请重新选择～", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (f.length() > 1024 * 1024 * 2) {
                    Toast.makeText(context, "图片过大，请重新选择～", Toast.LENGTH_SHORT).show();
                    return;
                }
                setImageList("0043", imageToBase64(f.getPath()), imgPath.get(0));
            }
        }

        if (requestCode == REQUEST_CODE_ID_CARD_HOLD && resultCode == Activity.RESULT_OK) {
            ArrayList<String> imgPath = ChooseImageHelper.onActivityResult(context, data, requestCode);
            if (imgPath != null && !imgPath.isEmpty()) {
                File f = ImageCompressHelper.getCompressedFile(context, new File(imgPath.get(0)));
                if (f == null) {
                    Toast.makeText(context, "图片压缩出错，请重新选择～", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (f.length() > 1024 * 1024 * 2) {
                    Toast.makeText(context, "图片过大，请重新选择～", Toast.LENGTH_SHORT).show();
                    return;
                }
                setImageList("0041", imageToBase64(f.getPath()), imgPath.get(0));
            }
        }
    }


    /**
     * Two-step upload. The base64 data URI goes to uploadPic2UnionForBenefit first. Only if that
     * succeeds is the original file compressed again and sent to the image server as a private
     * picture. Only if that reply has code "0" is the picture shown and recorded. onError and
     * onFailed show a toast in both steps.
     */
    private void setImageList(String documentType, String imageBase64String, String path) {
        // Captured now, because position changes whenever another slot is tapped before this
        // upload's callbacks arrive. Without it, the result could land in another row.
        final int row = position;
        OpenUnionPayManager.getInstance().uploadPic2UnionForBenefit(context, imageBase64String, documentType, new ServerResponseListener<UnionBenefitImageInfo>() {
            @Override
            public void onSuccess(UnionBenefitImageInfo result) {

                UploadPic uploadPic = new UploadPic(path, "certificate");
                uploadPic.setPrivate(true);
                String finalPath = uploadPic.uri.replace("file://", "");
                File f = ImageCompressHelper.getCompressedFile(context, new File(finalPath));

                // The request parameters come from uploadPic, plus its description and the
                // platform code from NetConstManager.
                uploadPic.setAlbumId(-1);
                Map<String, String> paramPacker = uploadPic.getUploadParamMap();
                paramPacker.put("picDesc", uploadPic.desc);
                paramPacker.put("platCode", NetConstManager.getNetConst().getAppRsBase());

                // The name without its folder: "/dir/a.jpg" gives "a.jpg".
                FormFile formFile = new FormFile(finalPath.substring(finalPath.lastIndexOf("/") + 1),
                        f, "Filedata", null);
                ArrayList<FormFile> fileList = new ArrayList<FormFile>();
                fileList.add(formFile);
                HttpUploadUtil.uploadImg(context, paramPacker, fileList,
                        new ServerResponseListener<String>() {

                            @Override
                            public void onError() {
                                Toast.makeText(context, "图片上传失败，请重新选择～", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onFailed(String code, String desc) {
                                Toast.makeText(context, TextUtils.isEmpty(desc) ? "图片上传失败，请重新选择～" : desc, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSuccess(String responseBody) {
                                // An empty response body ends the step silently, with no toast and
                                // no image recorded.
                                if (StringUtil.isBlank(responseBody)) {
                                    return;
                                }
                                // Only a reply code of "0" counts as success. Any other code shows
                                // the server's message and stores nothing.
                                HttpUploadUtil.UploadResponse uploadResponse = JSON.parseObject(responseBody, HttpUploadUtil.UploadResponse.class);
                                if (!"0".equals(uploadResponse.getCode())) {
                                    Toast.makeText(context, uploadResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // The server's image code is kept on the info object returned by
                                // the first step, so both uploads end up in one
                                // UnionBenefitImageInfo.
                                result.setImageCode(uploadResponse.getImageCode());
                                if ("0042".equals(documentType)) {
                                    mapUi.get(row).imgIdFront.setVisibility(View.VISIBLE);
                                    ImageLoaderHelper.displayImageFromFile(path, mapUi.get(row).imgIdFront);
                                } else if ("0041".equals(documentType)) {
                                    mapUi.get(row).imgIdHold.setVisibility(View.VISIBLE);
                                    ImageLoaderHelper.displayImageFromFile(path, mapUi.get(row).imgIdHold);
                                } else if ("0043".equals(documentType)) {
                                    mapUi.get(row).imgIdBack.setVisibility(View.VISIBLE);
                                    ImageLoaderHelper.displayImageFromFile(path, mapUi.get(row).imgIdBack);
                                }
                                // Removing first means replacing an image keeps one entry per
                                // type. Example: a row holding a front image that uploads a new
                                // front still has one front entry afterwards.
                                removeUnionImageInfo(documentType, row);
                                // The file returned by the image server becomes the origin, which
                                // addBenefitItem reads when the row is rebuilt later.
                                result.setOrigin(uploadResponse.getFile());
                                // Relies on addBenefitItem having put a list under this key for
                                // every row.
                                mapList.get(row).add(result);
                                // Looks up the row's beneficiary by the key given to it in
                                // addBenefitItem.
                                mapInfo.get(row).setBnfPicList(mapList.get(row));
                            }
                        });
            }

            @Override
            public void onError() {
                Toast.makeText(context, "图片上传失败，请重新选择～", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(String code, String desc) {
                Toast.makeText(context, TextUtils.isEmpty(desc) ? "图片上传失败，请重新选择～" : desc, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Returns a data URI of the form "data:<mime>;base64,<data>", with the MIME type taken from
     * MediaFileUtil by the path. It returns null for an empty path and for any exception while
     * reading or encoding. Base64.DEFAULT inserts line breaks into the encoded text.
     */
    public String imageToBase64(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        FileInputStream is = null;
        byte[] data;
        String result = null;
        try {
            is = new FileInputStream(path);
            //创建一个字符流大小的数组。
            data = new byte[is.available()];
            //写入数组
            is.read(data);
            //用默认的编码格式进行编码
            result = "data:" + MediaFileUtil.getFileType(path).mimeType + ";base64," + Base64.encodeToString(data, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * 选择图片
     */
    private void chooseImage(int requestCode) {
        new StandardActionSheet(context).builder()
                .addSheetItem("相册", item -> {
                    ChooseImageHelper.displayImageWithoutCapture(context, 1, requestCode);
                })
                .addSheetItem("拍照", item -> {
                    Intent intent = new Intent(context, CameraPreviewActivity.class);
                    Bundle cameraBundle = new Bundle();
                    cameraBundle.putInt("max_count", 1);
                    intent.putExtras(cameraBundle);
                    OpenUnionPayInfoHolderFragment.this.startActivityForResult(intent, requestCode, cameraBundle);
                })
                .build()
                .show();
    }

    /**
     * Checks the shareholder section first, then each beneficiary in list order. It stops at the
     * first problem, which its check reports with a toast. Only when everything passes does it
     * call the listener and pop this fragment off the back stack.
     */
    private void saveInfo() {
        if (listener == null) {
            return;
        }
        // A visible section means NOT_CONSISTENT. Name, number and address are read from the edit
        // texts here, while type and dates come from the picker fields.
        if (binding.llItemHolder.getVisibility() == View.VISIBLE) {
            shareholderName = binding.etName.getText().toString();
            if(StringUtil.isBlank(shareholderName)) {
                Toast.makeText(context, "请输入控股股东姓名~", Toast.LENGTH_SHORT).show();
                return;
            }
            if(StringUtil.isBlank(shareholderCertType)) {
                Toast.makeText(context, "请选择控股股东证件类型~", Toast.LENGTH_SHORT).show();
                return;
            }
            shareholderCertno = binding.etCertNo.getText().toString();
            if(StringUtil.isBlank(shareholderCertno)) {
                Toast.makeText(context, "请输入控股股东证件号~", Toast.LENGTH_SHORT).show();
                return;
            }
            if(StringUtil.isBlank(shareholderCertExpire)) {
                Toast.makeText(context, "请选择控股股东证件有效期~", Toast.LENGTH_SHORT).show();
                return;
            }
            if(StringUtil.isBlank(shareholderCertBeginDate)) {
                Toast.makeText(context, "请选择控股股东证件开始时间~", Toast.LENGTH_SHORT).show();
                return;
            }
            shareholderHomeAddr = binding.etAddress.getText().toString();
            if(StringUtil.isBlank(shareholderHomeAddr)) {
                Toast.makeText(context, "请输入控股股东地址~", Toast.LENGTH_SHORT).show();
                return;
            }

        } else {
            // A hidden section means the shareholder matches, so empty strings are sent rather
            // than stale values.
            shareholderName = "";
            shareholderCertType = "";
            shareholderCertno = "";
            shareholderCertExpire = "";
            shareholderHomeAddr = "";
            shareholderCertBeginDate = "";
        }
        // checkBenefit toasts for the first failing beneficiary, and the loop stops there, so only
        // one message shows.
        boolean isPass = true;
        for (UnionBenefitInfo unionBenefitInfo : benefitInfoList) {
            if (!checkBenefit(unionBenefitInfo)) {
                isPass = false;
                break;
            }
        }
        if (isPass) {
            listener.onResponse(shareholderName, shareholderCertType, shareholderCertno, shareholderCertBeginDate, shareholderCertExpire, shareholderHomeAddr, benefitInfoList);
            // The listener is called before the fragment leaves the back stack, so the receiver
            // has the data first.
            fm.popBackStack();
        }
    }

    /**
     * Checks the fields in a fixed order and toasts the first that is missing. Every type needs at
     * least two images, of any document types. Nationality, sex and birthday are needed only for
     * types other than "1".
     */
    private boolean checkBenefit(UnionBenefitInfo unionBenefitInfo) {
        if (StringUtil.isBlank(unionBenefitInfo.getBnfName())) {
            ToastUtil.showToast("请填写受益人姓名");
            return false;
        }
        if (StringUtil.isBlank(unionBenefitInfo.getBnfCertType())) {
            ToastUtil.showToast("请选择受益人证件类型");
            return false;
        }
        if (StringUtil.isBlank(unionBenefitInfo.getBnfCertno())) {
            ToastUtil.showToast("请填写受益人证件号");
            return false;
        }
        if (StringUtil.isBlank(unionBenefitInfo.getBnfCertExpire())) {
            ToastUtil.showToast("请选择到期时间");
            return false;
        }
        if (StringUtil.isBlank(unionBenefitInfo.getBnfCertBeginDate())) {
            ToastUtil.showToast("请选择开始时间");
            return false;
        }
        if (StringUtil.isBlank(unionBenefitInfo.getBnfHomeAddr())) {
            ToastUtil.showToast("请填写受益人家庭住址");
            return false;
        }
        if (StringUtil.isBlank(unionBenefitInfo.getBnfMobile())) {
            ToastUtil.showToast("请填写受益人联系电话");
            return false;
        }
        if (StringUtil.isBlank(unionBenefitInfo.getBnfNatrlPrsn())) {
            ToastUtil.showToast("请选择特定自然人");
            return false;
        }

        // A null list asks for photos. A list with one entry, such as only the front image, asks
        // for the matching photos.
        if (unionBenefitInfo.getBnfPicList() == null) {
            ToastUtil.showToast("请上传照片");
            return false;
        }

        if (unionBenefitInfo.getBnfPicList().size() < 2) {
            ToastUtil.showToast("请上传对应照片");
            return false;
        }
        if (!"1".equals(unionBenefitInfo.getBnfCertType())) {
            // 非身份证才检验
            if (StringUtil.isBlank(unionBenefitInfo.getBnfNationality())) {
                Toast.makeText(context, "请选择国籍", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (StringUtil.isBlank(unionBenefitInfo.getBnfSex())) {
                Toast.makeText(context, "请选择性别", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (StringUtil.isBlank(unionBenefitInfo.getBnfBirthday())) {
                Toast.makeText(context, "请选择出生日期", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    /**
     * Must be called before the user taps submit, or saveInfo ignores the tap.
     */
    public void setListener(HolderInfoListener listener) {
        this.listener = listener;
    }

    /**
     * The arguments come in this order: name, type, number, begin date, expiry, address,
     * beneficiaries. The begin date comes before the expiry.
     */
    public interface HolderInfoListener {
        void onResponse(String shareholderName, String shareholderCertType, String shareholderCertno,
                        String shareholderCertBeginDate, String shareholderCertExpire, String shareholderHomeAddr, ArrayList<UnionBenefitInfo> benefitList);
    }
}
