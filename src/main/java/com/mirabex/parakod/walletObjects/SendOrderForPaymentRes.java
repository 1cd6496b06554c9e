package com.mirabex.parakod.walletObjects;

/**
 * The answer to a payment order: the payment gateway's transaction ids and order id, the card
 * token used, the API merchant, the payment code and gateway time (the tax result screen reads
 * them), and the points and miles the payment spent. Serializable (through
 * BaseResponseObj) so the approval screen can hand it back in its result Intent.
 */
public class SendOrderForPaymentRes extends BaseResponseObj {
    public String Token;
    public String PgTranId;
    public String PgTranRefId;
    public String OrderId;
    public String ApiMerchantId;
    public String UsedMaxiPoint;
    public String UsedPazaramaPoint;
    public String UsedMaxiMil;
    public String PaymentCode;
    public String PgTranDateTime;
}
