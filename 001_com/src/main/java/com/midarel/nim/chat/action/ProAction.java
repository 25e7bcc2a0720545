/*
 * Adds a chat input action that sends product messages. On click it routes to a product picker
 * when the user's shop is open; otherwise it shows a dialog offering to open a shop. The picker's
 * result is handled in onActivityResult when requestCode equals 9. Each returned product then
 * becomes one custom message carrying a ProAttachment, sent in list order.
 */
package com.midarel.nim.chat.action;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cn.elvilix.module.base.company.GotoOpenCompanyUtil;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.im.NimProInfo;
import com.midarel.nim.R;
import com.midarel.nimbase.ui.attachment.ProAttachment;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.view.widget.AlertDialog;

import java.util.List;

/**
 * @description 发送产品自定义消息
 */
public class ProAction extends BaseAction {
    private static final String TAG = "ProAction";


    public ProAction() {
        super(R.drawable.nim_ic_message_pro, R.string.input_panel_pro);
    }

    @Override
    public void onClick() {

        if (LoginManager.getInstance().isShopOpen()) {
            // The literal 9 given to makeRequestCode is the same value onActivityResult tests, so
            // changing one means changing the other.
            ARouterHelper.build("/activity_product/pro_im_list").navigation(getActivity(), makeRequestCode(9));
        } else {
            //未开通商铺
            AlertDialog dialog = new AlertDialog(getActivity()).builder();
            dialog.setTitle("提示");
            dialog.setMsg("尊敬的用户您好，您尚未开通商铺，开通商铺后即可发布商品，发送商品给对方。");
            dialog.setPositiveButton("开通商铺", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GotoOpenCompanyUtil.openCompany();
                }
            });
            dialog.setNegativeButton("取消", null);
            dialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 9) {
            //从查询页面获取查询到的产品,自定义产品消息, 直接发送消息

            Bundle bundle = data.getExtras();
            // The picker must return the chosen products as a parcelable list under the key
            // "proList".
            List<NimProInfo> list = bundle.getParcelableArrayList("proList");
            // One message is built and sent per product, so picking three products sends three
            // separate messages, each with the same text content.
            for (int i = 0; i < list.size(); i++) {
                final ProAttachment msgAttachment = new ProAttachment(list.get(i).getProductName(),
                        list.get(i).getImgUrl(), list.get(i).getPrice(), list.get(i).getUnit(),
                        list.get(i).getProductId());
                final IMMessage message = MessageBuilder.createCustomMessage(getAccount(), getSessionType()
                        , "您收到新的产品询价~", msgAttachment);
                sendMessage(message);
            }
        }
    }
}
