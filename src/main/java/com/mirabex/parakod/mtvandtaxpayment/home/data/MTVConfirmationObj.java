package com.mirabex.parakod.mtvandtaxpayment.home.data;

import java.io.Serializable;

/**
 * What the motor vehicle tax confirmation screen shows and sends: the tax payer, the plan's tax
 * and office, the chosen installment, the paying card and the installment count.
 */
public class MTVConfirmationObj implements Serializable {
    public String citizenId;
    public String taxYear;
    public String plate;
    public String name;
    public String taxId;
    public String taxPeriodDateStr;
    public String accrualNumber;
    public String surname;
    public String address;
    public String taxOfficeName;
    public String taxCodeName;
    public String cardNo;
    public String selectedCardImage;
    public String selectedCardNo;
    public String amountTotalStr;
    public String dueDateMM;
    public String taxName;
    public boolean isTekCekim;
    public String installmentCount;
    public String cardToken;
    public boolean isOwner;

    public MTVConfirmationObj(String citizenId, String taxYear, String plate, String name, String taxId,
                              String taxPeriodDateStr, String accrualNumber, String surname, String address,
                              String taxOfficeName, String taxCodeName, String cardNo, String selectedCardImage,
                              String selectedCardNo, String amountTotalStr, String dueDateMM, String taxName,
                              boolean isTekCekim, String installmentCount, String cardToken, boolean isOwner) {
        this.citizenId = citizenId;
        this.taxYear = taxYear;
        this.plate = plate;
        this.name = name;
        this.taxId = taxId;
        this.taxPeriodDateStr = taxPeriodDateStr;
        this.accrualNumber = accrualNumber;
        this.surname = surname;
        this.address = address;
        this.taxOfficeName = taxOfficeName;
        this.taxCodeName = taxCodeName;
        this.cardNo = cardNo;
        this.selectedCardImage = selectedCardImage;
        this.selectedCardNo = selectedCardNo;
        this.amountTotalStr = amountTotalStr;
        this.dueDateMM = dueDateMM;
        this.taxName = taxName;
        this.isTekCekim = isTekCekim;
        this.installmentCount = installmentCount;
        this.cardToken = cardToken;
        this.isOwner = isOwner;
    }
}
