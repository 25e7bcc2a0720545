/*
 * Edits a product's keywords in one text field where each keyword starts with "#" and entries are
 * separated by two spaces. On save it hands the parsed list to keywordListener and pops itself off
 * the back stack. Keywords come from the "keywordList" argument, from often-used keywords shown as
 * tags, and from server recommendations shown in a list. Recommendations are fetched for the
 * "keyword" argument or for the word typed after the last "#". The isNeedRecommend flag lets
 * fillText and fillChangeText write the field without the text watcher fetching recommendations
 * for that write, and keyword counts are capped in the watcher and in both fill methods.
 */
package com.midarel.pro.ui.add;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.MultipleTextViewGroupWithDelete;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardChangeListener;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.product.ProductManager;
import com.midarel.pro.databinding.ProFragmentNewAddProKeywordBinding;
import com.midarel.pro.ui.adapter.ProKeywordAdapter;
import com.midarel.uilib.view.TncToolBar2;

import java.util.ArrayList;
import java.util.List;

public class NewProAddKeywordFragment extends SimpleTitleViewBindingFragment<ProFragmentNewAddProKeywordBinding> {

    private ProKeywordAdapter adapter;
    /**
     * Holds often-used keywords already prefixed with "#", at most 10 added per server response;
     * they are also filtered out of recommendations.
     */
    private ArrayList<String> oftenKeyWordList = new ArrayList<>();
    /**
     * Backing list of the recommendation adapter; it is cleared and refilled in place, followed by
     * adapter.notifyDataSetChanged.
     */
    private ArrayList<String> recommendList = new ArrayList<>();
    /**
     * Set to false by the fill methods just before setText, so the afterTextChanged call that
     * setText triggers skips one fetch and sets it back to true.
     */
    private boolean isNeedRecommend = true;
    /**
     * Cursor range captured in afterTextChanged, used to remove the character just typed when the
     * keyword cap is exceeded.
     */
    private int editStart;
    private int editEnd;
    private String currentKeyword = ""; //当前#后的文字
    private ArrayList<String> initKeywordList;
    /**
     * Scratch list that the fill methods use for counting and the save paths use for the result;
     * the save paths pass this same list object to keywordListener.
     */
    private ArrayList<String> keyStrs = new ArrayList<>();
    /**
     * Set from the "keyword" argument; when it is empty, getFirstRecommend sends no request.
     */
    private String recommendKeyword = "";  //推荐关键词
    /**
     * May be null, in which case saving only closes the fragment.
     */
    public DataResponseListener<ArrayList<String>> keywordListener;

