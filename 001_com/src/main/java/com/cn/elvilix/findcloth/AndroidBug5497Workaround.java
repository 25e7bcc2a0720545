/*
 * Keeps the activity's content view sized to the visible window, so it shrinks when the soft
 * keyboard covers part of the screen and returns to its first height afterwards. The constructor
 * takes the first child of the content frame and registers a global-layout listener on it. On each
 * layout pass the listener records the first measured height once, then calls
 * possiblyResizeChildOfContent. That method compares the visible-frame height from
 * computeUsableHeight with the last value it saw and rewrites the child's layout-params height.
 */
package com.cn.elvilix.findcloth;

import android.app.Activity;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.midarel.lib.utils.StatusBarUtil;

public class AndroidBug5497Workaround {

    /**
     * Must run after the layout is set, because the constructor reads child 0 of the content
     * frame. The new object is reachable only through the listener it registers.
     */
    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    int statusBarHeight;//状态栏高度
    private View mChildOfContent;           //activity跟布局
    private int usableHeightPrevious;       //上一次布局的高度
    private FrameLayout.LayoutParams frameLayoutParams; //获取activty跟布局的参数，以设便重新设置它的高度
    private int contentHeight;              //首次布局时根布局的高度
    //添加了第一次是否获取的标记，为了在弹出键盘后，等待键盘收起后重新设置activty的高度
    private boolean isFirst = true;

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        statusBarHeight = StatusBarUtil.getStatusBarHeight(activity);
        Log.d("testt", "AndroidBug5497Workaround value = " + statusBarHeight);
        //获取activity的根视图
        mChildOfContent = content.getChildAt(0);
        //监听视图变化
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The height from the first layout pass becomes the "keyboard hidden" height that
                // the else branch below restores.
                if (isFirst) {
                    contentHeight = mChildOfContent.getHeight();
                    isFirst = false;
                }
                possiblyResizeChildOfContent();
            }
        });
        // The params are fetched once and changed in place on every resize. The cast assumes the
        // child's parent is the FrameLayout content view.
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // The code only acts when the visible height changed, so the layout pass that
        // requestLayout triggers does not resize again.
        if (usableHeightNow != usableHeightPrevious) {
            //获取根布局的高度
            int rootViewHeight = mChildOfContent.getRootView().getHeight();
            // Example: root 2000, visible 1100, so the difference is 900, which is more than
            // 2000/4 = 500. With a 60 px status bar the new height is 2000 - 900 + 60 = 1160.
            int heightDifference = rootViewHeight - usableHeightNow;
            //如果二者的差值大于屏幕的1/4，基本就可以断定大头肯定是软键盘
            if (heightDifference > (rootViewHeight / 4)) {
                // 键盘弹起需要重新设置高度
                frameLayoutParams.height = rootViewHeight - heightDifference + statusBarHeight;
            } else {
                // keyboard probably just became hidden
                //键盘收起，恢复首次布局时的高度
                frameLayoutParams.height = contentHeight;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        //获取可视区域
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        //计算可视区域高度
        return (r.bottom - r.top);
    }
}
