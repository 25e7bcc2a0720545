/*
 * Collects up to six text entries from the six EditText fields and returns the non-empty ones to a
 * listener when the toolbar's completion menu is tapped. initData copies the "mainPro" argument
 * into mainPros, initUI writes that list into the fields with setKeywords, and getKeywords reads
 * the fields back. Edits therefore live only in the views and never update mainPros. onResume
 * opens the soft keyboard on the first field after a delay, and completion hides it before popping
 * the page.
 */
package com.midarel.comp.ui.open;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.uilib.view.TncToolBar;
import com.midarel.uilib.view.TncToolBar2;
import com.midarel.work.space.databinding.WsCompFragmentOpenMainProBinding;

import java.util.ArrayList;

/**
 * 公司主营产品页
 */

public class CompMainProFragment extends SimpleTitleViewBindingFragment<WsCompFragmentOpenMainProBinding> {

    /**
     * May be null; completion then only hides the keyboard and closes the page.
     */
    private OnKeywordsSelectListener listener;
    private ArrayList<String> mainPros;
    private boolean changeGray = false;

    @Override
    public void initData() {
        mainPros = new ArrayList<>();
        Bundle arguments = getArguments();
        // changeGray is read whenever arguments are present, with or without a "mainPro" list.
        if (arguments != null) {
            changeGray = arguments.getBoolean("gray", false);
        }
        // A missing "mainPro" key gives null from getStringArrayList and leaves mainPros empty, so
        // every field keeps its layout default.
        if (arguments != null && arguments.getStringArrayList("mainPro") != null) {
            mainPros.addAll(arguments.getStringArrayList("mainPro"));
        }
    }

    @Override
    public void initUI() {
        // Depends on mainPros having been created in initData, as setKeywords reads its size.
        setKeywords(mainPros);
    }

    @Override
    public void initTitle() {
        ((TncToolBar2) toolbar).addMenu("完成");
        ((TncToolBar2) toolbar).setTncToolBarOnClickLintener(new TncToolBar.TncToolBarOnClickLintener() {
            @Override
            public void onMenuClick(int menuId) {
                if (menuId == 0) {
                    // Empty means all six fields are blank; the toast then keeps the page open and
                    // nothing is sent.
                    if (getKeywords().isEmpty()) {
                        Toast.makeText(context, "请至少输入一类主营产品！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (listener != null) {
                        // getKeywords is called again here, building a fresh list from the same
                        // field contents that passed the check above.
                        listener.onResponse(getKeywords());
                    }
                    // Closes the keyboard opened from onResume before the page is popped.
                    KeyboardUtils.hideSoftInput(context);
                    fm.popBackStack();
                }
            }
        });

        if(changeGray) {
            changeTopStyleGrey();
        } else {
            changeTopStyle();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs 800 ms after every resume, so coming back to this page reopens the keyboard on
        // etKeyword1; binding is read when the Runnable fires, not when it is posted.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(context, binding.etKeyword1);
            }
        }, 800);

    }

    public static Fragment newInstance(Bundle args) {
        CompMainProFragment f = new CompMainProFragment();
        f.setArguments(args);
        return f;
    }


    @Override
    public String getTrackerName() {
        return "公司主营产品页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }


    public void setOnItemSelectListener(OnKeywordsSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Reads the fields in order and keeps only non-empty text: entries "a", "", "c", "", "", ""
     * give [a, c]. A field holding only spaces is not empty, so it is kept.
     */
    private ArrayList<String> getKeywords() {
        String key1 = binding.etKeyword1.getText().toString();
        String key2 = binding.etKeyword2.getText().toString();
        String key3 = binding.etKeyword3.getText().toString();
        String key4 = binding.etKeyword4.getText().toString();
        String key5 = binding.etKeyword5.getText().toString();
        String key6 = binding.etKeyword6.getText().toString();

        ArrayList<String> keys = new ArrayList<>();
        if (!key1.isEmpty()) {
            keys.add(key1);
        }
        if (!key2.isEmpty()) {
            keys.add(key2);
        }
        if (!key3.isEmpty()) {
            keys.add(key3);
        }
        if (!key4.isEmpty()) {
            keys.add(key4);
        }
        if (!key5.isEmpty()) {
            keys.add(key5);
        }
        if (!key6.isEmpty()) {
            keys.add(key6);
        }
        return keys;
    }

    /**
     * A list of size N from one to six fills the first N fields in order, and the rest stay as
     * laid out. An empty list, or one longer than six, fills no field.
     */
    private void setKeywords(ArrayList<String> keywords) {
        if (keywords.size() == 1) {
            binding.etKeyword1.setText(keywords.get(0));
        }
        if (keywords.size() == 2) {
            binding.etKeyword1.setText(keywords.get(0));
            binding.etKeyword2.setText(keywords.get(1));
        }
        if (keywords.size() == 3) {
            binding.etKeyword1.setText(keywords.get(0));
            binding.etKeyword2.setText(keywords.get(1));
            binding.etKeyword3.setText(keywords.get(2));
        }
        if (keywords.size() == 4) {
            binding.etKeyword1.setText(keywords.get(0));
            binding.etKeyword2.setText(keywords.get(1));
            binding.etKeyword3.setText(keywords.get(2));
            binding.etKeyword4.setText(keywords.get(3));
        }
        if (keywords.size() == 5) {
            binding.etKeyword1.setText(keywords.get(0));
            binding.etKeyword2.setText(keywords.get(1));
            binding.etKeyword3.setText(keywords.get(2));
            binding.etKeyword4.setText(keywords.get(3));
            binding.etKeyword5.setText(keywords.get(4));
        }
        if (keywords.size() == 6) {
            binding.etKeyword1.setText(keywords.get(0));
            binding.etKeyword2.setText(keywords.get(1));
            binding.etKeyword3.setText(keywords.get(2));
            binding.etKeyword4.setText(keywords.get(3));
            binding.etKeyword5.setText(keywords.get(4));
            binding.etKeyword6.setText(keywords.get(5));
        }

    }

    public interface OnKeywordsSelectListener {
        void onResponse(ArrayList<String> list);
    }
}
