package com.mirabex.parakod.maxiPara.talimat.flow;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.maxiPara.talimat.data.MoneyLoadingInstructionStep1V1Req;
import com.mirabex.parakod.maxiPara.talimat.data.MoneyLoadingInstructionStep1V1Res;

/**
 * Instruction step 1: checks a MaxiPara load instruction and prices it. One shared instance: request, response and headerError keep the latest call until a later
 * call replaces them; the answer is stored before the listener is called.
 */
public class MoneyLoadingInstructionStep1V1Flow {
    private static MoneyLoadingInstructionStep1V1Flow instance;

    public MoneyLoadingInstructionStep1V1Req request;
    public MoneyLoadingInstructionStep1V1Res response;
    public HeaderErrorResponse headerError;
    private final Gson gson = new Gson();

    private MoneyLoadingInstructionStep1V1Flow() {
    }

    public static MoneyLoadingInstructionStep1V1Flow getInstance() {
        if (instance == null)
            instance = new MoneyLoadingInstructionStep1V1Flow();
        return instance;
    }

    public void setRequest(MoneyLoadingInstructionStep1V1Req request) {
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
                    response = gson.fromJson(result.toString(), MoneyLoadingInstructionStep1V1Res.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.moneyLoadingInstructionsStep1V1, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
