package com.mirabex.parakod.mtvandtaxpayment.home.flow;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.mtvandtaxpayment.home.data.MTVSelectInstallmentV2ResponseObj;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Fetches the motor vehicle tax payment plans of a citizen, plate and tax year (MtvPaymentStep2V3),
 * or the plate's document numbers to choose from. One shared instance: request, response and
 * headerErrorResponse keep the latest call until a later call replaces them; the answer is stored
 * before the listener is called.
 */
public class MTVSelectInstallmentFlowV2 {
    private static MTVSelectInstallmentFlowV2 instance;

    public Request request;
    public MTVSelectInstallmentV2ResponseObj response;
    public HeaderErrorResponse headerErrorResponse;
    private final Gson gson = new Gson();

    private MTVSelectInstallmentFlowV2() {
    }

    public static MTVSelectInstallmentFlowV2 getInstance() {
        if (instance == null)
            instance = new MTVSelectInstallmentFlowV2();
        return instance;
    }

    public void prepareRequest(String citizenId, String plate, int taxYear, String documentNumber, String isAdditionalMtv) {
        request = new Request(citizenId, plate, taxYear, documentNumber, isAdditionalMtv);
    }

    public void execute(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result == null) {
                    listener.Exception();
                } else {
                    headerErrorResponse = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), MTVSelectInstallmentV2ResponseObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.mtvPaymentStep2V3, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    public static class Request extends BaseRequestObj {
        public final String CitizenId;
        public final String Plate;
        public final int TaxYear;
        public final String DocumentNumber;
        public final String IsAdditionalMtv;

        Request(String citizenId, String plate, int taxYear, String documentNumber, String isAdditionalMtv) {
            CitizenId = citizenId;
            Plate = plate;
            TaxYear = taxYear;
            DocumentNumber = documentNumber;
            IsAdditionalMtv = isAdditionalMtv;
        }
    }
}
