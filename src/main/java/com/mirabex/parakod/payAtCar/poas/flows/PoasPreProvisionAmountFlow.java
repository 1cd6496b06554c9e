package com.mirabex.parakod.payAtCar.poas.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

import java.util.ArrayList;

/**
 * The POAS pre-provision (the amount blocked on the card before fuel is taken): load asks the
 * amounts offered and the current one (GetPoasPreProvisionAmount, empty body), save sets the chosen
 * amount (SetPoCardProvisionAmount). One shared instance: response and headerError keep the latest
 * call; the answer is stored before the listener is called.
 */
public class PoasPreProvisionAmountFlow {
    private static PoasPreProvisionAmountFlow instance;

    public Response response;
    public BaseResponseObj saveResponse;
    public HeaderErrorResponse headerError;
    private final Gson gson = new Gson();

    private PoasPreProvisionAmountFlow() {
    }

    public static PoasPreProvisionAmountFlow getInstance() {
        if (instance == null)
            instance = new PoasPreProvisionAmountFlow();
        return instance;
    }

    public void load(final WalletResponseStatusListener listener) {
        send(UrlConstants.getPoasPreProvisionAmount, new BaseRequestObj(), listener, result -> response = gson.fromJson(result, Response.class));
    }

    public void save(double amount, final WalletResponseStatusListener listener) {
        send(UrlConstants.setPoCardProvisionAmount, new SaveRequest(amount), listener, result -> saveResponse = gson.fromJson(result, BaseResponseObj.class));
    }

    private interface Parser {
        void parse(String result);
    }

    private void send(String operation, BaseRequestObj request, final WalletResponseStatusListener listener, final Parser parser) {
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
                    parser.parse(result.toString());
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, operation, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    public static class SaveRequest extends BaseRequestObj {
        public final double Amount;

        SaveRequest(double amount) {
            Amount = amount;
        }
    }

    /** The amounts offered (the current one flagged IsSelected). */
    public static class Response extends BaseResponseObj {
        public ArrayList<ProvisionAmount> Amounts;
    }

    public static class ProvisionAmount {
        public double Amount;
        public String AmountStr;
        public boolean IsSelected;
    }
}
