/*
 * Holds one recent purchase-request listing: address, quantity and unit, a status, an image,
 * invoice data, times, a validity period, and several flags coded as "1". The boolean helpers are
 * true only for the exact string "1", and isPurchase/isFind test tradeInfoType for "buy" or
 * "find". getValidDateString turns a whole-hour count into a day/hour label. getImg creates an
 * empty image on first read, so it never returns null.
 */
package com.midarel.model.main;

import android.text.TextUtils;

import com.midarel.model.img.ImageInfo;

/**
 *  近期采购求购
 */

public class MainPurInfo{
	private String address;
	private String amount;
	private String amountUnit;
	private String findStatus;
	private String id;
	private ImageInfo img;
	private String invoice;
	private String invoiceText;
	private String publicTimeString;
	private String textileFlag;

    /**
     * The title and info accessors sit above their fields, and both return the raw value, which
     * may be null.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String title;


    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    private String info;
	
	
	public String getPublicTime() {
		return publicTime == null ? "" : publicTime;
	}

	public void setPublicTime(String publicTime) {
		this.publicTime = publicTime;
	}

	private String publicTime;
	
	private String expressFlag;
	
	private String tradeInfoType;
	private String videoFlag;
	private String starBuyerFlag; // 是否是优星买家，"1":是
	
	
	private String validDate;
	
	private String goodRequire;
	
	
	/**
	 * This goes through the getter, so a null value becomes "" and gives false.
	 */
	public boolean isGoodRequire() {
		return "1".equals(getGoodRequire());
	}

	public String getGoodRequire() {
		return goodRequire == null ? "" : goodRequire;
	}

	public void setGoodRequire(String goodRequire) {
		this.goodRequire = goodRequire;
	}

	public String getValidDate() {
		return validDate == null ? "" : validDate;
	}
	/**
	 * Reads validDate as a whole number of hours. Examples: "5" gives "5小时", "48" gives "2天", and
	 * "50" gives 50/24=2 days with 50%24=2 hours left, so "2天2小时". A negative value such as "-5"
	 * is below 24 and gives "-5小时".
	 */
	public String getValidDateString(){
		int hors;
		try {
			// An unset value reaches here as "" and fails to parse, as do decimals and non-numeric
			// text, so the catch returns "".
			hors = Integer.parseInt(getValidDate());
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
		if(hors < 24){
			return hors + "小时";
		}else{
			int remainderHors = hors % 24;
			if( remainderHors == 0){
				return hors/24 + "天";
			}else{
				return hors/24 + "天" + remainderHors + "小时";
			}
			
		}
	}

	public void setValidDate(String validDate) {
		this.validDate = validDate;
	}

	public boolean isStarBuyer() {
		if (starBuyerFlag == null) return false;
		return "1".equals(starBuyerFlag);
	}
	
	public String getStarBuyerFlag() {
		return starBuyerFlag;
	}

	public void setStarBuyerFlag(String starBuyerFlag) {
		this.starBuyerFlag = starBuyerFlag;
	}

	public String getExpressFlag() {
		return expressFlag;
	}
	
	public void setExpressFlag(String expressFlag) {
		this.expressFlag = expressFlag;
	}
	
	public boolean isExpress() {
		// The emptiness test is then narrowed by the equals check, so the result is true only for
		// "1".
		return !TextUtils.isEmpty(getExpressFlag()) && "1".equals(getExpressFlag());
	}
	
	
	/**
	 * Any tradeInfoType other than "buy" or "find" makes both isPurchase and isFind false.
	 */
	public boolean isPurchase() {
		if (tradeInfoType == null) return false;
		return "buy".equals(tradeInfoType);
	}
	
	public boolean isFind() {
		if (tradeInfoType == null) return false;
		return "find".equals(tradeInfoType);
	}
	
	public String getTradeInfoType() {
		return tradeInfoType;
	}

	public void setTradeInfoType(String tradeInfoType) {
		this.tradeInfoType = tradeInfoType;
	}
	
	
	
	public boolean hasVideo() {
		if (videoFlag == null) return false;
		return "1".equals(videoFlag);
	}
	
	public String getVideoFlag() {
		return videoFlag;
	}

	public void setVideoFlag(String videoFlag) {
		this.videoFlag = videoFlag;
	}

    public String getAddress() {
		return address == null ? "" : address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	/**
	 * Unlike address, the amount and the fields below it are returned raw and may be null.
	 */
	public String getAmount() {
		return amount;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public String getAmountUnit() {
		return amountUnit;
	}
	public void setAmountUnit(String amountUnit) {
		this.amountUnit = amountUnit;
	}
	public String getFindStatus() {
		return findStatus;
	}
	public void setFindStatus(String findStatus) {
		this.findStatus = findStatus;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public ImageInfo getImg() {
		// The first read with no image stores a new empty ImageInfo, so this getter changes the
		// object, and later calls return that same instance.
		if (img == null) {
			img = new ImageInfo();
		}
		return img;
	}
	public void setImg(ImageInfo img) {
		this.img = img;
	}
	public String getInvoice() {
		return invoice;
	}
	public void setInvoice(String invoice) {
		this.invoice = invoice;
	}
	public String getInvoiceText() {
		return invoiceText;
	}
	public void setInvoiceText(String invoiceText) {
		this.invoiceText = invoiceText;
	}

	public String getPublicTimeString() {
		return publicTimeString;
	}

	public void setPublicTimeString(String publicTimeString) {
		this.publicTimeString = publicTimeString;
	}

	public String getTextileFlag() {
		return textileFlag;
	}

	public void setTextileFlag(String textileFlag) {
		this.textileFlag = textileFlag;
	}
	public boolean isTextile() {
		if (textileFlag == null) return false;
		return "1".equals(textileFlag);
	}
}
