/*
 * Shows the delivery templates fetched from the server as a selectable list, highlights the one
 * whose id came in the arguments, and passes the chosen template to a listener when confirm is
 * tapped. initData reads the "id" argument and builds the adapter over an empty list. initUI
 * attaches the adapter and the row tap handler, then starts the fetch. A successful fetch refills
 * the list, resolves the preselected template, and only then wires the confirm button, so confirm
 * does nothing before the first non-null response.
 */
package com.midarel.pro.ui.add.delivery;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.add.ProDeliveryTempInfo;
import com.midarel.pro.databinding.FragmentBindProDeliveryTempListBinding;
import com.midarel.pro.ui.adapter.ProductDeliveryTempAdapter;

import java.util.ArrayList;

/**
 * 物流模板
 */
public class ProDeliveryTempFragment extends SimpleTitleViewBindingFragment<FragmentBindProDeliveryTempListBinding> implements View.OnClickListener {

    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place rather than
     * replaced.
     */
    private ArrayList<ProDeliveryTempInfo> list;

    /**
     * Id of the current choice: the "id" argument at first (empty string if the key is absent),
     * then the id of each tapped row.
     */
    private String selectId;

    /**
     * The template confirm reports; it stays null until a fetched item matches selectId or the
     * user taps a row.
     */
    private ProDeliveryTempInfo selectInfo;

    private ProductDeliveryTempAdapter adapter;

    public interface OnDeliveryTempListener{
        void onSelect(ProDeliveryTempInfo info);
    }

    private OnDeliveryTempListener listener;

    public ProDeliveryTempFragment() {
    }

    @Override
    public void initTitle() {
        setMiddleView(true, "物流模板");
        setLeftBackView(true);
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle != null){
            selectId = bundle.getString("id", "");
        }
        // The adapter gets the still-empty list and the initial id so it can mark the preselected
        // row once data arrives.
        adapter = new ProductDeliveryTempAdapter(context, list, selectId);
    }

    public static ProDeliveryTempFragment newInstance(Bundle bundle) {
        ProDeliveryTempFragment listFragment = new ProDeliveryTempFragment();
        listFragment.setArguments(bundle);
        return listFragment;
    }

    private void getList(){
        ProductManager.getInstance().getDeliveryTempListFromMemberApi(context, new ServerResponseListener<ArrayList<ProDeliveryTempInfo>>() {
            @Override
            public void onSuccess(ArrayList<ProDeliveryTempInfo> proDeliveryTempInfos) {
                // A null result leaves the list unchanged and the confirm button without a click
                // listener.
                if (proDeliveryTempInfos != null){
                    list.clear();
                    list.addAll(proDeliveryTempInfos);
                    adapter.notifyDataSetChanged();

                    // Matching is skipped when no id was preselected, so selectInfo stays null
                    // until a row is tapped.
                    if (CommonUtils.isNotBlank(selectId)){
                        for (ProDeliveryTempInfo info : list){
                            if (info.getTemplateId().equals(selectId)){
                                selectInfo = info;
                                break;
                            }
                        }
                    }

                    // Re-run on every successful fetch; each run replaces the previous click
                    // listener.
                    initClickListener();
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String message) {

            }
        });
    }

    private void initClickListener(){
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectInfo == null){
                    Toast.makeText(context, "请至少选择一个物流模板~", Toast.LENGTH_SHORT).show();
                } else {
                    // Without a registered listener a valid confirm tap has no effect.
                    if (listener != null){
                        listener.onSelect(selectInfo);
                    }
                }
            }
        });
    }

    public void setListener(OnDeliveryTempListener listener){
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initUI() {
        binding.list.setAdapter(adapter);

        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This local variable shadows the field, which is why the field is assigned
                // through ProDeliveryTempFragment.this below.
                ProDeliveryTempInfo selectInfo = list.get(position);
                selectId = selectInfo.getTemplateId();

                // The adapter is told the new id before redrawing so the highlight moves to the
                // tapped row.
                adapter.setSelectId(selectId);
                ProDeliveryTempFragment.this.selectInfo = selectInfo;
                adapter.notifyDataSetChanged();
            }
        });

        // The fetch starts after the adapter is attached, so its notifyDataSetChanged reaches the
        // visible list.
        getList();
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "物流模板页";
    }

}
