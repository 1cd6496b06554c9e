/*
 * Asks the server to wipe all HCE cards with one bodiless call and keeps the BaseResponseObj
 * reply. wipeAllCards needs no prior setup. Its callbacks fill response or errorResponse on the
 * shared instance and then notify the listener.
 */
package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

public class WipeAllHCECardsFlow {
    private static WipeAllHCECardsFlow instance;
    Gson gson = new Gson();
    public BaseResponseObj response;
    public HeaderErrorResponse errorResponse;

    public static WipeAllHCECardsFlow getInstance() {
        if (instance == null) instance = new WipeAllHCECardsFlow();
        return instance;
    }

    private WipeAllHCECardsFlow()
    {

    }

    /**
     * No request object is needed; the call only selects the endpoint and wires the callbacks.
     */
    public void wipeAllCards(final WalletResponseStatusListener listener){

        AsyncListener async = new AsyncListener() {


            @Override
            public void asyncOperationFailed(Object object) {
                if(object==null){
                    listener.Exception();
                }else{
                    // Reported as unAuthorized for any non-null failure payload; a null payload
                    // goes to Exception instead.
                    errorResponse = gson.fromJson(object.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }

            @Override
            public void asyncOperationSucceded(Object object) {
                if(object!=null){
                    response=gson.fromJson(object.toString(), BaseResponseObj.class);
                    listener.Success();

                }else{
                    listener.Exception();
                }
            }
        };

        // The body is an empty string rather than serialized JSON, because this call sends no
        // parameters.
        VolleyHandler volleyHandler = new VolleyHandler(async, UrlConstants.WIPE_ALL_HCE_CARDS_URL, "", VolleyRequestType.JsonObject,"tag");

    }

}
