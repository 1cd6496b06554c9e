package com.mirabex.parakod.walletObjects;

/** Response of the additional-card application's last step: the id of the application made. */
public class CreditCardApplicationStep3AddedCardResObj extends BaseResponseObj {

    private Long applicationId;

    public Long getApplicationId() {
        return applicationId;
    }
}
