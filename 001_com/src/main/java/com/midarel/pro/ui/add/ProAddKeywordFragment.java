/*
 * Lets the user edit a list of keywords as rows of text fields, then returns the non-blank ones
 * through keywordListener. initData reads the optional "keywordList" argument. initUI then builds
 * one row per entry, or a single empty row when there are none. addItemView inflates each row and
 * keeps keywordMap in step with its text. Rows can be deleted, or added up to MAX_KEYWORD; the
 * confirm button collects the values, hides the keyboard and pops the back stack.
 */
package com.midarel.pro.ui.add;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ProFragmentAddProKeywordBinding;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * @deprecated  已经废弃
 * 手动输,但多项的关键字选择
 */
@Deprecated
public class ProAddKeywordFragment extends SimpleTitleViewBindingFragment<ProFragmentAddProKeywordBinding>
        implements View.OnClickListener {

    /**
     * Keyed by each row's EditText. The confirm button reads values in map order, which is the
     * order in which the rows were added.
     */
    private LinkedHashMap<View, String> keywordMap;
    /**
     * Starting keywords copied from the arguments; it stays empty when no bundle or no list was
     * passed.
     */
    private ArrayList<String> initKeywordList;
    /**
     * Receives the confirmed keywords; if it stays null, confirm only hides the keyboard and
     * closes the page.
     */
    public DataResponseListener<ArrayList<String>> keywordListener;
    /**
     * Upper bound checked when adding a row; it counts rows, not non-blank keywords.
     */
    public static final int MAX_KEYWORD = 6;

    @Override
    public void initUI() {
        binding.llAdd.setOnClickListener(this);
        binding.confirm.setOnClickListener(this);

        // Both collections are created in initData, so initData must have run before this. With no
        // starting keywords a single empty, focused row is shown, so there is always a field to
        // type into.
        if (!initKeywordList.isEmpty()) {
            initItemLayout(initKeywordList);
        } else {
            addItemView("", true, true);
        }
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "添加关键字");
    }

    @Override
    public void initData() {
        keywordMap = new LinkedHashMap<>();
        initKeywordList = new ArrayList<>();

        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        ArrayList<String> list = bundle.getStringArrayList("keywordList");
        if (list == null) {
            return;
        }
        initKeywordList.addAll(list);
    }

    public static ProAddKeywordFragment newInstance(Bundle bundle) {
        ProAddKeywordFragment fragment = new ProAddKeywordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 初始化item的布局
     */
    private void initItemLayout(ArrayList<String> list) {
        // Clears any existing rows so they are not kept alongside the new ones. Only the last row
        // asks for focus, so the keyboard opens on it: for [a, b, c] only c gets focus, after the
        // delay.
        binding.llKeyword.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                addItemView(list.get(i), true, true);
            } else {
                addItemView(list.get(i), false, false);
            }
        }
    }

    /**
     * 动态添加item
     */
    private void addItemView(String content, boolean needFocus, boolean needDelay) {
        // The row is inflated without attaching and added explicitly below. Its EditText is the
        // map key, so two rows with the same text stay separate entries.
        final View itemView = LayoutInflater.from(context).inflate(R.layout.pro_item_add_keyword,
                binding.llKeyword, false);
        final EditText keywordEt = itemView.findViewById(R.id.et_keyword);
        ImageView delIcon = itemView.findViewById(R.id.img_del);
        delIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing both the map entry and the view keeps the row count used by the add
                // limit in step with the values read on confirm.
                keywordMap.remove(keywordEt);
                binding.llKeyword.removeView(itemView);
            }
        });
        keywordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // Blank text keeps the entry with an empty value, so the row holds its place in
                // the map's order.
                if (StringUtil.isBlank(content)) {
                    keywordMap.put(keywordEt, "");
                } else {
                    keywordMap.put(keywordEt, content);
                }
            }
        });
        binding.llKeyword.addView(itemView);
        // The initial text is stored directly. setText on the next line also fires the watcher
        // registered above, which writes the same value again.
        keywordMap.put(keywordEt, content);
        keywordEt.setText(content);
        if (!needFocus) return;
        // Rows built from initUI wait 500 ms before the keyboard is requested, while rows added by
        // the add button request it at once.
        if (needDelay) {
            MyApplication.runUiDelayed(new Runnable() {
                @Override
                public void run() {
                    KeyboardUtils.showSoftInput(context, keywordEt);
                }
            }, 500);
        } else {
            KeyboardUtils.showSoftInput(context, keywordEt);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ll_add) {
            keywordMap.values();

            //如果有效的数目等于6，表示不能再添加了
            if (binding.llKeyword.getChildCount() >= MAX_KEYWORD) {
                Toast.makeText(context, "最多只能添加" + MAX_KEYWORD + "个产品关键字", Toast.LENGTH_SHORT)
                        .show();
                return;
            }
            addItemView("", true, false);
        }

        if (viewId == R.id.confirm) {
            // Values come out in row-creation order. Blank entries are dropped, and duplicate
            // texts are kept.
            ArrayList<String> list = new ArrayList<>();
            for (String keyword : keywordMap.values()) {
                if (StringUtil.isNotBlank(keyword)) {
                    list.add(keyword);
                }
            }

            if (keywordListener != null) {
                keywordListener.response(list);
            }
            KeyboardUtils.hideSoftInput(context);
            fm.popBackStack();
        }
    }

    public void setKeywordListener(DataResponseListener<ArrayList<String>> keywordListener) {
        this.keywordListener = keywordListener;
    }
}
