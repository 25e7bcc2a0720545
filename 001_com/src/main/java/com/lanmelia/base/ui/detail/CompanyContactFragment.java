/*
 * Builds the contact list for the company that CompanyManager currently holds and shows it in a
 * vertical RecyclerView. initData puts a contact made from the company's own fields at position 0,
 * followed by the company's other contacts. initUI then binds the adapter created there.
 */
package com.lanmelia.base.ui.detail;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelia.base.ui.adapter.ContactRVAdapter;
import com.midarel.comp.R;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.manager.company.CompanyManager;
import com.midarel.model.company.CompContactInfo;
import com.midarel.model.company.CompanyShopInfo;

import java.util.ArrayList;

public class CompanyContactFragment extends BaseFragment {
	
	private CompanyShopInfo companyInfo;
	private ArrayList<CompContactInfo> contactList;
	private RecyclerView recycleView;

	private ContactRVAdapter contactAdapter;
	
	public CompanyContactFragment(){
		
	}

    public static CompanyContactFragment newInstance(Bundle bundle) {
        CompanyContactFragment contactFragment = new CompanyContactFragment();
        contactFragment.setArguments(bundle);
        return contactFragment;
    }
    
	@Override
	public int getFragmentLayout() {
		return R.layout.comp_fragment_contact;
	}

	@Override
	public void initData() {
		companyInfo = CompanyManager.getInstance().getCompanyShopInfo();
		// Added even when no company info exists, so the list holds at least this one entry, with
		// its fields left unset in that case.
		CompContactInfo contact = new CompContactInfo();
		if (companyInfo != null) {
			// A copy, so the primary contact added below stays out of the shared company info.
			if (companyInfo.getOtherContactList() != null) {
				contactList = new ArrayList<>(companyInfo.getOtherContactList());
			}

			contact.setName(companyInfo.getCompContacter());
			contact.setWechatNo(companyInfo.getCompWx());
			contact.setQq(companyInfo.getCompQq());
			contact.setMobile(companyInfo.getMobile());
			contact.setTelephone(companyInfo.getTel());
		}
		// Covers both a missing company and a company without other contacts.
		if (contactList == null) {
			contactList = new ArrayList<>();
		}
		// Inserting at index 0 moves the others down by one; two other contacts end up at
		// positions 1 and 2.
		contactList.add(0, contact);

		if (companyInfo != null) {
			contactAdapter = new ContactRVAdapter(context, contactList, companyInfo.getId());
		} else {
			// An empty company id is passed when no company info is loaded.
			contactAdapter = new ContactRVAdapter(context, contactList, "");
		}
	}

	@Override
	public void initUI() {
		recycleView = rootView.findViewById(R.id.rv);
		// Uses the adapter built in initData; the linear layout manager stacks the contacts in one
		// vertical list.
		recycleView.setLayoutManager(new LinearLayoutManager(context));
		recycleView.setAdapter(contactAdapter);
	}

}
