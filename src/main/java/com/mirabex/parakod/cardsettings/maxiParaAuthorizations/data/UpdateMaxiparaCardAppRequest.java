package com.mirabex.parakod.cardsettings.maxiParaAuthorizations.data;

import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.walletObjects.BaseRequestObj;

/**
 * Turns one authorization of a MaxiPara card on or off (UpdateMaxiparaCardApp): the card, the
 * setting's menu type (sent under the key the card settings calls use for it) and the new state.
 */
public class UpdateMaxiparaCardAppRequest extends BaseRequestObj {
    @SerializedName("CardToken")
    private final String cardToken;
    @SerializedName("CardSettingId")
    private final String cardSettingId;
    @SerializedName("Checked")
    private final boolean checked;

    public UpdateMaxiparaCardAppRequest(String cardToken, String cardSettingId, boolean checked) {
        this.cardToken = cardToken;
        this.cardSettingId = cardSettingId;
        this.checked = checked;
    }
}
