package com.mirabex.parakod.walletObjects;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A card's automatic payment instructions (GetCardAutoPaymentInstructions): per currency, the
 * instruction type (0 none) and the account it is paid from.
 */
public class CardsAutoPaymentInstructionsResponseObj extends BaseResponseObj {
    private ArrayList<CardAutoPaymentInstruction> cardAutoPaymentInstructions;

    public ArrayList<CardAutoPaymentInstruction> getCardAutoPaymentInstructions() {
        return cardAutoPaymentInstructions;
    }

    public static class CardAutoPaymentInstruction implements Serializable {
        private int currencyCode;
        private int autoPaymentInstructType;
        private int bankAccountBranchCode;
        private int bankAccountNumber;

        public int getCurrencyCode() {
            return currencyCode;
        }

        public int getAutoPaymentInstructType() {
            return autoPaymentInstructType;
        }

        public int getBankAccountBranchCode() {
            return bankAccountBranchCode;
        }

        public int getBankAccountNumber() {
            return bankAccountNumber;
        }
    }
}
