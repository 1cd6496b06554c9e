package com.mirabex.parakod.walletObjects;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One type an additional card may have: its logo code and name, the limit range it allows (as
 * numbers and as shown), whether a document must be attached and whether it is a young person's
 * card. Passed between screens as a Parcelable.
 */
public class AdditionalCardTypeListObj implements Parcelable {

    private String subCardLogoCode;
    private String subCardLogoDescription;
    private double subCardMinLimit;
    private double subCardMaxLimit;
    private String subCardMinLimitStr;
    private String subCardMaxLimitStr;
    private boolean fileRequired;
    private boolean youngCard;

    protected AdditionalCardTypeListObj(Parcel in) {
        subCardLogoCode = in.readString();
        subCardLogoDescription = in.readString();
        subCardMinLimit = in.readDouble();
        subCardMaxLimit = in.readDouble();
        subCardMinLimitStr = in.readString();
        subCardMaxLimitStr = in.readString();
        fileRequired = in.readByte() != 0;
        youngCard = in.readByte() != 0;
    }

    public static final Creator<AdditionalCardTypeListObj> CREATOR = new Creator<AdditionalCardTypeListObj>() {
        @Override
        public AdditionalCardTypeListObj createFromParcel(Parcel in) {
            return new AdditionalCardTypeListObj(in);
        }

        @Override
        public AdditionalCardTypeListObj[] newArray(int size) {
            return new AdditionalCardTypeListObj[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(subCardLogoCode);
        dest.writeString(subCardLogoDescription);
        dest.writeDouble(subCardMinLimit);
        dest.writeDouble(subCardMaxLimit);
        dest.writeString(subCardMinLimitStr);
        dest.writeString(subCardMaxLimitStr);
        dest.writeByte((byte) (fileRequired ? 1 : 0));
        dest.writeByte((byte) (youngCard ? 1 : 0));
    }

    public String getSubCardLogoCode() {
        return subCardLogoCode;
    }

    public String getSubCardLogoDescription() {
        return subCardLogoDescription;
    }

    public double getSubCardMinLimit() {
        return subCardMinLimit;
    }

    public double getSubCardMaxLimit() {
        return subCardMaxLimit;
    }

    public String getSubCardMinLimitStr() {
        return subCardMinLimitStr;
    }

    public String getSubCardMaxLimitStr() {
        return subCardMaxLimitStr;
    }

    public boolean isFileRequired() {
        return fileRequired;
    }

    public boolean isYoungCard() {
        return youngCard;
    }
}
