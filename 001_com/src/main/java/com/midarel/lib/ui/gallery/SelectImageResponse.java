package com.midarel.lib.ui.gallery;

/**
 * 单图选择回调
 */
public interface SelectImageResponse {
	/**
	 * 回调
	 * @param imagePaths
	 */
	void setSelectImages(String[] imagePaths);
}
