package com.midarel.nim.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cn.elvilix.R;
import com.midarel.nim.ImTestBase;
import com.midarel.nim.chat.ui.NimP2PChatActivity;
import com.midarel.nimbase.util.NimIMChatUtil;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Test;

/**
 * The message tab's recent contacts: a P2P chat just written to shows with the peer's nick and its
 * last message; a message received shows with its unread count and opens its chat.
 */
public class RecentContactsTest extends ImTestBase {

    @Test
    public void aSentP2PMessageShowsInTheMessageTab() {
        signIn("zhangsan", "Tex2024pass");
        hand.tap("消息");
        assertNull(hand.find("明天能发货吗"));
        NimIMChatUtil.startChat(hand.top(), "u1002");
        hand.settle();
        hand.type("editTextMessage", "明天能发货吗");
        hand.tap("buttonSendMessage");
        hand.back();
        hand.settle();
        assertNotNull(hand.takeLog() + hand.describe(), hand.find("明天能发货吗"));
        assertNotNull(hand.describe(), hand.find("李四"));
        assertNull(hand.find("u1002"));
    }

    @Test
    public void aReceivedMessageShowsWithItsUnreadCountAndOpensItsChat() {
        // 李四 writes from his phone
        signIn("lisi", "Buy2024pass");
        NimIMChatUtil.startChat(hand.top(), "u1001");
        hand.settle();
        hand.type("editTextMessage", "全棉府绸还有现货吗");
        hand.tap("buttonSendMessage");

        signIn("zhangsan", "Tex2024pass");
        hand.tap("消息");
        View row = row("全棉府绸还有现货吗");
        assertEquals(hand.describe(), "1", ((TextView) row.findViewById(R.id.unread_number_tip)).getText().toString());
        assertNotNull(hand.describe(), hand.find("李四"));
        int unread = NIMClient.getService(MsgService.class).getTotalUnreadCount(); // with his exhibition team's
        hand.tap("全棉府绸还有现货吗");
        assertEquals(hand.takeLog() + hand.describe(), NimP2PChatActivity.class, hand.top().getClass());
        assertEquals("u1002", hand.top().getIntent().getStringExtra("account"));
        assertNotNull(hand.describe(), hand.find("全棉府绸还有现货吗"));
        hand.back();
        assertEquals(unread - 1, NIMClient.getService(MsgService.class).getTotalUnreadCount());
    }

    /** The list row that shows the text. */
    private View row(String text) {
        View row = hand.find(text);
        assertNotNull(hand.takeLog() + hand.describe(), row);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    @Test
    public void aChatDeletedFromItsMenuLeavesTheListWithItsHistory() {
        signIn("zhangsan", "Tex2024pass");
        NimIMChatUtil.startChat(hand.top(), "u1002");
        hand.settle();
        hand.type("editTextMessage", "这批货先不要了");
        hand.tap("buttonSendMessage");
        hand.back();
        hand.tap("消息");
        View row = hand.find("这批货先不要了");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        hand.settle();
        hand.tap("删除该聊天");
        assertNull(hand.takeLog() + hand.describe(), hand.find("这批货先不要了"));
        assertNull(NIMClient.getService(MsgService.class).queryLastMessage("u1002", SessionTypeEnum.P2P));
    }
}
