/*
 * Scan page that sizes a top spacer view to the screen's cutout or status bar, and closes when the
 * cross is tapped. In initBaseUI the notch library reports through a callback whether the display
 * has a cutout. The spacer takes the cutout height when there is one and the status bar height
 * otherwise, so content below it starts beneath that system area. The lifecycle overrides only
 * delegate to the superclass.
 */
package com.midarel.tnc.ui.scan;

import android.graphics.Rect;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.cn.elvilix.databinding.ActivityBindScanBinding;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.utils.StatusBarUtil;
import com.smarx.notchlib.INotchScreen;
import com.smarx.notchlib.NotchScreenManager;

/**
 * 描述
 * 微商扫码
 */
public class MsNewScanActivity extends BaseViewBindingActivity<ActivityBindScanBinding> {


    @Override
    public void initData() {

    }

    @Override
    public void initBaseUI() {
        NotchScreenManager.getInstance().getNotchInfo(context, new INotchScreen.NotchScreenCallback() {
            @Override
            public void onResult(INotchScreen.NotchScreenInfo notchScreenInfo) {
                if(notchScreenInfo.hasNotch){
                    // Each cutout rectangle replaces the spacer's params, so with several cutouts
                    // the height of the last one listed is what stays.
                    for(Rect rect : notchScreenInfo.notchRects){
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                                WindowManager.LayoutParams.MATCH_PARENT,
                                rect.height());
                        binding.vTop.setLayoutParams(lp);
                    }
                }else{
                    // With no cutout, the spacer falls back to the status bar height so it still
                    // clears the system bar.
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                            WindowManager.LayoutParams.MATCH_PARENT,
                            StatusBarUtil.getStatusBarHeight(context));
                    binding.vTop.setLayoutParams(lp);
                }
            }
        });

        binding.cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Vibrates once for 200 milliseconds through the system vibrator service.
     */
    private  void vibrate(){
        Vibrator vibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }
}
