package com.midarel.tnc.ui.push;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cn.elvilix.R;
import com.cn.elvilix.databinding.MainFragmentPushV2Binding;
import com.cn.elvilix.findcloth.im.kit.FlIMChatUtil;
import com.cn.elvilix.module.base.adapter.VP2FragmentAdapter;
import com.midarel.eventbus.event.pur.RefreshPurchaseEvent;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.msg.MessageManagerV2;
import com.midarel.manager.msg.MsgReadNumProvider;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.tnc.ui.push.widget.PushSettingDialog;
import com.midarel.uilib.util.UIUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class PushFragmentV2 extends BaseViewBindingFragment<MainFragmentPushV2Binding> implements View.OnClickListener {


    public static final String MSG_TYPE_IMPORTANT = "important";
    public static final String MSG_TYPE_TRADE = "trade";
    public static final String MSG_TYPE_QUOTE = "quote";
    public static final String MSG_TYPE_NOTICE = "notice";

    private VP2FragmentAdapter adapter;
    private final List<Fragment> fragments = new ArrayList<>();

    private boolean isShowBack = false;

    @Override
    public void initData() {
        EventBusUtil.register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            isShowBack = bundle.getBoolean("isShowBack", false);
        }
    }

    private List<TextView> lists = new ArrayList<>();
    private int pos = 0;
    private InteractMsgFragment nimRecentContactsFragment;


    @Override
    public void initBaseUI() {
        lists.clear();
        lists.add(binding.tvTabHd);
        lists.add(binding.tvTabImportant);
        lists.add(binding.tvTabTrade);
        lists.add(binding.tvTabQuote);
        lists.add(binding.tvTabNotice);


        nimRecentContactsFragment = InteractMsgFragment.newInstance();
        nimRecentContactsFragment.setListener(contact -> {
            if (NimIMChatUtil.isFlRecentContact(contact)) {
                FlIMChatUtil.startChat(context, contact.getContactId());
            } else if (NimIMChatUtil.isQfcRecentContact(contact)) {
                NimIMChatUtil.startChat(context, contact.getContactId());
            } else if (NimIMChatUtil.isEmptyRecentContact(contact)) {
                NimIMChatUtil.startChat(context, contact.getContactId());
            }
        });

        fragments.add(nimRecentContactsFragment);
        fragments.add(ImportantPushMsgFragment.newInstance());
        fragments.add(OrderPushFragment.newInstance());
        fragments.add(QuotePushMsgListFragment.newInstance());
        binding.tvTabQuote.setVisibility(View.VISIBLE);
        fragments.add(NoticePushMsgFragment.newInstance());


        adapter = new VP2FragmentAdapter(getChildFragmentManager(), getLifecycle(), fragments);
        binding.vp2.setAdapter(adapter);
        binding.vp2.setUserInputEnabled(false);
        binding.vp2.setOffscreenPageLimit(5);

        binding.tvTabHd.setTextSize(UIUtil.getDpSize(context, R.dimen.qb_px_18));
        binding.tvTabHd.getPaint().setFakeBoldText(true);
        binding.tvTabHd.setTextColor(Color.parseColor("#333333"));

        binding.vp2.setCurrentItem(pos);
        binding.sivHd.setVisibility(MessageManagerV2.getInstance().getUnReadNum(MessageManagerV2.NewMsgType.im) > 0 ? View.VISIBLE : View.GONE);
        binding.sivImportant.setVisibility(MessageManagerV2.getInstance().getUnReadNum(MessageManagerV2.NewMsgType.important) > 0 ? View.VISIBLE : View.GONE);
        binding.sivTrade.setVisibility(MessageManagerV2.getInstance().getUnReadNum(MessageManagerV2.NewMsgType.trade) > 0 ? View.VISIBLE : View.GONE);
        binding.sivQuote.setVisibility(MessageManagerV2.getInstance().getUnReadNum(MessageManagerV2.NewMsgType.quote) > 0 ? View.VISIBLE : View.GONE);
        binding.sivNotice.setVisibility(MessageManagerV2.getInstance().getUnReadNum(MessageManagerV2.NewMsgType.notice) > 0 ? View.VISIBLE : View.GONE);

        binding.imgSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PushSettingDialog(context).builder().show();
            }
        });

        binding.ivBack.setVisibility(isShowBack ? View.VISIBLE : View.GONE);
        binding.ivBack.setOnClickListener(new OnMultiClickListener(1000) {
            @Override
            public void onMultiClick(View v) {
                context.finish();
            }
        });

        for (TextView textView : lists) {
            textView.setOnClickListener(new OnMultiClickListener(100) {
                @Override
                public void onMultiClick(View v) {
                    onTabClick(lists.indexOf(v));
                }
            });

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textView.getLayoutParams();
            if (isShowBack) {
                params.width = UIUtil.getPxSize(context, R.dimen.qb_px_58);
            } else {
                params.width = UIUtil.getPxSize(context, R.dimen.qb_px_62);
            }
            textView.setLayoutParams(params);
        }
    }

    private void onTabClick(int position) {
        resetTabs();
        pos = position;
        selectTabs();
        binding.vp2.setCurrentItem(pos);
    }

    private void resetTabs() {
        lists.get(pos).setTextSize(UIUtil.getDpSize(context, R.dimen.qb_px_16));
        lists.get(pos).getPaint().setFakeBoldText(false);
        lists.get(pos).setTextColor(Color.parseColor("#999999"));
    }

    private void selectTabs() {
        lists.get(pos).setTextSize(UIUtil.getDpSize(context, R.dimen.qb_px_18));
        lists.get(pos).getPaint().setFakeBoldText(true);
        lists.get(pos).setTextColor(Color.parseColor("#333333"));
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public String getTrackerName() {
        return "消息中心页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    public static Fragment newInstance(Bundle args) {
        PushFragmentV2 fragment = new PushFragmentV2();
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Subscribe
    public void onEventMainThread(MessageManagerV2.IMReLoginEvent event) {
        nimRecentContactsFragment.refresh();
    }

    @Subscribe
    public void onEventMainThread(RefreshPurchaseEvent event) {
        if (LoginManager.getInstance().getPersonalInfo() == null) {
            return;
        }
        binding.tvTabQuote.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void onEventMainThread(MsgReadNumProvider.UnReadMsgCountRefreshEvent event) {
        if (event == null) {
            return;
        }
        switch (event.msgType) {
            case im:
                binding.sivHd.setVisibility(MessageManagerV2.getInstance().getUnReadNum(MessageManagerV2.NewMsgType.im) > 0 ? View.VISIBLE : View.GONE);
                break;
            case important:
                binding.sivImportant.setVisibility(MessageManagerV2.getInstance().getUnReadNum(MessageManagerV2.NewMsgType.important) > 0 ? View.VISIBLE : View.GONE);
                break;
            case trade:
                binding.sivTrade.setVisibility(MessageManagerV2.getInstance().getUnReadNum(MessageManagerV2.NewMsgType.trade) > 0 ? View.VISIBLE : View.GONE);
                break;
            case quote:
                binding.sivQuote.setVisibility(MessageManagerV2.getInstance().getUnReadNum(MessageManagerV2.NewMsgType.quote) > 0 ? View.VISIBLE : View.GONE);
                break;
            case notice:
                binding.sivNotice.setVisibility(MessageManagerV2.getInstance().getUnReadNum(MessageManagerV2.NewMsgType.notice) > 0 ? View.VISIBLE : View.GONE);
                break;
        }
    }
}
