/*
 * Lets the user toggle five choices, each kept as a code string in selectList, and hands the list
 * to a listener when the toolbar's completion menu is tapped. initData seeds the list from the
 * "business" argument, initUI wires the five row layouts to onClick, and each click edits the list
 * and then calls reset, which redraws every image's selected flag from the list. The list is
 * therefore the single record of the selection, and the images only mirror it. initTitle, which
 * needs initData to have run, adds the menu and picks the grey or normal top style.
 */
package com.midarel.comp.ui.open;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.uilib.view.TncToolBar;
import com.midarel.uilib.view.TncToolBar2;
import com.midarel.work.space.R;
import com.midarel.work.space.databinding.WsCompFragmentOpenBusinessChooseBinding;

import java.util.ArrayList;

public class BusinessChooseFragment extends SimpleTitleViewBindingFragment<WsCompFragmentOpenBusinessChooseBinding> implements View.OnClickListener {


    /**
     * May stay null; completion then still closes the page without reporting anything.
     */
    private OnBusItemsSelectListener listener;
    /**
     * Holds the codes "1", "2", "5", "9" and "12" for rows layout_1, layout_2, layout_3, layout_4
     * and layout_6; the listener receives this same list object.
     */
    private ArrayList<String> selectList;
    private boolean changeGray = false;

    @Override
    public void initData() {
        selectList = new ArrayList<>();
        Bundle arguments = getArguments();
        // changeGray is read whenever arguments are present, with or without a "business" list.
        if (arguments != null) {
            changeGray = arguments.getBoolean("gray", false);
        }
        // getStringArrayList returns null when the key is absent, so a missing "business" entry
        // just leaves the list empty.
        if (arguments != null && arguments.getStringArrayList("business") != null) {
            selectList.addAll(arguments.getStringArrayList("business"));
        }
    }

    @Override
    public void initUI() {
        binding.layout1.setOnClickListener(this);
        binding.layout2.setOnClickListener(this);
        binding.layout3.setOnClickListener(this);
        binding.layout4.setOnClickListener(this);
        binding.layout6.setOnClickListener(this);

        // Draws the initial selection; it needs selectList from initData, since reset reads it
        // directly.
        reset(selectList);
    }

    @Override
    public void initTitle() {
        ((TncToolBar2) toolbar).addMenu("完成");
        ((TncToolBar2) toolbar).setTncToolBarOnClickLintener(new TncToolBar.TncToolBarOnClickLintener() {
            @Override
            public void onMenuClick(int menuId) {
                if (menuId == 0) {
                    // An empty selection shows a toast and keeps the page open without calling the
                    // listener.
                    if (selectList.isEmpty()) {
                        Toast.makeText(context, "您未选择经营模式！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (listener != null) {
                        listener.onSelect(selectList);
                    }
                    // Runs after the listener so the result is delivered before the page is
                    // removed.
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

    public static Fragment newInstance(Bundle args) {
        BusinessChooseFragment f = new BusinessChooseFragment();
        f.setArguments(args);
        return f;
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();

        // Each row toggles from its image's current selected flag: if img3 is unselected, tapping
        // layout_3 adds "5" and reset then selects img3; a second tap removes it again.
        if (id == R.id.layout_1) {
            if (binding.img1.isSelected()) {
                // ArrayList.remove drops only the first match, so a code that arrived twice in the
                // arguments stays selected after one tap.
                selectList.remove("1");
            } else {
                selectList.add("1");
            }
        } else if (id == R.id.layout_2) {
            if (binding.img2.isSelected()) {
                selectList.remove("2");
            } else {
                selectList.add("2");
            }
        } else if (id == R.id.layout_3) {
            if (binding.img3.isSelected()) {
                selectList.remove("5");
            } else {
                selectList.add("5");
            }
        } else if (id == R.id.layout_4) {
            if (binding.img4.isSelected()) {
                selectList.remove("9");
            } else {
                selectList.add("9");
            }
        } else if (id == R.id.layout_6) {
            if (binding.img6.isSelected()) {
                selectList.remove("12");
            } else {
                selectList.add("12");
            }
        }

        // Redraws all five images, not just the tapped one, so every image always matches the
        // list.
        reset(selectList);
    }

    /**
     * Sets each image purely from list membership, so repeated calls are harmless; codes other
     * than the five are kept in the list and returned but shown on no row.
     */
    private void reset(ArrayList<String> selectList) {
        if (selectList.contains("1")) {
            binding.img1.setSelected(true);
        } else {
            binding.img1.setSelected(false);
        }
        if (selectList.contains("2")) {
            binding.img2.setSelected(true);
        } else {
            binding.img2.setSelected(false);
        }
        if (selectList.contains("5")) {
            binding.img3.setSelected(true);
        } else {
            binding.img3.setSelected(false);
        }
        if (selectList.contains("9")) {
            binding.img4.setSelected(true);
        } else {
            binding.img4.setSelected(false);
        }
        if (selectList.contains("12")) {
            binding.img6.setSelected(true);
        } else {
            binding.img6.setSelected(false);
        }
    }

    @Override
    public String getTrackerName() {
        return "公司经营模式页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    public void setOnItemSelectListener(OnBusItemsSelectListener listener) {
        this.listener = listener;
    }

    public interface OnBusItemsSelectListener {
        void onSelect(ArrayList<String> busSelectItems);
    }
}
