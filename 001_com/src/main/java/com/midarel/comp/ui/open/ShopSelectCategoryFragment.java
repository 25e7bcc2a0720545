/*
 * Hosts SelectOldMaterialCategoryFragment, created with type 1, inside its fragment_main
 * container. It hands that child the listener given to setListener. The toolbar uses the grey
 * style when the "gray" argument is true and the normal style otherwise.
 */
package com.midarel.comp.ui.open;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cn.elvilix.module.base.category.ui.SelectOldMaterialCategoryFragment;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.work.space.R;
import com.midarel.work.space.databinding.CompFragmentOpenSelectCategoryBinding;

public class ShopSelectCategoryFragment extends SimpleTitleViewBindingFragment<CompFragmentOpenSelectCategoryBinding> {

    /**
     * Passed to the child only once, in initUI. setListener has to be called before then, because
     * a later call does not reach the child that is already created.
     */
    private SelectOldMaterialCategoryFragment.OnAddCategoryListener listener;
    private boolean changeGray = false;

    public void setListener(SelectOldMaterialCategoryFragment.OnAddCategoryListener listener) {
        this.listener = listener;
    }

    /**
     * Has no arguments, so initTitle reads "gray" as false and uses the normal toolbar style.
     */
    public static Fragment newInstance() {
        return new ShopSelectCategoryFragment();
    }

    public static Fragment newInstance(Bundle bundle) {
        ShopSelectCategoryFragment fragment = new ShopSelectCategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        SelectOldMaterialCategoryFragment fragment = (SelectOldMaterialCategoryFragment)SelectOldMaterialCategoryFragment.newInstance(bundle);
        fragment.setAddListener(listener);
        // The child is added through the child fragment manager, so it lives and is removed with
        // this fragment.
        FragmentMangerHelper.addFragment(getChildFragmentManager(),R.id.fragment_main,fragment,"ShopSelectCategoryFragment");
    }

    @Override
    public void initTitle() {
        // A missing bundle or key leaves changeGray false.
        Bundle arguments = getArguments();
        if(arguments != null) {
            changeGray = arguments.getBoolean("gray",false);
        }
        if (changeGray){
            changeTopStyleGrey();
        }else {
            changeTopStyle();
        }
    }
}
