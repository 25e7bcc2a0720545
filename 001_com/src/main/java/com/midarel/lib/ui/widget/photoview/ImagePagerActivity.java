package com.midarel.lib.ui.widget.photoview;

public class ImagePagerActivity extends androidx.appcompat.app.AppCompatActivity {
}
