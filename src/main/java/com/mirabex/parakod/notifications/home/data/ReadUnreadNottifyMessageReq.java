package com.mirabex.parakod.notifications.home.data;

import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.walletObjects.BaseRequestObj;

/** Marks one notification as read. */
public class ReadUnreadNottifyMessageReq extends BaseRequestObj {
    @SerializedName("MessageId")
    private String messageId;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
