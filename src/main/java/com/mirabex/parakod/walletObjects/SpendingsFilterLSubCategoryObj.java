package com.mirabex.parakod.walletObjects;

import android.os.Parcel;
import android.os.Parcelable;

/** A sub-category of a spendings category: its code and name. Parcelable, as its category is. */
public class SpendingsFilterLSubCategoryObj implements Parcelable {
    public String categoryCode;
    public String categoryName;

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    protected SpendingsFilterLSubCategoryObj(Parcel in) {
        categoryCode = in.readString();
        categoryName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryCode);
        dest.writeString(categoryName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SpendingsFilterLSubCategoryObj> CREATOR = new Creator<SpendingsFilterLSubCategoryObj>() {
        @Override
        public SpendingsFilterLSubCategoryObj createFromParcel(Parcel in) {
            return new SpendingsFilterLSubCategoryObj(in);
        }

        @Override
        public SpendingsFilterLSubCategoryObj[] newArray(int size) {
            return new SpendingsFilterLSubCategoryObj[size];
        }
    };
}
