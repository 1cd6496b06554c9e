package com.mirabex.parakod.mtvandtaxpayment.home.flow;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * The first step of a motor vehicle tax payment (MtvPaymentStep1V1, empty body): the logged-in
 * customer's citizen id and plate, and the flags of the old-version screen and the additional tax
 * option. One shared instance: response and header keep the latest call; the answer is stored
 * before the listener is called.
 */
public class MTVSetPlakaFlow {
    private static MTVSetPlakaFlow instance;

    public Response response;
    public HeaderErrorResponse header;
    private final Gson gson = new Gson();

    private MTVSetPlakaFlow() {
    }

    public static MTVSetPlakaFlow getInstance() {
        if (instance == null)
            instance = new MTVSetPlakaFlow();
        return instance;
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
        }, UrlConstants.mtvPaymentStep1V1, gson.toJson(new BaseRequestObj()), VolleyRequestType.JsonObject, "tag");
    }

    /** The customer's citizen id and plate; the two flags are on when 1. */
    public static class Response extends BaseResponseObj {
        private String citizenId;
        private String plate;
        private Integer isOldVersionActived;
        private Integer isAdditionalMtvEnabled;

        public String getCitizenId() {
            return citizenId;
        }

        public String getPlate() {
            return plate;
        }

        public Integer getIsOldVersionActived() {
            return isOldVersionActived;
        }

        public Integer getIsAdditionalMtvEnabled() {
            return isAdditionalMtvEnabled;
        }
    }
}
