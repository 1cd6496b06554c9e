package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.GetCardDeliveryOptionBranchListResObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Singleton that loads the bank's branches a card can be delivered to (service GetCardDeliveryOptionBranchListV3); execute keeps the parsed answer in response, a failure's header
 * error in header.
 */
public class GetCardDeliveryOptionBranchListFlow {

    private static GetCardDeliveryOptionBranchListFlow instance;
    private final Gson gson = new Gson();
    public GetCardDeliveryOptionBranchListResObj response;
    public HeaderErrorResponse header;

    private GetCardDeliveryOptionBranchListFlow() {
    }

    public static GetCardDeliveryOptionBranchListFlow getInstance() {
        if (instance == null) {
            instance = new GetCardDeliveryOptionBranchListFlow();
        }
        return instance;
    }

    public void execute(final WalletResponseStatusListener listener) {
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
                    response = gson.fromJson(result.toString(), GetCardDeliveryOptionBranchListResObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.getCardDeliveryOptionBranchListV3, gson.toJson(new BaseRequestObj()), VolleyRequestType.JsonObject, "tag");
    }
}
