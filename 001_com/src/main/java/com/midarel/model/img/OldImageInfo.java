/*
 * Holds the URLs of one image at several sizes plus an image number. A second constructor fills
 * the sizes from a single thumbnail URL.
 */
package com.midarel.model.img;

/**
 * Description：图片信息
 * 
 */
public class OldImageInfo {

	private String originalImageUrl;// 最大的图片地址
	private String smallImageUrl;// 缩略图
	private String middleImageUrl;// 中图预览图
	private String bigImageUrl;// 大图地址
	private String imageNum;

	public String getMiddleImageUrl() {
		return middleImageUrl;
	}

	public void setMiddleImageUrl(String middleImageUrl) {
		this.middleImageUrl = middleImageUrl;
	}

	public String getSmallImageUrl() {
		return smallImageUrl;
	}

	public void setSmallImageUrl(String smallImageUrl) {
		this.smallImageUrl = smallImageUrl;
	}

	public String getImageNum() {
		return imageNum;
	}

	public void setImageNum(String imageNum) {
		this.imageNum = imageNum;
	}

	public String getBigImageUrl() {
		return bigImageUrl;
	}

	public void setBigImageUrl(String bigImageUrl) {
		this.bigImageUrl = bigImageUrl;
	}

	public String getOriginalImageUrl() {
		return originalImageUrl;
	}

	public void setOriginalImageUrl(String originalImageUrl) {
		this.originalImageUrl = originalImageUrl;
	}
	public OldImageInfo(){

	}
	/**
	 * Copies the thumbnail URL into the middle and big URLs, so all three refer to the same
	 * address. For example, ("s.jpg", "1") sets small, middle and big to "s.jpg" and the number to
	 * "1", and leaves originalImageUrl null.
	 */
	public OldImageInfo(String smallImageUrl,String imageNum){
		this.smallImageUrl = smallImageUrl;
		this.middleImageUrl = smallImageUrl;
		this.bigImageUrl = smallImageUrl;
		this.imageNum = imageNum;
	}
}
