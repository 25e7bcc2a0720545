/*
 * Previews a list of product tags passed in the launching intent and prints each one as a bitmap
 * on the connected printer. initData reads the list and the display metrics, and initUI inflates
 * one tag view per entry into llPrintPro and wires up scrolling, printer settings and the print
 * button. Printing runs as an RxJava chain: an io thread picks the next tag view, the main thread
 * draws it into a bitmap, and a diskIO thread prints it. These threads hand off through the
 * llPrintPro monitor, the isSave flag and the shared tagView and isLastOne fields. Once the final
 * entry has been printed, the dialog closes and the activity finishes.
 */
package com.midarel.pro.ui.tag;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cn.elvilix.module.base.bt.HmProxy;
import com.cn.elvilix.module.base.bt.TncHmManager;
import com.cn.elvilix.module.base.bt.Utility;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.widget.ObservableScrollView;
import com.midarel.lib.utils.AppExecutors;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.QRCodeUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.model.product.ProTagInfo;
import com.midarel.model.product.ProTagPropInfo;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ProActivityBindTagPreviewBinding;
import com.midarel.pro.ui.bt.bean.ConnectEvent;
import com.midarel.route.arouter.ARouterHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.Subscribe;

public class TagPreviewActivity extends SimpleTitleViewBindingActivity<ProActivityBindTagPreviewBinding> {

    /**
     * Tags to print, replaced in initData by the "printList" extra; entry i corresponds to child
     * view i of llPrintPro.
     */
    private List<ProTagInfo> infos = new ArrayList<>();
    /**
     * Holds the five property rows of the most recently built tag view; initPropView replaces the
     * list on every call.
     */
    private List<TextView> textViews = new ArrayList<>();
    /**
     * Child view chosen by the io thread for the current item, then drawn into a bitmap by
     * runnable on the main thread.
     */
    private View tagView;

