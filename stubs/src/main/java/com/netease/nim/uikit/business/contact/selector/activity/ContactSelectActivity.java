// Stand-in for NetEase NIM UIKit: picks contacts from a list; returns their accounts under "RESULT_DATA".
package com.netease.nim.uikit.business.contact.selector.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.netease.nim.uikit.common.util.sys.ResourceIds;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.item.ItemTypes;
import com.netease.nim.uikit.business.contact.core.model.ContactGroupStrategy;
import com.netease.nim.uikit.business.contact.core.model.IContact;
import com.netease.nim.uikit.business.contact.core.query.IContactDataProvider;
import com.netease.nim.uikit.business.contact.core.query.TextQuery;
import com.netease.nim.uikit.business.contact.core.util.ContactHelper;
import com.netease.nim.uikit.business.contact.core.viewholder.ContactsSelectHolder;
import com.netease.nim.uikit.business.contact.selector.adapter.ContactSelectAdapter;
import com.netease.nim.uikit.business.contact.selector.adapter.ContactSelectAvatarAdapter;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContactSelectActivity extends UI implements View.OnClickListener {

    public static final String EXTRA_DATA = "EXTRA_DATA";
    public static final String RESULT_DATA = "RESULT_DATA";

    /** What and how many to pick (travels in the intent under EXTRA_DATA). */
    public static class Option implements Serializable {
        public String title = "选择联系人";
        /** Team whose members are offered by the default data provider. */
        public String teamId;
        public boolean multi = true;
        public int minSelectNum = 1;
        public String minSelectedTip;
        public int maxSelectNum = 2000;
        public String maxSelectedTip;
        public boolean maxSelectNumVisible;
        public boolean allowSelectEmpty;
        /** Accounts shown but not selectable. */
        public ArrayList<String> itemDisableFilter;
    }

    protected Option option;
    protected ContactSelectAdapter contactAdapter;
    protected ContactSelectAvatarAdapter contactSelectedAdapter;
    protected Button btnSelect;
    protected ListView listView;
    protected GridView selectedGridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        option = (Option) getIntent().getSerializableExtra(EXTRA_DATA);
        if (option == null) {
            option = new Option();
        }
        parseCustomData();
        int layout = getActivityLayout();
        if (layout != 0) {
            setContentView(layout);
        } else {
            setContentView(defaultLayout());
        }
        initToolbar();
        initViews();
        contactAdapter.query(null);
        arrangeSelected();
    }

    private View defaultLayout() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        androidx.appcompat.widget.Toolbar toolbar = new androidx.appcompat.widget.Toolbar(this);
        toolbar.setId(ResourceIds.id(this, "my_toolbar"));
        layout.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ListView list = new ListView(this);
        list.setId(ResourceIds.id(this, "contact_list_view"));
        layout.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout area = new LinearLayout(this);
        area.setId(ResourceIds.id(this, "contact_select_area"));
        area.setOrientation(LinearLayout.HORIZONTAL);
        GridView grid = new GridView(this);
        grid.setId(ResourceIds.id(this, "contact_select_area_grid"));
        grid.setNumColumns(5);
        area.addView(grid, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button button = new Button(this);
        button.setId(ResourceIds.id(this, "btnSelect"));
        area.addView(button);
        layout.addView(area, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    /** Layout with contact_list_view, contact_select_area(_grid) and btnSelect; 0 builds one in code. */
    protected int getActivityLayout() {
        return 0;
    }

    /** Reads the subclass's own intent data; runs before the layout is set. */
    protected void parseCustomData() {
    }

    protected void initToolbar() {
        setToolBar(ResourceIds.id(this, "my_toolbar"), getToolBarOptions());
    }

    protected ToolBarOptions getToolBarOptions() {
        ToolBarOptions options = new NimToolBarOptions();
        options.titleString = option.title;
        return options;
    }

    /** The rows to pick from; by default the members of option.teamId other than the user. */
    protected IContactDataProvider getDataProvider() {
        return new IContactDataProvider() {
            @Override
            public List<AbsContactItem> provide(TextQuery query) {
                final List<AbsContactItem> rows = new ArrayList<>();
                if (option.teamId == null) {
                    return rows;
                }
                NIMClient.getService(TeamService.class).queryMemberList(option.teamId).setCallback(
                        new com.netease.nimlib.sdk.RequestCallbackWrapper<List<TeamMember>>() {
                            @Override
                            public void onResult(int code, List<TeamMember> members, Throwable exception) {
                                if (members == null) {
                                    return;
                                }
                                for (TeamMember member : members) {
                                    if (member.getAccount().equals(NimUIKit.getAccount())) {
                                        continue;
                                    }
                                    UserInfo info = NimUIKit.getUserInfoProvider().getUserInfo(member.getAccount());
                                    IContact contact = ContactHelper.makeContactFromUserInfo(info);
                                    if (query == null || query.text == null || contact.getDisplayName().contains(query.text)) {
                                        rows.add(new ContactItem(contact, ItemTypes.FRIEND));
                                    }
                                }
                            }
                        });
                return rows;
            }
        };
    }

    protected ContactGroupStrategy getContactGroupStrategy() {
        return new ContactGroupStrategy();
    }

    /** Registers the row holders of the list's row types. */
    protected void addViewHolder() {
        contactAdapter.addViewHolder(ItemTypes.FRIEND, ContactsSelectHolder.class);
    }

    private void initViews() {
        contactAdapter = new ContactSelectAdapter(this, getContactGroupStrategy(), getDataProvider());
        contactAdapter.setDisabledAccounts(option.itemDisableFilter);
        addViewHolder();
        View list = findViewById(ResourceIds.id(this, "contact_list_view"));
        listView = list instanceof ListView ? (ListView) list : new ListView(this);
        listView.setAdapter(contactAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onContactItemClick(position);
            }
        });
        contactSelectedAdapter = new ContactSelectAvatarAdapter(this);
        View grid = findViewById(ResourceIds.id(this, "contact_select_area_grid"));
        selectedGridView = grid instanceof GridView ? (GridView) grid : null;
        if (selectedGridView != null) {
            selectedGridView.setAdapter(contactSelectedAdapter);
            selectedGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    removeContact(contactSelectedAdapter.getItem(position));
                }
            });
        }
        View button = findViewById(ResourceIds.id(this, "btnSelect"));
        btnSelect = button instanceof Button ? (Button) button : new Button(this);
        btnSelect.setOnClickListener(this);
    }

    private void onContactItemClick(int position) {
        if (!contactAdapter.isEnabled(position)) {
            return;
        }
        AbsContactItem item = contactAdapter.getItem(position);
        if (!(item instanceof ContactItem)) {
            return;
        }
        IContact contact = ((ContactItem) item).getContact();
        if (!option.multi) {
            ArrayList<String> accounts = new ArrayList<>();
            accounts.add(contact.getContactId());
            returnResult(accounts);
            return;
        }
        if (contactAdapter.isSelected(position)) {
            removeContact(contact);
        } else if (contactSelectedAdapter.getCount() >= option.maxSelectNum) {
            Toast.makeText(this, option.maxSelectedTip != null ? option.maxSelectedTip : "已达到人数上限", Toast.LENGTH_SHORT).show();
        } else {
            addContact(contact);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == btnSelect) {
            List<IContact> contacts = contactSelectedAdapter.getSelectedContacts();
            if (option.allowSelectEmpty || checkMinMaxSelection(contacts.size())) {
                ArrayList<String> accounts = new ArrayList<>();
                for (IContact contact : contacts) {
                    accounts.add(contact.getContactId());
                }
                returnResult(accounts);
            }
        }
    }

    private void returnResult(ArrayList<String> accounts) {
        Intent intent = new Intent();
        intent.putStringArrayListExtra(RESULT_DATA, accounts);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /** True when the count is within the option's limits; otherwise shows the limit's tip. */
    protected boolean checkMinMaxSelection(int selected) {
        if (option.minSelectNum > selected) {
            Toast.makeText(this, option.minSelectedTip != null ? option.minSelectedTip : "请至少选择" + option.minSelectNum + "人",
                    Toast.LENGTH_SHORT).show();
            return false;
        }
        if (option.maxSelectNum < selected) {
            Toast.makeText(this, option.maxSelectedTip != null ? option.maxSelectedTip : "最多选择" + option.maxSelectNum + "人",
                    Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    protected String getOKBtnText(int count) {
        String text = "确定";
        if (count > 0) {
            text += " (" + count + (option.maxSelectNumVisible ? "/" + option.maxSelectNum : "") + ")";
        }
        return text;
    }

    /** Refreshes the list, the ticked strip and the button after a change. */
    protected void arrangeSelected() {
        contactAdapter.notifyDataSetChanged();
        if (option.multi) {
            int count = contactSelectedAdapter.getCount();
            btnSelect.setEnabled(option.allowSelectEmpty || count > 0);
            btnSelect.setText(getOKBtnText(count));
            notifySelectAreaDataSetChanged();
        }
    }

    protected void notifySelectAreaDataSetChanged() {
        contactSelectedAdapter.notifyDataSetChanged();
        if (selectedGridView != null) {
            // a column of 64dp a picked member, the row as wide as they take (the strip around it scrolls)
            int cell = Math.round(64 * getResources().getDisplayMetrics().density);
            selectedGridView.setNumColumns(Math.max(1, contactSelectedAdapter.getCount()));
            selectedGridView.setColumnWidth(cell);
            selectedGridView.getLayoutParams().width = contactSelectedAdapter.getCount() * (cell + selectedGridView.getHorizontalSpacing());
            selectedGridView.requestLayout();
        }
        if (selectedGridView != null && contactSelectedAdapter.getCount() > 0) {
            selectedGridView.setSelection(contactSelectedAdapter.getCount() - 1);
        }
    }

    protected void removeContact(IContact item) {
        contactSelectedAdapter.removeContact(item);
        contactAdapter.cancelItem(item);
        arrangeSelected();
    }

    public void addContact(IContact item) {
        contactSelectedAdapter.addContact(item);
        for (int i = 0; i < contactAdapter.getCount(); i++) {
            AbsContactItem row = contactAdapter.getItem(i);
            if (row instanceof ContactItem && ((ContactItem) row).getContact().getContactId().equals(item.getContactId())) {
                contactAdapter.selectItem(i);
                break;
            }
        }
        arrangeSelected();
    }
}
