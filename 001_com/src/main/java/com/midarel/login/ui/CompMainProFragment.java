/*
 * Lets the user enter up to six main products in six text fields, prefilled from the "mainPro"
 * string list in the fragment arguments. The complete action gathers the non-empty fields in
 * order, refuses an empty result, and passes the list to the registered listener before popping
 * the back stack. Cancel pops without reporting anything. The keyboard opens on the first field
 * 800 ms after each resume.
 */
package com.midarel.login.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.BaseTitleFragment;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.login.R;

import java.util.ArrayList;

public class CompMainProFragment extends BaseTitleFragment {

    private static final String TAG = "CompMainProFragment";
    private EditText keywordTv_1;
    private EditText keywordTv_2;
    private EditText keywordTv_3;
    private EditText keywordTv_4;
    private EditText keywordTv_5;
    private EditText keywordTv_6;

    /**
     * Optional; if no listener is set, complete still closes the fragment, but the entered list is
     * not delivered.
     */
    private OnKeywordsSelectListener listener;

    /**
     * Created in initData and never null afterwards, so setKeywords can read its size even when no
     * arguments were given.
     */
    private ArrayList<String> mainPros;

    @Override
    public void initData() {
        mainPros = new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The null check avoids calling addAll with null when the key is missing; in that case
            // the list stays empty and all fields start blank.
            if (bundle.getStringArrayList("mainPro") != null) {
                mainPros.addAll(bundle.getStringArrayList("mainPro"));
            }
        }
    }

    @Override
    public void initFragmentUI() {
        keywordTv_1 = (EditText) rootView.findViewById(R.id.keyword_edt_1);
        keywordTv_2 = (EditText) rootView.findViewById(R.id.keyword_edt_2);
        keywordTv_3 = (EditText) rootView.findViewById(R.id.keyword_edt_3);
        keywordTv_4 = (EditText) rootView.findViewById(R.id.keyword_edt_4);
        keywordTv_5 = (EditText) rootView.findViewById(R.id.keyword_edt_5);
        keywordTv_6 = (EditText) rootView.findViewById(R.id.keyword_edt_6);
        // The fields must be looked up before prefilling, since setKeywords writes into them.
        setKeywords(mainPros);
    }

    @Override
    public void initBaseTitle(Toolbar toolbar) {
        TextView titleTV = (TextView) toolbar.findViewById(R.id.title_middle);
        titleTV.setText("主营产品");
        toolbar.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(getActivity());
                // Cancel hides the keyboard and pops without calling the listener, so any edits
                // are discarded.
                fm.popBackStack();
            }
        });
        toolbar.findViewById(R.id.complete_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getKeywords reads the fields again here and in the listener call, so both see
                // the same current text.
                if (getKeywords().isEmpty()) {
                    Toast.makeText(context, "请至少输入一类主营产品！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (listener != null)
                    listener.onResponse(getKeywords());
                KeyboardUtils.hideSoftInput(getActivity());
                fm.popBackStack();
            }
        });
        toolbar.setBackgroundColor(MyApplication.app().getThemeColor());
    }

    @Override
    public void onResume() {
        super.onResume();
        //延迟弹出键盘
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The 800 ms delay runs after every resume, and focus goes to the first field.
                KeyboardUtils.showSoftInput(context, keywordTv_1);
            }
        }, 800);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.login_fragment_open_main_pro;
    }

    /**
     * The given bundle becomes the fragment arguments, and initData reads the "mainPro" list from
     * it.
     */
    public static Fragment newInstance(Bundle intent) {
        Fragment frag = new CompMainProFragment();
        frag.setArguments(intent);
        return frag;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears any items already in the menu before the base class handles it, so this page
        // shows no options menu items.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * 设置主营产品选择监听
     *
     * @param listener the listener
     */
    public void setOnItemSelectListener(OnKeywordsSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Reads fields one to six in order and keeps only text that is not zero-length. For example,
     * fields "tea", "", "rice" give [tea, rice]. Whitespace-only text counts as non-empty and is
     * kept.
     */
    private ArrayList<String> getKeywords() {
        String keyWord1 = keywordTv_1.getText().toString();
        String keyWord2 = keywordTv_2.getText().toString();
        String keyWord3 = keywordTv_3.getText().toString();
        String keyWord4 = keywordTv_4.getText().toString();
        String keyWord5 = keywordTv_5.getText().toString();
        String keyWord6 = keywordTv_6.getText().toString();

        ArrayList<String> result = new ArrayList<>();
        if (!keyWord1.isEmpty()) {
            result.add(keyWord1);
        }
        if (!keyWord2.isEmpty()) {
            result.add(keyWord2);
        }
        if (!keyWord3.isEmpty()) {
            result.add(keyWord3);
        }
        if (!keyWord4.isEmpty()) {
            result.add(keyWord4);
        }
        if (!keyWord5.isEmpty()) {
            result.add(keyWord5);
        }
        if (!keyWord6.isEmpty()) {
            result.add(keyWord6);
        }
        return result;
    }

    /**
     * For a list of n items, where n is from one to six, fills the first n fields in order and
     * leaves the rest unchanged. An empty list writes nothing.
     */
    private void setKeywords(ArrayList<String> list) {
        if (list.size() == 1) {
            keywordTv_1.setText(list.get(0));
        }
        if (list.size() == 2) {
            keywordTv_1.setText(list.get(0));
            keywordTv_2.setText(list.get(1));
        }
        if (list.size() == 3) {
            keywordTv_1.setText(list.get(0));
            keywordTv_2.setText(list.get(1));
            keywordTv_3.setText(list.get(2));
        }
        if (list.size() == 4) {
            keywordTv_1.setText(list.get(0));
            keywordTv_2.setText(list.get(1));
            keywordTv_3.setText(list.get(2));
            keywordTv_4.setText(list.get(3));
        }
        if (list.size() == 5) {
            keywordTv_1.setText(list.get(0));
            keywordTv_2.setText(list.get(1));
            keywordTv_3.setText(list.get(2));
            keywordTv_4.setText(list.get(3));
            keywordTv_5.setText(list.get(4));
        }
        if (list.size() == 6) {
            keywordTv_1.setText(list.get(0));
            keywordTv_2.setText(list.get(1));
            keywordTv_3.setText(list.get(2));
            keywordTv_4.setText(list.get(3));
            keywordTv_5.setText(list.get(4));
            keywordTv_6.setText(list.get(5));
        }
    }

    /**
     * Receives the non-empty product names, in field order, when complete succeeds.
     */
    public interface OnKeywordsSelectListener {
        void onResponse(ArrayList<String> list);
    }

    @Override
    public String getTrackerName() {
        // Page name reported for tracking; isTracker below returns true.
        return "注册完善资料主营产品页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
