/*
 * Shows hot search words and colors the first occurrence of the current input text in each word.
 * setInputString sets the text that convert searches for, so it has to be set before any non-empty
 * word is bound. Rows bound before a change keep their old highlight until they are bound again.
 */
package com.cn.elvilix.module.base.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midarel.module.base.R;
import com.midarel.module.base.databinding.ItemSearchHotWordBinding;

public class SearchHotWordAdapter extends BaseQuickAdapter<String,SearchHotWordAdapter.Holder> {

    private String inputString; //输入框的字符串

    public SearchHotWordAdapter() {
        super(R.layout.item_search_hot_word);
    }

    @Override
    protected void convert(Holder h, String item) {
        // A null or empty word clears the text view, so a recycled holder does not keep showing an
        // older word.
        if(TextUtils.isEmpty(item)){
            h.itemSearchHotWordBinding.tvHotWord.setText("");
            return;
        }
        // indexOf finds only the first match. For example, the word "abcab" with input "ab" gives
        // start 0 and end 2, so only the first "ab" is colored. When there is no match, start is
        // -1 and the word is shown plain.
        int start = item.indexOf(inputString);
        int end = start+inputString.length();
        if(start<0 || end>item.length()){
            h.itemSearchHotWordBinding.tvHotWord.setText(item);
            return;
        }
        SpannableString ss = new SpannableString(item);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#F56547")), start, inputString.length()+start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        h.itemSearchHotWordBinding.tvHotWord.setText(ss);
    }

    public void setInputString(String str){
        this.inputString = str;
    }

    class Holder extends BaseViewHolder {
        ItemSearchHotWordBinding itemSearchHotWordBinding;
        public Holder(@NonNull View itemView) {
            super(itemView);
            itemSearchHotWordBinding = ItemSearchHotWordBinding.bind(itemView);
        }

        /**
         * Looks up resources through the item view and returns a fallback value when itemView is
         * null.
         */
        public int getColor(int color) {
            if (itemView == null) return Color.WHITE;
            return itemView.getResources().getColor(color);
        }

        public String getText(int rId) {
            if (itemView == null) return "";
            return itemView.getResources().getString(rId);
        }

    }
}
