package com.midarel.lib.model.base;

public class AlbumPic {
}
