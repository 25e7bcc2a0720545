/*
 * Lets the user enter a stock amount and quantity-based price tiers for a product, then hands them
 * back through a listener. initData reads the arguments bundle (sale-prop flag, unit, category
 * code, stock, existing tiers), and initBaseUI builds the view from that state, so it relies on
 * initData having run first. Each tier row is inflated by addPriceItemView and bound to one
 * ProCountPriceInfo, so typing writes straight into the shared priceInfos list and a long press
 * removes both the row and its entry. Picking a new unit rebuilds every row from priceInfos.
 * Confirm validates the complete tiers, may ask for confirmation, then calls the listener and pops
 * the back stack.
 */
package com.midarel.pro.ui.add.price;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.widget.ActionSheetDialog;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.model.product.add.ProCountPriceInfo;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ProFragmentPriceNumberBinding;
import com.midarel.uilib.view.widget.AlertDialog;

import java.util.ArrayList;

public class ProductNumberPriceFragment extends BaseViewBindingFragment<ProFragmentPriceNumberBinding> implements View.OnClickListener {

    /**
     * Tier entries shared with the row views and edited in place by their watchers; the add button
     * only appends while there are fewer than three, though initData may load any number from the
     * arguments.
     */
    private ArrayList<ProCountPriceInfo> priceInfos;
    /**
     * Units for the current category, filled from getUnitArrayByCateCode in initData.
     */
    private String[] unitArray;
    /**
     * Current unit, shown in tvUnit and in every row's amount and price labels; initData replaces
     * this default.
     */
    private String unitStr = "米";
    /**
     * Stock text from the arguments, put into etStock only when not blank.
     */
    private String stockStr = "";
    /**
     * Receives stock, unit and tiers on confirm; it is called without a null check, so it must be
     * set before confirm is tapped.
     */
    private ProductPriceFragment.OnNumPriceSelectListener listener;
    private String cateCode;
    /**
     * When true, a hint is shown and confirm opens a dialog before reporting the result.
     */
    private boolean hasSaleProp = false;

