/*
 * Image view that, when tapped, opens a dialog explaining the star buyer badge, with a fixed
 * title, an HTML message and a confirm button.
 */
package com.cn.elvilix.module.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.midarel.uilib.view.widget.AlertDialogV3;

public class StarBuyerOrderIcon extends AppCompatImageView {

    public StarBuyerOrderIcon(Context context) {
        this(context, null);
    }

    public StarBuyerOrderIcon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarBuyerOrderIcon(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Set in the three-argument constructor, which both other constructors chain into, so
        // every instance gets this listener; the confirm handler is empty and no negative button
        // label is given.
        setOnClickListener(v ->
        {
            new AlertDialogV3(getContext(), 1)
                    .builder().setTitle("星级采购商")
                    .setH5Msg("<p><b>星级采购商是示例商城平台为采购商提供的身份标签</b>。获得此标签的采购商已完成了平台身份信息的完善，包括姓名，联系电话，公司信息等内容，为供应商提供更好的服务保证。同时，星级采购商也是在示例商城平台活跃度较高的优质用户。</p>示例商城将陆续在采购商和采购信息方面提供更优质的信息，<b>敬请期待</b>。")
                    .setPositiveButton("确定", v2 -> {
                    }).setNegativeButton(null).show();
        });
    }

}
