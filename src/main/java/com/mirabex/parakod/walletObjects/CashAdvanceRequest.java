package com.mirabex.parakod.walletObjects;

/**
 * Request of the cash advance steps: the session values of the last answer and, as far as they
 * are chosen, card, account, amount and installment count of the {@link CashAdvanceObj}.
 */
public class CashAdvanceRequest {

    private String randNo;
    private String sessionId;
    private String cardNo;
    private String accountNo;
    private String branchNo;
    private String amount;
    private int installmentCount;
    private String hesDvmI;
    private String kKRDvmI;
    private String sorFlag;

    public CashAdvanceRequest(CashAdvanceObj obj) {
        randNo = obj.getRandNo();
        sessionId = obj.getSessionID();
        if (obj.getCardInformation() != null) cardNo = obj.getCardInformation().getKkNoField();
        if (obj.getAccountInformation() != null) {
            accountNo = obj.getAccountInformation().getHesNoField();
            branchNo = obj.getAccountInformation().getSbKdField();
        }
        amount = obj.getTotalValue();
        if (obj.getInstallmentInformation() != null) installmentCount = obj.getInstallmentInformation().getInstallment();
        hesDvmI = obj.getHesDvmI();
        kKRDvmI = obj.getkKRDvmI();
        sorFlag = obj.getSorFlag();
    }
}
