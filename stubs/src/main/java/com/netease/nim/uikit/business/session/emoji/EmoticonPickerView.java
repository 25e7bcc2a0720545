// Stand-in for NetEase NIM UIKit: the sticker panel below the input bar (its emoji as their text tags; no sticker packs here).
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EmoticonPickerView extends LinearLayout {

    /** The emoji offered, as the tags that a message's text carries. */
    private static final String[] EMOJI = {"[微笑]", "[大笑]", "[可爱]", "[色]", "[亲]", "[汗]", "[握手]", "[强]"};

    public interface IEmoticonSelectedListener {
        void onEmojiSelected(String key);
    }

    private IEmoticonSelectedListener listener;

    public EmoticonPickerView(Context context) {
        this(context, null);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int row = 0; row < EMOJI.length / 4; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int i = row * 4; i < row * 4 + 4; i++) {
                TextView emoji = new TextView(context);
                emoji.setText(EMOJI[i]);
                emoji.setTextColor(Color.parseColor("#333333"));
                emoji.setGravity(Gravity.CENTER);
                emoji.setPadding(0, pad, 0, pad);
                String key = EMOJI[i];
                emoji.setOnClickListener(v -> {
                    if (listener != null) listener.onEmojiSelected(key);
                });
                line.addView(emoji, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /** Shows the panel; a tapped emoji goes to the listener. */
    public void show(IEmoticonSelectedListener listener) {
        this.listener = listener;
        setVisibility(VISIBLE);
    }
}
