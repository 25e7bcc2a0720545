/*
 * Lets the user pick values for up to two product specification levels, add their own values and
 * attach an image to each value, then hands the result back through a listener. initData reads
 * both levels' full option lists and any earlier picks from the arguments. initUI then builds a
 * grid of options, or a row list when the level is a colour level, and keeps the picks in
 * selectFirstSkuInfo and selectSecondSkuInfo. Every change to the picks is followed by a call to
 * vSkuPriceStock.refreshData, so the price and stock table always matches them. Custom values
 * carry vid "0", and strs1 and strs2 hold every value already in use so that a custom value can't
 * repeat one. The confirm button checks the picks and calls the listener before popping the
 * fragment.
 */
package com.midarel.pro.ui.add.prop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.net.http.upload.JackUploadTask;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.model.img.ImageInfo;
import com.midarel.model.product.add.ProPropVInfo;
import com.midarel.model.product.add.ProSkuInfo;
import com.midarel.model.product.add.ProductPropInfo;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ProFragmentBindSkuPropSelectBinding;
import com.midarel.pro.ui.adapter.ProductSpecGridAdapter;
import com.midarel.pro.ui.dialog.ColorEvent;
import com.midarel.pro.ui.dialog.SkuColorDialog;
import com.midarel.pro.ui.dialog.UploadProductSkuImageDialog;
import com.midarel.uilib.view.widget.AlertDialog;
import com.midarel.util.common.StringUtil;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;

/**
 * 商品发布
 */
