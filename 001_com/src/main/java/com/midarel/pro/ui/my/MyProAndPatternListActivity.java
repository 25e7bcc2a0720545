package com.midarel.pro.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ProActivityBindMyProAndPatternListBinding;

/**
 * 商品管理: hosts MyAllProListFragment (on sale, pending, drafts) and switches its batch mode.
 */
public class MyProAndPatternListActivity extends BaseViewBindingActivity<ProActivityBindMyProAndPatternListBinding> {

    private MyAllProListFragment myAllProListFragment;
    /**
     * True while the lists show the batch bar and select products instead of opening them.
     */
    private boolean isBatch = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarBgWhiteAndTextBlack();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initBaseUI() {
        binding.myToolbar.setTitle("");
        setSupportActionBar(binding.myToolbar);
        binding.backImg.setOnClickListener(v -> onBackPressed());
        // There is no keyword search over the user's own products in this build.
        binding.ivSearch.setVisibility(View.GONE);
        myAllProListFragment = new MyAllProListFragment();
        Bundle bundle = getIntent().getExtras();
        myAllProListFragment.setArguments(bundle == null ? new Bundle() : bundle);
        FragmentMangerHelper.addFragment(getSupportFragmentManager(), R.id.tabcontent, myAllProListFragment, "MyAllProListFragment");
    }

    /**
     * Turns batch mode on or off for all three lists; called from the list's batch button.
     */
    public void changeBatch() {
        isBatch = !isBatch;
        myAllProListFragment.setEditMode(isBatch);
        View view = myAllProListFragment.getView();
        if (view != null) {
            TextView tvBatch = view.findViewById(R.id.tv_batch);
            if (tvBatch != null) {
                tvBatch.setText(isBatch ? "完成" : "批量管理");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first leaves batch mode, then closes the screen.
        if (isBatch) {
            changeBatch();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "商品管理页";
    }
}
