/*
 * Groups the advertisements for two slots, a middle list and a bottom list, as AdvertiseInfo
 * entries. Getters hand back the stored ArrayList itself, and a list that was never set stays
 * null.
 */
package com.midarel.model.findcloth;

import com.midarel.model.adv.AdvertiseInfo;

import java.util.ArrayList;

/***
 * 找布首页广告
 *
 */
public class FindClothAds {
	
	//中部广告位
	private ArrayList<AdvertiseInfo> middleAdvList;

	// 底部广告位
	private ArrayList<AdvertiseInfo> bottomAdvList;

	public ArrayList<AdvertiseInfo> getBottomAdvList() {
		return bottomAdvList;
	}

	public void setBottomAdvList(ArrayList<AdvertiseInfo> bottomAdvList) {
		this.bottomAdvList = bottomAdvList;
	}

	public ArrayList<AdvertiseInfo> getMiddleAdvList() {
		return middleAdvList;
	}

	public void setMiddleAdvList(ArrayList<AdvertiseInfo> middleAdvList) {
		this.middleAdvList = middleAdvList;
	}

}
