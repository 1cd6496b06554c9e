package com.mirabex.parakod.walletObjects;

import java.io.Serializable;
import java.util.ArrayList;

/** The customer's cards that have installment transactions to close, with their closing totals. */
public class CloseInstallmentCardsObj extends BaseResponseObj {

    private ArrayList<CloseInstallmentCard> closeInstallmentCardsObj;

    public ArrayList<CloseInstallmentCard> getCloseInstallmentCardsObj() {
        return closeInstallmentCardsObj;
    }

    /** One card: number, token, level and the formatted total that closing its installments costs. */
    public static class CloseInstallmentCard implements Serializable {
        private String cardNo;
        private String cardToken;
        private String cardLevel;
        private String totalInstallCloseAmountStr;

        public String getCardNo() {
            return cardNo;
        }

        public String getCardToken() {
            return cardToken;
        }

        public String getCardLevel() {
            return cardLevel;
        }

        public String getTotalInstallCloseAmountStr() {
            return totalInstallCloseAmountStr;
        }
    }
}
