package com.cn.elvilix.module.base.pur;

public class PurDetailAdapter extends android.widget.BaseAdapter {
}
