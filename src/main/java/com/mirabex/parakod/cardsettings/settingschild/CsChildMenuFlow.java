package com.mirabex.parakod.cardsettings.settingschild;

import com.google.gson.Gson;
import com.mirabex.parakod.cardsettings.model.CSMenuResponse;
import com.mirabex.parakod.cardsettings.model.CsMenuItem;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.CreditCardObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Shared instance that reads the rows under one row of a card's settings menu
 * (GetCardSettingsChildMenu): the card, the parent row's setting id as BaseSettingId and its
 * setting type, as CsMainMenuFlow sends them for the top menu.
 */
public class CsChildMenuFlow {
    private static CsChildMenuFlow instance = null;
    Gson gson = new Gson();
    public CSMenuResponse response;
    public HeaderErrorResponse unauthorizedInfo;

    private CsChildMenuFlow() {
    }

    public static CsChildMenuFlow getInstance() {
        if (instance == null)
            instance = new CsChildMenuFlow();
        return instance;
    }

    public void execute(CreditCardObj card, CsMenuItem parentItem, final WalletResponseStatusListener listener) {
        Map<String, Object> request = new HashMap<>();
        request.put("CardObject", card);
        request.put("BaseSettingId", parentItem.getSettingId());
        if (parentItem.getMenuType() != null)
            request.put("CardSettingId", parentItem.getMenuType());

        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object data) {
                if (data != null) {
                    response = gson.fromJson(data.toString(), CSMenuResponse.class);
                    listener.Success();
                } else
                    listener.Exception();
            }

            @Override
            public void asyncOperationFailed(Object data) {
                if (data != null) {
                    unauthorizedInfo = gson.fromJson(data.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                } else
                    listener.Exception();
            }
        }, UrlConstants.getCardSettingsChildMenu, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
