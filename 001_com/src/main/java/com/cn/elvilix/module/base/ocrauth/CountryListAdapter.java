package com.cn.elvilix.module.base.ocrauth;

public class CountryListAdapter extends android.widget.BaseAdapter {
}
