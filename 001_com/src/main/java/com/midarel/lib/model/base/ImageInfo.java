/*
 * Holds the URLs of one image or video at several sizes, filled from JSON, from a single URL or
 * field by field, and serves them to the two picker views through getImageUrl and getVideoUrl.
 * URLs live in two parallel sets: the long-named fields such as bigImgUrl, which initJackJson
 * fills, and the short-named origin, big, middle and small, which the picker getters read. Within
 * this class only the two-argument constructor and the setters assign the short set.
 */
package com.midarel.lib.model.base;

import android.content.Context;

import com.midarel.lib.utils.CommonUtils;
import com.midarel.uilib.view.ImageAndVideoPicker;
import com.midarel.uilib.view.ImagePickerV2;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageInfo extends JackJson implements Serializable, ImagePickerV2.ImageAdapter.ImagePickerInterface, ImageAndVideoPicker.ImagePickerInterfaceV2 {

    /**
     * Long JSON keys; initJackJson prefers each one over its short counterpart below and falls
     * back to the short key only when the long one is absent.
     */
    public static final String BIG_IMAGE_KEY = "bigImageUrl";
    public static final String MIDDLE_IMAGE_KEY = "middleImageUrl";
    public static final String SMALL_IMAGE_KEY = "smallImageUrl";
    public static final String ORIGI_IMAGE_KEY = "originalImageUrl";
	public static final String VIDEO_KEY = "videoUrl";
    public static final String IMAGE_CODE = "imageCode";
    public static final String IMAGE_CODE_NEW = "imageNum";

    public static final String ORIGIN = "origin";
    public static final String BIG = "big";
    public static final String MIDDLE = "middle";
    public static final String SMALL = "small";
	public static final String VIDEO = "video";

    private String imageNum;

    private String bigImgUrl;
    private String middleImgUrl;
    private String smallImgUrl;
    private String originalImgUrl;
    private String videoUrl;

    private String origin;
    private String big;
    private String middle;
	private String small;

	private String videoId;
	private String videoScreenshotWithHttp;

    private String imageCode;

	public ImageInfo(){

	}

    public ImageInfo(JSONObject jobj) {
        super(jobj);
    }

    /**
     * Sets the long URLs to empty strings but leaves origin, big, middle, small, videoId and the
     * screenshot null, so getImageUrl() returns null for an object built this way while
     * getVideoUrl returns "".
     */
    public ImageInfo(String imageCode) {
        this.imageNum = imageCode;
        this.imageCode = imageCode;
        bigImgUrl = "";
        middleImgUrl = "";
        smallImgUrl = "";
        originalImgUrl = "";
        videoUrl = "";
    }

    /**
     * @param bigImgUrl url used for every image size and the video
     * @param imageCode image code, also used as image number
     */
    public ImageInfo(String bigImgUrl, String imageCode) {
        this.imageCode = imageCode;
        this.imageNum = imageCode;

        this.bigImgUrl = bigImgUrl;
        this.middleImgUrl = bigImgUrl;
        this.big = bigImgUrl;
        this.middle = bigImgUrl;
        this.smallImgUrl = bigImgUrl;
        this.small = bigImgUrl;

        this.originalImgUrl = bigImgUrl;
        this.videoUrl = bigImgUrl;
        this.origin = bigImgUrl;
    }

	/**
	 * Returns the inherited job object as it is; none of the setters in this class update it, so
	 * later field changes do not appear in the result.
	 */
	@Override
	public JSONObject toJsonObj() {
		return job;
	}

	@Override
	public void initJackJson(JSONObject jobj) throws JSONException {
		// Each pair tests has() rather than emptiness, so a long key present with an empty value
		// wins over a non-empty short key, and optString yields "" when neither key exists.
		if (jobj.has(ORIGI_IMAGE_KEY)) {
			originalImgUrl = jobj.optString(ORIGI_IMAGE_KEY);
		} else {
			originalImgUrl = jobj.optString(ORIGIN);
		}
		if (jobj.has(VIDEO_KEY)) {
			videoUrl = jobj.optString(VIDEO_KEY);
		} else {
			videoUrl = jobj.optString(VIDEO);
		}

        if (jobj.has(SMALL_IMAGE_KEY)) {
            setSmallImgUrl(jobj.optString(SMALL_IMAGE_KEY));
        } else {
            setSmallImgUrl(jobj.optString(SMALL));
        }
        if (jobj.has(MIDDLE_IMAGE_KEY)) {
            setMiddleImgUrl(jobj.optString(MIDDLE_IMAGE_KEY));
        } else {
            setMiddleImgUrl(jobj.optString(MIDDLE));
        }
        if (jobj.has(BIG_IMAGE_KEY)) {
            setBigImgUrl(jobj.optString(BIG_IMAGE_KEY));
        } else {
            setBigImgUrl(jobj.optString(BIG));
        }
        // Code sources are tried in the order imageCode, tradeImageNum, imageNum, else "";
        // getString is only reached after has() confirms the key, and imageNum itself is not
        // assigned here.
        if (jobj.has(IMAGE_CODE)) {
            imageCode = jobj.getString(IMAGE_CODE);
        } else if(jobj.has("tradeImageNum")){
            imageCode = jobj.getString("tradeImageNum");
        } else if (jobj.has(IMAGE_CODE_NEW)){
            imageCode = jobj.getString(IMAGE_CODE_NEW);
        } else {
            imageCode = "";
        }
	}

	public String getImageNum() {
		return imageNum;
	}

	public void setImageNum(String imageNum) {
		this.imageNum = imageNum;
	}

	public String getBigImgUrl() {
		return bigImgUrl;
	}

	public void setBigImgUrl(String bigImgUrl) {
		this.bigImgUrl = bigImgUrl;
	}

	public String getMiddleImgUrl() {
		return middleImgUrl;
	}

	public void setMiddleImgUrl(String middleImgUrl) {
		this.middleImgUrl = middleImgUrl;
	}

	public String getSmallImgUrl() {
		return smallImgUrl;
	}

	public void setSmallImgUrl(String smallImgUrl) {
		this.smallImgUrl = smallImgUrl;
	}

	public String getOriginalImgUrl() {
		return originalImgUrl;
	}

	public void setOriginalImgUrl(String originalImgUrl) {
		this.originalImgUrl = originalImgUrl;
	}

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Picks a URL by display mode: position 1 gives origin when CommonUtils.getWifiState returns 3
     * and middle otherwise, 2 gives origin, 3 gives middle, and any other value gives "". Example:
     * position 3 on an object from the two-argument constructor returns that constructor's URL.
     */
    public String getImageUrl(Context context, int position) {
        String imgUrl = "";
        switch (position) {
            case 1:
                if (CommonUtils.getWifiState(context) == 3) {
                    //WIFI
						imgUrl = origin;
                } else {
                    imgUrl = middle;
                }
                break;
            case 2:
                //原图
                    imgUrl = origin;
                break;

            case 3:
                imgUrl = middle;
                break;

        }
        return imgUrl;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getBig() {
        return big;
    }

    public void setBig(String big) {
        this.big = big;
    }

    public String getMiddle() {
        return middle;
    }

    public void setMiddle(String middle) {
        this.middle = middle;
    }

    public String getSmall() {
        return small;
    }

    public void setSmall(String small) {
        this.small = small;
    }

    public String getImageCode() {
        return imageCode;
    }

    public void setImageCode(String imageCode) {
        this.imageCode = imageCode;
    }

	public String getVideoId() {
		return videoId;
	}

	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}

	public String getVideoScreenshotWithHttp() {
		return videoScreenshotWithHttp;
	}

	public void setVideoScreenshotWithHttp(String videoScreenshotWithHttp) {
		this.videoScreenshotWithHttp = videoScreenshotWithHttp;
	}

	/**
	 * return origin when the method call
     */
	@Override
	public String getImageUrl() {
		return origin;
	}

	@Override
	public String getVideoUrl() {
		// Null maps to "", so callers get a non-null string even when no video URL was set.
		return videoUrl == null ? "" : videoUrl;
	}
}