public class ProductSkuPropFragment extends SimpleTitleViewBindingFragment<ProFragmentBindSkuPropSelectBinding>
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Placeholder value that marks the "custom" entry added to the end of editable option lists; a
     * grid click on an entry with this value opens a free-text row instead of toggling a pick.
     */
    public final static String DIY_STR = "自定义";
    /**
     * Request codes for the crop, album and camera activities, matched again in onActivityResult
     * to move one image through pick, crop and upload.
     */
    public final static int CROP_IMG = 6663;
    public final static int UPLOAD_IMG = 6664;
    public final static int UPLOAD_CAMERA = 6665;
    /**
     * Receives the final picks on confirm; it must be set with setListener before the confirm
     * button is pressed, because onClick calls it without a null check.
     */
    private OnSkuPropVSelectListener listener;                  //属性选择监听
    private ProductPropInfo firstSkuInfo;                       //属性1数据
    private ProductPropInfo secondSkuInfo;                      //属性2数据
    private ProductPropInfo selectFirstSkuInfo;                 //属性1选中数据
    private ProductPropInfo selectSecondSkuInfo;                //属性2选中数据
    /**
     * Existing SKU rows from the arguments, passed once to vSkuPriceStock.initViewData.
     */
    private ArrayList<ProSkuInfo> selectSkuList;                //现有SKU信息
    private ProductSpecGridAdapter firstAdapter;                //属性1适配器
    private ProductSpecGridAdapter secondAdapter;               //属性2适配器
    /**
     * Every value already present for level 1 (options, earlier picks and saved custom values),
     * checked before a new custom value is accepted so that no duplicate is added.
     */
    private ArrayList<String> strs1 = new ArrayList<>();        //已有属性值1
    private ArrayList<String> strs2 = new ArrayList<>();        //已有属性值2
    /**
     * Value whose image is being replaced; set together with currentImageView when an upload icon
     * is tapped, and read later by upload() once the image has been picked and cropped.
     */
    private ProPropVInfo currentProVInfo;                       //当前属性值
    private ImageView currentImageView;
    /**
     * Local path of the last cropped image; set in onActivityResult and used by upload() both for
     * preview and as the file sent.
     */
    private String imagePath = "";
    /**
     * Created lazily in showDialog and kept, because onActivityResult reads the camera photo path
     * back from this same instance.
     */
    private MediaStoreCompat mMediaStoreCompat;
    private JackUploadTask task;
    private String proMainImg;
    private String cateCode;
    private String selectUnit;            //数量单位
    /**
     * Whether tiered prices already exist; on confirm this decides whether the user must agree
     * that the spec prices will replace them.
     */
    private boolean hasNumberPrice = false;               //判断有无阶梯价格
    /**
     * Tracks the soft keyboard across layout passes so that onGlobalLayout acts only on the
     * open-to-closed change.
     */
    private boolean isKeyboradOpen = false;
    @Override
    public void onDestroy() {
        // Balances the registration in initData so the event bus no longer delivers ColorEvent to
        // a destroyed fragment.
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    /**
     * Maps a property's type to a selection mode; only the two text types map to names ending in
     * "Edit", which initData uses to decide whether a level gets the custom entry. For example,
     * "multiCheckText" gives "multipleEdit", while an unknown type gives "single".
     */
    private String getSelectType(String type) {
        String result="";
        switch (type) {
            case "optionalText":
                result = "singleEdit";
                break;
            case "multiCheckText":
                result = "multipleEdit";
                break;
            case "multiCheck":
                result = "multiple";
                break;
            default:
                result = "single";
                break;
        }
        return result;
    }

    @Override
    public void initData() {
        // Registers first so that ColorEvent posts reach onEventMainThread while the screen is in
        // use.
        EventBusUtil.register(this);
        Bundle bundle = getArguments();
        // The main image path is only forwarded to vSkuPriceStock.initViewData in initUI.
        proMainImg = bundle.getString("proMainImg");
        firstSkuInfo = bundle.getParcelable("firstSkuInfo");
        secondSkuInfo = bundle.getParcelable("secondSkuInfo");
        selectFirstSkuInfo = bundle.getParcelable("selectFirstSkuInfo");
        selectSecondSkuInfo = bundle.getParcelable("selectSecondSkuInfo");
        selectSkuList = bundle.getParcelableArrayList("selectSkuList");
        cateCode = bundle.getString("cateCode", "");
        selectUnit = bundle.getString("unit", "");
        hasNumberPrice = bundle.getBoolean("hasNumberPrice", false);

        // A single placeholder object is shared by both levels' lists when both need the custom
        // entry.
        ProPropVInfo diy = new ProPropVInfo();
        diy.setPropValue(DIY_STR);
        if (firstSkuInfo != null && firstSkuInfo.getPropList() != null) {
            // Non-colour levels whose type maps to an editable mode end with exactly one custom
            // entry. With an empty list the first add puts it in place, and the last-element check
            // then sees DIY_STR and doesn't add it again; a list that already ends with it is left
            // as it is.
            if (!firstSkuInfo.getPropName().contains("颜色") && getSelectType(firstSkuInfo.getPropType()).endsWith("Edit")) {    //自定义选项
                if (firstSkuInfo.getPropList().isEmpty()) {
                    firstSkuInfo.getPropList().add(diy);
                }
                if (!DIY_STR.equals(firstSkuInfo.getPropList().get(firstSkuInfo.getPropList().size() - 1).getPropValue())) {
                    firstSkuInfo.getPropList().add(diy);
                }
            }
            // Seeds the duplicate check with every option, the custom placeholder included, so
            // typing the placeholder text as a custom value is rejected.
            for (ProPropVInfo prop : firstSkuInfo.getPropList()) {  //记录已有属性值
                strs1.add(prop.getPropValue());
            }
        }
        // Same steps as level 1, for the second level and strs2.
        if (secondSkuInfo != null && secondSkuInfo.getPropList() != null) {
            if (!secondSkuInfo.getPropName().contains("颜色") && getSelectType(secondSkuInfo.getPropType()).endsWith("Edit")) {    //自定义选项
                if (secondSkuInfo.getPropList().isEmpty()) {
                    secondSkuInfo.getPropList().add(diy);
                }
                if (!DIY_STR.equals(secondSkuInfo.getPropList().get(secondSkuInfo.getPropList().size() - 1).getPropValue())) {
                    secondSkuInfo.getPropList().add(diy);
                }
            }
            for (ProPropVInfo prop : secondSkuInfo.getPropList()) {
                strs2.add(prop.getPropValue());
            }
        }
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "设置规格");
    }

    /**
     * Rebuilds the level-1 colour rows from the current picks and is called again after each
     * change made outside the rows (colour dialog event, keyboard-close save). Views are cleared
     * first so that a repeated call doesn't show any row twice. Picks with vid "0" get a row
     * showing their text; the others get a row with a colour swatch.
     */
    private void initColor1() {
        binding.llBody1.removeAllViews();
        for (ProPropVInfo vInfo : selectFirstSkuInfo.getPropList()) {
            // Picks from the arguments or the colour dialog may not be in the option list, so they
            // are added here to keep the duplicate check complete.
            if (!strs1.contains(vInfo.getPropValue())) {
                strs1.add(vInfo.getPropValue());
            }
            if ("0".equals(vInfo.getPropVid())) {   //自定义项
                final View customView = LayoutInflater.from(context).inflate(R.layout.pro_item_sku_other, binding.llBody1, false);
                final ImageView imageView = customView.findViewById(R.id.iv_delete);
                final ImageView imageView1 = customView.findViewById(R.id.iv_up);
                TextView text = customView.findViewById(R.id.et_name);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog dialog = new AlertDialog(context, 2).builder()
                                .setMsg("确认删除当前规格项")
                                .setNegativeButton("取消", view -> {
                                }).setPositiveButton("确定", view -> {
                                    // Removes the first pick whose value matches this row's value;
                                    // the break stops the loop right after the removal. A custom
                                    // value is also dropped from strs1, so the same text can be
                                    // entered again.
                                    ArrayList<ProPropVInfo> propList = selectFirstSkuInfo.getPropList();
                                    for (ProPropVInfo info:propList){
                                        if (info.getPropValue().equals(vInfo.getPropValue())){
                                            propList.remove(info);
                                            binding.llBody1.removeView(customView);
                                            strs1.remove(vInfo.getPropValue());
                                            break;
                                        }
                                    }
                                    binding.vSkuPriceStock.refreshData(selectFirstSkuInfo, selectSecondSkuInfo);
                                });
                        dialog.show();
                    }
                });
                text.setText(vInfo.getPropValue());
                text.setEnabled(false);

                // Shows the value's existing image only when it has a non-empty middle-size URL;
                // otherwise the icon keeps its layout image.
                if (vInfo.getPropImageView() != null && !TextUtils.isEmpty(vInfo.getPropImageView().getMiddle()))
                    ImageLoaderHelper.displayImage(context, vInfo.getPropImageView().getMiddle(), imageView1);

                // Remembers which row and value the next upload belongs to, then opens the album
                // or camera choice.
                imageView1.setOnClickListener(v -> {
                    currentImageView = imageView1;
                    currentProVInfo = vInfo;
                    showDialog();
                });

                binding.llBody1.addView(customView);
            }else { //业务属性
                final View view = LayoutInflater.from(context).inflate(R.layout.pro_item_sku_color_horizion, binding.llBody1, false);
                final ImageView imageView1 = view.findViewById(R.id.iv_up);
                final ImageView imageView2 = view.findViewById(R.id.iv_delete);
                final ImageView iv_color = view.findViewById(R.id.iv_color);
                final TextView tv_color = view.findViewById(R.id.tv_color);
                imageView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog dialog = new AlertDialog(context, 2).builder()
                                .setMsg("确认删除当前规格项")
                                .setNegativeButton("取消", dialogView -> {
                                }).setPositiveButton("确定", dialogView -> {
                                    // Same removal by value as for custom rows, but strs1 is left
                                    // unchanged, so the removed value still counts as existing.
                                    ArrayList<ProPropVInfo> propList = selectFirstSkuInfo.getPropList();
                                    for (ProPropVInfo info:propList){
                                        if (info.getPropValue().equals(vInfo.getPropValue())){
                                            propList.remove(info);
                                            binding.llBody1.removeView(view);
                                            break;
                                        }
                                    }
                                    binding.vSkuPriceStock.refreshData(selectFirstSkuInfo, selectSecondSkuInfo);
                                });
                        dialog.show();
                    }
                });
                tv_color.setText(vInfo.getPropValue());
                // Level 1 tells setSmallImage to look up the style in the first level's options
                // when the pick has no style of its own.
                setSmallImage(vInfo, iv_color,1);
                if (vInfo.getPropImageView() != null && !TextUtils.isEmpty(vInfo.getPropImageView().getMiddle()))
                    ImageLoaderHelper.displayImage(context, vInfo.getPropImageView().getMiddle(), imageView1);

                imageView1.setOnClickListener(v -> {
                    currentImageView = imageView1;
                    currentProVInfo = vInfo;
                    showDialog();
                });
                binding.llBody1.addView(view);
            }
        }
        // Runs once after all rows are built, so the price table sees the full pick list.
        binding.vSkuPriceStock.refreshData(selectFirstSkuInfo, selectSecondSkuInfo);
    }

    /**
     * Draws the swatch from the value's own style; when that is blank, it takes the style of the
     * option with the same vid from the level's full list. Levels other than 1 and 2 draw nothing.
     */
    private void setSmallImage(ProPropVInfo proVInfo, ImageView imageView,int level) {
        String propStyle = proVInfo.getPropStyle();
        if (StringUtil.isNotBlank(propStyle)) {
            setSmallBackground(imageView, propStyle);
        }else {
            if (level == 1) {
                for (ProPropVInfo pv: firstSkuInfo.getPropList()){
                    if (proVInfo.getPropVid().equals(pv.getPropVid())){
                        setSmallBackground(imageView, pv.getPropStyle());
                        break;
                    }
                }
            }else if (level == 2) {
                for (ProPropVInfo pv: secondSkuInfo.getPropList()){
                    if (proVInfo.getPropVid().equals(pv.getPropVid())){
                        setSmallBackground(imageView, pv.getPropStyle());
                        break;
                    }
                }
            }
        }
    }

    private void setSmallBackground(ImageView imageView, String propStyle) {
        if (StringUtil.isNotBlank(propStyle)) {
            if (propStyle.contains("background:#")){
                int start=propStyle.indexOf('#');
                int end=propStyle.indexOf(';');
                String color=propStyle.substring(start, end);
                imageView.setBackgroundColor(Color.parseColor(color));
            } else if (propStyle.contains("background:url")) {
                int start=propStyle.indexOf('(')+1;
                int end=propStyle.indexOf(')');
                String url=propStyle.substring(start, end);
                ImageLoaderHelper.displayImage(imageView.getContext(), "http://" + url, imageView);
            }
        }
    }

    /**
     * Level-2 copy of initColor1, using llBody22, strs2 and level 2 for the swatch lookup.
     */
    private void initColor2() {
        binding.llBody22.removeAllViews();
        for (ProPropVInfo vInfo : selectSecondSkuInfo.getPropList()) {
            if (!strs2.contains(vInfo.getPropValue())) {
                strs2.add(vInfo.getPropValue());
            }
            if ("0".equals(vInfo.getPropVid())) {   //自定义项
                final View customView = LayoutInflater.from(context).inflate(R.layout.pro_item_sku_other, binding.llBody22, false);
                final ImageView imageView = customView.findViewById(R.id.iv_delete);
                final ImageView imageView1 = customView.findViewById(R.id.iv_up);
                TextView text = customView.findViewById(R.id.et_name);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog dialog = new AlertDialog(context, 2).builder()
                                .setMsg("确认删除当前规格项")
                                .setNegativeButton("取消", view -> {
                                }).setPositiveButton("确定", view -> {
                                    // Removes the first pick with the matching value and frees the
                                    // custom text in strs2.
                                    ArrayList<ProPropVInfo> propList = selectSecondSkuInfo.getPropList();
                                    for (ProPropVInfo info:propList){
                                        if (info.getPropValue().equals(vInfo.getPropValue())){
                                            propList.remove(info);
                                            binding.llBody22.removeView(customView);
                                            strs2.remove(vInfo.getPropValue());
                                            break;
                                        }
                                    }
                                    binding.vSkuPriceStock.refreshData(selectFirstSkuInfo, selectSecondSkuInfo);
                                });
                        dialog.show();
                    }
                });
                text.setText(vInfo.getPropValue());
                text.setEnabled(false);

                if (vInfo.getPropImageView() != null && !TextUtils.isEmpty(vInfo.getPropImageView().getMiddle()))
                    ImageLoaderHelper.displayImage(context, vInfo.getPropImageView().getMiddle(), imageView1);

                imageView1.setOnClickListener(v -> {
                    currentImageView = imageView1;
                    currentProVInfo = vInfo;
                    showDialog();
                });

                binding.llBody22.addView(customView);
            }else {
                final View view = LayoutInflater.from(context).inflate(R.layout.pro_item_sku_color_horizion, binding.llBody22, false);
                final ImageView imageView1 = view.findViewById(R.id.iv_up);
                final ImageView imageView2 = view.findViewById(R.id.iv_delete);
                final ImageView iv_color = view.findViewById(R.id.iv_color);
                final TextView tv_color = view.findViewById(R.id.tv_color);
                imageView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog dialog = new AlertDialog(context, 2).builder()
                                .setMsg("确认删除当前规格项")
                                .setNegativeButton("取消", dialogView -> {
                                }).setPositiveButton("确定", dialogView -> {
                                    // The pick is removed from the list but its value stays in
                                    // strs2.
                                    ArrayList<ProPropVInfo> propList = selectSecondSkuInfo.getPropList();
                                    for (ProPropVInfo info:propList){
                                        if (info.getPropValue().equals(vInfo.getPropValue())){
                                            propList.remove(info);
                                            binding.llBody22.removeView(view);
                                            break;
                                        }
                                    }
                                    binding.vSkuPriceStock.refreshData(selectFirstSkuInfo, selectSecondSkuInfo);
                                });
                        dialog.show();
                    }
                });
                tv_color.setText(vInfo.getPropValue());
                setSmallImage(vInfo, iv_color,2);
                if (vInfo.getPropImageView() != null && !TextUtils.isEmpty(vInfo.getPropImageView().getMiddle()))
                    ImageLoaderHelper.displayImage(context, vInfo.getPropImageView().getMiddle(), imageView1);

                imageView1.setOnClickListener(v -> {
                    currentImageView = imageView1;
                    currentProVInfo = vInfo;
                    showDialog();
                });
                binding.llBody22.addView(view);
            }
        }
        binding.vSkuPriceStock.refreshData(selectFirstSkuInfo, selectSecondSkuInfo);
    }

    /**
     * Rebuilds the colour rows of the level named by the event's position; any position other than
     * 1 or 2 is ignored.
     */
    @Subscribe
    public void onEventMainThread(ColorEvent event) {
        if (event.getPosition() == 1){
            initColor1();
        }else if (event.getPosition() == 2){
            initColor2();
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Confirm checks in order: every shown level has at least one pick, then the price and
        // stock table is complete. Only then are the picks handed to the listener and the fragment
        // popped.
        if (i == R.id.confirm) {
            if(!checkIsRequired()){
                Toast.makeText(context, "请选择必填属性", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!binding.vSkuPriceStock.checkProSkuListDataComplete()) {//完整性校验
                Toast.makeText(context, "请填写完整规格价格和库存", Toast.LENGTH_SHORT).show();
                return;
            }
            // When tiered prices exist and the table holds price or stock data, the handover waits
            // for the user to accept that spec prices win; cancelling keeps the screen open.
            if (hasNumberPrice && binding.vSkuPriceStock.hasSkuPriceStockData()) {

                AlertDialog alertDialog = new AlertDialog(context, 2).builder()
                        .setMsg("您已设置阶梯价，点击确定后将以规格报价为准")
                        .setNegativeButton("取消", view -> {
                        }).setPositiveButton("确定", view -> {
                            listener.onSelect(selectFirstSkuInfo, selectSecondSkuInfo, binding.vSkuPriceStock.getSkuList(),binding.vSkuPriceStock.getSelectUnit(), binding.vSkuPriceStock.hasSkuPriceStockData());
                            fm.popBackStack();
                        });
                alertDialog.show();
            } else {
                listener.onSelect(selectFirstSkuInfo, selectSecondSkuInfo, binding.vSkuPriceStock.getSkuList(),binding.vSkuPriceStock.getSelectUnit(), binding.vSkuPriceStock.hasSkuPriceStockData());
                fm.popBackStack();
            }
        }else if (i==R.id.tv_choose_color){
            // Opens the colour dialog with the full option list and the live pick list of level 1,
            // plus the level number.
            new SkuColorDialog(context,firstSkuInfo.getPropList(),selectFirstSkuInfo.getPropList(),1).builder().show();
        }else if (i==R.id.tv_choose_color2){
            new SkuColorDialog(context,secondSkuInfo.getPropList(),selectSecondSkuInfo.getPropList(),2).builder().show();
        }
    }

    /**
     * Arguments must hold the keys read in initData; selection keys may be missing, which initUI
     * handles by creating empty picks.
     */
    public static ProductSkuPropFragment newInstance(Bundle extras) {

        ProductSkuPropFragment fragment = new ProductSkuPropFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    public void setListener(OnSkuPropVSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void initUI() {
        // Both colour input fields get the same character and length rules as custom text rows.
        setInputLimit(binding.etColor1);
        setInputLimit(binding.etColor2);

        // Watches layout changes of the whole window to detect the keyboard closing; removed again
        // in onDestroyView.
        getActivity().getWindow().getDecorView().getRootView()
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(this);

        binding.tvChooseColor.setOnClickListener(this);
        binding.tvChooseColor2.setOnClickListener(this);

        if (firstSkuInfo != null) {
            // With no earlier picks, an empty pick object with the level's id and name is created,
            // so later code can add to its list without null checks.
            if (selectFirstSkuInfo == null) {
                selectFirstSkuInfo = new ProductPropInfo();
                selectFirstSkuInfo.setPropId(firstSkuInfo.getPropId());
                selectFirstSkuInfo.setPropName(firstSkuInfo.getPropName());
                selectFirstSkuInfo.setPropList(new ArrayList<>());
            }
            binding.tvSku1.setText(firstSkuInfo.getPropName());
            // Level 1 uses the colour rows only when its name is exactly "颜色" (colour); level 2
            // accepts any name containing it.
            if (firstSkuInfo.getPropName().equals("颜色")) {
                binding.gdSku1.setVisibility(View.GONE);
                binding.llColor1.setVisibility(View.VISIBLE);
                initColor1();
            }else {
                binding.gdSku1.setVisibility(View.VISIBLE);
                // The adapter gets both the options and the live pick list, and
                // notifyDataSetChanged after a toggle redraws the selected state from them.
                firstAdapter = new ProductSpecGridAdapter(context, firstSkuInfo.getPropList(), selectFirstSkuInfo.getPropList());
                binding.gdSku1.setAdapter(firstAdapter);
                binding.gdSku1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The custom entry doesn't toggle; each tap adds a new empty text row to
                        // llBody3, so several custom values can be typed.
                        if (DIY_STR.equals(firstSkuInfo.getPropList().get(position).getPropValue())) {
                            final View customView = LayoutInflater.from(context).inflate(R.layout.pro_item_sku_other, binding.llBody3, false);
                            final ImageView imageView = customView.findViewById(R.id.iv_delete);
                            final EditText text = customView.findViewById(R.id.et_name);
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AlertDialog dialog = new AlertDialog(context, 2).builder()
                                            .setMsg("确认删除当前规格项")
                                            .setNegativeButton("取消", view -> {
                                            }).setPositiveButton("确定", view -> {
                                                // The row is always removed, but the value is
                                                // dropped from the picks and strs1 only when the
                                                // text was saved (field disabled) and matches a
                                                // pick. An unsaved row leaves no data behind.
                                                binding.llBody3.removeView(customView);
                                                for (ProPropVInfo info : selectFirstSkuInfo.getPropList()) {
                                                    if (!text.isEnabled() && text.getText().toString().trim().equals(info.getPropValue())) {
                                                        selectFirstSkuInfo.getPropList().remove(info);
                                                        strs1.remove(info.getPropValue());
                                                        break;
                                                    }
                                                }
                                                binding.vSkuPriceStock.refreshData(selectFirstSkuInfo, selectSecondSkuInfo);
                                            });
                                    dialog.show();
                                }
                            });
                            text.setOnEditorActionListener((v, actionId, event) -> {
                                // Saves on the Done action or on Enter. Blank text and text
                                // already in strs1 show a toast and keep the row editable;
                                // accepted text locks the field, which marks the row as saved for
                                // the delete handler.
                                if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                                    KeyboardUtils.hideSoftInput(context);

                                    String s = text.getText().toString().trim();
                                    if (StringUtil.isBlank(s)) {
                                        ToastUtil.showToast("请输入自定义内容");
                                    } else {
                                        if (strs1.contains(s)) {
                                            ToastUtil.showToast("规格不能重复,请修改");
                                        } else {
                                            text.setEnabled(false);
                                            //保存当前规格项
                                            ProPropVInfo info = new ProPropVInfo(firstSkuInfo.getPropName(), s, firstSkuInfo.getPropId(), "0");//vid 自定义的默认为0
                                            selectFirstSkuInfo.getPropList().add(info);
                                            strs1.add(s);
                                        }
                                    }
                                    // Called on every Done or Enter, even when the text was
                                    // rejected; the table is simply redrawn from the same picks.
                                    binding.vSkuPriceStock.refreshData(selectFirstSkuInfo, selectSecondSkuInfo);
                                    return true;
                                }
                                return false;
                            });
                            setInputLimit(text);
                            binding.llBody3.addView(customView);
                        } else {
                            ArrayList<ProPropVInfo> propList = selectFirstSkuInfo.getPropList();
                            // The tapped cell's selected state decides the direction. A selected
                            // cell removes the first pick with the same value; an unselected one
                            // adds the option object itself to the picks.
                            if (view.findViewById(R.id.spec_name).isSelected()) {
                                for (ProPropVInfo info : propList) {
                                    if (info.getPropValue().equals(firstSkuInfo.getPropList().get(position).getPropValue())) {
                                        propList.remove(info);
                                        break;
                                    }
                                }
                                firstAdapter.notifyDataSetChanged();
                            } else {
                                propList.add(firstSkuInfo.getPropList().get(position));
                                firstAdapter.notifyDataSetChanged();
                            }
                            binding.vSkuPriceStock.refreshData(selectFirstSkuInfo, selectSecondSkuInfo);
                        }
                    }
                });
                //自定义项带出
                for (final ProPropVInfo vInfo : selectFirstSkuInfo.getPropList()) {
                    if ("0".equals(vInfo.getPropVid())) {   //自定义项
                        final View customView = LayoutInflater.from(context).inflate(R.layout.pro_item_sku_other, binding.llBody3, false);
                        final ImageView imageView = customView.findViewById(R.id.iv_delete);
                        final EditText text = customView.findViewById(R.id.et_name);
                        text.setText(vInfo.getPropValue());
                        text.setEnabled(false);
                        strs1.add(vInfo.getPropValue());
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AlertDialog dialog = new AlertDialog(context, 2).builder()
                                        .setMsg("确认删除当前规格项")
                                        .setNegativeButton("取消", view -> {
                                        }).setPositiveButton("确定", view -> {
                                            binding.llBody3.removeView(customView);
                                            // Saved rows are removed by object identity rather
                                            // than by value.
                                            selectFirstSkuInfo.getPropList().remove(vInfo);
                                            strs1.remove(vInfo.getPropValue());
                                            binding.vSkuPriceStock.refreshData(selectFirstSkuInfo, selectSecondSkuInfo);
                                        });
                                dialog.show();
                            }
                        });
                        binding.llBody3.addView(customView);
                    }
                }
            }

        } else {
            // With no level 1, only its title and grid are hidden; checkIsRequired then treats the
            // level as satisfied.
            binding.tvSku1.setVisibility(View.GONE);
            binding.gdSku1.setVisibility(View.GONE);
        }
        if (secondSkuInfo != null) {
            // Level 2 repeats the level-1 setup with llBody2, gdSku2, secondAdapter and strs2.
            if (selectSecondSkuInfo == null) {
                selectSecondSkuInfo = new ProductPropInfo();
                selectSecondSkuInfo.setPropId(secondSkuInfo.getPropId());
                selectSecondSkuInfo.setPropName(secondSkuInfo.getPropName());
                selectSecondSkuInfo.setPropList(new ArrayList<>());
            }
            binding.tvSku2.setText(secondSkuInfo.getPropName());
            if (secondSkuInfo.getPropName().contains("颜色")) {//颜色项单独处理
                binding.gdSku2.setVisibility(View.GONE);
                binding.llColor2.setVisibility(View.VISIBLE);
                initColor2();
            }else {
                binding.gdSku2.setVisibility(View.VISIBLE);
                secondAdapter = new ProductSpecGridAdapter(context, secondSkuInfo.getPropList(), selectSecondSkuInfo.getPropList());
                binding.gdSku2.setAdapter(secondAdapter);
                binding.gdSku2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Each tap on the custom entry adds a new editable row to llBody2.
                        if (DIY_STR.equals(secondSkuInfo.getPropList().get(position).getPropValue())) {
                            final View customView = LayoutInflater.from(context).inflate(R.layout.pro_item_sku_other, binding.llBody2, false);
                            final ImageView imageView = customView.findViewById(R.id.iv_delete);
                            final EditText text = customView.findViewById(R.id.et_name);
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AlertDialog dialog = new AlertDialog(context, 2).builder()
                                            .setMsg("确认删除当前规格项")
                                            .setNegativeButton("取消", view -> {
                                            }).setPositiveButton("确定", view -> {
                                                binding.llBody2.removeView(customView);
                                                for (ProPropVInfo info : selectSecondSkuInfo.getPropList()) {
                                                    // Only a saved (disabled) row with a matching value
                                                    // removes a pick and frees its text.
                                                    if (!text.isEnabled() && text.getText().toString().trim().equals(info.getPropValue())) {
                                                        selectSecondSkuInfo.getPropList().remove(info);
                                                        strs2.remove(info.getPropValue());
                                                        break;
                                                    }
                                                }
                                                binding.vSkuPriceStock.refreshData(selectFirstSkuInfo, selectSecondSkuInfo);
                                            });
                                    dialog.show();
                                }
                            });
                            text.setOnEditorActionListener((v, actionId, event) -> {
                                // Rejects blank and duplicate text with a toast; accepted text is
                                // locked and added as a custom pick with vid "0".
                                if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                                    KeyboardUtils.hideSoftInput(context);
                                    String s = text.getText().toString().trim();
                                    if (StringUtil.isBlank(s)) {
                                        ToastUtil.showToast("请输入自定义内容");
                                    } else {
                                        if (strs2.contains(s)) {
                                            ToastUtil.showToast("规格不能重复,请修改");
                                        } else {
                                            text.setEnabled(false);
                                            //保存当前规格项
                                            ProPropVInfo info = new ProPropVInfo(secondSkuInfo.getPropName(), s, secondSkuInfo.getPropId(), "0");//vid 自定义的默认为0
                                            selectSecondSkuInfo.getPropList().add(info);
                                            strs2.add(s);
                                        }
                                    }
                                    binding.vSkuPriceStock.refreshData(selectFirstSkuInfo, selectSecondSkuInfo);
                                    return true;
                                }
                                return false;
                            });
                            setInputLimit(text);
                            binding.llBody2.addView(customView);
                        } else {
                            ArrayList<ProPropVInfo> propList = selectSecondSkuInfo.getPropList();
                            // The cell's selected state decides between removing the first pick
                            // with that value and adding the option.
                            if (view.findViewById(R.id.spec_name).isSelected()) {
                                for (ProPropVInfo info : propList) {
                                    if (info.getPropValue().equals(secondSkuInfo.getPropList().get(position).getPropValue())) {
                                        propList.remove(info);
                                        break;
                                    }
                                }
                                secondAdapter.notifyDataSetChanged();
                            } else {
                                propList.add(secondSkuInfo.getPropList().get(position));
                                secondAdapter.notifyDataSetChanged();
                            }
                            binding.vSkuPriceStock.refreshData(selectFirstSkuInfo, selectSecondSkuInfo);
                        }
                    }
                });
                //自定义项带出
                for (final ProPropVInfo vInfo : selectSecondSkuInfo.getPropList()) {
                    if ("0".equals(vInfo.getPropVid())) {   //自定义项
                        final View customView = LayoutInflater.from(context).inflate(R.layout.pro_item_sku_other, binding.llBody2, false);
                        final ImageView imageView = customView.findViewById(R.id.iv_delete);
                        final EditText text = customView.findViewById(R.id.et_name);
                        text.setText(vInfo.getPropValue());
                        text.setEnabled(false);
                        // Restored custom values are registered so that new entries can't repeat
                        // them.
                        strs2.add(vInfo.getPropValue());
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AlertDialog dialog = new AlertDialog(context, 2).builder()
                                        .setMsg("确认删除当前规格项")
                                        .setNegativeButton("取消", view -> {
                                        }).setPositiveButton("确定", view -> {
                                            binding.llBody2.removeView(customView);
                                            selectSecondSkuInfo.getPropList().remove(vInfo);
                                            strs2.remove(vInfo.getPropValue());
                                            binding.vSkuPriceStock.refreshData(selectFirstSkuInfo, selectSecondSkuInfo);
                                        });
                                dialog.show();
                            }
                        });
                        binding.llBody2.addView(customView);
                    }
                }
            }
        } else {
            binding.tvSku2.setVisibility(View.GONE);
            binding.gdSku2.setVisibility(View.GONE);
        }
        // Runs after both levels have non-null pick objects (when the level exists), giving the
        // table its first full state before any refreshData call from user actions.
        binding.vSkuPriceStock.initViewData(selectFirstSkuInfo, selectSecondSkuInfo, selectSkuList, proMainImg,selectUnit, cateCode);
        binding.confirm.setOnClickListener(this);
    }

    /**
     * Sets a character filter and a text watcher limited to 10.
     */
    private void setInputLimit(EditText text) {
        setEditTextInhibitInputSpeChat(text);
        text.addTextChangedListener(new LimitTextWatcher(10,text));
    }

    private void setEditTextInhibitInputSpeChat(EditText et) {
        // The override replaces LengthFilter's own filter, so this filter rejects any inserted
        // chunk that has one of the listed punctuation marks, ASCII or full-width. Returning ""
        // drops the whole chunk, so pasting "ab#c" inserts nothing; null keeps the input as typed.
        // setFilters replaces any filters the field had before.
        InputFilter filter = new InputFilter.LengthFilter(10) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String speChat = "[`~!@#$%^&*()+=|{}':;',\\[\\]<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source.toString());
                if (matcher.find()) {
                    return "";
                } else {
                    return null;
                }
            }
        };
        et.setFilters(new InputFilter[]{filter} );
    }

    @Override
    public void onGlobalLayout() {
        // Treats the keyboard as open when the hidden part of the window is more than a third of
        // its height. For example, with a height of 2000 and a visible frame of 1200, the
        // difference of 800 is more than 666, so the keyboard counts as open.
        View rootView=getActivity().getWindow().getDecorView().getRootView();
        int height = rootView.getRootView().getHeight();
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int heightDiff = height - r.height();
        if (heightDiff > height/3) { //如果两个高度大于屏幕的1/3，说明键盘被弹出了
            isKeyboradOpen=true;
        } else {
            // Layout passes while the keyboard stays closed return early, so the save below runs
            // once per open-to-closed change.
            if (isKeyboradOpen) {
                isKeyboradOpen = false;
            }else {
                return;
            }
            // Closing the keyboard saves text typed in a colour field as a custom value with vid
            // "0". A duplicate only shows a toast and keeps the text in the field.
            if (binding.etColor1.hasFocus()) {//键盘收起，如果有自定义内容没保存，保存
                String s = binding.etColor1.getText().toString().trim();
                if (!StringUtil.isBlank(s)) {
                    if (strs1.contains(s)) {
                        ToastUtil.showToast("规格不能重复,请修改");
                    } else {
                        //保存当前规格项
                        ProPropVInfo info = new ProPropVInfo(firstSkuInfo.getPropName(), s, firstSkuInfo.getPropId(), "0");//vid 自定义的默认为0
                        // strs1 isn't updated here because initColor1, called next, adds every
                        // pick's value to it.
                        selectFirstSkuInfo.getPropList().add(info);
                        binding.etColor1.setText("");
                        initColor1();
                    }
                }
                binding.vSkuPriceStock.refreshData(selectFirstSkuInfo, selectSecondSkuInfo);
            } else if (binding.etColor2.hasFocus()) {
                // Same save for the level-2 colour field; initColor2 registers the value in strs2.
                String s = binding.etColor2.getText().toString().trim();
                if (!StringUtil.isBlank(s)) {
                    if (strs2.contains(s)) {
                        ToastUtil.showToast("规格不能重复,请修改");
                    } else {
                        //保存当前规格项
                        ProPropVInfo info = new ProPropVInfo(secondSkuInfo.getPropName(), s, secondSkuInfo.getPropId(), "0");//vid 自定义的默认为0
                        selectSecondSkuInfo.getPropList().add(info);
                        binding.etColor2.setText("");
                        initColor2();
                    }
                }
                binding.vSkuPriceStock.refreshData(selectFirstSkuInfo, selectSecondSkuInfo);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listener added in initUI so the window's view tree stops calling
        // onGlobalLayout after this fragment's views are gone.
        getActivity().getWindow().getDecorView().getRootView()
                .getViewTreeObserver()
                .removeOnGlobalLayoutListener(this);
    }

    /**
     * A level passes when it is absent or has at least one pick. For example, with only level 1
     * present and one pick, the result is true; with an empty pick list it is false.
     */
    private boolean checkIsRequired() {
        boolean first= true,second = true;
        if (firstSkuInfo != null){
            if (selectFirstSkuInfo == null||selectFirstSkuInfo.getPropList() == null||
                    selectFirstSkuInfo.getPropList().isEmpty()){
                first = false;
            }
        }
        if (secondSkuInfo != null){
            if (selectSecondSkuInfo == null||selectSecondSkuInfo.getPropList() == null||
                    selectSecondSkuInfo.getPropList().isEmpty()){
                second = false;
            }
        }
        return first&&second;
    }

    /**
     * Receives both pick objects (null for an absent level), the table's SKU rows and unit, and
     * whether the table holds price or stock data.
     */
    public interface OnSkuPropVSelectListener {
        void onSelect(ProductPropInfo propInfo1, ProductPropInfo propInfo2, ArrayList<ProSkuInfo> proSkuInfos, String unit,boolean priceStock);
    }

    /**
     * Linear search by value; it returns true on the first match and false for an empty list.
     */
    private boolean isSkuExist(String s, ArrayList<ProPropVInfo> list) {
        for (ProPropVInfo info:list){
            if (info.getPropValue().equals(s)){
                return true;
            }
        }
        return false;
    }

    /**
     * Album and camera each start an activity with their own request code, and the result comes
     * back to onActivityResult.
     */
    private void showDialog() {
        UploadProductSkuImageDialog dialog = new UploadProductSkuImageDialog(context).builder();
        dialog.setListener(new UploadProductSkuImageDialog.TakePhotoDialogListener() {
            @Override
            public void onSelectSingleImage() {
                // 进入相册
                ChooseImageHelper.displayImage(context, UPLOAD_IMG);
            }

            @Override
            public void onTvCameraClick() {
                // Created once and reused, because onActivityResult reads the current photo path
                // back from this instance after the camera returns.
                if (mMediaStoreCompat == null)
                    mMediaStoreCompat = new MediaStoreCompat(context);
                ChooseImageHelper.takePhoto(context, mMediaStoreCompat, UPLOAD_CAMERA);
            }

        });
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. A camera photo or an album pick goes to the
        // crop step, and only a non-empty crop result starts the upload.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == UPLOAD_CAMERA) {
                ChooseImageHelper.goCrop(context, mMediaStoreCompat.getCurrentPhotoPath(), CROP_IMG,1,1);
            } else if (requestCode == UPLOAD_IMG) {
                ChooseImageHelper.onSelectPicActivityResult(context, data, CROP_IMG,1,1);
            } else if (requestCode == CROP_IMG) {
                imagePath = ChooseImageHelper.onCropActivityResult(data);
                if (!TextUtils.isEmpty(imagePath)) {
                    upload();
                }
            }
        }
    }

    private void upload() {
        // Shows the local file at once in the tapped icon, before the upload finishes.
        ImageLoaderHelper.displayImage(context, imagePath, currentImageView);
        task = new JackUploadTask(context, -1, isSuccess -> {
            if (isSuccess) {
                // Only the first uploaded picture is used, since one file is sent. The value
                // stored is the one current when the callback runs, so it is set on
                // currentProVInfo as it stands then.
                final String imgStr = task.getSuccessPic().get(0);
                if (currentProVInfo != null){
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setImageCode(imgStr);
                    // The local path stands in as the middle and origin URLs, so the rows show the
                    // cropped file while the server code is kept in imageCode and propImg.
                    imageInfo.setMiddle(imagePath);
                    imageInfo.setOrigin(imagePath);
                    currentProVInfo.setPropImageView(imageInfo);
                    currentProVInfo.setPropImg(imgStr);
                    // The table refresh is posted through MyApplication.runUi instead of being
                    // called directly from the upload callback.
                    MyApplication.runUi(new Runnable() {
                        @Override
                        public void run() {
                            binding.vSkuPriceStock.refreshData(selectFirstSkuInfo,selectSecondSkuInfo);
                        }
                    });
                }
            }
        }, "正在上传图片...", true, false);
        final ArrayList<UploadFile> picPaths = new ArrayList<>();
        // Sends the cropped file as a single upload tagged "product".
        picPaths.add(new UploadPic(imagePath, "product"));
        task.execute(picPaths.toArray(new UploadFile[]{}));
    }

}
