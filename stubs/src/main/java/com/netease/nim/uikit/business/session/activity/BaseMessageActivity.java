// Stand-in for NetEase NIM UIKit: base of the chat screens: layout, tool bar, and the message fragment in its container.
package com.netease.nim.uikit.business.session.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.netease.nim.uikit.common.util.sys.ResourceIds;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.common.activity.UI;

public abstract class BaseMessageActivity extends UI {

    protected String sessionId;
    protected SessionCustomization customization;
    private MessageFragment messageFragment;

    protected abstract MessageFragment fragment();

    /** Layout holding the tool bar and the fragment container; 0 builds one in code. */
    protected abstract int getContentViewId();

    protected abstract void initToolBar();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionId = getIntent().getStringExtra("account");
        customization = (SessionCustomization) getIntent().getSerializableExtra("customization");
        int layout = getContentViewId();
        if (layout != 0) {
            setContentView(layout);
        } else {
            // A layout is built in code here when the subclass gives 0; the UIKit activity
            // inflates the subclass's layout resource.
            setContentView(defaultLayout());
        }
        initToolBar();
        addOptionsButtons();
        messageFragment = fragment();
        if (messageFragment != null) {
            switchContent(messageFragment);
        }
    }

    /** The customization's buttons, on the right of the tool bar. */
    private void addOptionsButtons() {
        if (customization == null || customization.buttons == null || getToolBar() == null) {
            return;
        }
        LinearLayout box = new LinearLayout(this);
        for (final SessionCustomization.OptionsButton button : customization.buttons) {
            ImageView view = new ImageView(this);
            view.setId(ResourceIds.id(this, "nim_options_button"));
            view.setImageResource(button.iconId);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    button.onClick(BaseMessageActivity.this, v, sessionId);
                }
            });
            box.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        getToolBar().addView(box, new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END));
    }

    private View defaultLayout() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        toolbar.setId(ResourceIds.id(this, "my_toolbar"));
        layout.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout container = new FrameLayout(this);
        container.setId(ResourceIds.id(this, "message_fragment_container"));
        layout.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return layout;
    }

    /** Shows the fragment in its container (one is put below the screen's views when the layout lacks it). */
    protected MessageFragment switchContent(MessageFragment fragment) {
        int id = fragment.getContainerId() != 0 ? fragment.getContainerId() : ResourceIds.id(this, "message_fragment_container");
        fragment.setContainerId(id);
        if (findViewById(id) == null) {
            FrameLayout container = new FrameLayout(this);
            container.setId(id);
            ViewGroup content = findViewById(android.R.id.content);
            View root = content.getChildCount() > 0 ? content.getChildAt(0) : null;
            if (root instanceof LinearLayout && ((LinearLayout) root).getOrientation() == LinearLayout.VERTICAL) {
                ((LinearLayout) root).addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            } else {
                content.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        FragmentManager fm = getSupportFragmentManager();
        fm.beginTransaction().replace(id, fragment).commitAllowingStateLoss();
        fm.executePendingTransactions();
        return fragment;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (messageFragment != null && messageFragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
