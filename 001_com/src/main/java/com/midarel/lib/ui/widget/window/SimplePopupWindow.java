/*
 * Wraps a PopupWindow behind a chaining API. The constructors only record the context, the size
 * (WRAP_CONTENT by default) and the layout id. builder() inflates the layout into contentView and
 * creates the window, so it must be called first: every other method except setWindowType uses
 * window or contentView without a null check. Show, dismiss and setter calls then pass through to
 * the PopupWindow.
 */
package com.midarel.lib.ui.widget.window;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.midarel.lib.utils.CommonUtils;

public class SimplePopupWindow {
    protected Context context;
    private PopupWindow window;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * 0 means no layout has been given, and builder() refuses to run with it.
     */
    protected int contentLayout = 0;

    protected ViewGroup contentView;
    public SimplePopupWindow(Context context){
        this.context = context;
    }

    public SimplePopupWindow(Context context, int contentLayout){
        this.context = context;
        this.contentLayout = contentLayout;
    }

    public SimplePopupWindow(Context context, int width, int height){
        this.context = context;
        this.width = width;
        this.height = height;
    }

    public SimplePopupWindow(Context context, int width, int height, int popWindowLayout){
        this.context = context;
        this.width = width;
        this.height = height;
        this.contentLayout = popWindowLayout;
    }

    public SimplePopupWindow builder(){
        if(contentLayout == 0) {
            throw new NullPointerException("the contentLayout of popupWindow is null!!");
        }
        contentView = (ViewGroup) LayoutInflater.from(context).inflate(contentLayout, null);
        // The last argument makes the window focusable, so it takes key events such as back until
        // setDisableBackKey or setOutsideTouchable(false) clears that.
        window = new PopupWindow(contentView,width,height,true);
        window.setTouchable(true);
        // On older platform versions PopupWindow only reacts to outside touches when it has a
        // background, so an empty BitmapDrawable is set; setBackgroundDrawable can replace it.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setOutsideTouchable(true);
        window.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves every touch to the window's normal handling.
                return false;
            }

        });
        return this;
    }

    public void setWindowType(int type){
        // setWindowLayoutType exists from API 23 onward, so on older versions, or before
        // builder(), the call does nothing.
        if(window != null && android.os.Build.VERSION.SDK_INT >= 23) {
            window.setWindowLayoutType(type);
        }
    }

    public void setDisableBackKey(){
        window.setFocusable(false);
    }

    public void setStatusBarCover(){
        window.setClippingEnabled(false);
    }

    /**
     * Focusability is set to the same value, so disabling outside touches also stops the window
     * taking key focus.
     */
    public SimplePopupWindow setOutsideTouchable(boolean enable){
        window.setOutsideTouchable(enable);
        window.setFocusable(enable);
        return this;
    }

    public SimplePopupWindow setBackgroundDrawable(Drawable drawable){
        window.setBackgroundDrawable(drawable);
        return this;
    }

    public View findViewById(int id){
        return contentView.findViewById(id);
    }

    public View getContentView(){
        return contentView;
    }

    public SimplePopupWindow showAsDropDown(View anchor, int xOffset,
                                            int yOffset){
        window.showAsDropDown(anchor,xOffset,yOffset);
        return this;
    }

    public void dismiss() {
        window.dismiss();
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public SimplePopupWindow showAtLocation(View view, int gravity){
        window.showAtLocation(view, gravity, 0, 0);
        return this;
    }

    public SimplePopupWindow setOnDismissListener(PopupWindow.OnDismissListener listener){
        window.setOnDismissListener(listener);
        return this;
    }

    public SimplePopupWindow showAsDropDownMatchParent(View view){
        // Below API 24 the popup keeps its built height and drops just under the anchor.
        if (Build.VERSION.SDK_INT < 24) {
            window.showAsDropDown(view);
        } else {
            // place the popup below the anchor and fill the rest of the screen height
            int[] ints = new int[2];
            view.getLocationOnScreen(ints);
            int x = ints[0]; //get x y
            int y = ints[1];
            // The height fills the screen below the anchor, using CommonUtils.getScreenHeight().
            // For example, with a screen height of 1920 and an anchor at y 200 that is 100 tall,
            // the popup gets height 1620 and is shown at y 300, at the anchor's x.
            window.setHeight(CommonUtils.getScreenHeight()-y-view.getHeight());
            window.showAtLocation(view, Gravity.NO_GRAVITY,x ,y+ view.getHeight());
        }
        return this;
    }
}
