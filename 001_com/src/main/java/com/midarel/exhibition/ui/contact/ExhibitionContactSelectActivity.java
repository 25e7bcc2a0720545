/*
 * Contact picker used to add members, remove members or pick people for a new group chat. The
 * caller passes a selection option and a list of account ids; the list is shown through a custom
 * data provider and holder, and the chosen ids go back to the caller as the activity result. The
 * option's selectType drives the toolbar title, the confirm button text and whether a team name is
 * built from the chosen names. The selection strip shows only while something is selected, and
 * page views are reported to Umeng analytics.
 */
package com.midarel.exhibition.ui.contact;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.business.contact.core.model.ContactGroupStrategy;
import com.netease.nim.uikit.business.contact.core.model.IContact;
import com.netease.nim.uikit.business.contact.core.query.IContactDataProvider;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.midarel.exhibition.R;
import com.midarel.exhibition.ui.contact.provider.ExhibitionContactDataProvider;
import com.midarel.exhibition.ui.contact.viewholder.ExhibitionContactsSelectHolder;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.uilib.view.TncToolBar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ExhibitionContactSelectActivity extends ContactSelectActivity {

    /**
     * Intent key for the candidate account ids; parseCustomData reads it back under the same key.
     */
    public final static String EXTRA_ACCOUNT_LIST = "accountList";
    private ArrayList<String> accountList;
    private ExhibitionOption exhibitionOption;
    private TncToolBar toolBar;

    /**
     * context must be an Activity because of the cast below, and option should be an
     * ExhibitionOption, since parseCustomData casts the extra to that type.
     */
    public static void startActivityForResult(Context context, Option option, int requestCode, ArrayList<String> accountList) {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_DATA", option);
        intent.putStringArrayListExtra(EXTRA_ACCOUNT_LIST, accountList);
        intent.setClass(context, ExhibitionContactSelectActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Light status bar mode is set before super.onCreate builds the layout.
        StatusBarUtil.setStatusBarLightMode(this.getWindow());
        super.onCreate(savedInstanceState);
        findViewById(R.id.liv_index).setVisibility(View.GONE);
        // exhibitionOption and toolBar are read here, so parseCustomData and initToolbar must
        // already have run inside super.onCreate; any selectType other than 2 or 3 falls to the
        // add-members title.
        if (exhibitionOption.selectType == 2) {
            toolBar.setTitle("发起群聊");
        } else if (exhibitionOption.selectType == 3) {
            toolBar.setTitle("删除成员");
            Button btnSelect = findViewById(R.id.btnSelect);
            btnSelect.setText("删除");
        } else {
            toolBar.setTitle("添加成员");
        }
    }

    @Override
    protected void initToolbar() {
        // Uses the layout's TncToolBar with a white background and black back icon; the back
        // button only finishes, so no result is set and the caller gets RESULT_CANCELED.
        toolBar = findViewById(R.id.my_toolbar);
        toolBar.setBackgroundColor(Color.parseColor("#ffffff"));
        toolBar.setIvNavigationIcon(R.drawable.exhibition_ic_back_black);
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected ToolBarOptions getToolBarOptions() {
        ToolBarOptions options = new NimToolBarOptions();
        options.navigateId = R.drawable.exhibition_ic_back_black;
        options.logoId = 0;
        // This title matches the add-members case; onCreate sets the visible title on toolBar for
        // each selectType.
        options.titleString = "添加成员";
        return options;
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.exhibition_activity_nim_contacts_select;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clears every menu item and still returns true, so the menu is shown with nothing in it.
        menu.clear();
        return true;
    }

    @Override
    protected void parseCustomData() {
        accountList = getIntent().getStringArrayListExtra(EXTRA_ACCOUNT_LIST);
        exhibitionOption = (ExhibitionOption) getIntent().getSerializableExtra("EXTRA_DATA");
    }

    @Override
    protected IContactDataProvider getDataProvider() {
        // Candidates come only from the account list passed in the intent.
        return new ExhibitionContactDataProvider(accountList);
    }

    @Override
    protected ContactGroupStrategy getContactGroupStrategy() {
        return null;
    }

    @Override
    protected void addViewHolder() {
        // Item type 1 matches the type ExhibitionContactDataProvider gives every ContactItem, so
        // each row uses this holder.
        contactAdapter.addViewHolder(1, ExhibitionContactsSelectHolder.class);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSelect) {
            List<IContact> contacts = contactSelectedAdapter.getSelectedContacts();
            // allowSelectEmpty skips the min/max check, so an empty selection can be confirmed.
            if (exhibitionOption.allowSelectEmpty || checkMinMaxSelection(contacts.size())) {
                ArrayList<String> accounts = new ArrayList<>();
                String name = "";
                for (IContact contact : contacts) {
                    accounts.add(contact.getContactId());
                    // Names are appended only while the text is under 33 characters, so the last
                    // name added can run past that; for example, picking Ann and Bob gives
                    // Ann、Bob、 here.
                    if (name.length() < 33)
                        name += contact.getDisplayName() + "、";
                }
                // A non-empty name loses its trailing separator and always gets an ellipsis, even
                // when nothing was cut, so Ann、Bob、 becomes Ann、Bob...; an empty selection keeps
                // an empty name.
                if (name.length() >= 1)
                    name = name.substring(0, name.length() - 1) + "...";

                // Only a new group chat returns a suggested team name; adding and removing return
                // the ids alone.
                if (exhibitionOption.selectType == 2) {
                    onSelected(accounts, name);
                } else {
                    onSelected(accounts);
                }
            }
        }
    }

    /**
     * Returns the ids under RESULT_DATA and the name under teamName with RESULT_OK, then closes.
     */
    public void onSelected(ArrayList<String> accounts, String teamName) {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("RESULT_DATA", accounts);
        intent.putExtra("teamName", teamName);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public void onSelected(ArrayList<String> accounts) {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("RESULT_DATA", accounts);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected String getOKBtnText(int count) {
        // Example: selectType 3 with 2 picked gives 删除 (2); a count of 0 shows the bare word.
        String okTxt = exhibitionOption.selectType == 3 ? "删除" : "完成";
        StringBuilder sb = new StringBuilder(okTxt);
        if (count != 0) {
            sb.append(" (");
            sb.append(count);
            sb.append(")");
        }

        return sb.toString();
    }

    @Override
    protected void arrangeSelected() {
        contactAdapter.notifyDataSetChanged();

        // In single-select mode the button and the selection strip are left as they are.
        if (option.multi) {
            int count = contactSelectedAdapter.getCount();
            if (!option.allowSelectEmpty) {
                // Without allowSelectEmpty the button is enabled only while at least one contact
                // is chosen.
                btnSelect.setEnabled(count > 0);
            } else {
                btnSelect.setEnabled(true);
            }
            btnSelect.setText(getOKBtnText(count));
            notifySelectAreaDataSetChanged();
        }
    }

    @Override
    protected void removeContact(IContact item) {
        super.removeContact(item);
        // The strip is hidden whenever the selection becomes empty; addContact shows it again once
        // something is picked.
        if (contactSelectedAdapter.getCount() == 0) {
            findViewById(R.id.contact_select_area).setVisibility(View.GONE);
        } else {
            findViewById(R.id.contact_select_area).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addContact(IContact fr) {
        super.addContact(fr);
        if (contactSelectedAdapter.getCount() == 0) {
            findViewById(R.id.contact_select_area).setVisibility(View.GONE);
        } else {
            findViewById(R.id.contact_select_area).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds selectType to the base option and travels in the intent as a Serializable extra; values
     * other than 2 or 3 are handled as adding members, both in the title and in the confirm text.
     */
    public static class ExhibitionOption extends Option {
        /**
         * 选择类型:1(添加群成员);2(发起群聊);3(删除群成员)
         */
        public int selectType = 1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPageStart here pairs with onPageEnd in onPause, and both use the same page name.
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart("云展群聊邀请成员页");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd("云展群聊邀请成员页");
    }
}
