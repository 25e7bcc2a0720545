package com.midarel.lib.ui.widget.photoview;

public class ImageDetailFragment extends androidx.fragment.app.Fragment {
}
