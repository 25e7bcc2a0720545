package com.midarel.model.purchase;

import com.midarel.model.img.ImageInfo;

/**
 * img is com.midarel.model.img.ImageInfo, a different type from the com.midarel.lib.model.base ImageInfo
 * used by PurchaseInfoCommon.
 */
public class PurchaseSaveData {

	private String tradeInfoId;

	public String getTradeInfoId() {
		return tradeInfoId;
	}

	public void setTradeInfoId(String tradeInfoId) {
		this.tradeInfoId = tradeInfoId;
	}

	private ImageInfo img;

	public ImageInfo getImg() {
		return img;
	}

	public void setImg(ImageInfo img) {
		this.img = img;
	}
	

}
