package com.mirabex.parakod.walletObjects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the debit card application's first step: the accounts the card can be tied to (each
 * with the delivery choices it allows), the customer's home and business addresses with the
 * delivery choices, and the contracts to approve.
 */
public class GetAccountsForDebitCardRes extends BaseResponseObj {

    @SerializedName("LHes")
    public List<Hes> lHes;

    @SerializedName("HomeAddress")
    private String homeAddress;

    @SerializedName("BusinessAddress")
    private String businessAddress;

    @SerializedName("DisplayHomeAddress")
    private boolean displayHomeAddress;

    @SerializedName("DisplayBusinessAddress")
    private boolean displayBusinessAddress;

    @SerializedName("DisplayBranch")
    private boolean displayBranch;

    @SerializedName("DebitCardContractList")
    private List<ContractList> debitCardContractList;

    public List<Hes> getlHes() { return lHes; }
    public String getHomeAddress() { return homeAddress; }
    public String getBusinessAddress() { return businessAddress; }
    public boolean isDisplayHomeAddress() { return displayHomeAddress; }
    public boolean isDisplayBusinessAddress() { return displayBusinessAddress; }
    public boolean isDisplayBranch() { return displayBranch; }
    public List<ContractList> getDebitCardContractList() { return debitCardContractList; }

    /** One account: its number, branch code, IBAN (plain and formatted) and the delivery choices it allows. */
    public static class Hes implements Serializable {
        @SerializedName("HesNo")
        private String hesNo;
        @SerializedName("Sbkd")
        private String sbkd;
        @SerializedName("Iban")
        private String iban;
        @SerializedName("IbanStr")
        private String ibanStr;
        @SerializedName("DisplayBranch")
        private boolean displayBranch;
        @SerializedName("DisplayHomeAddress")
        private boolean displayHomeAddress;
        @SerializedName("DisplayWorkAddress")
        private boolean displayWorkAddress;

        public String getHesNo() { return hesNo; }
        public String getSbkd() { return sbkd; }
        public String getIban() { return iban; }
        public String getIbanStr() { return ibanStr; }
        public boolean isDisplayBranch() { return displayBranch; }
        public boolean isDisplayHomeAddress() { return displayHomeAddress; }
        public boolean isDisplayWorkAddress() { return displayWorkAddress; }
    }

    /** One contract: its text (HTML, the link part underlined), its Seal document id when it is signed, and whether it is approved. */
    public static class ContractList implements Serializable {
        @SerializedName("ContractContent")
        private String contractContent;
        @SerializedName("SealContractId")
        private Integer sealContractId;
        private boolean selected;

        public String getContractContent() { return contractContent; }
        public Integer getSealContractId() { return sealContractId; }
        public boolean isSelected() { return selected; }
        public void setSelected(boolean selected) { this.selected = selected; }
    }
}
