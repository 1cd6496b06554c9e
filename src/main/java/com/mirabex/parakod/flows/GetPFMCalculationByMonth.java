package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.GetCalculationResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.BaseRequestObj;

/**
 * The customer's spendings totals month by month, with each month's categories (getPFMCalculationByMonth). Shared instance: the last answer stays on it.
 */
public class GetPFMCalculationByMonth {
    private static GetPFMCalculationByMonth instance;
    private final Gson gson = new Gson();
    public GetCalculationResponseObj response;
    public HeaderErrorResponse header;

    private GetPFMCalculationByMonth() {
    }

    public static GetPFMCalculationByMonth getInstance() {
        if (instance == null) {
            instance = new GetPFMCalculationByMonth();
        }
        return instance;
    }

    public void execute(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), GetCalculationResponseObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }

            @Override
            public void asyncOperationFailed(Object result) {
                if (result == null) {
                    listener.Exception();
                } else {
                    header = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }
        }, UrlConstants.getPFMCalculationByMonth, gson.toJson(new BaseRequestObj()), VolleyRequestType.JsonObject, "PFM");
    }
}
