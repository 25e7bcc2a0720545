/*
 * Builds its whole view in onCreate. It sets a white vertical container as the parent of the merge
 * layout and pins the window to the bottom at full width. It then fills a grid with one column per
 * entry of IMAGES and wires the cancel button. Item taps reach the listener given to
 * setItemListener; with no listener a tap does nothing and the dialog stays open.
 */
package com.midarel.exhibition.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.midarel.exhibition.R;
import com.midarel.exhibition.databinding.MergeShareBinding;
import com.midarel.exhibition.databinding.ShareGridViewItemBinding;

/**
 * Bottom share dialog of the exhibition pages: WeChat, Moments and Facebook. A tapped item is
 * passed to the item listener with its view id set to that item's drawable id
 * (R.drawable.lib_ic_share_*), which UMShareHelper matches on.
 */
public class ShareDialog extends Dialog {

    /**
     * The order here is the grid order, and it is matched position by position with titles in
     * onCreate. A new entry needs a title in the same place, or titles[position] throws.
     */
    private static final int[] IMAGES = {
            R.drawable.lib_ic_share_wechat,
            R.drawable.lib_ic_share_moments,
            R.drawable.lib_ic_share_facebook
    };

    /**
     * May be null. It is read on every tap, so it can be set or changed while the dialog is
     * showing.
     */
    private View.OnClickListener itemListener;

    public ShareDialog(Context context) {
        super(context);
    }

    public void setItemListener(View.OnClickListener listener) {
        this.itemListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView; Android throws if a window feature is requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        // A merge layout has no root of its own, so it is inflated straight into content, which
        // then becomes the dialog's view.
        MergeShareBinding binding = MergeShareBinding.inflate(LayoutInflater.from(getContext()), content);
        setContentView(content);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.shareDialogStyle);
            // A transparent window background lets only the white container show. Reading,
            // changing and setting back the attributes is what makes the MATCH_PARENT width take
            // effect.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }

        final String[] titles = {
                getContext().getString(R.string.share_wechat),
                getContext().getString(R.string.share_moments),
                "Facebook"
        };
        // One column per item keeps all three icons in a single row.
        binding.layoutShareIcons.setNumColumns(IMAGES.length);
        binding.layoutShareIcons.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return IMAGES.length;
            }

            @Override
            public Object getItem(int position) {
                return IMAGES[position];
            }

            @Override
            public long getItemId(int position) {
                // The item id is the drawable id too, so id in onItemClick already names the
                // tapped item.
                return IMAGES[position];
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ShareGridViewItemBinding item = ShareGridViewItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                item.shareImage.setImageResource(IMAGES[position]);
                item.shareText.setText(titles[position]);
                item.shareText.setGravity(Gravity.CENTER);
                return item.getRoot();
            }
        });
        binding.layoutShareIcons.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (itemListener != null) {
                    // The tapped cell's id is overwritten with its drawable id, so the listener
                    // tells items apart by view.getId(). A tap does not dismiss the dialog; the
                    // listener has to do that.
                    view.setId(IMAGES[position]);
                    itemListener.onClick(view);
                }
            }
        });
        binding.btnShareCancel.setText(android.R.string.cancel);
        binding.btnShareCancel.setGravity(Gravity.CENTER);
        binding.btnShareCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