    /**
     * Filled from the default display in initData; its xdpi and ydpi are passed to the printer
     * setup in printOnThread.
     */
    DisplayMetrics dm = new DisplayMetrics();
    /**
     * True once the previous tag's bitmap has been handed to the print thread; it starts true so
     * the first tag does not wait. The io thread sets it false before each tag and waits on
     * llPrintPro while it is false.
     */
    AtomicBoolean isSave = new AtomicBoolean(true);
    /**
     * Set by the io thread when the current item is the final list entry; printOnThread reads it
     * to close the screen and then resets it.
     */
    private boolean isLastOne = false;
    private Dialog pd;
    private Disposable printDisposable;

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //开始异步保存图片
            if (!context.isFinishing() && !context.isDestroyed() ) {
                // Uses the view's laid-out size, so the view must already have been measured;
                // createBitmap throws on a zero width or height.
                final Bitmap bitmap = Bitmap.createBitmap(tagView.getWidth(), tagView.getHeight(), Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(bitmap);
                tagView.draw(canvas);
                Log.d("打印", "保存图片");
                // Printing moves off the main thread. Because printOnThread runs while this thread
                // still holds the llPrintPro monitor, the io thread that notify wakes cannot pick
                // the next tag until this one has been printed.
                AppExecutors.getInstance().diskIO().execute(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (binding.llPrintPro) {
                            isSave.set(true);
                            binding.llPrintPro.notify();
                            printOnThread(bitmap);
                        }
                    }
                });
            }

        }
    };

    /**
     * Posted to the UI after the final tag, closing the loading dialog and leaving the screen.
     */
    private Runnable exitRunable = new Runnable() {
        @Override
        public void run() {
            dismissDialog();
            context.finish();
        }
    };

    @Override
    public void initTitle() {
        setMiddleView(true, "打印");
        setLeftBackView(true);
    }

    @Override
    public void initUI() {
        // Shows the printer name and address only when a printer is already connected; otherwise
        // the layout defaults stay until a ConnectEvent arrives.
        if (HmProxy.isConnect()) {
            binding.img.setVisibility(View.VISIBLE);
            binding.llContent.setVisibility(View.VISIBLE);
            binding.llNoConnect.setVisibility(View.GONE);
            binding.tvName.setText(TncHmManager.connectPrintName);
            binding.tvAdress.setText(TncHmManager.connectPrintAddress);
        }

        // Views are added in list order, so the child at index i renders infos entry i, which the
        // print chain relies on.
        for (ProTagInfo info : infos) {
            binding.llPrintPro.addView(initView(info));
        }

        //监听scrollview的滚动高度
        binding.scrollView.setOnScollChangedListener(new ObservableScrollView.OnScollChangedListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // For example, scrolling more than 300dp down shows the back-to-top button, and
                // bringToFront keeps it above the scroll content.
                if (y > CommonUtils.dip2px(context, 300.0f)) {//设置高度一旦滑动300超过高度时，向上的按钮可见
                    binding.ivTop.setVisibility(View.VISIBLE);
                    binding.ivTop.bringToFront();
                } else {
                    binding.ivTop.setVisibility(View.GONE);
                }
            }
        });

        //返回顶部事件监听
        binding.ivTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.scrollView.fullScroll(ScrollView.FOCUS_UP);//向上移动
            }
        });

        //打印点击按钮事件
        binding.tvPrint.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Both checks run before the dialog is created, so an empty list or a missing
                // printer only shows a toast.
                if (infos == null || infos.size() == 0) {
                    ToastUtil.showToast("没有可打印的数据");
                    return;
                }
                if (!HmProxy.isConnect()) {
                    ToastUtil.showToast("请先设置打印机！");
                    return;
                }
                //1.开始显示加载框
                initDialog();
                //2.准备开始打印(循环打印，准备显示和保存图片)
                //使用Observable的方式处理，达到顺序可控
                printDisposable = Observable.fromIterable(infos).subscribeOn(Schedulers.io())//保存图片的子线程中进行
                        .map(new Function<ProTagInfo, Object>() {
                            @Override
                            public Object apply(ProTagInfo proTagInfo) throws Exception {
                                synchronized (binding.llPrintPro) {
                                    //判断保存图片线程是否运行完毕，如果没有则等待
                                    if (!isSave.get()) {
                                        try {
                                            binding.llPrintPro.wait();
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    isSave.set(false);//提交状态，表示启动保存图片线程
                                    // indexOf returns the first equal entry, so equal entries
                                    // resolve to the same child view and index.
                                    int index = infos.indexOf(proTagInfo);
                                    tagView = binding.llPrintPro.getChildAt(index);
                                    // For example, with 3 tags only the item at index 2 sets
                                    // isLastOne true.
                                    isLastOne = index == infos.size() - 1;
                                }
                                Log.d("打印", "打印数据 isLastOne =" + isLastOne);
                                return proTagInfo;
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                //该方法会在主线程运行
                                MyApplication.runUi(runnable);
                            }
                        });
            }
        });

        //打印机设置
        binding.tvSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterHelper.build("/activity_print/printer_setting").navigation(context);
            }
        });
    }

    /**
     * Shows a loading dialog that touches outside cannot dismiss; its window gets a transparent
     * background and a custom layout after show().
     */
    private void initDialog() {
        pd = new AlertDialog.Builder(TagPreviewActivity.this).create();
        pd.setCanceledOnTouchOutside(false);//不允许点击弹窗之外操作
        try {
            if (!pd.isShowing())
                pd.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Window window = pd.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setContentView(R.layout.loading_process_dialog_anim);
    }

    /**
     * pd stays null until print has been tapped, hence the check.
     */
    private void dismissDialog() {
        if (pd != null) {
            pd.dismiss();
        }
    }

    /**
     * Resizes the bitmap through Utility using the fixed value 576 and a height computed from the
     * bitmap's size. It then configures the printer with the display dpi and the resized height
     * plus 50, and sends the bitmap; a status of 0 is logged as success.
     */
    private synchronized void printOnThread(Bitmap bitmap) {
        Log.d("打印", "开始打印");
        int bhigh = 576;
        int height = Utility.getHeight(bhigh, bitmap.getWidth(), bitmap.getHeight());
        bitmap = Utility.Tobitmap(bitmap, bhigh, height);
        int heights = 0;
        TncHmManager.initHM(heights, dm.xdpi, dm.ydpi, bitmap.getHeight() + 50, 1);
        int status = TncHmManager.printBitmap(bitmap);
        if (status == 0) {
            Log.d("打印", "打印成功");
        }

        // Reset before posting the exit so that a later print run starts from false.
        if (isLastOne) {//如果是最后一条数据，退出页面
            isLastOne = false;
            MyApplication.runUi(exitRunable);
        }
    }

    private View initView(ProTagInfo proTagInfo) {
        // Inflated without a parent; initUI adds it to llPrintPro.
        View tagView = LayoutInflater.from(context).inflate(R.layout.view_tag_print, null);

        TextView compName = tagView.findViewById(R.id.tv_comp_name);//公司名字
        TextView proName = tagView.findViewById(R.id.tv_pro_name);//产品名字
        ImageView imgGood = tagView.findViewById(R.id.img_logo);//logo
        ImageView imgQr = tagView.findViewById(R.id.img_qr);//二维码
        if (!TextUtils.isEmpty(proTagInfo.getQrCode())) {
            // The QR image is generated at dip2px(305) pixels square; when the code is empty, the
            // layout's own image stays.
            imgQr.setImageBitmap(QRCodeUtil.createQRImage(proTagInfo.getQrCode(),
                    CommonUtils.dip2px(context, 61 * 5), CommonUtils.dip2px(context, 61 * 5), null));
        }

        compName.setText(proTagInfo.getCompanyName());
        proName.setText(proTagInfo.getProductName());
        // The logo shows only when isGood is exactly the string "1"; null or any other value hides
        // it.
        if ("1".equals(proTagInfo.getIsGood())) {
            imgGood.setVisibility(View.VISIBLE);
        } else {
            imgGood.setVisibility(View.GONE);
        }
        //属性view
        initPropView(tagView, proTagInfo.getPropsDefult());
        return tagView;
    }

    /**
     * Fills the five fixed rows name0 to name4. For example, with 3 props, rows 0 to 2 show a bold
     * name, a colon and the value, and rows 3 and 4 are cleared. Props beyond the fifth are not
     * shown, and a null list clears every row.
     */
    private void initPropView(View view, List<ProTagPropInfo> propsDefult) {
        textViews = new ArrayList<>();
        textViews.add((TextView) view.findViewById(R.id.name0));
        textViews.add((TextView) view.findViewById(R.id.name1));
        textViews.add((TextView) view.findViewById(R.id.name2));
        textViews.add((TextView) view.findViewById(R.id.name3));
        textViews.add((TextView) view.findViewById(R.id.name4));
        int size = 0;
        if (propsDefult != null) {
            size = propsDefult.size();
        }
        for (int i = 0; i < textViews.size(); i++) {
            // Equivalent to i < size, so get(i) is only reached for existing props.
            if (size - 1 >= i) {//如果需要显示
                ProTagPropInfo propInfo = propsDefult.get(i);
                textViews.get(i).setText(Html.fromHtml("<b>" + propInfo.getName() + "</b>:   " + propInfo.getValue()));
            } else {
                textViews.get(i).setText("");
            }
        }
    }

    @Override
    public void initData() {
        EventBusUtil.register(this);
        Bundle bundle = getIntent().getExtras();
        infos = (List<ProTagInfo>) bundle.getSerializable("printList");
        // Stored for printOnThread, which passes the dpi values to the printer.
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
    }

    @Override
    protected void onDestroy() {
        // Unregisters from events and disposes the print chain, so no further tags are selected
        // once the screen is gone.
        super.onDestroy();
        EventBusUtil.unregister(this);
        if (printDisposable != null && !printDisposable.isDisposed()) {
            printDisposable.dispose();
        }
    }

    @Subscribe
    public void onEventMainThread(ConnectEvent connectEvent) {
        // Switches between the printer-info panel and the not-connected panel, matching the
        // connect check in initUI.
        if (connectEvent.isConnect()) {
            binding.img.setVisibility(View.VISIBLE);
            binding.llContent.setVisibility(View.VISIBLE);
            binding.llNoConnect.setVisibility(View.GONE);
            binding.tvName.setText(TncHmManager.connectPrintName);
            binding.tvAdress.setText(TncHmManager.connectPrintAddress);
        } else {
            binding.img.setVisibility(View.GONE);
            binding.llContent.setVisibility(View.GONE);
            binding.llNoConnect.setVisibility(View.VISIBLE);
        }
    }
}
