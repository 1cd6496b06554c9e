/*
 * Builds a batch of log records and posts it to the log endpoint. addLogItem and addLogItems each
 * start a new PublishLogRequest, so only the batch built last is sent. sendLog serializes that
 * request with Gson, and the JSON keys follow the capitalized field names of the two inner
 * classes. Each record carries a device description from buildSystemInfo, which summarizes the
 * Android version in bracketed tags. The parsed reply goes into response or errorResponse before
 * the listener is told.
 */
package com.mirabex.parakod.flows;

import android.os.Build;

import com.google.gson.Gson;
import com.sylatix.mcbp.mirabex.LogItem;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PublishLogFlow {
    private static PublishLogFlow instance;
    Gson gson;

    PublishLogRequest request;
    BaseResponseObj response;
    HeaderErrorResponse errorResponse;

    private PublishLogFlow(){

        gson = new Gson();

    }

    public static PublishLogFlow getInstance(){

        if(instance == null){
            instance = new PublishLogFlow();

        }

        return instance;
    }

    /**
     * Joins five [NAME:value] segments in a fixed order, from codename to security patch, into one
     * string.
     */
    private String buildSystemInfo(){

        String systemInfo = null;

        // Codename for the current build.
        systemInfo = "[CODENAME:" + Build.VERSION.CODENAME + "]";
        // The internal value used by the underlying source control to represent this build.
        systemInfo += "[INCREMENTAL:" + Build.VERSION.INCREMENTAL + "]";
        // The user-visible version string. E.g., "1.0" or "3.4b5".
        systemInfo += "[RELEASE:" + Build.VERSION.RELEASE + "]";
        // SDK_INT is an int, so string concatenation turns it into its decimal number.
        systemInfo += "[SDK_INT:" + Build.VERSION.SDK_INT + "]";
        systemInfo += "[SECURITY_PATCH:" + Build.VERSION.SECURITY_PATCH + "]";

        return systemInfo;
    }

    /**
     * The body is whatever batch the last add call built. If neither add method ran, request is
     * null and the body is the JSON literal null.
     */
    public void sendLog(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                // A payload is parsed as an error body and reported as unAuthorized. No payload is
                // reported as Exception.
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

                    // The response and errorResponse fields are package-private, so only classes
                    // in this package can read the parsed results.
                    response = gson.fromJson(result.toString(), BaseResponseObj.class);

                    listener.Success();

                } else {

                    listener.Exception();

                }
            }
        }, UrlConstants.addLogFromMobileApp,
                gson.toJson(request),
                VolleyRequestType.JsonObject,
                "tag"
        );
    }


    /**
     * Builds a one-item batch and drops any earlier unsent items. The system info is computed
     * fresh for this single record.
     */
    public void addLogItem(String operation, String detail, String walletId, String path, String type, String appDate){

        request = new PublishLogRequest();

        LogRequestItem item = new LogRequestItem();

        item.setOperation(operation);
        item.setDetail(detail);
        item.setSystemInfo(buildSystemInfo());
        item.setAppDate(appDate);
        item.setWalletId(walletId);
        item.setPath(path);
        item.setType(type);


        request.getMobileLogList().add(item);
    }

    /**
     * The list is raw, so each element is cast to LogItem as the loop reaches it. An empty list
     * still produces a request with an empty MobileLogList, which sendLog sends as is.
     */
    public void addLogItems(List appLogItems){

        request = new PublishLogRequest();

        // Computed once and shared by all records in the batch, since the device version does not
        // change between them.
        String systemInfo = buildSystemInfo();

        for(Object appLogItemObj: appLogItems){

            LogItem appLogItem = (LogItem)appLogItemObj;

            LogRequestItem item = new LogRequestItem();

            item.setOperation(appLogItem.getOperation());
            item.setDetail(appLogItem.getDetail());
            item.setSystemInfo(systemInfo);
            // The LogItem timestamp becomes the record's AppDate.
            item.setAppDate(appLogItem.getTimestamp());
            item.setWalletId(appLogItem.getWalletId());
            item.setPath(appLogItem.getPath());
            item.setType(appLogItem.getType());

            request.getMobileLogList().add(item);

        }

    }

    private class PublishLogRequest implements Serializable {
        /**
         * The capitalized name is kept as written, so Gson uses MobileLogList as the JSON key.
         */
        private List<LogRequestItem> MobileLogList;

        public PublishLogRequest() {
            MobileLogList = new ArrayList<> ();
        }

        /**
         * Returns the live list rather than a copy, which is how both add methods append records
         * to the pending request.
         */
        public List getMobileLogList() {
            return MobileLogList;
        }
    }

    private class LogRequestItem implements Serializable {
        private String AppDate;
        private String Detail;
        private String Operation;
        private String Path;
        private String SystemInfo;
        private String Type;
        private String WalletId;

        public void setAppDate(String appDate) {
            this.AppDate = appDate;
        }

        public void setDetail(String detail) {
            this.Detail = detail;
        }

        public void setOperation(String operation) {
            this.Operation = operation;
        }

        public void setPath(String path) {
            this.Path = path;
        }

        public void setSystemInfo(String systemInfo) {
            this.SystemInfo = systemInfo;
        }

        public void setType(String type) {
            this.Type = type;
        }

        public void setWalletId(String walletId) {
            this.WalletId = walletId;
        }
    }
}
