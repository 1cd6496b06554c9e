package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.maximum_wallet.WalletApplication;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.views.login.devicematching.DeviceMatchingUtil;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Reads this device's push notification switches (GetDevicePushNotificationStatus): campaign and
 * security pushes, 0 off and 1 on.
 */
public class GetDevicePushNotificationStatusFlow {

    private static GetDevicePushNotificationStatusFlow instance;
    private final Gson gson = new Gson();
    public PushNotificationStatusResponse response;
    public HeaderErrorResponse errorResponse;

    private GetDevicePushNotificationStatusFlow() {
    }

    public static GetDevicePushNotificationStatusFlow getInstance() {
        if (instance == null) {
            instance = new GetDevicePushNotificationStatusFlow();
        }
        return instance;
    }

    public void execute(final WalletResponseStatusListener listener) {
        PushNotificationStatusRequest request = new PushNotificationStatusRequest(
                DeviceMatchingUtil.getDeviceSerialNumber(WalletApplication.getInstance()));
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result != null) {
                    errorResponse = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                } else {
                    listener.Exception();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), PushNotificationStatusResponse.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.getDevicePushNotificationStatus, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    static class PushNotificationStatusRequest extends BaseRequestObj {
        @SerializedName("DeviceSerialNumber")
        final String deviceSerialNumber;

        PushNotificationStatusRequest(String deviceSerialNumber) {
            this.deviceSerialNumber = deviceSerialNumber;
        }
    }

    public static class PushNotificationStatusResponse extends BaseResponseObj {
        @SerializedName("CampaignPushStatus")
        private int campaignPushStatus;

        @SerializedName("SecurityPushStatus")
        private int securityPushStatus;

        public int getCampaignPushStatus() {
            return campaignPushStatus;
        }

        public int getSecurityPushStatus() {
            return securityPushStatus;
        }
    }
}
