/*
 * Lets the user choose a city through the address sheet dialog, enter a keyword, search branch
 * banks for that city, and pick one result. The search fills a list that the fragment and its
 * adapter share. Tapping a row hands that bank to the registered listener and pops the fragment
 * off the back stack. initData must build the list and adapter before initUI attaches them.
 * setListener must be called before any row is tapped.
 */
package com.brilaria.base.ui.open.union.bank;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.manager.trade.OpenUnionPayManager;
import com.midarel.model.trade.union.UnionBankInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeFragmentOpenUnionBankListBinding;
import com.midarel.util.common.StringUtil;
import com.brilaria.base.ui.open.union.UnionAddressJSONData;
import com.brilaria.base.ui.open.union.widget.UnionAddressSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class UnionBranchBankListFragment extends SimpleTitleViewBindingFragment<TradeFragmentOpenUnionBankListBinding> {
    private OnBranchBankSelectListener listener;
    private SimpleAdapter adapter;
    /**
     * Same instance is handed to SimpleAdapter, so refilling it in place and calling
     * notifyDataSetChanged is enough to refresh the rows.
     */
    private List<UnionBankInfo> bankInfoList;
    /**
     * Holds the city code from the dialog, not the province code; it stays empty until the user
     * confirms a region, and searches are refused while it is blank.
     */
    private String regionCode = "";

    public static UnionBranchBankListFragment newInstance(Bundle bundle) {
        UnionBranchBankListFragment fragment = new UnionBranchBankListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initTitle() {

    }

    /**
     * Runs before initUI uses the adapter, so the ListView gets a non-null adapter backed by an
     * initially empty list.
     */
    @Override
    public void initData() {
        bankInfoList = new ArrayList<>();
        adapter = new SimpleAdapter(bankInfoList);
    }

    @Override
    public void initUI() {

        // The keyboard's search action and the tvSearch button both lead to searchBranchBank;
        // returning false for other actions leaves their default handling intact.
        binding.etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchBranchBank();
                    handled = true;
                }
                return handled;
            }
        });

        binding.etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon appears only for non-blank text, so whitespace-only input keeps
                // it hidden.
                binding.imgDel.setVisibility(StringUtil.isBlank(editable.toString())? View.GONE:View.VISIBLE);
            }
        });

        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View itemView, int position, long id) {
                // position can index bankInfoList directly because the adapter reads from that
                // same list.
                listener.onSelect(bankInfoList.get(position));
                KeyboardUtils.hideSoftInput(context);
                fm.popBackStack();
            }
        });

        initClickListener();
    }

    private void initClickListener(){
        binding.rlBankAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog and its address data are rebuilt on every tap, and the district wheel
                // is hidden, so only the province and city wheels are shown.
                UnionAddressSheetDialog addressDialog = new UnionAddressSheetDialog(context, UnionAddressJSONData.parseUnionAddress());
                addressDialog.builder().showDistrict(false)
                        .setOnConfirmListener(new UnionAddressSheetDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm(String provinceName, String provinceCode, String cityName, String cityCode, String districtName, String zipCode) {
                                // For a province named A and a city named B, the label becomes
                                // "A-B" and regionCode takes B's code.
                                regionCode = cityCode;
                                binding.tvBankAddress.setText(provinceName+"-"+cityName);
                            }
                        }).show();
            }
        });

        binding.imgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which hides this clear icon again.
                binding.etKeyword.setText("");
            }
        });

        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchBranchBank();
            }
        });
    }

    //搜索支行
    private void searchBranchBank(){

        // Keyword is checked before region, so when both are blank only the keyword prompt is
        // shown.
        String keyword = binding.etKeyword.getText().toString();
        if(StringUtil.isBlank(keyword)){
            Toast.makeText(context, "请输入支行关键字~", Toast.LENGTH_SHORT).show();
            return;
        }
        if(StringUtil.isBlank(regionCode)){
            Toast.makeText(context, "请选择支行所在地区~", Toast.LENGTH_SHORT).show();
            return;
        }
        OpenUnionPayManager.getInstance().searchBranchBankList(context, keyword, regionCode, new ServerResponseListener<ArrayList<UnionBankInfo>>() {
            @Override
            public void onSuccess(ArrayList<UnionBankInfo> unionBankInfos) {
                // A null result keeps the previous rows, while an empty list clears them.
                if(unionBankInfos!=null){
                    bankInfoList.clear();
                    bankInfoList.addAll(unionBankInfos);
                    adapter.notifyDataSetChanged();
                }
                // The keyboard is hidden in the success, failure and error callbacks alike.
                KeyboardUtils.hideSoftInput(context, binding.etKeyword);
            }

            @Override
            public void onFailed(String eCode, String errMessage) {
                Toast.makeText(context, errMessage, Toast.LENGTH_SHORT).show();
                KeyboardUtils.hideSoftInput(context, binding.etKeyword);
            }

            @Override
            public void onError() {
                KeyboardUtils.hideSoftInput(context, binding.etKeyword);
            }
        });
    }

    public void setListener(OnBranchBankSelectListener listener){
        this.listener = listener;
    }

    /**
     * Reads the list it was given by reference and shows each bank's branch name in one row.
     */
    public class SimpleAdapter extends BaseAdapter {

        private List<UnionBankInfo> list;

        public SimpleAdapter(List<UnionBankInfo> bankInfoList) {
            this.list = bankInfoList;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {

            // Recycled rows reuse the ViewHolder stored in their tag; new rows get a fresh holder
            // so findViewById runs once per row view.
            ViewHolder holder = null;
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.trade_item_bank_choose,
                        null);
            }
            if (view != null) {
                holder = (ViewHolder) view.getTag();
            }
            if (holder == null) {
                holder = new ViewHolder();
                holder.textView = view.findViewById(R.id.title);
                view.setTag(holder);
            }
            UnionBankInfo info = list.get(position);
            holder.textView.setText(info.getBankBranchName());
            return view;
        }

        public class ViewHolder {
            TextView textView;
        }
    }

    public interface OnBranchBankSelectListener{
        void onSelect(UnionBankInfo bankInfo);
    }
}
