package com.midarel.lib.ui.widget.photoview;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.midarel.lib.databinding.ImageDetailFragmentBinding;

/**
 * One zoomable picture of a picture pager, from an address or a local path.
 */
public class ImageDetailFragment extends Fragment {

    private static final String ARG_URL = "url";
    private static final String ARG_TAP_TO_CLOSE = "tapToClose";

    private ImageDetailFragmentBinding binding;
    private PhotoViewAttacher attacher;

    /**
     * @param tapToClose whether a tap on the picture closes the screen
     */
    public static ImageDetailFragment newInstance(String url, boolean tapToClose) {
        ImageDetailFragment fragment = new ImageDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putBoolean(ARG_TAP_TO_CLOSE, tapToClose);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ImageDetailFragmentBinding.inflate(inflater, container, false);
        boolean tapToClose = getArguments() != null && getArguments().getBoolean(ARG_TAP_TO_CLOSE, false);
        attacher = new PhotoViewAttacher(binding.image, tapToClose ? v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } : null);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String url = getArguments() == null ? null : getArguments().getString(ARG_URL);
        binding.loading.setVisibility(View.VISIBLE);
        Glide.with(this).load(url).into(new CustomViewTarget<android.widget.ImageView, Drawable>(binding.image) {
            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
                view.setImageDrawable(placeholder);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                binding.loading.setVisibility(View.GONE);
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                binding.loading.setVisibility(View.GONE);
                view.setImageDrawable(resource);
                attacher.update();
            }
        });
    }
}
