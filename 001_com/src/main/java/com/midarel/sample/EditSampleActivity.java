/*
 * Runs a screen for entering and editing a product's sample offers, split into "meter", "color"
 * and "default" sections, each with a purchase limit, price and stock. initData reads the intent
 * extras, and initUI then either shows empty sections for a new entry or loads the saved samples
 * from ProductManager.getSampleDetail, whose callback fills the widgets and wires the listeners.
 * When the send button is tapped, sendSample checks each active section and builds a SampleType
 * map. It either posts that map as a SampleEvent and closes (from-product mode) or saves it
 * through ProductManager.proSampleSave. Whether a category code starts with 004 or 005 (isMlAndPb)
 * decides whether the meter/color sections or the default section are used.
 */
package com.midarel.sample;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.midarel.form.pro.ProSampleForm;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingWhiteActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.ActionSheetDialog;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.SampleDetailInfo;
import com.midarel.model.product.SampleType;
import com.midarel.pro.databinding.ProActivitySampleEditBinding;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑样品页
 */
public class EditSampleActivity extends SimpleTitleViewBindingWhiteActivity<ProActivitySampleEditBinding> {

    /**
     * cateCode starts as the intent extra and is overwritten by the server response in
     * getSampleInfo, so every isMlAndPb decision made after a load uses the server's category;
     * productUnit is used only as the unit of the default sample.
     */
    private String productId, cateCode, productUnit;
    /**
     * isFromPro swaps the button to "确认" (confirm) and routes the result through EventBus instead
     * of a server save; isAdd and isEmpty each make the post-load step call addSample.
     */
    private boolean isAdd, isEmpty, isFromPro;

    /**
     * Created in initData but only filled with productId and samples at save time in sendSample.
     */
    private ProSampleForm form = null;
    /**
     * Replaced in initData by the serializable "samples" extra, which Bundle returns as null when
     * absent; the null checks in initUI and getSampleInfo rely on this.
     */
    private Map<String, SampleType> fromProMap = new HashMap<>();


    @Override
    public void initTitle() {
        setMiddleView("编辑样品");
    }

    @Override
    public void initData() {
        // A fresh form is built on each initData call, so no earlier save state is carried over.
        form = new ProSampleForm();
        if (getIntent() != null) {
            productId = getIntent().getStringExtra("productId");
            cateCode = getIntent().getStringExtra("cateCode");
            isAdd = getIntent().getBooleanExtra("isAdd", false);
            isEmpty = getIntent().getBooleanExtra("isEmpty", false);
            isFromPro = getIntent().getBooleanExtra("isFromProduct", false);
            productUnit = getIntent().getStringExtra("productUnit");
            // Unchecked cast: the extra is assumed to be a map from section key ("meter", "color",
            // "default") to SampleType, the same shape sendSample builds.
            fromProMap = (Map<String, SampleType>) getIntent().getExtras().getSerializable("samples");
        }
    }

