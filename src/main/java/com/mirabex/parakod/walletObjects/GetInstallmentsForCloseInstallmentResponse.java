package com.mirabex.parakod.walletObjects;

import com.mirabex.parakod.fastCardOperations.installments.model.lCloseInstallmentObj;

import java.util.ArrayList;

/** The installment transactions of a card that can be closed early. */
public class GetInstallmentsForCloseInstallmentResponse extends BaseResponseObj {
    public ArrayList<lCloseInstallmentObj> lCloseInstallment;
}