    @Override
    public void initTitle() {
        changeTopStyle();
        ((TncToolBar2) toolbar).setNavigationOnClickListener(v -> {
            // An empty field closes at once; otherwise the user is asked whether to save first.
            String content = binding.etKeyword.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {

                KeyboardUtils.hideSoftInput(context);
                fm.popBackStack();

            }else {
                new AlertDialog.Builder(context)
                        .setMessage("是否保存关键词？")
                        .setNegativeButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                keyStrs.clear();
                                String[] keyword = content.split("#");
                                for (String key : keyword) {
                                    if (!"".equals(key)) {
                                        keyStrs.add(key.trim());
                                    }
                                }
                                if (keywordListener != null) {
                                    keywordListener.response(keyStrs);
                                }

                                KeyboardUtils.hideSoftInput(context);
                                fm.popBackStack();
                            }
                        })
                        .setPositiveButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                                KeyboardUtils.hideSoftInput(context);
                                fm.popBackStack();
                            }
                        }).create().show();
            }
        });
    }

    @Override
    public void initUI() {
        ProductManager.getInstance().getOftenKeyword(context, new ServerResponseListener<ArrayList<String>>() {
            @Override
            public void onSuccess(ArrayList<String> list) {
                List<String> arrayList = new ArrayList<>();
                for (String item : list) {
                    arrayList.add("#" + item);
                }
                if (arrayList.size() > 0) {
                    // Only the first 10 are kept, so 14 server keywords show as 10 tags.
                    if (arrayList.size() > 10) {
                        oftenKeyWordList.addAll(arrayList.subList(0, 10));
                    } else {
                        oftenKeyWordList.addAll(arrayList);
                    }
                    binding.llOften.setVisibility(View.VISIBLE);
                    binding.useOften.setTextViews(oftenKeyWordList);
                    binding.useOften.setOnMultipleTVItemClickListener(new MultipleTextViewGroupWithDelete.OnMultipleTVItemClickListener() {
                        @Override
                        public void onMultipleTVItemClick(View v, int position) {
                            String item = ((TextView) v).getText().toString();

                            String content = binding.etKeyword.getText().toString();
                            // If the field ends with an open "#", the tag's own "#" is dropped, so
                            // "#red  #" plus "#blue" gives "#red  #blue". Otherwise the tag goes
                            // after two spaces, so "#red" gives "#red  #blue".
                            if(!TextUtils.isEmpty(content) && content.endsWith("#")){

                                //如果item长度大于1
                                if(!TextUtils.isEmpty(item) && item.length() > 1){

                                    content = content + item.substring(1);

                                }

                            }else {

                                content = content + "  " + item;
                            }

                            fillText(content.trim());
                            // Cleared because the tag is a complete word, so a later
                            // recommendation click will not try to replace it.
                            currentKeyword = "";

                            KeyboardUtils.hideSoftInput(context);
                        }
                    });
                }

                // Runs after the often list is filled so getFirstRecommend can exclude those words
                // and send them as businessKey.
                getFirstRecommend(); //如果有常用关键词则在常用关键词下面显示推荐，如果没有则直接显示推荐
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String responseCode, String msg) {

            }
        });

        // Rebuilds the field from the passed keywords, so [red, blue] becomes "#red  #blue" after
        // trim. fillText's cap counts what is already in the field, not this string.
        if (initKeywordList != null && initKeywordList.size() > 0) {
            String keyword = "";
            for (String item : initKeywordList) {
                keyword += "  #" + item;
            }
            fillText(keyword.trim());

        }
        binding.etKeyword.requestFocus();
        adapter = new ProKeywordAdapter(context, recommendList);
        binding.lv.setAdapter(adapter);
        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                String keyString = binding.etKeyword.getText().toString();
                if(!TextUtils.isEmpty(keyString)){

                    // Cuts off the partly typed word: with "#red  #bl" and currentKeyword "bl",
                    // tempString is "#red  #". When currentKeyword is empty, lastIndexOf returns
                    // the full length, so tempString is the whole text.
                    String tempString = keyString.substring(0, keyString.lastIndexOf(currentKeyword));
                    if(tempString.endsWith("#")) {       //如果最后一个字符是#

                        String newString = tempString + recommendList.get(position);

                        // With nothing typed after "#" a keyword is added, so fillText's cap
                        // applies. Replacing a partial word keeps the count the same, so
                        // fillChangeText allows one more.
                        if (TextUtils.isEmpty(currentKeyword)) {

                            fillText(newString);

                        }else {
                            fillChangeText(newString);
                        }

                    }else {

                        // There is no open "#" here, so a new "  #" entry is started for the
                        // chosen word.
                        String newString = tempString + "  #" + recommendList.get(position);
                        fillText(newString);

                    }

                }else {

                    // For an empty field, the result is just "#" plus the chosen word.
                    String newString = keyString + "#" + recommendList.get(position);
                    fillText(newString);
                }
                currentKeyword = "";
            }
        });

        binding.etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // With a collapsed cursor, the range editStart - 1 to editEnd is the character
                // just typed.
                editStart = binding.etKeyword.getSelectionStart();
                editEnd = binding.etKeyword.getSelectionEnd();

                if(CommonUtils.isNotBlank(s.toString())){

                    if (s.toString().contains("#")) {
                        ArrayList<String> todoKeyList = new ArrayList<>();
                        String text = binding.etKeyword.getText().toString();
                        // Counts the non-empty pieces between "#" signs; the empty piece before a
                        // leading "#" is skipped, so "#a  #b" counts as 2.
                        String[] keyWord = text.split("#");
                        for (String keyItem : keyWord) {
                            if (!"".equals(keyItem)) {
                                todoKeyList.add(keyItem);
                            }
                        }


                        // More than 6 keywords removes the last typed character and moves the
                        // cursor to the end. Returning here skips the recommendation step and
                        // leaves isNeedRecommend unchanged.
                        if (todoKeyList.size() > 6) {
                            ToastUtil.showToast("关键词个数超过限制，不可再添加");

                            s.delete(editStart - 1, editEnd);
                            binding.etKeyword.setText(s);
                            binding.etKeyword.setSelection(s.length());
                            return;
                        }
                    }



                    if (isNeedRecommend) {
                        String keyword = s.toString();
                        // Adding a leading "#" makes text without any "#" count as one word:
                        // "shoe" gives currentKeyword "shoe", and "#red  #bl" gives "bl".
                        if(!keyword.startsWith("#")){
                            keyword = "#" + keyword;
                        }
                        currentKeyword = keyword.substring(keyword.lastIndexOf("#") + 1);
                        getRecommendKeyword(currentKeyword);
                    } else {
                        isNeedRecommend = true;
                    }
                }
            }
        });


        binding.tvKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = binding.etKeyword.getText().toString();

                // Opens a new entry unless one is already open; trim turns an empty field into
                // just "#".
                if(!content.endsWith("#")){
                    String newContent = content + "  #";
                    fillText(newContent.trim());
                    currentKeyword = "";

                }


            }
        });


        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyText = binding.etKeyword.getText().toString().trim();

                // An empty field only shows a toast and keeps the fragment open.
                if (TextUtils.isEmpty(keyText)) {
                    ToastUtil.showToast("请填写关键词");
                    return;
                }else {
                    keyStrs.clear();
                    String[] keyword = keyText.split("#");
                    for (String key : keyword) {
                        if (!"".equals(key)) {
                            keyStrs.add(key.trim());
                        }
                    }
                    if (keywordListener != null) {
                        keywordListener.response(keyStrs);
                    }

                    KeyboardUtils.hideSoftInput(context);
                    fm.popBackStack();
                }
            }
        });


        new KeyboardChangeListener(binding.rlAll).setKeyBoardListener(new KeyboardChangeListener.KeyBoardListener() {
            @Override
            public void onKeyboardChange(boolean isShow, int keyboardHeight) {
                if (binding.llOften == null) {
                    return;
                }


                // Any keyboard change drops the current recommendations. When the keyboard is up,
                // the title and the often tags are hidden. When it goes down, they return and the
                // first recommendation is fetched again.
                recommendList.clear();
                adapter.notifyDataSetChanged();
                if (isShow && keyboardHeight > 0) {
                    binding.tvTj.setVisibility(View.GONE);
                    binding.llOften.setVisibility(View.GONE);
                } else {
                    if (oftenKeyWordList.size() > 0) {
                        binding.llOften.setVisibility(View.VISIBLE);
                    }

                    binding.tvTj.setVisibility(View.VISIBLE);

                    getFirstRecommend();
                }

            }
        });
    }

    private void getFirstRecommend() {
        if (!TextUtils.isEmpty(recommendKeyword)) {

            ArrayList<String> arrayList = new ArrayList<>();
            // Often keywords are sent without their "#" as businessKey, joined by
            // CommonUtils.convertListToString.
            for (String bKey : oftenKeyWordList) {
                if (!TextUtils.isEmpty(bKey)) {
                    arrayList.add(bKey.replace("#", ""));
                }
            }

            String businessKey = CommonUtils.convertListToString(arrayList);

            ProductManager.getInstance().getRecommendKeyword(context, recommendKeyword, businessKey, new ServerResponseListener<ArrayList<String>>() {
                @Override
                public void onSuccess(ArrayList<String> list) {
                    // An empty result hides the title but leaves recommendList as it was.
                    if (list == null || list.size() == 0) {
                        binding.tvTj.setVisibility(View.GONE);
                    } else {
                        recommendList.clear();

                        // Drops recommendations that equal an often keyword, compared without "#".
                        // remove deletes only the first equal entry, and the cap of 10 applies
                        // after filtering.
                        for (String bKey : oftenKeyWordList) {
                            if (!TextUtils.isEmpty(bKey) && list.contains(bKey.replace("#", ""))) {
                                list.remove(bKey.replace("#", ""));
                            }
                        }

                        if (list.size() > 10) {
                            recommendList.addAll(list.subList(0, 10));
                        } else {
                            recommendList.addAll(list);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError() {

                }

                @Override
                public void onFailed(String responseCode, String msg) {

                }
            });

        } else {
            binding.tvTj.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // Created before the null checks, so initUI can read it even when there are no arguments.
        initKeywordList = new ArrayList<>();
        if (getArguments() == null) {
            return;
        }

        recommendKeyword = getArguments().getString("keyword", "");

        ArrayList<String> keyList = getArguments().getStringArrayList("keywordList");

        if (keyList == null) {
            return;
        }

        initKeywordList.addAll(keyList);

    }

    /**
     * Reads optional "keyword" and "keywordList" entries from the bundle in initData.
     */
    public static NewProAddKeywordFragment newInstance(Bundle bundle) {

        NewProAddKeywordFragment fragment = new NewProAddKeywordFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    private void getRecommendKeyword(String currentKeyword) {
        // Filters and caps like getFirstRecommend, but sends no businessKey. A null or empty
        // result leaves both the list and the title untouched.
        ProductManager.getInstance().getRecommendKeyword(context, currentKeyword, new ServerResponseListener<ArrayList<String>>() {
            @Override
            public void onSuccess(ArrayList<String> list) {
                if (list == null || list.size() == 0) {

                } else {
                    recommendList.clear();

                    for (String bKey : oftenKeyWordList) {
                        if (!TextUtils.isEmpty(bKey) && list.contains(bKey.replace("#", ""))) {
                            list.remove(bKey.replace("#", ""));
                        }
                    }


                    if (list.size() > 10) {
                        recommendList.addAll(list.subList(0, 10));
                    } else {
                        recommendList.addAll(list);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String responseCode, String msg) {

            }
        });
    }

    private void fillText(String item) {
        // The cap is checked against the field's current text before item replaces it. With more
        // than 5 keywords already present, the fill is refused with a toast.
        keyStrs.clear();
        String[] keyword = binding.etKeyword.getText().toString().split("#");
        for (String key : keyword) {
            if (!"".equals(key)) {
                keyStrs.add(key);
            }
        }
        if (keyStrs.size() > 5) {
            ToastUtil.showToast("关键词个数超过限制，不可再添加");
            return;
        }

        // Set just before setText, so the watcher call it triggers skips recommending.
        isNeedRecommend = false;
        binding.etKeyword.setText(item);
        Selection.setSelection(binding.etKeyword.getText(), item.length());
    }

    /**
     * Works like fillText but refuses only above 6 existing keywords, because it replaces a partly
     * typed word instead of adding one.
     */
    private void fillChangeText(String item) {
        keyStrs.clear();
        String[] keyword = binding.etKeyword.getText().toString().split("#");
        for (String key : keyword) {
            if (!"".equals(key)) {
                keyStrs.add(key);
            }
        }
        if (keyStrs.size() > 6) {
            ToastUtil.showToast("关键词个数超过限制，不可再添加");
            return;
        }

        isNeedRecommend = false;
        binding.etKeyword.setText(item);
        Selection.setSelection(binding.etKeyword.getText(), item.length());
    }

    public void setKeywordListener(DataResponseListener<ArrayList<String>> keywordListener) {
        this.keywordListener = keywordListener;
    }
}
