package com.mirabex.parakod.walletObjects;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A card the spendings can be filtered by: its name, masked number and unique id (what the filter
 * sends). Parcelable: the filter screen hands the list to the cards screen.
 */
public class SpendingsFilterLCardObj implements Parcelable {
    private String cardName;
    private String cardNo;
    private String cardUniqueId;

    public String getCardName() {
        return cardName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardUniqueId() {
        return cardUniqueId;
    }

    protected SpendingsFilterLCardObj(Parcel in) {
        cardName = in.readString();
        cardNo = in.readString();
        cardUniqueId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardName);
        dest.writeString(cardNo);
        dest.writeString(cardUniqueId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SpendingsFilterLCardObj> CREATOR = new Creator<SpendingsFilterLCardObj>() {
        @Override
        public SpendingsFilterLCardObj createFromParcel(Parcel in) {
            return new SpendingsFilterLCardObj(in);
        }

        @Override
        public SpendingsFilterLCardObj[] newArray(int size) {
            return new SpendingsFilterLCardObj[size];
        }
    };
}
