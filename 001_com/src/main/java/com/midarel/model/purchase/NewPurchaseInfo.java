/*
 * Carries one trade request record, such as a purchase or find-goods request, with its contact
 * details, fabric specification, media, quotes, and recommended and advertised items. It
 * implements PurchaseInfoCommon partly by forwarding: the trade-info name, id, region and number
 * come from title, id, address and amount. Coded string flags become booleans by exact comparison
 * with literals such as "1", "buy" or "find". The integer checkStatus and findStatus are combined
 * into Chinese publication-state text. Several getters return "" in place of null, and
 * getValidDateString turns a count of hours into days and hours.
 */
package com.midarel.model.purchase;

import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.model.base.VideoInfo;
import com.midarel.model.adv.AdvertiseInfo;
import com.midarel.model.im.IMInfo;
import com.midarel.model.quote.QuoteInfo;

import java.util.ArrayList;
import java.util.List;

public class NewPurchaseInfo implements PurchaseInfoCommon{
	private String id;
	private String company;
	private String contact;
	private String address;
	private String info;
	private String invoice;
	private String textileFlag; // 纺织品标识
	private String amount;//合作量
	private String supplyAmount;//供货量
	private String validDate; // 有效期
	private String needServices;// 商现服务
	private String tradeTelphone;// 电话
	private String auditInfo;
	private String compId;
	private String publicTime;
	private String title;
	private String amountUnit; // 合作量单位
	private String supplyAmountUnit;// 供货量单位
	private String imageNums;// 图片张数
	private String isShowContacter;// 是否显示联系人
	private IMInfo im; //接入IMinfo信息
	private String goodRequire;//是否是优品必采
	private String inquiryMode;//新的询盘方式 0:定向询盘,1:物流询盘,2:金融询盘

    private String updateTimeString;
    private String publicTimeString;
    private String cateCode;
	private String quoteAmount;//未报价信息条数
	private String newQuote;//是否有未读的报价
	private String isQuote;//是否报过价
	// 视频
	private ImageInfo img;// 缩略图
	private ArrayList<ImageInfo> images;// 上传图片列表
	private VideoInfo videoView;// 视频
	private String starBuyerFlag; // 优质买家
	private String videoFlag; // 视频
	private String aliyunVideoId;// 视频
	private String infoScore;

    private String isCollect;
	private boolean invalidFlag;// true表示失效,false表示未失效
    private String time;
	//商品规格
	private String color;//颜色
	private String composition;//成分
	private String weavingMethod;//编织方式
	private String weight;//克重
	private String width;//门幅
	private String wantAddress;//期望库存地
	private String price; //商品期望价格
	private String expressFlag;//表示是否物流询盘和新的询盘方式

	private int findStatus; //0:求购中，1：已采到
	private int checkStatus;//0:审核中,1:正常,2:驳回
	/**
	 * The three lists are stored as the setters receive them, without copying, and stay null until
	 * set.
	 */
	private ArrayList<OldPurchaseInfo> recList;// 推荐列表
	private List<AdvertiseInfo> advList;// 广告列表
	private ArrayList<QuoteInfo> quoteList;// 报价列表

	public List<AdvertiseInfo> getAdvList(){
		return advList;
	}
	public void setAdvList(List<AdvertiseInfo> advList){
		this.advList = advList;
	}

	public String getInfoScore() {
		return infoScore;
	}

	public void setInfoScore(String infoScore) {
		this.infoScore = infoScore;
	}

	private int type; //  1自己的采购信息，0别人的采购信息
	private String tradeInfoType; // 询盘类型:buy-采购，sell-供应，find-找货
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public String getTradeInfoType() {
		return tradeInfoType;
	}
	public void setTradeInfoType(String tradeInfoType) {
		this.tradeInfoType = tradeInfoType;
	}

	public String getValidDate() {
		// Null becomes "", so callers never get null here; getValidDateString then fails to parse
		// "" and returns "".
		return validDate == null ? "" : validDate;
	}

	public String getValidDateString() {
		// Parses validDate as whole hours, and any non-numeric text, including "", is caught,
		// logged and gives "". Values below 24 are shown in hours, otherwise as whole days plus
		// any leftover hours: "5" gives 5小时, "48" gives 2天 since 48 % 24 is 0, and "50" gives
		// 2天2小时 since 50 / 24 is 2 with 2 left. A negative value such as "-3" is below 24 and
		// gives -3小时.
		int hours = 0;
		try {
			hours = Integer.parseInt(getValidDate());
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}

		if( hours < 24) return hours + "小时";
		int remainder = hours % 24;
		if(remainder == 0) return hours / 24+"天";

		return hours / 24+"天"+remainder+"小时";

	}


