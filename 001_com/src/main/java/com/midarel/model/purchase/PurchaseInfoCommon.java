/*
 * Read-only view shared by purchase record types such as OldPurchaseInfo. It pairs raw string
 * flags with boolean predicates, and images are the lib ImageInfo type.
 */
package com.midarel.model.purchase;

import com.midarel.lib.model.base.ImageInfo;

import java.util.ArrayList;

public interface PurchaseInfoCommon {

	public String getExpressFlag();

	public boolean isStarBuyer();

	public String getAddress();

	public int getFindStatus();

	public String getTradeInfoId();

	public boolean isPurchase();

	public boolean isFind();

	/**
	 * Boolean reading of the flag that getTextileFlag returns raw.
	 */
	public boolean isTextile();
	
	public String getTextileFlag();

	public String getPublicTimeString();

	public String getTradeInfoName();

	public ImageInfo getImg();

	public ArrayList<ImageInfo> getImages();

	public String getInfo();

	/**
	 * 地区
	 */
	public String getRegion();

	/**
	 * 供货量 求购量
	 */
	public String getNum();

}
