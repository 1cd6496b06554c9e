package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Singleton that asks the backend whether this app version may run. The answer's action tells the
 * splash what to do: 0 go on, 1 show the message and go on, 2 send the user to the store, 3 exit.
 */
public class CheckVersionFlow {

    private static CheckVersionFlow instance;
    private final Gson gson;

    public CheckVersionRequest request;
    public CheckVersionRes response;
    public HeaderErrorResponse errorResponse;

    private CheckVersionFlow() {
        gson = new Gson();
    }

    public static CheckVersionFlow getInstance() {
        if (instance == null) {
            instance = new CheckVersionFlow();
        }
        return instance;
    }

    public void setRequestParams(String platform, String appVersion, String osVersion) {
        request = new CheckVersionRequest(platform, appVersion, osVersion);
    }

    public void checkVersion(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result == null) {
                    listener.Exception();
                } else {
                    errorResponse = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), CheckVersionRes.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.checkVersionV2, gson.toJson(request), VolleyRequestType.JsonObject, "CheckVersion");
    }

    public static class CheckVersionRequest extends com.mirabex.parakod.walletObjects.BaseRequestObj {
        @SerializedName("Platform")
        public String platform;
        @SerializedName("AppVersion")
        public String appVersion;
        @SerializedName("OsVersion")
        public String osVersion;

        public CheckVersionRequest(String platform, String appVersion, String osVersion) {
            this.platform = platform;
            this.appVersion = appVersion;
            this.osVersion = osVersion;
        }
    }

    /** The version answer: the action to take, the message to show and the store link. */
    public static class CheckVersionRes extends BaseResponseObj {
        @SerializedName("Action")
        private int action;
        @SerializedName("VersionMsg")
        private String versionMsg;
        @SerializedName("VersionUrl")
        private String versionUrl;

        public int getAction() {
            return action;
        }

        public String getVersionMsg() {
            return versionMsg;
        }

        public String getVersionUrl() {
            return versionUrl;
        }
    }
}
