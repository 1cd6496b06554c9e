package com.mirabex.parakod.payAtCar.opet.paymentSummary;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Shared flow that asks Opet for a plate's pump payment (OPT_AssignPayment). setRequest must run
 * before execute; the answer (or the header error) is stored before the listener is called.
 */
public class OpetAssignPaymentFlow {
    private static OpetAssignPaymentFlow instance;
    private OpetAssignPaymentReq request;

    public OpetAssignPaymentRes response;
    public HeaderErrorResponse header;

    private OpetAssignPaymentFlow() {
    }

    public static OpetAssignPaymentFlow getInstance() {
        if (instance == null) {
            instance = new OpetAssignPaymentFlow();
        }
        return instance;
    }

    public void setRequest(OpetAssignPaymentReq request) {
        this.request = request;
    }

    public void execute(final WalletResponseStatusListener listener) {
        final Gson gson = new Gson();
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), OpetAssignPaymentRes.class);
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
        }, UrlConstants.optAssignPayment, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
