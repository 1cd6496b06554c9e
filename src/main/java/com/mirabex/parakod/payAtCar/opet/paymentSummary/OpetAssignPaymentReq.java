package com.mirabex.parakod.payAtCar.opet.paymentSummary;

import com.mirabex.parakod.walletObjects.BaseRequestObj;

/**
 * Asks Opet for the pump payment of a plate (or of a known payment, by its id). Gson uses the
 * field names as the JSON keys.
 */
public class OpetAssignPaymentReq extends BaseRequestObj {
    public String Plate;
    public int Id;
}
