package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.AutoPaymentInstructionRequest;
import com.mirabex.parakod.walletObjects.CardsAutoPaymentInstructionsResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Gives, changes or cancels a card's automatic payment instruction (AutoPaymentInstructionV2).
 * Shared instance: the parameters set last and the last answer stay on it.
 */
public class OtomatikOdemeTalimatiFlowStep2 {
    private static OtomatikOdemeTalimatiFlowStep2 instance;
    private final Gson gson = new Gson();
    private AutoPaymentInstructionRequest request;
    private CardsAutoPaymentInstructionsResponseObj response;
    public HeaderErrorResponse headerError;

    private OtomatikOdemeTalimatiFlowStep2() {
    }

    public static OtomatikOdemeTalimatiFlowStep2 getInstance() {
        if (instance == null) {
            instance = new OtomatikOdemeTalimatiFlowStep2();
        }
        return instance;
    }

    public void setParameters(String cardToken, int currencyCode, int bankAccountNumber, int bankAccountBranchCode, String cardLevel,
                              int isApprove, int overDraftInstructionTypeNo, int paymentTypeCode, int accountCurrencyCode) {
        request = new AutoPaymentInstructionRequest(cardToken, currencyCode, bankAccountNumber, bankAccountBranchCode, cardLevel,
                isApprove, overDraftInstructionTypeNo, paymentTypeCode, accountCurrencyCode);
    }

    public CardsAutoPaymentInstructionsResponseObj getResponse() {
        return response;
    }

    public void start(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), CardsAutoPaymentInstructionsResponseObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }

            @Override
            public void asyncOperationFailed(Object result) {
                if (result == null) {
                    listener.Exception();
                } else {
                    headerError = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }
        }, UrlConstants.autoPaymentInstructionV2, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
