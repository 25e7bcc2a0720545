/*
 * Shows interest keywords from the APP_LIKE_KEYWORDS config entry, a comma-separated string split
 * into pages of 12 and shown one page at a time in a grid. The refresh button cycles through the
 * pages. selectList keeps the chosen words across pages: tapping a tile toggles its word, and the
 * label lists the choices joined with "、". The confirm button is enabled only for 3 to 10 words.
 * It sends the words joined with ", " and reports the outcome to the listener. The second
 * constructor preloads the chosen words and shows a back toolbar that also calls setSuccess, so
 * the listener must be set before either button is used.
 */
package com.midarel.tnc.ui.main;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.cn.elvilix.R;
import com.cn.elvilix.databinding.ViewChooseInterestCategoryBinding;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.config.AppConfigManager;
import com.midarel.model.base.AppConfigInfo;
import com.midarel.tnc.manager.RecommendManager;
import com.midarel.uilib.util.UIUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChooseInterestCategoryView extends LinearLayoutCompat {

    private Context context;
    /**
     * All keywords from the config value, in their original order.
     */
    private String[] list;
    // 页码
    private String[][] listArray;
    // 选择的位置
    private int selectPosition = 0;
    //最大数据页
    private int MAX_COUNT = 1;
    //每页数
    private final int PAGE_COUNT = 12;

    /**
     * Chosen words in tap order. A word is added only when it isn't already present, so there are
     * no duplicates.
     */
    private List<String> selectList = new ArrayList<>();
    private ViewChooseInterestCategoryBinding binding;
    //是否展示返回按钮
    private boolean isShowBack = false;
    private OnLikeWordsSetListener listener;

    public ChooseInterestCategoryView(Context context) {
        super(context, null);
        this.context = context;
        initView();
    }

    /**
     * isShowBack is set and the words are trimmed before initView runs, because initView reads
     * both. A preselected word matches a tile only if the tile text is equal to it.
     */
    public ChooseInterestCategoryView(Context context, List<String> selectCategoryList) {
        super(context, null);
        this.context = context;
        isShowBack = true;
        for (String s : selectCategoryList) {
            this.selectList.add(s.trim());
        }
        initView();
    }


    private void initView() {
        initStringArray();
        binding = ViewChooseInterestCategoryBinding.inflate(LayoutInflater.from(context));
        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(-1, -1);
        addView(binding.getRoot(), params);
        if (isShowBack) {
            binding.myToolbar.setBgTransparent(true);
            binding.myToolbar.setIvNavigationIcon(R.drawable.vector_ic_toolbar_back_black);
            binding.myToolbar.setNavigationOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    listener.setSuccess();
                }
            });
            binding.myToolbar.setVisibility(VISIBLE);
        }


        // Starts on page 0.
        initData(Arrays.asList(listArray[selectPosition]));
        binding.tvRefresh.setOnClickListener(new OnMultiClickListener(10) {
            @Override
            public void onMultiClick(View v) {
                // Cycles the pages: with 3 pages, position goes 0→1→2→0. With a single page it
                // stays at 0.
                selectPosition = selectPosition < MAX_COUNT - 1 ? selectPosition + 1 : 0;
                initData(Arrays.asList(listArray[selectPosition]));
            }
        });

        // Starts from the preselected words; re-evaluated when a tile is tapped.
        showSureState();
        binding.tvSure.setOnClickListener(new OnMultiClickListener(1000) {
            @Override
            public void onMultiClick(View v) {
                // Checks the range again even though showSureState disables the button outside it.
                if (selectList.size() < 3 || selectList.size() > 10) {
                    ToastUtil.showToast("请选择3-10个感兴趣的内容");
                    return;
                }
                // List.toString gives "[a, b]"; dropping the brackets yields "a, b", the form that
                // is sent.
                String result = selectList.toString().substring(1, selectList.toString().length() - 1);
                RecommendManager.getInstance().setLikeWords((RxAppCompatActivity) getContext(), result, new ServerResponseListener<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        listener.setSuccess();

                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        ToastUtil.showToast(msg);
                        listener.setFailure();
                    }

                    @Override
                    public void onError() {
                        listener.setFailure();
                    }
                });
            }
        });
    }

    private void initStringArray() {
        AppConfigInfo appConfigInfo = AppConfigManager.getInstance().getAppConfigInfo(AppConfigManager.AppConfigType.APP_LIKE_KEYWORDS.getCode());
        // A missing entry gives one empty page, so listArray[0] is still valid and the grid stays
        // empty.
        if (appConfigInfo == null) {
            listArray = new String[1][0];
            return;
        }
        list = appConfigInfo.getCfgValue().split(",");
        int len = list.length;
        // Rounds the page count up. For example, 25 words give 25/12 = 2 remainder 1, so 3 pages,
        // and the last page holds 25 − 24 = 1 word.
        int page = len % PAGE_COUNT == 0 ? len / PAGE_COUNT : len / PAGE_COUNT + 1;
        MAX_COUNT = page;
        listArray = new String[page][PAGE_COUNT];
        for (int i = 0; i < page; i++) {
            // Each row is replaced by an array of exactly its own size, so the last page has no
            // null entries.
            String[] itemArray = new String[(i + 1) * PAGE_COUNT <= list.length ? PAGE_COUNT : list.length - i * PAGE_COUNT];
            int num = i * PAGE_COUNT;
            for (int j = num; j < num + PAGE_COUNT; j++) {
                if (list.length <= j) {
                    break;
                }
                itemArray[j - num] = list[j];
            }
            listArray[i] = itemArray;
        }
    }

    private void showSureState() {
        if (selectList.size()<=10 && selectList.size()>=3){
            binding.tvSure.setEnabled(true);
            binding.tvSure.setText("确认");
        }else {
            binding.tvSure.setEnabled(false);
            binding.tvSure.setText("请选择3-10个兴趣");
        }
    }

    private void initData(List<String> list) {
        binding.gl.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            TextView tv = new TextView(context);
            tv.setText(list.get(i));
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(context.getResources().getColorStateList(R.color.tnc_selector_color_choose_interest));
            tv.setBackgroundResource(R.drawable.selector_choose_interest_category);
            // Splits the spare width between the two gaps: screen width minus two qb_px_25 side
            // paddings minus three qb_px_98 tiles, divided by 2. Columns 1 and 2 get this as their
            // left margin.
            int margin = (CommonUtils.getScreenWidth() - UIUtil.getPxSize(context,R.dimen.qb_px_25)*2 - UIUtil.getPxSize(context,R.dimen.qb_px_98) * 3) / 2;
            ViewGroup.LayoutParams params = new GridLayout.LayoutParams(new ViewGroup.LayoutParams(UIUtil.getPxSize(context, R.dimen.qb_px_98), UIUtil.getPxSize(context, R.dimen.qb_px_40)));
            ((GridLayout.LayoutParams) params).bottomMargin = (UIUtil.getPxSize(context, R.dimen.qb_px_22));
            if (i % 3 != 0) {
                ((GridLayout.LayoutParams) params).leftMargin = (margin);
            }
            // Selection is restored from selectList each time a page is built, so choices survive
            // paging.
            if (selectList.contains(list.get(i))) {
                tv.setSelected(true);
            }

            tv.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    // The tile text is the key used to toggle membership in selectList.
                    String word = ((TextView) v).getText().toString();
                    boolean isSelect = selectList.contains(word);
                    if (isSelect) {
                        selectList.remove(word);
                    } else {
                        selectList.add(word);
                    }
                    showSureState();
                    v.setSelected(!isSelect);
                    if (selectList.size()==0){
                        binding.tvSelect.setText("");
                        return;
                    }
                    String result = selectList.toString().substring(1, selectList.toString().length() - 1);
                    result = result.replace(", ","、");
                    binding.tvSelect.setText(result);
                }
            });
            binding.gl.addView(tv, params);
        }
        // Refreshes the label whenever a page is built, so preloaded words show at once. An empty
        // list leaves the label as it is.
        if (selectList.size()>0){
            String result = selectList.toString().substring(1, selectList.toString().length() - 1);
            result = result.replace(", ","、");
            binding.tvSelect.setText(result);
        }
    }

    /**
     * setSuccess is called both after a save and from the back button.
     */
    public interface OnLikeWordsSetListener{
        void setSuccess();
        void setFailure();
    }

    public void setListener(OnLikeWordsSetListener listener) {
        this.listener = listener;
    }
}
