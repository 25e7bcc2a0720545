/*
 * Describes one ID photo of a beneficiary, which can travel both by Java serialization and as a
 * Parcelable: writeToParcel writes the three strings and then the ImageInfo, and the Parcel
 * constructor, reached through CREATOR, reads them back.
 */
package com.midarel.model.trade.union;

import android.os.Parcel;
import android.os.Parcelable;
import com.midarel.model.img.ImageInfo;
import java.io.Serializable;

/**
 * 受益人的证件照片。documentType：0042 正面、0043 反面、0041 手持
 */
public class UnionBenefitImageInfo implements Serializable, Parcelable {

    private String documentType;
    private String imageCode;
    private String origin;
    private ImageInfo imageView;

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getImageCode() {
        return imageCode;
    }

    public void setImageCode(String imageCode) {
        this.imageCode = imageCode;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public ImageInfo getImageView() {
        return imageView;
    }

    public void setImageView(ImageInfo imageView) {
        this.imageView = imageView;
    }

    public UnionBenefitImageInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; adding or moving a field means changing
     * both methods in step, or values land in the wrong fields.
     */
    protected UnionBenefitImageInfo(Parcel in) {
        documentType = in.readString();
        imageCode = in.readString();
        origin = in.readString();
        // Passing ImageInfo's class loader lets the nested Parcelable be recreated; a null
        // imageView written by writeParcelable comes back as null.
        imageView = in.readParcelable(ImageInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(documentType);
        dest.writeString(imageCode);
        dest.writeString(origin);
        dest.writeParcelable(imageView, flags);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written into the parcel.
        return 0;
    }

    public static final Creator<UnionBenefitImageInfo> CREATOR = new Creator<UnionBenefitImageInfo>() {
        @Override
        public UnionBenefitImageInfo createFromParcel(Parcel in) {
            return new UnionBenefitImageInfo(in);
        }

        @Override
        public UnionBenefitImageInfo[] newArray(int size) {
            return new UnionBenefitImageInfo[size];
        }
    };
}
