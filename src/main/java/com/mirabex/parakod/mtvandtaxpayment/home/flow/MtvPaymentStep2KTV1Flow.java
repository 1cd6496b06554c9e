package com.mirabex.parakod.mtvandtaxpayment.home.flow;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.mtvandtaxpayment.home.data.MtvPaymentStep2KTReqObj;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.InstallmentListObj;

import java.util.ArrayList;

/**
 * Fetches the installment count options of a motor vehicle tax installment for the chosen card
 * (MtvPaymentStep2KTV1). One shared instance: request, response and header keep the latest call
 * until a later call replaces them; the answer is stored before the listener is called.
 */
public class MtvPaymentStep2KTV1Flow {
    private static MtvPaymentStep2KTV1Flow instance;

    public MtvPaymentStep2KTReqObj request;
    public Response response;
    public HeaderErrorResponse header;
    private final Gson gson = new Gson();

    private MtvPaymentStep2KTV1Flow() {
    }

    public static MtvPaymentStep2KTV1Flow getInstance() {
        if (instance == null)
            instance = new MtvPaymentStep2KTV1Flow();
        return instance;
    }

    public void setRequest(MtvPaymentStep2KTReqObj request) {
        this.request = request;
    }

    public void start(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result == null) {
                    listener.Exception();
                } else {
                    header = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), Response.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.mtvPaymentStep2KTV1, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    /** The installment options, grouped under their headers. */
    public static class Response extends BaseResponseObj {
        public ArrayList<InstallmentListObj> installmentList;
    }
}
