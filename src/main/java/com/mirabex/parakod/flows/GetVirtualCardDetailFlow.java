/*
 * Fetches one virtual card's details by sending its card token as a JSON body to
 * GET_VIRTUAL_CARD_DETAIL_URL, keeping the parsed reply on a single shared instance. A caller gets
 * the instance, calls fetchCardDetail, and reads virtualCardResponse or errorResponse once the
 * listener fires. Only the listener call tells which of the two fields was just filled.
 */
package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.CreateVirtualCardResponse;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

import java.util.HashMap;
import java.util.Map;

public class GetVirtualCardDetailFlow {
    /**
     * Created lazily on the first getInstance call and reused after that, so every caller shares
     * the two result fields below.
     */
    private static GetVirtualCardDetailFlow getVirtualCardDetailFlow = null;
    public CreateVirtualCardResponse virtualCardResponse;
    public HeaderErrorResponse errorResponse;

    private GetVirtualCardDetailFlow() {
    }

    public static GetVirtualCardDetailFlow getInstance() {
        if(getVirtualCardDetailFlow == null)
            getVirtualCardDetailFlow = new GetVirtualCardDetailFlow();
        return getVirtualCardDetailFlow;
    }

    public void fetchCardDetail(String token, final WalletResponseStatusListener listener) {
        Map<String, String> params = new HashMap<>();
        // Gson turns this one-entry map into the request body, so a token abc is sent as
        // {"cardToken":"abc"}.
        params.put("cardToken", token);
        final Gson gson = new Gson();
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object data) {
                if(data != null) {
                    virtualCardResponse = gson.fromJson(data.toString(), CreateVirtualCardResponse.class);
                    listener.Success();
                } else
                    listener.Exception();
            }

            @Override
            public void asyncOperationFailed(Object data) {
                // A failure with no body is reported as Exception, the same as an empty success.
                // Only a failure that carries a body is parsed as a header error and reported as
                // unAuthorized.
                if(data == null)
                    listener.Exception();
                else {
                    errorResponse = gson.fromJson(data.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }
        }, UrlConstants.GET_VIRTUAL_CARD_DETAIL_URL, gson.toJson(params), VolleyRequestType.JsonObject, "tag");
    }
}