    public void setListener(ProductPriceFragment.OnNumPriceSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Wires the click handlers and fills the view from the state that initData prepared.
     */
    @Override
    public void initBaseUI() {

        binding.llAdd.setOnClickListener(this);
        binding.ivUnit.setOnClickListener(this);
        binding.confirm.setOnClickListener(this);

        binding.etStock.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                if (s.toString().trim().isEmpty()) {
                    return;
                }
                if(priceInfos.isEmpty()){
                    return;
                }
            }
        });
        if (hasSaleProp) {
            binding.tvHint.setVisibility(View.VISIBLE);
        }

        // With no incoming tiers, one empty entry is created so there is always a row to fill in.
        if (priceInfos.size() == 0) {
            final ProCountPriceInfo info = new ProCountPriceInfo();
            priceInfos.add(info);
            addPriceItemView(info);
        }
        if (CommonUtils.isNotBlank(stockStr)) {
            binding.etStock.setText(stockStr);
        }
        binding.tvUnit.setText(unitStr);

        // Clears llPrice and adds one row per entry, using the unit set just above.
        initPriceLayout();
    }

    @Override
    public void initData() {
        // Reads the bundle keys hasSaleProp, unit, cateCode, stock and numPrice; getArguments is
        // used directly, so the fragment must be created through newInstance with a bundle.
        hasSaleProp = getArguments().getBoolean("hasSaleProp", false);
        unitStr = getArguments().getString("unit", "");
        cateCode = getArguments().getString("cateCode", "");
        unitArray = ProductPriceFragment.getUnitArrayByCateCode(cateCode);
        // fall back to the first unit of the category when none was passed
        if (unitArray.length > 0 && CommonUtils.isBlank(unitStr)) {
            unitStr = unitArray[0];
        }
        stockStr = getArguments().getString("stock", "");

        priceInfos = new ArrayList<>();
        // Entries are added to a fresh list, so removing rows later changes only priceInfos and
        // not the list held in the arguments.
        final ArrayList arrayList = getArguments().getParcelableArrayList("numPrice");
        if (arrayList != null) {
            priceInfos.addAll(arrayList);
        }
    }

    public static Fragment newInstance(final Bundle bundle) {
        ProductNumberPriceFragment fragment = new ProductNumberPriceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Called from initBaseUI and after a unit change; because each row's watchers write into its
     * entry, typed counts and prices survive the rebuild and reappear with the new unit labels.
     */
    private void initPriceLayout() {
        binding.llPrice.removeAllViews();
        for (final ProCountPriceInfo info : priceInfos) {
            addPriceItemView(info);
        }
    }

    /**
     * Call this only after the entry is already in priceInfos, since the add-button visibility
     * below reads its size: adding the third entry gives size 3 and hides llAdd.
     */
    private void addPriceItemView(final ProCountPriceInfo proNumPriceInfo) {

        final View itemView = LayoutInflater.from(context).inflate(R.layout.pro_item_price, binding.llPrice, false);
        TextView amount = itemView.findViewById(R.id.amount);
        final TextView amountUnit = itemView.findViewById(R.id.amount_unit);
        TextView price = itemView.findViewById(R.id.price);
        final TextView priceUnit = itemView.findViewById(R.id.price_unit);
        amountUnit.setText(String.format("%s以上", unitStr));
        priceUnit.setText(String.format("元/%s", unitStr));

        // Pre-fills the row from the entry, so a rebuilt row shows what the user had typed.
        amount.setText(proNumPriceInfo.getCount());
        price.setText(proNumPriceInfo.getPrice());

        amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                proNumPriceInfo.setCount(s.toString());
            }
        });
        price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                proNumPriceInfo.setPrice(s.toString());
            }
        });
        // Long press drops the row and its entry; going from three entries to two brings the add
        // button back.
        itemView.findViewById(R.id.ll_num_price).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                binding.llPrice.removeView(itemView);
                priceInfos.remove(proNumPriceInfo);
                if (priceInfos.size() < 3) {
                    binding.llAdd.setVisibility(View.VISIBLE);
                } else {
                    binding.llAdd.setVisibility(View.GONE);
                }
                return true;
            }
        });
        binding.llPrice.addView(itemView);
        if (priceInfos.size() < 3) {
            binding.llAdd.setVisibility(View.VISIBLE);
        } else {
            binding.llAdd.setVisibility(View.GONE);
        }

    }

    /**
     * Dispatches on the clicked view's id: add a tier, pick a unit, or confirm.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.ll_add) {
            // A tier can only be added once the stock field has text; at three tiers the click
            // does nothing.
            String stock = binding.etStock.getText().toString();
            if (CommonUtils.isNotBlank(stock)) {
                if (priceInfos.size() < 3) {
                    final ProCountPriceInfo info = new ProCountPriceInfo();
                    priceInfos.add(info);
                    addPriceItemView(info);
                }
            } else {
                Toast.makeText(context, "可售数量不能为空", Toast.LENGTH_SHORT).show();
            }

        } else if (i == R.id.iv_unit) {
            // Every unit for the category becomes a sheet item; choosing one updates the label and
            // unitStr, then rebuilds all rows.
            final String[] unitArray = ProductPriceFragment.getUnitArrayByCateCode(cateCode);
            ActionSheetDialog actionSheetFragment = new ActionSheetDialog(context)
                    .builder();

            for (final String unit : unitArray) {
                actionSheetFragment.addSheetItem(unit,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                binding.tvUnit.setText(unit);
                                unitStr = unit;
                                initPriceLayout();
                            }
                        });
            }

            actionSheetFragment.show();

        } else if (i == R.id.confirm) {
            // Only tiers with both count and price are kept, so half-filled rows are silently
            // dropped; the same entry objects are passed to the listener.
            ArrayList<ProCountPriceInfo> nums = new ArrayList<>();
            for (final ProCountPriceInfo info : priceInfos) {
                if (CommonUtils.isNotBlank(info.getCount()) && CommonUtils.isNotBlank(info.getPrice())) {
                    nums.add(info);
                }
            }
            // counts must strictly increase from one tier to the next
            boolean isAdd = true;
            // Counts are parsed as ints and compared pairwise; for 10, 50, 50 the second pair
            // fails because 50 >= 50.
            for (int index = 0; index < nums.size(); index++) {
                if (index < nums.size() - 1) {
                    final ProCountPriceInfo info1 = nums.get(index);
                    final ProCountPriceInfo info2 = nums.get(index + 1);
                    if (Integer.parseInt(info1.getCount()) >= Integer.parseInt(info2.getCount())) {
                        isAdd = false;
                        break;
                    }
                }
            }
            if (!isAdd) {
                Toast.makeText(context, "请逐级提高数量~", Toast.LENGTH_SHORT).show();
                return;
            }
            // The checks run in order: tier ordering, then stock, then at least one complete tier,
            // and the first failure shows its toast and stops.
            if (CommonUtils.isBlank(binding.etStock.getText().toString())) {
                Toast.makeText(context, "请填写可售数量~", Toast.LENGTH_SHORT).show();
                return;
            }
            if (nums.size() < 1) {
                Toast.makeText(context, "请至少添加一条价格区间", Toast.LENGTH_SHORT).show();
                return;
            }
            // With hasSaleProp, the listener runs only if the positive button is tapped;
            // cancelling leaves the user on this page.
            if (hasSaleProp) {
                new AlertDialog(context, 2).builder().setMsg("您已设置规格报价，点击确定后将以阶梯价为准").setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onSuccess(binding.etStock.getText().toString(), binding.tvUnit.getText().toString(), nums);
                        KeyboardUtils.hideSoftInput(context);
                        fm.popBackStack();
                    }
                })
                        .show();
                return;
            }
            // The reported unit is taken from tvUnit's text; the keyboard is hidden before the
            // fragment is popped.
            listener.onSuccess(binding.etStock.getText().toString(), binding.tvUnit.getText().toString(), nums);
            KeyboardUtils.hideSoftInput(context);
            fm.popBackStack();
        }
    }
}
