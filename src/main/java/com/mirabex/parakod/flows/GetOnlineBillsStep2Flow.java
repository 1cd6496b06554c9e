package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.AmountObj;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.GetOnlineBillsStep2ResponseObject;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Reckons a bill's fee and total for the payment card picked (GetOnlineBillsV4Step2).
 */
public class GetOnlineBillsStep2Flow {

    private static GetOnlineBillsStep2Flow instance;
    private final Gson gson = new Gson();
    private GetOnlineBillsStep2Request request;
    public GetOnlineBillsStep2ResponseObject response;
    public HeaderErrorResponse responseHeader;

    private GetOnlineBillsStep2Flow() {
    }

    public static GetOnlineBillsStep2Flow getInstance() {
        if (instance == null) {
            instance = new GetOnlineBillsStep2Flow();
        }
        return instance;
    }

    public void setRequest(String billNo, String institutionCode, AmountObj billAmount, String cardToken) {
        request = new GetOnlineBillsStep2Request(billNo, institutionCode, billAmount, cardToken);
    }

    public void start(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result != null) {
                    responseHeader = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                } else {
                    listener.Exception();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), GetOnlineBillsStep2ResponseObject.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.getOnlineBillsV4Step2, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    static class GetOnlineBillsStep2Request extends BaseRequestObj {
        @SerializedName("BillNo") final String billNo;
        @SerializedName("InstitutionCode") final String institutionCode;
        @SerializedName("BillAmount") final AmountObj billAmount;
        @SerializedName("CardToken") final String cardToken;

        GetOnlineBillsStep2Request(String billNo, String institutionCode, AmountObj billAmount, String cardToken) {
            this.billNo = billNo;
            this.institutionCode = institutionCode;
            this.billAmount = billAmount;
            this.cardToken = cardToken;
        }
    }
}
