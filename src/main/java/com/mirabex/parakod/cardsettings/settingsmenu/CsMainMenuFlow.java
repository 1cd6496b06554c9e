package com.mirabex.parakod.cardsettings.settingsmenu;

import com.google.gson.Gson;
import com.mirabex.parakod.cardsettings.model.CSMenuResponse;
import com.mirabex.parakod.cardsettings.model.CardSettingMenuType;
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
 * Shared instance that reads a card's settings menu (GetCardSettingsV4): the whole menu for
 * CardSettingMenuType.NONE, or the rows of one setting type (CloseToCard for the close card
 * screen). Sent like GetCardOperationSettings: the card, BaseSettingId 0 and the setting type.
 */
public class CsMainMenuFlow {
    private static CsMainMenuFlow instance = null;
    Gson gson = new Gson();
    public CSMenuResponse response;
    public HeaderErrorResponse unauthorizedInfo;

    private CsMainMenuFlow() {
    }

    public static CsMainMenuFlow getInstance() {
        if (instance == null)
            instance = new CsMainMenuFlow();
        return instance;
    }

    public void execute(CreditCardObj card, CardSettingMenuType settingType, final WalletResponseStatusListener listener) {
        Map<String, Object> request = new HashMap<>();
        request.put("CardObject", card);
        request.put("BaseSettingId", 0);
        if (settingType != null)
            request.put("CardSettingId", settingType);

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
        }, UrlConstants.getCardSettingsV4, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
