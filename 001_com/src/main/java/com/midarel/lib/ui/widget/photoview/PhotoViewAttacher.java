package com.midarel.lib.ui.widget.photoview;

public class PhotoViewAttacher {
}
