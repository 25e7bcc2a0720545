package com.midarel.lib.util.image;

public class BitmapUtil {
}
