package com.mirabex.parakod.walletObjects;

/**
 * Response of the last credit card application step: the application's number (shown to the
 * customer as the reference) and, for the newer step, its application id.
 */
public class CreditCardApplicationStep3Res extends BaseResponseObj {

    private int basvuruID;
    private long applicationId;

    public int getBasvuruID() {
        return basvuruID;
    }

    public long getApplicationId() {
        return applicationId;
    }
}
