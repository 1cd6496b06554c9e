package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.GetBillCategoriesVO;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Lists the bill types and their query parameters (getBillCategories). Not a shared instance:
 * results are read from the instance that sent the request.
 */
public class GetBillCategoriesFlow {

    private final Gson gson = new Gson();
    public GetBillCategoriesVO response;
    public HeaderErrorResponse header;

    public static GetBillCategoriesFlow newInstance() {
        return new GetBillCategoriesFlow();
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
                    response = gson.fromJson(result.toString(), GetBillCategoriesVO.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.getBillCategories, "", VolleyRequestType.JsonObject, "tag");
    }
}
