/*
 * Shows a category's product properties in a RecyclerView so the user can pick values, and hands
 * the chosen set to a listener on confirm. initData must run before initUI: it reads the full
 * property list, the earlier selection and the category id from the arguments and builds the
 * adapter that initUI attaches. Confirm only succeeds when every required property, including
 * required children of parent properties, is present in the selection; cancel just pops the back
 * stack. A counter shows selected items over the total of top-level and child properties.
 */
package com.midarel.pro.ui.add.prop;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.model.product.add.ProductPropInfo;
import com.midarel.pro.databinding.ProFragmentPropBinding;
import com.midarel.pro.ui.adapter.rv.ProPropRvAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProductPropFragment extends SimpleTitleViewBindingFragment<ProFragmentPropBinding> {
    private ArrayList<ProductPropInfo> propInfoList;
    /**
     * Working selection, passed to the adapter at construction; this same instance is what the
     * listener receives on confirm.
     */
    private ArrayList<ProductPropInfo> selectPropList;
    private ProPropRvAdapter adapter;
    private OnPropSelectListener listener;
    private String cateId;

    @Override
    public void initTitle() {
        setLeftBackView(true);
    }

    @Override
    public void initData() {
        propInfoList = getArguments().getParcelableArrayList("propList");
        // Each earlier selection is put through deepCopy into a new list, so the argument's list
        // itself is never handed to the adapter.
        ArrayList<ProductPropInfo> pList = getArguments().getParcelableArrayList("selectPropList");
        selectPropList = new ArrayList<>();
        if (pList != null) {
            for (ProductPropInfo item : pList) {
                selectPropList.add(item.deepCopy());
            }
        }
        cateId = getArguments().getString("cateId");
        adapter = new ProPropRvAdapter(context, propInfoList, selectPropList, cateId);
    }

    @Override
    public String getTrackerName() {
        return "产品属性页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    public static ProductPropFragment newInstance(Bundle bundle) {
        ProductPropFragment fragment = new ProductPropFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Maps a property type to the mode string ProductPropValueFragment checks with
     * startsWith("single") and endsWith("Edit"). For example "multiCheckText" gives
     * "multipleEdit", while "optional" and any unknown type fall through to "single".
     */
    public static String getSelectType(String type) {
        String spectype = "single";
        switch (type) {
            case "optionalText":
                spectype = "singleEdit";
                break;
            case "multiCheckText":
                spectype = "multipleEdit";
                break;
            case "multiCheck":
                spectype = "multiple";
                break;
            case "optional":
                break;
        }
        return spectype;
    }

    /**
     * Linear search by propId that returns the first selected entry matching the given property,
     * or null when it has not been selected.
     */
    public ProductPropInfo getSelectInfo(ProductPropInfo info) {
        for (final ProductPropInfo item : selectPropList) {
            if (item.getPropId().equals(info.getPropId())) return item;
        }
        return null;
    }

    /**
     * Collects ids of required properties and required children, then ids of selected properties
     * and of the children held by selected parents. For example, a required parent A with a
     * required child B passes only if A is selected and A's selected copy lists B among its
     * children. With nothing required, containsAll on an empty list returns true.
     */
    private boolean checkAllRequiredPropSelect() {
        List<String> requireList = new ArrayList<>();
        for (final ProductPropInfo info : propInfoList) {
            if ("1".equals(info.getRequired()))
                requireList.add(info.getPropId());

            if (info.isParent() && info.getChildPropList() != null) {
                for (final ProductPropInfo item : info.getChildPropList()) {
                    if ("1".equals(item.getRequired()))
                        requireList.add(item.getPropId());
                }
            }
        }

        List<String> selectList = new ArrayList<>();
        for (final ProductPropInfo info : selectPropList) {
            selectList.add(info.getPropId());

            if (info.isParent() && info.getChildPropList() != null) {
                for (final ProductPropInfo item : info.getChildPropList()) {
                    selectList.add(item.getPropId());
                }
            }
        }
        return selectList.containsAll(requireList);
    }

    public void setListener(OnPropSelectListener listener) {
        this.listener = listener;
    }

    public interface OnPropSelectListener {
        void onSelect(ArrayList<ProductPropInfo> list);
    }

    @Override
    public void initUI() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.rv.setLayoutManager(layoutManager);
        binding.rv.setAdapter(adapter);

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkAllRequiredPropSelect()) {
                    // The listener is optional; without one, confirm still closes the page.
                    if (listener != null) listener.onSelect(selectPropList);
                    fm.popBackStack();
                } else {
                    Toast.makeText(context, "请填写必填属性~", Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fm.popBackStack();
            }
        });

        // For each parent that already has a selection, the adapter rebuilds its children from the
        // first value id of that selection, so that value list must not be empty.
        for (ProductPropInfo info : propInfoList) {
            if (info.isParent()) {
                ProductPropInfo select = getSelectInfo(info);
                if (select != null) {
                    adapter.initChildProp(info, select.getPropList().get(0).getPropVid());
                }
            }
        }
        // Both counters are set once below and afterwards only change through these adapter
        // callbacks.
        adapter.setCountChangeListener(new ProPropRvAdapter.OnSelectCountChangeListener() {
            @Override
            public void onCountChange(int count) {
                binding.tvNum.setText("" + count);
            }
        });
        adapter.setTotalCountChangeListener(new ProPropRvAdapter.OnTotalCountChangeListener() {
            @Override
            public void onCountChange(int count) {
                binding.tvNumTotal.setText("/" + count);
            }
        });

        binding.tvNum.setText(selectPropList == null ? "0" : "" + selectPropList.size());
        // Total counts top-level properties plus every child list, selected or not. For example,
        // three properties where one has two children shows "/5". A null list shows "0" without
        // the slash.
        if (propInfoList != null) {
            int totalPropSize = propInfoList.size();
            for (ProductPropInfo proInfo : propInfoList) {
                if (proInfo.getChildPropList() != null)
                    totalPropSize += proInfo.getChildPropList().size();
            }
            binding.tvNumTotal.setText("/" + totalPropSize);
        } else {
            binding.tvNumTotal.setText("0");
        }
    }
}