	public void setValidDate(String validDate) {
		this.validDate = validDate;
	}

	public String getImageNums() {
		return imageNums;
	}

	public void setImageNums(String imageNums) {
		this.imageNums = imageNums;
	}

	public String getIsShowContacter() {
		return isShowContacter;
	}

	public void setIsShowContacter(String isShowContacter) {
		this.isShowContacter = isShowContacter;
	}
	@Override
	public boolean isStarBuyer() {
		// Only "1" marks a star buyer; a null flag returns false before the comparison.
		if (null == starBuyerFlag)
			return false;
		return "1".equals(starBuyerFlag);
	}
	public String getStarBuyerFlag() {
		return starBuyerFlag;
	}
	public void setStarBuyerFlag(String starBuyerFlag) {
		this.starBuyerFlag = starBuyerFlag;
	}

    /**
     * Uses the same rule for videoFlag: only "1" means the record has a video.
     */
    public boolean hasVideo() {
        if (null == videoFlag)
            return false;
        return "1".equals(videoFlag);
    }
	public String getVideoFlag() {
		return videoFlag;
	}
	public void setVideoFlag(String videoFlag) {
		this.videoFlag = videoFlag;
	}
	public VideoInfo getVideoView() {
		return videoView;
	}
	public void setVideoView(VideoInfo videoView) {
		this.videoView = videoView;
	}
	public String getAliyunVideoId() {
		return aliyunVideoId;
	}
	public void setAliyunVideoId(String aliyunVideoId) {
		this.aliyunVideoId = aliyunVideoId;
	}
	public boolean isInvalidFlag() {
		return invalidFlag;
	}
	public String getTradeTelphone() {
		return tradeTelphone;
	}
	public void setTradeTelphone(String tradeTelphone) {
		this.tradeTelphone = tradeTelphone;
	}
	public void setInvalidFlag(boolean invalidFlag) {
		this.invalidFlag = invalidFlag;
	}

