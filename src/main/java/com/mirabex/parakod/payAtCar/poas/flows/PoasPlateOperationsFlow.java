package com.mirabex.parakod.payAtCar.poas.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;

import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Saves, changes or deletes the POAS plate (SavePlate: the plate and the operation's number). One shared instance: request, response and headerError keep the latest call until a later
 * call replaces them; the answer is stored before the listener is called.
 */
public class PoasPlateOperationsFlow {
    private static PoasPlateOperationsFlow instance;

    public BaseRequestObj request = new BaseRequestObj();
    public Response response;
    public HeaderErrorResponse headerError;
    private final Gson gson = new Gson();

    private PoasPlateOperationsFlow() {
    }

    public static PoasPlateOperationsFlow getInstance() {
        if (instance == null)
            instance = new PoasPlateOperationsFlow();
        return instance;
    }

    public void setOperation(String plate, int operation) {
        request = new Request(plate, operation);
    }

    public void send(final WalletResponseStatusListener listener) {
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
                    response = gson.fromJson(result.toString(), Response.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.savePlate, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    public static class Request extends BaseRequestObj {
        public final String Plate;
        public final int Operation;

        Request(String plate, int operation) {
            Plate = plate;
            Operation = operation;
        }
    }

    /** The message shown once the plate operation is done. */
    public static class Response extends com.mirabex.parakod.walletObjects.BaseResponseObj {
        private String Detail;

        public String getDetail() {
            return Detail;
        }
    }
}
