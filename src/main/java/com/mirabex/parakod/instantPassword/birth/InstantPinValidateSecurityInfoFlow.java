package com.mirabex.parakod.instantPassword.birth;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Checks the identity proof of the instant password flow (InstantPinValidateSecurityInfo): two
 * digits of a card's PIN, or the birth date. A parsed answer is handed to Success whatever its
 * IsSuccess; the caller reads it from response.
 */
public class InstantPinValidateSecurityInfoFlow {

    private static InstantPinValidateSecurityInfoFlow instance;
    private final Gson gson = new Gson();

    public BaseResponseObj response;
    public HeaderErrorResponse header;

    public static InstantPinValidateSecurityInfoFlow getInstance() {
        if (instance == null) {
            instance = new InstantPinValidateSecurityInfoFlow();
        }
        return instance;
    }

    public void execute(InstantPinValidateSecurityInfoRequest request, final WalletResponseStatusListener listener) {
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
                if (result == null) {
                    listener.Exception();
                    return;
                }
                response = gson.fromJson(result.toString(), BaseResponseObj.class);
                listener.Success();
            }
        }, UrlConstants.instantPinValidateSecurityInfo, gson.toJson(request), VolleyRequestType.JsonObject, ApplicationConstants.BusinessServiceUrlDevLogin);
    }
}
