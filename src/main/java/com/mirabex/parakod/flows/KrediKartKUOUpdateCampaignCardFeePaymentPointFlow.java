package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.UpdateCampaignCardFeePaymentPointRequest;

/**
 * Shared instance that pays the card fee with points or changes the point payment instruction
 * (UpdateCampaignCardFeePaymentPoint). Call prepareRequest first, then sendRequest.
 */
public class KrediKartKUOUpdateCampaignCardFeePaymentPointFlow {
    private static KrediKartKUOUpdateCampaignCardFeePaymentPointFlow iKrediKartKUOUpdateCampaignCardFeePaymentPointFlow = null;
    private UpdateCampaignCardFeePaymentPointRequest request;
    private Gson gson = new Gson();
    public HeaderErrorResponse responseHeader;
    public BaseResponseObj response;

    private KrediKartKUOUpdateCampaignCardFeePaymentPointFlow() {
    }

    public static KrediKartKUOUpdateCampaignCardFeePaymentPointFlow getInstance() {
        if (iKrediKartKUOUpdateCampaignCardFeePaymentPointFlow == null)
            iKrediKartKUOUpdateCampaignCardFeePaymentPointFlow = new KrediKartKUOUpdateCampaignCardFeePaymentPointFlow();

        return iKrediKartKUOUpdateCampaignCardFeePaymentPointFlow;
    }

    public void prepareRequest(String cardToken, String cardFeeAmount, double pointCardFee, String oldInstructionCode,
                               String newInstructionCode, String crdFeePymtPntInstrFlag, boolean isCampaignTransaction) {
        request = new UpdateCampaignCardFeePaymentPointRequest(cardToken, cardFeeAmount, pointCardFee, oldInstructionCode,
                newInstructionCode, crdFeePymtPntInstrFlag, isCampaignTransaction);
    }

    public BaseResponseObj getResponse() {
        return response;
    }

    public void sendRequest(final WalletResponseStatusListener listener) {

        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object data) {
                if (data != null && data.toString() != null) {
                    response = gson.fromJson(data.toString(), BaseResponseObj.class);
                    listener.Success();
                } else
                    listener.Exception();
            }

            @Override
            public void asyncOperationFailed(Object data) {
                if (data != null)
                    responseHeader = gson.fromJson(data.toString(), HeaderErrorResponse.class);
                listener.unAuthorized();
            }
        }, UrlConstants.updateCampaignCardFeePaymentPoint, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
