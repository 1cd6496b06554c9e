package com.mirabex.parakod.walletObjects;

import com.mirabex.parakod.enums.MsuPaymentType;
import com.mirabex.parakod.enums.PaymentProcessTypeV2;

import java.io.Serializable;

/**
 * A city card top-up (or top-up instruction) as it passes from the card dashboard through the card
 * picker to the summary and result screens: the card and amount chosen, the server's order and
 * payment context, and after the summary the server total and the city's merchant and section.
 */
public class UlasimKartFinalizeRequest implements Serializable {
    public double Amount;
    public double TotalAmount;
    public String CardAlias;
    public String OrderID;
    public String PaymentContextID;
    public String PayOptID;
    public String MerchantId;
    public String SectionCode;
    public PaymentCardMerged card;
    public CityCardInfoObj cityCardInfoObj;
    public CityCardInstructionObj cityCardInstructionObj;
    public boolean isInstruction;
    public boolean isFromInstructionDashboard;
    public PaymentProcessTypeV2 processType;
    public MsuPaymentType msuPaymentType;
}