    @Override
    public void initUI() {
        // With no productId there is nothing to load: the top block is hidden, sections are shown
        // at once from the intent's cateCode, and listeners are wired now. Otherwise addSample and
        // initListener run only in the load callback, so the toggles and counters stay inert until
        // getSampleDetail succeeds.
        if (TextUtils.isEmpty(productId)) {
            binding.llTop.setVisibility(View.GONE);
            addSample();
            initListener();
        } else {
            getSampleInfo();
        }
        // Prefills from the caller's map right away; in edit mode getSampleInfo fills the same
        // widgets again from this map when the load returns. Only this pass also expands the meter
        // and color inner layouts.
        if (isFromPro) {
            binding.tvSend.setText("确认");
            if (fromProMap != null) {
                for (String key : fromProMap.keySet()) {
                    SampleType sampleType = fromProMap.get(key);
                    if ("meter".equals(key)) {
                        binding.llMeter.setVisibility(View.VISIBLE);
                        binding.ivArrowMeter.setSelected(true);
                        binding.tvMeterSum.setText(sampleType.getSellCount());
                        binding.tvMeterUnit.setText(sampleType.getSampleUnit());
                        binding.etMeterPrice.setText(sampleType.getSamplePrice());
                        binding.etMeterSum.setText(sampleType.getStockAmount());
                        binding.llMeterInner.setVisibility(View.VISIBLE);
                    } else if ("color".equals(key)) {
                        binding.llColor.setVisibility(View.VISIBLE);
                        binding.ivArrowColor.setSelected(true);
                        binding.tvColorSum.setText(sampleType.getSellCount());
                        binding.tvColorUnit.setText(sampleType.getSampleUnit());
                        binding.etColorPrice.setText(sampleType.getSamplePrice());
                        binding.etColorSum.setText(sampleType.getStockAmount());
                        // FreeFlag "1" is shown as 免费 (free) and any other value as 收费 (charged);
                        // sendSample maps this text back to "0"/"1".
                        if ("1".equals(sampleType.getFreeFlag())) {
                            binding.tvColorFee.setText("免费");
                        } else {
                            binding.tvColorFee.setText("收费");
                        }
                        binding.llColorInner.setVisibility(View.VISIBLE);
                    } else if ("default".equals(key)) {
                        binding.llDefault.setVisibility(View.VISIBLE);
                        binding.tvDefaultSum.setText(sampleType.getSellCount());
                        binding.etDefaultPrice.setText(sampleType.getSamplePrice());
                        binding.etDefaultSum.setText(sampleType.getStockAmount());
                    }
                }
            }
        }
        // Wired here in both modes, so the button is active before a load finishes and then works
        // from the intent's cateCode.
        binding.tvSend.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                sendSample();
            }
        });
    }

    private void sendSample() {
        // Filled section by section; the first missing field shows a toast and returns without
        // sending anything, so a partial map never leaves this method.
        final Map<String, SampleType> samples = new HashMap<>();
        // A meter or color section is included only while its arrow is selected, and that
        // selection is toggled by the arrow listeners, so a collapsed section is skipped even if
        // its fields hold text.
        if (binding.ivArrowMeter.isSelected()) {
            if (TextUtils.isEmpty(binding.tvMeterSum.getText().toString().trim())) {
                ToastUtil.showToast("请输入米样限购量");
                return;
            }
            if (TextUtils.isEmpty(binding.etMeterPrice.getText().toString())) {
                ToastUtil.showToast("请输入米样价");
                return;
            }
            if (TextUtils.isEmpty(binding.etMeterSum.getText().toString())) {
                ToastUtil.showToast("请输入米样库存");
                return;
            }
            SampleType sampleTypeMeter = new SampleType();
            sampleTypeMeter.setSellCount(binding.tvMeterSum.getText().toString().trim());
            sampleTypeMeter.setSampleUnit(binding.tvMeterUnit.getText().toString());
            sampleTypeMeter.setSamplePrice(binding.etMeterPrice.getText().toString());
            sampleTypeMeter.setStockAmount(binding.etMeterSum.getText().toString());
            samples.put("meter", sampleTypeMeter);
        }
        if (binding.ivArrowColor.isSelected()) {
            if (TextUtils.isEmpty(binding.tvColorSum.getText().toString().trim())) {
                ToastUtil.showToast("请输入色卡限购量");
                return;
            }
            if (TextUtils.isEmpty(binding.tvColorFee.getText().toString().trim())) {
                ToastUtil.showToast("请填入是否收费");
                return;
            }
            if (TextUtils.isEmpty(binding.etColorPrice.getText().toString())) {
                ToastUtil.showToast("请输入单位价格");
                return;
            }
            if (TextUtils.isEmpty(binding.etColorSum.getText().toString())) {
                ToastUtil.showToast("请输入库存数");
                return;
            }
            SampleType sampleTypeColor = new SampleType();
            sampleTypeColor.setSellCount(binding.tvColorSum.getText().toString().trim());
            // Inverse of the display mapping: text 收费 gives "0", and any other text gives "1". For
            // example, 免费 becomes "1", which a later load shows as 免费 again.
            sampleTypeColor.setFreeFlag("收费".equals(binding.tvColorFee.getText().toString()) ? "0" : "1");
            sampleTypeColor.setSampleUnit(binding.tvColorUnit.getText().toString());
            sampleTypeColor.setSamplePrice(binding.etColorPrice.getText().toString());
            sampleTypeColor.setStockAmount(binding.etColorSum.getText().toString());
            samples.put("color", sampleTypeColor);
        }
        // The default section is required whenever the category is not 004/005, so for such
        // products the map always has a "default" entry if this point is passed.
        if (!isMlAndPb(cateCode)) {
            if (TextUtils.isEmpty(binding.tvDefaultSum.getText().toString().trim())) {
                ToastUtil.showToast("请输入限购量");
                return;
            }
            if (TextUtils.isEmpty(binding.etDefaultPrice.getText().toString())) {
                ToastUtil.showToast("请输入样品价");
                return;
            }
            if (TextUtils.isEmpty(binding.etDefaultSum.getText().toString())) {
                ToastUtil.showToast("请输入样品库存");
                return;
            }
            SampleType sampleTypeDefault = new SampleType();
            sampleTypeDefault.setSellCount(binding.tvDefaultSum.getText().toString().trim());
            // If productUnit is empty, the default sample is sent with no unit set.
            if (!TextUtils.isEmpty(productUnit)) {
                sampleTypeDefault.setSampleUnit(productUnit);
            }
            sampleTypeDefault.setSamplePrice(binding.etDefaultPrice.getText().toString());
            sampleTypeDefault.setStockAmount(binding.etDefaultSum.getText().toString());
            samples.put("default", sampleTypeDefault);
        }

        if (isFromPro) {
            // Passes if a default entry was built (non-004/005) or if a meter/color arrow is
            // selected. Only a 004/005 product with both sections collapsed, which gives an empty
            // map, is rejected here.
            if (!isMlAndPb(cateCode) || (binding.ivArrowColor.isSelected() || binding.ivArrowMeter.isSelected())) {
                SampleEvent sampleEvent = new SampleEvent();
                sampleEvent.setSamples(samples);
                EventBus.getDefault().post(sampleEvent);
                finish();
                return;
            } else {
                ToastUtil.showToast("请填写样品内容");
                return;
            }
        }
        form.setProductId(productId);
        form.setSamples(samples);
        // Save path: on success it shows "样品发布成功" (sample published), posts SampleListRefreshEvent
        // so list screens can reload, and closes. onError does nothing, so the screen stays open
        // with no message.
        ProductManager.getInstance().proSampleSave(context, form, new ServerResponseListener<String>() {
            @Override
            public void onError() {
            }

            @Override
            public void onSuccess(String s) {
                ToastUtil.showToast("样品发布成功");
                EventBus.getDefault().post(new SampleListRefreshEvent());
                finish();
            }

            @Override
            public void onFailed(String errorCode, String message) {
                // An empty map can only occur for a 004/005 category with both arrows deselected;
                // in that case the client asks the user to complete the data ("请完善资料") instead of
                // showing the server message.
                if (samples.size() == 0) {
                    ToastUtil.showToast("请完善资料");
                } else {
                    ToastUtil.showToast(message);
                }
            }
        });
    }

    /**
     * Loads the saved sample for productId. On success it refreshes cateCode and productUnit from
     * the server, shows the image and title, and fills each section from the saved map, or from
     * fromProMap in from-product mode. It then adds blank sections if needed and wires the
     * listeners.
     */
    private void getSampleInfo() {
        ProductManager.getInstance().getSampleDetail(context, productId, new ServerResponseListener<SampleDetailInfo>() {
            @Override
            public void onError() {
            }

            @Override
            public void onSuccess(SampleDetailInfo sampleDetailInfo) {
                cateCode = sampleDetailInfo.getCateCode();
                productUnit = sampleDetailInfo.getProductUnit();
                // A missing image or empty origin URL still calls displayImage with an empty
                // string, so the image view is always refreshed.
                if (sampleDetailInfo.getImg() != null && !TextUtils.isEmpty(sampleDetailInfo.getImg().getOrigin()))
                    ImageLoaderHelper.displayImage(context, sampleDetailInfo.getImg().getOrigin(), binding.iv);
                else ImageLoaderHelper.displayImage(context, "", binding.iv);
                binding.tvTitle.setText(sampleDetailInfo.getTitle());
                Map<String, SampleType> omap = sampleDetailInfo.getSample();
                // In from-product mode the caller's map replaces the saved one; if the caller
                // passed none, isEmpty is forced true so addSample runs below.
                if (isFromPro) {
                    if (fromProMap != null) {
                        omap = fromProMap;
                    } else {
                        isEmpty = true;
                    }
                }
                // Keys other than "meter", "color" and "default" are ignored. Unlike the loop in
                // initUI, this one does not change the inner layouts' visibility.
                for (String key : omap.keySet()) {
                    SampleType sampleType = omap.get(key);
                    if ("meter".equals(key)) {
                        binding.llMeter.setVisibility(View.VISIBLE);
                        binding.ivArrowMeter.setSelected(true);
                        binding.tvMeterSum.setText(sampleType.getSellCount());
                        binding.tvMeterUnit.setText(sampleType.getSampleUnit());
                        binding.etMeterPrice.setText(sampleType.getSamplePrice());
                        binding.etMeterSum.setText(sampleType.getStockAmount());
                    } else if ("color".equals(key)) {
                        binding.llColor.setVisibility(View.VISIBLE);
                        binding.ivArrowColor.setSelected(true);
                        binding.tvColorSum.setText(sampleType.getSellCount());
                        binding.tvColorUnit.setText(sampleType.getSampleUnit());
                        binding.etColorPrice.setText(sampleType.getSamplePrice());
                        binding.etColorSum.setText(sampleType.getStockAmount());
                        if ("1".equals(sampleType.getFreeFlag())) {
                            binding.tvColorFee.setText("免费");
                        } else {
                            binding.tvColorFee.setText("收费");
                        }
                    } else if ("default".equals(key)) {
                        binding.llDefault.setVisibility(View.VISIBLE);
                        binding.tvDefaultSum.setText(sampleType.getSellCount());
                        binding.etDefaultPrice.setText(sampleType.getSamplePrice());
                        binding.etDefaultSum.setText(sampleType.getStockAmount());
                    }
                }
                // Runs after the fill loop. For a 004/005 category addSample clears the arrow
                // selection set just above and hides the inner layouts, so those sections are left
                // out of sendSample until the user expands them again.
                if (isAdd || isEmpty) {
                    addSample();
                }
                // Listeners are wired only here in edit mode, after a successful load; on failure
                // the server message is shown and the toggles stay unwired.
                initListener();
            }

            @Override
            public void onFailed(String errorCode, String message) {
                ToastUtil.showToast(message);
            }
        });
    }


    /**
     * Wires every interactive control. It must run once per screen, after the layout is shown,
     * because each call adds fresh listener objects.
     */
    private void initListener() {
        // The arrow's selected state is the flag sendSample reads, and the inner layout visibility
        // follows it, so expanding a section also opts it into the send.
        binding.ivArrowMeter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.isSelected()) {
                    binding.llMeterInner.setVisibility(View.GONE);
                    view.setSelected(false);
                } else {
                    binding.llMeterInner.setVisibility(View.VISIBLE);
                    view.setSelected(true);
                }
            }
        });

        // Unit choices for the meter section are 米 (meter) or 公斤 (kilogram); the chosen text is
        // sent as the meter SampleUnit.
        binding.rlMeterUnit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                new ActionSheetDialog(context).builder()
                        .addSheetItem("米", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                binding.tvMeterUnit.setText("米");
                            }
                        })
                        .addSheetItem("公斤", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                binding.tvMeterUnit.setText("公斤");
                            }
                        })
                        .show();
            }
        });

        binding.ivArrowColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.isSelected()) {
                    binding.llColorInner.setVisibility(View.GONE);
                    view.setSelected(false);
                } else {
                    binding.llColorInner.setVisibility(View.VISIBLE);
                    view.setSelected(true);
                }
            }
        });

        // Color section units are 块 (piece) or 份 (portion).
        binding.rlColorUnit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                new ActionSheetDialog(context).builder()
                        .addSheetItem("块", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                binding.tvColorUnit.setText("块");
                            }
                        })
                        .addSheetItem("份", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                binding.tvColorUnit.setText("份");
                            }
                        })
                        .show();
            }
        });

        // The chosen fee text is what sendSample converts into freeFlag.
        binding.rlFee.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                new ActionSheetDialog(context).builder()
                        .addSheetItem("免费", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                binding.tvColorFee.setText("免费");
                            }
                        })
                        .addSheetItem("收费", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                binding.tvColorFee.setText("收费");
                            }
                        })
                        .show();
            }
        });

        // The meter limit cannot drop below 1: at "1", num becomes 0 and a toast appears instead.
        // An empty field is left unchanged.
        binding.rlMeterMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String strNum = binding.tvMeterSum.getText().toString().trim();
                if (!strNum.isEmpty()) {
                    int num = Integer.parseInt(strNum) - 1;
                    if (num < 1) {
                        Toast.makeText(context, "购买数量不可小于起批量！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    binding.tvMeterSum.setText("" + num);
                }
            }
        });
        // Raising the limit needs a stock value first, and the limit cannot exceed it. With limit
        // 5 and stock 5, num becomes 6 > 5 and is refused; with stock 6 the field shows 6.
        binding.rlMeterAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strNum = binding.tvMeterSum.getText().toString().trim();
                String stock = binding.etMeterSum.getText().toString().trim();
                if (TextUtils.isEmpty(stock)) {
                    Toast.makeText(context, "请输入米样库存", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!strNum.isEmpty()) {
                    int num = Integer.parseInt(strNum) + 1;
                    if (num > Integer.parseInt(stock)) {
                        Toast.makeText(context, "请减少购买数量！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    binding.tvMeterSum.setText("" + num);
                }
            }
        });

        // Same lower bound of 1 as the meter counter, applied to the color limit.
        binding.rlColorMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String strNum = binding.tvColorSum.getText().toString().trim();
                if (!strNum.isEmpty()) {
                    int num = Integer.parseInt(strNum) - 1;
                    if (num < 1) {
                        Toast.makeText(context, "购买数量不可小于起批量！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    binding.tvColorSum.setText("" + num);
                }
            }
        });
        // The color limit is capped by the color stock field; an empty stock shows a prompt to
        // enter the color-card stock.
        binding.rlColorAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strNum = binding.tvColorSum.getText().toString().trim();
                String stock = binding.etColorSum.getText().toString().trim();
                if (TextUtils.isEmpty(stock)) {
                    Toast.makeText(context, "请输入色卡库存数", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!strNum.isEmpty()) {
                    int num = Integer.parseInt(strNum) + 1;
                    if (num > Integer.parseInt(stock)) {
                        Toast.makeText(context, "请减少购买数量！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    binding.tvColorSum.setText("" + num);
                }
            }
        });

        // Same lower bound of 1 for the default limit.
        binding.rlDefaultMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String strNum = binding.tvDefaultSum.getText().toString().trim();
                if (!strNum.isEmpty()) {
                    int num = Integer.parseInt(strNum) - 1;
                    if (num < 1) {
                        Toast.makeText(context, "购买数量不可小于起批量！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    binding.tvDefaultSum.setText("" + num);
                }
            }
        });
        // The default limit is capped by the default stock; an empty stock shows a prompt to enter
        // the sample stock.
        binding.rlDefaultAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strNum = binding.tvDefaultSum.getText().toString().trim();
                String stock = binding.etDefaultSum.getText().toString().trim();
                if (TextUtils.isEmpty(stock)) {
                    Toast.makeText(context, "请输入样品库存", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!strNum.isEmpty()) {
                    int num = Integer.parseInt(strNum) + 1;
                    if (num > Integer.parseInt(stock)) {
                        Toast.makeText(context, "请减少购买数量！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    binding.tvDefaultSum.setText("" + num);
                }
            }
        });

    }

    /**
     * 判断分类编码是否以004或005开头
     */
    private boolean isMlAndPb(String cateCode) {
        // Returns false for codes that fail CommonUtils.isNotBlank or are shorter than three
        // characters, so substring(0, 3) is only reached on codes of length three or more. For
        // example, "00" gives false, "004017" gives true and "0061" gives false.
        if (!CommonUtils.isNotBlank(cateCode) || cateCode.length() < 3) {
            return false;
        }
        if ("004".equals(cateCode.substring(0, 3))) {
            return true;
        }
        if ("005".equals(cateCode.substring(0, 3))) {
            return true;
        }
        return false;
    }

    /**
     * Shows the sections that fit the category. For 004/005 it shows meter and color collapsed and
     * deselected, so neither is sent until expanded; otherwise it shows only the default section,
     * which sendSample always requires.
     */
    private void addSample() {
        if (isMlAndPb(cateCode)) {
            binding.llMeter.setVisibility(View.VISIBLE);
            binding.ivArrowMeter.setSelected(false);
            binding.llMeterInner.setVisibility(View.GONE);
            binding.llColor.setVisibility(View.VISIBLE);
            binding.ivArrowColor.setSelected(false);
            binding.llColorInner.setVisibility(View.GONE);
        } else {
            binding.llDefault.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getTrackerName() {
        // A fixed tracker name meaning "edit sample page", the same in add, edit and from-product
        // modes.
        return "编辑样品页";
    }

    /**
     * 是否需统计
     *
     * @return true:需要 false:不需要
     */
    @Override
    public boolean isTracker() {
        // Always true, so tracking does not depend on any intent extra.
        return true;
    }
}
