/*
 * Keeps one shared instance that sends a bank customer number to the cross-check endpoint. With it
 * go occupational status, education level, profession and job title, each a BasicInfoBean from the
 * step-two reply. prepareRequest builds the body and has to come first; sendRequest posts it and
 * then logs the same JSON. A reply is parsed only into the generic BaseResponseObj. Failures split
 * the usual way: a body is parsed into errorResponse with unAuthorized, and no body gives
 * Exception.
 */
package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep2Res;
import com.mirabex.parakod.walletObjects.CrossCheckCustomerInfoReq;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

public class CrossCheckCustomerInfoFlow {

    private static CrossCheckCustomerInfoFlow instance;

    /**
     * This field is public, so a caller may also replace it directly. sendRequest serializes
     * whatever it holds at that moment, and it is null before prepareRequest.
     */
    public CrossCheckCustomerInfoReq request;
    public BaseResponseObj response;
    public HeaderErrorResponse errorResponse;
    Gson gson = new Gson();

    private CrossCheckCustomerInfoFlow() {
    }

    public static CrossCheckCustomerInfoFlow getInstance() {
        if (instance == null)
            instance = new CrossCheckCustomerInfoFlow();
        return instance;
    }

    /**
     * Replaces any earlier request; the four beans are stored by reference, as passed in.
     */
    public void prepareRequest(int bankCustomerNumber, CreditCardApplicationStep2Res.BasicInfoBean occupationalStatus,
                               CreditCardApplicationStep2Res.BasicInfoBean educationLevel, CreditCardApplicationStep2Res.BasicInfoBean profession,
                               CreditCardApplicationStep2Res.BasicInfoBean jobTitle) {
        request = new CrossCheckCustomerInfoReq();
        request.setBankCustomerNumber(bankCustomerNumber);
        request.setOccupationalStatus(occupationalStatus);
        request.setEducationLevel(educationLevel);
        request.setProfession(profession);
        request.setJobTitle(jobTitle);
    }

    public void sendRequest(final WalletResponseStatusListener listener) {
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
                    response = gson.fromJson(result.toString(), BaseResponseObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.crossCheckCustomerInformation, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
        // Logged under the tag ValidateReq, the same tag CustomerInfoValidateCCAFlow uses, so log
        // lines from the two flows look alike.
        L.logJson("ValidateReq:", gson.toJson(request).toString());
    }

}
