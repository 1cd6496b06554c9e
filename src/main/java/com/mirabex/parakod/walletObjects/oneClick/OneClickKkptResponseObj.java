package com.mirabex.parakod.walletObjects.oneClick;

import com.mirabex.parakod.enums.SendMoneyPaymentType;
import com.mirabex.parakod.walletObjects.BaseResponseObj;

/**
 * The details of a saved card-to-card transfer that the transfer screens fill in when it is
 * repeated: amount, paying card, recipient card, description, purpose and commission text. Field
 * names are the JSON keys.
 */
public class OneClickKkptResponseObj extends BaseResponseObj {
    public double Amount;
    public String CardNumber;
    public String CardToken;
    public String RecipientCardNumber;
    public String Description;
    public String CommissionMessage;
    public SendMoneyPaymentType TransferType;
}
