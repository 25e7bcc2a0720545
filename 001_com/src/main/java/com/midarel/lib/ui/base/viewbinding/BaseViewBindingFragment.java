/*
 * Gives the base fragment for ViewBinding screens. onCreate caches the host activity, its
 * resources and the fragment manager, then calls initData. onCreateView inflates the binding for
 * the concrete subclass, calls initBaseUI and returns the binding's root. onDestroyView runs the
 * finishAllTask hook.
 */
package com.midarel.lib.ui.base.viewbinding;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.ui.base.UMTrackerFragment;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public abstract class BaseViewBindingFragment<VB extends ViewBinding> extends UMTrackerFragment {


    protected VB binding;
    protected RxAppCompatActivity context;
    protected FragmentManager fm;
    protected Resources resources;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The host activity must be an RxAppCompatActivity; any other host makes this cast throw
        // ClassCastException.
        context = (RxAppCompatActivity) getActivity();
        resources = context.getResources();
        fm = getFragmentManager();
        // initData runs before super.onCreate, so subclass data setup can already use context,
        // resources and fm.
        initData();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated with the container, but attachToParent is false because the
        // fragment manager attaches the returned root itself.
        binding = ViewBindingUtil.create(getClass(), getLayoutInflater(), container, false);
        initBaseUI();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        finishAllTask();
    }


    public abstract void initData();

    public abstract void initBaseUI();

    public void finishAllTask() {

    }


    /**
     * This dims the host activity's window by setting its alpha and adding FLAG_DIM_BEHIND, as in
     * the activity version.
     */
    protected void setWindowBg(float scale){
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha=scale;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

}
