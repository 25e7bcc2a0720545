package com.midarel.lib.util.image;

public class Compressor {
}
