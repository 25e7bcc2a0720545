/*
 * Binds the ms_activity_bind_splash layout, whose FrameLayout root is exposed both through getRoot
 * and as mainactivity; inflate ends in bind, which only null-checks and casts the root.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.module.base.R;

import java.util.Objects;

public final class MsActivityBindSplashBinding implements ViewBinding {
	@NonNull
	private final FrameLayout rootView;

	/**
	 * The same object as rootView: bind passes the one cast root into both constructor slots.
	 */
	@NonNull
	public final FrameLayout mainactivity;

	private MsActivityBindSplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mainactivity) {
		this.rootView = rootView;
		this.mainactivity = mainactivity;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static MsActivityBindSplashBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static MsActivityBindSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
	        boolean attachToParent) {
		View root = inflater.inflate(R.layout.ms_activity_bind_splash, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static MsActivityBindSplashBinding bind(@NonNull View rootView) {
		// Fails at once with a message naming rootView; no child lookup follows, since the only
		// bound view is the root.
		Objects.requireNonNull(rootView, "rootView");

		// A root that is not a FrameLayout fails here with ClassCastException.
		FrameLayout mainactivity = (FrameLayout) rootView;

		return new MsActivityBindSplashBinding((FrameLayout) rootView, mainactivity);
	}
}