    /**
     * Reads through getGoodRequire, which maps null to "", so a missing flag never throws and only
     * "1" gives true.
     */
    public boolean isGoodRequire() {
        return "1".equals(getGoodRequire());
    }
	public String getGoodRequire() {
		return goodRequire == null ? "":goodRequire;
	}
	public void setGoodRequire(String goodRequire) {
		this.goodRequire = goodRequire;
	}
	public String getPublicTime() {
		return publicTime == null? "":publicTime;
	}
	public void setPublicTime(String publicTime) {
		this.publicTime = publicTime;
	}
	public String getNeedServices() {
		return needServices;
	}
	public void setNeedServices(String needServices) {
		this.needServices = needServices;
	}
	public IMInfo getIm() {
		return im;
	}
	public void setIm(IMInfo im) {
		this.im = im;
	}
	public int getCheckStatus() {
		return checkStatus;
	}
	public void setCheckStatus(int checkStatus) {
		this.checkStatus = checkStatus;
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

	public ArrayList<QuoteInfo> getQuoteList() {
		return quoteList;
	}

	public void setQuoteList(ArrayList<QuoteInfo> quoteList) {
		this.quoteList = quoteList;
	}

	public String getCompId() {
		return compId;
	}

	public void setCompId(String compId) {
		this.compId = compId;
	}
	@Override
	public String getTextileFlag() {
		return textileFlag;
	}
	/**
	 * Accepts two spellings of the flag, "1" or "true"; null or any other value, including "TRUE",
	 * gives false.
	 */
	@Override
	public boolean isTextile() {
		if (null == textileFlag)
			return false;
		return "1".equals(textileFlag) || "true".equals(textileFlag);
	}
	/**
	 * The interface name is taken from title and the interface id from id, so changing either
	 * field changes what the interface reports.
	 */
	@Override
	public String getTradeInfoName() {
		return getTitle();
	}
	public void setTextileFlag(String textileFlag) {
		this.textileFlag = textileFlag;
	}
	@Override
	public int getFindStatus() {
		return findStatus;
	}
	@Override
	public String getTradeInfoId() {
		return getId();
	}

	/**
	 * Both checks are exact and case-sensitive, so a tradeInfoType of "sell" or null makes both
	 * isPurchase and isFind false.
	 */
	@Override
	public boolean isPurchase() {
		if (null == tradeInfoType)
			return false;
		return "buy".equals(tradeInfoType);
	}
	@Override
	public boolean isFind() {
		if (null == tradeInfoType)
			return false;
		return "find".equals(tradeInfoType);
	}

	public void setFindStatus(int findStatus) {
		this.findStatus = findStatus;
	}
	@Override
	public String getPublicTimeString() {
		return publicTimeString;
	}
	/**
	 * Region and number for the interface are the raw address and amount strings, without
	 * amountUnit.
	 */
	@Override
	public String getRegion() {
		return getAddress();
	}
	@Override
	public String getNum() {
		return getAmount();
	}
    public String getUpdateTimeString() {
        return updateTimeString;
    }

    public void setUpdateTimeString(String updateTimeString) {
        this.updateTimeString = updateTimeString;
    }
	public void setPublicTimeString(String publicTimeString) {
		this.publicTimeString = publicTimeString;
	}
	private String voice;

	public String getVoice() {
		return voice;
	}

	public void setVoice(String voice) {
		this.voice = voice;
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

	public String getIsQuote() {
		return isQuote;
	}

	public void setIsQuote(String isQuote) {
		this.isQuote = isQuote;
	}

	public String getCompany() {
		// company, like validDate, goodRequire and publicTime, reads back as "" when null, while
		// the other string getters can return null.
		return company == null?"" : company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getIsCollect() {
		return isCollect;
	}

	public void setIsCollect(String isCollect) {
		this.isCollect = isCollect;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAuditInfo() {
		return auditInfo;
	}

	public void setAuditInfo(String auditInfo) {
		this.auditInfo = auditInfo;
	}

	public String getContact() {
		return contact;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	@Override
	public ArrayList<ImageInfo> getImages() {
		return images;
	}

	public void setImages(ArrayList<ImageInfo> images) {
		this.images = images;
	}
	@Override
	public ImageInfo getImg() {
		return img;
	}

	public void setImg(ImageInfo img) {
		this.img = img;
	}

	public String getAmountUnit() {
		return amountUnit;
	}

	public void setAmountUnit(String amountUnit) {
		this.amountUnit = amountUnit;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getInvoice() {
		return invoice;
	}
	public void setInvoice(String invoice) {
		this.invoice = invoice;
	}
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
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public ArrayList<OldPurchaseInfo> getRecList() {
		return recList;
	}
	public void setRecList(ArrayList<OldPurchaseInfo> recList) {
		this.recList = recList;
	}
	/**
	 * Only findStatus 1 counts as done; 0 and any other value give false.
	 */
	public boolean isPurDone() {
		return 1 == findStatus;
	}

	//发票类型描述
	public String getInvoiceTypeStr() {
		// invoice must not be null, because switching on a null String throws
		// NullPointerException. The default label sits just above case "0" and falls into it, so
		// "0" and any unknown code such as "3" both give 不用开票.
		switch (invoice) {
		case "1":
			return "增值税普通发票";
		case "2":
			return "增值税专用发票";
		default:
		case "0":
			return "不用开票";
		}
	}

    /**
     * Passes the two stored statuses to getCheckStateString, so the result can be null when
     * checkStatus is unknown.
     */
    public String getPurchasePubState() {
        return getCheckStateString(checkStatus, findStatus);
    }

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public String getComposition() {
		return composition;
	}

	public void setComposition(String composition) {
		this.composition = composition;
	}

	public String getWeavingMethod() {
		return weavingMethod;
	}

	public void setWeavingMethod(String weavingMethod) {
		this.weavingMethod = weavingMethod;
	}

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public String getWantAddress() {
		return wantAddress;
	}

	public void setWantAddress(String wantAddress) {
		this.wantAddress = wantAddress;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	@Override
	public String getExpressFlag() {
		return expressFlag;
	}

	public void setExpressFlag(String expressFlag) {
		this.expressFlag = expressFlag;
	}

	/**
	 * desc:获取 发布状态 中文.
	 *
	 * @return String
	 */
    private String getCheckStateString(int checkStatus, int findStatus) {
		// Review status comes first: 0 means under review and 2 means rejected, whatever
		// findStatus is. findStatus matters only under status 1, where 0 gives 求购中 and any other
		// value gives 已找到, so checkStatus 1 with findStatus 5 reads as found.
		switch (checkStatus) {
		case 0:
			return "审核中";

		case 1:
			if (0 == findStatus) {
				return "求购中";
			} else {
				return "已找到";
			}
			
		case 2:
		    return "审核驳回";
		}
		// Any checkStatus other than 0, 1 or 2 reaches this line and yields null, so code that
		// shows this text must handle null.
		return null;
	}
}
