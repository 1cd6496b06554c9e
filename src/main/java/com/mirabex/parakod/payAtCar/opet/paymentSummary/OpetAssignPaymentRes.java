package com.mirabex.parakod.payAtCar.opet.paymentSummary;

import com.mirabex.parakod.walletObjects.BaseResponseObj;

/**
 * Opet's pump payment for a plate, as OPT_AssignPayment answers it: the plate, the amount to pay,
 * the station's client id and section (pump) number, and the id of the payment.
 */
public class OpetAssignPaymentRes extends BaseResponseObj {
    public String Plate;
    public double Amount;
    public int SectionNo;
    public String ClientId;
    public int ObjectId;
}
