package com.mirabex.parakod.maxiPara.parayukle.flow;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.maxiPara.parayukle.data.GetLoadMoneyLimitResObj;
import com.mirabex.parakod.walletObjects.BaseRequestObj;

/**
 * Asks the load limits of a MaxiPara card, picked from the list (selectionType 0, value the card id) or typed (1, value the card number); instructFlag "1" when the limits are for a load instruction. One shared instance: request, response and headerError keep the latest call until a later
 * call replaces them; the answer is stored before the listener is called.
 */
public class GetLoadMoneyLimitFlow {
    private static GetLoadMoneyLimitFlow instance;

    public Request request;
    public GetLoadMoneyLimitResObj response;
    public HeaderErrorResponse headerError;
    private final Gson gson = new Gson();

    private GetLoadMoneyLimitFlow() {
    }

    public static GetLoadMoneyLimitFlow getInstance() {
        if (instance == null)
            instance = new GetLoadMoneyLimitFlow();
        return instance;
    }

    public void setRequest(int selectionType, String instructFlag, String value) {
        request = new Request(selectionType, instructFlag, value);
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
                    response = gson.fromJson(result.toString(), GetLoadMoneyLimitResObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.getLoadMoneyLimit, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    public static class Request extends BaseRequestObj {
        public final int selectionType;
        public final String instructFlag;
        public final String value;

        Request(int selectionType, String instructFlag, String value) {
            this.selectionType = selectionType;
            this.instructFlag = instructFlag;
            this.value = value;
        }
    }
}
