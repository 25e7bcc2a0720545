/*
 * Shows a full-width sample notice dialog anchored to the bottom of the screen. builder() inflates
 * the layout, loads the logo into the round image, puts an icon in front of the message and wires
 * the close button. sure() then adds the confirm action, and show() and dismiss() act on the
 * Dialog that builder() creates. builder() must run before sure(), show() or dismiss(), because
 * those methods use fields it sets.
 */
package com.midarel.pro.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.midarel.lib.ui.widget.CircleImageView;
import com.midarel.lib.ui.widget.MyImageSpan;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.pro.R;

/**
 * describe: 底部弹窗
 */
public class SampleDialog {

	private       Dialog            dialog;
	private       CircleImageView   shapeableImageView;
	private       Context           context;
	private       TextView          sureTv;
	private       ImageView         closeIv;
	private       TextView          msgTv;
	/**
	 * Image address for the round image view; may be null.
	 */
	private final String            logo;

	public SampleDialog(Context context, String logo) {
		this.context = context;
		this.logo = logo;
	}

	/**
	 * Creates the Dialog and looks up its views. setCancelable(false) stops the back key and
	 * outside touches from closing it, so only the close icon, the confirm action or dismiss()
	 * close it.
	 */
	public SampleDialog builder() {

		View view = LayoutInflater.from(context).inflate(R.layout.pro_dialog_sample, null);
		int screenWidth = CommonUtils.getScreenWidth();
		view.setMinimumWidth(screenWidth);

		dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
		dialog.setCancelable(false);
		dialog.setContentView(view);

		Window window = dialog.getWindow();
		// Gravity to the bottom-left, with MATCH_PARENT width and zero offsets, makes the window
		// span the bottom edge of the screen.
		window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		layoutParams.x = 0;
		layoutParams.y = 0;
		window.setAttributes(layoutParams);

		shapeableImageView = view.findViewById(R.id.si);
		// A null logo is replaced by an empty string, so the loader always gets a non-null address
		// and the same placeholder and error drawables.
		if (logo != null) {
			ImageLoaderHelper.displayImage(context, logo, shapeableImageView, R.drawable.base_ic_load_img_comp,
										   R.drawable.default_img, false);
		} else {
			ImageLoaderHelper.displayImage(context, "", shapeableImageView, R.drawable.base_ic_load_img_comp,
										   R.drawable.default_img, false);
		}

		sureTv = view.findViewById(R.id.tv_sure);

		msgTv = (TextView) view.findViewById(R.id.tv_msg);

		solve(msgTv);

		closeIv = view.findViewById(R.id.iv_close);

		closeIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		return this;
	}

	/**
	 * Turns the first of the two leading spaces into an inline icon. The span covers index 0 to 1,
	 * and the icon is bounded to 48dp by 10dp so it fits the text line. The second space keeps the
	 * icon apart from the words.
	 */
	private void solve(TextView msgTv) {
		String str = "  进货先拿样，品质无担忧！拿样前可先咨询卖家样品情况。";

		SpannableString spannableString = new SpannableString(str);
		Drawable icon = context.getDrawable(R.drawable.pro_ic_dialog_sample);

		icon.setBounds(0, 0, CommonUtils.dip2px(context, 48), CommonUtils.dip2px(context, 10));
		MyImageSpan imageSpan = new MyImageSpan(icon);
		spannableString.setSpan(imageSpan, 0, 1, 0);

		msgTv.setText(spannableString);
	}

	public void dismiss() {
		dialog.dismiss();
	}

	public void show() {
		dialog.show();
	}

	/**
	 * Wraps the caller's listener so it runs first and the dialog closes right after. This needs
	 * builder() to have run, since sureTv is set there.
	 */
	public SampleDialog sure(final View.OnClickListener listener) {

		sureTv.setOnClickListener(v -> {
			listener.onClick(v);
			dismiss();
		});
		return this;
	}
}
