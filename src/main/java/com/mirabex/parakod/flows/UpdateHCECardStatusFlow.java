/*
 * Turns one card's status on or off through the HCE status endpoint. createRequest stores the card
 * token and the two flags in a private request. updateCardStatus serializes that request, sends
 * it, and routes the reply into response or errorResponse before calling the listener. The single
 * shared instance keeps the last request and result between calls.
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
import com.mirabex.parakod.walletObjects.UpdateHCECardStatuObj;

public class UpdateHCECardStatusFlow {
    private static UpdateHCECardStatusFlow instance;
    /**
     * Stays null until createRequest runs; until then the body sent is the text "null".
     */
    private UpdateHCECardStatuObj statusRequest;
    public BaseResponseObj response;
    public HeaderErrorResponse errorResponse;
    private Gson gson= new Gson();

    public static UpdateHCECardStatusFlow getInstance() {
        if (instance == null) instance = new UpdateHCECardStatusFlow();
        return instance;
    }
    private UpdateHCECardStatusFlow()
    {

    }

    /**
     * Reads statusRequest as it is at call time, so createRequest must come first. Success stores
     * a BaseResponseObj; a failure payload becomes errorResponse followed by unAuthorized.
     */
    public void updateCardStatus(final WalletResponseStatusListener listener){

        AsyncListener async = new AsyncListener() {


            @Override
            public void asyncOperationFailed(Object object) {
                if(object==null){
                    listener.Exception();
                }else{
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

        String jsonString = gson.toJson(statusRequest);
        // The same "HCE" tag is used by the limit update flow.
        VolleyHandler volleyHandler = new VolleyHandler(async, UrlConstants.UPDATE_HCE_CARD_STATUS_URL, jsonString, VolleyRequestType.JsonObject,"HCE");

    }


    /**
     * Replaces the previous request. The token is copied as given, status goes to setStatu, and
     * isWatch is passed unchanged.
     */
    public void createRequest(String CardToken,boolean status,boolean isWatch){
        statusRequest=new UpdateHCECardStatuObj();
        statusRequest.setCardToken(CardToken);
        statusRequest.setStatu(status);
        statusRequest.setIsWatch(isWatch);
    }

}
