/*
 * Team information screen for exhibition group chats, built on the UI kit's
 * NormalTeamInfoActivity. Adding members loads the live VIP list from the server, drops accounts
 * already in the team and opens the contact picker with the rest. Removing members opens the
 * picker on the current members minus the user; the picked accounts are removed through the team
 * service, dropped from memberAccounts, and the list is re-sorted before the member grid is
 * rebuilt. Tapping a member's head fetches their company card, the name row opens a property
 * editor, and the add tile appears only for promoters.
 */
package com.midarel.exhibition.ui.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.business.team.activity.NormalTeamInfoActivity;
import com.netease.nim.uikit.business.team.adapter.TeamMemberAdapter;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.adapter.TViewHolder;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.midarel.exhibition.R;
import com.midarel.exhibition.manager.ExhibitionInfoManager;
import com.midarel.exhibition.model.ExhibitionCompInfo;
import com.midarel.exhibition.model.ExhibitionNimInfo;
import com.midarel.exhibition.retrofit.subject.ExhibitionListSubject;
import com.midarel.exhibition.ui.chat.viewholder.ExhibitionTeamMemberHolder;
import com.midarel.exhibition.ui.contact.ExhibitionContactSelectActivity;
import com.midarel.exhibition.ui.widget.ExhibitionCompInfoWindow;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class ExhibitionNormalTeamInfoActivity extends NormalTeamInfoActivity {
    /**
     * This is the most accounts the contact picker will let the user choose in one selection.
     */
    private static final int MAX_INVITE_NUM = 80;
    private static final int REQUEST_CODE_CONTACT_REMOVE_SELECT = 103;
    public static final String EXTRA_ID = "EXTRA_ID";

    /**
     * The context must be an Activity, or the cast throws a ClassCastException. The screen starts
     * for a result with request code RESULT_FIRST_USER + 3, which is 4.
     */
    public static void start(Context context, String tid) {
        Intent intent = new Intent();
        intent.putExtra(ExhibitionNormalTeamInfoActivity.EXTRA_ID, tid);
        intent.setClass(context, ExhibitionNormalTeamInfoActivity.class);
        ((Activity)context).startActivityForResult(intent, Activity.RESULT_FIRST_USER + 3);
    }

    public static final int REQUEST_CODE_CONTACT_SELECT = 102;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarLightMode(getWindow());
        super.onCreate(savedInstanceState);
        getToolBar().setBackgroundColor(Color.parseColor("#ffffff"));

        /**
         * 群聊名称
         */
        View view = findViewById(R.id.settings_item_name);
        // The name row is looked up after super.onCreate, once the layout from getActivityLayout
        // has been inflated, and its title text is replaced.
        TextView textView = view.findViewById(R.id.item_title);
        textView.setText("群聊名称");
    }


    @Override
    protected int getActivityLayout() {
        return R.layout.exhibition_activity_nim_team_info;
    }

    //重写是不使用默认的标题栏,默认返回箭头是白色,此样式底色是白色
    @Override
    protected ToolBarOptions getToolBarOptions() {
        NimToolBarOptions options = new NimToolBarOptions();
        options.navigateId = R.drawable.exhibition_ic_back_black;
        options.logoId = 0;
        return options;
    }

    @Override
    public void onAddMember() {
        // onError and onFailed have empty bodies, so when the VIP request fails the picker simply
        // does not open.
        ExhibitionInfoManager.getInstance().getLiveVipList(this, new ServerResponseListener<ExhibitionListSubject<ExhibitionNimInfo>>() {
            @Override
            public void onSuccess(ExhibitionListSubject<ExhibitionNimInfo> exhibitionNimInfoExhibitionListSubject) {
                List<ExhibitionNimInfo> list = exhibitionNimInfoExhibitionListSubject.getList();
                ArrayList<String> ids = new ArrayList<String>();
                // For example, a VIP list of [a, b, c] with a already in memberAccounts gives ids
                // [b, c] for the picker.
                for (ExhibitionNimInfo exhibitionNimInfo : list) {
                    //过滤掉已经在群里的人
                    if (memberAccounts.contains(exhibitionNimInfo.getYx_accid())) continue;
                    ids.add(exhibitionNimInfo.getYx_accid());
                }
                // getContactSelectOption is given the logged-in account, which it stores in
                // option.teamId.
                ExhibitionContactSelectActivity.startActivityForResult(ExhibitionNormalTeamInfoActivity.this, getContactSelectOption(NimUIKit.getAccount()), REQUEST_CODE_CONTACT_SELECT, ids);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String message) {

            }
        });
    }

    @Override
    public void onRemoveMember(String account) {
        // The invite option is reused with selectType changed to 3 and a new title. The list holds
        // every member except the logged-in user, so the user cannot pick themselves for removal
        // here.
        ExhibitionContactSelectActivity.ExhibitionOption removeOption = getContactSelectOption(NimUIKit.getAccount());
        removeOption.selectType = 3;
        removeOption.title = "删除成员";
        ArrayList<String> ids = new ArrayList<String>();
        for (String s : memberAccounts) {
            if (s.equals(NimUIKit.getAccount())) continue;
            ids.add(s);
        }
        ExhibitionContactSelectActivity.startActivityForResult(this, removeOption, REQUEST_CODE_CONTACT_REMOVE_SELECT, ids);
    }

    @Override
    public void onHeadImageViewClick(String account) {
        ExhibitionInfoManager.getInstance().getCompInfoByAccid(this, account, new ServerResponseListener<ExhibitionCompInfo>() {

            @Override
            public void onSuccess(ExhibitionCompInfo info) {
                // If no card comes back, or its id is blank, a toast is shown instead of the card
                // window.
                if (info == null || !StringUtil.isNotBlank(info.getId())) {
                    Toast.makeText(ExhibitionNormalTeamInfoActivity.this, getString(R.string.no_bussiness_card), Toast.LENGTH_SHORT).show();
                    return;
                }
                ExhibitionCompInfoWindow infoWindow = new ExhibitionCompInfoWindow(ExhibitionNormalTeamInfoActivity.this, info);
                // The card window is centred over the ll_main view of this screen's layout.
                infoWindow.showAtLocation(findViewById(R.id.ll_main), Gravity.CENTER);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String message) {

            }
        }, true);
    }

    /**
     * 联系人选择
     */
    private ExhibitionContactSelectActivity.ExhibitionOption getContactSelectOption(String tid) {
        ExhibitionContactSelectActivity.ExhibitionOption option = new ExhibitionContactSelectActivity.ExhibitionOption();
        option.teamId = tid;
        // The invite picker uses selectType 4, allows up to MAX_INVITE_NUM selections and shows
        // that limit to the user.
        option.selectType = 4;
        option.maxSelectNum = MAX_INVITE_NUM;
        option.maxSelectNumVisible = true;
        option.title = NimUIKit.getContext().getString(R.string.invite_member);
        option.maxSelectedTip = NimUIKit.getContext().getString(R.string.reach_capacity);
        return option;
    }

    /**
     * The body is empty, so no tip message is sent after members are added.
     */
    @Override
    public void sendAddMemberTips(List<String> selected, List<String> result) {

    }

    @Override
    public void addTeamMemberItemAddTag() {
        // The add tile is appended only when the manager's promoter flag is the string "1". Any
        // other value, including null, leaves the tile out.
        if("1".equals(ExhibitionInfoManager.getInstance().getIsPromoter())){
            dataSource.add(new TeamMemberAdapter.TeamMemberItem(TeamMemberAdapter.TeamMemberItemTag.ADD, null, null, null));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the removal picker's result is handled here. Other request codes, including the add
        // picker's 102, get only the super call.
        if (requestCode == REQUEST_CODE_CONTACT_REMOVE_SELECT && resultCode == RESULT_OK) {
            ArrayList<String> selected = data.getStringArrayListExtra("RESULT_DATA");
            if (selected != null && !selected.isEmpty()) {
                removeMembersToTeam(selected);
            }
        }
    }

    private void removeMembersToTeam(final ArrayList<String> selected) {
        // The progress dialog is dismissed in all three callbacks: success, failure and exception.
        DialogMaker.showProgressDialog(this, getString(R.string.empty), true);
        NIMClient.getService(TeamService.class).removeMembers(teamId, selected)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        DialogMaker.dismissProgressDialog();
                        // The local member list changes only after the server has confirmed the
                        // removal.
                        removeMember(selected);
                    }

                    @Override
                    public void onFailed(int code) {
                        DialogMaker.dismissProgressDialog();
                    }

                    @Override
                    public void onException(Throwable exception) {
                        DialogMaker.dismissProgressDialog();
                    }
                });
    }

    private void removeMember(List<String> accounts) {
        // If either list is null or empty, the method returns early, which also skips the sort and
        // the grid refresh.
        if (accounts == null || accounts.isEmpty() || memberAccounts == null || memberAccounts.isEmpty()) {
            return;
        }


        // Iterator.remove is used because removing from the list inside a for-each loop would
        // throw a ConcurrentModificationException.
        Iterator<String> iterator = memberAccounts.iterator();
        while (iterator.hasNext()) {
            String account = iterator.next();
            if (accounts.contains(account)) {
                iterator.remove();
            }
        }

        // creator first, the rest by account
        Collections.sort(memberAccounts, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                // With no creator set, every pair compares as equal, so the list keeps its current
                // order because Collections.sort is stable.
                if (creator == null) {
                    return 0;
                } else if (creator.equals(o1)) {
                    return -1;
                } else if (creator.equals(o2)) {
                    return 1;
                } else {
                    return o1.compareTo(o2);
                }
            }
        });

        // The grid is rebuilt from the trimmed and re-sorted memberAccounts.
        updateDataSource();
    }

    @Override
    protected void updateDataSource() {
        // The base refresh runs first, and then the name row is made clickable and given its
        // listener again on every refresh.
        super.updateDataSource();

        View view = findViewById(R.id.settings_item_name);
        view.setClickable(true);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name editor opens with the name currently displayed, and request code 101.
                ExhibitionTeamPropertySettingActivity.start(ExhibitionNormalTeamInfoActivity.this, teamId, TeamFieldEnum.Name, teamNameTextView.getText().toString(), 101);
            }
        });
    }

    @Override
    public Class<? extends TViewHolder> viewHolderAtPosition(int position) {
        // Every position, including the add tile, uses the exhibition member holder.
        return ExhibitionTeamMemberHolder.class;
    }
}
