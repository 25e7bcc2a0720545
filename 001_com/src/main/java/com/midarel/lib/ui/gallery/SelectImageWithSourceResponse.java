/*
 * Callback receiving selected image paths along with a from string.
 */
package com.midarel.lib.ui.gallery;

public interface SelectImageWithSourceResponse{
	void setSelectImages(String[] imagePaths, String from);
}
