package com.mirabex.parakod.maximumPayApi.installement.flow;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.maximumPayApi.installement.model.GPlantOrderType;
import com.mirabex.parakod.maximumPayApi.installement.model.GetInstallmentsResponse;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Fetches the installment plans a merchant offers for an order's amount (getinstallments). One
 * shared instance: request, response and responseHeader keep the latest call; the answer is stored
 * before the listener is called.
 */
public class GetInstallmentsFlow {
    private static GetInstallmentsFlow instance;

    public Request request;
    public GetInstallmentsResponse response;
    public HeaderErrorResponse responseHeader;
    private final Gson gson = new Gson();

    private GetInstallmentsFlow() {
    }

    public static GetInstallmentsFlow getInstance() {
        if (instance == null)
            instance = new GetInstallmentsFlow();
        return instance;
    }

    public void getInstallments(GPlantOrderType orderType, double amount, String merchantCode, final WalletResponseStatusListener listener) {
        request = new Request(orderType, amount, merchantCode);
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result == null) {
                    listener.Exception();
                } else {
                    responseHeader = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), GetInstallmentsResponse.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.getInstallments, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    public static class Request extends BaseRequestObj {
        public final GPlantOrderType OrderType;
        public final double Amount;
        public final String MerchantCode;

        Request(GPlantOrderType orderType, double amount, String merchantCode) {
            OrderType = orderType;
            Amount = amount;
            MerchantCode = merchantCode;
        }
    }
}
