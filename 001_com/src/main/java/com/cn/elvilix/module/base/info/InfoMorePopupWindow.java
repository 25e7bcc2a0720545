package com.cn.elvilix.module.base.info;

public class InfoMorePopupWindow extends android.widget.PopupWindow {
}
