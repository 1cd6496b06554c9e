package com.mirabex.parakod.maxiPara.flow;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.maxiPara.data.GetVoucherReqObj;
import com.mirabex.parakod.maxiPara.data.GetVoucherResObj;

/**
 * Reads a MaxiPara transaction's receipt. One shared instance: request, response and unauthorizedInfo keep the latest call until a later
 * call replaces them; the answer is stored before the listener is called.
 */
public class GetVoucherFlow {
    private static GetVoucherFlow instance;

    public GetVoucherReqObj request;
    public GetVoucherResObj response;
    public HeaderErrorResponse unauthorizedInfo;
    private final Gson gson = new Gson();

    private GetVoucherFlow() {
    }

    public static GetVoucherFlow getInstance() {
        if (instance == null)
            instance = new GetVoucherFlow();
        return instance;
    }

    public void setRequest(GetVoucherReqObj request) {
        this.request = request;
    }

    public void execute(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result == null) {
                    listener.Exception();
                } else {
                    unauthorizedInfo = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), GetVoucherResObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.getVoucher, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
