/*
 * Lets the user pick one of two options, shown as the img2 and img3 indicators, starting from a
 * code passed in the arguments. initData stores that code, initUI marks the matching indicator,
 * and onClick moves the selection and updates the code. Tapping the toolbar menu item reports the
 * current code to the listener, if one was set, and then pops the back stack.
 */
package com.midarel.comp.ui.open;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.uilib.view.TncToolBar;
import com.midarel.uilib.view.TncToolBar2;
import com.midarel.work.space.R;
import com.midarel.work.space.databinding.CompFragmentOpenNatrueBinding;

public class ShopNatrueFragment extends SimpleTitleViewBindingFragment<CompFragmentOpenNatrueBinding>
        implements View.OnClickListener {

    /**
     * Set through setOnItemSelectListener. It may stay null, and then the menu tap only pops the
     * screen.
     */
    private OnCompNatrueSelectListener listener;
    /**
     * Current code: "1" for img2, "2" for img3. A "0" from the arguments is kept, with nothing
     * selected, until a row is tapped.
     */
    private String compNatrue;

    @Override
    public void initData() {
        Bundle args = getArguments();
        if (args != null) {
            compNatrue = args.getString("compNatrue", "");
        }
    }

    @Override
    public void initUI() {
        binding.layout2.setOnClickListener(this);
        binding.layout3.setOnClickListener(this);
        // "1" preselects img2 and "0" preselects nothing. Any other value, including "" or a null
        // from missing arguments, preselects img3 and sets compNatrue to "2".
        if ("1".equals(compNatrue)){
            binding.img2.setSelected(true);
        }else if ("0".equals(compNatrue)){
        }else {
            binding.img3.setSelected(true);
            compNatrue = "2";
        }
    }

    @Override
    public void initTitle() {
        ((TncToolBar2) toolbar).addMenu("完成");
        ((TncToolBar2) toolbar).setTncToolBarOnClickLintener(new TncToolBar.TncToolBarOnClickLintener() {
            @Override
            public void onMenuClick(int index) {
                // addMenu above is the only menu item added here, so index 0 is that item.
                if (index == 0) {
                    if (listener != null) {
                        listener.onResponse(compNatrue);
                    }
                    // Pops even when no listener is set, so the screen always closes on this tap.
                    fm.popBackStack();
                }
            }
        });
        changeTopStyle();
    }

    public static Fragment newInstance(Bundle args) {
        ShopNatrueFragment fragment = new ShopNatrueFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Tapping the row that is already selected does nothing. Otherwise reset clears both
        // indicators before one is marked. For example, with code "0" and nothing selected,
        // tapping layout_3 selects img3 and sets the code to "2".
        if (id == R.id.layout_2) {
            if (!binding.img2.isSelected()) {
                reset();
                binding.img2.setSelected(true);
                compNatrue = "1";
            }
        } else if (id == R.id.layout_3) {
            if (!binding.img3.isSelected()) {
                reset();
                binding.img3.setSelected(true);
                compNatrue = "2";
            }
        }
    }

    public void setOnItemSelectListener(OnCompNatrueSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Clears both indicators so that at most one is selected after the caller marks its row.
     */
    private void reset() {
        binding.img2.setSelected(false);
        binding.img3.setSelected(false);
    }

    public interface OnCompNatrueSelectListener {
        void onResponse(String natrue);
    }
}
