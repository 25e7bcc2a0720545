/*
 * Base fragment that captures its host activity, resources and fragment manager in onCreate and
 * calls initData. Later it inflates the data-binding layout from getFragmentLayout and passes it
 * to bindBaseUI before returning the root view.
 */
package com.midarel.lib.ui.base.databinding;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.UMTrackerFragment;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public abstract class BaseBindFragment extends UMTrackerFragment {
    protected RxAppCompatActivity context;
    protected Resources resources;
    protected FragmentManager fm;
    private ViewDataBinding dataBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The host must be an RxAppCompatActivity; any other host makes this cast throw
        // ClassCastException.
        context = (RxAppCompatActivity) getActivity();
        resources = context.getResources();
        fm = getFragmentManager();
        // initData runs before super.onCreate, and therefore before onCreateView and bindBaseUI.
        initData();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        dataBinding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
        bindBaseUI(dataBinding);
        return dataBinding.getRoot();
    }

    public abstract void initData();

    public abstract int getFragmentLayout();

    public abstract void bindBaseUI(ViewDataBinding mViewDataBinding);

}
