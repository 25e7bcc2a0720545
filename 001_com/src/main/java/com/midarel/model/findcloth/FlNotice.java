/*
 * One notice on the fabric-finding home page, made up of a title and a url. It is both
 * Serializable and Parcelable. The Parcel constructor reads title and then url, the same order
 * writeToParcel writes them.
 */
package com.midarel.model.findcloth;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/**
 * 找布首页公告
 */
public class FlNotice implements Serializable, Parcelable {

    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public FlNotice() {
    }

    /**
     * If the read order here changes without the same change in writeToParcel, title and url come
     * back swapped.
     */
    protected FlNotice(Parcel in) {
        title = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FlNotice> CREATOR = new Creator<FlNotice>() {
        @Override
        public FlNotice createFromParcel(Parcel in) {
            return new FlNotice(in);
        }

        @Override
        public FlNotice[] newArray(int size) {
            return new FlNotice[size];
        }
    };
}
