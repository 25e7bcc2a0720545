/*
 * ViewPager2 adapter that serves fragments from a list the caller supplies. There is one page per
 * list entry, and each page is looked up by its position.
 */
package com.cn.elvilix.module.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class VP2FragmentAdapter extends FragmentStateAdapter {

    /**
     * The constructor replaces this initial list with its argument, so the field can end up null.
     * getItemCount then reports zero pages.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    public VP2FragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle,List<Fragment> fragmentList) {
        super(fragmentManager, lifecycle);
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the instance already held in the list rather than creating a new fragment.
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList==null ? 0 : fragmentList.size() ;
    }

}
