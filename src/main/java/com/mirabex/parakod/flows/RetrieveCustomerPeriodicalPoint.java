/*
 * Requests a customer's periodical points for one pool code and keeps the parsed reply on a shared
 * instance. setPoolCode2 builds the request, and retrievePeriodicalPoint serializes it when
 * called, so setPoolCode2 must come first. The asynchronous callbacks store response or
 * errorResponse and then notify the listener. After that, getResponse returns the stored reply.
 */
package com.mirabex.parakod.flows;

import android.util.Log;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.RetrieveCustomerPeriodicalPointResponseObj;
import com.mirabex.parakod.walletObjects.RetrieveCustomerPointDetailsRequestObj;

public class RetrieveCustomerPeriodicalPoint {

    private static RetrieveCustomerPeriodicalPoint instance;
    Gson gson;
    /**
     * This field is public, so callers can also set or replace the request directly instead of
     * using setPoolCode2.
     */
    public RetrieveCustomerPointDetailsRequestObj request;
    public RetrieveCustomerPeriodicalPointResponseObj response;
    public HeaderErrorResponse errorResponse;

    private RetrieveCustomerPeriodicalPoint(){
        gson = new Gson();
    }

    public static RetrieveCustomerPeriodicalPoint getInstance(){
        if(instance == null){
            instance = new RetrieveCustomerPeriodicalPoint();
        }
        return instance;
    }

    /**
     * Builds a new request object holding only the pool code, replacing any earlier one.
     */
    public void setPoolCode2(String poolCode){
        request = new RetrieveCustomerPointDetailsRequestObj();
        request.setPoolCode(poolCode);
    }

    /**
     * Returns the reply from the last successful call. It is null before the first success, and a
     * later failure leaves the earlier reply in place.
     */
    public RetrieveCustomerPeriodicalPointResponseObj getResponse(){
        return response;
    }

    /**
     * The request is serialized at this moment. If no request was set, it is sent as the JSON
     * literal null.
     */
    public void retrievePeriodicalPoint(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result != null) {
                    errorResponse = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    // Writes the parsed error code and error text to the debug log before the
                    // listener is notified.
                    Log.d("Object:",errorResponse.getErrorCode()+"  Errordetail"+errorResponse.getErrorText());
                    listener.unAuthorized();
                } else {

                    listener.Exception();

                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result.toString() != null) {


                    // The reply is stored before Success fires, so the listener can read it
                    // through getResponse inside its callback.
                    response = gson.fromJson(result.toString(), RetrieveCustomerPeriodicalPointResponseObj.class);

                    listener.Success();

                } else {

                    listener.Exception();

                }
            }
        }, UrlConstants.retrieveCustomerPeriodicalPoints,
                gson.toJson(request),
                VolleyRequestType.JsonObject,
                "tag"
        );
    }
}
