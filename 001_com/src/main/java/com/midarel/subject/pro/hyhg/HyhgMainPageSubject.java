/*
 * Holds a Hyhg main page: new and total product counts kept as text, the full and popular product
 * lists, and the carousel ads. It also declares TopicInfo, an inner class for a topic's id, title,
 * background image and link. Accessors store and return references directly.
 */
package com.midarel.subject.pro.hyhg;

import com.midarel.model.adv.AdvertiseInfo;
import com.midarel.model.product.hyhg.ProHyhgInfo;

import java.util.ArrayList;

public class HyhgMainPageSubject {
	/**
	 * This count is text, not a number, so parse it before comparing or adding, and allow for
	 * null.
	 */
	private String newProductNumber;//最新商品的数量
	private String totalProductNumber;//花样匠心产品总数
	private ArrayList<ProHyhgInfo> allProductList;//所有商品
	private ArrayList<ProHyhgInfo> popularProductList;//最受欢迎商品
    private ArrayList<AdvertiseInfo> carouselAdvertiseList;

	public String getNewProductNumber() {
		return newProductNumber;
	}
	public void setNewProductNumber(String newProductNumber) {
		this.newProductNumber = newProductNumber;
	}
	public String getTotalProductNumber() {
		return totalProductNumber;
	}
	public void setTotalProductNumber(String totalProductNumber) {
		this.totalProductNumber = totalProductNumber;
	}
	public ArrayList<ProHyhgInfo> getAllProductList() {
		return allProductList;
	}
	public void setAllProductList(ArrayList<ProHyhgInfo> allProductList) {
		this.allProductList = allProductList;
	}
	public ArrayList<ProHyhgInfo> getPopularProductList() {
		return popularProductList;
	}
	public void setPopularProductList(ArrayList<ProHyhgInfo> popularProductList) {
		this.popularProductList = popularProductList;
	}
	/**
	 * Not static, so each TopicInfo is bound to a HyhgMainPageSubject instance and must be created
	 * as outer.new TopicInfo().
	 */
	public class TopicInfo{//成员类
    	private String topicId;
    	private String topicTitle;
    	private String backgroundImageUrl;
        /**
         * All four topic fields are plain strings kept exactly as set, and each is null while
         * unset.
         */
        private String topicUrl;
    	
		public String getTopicId() {
			return topicId;
		}
		public void setTopicId(String topicId) {
			this.topicId = topicId;
		}
		public String getTopicTitle() {
			return topicTitle;
		}
		public void setTopicTitle(String topicTitle) {
			this.topicTitle = topicTitle;
		}
		public String getBackgroundImageUrl() {
			return backgroundImageUrl;
		}
		public void setBackgroundImageUrl(String backgroundImageUrl) {
			this.backgroundImageUrl = backgroundImageUrl;
		}

        public String getTopicUrl() {
            return topicUrl;
        }

        public void setTopicUrl(String topicUrl) {
            this.topicUrl = topicUrl;
        }
    }


    /**
     * These carousel ad accessors sit after TopicInfo but belong to the outer class, not to the
     * inner one.
     */
    public ArrayList<AdvertiseInfo> getCarouselAdvertiseList() {
        return carouselAdvertiseList;
    }

    public void setCarouselAdvertiseList(ArrayList<AdvertiseInfo> carouselAdvertiseList) {
        this.carouselAdvertiseList = carouselAdvertiseList;
    }
}
