package com.mirabex.parakod.walletObjects;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A spendings category: code, name, colour (hex, no '#'), picture URL and sub-categories.
 * Parcelable: the filter screen hands the list to the categories screen.
 */
public class SpendingsFilterLCategoryObj implements Parcelable {
    public String categoryCode;
    public String categoryName;
    private String categoryColor;
    private String categoryPicture;
    private ArrayList<SpendingsFilterLSubCategoryObj> lSubCategory = new ArrayList<>();

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryColor() {
        return categoryColor;
    }

    public String getCategoryPicture() {
        return categoryPicture;
    }

    public ArrayList<SpendingsFilterLSubCategoryObj> getlSubCategory() {
        return lSubCategory == null ? new ArrayList<>() : lSubCategory;
    }

    protected SpendingsFilterLCategoryObj(Parcel in) {
        categoryCode = in.readString();
        categoryName = in.readString();
        categoryColor = in.readString();
        categoryPicture = in.readString();
        lSubCategory = in.createTypedArrayList(SpendingsFilterLSubCategoryObj.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryCode);
        dest.writeString(categoryName);
        dest.writeString(categoryColor);
        dest.writeString(categoryPicture);
        dest.writeTypedList(lSubCategory);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SpendingsFilterLCategoryObj> CREATOR = new Creator<SpendingsFilterLCategoryObj>() {
        @Override
        public SpendingsFilterLCategoryObj createFromParcel(Parcel in) {
            return new SpendingsFilterLCategoryObj(in);
        }

        @Override
        public SpendingsFilterLCategoryObj[] newArray(int size) {
            return new SpendingsFilterLCategoryObj[size];
        }
    };
}
