/*
 * Holds one trade listing as a mutable bean and exposes it through PurchaseInfoCommon. Several
 * fields keep raw string flags from the data source, and the predicate methods turn them into
 * booleans by exact string matching. getImg and getNum are aliases for other fields.
 * getPurchasePubState combines the review status and the find status into a single display label.
 */
package com.midarel.model.purchase;

import com.midarel.lib.model.base.ImageInfo;
import com.midarel.model.im.IMInfo;
import com.midarel.model.quote.QuoteInfo;

import java.util.ArrayList;

public class OldPurchaseInfo implements PurchaseInfoCommon {

	/**
	 * Only the exact string "1" counts as a star buyer. Null, "true" or any other value gives
	 * false, which is stricter than isTextile.
	 */
	@Override
	public boolean isStarBuyer() {
		if (starBuyerFlag == null) {
			return false;
		}
		return "1".equals(starBuyerFlag);
	}

	/**
	 * Returns the same field as getImage, so setImage changes what both getters return.
	 */
	@Override
	public ImageInfo getImg() {
		return image;
	}

	public String getStarBuyerFlag() {
		return starBuyerFlag;
	}

	public void setStarBuyerFlag(String starBuyerFlag) {
		this.starBuyerFlag = starBuyerFlag;
	}

	/**
	 * Raw flag returned as-is through the interface; this class never interprets it.
	 */
	private String expressFlag;
	private String starBuyerFlag;
	private String address;

	@Override
	public String getExpressFlag() {
		return expressFlag;
	}

	@Override
	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setExpressFlag(String expressFlag) {
		this.expressFlag = expressFlag;
	}

	/**
	 * Read by isPurchase ("buy") and isFind ("find"). Any other value, or null, makes both return
	 * false, and the two can never both be true.
	 */
	private String tradeInfoType;// 标志是否为求购
	private IMInfo im;

	public String getTradeInfoType() {
		return tradeInfoType;
	}

	public void setTradeInfoType(String tradeInfoType) {
		this.tradeInfoType = tradeInfoType;
	}

	public IMInfo getIm() {
		return im;
	}

	public void setIm(IMInfo im) {
		this.im = im;
	}

	private ImageInfo image;

	public ImageInfo getImage() {
		return image;
	}

	public void setImage(ImageInfo image) {
		this.image = image;
	}

	/**
	 * Plain boolean that defaults to false until setValid is called.
	 */
	private boolean isValid;
	private ArrayList<String> bookNameList;
	private String isCollect;

	public boolean isValid() {
		return isValid;
	}

	public void setValid(boolean isValid) {
		this.isValid = isValid;
	}

	public ArrayList<String> getBookNameList() {
		return bookNameList;
	}

	public void setBookNameList(ArrayList<String> bookNameList) {
		this.bookNameList = bookNameList;
	}

	public String getIsCollect() {
		return isCollect;
	}

	public void setIsCollect(String isCollect) {
		this.isCollect = isCollect;
	}

	private String label;

	public String getLabel() {
		return label;
	}

	/**
	 * The raw string behind isTextile, so callers can see values that isTextile treats as false.
	 */
	@Override
	public String getTextileFlag() {
		return textileFlag;
	}
	
	/**
	 * 是否 纺织品
	 */
	@Override
	public boolean isTextile() {
		if (textileFlag == null) {
			return false;
		}
		// Accepts "1" or "true". The match is case-sensitive, so "TRUE" gives false.
		return "1".equals(textileFlag) || "true".equals(textileFlag);
	}

	public void setTextileFlag(String textileFlag) {
		this.textileFlag = textileFlag;
	}

	public void setLabel(String label) {
		this.label = label;
	}
	private String textileFlag;

	/**
	 * Kept as an uninterpreted string; nothing in this class reads it.
	 */
	private String isQuote;
	private String inquiryMode;
	private String cateCode;
	// 报价
	private String quoteAmount;
	// 报价条数
	private String newQuote;

	public String getIsQuote() {
		return isQuote;
	}

	public void setIsQuote(String isQuote) {
		this.isQuote = isQuote;
	}

	public String getInquiryMode() {
		return inquiryMode;
	}

	public void setInquiryMode(String inquiryMode) {
		this.inquiryMode = inquiryMode;
	}

	public String getCateCode() {
		return cateCode;
	}

	public void setCateCode(String cateCode) {
		this.cateCode = cateCode;
	}

	public String getQuoteAmount() {
		return quoteAmount;
	}

	public void setQuoteAmount(String quoteAmount) {
		this.quoteAmount = quoteAmount;
	}

	public String getNewQuote() {
		return newQuote;
	}

	public void setNewQuote(String newQuote) {
		this.newQuote = newQuote;
	}

	/**
	 * The list is stored and returned by reference, not copied.
	 */
	private ArrayList<QuoteInfo> quoteList;
	// 找货中的 找到 和 未找到
	private int findStatus;// 0找货 1已找到
	private int checkStatus;// 0 审核中 1已发布 2审核驳回

	public ArrayList<QuoteInfo> getQuoteList() {
		return quoteList;
	}

	public void setQuoteList(ArrayList<QuoteInfo> quoteList) {
		this.quoteList = quoteList;
	}

