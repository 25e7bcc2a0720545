// Stand-in for NetEase NIM UIKit: the A-Z index bar beside a contact list (contacts are not grouped by letter here).
package com.netease.nim.uikit.common.ui.liv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LetterIndexView extends View {

    public LetterIndexView(Context context) {
        super(context);
    }

    public LetterIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LetterIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
