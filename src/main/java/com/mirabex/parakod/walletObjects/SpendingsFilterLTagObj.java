package com.mirabex.parakod.walletObjects;

import android.os.Parcel;
import android.os.Parcelable;

/** A tag the spendings can be filtered by. Parcelable: the filter screen hands the list to the tags screen. */
public class SpendingsFilterLTagObj implements Parcelable {
    private String tag;

    public String getTag() {
        return tag;
    }

    protected SpendingsFilterLTagObj(Parcel in) {
        tag = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SpendingsFilterLTagObj> CREATOR = new Creator<SpendingsFilterLTagObj>() {
        @Override
        public SpendingsFilterLTagObj createFromParcel(Parcel in) {
            return new SpendingsFilterLTagObj(in);
        }

        @Override
        public SpendingsFilterLTagObj[] newArray(int size) {
            return new SpendingsFilterLTagObj[size];
        }
    };
}
