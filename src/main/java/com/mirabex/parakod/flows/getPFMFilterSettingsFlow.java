/*
 * Loads the spending filter settings from the PFM endpoint and caches them on the single shared
 * instance. fetchFilterSettings sends an empty body and parses a successful reply through the
 * private setSettings. The caller reads the result with getSettings after the listener reports
 * Success. A failure payload goes to errorResponse instead.
 */
package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.SpendingsFilterResponseObj;

public class getPFMFilterSettingsFlow {
    private static getPFMFilterSettingsFlow instance;
    /**
     * Only the success callback writes this field, through setSettings; callers read it through
     * getSettings.
     */
    private SpendingsFilterResponseObj settings;
    public HeaderErrorResponse errorResponse;
    Gson gson = new Gson();

    public static getPFMFilterSettingsFlow getInstance() {
        if (instance == null) instance = new getPFMFilterSettingsFlow();
        return instance;
    }

    private getPFMFilterSettingsFlow(){

    }

    public void fetchFilterSettings(final WalletResponseStatusListener listener){
        AsyncListener async = new AsyncListener() {


            @Override
            public void asyncOperationFailed(Object object) {
                if(object==null){
                    listener.Exception();
                }else{
                    // A failure leaves the previously cached settings untouched.
                    errorResponse = gson.fromJson(object.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }

            @Override
            public void asyncOperationSucceded(Object object) {
                if(object!=null){
                    // Each success replaces the cached settings with the newly parsed object.
                    setSettings(gson.fromJson(object.toString(), SpendingsFilterResponseObj.class));
                    listener.Success();

                }else{
                    listener.Exception();
                }
            }
        };

        // No filter parameters are sent; the endpoint is called with an empty body.
        String jsonString = "";
        VolleyHandler volleyHandler = new VolleyHandler(async, UrlConstants.GET_PFM_FILTER_SETTINGS_URL, jsonString, VolleyRequestType.JsonObject, "PFM");
    }

    private void setSettings(SpendingsFilterResponseObj settings) {
        this.settings = settings;
    }

    /**
     * Returns null until the first successful fetch, then the most recent settings.
     */
    public SpendingsFilterResponseObj getSettings() {
        return settings;
    }
}
