/*
 * Base fragment that caches the host activity, its resources and the fragment manager in onCreate,
 * then calls initData. Later, onCreateView inflates getFragmentLayout into rootView and calls
 * initUI once rootView is set, so initUI can look up views in it.
 */
package com.midarel.lib.ui.base;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * <p>描述： 基类 Fragment
 */
public abstract class BaseFragment extends UMTrackerFragment {

    protected String TAG = this.getClass().getName();

    protected RxAppCompatActivity context;
    protected Resources resources;
    protected ViewGroup rootView;
    protected FragmentManager fm;

    /**
     * The cast requires the host to be an RxAppCompatActivity. initData runs before
     * super.onCreate, not after it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        context = (RxAppCompatActivity) getActivity();
        resources = context.getResources();
        fm = getFragmentManager();
        initData();
        super.onCreate(savedInstanceState);
    }

    public abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the layout's root must be a ViewGroup for
        // the cast.
        rootView = (ViewGroup) inflater.inflate(getFragmentLayout(), container, false);
        initUI();
        return rootView;
    }

    public abstract void initUI();

    public abstract int getFragmentLayout();

}
