package com.mirabex.parakod.walletObjects;

import java.util.ArrayList;

/**
 * Answer of the card installments call of the cash advance: the installment counts allowed and
 * the values the detail step sends back.
 */
public class TnaInformationResponse extends BaseResponseObj {

    private String hesDvmI;
    private String kKRDvmI;
    private String sorFlag;
    private ArrayList<Installment> lInstallment = new ArrayList<>();

    public String getHesDvmI() {
        return hesDvmI;
    }

    public String getkKRDvmI() {
        return kKRDvmI;
    }

    public String getSorFlag() {
        return sorFlag;
    }

    public ArrayList<Installment> getlInstallment() {
        return lInstallment;
    }
}
