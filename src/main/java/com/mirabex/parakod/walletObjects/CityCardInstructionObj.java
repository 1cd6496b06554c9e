package com.mirabex.parakod.walletObjects;

/**
 * A city card's automatic top-up instruction: the card it loads, the minimum-balance and payment
 * options picked, and the payment card it is charged to. Sent as is to AddOrUpdateCityCardInstruction.
 */
public class CityCardInstructionObj extends BaseRequestObj {
    public String InstructionID;
    public String CardInfoID;
    public String CustomerID;
    public String MinAmountID;
    public String PaymentAmountID;
    public String CardToken;
    public String AkilCardToken;
    public String CardDci;
    /** The payment card as shown (read from an instruction the server returns). */
    public String CardNoInfo;
}
