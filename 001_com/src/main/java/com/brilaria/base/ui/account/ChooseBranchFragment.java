/*
 * Lets the user pick a branch bank for the head bank, province and city held in an
 * OpenTransactionInfo passed in the fragment arguments. bindUI loads the branch list for those
 * region codes from OpenTransactionManager, keeps only the names that contain the typed keyword,
 * and shows them through SimpleAdapter, which reads the same datas list the fragment fills.
 * Choosing a row writes its name and code back into the shared info object and pops the back
 * stack, so the calling screen sees the choice through that object. The Operator fields drive the
 * search bar state through data binding.
 */
package com.brilaria.base.ui.account;

import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.midarel.lib.ui.base.databinding.SimpleTitleBindFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.trade.OpenTransactionManager;
import com.midarel.model.trade.OpenTransactionInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeFragmentBindAccountBankChooseBinding;
import com.midarel.subject.trade.BankListSubject;

import java.util.ArrayList;
import java.util.List;

public class ChooseBranchFragment extends SimpleTitleBindFragment implements View.OnClickListener {

    TradeFragmentBindAccountBankChooseBinding binding;
    Operator operator;

    SimpleAdapter adapter;
    List<BankListSubject.BankInfo> datas;
    OpenTransactionInfo info;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true,"选择分行");
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.trade_fragment_bind_account_bank_choose;
    }
    /**
     * Search state bound into the layout. hiddenSearchLabel becomes true when the search label is
     * tapped and false when search mode is left. Setting keyword to an empty string is how the
     * delete and hidden-label clicks clear it.
     */
    public static class Operator{
        public ObservableField<Boolean> hiddenSearchLabel = new ObservableField<>(false);
        public ObservableField<String> keyword =new ObservableField<>();
    }



    /**
     * args must hold a serializable OpenTransactionInfo under the key that bindUI reads. bindUI
     * uses that object without a null check.
     */
    public static Fragment newInstance(Bundle args) {
        Fragment fragment = new ChooseBranchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        // The adapter is given the same datas list that is filled later, so clearing and refilling
        // datas, then calling notifyDataSetChanged, updates the rows. initData must run before
        // bindUI attaches the adapter.
        operator = new Operator();
        datas = new ArrayList<>();
        adapter = new  SimpleAdapter(datas);
    }

    @Override
    public void bindUI(ViewDataBinding v) {
        binding = (TradeFragmentBindAccountBankChooseBinding) v;
        info = (OpenTransactionInfo) getArguments().getSerializable("com/elvilix/module/info");
        binding.setInfo(info);
        binding.setOperator(operator);

        binding.hiddenSearchLabel.setOnClickListener(this);
        binding.searchLabel.setOnClickListener(this);
        binding.delete.setOnClickListener(this);

        // The prompt names province plus city, concatenated, and then the head bank name, both in
        // bold dark grey, as the scope of the branches listed.
        binding.bankLabel.setText(Html.fromHtml(String.format("请选择<font color='#333333'><strong>%s</strong></font>下<font color='#333333'><strong>%s</strong></font>的分行",
                info.bankProvince.get() + info.bankCity.get(),
                info.headBankName.get())));


        binding.keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads the list. Returning false for any
                // other action leaves it to default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    searchDatas();
                    return true;
                }
                return false;
            }
        });

        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes datas directly, the same list the adapter draws from, so the
                // tapped row and the chosen bank match.
                BankListSubject.BankInfo bankInfo = datas.get(position);
                info.bankName.set(bankInfo.getBankName());
                info.branchBankCode.set(bankInfo.getBankCode());
                // info was changed in place before the pop, so the previous fragment reads the
                // chosen branch from that shared object.
                fm.popBackStack();
            }
        });

        // The first load runs as soon as the view is bound; with an empty keyword it lists every
        // branch returned.
        searchDatas();


    }

    private void searchDatas() {

        // Each search fetches the full list again for the head bank and region codes, then filters
        // on the client. The match is a case-sensitive substring test via String.contains: the
        // keyword "East" keeps "East Road Branch" but not "east road branch".
        OpenTransactionManager.getInstance().getNewBranchBankList(context, info.headBankCode.get(), info.bankProvinceRegionCode.get(), info.bankCityRegionCode.get(),
                new ServerResponseListener<List<BankListSubject.BankInfo>>() {
                    @Override
                    public void onError() {
                        KeyboardUtils.hideSoftInput(getActivity(), binding.keyword);
                    }

                    @Override
                    public void onSuccess(List<BankListSubject.BankInfo> json) {
                        // A null response keeps the rows already shown. Only a non-null list
                        // replaces datas.
                        if (json != null) {
                            datas.clear();
                            String keyword = binding.keyword.getText().toString().trim();
                            for (BankListSubject.BankInfo bank : json) {
                                // With an empty keyword every bank is kept, even one with a null
                                // name. With a non-empty keyword, a bank with a null name is
                                // dropped.
                                if (keyword.isEmpty() || (bank.getBankName() != null && bank.getBankName().contains(keyword))) {
                                    datas.add(bank);
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                        // The keyboard is hidden on success, failure and error alike, so it never
                        // stays open after a search completes.
                        KeyboardUtils.hideSoftInput(getActivity(), binding.keyword);
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        ToastUtil.showToast(context, msg);
                        KeyboardUtils.hideSoftInput(getActivity(), binding.keyword);
                    }


                });
    }

    @Override
    public void onClick(View v) {
        // Leaving search mode clears the keyword and reloads, bringing back the unfiltered list.
        if (binding.hiddenSearchLabel == v) {
            operator.hiddenSearchLabel.set(false);
            operator.keyword.set("");
            searchDatas();
            KeyboardUtils.hideSoftInput(context, binding.keyword);
        }
        if (binding.searchLabel == v) {
            operator.hiddenSearchLabel.set(true);
            KeyboardUtils.showSoftInput(context, binding.keyword);
        }
        if (binding.delete == v) {
            operator.keyword.set("");
        }
    }

    /**
     * An inner class, so it uses the fragment's context and datas directly. It also keeps its own
     * reference to the same list.
     */
    public class SimpleAdapter extends  BaseAdapter{

        private List<BankListSubject.BankInfo> bankInfos = new ArrayList<>();

        public SimpleAdapter(List<BankListSubject.BankInfo> datas){
            bankInfos = datas;
        }

        @Override
        public int getCount() {
            return bankInfos.size();
        }

        @Override
        public Object getItem(int i) {
            return bankInfos.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row id is simply the position.
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            // Inflates trade_item_bank_choose only when no view is recycled, then writes the bank
            // name at index i into the title view.
            ViewHolder viewHolder = null;
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.trade_item_bank_choose, null);
            }
            Object object = view.getTag();
            if (object != null) {
                viewHolder = (ViewHolder) object;
            }
            if (viewHolder == null) {
                viewHolder = new ViewHolder();
                viewHolder.textView = view.findViewById(R.id.title);
                view.setTag(object);
            }
            viewHolder.textView.setText(datas.get(i).getBankName());

            return view;
        }
        public class ViewHolder {
            TextView textView;
        }
    }


}
