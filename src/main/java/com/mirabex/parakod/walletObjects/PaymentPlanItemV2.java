package com.mirabex.parakod.walletObjects;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A motor vehicle tax payment plan that the customer can choose: the tax payer, the plate, the tax
 * period, the tax and office names, and the installments of its debt.
 */
public class PaymentPlanItemV2 implements Serializable {
    public TaxPayer taxPayer;
    public String plate;
    public String taxPeriodDateStr;
    public String taxCodeName;
    public String taxOfficeName;
    public ArrayList<DebtInfoList> debtInfoList;

    /** The payer of the tax: identity and tax numbers, name and address. */
    public static class TaxPayer implements Serializable {
        public String citizenId;
        public String taxId;
        public String name;
        public String surname;
        public String address;
    }
}
