package com.cn.elvilix.module.base.info;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.cn.elvilix.module.base.window.BasePopupWindow;
import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.module.base.databinding.WindowInfoMoreBinding;

/**
 * The "more" panel of an information article at the bottom of the screen: the article's text
 * size (four steps on a slider, or by tapping their names) and the ways to share it. Every
 * choice is told to the listener; a share choice also closes the panel. Call init() before
 * showing it.
 */
public class InfoMorePopupWindow extends BasePopupWindow {

    /**
     * Text sizes, in slider order, as told to the article page.
     */
    private static final String[] WORDS = {"small", "middle", "large", "superLarge"};

    /**
     * The chosen size stays for the next panel.
     */
    private static int currentTf = 1;

    public interface OnInfoMorePopupWindowMoreListener {
        void onSelectTf(String word);

        void onPosterShare();

        void onShareWechat();

        void onShareWechatMonemts();

        void onShareSina();

        void onCopyLink();
    }

    private final ShareInfo shareInfo;
    private final OnInfoMorePopupWindowMoreListener listener;
    private WindowInfoMoreBinding binding;

    public InfoMorePopupWindow(Activity activity, ShareInfo shareInfo, OnInfoMorePopupWindowMoreListener listener) {
        super(activity, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.shareInfo = shareInfo;
        this.listener = listener;
    }

    @Override
    protected View initUI() {
        binding = WindowInfoMoreBinding.inflate(LayoutInflater.from(activity));
        binding.Sb.setMax(WORDS.length - 1);
        binding.Sb.setProgress(currentTf);
        binding.Sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    selectTf(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.tvTfSmall.setOnClickListener(v -> selectTf(0));
        binding.tvTfMiddle.setOnClickListener(v -> selectTf(1));
        binding.tvTfLarge.setOnClickListener(v -> selectTf(2));
        binding.tvTfSuperLarge.setOnClickListener(v -> selectTf(3));

        // Sharing needs the article's share information.
        binding.llApp.setVisibility(shareInfo == null ? View.GONE : View.VISIBLE);
        binding.llSharePoster.setOnClickListener(v -> share(() -> listener.onPosterShare()));
        binding.llShareWechat.setOnClickListener(v -> share(() -> listener.onShareWechat()));
        binding.llShareWechatMoments.setOnClickListener(v -> share(() -> listener.onShareWechatMonemts()));
        binding.llShareSina.setOnClickListener(v -> share(() -> listener.onShareSina()));
        binding.llShareLink.setOnClickListener(v -> share(() -> listener.onCopyLink()));
        return binding.getRoot();
    }

    private void selectTf(int index) {
        currentTf = index;
        binding.Sb.setProgress(index);
        if (listener != null) {
            listener.onSelectTf(WORDS[index]);
        }
    }

    private void share(Runnable action) {
        dismiss();
        if (listener != null) {
            action.run();
        }
    }
}
