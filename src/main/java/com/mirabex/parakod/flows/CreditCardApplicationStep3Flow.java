/*
 * Keeps one shared instance for the third credit card application step. prepareRequest collects
 * the following into one request object: the party id, the card picked from the step-one reply,
 * the Mby and Kps customer info beans from that reply, the application id, attachments, the
 * account-link and agreement flags, the graduation date and the chassis number. sendStep3Request
 * posts that object as JSON to the step-three endpoint and then logs the same JSON. A reply is
 * parsed into response with Success. A failure body becomes errorResponse with unAuthorized, and a
 * failure with no body becomes Exception.
 */
package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.enums.ApplicationOptionEnum;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep1Res;
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep3Req;
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep3Res;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

import java.util.ArrayList;

public class CreditCardApplicationStep3Flow {
    private static CreditCardApplicationStep3Flow instance;

    /**
     * Null until prepareRequest has run, so sending before that posts the JSON literal null.
     */
    private CreditCardApplicationStep3Req request;
    public CreditCardApplicationStep3Res response;
    public HeaderErrorResponse errorResponse;

    Gson gson = new Gson();

    private CreditCardApplicationStep3Flow() {
    }

    public static CreditCardApplicationStep3Flow getInstance() {
        if (instance == null)
            instance = new CreditCardApplicationStep3Flow();
        return instance;
    }

    /**
     * Each call builds a new request, so no field survives from an earlier application. The beans
     * and the image list are stored by reference, as passed in.
     */
    public void prepareRequest(int partyId, CreditCardApplicationStep1Res.CardListBean selectedCreditCardInfo,
                               CreditCardApplicationStep1Res.MbyCustomerInfoBean mbyCustomerInfoBean, CreditCardApplicationStep1Res.KpsCustomerInfoBean kpsCustomerInfoBean,
                               int basvuruId, ApplicationOptionEnum applicationOption, ArrayList attachedImages, boolean linkedToAccount, boolean agreementApproved,
                               String graduationDate, String chasisNo) {
        request = new CreditCardApplicationStep3Req();

        request.setPartyId(partyId);
        request.setSelectedCardInfo(selectedCreditCardInfo);
        request.setMbyCustomerInfo(mbyCustomerInfoBean);
        request.setKpsCustomerInfo(kpsCustomerInfoBean);
        request.setBasvuruId(basvuruId);
        request.setApplicationOption(applicationOption);
        request.setAttachedImages(attachedImages);
        request.setLinkedToAccount(linkedToAccount);
        request.setAgreementApproved(agreementApproved);
        request.setGraduationDate(graduationDate);
        request.setChasisNo(chasisNo);
    }

    public void sendStep3Request(final WalletResponseStatusListener listener) {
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
                if(result.toString() != null){
                    response = gson.fromJson(result.toString(), CreditCardApplicationStep3Res.class);
                    listener.Success();
                }else{
                    listener.Exception();
                }
            }
        }, UrlConstants.creditCardApplicationStep3V6, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
        // The logged JSON comes from a second serialization right after the send call, so it shows
        // the request as it stands at that moment.
        L.logJson("CreditCardStep3 Req:", gson.toJson(request).toString());
    }

}
