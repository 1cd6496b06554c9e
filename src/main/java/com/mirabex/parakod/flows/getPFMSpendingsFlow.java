/*
 * Queries PFM spending records by amount, period, cards, categories, tags and search text.
 * createRequest builds the public request, and fetchSpendings serializes it, posts it and stores
 * the parsed reply. getResponse exposes that reply once the listener reports Success, while
 * failures fill errorResponse. One shared instance holds the request and the last result, so
 * createRequest must run before each query that needs new criteria.
 */
package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.GetPFMSpendingsReqObj;
import com.mirabex.parakod.walletObjects.GetPFMSpendingsResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

import java.util.ArrayList;

public class getPFMSpendingsFlow {
    private static getPFMSpendingsFlow instance;
    public HeaderErrorResponse errorResponse;

    /**
     * Written only through setResponse in the success callback and read through getResponse.
     */
    private GetPFMSpendingsResponseObj response;
    /**
     * Public, so callers can also adjust the request between createRequest and fetchSpendings.
     */
    public GetPFMSpendingsReqObj request;
    Gson gson = new Gson();

    public static getPFMSpendingsFlow getInstance() {
        if (instance == null) instance = new getPFMSpendingsFlow();
        return instance;
    }

    private getPFMSpendingsFlow(){

    }



    public GetPFMSpendingsResponseObj getResponse() {
        return response;
    }

    /**
     * The lists are raw ArrayList references passed to the setters as given, and periodType is an
     * int handed over unchanged.
     */
    public void createRequest(String amountFrom, String amountTo, ArrayList cardNumbers, ArrayList categoryCodes, String periodFrom, String periodTo, int periodType, ArrayList tags, String transactionUniqueId, String description){
         request = new GetPFMSpendingsReqObj();
        request.setAmountFrom(amountFrom);
        request.setAmountTo(amountTo);
        request.setCardNumbers(cardNumbers);
        request.setCategoryCodes(categoryCodes);
        request.setPeriodFrom(periodFrom);
        request.setPeriodTo(periodTo);
        request.setPeriodType(periodType);
        request.setTags(tags);
        request.setTransactionUniqueId(transactionUniqueId);
        // The description argument becomes the request's search field.
        request.setSearch(description);
    }

    public void fetchSpendings(final WalletResponseStatusListener listener){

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
                    // A success replaces the previous response; a failure keeps it and sets
                    // errorResponse.
                    setResponse(gson.fromJson(object.toString(), GetPFMSpendingsResponseObj.class));
                    listener.Success();

                }else{
                    listener.Exception();
                }
            }
        };

        String jsonString = gson.toJson(request);
        // Sent with the same "PFM" tag as the filter settings fetch.
        VolleyHandler volleyHandler = new VolleyHandler(async, UrlConstants.GET_PFM_SPENDINGS_URL, jsonString, VolleyRequestType.JsonObject, "PFM");

    }

    private void setResponse(GetPFMSpendingsResponseObj response) {
        this.response = response;
    }


}
