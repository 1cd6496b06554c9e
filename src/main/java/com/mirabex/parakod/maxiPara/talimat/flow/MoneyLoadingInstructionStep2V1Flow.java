package com.mirabex.parakod.maxiPara.talimat.flow;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.maxiPara.talimat.data.MoneyLoadingInstructionStep2V1Req;
import com.mirabex.parakod.walletObjects.BaseResponseObj;

/**
 * Instruction step 2: saves the instruction checked in step 1. One shared instance: request, response and headerError keep the latest call until a later
 * call replaces them; the answer is stored before the listener is called.
 */
public class MoneyLoadingInstructionStep2V1Flow {
    private static MoneyLoadingInstructionStep2V1Flow instance;

    public MoneyLoadingInstructionStep2V1Req request;
    public BaseResponseObj response;
    public HeaderErrorResponse headerError;
    private final Gson gson = new Gson();

    private MoneyLoadingInstructionStep2V1Flow() {
    }

    public static MoneyLoadingInstructionStep2V1Flow getInstance() {
        if (instance == null)
            instance = new MoneyLoadingInstructionStep2V1Flow();
        return instance;
    }

    public void setRequest(MoneyLoadingInstructionStep2V1Req request) {
        this.request = request;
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
                    response = gson.fromJson(result.toString(), BaseResponseObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.moneyLoadingInstructionsStep2V1, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
