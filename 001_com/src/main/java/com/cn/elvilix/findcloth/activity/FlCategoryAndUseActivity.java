/*
 * Picker for either categories ("1") or uses (any other value), chosen by the isBusiness extra. It
 * fetches groups, flattens them into one list of header rows (type 0), each followed by its word
 * rows (type 1), and marks as selected the words already held in the manager's matching selection.
 * The grid has four columns, and headers span all four. The slide bar shows the group labels and
 * scrolls to a header through mapLetter. Confirming rewrites the manager's selection from the
 * current flags, posts ChooseCateOrUseEvent and closes the page.
 */
package com.cn.elvilix.findcloth.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cn.elvilix.findcloth.SlideBar;
import com.cn.elvilix.findcloth.adapter.FlCategoryAndUseAdapter;
import com.cn.elvilix.findcloth.databinding.FlActivityCategoryUseBinding;
import com.cn.elvilix.findcloth.event.ChooseCateOrUseEvent;
import com.efs.sdk.launch.LaunchManager;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.recyclerview.RecyclerSpace;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.model.findcloth.CategoryUseData;
import com.midarel.model.findcloth.CategoryUseInfo;
import com.umeng.pagesdk.PageManger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 品类 和 用途选择页
 */
public class FlCategoryAndUseActivity extends SimpleTitleViewBindingActivity<FlActivityCategoryUseBinding> {

    /**
     * Flattened headers and word rows, shared by reference with the adapter.
     */
    private List<CategoryUseData> infos;
    private FlCategoryAndUseAdapter adapter;
    /**
     * Maps a group label to the position of its header row in infos.
     */
    private Map<String, Integer> mapLetter;
    /**
     * "1" means category, any other value (including null) means use; only "0" changes the title.
     */
    private String isBusiness;
    private GridLayoutManager layoutManager;

    @Override
    public void initUI() {
        // Four columns; the span lookup set after loading makes header rows fill a whole line.
        layoutManager = new GridLayoutManager(context, 4);
        binding.rv.setLayoutManager(layoutManager);
        adapter = new FlCategoryAndUseAdapter(context, infos, isBusiness);
        binding.rv.setAdapter(adapter);
        binding.rv.addItemDecoration(new RecyclerSpace(10, Color.parseColor("#f5f5f5")));
        getData();

        binding.tvSure.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The set is cleared first so deselected words drop out, then refilled from the
                // rows still flagged. Example: stored {A, B} with only B and C ticked becomes {B,
                // C}.
                if ("1".equals(isBusiness)) {
                    //品类
                    FindClothManager.getInstance().getSelectCategory().clear();
                } else {
                    //用途
                    FindClothManager.getInstance().getSelectUse().clear();
                }

                // Header rows are included in this loop and contribute their label only if they
                // are flagged.
                for (CategoryUseData data : infos) {
                    if (data.isSelect()) {
                        if ("1".equals(isBusiness)) {
                            //品类
                            FindClothManager.getInstance().getSelectCategory().add(data.getValue());
                        } else {
                            //用途
                            FindClothManager.getInstance().getSelectUse().add(data.getValue());
                        }
                    }
                }
                EventBus.getDefault().post(new ChooseCateOrUseEvent(isBusiness));
                finish();
            }
        });


        // Scrolls only while a letter is being touched, to the header found for that letter.
        binding.slideBar.setOnTouchLetterChangeListenner(new SlideBar.OnTouchLetterChangeListenner() {
            @Override
            public void onTouchLetterChange(boolean isTouched, String letter) {
                if (isTouched) {
                    //在touch的时候设置
                    int position = getPositionByLetter(letter);
                    binding.rv.scrollToPosition(position);
                }
            }
        });
    }

    /**
     * 通过字母获取在列表中的位置，没有时返回 -1
     */
    public int getPositionByLetter(String letter) {
        // Checking the key first avoids unboxing a null Integer when the letter has no header.
        if (mapLetter.containsKey(letter)) {
            return mapLetter.get(letter);
        }
        return -1;
    }

    private void getData() {
        FindClothManager.getInstance().getCategoryAndUse(context, isBusiness, new ServerResponseListener<ArrayList<CategoryUseInfo>>() {
            @Override
            public void onSuccess(ArrayList<CategoryUseInfo> result) {

                // One slot per group, filled with the group's label for the slide bar.
                String[] letters = new String[result.size()];

                for (CategoryUseInfo info : result) {
                    CategoryUseData data = new CategoryUseData();
                    data.setValue(info.getLabel());
                    data.setType(0);
                    letters[result.indexOf(info)] = info.getLabel();
                    infos.add(data);
                    // Word rows follow their header, so each group is contiguous: a group with 3
                    // words takes 4 positions, and the next header starts 4 later.
                    for (CategoryUseInfo.WordView wordView : info.getWordViewList()) {
                        data = new CategoryUseData();
                        data.setValue(wordView.getHotName());
                        data.setType(1);
                        if ("1".equals(isBusiness)) {
                            //品类
                            if (FindClothManager.getInstance().getSelectCategory().contains(wordView.getHotName())) {
                                data.setSelect(true);
                            }
                        } else {
                            //用途
                            if (FindClothManager.getInstance().getSelectUse().contains(wordView.getHotName())) {
                                data.setSelect(true);
                            }
                        }
                        infos.add(data);
                    }
                }

                binding.slideBar.setLetters(letters);
                binding.slideBar.invalidate();

                // Walking backwards means that for repeated labels the lowest position is written
                // last and kept.
                for (int i = infos.size() - 1; i >= 0; i--) {
                    CategoryUseData data = infos.get(i);
                    if (data.getType() == 0) {
                        mapLetter.put(data.getValue(), i);
                    }
                }
                // The span lookup is only installed when there are rows to measure.
                if (infos.size() > 0) {
                    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            // 标题项占满一行
                            if (infos.get(position).getType() == 0) {
                                // The map is also updated as headers are measured during layout.
                                mapLetter.put(infos.get(position).getValue(), position);
                                return 4;
                            }
                            return 1;
                        }
                    });
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {

            }
        });

    }

    @Override
    public void initData() {
        // Both collections are created here, since initUI hands infos to the adapter and the
        // callbacks fill both.
        infos = new ArrayList<>();
        mapLetter = new HashMap<>();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras this stays null and the use path is taken.
            isBusiness = bundle.getString("isBusiness");
        }
    }

    @Override
    public void initTitle() {
        // Only "0" sets the use title; other values keep the default title.
        if ("0".equals(isBusiness)) {
            //用途
            setMiddleView(true, "产品用途");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this,"page_onCreate", true);
        PageManger.onTracePageBegin(this,"onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this,"onCreate", true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this,"page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this,"onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this,"onResume", true);
        LaunchManager.onTracePage(this,"page_onResume", false);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this,"page_onStart", true);
        PageManger.onTracePageBegin(this,"onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this,"onStart", true);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this,"onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this,"onPause", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this,"page_onStop", true);
        super.onStop();
    }
}
