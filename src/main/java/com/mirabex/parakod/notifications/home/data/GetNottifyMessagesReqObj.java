package com.mirabex.parakod.notifications.home.data;

import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.walletObjects.BaseRequestObj;

/** Asks for one page of the customer's notifications. */
public class GetNottifyMessagesReqObj extends BaseRequestObj {
    @SerializedName("Page")
    private int page;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
