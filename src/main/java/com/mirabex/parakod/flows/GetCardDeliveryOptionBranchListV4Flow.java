package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.GetCardDeliveryOptionBranchListV4ResObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Singleton that loads the bank's branches with their addresses and locations (service GetCardDeliveryOptionBranchListV4); execute keeps the parsed answer in response, a failure's header
 * error in header.
 */
public class GetCardDeliveryOptionBranchListV4Flow {

    private static GetCardDeliveryOptionBranchListV4Flow instance;
    private final Gson gson = new Gson();
    public GetCardDeliveryOptionBranchListV4ResObj response;
    public HeaderErrorResponse header;

    private GetCardDeliveryOptionBranchListV4Flow() {
    }

    public static GetCardDeliveryOptionBranchListV4Flow getInstance() {
        if (instance == null) {
            instance = new GetCardDeliveryOptionBranchListV4Flow();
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
                    response = gson.fromJson(result.toString(), GetCardDeliveryOptionBranchListV4ResObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.getCardDeliveryOptionBranchListV4, gson.toJson(new BaseRequestObj()), VolleyRequestType.JsonObject, "tag");
    }
}
