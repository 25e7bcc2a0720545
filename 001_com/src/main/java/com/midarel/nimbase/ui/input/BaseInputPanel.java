/*
 * Input panel that uses the paged action panel above and masks configured words in outgoing text
 * before the message is built. The config value is a comma-separated list of words. Each listed
 * word found in the text is replaced by as many asterisks as it has characters.
 */
package com.midarel.nimbase.ui.input;

import android.view.View;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.midarel.manager.config.AppConfigManager;

import java.util.List;

public class BaseInputPanel extends InputPanel {

    public BaseInputPanel(Container container, View root, List<BaseAction> actions, boolean showTextInput) {
        super(container, root, actions, showTextInput);
    }

    public BaseInputPanel(Container container, View root, List<BaseAction> actions) {
        super(container, root, actions);
    }

    @Override
    protected void initActionPanel(View container, List<BaseAction> actions) {
        BaseActionsPanel.init(container, actions);
    }

    @Override
    protected IMMessage createTextMessage(String text) {
        // With no word config the text passes through unchanged.
        if (AppConfigManager.getInstance().getAppImWordCfgInfo() != null) {
            String cfgValue = AppConfigManager.getInstance().getAppImWordCfgInfo().getCfgValue();
            String[] cfgValues = cfgValue.split(",");
            for (String configValue : cfgValues) {
                if (text.contains(configValue)) {
                    String newStar = "";
                    for (int i = 0; i < configValue.length(); i++) {
                        newStar += "*";
                    }
                    // Replaces every occurrence, so the word "abc" in "abcxabc" gives "***x***".
                    // Words are masked in list order, so a later word whose text is already
                    // starred no longer matches.
                    text = text.replace(configValue, newStar);
                }
            }
        }
        return super.createTextMessage(text);
    }
}
