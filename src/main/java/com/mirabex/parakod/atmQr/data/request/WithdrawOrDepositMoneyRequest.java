package com.mirabex.parakod.atmQr.data.request;

import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.atmQr.data.MaxiParaAtmBundle;
import com.mirabex.parakod.walletObjects.BaseRequestObj;

/**
 * An ATM operation with a MaxiPara card, sent once the ATM's QR code is scanned
 * (WithdrawOrDepositMoney): the card, the customer's position, the amount, the kind of operation,
 * whether to remember the card, and the scanned code.
 */
public class WithdrawOrDepositMoneyRequest extends BaseRequestObj {
    @SerializedName("CardId")
    private final int cardId;
    @SerializedName("Latitude")
    private final double latitude;
    @SerializedName("Longitude")
    private final double longitude;
    @SerializedName("Amount")
    private final int amount;
    @SerializedName("ProcessType")
    private final String processType;
    @SerializedName("RememberCard")
    private final boolean rememberCard;
    @SerializedName("QrCode")
    private final String qrCode;

    public WithdrawOrDepositMoneyRequest(MaxiParaAtmBundle bundle) {
        cardId = bundle.getCard() == null ? 0 : bundle.getCard().getCardId();
        latitude = bundle.getLatitude();
        longitude = bundle.getLongitude();
        amount = bundle.getAmount();
        processType = bundle.getProcessType() == null ? null : bundle.getProcessType().name();
        rememberCard = bundle.isRememberCard();
        qrCode = bundle.getQrCode();
    }
}
