/*
 * Shows a grid of product names taken from the arguments, followed by one trailing custom entry.
 * Tapping the custom entry opens an input dialog whose non-blank, unique text is inserted just
 * before that entry. Tapping any other item makes it the selection, and the confirm button passes
 * the selection to the listener. initUI uses the list and adapter built in initData.
 */
package com.midarel.pro.ui.add.prop;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.widget.AppInputDialog;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.product.add.PbPNameInfo;
import com.midarel.pro.databinding.ProFragmentSpecSelectBinding;
import com.midarel.pro.ui.adapter.ProductPNameGridAdapter;

import java.util.ArrayList;

/**
 * 填写品名
 */
public class ProductPNameValueFragment extends SimpleTitleViewBindingFragment<ProFragmentSpecSelectBinding> {
    /**
     * Names without the custom entry; names the user adds are appended here as well as to the
     * displayed list.
     */
    private ArrayList<PbPNameInfo> onlyPbNameList;//由于不断添加自定义品名，所以需要保持一个只有pbName的列表
    /**
     * Displayed items; the custom entry is always the last element.
     */
    private ArrayList<PbPNameInfo> list ;
    /**
     * Items are recognised as the custom entry by text equality with this label, so typing this
     * label as a new name is rejected as a duplicate.
     */
    public static final String DIY_STR ="自定义";
    private ProductPNameGridAdapter adapter;
    private OnSuccessListener listener;
    /**
     * Starts from the "selectInfo" argument and may be null until an item is tapped.
     */
    private PbPNameInfo selectInfo;

    public void setListener(OnSuccessListener listener) {
        this.listener = listener;
    }

    @Override
    public void initTitle() {
        setMiddleView(true,"品名");
        setLeftBackView(true);
    }

    @Override
    public void initData() {
        Bundle bundle=getArguments();
        list = new ArrayList<>();
        selectInfo = bundle.getParcelable("selectInfo");
        // Requires arguments with a "list" entry, as newInstance supplies; a null list would make
        // addAll throw.
        onlyPbNameList = bundle.getParcelableArrayList("list");
        list.addAll(onlyPbNameList);
        PbPNameInfo info = new PbPNameInfo();
        info.setPnameChina(DIY_STR);

        list.add(info);

        adapter = new ProductPNameGridAdapter(context,list,selectInfo);
    }

    public static ProductPNameValueFragment newInstance(Bundle bundle){
        ProductPNameValueFragment fragment = new ProductPNameValueFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initUI() {
        binding.specGv.setAdapter(adapter);

        binding.specGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PbPNameInfo info = list.get(position);
                if (DIY_STR.equals(info.getPnameChina())){
                    new AppInputDialog(context).builder().setTitle("请输入自定义品名").setHint("请输入自定义品名")
                            .setOnInputListener("确定", new AppInputDialog.OnInputListener() {
                                @Override
                                public boolean onInput(String input) {
                                    // Returns true for any non-blank input, even a duplicate, and
                                    // false only for blank input.
                                    if (CommonUtils.isNotBlank(input)){
                                        if (!isPNameExist(input)) {
                                            PbPNameInfo info = new PbPNameInfo();
                                            info.setPnameChina(input);
                                            info.setDiy(true);
                                            info.setPnameId("0");
                                            onlyPbNameList.add(info);
                                            // Inserting at size - 1 keeps the custom entry last;
                                            // e.g. [A, B, custom] becomes [A, B, new, custom].
                                            list.add(list.size() - 1, info);
                                            adapter.notifyDataSetChanged();
                                        }else {
                                            Toast.makeText(context,"自定义品名已存在~",Toast.LENGTH_SHORT).show();
                                        }

                                        return true;
                                    }else {
                                        Toast.makeText(context,"自定义品名不能为空",Toast.LENGTH_SHORT).show();
                                        return false;
                                    }
                                }
                            }).setNegativeButton("取消",null).show();


                }else {
                    // A newly added custom name is not selected automatically; it must be tapped
                    // like any other item.
                    selectInfo = info;
                    adapter.setSelectPbName(selectInfo);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectInfo!=null){
                    // With no listener set, confirming a selection does nothing.
                    if (listener != null){
                        listener.onSuccess(selectInfo);
                    }
                }else {
                    Toast.makeText(context,"请选择品名~",Toast.LENGTH_SHORT).show();
                }

            }
        });
        adapter.notifyDataSetChanged();
    }
    /**
     * Exact, case-sensitive match against every displayed item, including the custom entry.
     */
    private boolean isPNameExist(String newP){
        for (PbPNameInfo pname:list){
            if (pname.getPnameChina().equals(newP)){
                return true;
            }
        }
        return false;
    }

    public interface OnSuccessListener{
        void onSuccess(PbPNameInfo pNameValue);
    }
}