	@Override
	public int getFindStatus() {
		return findStatus;
	}

	public void setFindStatus(int findStatus) {
		this.findStatus = findStatus;
	}

	public int getCheckStatus() {
		return checkStatus;
	}

	public void setCheckStatus(int checkStatus) {
		this.checkStatus = checkStatus;
	}

	private String voice;

	public String getVoice() {
		return voice;
	}

	public void setVoice(String voice) {
		this.voice = voice;
	}

	private String company;

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	private String tradeInfoId;

	@Override
	public String getTradeInfoId() {
		return tradeInfoId;
	}

	/**
	 * Exact, case-sensitive match, so "Buy" gives false.
	 */
	@Override
	public boolean isPurchase() {
		if (tradeInfoType == null) {
			return false;
		}
		return "buy".equals(tradeInfoType);
	}

	@Override
	public boolean isFind() {
		if (tradeInfoType == null) {
			return false;
		}
		return "find".equals(tradeInfoType);
	}

	public void setTradeInfoId(String tradeInfoId) {
		this.tradeInfoId = tradeInfoId;
	}

	/**
	 * Held as an already-formatted string; no date parsing happens here.
	 */
	private String publicTimeString;

	@Override
	public String getPublicTimeString() {
		return publicTimeString;
	}

	public void setPublicTimeString(String publicTimeString) {
		this.publicTimeString = publicTimeString;
	}

	private String updateTimeString;

	public String getUpdateTimeString() {
		return updateTimeString;
	}

	public void setUpdateTimeString(String updateTimeString) {
		this.updateTimeString = updateTimeString;
	}

	// 供货量
	private String supplyAmount;
	private String supplyAmountUnit;

	public String getSupplyAmount() {
		return supplyAmount;
	}

	public void setSupplyAmount(String supplyAmount) {
		this.supplyAmount = supplyAmount;
	}

	public String getSupplyAmountUnit() {
		return supplyAmountUnit;
	}

	public void setSupplyAmountUnit(String supplyAmountUnit) {
		this.supplyAmountUnit = supplyAmountUnit;
	}

	/**
	 * Kept separate from images: getImages returns the images field, never this list.
	 */
	private ArrayList<ImageInfo> tradeImageList;
	private ImageInfo imageView;

	public ArrayList<ImageInfo> getTradeImageList() {
		return tradeImageList;
	}

	public void setTradeImageList(ArrayList<ImageInfo> tradeImageList) {
		this.tradeImageList = tradeImageList;
	}

	public ImageInfo getImageView() {
		return imageView;
	}

	public void setImageView(ImageInfo imageView) {
		this.imageView = imageView;
	}

	/**
	 * Returns the images field, which is set only by setImages.
	 */
	@Override
	public ArrayList<ImageInfo> getImages() {
		return images;
	}

	public void setImages(ArrayList<ImageInfo> images) {
		this.images = images;
	}

	private ArrayList<ImageInfo> images;
	private String tradeContent;

	public String getTradeContent() {
		return tradeContent;
	}

	public void setTradeContent(String tradeContent) {
		this.tradeContent = tradeContent;
	}

	private String tradeInfoName;

	@Override
	public String getTradeInfoName() {
		return tradeInfoName;
	}

	public void setTradeInfoName(String tradeInfoName) {
		this.tradeInfoName = tradeInfoName;
	}

	private String checkFailReason;

	public String getCheckFailReason() {
		return checkFailReason;
	}

	public void setCheckFailReason(String checkFailReason) {
		this.checkFailReason = checkFailReason;
	}

	private String tradeContacter;

	public String getTradeContacter() {
		return tradeContacter;
	}

	public void setTradeContacter(String tradeContacter) {
		this.tradeContacter = tradeContacter;
	}

	private String region;

	@Override
	public String getRegion() {
		return region;
	}

	/**
	 * Maps the interface's quantity to supplyAmount alone; supplyAmountUnit is not appended.
	 */
	@Override
	public String getNum() {
		return getSupplyAmount();
	}

	public void setRegion(String region) {
		this.region = region;
	}

	/**
	 * Passes findStatus as the publish status, so the label depends on both fields. For example,
	 * checkStatus 1 with findStatus 1 gives "已找到".
	 */
	public String getPurchasePubState() {
		return getCheckStateString(this.checkStatus, this.findStatus);
	}

	/**
	 * Selection flag; it defaults to false and no other method reads it.
	 */
	private boolean select;

	public boolean isSelect() {
		return select;
	}

	public void setSelect(boolean select) {
		this.select = select;
	}

	private String info;// 描述

	@Override
	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	/**
	 * With checkStatus 0 it returns "审核中", and with 2 it returns "审核驳回". With 1, a publishStatus
	 * of 0 gives "求购中" and any other value gives "已找到". Any other checkStatus, such as 3, matches
	 * no case, so the method returns null.
	 */
	private String getCheckStateString(int checkStatus, int publishStatus) {
		String checkState = null;
		switch (checkStatus) {
		case 0:
			checkState = "审核中";
			break;
		case 1:
			if (publishStatus == 0) {
				checkState = "求购中";
			} else {
				checkState = "已找到";
			}
			break;
		case 2:
			checkState = "审核驳回";
			break;
		}
		return checkState;
	}

}
