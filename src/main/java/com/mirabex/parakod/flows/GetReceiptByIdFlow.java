package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.GetReceiptByIdReqObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Fetches the receipt of a tax/fee payment (GetReceiptById): its HTML and the message shared with
 * it.
 */
public class GetReceiptByIdFlow {

    private static GetReceiptByIdFlow instance;
    private final Gson gson = new Gson();
    private GetReceiptByIdReqObj request;
    public GetReceiptByIdResponse response;
    public HeaderErrorResponse header;

    private GetReceiptByIdFlow() {
    }

    public static GetReceiptByIdFlow getInstance() {
        if (instance == null) {
            instance = new GetReceiptByIdFlow();
        }
        return instance;
    }

    public void setOrderDetail(GetReceiptByIdReqObj.OrderDetail orderDetail) {
        request = new GetReceiptByIdReqObj(orderDetail);
    }

    public void sendRequest(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result != null) {
                    header = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                } else {
                    listener.Exception();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), GetReceiptByIdResponse.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.getReceiptById, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    public static class GetReceiptByIdResponse extends BaseResponseObj {
        @SerializedName("ReceiptHtml")
        public String receiptHtml;
        @SerializedName("Message")
        public String message;
    }
}
