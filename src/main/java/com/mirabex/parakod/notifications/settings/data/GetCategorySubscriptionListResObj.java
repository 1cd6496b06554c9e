package com.mirabex.parakod.notifications.settings.data;

import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.notifications.home.data.CategorySubscriptionList;
import com.mirabex.parakod.walletObjects.BaseResponseObj;

import java.util.ArrayList;

/** The notification categories with the customer's choice for each. */
public class GetCategorySubscriptionListResObj extends BaseResponseObj {
    @SerializedName("CategorySubscriptionList")
    private ArrayList<CategorySubscriptionList> categorySubscriptionList;

    public ArrayList<CategorySubscriptionList> getCategorySubscriptionList() {
        return categorySubscriptionList;
    }
}
