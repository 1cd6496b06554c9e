package com.mirabex.parakod.maxiPara.parayukle.flow;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.maxiPara.parayukle.data.MaxiParaCardListV1ResObj;
import com.mirabex.parakod.walletObjects.BaseRequestObj;

/**
 * Lists the customer's MaxiPara cards; with a card token or number, only that card (selectionType 0 a token, 1 a typed number; an empty value lists them all). One shared instance: request, response and headerError keep the latest call until a later
 * call replaces them; the answer is stored before the listener is called.
 */
public class MaxiParaCardListV1Flow {
    private static MaxiParaCardListV1Flow instance;

    public Request request;
    public MaxiParaCardListV1ResObj response;
    public HeaderErrorResponse headerError;
    private final Gson gson = new Gson();

    private MaxiParaCardListV1Flow() {
    }

    public static MaxiParaCardListV1Flow getInstance() {
        if (instance == null)
            instance = new MaxiParaCardListV1Flow();
        return instance;
    }

    public void execute(int selectionType, String value, final WalletResponseStatusListener listener) {
        request = new Request(selectionType, value);
        execute(listener);
    }

    public void execute(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result == null) {
                    listener.Exception();
                } else {
                    headerError = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), MaxiParaCardListV1ResObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.maxiParaCardListV2, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    public static class Request extends BaseRequestObj {
        public final int selectionType;
        public final String value;

        Request(int selectionType, String value) {
            this.selectionType = selectionType;
            this.value = value;
        }
    }
}
