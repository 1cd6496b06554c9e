package com.mirabex.parakod.notifications.home.data;

import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.enums.PushType;
import com.mirabex.parakod.walletObjects.BaseResponseObj;

import java.io.Serializable;
import java.util.ArrayList;

/** One page of notifications, and whether it is the last one. */
public class GetNottifyMessagesResObj extends BaseResponseObj {
    @SerializedName("IsLastPage")
    private boolean isLastPage;

    @SerializedName("MessageList")
    private ArrayList<MessageList> messageList;

    public boolean isLastPage() {
        return isLastPage;
    }

    public ArrayList<MessageList> getMessageList() {
        return messageList;
    }

    /** A notification: its text, when it came, whether it was read, and where it leads (extra). */
    public static class MessageList implements Serializable {
        @SerializedName("Id")
        public String id;
        @SerializedName("Title")
        public String title;
        @SerializedName("Content")
        public String content;
        @SerializedName("NotificationDateStr")
        public String notificationDateStr;
        @SerializedName("TimeDifference")
        public boolean timeDifference;
        @SerializedName("IsRead")
        public boolean isRead;
        @SerializedName("Extra")
        public Extra extra;
    }

    /** The push type and object id that opening the notification follows (as a push would). */
    public static class Extra implements Serializable {
        @SerializedName("pushtype")
        public PushType pushtype;
        @SerializedName("objectid")
        public String objectid;
    }
}
