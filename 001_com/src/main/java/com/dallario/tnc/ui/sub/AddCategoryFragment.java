/*
 * Wraps SelectCategoryFragment for adding subscribed categories. It counts the already-subscribed
 * codes from the "cateCodes" argument and embeds the picker in R.id.add_category. It then checks
 * the picker's comma-joined result against a limit of 10 before saving. A successful save through
 * SubscribeManager.saveBookCategory calls the host's listener with null and pops the back stack.
 * The listener is used there with no null check, so setOnSuccessListener has to be called before a
 * save can succeed.
 */
package com.dallario.tnc.ui.sub;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.midarel.lib.ui.base.SimpleTitleFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.subscribe.SubscribeManager;
import com.midarel.trade.R;

/**
 * 点击+逻辑，返回列表
 */
public class AddCategoryFragment extends SimpleTitleFragment implements View.OnClickListener {

    //订阅的管理类
    private SubscribeManager subscribeManager;

    /**
     * Number of codes already subscribed, taken from the caller's arguments; it counts against the
     * 10-category limit.
     */
    private int selectNum = 0;

    private SelectCategoryFragment fragment;
    private SelectCategoryFragment.onSuccessListener listener;

    @Override
    public void initData() {
        subscribeManager = SubscribeManager.getInstance();
        // Empty parts are skipped. For example, "001,002," splits into "001" and "002" because
        // Java drops trailing empty strings, giving 2. ",001" splits into "" and "001", giving 1.
        String ids = getArguments().getString("cateCodes");
        String[] split = ids.split(",");
        for (int i = 0; i < split.length; i++) {
            if (!split[i].isEmpty())
                selectNum++;
        }

    }

    @Override
    public void initFragmentUI() {
        // The picker is created only once, so a later initFragmentUI call re-adds the same
        // instance with its existing listener.
        if (fragment==null) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            // isFromSub makes the picker focus its first top-level category, hide the "其他" entry
            // and reject an OK with no real pick.
            bundle.putBoolean("isFromSub", true);

            fragment = (SelectCategoryFragment) SelectCategoryFragment.newInstance(bundle);
            fragment.setListener(new SelectCategoryFragment.onSuccessListener() {
                @Override
                public void onSuccess(String info) {
                    if (info != null && !info.isEmpty()) {
                        String[] split = info.split(",");
                        // The trailing comma the picker appends produces no extra element, so
                        // split.length is the number of picked codes. For example, 3 existing plus
                        // "001002,001003," gives 5 and passes, while 9 existing plus two picked
                        // gives 11 and shows the toast.
                        int number = selectNum + split.length;
                        if (number > 10) {
                            Toast.makeText(getActivity(), "最多订阅10个类目", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // A second check adds the size of an optional string list stored under the
                        // "AddCategoryFragment" argument key, so all three sources together must
                        // stay within 10.
                        if (getArguments().getStringArrayList("AddCategoryFragment") != null && (number + getArguments().getStringArrayList("AddCategoryFragment").size()) > 10) {
                            Toast.makeText(getActivity(), "最多订阅10个类目", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // The picked codes are sent with the company id and account id read from
                        // LoginManager.
                        subscribeManager.saveBookCategory(getActivity(), info, LoginManager.getInstance().getMyCompId(), LoginManager.getInstance().getUser().getAccountId(), new ServerResponseListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean data) {
                                // Null is passed on; AddCategoryActivity only posts its refresh
                                // event and finishes.
                                listener.onSuccess(null);
                                fm.popBackStack();
                            }

                            @Override
                            public void onFailed(String errorCode, String errorMsg) {
                                // Guarded because the response can arrive after the fragment has
                                // detached, when getActivity() returns null.
                                if (getActivity() != null) {
                                    Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError() {

                            }
                        });
                    } else {
                        Toast.makeText(getActivity(), "请选择至少一个分类", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        // Runs on every initFragmentUI call and places the picker into this fragment's own layout
        // container.
        FragmentMangerHelper.addFragment(getFragmentManager(), R.id.add_category, fragment, "SelectCategoryFragment");
    }

    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new AddCategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_add_category_no_flower;
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true,"添加类目");
    }

    public void setOnSuccessListener(SelectCategoryFragment.onSuccessListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_btn) {
            getFragmentManager().popBackStack();
        }
    }
}
