package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.AddHCECardRequestObj;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Process-wide singleton that adds a credit card as a digital (HCE) card. Call populateRequest first, then
 * addCard, which serializes whatever request holds at that moment. The debit and prepaid flows send the same
 * request to their own endpoints (url).
 */
public class AddHCECardFlow {
    private static AddHCECardFlow instance;
    Gson gson = new Gson();
    public AddHCECardRequestObj request;
    public BaseResponseObj response;
    public HeaderErrorResponse errorResponse;

    public static AddHCECardFlow getInstance() {
        if (instance == null) instance = new AddHCECardFlow();
        return instance;
    }

    AddHCECardFlow() {

    }

    String url() {
        return UrlConstants.addHCECardV2;
    }

    public void populateRequest(String limit, String limitRatio, String limitUsage, String mainCardToken, String mobilLogTime, boolean isWatch) {
        request = new AddHCECardRequestObj();
        request.setLimit(limit);
        request.setLimitRatio(limitRatio);
        request.setLimitUsage(limitUsage);
        request.setMainCardToken(mainCardToken);
        request.setMobilLogTime(mobilLogTime);
        request.setIsWatch(isWatch);
    }

    public void addCard(final WalletResponseStatusListener listener) {
        AsyncListener async = new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object object) {
                if (object == null) {
                    listener.Exception();
                } else {
                    errorResponse = gson.fromJson(object.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }

            @Override
            public void asyncOperationSucceded(Object object) {
                if (object != null) {
                    response = gson.fromJson(object.toString(), BaseResponseObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        };

        new VolleyHandler(async, url(), gson.toJson(request), VolleyRequestType.JsonObject, "HCE");
    }
}
