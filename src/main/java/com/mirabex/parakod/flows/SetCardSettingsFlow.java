package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.SetCardSettingRequestObj;
import com.mirabex.parakod.walletObjects.SetCardSettingResponseObj;

/**
 * Changes one setting of a card (SetCardSettings): the restriction, its sub-restriction, the new
 * status ("True"/"False") and any parameters.
 */
public class SetCardSettingsFlow {

    private static SetCardSettingsFlow instance;
    private final Gson gson = new Gson();
    private SetCardSettingRequestObj request;
    public SetCardSettingResponseObj response;
    public HeaderErrorResponse errorResponse;

    private SetCardSettingsFlow() {
    }

    public static SetCardSettingsFlow getInstance() {
        if (instance == null) {
            instance = new SetCardSettingsFlow();
        }
        return instance;
    }

    public void setParameters(String cardToken, String restrictionId, String restrictionStatus,
                              String subRestrictionId, String parameters) {
        request = new SetCardSettingRequestObj();
        request.cardToken = cardToken;
        request.restrictionId = restrictionId;
        request.restrictionStatus = restrictionStatus;
        request.subResctrictionId = subRestrictionId;
        request.parameters = parameters;
    }

    /**
     * The OTC screen's form: also names the restriction it changes.
     */
    public void setRequestParams(String cardToken, String restrictionId, String restrictionStatus,
                                 String restrictionName, String subRestrictionId, String parameters) {
        setParameters(cardToken, restrictionId, restrictionStatus, subRestrictionId, parameters);
        request.restrictionName = restrictionName;
    }

    public void execute(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result != null) {
                    errorResponse = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                } else {
                    listener.Exception();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), SetCardSettingResponseObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.setCardSettings, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
