package com.mirabex.parakod.maximumPayApi.installement.model;

import com.mirabex.parakod.walletObjects.BaseResponseObj;

import java.util.ArrayList;
import java.util.List;

/** The installment plans offered for an order's amount, grouped per offer (getinstallments). */
public class GetInstallmentsResponse extends BaseResponseObj {
    private List<InsItem> InsList;

    public List<InsItem> getInsList() {
        return InsList;
    }

    /** One offer's plans. */
    public static class InsItem {
        public ArrayList<InstallmentObj> installementList;
    }
}
